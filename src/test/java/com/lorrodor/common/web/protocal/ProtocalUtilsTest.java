/*
 * Checks that getJson builds the status JSON for a code, and that getParameter decodes a value
 * starting with a tilde, returns a plain value unchanged and gives null for an absent parameter.
 */
package com.lorrodor.common.web.protocal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class ProtocalUtilsTest {
	@Test
	public void getJsonReadsMessage() {
		assertEquals("{\"statusCode\":\"1000\",\"msg\":\"系统错误\"}", ProtocalUtils.getJson("1000"));
	}

	@Test
	public void getParameterDecodesTildeValue() {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.setParameter("coded", "~5L2g5aW9");
		request.setParameter("plain", "abc");
		assertEquals("你好", ProtocalUtils.getParameter(request, "coded"));
		assertEquals("abc", ProtocalUtils.getParameter(request, "plain"));
		assertNull(ProtocalUtils.getParameter(request, "none"));
	}
}
