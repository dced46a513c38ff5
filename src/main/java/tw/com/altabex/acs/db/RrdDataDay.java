/*
 * One stored sample for a device: a deviceId, a category int, a long dataTime and the value as a
 * String. These are exposed through the RrdDataHelper accessors it overrides or implements.
 * Instances are value objects whose equality and hash code cover all four fields. RrdDataMonth has
 * the same shape but is a separate type.
 */
package tw.com.altabex.acs.db;

import java.io.Serializable;

import tw.com.altabex.acs.rrd.rrddatautils.RrdDataHelper;
import tw.com.altabex.acs.rrd.rrddatautils.RrdDataHelperAbst;

/**
 * RrdDataHelper implementation
 */
public class RrdDataDay extends RrdDataHelperAbst implements RrdDataHelper,
    Serializable {

  private int deviceId;
  private int category;
  private long dataTime; 
  /**
   * Stays null until setDataValue runs. equals and hashCode both accept null here, so two samples
   * with no value yet can still be equal.
   */
  private String dataValue = null;
  

  @Override
  public int getDeviceId() { return deviceId; }
  
  @Override
  public int getCategory() { return category; }
  @Override
  public long getDataTime() { return dataTime; }
  @Override
  public String getDataValue() { return dataValue; }
  
  @Override
  public void setDeviceId(int deviceId) { this.deviceId = deviceId; }
  
  @Override
  public void setCategory(int category) { this.category = category; }
  @Override
  public void setDataTime(long dataTime) { this.dataTime = dataTime; }  
  @Override
  public void setDataValue(String dataValue) { this.dataValue = dataValue; }

  /**
   * Each class checks only for its own type, so a RrdDataDay never equals a RrdDataMonth carrying
   * the same four values. Otherwise deviceId, category, dataTime and dataValue must all match.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof RrdDataDay)) {
      return false;
    }

    RrdDataDay di = (RrdDataDay) obj;
    return new org.apache.commons.lang.builder.EqualsBuilder()
        .append(this.deviceId, di.getDeviceId())
        .append(this.category, di.getCategory())
        .append(this.dataTime, di.getDataTime())
        .append(this.dataValue, di.getDataValue())
        .isEquals();
  }

  /**
   * Hashes the same four fields in the same order as equals, keeping equal samples on equal
   * hashes. Changing a field while the sample sits in a HashSet leaves it under its old hash.
   */
  @Override
  public int hashCode() {
    return new org.apache.commons.lang.builder.HashCodeBuilder()
        .append(this.deviceId)
        .append(this.category)
        .append(this.dataTime)
        .append(this.dataValue)        
        .toHashCode();
  }

}
