/*
 * Holds one provisioning step setting: its own id plus type, typeid and parameter_type codes.
 * Equality and hash code use only the three codes and ignore id. Two rows with different ids but
 * the same codes therefore count as one in sets and map keys.
 */
package tw.com.altabex.acs.db;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Table structure of the configuration used to step record
 * <br>
 * 用來紀錄步驟的佈署資料結構
 *
 */

public class ProvisionSetting implements Serializable
{
    private int id;
    private int typeid;
    private int type;
    private int parameter_type;
    
    public void setId(int id){
        this.id = id;
    }

    public void setTypeid(int typeid){
        this.typeid = typeid;
    }

    public void setType(int type){
        this.type = type;
    }

    public void setParameter_type(int parameter_type){
        this.parameter_type = parameter_type;
    }

    public int getId(){
        return this.id;
    }
    
    public int getTypeid(){
        return this.typeid;
    }
    
    public int getType(){
        return this.type;
    }
    
    public int getParameter_type(){
        return this.parameter_type;
    }

    /**
     * Checks type, typeid and parameter_type in that order through EqualsBuilder. For example, (id
     * 1, type 2, typeid 5, parameter_type 0) equals (id 9, type 2, typeid 5, parameter_type 0).
     */
    public boolean equals(Object obj) { 
        if (obj == this)
            return true;
        
        if (!(obj instanceof ProvisionSetting))
            return false;
        
        ProvisionSetting rhs = (ProvisionSetting) obj;
        return (new EqualsBuilder().append(this.type, rhs.getType())
                                   .append(this.typeid, rhs.getTypeid())
                                   .append(this.parameter_type, rhs.getParameter_type())
                                   .isEquals());   
    }
    
    /**
     * Hashes the same three fields as equals, so equal settings always share a hash code, as
     * HashSet and HashMap need.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(this.type)
                                    .append(this.typeid)
                                    .append(this.parameter_type)
                                    .toHashCode();
    }

}
