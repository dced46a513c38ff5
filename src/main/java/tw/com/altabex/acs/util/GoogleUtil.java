package tw.com.altabex.acs.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import net.sf.json.JSONObject;
import tw.com.altabex.acs.property.TR069Property;

public class GoogleUtil {
	/**
	 * Asks the geocoding API at GEOCODER_URL for the address: "lat,lng" of its first result, or
	 * "" when it finds none.
	 */
	public static String getDituLatLngbyAddr(String addr) {
		String text;
		try (InputStream in = new URL(TR069Property.get("GEOCODER_URL") + "?address="
				+ URLEncoder.encode(addr, "UTF-8")).openStream()) {
			text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
		JSONObject answer = JSONObject.fromObject(text);
		if (!"OK".equals(answer.getString("status")))
			return "";
		JSONObject location = answer.getJSONArray("results").getJSONObject(0).getJSONObject("geometry")
				.getJSONObject("location");
		return location.getString("lat") + "," + location.getString("lng");
	}
}
