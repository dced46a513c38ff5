/*
 * Links a reboot id to a type and type id, and can carry Reboot and FirmwareUpgradeTriger objects.
 * Identity rests on the three ints alone, so two instances with the same ids are equal and hash
 * alike whatever objects they hold.
 */
package tw.com.altabex.acs.db;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class RebootIncludeNetwork  implements Serializable {
	private int reboot_id;
	private int typeid;
	private int type;
	
	private Reboot reboot;
	private FirmwareUpgradeTriger firmwareUpgradeTriger;
	
	public RebootIncludeNetwork(){}
	
	public void setTypeid(int typeid){
		this.typeid = typeid;
	}
	
	public void setType(int type){
		this.type = type;
	}
	
	public void setReboot_id(int reboot_id){
		this.reboot_id = reboot_id;
	}
	
	public void setReboot(Reboot reboot){
		this.reboot = reboot;
	}
	
	public void setFirmwareUpgradeTriger(FirmwareUpgradeTriger firmwareUpgradeTriger){
		this.firmwareUpgradeTriger =  firmwareUpgradeTriger;
	}
	
	public int getTypeid(){
		return typeid;
	}
	
	public int getType(){
		return type;
	}
	
	public int getReboot_id(){
		return reboot_id;
	}
	
	public Reboot getReboot(){
		return reboot;
	}
	
	public FirmwareUpgradeTriger getFirmwareUpgradeTriger(){
		return firmwareUpgradeTriger;
	}
	
	/**
	 * Returns true at once for the same reference. It returns false for null or any other class,
	 * since instanceof rejects null.
	 */
	public boolean equals(Object object) {
		if (object == this)
			return true;

		if (!(object instanceof RebootIncludeNetwork))
			return false;

		RebootIncludeNetwork rebootIncludeNetwork = (RebootIncludeNetwork) object;

		return new EqualsBuilder().append(this.reboot_id, rebootIncludeNetwork.getReboot_id())
				.append(this.type, rebootIncludeNetwork.getType()).append(this.typeid, rebootIncludeNetwork.getTypeid()).isEquals();
	}

	/**
	 * Hashes the same three fields that equals compares, so equal objects share a hash in
	 * hash-based collections. Adding a field to one method means adding it to the other.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(this.reboot_id).append(this.type).append(this.typeid).toHashCode();
	}
}
