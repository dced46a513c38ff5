/*
 * Holds one detail line of a job log: the parent JOB_LOG_ID, a DETAIL_ID within it, a subject and
 * content text, and a command key. Equality and hashing use only the two ids. Two details with the
 * same pair therefore compare equal, whatever their text or command key.
 */
package tw.com.altabex.acs.db;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *
 * Information used to record the content of a job log details
 * <br>
 * 用來紀錄job log 內容詳細資訊
 */
public class QRTZ_JOB_LOG_DETAIL implements Serializable
{
  private int JOB_LOG_ID = 0;
  private int DETAIL_ID = 0;
  private String SUBJECT = "";
  private String CONTENT = "";
  /**
   * Unlike the other fields, commandkey has no initial value, so it reads null until setCommandkey
   * runs.
   */
  private String commandkey;

  public void setJOB_LOG_ID(int JOB_LOG_ID) {
    this.JOB_LOG_ID = JOB_LOG_ID;
  }
  public int getJOB_LOG_ID() {
    return JOB_LOG_ID;
  }
  public void setDETAIL_ID(int DETAIL_ID) {
    this.DETAIL_ID = DETAIL_ID;
  }
  public int getDETAIL_ID() {
    return DETAIL_ID;
  }
  public void setSUBJECT(String SUBJECT) {
    this.SUBJECT = SUBJECT;
  }
  public String getSUBJECT() {
    return SUBJECT;
  }
  public void setCONTENT(String CONTENT) {
    this.CONTENT = CONTENT;
  }
  public String getCONTENT() {
    return CONTENT;
  }

  public boolean equals(Object obj) { 
    if (obj == this)
      return true;
    
    if (!(obj instanceof QRTZ_JOB_LOG_DETAIL))
      return false;
    
    QRTZ_JOB_LOG_DETAIL rhs = (QRTZ_JOB_LOG_DETAIL) obj;
      // For example, (log 7, detail 2, subject "a") equals (log 7, detail 2, subject "b"), but
      // (log 7, detail 3) does not.
      return (new EqualsBuilder().append(this.JOB_LOG_ID, rhs.getJOB_LOG_ID()).append(this.DETAIL_ID, rhs.getDETAIL_ID()).isEquals());  
  }
  
  public int hashCode() {
    // Built from the same two ids as equals, so equal details always land in the same hash bucket.
    return new HashCodeBuilder().append(this.JOB_LOG_ID).append(this.DETAIL_ID).toHashCode();
  }
  public void setCommandkey(String commandkey) {
    this.commandkey = commandkey;
  }
  public String getCommandkey() {
    return commandkey;
  }
}
