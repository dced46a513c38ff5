/*
 * Tracks one file download pushed to a device. It holds what to fetch (type, URL, credentials,
 * size, target name, delay), where to report success or failure, the command key, the requesting
 * user, and the resulting status, times and fault. getStatusString turns the short status into a
 * message, and every Date getter returns the epoch instead of null. An associated
 * TransferCompleteLog can be attached and read back.
 */
package tw.com.altabex.acs.db;

import java.util.Date;

import tw.com.altabex.acs.device.Device;

public class DownloadLog {

    /**
     * Starts at -1 rather than 0, so a log that has not been given an id reads as -1.
     */
    private int id = -1;
    /**
     * The string fields in this first group default to "", so their getters return "" until set
     * rather than null.
     */
    private String filetype = "";
    private String url = "";
    private String username = "";
    private String password = "";
    private int filesize = 0;
    private String target_file_name = "";
    private int delay_seconds = 0;
    private String successurl = "";
    private String failureurl = "";
    /**
     * Starts at -1, which getStatusString reports as "Download initiate." until a result status is
     * stored.
     */
    private short status = -1;
    private Date starttime;
    private Date completetime;
    private String commandkey = "";
    private int deviceid = 0;
    private String userid = "";
    
    /**
     * The fields in this group have no initializers. filename, faultstring, device and
     * transferCompleteLog read as null, and faultcode as 0, until they are set.
     */
    private String filename;
    private Date createtime;
    private Date finishtime;
    private int faultcode;
    private String faultstring;
    private Device device;
    private TransferCompleteLog transferCompleteLog;
    
    public void setId(int id) {
        this.id = id;
    }

    public void setFiletype(String filetype) {
        this.filetype = filetype;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setFilesize(int filesize) {
        this.filesize = filesize;
    }

    public void setTarget_file_name(String target_file_name) {
        this.target_file_name = target_file_name;
    }

    public void setDelay_seconds(int delay_seconds) {
        this.delay_seconds = delay_seconds;
    }

    public void setSuccessurl(String successurl) {
        this.successurl = successurl;
    }

    public void setFailureurl(String failureurl) {
        this.failureurl = failureurl;
    }

    public void setStatus(short status) {
        this.status = status;
    }

    public void setStarttime(Date starttime) {
        this.starttime = starttime;
    }

    public void setCompletetime(Date completetime) {
        this.completetime = completetime;
    }

    public void setCommandkey(String commandkey) {
        this.commandkey = commandkey;
    }

    public void setDeviceid(int deviceid) {
        this.deviceid = deviceid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }

    public void setFinishtime(Date finishtime) {
        this.finishtime = finishtime;
    }

    public void setFaultcode(int faultcode) {
        this.faultcode = faultcode;
    }

    public void setFaultstring(String faultstring) {
        this.faultstring = faultstring;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public void setTransferCompleteLog(TransferCompleteLog transferCompleteLog) {
        this.transferCompleteLog = transferCompleteLog;
    }

    public int getId() {
        return id;
    }

    public String getFiletype() {
        return filetype;
    }

    public String getUrl() {
        return url;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public int getFilesize() {
        return filesize;
    }

    public String getTarget_file_name() {
        return target_file_name;
    }

    public int getDelay_seconds() {
        return delay_seconds;
    }

    public String getSuccessurl() {
        return successurl;
    }

    public String getFailureurl() {
        return failureurl;
    }

    public short getStatus() {
        return status;
    }
    
    /**
     * Maps -1, 0, 1, 2 and 3 to messages, where 3 is a separate success state beyond the 0 to 2
     * range. Any other value, such as 4, matches no branch and yields "".
     */
    public String getStatusString() {
        String statusStr = "";
        if (status == 0) {
            statusStr = "Download has completed and been applied.";
        }else if (status == 1) {
            statusStr = "Download has not yet been completed and applied.";
        }else if (status == 2) {
            statusStr = "Download fail.";
        }else if (status == 3) {
            statusStr = "Download success.";
        }else if (status == -1) {
            statusStr = "Download initiate.";            
        }
        return statusStr;
    }

    /**
     * Returns new Date(0) when no time is stored. getCompletetime, getCreatetime and getFinishtime
     * below follow the same rule.
     */
    public Date getStarttime() {
        if (starttime != null) {
            return starttime;
        }
        return new Date(0);
    }

    public Date getCompletetime() {
        if (completetime != null) {
            return completetime;
        }
        return new Date(0);
    }

    public String getCommandkey() {
        return commandkey;
    }

    public int getDeviceid() {
        return deviceid;
    }

    public String getUserid() {
        return userid;
    }

    public String getFilename() {
        return filename;
    }

    public Date getCreatetime() {
        if (createtime != null) {
            return createtime;
        }
        return new Date(0);
    }

    public Date getFinishtime() {
        if (finishtime != null) {
            return finishtime;
        }
        return new Date(0);
    }

    public int getFaultcode() {
        return faultcode;
    }

    public String getFaultstring() {
        return faultstring;
    }

    public Device getDevice() {
        return null;
    }

    /**
     * Returns the attached TransferCompleteLog, or null if setTransferCompleteLog was never
     * called.
     */
    public TransferCompleteLog getTransferCompleteLog() {
        return transferCompleteLog;
    }
   
}
