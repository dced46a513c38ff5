package geocoder;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

/**
 * Stands for the Google geocoding web API (GET ...?address=...): answers its JSON, status OK with
 * results[0].geometry.location lat and lng, or ZERO_RESULTS, from an address table file (one
 * "address TAB lat TAB lng" a line).
 * Run: java stubs/java/geocoder/GeocoderStandIn.java PORT ADDRESS-FILE
 */
public class GeocoderStandIn {

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), Path.of(args[1]));
	}

	public static HttpServer start(int port, Path file) throws IOException {
		Map<String, String[]> table = new HashMap<String, String[]>();
		for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
			String[] parts = line.split("\t");
			if (parts.length == 3)
				table.put(parts[0], parts);
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", exchange -> {
			String address = null;
			String query = exchange.getRequestURI().getRawQuery();
			for (String pair : query == null ? new String[0] : query.split("&")) {
				if (pair.startsWith("address="))
					address = URLDecoder.decode(pair.substring(8), StandardCharsets.UTF_8);
			}
			String[] row = address == null ? null : table.get(address);
			String json = row == null ? "{\"results\":[],\"status\":\"ZERO_RESULTS\"}"
					: "{\"results\":[{\"geometry\":{\"location\":{\"lat\":" + row[1] + ",\"lng\":" + row[2]
							+ "}}}],\"status\":\"OK\"}";
			byte[] body = json.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}
}
