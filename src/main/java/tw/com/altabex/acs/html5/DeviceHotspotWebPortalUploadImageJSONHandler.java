/*
 * Checks that an uploaded hotspot web portal image lies inside the folder of the device's user
 * group, then asks RPCManager to apply it to a profile and reports the outcome as a JSON status.
 */
package tw.com.altabex.acs.html5;

import flex.messaging.io.amf.ASObject;

import java.nio.file.Paths;
import java.util.HashMap;

import net.sf.json.JSONObject;

import tw.com.altabex.acs.db.FirmwareUpgradeWizard;
import tw.com.altabex.acs.device.Device;
import tw.com.altabex.acs.device.DeviceManager;
import tw.com.altabex.acs.rpc.RPCManager;

public class DeviceHotspotWebPortalUploadImageJSONHandler extends Html5JSONHandler{
	
	FirmwareUpgradeWizard wizard;
	HashMap hashMap;

	private String path = "";

	public String update() {
		
		int deviceid  = jsonObject.getInt("deviceId");
		int profileId = jsonObject.getInt("profileId");
		String userName = jsonObject.getString("userName");
		String filename = jsonObject.getString("file");
		String imageFlag = jsonObject.getString("imageFlag");
		
		HashMap mapObj = new HashMap();
		ASObject file = new ASObject();
		
		DeviceManager deviceManager = DeviceManager.getInstance();	
		Device device = deviceManager.getDevice( deviceid );
		// Status "0" reports failure, both here and at the later returns.
		if (device == null) {
			return "{\"status\":\"0\"}";
		}
		
		String userPath="./";
		
		userPath += deviceManager.getUGroup(userName+"", device.getUgroup_id() ).getName();
		
		// The filename is appended directly to the group name, with no separator added. For
		// example, group "g1" and file "/a.png" give "./g1/a.png".
		filename=userPath+filename;
		// the file must stay inside the group's folder
		if (!Paths.get(filename).normalize().startsWith(Paths.get(userPath).normalize())) {
			return "{\"status\":\"0\"}";
		}
		
		file.put("path", filename);
		
		mapObj.put("deviceId",deviceid);
		mapObj.put("file", file);
				
		RPCManager rpcManager = new RPCManager(httpSession);
		
		ASObject result = rpcManager.uploadHotspotImage(mapObj,imageFlag,profileId);

		JSONObject json = new JSONObject();
		// A String in "result" is read as failure (status 0); any other value is read as success
		// (status 1).
		if(result.get("result") instanceof String) {
			json.put("status", Integer.toString(0));
		}else {
			json.put("status", Integer.toString(1));
		}

		
		return json.toString();
	}
	
	public String get() {
		return "";
	}

	public String set() {

		
		return "";
	}
}
