/*
 * Builds a PDF report from a JSON request. The handler reads the filter fields and turns the
 * deviceId and networkId arrays into ASObject maps. It then asks RPCManager for the report as
 * Jasper print XML, renders that to PDF, and returns the bytes as Base64 text. Only get() does
 * work; set() returns an empty string.
 */
package tw.com.altabex.acs.html5;

import flex.messaging.io.amf.ASObject;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.xml.JRPrintXmlLoader;
import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import sun.misc.BASE64Encoder;

import tw.com.altabex.acs.rpc.RPCManager;

public class ReportFirmwareJSONHandler extends Html5JSONHandler {
    
    private String action;
    private String modelName;
    private String modemVersion;
    private int severity;

    @Override
    public String get() {
        
        action = jsonObject.getString("action");
        modelName = jsonObject.getString("modelName");
        modemVersion = jsonObject.getString("modemVersion");
        severity = jsonObject.getInt("severity");
        
        JSONArray jsonArrayDeviceId = jsonObject.getJSONArray("deviceId");
        // Each array element must be a JSON object whose "id" is a numeric string. For
        // [{"id":"5"},{"id":"9"}] the values array becomes [5, 9], and a non-numeric id makes
        // Integer.valueOf throw NumberFormatException.
        JSONObject[] jsonObjDeviceId = (JSONObject[]) jsonArrayDeviceId.toArray(new JSONObject[0]);
        int i=0;
        Object[] objArrayDeviceId = new Object[jsonObjDeviceId.length];
        for(JSONObject deviceId:jsonObjDeviceId){
            objArrayDeviceId[i++] = Integer.valueOf(deviceId.getString("id"));
        }
        ASObject hashDeviceId = new ASObject();
        hashDeviceId.put("values", objArrayDeviceId);
        
        JSONArray jsonArrayNetworkId = jsonObject.getJSONArray("networkId");
        JSONObject[] jsonObjNetworkId = (JSONObject[]) jsonArrayNetworkId.toArray(new JSONObject[0]);
        Object[] objArrayNetworkId = new Object[jsonObjNetworkId.length];
        i=0;
        for(JSONObject networkId:jsonObjNetworkId){
            objArrayNetworkId[i++] = Integer.valueOf(networkId.getString("id"));
        }
        ASObject hashNetworkId = new ASObject();
        hashNetworkId.put("values", objArrayNetworkId);
        
        
        RPCManager rpcManager = new RPCManager(httpSession);
        String strJasper = "";
        
        // Only the firmware upgrade wizard view takes the extra "job" field from the request;
        // every other action uses the six-argument filter call.
        if(action.equals("firmwareupgradewizardview")){
            strJasper = rpcManager.getReportFilterString(action, hashDeviceId, hashNetworkId, modelName, modemVersion, severity, jsonObject.getString("job"));
        }
        else{
            strJasper = rpcManager.getReportFilterString(action, hashDeviceId, hashNetworkId, modelName, modemVersion, severity);
        }
        String returnVal = "";
        try{
            // The XML string is turned into bytes with the platform default charset before the
            // Jasper loader parses it.
            InputStream stream = new ByteArrayInputStream(strJasper.getBytes());
            JasperPrint jasperPrint = JRPrintXmlLoader.load(stream);
            byte[] pdfBytes = JasperExportManager.exportReportToPdf(jasperPrint);
            BASE64Encoder encoder = new BASE64Encoder( );
            returnVal += encoder.encode(pdfBytes);
        }
        catch(JRException ex) {
            System.out.println(ex.toString());
        }
        
        return returnVal;
        
        
    }

    @Override
    public String set() {
        
        return "";
    }
}
