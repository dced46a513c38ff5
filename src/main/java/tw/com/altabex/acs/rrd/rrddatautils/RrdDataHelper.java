package tw.com.altabex.acs.rrd.rrddatautils;

/**
 * One stored sample of a device's RRD data: device, category, time and value.
 */
public interface RrdDataHelper {

	int getDeviceId();

	int getCategory();

	long getDataTime();

	String getDataValue();

	void setDeviceId(int deviceId);

	void setCategory(int category);

	void setDataTime(long dataTime);

	void setDataValue(String dataValue);
}
