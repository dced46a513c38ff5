/*
 * Holds one device-owned parameter entry: the device id, an own_id key, an option name and alias,
 * a form group string, and references to its ParameterCategory and FormParameter. It matches
 * ParameterShare except for the added device id. The category and parameter are kept as object
 * references set by callers, not as ids.
 */
package tw.com.altabex.acs.db;

/**
 * A parameter owned by a single device.
 * <br>
 * 單一裝置擁有的參數
 * 
 */
public class ParameterOwn {

    private int device_id; 

    private String descrip; // The option name
    private String alias;
    private ParameterCategory category;
    private FormParameter parameter;
    private int own_id;
    private String form_group;

    /**
     * Only constructs and discards an instance; it prints nothing and changes no state.
     */
    public static void main(String[] args) {
        new ParameterOwn();

    }

    public void setDevice_id(int device_id) {
        this.device_id = device_id;
    }

    public void setDescrip(String descrip) {
        this.descrip = descrip;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCategory(ParameterCategory category) {
        this.category = category;
    }

    public void setParameter(FormParameter parameter) {
        this.parameter = parameter;
    }

    public void setOwn_id(int own_id) {
        this.own_id = own_id;
    }

    public void setForm_group(String form_group) {
        this.form_group = form_group;
    }

    public int getDevice_id() {
        return device_id;
    }

    public String getDescrip() {
        return descrip;
    }

    public String getAlias() {
        return alias;
    }

    public ParameterCategory getCategory() {
        return category;
    }

    public FormParameter getParameter() {
        return parameter;
    }

    public int getOwn_id() {
        return own_id;
    }

    public String getForm_group() {
        return form_group;
    }

}
