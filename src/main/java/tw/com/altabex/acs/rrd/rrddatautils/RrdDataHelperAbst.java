package tw.com.altabex.acs.rrd.rrddatautils;

/**
 * The common base of the RrdDataHelper rows.
 */
public abstract class RrdDataHelperAbst implements RrdDataHelper {
}
