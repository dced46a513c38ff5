package tw.com.altabex.acs.property;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server's settings, read once from acs.properties on the class path, or from the file that
 * the system property "acs.properties" names.
 */
public class TR069Property {

	public static final Properties PROPERTIES = load();

	public static String XML_HOME = get("XML_HOME");
	public static String RRD_DIR = get("RRD_DIR");
	public static String REPORT_DIR = get("REPORT_DIR");
	public static String FILE_DIR = get("FILE_DIR");
	public static int ENABLE_DEBUG_MODE = Integer.parseInt(get("ENABLE_DEBUG_MODE"));

	/** Parsed parameter lists, keyed by device id. */
	public static HashMap HASHMAP_PARAMETERLIST = new HashMap();

	public static ExecutorService executor = Executors.newCachedThreadPool();

	public static String get(String key) {
		return PROPERTIES.getProperty(key);
	}

	private static Properties load() {
		Properties properties = new Properties();
		String file = System.getProperty("acs.properties");
		try (InputStream in = (file == null) ? TR069Property.class.getResourceAsStream("/acs.properties")
				: new FileInputStream(file)) {
			properties.load(in);
		} catch (IOException ex) {
			throw new IllegalStateException("cannot read settings " + file, ex);
		}
		return properties;
	}
}
