package tw.com.altabex.server.service.reporttaskpolling;

import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public class ReportTaskGeneratePDF {
	public HSSFWorkbook createWorkBook(List deviceList, String userName, List parameterList) {
		throw new UnsupportedOperationException("not yet implemented");
	}
}
