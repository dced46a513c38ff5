package tw.com.altabex.acs.servlet;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tw.com.altabex.acs.db.DBManager;

/**
 * POST /login (username, password): on a match in the users table the user name goes into the
 * session as login_user.
 */
public class LoginServlet extends HttpServlet {

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
		String username = request.getParameter("username");
		response.setContentType("text/plain;charset=UTF-8");
		if (DBManager.getInstance().checkUser(username, request.getParameter("password"))) {
			request.getSession().setAttribute("login_user", username);
			response.getWriter().write("Login OK.");
		} else {
			response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
			response.getWriter().write("ERROR : wrong user name or password.");
		}
	}
}
