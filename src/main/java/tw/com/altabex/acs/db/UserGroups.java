/*
 * Holds a user group's id, its name and four permission flags. Each flag is stored as a short and
 * can also be set and read as a boolean. The boolean setters write 1 or 0 into the short. The
 * boolean getters return true only when the short is exactly 1. isAuditor compares the group id
 * with DeviceManager.ADMIN_GROUP.
 */
package tw.com.altabex.acs.db;

import java.io.Serializable;

import tw.com.altabex.acs.device.DeviceManager;

public class UserGroups implements Serializable{
	private String groupid;
	private String groupname;
	private short show_unknown;
	private boolean showUnknownBoolean;
	private short wireless_is_writable;
	private boolean wirelessIsWritableBoolean;
	private short show_about;
	private boolean showAboutBoolean;
	private short can_delete_log;
	private boolean canDeleteLogBoolean;
	
	public void setGroupid(String groupid) {
		this.groupid = groupid;
	}
	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}
	public void setShow_unknown(short show_unknown) {
		this.show_unknown = show_unknown;
	}
	public String getGroupid() {
		return groupid;
	}
	public String getGroupname() {
		return groupname;
	}
	public short getShow_unknown() {
		return show_unknown;
	}
	/**
	 * A true argument stores 1 and a false argument stores 0. setWirelessIsWritableBoolean,
	 * setShowAboutBoolean and setCanDeleteLog do the same for their own fields.
	 */
	public void setShowUnknownBoolean(boolean showUnknownBoolean) {
		if (showUnknownBoolean)
			this.show_unknown = 1;
		else
			this.show_unknown = 0;		
	}
	public void setWireless_is_writable(short wireless_is_writable) {
		this.wireless_is_writable = wireless_is_writable;
	}
	public void setWirelessIsWritableBoolean(boolean wirelessIsWritableBoolean) {
		if (wirelessIsWritableBoolean)
			this.wireless_is_writable = 1;
		else
			this.wireless_is_writable = 0;
		
	}
	/**
	 * Tests for exactly 1, so a value of 2 or -1 written through setShow_unknown reads as false
	 * here. The other boolean getters behave the same way.
	 */
	public boolean isShowUnknownBoolean() {
		if (this.show_unknown == 1)
			return true;
		else
			return false;
	}
	public short getWireless_is_writable() {
		return wireless_is_writable;
	}
	public boolean isWirelessIsWritableBoolean() {
		if (this.wireless_is_writable == 1)
			return true;
		else
			return false;
	}
	
	public void setShow_about(short show_about) {
		this.show_about = show_about;
	}
	
	public void setShowAboutBoolean(boolean showAboutBoolean) {
		if (showAboutBoolean)
			this.show_about = 1;
		else
			this.show_about = 0;
	}
	public void setCan_delete_log(short can_delete_log) {
		this.can_delete_log = can_delete_log;
	}
	public void setCanDeleteLog(boolean canDeleteLog) {
		if (canDeleteLog)
			this.can_delete_log = 1;
		else
			this.can_delete_log = 0;
	}
	public short getShow_about() {
		return show_about;
	}
	public boolean isShowAboutBoolean() {
		if (this.show_about == 1)
			return true;
		else
			return false;
	}
	public short getCan_delete_log() {
		return can_delete_log;
	}
	public boolean isCanDeleteLog() {
		if (this.can_delete_log == 1)
			return true;
		else
			return false;
	}
	
	/**
	 * The match is case-sensitive through equals. A group whose id is still null throws
	 * NullPointerException here.
	 */
	public boolean isAuditor() {
		return this.groupid.equals(DeviceManager.ADMIN_GROUP);
	}
}
