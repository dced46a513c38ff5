/*
 * Holds one WDS connection record between a device and a remote peer as a mutable bean. Before any
 * setter runs, the ints read 0, the strings null and enable false. isAddList is set to false
 * explicitly, which is also its default. Setters store values as given, with no range checks on
 * conn_type, conn_status or wds_mode.
 */
package tw.com.altabex.acs.db;

public class WDSConn {
private int id;
private int deviceId;
private int remote_deviceId;
private boolean enable;
private int conn_type;
private int conn_status;
private String remote_ip;
private boolean isAddList=false;
private String remote_wirelessMac;
private int wds_mode;

/**
 * Does nothing, so every field keeps its initial value until a setter runs.
 */
public WDSConn(){
 
}

/**
 * Builds one instance and drops it, so running the class prints nothing and changes no state.
 */
public static void main(String args []){
	new WDSConn();
}

public void setId(int id){
	this.id=id;
}
public void setDeviceId(int deviceId){
	this.deviceId=deviceId;
}
public void setRemote_deviceId(int remote_deviceId){
	this.remote_deviceId=remote_deviceId;
}

public void setEnable(boolean enable){
	this.enable=enable;
}

public void setConn_type(int conn_type){
	this.conn_type=conn_type;
}

public void setConn_status(int conn_status){
	this.conn_status=conn_status;
}
public void setRemote_ip(String remote_ip){
	this.remote_ip=remote_ip;
}

public void setIsAddList(boolean isAddList){
	this.isAddList=isAddList;
}

public void setRemote_wirelessMac(String remote_wirelessMac){
	this.remote_wirelessMac=remote_wirelessMac;
}

public void setWds_mode(int wds_mode){
	this.wds_mode=wds_mode;
}

public int getId(){
	return this.id;
}

public int getDeviceId(){
	return this.deviceId;
}

public int getRemote_deviceId(){
	return this.remote_deviceId;
}

public boolean isEnable(){
	return this.enable;
}

public int getConn_type(){
	return this.conn_type;
}

public int getConn_status(){
	return this.conn_status;
}

public String getRemote_ip(){
	return this.remote_ip;
}

public boolean isIsAddList(){
	return this.isAddList;
}

public String getRemote_wirelessMac() {
	return remote_wirelessMac;
}

public int getWds_mode() {
	return wds_mode;
}

}
