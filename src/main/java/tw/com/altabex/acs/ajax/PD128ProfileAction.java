/*
 * Returns one stored profile's parameters as XML name and value pairs. The numeric id parameter is
 * looked up through the DBManager singleton, and each returned PD128Parameter becomes one root
 * element, in the order the array gives.
 */
package tw.com.altabex.acs.ajax;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringEscapeUtils;

import tw.com.altabex.acs.db.DBManager;
import tw.com.altabex.acs.db.PD128Parameter;

public class PD128ProfileAction extends AJAXAction {

	public String getContent(HttpServletRequest request, HttpServletResponse response) {
		String idStr = request.getParameter("id");
		// A missing or empty id returns an empty string rather than an XML document, and a
		// non-numeric id makes parseInt throw NumberFormatException.
		if (idStr == null || "".equals(idStr))
			return "";

		HttpSession httpSession = request.getSession();
		String userName = (String) httpSession.getAttribute("login_user");

		// idStr is non-null at this point, so id is always the parsed value.
		int id = (idStr == null) ? 0 : Integer.parseInt(idStr);
		
		DBManager dbManager = DBManager.getInstance();
		PD128Parameter[] pd128Parameter = dbManager.getPD128Parameter(id);
		
		StringBuffer outputStr = new StringBuffer();
		outputStr.append("<?xml version=\"1.0\" ?><roots>");
		String value = " ";
		for(int i=0; i<pd128Parameter.length ; i++) {
			outputStr.append("<root><name>");
			outputStr.append(pd128Parameter[i].getName());
			outputStr.append("</name><profileValue>");
			value = pd128Parameter[i].getValue();
			// An empty value is sent as the literal text null, so "on" stays "on" and "" becomes
			// "null".
			if("".equals(value)) {
				value = "null";
			}
			// Only the value is XML-escaped, so a<b is sent as a&lt;b, while the name is appended
			// as stored.
			outputStr.append(StringEscapeUtils.escapeXml(value));
			outputStr.append("</profileValue></root>");
		}
		outputStr.append("</roots>");
		return outputStr.toString();
	}
	
}
