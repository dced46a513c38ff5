/*
 * Holds one scheduled-job log row: job and trigger name and group, fire, previous, next and
 * completion times, a one-character success flag and a user group id. String fields start as empty
 * strings and the id as 0. The four time getters replace a missing Date with the epoch, so those
 * getters never return null, even for rows that never fired.
 */
package tw.com.altabex.acs.db;

import java.util.Date;

/**
 * The data table structure of the job log file
 * <br>
 * job log file 之資料表結構
 *
 */


public class QRTZ_JOB_LOG
{
  private int JOB_LOG_ID = 0;
  private String JOB_NAME = "";
  private String JOB_GROUP = "";
  private String TRIGGER_NAME = "";
  private String TRIGGER_GROUP = "";
  private Date FIRE_TIME;
  private Date PREVIOUS_FIRE_TIME;
  private Date NEXT_FIRE_TIME;
  private Date COMPLETE_TIME;
  private char SUCCESS;
  private int ugroup_id;

  public void setJOB_LOG_ID(int JOB_LOG_ID) {
    this.JOB_LOG_ID = JOB_LOG_ID;
  }
  public int getJOB_LOG_ID() {
    return JOB_LOG_ID;
  }
  public void setJOB_NAME(String JOB_NAME) {
    this.JOB_NAME = JOB_NAME;
  }
  public String getJOB_NAME() {
    return JOB_NAME;
  }
  public void setJOB_GROUP(String JOB_GROUP) {
    this.JOB_GROUP = JOB_GROUP;
  }
  public String getJOB_GROUP() {
    return JOB_GROUP;
  }
  public void setTRIGGER_NAME(String TRIGGER_NAME) {
    this.TRIGGER_NAME = TRIGGER_NAME;
  }
  public String getTRIGGER_NAME() {
    return TRIGGER_NAME;
  }
  public void setTRIGGER_GROUP(String TRIGGER_GROUP) {
    this.TRIGGER_GROUP = TRIGGER_GROUP;
  }
  public String getTRIGGER_GROUP() {
    return TRIGGER_GROUP;
  }
  public void setFIRE_TIME(Date FIRE_TIME) {
    this.FIRE_TIME = FIRE_TIME;
  }
  public Date getFIRE_TIME() {
    // A null time yields new Date(0), the Unix epoch at 0 ms, as a new object on each call; the
    // three time getters below behave the same way.
    if (FIRE_TIME != null) return FIRE_TIME;
    else return new Date(0);
  }
  public void setPREVIOUS_FIRE_TIME(Date PREVIOUS_FIRE_TIME) {
    this.PREVIOUS_FIRE_TIME = PREVIOUS_FIRE_TIME;
  }
  public Date getPREVIOUS_FIRE_TIME() {
    if (PREVIOUS_FIRE_TIME != null) return PREVIOUS_FIRE_TIME;
    else return new Date(0);
  }
  public void setNEXT_FIRE_TIME(Date NEXT_FIRE_TIME) {
    this.NEXT_FIRE_TIME = NEXT_FIRE_TIME;
  }
  public Date getNEXT_FIRE_TIME() {
    // A job with no next run also reads as the epoch here, so a caller that wants to detect "no
    // next run" must test getTime() == 0.
    if (NEXT_FIRE_TIME != null) return NEXT_FIRE_TIME;
    else return new Date(0);
  }
  public void setCOMPLETE_TIME(Date COMPLETE_TIME) {
    this.COMPLETE_TIME = COMPLETE_TIME;
  }
  public Date getCOMPLETE_TIME() {
    if (COMPLETE_TIME != null) return COMPLETE_TIME;
    else return new Date(0);
  }
  public void setSUCCESS(char SUCCESS) {
    this.SUCCESS = SUCCESS;
  }
  public char getSUCCESS() {
    return SUCCESS;
  }
  public void setUgroup_id(int ugroup_id) {
    this.ugroup_id = ugroup_id;
  }
  
  public int getUgroup_id() {
    return ugroup_id;
  }
}
