// Stand-in for the Lorrodor platform core.
package com.lorrodor.core.logging;

import org.slf4j.Logger;

public class Log {
	private Logger logger;

	Log(Logger logger) {
		this.logger = logger;
	}

	public void debug(String format, Object... args) {
		logger.debug(format, args);
	}

	public void info(String msg) {
		logger.info(msg);
	}

	public void warn(String format, Object... args) {
		logger.warn(format, args);
	}

	public void error(String msg, Throwable e) {
		logger.error(msg, e);
	}
}
