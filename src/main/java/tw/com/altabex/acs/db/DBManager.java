package tw.com.altabex.acs.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tw.com.altabex.acs.property.TR069Property;

/**
 * Reads and writes the ACS tables of MariaDB (DB_URL, DB_USER and DB_PASSWORD of the settings).
 */
public class DBManager {

	private static final DBManager instance = new DBManager();

	public static DBManager getInstance() {
		return instance;
	}

	public Connection getConnection() throws SQLException {
		return DriverManager.getConnection(TR069Property.get("DB_URL"), TR069Property.get("DB_USER"),
				TR069Property.get("DB_PASSWORD"));
	}

	/**
	 * Reads one row of a result set.
	 */
	public interface RowReader<T> {
		T read(ResultSet resultSet) throws SQLException;
	}

	/**
	 * The rows the query gives with those values bound to its parameters, each read by reader.
	 */
	public <T> List<T> queryList(String sql, RowReader<T> reader, Object... values) {
		List<T> result = new ArrayList<T>();
		try (Connection connection = getConnection(); PreparedStatement statement = connection.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) {
				statement.setObject(i + 1, values[i]);
			}
			try (ResultSet resultSet = statement.executeQuery()) {
				while (resultSet.next()) {
					result.add(reader.read(resultSet));
				}
			}
		} catch (SQLException ex) {
			throw new IllegalStateException(ex);
		}
		return result;
	}

	/**
	 * The first column of the first row the query gives, or null when there is none.
	 */
	public String queryString(String sql, Object... values) {
		List<String> result = queryList(sql, resultSet -> resultSet.getString(1), values);
		return result.isEmpty() ? null : result.get(0);
	}

	public boolean checkUser(String username, String password) {
		String stored = queryString("SELECT userpassword FROM users WHERE username = ?", username);
		return stored != null && stored.equals(password);
	}

	public boolean isUserInGroup(String username, String groupId) {
		return queryString("SELECT ug.groupid FROM users u JOIN users_usergroups ug ON ug.userid = u.userid"
				+ " WHERE u.username = ? AND ug.groupid = ?", username, groupId) != null;
	}

	public String getUserId(String username) {
		return queryString("SELECT userid FROM users WHERE username = ?", username);
	}

	public int getSystemParameterIntType(String name, int defaultValue) {
		String value = queryString("SELECT value FROM system_parameter WHERE name = ?", name);
		try {
			return value == null ? defaultValue : Integer.parseInt(value.trim());
		} catch (NumberFormatException ex) {
			return defaultValue;
		}
	}

	/**
	 * The parameters of that PD-128 profile, in the order they were stored.
	 */
	public PD128Parameter[] getPD128Parameter(int profileId) {
		return queryList("SELECT name, value FROM pd128_parameter WHERE pd128profile_id = ? ORDER BY id", rs -> {
			PD128Parameter parameter = new PD128Parameter();
			parameter.setName(rs.getString("name"));
			parameter.setValue(rs.getString("value"));
			parameter.setPd128profile_id(profileId);
			return parameter;
		}, profileId).toArray(new PD128Parameter[0]);
	}

	/**
	 * The parameters of that profile, in the order they were stored.
	 */
	public ProfileDataParameter[] getProfileDataParameter(int profileId) {
		return queryList("SELECT name, value FROM profile_data_parameter WHERE profile_data_id = ? ORDER BY id", rs -> {
			ProfileDataParameter parameter = new ProfileDataParameter();
			parameter.setName(rs.getString("name"));
			parameter.setValue(rs.getString("value"));
			return parameter;
		}, profileId).toArray(new ProfileDataParameter[0]);
	}

	/** The columns a client report may be sorted by, as the request names them. */
	private static final Map<String, String> CLIENT_SORT_COLUMNS = new HashMap<String, String>();
	static {
		for (String column : new String[] { "hostname", "mac", "ipv4", "os", "ssid", "duration", "send", "receive" })
			CLIENT_SORT_COLUMNS.put(column, column);
		CLIENT_SORT_COLUMNS.put("connectType", "connect_type");
		CLIENT_SORT_COLUMNS.put("traffic", "SUM(send) + SUM(receive)");
	}

	/**
	 * The connections of those devices from start (inclusive) to end (exclusive), one record per
	 * host name: duration, send and receive summed, the other columns their greatest value.
	 * advanceQuery: connectType and ssid (equal), os, ipv4, hostname and mac (contained); page
	 * (from 1) and pageSize; sortColumnName (one of CLIENT_SORT_COLUMNS, else hostname) and
	 * sortOrder ("desc", else ascending).
	 */
	public List<ClientConnectRecord> getClientConnectRecordGroupByHostName(List<Integer> deviceIds, Date start, Date end, Map<String, String> advanceQuery) {
		List<Object> values = new ArrayList<Object>();
		StringBuffer sql = new StringBuffer("SELECT hostname, MAX(device_id) device_id, MAX(mac) mac, MAX(ipv4) ipv4, MAX(os) os,"
				+ " MAX(connect_type) connect_type, MAX(ssid) ssid, SUM(duration) duration, SUM(send) send, SUM(receive) receive"
				+ " FROM client_connect_record WHERE time >= ? AND time < ? AND device_id IN (");
		values.add(new Timestamp(start.getTime()));
		values.add(new Timestamp(end.getTime()));
		for (int i = 0; i < deviceIds.size(); i++) {
			sql.append(i == 0 ? "?" : ",?");
			values.add(deviceIds.get(i));
		}
		sql.append(")");
		String[][] filters = { { "connectType", "connect_type", "=" }, { "ssid", "ssid", "=" }, { "os", "os", "LIKE" },
				{ "ipv4", "ipv4", "LIKE" }, { "hostname", "hostname", "LIKE" }, { "mac", "mac", "LIKE" } };
		for (String[] filter : filters) {
			String value = advanceQuery.get(filter[0]);
			if (value != null) {
				sql.append(" AND ").append(filter[1]).append(" ").append(filter[2]).append(" ?");
				values.add("LIKE".equals(filter[2]) ? "%" + value + "%" : value);
			}
		}
		String sortColumn = CLIENT_SORT_COLUMNS.get(advanceQuery.get("sortColumnName"));
		sql.append(" GROUP BY hostname ORDER BY ").append(sortColumn == null ? "hostname" : sortColumn)
				.append("desc".equalsIgnoreCase(advanceQuery.get("sortOrder")) ? " DESC" : " ASC");
		if (advanceQuery.get("pageSize") != null) {
			int pageSize = Integer.parseInt(advanceQuery.get("pageSize"));
			int page = advanceQuery.get("page") == null ? 1 : Integer.parseInt(advanceQuery.get("page"));
			sql.append(" LIMIT ? OFFSET ?");
			values.add(pageSize);
			values.add(Math.max(page - 1, 0) * pageSize);
		}
		return queryList(sql.toString(), rs -> {
			ClientConnectRecord record = new ClientConnectRecord();
			record.setDeviceId(rs.getInt("device_id"));
			record.setHostname(rs.getString("hostname"));
			record.setMac(rs.getString("mac"));
			record.setIpv4(rs.getString("ipv4"));
			record.setOs(rs.getString("os"));
			record.setConnectType(rs.getString("connect_type"));
			record.setSsid(rs.getString("ssid"));
			record.setDuration(rs.getLong("duration"));
			record.setSend(rs.getBigDecimal("send").toBigInteger());
			record.setReceive(rs.getBigDecimal("receive").toBigInteger());
			return record;
		}, values.toArray());
	}
}
