/*
 * Describes one neighbor seen from a device on a given port index. It holds the neighbor's MAC, IP
 * and name and, when known, the matching Device object. The defaults are an empty MAC and IP, the
 * name "Unknown", and isDeviceInACS false, so an instance with nothing set reads as an
 * unidentified neighbor. Because the class implements Serializable, serializing it with a non-null
 * neighborDevice requires that Device to be serializable as well.
 */
package tw.com.altabex.acs.db;

import java.io.Serializable;

import tw.com.altabex.acs.device.Device;

public class DeviceTopologyInfo implements Serializable {

    private int deviceId;
    private Device neighborDevice;
    private String neighborMac = "";
    private String neighborIp = "";
    private String neighborName = "Unknown";
    private int portIndex;     
    /**
     * The accessors are isDeviceInACS and setDeviceInACS, so bean tools see this as a boolean
     * property named deviceInACS.
     */
    private boolean isDeviceInACS = false;

    public Device getNeighborDevice() {
        return neighborDevice;
    }

    public void setNeighborDevice(Device neighborDevice) {
        this.neighborDevice = neighborDevice;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getPortIndex() {
        return portIndex;
    }

    public void setPortIndex(int portIndex) {
        this.portIndex = portIndex;
    }


    public String getNeighborMac() {
        return neighborMac;
    }

    public void setNeighborMac(String neighborMac) {
        this.neighborMac = neighborMac;
    }

    public String getNeighborIp() {
        return neighborIp;
    }

    public void setNeighborIp(String neighborIp) {
        this.neighborIp = neighborIp;
    }

    public String getNeighborName() {
        return neighborName;
    }

    public void setNeighborName(String neighborName) {
        this.neighborName = neighborName;
    }

    public boolean isDeviceInACS() {
        return isDeviceInACS;
    }

    public void setDeviceInACS(boolean isDeviceInACS) {
        this.isDeviceInACS = isDeviceInACS;
    }
}
