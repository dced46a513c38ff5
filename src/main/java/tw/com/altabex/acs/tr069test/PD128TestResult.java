package tw.com.altabex.acs.tr069test;

public class PD128TestResult {
	public static PD128TestResult getInstance() {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public String getTransferComplete() {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public String getRebootComplete() {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public String getHTTPSessionInitiation() {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public String getCWMPSessionInitiation() {
		throw new UnsupportedOperationException("not yet implemented");
	}
}
