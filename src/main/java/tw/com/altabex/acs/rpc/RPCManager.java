package tw.com.altabex.acs.rpc;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.servlet.http.HttpSession;

import flex.messaging.io.amf.ASObject;

import net.sf.jasperreports.engine.JRException;

import org.jrobin.core.FetchData;
import org.jrobin.core.RrdDb;

import tw.com.altabex.acs.db.DBManager;
import tw.com.altabex.acs.db.Tree;
import tw.com.altabex.acs.device.Device;
import tw.com.altabex.acs.device.DeviceManager;
import tw.com.altabex.acs.device.Network;
import tw.com.altabex.acs.factory.ACSRequestFactory;
import tw.com.altabex.acs.property.TR069Property;
import tw.com.altabex.acs.rrd.reportutils.ReportBuilder;
import tw.com.altabex.acs.soap.obj.DownloadModel;
import tw.com.altabex.server.service.reporttaskpolling.ReportTaskGeneratePDF;

/**
 * The calls of the pages on the server, for the user of the session.
 */
public class RPCManager {

	private HttpSession httpSession;

	public RPCManager(HttpSession httpSession) {
		this.httpSession = httpSession;
	}

	public String getUserName() {
		return (String) httpSession.getAttribute("login_user");
	}

	/**
	 * Whether the session's user belongs to that user group.
	 */
	public static boolean isRequestValid(HttpSession httpSession, String groupId) {
		String user = (String) httpSession.getAttribute("login_user");
		return user != null && DBManager.getInstance().isUserInGroup(user, groupId);
	}

	/**
	 * The rows (db.Tree) of the sub-networks and devices of that network that the user may see.
	 */
	public List getDeviceGroupTree(int parentId) {
		return getReportTaskTree(parentId, 0, "", "", -1);
	}

	/**
	 * As getDeviceGroupTree, the devices only of that model name, modem firmware version and
	 * severity ("" and -1: any). level is not used.
	 */
	public List getReportTaskTree(int parentId, int level, String modelName, String modemVersion, int severity) {
		List<Tree> list = new ArrayList<Tree>();
		DeviceManager deviceManager = DeviceManager.getInstance();
		Network parent = deviceManager.getNetwork(parentId);
		if (parent == null) {
			return list;
		}
		Set<Integer> ugroups = deviceManager.getVisibleUgroups(getUserName(), 1);
		for (Network network : parent.getSubNetworks()) {
			if (DeviceManager.isVisible(ugroups, network.getUgroup_id())) {
				Tree tree = new Tree();
				tree.setTypeid(network.getId());
				tree.setName(network.getName());
				tree.setUgroup_id(network.getUgroup_id());
				list.add(tree);
			}
		}
		for (Device device : parent.getDevices()) {
			if (DeviceManager.isVisible(ugroups, device.getUgroup_id())
					&& matchesFilter(device, modelName, modemVersion, severity)) {
				Tree tree = new Tree();
				tree.setType(1);
				tree.setTypeid(device.getId());
				tree.setName(device.getDevice_name());
				tree.setUgroup_id(device.getUgroup_id());
				tree.setModelName(device.getModelName());
				tree.setModemFirmwareVersion(device.getModemFirmwareVersion());
				tree.setSoftwareVersion(device.getSoftwareVersion());
				list.add(tree);
			}
		}
		return list;
	}

	/**
	 * Sends the device hashMap "deviceId" a Download of the image whose path under FILE_DIR is the
	 * "path" of hashMap "file", at the URL where FileServlet serves it (ACS_URL + "/files/" + path).
	 * "result" is the device's Integer status when it took the file, else the String message.
	 */
	public ASObject uploadHotspotImage(HashMap hashMap, String imageFlag, int profileId) {
		Device device = DeviceManager.getInstance().getDevice(((Integer) hashMap.get("deviceId")).intValue());
		String path = (String) ((ASObject) hashMap.get("file")).get("path");
		File file = new File(TR069Property.FILE_DIR, path);
		StringBuffer url = new StringBuffer(TR069Property.get("ACS_URL") + "/files");
		for (String part : path.split("/"))
			if (!"".equals(part) && !".".equals(part))
				url.append('/').append(URLEncoder.encode(part, StandardCharsets.UTF_8).replace("+", "%20"));
		DownloadModel model = new DownloadModel("hotspot " + profileId + " " + imageFlag, "2 Web Content",
				url.toString(), file.length(), file.getName());
		ASObject result = new ASObject();
		result.put("result", new ACSRequestFactory().request("Download", device, model, getUserName()));
		return result;
	}

	public String getReportFilterString(String action, ASObject deviceIds, ASObject networkIds, String modelName, String modemVersion, int severity) {
		return getReportFilterString(action, deviceIds, networkIds, modelName, modemVersion, severity, null);
	}

