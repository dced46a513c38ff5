/*
 * Records a device moving from one group to another. It keeps both the id and the name of the
 * source and target groups, plus a status and a creation time. Ids and names have separate
 * setters, so nothing here checks that a name matches its id.
 */
package tw.com.altabex.acs.db;

import java.util.Date;

public class DeviceMigrationLog {

    private int id;
    private int deviceId;
    private Date createTime;
    private int fromGroupId;
    private String fromGroupName;
    private int toGroupId;
    private String toGroupName;
    /**
     * A plain int that is 0 until set; this class gives its values no meaning.
     */
    private int status;

    public void setId(int id) {
        this.id = id;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setFromGroupName(String fromGroupName) {
        this.fromGroupName = fromGroupName;
    }

    public void setToGroupName(String toGroupName) {
        this.toGroupName = toGroupName;
    }

    public void setFromGroupId(int fromGroupId) {
        this.fromGroupId = fromGroupId;
    }

    public void setToGroupId(int toGroupId) {
        this.toGroupId = toGroupId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public int getDeviceId() {
        return deviceId;
    }

    /**
     * Falls back to the epoch when no creation time is stored, so callers always get a non-null
     * Date.
     */
    public Date getCreateTime() {
        if (createTime != null) {
            return createTime;
        }
        return new Date(0);
    }

    public String getFromGroupName() {
        return fromGroupName;
    }

    public String getToGroupName() {
        return toGroupName;
    }

    public int getFromGroupId() {
        return fromGroupId;
    }

    public int getToGroupId() {
        return toGroupId;
    }

    public int getStatus() {
        return status;
    }
}
