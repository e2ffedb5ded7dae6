/*
 * Servlet filter that passes a request down the chain only when its userid and sessionid headers
 * are present and the member RPC service confirms the login for the product number parsed from the
 * ak header. Otherwise it writes a status-coded JSON message, Base64-encoded, as the response
 * body. The service is fetched from the Spring context in init, so init must run before doFilter.
 */
package com.lorrodor.common.web.filters;

import com.lorrodor.common.web.Constants;
import com.lorrodor.common.web.protocal.ProtocalUtils;
import com.lorrodor.core.Lorrodor;
import com.lorrodor.core.logging.Log;
import com.lorrodor.core.logging.LogFactory;
import com.lorrodor.core.pojo.AK;
import com.lorrodor.core.util.XmlBase64;
import com.lorrodor.member.client.service.MemberRpcService;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.context.ApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * 用户鉴权
 * 
 */
public class AuthFilter implements Filter {
	private static Log log = LogFactory.getLog(Constants.LOGGER_NAME_AUTH);

	private static final String HEADER_NAME_USER_ID = "userid";
	private static final String HEADER_NAME_SESSION_ID = "sessionid";
	private static final String HEADER_NAME_AK = "ak";

	private MemberRpcService memberRpcService = null;

	public void destroy() {
	}

	public void doFilter(ServletRequest req, ServletResponse rep, FilterChain chain)
			throws IOException, ServletException {
		HttpServletRequest request = (HttpServletRequest) req;
		HttpServletResponse response = (HttpServletResponse) rep;

		String uId = request.getHeader(HEADER_NAME_USER_ID);
		String sId = request.getHeader(HEADER_NAME_SESSION_ID);
		String ak = request.getHeader(HEADER_NAME_AK);

		boolean success = false;
		String rtMsg = null;

		try {
			// Missing or empty headers skip the RPC call, leaving success false so status 0101 is
			// written.
			if (hasText(uId) && hasText(sId)) {
				log.debug("verifying header info ak={};uid={}", ak, uId);
				// A non-numeric userid makes parseInt throw, which reaches the catch and yields
				// status 1000.
				success = memberRpcService.isLogInWithAk(Integer.parseInt(uId.trim()), sId.trim(),
						new AK(ak).getProductno());
			}

			if (success) {
				chain.doFilter(request, response);
				return;
			}
			rtMsg = ProtocalUtils.getJson("0101");

		} catch (Throwable e) {
			// success is true only after verification passed, so an exception here came from the
			// downstream chain and is rethrown unchanged instead of being turned into an error
			// message.
			if (success) {
				throw e;
			}
			log.error("Error when invoking member rpc isLogIn()", e);
			rtMsg = ProtocalUtils.getJson("1000");
		}
		log.warn("ak={},uId={},rtMsg={}", ak, uId, rtMsg);

		PrintWriter out = null;
		try {
			// The client receives one line: the JSON bytes in the shared default charset,
			// Base64-encoded.
			String rtMsgBase64 = XmlBase64.encode(rtMsg.getBytes(Lorrodor.DEFAULT_CHARSET));

			out = response.getWriter();
			out.println(rtMsgBase64);
			out.flush();

		} catch (Throwable e) {
			log.error("Error when convert base64 and write msg to client", e);
			throw new ServletException(e);
		}
	}

	public void init(FilterConfig config) throws ServletException {
		ApplicationContext ctx = WebApplicationContextUtils
				.getWebApplicationContext(config.getServletContext());
		memberRpcService = ctx.getBean("syncMemberRpcService",
				MemberRpcService.class);
	}

	private boolean hasText(String str) {
		return (str != null && str.length() > 0);
	}
}
