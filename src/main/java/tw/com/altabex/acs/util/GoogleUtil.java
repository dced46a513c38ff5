package tw.com.altabex.acs.util;

public class GoogleUtil {
	public static String getDituLatLngbyAddr(String addr) {
		throw new UnsupportedOperationException("not yet implemented");
	}
}
