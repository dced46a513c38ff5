/*
 * Holds one reboot record as a mutable bean, with a no-argument constructor and a getter and
 * setter per field. There is no validation, default or derived value, so every field reads as null
 * or 0 until a caller or mapper sets it.
 */
package tw.com.altabex.acs.db;

public class Reboot {
	private int id;
	private String name;
	private String triggername;
	private String description;
	private int ugroup_id;
	private int period;
	
	public Reboot(){
	}
	
	public String getDescription() {
		return description;
	}
	public int getUgroup_id() {
		return ugroup_id;
	}
	public String getTriggername() {
		return triggername;
	}
	public String getName() {
		return name;
	}
	public int getId() {
		return id;
	}
	public int getPeriod() {
		return period;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setId(int id) {
		this.id=id;
	}
	public void setName(String name) {
		this.name=name;
	}
	public void setTriggername(String triggername) {
		this.triggername=triggername;
	}
	public void setUgroup_id(int ugroup_id) {
		this.ugroup_id=ugroup_id;
	}
	public void setPeriod(int period) {
		this.period=period;
	}
}
