/*
 * Holds a profile's id, name and keep flag; iskeep is a Boolean object, so it reads null until
 * set, and unboxing it into a boolean would then throw NullPointerException.
 */
package tw.com.altabex.acs.db;

public class ProfileData {
    private int id;
    private String profilename;
    private Boolean iskeep;

    public void setId(int id) {
        this.id = id;
    }

    public void setProfilename(String profilename) {
        this.profilename = profilename;
    }

    public void setIskeep(Boolean iskeep) {
        this.iskeep = iskeep;
    }

    public int getId() {
        return id;
    }

    public String getProfilename() {
        return profilename;
    }

    public Boolean getIskeep() {
        return iskeep;
    }

}
