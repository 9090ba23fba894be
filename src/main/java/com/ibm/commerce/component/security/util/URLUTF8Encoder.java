/*
 * Wraps URLEncoder and URLDecoder with UTF-8 as the charset and passes empty input through
 * unchanged. If the charset were unsupported, the exception is only traced and the input string is
 * returned as given.
 */
package com.ibm.commerce.component.security.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.logging.Logger;

/**
 * Utility class for encoding and decoding UTF-8 for URLs.
 */
public class URLUTF8Encoder {
	
	private static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private static final String UTF8_ENCODING = "UTF-8";

	/**
	 * Private so the static helpers are used without an instance.
	 */
	private URLUTF8Encoder() {		
	}
	
	/**
	 * Decode the String with URLDecoder using UTF-8.
	 */
	public static String decode(String astr) {
		// Null and whitespace-only input, such as "  ", is returned as is. Malformed escapes like
		// "%G1" make URLDecoder throw IllegalArgumentException, which is not caught here.
		if (astr != null && astr.trim().length() > 0) {
			try {
				astr = URLDecoder.decode(astr, UTF8_ENCODING);
			} catch (UnsupportedEncodingException e) {
				// Log the exception with extra information
				Logger LOGGER = LoggingHelper.getLogger(URLUTF8Encoder.class);
				String CLASSNAME = URLUTF8Encoder.class.getName();
				final String METHODNAME = "decode(String astr)";
				// The message is written only when trace is enabled for this logger.
				if(LoggingHelper.isTraceEnabled(LOGGER)){
				    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "UnsupportedEncodingException happend for charset: " +UTF8_ENCODING);
				}
			}
		}
		
		return astr;
	}
	
	/**
	 * Encode with URLEncoder using UTF-8: unsafe url chars become "%"+hex code and spaces become "+".
	 * Like this string "&?#" will be encoded to "%26%3F%23"
	 */
	public static String encode(String astr) {
		// Unlike decode, there is no trim, so "  " is encoded to "++". Only null and "" pass
		// through unchanged.
		if (astr != null && astr.length() > 0) {
			try {
				astr = URLEncoder.encode(astr, UTF8_ENCODING);
			} catch (UnsupportedEncodingException e) {						
				// Log the exception with extra information
				Logger LOGGER = LoggingHelper.getLogger(URLUTF8Encoder.class);
				String CLASSNAME = URLUTF8Encoder.class.getName();
				final String METHODNAME = "encode(String astr)";
				if(LoggingHelper.isTraceEnabled(LOGGER)){
				    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "UnsupportedEncodingException happend for charset: " + UTF8_ENCODING);
				}
			}
		}
		return astr;
	}
}
