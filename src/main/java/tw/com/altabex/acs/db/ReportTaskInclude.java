/*
 * Holds three ints, basicId, nodeId and nodeType, as a mutable value object. Its equality and hash
 * code cover all three, so it behaves predictably as an element of hash-based collections.
 */
package tw.com.altabex.acs.db;

import java.io.Serializable;

public class ReportTaskInclude implements Serializable{
	
	
	private int basicId;
	private  int nodeId;
	private  int nodeType;
	
	  public ReportTaskInclude() {
	  }

	  public int getBasicId() {
		    return this.basicId;
		  }

	  public int getNodeId() {
		    return this.nodeId;
		  }

	  public int getNodeType() {
		    return this.nodeType;
		  }

	  public void setBasicId(int basicId)
	  {
	    this.basicId = basicId;
	  }
	  
	  public void setNodeId(int nodeId) {
		    this.nodeId = nodeId;
		  }

	  public void setNodeType(int nodeType)
	  {
	    this.nodeType = nodeType;
	  }

	  

	  /**
	   * Any argument that is not a ReportTaskInclude, null included, fails the instanceof test
	   * before the cast. Otherwise all three ints must match: (5, 12, 1) equals (5, 12, 1) but not
	   * (5, 12, 2).
	   */
	  public boolean equals(Object obj)
	  {
	    if (obj == this) {
	      return true;
	    }
	    
	    if(!(obj instanceof ReportTaskInclude)){
	    	return false;
	    }
	    
	    ReportTaskInclude  reportTaskInclude=(ReportTaskInclude)obj;

	    return new org.apache.commons.lang.builder.EqualsBuilder()
	      .append(this.basicId, reportTaskInclude.getBasicId())
	      .append(this.nodeId, reportTaskInclude.getNodeId())
	      .append(this.nodeType,reportTaskInclude.getNodeType())
	      .isEquals();
	  }

	  /**
	   * Built from the same three fields as equals, so equal objects share a hash. Changing a
	   * field after the object sits in a HashSet or HashMap key leaves it filed under its old
	   * hash.
	   */
	  public int hashCode() {
	    return new org.apache.commons.lang.builder.HashCodeBuilder()
	      .append(this.basicId)
	      .append(this.nodeId)
	      .append(this.nodeType)
	      .toHashCode();
	  }
	
	

}
