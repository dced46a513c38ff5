/*
 * Holds the settings for one SNMP trap server: name, port, community, SNMP version, API name,
 * alive-check interval and an alarm level bit mask. The notify and alive switches are each kept
 * twice, as a short and as a boolean, and each setter updates its twin so both forms agree.
 * checkAlarmLevel tests a trap severity against the mask, and getAlarmLevelString and
 * getSnmpVersionString turn stored codes into display text. The class is Serializable.
 */
package tw.com.altabex.acs.db;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SnmpTrapServer implements Serializable {
    private int id;
    private String servername = "";
    private int port;
    private int ugroup_id;
    private short notify_on;
    private boolean notifyon;
    private String community;
    private short snmp_version;
    private String api_name;
    private short alive_on;
    private boolean aliveon;
    private int alive_interval;
    private int alarm_level;

    public void setId(int id) {
        this.id = id;
    }

    public void setServername(String t_servername) {
        this.servername = t_servername;
    }

    public void setPort(int t_port) {
        this.port = t_port;
    }

    public void setUgroup_id(int t_ugroup_id) {
        this.ugroup_id = t_ugroup_id;
    }

    /**
     * Any nonzero short, not only 1, switches notifyon on, and the short is kept as given; for
     * example, setNotify_on((short) 5) leaves getNotify_on() at 5 and isNotifyon() true.
     */
    public void setNotify_on(short t_notify_on) {
        if(Short.parseShort("0") == t_notify_on){
            notifyon = false;
        }else{
            notifyon = true;
        }
        this.notify_on = t_notify_on;
    }

    /**
     * The boolean side only ever stores 1 or 0 in notify_on. setAlive_on and setAliveon follow the
     * same pattern as these two setters.
     */
    public void setNotifyon(boolean t_notifyon) {
        if(t_notifyon){
            notify_on = Short.parseShort("1");
        }else{
            notify_on = Short.parseShort("0");
        }
        this.notifyon = t_notifyon;
    }

    public void setCommunity(String t_community) {
        this.community = t_community;
    }

    public void setSnmp_version(short t_snmp_version) {
        this.snmp_version = t_snmp_version;
    }

    public void setApi_name(String t_api_name) {
        this.api_name = t_api_name;
    }

    public void setAlive_on(short t_alive_on) {
        if(Short.parseShort("0") == t_alive_on){
            aliveon = false;
        }else{
            aliveon = true;
        }

        this.alive_on = t_alive_on;
    }

    public void setAliveon(boolean t_aliveon) {
        if(t_aliveon){
            alive_on = Short.parseShort("1");
        }else{
            alive_on = Short.parseShort("0");
        }

        this.aliveon = t_aliveon;
    }

    public void setAlive_interval(int t_alive_interval) {
        this.alive_interval = t_alive_interval;
    }

    public void setAlarm_level(int t_alarm_level) {
        this.alarm_level = t_alarm_level;
    }

    public int getId() {
        return id;
    }

    public String getServername() {
        return servername;
    }

    public int getPort() {
        return port;
    }

    public int getUgroup_id() {
        return ugroup_id;
    }

    public short getNotify_on() {
        return notify_on;
    }

    public boolean isNotifyon() {
        return notifyon;
    }

    public String getCommunity() {
        return community;
    }

    public short getSnmp_version() {
        return snmp_version;
    }

    public String getSnmpVersionString() {
        String version = "";

        // Only codes 0, 1 and 3 have names; 2 and any other code return an empty string.
        switch (snmp_version) {
            case 0:
                version = "Version 1";
                break;
            case 1:
                version = "Version 2c";
                break;
            case 3:
                version = "Version 3";
                break;
        }

        return version;
    }

    public String getApi_name() {
        return api_name;
    }
    
    public short getAlive_on() {
        return alive_on;
    }

    public boolean isAliveon() {
        return aliveon;
    }

    public int getAlive_interval() {
        return alive_interval;
    }

    public int getAlarm_level() {
        return alarm_level;
    }

    public boolean checkAlarmLevel(short alarmSeverity){
        int checkLevel = 0;
        
        // Severities 1 to 5, from Critical to Normal, each map to one bit: 1, 2, 4, 8 and 16. Any
        // other severity leaves checkLevel at 0, which no mask accepts except -1.
        switch(alarmSeverity){
            case 1 : checkLevel = 1;  // Critical
                break;
            case 2 : checkLevel = 2;  // Major
                break;
            case 3 : checkLevel = 4;  // Minor
                break;
            case 4 : checkLevel = 8;  // Warning
                break; 
            case 5 : checkLevel = 16; // Normal
                break;
        }
        
        // For example, alarm_level 6 (MAJOR plus MINOR) with severity 3 gives 4 & 6 = 4, so the
        // check passes; severity 1 gives 1 & 6 = 0, so it fails.
        int check = checkLevel & alarm_level;
        
        // A level of -1 lets every severity pass, including values outside 1 to 5.
        if(alarm_level == -1)
        	return true;
        
        if(check > 0)
        	return true;
        
        return false;
    }
    
    public String getAlarmLevelString() {
    	List<String> result = new ArrayList<String>();
    	
    	int levelNum = alarm_level;
    	
    	// Subtracts bit values from the highest down, so for levels 0 to 31 it lists the set bits
    	// from NORMAL to CRITICAL. For example, 21 becomes 5 after NORMAL, then 1 after MINOR,
    	// then adds CRITICAL, giving "NORMAL, MINOR, CRITICAL". Negative levels such as -1 match
    	// no branch and give an empty string.
    	if(levelNum >= 16){
    		levelNum = levelNum - 16;
    		result.add("NORMAL");
    	}
    	
    	if(levelNum >= 8){
    		levelNum = levelNum - 8;
    		result.add("WARNING");
    	}
    	
    	if(levelNum >= 4){
    		levelNum = levelNum - 4;
    		result.add("MINOR");
    	}
    	
    	if(levelNum >= 2){
    		levelNum = levelNum - 2;
    		result.add("MAJOR");
    	}
    	
    	if(levelNum >= 1){
    		levelNum = levelNum - 1;
    		result.add("CRITICAL");
    	}

        // List.toString joins the names with ", " inside brackets; removing the brackets leaves a
        // plain comma list, and an empty list gives "".
        return result.toString().replace("[", "").replace("]", "");
    }
}
