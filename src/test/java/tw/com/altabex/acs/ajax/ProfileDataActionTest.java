/*
 * Tests the two profile actions on rows inserted for profile id 100: the XML list of
 * PD128ProfileAction and the tree-grid script of ProfileDataAction. Before the tests, the class
 * logs in as i3_user through I3Fixture and clears the rows of profile ids 100-199 once.
 */
package tw.com.altabex.acs.ajax;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import tw.com.altabex.acs.TestServer;
import tw.com.altabex.acs.device.I3Fixture;

public class ProfileDataActionTest {

	private static TestServer.Client client;

	@BeforeClass
	public static void load() throws Exception {
		client = I3Fixture.load("i3_user");
		TestServer.exec("DELETE FROM pd128_parameter WHERE pd128profile_id BETWEEN 100 AND 199");
		TestServer.exec("DELETE FROM profile_data_parameter WHERE profile_data_id BETWEEN 100 AND 199");
	}

	@Test
	public void pd128ProfileShowsAnEmptyValueAsNull() throws Exception {
		// The first value checks that &, < and > are escaped in the XML. The second checks that an
		// empty value is sent as the text null.
		TestServer.exec("INSERT INTO pd128_parameter (pd128profile_id, name, value) VALUES (100, 'A.B', 'http://x/?a=1&b=<2>'), (100, 'A.C', '')");
		assertEquals("<?xml version=\"1.0\" ?><roots><root><name>A.B</name><profileValue>http://x/?a=1&amp;b=&lt;2&gt;</profileValue></root>"
				+ "<root><name>A.C</name><profileValue>null</profileValue></root></roots>",
				client.get("/ajax/PD128ProfileAction?id=100"));
	}

	@Test
	public void profileDataGivesTheTreeGridOfItsParametersAndNothingOfTheRequestBefore() throws Exception {
		TestServer.exec("INSERT INTO profile_data_parameter (profile_data_id, name, value) VALUES"
				+ " (100, 'InternetGatewayDevice.DeviceInfo.', ''), (100, 'InternetGatewayDevice.DeviceInfo.Manufacturer', 'Acme'),"
				+ " (100, 'InternetGatewayDevice.LANDevice.1.Name', 'lan \"1\"')");
		// The script starts with the row count, 6: three objects taken from the dotted paths plus
		// three parameter names. The 'InternetGatewayDevice.DeviceInfo.' row adds no row of its
		// own. Each InsRow gives the index, the parent index (-1 for the top), the name and the
		// value, with quotes escaped by a backslash.
		String expected = "6;treeGrid.InsTab(\"Name\",\"*\");\ntreeGrid.InsTab(\"Value\",\"*\");\ntreeGrid.InsTab(\"Check\",\"*\");\n"
				+ "treeGrid.InsRow(0,-1,\"InternetGatewayDevice\",\"\");\ntreeGrid.InsRow(1,0,\"DeviceInfo\",\"\");\n"
				+ "treeGrid.InsRow(2,1,\"Manufacturer\",\"Acme\");\ntreeGrid.InsRow(3,0,\"LANDevice\",\"\");\n"
				+ "treeGrid.InsRow(4,3,\"1\",\"\");\ntreeGrid.InsRow(5,4,\"Name\",\"lan \\\"1\\\"\");\n";
		assertEquals(expected, client.get("/ajax/ProfileDataAction?id=100"));
		// A second identical request must give the same script, which holds because
		// Branch.getJSTreeGrid resets the shared TreeGrid before adding rows.
		assertEquals(expected, client.get("/ajax/ProfileDataAction?id=100"));
	}
}
