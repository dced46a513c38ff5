/*
 * Stand-in for the JDK 8 class sun.misc.BASE64Encoder, which Java 17 no longer has and which the
 * report handlers import. It is compiled on its own and patched into module jdk.unsupported
 * (--patch-module) at compile, test and run time; it hands on to java.util.Base64's MIME encoder.
 */
package sun.misc;

import java.util.Base64;

public class BASE64Encoder {

	public String encode(byte[] bytes) {
		return Base64.getMimeEncoder().encodeToString(bytes);
	}
}
