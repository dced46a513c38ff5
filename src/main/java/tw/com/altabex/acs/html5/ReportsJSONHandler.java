/*
 * Runs report generation in the background and lets the client poll for the result. set() clears
 * the session's "reportResult", interrupts any report thread still alive in the session, and
 * starts a GenerateReportThread. That thread calls getReportStr() and stores its return value in
 * the session. get() then reports loading, success with the result, or failure. getReportStr picks
 * the data source from the action: RPCManager for most reports, InfluxDBToReport for actions
 * containing "Action", and an Excel workbook for the CSV device-parameter report. Other outputs
 * are rendered to PDF and saved under TR069Property.REPORT_DIR.
 */
package tw.com.altabex.acs.html5;

import flex.messaging.io.amf.ASObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpSession;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.xml.JRPrintXmlLoader;
import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.FileUtils;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

import sun.misc.BASE64Encoder;

import tw.com.altabex.acs.property.TR069Property;
import tw.com.altabex.acs.rpc.RPCManager;
import tw.com.altabex.acs.rrd.reportutils.InfluxDBToReport;
import tw.com.altabex.server.service.reporttaskpolling.ReportTaskGeneratePDF;

public class ReportsJSONHandler extends Html5JSONHandler {

    private String action;
    private String modelName;
    private String modemVersion;
    private int severity;
    private int difftime;
    private int isGraph;
    private Date startDate;
    private Date endDate;
    private HashMap<String, String> reportHashMap = new HashMap<>(); 
    /**
     * Status codes sent to the client: 1 means a result is ready, 2 that the thread is still
     * running, and 0 that no result came and no thread runs.
     */
    private static int STATUS_LOADING = 2;
    private static int STATUS_SUCCESS = 1;
    private static int STATUS_FAILED = 0;
    private static Thread reportThread = null;

    /**
     * The report thread lives in the session attribute "reportThread", so the session holds one
     * tracked thread at a time and any handler using the same session sees it.
     */
    public void setReportThread(Thread reportThread) {
        httpSession.setAttribute("reportThread", reportThread);
    }

    public Thread getReportThread() {
        return (Thread) httpSession.getAttribute("reportThread");
    }
    
    @Override
    public String get() {
        JSONObject json = new JSONObject();
        // A non-empty session result means the thread finished. Reading it clears both the result
        // and the thread reference, so the next poll without a new set() reports status 0.
        String returnVal = (httpSession.getAttribute("reportResult") != null) ? httpSession.getAttribute("reportResult") + "" : "";

        if (returnVal.length() > 0) {
            httpSession.setAttribute("reportResult", "");
            setReportThread(null);
            json.put("status", STATUS_SUCCESS);
            json.put("result", returnVal);
        } else {
            if (getReportThread() != null && getReportThread().isAlive()) {
                json.put("status", STATUS_LOADING);
            } else {
                json.put("status", STATUS_FAILED);
            }
        }

        return json.toString();
    }
    
