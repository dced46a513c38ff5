/*
 * Builds an Excel (.xls) client connection report from a JSON request and returns it
 * Base64-encoded inside a JSON reply. get() checks the date range and selectedNodes, collects
 * device ids through genDeviceIds and filters through genAdvanceQuery, then loads records grouped
 * by hostname. It expands the column selection and passes the records to createWorkBook, which
 * writes a header row through addHeader and one row per record through addColumn. Hostname, MAC
 * and IP values pass through protectData, which reveals or masks hashed values based on the
 * request flag and whether the session is in the admin group. set() does nothing.
 */
package tw.com.altabex.acs.html5;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.sf.json.JSONArray;
import net.sf.json.JSONException;
import net.sf.json.JSONObject;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

import sun.misc.BASE64Encoder;

import tw.com.altabex.acs.db.ClientConnectRecord;
import tw.com.altabex.acs.db.DBManager;
import tw.com.altabex.acs.db.service.GdprService;
import tw.com.altabex.acs.device.Device;
import tw.com.altabex.acs.device.DeviceManager;
import tw.com.altabex.acs.device.Network;
import tw.com.altabex.acs.rpc.RPCManager;

/**
 * This is a JSONHandler class that used to handle 
 * request which get a excel file of the client report.
 * 
 */
public class MonitoringClientReportJSONHandler extends Html5JSONHandler {
	
	/**
	 * Maps each column key to its header label; addHeader looks up every chosen key here, so a key
	 * missing from the map gives a null label.
	 */
	private static final Map<String, String> headerMap = new HashMap<String, String>();
	private static final DeviceManager deviceManager = DeviceManager.getInstance();
	
	private static final GdprService gdprService = GdprService.getInstance();

	/**
	 * This is a static block used to initialize a map
	 */
	static {
		headerMap.put("id", "ID");
		headerMap.put("hostname", "Hostname");
		headerMap.put("mac", "MAC");
		headerMap.put("ipv4", "IP Address");
		headerMap.put("connectedDeviceName", "Connected Device");
		headerMap.put("os", "OS");
		headerMap.put("connectType", "Type");
		headerMap.put("ssid", "SSID");
		headerMap.put("duration", "Connection Time");
		headerMap.put("traffic", "Traffic");
		headerMap.put("send", "Send");
		headerMap.put("receive", "Receive");
		headerMap.put("connectedDeviceMac", "Connected Device MAC");
	}

