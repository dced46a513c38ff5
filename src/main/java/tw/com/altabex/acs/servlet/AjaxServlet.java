package tw.com.altabex.acs.servlet;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tw.com.altabex.acs.ajax.AJAXAction;

/**
 * Answers /ajax/&lt;ClassName&gt; with the content of that action of the ajax package, as text/xml.
 */
public class AjaxServlet extends HttpServlet {

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
		AJAXAction action;
		try {
			String name = request.getPathInfo() == null ? "" : request.getPathInfo().substring(1);
			Class<?> actionClass = Class.forName(AJAXAction.class.getPackage().getName() + "." + name);
			action = (AJAXAction) actionClass.asSubclass(AJAXAction.class).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException | ClassCastException ex) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		String content = action.getContent(request, response);
		response.setContentType("text/xml;charset=UTF-8");
		response.getWriter().write(content == null ? "" : content);
	}

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
		doGet(request, response);
	}
}
