/*
 * Links a non-TR-069 profile to an entry keyed by typeid and type, holding the profile both as
 * profile_id and optionally as a loaded NonTr069Profile object. getName derives a display name
 * from the attached profile or, failing that, from the id. equals and hashCode use only typeid and
 * type, so a set keeps at most one link per pair whichever profile it points to.
 */
package tw.com.altabex.acs.db;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class NonTr069ProfileIncludeNetwork implements Serializable {

    private int typeid;

    private int type;

    private int profile_id;

    /**
     * May be null; profile_id is held separately, and nothing here keeps the two in agreement.
     */
    private NonTr069Profile nonTr069Profile;

    public NonTr069ProfileIncludeNetwork() {
    }

    /**
     * @param typeid The typeid to set.
     */
    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    /**
     * @param type The type to set.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * @param profile_id The profile_id to set.
     */
    public void setProfile_id(int profile_id) {
        this.profile_id = profile_id;
    }

    /**
     * @param nonTr069Profile the nonTr069Profile to set
     */
    public void setNonTr069Profile(NonTr069Profile nonTr069Profile) {
        this.nonTr069Profile = nonTr069Profile;
    }

    /**
     * @return Returns the typeid.
     */
    public int getTypeid() {
        return typeid;
    }

    /**
     * @return Returns the type.
     */
    public int getType() {
        return type;
    }

    /**
     * @return Returns the profile_id.
     */
    public int getProfile_id() {
        return profile_id;
    }

    /**
     * @return Returns the nonTr069Profile.
     */
    public NonTr069Profile getNonTr069Profile() {
        return nonTr069Profile;
    }

    /**
     * With a profile attached whose id is -1, the profile's own name is overwritten with "Empty"
     * before it is returned, so the call changes that shared object. Without a profile, a
     * profile_id of -1 gives "Empty" and any other id gives null.
     */
    public String getName() {
        if (nonTr069Profile != null) {
            if(nonTr069Profile.getId()==-1)
                nonTr069Profile.setName("Empty");
            return nonTr069Profile.getName();
        } else {
            if(this.getProfile_id()==-1)
                return "Empty";
        }
        return null;
    }

    /**
     * Only typeid and type take part; profile_id and the profile object are ignored, matching
     * hashCode.
     */
    @Override
    public boolean equals(Object obj) { 
        if (obj == this) return true; 
        if (!(obj instanceof NonTr069ProfileIncludeNetwork)) return false;
        NonTr069ProfileIncludeNetwork nonTr069ProfileIncludeNetwork = (NonTr069ProfileIncludeNetwork)obj; 
        EqualsBuilder builder = new EqualsBuilder()
        .append(typeid, nonTr069ProfileIncludeNetwork.getTypeid()) 
        .append(type, nonTr069ProfileIncludeNetwork.getType());

        return builder.isEquals();
    }

    @Override
    public int hashCode() { 
        HashCodeBuilder builder = new HashCodeBuilder()
        .append(typeid) 
        .append(type);

        return builder.toHashCode();
    }
}
