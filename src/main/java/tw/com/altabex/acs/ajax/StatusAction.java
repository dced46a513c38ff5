/*
 * Reports one device's polling status as XML, echoing the parsed id. The content is "off" when
 * PollingServer knows no device with that id, and otherwise it is the first element of that
 * device's status array.
 */
package tw.com.altabex.acs.ajax;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tw.com.altabex.acs.property.TR069Property;
import tw.com.altabex.server.service.polling.PollingServer;
import tw.com.altabex.server.service.polling.kernal.Device;

public class StatusAction extends AJAXAction {

	public StatusAction() {
		
	}
	public String getContent(HttpServletRequest request, HttpServletResponse response) {
		String idStr = request.getParameter("id");
		// An empty or missing id returns an empty string, and a non-numeric id makes parseInt
		// throw.
		if (idStr == null || "".equals(idStr))
			return "";

		int id = (idStr == null) ? 0 : Integer.parseInt(idStr);
		
		StringBuffer outputStr = new StringBuffer();
		outputStr.append("<?xml version=\"1.0\" ?><roots><root><id>");
		outputStr.append(id);
		outputStr.append("</id><content>");
		String str = "off";
		PollingServer pollingServer = PollingServer.getInstance();

		Device pollingDevice = pollingServer.getDevice(id);
		if(pollingDevice!=null){
			StatusThread statusThread = new StatusThread(pollingDevice);
			// The status is read right after this task is submitted, so the value returned does
			// not have to reflect that task's work.
			TR069Property.executor.execute(statusThread);
			str = pollingDevice.getStatus()[0];
		}
		outputStr.append(str);
		outputStr.append("</content></root></roots>");
		return outputStr.toString();
	}
}
