package tw.com.altabex.server.service.polling;

import tw.com.altabex.server.service.polling.kernal.Device;

public class PollingServer {
	public static PollingServer getInstance() {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public Device getDevice(int deviceId) {
		throw new UnsupportedOperationException("not yet implemented");
	}
}
