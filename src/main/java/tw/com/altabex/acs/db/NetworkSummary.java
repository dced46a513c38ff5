package tw.com.altabex.acs.db;

import java.util.List;

/**
 * Counters and lists for one summary. The counts are set independently and never derived from the
 * list sizes, so whoever fills the object must keep them consistent.
 */
public class NetworkSummary {

    private int totalNetworks;

    private int alarmNetworks;

    private int totalDevices;

    private int alarmDevices;

    /**
     * Raw List with no element type. Both lists are null until set, and each is stored and
     * returned as the same reference, so changes made through either side are shared.
     */
    private List alarmList;

    private List unknownDeviceList;

    public NetworkSummary() {
    }

    /**
     * @param totalNetworks The totalNetworks to set.
     */
    public void setTotalNetworks(int totalNetworks) {
        this.totalNetworks = totalNetworks;
    }

    /**
     * @param alarmNetworks The alarmNetworks to set.
     */
    public void setAlarmNetworks(int alarmNetworks) {
        this.alarmNetworks = alarmNetworks;
    }

    /**
     * @param totalDevices The totalDevices to set.
     */
    public void setTotalDevices(int totalDevices) {
        this.totalDevices = totalDevices;
    }

    /**
     * @param alarmDevices The alarmDevices to set.
     */
    public void setAlarmDevices(int alarmDevices) {
        this.alarmDevices = alarmDevices;
    }

    /**
     * @param alarmList The alarmList to set.
     */
    public void setAlarmList(List alarmList) {
        this.alarmList = alarmList;
    }

    /**
     * @param unknownDeviceList The unknownDeviceList to set.
     */
    public void setUnknownDeviceList(List unknownDeviceList) {
        this.unknownDeviceList = unknownDeviceList;
    }

    /**
     * @return Returns the totalNetworks.
     */
    public int getTotalNetworks() {
        return totalNetworks;
    }

    /**
     * @return Returns the alarmNetworks.
     */
    public int getAlarmNetworks() {
        return alarmNetworks;
    }

    /**
     * @return Returns the totalDevices.
     */
    public int getTotalDevices() {
        return totalDevices;
    }

    /**
     * @return Returns the alarmDevices.
     */
    public int getAlarmDevices() {
        return alarmDevices;
    }

    /**
     * @return Returns the alarmList.
     */
    public List getAlarmList() {
        return alarmList;
    }

    /**
     * @return Returns the unknownDeviceList.
     */
    public List getUnknownDeviceList() {
        return unknownDeviceList;
    }

}
