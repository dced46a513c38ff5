package tw.com.altabex.acs.db.service;

import net.sf.json.JSONObject;

public class GdprService {
	public static GdprService getInstance() {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public boolean isRecoverHashedValues(JSONObject jsonObject) {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public boolean isMd5Format(String value) {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public String getMd5Hash(String value) {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public String getOriginalValue(String value) {
		throw new UnsupportedOperationException("not yet implemented");
	}
}
