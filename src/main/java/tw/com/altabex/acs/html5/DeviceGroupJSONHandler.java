/*
 * Turns one level of the device group tree under a parent id into a JSON array, in which groups
 * and devices are marked and given ids in separate forms.
 */
package tw.com.altabex.acs.html5;

import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import tw.com.altabex.acs.db.Tree;
import tw.com.altabex.acs.rpc.RPCManager;

public class DeviceGroupJSONHandler extends Html5JSONHandler{

	
	private int parentId = 1;
	
	public String get() {
		parentId = Integer.parseInt(jsonObject.getString("parentId"));
		
		JSONArray returnJsonArray = new JSONArray();
		JSONObject json = new JSONObject();
		RPCManager rpcManager = new RPCManager(httpSession);
		
		// getDeviceGroupTree returns the Tree entries under parentId.
		List list = rpcManager.getDeviceGroupTree(parentId);
		
		for (int i = 0; i < list.size(); i++) {
			Tree tree = (Tree) list.get(i);
			
			// Type 0 is a group. A group id is the bare typeid, while a device id gets a "d"
			// prefix, so the two cannot collide.
			if(tree.getType() == 0) {
				//group
				json.put("id", tree.getTypeid());
				json.put("type", "group");
				json.put("text", tree.getName());
				json.put("groupId", tree.getUgroup_id());
				if(tree.getTypeid() == 2)
					json.put("state", "{\"opened\" : true}");
				json.put("children", true);
			}else {
				//device
				json.put("id", "d"+tree.getTypeid());
				json.put("type", "device");
				int index_AA = tree.getName().indexOf("AltaBex_001DAA_Vigor");
				int index_7F = tree.getName().indexOf("AltaBex_00507F_Vigor");
				// Both markers are 20 characters long, so substring(20) drops exactly the first 20
				// characters of the name.
				if(index_AA != -1 || index_7F != -1)
					json.put("text", tree.getName().substring(20));
				else
					json.put("text", tree.getName());
				json.put("groupId", tree.getUgroup_id());
			}
			returnJsonArray.add(json);
			json.clear();
		}
		
		return returnJsonArray.toString();
	}

	public String set() {
		
		return "";
	}

}
