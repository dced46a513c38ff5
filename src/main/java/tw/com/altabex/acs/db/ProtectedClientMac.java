/*
 * Holds one protected client MAC address record, with an auditor name and a timestamp kept as
 * plain strings, plus a Long id that stays null until setId is called.
 */
package tw.com.altabex.acs.db;

/**
 * Table structure of a protected client MAC address
 * <br>
 * 受保護的 client MAC 位址之資料表結構
 *
 */


public class ProtectedClientMac {
    
    private Long id;
    private String auditor;
    private String timestamp;
    private String mac;
    
    public ProtectedClientMac(){
    }
    
    /**
     * Fills every field except id, so a record built here has a null id until one is assigned; the
     * timestamp and MAC strings are stored as given, with no parsing or format check.
     */
    public ProtectedClientMac(String auditor, String timestamp, String mac){
        this.auditor = auditor;
        this.timestamp = timestamp;
        this.mac = mac;
    }
    
    public void setId(Long id){
        this.id = id;
    }
    
    public Long getId() {
        return this.id;
    }
    
    public void setAuditor(String auditor){
        this.auditor = auditor;
    }
    
    public String getAuditor() {
        return this.auditor;
    }
    
    public void setTimestamp(String timestamp){
        this.timestamp = timestamp;
    }
    
    public String getTimestamp() {
        return this.timestamp;
    }
    
    public void setMac(String mac){
        this.mac = mac;
    }

    public String getMac() {
        return this.mac;
    }
    
}
