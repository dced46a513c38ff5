/*
 * Base of request handlers. init stores the request body and the session. Each subclass must
 * supply get and set, while update and migrate return an empty string unless overridden.
 */
package tw.com.altabex.acs.html5;

import javax.servlet.http.HttpSession;

import net.sf.json.JSONObject;

import tw.com.altabex.acs.db.DBManager;

/**
 * A handler of /html5/&lt;ClassName&gt;/&lt;get|set|update|migrate&gt;: jsonObject is the request
 * body and httpSession the caller's session.
 */
public abstract class Html5JSONHandler {

	protected JSONObject jsonObject;
	protected HttpSession httpSession;

	public void init(JSONObject jsonObject, HttpSession httpSession) {
		this.jsonObject = jsonObject;
		this.httpSession = httpSession;
	}

	public abstract String get();

	public abstract String set();

	public String update() {
		return "";
	}

	public String migrate() {
		return "";
	}

	/**
	 * Reads the login_user session attribute; this needs init first, since httpSession is null
	 * until then.
	 */
	public String getUserName() {
		return (String) httpSession.getAttribute("login_user");
	}

	/**
	 * Looks up the user's id through DBManager, by the session's user name.
	 */
	public String getUserId() {
		return DBManager.getInstance().getUserId(getUserName());
	}
}
