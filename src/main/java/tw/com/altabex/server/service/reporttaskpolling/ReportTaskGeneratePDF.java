package tw.com.altabex.server.service.reporttaskpolling;

import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.util.WorkbookUtil;

import tw.com.altabex.acs.device.Device;
import tw.com.altabex.acs.table.Row;
import tw.com.altabex.acs.table.Tr069;

/**
 * The device-parameter report as an Excel workbook.
 */
public class ReportTaskGeneratePDF {

	/**
	 * One sheet named after the user: a header row (device name, serial number, the parameter
	 * names), then per device its name, serial number and the value of each listed parameter in
	 * its parameter file.
	 */
	public HSSFWorkbook createWorkBook(List deviceList, String userName, List parameterList) {
		HSSFWorkbook workbook = new HSSFWorkbook();
		HSSFSheet sheet = workbook.createSheet(WorkbookUtil.createSafeSheetName(userName));
		HSSFRow header = sheet.createRow(0);
		header.createCell(0).setCellValue("Device Name");
		header.createCell(1).setCellValue("Serial Number");
		for (int i = 0; i < parameterList.size(); i++) {
			header.createCell(i + 2).setCellValue(String.valueOf(parameterList.get(i)));
		}
		for (int d = 0; d < deviceList.size(); d++) {
			Device device = (Device) deviceList.get(d);
			Map<String, String> values = getParameterValues(device.getId());
			HSSFRow row = sheet.createRow(d + 1);
			row.createCell(0).setCellValue(device.getDevice_name());
			row.createCell(1).setCellValue(device.getSerialNumber());
			for (int i = 0; i < parameterList.size(); i++) {
				row.createCell(i + 2).setCellValue(values.get(String.valueOf(parameterList.get(i))));
			}
		}
		return workbook;
	}

	/**
	 * The parameter values (by name) of the device's parameter file XML_HOME + deviceId + ".xml";
	 * none if it has no file.
	 */
	public static Map<String, String> getParameterValues(int deviceId) {
		Map<String, String> values = new HashMap<String, String>();
		try {
			for (Row row : Tr069.load(deviceId).getRow()) {
				values.put(row.getName(), row.getValue());
			}
		} catch (FileNotFoundException ex) {
			// no parameter file yet
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return values;
	}
}
