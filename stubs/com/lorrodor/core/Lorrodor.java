// Stand-in for the Lorrodor platform core.
package com.lorrodor.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class Lorrodor {
	public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;
}
