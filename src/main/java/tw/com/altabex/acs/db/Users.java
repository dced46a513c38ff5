/*
 * Holds a user account: identity, password, contact details, notification choices, role, branch
 * links, skin, type, authentication source and two-factor fields. Mail and SMS notification are
 * each kept twice, as a short and as a boolean, and each of those setters also updates the paired
 * field. Equality and hash code use only userid and username, so records that differ elsewhere
 * still count as one in hashed collections.
 */
package tw.com.altabex.acs.db;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class Users implements Serializable {
	private String userid="";

	private String username="";
	private String userpassword="";
	private String useremail="";

	private String description="";
	private String status="";
	private short mail_notify;
	private boolean mailnotify;
	private Users_Role role;
	private UserBranch self_branch;
	/**
	 * Starts as an empty raw HashSet; setTrunk replaces the whole set rather than adding to it.
	 */
	private Set trunk = new HashSet();
	private short sms_notify;
	private boolean smsnotify;
	private String tel="";
	private String updatetime;
	private String createuser;
	private int skin = 0;
	private int type = 0;
	/**
	 * New users default to "Internal" authentication with two-factor disabled (0) and an empty
	 * secret key.
	 */
	private String authentication = "Internal";
	private short enable_twoFA = 0;
	private String secret_key = "";
	
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public void setUserpassword(String userpassword) {
		this.userpassword = userpassword;
	}
	public void setUseremail(String useremail) {
		this.useremail = useremail;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * Any nonzero value, such as 2, sets mailnotify to true, and only 0 gives false. The short is
	 * stored unchanged, so getMail_notify can return 2 while isMailnotify returns true.
	 */
	public void setMail_notify(short mail_notify) {
		if (Short.parseShort("0") == mail_notify)
			this.mailnotify = false;
		else
			this.mailnotify = true;
		this.mail_notify = mail_notify;
	}
	/**
	 * Writes 1 for true and 0 for false into mail_notify, keeping the short form consistent with
	 * the boolean.
	 */
	public void setMailnotify(boolean mailnotify) {
		if (mailnotify)
			this.mail_notify = Short.parseShort("1");
		else
			this.mail_notify = Short.parseShort("0");
		this.mailnotify = mailnotify;
	}
	public void setRole(Users_Role role) {
		this.role = role;
	}
	public void setSelf_branch(UserBranch self_branch) {
		this.self_branch = self_branch;
	}
	
	
	public void setTrunk(Set trunk) {
		this.trunk = trunk;
	}
	/**
	 * Same rule as setMail_notify: only 0 makes smsnotify false, and the raw short is kept as
	 * given.
	 */
	public void setSms_notify(short sms_notify) {
		if (Short.parseShort("0") == sms_notify)
			this.smsnotify = false;
		else
			this.smsnotify = true;

		this.sms_notify = sms_notify;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	/**
	 * Writes 1 or 0 into sms_notify so the short matches the boolean.
	 */
	public void setSmsnotify(boolean smsnotify) {
		if (smsnotify)
			this.sms_notify = Short.parseShort("1");
		else
			this.sms_notify = Short.parseShort("0");
		this.smsnotify = smsnotify;
	}
	
	public void setUpdatetime(String updatetime) {
		this.updatetime = updatetime;
	}
	
	public void setCreateuser(String createuser) {
		this.createuser = createuser;
	}
	
	public void setSkin(int skin) {
		this.skin = skin;
	}
	public void setAuthentication(String authentication) {
		this.authentication = authentication;
	}
	public void setEnable_twoFA(short enable_twoFA) {
		this.enable_twoFA = enable_twoFA;
	}
	
	public void setSecret_key(String secret_key) {
		this.secret_key = secret_key;
	}
	public String getUserid() {
		return userid;
	}
	public String getUsername() {
		return username;
	}
	public String getUserpassword() {
		return userpassword;
	}
	public String getUseremail() {
		return useremail;
	}
	public String getDescription() {
		return description;
	}
	public String getStatus() {
		return status;
	}
	public short getMail_notify() {
		return mail_notify;
	}
	public boolean isMailnotify() {
		return mailnotify;
	}
	public Users_Role getRole() {
		return role;
	}
	public UserBranch getSelf_branch() {
		return self_branch;
	}
	
	public Set getTrunk() {

		return trunk;
	}
	public short getSms_notify() {
		return sms_notify;
	}
	public String getTel() {
		return tel;
	}
	public boolean isSmsnotify() {
		return smsnotify;
	}

	public String getUpdatetime() {
		return updatetime;
	}
	
	public String getCreateuser() {
		return createuser;
	}
	public int getSkin() {
		return skin;
	}
	public String getAuthentication() {
		return authentication;
	}
	public short getEnable_twoFA() {
		return enable_twoFA;
	}

	public String getSecret_key() {
		return secret_key;
	}

	/**
	 * Compares only userid and username. EqualsBuilder treats two null values as equal and a null
	 * against a non-null value as unequal.
	 */
	public boolean equals(Object obj) {
		
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof Users)) {
            return false;
        }

        Users users = (Users) obj;

        return new EqualsBuilder()
                .append(userid, users.getUserid())
                .append(username, users.getUsername())
                .isEquals();
    }

    /**
     * Must hash the same two fields that equals compares. Changing userid or username while the
     * object sits in a HashSet leaves it in the wrong bucket.
     */
    public int hashCode() {
        return new HashCodeBuilder()
              .append(userid)
              .append(username)
              .toHashCode();
    }
}