	@Override
	public String get() {
		
		long start = -1;
		long end = -1;
		
		// Read once and used twice: to hash the MAC search term in genAdvanceQuery and to decide,
		// per cell, whether protectData restores original values.
		boolean isRecoverHashed = gdprService.isRecoverHashedValues(this.jsonObject);
		
		try {
			// getLong throws JSONException when either key is missing or not numeric; the catch
			// below turns that into a failure reply.
			start = this.jsonObject.getLong("start");
			end = this.jsonObject.getLong("end");
			// include the whole end day (one day in milliseconds)
			end = end + 86400000L;
		} catch (JSONException ex) {
			JSONObject result = new JSONObject();
			result.put("success", false);
			result.put("message", "need following data: start, end.");
			return result.toString();
		}
		
		// Only the presence of selectedNodes is checked; the ids themselves come from deviceIds
		// and networkIds.
		if (!this.jsonObject.containsKey("selectedNodes")) {
			JSONObject result = new JSONObject();
			result.put("success", false);
			result.put("message", "need following data: selectedNodes.");
			return result.toString();
		}
				
		// Get device ids from selected network and selected devices.
		Map<Integer, String> deviceIds = genDeviceIds(this.jsonObject);
		
		Map<String, String> advanceQuery = genAdvanceQuery(this.jsonObject, isRecoverHashed);
		
		DBManager dbManager = DBManager.getInstance();

		List<ClientConnectRecord> records = null;
				
		// With no known devices the query is skipped, so the workbook holds only the header row.
		if (deviceIds.size() == 0) {			
			// no existing device was selected
			records = new ArrayList<ClientConnectRecord>();
		} else {
	    	List<Integer> ids =  new ArrayList<Integer>(deviceIds.keySet());
	    	// The ids come from a TreeMap and so reach the query in ascending order; the device
	    	// names stored as map values are not used here.
	    	records = dbManager.getClientConnectRecordGroupByHostName(ids, new Date(start), new Date(end),advanceQuery);
		}

		List<String> columnSelected = new ArrayList<String>();

		if (this.jsonObject.containsKey("columnSelected")) {
			JSONArray columnSelected_ = this.jsonObject.getJSONArray("columnSelected");
			
			for (int i = 0; i < columnSelected_.size(); i++) {
				String column = columnSelected_.getString(i);
				
				// "traffic" expands into three columns in a fixed order, e.g.
				// ["hostname","traffic"] becomes hostname, traffic, send, receive.
				if ("traffic".equals(column)) {
					columnSelected.add("traffic");
					columnSelected.add("send");
					columnSelected.add("receive");
					continue;
				} else {
					columnSelected.add(column);
				}
			}
		}
		
		HSSFWorkbook workbook = createWorkBook(records, columnSelected, isRecoverHashed);
		
	    ByteArrayOutputStream baos = new ByteArrayOutputStream();
	    try {
	        // An IOException is only printed, so the reply still reports success with whatever
	        // bytes were written.
	        workbook.write(baos);
	    } catch (IOException ex) {
	    	ex.printStackTrace();
	    }
	    byte[] bytes = baos.toByteArray();
	    
	    BASE64Encoder encoder = new BASE64Encoder();
	    String dataString = encoder.encode(bytes);
	    
	    try {
			baos.close();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	    
	    baos = null;
	    
	    // The reply carries the encoded workbook under data with success true; failure replies
	    // above carry a message instead.
	    JSONObject result = new JSONObject();
	    result.put("data", dataString);
	    result.put("success", true);

		return result.toString();
	}

	/**
	 * Get device ids from selected network, subNetwork, and selected devices
	 */
	private Map<Integer, String> genDeviceIds(JSONObject jsonObject) {
		
		// A TreeMap keeps ids sorted and merges a device that is both listed directly and found in
		// a network into one entry.
		Map<Integer, String> deviceIds = new TreeMap<Integer, String>();
		
		if (jsonObject.has("deviceIds")
				&& jsonObject.getJSONArray("deviceIds").isArray()
				&& !jsonObject.getJSONArray("deviceIds").isEmpty()) {
			JSONArray ids_ = jsonObject.getJSONArray("deviceIds");
			for (int i = 0; i < ids_.size(); i++) {
				// Every "d" is removed before parsing, e.g. "d42" becomes 42; other non-numeric
				// text makes parseInt throw, which is not caught here. Ids with no known device
				// are skipped.
				int deviceId = Integer.parseInt(ids_.getString(i).replace("d", ""));
				Device d = deviceManager.getDevice(deviceId);
				if (d != null) {
					deviceIds.put(deviceId, d.getDeviceShotName());
				}
			}
		}
		
		if (jsonObject.has("networkIds")
				&& jsonObject.getJSONArray("networkIds").isArray()
				&& !jsonObject.getJSONArray("networkIds").isEmpty()) {
			JSONArray ids_ = jsonObject.getJSONArray("networkIds");
			for (int i = 0; i < ids_.size(); i++) {
				// Network ids are parsed as plain numbers, without the "d" removal used for device
				// ids.
				int networkId = Integer.parseInt(ids_.getString(i));
				// Filter device, make sure current sub-user can access it.
				Network network = deviceManager.getNetwork(networkId);
				List<Device> allDevices = network.getAllDevices(getUserName(), 2, null);
				for (Device d : allDevices) {
					// Each device of the network is added; a device id already present keeps one
					// entry with its name rewritten.
					deviceIds.put(d.getDeviceId(), d.getDeviceShotName());
				}				
			}
		}

		return deviceIds;
	}

	/**
	 * Admin-group sessions follow isRecoverHashed: when true the GDPR service returns the original
	 * value, otherwise MD5-format values become "#PROTECTED#". Other sessions always get the
	 * masked form, e.g. an MD5-format hostname is shown as "#PROTECTED#".
	 */
	private String protectData(String originalStr, boolean isRecoverHashed) {
		if (RPCManager.isRequestValid(httpSession, DeviceManager.ADMIN_GROUP)) {			
			// If is administrator/usergroups. Just need to follow the isRecoverHashed value.
			return isRecoverHashed ? gdprService.getOriginalValue(originalStr) : (gdprService.isMd5Format(originalStr) ? "#PROTECTED#" : originalStr);
		}
		
		// sub user can not recover original value.
		return gdprService.isMd5Format(originalStr) ? "#PROTECTED#" : originalStr;
	}
	
	private HSSFWorkbook createWorkBook(List<ClientConnectRecord> records, List<String> columnSelected, boolean isRecoverHashed) {
		HSSFWorkbook workbook = new HSSFWorkbook();
		HSSFSheet worksheet = workbook.createSheet("Clients");
		
		String[] headers;
		
		// With no selection all 13 columns are written in this fixed order.
		if (columnSelected.size() == 0) {
			headers = new String[] { "id", "hostname", "mac", "ipv4", 
					"connectedDeviceName", "connectedDeviceMac", "os", "connectType", "ssid", "duration", "traffic", "send", "receive" };
		} else {
			headers = columnSelected.toArray(new String[columnSelected.size()]);
		}
				
		this.addHeader(worksheet, headers);
		
		long columnIndex;
		// Row 0 holds the headers, so data rows start at 1.
		long rowIndex = 1;
		
		for (ClientConnectRecord record : records) {
			
			columnIndex = 0;
			for (String header: headers) {
				if ("id".equals(header)){
					// The ID cell is the row number, not a stored id: the first record gets "1",
					// the second "2".
					this.addColumn(worksheet, rowIndex, columnIndex, rowIndex + "");
				} else if ("hostname".equals(header)) {
					// Concatenating with "" turns a null hostname into the text "null" before
					// protectData sees it.
					this.addColumn(worksheet, rowIndex, columnIndex, protectData(record.getHostname() + "", isRecoverHashed));
				} else if ("mac".equals(header)) {
					this.addColumn(worksheet, rowIndex, columnIndex, protectData(record.getMac() + "", isRecoverHashed));
				} else if ("ipv4".equals(header)){
					this.addColumn(worksheet, rowIndex, columnIndex, protectData(record.getIpv4() + "", isRecoverHashed));
				} else if ("connectedDeviceName".equals(header)){
					// When the device is unknown no cell is written, but columnIndex still
					// advances below, so the next values stay under their own headers.
					Device d = deviceManager.getDevice(record.getDeviceId());
					if (d != null) {
						this.addColumn(worksheet, rowIndex, columnIndex, d.getDeviceShotName());
					}
				} else if ("connectedDeviceMac".equals(header)) {
					Device d = deviceManager.getDevice(record.getDeviceId());
					if (d != null) {
						this.addColumn(worksheet, rowIndex, columnIndex, d.getSerialNumber());
					}
				} else if ("os".equals(header)) {
					this.addColumn(worksheet, rowIndex, columnIndex, record.getOs() + "");
				} else if ("connectType".equals(header)) {
					this.addColumn(worksheet, rowIndex, columnIndex, record.getConnectType() + "");
				} else if ("ssid".equals(header)) {
					this.addColumn(worksheet, rowIndex, columnIndex, record.getSsid() + "");
				} else if ("duration".equals(header)) {
					this.addColumn(worksheet, rowIndex, columnIndex, record.getDuration() + "");
				} else if ("traffic".equals(header)) {
					// Send and receive are added with add(), e.g. 100 and 250 give a traffic cell
					// of 350.
					this.addColumn(worksheet, rowIndex, columnIndex, (record.getSend().add(record.getReceive())) + "");
				} else if ("send".equals(header)) {
					this.addColumn(worksheet, rowIndex, columnIndex, (record.getSend()) + "");
				} else if ("receive".equals(header)) {
					this.addColumn(worksheet, rowIndex, columnIndex, (record.getReceive()) + "");
				} else {
					// for the case which is not implemented
					continue;
				}
				
				// go to the next column 
				columnIndex++;
			}
			
			// go to the next row
			rowIndex++;
		}
		
		return workbook;
	}
	
	private void addColumn(HSSFSheet worksheet, long rowIndex, long columnIndex, String value){
		// The first cell of a record creates its row; later cells of the same record find and
		// reuse it.
		HSSFRow row = worksheet.getRow((int) rowIndex) != null ? worksheet.getRow((int) rowIndex) : worksheet.createRow((short) rowIndex);
		HSSFCell cell = row.createCell((short) columnIndex);
		cell.setCellValue(new HSSFRichTextString(value));
	}
	
	private void addHeader(HSSFSheet worksheet, String[] strings) {
		// Header labels go into row 0, one cell per key in the order of the keys array, matching
		// the column order used for data rows.
		HSSFRow row1 = worksheet.createRow((short) 0);
		
		int count = 0;
		
		for (int i = 0; i < strings.length; i++) {
			HSSFCell cellA1 = row1.createCell((short) count);
			
			String header = headerMap.get(strings[i]);
			
	        cellA1.setCellValue(new HSSFRichTextString(header));
	        count++;
		}
    }
	
	/**
	 * Add more column to records.
	 */
	private JSONArray addDeviceName(JSONArray jRecords) {
		// Builds a new array without null entries, adding to each record the short name of the
		// device its deviceId points to.
		JSONArray temp = new JSONArray();
		for (int i = 0; i < jRecords.size(); i++) {
			JSONObject jRecord = jRecords.getJSONObject(i);
			if (!jRecord.isNullObject()) {
				int id = jRecord.getInt("deviceId");
				Device device = deviceManager.getDevice(id);
				jRecord.put("connectedDeviceName", device.getDeviceShotName());
				temp.add(jRecord);
			}
		}
		
		return temp;
	}
	
	/**
	 * Builds the filter map passed to the database query; keys are added only when present in the
	 * request.
	 */
	private Map<String, String> genAdvanceQuery(JSONObject jsonObject, boolean isHashed) {
		Map<String, String> advanceQuery = new HashMap<String, String>();
		// "All" means no connection-type filter, so the key is left out.
		if (jsonObject.has("connectType") && !jsonObject.getString("connectType").equals("All")) {
			String connectType = jsonObject.getString("connectType");
			advanceQuery.put("connectType", connectType);
		}
		if (jsonObject.has("os")) {
			String os = jsonObject.getString("os");
			advanceQuery.put("os", os);
		}
		if (jsonObject.has("ipv4")) {
			String ip = jsonObject.getString("ipv4");
			advanceQuery.put("ipv4", ip);
		}
		if (jsonObject.has("hostname")) {
			String hostname = jsonObject.getString("hostname");
			advanceQuery.put("hostname", hostname);
		}
		// "_ALL_" means no SSID filter, so the key is left out.
		if (jsonObject.has("ssid") && !jsonObject.getString("ssid").equals("_ALL_")) {
			String ssid = jsonObject.getString("ssid");
			advanceQuery.put("ssid", ssid);
		}
		if (jsonObject.has("mac")) {
			String mac = jsonObject.getString("mac");
			// When hashed values are requested, the MAC filter becomes the MD5 hash of the given
			// MAC instead of the raw text.
			advanceQuery.put("mac", isHashed ? gdprService.getMd5Hash(mac) : mac );
		}
		if (jsonObject.has("page")) {
			// getInt throws JSONException for non-numeric input, which is not caught here; the
			// number is stored back as a string because the map holds only strings.
			int page = jsonObject.getInt("page");
			advanceQuery.put("page", page + "");
		}
		if (jsonObject.has("pageSize")) {
			int pageSize = jsonObject.getInt("pageSize");
			advanceQuery.put("pageSize", pageSize + "");
		}
		if (jsonObject.has("sortColumnName")) {
			advanceQuery.put("sortColumnName", jsonObject.getString("sortColumnName"));
		}
		if (jsonObject.has("sortOrder")) {
			advanceQuery.put("sortOrder", jsonObject.getString("sortOrder"));
		}

		return advanceQuery;

	}
	
	/**
	 * This handler only serves reads; set() returns an empty string.
	 */
	@Override
	public String set() {
		// this method needn't to be implemented.
		return "";
	}

}
