/*
 * Holds one shared parameter entry keyed by share_id, with an option name, alias, form group
 * string and references to its ParameterCategory and FormParameter. Unlike ParameterOwn it carries
 * no device id. It does not override equals, so two instances are equal only when they are the
 * same object.
 */
package tw.com.altabex.acs.db;

/**
 *
 * The table structure used to itms sharing parameter.
 * <br>
 * 用來itms 共享參數使用的資料表結構
 */
public class ParameterShare {

    private String descrip;             // The option name
    private String alias;
    private int share_id;
    /**
     * Held by reference, so changes made to that ParameterCategory object show through this entry
     * as well.
     */
    private ParameterCategory category;
    private FormParameter parameter;
    private String form_group;


    public void setDescrip(String descrip) {
        this.descrip = descrip;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setShare_id(int share_id) {
        this.share_id = share_id;
    }

    public void setCategory(ParameterCategory category) {
        this.category = category;
    }

    public void setParameter(FormParameter parameter) {
        this.parameter = parameter;
    }

    public void setForm_group(String form_group) {
        this.form_group = form_group;
    }


    public String getDescrip() {
        return descrip;
    }

    public String getAlias() {
        return alias;
    }

    public int getShare_id() {
        return share_id;
    }

    public ParameterCategory getCategory() {
        return category;
    }

    public FormParameter getParameter() {
        return parameter;
    }

    public String getForm_group() {
        return form_group;
    }
}
