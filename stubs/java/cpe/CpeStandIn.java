/*
 * Stand-in for a TR-069 CPE (a managed router or gateway), which can't be had here. It listens on
 * the port of its connection address (any path), holds a data model read from a file at start and
 * answers the CWMP 1.0 RPCs the ACS posts to it as SOAP envelopes: GetParameterValues (a name
 * ending in '.' asks for that object's whole subtree, in file order), GetParameterNames
 * (ParameterPath and NextLevel), Download (it fetches the URL with the JDK HTTP client and answers
 * Status 0, or cwmp:Fault 9010 when the fetch fails). A name it doesn't hold gives cwmp:Fault 9005.
 *
 * Data model file: one parameter a line, fields separated by tabs or spaces:
 *   name  xsd-type  value  writable
 * xsd-type without prefix (unsignedInt, int, boolean, string, dateTime ...); the value is what lies
 * between type and writable (may be empty or hold single spaces); writable is 1 or 0. Lines that are
 * blank or begin with '#' are skipped. Objects are the prefixes of the names ending in '.'.
 *
 * Run: java stubs/java/cpe/CpeStandIn.java <port> <model-file>; from tests: CpeStandIn.start(port, file).
 */
package cpe;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpServer;

public class CpeStandIn {

	public static void main(String[] args) throws Exception {
		start(Integer.parseInt(args[0]), Path.of(args[1]));
		System.out.println("TR-069 device stand-in on port " + args[0] + " with " + args[1]);
	}

	/** Starts the device on that port; closing the result stops it. */
	public static AutoCloseable start(int port, Path modelFile) throws Exception {
		List<String[]> model = new ArrayList<>();
		for (String line : Files.readAllLines(modelFile)) {
			String[] t = line.trim().split("\\s+");
			if (line.trim().isEmpty() || line.trim().startsWith("#"))
				continue;
			model.add(new String[] { t[0], t[1], String.join(" ", Arrays.copyOfRange(t, 2, t.length - 1)), t[t.length - 1] });
		}
		HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/", exchange -> {
			String id = "";
			String body;
			int code = 200;
			try (InputStream in = exchange.getRequestBody()) {
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				factory.setNamespaceAware(true);
				Element envelope = factory.newDocumentBuilder().parse(in).getDocumentElement();
				id = text(envelope, "ID");
				Element rpc = first((Element) envelope.getElementsByTagNameNS("*", "Body").item(0));
				body = answer(model, rpc);
			} catch (Fault fault) {
				code = 500;
				body = "<soap:Fault><faultcode>" + (fault.code == 9005 ? "Client" : "Server")
						+ "</faultcode><faultstring>CWMP fault</faultstring><detail><cwmp:Fault><FaultCode>" + fault.code
						+ "</FaultCode><FaultString>" + esc(fault.getMessage()) + "</FaultString></cwmp:Fault></detail></soap:Fault>";
			} catch (Exception ex) {
				code = 500;
				body = "<soap:Fault><faultcode>Server</faultcode><faultstring>CWMP fault</faultstring><detail><cwmp:Fault>"
						+ "<FaultCode>9002</FaultCode><FaultString>" + esc(String.valueOf(ex)) + "</FaultString></cwmp:Fault></detail></soap:Fault>";
			}
			byte[] bytes = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<soap:Envelope"
					+ " xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:soapenc=\"http://schemas.xmlsoap.org/soap/encoding/\""
					+ " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
					+ " xmlns:cwmp=\"urn:dslforum-org:cwmp-1-0\"><soap:Header><cwmp:ID soap:mustUnderstand=\"1\">" + esc(id)
					+ "</cwmp:ID></soap:Header><soap:Body>" + body + "</soap:Body></soap:Envelope>\n").getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
			exchange.sendResponseHeaders(code, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		server.start();
		return () -> server.stop(0);
	}

