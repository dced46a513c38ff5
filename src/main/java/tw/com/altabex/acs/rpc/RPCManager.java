package tw.com.altabex.acs.rpc;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpSession;

import flex.messaging.io.amf.ASObject;

import tw.com.altabex.acs.db.DBManager;

/**
 * The calls of the pages on the server, for the user of the session.
 */
public class RPCManager {

	private HttpSession httpSession;

	public RPCManager(HttpSession httpSession) {
		this.httpSession = httpSession;
	}

	public String getUserName() {
		return (String) httpSession.getAttribute("login_user");
	}

	/**
	 * Whether the session's user belongs to that user group.
	 */
	public static boolean isRequestValid(HttpSession httpSession, String groupId) {
		String user = (String) httpSession.getAttribute("login_user");
		return user != null && DBManager.getInstance().isUserInGroup(user, groupId);
	}

	public List getDeviceGroupTree(int parentId) {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public List getReportTaskTree(int parentId, int level, String modelName, String modemVersion, int severity) {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public ASObject uploadHotspotImage(HashMap hashMap, String imageFlag, int profileId) {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public String getReportFilterString(String action, ASObject deviceIds, ASObject networkIds, String modelName, String modemVersion, int severity) {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public String getReportFilterString(String action, ASObject deviceIds, ASObject networkIds, String modelName, String modemVersion, int severity, String job) {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public String getRRDReportFilterString(String action, ASObject deviceIds, ASObject networkIds, String modelName, String modemVersion, int severity) {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public String getRRDReportGraphFilterString(String action, ASObject deviceIds, ASObject networkIds, int difftime, Date start, Date end, String modelName, String modemVersion, int severity) {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public List getDeviceList(String action, ASObject deviceIds, ASObject networkIds, String modelName, String modemVersion, int severity) {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public String getDeviceInformationReportString(String action, ASObject deviceIds, ASObject networkIds, String modelName, String modemVersion, int severity, List parameterList) {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public List<String> getModelnames() {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public List<String> getModems(String modelName) {
		throw new UnsupportedOperationException("not yet implemented");
	}
}
