/*
 * Tests AuthFilter inside a Spring root context built from src/main/webapp, driving it with mock
 * requests that carry userid, sessionid and ak headers. The call helper runs the filter once and
 * decodes the response body from MIME Base64 as UTF-8 to compare it with the expected reply. It
 * returns its own MockFilterChain, whose request is non-null only if the filter passed the request
 * on.
 */
package com.lorrodor.common.web.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;

import com.lorrodor.common.web.protocal.ProtocalUtils;

import java.util.Base64;

import javax.servlet.FilterChain;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletException;

import org.junit.Test;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockFilterConfig;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletContext;
import org.springframework.web.context.ContextLoaderListener;

public class AuthFilterTest {
	/**
	 * Null except in the downstream test; JUnit 4 builds a fresh instance for each test, so a
	 * value set here never reaches another test.
	 */
	private FilterChain downstream;

	private MockFilterChain call(String userId, String sessionId, String reply) throws Exception {
		MockServletContext context = new MockServletContext("src/main/webapp", new FileSystemResourceLoader());
		new ContextLoaderListener().contextInitialized(new ServletContextEvent(context));
		AuthFilter filter = new AuthFilter();
		filter.init(new MockFilterConfig(context));
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.addHeader("userid", userId);
		request.addHeader("sessionid", sessionId);
		request.addHeader("ak", "7_android");
		MockHttpServletResponse response = new MockHttpServletResponse();
		MockFilterChain chain = new MockFilterChain();
		// When downstream is set, the local chain is never invoked, so its getRequest stays null.
		filter.doFilter(request, response, downstream == null ? chain : downstream);
		// This runs only if doFilter returns normally; an expected reply of "" means the body must
		// be empty.
		assertEquals(reply, new String(Base64.getMimeDecoder().decode(response.getContentAsString()), "UTF-8"));
		return chain;
	}

	@Test
	public void signedInMemberPasses() throws Exception {
		assertNotNull(call("1001", "s1001", "").getRequest());
	}

	@Test
	public void wrongSessionIsRefused() throws Exception {
		assertNull(call("1001", "s1002", ProtocalUtils.getJson("0101")).getRequest());
	}

	@Test
	public void badUserIdIsSystemError() throws Exception {
		assertNull(call("abc", "s1001", ProtocalUtils.getJson("1000")).getRequest());
	}

	@Test(expected = ServletException.class)
	public void downstreamErrorIsNotSwallowed() throws Exception {
		downstream = (request, response) -> {
			throw new ServletException();
		};
		call("1001", "s1001", "");
	}
}
