/*
 * Answers an AJAX request with an XML list of the active voice lines of one device, fetched
 * through a chain of GetParameterValues requests. It first reads the device's voice service count,
 * then the profile count of each service, and then the Line.1 statistics of every profile in that
 * service. Each line whose uptime is non-zero becomes one root element. One model object is given
 * new parameter names before each request, so each request must directly follow its own
 * setParameterNames call. A missing id yields an empty string, and a String reply to a statistics
 * request is returned in place of the whole XML.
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

public class VOIPStatusAction extends AJAXAction {
	@Override
	public String getContent(HttpServletRequest request, HttpServletResponse response) {
		String idStr = request.getParameter("id");

		if (idStr != null && !"".equals(idStr)) {
			String user = (String) request.getSession().getAttribute("login_user");
			// idStr is already known to be non-empty here, so the ternary always parses it, and a
			// non-numeric id throws NumberFormatException out of the method.
			int id = (idStr == null) ? 0 : Integer.parseInt(idStr);

			DeviceManager deviceManager = DeviceManager.getInstance();
			Device device = deviceManager.getDevice(id);

			String method = "GetParameterValues";
			String TotalConnections = "InternetGatewayDevice.Services.VoiceServiceNumber";

			GetParameterValuesModel getParameterValuesModel = new GetParameterValuesModel();
			ACSRequestFactory acsRequestFactory = new ACSRequestFactory();

			getParameterValuesModel.setParameterNames(new String[] { TotalConnections }, device);
			Object connobject = acsRequestFactory.request(method, device, getParameterValuesModel, user);

			//count the total number of voice services
			int totalconnection = 0;
			StringBuffer outputStr = new StringBuffer();
			// The header is written before any request, so a failed count request still returns an
			// empty but closed roots element.
			outputStr.append("<?xml version=\"1.0\" ?><roots>");

			// If the count reply is not a ParameterValueStruct[], the result holds no rows.
			if (connobject instanceof ParameterValueStruct[]) {
				ParameterValueStruct[] parameterValueStruct = (ParameterValueStruct[]) connobject;
				// The service count is taken from the first struct of the reply.
				UnsignedInt conn = (UnsignedInt) parameterValueStruct[0].getValue();
				totalconnection = conn.intValue();
				String values[] = new String[totalconnection];
				
				for (int i=0;i<totalconnection;i++){
					// Instance numbers start at 1, so loop index 0 asks for VoiceService.1.
					values[i] = "InternetGatewayDevice.Services.VoiceService." + (i+1) + ".VoiceProfileNumberOfEntries";
					getParameterValuesModel.setParameterNames(new String[] { values[i] }, device);
					Object connobject2 = acsRequestFactory.request(method, device, getParameterValuesModel, user);
					if (connobject2 instanceof ParameterValueStruct[]) {
						parameterValueStruct = (ParameterValueStruct[]) connobject2;
						UnsignedInt conn2 = (UnsignedInt) parameterValueStruct[0].getValue();
						int totalconnection2 = conn2.intValue();
						String values2[] = new String[totalconnection2];
						for (int j=0;j<totalconnection2;j++){
							// One statistics object per profile: two profiles in service 1 give
							// VoiceProfile.1.Line.1.Stats. and VoiceProfile.2.Line.1.Stats.
							values2[j] ="InternetGatewayDevice.Services.VoiceService." + (i+1) + ".VoiceProfile." + (j+1) + ".Line.1.Stats.";
						}	
						getParameterValuesModel.setParameterNames(values2, device);
						// Marks where this service's rows begin, so the catch below can cut off
						// only this service's partial output.
						int serviceStart = outputStr.length();

						try {
							Object object = acsRequestFactory.request(method, device, getParameterValuesModel, user);
							if (object instanceof String)
								return (String) object;

							parameterValueStruct = (ParameterValueStruct[]) object;
							// Assumes the flat reply splits into equal blocks, one per profile;
							// for example, 16 structs for 2 profiles give blocks of 8, with fields
							// read at block offsets 0, 1, 2, 3, 5, 6 and 7.
							int paralength = parameterValueStruct.length / totalconnection2;
							for (int count = 0; count < totalconnection2; count++) {
								// Offset 6 of each block holds the uptime in seconds, and profiles
								// with zero uptime are left out.
								int uptime = ((UnsignedInt) parameterValueStruct[(count) * paralength + 6].getValue()).intValue();
								if (uptime!=0){
									outputStr.append("<root>");
									outputStr.append("<port>");
									// Numbers ports across services in steps of 8, so the second
									// profile (count 1) of the second service (i 1) is Port 10.
									outputStr.append("Port "+(i*8 + count+1));
									outputStr.append("</port>");
									outputStr.append("<elapse>");
									// Elapsed time is written as hours:minutes:seconds without
									// zero padding, so 3725 becomes 1:2:5.
									outputStr.append(uptime/3600);
									outputStr.append(":");
									outputStr.append((uptime%3600)/60);
									outputStr.append(":");
									outputStr.append(uptime%60);
									outputStr.append("</elapse>");
									outputStr.append("<txpkts>");
									outputStr.append(xmlText(parameterValueStruct[(count) * paralength + 0].getValue()));
									outputStr.append("</txpkts>");
									outputStr.append("<rxpkts>");
									outputStr.append(xmlText(parameterValueStruct[(count) * paralength + 1].getValue()));
									outputStr.append("</rxpkts>");
									outputStr.append("<rxlosts>");
									outputStr.append(xmlText(parameterValueStruct[(count) * paralength + 2].getValue()));
									outputStr.append("</rxlosts>");
									outputStr.append("<rxjitter>");
									outputStr.append(xmlText(parameterValueStruct[(count) * paralength + 7].getValue()));
									outputStr.append("</rxjitter>");
									outputStr.append("<incalls>");
									outputStr.append(xmlText(parameterValueStruct[(count) * paralength + 3].getValue()));
									outputStr.append("</incalls>");
									outputStr.append("<outcalls>");
									outputStr.append(xmlText(parameterValueStruct[(count) * paralength + 5].getValue()));
									outputStr.append("</outcalls>");
									outputStr.append("</root>");
								}
							}

						} catch (Exception e) {
							// After a failure the rows of this service are dropped and the loop
							// moves on to the next voice service.
							e.printStackTrace();
							outputStr.setLength(serviceStart);
						}		
					}
				}				
			}
			outputStr.append("</roots>");
			return outputStr.toString();
		} else {
			return "";
		}
	}

	/**
	 * Turns a value into text with String.valueOf, so null becomes "null", and replaces the five
	 * XML special characters with entities; for example, a<b becomes a&lt;b.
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
