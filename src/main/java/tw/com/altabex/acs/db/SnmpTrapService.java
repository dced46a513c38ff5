/*
 * Holds one SNMP trap or alarm event: server and device ids, creation time, message, severity,
 * alarm status and type, and a group id. Apart from plain accessors, it only turns the severity
 * code into a name.
 */
package tw.com.altabex.acs.db;

import java.util.Date;

public class SnmpTrapService {

    private int id;
    private int server_id;
    private int device_id;
    /**
     * createtime has no default, and getCreatetime returns it as stored, so it can be null, unlike
     * the time getters of the setting-profile classes.
     */
    private Date createtime;
    private String message;
    private int severity;
    private int ugroup_id;
    private int alarm_status;
    private int alarm_type;
    
    public SnmpTrapService() {

    }

    public void setCreatetime(Date t_createtime) {
        this.createtime = t_createtime;
    }

    public void setUgroup_id(int t_ugroup_id) {
        this.ugroup_id = t_ugroup_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setServer_id(int t_server_id) {
        this.server_id = t_server_id;
    }

    public void setDevice_id(int t_device_id) {
        this.device_id = t_device_id;
    }

    public void setMessage(String t_message) {
        this.message = t_message;
    }

    public void setSeverity(int t_severity) {
        this.severity = t_severity;
    }

    public void setAlarm_status(int t_alarm_status) {
        this.alarm_status = t_alarm_status;
    }

    public void setAlarm_type(int t_alarm_type) {
        this.alarm_type = t_alarm_type;
    }
    
    public Date getCreatetime() {
        return createtime;
    }

    public int getUgroup_id() {
        return ugroup_id;
    }

    public int getId() {
        return id;
    }

    public int getServer_id() {
        return server_id;
    }

    public int getDevice_id() {
        return device_id;
    }

    public String getMessage() {
        return message;
    }

    public int getSeverity() {
        return severity;
    }
    
    public String getSeverityString(){
    	String str;
    	
    	// Uses the same 1 to 5 scale, Critical to Normal, as SnmpTrapServer.checkAlarmLevel. Any
    	// other value, including the unset 0, is reported as "Critical".
    	switch (severity){
        case 1:
            str = "Critical";
            break;
        case 2:
            str = "Major";
            break;
        case 3:
            str = "Minor";
            break;
        case 4:
            str = "Warning";
            break;
        case 5:
            str = "Normal";
            break;
        default:
            str = "Critical";
            break;
        }
    	
    	return str;
    }
    
    public int getAlarm_status() {
        return alarm_status;
    }

    public int getAlarm_type() {
        return alarm_type;
    }
}
