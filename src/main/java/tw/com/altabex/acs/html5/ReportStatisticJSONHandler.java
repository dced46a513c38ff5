/*
 * Renders a statistics report. get() reads the model, modem version and severity filters along
 * with the deviceId and networkId arrays, and packs the ids as integers under "values" in two
 * ASObject maps. It sends these with the action to RPCManager's RRD report filter. The returned
 * Jasper print XML is exported to PDF and returned Base64-encoded; set() does nothing and returns
 * an empty string.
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

public class ReportStatisticJSONHandler extends Html5JSONHandler {
    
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
        // Ids arrive as numeric strings inside objects, e.g. [{"id":"4"},{"id":"10"}] becomes [4,
        // 10]; a non-numeric id throws NumberFormatException out of get().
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
        String strJasper = rpcManager.getRRDReportFilterString(action, hashDeviceId, hashNetworkId, modelName, modemVersion, severity);
        String returnVal = "";
        try{
            // Bytes use the platform default charset before the Jasper XML loader parses them.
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
