/*
 * Pairs a device serial number with a user-defined serial. Both default to "", so after the
 * no-argument constructor either getter returns "" until set. The two-argument constructor stores
 * its values as given, null included.
 */
package tw.com.altabex.acs.db;

public class DeviceSerial {
    private String serialNumber = "";
    private String user_definition_sn = "";
    
    public DeviceSerial() {        
    }
    
    public DeviceSerial(String serialNumber, String user_definition_sn) {
        this.serialNumber = serialNumber;
        this.user_definition_sn = user_definition_sn;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }     

    public void setUser_definition_sn(String user_definition_sn) {
        this.user_definition_sn = user_definition_sn;
    }

    public String getUser_definition_sn() {
        return user_definition_sn;
    }


    
}
