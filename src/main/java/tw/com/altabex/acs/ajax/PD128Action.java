/*
 * Answers status polls from a page tracking a test run, as a one-element XML document. The act
 * request parameter picks one of six named checks, and any other value, or none, gives the
 * transfer-complete check. Every builder reads the shared PD128TestResult singleton at request
 * time and never changes it, so the reply shows whatever that object holds at that moment. No call
 * order is needed between requests.
 */
package tw.com.altabex.acs.ajax;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tw.com.altabex.acs.tr069test.PD128TestResult;

public class PD128Action extends AJAXAction {

	public PD128Action() {
	}

	/**
	 * Matching uses exact, case-sensitive equals called on the literal, so a missing act (null)
	 * causes no exception and simply falls through to the default branch.
	 */
	public String getContent(HttpServletRequest request, HttpServletResponse response) {
		String act = request.getParameter("act");
		if("reboot".equals(act))
			return rebootContent(request, response);
		if("setparameterattribute".equals(act))
			return setparameterattributeContent(request, response);
		if("EventDeliveryRetry".equals(act))
			return eventDeliveryRetryContent(request, response);
		if("EventDeliveryRetainedAcrossReboot".equals(act))
			return eventDeliveryRetainedAcrossRebootContent(request, response);
		if("HTTPSessionInitiation".equals(act))
			return httpSessionInitiationContent(request, response);
		if("CWMPSessionInitiation".equals(act))
			return cwmpSessionInitiationContent(request, response);
		// Reached for a null act, an empty act, a misspelled act or a differently cased act, such
		// as "Reboot".
		return actionContent(request, response);
	}

	private String actionContent(HttpServletRequest request, HttpServletResponse response) {
		StringBuffer outputStr = new StringBuffer();
		outputStr.append("<?xml version=\"1.0\" ?><roots>");
		PD128TestResult pd128TestResult = PD128TestResult.getInstance();
		// The loop body runs exactly once (only i = 0), so each reply holds one root element whose
		// id is a fixed label and whose content is the singleton's current value, appended without
		// XML escaping.
		for(int i=0; i<1; i++) {
			outputStr.append("<root><id>");
			outputStr.append("transfercomplete");
			outputStr.append("</id><content>");
			outputStr.append(pd128TestResult.getTransferComplete());
			outputStr.append("</content></root>");
		}
		outputStr.append("</roots>");
		return outputStr.toString();
	}
	
	private String rebootContent(HttpServletRequest request, HttpServletResponse response) {
		StringBuffer outputStr = new StringBuffer();
		outputStr.append("<?xml version=\"1.0\" ?><roots>");
		PD128TestResult pd128TestResult = PD128TestResult.getInstance();
		for(int i=0; i<1; i++) {
			outputStr.append("<root><id>");
			outputStr.append("reboot");
			outputStr.append("</id><content>");
			// The reboot reply's content comes from getRebootComplete.
			outputStr.append(pd128TestResult.getRebootComplete());
			outputStr.append("</content></root>");
		}
		outputStr.append("</roots>");
		return outputStr.toString();
	}
	
	private String setparameterattributeContent(HttpServletRequest request, HttpServletResponse response) {
		StringBuffer outputStr = new StringBuffer();
		outputStr.append("<?xml version=\"1.0\" ?><roots>");
		PD128TestResult pd128TestResult = PD128TestResult.getInstance();
		for(int i=0; i<1; i++) {
			outputStr.append("<root><id>");
			outputStr.append("setparameterattribute");
			outputStr.append("</id><content>");
			// This reply also takes its content from getRebootComplete, so it carries the same
			// value as the reboot reply and differs only in its id label.
			outputStr.append(pd128TestResult.getRebootComplete());
			outputStr.append("</content></root>");
		}
		outputStr.append("</roots>");
		return outputStr.toString();
	}
	
	private String eventDeliveryRetryContent(HttpServletRequest request, HttpServletResponse response) {
		StringBuffer outputStr = new StringBuffer();
		outputStr.append("<?xml version=\"1.0\" ?><roots>");
		PD128TestResult pd128TestResult = PD128TestResult.getInstance();
		for(int i=0; i<1; i++) {
			outputStr.append("<root><id>");
			outputStr.append("EventDeliveryRetry");
			outputStr.append("</id><content>");
			// Content comes from getRebootComplete, the same source as the reboot reply.
			outputStr.append(pd128TestResult.getRebootComplete());
			outputStr.append("</content></root>");
		}
		outputStr.append("</roots>");
		return outputStr.toString();
	}
	
	private String eventDeliveryRetainedAcrossRebootContent(HttpServletRequest request, HttpServletResponse response) {
		StringBuffer outputStr = new StringBuffer();
		outputStr.append("<?xml version=\"1.0\" ?><roots>");
		PD128TestResult pd128TestResult = PD128TestResult.getInstance();
		for(int i=0; i<1; i++) {
			outputStr.append("<root><id>");
			outputStr.append("EventDeliveryRetainedAcrossReboot");
			outputStr.append("</id><content>");
			// Content comes from getRebootComplete, the same source as the reboot reply.
			outputStr.append(pd128TestResult.getRebootComplete());
			outputStr.append("</content></root>");
		}
		outputStr.append("</roots>");
		return outputStr.toString();
	}
	
	private String httpSessionInitiationContent(HttpServletRequest request, HttpServletResponse response) {
		StringBuffer outputStr = new StringBuffer();
		outputStr.append("<?xml version=\"1.0\" ?><roots>");
		PD128TestResult pd128TestResult = PD128TestResult.getInstance();
		for(int i=0; i<1; i++) {
			outputStr.append("<root><id>");
			outputStr.append("HTTPSessionInitiation");
			outputStr.append("</id><content>");
			// Unlike the reboot-based replies, this one reads its own getHTTPSessionInitiation
			// value.
			outputStr.append(pd128TestResult.getHTTPSessionInitiation());
			outputStr.append("</content></root>");
		}
		outputStr.append("</roots>");
		return outputStr.toString();
	}
	
	private String cwmpSessionInitiationContent(HttpServletRequest request, HttpServletResponse response) {
		StringBuffer outputStr = new StringBuffer();
		outputStr.append("<?xml version=\"1.0\" ?><roots>");
		PD128TestResult pd128TestResult = PD128TestResult.getInstance();
		for(int i=0; i<1; i++) {
			outputStr.append("<root><id>");
			outputStr.append("CWMPSessionInitiation");
			outputStr.append("</id><content>");
			// Unlike the reboot-based replies, this one reads its own getCWMPSessionInitiation
			// value.
			outputStr.append(pd128TestResult.getCWMPSessionInitiation());
			outputStr.append("</content></root>");
		}
		outputStr.append("</roots>");
		return outputStr.toString();
	}
}