	/**
	 * The device report, titled by the action (and the job): per chosen device its name, model,
	 * firmware version, modem firmware version, serial number and IP.
	 */
	public String getReportFilterString(String action, ASObject deviceIds, ASObject networkIds, String modelName, String modemVersion, int severity, String job) {
		List<Map<String, ?>> rows = new ArrayList<Map<String, ?>>();
		for (Object o : getDeviceList(action, deviceIds, networkIds, modelName, modemVersion, severity)) {
			Device device = (Device) o;
			rows.add(ReportBuilder.row(null, device.getDevice_name(), device.getModelName(), device.getSoftwareVersion(),
					device.getModemFirmwareVersion(), device.getSerialNumber(), device.getIp()));
		}
		try {
			return ReportBuilder.table(job == null ? action : action + ": " + job, new String[] { "Device Name", "Model Name",
					"Firmware Version", "Modem Firmware Version", "Serial Number", "IP" }, rows);
		} catch (JRException ex) {
			ex.printStackTrace();
			return "";
		}
	}

	/**
	 * Per chosen device the bytes and packets sent and received in the day up to the last update
	 * of its RRD file of that action (blank when it has none).
	 */
	public String getRRDReportFilterString(String action, ASObject deviceIds, ASObject networkIds, String modelName, String modemVersion, int severity) {
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm");
		List<Map<String, ?>> rows = new ArrayList<Map<String, ?>>();
		try {
			for (Object o : getDeviceList(action, deviceIds, networkIds, modelName, modemVersion, severity)) {
				Device device = (Device) o;
				FetchData data = fetchRrd(device, action, 0, 0);
				if (data == null) {
					rows.add(ReportBuilder.row(null, device.getDevice_name()));
					continue;
				}
				long start = data.getRequest().getFetchStart(), end = data.getRequest().getFetchEnd();
				Object[] cells = { device.getDevice_name(), sdf.format(new Date(start * 1000)) + " - " + sdf.format(new Date(end * 1000)), 0L, 0L, 0L, 0L };
				String[] dsNames = { "BytesSent", "BytesReceived", "PacketsSent", "PacketsReceived" };
				long[] times = data.getTimestamps();
				for (int i = 0; i < dsNames.length; i++) {
					double sum = 0;
					double[] values = data.getValues(dsNames[i]);
					for (int row = 0; row < times.length; row++) {
						if (times[row] > start && times[row] <= end && !Double.isNaN(values[row])) {
							sum += values[row] * data.getStep();
						}
					}
					cells[i + 2] = Math.round(sum);
				}
				rows.add(ReportBuilder.row(null, cells));
			}
			return ReportBuilder.table(action, ReportBuilder.TRAFFIC_HEADERS, rows);
		} catch (Exception ex) {
			ex.printStackTrace();
			return "";
		}
	}

	/**
	 * A time chart per chosen device of the bytes sent and received between start and end, read
	 * from its RRD file of that action. The page sends its own wall-clock dates (parsed here in the
	 * server's zone) and difftime = its Date.getTimezoneOffset() (minutes, UTC minus local): the
	 * file is read at the instants meant and the chart shows the page's wall-clock times.
	 */
	public String getRRDReportGraphFilterString(String action, ASObject deviceIds, ASObject networkIds, int difftime, Date start, Date end, String modelName, String modemVersion, int severity) {
		long shift = TimeZone.getDefault().getOffset(start.getTime()) + difftime * 60000L;
		long from = (start.getTime() + shift) / 1000, to = (end.getTime() + shift) / 1000;
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm");
		List<Map<String, ?>> points = new ArrayList<Map<String, ?>>();
		try {
			for (Object o : getDeviceList(action, deviceIds, networkIds, modelName, modemVersion, severity)) {
				Device device = (Device) o;
				FetchData data = fetchRrd(device, action, from, to);
				if (data == null) {
					continue;
				}
				long[] times = data.getTimestamps();
				double[] sent = data.getValues("BytesSent"), received = data.getValues("BytesReceived");
				for (int row = 0; row < times.length; row++) {
					if (times[row] > from && times[row] <= to) {
						Date time = new Date(times[row] * 1000 - shift);
						if (!Double.isNaN(sent[row]))
							points.add(ReportBuilder.point(device.getDevice_name(), "Bytes Sent", time, sent[row] * data.getStep()));
						if (!Double.isNaN(received[row]))
							points.add(ReportBuilder.point(device.getDevice_name(), "Bytes Received", time, received[row] * data.getStep()));
					}
				}
			}
			return ReportBuilder.timeChart(action + " " + sdf.format(start) + " - " + sdf.format(end), "Bytes", points);
		} catch (Exception ex) {
			ex.printStackTrace();
			return "";
		}
	}

