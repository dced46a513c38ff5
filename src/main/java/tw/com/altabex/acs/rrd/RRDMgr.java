package tw.com.altabex.acs.rrd;

/**
 * The RRD manager, one per server. Its callers only fetch the instance.
 */
public class RRDMgr {
	private static final RRDMgr instance = new RRDMgr();

	private RRDMgr() {
	}

	public static RRDMgr getInstance() {
		return instance;
	}
}
