// Stand-in for the Lorrodor platform core.
package com.lorrodor.core.util;

import java.util.Base64;

public class XmlBase64 {
	public static String encode(byte[] data) {
		return Base64.getEncoder().encodeToString(data);
	}

	public static byte[] decode(String data) {
		return Base64.getMimeDecoder().decode(data);
	}
}
