/*
 * Holds one name/value pair belonging to the profile whose id is pd128profile_id. Equality and
 * hashing cover all three fields, so two parameters are equal only when profile id, name and value
 * all match.
 */
package tw.com.altabex.acs.db;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class PD128Parameter implements Serializable {

    private String name;

    private String value;

    private int pd128profile_id;

    public PD128Parameter() {
    }

    /**
     * @param name The name to set.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @param value The value to set.
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * @param pd128profile_id The pd128profile_id to set.
     */
    public void setPd128profile_id(int pd128profile_id) {
        this.pd128profile_id = pd128profile_id;
    }

    /**
     * @return Returns the name.
     */
    public String getName() {
        return name;
    }

    /**
     * @return Returns the value.
     */
    public String getValue() {
        return value;
    }

    /**
     * @return Returns the pd128profile_id.
     */
    public int getPd128profile_id() {
        return pd128profile_id;
    }

    /**
     * EqualsBuilder handles null values, so two parameters whose names are both null are equal as
     * long as the other two fields also match.
     */
    @Override
    public boolean equals(Object obj) { 
        if (obj == this) return true; 
        if (!(obj instanceof PD128Parameter)) return false;
        PD128Parameter par = (PD128Parameter)obj; 
        EqualsBuilder builder = new EqualsBuilder()
        .append(pd128profile_id, par.getPd128profile_id()) 
        .append(value, par.getValue())
        .append(name, par.getName());
    
        return builder.isEquals(); 
    }

    /**
     * Appends name before value, whereas equals compares value before name. Both use the same
     * three fields, so equal objects still produce the same hash code.
     */
    @Override
    public int hashCode() { 
        HashCodeBuilder builder = new HashCodeBuilder()
        .append(pd128profile_id) 
        .append(name)
        .append(value);
    
        return builder.toHashCode(); 
    }
}
