/*
 * Lists the devices whose names match, for the logged-in user, giving each device's id, network id
 * and the map type of the network that holds its entry in the root network tree. Without a
 * login_user session attribute, the reply is an empty roots document. All matches are listed, with
 * no count limit.
 */
package tw.com.altabex.acs.ajax;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import tw.com.altabex.acs.device.Device;
import tw.com.altabex.acs.device.DeviceManager;
import tw.com.altabex.acs.device.Entry;
import tw.com.altabex.acs.device.Network;

public class SearchIDAction extends AJAXAction {
	
	public SearchIDAction(){
	}
	public String getContent(HttpServletRequest request, HttpServletResponse response) {
		return searchDeviceID(request, response);
	}
	private String searchDeviceID(HttpServletRequest request, HttpServletResponse response) {
		String name =request.getParameter("name");
		
		HttpSession httpSession = request.getSession();
		String user = (String)httpSession.getAttribute("login_user");
		if(user == null) {
			return "<?xml version=\"1.0\" ?><roots></roots>";
		}
		DeviceManager deviceManager = DeviceManager.getInstance();
		Device[] devices = deviceManager.getDevices(name, 2, user);
		
		
		StringBuffer outputStr = new StringBuffer();
		outputStr.append("<?xml version=\"1.0\" ?><roots>");
		Network rootNetwork = deviceManager.getRootNetwork();
		for(int i=0; i<devices.length ; i++){
			// Each device is located in the user's view of the tree, and its parent entry, cast to
			// Network, supplies the networktype value.
			Entry deviceentry = rootNetwork.findEntry(2, user, devices[i] );
			outputStr.append("<root><id>");
			outputStr.append(devices[i].getDeviceId());
			outputStr.append("</id><networkid>");
			outputStr.append(devices[i].getNetworkId());
			outputStr.append("</networkid>");
			outputStr.append("<networktype>");
			outputStr.append(((Network)deviceentry.getParentEntry()).getMaptype());
			outputStr.append("</networktype></root>");
		}
		
		outputStr.append("</roots>");
		return outputStr.toString();
	}
}
