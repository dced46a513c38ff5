/*
 * Runs the web application in a single embedded Jetty server that starts the first time any test
 * needs it, and gives tests two helpers: SQL updates through DBManager and a Client that sends
 * back the session cookie it was given. Client.open calls start() on every request, so no test has
 * to start the server itself. Client.send records the status code and any new cookie before it
 * reads the body.
 */
package tw.com.altabex.acs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

import tw.com.altabex.acs.db.DBManager;

/**
 * The web application of src/main/webapp in an embedded Jetty, shared by the tests, with a client
 * that keeps its session cookie.
 */
public class TestServer {

	private static Server server;
	private static int port;

	/**
	 * Port 0 lets the OS pick a free port, so the real port is known only after start, when it is
	 * read from the first connector. The method is synchronized so concurrent callers build one
	 * server; every later call returns the cached port.
	 */
	public static synchronized int start() throws Exception {
		if (server == null) {
			server = new Server(0);
			WebAppContext context = new WebAppContext("src/main/webapp", "/");
			// Parent loader priority makes the webapp load the test classpath's classes first, so
			// the tests and the webapp share static state such as DeviceManager and DBManager.
			context.setParentLoaderPriority(true);
			server.setHandler(context);
			server.start();
			port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		}
		return port;
	}

	/** Runs an update on the test database. */
	public static void exec(String sql, Object... values) throws SQLException {
		// Each call opens its own connection and closes it together with the statement. Values
		// bind by position to the ? placeholders, which count from 1.
		try (Connection connection = DBManager.getInstance().getConnection();
				PreparedStatement statement = connection.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) {
				statement.setObject(i + 1, values[i]);
			}
			statement.executeUpdate();
		}
	}

	/** Puts the user into the users table, in the administrators' group when admin is set. */
	public static void addUser(String userid, String username, String password, boolean admin) throws SQLException {
		// The group links are deleted first so that calling again with admin false takes the user
		// out of the administrators' group. REPLACE overwrites any user row with the same key
		// instead of failing on it.
		exec("DELETE FROM users_usergroups WHERE userid = ?", userid);
		exec("REPLACE INTO users (userid, username, userpassword) VALUES (?, ?, ?)", userid, username, password);
		if (admin) {
			// The relation id is built from the user id, for example "r_i4_u" for userid "i4_u".
			exec("INSERT INTO users_usergroups (relationid, userid, groupid) VALUES (?, ?, 'usergroups_1523584317000')",
					"r_" + userid, userid);
		}
	}

	/** A browser: one session cookie across its requests. */
	public static class Client {
		private String cookie;
		/**
		 * Response code of the last request, kept for tests to check after get or post.
		 */
		public int status;

		public String login(String username, String password) throws Exception {
			return post("/login", "username=" + URLEncoder.encode(username, "UTF-8") + "&password="
					+ URLEncoder.encode(password, "UTF-8"), "application/x-www-form-urlencoded");
		}

		public String get(String path) throws Exception {
			return send(open(path, "GET"));
		}

		public String post(String path, String body, String contentType) throws Exception {
			HttpURLConnection connection = open(path, "POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", contentType);
			try (OutputStream out = connection.getOutputStream()) {
				out.write(body.getBytes(StandardCharsets.UTF_8));
			}
			return send(connection);
		}

		/** POST /html5/handler/method with a JSON body. */
		public String html5(String handler, String method, String json) throws Exception {
			return post("/html5/" + handler + "/" + method, json, "application/json");
		}

		private HttpURLConnection open(String path, String method) throws Exception {
			// Calling start() here starts the server on first use and gives its port.
			HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + start() + path)
					.openConnection();
			connection.setRequestMethod(method);
			if (cookie != null) {
				connection.setRequestProperty("Cookie", cookie);
			}
			return connection;
		}

		private String send(HttpURLConnection connection) throws IOException {
			status = connection.getResponseCode();
			String setCookie = connection.getHeaderField("Set-Cookie");
			if (setCookie != null) {
				// Only the name=value part is kept, so "a=b; Path=/" becomes "a=b". A response
				// without Set-Cookie leaves the earlier cookie in place.
				cookie = setCookie.split(";")[0];
			}
			// For codes of 400 and above getInputStream throws, so the error stream is read
			// instead. That stream can be null when there is no body, and the answer is then "".
			InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			if (in != null) {
				in.transferTo(bytes);
				in.close();
			}
			// The body is always decoded as UTF-8, whatever charset the response declares.
			return bytes.toString("UTF-8");
		}
	}
}
