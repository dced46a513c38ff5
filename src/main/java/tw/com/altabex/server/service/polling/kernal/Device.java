package tw.com.altabex.server.service.polling.kernal;

public class Device {
	public Object getStatus() {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public void setActiveView(boolean activeView) {
		throw new UnsupportedOperationException("not yet implemented");
	}
}
