package tw.com.altabex.acs.history.record;

/**
 * What a record value measures. dataSource is the name of the RRD data source that keeps it (null
 * for a category no RRD file keeps).
 */
public enum RecordCategory {
	WAN_TX_BYTES("BytesSent"), WAN_RX_BYTES("BytesReceived"), WAN_TOTAL_BYTES(null),
	WAN_TX_PACKETS("PacketsSent"), WAN_RX_PACKETS("PacketsReceived");

	private final String dataSource;

	private RecordCategory(String dataSource) {
		this.dataSource = dataSource;
	}

	public String getDataSource() {
		return dataSource;
	}
}
