package tw.com.altabex.acs.db.service;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

import net.sf.json.JSONObject;

import tw.com.altabex.acs.db.DBManager;

/**
 * Personal values (host names, MAC addresses, IPs of clients) are stored as MD5 hashes; table
 * gdpr_hash maps each hash to its original value.
 */
public class GdprService {

	private static final GdprService instance = new GdprService();

	public static GdprService getInstance() {
		return instance;
	}

	/**
	 * Whether the request asks for the original values: its "recoverHashedValues" is true.
	 */
	public boolean isRecoverHashedValues(JSONObject jsonObject) {
		return jsonObject.optBoolean("recoverHashedValues", false);
	}

	public boolean isMd5Format(String value) {
		return value != null && value.matches("[0-9a-fA-F]{32}");
	}

	/**
	 * The MD5 hash of the value, as 32 lower-case hex digits.
	 */
	public String getMd5Hash(String value) {
		try {
			return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8)));
		} catch (NoSuchAlgorithmException ex) {
			throw new IllegalStateException(ex);
		}
	}

	/**
	 * The original value of that hash, or the value itself when the table does not hold it.
	 */
	public String getOriginalValue(String value) {
		String original = DBManager.getInstance().queryString("SELECT original_value FROM gdpr_hash WHERE hash = ?", value);
		return original == null ? value : original;
	}
}
