/*
 * Holds one schedule record as a bean: numeric codes for type, time type, parameter type and flag,
 * a start day, start and end times as strings, the creator and creation time, a user group id,
 * retry and current counters, and a set of parameters. Setters and getters carry the values. The
 * three *Str getters build display text from the numeric codes each time they are called.
 * getCreatetime substitutes the epoch when no time was set.
 */
package tw.com.altabex.acs.db;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class ScheduleSetting{
	private int id;
	private int typeid;
	private int type;
	private int parameter_type;
	private short time_type;
	private String start_day;
	private String start_time;
	private String end_time;
	private short flag;
	private Date createtime;
	private String createuser;
	private int ugroup_id;
	private String flagStr;
	private String time_typeStr;
	private String parameter_typeStr;
	private int retry_count =0;
	private int current = 0;
	
	/**
	 * Starts as an empty HashSet, so getParameters returns a usable set until setParameters is
	 * called. setParameters stores the reference it is given and does not copy it, so a null
	 * argument makes getParameters return null.
	 */
	private Set parameters=new HashSet();
	
	public ScheduleSetting(){
		
	}
	
	public void setId(int id) {
		this.id = id;
	}
	public void setTypeid(int typeid) {
		this.typeid = typeid;
	}
	
	public void setType(int type) {
		this.type = type;
	}

	public void setParameter_type(int parameter_type) {
		this.parameter_type = parameter_type;
	}

	public void setTime_type(short time_type) {
		this.time_type = time_type;
	}

	public void setStart_day(String start_day) {
		this.start_day = start_day;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public void setFlag(short flag) {
		this.flag = flag;
	}

	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}

	public void setCreateuser(String createuser) {
		this.createuser = createuser;
	}

	public void setUgroup_id(int ugroup_id) {
		this.ugroup_id = ugroup_id;
	}

	public void setFlagStr(String flagStr) {
		this.flagStr = flagStr;
	}

	public void setTime_typeStr(String time_typeStr) {
		this.time_typeStr = time_typeStr;
	}

	public void setParameter_typeStr(String parameter_typeStr) {
		this.parameter_typeStr = parameter_typeStr;
	}

	public void setRetry_count(int retry_count) {
		this.retry_count = retry_count;
	}
	
	public void setCurrent(int current) {
		this.current = current;
	}

	public void setParameters(Set parameters) {
		this.parameters = parameters;
	}
	
	public int getId() {
		return id;
	}

	public int getTypeid() {
		return typeid;
	}

	public int getType() {
		return type;
	}

	public int getParameter_type() {
		return parameter_type;
	}

	public short getTime_type() {
		return time_type;
	}

	public String getStart_day() {
		return start_day;
	}

	public String getStart_time() {
		return start_time;
	}

	public String getEnd_time() {
		return end_time;
	}

	public short getFlag() {
		return flag;
	}

	public Date getCreatetime() {
		// Returns the epoch (new Date(0), 1970-01-01 UTC) instead of null, so callers can format
		// it without a null check. A fresh Date is built on each such call.
		if(createtime != null){
			return createtime;
		}else{
			return new Date(0);
		}
	}

	public String getCreateuser() {
		return createuser;
	}

	public int getUgroup_id() {
		return ugroup_id;
	}

	public String getFlagStr() {
		String flagStr = "";
		// Maps flag 0, 1 and 2 to text. Any other value, such as 5 or -1, yields "Other".
		switch(flag){
		case 0:
			flagStr = "No Setting";
			break;
		case 1:
			flagStr = "Setting Finish";
			break;
		case 2:
			flagStr = "Setting Fail";
			break;
		default:
			flagStr = "Other";
			break;
		}
		return flagStr;
	}

	public String getTime_typeStr() {
		String time_typeStr = "";
		// Only 0 and 1 are mapped. Any other time_type leaves the result as the empty string.
		switch(time_type){
		case 0:
			time_typeStr = "Now";
			break;
		case 1:
			time_typeStr = "Schedule";
			break;
		}
		return time_typeStr;
	}

	public String getParameter_typeStr() {
		String parameter_typeStr = "";
		// Only parameter_type 1 has a label. Every other value, including the default 0, returns
		// an empty string.
		switch(parameter_type){
			case 1:
				parameter_typeStr = "VPN";
				break;				
		}
		return parameter_typeStr;
	}

	public int getRetry_count() {
		return retry_count;
	}

	public int getCurrent() {
		return current;
	}

	public Set getParameters() {
		return parameters;
	}
	
	
	
}