	private static String answer(List<String[]> model, Element rpc) throws Exception {
		StringBuilder sb = new StringBuilder();
		int count = 0;
		switch (rpc.getLocalName()) {
		case "GetParameterValues":
			NodeList names = rpc.getElementsByTagNameNS("*", "string");
			for (int i = 0; i < names.getLength(); i++) {
				String name = names.item(i).getTextContent().trim();
				int countBefore = count;
				for (String[] p : model) {
					if (name.isEmpty() || name.endsWith(".") ? p[0].startsWith(name) : p[0].equals(name)) {
						sb.append("<ParameterValueStruct><Name>").append(esc(p[0])).append("</Name><Value xsi:type=\"xsd:")
								.append(p[1]).append("\">").append(esc(p[2])).append("</Value></ParameterValueStruct>");
						count++;
					}
				}
				if (countBefore == count)
					throw new Fault(9005, "Invalid parameter name " + name);
			}
			return "<cwmp:GetParameterValuesResponse><ParameterList soapenc:arrayType=\"cwmp:ParameterValueStruct[" + count
					+ "]\">" + sb + "</ParameterList></cwmp:GetParameterValuesResponse>";
		case "GetParameterNames":
			String path = text(rpc, "ParameterPath");
			boolean next = "1".equals(text(rpc, "NextLevel")) || "true".equals(text(rpc, "NextLevel"));
			boolean object = path.isEmpty() || path.endsWith(".");
			Map<String, String> found = new LinkedHashMap<>();
			for (String[] p : model) {
				if (object ? !p[0].startsWith(path) : !p[0].equals(path))
					continue;
				String rest = p[0].substring(path.length());
				if (next) {
					int dot = rest.indexOf('.');
					found.putIfAbsent(dot < 0 ? p[0] : path + rest.substring(0, dot + 1), dot < 0 ? p[3] : "0");
					continue;
				}
				for (int i = p[0].indexOf('.', Math.max(0, path.length() - 1)); object && i >= 0; i = p[0].indexOf('.', i + 1))
					found.putIfAbsent(p[0].substring(0, i + 1), "0");
				found.putIfAbsent(p[0], p[3]);
			}
			if (found.isEmpty())
				throw new Fault(9005, "Invalid parameter name " + path);
			for (Map.Entry<String, String> e : found.entrySet())
				sb.append("<ParameterInfoStruct><Name>").append(esc(e.getKey())).append("</Name><Writable>")
						.append(e.getValue()).append("</Writable></ParameterInfoStruct>");
			return "<cwmp:GetParameterNamesResponse><ParameterList soapenc:arrayType=\"cwmp:ParameterInfoStruct["
					+ found.size() + "]\">" + sb + "</ParameterList></cwmp:GetParameterNamesResponse>";
		case "Download":
			String start = Instant.now().toString();
			try {
				HttpResponse<byte[]> response = HttpClient.newHttpClient().send(
						HttpRequest.newBuilder(URI.create(text(rpc, "URL"))).build(), HttpResponse.BodyHandlers.ofByteArray());
				if (response.statusCode() != 200)
					throw new Exception("HTTP status " + response.statusCode());
			} catch (Exception ex) {
				throw new Fault(9010, "Download failure: " + ex.getMessage());
			}
			return "<cwmp:DownloadResponse><Status>0</Status><StartTime>" + start + "</StartTime><CompleteTime>"
					+ Instant.now() + "</CompleteTime></cwmp:DownloadResponse>";
		default:
			throw new Fault(9000, "Method not supported " + rpc.getLocalName());
		}
	}

	private static class Fault extends Exception {
		final int code;

		Fault(int code, String message) {
			super(message);
			this.code = code;
		}
	}

	private static Element first(Element parent) {
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling())
			if (node instanceof Element)
				return (Element) node;
		throw new IllegalArgumentException("empty SOAP body");
	}

	private static String text(Element parent, String name) {
		NodeList list = parent.getElementsByTagNameNS("*", name);
		return list.getLength() == 0 ? "" : list.item(0).getTextContent().trim();
	}

	private static String esc(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
