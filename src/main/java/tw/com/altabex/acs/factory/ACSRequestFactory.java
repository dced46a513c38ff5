/*
 * request builds an envelope, posts it with HttpURLConnection, parses the reply with a
 * namespace-aware DOM and then branches on the local name of the first element in the SOAP Body.
 * The static ids counter is shared by every instance and thread. Results go to the single
 * PD128TestResult instance, so each call overwrites what the previous call stored there. The HTTP
 * result is recorded before the CWMP result. Only Download calls record a transfer result.
 */
package tw.com.altabex.acs.factory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.axis.types.UnsignedInt;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import tw.com.altabex.acs.device.Device;
import tw.com.altabex.acs.obj.generated.ParameterInfoStruct;
import tw.com.altabex.acs.obj.generated.ParameterValueStruct;
import tw.com.altabex.acs.property.TR069Property;
import tw.com.altabex.acs.soap.obj.DownloadModel;
import tw.com.altabex.acs.soap.obj.GetParameterNamesModel;
import tw.com.altabex.acs.soap.obj.GetParameterValuesModel;
import tw.com.altabex.acs.tr069test.PD128TestResult;

/**
 * Sends a device one CWMP 1.0 RPC (GetParameterValues, GetParameterNames or Download) as a SOAP
 * envelope posted to its connection address http://ip:port/uri, and turns the answer into
 * ParameterValueStruct[], ParameterInfoStruct[] or the Download's Integer status. A fault, an
 * unreachable device or an answer that is no CWMP gives a String message. What each exchange
 * shows is recorded in PD128TestResult.
 */
public class ACSRequestFactory {
	private static final String SOAP_ENV = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String CWMP = "urn:dslforum-org:cwmp-1-0";
	private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
	/**
	 * This value is in milliseconds and is applied separately to connecting and to reading. A
	 * silent device can therefore hold one call for about a minute.
	 */
	private static final int TIMEOUT = 30000;
	/**
	 * It is atomic and static, so concurrent calls never share a cwmp:ID. The first envelope gets
	 * 1.
	 */
	private static final AtomicInteger ids = new AtomicInteger();

