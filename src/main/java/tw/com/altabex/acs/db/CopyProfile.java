/*
 * Stores a named copy profile tied to one device id and model name, plus a set of parameter
 * entries. The set starts empty, so getParameters returns a non-null set unless setParameters was
 * given null. setParameters replaces the reference; it does not merge into the old set.
 */
package tw.com.altabex.acs.db;

import java.util.HashSet;
import java.util.Set;

public class CopyProfile {

    private int id;
    private String profile_name;
    private int device_id;
    private String model_name;
    /**
     * The set is raw, so any element type can be stored and nothing checks it here.
     */
    private Set parameters = new HashSet();
    
    public void setId(int id) {
        this.id = id;
    }

    public void setProfile_name(String profile_name) {
        this.profile_name = profile_name;
    }

    public void setDevice_id(int device_id) {
        this.device_id = device_id;
    }
    
    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public void setParameters(Set parameters) {
        this.parameters = parameters;
    }
    
    public int getId() {
        return id;
    }

    public String getProfile_name() {
        return profile_name;
    }

    public int getDevice_id() {
        return device_id;
    }
    
    public String getModel_name() {
        return model_name;
    }

    public Set getParameters() {
        return parameters;
    }   
}
