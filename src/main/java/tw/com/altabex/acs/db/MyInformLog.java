/*
 * Mutable record of one device Inform message, holding its identity fields (manufacturer, OUI,
 * product class and serial number), the max envelope and retry count, the event code, the command
 * key, and the current time. All String and int fields start as an empty string or 0, while the
 * single Date field starts null.
 */
package tw.com.altabex.acs.db;

import java.util.Date;

public class MyInformLog {

	/**
	 * Log for Inform 
	 */
	private int		id=0;
	private String 	manufacturer="";
	private String 	oui="";
	private String 	productclass="";
	private String 	serialnumber="";
	/**
	 * Defaults to 0 like retry_count, so an unset record reports 0 rather than leaving the value
	 * missing.
	 */
	private int		max_envelope=0;
    private Date 	currenttime;
    private int 	retry_count=0;
    private String 	eventCode="";
    private String 	commandKey="";
    
	public void setId(int id) {
		this.id = id;
	}
	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}
	public void setOui(String oui) {
		this.oui = oui;
	}
	public void setProductclass(String productclass) {
		this.productclass = productclass;
	}
	public void setSerialnumber(String serialnumber) {
		this.serialnumber = serialnumber;
	}
	public void setMax_envelope(int max_envelope) {
		this.max_envelope = max_envelope;
	}
	public void setCurrenttime(Date currenttime) {
		this.currenttime = currenttime;
	}
	public void setRetry_count(int retry_count) {
		this.retry_count = retry_count;
	}
	public void setCommandKey(String commandKey) {
		this.commandKey = commandKey;
	}
	public void setEventCode(String eventCode) {
		this.eventCode = eventCode;
	}
	public int getId() { return id; }
	public String getManufacturer() { return manufacturer; }
	public String getOui() { return oui; }
	public String getProductclass() { return productclass; }
	public String getSerialnumber() { return serialnumber; }
	public int getMax_envelope() { return max_envelope; }
    /**
     * Returns the epoch in place of a null time, so unset records sort before all real ones.
     */
    public Date getCurrenttime() {
        if(currenttime!=null) return currenttime;
        else return new Date(0L);
	}
	public int getRetry_count() { return retry_count; }
	public String getCommandKey() { return commandKey; }
	public String getEventCode() { return eventCode; }
    
}
