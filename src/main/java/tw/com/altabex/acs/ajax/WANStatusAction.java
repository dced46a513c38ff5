/*
 * Answers an AJAX request with XML of the byte counters for each WAN device of one managed device.
 * One GetParameterValues request reads the WAN device count. A second request asks for the
 * WANEthernetInterfaceConfig.Stats. object of every WAN device at once, and the flat reply is cut
 * into equal blocks. Each block becomes a root element with bytes sent, bytes received and the
 * device's stored address. A missing id, a non-array count reply or a failure yields an empty
 * string, and a String reply is returned unchanged.
 */
package tw.com.altabex.acs.ajax;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.axis.types.UnsignedInt;

import tw.com.altabex.acs.device.Device;
import tw.com.altabex.acs.device.DeviceManager;
import tw.com.altabex.acs.factory.ACSRequestFactory;
import tw.com.altabex.acs.obj.generated.ParameterValueStruct;
import tw.com.altabex.acs.soap.obj.GetParameterValuesModel;

public class WANStatusAction extends AJAXAction {
	@Override
	public String getContent(HttpServletRequest request, HttpServletResponse response) {
		String idStr = request.getParameter("id");

		if (idStr != null && !"".equals(idStr)) {
			String user = (String) request.getSession().getAttribute("login_user");
			// idStr is non-empty here, so parsing always happens, and a non-numeric id throws
			// NumberFormatException.
			int id = (idStr == null) ? 0 : Integer.parseInt(idStr);

			DeviceManager deviceManager = DeviceManager.getInstance();
			Device device = deviceManager.getDevice(id);

			String method = "GetParameterValues";
			String TotalConnections = "InternetGatewayDevice.WANDeviceNumberOfEntries";

			GetParameterValuesModel getParameterValuesModel = new GetParameterValuesModel();
			ACSRequestFactory acsRequestFactory = new ACSRequestFactory();

			getParameterValuesModel.setParameterNames(new String[] { TotalConnections }, device);
			Object connobject = acsRequestFactory.request(method, device, getParameterValuesModel, user);

			//count the total number of WAN devices
			int totalconnection = 0;
			StringBuffer outputStr = new StringBuffer();

			if (connobject instanceof ParameterValueStruct[]) {
				ParameterValueStruct[] parameterValueStruct = (ParameterValueStruct[]) connobject;
				UnsignedInt conn = (UnsignedInt) parameterValueStruct[0].getValue();
				totalconnection = conn.intValue();
				
				String values[] = new String[totalconnection];
				for (int i = 0; i < totalconnection; i++) {
					// A count of 2 requests WANDevice.1. and WANDevice.2. statistics objects,
					// since instance numbers start at 1.
					values[i] =  "InternetGatewayDevice.WANDevice." + (i+1) + ".WANEthernetInterfaceConfig.Stats.";
				}
				getParameterValuesModel.setParameterNames(values, device);
				
				try {
					Object object = acsRequestFactory.request(method, device, getParameterValuesModel, user);
					if (object instanceof String) 
						return (String) object;
					
						parameterValueStruct = (ParameterValueStruct[]) object;
					
						// The header is written only after the reply is read, so a failure leaves
						// nothing to return.
						outputStr.append("<?xml version=\"1.0\" ?><roots>");
						// Assumes one equal-sized block per WAN device. A count of zero makes this
						// division throw, and nothing is returned.
						int paralength = parameterValueStruct.length / totalconnection;
						for (int count = 0; count < totalconnection; count++) {
							outputStr.append("<root>");
							outputStr.append("<bytessent>");
							// Bytes sent and received sit at block offsets 0 and 1; for example,
							// 10 structs for 2 devices put the second device's values at indexes 5
							// and 6.
							outputStr.append(xmlText(parameterValueStruct[(count) * paralength + 0].getValue()));
							outputStr.append("</bytessent>");
							outputStr.append("<bytesreceived>");
							outputStr.append(xmlText(parameterValueStruct[(count) * paralength + 1].getValue()));
							outputStr.append("</bytesreceived>");
							outputStr.append("<ip>");
							// The address comes from the stored device record, not from the reply,
							// so every row carries the same value.
							outputStr.append(xmlText(device.getIp()));
							outputStr.append("</ip>");
							outputStr.append("</root>");
						}		
						outputStr.append("</roots>");
						return outputStr.toString();
						
				} catch (Exception e) {
					// After any failure nothing is returned, as for a device that does not answer.
					System.out.println("No Private WAN Status");
					// Clears any rows written before the failure.
					outputStr.setLength(0);
				}
				
			}
			return outputStr.toString();
		} else {
			return "";
		}
	}

	/**
	 * Applies String.valueOf, so null becomes "null", then replaces the five XML special
	 * characters with entities; for example, a>b becomes a&gt;b.
	 */
	private static String xmlText(Object value) {
		String text = String.valueOf(value);
		StringBuilder sb = new StringBuilder(text.length());
		for (int k = 0; k < text.length(); k++) {
			char c = text.charAt(k);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&apos;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

}
