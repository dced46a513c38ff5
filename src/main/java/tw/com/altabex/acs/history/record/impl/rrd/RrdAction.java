/*
 * Selects which RRD file or InfluxDB measurement records belong to.
 */
package tw.com.altabex.acs.history.record.impl.rrd;

public enum RrdAction {
	WAN, LAN, NAT
}
