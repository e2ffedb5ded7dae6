/*
 * Logger name constants; the auth name selects the filter's logger.
 */
package com.lorrodor.common.web;

public class Constants {
	public static final String LOGGER_NAME_AUTH = "auth";
	public static final String LOGGER_NAME_ACTION = "actionlog";
	
	private Constants() {
	}
}
