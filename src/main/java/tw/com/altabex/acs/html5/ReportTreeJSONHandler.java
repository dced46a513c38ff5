/*
 * Answers tree-node requests for the report pages through migrate(). It reads the parent id and
 * filters, fetches the child rows from RPCManager, and turns each row into a JSON node for a
 * client tree. get() and set() return null.
 */
package tw.com.altabex.acs.html5;

import java.util.HashMap;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import tw.com.altabex.acs.db.FirmwareUpgradeWizard;
import tw.com.altabex.acs.db.Tree;
import tw.com.altabex.acs.rpc.RPCManager;

public class ReportTreeJSONHandler extends Html5JSONHandler {
    
    private int parentId = 0;
    private String modelName = "";
    private String modemVersion = "";
    private int severity = -1;
    FirmwareUpgradeWizard wizard;
    HashMap hashMap;
    
    @Override
    public String get() {
        return null;
    }

    @Override
    public String set() {
        return null;
    }
    
    @Override
    public String migrate(){
        
        // parentId and severity arrive as strings and are parsed with Integer.parseInt, so a
        // non-numeric value throws NumberFormatException.
        parentId = Integer.parseInt(jsonObject.getString("parentId"));
        modelName = jsonObject.getString("modelName");
        modemVersion = jsonObject.getString("modemVersion");
        severity = Integer.parseInt(jsonObject.getString("severity"));
        JSONArray returnJsonArray = new JSONArray();
        JSONObject json = new JSONObject();
        RPCManager rpcManager = new RPCManager(httpSession);
        List list = rpcManager.getReportTaskTree(parentId ,-99, modelName, modemVersion, severity);

        for(int i=0; i < list.size(); i++){
            Tree tree = (Tree) list.get(i);
            // Type 0 rows are groups that report children so the client can expand them; other
            // rows are devices carrying model, modem and firmware versions under "data".
            if(tree.getType()==0){
                json.put("id", tree.getTypeid());
                json.put("type", "group");
                json.put("text", tree.getName());
                if(tree.getTypeid()==2){
                    
                }
                json.put("children", true);
                
            }else {
                // The "d" prefix keeps device ids apart from group ids: device type id 12 becomes
                // "d12" while group 12 stays 12.
                json.put("id", "d"+tree.getTypeid());
                json.put("type", "device");
                json.put("text", tree.getName());
                JSONObject deviceData = new JSONObject();
                deviceData.put("modelName", tree.getModelName());
                deviceData.put("modemVersion", tree.getModemFirmwareVersion());
                deviceData.put("firmwareVersion", tree.getSoftwareVersion());
                json.put("data", deviceData);
            }

            returnJsonArray.add(json);
            // Clearing drops keys left from this row, such as children or data, before the reused
            // object is filled for the next one.
            json.clear();

        }
        return returnJsonArray.toString();
    }
}
