/*
 * Adds a user and logs in with a wrong password, which gives 401 and leaves the session without a
 * user. The correct password gives OK and 200, and an unknown action gives 404.
 */
package tw.com.altabex.acs.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import tw.com.altabex.acs.TestServer;

public class LoginServletTest {

	@Test
	public void loginPutsTheUserIntoTheSessionOnlyWithTheRightPassword() throws Exception {
		TestServer.addUser("u_login", "login_user1", "secret", false);
		TestServer.Client client = new TestServer.Client();

		client.login("login_user1", "wrong");
		assertEquals(401, client.status);
		// no login_user in the session: SearchIDAction answers empty roots
		assertEquals("<?xml version=\"1.0\" ?><roots></roots>", client.get("/ajax/SearchIDAction?name=x"));

		assertTrue(client.login("login_user1", "secret").contains("OK"));
		assertEquals(200, client.status);
		assertEquals(404, statusOf(client, "/ajax/NoSuchAction"));
	}

	/**
	 * Issues the GET and gives the status the client recorded for it.
	 */
	private int statusOf(TestServer.Client client, String path) throws Exception {
		client.get(path);
		return client.status;
	}
}
