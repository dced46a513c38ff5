/*
 * Resolves the path after /ajax/ to a class in the AJAXAction package, reuses one instance per
 * class for the servlet's life, and writes its getContent result as XML; POST takes the same
 * route.
 */
package tw.com.altabex.acs.servlet;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tw.com.altabex.acs.ajax.AJAXAction;

/**
 * Answers /ajax/&lt;ClassName&gt; with the content of that action of the ajax package, as text/xml.
 */
public class AjaxServlet extends HttpServlet {

	/** One instance per action class, so that a synchronized getContent runs one at a time. */
	private final ConcurrentHashMap<Class<? extends AJAXAction>, AJAXAction> actions = new ConcurrentHashMap<>();

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		Class<? extends AJAXAction> actionClass;
		try {
			// For /ajax/DeviceList the name is DeviceList; with no path it is empty, no class
			// matches, and the answer is 404.
			String name = request.getPathInfo() == null ? "" : request.getPathInfo().substring(1);
			// A class that exists but is not an AJAXAction makes asSubclass throw
			// ClassCastException, which is also answered with 404.
			actionClass = Class.forName(AJAXAction.class.getPackage().getName() + "." + name).asSubclass(AJAXAction.class);
		} catch (ClassNotFoundException | ClassCastException ex) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		AJAXAction action = actions.get(actionClass);
		if (action == null) {
			try {
				action = actionClass.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException ex) {
				throw new ServletException(ex);
			}
			// Two racing requests may each build an instance, but only the first one stored is
			// kept and used by both.
			AJAXAction known = actions.putIfAbsent(actionClass, action);
			action = known == null ? action : known;
		}
		String content = action.getContent(request, response);
		response.setContentType("text/xml;charset=UTF-8");
		// A null content is sent as an empty body.
		response.getWriter().write(content == null ? "" : content);
	}

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		doGet(request, response);
	}
}
