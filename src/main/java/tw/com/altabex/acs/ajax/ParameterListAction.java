/*
 * Returns whatever text TemplateFactory renders for the raw action request parameter, which may be
 * null, passing the request and response through unchanged.
 */
package tw.com.altabex.acs.ajax;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tw.com.altabex.acs.template.TemplateFactory;

/**
 * used for device parameter list content for the requested action.
 * 
 */
public class ParameterListAction extends AJAXAction {
	
	public ParameterListAction() {
	}

	public String getContent(HttpServletRequest request, HttpServletResponse response) {
		TemplateFactory templateFactory = TemplateFactory.getInstance();
		String action = request.getParameter("action");
		return templateFactory.getHtml_center_2(action, request, response);
	}
}
