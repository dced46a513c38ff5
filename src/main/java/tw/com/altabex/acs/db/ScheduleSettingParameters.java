/*
 * Represents one named parameter value with an ordering number, tied to a profile id and back to
 * an owning ScheduleSetting. Equality and hashing use only profile_id and the parameter name. Two
 * instances that differ only in value, ord or schedule therefore count as the same entry in
 * hash-based collections.
 */
package tw.com.altabex.acs.db;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class ScheduleSettingParameters implements Serializable {
	private int profile_id;
	private String parameter;
	private String value;
	private int ord;

	private ScheduleSetting schedule;

	public ScheduleSettingParameters() {

	}

	public void setProfile_id(int profile_id) {
		this.profile_id = profile_id;
	}

	public void setParameter(String parameter) {
		this.parameter = parameter;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setOrd(int ord) {
		this.ord = ord;
	}

	public void setSchedule(ScheduleSetting schedule) {
		this.schedule = schedule;
	}

	public int getProfile_id() {
		return profile_id;
	}

	public String getParameter() {
		return parameter;
	}

	public String getValue() {
		return value;
	}

	public int getOrd() {
		return ord;
	}

	public ScheduleSetting getSchedule() {
		return schedule;
	}

	public boolean equals(Object obj) {

		if (obj == this) {
			return true;
		}

		if (!(obj instanceof ScheduleSettingParameters)) {
			return false;
		}

		ScheduleSettingParameters other = (ScheduleSettingParameters) obj;

		// value, ord and schedule are left out of the comparison. Changing profile_id or parameter
		// after the object has been placed in a hash-based set or map changes its hash code, and
		// the entry can no longer be found there.
		EqualsBuilder eb = new EqualsBuilder().append(this.profile_id,
				other.getProfile_id()).append(this.parameter,
				other.getParameter());  

		return eb.isEquals();
	}

	/**
	 * Uses the same two fields as equals, so equal objects always produce equal hash codes.
	 */
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder().append(this.profile_id)
				.append(this.parameter); 

		return hcb.toHashCode();
	}
}
