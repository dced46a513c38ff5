/*
 * Joins a parameter category to a device category item, holding object references to both instead
 * of their ids. The references are set independently and are null until assigned, so callers must
 * check either getter's result before dereferencing it.
 */
package tw.com.altabex.acs.db;

public class DeviceParameterCategory {

    private int id;
    private ParameterCategory parameter_category;
    private DeviceCategoryItem device_categoryitem;

    public void setId(int id) {
        this.id = id;
    }

    public void setParameter_category(ParameterCategory parameter_category) {
        this.parameter_category = parameter_category;
    }

    public void setDevice_categoryitem(DeviceCategoryItem device_categoryitem) {
        this.device_categoryitem = device_categoryitem;
    }

    public int getId() {
        return id;
    }

    public ParameterCategory getParameter_category() {
        return parameter_category;
    }

    public DeviceCategoryItem getDevice_categoryitem() {
        return device_categoryitem;
    }
}
