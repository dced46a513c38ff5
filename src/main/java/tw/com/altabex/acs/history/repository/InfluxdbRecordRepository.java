package tw.com.altabex.acs.history.repository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.influxdb.InfluxDB;
import org.influxdb.InfluxDBFactory;
import org.influxdb.dto.BatchPoints;
import org.influxdb.dto.BoundParameterQuery.QueryBuilder;
import org.influxdb.dto.Point;
import org.influxdb.dto.Query;
import org.influxdb.dto.QueryResult;

import tw.com.altabex.acs.device.Device;
import tw.com.altabex.acs.history.HistoryUtils;
import tw.com.altabex.acs.history.Period;
import tw.com.altabex.acs.history.record.CompositeHistoryRecord;
import tw.com.altabex.acs.history.record.CompositeRecord;
import tw.com.altabex.acs.history.record.RecordCategory;
import tw.com.altabex.acs.history.record.impl.rrd.RrdAction;
import tw.com.altabex.acs.property.TR069Property;

/**
 * Keeps the records in InfluxDB (settings INFLUXDB_URL, INFLUXDB_DATABASE): one measurement per
 * RrdAction, tags deviceId and index, one field per RecordCategory. As in the RRD repository a
 * record holds the device's counters, save writes them to WAN of index 0, and getRecently gives
 * per interval of the period the amount each counter grew in it.
 */
public class InfluxdbRecordRepository implements RecordRepository {

	public static final String DATABASE = TR069Property.get("INFLUXDB_DATABASE");
	private static InfluxDB influxDB;

	/** The connection, made at first use together with the database. */
	private static synchronized InfluxDB getInfluxDB() {
		if (influxDB == null) {
			InfluxDB connection = InfluxDBFactory.connect(TR069Property.get("INFLUXDB_URL"));
			connection.query(new Query("CREATE DATABASE \"" + DATABASE + "\""));
			influxDB = connection;
		}
		return influxDB;
	}

	/**
	 * Runs the query with the parameters bound by name ($name; a time is bound in nanoseconds) and
	 * gives its series (empty when nothing matches), times in epoch milliseconds.
	 */
	public static List<QueryResult.Series> query(String command, Object... nameValues) {
		QueryBuilder builder = QueryBuilder.newQuery(command).forDatabase(DATABASE);
		for (int i = 0; i < nameValues.length; i += 2) {
			builder.bind((String) nameValues[i], nameValues[i + 1]);
		}
		QueryResult.Result result = getInfluxDB().query(builder.create(), TimeUnit.MILLISECONDS).getResults().get(0);
		if (result.hasError()) {
			throw new IllegalStateException(result.getError());
		}
		return result.getSeries() == null ? Collections.<QueryResult.Series>emptyList() : result.getSeries();
	}

	@Override
	public void save(Device device, CompositeRecord record) {
		save(device, Collections.singletonList(record));
	}

	@Override
	public void save(Device device, List<CompositeRecord> records) {
		BatchPoints batch = BatchPoints.database(DATABASE).build();
		for (CompositeRecord record : records) {
			Point.Builder point = Point.measurement(RrdAction.WAN.name()).time(record.getTime(), TimeUnit.MILLISECONDS)
					.tag("deviceId", String.valueOf(device.getId())).tag("index", "0");
			for (Map.Entry<RecordCategory, Number> entry : record.getValues().entrySet()) {
				if (entry.getValue() != null) {
					point.addField(entry.getKey().name(), entry.getValue());
				}
			}
			batch.point(point.build());
		}
		getInfluxDB().write(batch);
	}

	/**
	 * One record per interval of the period, both ends included as in the RRD repository, labelled
	 * with the end of its interval as RRD rows are; an interval without data has no values.
	 */
	@Override
	public List<CompositeRecord> getRecently(Device device, RrdAction action, int index, Period period) {
		long interval = Period.getIntervalInMillis(period);
		long start = HistoryUtils.getPeriodStart(period);
		long end = HistoryUtils.getPeriodEnd(period);
		Map<Long, CompositeRecord> records = new LinkedHashMap<Long, CompositeRecord>();
		for (long time = start; time <= end; time += interval) {
			records.put(time, new CompositeHistoryRecord(time));
		}
		StringBuffer select = new StringBuffer();
		for (RecordCategory category : RecordCategory.values()) {
			select.append(select.length() == 0 ? "SELECT " : ", ").append("non_negative_difference(last(\"")
					.append(category.name()).append("\")) AS \"").append(category.name()).append("\"");
		}
		// the interval before the first one too, as the first one grows from its values; groups
		// [T-I+1ms, T+1ms) hold the millisecond times of (T-I, T], labelled T
		for (QueryResult.Series series : query(select + " FROM \"" + action + "\" WHERE \"deviceId\" = $deviceId AND \"index\" = $index"
				+ " AND time >= $start AND time <= $end GROUP BY time(" + interval + "ms, 1ms)", "deviceId", String.valueOf(device.getId()),
				"index", String.valueOf(index), "start", (start - 2 * interval) * 1000000, "end", end * 1000000)) {
			for (List<Object> row : series.getValues()) {
				CompositeRecord record = records.get(((Number) row.get(0)).longValue() - 1 + interval);
				for (int column = 1; record != null && column < row.size(); column++) {
					if (row.get(column) != null) {
						record.put(RecordCategory.valueOf(series.getColumns().get(column)), Math.round(((Number) row.get(column)).doubleValue()));
					}
				}
			}
		}
		return new ArrayList<CompositeRecord>(records.values());
	}
}
