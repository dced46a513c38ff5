/*
 * Holds one parameter assignment for a provisioning profile: the profile id, the parameter name,
 * its value string and an ord position. Equality and hashing use only the profile id and parameter
 * name. One profile can therefore hold at most one entry per parameter in a hash-based set,
 * whatever its value or ord.
 */
package tw.com.altabex.acs.db;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * To configure steps parameters table structure for use
 * <br>
 * 用來設定步驟參數的使用表格結構
 */

public class ProvisionSettingParameters implements Serializable
{
    
    private int profile_id;
    private String parameter;
    private String value;
    private int ord;

    public void setProfile_id(int profile_id){
        this.profile_id = profile_id;
    }
    
    public void setParameter(String parameter){
        this.parameter = parameter;
    }
    
    public void setValue(String value){
        this.value = value;
    }

    public void setOrd(int ord){
        this.ord = ord;
    }

    public int getProfile_id(){
        return this.profile_id;
    }
    
    public String getParameter(){
        return this.parameter;
    }
    
    public String getValue(){
        return this.value;
    }
    
    public int getOrd(){
        return this.ord;
    }
    
    public boolean equals(Object obj) { 
        if (obj == this)
            return true;
        
        if (!(obj instanceof ProvisionSettingParameters))
            return false;
        
        ProvisionSettingParameters rhs = (ProvisionSettingParameters) obj;
        // EqualsBuilder compares parameter with equals and treats two nulls as equal, so (profile
        // 3, parameter null) matches another (profile 3, parameter null). Value and ord are never
        // compared.
        return (new EqualsBuilder().append(this.profile_id, rhs.getProfile_id())
                                   .append(this.parameter, rhs.getParameter())
                                   .isEquals());   
    }
    
    public int hashCode() {
        // Uses the same two fields as equals; a null parameter is hashed without throwing.
        return new HashCodeBuilder().append(this.profile_id).append(this.parameter).toHashCode();
    }

}
