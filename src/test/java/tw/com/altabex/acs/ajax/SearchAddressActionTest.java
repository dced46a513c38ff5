/*
 * Checks that SearchAddressAction answers "lat,lng" for an address the geocoder knows and "" for
 * one it does not. It runs GeocoderStandIn, loaded from stubs/geocoder-addresses.txt, on the port
 * of the configured GEOCODER_URL.
 */
package tw.com.altabex.acs.ajax;

import static org.junit.Assert.assertEquals;

import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Path;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import geocoder.GeocoderStandIn;
import tw.com.altabex.acs.TestServer;
import tw.com.altabex.acs.property.TR069Property;

public class SearchAddressActionTest {

	@Test
	public void answersLatLngOfAKnownAddressAndEmptyOtherwise() throws Exception {
		// Using the port of GEOCODER_URL lets the app's requests reach this server without
		// changing the property. stop(0) in finally frees the port even when an assertion fails.
		HttpServer geocoder = GeocoderStandIn.start(new URL(TR069Property.get("GEOCODER_URL")).getPort(),
				Path.of("stubs/geocoder-addresses.txt"));
		try {
			TestServer.addUser("i7_u", "i7_user", "pw", false);
			TestServer.Client client = new TestServer.Client();
			client.login("i7_user", "pw");
			assertEquals("25.0339639,121.5644722", client.get("/ajax/SearchAddressAction?addr="
					+ URLEncoder.encode("台北市信義區信義路五段7號", "UTF-8")));
			// GoogleUtil answers "" whenever the reply's status is not OK.
			assertEquals("", client.get("/ajax/SearchAddressAction?addr=" + URLEncoder.encode("Nowhere 1, X", "UTF-8")));
		} finally {
			geocoder.stop(0);
		}
	}
}
