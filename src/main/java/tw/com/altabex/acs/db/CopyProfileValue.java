/*
 * Represents one stored parameter value of a copy profile, keyed by category id, alias and copy
 * index. It carries both the numeric copy_profile_id and a CopyProfile reference, and each has its
 * own setter. Nothing here keeps the two consistent.
 */
package tw.com.altabex.acs.db;

public class CopyProfileValue {

    private int id;
    private int copy_profile_id;
    private int category_id;
    private String alias;
    private int copy_index;
    private String parameter;
    private String value;
    /**
     * Set independently of copy_profile_id. getCopy returns null until setCopy is called.
     */
    private CopyProfile copy;
    
    public void setId(int id) {
        this.id = id;
    }

    public void setCopy_profile_id(int copy_profile_id) {
        this.copy_profile_id = copy_profile_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCopy_index(int copy_index) {
        this.copy_index = copy_index;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setCopy(CopyProfile copy) {
        this.copy = copy;
    }

    
    
    public int getId() {
        return id;
    }

    public int getCopy_profile_id() {
        return copy_profile_id;
    }

    public int getCategory_id() {
        return category_id;
    }

    public String getAlias() {
        return alias;
    }

    public int getCopy_index() {
        return copy_index;
    }

    public String getParameter() {
        return parameter;
    }

    public String getValue() {
        return value;
    }

    public CopyProfile getCopy() {
        return copy;
    }
}
