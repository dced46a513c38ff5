package tw.com.altabex.acs.history.record;

public enum RecordCategory {
	WAN_TX_BYTES, WAN_RX_BYTES, WAN_TOTAL_BYTES
}
