/*
 * Resolves the first path segment to a handler class in the Html5JSONHandler package, builds a new
 * handler for every request, passes it the JSON body and session through init, then runs the
 * method the second segment names and writes its result as JSON.
 */
package tw.com.altabex.acs.servlet;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.commons.io.IOUtils;

import tw.com.altabex.acs.html5.Html5JSONHandler;

/**
 * Answers POST /html5/&lt;ClassName&gt;/&lt;get|set|update|migrate&gt; with what that method of the
 * handler returns, the JSON body being its jsonObject.
 */
public class Html5Servlet extends HttpServlet {

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// /Wan/get splits into "", Wan and get, so the class is at index 1 and the method at index
		// 2; with no path, path[1] throws and the answer is 404.
		String[] path = request.getPathInfo() == null ? new String[0] : request.getPathInfo().split("/");
		Class<? extends Html5JSONHandler> handlerClass;
		try {
			handlerClass = Class.forName(Html5JSONHandler.class.getPackage().getName() + "." + path[1])
					.asSubclass(Html5JSONHandler.class);
		} catch (ClassNotFoundException | ClassCastException | ArrayIndexOutOfBoundsException ex) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		Html5JSONHandler handler;
		try {
			handler = handlerClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException ex) {
			throw new ServletException(ex);
		}
		String body = IOUtils.toString(request.getInputStream(), "UTF-8");
		// A blank body becomes an empty object; init runs before any method, even one that later
		// turns out unknown.
		handler.init(JSONObject.fromObject(body.trim().isEmpty() ? "{}" : body), request.getSession());
		String method = path.length > 2 ? path[2] : "";
		String result;
		if ("get".equals(method)) {
			result = handler.get();
		} else if ("set".equals(method)) {
			result = handler.set();
		} else if ("update".equals(method)) {
			result = handler.update();
		} else if ("migrate".equals(method)) {
			result = handler.migrate();
		} else {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		response.setContentType("application/json;charset=UTF-8");
		// A null result is sent as an empty body.
		response.getWriter().write(result == null ? "" : result);
	}
}
