package tw.com.altabex.acs.db;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class Parameter implements Serializable {
    private int deviceid;

    private String name;

    private String value;

    private int ord;

    public Parameter() {
    }

    /**
     * @param deviceid The deviceid to set.
     */
    public void setDeviceid(int deviceid) {
        this.deviceid = deviceid;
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
     * @param ord The ord to set.
     */
    public void setOrd(int ord) {
        this.ord = ord;
    }

    /**
     * @return Returns the deviceid.
     */
    public int getDeviceid() {
        return deviceid;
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
     * @return Returns the ord.
     */
    public int getOrd() {
        return ord;
    }
    
    /**
     * Identity is deviceid and name only. Two readings of the same name with different value or
     * ord are equal, and a HashSet keeps only the first one added.
     */
    public boolean equals(Object obj) { 
        if (obj == this) return true; 
        if (!(obj instanceof Parameter)) return false;
        Parameter par = (Parameter)obj; 
        EqualsBuilder builder = new EqualsBuilder()
        .append(deviceid, par.getDeviceid()) 
        .append(name, par.getName());
    
        return builder.isEquals(); 
    } 
    
    /**
     * Uses the same two fields as equals. value and ord may change on a stored object without
     * moving it within a hash set.
     */
    public int hashCode() { 
        HashCodeBuilder builder = new HashCodeBuilder()
        .append(deviceid) 
        .append(name);
    
        return builder.toHashCode(); 
    } 
}
