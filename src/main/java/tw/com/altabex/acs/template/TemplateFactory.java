package tw.com.altabex.acs.template;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tw.com.altabex.acs.property.TR069Property;
import tw.com.altabex.acs.table.Row;
import tw.com.altabex.acs.table.Tr069;

/**
 * HTML pieces of the device pages.
 */
public class TemplateFactory {
	private static final TemplateFactory instance = new TemplateFactory();

	public static TemplateFactory getInstance() {
		return instance;
	}

	/**
	 * A table of the parameters (name, value, type, writable) of the device given by the request
	 * parameter "id" whose names lie under the object path action. The rows of the device's
	 * parameter file are kept in TR069Property.HASHMAP_PARAMETERLIST by device id until a refresh
	 * drops them.
	 */
	public String getHtml_center_2(String action, HttpServletRequest request, HttpServletResponse response) {
		Integer id = Integer.valueOf(request.getParameter("id"));
		Row[] rows = (Row[]) TR069Property.HASHMAP_PARAMETERLIST.get(id);
		if (rows == null) {
			try {
				rows = Tr069.load(id).getRow();
			} catch (Exception ex) {
				return "ERROR : no parameter list of device " + id + ": " + ex.getMessage();
			}
			TR069Property.HASHMAP_PARAMETERLIST.put(id, rows);
		}
		StringBuffer sb = new StringBuffer("<table><tr><th>Name</th><th>Value</th><th>Type</th><th>Writable</th></tr>");
		for (Row row : rows) {
			if (row.getName().startsWith(action)) {
				sb.append("<tr><td>").append(html(row.getName())).append("</td><td>").append(html(row.getValue()))
						.append("</td><td>").append(html(row.getParametertype())).append("</td><td>")
						.append(row.getWrite()).append("</td></tr>");
			}
		}
		return sb.append("</table>").toString();
	}

	private static String html(String text) {
		return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
