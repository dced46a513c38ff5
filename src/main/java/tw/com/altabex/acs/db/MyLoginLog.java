package tw.com.altabex.acs.db;

import java.util.Date;

/**
 * Holds one login session record. Every field is set through the plain setters, and no setter
 * checks for null or range.
 */
public class MyLoginLog {
    private int id;
    private String username;
    private Date logintime;
    private String loginip;
    private String status;

    private Date logouttime;

    public MyLoginLog() {
        id = 0;
    }

    /**
     * @param id The id to set.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * @param username The username to set.
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * @param logintime The logintime to set.
     */
    public void setLogintime(Date logintime) {
        this.logintime = logintime;
    }

    /**
     * @param loginip The loginip to set.
     */

    public void setLoginip(String loginip) {
        this.loginip = loginip;
    }

    /**
     * @param status The status to set.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @param logouttime The logouttime to set.
     */
    public void setLogouttime(Date logouttime) {
        this.logouttime = logouttime;
    }

    /**
     * @return Returns the id.
     */
    public int getId() {
        return id;
    }

    /**
     * @return Returns the username.
     */
    public String getUsername() {
        return username;
    }

    /**
     * @return Returns the logintime.
     */
    public Date getLogintime() {
        // A missing login time is reported as the epoch, new Date(0), so callers never get null. A
        // set time is returned as the stored instance, not a copy.
        if (logintime != null) {
            return logintime;
        }
        return new Date(0);
    }

    /**
     * @return Returns the loginip.
     */
    public String getLoginip() {
        return loginip;
    }

    /**
     * @return Returns the status.
     */
    public String getStatus() {
        return status;
    }

    /**
     * @return Returns the logouttime.
     */
    public Date getLogouttime() {
        // Same rule as the login time: a session with no logout time set yields the epoch, as a
        // fresh Date on each call.
        if (logouttime != null) {
            return logouttime;
        }
        return new Date(0);
    }

}
