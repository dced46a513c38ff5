package tw.com.altabex.acs.device;

import java.io.Serializable;

/**
 * A node of the device tree: a network or a device, under its parent network.
 */
public class Entry implements Serializable {

	protected transient Entry parentEntry;

	public Entry getParentEntry() {
		return parentEntry;
	}

	public void setParentEntry(Entry parentEntry) {
		this.parentEntry = parentEntry;
	}
}
