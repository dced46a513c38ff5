/*
 * Saves WAN counters of device 400 through the RRD-backed and the InfluxDB-backed history managers
 * and reads a day back from each. In both, the 97 day records should hold values only in the
 * interval ending at the second save, and those values are the counter growth. An unknown device
 * gives one empty list per period asked. The dummy network manager's top-N gives the limit number
 * of named entries. devices() runs once before the tests and clears the rows, RRD file and
 * InfluxDB points of device 400, so each run starts empty.
 */
package tw.com.altabex.acs.history.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import tw.com.altabex.acs.TestServer;
import tw.com.altabex.acs.device.DeviceManager;
import tw.com.altabex.acs.history.DeviceHistoryManager;
import tw.com.altabex.acs.history.NamedCategoryVsValueMap;
import tw.com.altabex.acs.history.Period;
import tw.com.altabex.acs.history.record.CompositeHistoryRecord;
import tw.com.altabex.acs.history.record.CompositeRecord;
import tw.com.altabex.acs.history.record.RecordCategory;
import tw.com.altabex.acs.history.record.impl.rrd.RrdAction;
import tw.com.altabex.acs.history.repository.InfluxdbRecordRepository;
import tw.com.altabex.acs.property.TR069Property;

public class HistoryManagersTest {

	/**
	 * Fifteen minutes in milliseconds: the spacing of saved records and of the intervals read
	 * back.
	 */
	static final long STEP = 900000;

	@BeforeClass
	public static void devices() throws Exception {
		TestServer.start(); // the context listener wires the managers
		// Clears the id range 400 to 499 first, so the inserts below do not collide with rows of
		// an earlier run.
		TestServer.exec("DELETE FROM device WHERE id BETWEEN 400 AND 499");
		TestServer.exec("DELETE FROM network WHERE id BETWEEN 400 AND 499");
		TestServer.exec("INSERT INTO network (id, parent_id, name) VALUES (400, 0, 'i6 net')");
		TestServer.exec("INSERT INTO device (id, network_id, device_name, model_name) VALUES (400, 400, 'i6 router', 'i6model')");
		// Reloads the device cache so the managers see device 400.
		DeviceManager.getInstance().reload();
		// Removes stored history of earlier runs; otherwise earlier growth would show up as more
		// intervals with values.
		new File(TR069Property.RRD_DIR + "400_WAN_0.rrd").delete();
		InfluxdbRecordRepository.query("DELETE FROM \"WAN\" WHERE \"deviceId\" = $deviceId", "deviceId", "400");
	}

	/** Saves the counters of the last two interval ends; gives the time of the second. */
	static long saveTwoRecords(DeviceHistoryManager manager) {
		// Rounds now down to an interval end. For example, 1000950000 / 900000 = 1112, and 1112 *
		// 900000 = 1000800000.
		long time = System.currentTimeMillis() / STEP * STEP;
		// The list form and the single-record form of save are each called once. The second
		// record's growth over the first is 90000, 45000, 90 and 45.
		manager.save(400, Arrays.asList(record(time - STEP, 1000, 500, 10, 5)));
		manager.save(400, (CompositeRecord) record(time, 91000, 45500, 100, 50));
		return time;
	}

	/**
	 * Values go in the order TX bytes, RX bytes, TX packets, RX packets, so at least four are
	 * needed.
	 */
	static CompositeRecord record(long time, long... values) {
		CompositeRecord record = new CompositeHistoryRecord(time);
		record.put(RecordCategory.WAN_TX_BYTES, values[0]);
		record.put(RecordCategory.WAN_RX_BYTES, values[1]);
		record.put(RecordCategory.WAN_TX_PACKETS, values[2]);
		record.put(RecordCategory.WAN_RX_PACKETS, values[3]);
		return record;
	}

	/** The records that hold values, by time; each holds what the counters grew in its interval. */
	static Map<Long, Map<RecordCategory, Number>> withValues(List<CompositeRecord> records) {
		Map<Long, Map<RecordCategory, Number>> result = new HashMap<Long, Map<RecordCategory, Number>>();
		for (CompositeRecord record : records) {
			// Intervals with an empty value map had no data, so they are skipped. A time seen
			// twice keeps the later values.
			if (!record.getValues().isEmpty()) {
				result.put(record.getTime(), record.getValues());
			}
		}
		return result;
	}

	static void assertGrowth(Map<RecordCategory, Number> values) {
		assertEquals(90000L, values.get(RecordCategory.WAN_TX_BYTES));
		assertEquals(45000L, values.get(RecordCategory.WAN_RX_BYTES));
		assertEquals(90L, values.get(RecordCategory.WAN_TX_PACKETS));
		assertEquals(45L, values.get(RecordCategory.WAN_RX_PACKETS));
	}

	@Test
	public void rrdRecordsAreReadBackPerIntervalAndAnUnknownDeviceGivesEmptyLists() throws Exception {
		DeviceHistoryManager manager = BaseDeviceHistoryManager.getInstance();
		long time = saveTwoRecords(manager);
		assertTrue(new File(TR069Property.RRD_DIR + "400_WAN_0.rrd").exists());

		List<CompositeRecord> day = manager.getRecently(400, RrdAction.WAN, 0, Period.DAY);
		// One more than the 96 fifteen-minute steps in a day.
		assertEquals(97, day.size());
		Map<Long, Map<RecordCategory, Number>> values = withValues(day);
		// The key set is the failure message, so a failing run shows which times held values. The
		// first save's interval stays empty because only the second save has an earlier counter to
		// grow from.
		assertEquals(values.keySet().toString(), 1, values.size());
		assertGrowth(values.get(time));

		// The EnumSet form answers one entry per period asked, here with empty lists for a device
		// that has no data.
		Map<Period, List<CompositeRecord>> unknown = manager.getRecently(499, RrdAction.WAN, 0, EnumSet.of(Period.DAY, Period.WEEK));
		assertEquals(2, unknown.size());
		assertTrue(unknown.get(Period.DAY).isEmpty() && unknown.get(Period.WEEK).isEmpty());
	}

	@Test
	public void influxdbRecordsAreReadBackPerInterval() throws Exception {
		DeviceHistoryManager manager = InfluxdbDeviceHistoryManager.getInstance();
		long time = saveTwoRecords(manager);

		List<CompositeRecord> day = manager.getRecently(400, RrdAction.WAN, 0, EnumSet.of(Period.DAY)).get(Period.DAY);
		assertEquals(97, day.size());
		Map<Long, Map<RecordCategory, Number>> values = withValues(day);
		assertEquals(values.keySet().toString(), 1, values.size());
		// an interval is labelled with its end, as in the RRD repository
		assertGrowth(values.get(time));
	}

	@Test
	public void dummyTopNGivesLimitNamesWithRandomValues() {
		HistoryQuery query = new HistoryQuery(Period.DAY).addCategory(RecordCategory.WAN_TX_BYTES)
				.addCategory(RecordCategory.WAN_RX_BYTES).limit(3);
		List<NamedCategoryVsValueMap> top = DummyNetworkHistoryManager.getInstance().getTopNthRecentlyTotalsWithDevice(0, query);
		assertEquals(3, top.size());
		for (NamedCategoryVsValueMap map : top) {
			// Each name is d or n followed by digits.
			assertTrue(map.getName(), map.getName().matches("[dn]\\d+"));
			// The keys come in the query's category order.
			assertEquals(new ArrayList<RecordCategory>(query.recordCategories), new ArrayList<RecordCategory>(map.keySet()));
			assertTrue(map.get(RecordCategory.WAN_RX_BYTES).intValue() < 10000);
		}
	}
}
