/*
 * Join record that links a user id to a group id under a relation id. Equality and hash code cover
 * all three fields.
 */
package tw.com.altabex.acs.db;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class UsersUsergroups implements Serializable {
	private String relationid;
	private String userid;
	private String groupid;
	
	public void setRelationid(String relationid) {
		this.relationid = relationid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public void setGroupid(String groupid) {
		this.groupid = groupid;
	}
	public String getRelationid() {
		return relationid;
	}
	public String getUserid() {
		return userid;
	}
	public String getGroupid() {
		return groupid;
	}
	
	
	/**
	 * All three fields must match. Two rows with the same user and group but different relation
	 * ids are therefore unequal, and a null field matches only another null.
	 */
	public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof UsersUsergroups)) {
            return false;
        }

        UsersUsergroups usersUsergroups = (UsersUsergroups) obj;

        return new EqualsBuilder()
                .append(relationid, usersUsergroups.getRelationid())
                .append(userid, usersUsergroups.getUserid())
                .append(getGroupid(), usersUsergroups.getGroupid())
                .isEquals();
    }

    /**
     * Hashes the same three fields, in the same order as equals, so that equal objects produce
     * equal hashes.
     */
    public int hashCode() {
        return new HashCodeBuilder()
        	.append(relationid)	
            .append(userid)
            .append(groupid)
            .toHashCode();
    }
}
