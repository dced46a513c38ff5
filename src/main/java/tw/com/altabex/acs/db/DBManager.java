package tw.com.altabex.acs.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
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
	 * The first column of the first row the query gives, or null when there is none.
	 */
	public String queryString(String sql, Object... values) {
		try (Connection connection = getConnection(); PreparedStatement statement = connection.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) {
				statement.setObject(i + 1, values[i]);
			}
			try (ResultSet resultSet = statement.executeQuery()) {
				return resultSet.next() ? resultSet.getString(1) : null;
			}
		} catch (SQLException ex) {
			throw new IllegalStateException(ex);
		}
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

	public PD128Parameter[] getPD128Parameter(int profileId) {
		throw new UnsupportedOperationException("not yet implemented");
	}

	public ProfileDataParameter[] getProfileDataParameter(int profileId) {
		throw new UnsupportedOperationException("not yet implemented");
	}

	public List<ClientConnectRecord> getClientConnectRecordGroupByHostName(List<Integer> deviceIds, Date start, Date end, Map<String, String> advanceQuery) {
		throw new UnsupportedOperationException("not yet implemented");
	}
}
