package tw.com.altabex.acs.history.repository;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.jrobin.core.FetchData;
import org.jrobin.core.RrdDb;
import org.jrobin.core.RrdDef;
import org.jrobin.core.Sample;

import tw.com.altabex.acs.db.DBManager;
import tw.com.altabex.acs.device.Device;
import tw.com.altabex.acs.history.HistoryUtils;
import tw.com.altabex.acs.history.Period;
import tw.com.altabex.acs.history.record.CompositeHistoryRecord;
import tw.com.altabex.acs.history.record.CompositeRecord;
import tw.com.altabex.acs.history.record.RecordCategory;
import tw.com.altabex.acs.history.record.impl.rrd.RrdAction;
import tw.com.altabex.acs.property.TR069Property;

/**
 * Keeps the records in RRD files RRD_DIR + deviceId_RrdAction_index.rrd, of the traffic layout of
 * CreateRrdJSONHandler (type 2). A record holds the device's counters: save stores them in the
 * WAN file of index 0, made at the first save; getRecently gives per interval of the period the
 * amount each counter grew in it.
 */
public class RrdRecordRepository implements RecordRepository {

	public static String getFileName(Device device, RrdAction action, int index) {
		return TR069Property.RRD_DIR + device.getId() + "_" + action + "_" + index + ".rrd";
	}

	@Override
	public void save(Device device, CompositeRecord record) {
		save(device, Collections.singletonList(record));
	}

	@Override
	public synchronized void save(Device device, List<CompositeRecord> records) {
		if (records.isEmpty()) {
			return;
		}
		String path = getFileName(device, RrdAction.WAN, 0);
		RrdDb rrdDb = null;
		try {
			rrdDb = new File(path).exists() ? new RrdDb(path) : create(path, records.get(0).getTime() / 1000 - 1);
			for (CompositeRecord record : records) {
				Sample sample = rrdDb.createSample(record.getTime() / 1000);
				for (Map.Entry<RecordCategory, Number> entry : record.getValues().entrySet()) {
					if (entry.getKey().getDataSource() != null && entry.getValue() != null) {
						sample.setValue(entry.getKey().getDataSource(), entry.getValue().doubleValue());
					}
				}
				sample.update();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			close(rrdDb);
		}
	}

	private RrdDb create(String path, long startTime) throws Exception {
		new File(TR069Property.RRD_DIR).mkdirs();
		int rrdStep = DBManager.getInstance().getSystemParameterIntType("StatisticsStep", 900);
		RrdDef rrdDef = new RrdDef(path, rrdStep);
		rrdDef.setStartTime(startTime);
		for (RecordCategory category : RecordCategory.values()) {
			if (category.getDataSource() != null) {
				rrdDef.addDatasource(category.getDataSource(), "DERIVE", rrdStep * 2, 0, Double.NaN);
			}
		}
		rrdDef.addArchive("AVERAGE", 0.5, 1, 603);
		rrdDef.addArchive("AVERAGE", 0.5, 6, 603);
		rrdDef.addArchive("AVERAGE", 0.5, 24, 603);
		rrdDef.addArchive("AVERAGE", 0.5, 96, 750);
		rrdDef.addArchive("AVERAGE", 0.5, 672, 110);
		rrdDef.addArchive("AVERAGE", 0.5, 2976, 30);
		return new RrdDb(rrdDef);
	}

	/** No file yet gives an empty list; an unknown value (NaN) is left out of its record. */
	@Override
	public synchronized List<CompositeRecord> getRecently(Device device, RrdAction action, int index, Period period) {
		List<CompositeRecord> result = new ArrayList<CompositeRecord>();
		String path = getFileName(device, action, index);
		if (!new File(path).exists()) {
			return result;
		}
		RrdDb rrdDb = null;
		try {
			rrdDb = new RrdDb(path, true);
			FetchData data = rrdDb.createFetchRequest("AVERAGE", HistoryUtils.getPeriodStart(period) / 1000,
					HistoryUtils.getPeriodEnd(period) / 1000, Period.getIntervalInMillis(period) / 1000).fetchData();
			long[] times = data.getTimestamps();
			for (int row = 0; row < times.length; row++) {
				CompositeRecord record = new CompositeHistoryRecord(times[row] * 1000);
				for (RecordCategory category : RecordCategory.values()) {
					int ds = category.getDataSource() == null ? -1 : data.getDsIndex(category.getDataSource());
					// a DERIVE value is a rate per second: times the step it is the growth in the interval
					if (ds >= 0 && !Double.isNaN(data.getValues(ds)[row])) {
						record.put(category, Math.round(data.getValues(ds)[row] * data.getStep()));
					}
				}
				result.add(record);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			close(rrdDb);
		}
		return result;
	}

	private void close(RrdDb rrdDb) {
		try {
			if (rrdDb != null) {
				rrdDb.close();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
