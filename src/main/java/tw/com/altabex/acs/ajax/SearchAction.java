/*
 * Finds devices matching a name for the logged-in user and lists them as XML. For each device, a
 * second DeviceManager lookup fetches its network, which supplies the map type and parent path.
 * The isEnable parameter selects which getDevices overload runs.
 */
package tw.com.altabex.acs.ajax;

import java.io.UnsupportedEncodingException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import tw.com.altabex.acs.device.Device;
import tw.com.altabex.acs.device.DeviceManager;
import tw.com.altabex.acs.device.Network;

/**
 * used for searching devices by name, returning at most 30 results.
 * 
 */
public class SearchAction extends AJAXAction {

	public SearchAction() {
	}

	public String getContent(HttpServletRequest request, HttpServletResponse response) {
		return searchContent(request, response);
	}

	private String searchContent(HttpServletRequest request, HttpServletResponse response) {		
		String name = request.getParameter("name");

		try {
			// The parameter is taken to have been decoded as ISO-8859-1, so getBytes recovers the
			// raw bytes and decoding them as UTF-8 restores multibyte characters. A null name
			// would throw here, since only UnsupportedEncodingException is caught.
			name = new String(name.getBytes("ISO-8859-1"), "UTF-8");
		} catch (UnsupportedEncodingException ex) {
			ex.printStackTrace();
		}
		
		String isEnable = "true";
		try {
			// When isEnable is absent, it is already null before getBytes throws, and the empty
			// catch keeps that null. Since null is not "false", the status-filtered branch runs.
			isEnable = request.getParameter("isEnable");
			isEnable = new String(isEnable.getBytes("ISO-8859-1"), "UTF-8");	
		} catch(Exception ex) {
			
		}
		
		HttpSession httpSession = request.getSession();
		String user = (String)httpSession.getAttribute("login_user");
		
		DeviceManager deviceManager = DeviceManager.getInstance();
		Device[] devices;
		
		// Only the exact text "false" selects the overload without a status argument.
		if("false".equals(isEnable)) {
			devices = deviceManager.getDevices(name, 1, user);
		}
		else {
			short status = 1;
			devices = deviceManager.getDevices(name, status, 2, user);
		}
		
		StringBuffer outputStr = new StringBuffer();
		outputStr.append("<?xml version=\"1.0\" ?><roots>");
		// The output is capped: 45 matches produce 30 entries, and 12 matches produce 12.
		int maxResult = 30;
		if(devices.length<maxResult) {
			maxResult = devices.length;
		}
		for(int i=0; i<maxResult; i++) {
			outputStr.append("<root><id>");
			outputStr.append(devices[i].getDeviceId());
			outputStr.append("</id><networkid>");
			outputStr.append(devices[i].getNetworkId());
			outputStr.append("</networkid><maptype>");
			Network network = deviceManager.getNetwork(devices[i].getNetworkId());
			outputStr.append(network.getMaptype());
			outputStr.append("</maptype><name>");
			String devicename = devices[i].getDevice_name();
			// An empty device name or address is written as the literal text null, and no field is
			// XML-escaped.
			if ("".equals(devicename)) {
				outputStr.append("null");
			}
			else {
				outputStr.append(devicename);
			}
			outputStr.append("</name><ip>");
			outputStr.append(devices[i].getIp());
			outputStr.append("</ip><port>");
			outputStr.append(devices[i].getPort());
			outputStr.append("</port><uri>");
			outputStr.append(devices[i].getUri());
			outputStr.append("</uri><manufacturer>");
			outputStr.append(devices[i].getManufacturer());
			outputStr.append("</manufacturer><oui>");
			outputStr.append(devices[i].getOui());
			outputStr.append("</oui><serialNumber>");
			outputStr.append(devices[i].getSerialNumber());
			outputStr.append("</serialNumber><specVersion>");
			outputStr.append(devices[i].getSpecVersion());
			outputStr.append("</specVersion><hardwareVersion>");
			outputStr.append(devices[i].getHardwareVersion());
			outputStr.append("</hardwareVersion><address>");
			String address = devices[i].getAddress();
			if ("".equals(address)) {
				outputStr.append("null");
			}
			else {
				outputStr.append(address);
			}
			
			outputStr.append("</address><path>");
			outputStr.append(network.getParentPath());
			outputStr.append("</path></root>");
		}
		outputStr.append("</roots>");
		return outputStr.toString();
	}
}
