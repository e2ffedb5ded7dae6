/*
 * Helpers that build status JSON responses and read request parameters that may be Base64-encoded.
 */
package com.lorrodor.common.web.protocal;

import com.lorrodor.core.JSONHelper;
import com.lorrodor.core.Lorrodor;
import com.lorrodor.core.util.XmlBase64;

import javax.servlet.http.HttpServletRequest;

public class ProtocalUtils {
	private ProtocalUtils() {
	}

	/**
	 * Pairs the code with its message from the properties file; an unknown code gives a null
	 * message.
	 */
	public static String getJson(String statusCode) {
		String msg = ProtocalStatusCode.getMsg(statusCode);
		return JSONHelper.returnJSON(statusCode, msg);
	}
	

	/**
	 * 获取HTTP请求中的参数值。若值前有一个波浪符“~”，则该值为base64编码，尝试对其解码；否则不解码。
	 * @param request
	 * @param varName 参数名称
	 * @return 参数值，若该值没有设置过，返回null
	 */
	public static String getParameter(HttpServletRequest request, String varName){
		String strValue = request.getParameter(varName);
		if(strValue == null || strValue.equals("")){
			return strValue;
		}
		
		// Only values longer than two characters that start with '~' are decoded, using the shared
		// default charset.
		if (strValue.length() > 2 && strValue.charAt(0) == '~') {
			return new String(XmlBase64.decode(strValue), Lorrodor.DEFAULT_CHARSET);
		}else{
			return strValue;
		}
	}
}
