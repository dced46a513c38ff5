/*
 * Checks StatusAction against the polling server: device 500 reads on while a TCP listener accepts
 * connections on its port, and off after the listener closes. Each change is waited for, because
 * PollingServer polls only on its own schedule.
 */
package tw.com.altabex.acs.ajax;

import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;

import org.junit.Test;

import tw.com.altabex.acs.TestServer;
import tw.com.altabex.acs.device.DeviceManager;

public class StatusActionTest {

	@Test
	public void deviceIsOnWhileItsPortListensAndOffOtherwise() throws Exception {
		// A listener that never calls accept still lets the OS complete the connect, and a
		// completed connect is all PollingServer.poll needs to report on.
		ServerSocket listener = new ServerSocket(0);
		TestServer.exec("DELETE FROM device WHERE id BETWEEN 500 AND 599");
		TestServer.exec("DELETE FROM network WHERE id BETWEEN 500 AND 599");
		TestServer.exec("INSERT INTO network (id, parent_id, name) VALUES (500, 0, 'i7_net')");
		TestServer.exec("INSERT INTO device (id, network_id, device_name, ip, port) VALUES (500, 500, 'i7_dev', 'localhost', ?)",
				listener.getLocalPort());
		DeviceManager.getInstance().reload();
		TestServer.addUser("i7_u", "i7_user", "pw", false);
		TestServer.Client client = new TestServer.Client();
		client.login("i7_user", "pw");

		// Id 599 has neither a row nor a polling Device, and is reported off.
		assertEquals(reply(599, "off"), client.get("/ajax/StatusAction?id=599"));
		assertEquals(reply(500, "on"), awaitStatus(client, 500, "on"));
		listener.close();
		// Once the port is closed, connects are refused and the next poll sets the status to off.
		assertEquals(reply(500, "off"), awaitStatus(client, 500, "off"));
	}

	/** Asks for the status until it reads expected, for at most 10 seconds; answers the last reply. */
	private String awaitStatus(TestServer.Client client, int id, String expected) throws Exception {
		String answer = null;
		// The status is asked every 200 ms for up to 10 s, because it changes only when
		// PollingServer next polls device 500. The last reply is returned so that a failed assert
		// shows what was actually answered.
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(200)) {
			answer = client.get("/ajax/StatusAction?id=" + id);
			if (answer.equals(reply(id, expected)))
				break;
		}
		return answer;
	}

	private String reply(int id, String status) {
		return "<?xml version=\"1.0\" ?><roots><root><id>" + id + "</id><content>" + status + "</content></root></roots>";
	}
}
