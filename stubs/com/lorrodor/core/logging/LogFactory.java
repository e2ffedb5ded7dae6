// Stand-in for the Lorrodor platform core.
package com.lorrodor.core.logging;

import org.slf4j.LoggerFactory;

public class LogFactory {
	public static Log getLog(String name) {
		return new Log(LoggerFactory.getLogger(name));
	}

	public static Log getLog(Class<?> clazz) {
		return getLog(clazz.getName());
	}
}
