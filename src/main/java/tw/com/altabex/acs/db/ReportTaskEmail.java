/*
 * Holds one email entry for a report task: a basicId plus an email, userId and fileType. Values
 * are filled through setters after the no-argument constructor. Equality and hash code both cover
 * all four fields, so two entries match only when every value matches.
 */
package tw.com.altabex.acs.db;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class ReportTaskEmail implements Serializable{
	
	private  int basicId;
	private  String email;
	private  String userId;
	private String fileType;

	public ReportTaskEmail() {

	}

	public int getBasicId() {
		return basicId;
	}

	public String getEmail() {
		return email;
	}

	public String getUserId() {
		return userId;
	}

	public String getFileType() {
		return fileType;
	}

	public void setBasicId(int basicId) {
		this.basicId = basicId;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	/**
	 * Compares basicId, email, userId and fileType in that order. The String fields go through
	 * EqualsBuilder, so two null emails count as equal, while "A@x" and "a@x" do not.
	 */
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		ReportTaskEmail  reportTaskEmail=(ReportTaskEmail)obj;
		return new EqualsBuilder().append(this.basicId,
				reportTaskEmail.getBasicId()).append(this.email,
				reportTaskEmail.getEmail()).append(this.userId,reportTaskEmail.getUserId()).append(this.fileType,reportTaskEmail.getFileType()).isEquals();
	}

	/**
	 * Hashes the same four fields in the same order as equals, so equal entries always share a
	 * hash code.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(this.basicId).append(this.email).append(this.userId).append(this.fileType).toHashCode();
	}

}
