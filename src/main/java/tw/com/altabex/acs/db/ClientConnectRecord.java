package tw.com.altabex.acs.db;

import java.math.BigInteger;

public class ClientConnectRecord {
	public int getDeviceId() {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public String getHostname() {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public String getMac() {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public String getIpv4() {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public String getOs() {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public String getConnectType() {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public String getSsid() {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public long getDuration() {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public BigInteger getSend() {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public BigInteger getReceive() {
		throw new UnsupportedOperationException("not yet implemented");
	}
}
