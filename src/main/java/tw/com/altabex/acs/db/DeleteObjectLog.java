/*
 * Records a delete-object request sent to a device: who issued it, which object and parameter key,
 * when it was created and finished, and the resulting status and fault. getStatusString maps the
 * numeric status to readable text. The device name, serial number and IP come from the attached
 * Device when one is set, and fall back to empty strings otherwise. The time getters return the
 * epoch instead of null.
 */
package tw.com.altabex.acs.db;

import java.util.Date;

import tw.com.altabex.acs.device.Device;

public class DeleteObjectLog {

    private int id;
    private int deviceid;
    private String userid;
    private String objectname;
    private String parameterkey;
    private Date createtime;
    private Date finishtime;
    /**
     * Starts at -1, which getStatusString reports as "Delete object initiate." until a result
     * status is stored.
     */
    private short status = -1;
    private int faultcode;
    private String faultstring;
    private Device device;
    private int ugroup_id;

    public void setId(int id) {
        this.id = id;
    }

    public void setDeviceid(int deviceid) {
        this.deviceid = deviceid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setObjectname(String objectname) {
        this.objectname = objectname;
    }

    public void setParameterkey(String parameterkey) {
        this.parameterkey = parameterkey;
    }

    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }

    public void setFinishtime(Date finishtime) {
        this.finishtime = finishtime;
    }

    public void setStatus(short status) {
        this.status = status;
    }

    public void setFaultcode(int faultcode) {
        this.faultcode = faultcode;
    }

    public void setFaultstring(String faultstring) {
        this.faultstring = faultstring;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public void setUgroup_id(int ugroup_id) {
        this.ugroup_id = ugroup_id;
    }

    public int getId() {
        return id;
    }

    public int getDeviceid() {
        return deviceid;
    }

    public String getUserid() {
        return userid;
    }

    public String getObjectname() {
        return objectname;
    }

    public String getParameterkey() {
        return parameterkey;
    }

    /**
     * Returns new Date(0) when no time is stored, so display or sorting code always gets a
     * non-null Date. getFinishtime follows the same rule.
     */
    public Date getCreatetime() {
        if (createtime != null) {
            return createtime;
        }
        return new Date(0);
    }

    public Date getFinishtime() {
        if (finishtime != null) {
            return finishtime;
        }
        return new Date(0);
    }

    public short getStatus() {
        return status;
    }

    public int getFaultcode() {
        return faultcode;
    }

    public String getFaultstring() {
        return faultstring;
    }

    public Device getDevice() {
        return null;
    }

    public int getUgroup_id() {
        return ugroup_id;
    }

    /**
     * Maps -1, 0, 1 and 2 to messages. Any other value, such as 5, matches no branch and yields
     * "".
     */
    public String getStatusString() {
        String statusStr = "";
        if (status == 0) {
            statusStr = "The object has been deleted.";
        }else if (status == 1) {
            statusStr = "The object deletion has been validated and committed, but not yet applied (for example, if a reboot is required before the object can be deleted).";
        }else if (status == 2) {
            statusStr = "Delete object fail.";
        }else if (status == -1) {
            statusStr = "Delete object initiate.";            
        }
        return statusStr;
    }

    /**
     * Reads the device field directly. With no device set the result is "" rather than null, and
     * the serial number and IP getters below behave the same way.
     */
    public String getDevice_name() {
        String name = "";
        if (device != null) {
            name = device.getDevice_name();
        }
        return name;
    }

    public String getSerialNumber() {
        String sn = "";
        if (device != null) {
            sn = device.getSerialNumber();
        }
        return sn;
    }

    public String getIp() {
        String ip = "";
        if (device != null) {
            ip = device.getIp();
        }
        return ip;
    }
}
