package tw.com.altabex.acs.ajax;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * An action of /ajax/&lt;ClassName&gt;: its content is answered as text/xml.
 */
public abstract class AJAXAction {

	public abstract String getContent(HttpServletRequest request, HttpServletResponse response);
}
