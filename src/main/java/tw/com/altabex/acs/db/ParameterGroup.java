/*
 * Holds one parameter group row: id, name, user group, a numberofentries string and a short flag
 * saying whether that entry count is in use. The flag has two views: the raw short for storage,
 * and a boolean setter and getter pair for forms. Both views read and write the same short field.
 */
package tw.com.altabex.acs.db;

/**
 * This is the table structure used for itms parameter groups.
 * <br>
 * 用來itms 參數群組使用的資料表結構
 * 
 */

public class ParameterGroup {
    private int id;
    private String name;
    private short isuse_numberofentries;
    private String numberofentries;
    private boolean isuse_numberofentriesUI; // 啟動，1，true
    private int ugroup_id;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIsuse_numberofentries(short isuse_numberofentries) {
        this.isuse_numberofentries = isuse_numberofentries;
    }

    public void setNumberofentries(String numberofentries) {
        this.numberofentries = numberofentries;
    }

    /**
     * Writes 1 or 0 into the short flag instead of into a boolean field, so this setter and
     * setIsuse_numberofentries change the same state.
     */
    public void setIsuse_numberofentriesUI(boolean isuse_numberofentriesUI) {
        if (isuse_numberofentriesUI == true)
            this.isuse_numberofentries = 1;
        else
            this.isuse_numberofentries = 0;
    }

    public void setUgroup_id(int ugroup_id) {
        this.ugroup_id = ugroup_id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public short getIsuse_numberofentries() {
        return isuse_numberofentries;
    }

    public String getNumberofentries() {
        return numberofentries;
    }

    /**
     * Derived from the short flag. Only the value 1 reads as true, so a stored 2 or -1 reads as
     * false.
     */
    public boolean isIsuse_numberofentriesUI() {
        if (this.isuse_numberofentries == 1)
            return true;
        else
            return false;
    }

    public int getUgroup_id() {
        return ugroup_id;
    }

}