	public Object request(String method, Device device, Object model, String user) {
		PD128TestResult pd128 = PD128TestResult.getInstance();
		boolean download = "Download".equals(method);
		String url = "http://" + device.getIp() + ":" + device.getPort() + device.getUri();
		Element body;
		try {
			// The envelope is built inside the try on purpose. An unknown method throws here, and
			// the outer catch turns that into a returned message and a failed CWMP result, without
			// recording any HTTP result.
			String envelope = envelope(method, model);
			if (TR069Property.ENABLE_DEBUG_MODE == 1)
				System.out.println(user + " -> " + url + "\n" + envelope);
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(TIMEOUT);
			connection.setReadTimeout(TIMEOUT);
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			// SOAP 1.1 over HTTP expects a SOAPAction header. The empty value names no action.
			connection.setRequestProperty("SOAPAction", "");
			int status;
			// This inner catch treats only an IOException from writing or from getResponseCode as
			// an unreachable device. In that case both the HTTP and CWMP results are marked as
			// failed.
			try {
				try (OutputStream out = connection.getOutputStream()) {
					out.write(envelope.getBytes(StandardCharsets.UTF_8));
				}
				status = connection.getResponseCode();
			} catch (IOException ex) {
				pd128.setHTTPSessionInitiation("Fail: " + url + ": " + ex);
				pd128.setCWMPSessionInitiation("Fail: no CWMP session with " + url + ": " + ex);
				return fail(download, "ERROR : device not reachable at " + url + ": " + ex);
			}
			// Any status counts as an HTTP pass here, including 500.
			pd128.setHTTPSessionInitiation("Pass: HTTP session with " + url + " opened (status " + status + ")");
			// Status 400 and above reads the error stream, so a SOAP fault sent with an error
			// status is still parsed. A null error stream makes parse throw, and the outer catch
			// reports it.
			try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				factory.setNamespaceAware(true);
				// When there is no Body, item(0) is null, firstElement throws, and the outer catch
				// reports the failure.
				Element soapBody = (Element) factory.newDocumentBuilder().parse(in)
						.getElementsByTagNameNS(SOAP_ENV, "Body").item(0);
				// The first element child is used, which skips whitespace text before it.
				body = firstElement(soapBody);
			}
			if (body == null)
				throw new IllegalStateException("no SOAP body");
		} catch (Exception ex) {
			pd128.setCWMPSessionInitiation("Fail: no CWMP answer from " + url + ": " + ex);
			return fail(download, "ERROR : " + method + " to " + url + " failed: " + ex);
		}
		// The CWMP result is marked as a pass as soon as any body element arrives, even when that
		// element is a Fault.
		pd128.setCWMPSessionInitiation("Pass: " + body.getLocalName() + " received from " + url);
		if ("Fault".equals(body.getLocalName())) {
			// The CWMP fault detail is preferred, giving its FaultCode and FaultString. For
			// example, code 9005 with string "X" gives "ERROR : CWMP fault 9005 X". Without that
			// detail, the SOAP faultstring is used.
			Element fault = (Element) body.getElementsByTagNameNS(CWMP, "Fault").item(0);
			String text = fault == null ? text(body, "faultstring")
					: text(fault, "FaultCode") + " " + text(fault, "FaultString");
			return fail(download, "ERROR : CWMP fault " + text);
		}
		// The expected reply name is the method name plus "Response", for example
		// GetParameterNamesResponse. Any other element becomes a message.
		if (!(method + "Response").equals(body.getLocalName()))
			return fail(download, "ERROR : " + body.getLocalName() + " received for " + method);
		try {
			if (download) {
				// A missing Status gives "", and Integer.valueOf throws. The catch below then
				// returns a bad-DownloadResponse message and records a failed transfer.
				Integer status = Integer.valueOf(text(body, "Status"));
				pd128.setTransferComplete("Pass: Download taken by the device (Status " + status + ")");
				return status;
			}
			// The wildcard namespace is used because the structs may be unqualified or carry any
			// prefix.
			NodeList list = body.getElementsByTagNameNS("*",
					"GetParameterValues".equals(method) ? "ParameterValueStruct" : "ParameterInfoStruct");
			if ("GetParameterValues".equals(method)) {
				ParameterValueStruct[] result = new ParameterValueStruct[list.getLength()];
				for (int i = 0; i < result.length; i++) {
					// When the Value element is missing, this throws, and the whole reply is
					// reported as bad.
					Element value = (Element) ((Element) list.item(i)).getElementsByTagNameNS("*", "Value").item(0);
					result[i] = new ParameterValueStruct(text((Element) list.item(i), "Name"),
							typed(value.getAttributeNS(XSI, "type"), value.getTextContent()));
				}
				return result;
			}
			ParameterInfoStruct[] result = new ParameterInfoStruct[list.getLength()];
			for (int i = 0; i < result.length; i++) {
				// Only "1" or "true" count as writable. Anything else, including "", counts as
				// read-only.
				String writable = text((Element) list.item(i), "Writable");
				result[i] = new ParameterInfoStruct(text((Element) list.item(i), "Name"),
						"1".equals(writable) || "true".equals(writable));
			}
			return result;
		} catch (Exception ex) {
			return fail(download, "ERROR : bad " + body.getLocalName() + " from " + url + ": " + ex);
		}
	}

	/** Records a failed Download as its transfer result; gives back the message. */
	private static String fail(boolean download, String message) {
		// Only a Download records a transfer result. Other methods just return the message.
		if (download)
			PD128TestResult.getInstance().setTransferComplete("Fail: " + message);
		return message;
	}

	private static String envelope(String method, Object model) {
		StringBuffer sb = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		sb.append("<soap:Envelope xmlns:soap=\"").append(SOAP_ENV)
				.append("\" xmlns:soapenc=\"http://schemas.xmlsoap.org/soap/encoding/\"")
				.append(" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"").append(XSI)
				.append("\" xmlns:cwmp=\"").append(CWMP).append("\">\n<soap:Header><cwmp:ID soap:mustUnderstand=\"1\">")
				.append(ids.incrementAndGet()).append("</cwmp:ID></soap:Header>\n<soap:Body><cwmp:").append(method).append(">");
		if ("GetParameterValues".equals(method)) {
			String[] names = ((GetParameterValuesModel) model).getParameterNames();
			// The arrayType length always equals the number of string elements written after it.
			sb.append("<ParameterNames soapenc:arrayType=\"xsd:string[").append(names.length).append("]\">");
			for (String name : names)
				sb.append("<string>").append(escape(name)).append("</string>");
			sb.append("</ParameterNames>");
		} else if ("GetParameterNames".equals(method)) {
			GetParameterNamesModel names = (GetParameterNamesModel) model;
			sb.append("<ParameterPath>").append(escape(names.getParameterPath())).append("</ParameterPath><NextLevel>")
					.append(names.isNextLevel() ? 1 : 0).append("</NextLevel>");
		} else if ("Download".equals(method)) {
			DownloadModel file = (DownloadModel) model;
			// Username, Password, SuccessURL and FailureURL are always sent empty, and
			// DelaySeconds is always 0.
			sb.append("<CommandKey>").append(escape(file.getCommandKey())).append("</CommandKey><FileType>")
					.append(escape(file.getFileType())).append("</FileType><URL>").append(escape(file.getUrl()))
					.append("</URL><Username></Username><Password></Password><FileSize>").append(file.getFileSize())
					.append("</FileSize><TargetFileName>").append(escape(file.getTargetFileName()))
					.append("</TargetFileName><DelaySeconds>0</DelaySeconds><SuccessURL></SuccessURL><FailureURL></FailureURL>");
		} else {
			throw new IllegalArgumentException("unknown method " + method);
		}
		return sb.append("</cwmp:").append(method).append("></soap:Body>\n</soap:Envelope>\n").toString();
	}

	/** A value by its xsi:type: unsignedInt, int and boolean typed, everything else as text. */
	private static Object typed(String type, String text) {
		// For example, "xsd:unsignedInt" gives "unsignedInt". A type with no colon is used whole.
		// An absent attribute is "", which falls through to plain text.
		String name = type.substring(type.indexOf(':') + 1);
		if ("unsignedInt".equals(name))
			return new UnsignedInt(text.trim());
		if ("int".equals(name))
			return Integer.valueOf(text.trim());
		if ("boolean".equals(name))
			return Boolean.valueOf("1".equals(text.trim()) || "true".equals(text.trim()));
		return text;
	}

	private static Element firstElement(Node parent) {
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling())
			if (node instanceof Element)
				return (Element) node;
		return null;
	}

	/** The text of the first descendant of that local name, "" if none. */
	private static String text(Element parent, String name) {
		// The search covers descendants at any depth and in any namespace, in document order. The
		// first match wins.
		NodeList list = parent.getElementsByTagNameNS("*", name);
		return list.getLength() == 0 ? "" : list.item(0).getTextContent().trim();
	}

	private static String escape(String text) {
		// The ampersand is replaced first so that the entities added afterwards are not escaped
		// again. Quotes stay as they are because the output is only used as element content.
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
