// Stand-in for the Lorrodor platform core.
package com.lorrodor.core.pojo;

public class AK {
	private String productno;

	public AK(String ak) {
		productno = ak.split("_")[0];
	}

	public String getProductno() {
		return productno;
	}
}
