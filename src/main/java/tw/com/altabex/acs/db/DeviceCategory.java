/*
 * Names a device category and holds its DeviceCategoryItem array. The array is stored and returned
 * by reference, so changes a caller makes to it are visible through this object.
 */
package tw.com.altabex.acs.db;

public class DeviceCategory {

    private int id;
    private String name;
    private DeviceCategoryItem[] deviceCategoryItem;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDeviceCategoryItem(DeviceCategoryItem[] deviceCategoryItem) {
        this.deviceCategoryItem = deviceCategoryItem;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public DeviceCategoryItem[] getDeviceCategoryItem() {
        return deviceCategoryItem;
    }
}
