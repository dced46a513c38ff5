package tw.com.altabex.acs.factory;

import tw.com.altabex.acs.device.Device;

public class ACSRequestFactory {
	public Object request(String method, Device device, Object model, String user) {
		throw new UnsupportedOperationException("not yet implemented");
	}
}
