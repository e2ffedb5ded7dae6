// Stand-in for the member server's client: sign-ins are set as userId:productno=sessionId.
package com.lorrodor.member.client.service;

import java.util.Properties;

public class MemberRpcService {
	private Properties signIns;

	public void setSignIns(Properties signIns) {
		this.signIns = signIns;
	}

	public boolean isLogInWithAk(int userId, String sessionId, String productno) {
		return sessionId.equals(signIns.getProperty(userId + ":" + productno));
	}
}
