package tw.com.altabex.acs.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLEncoder;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import tw.com.altabex.acs.property.TR069Property;

public class GoogleUtil {
	/**
	 * Asks the geocoding API at GEOCODER_URL for the address: "lat,lng" of its first result, or
	 * "" when it finds none.
	 */
	public static String getDituLatLngbyAddr(String addr) {
		JsonNode answer;
		try (InputStream in = new URL(TR069Property.get("GEOCODER_URL") + "?address="
				+ URLEncoder.encode(addr, "UTF-8")).openStream()) {
			// numbers as exact decimals, so the coordinates keep the digits sent
			answer = new ObjectMapper().enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS)
					.setNodeFactory(JsonNodeFactory.withExactBigDecimals(true)).readTree(in);
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
		if (!"OK".equals(answer.path("status").asText()))
			return "";
		JsonNode location = answer.path("results").path(0).path("geometry").path("location");
		return location.path("lat").asText() + "," + location.path("lng").asText();
	}
}
