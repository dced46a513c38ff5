/*
 * Holds one port's status sample for a device: link state, uptime, transmit and receive rates,
 * packet and drop counts, speed, duplex, flow control and the sample time. Identity rests only on
 * the device id and port index, through equals and hashCode built with Commons Lang builders.
 * Samples of one port taken at different times therefore compare equal and collapse to one entry
 * in hash-based sets or map keys. Two getters turn raw fields into display values: status into Up
 * or Down text, and a null time into the epoch.
 */
package tw.com.altabex.acs.db;

import java.io.Serializable;
import java.sql.Time;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The port of the state to deal with related topics
 * <br>
 * 處理port的狀態相關內容
 *
 */

public class PortStatus implements Serializable {
  private int deviceId;
  private String iface;
  private int status;
  private Time uptime;
  private int txRate;
  private int txPackets;
  private int rxRate;
  private int rxPackets;
  private int txEnabled;
  private String speed;
  private String duplex;
  private String flowControl;
  private Date time;
  private int portIndex;
  private int txDrops;
  private int rxDrops;
  
  public void setDeviceId(int deviceId) {
    this.deviceId = deviceId;
  }

  public void setIface(String iface) {
    this.iface = iface;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setUptime(Time uptime) {
    this.uptime = uptime;
  }

  public void setTxRate(int txRate) {
    this.txRate = txRate;
  }

  public void setTxPackets(int txPackets) {
    this.txPackets = txPackets;
  }

  public void setRxRate(int rxRate) {
    this.rxRate = rxRate;
  }

  public void setRxPackets(int rxPackets) {
    this.rxPackets = rxPackets;
  }

  public void setTxEnabled(int txEnabled) {
    this.txEnabled = txEnabled;
  }

  public void setSpeed(String speed) {
    this.speed = speed;
  }

  public void setDuplex(String duplex) {
    this.duplex = duplex;
  }

  public void setFlowControl(String flowControl) {
    this.flowControl = flowControl;
  }

  public void setTime(Date time) {
    this.time = time;
  }

  public void setPortIndex(int portIndex) {
    this.portIndex = portIndex;
  }
  
  public void setTxDrops(int txDrops) {
    this.txDrops = txDrops;
  }
  
  public void setRxDrops(int rxDrops) {
    this.rxDrops = rxDrops;
  }
  
  public int getDeviceId() {
    return deviceId;
  }

  public String getIface() {
    return iface;
  }

  public int getStatus() {
    return status;
  }

  /**
   * Only status 1 gives "Up". Every other value, including 0, 2 and -1, gives "Down".
   */
  public String getStatusStr() {
    if (status == 1)
      return "Up";
    else
      return "Down";
  }

  public Time getUptime() {
    return uptime;
  }

  public int getTxRate() {
    return txRate;
  }

  public int getTxPackets() {
    return txPackets;
  }

  public int getRxRate() {
    return rxRate;
  }

  public int getRxPackets() {
    return rxPackets;
  }

  public int getTxEnabled() {
    return txEnabled;
  }

  public String getSpeed() {
    return speed;
  }

  public String getDuplex() {
    return duplex;
  }

  public String getFlowControl() {
    return flowControl;
  }

  /**
   * A null time yields new Date(0), the Unix epoch at 0 ms, as a new object on each call. Callers
   * never get null, but they cannot tell an unset time from a real epoch time.
   */
  public Date getTime() {
    if (time != null)
      return time;
    else
      return new Date(0);
  }

  public int getPortIndex() {
    return portIndex;
  }
  
  public int getTxDrops() {
    return txDrops;
  }

  public int getRxDrops() {
    return rxDrops;
  }  

  /**
   * Compares only deviceId and portIndex, so (device 5, port 2, status 1) equals (device 5, port
   * 2, status 0) regardless of rates, counters or time.
   */
  public boolean equals(Object obj) { 
    if (obj == this)
      return true;
    
    if (!(obj instanceof PortStatus))
      return false;
    
    PortStatus rhs = (PortStatus) obj;
      return (new EqualsBuilder().append(this.deviceId, rhs.getDeviceId()).append(this.portIndex, rhs.getPortIndex()).isEquals());
  }
  
  /**
   * Hashes the same two fields as equals, so equal samples always share a hash code, as HashSet
   * and HashMap require.
   */
  public int hashCode() {
    return new HashCodeBuilder().append(this.deviceId).append(this.portIndex).toHashCode();
  }
  
}
