package tw.com.altabex.acs.db;

import java.util.Date;

/**
 * Reboot record keyed by device id. Unlike MyRebootLog, it carries no user id or status field.
 */
public class MyRebootByCPELog {

    /** Reboot by CPE Logging ID **/
    private int id;

    /** The device id **/
    private int deviceid;

    /** The device name **/
    private String devicename;

    /** The serial number **/
    private String serialnumber;

    /** The device's IP **/
    private String deviceip;

    /** The command key. **/
    private String commandkey;

    /** Logging Time */
    private Date currenttime;

    /** User Group ID **/
    private int ugroup_id;

    /**
     * id and deviceid start at 0. ugroup_id keeps its int default, also 0, and every string field
     * and the time start null.
     */
    public MyRebootByCPELog() {
        id = 0;
        deviceid = 0;
    }

    /**
     * @param id The id to set.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * @param deviceid The deviceid to set.
     */
    public void setDeviceid(int deviceid) {
        this.deviceid = deviceid;
    }

    /**
     * @param commandkey The commandkey to set.
     */
    public void setCommandkey(String commandkey) {
        this.commandkey = commandkey;
    }

    /**
     * @param currenttime The currenttime to set.
     */
    public void setCurrenttime(Date currenttime) {
        this.currenttime = currenttime;
    }

    /**
     * @param ugroup_id The ugroup_id to set.
     */
    public void setUgroup_id(int ugroup_id) {
        this.ugroup_id = ugroup_id;
    }

    /**
     * @param deviceip The deviceip to set.
     */
    public void setDeviceip(String deviceip) {
        this.deviceip = deviceip;

    }

    /**
     * @param devicename The devicename to set.
     */
    public void setDevicename(String devicename) {
        this.devicename = devicename;
    }

    /**
     * @param serialnumber The serialnumber to set.
     */
    public void setSerialnumber(String serialnumber) {
        this.serialnumber = serialnumber;
    }

    /**
     * @return Returns the id.
     */
    public int getId() {
        return id;
    }

    /**
     * @return Returns the deviceid.
     */
    public int getDeviceid() {
        return deviceid;
    }

    /**
     * @return Returns the commandkey.
     */
    public String getCommandkey() {
        return commandkey;
    }

    /**
     * @return Returns the currenttime.
     */
    public Date getCurrenttime() {
        // A missing logging time reads as the epoch, new Date(0), built fresh on each call, so
        // callers can format it without a null check. A set time is returned as the stored
        // instance, so changing it changes this record.
        if (currenttime != null)
            return currenttime;
        return new Date(0);
    }

    /**
     * @return Returns the ugroup_id.
     */
    public int getUgroup_id() {
        return ugroup_id;
    }

    /**
     * @return Returns the deviceip.
     */
    public String getDeviceip() {
        return deviceip;
    }

    /**
     * @return Returns the devicename.
     */
    public String getDevicename() {
        return devicename;
    }

    /**
     * @return Returns the serialnumber.
     */
    public String getSerialnumber() {
        return serialnumber;
    }

}
