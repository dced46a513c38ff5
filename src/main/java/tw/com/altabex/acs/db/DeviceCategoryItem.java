/*
 * Pairs a model name with a device_category_id. The id is a plain int that is 0 until set, and no
 * reference to a DeviceCategory object is held here.
 */
package tw.com.altabex.acs.db;

public class DeviceCategoryItem {

    private int id;
    private int device_category_id;
    private String modelname;

    public void setId(int id) {
        this.id = id;
    }

    public void setDevice_category_id(int device_category_id) {
        this.device_category_id = device_category_id;
    }

    public void setModelname(String modelname) {
        this.modelname = modelname;
    }

    public int getId() {
        return id;
    }

    public int getDevice_category_id() {
        return device_category_id;
    }

    public String getModelname() {
        return modelname;
    }
}
