package tw.com.altabex.acs.template;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class TemplateFactory {
	public static TemplateFactory getInstance() {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public String getHtml_center_2(String action, HttpServletRequest request, HttpServletResponse response) {
		throw new UnsupportedOperationException("not yet implemented");
	}
}
