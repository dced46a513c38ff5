/*
 * Holds one parameter category row as a mutable bean. It carries the category's own id, its user
 * group, device, parent and second ids, a table flag and a model type, plus paging and limit
 * counters. Instances are ordered only by name through compareTo, so sorting a list of categories
 * puts them in name order.
 */
package tw.com.altabex.acs.db;

/**
 * The table structure used for itms parameter categories.
 * e.g. InternetGatewayDevice, InternetGatewayDevice.DeviceInfo
 * <br>
 * 用來 itms 參數分類的資料表格結構
 * ex:InternetGatewayDevice , InternetGatewayDevice.DeviceInfo
 *
 */
public class ParameterCategory implements Comparable<ParameterCategory> {
    private int id;
    /**
     * Starts as an empty string rather than null, so compareTo works on a freshly built category;
     * setName can still store null, and compareTo would then throw NullPointerException.
     */
    private String name = ""; // The itms category name
    private int ugroup_id;
    private int device_id;
    private int parentId;
    private int secondId;
    private int istable;
    private short model_type;
    /**
     * The four counters from here down start at -1, so a counter that was never set reads as -1
     * rather than 0.
     */
    private int pageEntrySize = -1;
    private int startRequestEntry = -1;
    private int numberOfEntries = -1;
    private int profileLimit = -1;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getUgroup_id() {
        return ugroup_id;
    }

    public int getDevice_id() {
        return device_id;
    }

    public int getParentId() {
        return parentId;
    }

    public int getIstable() {
        return istable;
    }

    public short getModel_type() {
        return model_type;
    }

    public int getSecondId() {
        return secondId;
    }

    public int getPageEntrySize() {
        return pageEntrySize;
    }

    public int getStartRequestEntry() {
        return startRequestEntry;
    }

    public int getNumberOfEntries() {
        return numberOfEntries;
    }

    public int getProfileLimit() {
        return profileLimit;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUgroup_id(int ugroup_id) {
        this.ugroup_id = ugroup_id;
    }

    public void setDevice_id(int device_id) {
        this.device_id = device_id;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setIstable(int istable) {
        this.istable = istable;
    }

    public void setModel_type(short model_type) {
        this.model_type = model_type;
    }

    public void setSecondId(int secondId) {
        this.secondId = secondId;
    }

    public void setPageEntrySize(int pageEntrySize) {
        this.pageEntrySize = pageEntrySize;
    }

    public void setStartRequestEntry(int startRequestEntry) {
        this.startRequestEntry = startRequestEntry;
    }

    public void setNumberOfEntries(int numberOfEntries) {
        this.numberOfEntries = numberOfEntries;
    }

    public void setProfileLimit(int profileLimit) {
        this.profileLimit = profileLimit;
    }

    /**
     * Orders by String.compareTo on the names, which compares UTF-16 code units case-sensitively:
     * "DeviceInfo" sorts before "deviceInfo" because 'D' (68) is below 'd' (100). No other field
     * takes part, so two categories with the same name compare as 0 even when their ids differ.
     */
    public int compareTo(ParameterCategory o) {
        return (this.name).compareTo(o.name);
    }

}
