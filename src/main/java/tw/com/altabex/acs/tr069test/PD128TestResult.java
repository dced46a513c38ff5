package tw.com.altabex.acs.tr069test;

/**
 * What the last exchanges with a device showed, for the PD-128 test page: whether the HTTP session
 * opened, whether a CWMP answer came back, a Download's transfer result and a reboot's result.
 */
public class PD128TestResult {
	private static final PD128TestResult instance = new PD128TestResult();

	private String transferComplete = "Not tested";
	private String rebootComplete = "Not tested";
	private String httpSessionInitiation = "Not tested";
	private String cwmpSessionInitiation = "Not tested";

	public static PD128TestResult getInstance() {
		return instance;
	}
	public String getTransferComplete() {
		return transferComplete;
	}
	public void setTransferComplete(String transferComplete) {
		this.transferComplete = transferComplete;
	}
	public String getRebootComplete() {
		return rebootComplete;
	}
	public String getHTTPSessionInitiation() {
		return httpSessionInitiation;
	}
	public void setHTTPSessionInitiation(String httpSessionInitiation) {
		this.httpSessionInitiation = httpSessionInitiation;
	}
	public String getCWMPSessionInitiation() {
		return cwmpSessionInitiation;
	}
	public void setCWMPSessionInitiation(String cwmpSessionInitiation) {
		this.cwmpSessionInitiation = cwmpSessionInitiation;
	}
}
