package tw.com.altabex.acs.rrd;

public class RRDMgr {
	public static RRDMgr getInstance() {
		throw new UnsupportedOperationException("not yet implemented");
	}
}
