/*
 * Pairs a basicId with a numbered (id) parameter string. It is a mutable bean whose equality and
 * hash code span all three fields.
 */
package tw.com.altabex.acs.db;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class ReportTaskParameter implements Serializable{
	
	private  int basicId;
	private  int id;
	private String parameter; 
	
	public ReportTaskParameter() {
		
	}

	public int getBasicId() {
		return basicId;
	}

	public int getId() {
		return id;
	}

	public String getParameter() {
		return parameter;
	}

	public void setBasicId(int basicId) {
		this.basicId = basicId;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setParameter(String parameter) {
		this.parameter = parameter;
	}

	/**
	 * Matches only when id, basicId and parameter all match. The parameter text is compared with
	 * String equality, so case and surrounding spaces count.
	 */
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		ReportTaskParameter  reportTaskParameter=(ReportTaskParameter)obj;
		return new EqualsBuilder().append(this.id,reportTaskParameter.getId()).append(this.basicId,
				reportTaskParameter.getBasicId()).append(this.parameter,
						reportTaskParameter.getParameter()).isEquals();
	}

	/**
	 * Appends the same fields in the same order as equals (id, basicId, parameter), keeping equal
	 * objects on equal hash codes.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(this.id).append(
				this.basicId).append(this.parameter).toHashCode();
	}
	
}
