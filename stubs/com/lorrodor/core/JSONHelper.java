// Stand-in for the Lorrodor platform core.
package com.lorrodor.core;

import com.google.gson.JsonObject;

public class JSONHelper {
	public static String returnJSON(String statusCode, String msg) {
		JsonObject json = new JsonObject();
		json.addProperty("statusCode", statusCode);
		json.addProperty("msg", msg);
		return json.toString();
	}
}
