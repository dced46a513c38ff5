/*
 * Writes an image into FILE_DIR/i4_group and asks the handler to have device 200 download it. The
 * device's outcome is then read from PD128Action. A found file answers status 1 and a Pass; a
 * missing file answers status 0 and a CWMP fault 9010. A path that climbs out of the group folder
 * also answers status 0.
 */
package tw.com.altabex.acs.html5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

import tw.com.altabex.acs.TestServer;
import tw.com.altabex.acs.ajax.CpeActionsTest;
import tw.com.altabex.acs.property.TR069Property;

public class DeviceHotspotWebPortalUploadImageJSONHandlerTest {

	@Test
	public void deviceDownloadsTheImageServedUnderItsGroupFolder() throws Exception {
		TestServer.Client client = CpeActionsTest.device();
		// TestServer.start() supplies the port, so the download URL the device gets points at this
		// server.
		TR069Property.PROPERTIES.setProperty("ACS_URL", "http://localhost:" + TestServer.start());
		// The file name holds a space.
		Path image = Path.of(TR069Property.FILE_DIR, "i4_group", "logo 1.png");
		Files.createDirectories(image.getParent());
		Files.write(image, new byte[] { 1, 2, 3 });
		String json = "{\"deviceId\":200,\"profileId\":1,\"userName\":\"i4_user\",\"imageFlag\":\"logo\",\"file\":";

		assertEquals("{\"status\":\"1\"}", client.html5("DeviceHotspotWebPortalUploadImageJSONHandler", "update", json + "\"/logo 1.png\"}"));
		assertTrue(client.get("/ajax/PD128Action?act=none").contains("<content>Pass: Download taken by the device (Status 0)"));
		// The file does not exist, so the device's fetch fails.
		assertEquals("{\"status\":\"0\"}", client.html5("DeviceHotspotWebPortalUploadImageJSONHandler", "update", json + "\"/none.png\"}"));
		assertTrue(client.get("/ajax/PD128Action?act=none").contains("<content>Fail: ERROR : CWMP fault 9010"));
		// a file of another folder is not handed to the device
		Files.write(Path.of(TR069Property.FILE_DIR, "i4_other.png"), new byte[] { 1 });
		// "/../i4_other.png" resolves to FILE_DIR itself, outside i4_group, even though the file
		// exists.
		assertEquals("{\"status\":\"0\"}", client.html5("DeviceHotspotWebPortalUploadImageJSONHandler", "update", json + "\"/../i4_other.png\"}"));
	}
}
