package tw.com.altabex.acs.db;

import java.util.Date;

import tw.com.altabex.acs.device.Device;
import tw.com.altabex.acs.device.DeviceManager;

/**
 * Profile log entry that holds a Device reference. Name, serial number, IP and severity are read
 * from that device on each call rather than stored here.
 */
public class NonTr069ProfileLog {

    /** Logging Id */
    private int id;

    /** Device ID */
    private int deviceid;

    /** Profile ID */
    private int profile_id;

    /** NonTr069ProfileDetail ID */
    private int detail_id;

    /** Device's Result */
    private String result;

    /** Create Time */
    private Date time;

    /** User Group ID */
    private int ugroup_id;

    /**
     * Null until setDevice is called. The device getters below then return an empty string instead
     * of touching the device.
     */
    private Device device;

    public NonTr069ProfileLog() {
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
     * @param profile_id The profile_id to set.
     */
    public void setProfile_id(int profile_id) {
        this.profile_id = profile_id;
    }

    /**
     * @param detail_id The detail_id to set.
     */
    public void setDetail_id(int detail_id) {
        this.detail_id = detail_id;
    }

    /**
     * @param result The result to set.
     */
    public void setResult(String result) {
        this.result = result;
    }

    /**
     * @param time The time to set.
     */
    public void setTime(Date time) {
        this.time = time;
    }

    /**
     * @param ugroup_id The ugroup_id to set.
     */
    public void setUgroup_id(int ugroup_id) {
        this.ugroup_id = ugroup_id;
    }

    /**
     * @param device The device to set.
     */
    public void setDevice(Device device) {
        this.device = device;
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
     * @return Returns the profile_id.
     */
    public int getProfile_id() {
        return profile_id;
    }

    /**
     * @return Returns the detail_id.
     */
    public int getDetail_id() {
        return detail_id;
    }

    /**
     * @return Returns the result.
     */
    public String getResult() {
        return result;
    }

    /**
     * @return Returns the time.
     */
    public Date getTime() {
        // An unset time reads as the epoch, new Date(0), never null.
        if (time != null)
            return time;
        return new Date(0);
    }

    /**
     * @return Returns the ugroup_id.
     */
    public int getUgroup_id() {
        return ugroup_id;
    }

    /**
     * @return Returns the device.
     */
    public Device getDevice() {
        return device;
    }

    /**
     * @return Returns the Device_name.
     */
    public String getDevice_name() {
        // With no device attached the result is "", so callers need not check the device first.
        // Otherwise it is whatever the device returns.
        String name = "";
        if (device != null)
            name = device.getDevice_name();

        return name;
    }

    /**
     * @return Returns the SerialNumber.
     */
    public String getSerialNumber() {
        String sn = "";
        if (device != null)
            sn = device.getSerialNumber();

        return sn;
    }

    /**
     * @return Returns the IP.
     */
    public String getIp() {
        String ip = "";
        if (device != null)
            ip = device.getIp();

        return ip;
    }

    /**
     * @return Returns the maximum severity of the device held in memory.
     */
    public String getSeverity() {
        // Severity comes from the in-memory device that DeviceManager holds under the same id, not
        // from the attached object. It therefore reflects the manager's current state, and with no
        // device attached the result is "".
        String severity = "";
        if (this.device != null) {
            DeviceManager deviceManager = DeviceManager.getInstance();
            Device memDevice = deviceManager.getDevice(this.device.getDeviceId());
            severity = memDevice.getMaxSeverity();
        }
        return severity;
    }

}
