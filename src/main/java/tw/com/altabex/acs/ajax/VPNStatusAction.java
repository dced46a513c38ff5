/*
 * Answers an AJAX request with XML describing each VPN connection of one device. A first
 * GetParameterValues request reads the connection count. A second request asks for the ConnStatus
 * object of every connection at once, and the flat reply is cut into equal blocks, one per
 * connection. Each block becomes a root element with name, type, encryption, authentication,
 * remote address, virtual network, packet counts, rates, uptime and a peer device id. A missing
 * id, a non-array count reply, a zero count or a failure yields an empty string, and a String
 * reply is returned unchanged.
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

public class VPNStatusAction extends AJAXAction {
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
			String TotalConnections = "InternetGatewayDevice.X_00507F_VPN.TotalConnections";

			GetParameterValuesModel getParameterValuesModel = new GetParameterValuesModel();
			ACSRequestFactory acsRequestFactory = new ACSRequestFactory();

			getParameterValuesModel.setParameterNames(new String[] { TotalConnections }, device);
			Object connobject = acsRequestFactory.request(method, device, getParameterValuesModel, user);

			//count the total number of VPN connections
			int totalconnection = 0;
			StringBuffer outputStr = new StringBuffer();

			if (connobject instanceof ParameterValueStruct[]) {
				ParameterValueStruct[] parameterValueStruct = (ParameterValueStruct[]) connobject;
				UnsignedInt conn = (UnsignedInt) parameterValueStruct[0].getValue();
				totalconnection = conn.intValue();
				// The early return for an empty count also keeps the block-size division below
				// from dividing by zero.
				if (totalconnection <= 0) {
					return "";
				}

				String values[] = new String[totalconnection];
				for (int i = 0; i < totalconnection; i++) {
					// One partial path per connection: a count of 2 requests ConnStatus.1. and
					// ConnStatus.2.
					values[i] = "InternetGatewayDevice.X_00507F_VPN.ConnStatus." + (i + 1) + ".";
				}
				getParameterValuesModel.setParameterNames(values, device);

				try {
					Object object = acsRequestFactory.request(method, device, getParameterValuesModel, user);
					if (object instanceof String)
						return (String) object;

					ParameterValueStruct[] parameterValueStructArray = (ParameterValueStruct[]) object;

					// The header is written only after the reply is known to be usable, so the
					// catch can empty the buffer and return nothing at all.
					outputStr.append("<?xml version=\"1.0\" ?><roots>");
					// For example, 26 structs for 2 connections give blocks of 13, with name to
					// rxrate at block offsets 2 through 11.
					int paralength = parameterValueStructArray.length / totalconnection;
					for (int count = 0; count < totalconnection; count++) {
						outputStr.append("<root>");
						outputStr.append("<name>");
						outputStr.append(xmlText(parameterValueStructArray[(count) * paralength + 2].getValue()));
						outputStr.append("</name>");
						outputStr.append("<type>");
						outputStr.append(xmlText(parameterValueStructArray[(count) * paralength + 3].getValue()));
						outputStr.append("</type>");
						outputStr.append("<enc>");
						outputStr.append(xmlText(parameterValueStructArray[(count) * paralength + 4].getValue()));
						outputStr.append("</enc>");
						outputStr.append("<auth>");
						String auth = (String) parameterValueStructArray[(count) * paralength + 5].getValue();
						// An empty authentication value is shown as none.
						if (auth.equals("")) {
							auth = "none";
						}
						outputStr.append(xmlText(auth));

						outputStr.append("</auth>");
						outputStr.append("<remoteip>");
						String remoteip = (String) parameterValueStructArray[(count) * paralength + 6].getValue();
						outputStr.append(xmlText(remoteip));
						outputStr.append("</remoteip>");
						outputStr.append("<vituralnetwork>");
						outputStr.append(xmlText(parameterValueStructArray[(count) * paralength + 7].getValue()));
						outputStr.append("</vituralnetwork>");
						outputStr.append("<txpkts>");
						outputStr.append(xmlText(parameterValueStructArray[(count) * paralength + 8].getValue()));
						outputStr.append("</txpkts>");
						outputStr.append("<txrate>");
						outputStr.append(xmlText(parameterValueStructArray[(count) * paralength + 9].getValue()));
						outputStr.append("</txrate>");
						outputStr.append("<rxpkts>");
						outputStr.append(xmlText(parameterValueStructArray[(count) * paralength + 10].getValue()));
						outputStr.append("</rxpkts>");
						outputStr.append("<rxrate>");
						outputStr.append(xmlText(parameterValueStructArray[(count) * paralength + 11].getValue()));
						outputStr.append("</rxrate>");
						outputStr.append("<uptime>");
						// Uptime is the last struct of each block, at index 25 for the second
						// connection in blocks of 13, and is written as unpadded
						// hours:minutes:seconds.
						int uptime = ((UnsignedInt) parameterValueStructArray[(count + 1) * paralength - 1].getValue())
								.intValue();
						outputStr.append(uptime / 3600);
						outputStr.append(":");
						outputStr.append((uptime % 3600) / 60);
						outputStr.append(":");
						outputStr.append(uptime % 60);
						outputStr.append("</uptime>");
						outputStr.append("<peerid>");
						// Passes the remote address to DeviceManager.getDevices; the first device
						// returned supplies the peer id, and 0 is written when none comes back.
						Device[] devices = DeviceManager.getInstance().getDevices(remoteip, 0, null);
						if (devices.length > 0) {
							outputStr.append(devices[0].getId());
						} else {
							outputStr.append("0");
						}
						outputStr.append("</peerid>");
						outputStr.append("</root>");

					}
					outputStr.append("</roots>");
					return outputStr.toString();

				} catch (Exception e) {
					// Drops the partial XML built before the failure.
					outputStr.setLength(0);
				}
			}
			// An exception above is swallowed, and nothing is returned, as for a count of zero.
			return outputStr.toString();
		} else {
			return "";
		}
	}

	/**
	 * Applies String.valueOf, so null becomes "null", then escapes the five XML special
	 * characters; for example, R&D becomes R&amp;D.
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
