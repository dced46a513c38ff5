/*
 * Routes device history writes and reads to a record repository: each method resolves the Device
 * by id through the static DeviceManager and hands it to the static RecordRepository. The
 * singleton and both collaborators are static and write-once, so the two setters must be called
 * before save or getRecently, which otherwise throw NullPointerException. Unknown device ids never
 * reach the repository: saves are dropped and queries return empty results.
 */
package tw.com.altabex.acs.history.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tw.com.altabex.acs.device.Device;
import tw.com.altabex.acs.device.DeviceManager;
import tw.com.altabex.acs.history.DeviceHistoryManager;
import tw.com.altabex.acs.history.Period;
import tw.com.altabex.acs.history.record.CompositeRecord;
import tw.com.altabex.acs.history.record.impl.rrd.RrdAction;
import tw.com.altabex.acs.history.repository.RecordRepository;

/**
 * The basic implementation of interface {@link DeviceHistoryManager}.
 *
 */
public class InfluxdbDeviceHistoryManager implements DeviceHistoryManager {
	/**
	 * Built lazily by getInstance and then returned to every caller.
	 */
	private static InfluxdbDeviceHistoryManager singleton;
	
	/**
	 * Static and kept from the first non-null setDeviceManager call onward.
	 */
	private static DeviceManager deviceManager;
	private static RecordRepository repository;
	
	private InfluxdbDeviceHistoryManager() {
		
	}
	
	/**
	 * Get the singleton instance.
	 *
	 * @return the singleton instance
	 */
	public static InfluxdbDeviceHistoryManager getInstance() {
		// The outer check avoids locking once the instance exists; the inner one stops two threads
		// that both saw null from each creating an instance.
		if (singleton == null) {
			synchronized(InfluxdbDeviceHistoryManager.class) {
				if (singleton == null) {
					singleton = new InfluxdbDeviceHistoryManager();					
				}
			}
		}
		return singleton;
	}
	
	/**
	 * Set the DeviceManager.
	 *
	 * @param deviceManager the new DeviceManager
	 */
	@Override
	public void setDeviceManager(DeviceManager deviceManager) {
		// A second manager is ignored once one is stored; a null argument leaves the field open
		// for a later call.
		if (InfluxdbDeviceHistoryManager.deviceManager == null) {
			synchronized(InfluxdbDeviceHistoryManager.class) {
				if (InfluxdbDeviceHistoryManager.deviceManager == null) {
					InfluxdbDeviceHistoryManager.deviceManager = deviceManager;					
				}
			}
		}
	}
	
	/**
	 * Set the record repository.
	 *
	 * @param repository the new record repository
	 */
	@Override
	public void setRecordRepository(RecordRepository repository) {
		// Write-once as well: only the first non-null repository is kept for all later calls.
		if (InfluxdbDeviceHistoryManager.repository == null) {
			synchronized(InfluxdbDeviceHistoryManager.class) {
				if (InfluxdbDeviceHistoryManager.repository == null) {
					InfluxdbDeviceHistoryManager.repository = repository;					
				}
			}
		}
	}

	@Override
	public void save(int deviceId, CompositeRecord record) {
		// Fails with NullPointerException until a device manager has been set.
		Device device = deviceManager.getDevice(deviceId);
		// An unknown id drops the record silently; the caller gets no sign the save was skipped.
		if (device == null) {
			return;
		}
		repository.save(device, record);
	}
	
	@Override
	public void save(int deviceId, List<CompositeRecord> record) {
		Device device = deviceManager.getDevice(deviceId);
		// The batch form follows the same rule and drops the whole list.
		if (device == null) {
			return;
		}
		repository.save(device, record);
	}

	@Override
	public List<CompositeRecord> getRecently(int deviceId, RrdAction action,
			int index, Period period) {
		Device device = deviceManager.getDevice(deviceId);
		// Returns an empty list rather than null so callers can loop over the result directly.
		if (device == null) {
			return new ArrayList<CompositeRecord>(0);
		}
		return repository.getRecently(device, action, index, period);
	}



	@Override
	public Map<Period, List<CompositeRecord>> getRecently(int deviceId,
			RrdAction action, int index, Set<Period> periods) {
		
		Device device = deviceManager.getDevice(deviceId);
		if (device == null) {
			// Each requested period maps to its own empty list, so looking up any requested period
			// never yields null.
			Map<Period, List<CompositeRecord>> map = new HashMap<Period, List<CompositeRecord>>(periods.size());
			for (Period period: periods) {
				map.put(period, new ArrayList<CompositeRecord>(0));
			}
			return map;
		}
		
		return repository.getRecently(device, action, index, periods);
	}
	
	
	
}
