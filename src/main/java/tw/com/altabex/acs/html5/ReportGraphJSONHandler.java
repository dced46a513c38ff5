/*
 * Serves the report graph page: get() dispatches on the request's "action". It lists model names,
 * lists the modems of one model, or renders a WAN, LAN or NAT report as Base64 PDF, and returns an
 * empty string for any other action. getPDFReport reads the filter and time range into fields and
 * builds ASObject id maps from the deviceId and networkId arrays. It passes these to RPCManager,
 * whose Jasper print XML is exported to PDF. The two list methods call RPCManager directly and
 * return JSON arrays of one-key objects.
 */
package tw.com.altabex.acs.html5;

import flex.messaging.io.amf.ASObject;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.xml.JRPrintXmlLoader;
import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import sun.misc.BASE64Encoder;

import tw.com.altabex.acs.rpc.RPCManager;

public class ReportGraphJSONHandler extends Html5JSONHandler {
    
    private String action;
    private int difftime;
    private String modelName;
    private String modemVersion;
    private int severity; 
    private Date startDate;
    private Date endDate;

    @Override
    public String get() {
        
        action = jsonObject.getString("action");
        
        if (action.equals("getModelnames")) {
            return getModelnames();
        } else if (action.equals("getModems")) {
            return getModems();
        } else if(action.equals("WANAction") || action.equals("LANAction") || action.equals("NATAction")) {
            return getPDFReport();
        } else {
            return "";
        }
    }

    @Override
    public String set() {
        
        return "";
    }
    
    public String getPDFReport() {
        // Re-reads "action" so the method also gets a current value when it is called directly
        // rather than through get().
        action = jsonObject.getString("action");
        difftime = jsonObject.getInt("difftime");
        modelName = jsonObject.getString("modelName");
        modemVersion = jsonObject.getString("modemVersion");
        severity = jsonObject.getInt("severity");
        // The pattern uses a 12-hour clock with an AM/PM marker, so "02:30 PM" is read as 14:30.
        // The English locale makes the marker parse as AM or PM whatever the server locale is.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.ENGLISH); // Date format & locale
        try {
            // A date that fails to parse is logged and yields "".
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
        JSONArray jsonArrayDeviceId = jsonObject.getJSONArray("deviceId");
        // Each element needs a numeric string "id"; [{"id":"3"}] gives the values array [3], which
        // RPCManager receives under the "values" key.
        JSONObject[] jsonObjDeviceId = (JSONObject[]) jsonArrayDeviceId.toArray(new JSONObject[0]);
        int i=0;
        Object[] objArrayDeviceId = new Object[jsonObjDeviceId.length];
        for(JSONObject deviceId:jsonObjDeviceId) {
            objArrayDeviceId[i++] = Integer.valueOf(deviceId.getString("id"));
        }
        ASObject hashDeviceId = new ASObject();
        hashDeviceId.put("values", objArrayDeviceId);

        JSONArray jsonArrayNetworkId = jsonObject.getJSONArray("networkId");
        JSONObject[] jsonObjNetworkId = (JSONObject[]) jsonArrayNetworkId.toArray(new JSONObject[0]);
        Object[] objArrayNetworkId = new Object[jsonObjNetworkId.length];
        i=0;
        for(JSONObject networkId:jsonObjNetworkId) {
            objArrayNetworkId[i++] = Integer.valueOf(networkId.getString("id"));
        }
        ASObject hashNetworkId = new ASObject();
        hashNetworkId.put("values", objArrayNetworkId);
        RPCManager rpcManager = new RPCManager(httpSession);
        // difftime and both dates are passed through unchanged, so RPCManager's graph filter
        // decides what they mean.
        String strJasper = rpcManager.getRRDReportGraphFilterString(action, hashDeviceId, hashNetworkId, difftime, startDate, endDate, modelName, modemVersion, severity);
        String returnVal = "";
        try {
            InputStream stream = new ByteArrayInputStream(strJasper.getBytes());
            JasperPrint jasperPrint = JRPrintXmlLoader.load(stream);
            byte[] pdfBytes = JasperExportManager.exportReportToPdf(jasperPrint);
            BASE64Encoder encoder = new BASE64Encoder( );
            returnVal += encoder.encode(pdfBytes);
        } catch(JRException ex) {
            System.out.println(ex.toString());
        }
        
        return returnVal;
    }
    
    public String getModelnames() {
        JSONArray jsonArray = new JSONArray();
        JSONObject json = new JSONObject();
        RPCManager rpcManager = new RPCManager(httpSession);
        // Each name is put under the key "modelName" and added to the array; an empty list yields
        // "[]".
        List<String> modelName = rpcManager.getModelnames();
        for(String name : modelName) {
            json.put("modelName", name.toString());
            jsonArray.add(json);
        }
        return jsonArray.toString();
    }
    
    public String getModems() {
        RPCManager rpcManager = new RPCManager(httpSession);
        // Needs "modelName" in the request; each modem name returned for that model is put under
        // the key "modems".
        List<String> modems = rpcManager.getModems(jsonObject.getString("modelName"));
        JSONArray jsonArray = new JSONArray();
        JSONObject json = new JSONObject();
        for(String name : modems) {
            json.put("modems", name.toString());
            jsonArray.add(json);
        }
        return jsonArray.toString();
    }
}
