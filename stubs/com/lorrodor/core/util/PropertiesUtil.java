// Stand-in for the Lorrodor platform core.
package com.lorrodor.core.util;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Properties;

public class PropertiesUtil {
	public static Properties getProperties(String filePath, String charset) throws IOException {
		Properties prop = new Properties();
		try (Reader reader = new InputStreamReader(
				PropertiesUtil.class.getClassLoader().getResourceAsStream(filePath), charset)) {
			prop.load(reader);
		}
		return prop;
	}
}
