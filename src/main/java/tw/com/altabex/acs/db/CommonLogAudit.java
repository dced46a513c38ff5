/*
 * Holds one audit record of an action on a device. It is filled either through the full
 * constructor or through setters, and toAuditJson renders it as JSON. The device used for the
 * short name comes from the AuditTableWithDevice parent, not from this class. toAuditJson reads
 * every value through the getters, so the fallback in getTime also applies to the JSON output.
 */
package tw.com.altabex.acs.db;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.sf.json.JSONObject;

public class CommonLogAudit extends AuditTableWithDevice {

    /**
     * Stays 0 after the full constructor, which does not take an id. toAuditJson does not output
     * it.
     */
    private int id = 0;
    private String auditor;
    private String timestamp;
    /**
     * This value, not id, is what toAuditJson writes under the "id" key.
     */
    private int originalId;
    private Date time;
    /**
     * After the no-argument constructor this reads "" until it is set. The full constructor stores
     * whatever it is given, null included.
     */
    private String action = "";
    private int action_id = 0;
    private int deviceid;
    private int ugroup_id;

    public CommonLogAudit() {
    }

    public CommonLogAudit(String auditor, String timestamp, int originalId, Date time,
            String action, int action_id, int deviceid, int ugroup_id) {
        this.auditor = auditor;
        this.timestamp = timestamp;
        this.originalId = originalId;
        this.time = time;
        this.action = action;
        this.action_id = action_id;
        this.deviceid = deviceid;
        this.ugroup_id = ugroup_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setOriginalId(int originalId) {
        this.originalId = originalId;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAction_id(int action_id) {
        this.action_id = action_id;
    }

    public void setDeviceid(int deviceid) {
        this.deviceid = deviceid;
    }

    /**
     * Delegates to the device field inherited from AuditTableWithDevice; nothing in this class
     * assigns that field.
     */
    public String getDeviceShortName() {
        return device.getDeviceShotName();
    }

    public void setUgroup_id(int ugroup_id) {
        this.ugroup_id = ugroup_id;
    }
    public int getId() {
        return id;
    }

    public String getAuditor() {
        return auditor;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public int getOriginalId() {
        return originalId;
    }

    /**
     * Returns the epoch, new Date(0), when no time is stored. Callers such as toAuditJson can
     * therefore format the result without a null check.
     */
    public Date getTime() {
        if (time != null) {
            return time;
        }
        return new Date(0);
    }

    public String getAction() {
        return action;
    }

    public int getAction_id() {
        return action_id;
    }

    public int getDeviceid() {
        return deviceid;
    }

    public int getUgroup_id() {
        return ugroup_id;
    }

    /**
     * The keys do not match the field names: originalId becomes "id" and action_id becomes
     * "actionid". Auditor, timestamp and ugroup_id are left out of the output.
     */
    public JSONObject toAuditJson(SimpleDateFormat format) {
        JSONObject json = new JSONObject();
        json.put("id", getOriginalId());
        json.put("deviceid", getDeviceid());
        json.put("action", getAction());
        json.put("actionid", getAction_id());
        // If formatting throws, for example because the format argument is null, "time" is set to
        // an empty string and the rest of the object is still returned.
        try {
            json.put("time", format.format(this.getTime()));
        } catch (Exception ex) {
            json.put("time", "");
        }
        return json;
    }
}