	/**
	 * The AVERAGE rows of the device's RRD file of that report action (WANAction: RRD_DIR + id +
	 * "_WAN_0.rrd") from start to end, or, with end 0, of the day up to its last update; null if
	 * the device has no such file.
	 */
	private FetchData fetchRrd(Device device, String action, long start, long end) throws Exception {
		File file = new File(TR069Property.RRD_DIR + device.getId() + "_" + action.replace("Action", "") + "_0.rrd");
		if (!file.exists()) {
			return null;
		}
		RrdDb rrdDb = new RrdDb(file.getPath(), true);
		try {
			if (end == 0) {
				end = rrdDb.getLastUpdateTime();
				start = end - 86400;
			}
			return rrdDb.createFetchRequest("AVERAGE", start, end).fetchData();
		} finally {
			rrdDb.close();
		}
	}

	/**
	 * The devices of ids deviceIds "values" and those of the networks (and their sub-networks) of
	 * ids networkIds "values", by id, that the user may see, of that model name, modem firmware
	 * version and severity ("" and -1: any).
	 */
	public List getDeviceList(String action, ASObject deviceIds, ASObject networkIds, String modelName, String modemVersion, int severity) {
		DeviceManager deviceManager = DeviceManager.getInstance();
		Map<Integer, Device> chosen = new TreeMap<Integer, Device>();
		Set<Integer> ugroups = deviceManager.getVisibleUgroups(getUserName(), 1);
		for (Object id : (Object[]) deviceIds.get("values")) {
			Device device = deviceManager.getDevice(((Integer) id).intValue());
			if (device != null && DeviceManager.isVisible(ugroups, device.getUgroup_id())) {
				chosen.put(device.getId(), device);
			}
		}
		for (Object id : (Object[]) networkIds.get("values")) {
			Network network = deviceManager.getNetwork(((Integer) id).intValue());
			if (network != null) {
				for (Device device : network.getAllDevices(getUserName(), 1, null)) {
					chosen.put(device.getId(), device);
				}
			}
		}
		List<Device> devices = new ArrayList<Device>();
		for (Device device : chosen.values()) {
			if (matchesFilter(device, modelName, modemVersion, severity)) {
				devices.add(device);
			}
		}
		return devices;
	}

	/**
	 * Whether the device is of that model name, modem firmware version and severity ("" and -1:
	 * any).
	 */
	private boolean matchesFilter(Device device, String modelName, String modemVersion, int severity) {
		return ("".equals(modelName) || modelName.equals(device.getModelName()))
				&& ("".equals(modemVersion) || modemVersion.equals(device.getModemFirmwareVersion()))
				&& (severity == -1 || String.valueOf(severity).equals(device.getMaxSeverity()));
	}

	/**
	 * Per chosen device (its name and serial number as heading) each parameter of parameterList
	 * with its value in the device's parameter file.
	 */
	public String getDeviceInformationReportString(String action, ASObject deviceIds, ASObject networkIds, String modelName, String modemVersion, int severity, List parameterList) {
		List<Map<String, ?>> rows = new ArrayList<Map<String, ?>>();
		for (Object o : getDeviceList(action, deviceIds, networkIds, modelName, modemVersion, severity)) {
			Device device = (Device) o;
			Map<String, String> values = ReportTaskGeneratePDF.getParameterValues(device.getId());
			for (Object name : parameterList) {
				rows.add(ReportBuilder.row(device.getDevice_name() + " (" + device.getSerialNumber() + ")", name,
						values.get(String.valueOf(name))));
			}
		}
		try {
			return ReportBuilder.table(action, new String[] { "Parameter", "Value" }, rows);
		} catch (JRException ex) {
			ex.printStackTrace();
			return "";
		}
	}

	/**
	 * The model names of the devices the user may see.
	 */
	public List<String> getModelnames() {
		TreeSet<String> names = new TreeSet<String>();
		for (Device device : DeviceManager.getInstance().getDevices(null, 1, getUserName())) {
			if (!"".equals(device.getModelName())) {
				names.add(device.getModelName());
			}
		}
		return new ArrayList<String>(names);
	}

	/**
	 * The modem firmware versions of the devices of that model the user may see.
	 */
	public List<String> getModems(String modelName) {
		TreeSet<String> modems = new TreeSet<String>();
		for (Device device : DeviceManager.getInstance().getDevices(null, 1, getUserName())) {
			if (device.getModelName().equals(modelName) && !"".equals(device.getModemFirmwareVersion())) {
				modems.add(device.getModemFirmwareVersion());
			}
		}
		return new ArrayList<String>(modems);
	}
}
