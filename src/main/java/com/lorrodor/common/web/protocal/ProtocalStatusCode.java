/*
 * Loads status-code-to-message pairs once, during class initialization, from a UTF-8 properties
 * file, and serves lookups from them.
 */
package com.lorrodor.common.web.protocal;

import com.lorrodor.core.logging.Log;
import com.lorrodor.core.logging.LogFactory;
import com.lorrodor.core.util.PropertiesUtil;

import java.util.Properties;

public class ProtocalStatusCode {
	private static Log log = LogFactory.getLog(ProtocalStatusCode.class);
	
	private static final String filePath = "properties/protocal_statusCode.properties";
	private static final String file_charset = "utf8";
	private static Properties prop = null;

	static {
		// A load failure is only logged, so class initialization still completes.
		try {
			prop = PropertiesUtil.getProperties(filePath, file_charset);
			log.info("Loading protocal_statusCode.properties OK!");
		} catch (Throwable e) {
			log.error("Error when loading properties/protocal_statusCode.properties", e);
		}
	}

	private ProtocalStatusCode() {
	}

	public static String getMsg(String statusCode) {
		// Returns null for a code absent from the file.
		return prop.getProperty(statusCode);
	}
}
