/*
 * Holds one log record of a profile run against a device, with the device's name, serial number,
 * IP and a severity string stored as plain fields rather than looked up. Callers fill it through
 * the setters and read it back through the getters. Every getter returns the stored value
 * unchanged except getTime, which substitutes the epoch instant when no time was set.
 */
package tw.com.altabex.acs.db;

import java.util.Date;

public class MyNonTr069ProfileLog {

    /** Logging Id */
    private int id;

    /** Device ID */
    private int deviceid;

    /**
     * The severity is kept as free text; this class neither computes nor checks it.
     */
    private String deviceseverity;

    /** Device Name */
    private String devicename;

    /** Device's Number */
    private String serialnumber;

    /** Profile ID */
    private int profile_id;

    /** NonTr069ProfileDetail ID */
    private int detail_id;

    /** Device's IP */
    private String deviceip;

    /** Device's Result */
    private String result;

    /** Create Time */
    private Date time;

    /** User Group ID */
    private int ugroup_id;

    /**
     * Nothing is initialised here, so the int ids start at 0 and the strings and time at null
     * until a setter runs.
     */
    public MyNonTr069ProfileLog() {
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDeviceid(int deviceid) {
        this.deviceid = deviceid;
    }

    public void setProfile_id(int profile_id) {
        this.profile_id = profile_id;
    }

    public void setDetail_id(int detail_id) {
        this.detail_id = detail_id;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setUgroup_id(int ugroup_id) {
        this.ugroup_id = ugroup_id;
    }

    public void setDeviceip(String deviceip) {
        this.deviceip = deviceip;
    }

    public void setDevicename(String devicename) {
        this.devicename = devicename;
    }

    public void setDeviceseverity(String deviceseverity) {
        this.deviceseverity = deviceseverity;
    }

    public void setSerialnumber(String serialnumber) {
        this.serialnumber = serialnumber;
    }

    public int getId() {
        return id;
    }

    public int getDeviceid() {
        return deviceid;
    }

    public int getProfile_id() {
        return profile_id;
    }

    public int getDetail_id() {
        return detail_id;
    }

    public String getResult() {
        return result;
    }

    /**
     * A null time comes back as new Date(0), the epoch instant, so callers that format or compare
     * it never receive null. A record whose time was never set therefore cannot be told apart from
     * one stamped at the epoch.
     */
    public Date getTime() {
        if (time != null)
            return time;
        return new Date(0);
    }

    public int getUgroup_id() {
        return ugroup_id;
    }

    public String getDeviceip() {
        return deviceip;
    }

    public String getDevicename() {
        return devicename;
    }

    public String getDeviceseverity() {
        return deviceseverity;
    }

    public String getSerialnumber() {
        return serialnumber;
    }
}