    /**
     * Returns the name of a PDF written under TR069Property.REPORT_DIR. For the CSV
     * device-parameter report it returns the workbook itself, Base64-encoded. It returns "" if a
     * date does not parse or the report does not render or is not written.
     */
    public String getReportStr() {
        action = jsonObject.getString("action");
        modelName = jsonObject.getString("modelName");
        modemVersion = jsonObject.getString("modemVersion");
        severity = jsonObject.getInt("severity");
        String fileType = jsonObject.getString("fileType");
        // parameterList stays an empty list when the request has no "parameterList"; only the
        // device-parameter report uses it.
        List parameterList = new ArrayList();
        JSONArray jsonArrayDeviceId = jsonObject.getJSONArray("deviceId");
        JSONObject[] jsonObjDeviceId = (JSONObject[]) jsonArrayDeviceId.toArray(new JSONObject[0]);
        if(jsonObject.has("parameterList")){
            parameterList = jsonObject.getJSONArray("parameterList");
        }
        
        
        int i = 0;
        Object[] objArrayDeviceId = new Object[jsonObjDeviceId.length];
        for (JSONObject deviceId : jsonObjDeviceId) {
            // Each id is a numeric string in an object, e.g. [{"id":"8"}] becomes [8]; a
            // non-numeric id throws NumberFormatException.
            objArrayDeviceId[i++] = Integer.valueOf(deviceId.getString("id"));
        }
        ASObject hashDeviceId = new ASObject();
        hashDeviceId.put("values", objArrayDeviceId);

        JSONArray jsonArrayNetworkId = jsonObject.getJSONArray("networkId");
        JSONObject[] jsonObjNetworkId = (JSONObject[]) jsonArrayNetworkId.toArray(new JSONObject[0]);
        Object[] objArrayNetworkId = new Object[jsonObjNetworkId.length];
        i = 0;
        for (JSONObject networkId : jsonObjNetworkId) {
            objArrayNetworkId[i++] = Integer.valueOf(networkId.getString("id"));
        }
        ASObject hashNetworkId = new ASObject();
        hashNetworkId.put("values", objArrayNetworkId);

        RPCManager rpcManager = new RPCManager(httpSession);
        String strJasper = "";

        if (action.equals("firmwareupgradewizardview")) {
            strJasper = rpcManager.getReportFilterString(action, hashDeviceId, hashNetworkId, modelName, modemVersion, severity, jsonObject.getString("job"));
        } 
        else if(action.contains("Action")) {
            isGraph = jsonObject.getInt("isGraph");
            if (isGraph == 1) {
                difftime = jsonObject.getInt("difftime");
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.ENGLISH); // Date format & locale
                try {
                    startDate = sdf.parse(jsonObject.getString("startDate"));
                } catch (ParseException startDateEx) {
                    System.out.println(startDateEx.toString());
                    return "";
                }
                try {
                    endDate = sdf.parse(jsonObject.getString("endDate"));
                } catch (ParseException endDateEx) {
                    System.out.println(endDateEx.toString());
                    return "";
                }
                strJasper = InfluxDBToReport.getInfluxDBReportGraphFilterString(httpSession, action, hashDeviceId, hashNetworkId, difftime, startDate, endDate, modelName, modemVersion, severity);
            } else {
                strJasper = InfluxDBToReport.getInfluxDBReportFilterString(httpSession, action, hashDeviceId, hashNetworkId, modelName, modemVersion, severity);
            }
        }  
        else if (action.equals("informationdeviceparameter")) {
            // The CSV choice returns here without a PDF. The device list is written into an HSSF
            // workbook built with the user's name and the parameter list, and its bytes are
            // returned Base64-encoded. If writing fails, the stack trace is printed and whatever
            // bytes were written are encoded.
            if("CSV".equals(fileType)){
                ReportTaskGeneratePDF reportTaskGeneratePDF = new ReportTaskGeneratePDF();
                
                List deviceList = rpcManager.getDeviceList(action, hashDeviceId, hashNetworkId, modelName, modemVersion, severity);
                HSSFWorkbook workbook = reportTaskGeneratePDF.createWorkBook(deviceList, getUserName(), parameterList);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                try{
                    workbook.write(baos);
                    
                }catch(IOException ex) {
                    ex.printStackTrace();
                }
                byte[] bytes = baos.toByteArray();
                BASE64Encoder encoder = new BASE64Encoder( );
                return encoder.encode(bytes);
            }
            else{
                strJasper = rpcManager.getDeviceInformationReportString(action, hashDeviceId, hashNetworkId, modelName, modemVersion, severity, parameterList);
            }
        } 
        else {
            strJasper = rpcManager.getReportFilterString(action, hashDeviceId, hashNetworkId, modelName, modemVersion, severity);
        }

        String returnVal = "";
        Base64 base64 = new Base64();
        // The file name joins the user id and the current epoch milliseconds, so user 7 at 1234567
        // ms gets "7_1234567.pdf". A user's reports therefore do not overwrite each other unless
        // they are made in the same millisecond.
        String reportFileName = getUserId()+"_"+new Date().getTime()+".pdf";
        
        try {
            InputStream stream = null;
            try {
                // UTF-8 is named explicitly so non-ASCII text in the Jasper XML reaches the loader
                // intact.
                stream = new ByteArrayInputStream(strJasper.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException encodingEx) {
                encodingEx.printStackTrace();
            }
            JasperPrint jasperPrint = JRPrintXmlLoader.load(stream);
            byte[] pdfBytes = JasperExportManager.exportReportToPdf(jasperPrint);
            
            try {
                // The name is appended to REPORT_DIR with no separator added, so the directory
                // value must end with one.
                FileUtils.writeByteArrayToFile(new File(TR069Property.REPORT_DIR + reportFileName), pdfBytes);
            } catch (IOException writeEx) {
                writeEx.printStackTrace();
                return "";
            }
            // The result the poll delivers is this name, not the PDF bytes.
            returnVal += reportFileName;
            
        } catch (JRException ex) {
            System.out.println(ex.toString());
        }

        return returnVal;
    }

    /**
     * Inner thread that runs the outer handler's getReportStr, so it reads the request JSON held
     * by that handler. The session passed in is used only to store the result.
     */
    public class GenerateReportThread extends Thread {
        HttpSession httpSession;
        public GenerateReportThread(HttpSession httpSession) {
            this.httpSession = httpSession;
        }
        @Override
        public void run() {
            try {
                sleep(0);
                String result = getReportStr();
                // a thread interrupted by a newer request leaves the result to that request
                if (!isInterrupted()) {
                    httpSession.setAttribute("reportResult", result);
                }
            } catch (InterruptedException e) {
                // Prints the thread name with a message when sleep is interrupted; nothing is
                // stored in the session.
                System.out.println(this.getName() + "被中斷了");
            }
        }
    }
    
    @Override
    public String set() {
        JSONObject json = new JSONObject();
        // The session result is emptied before starting so a poll cannot return the previous
        // report.
        reportHashMap = new HashMap<>(); 
        httpSession.setAttribute("reportResult", "");
        
        if (getReportThread() != null && getReportThread().isAlive()) {
            // Interrupting only sets the old thread's flag; it keeps running, but its run() then
            // skips storing its result.
            getReportThread().interrupt();
        }
        setReportThread(new GenerateReportThread(httpSession));
        getReportThread().start();        
        json.put("status", STATUS_LOADING);
        return json.toString();
        
    }
}
