package com.ibm.commerce.component.internal.client.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.StringTokenizer;
import java.util.logging.Logger;

/**
 * Helper class used to deal with component client path info.
 */
public class PathHelper {
	
	/** Class name. **/
	private static final String CLASSNAME = PathHelper.class.getName();
	
	/** Logger. **/
	private static final Logger LOGGER = LoggingHelper.getLogger(PathHelper.class);
	
	private static final String STR_AT_SIGN = "@"; //$NON-NLS-1$
	private static final String STR_BACKWARD_SLASH = "\\"; //$NON-NLS-1$
	private static final String STR_ESCAPED_FORWARD_SLASH = "\\/"; //$NON-NLS-1$
	private static final String UTF8_ENCODING = "UTF-8"; //$NON-NLS-1$
	
	/**
	 * To encode all part of the path info within the name/value parameter, excluding "/", although names/values are
	 * expected to be encoded in ISO-8859-1 in URI, but after decoded, the characters should be in UTF-8 standard for
	 * access.
	 * 
	 * <p>
	 * This method use <code>java.net.URLEncoder.encode(<code>String</code> name, <code>String</code> encoding)</code>
	 * to encode the path and assumes the <code>encoding</code> is UTF-8.
	 * </p>
	 * 
	 * @param astrPathInfo to be encoded
	 * @return String the encoded path info
	 */
	public static String encodePathInfo(String astrPathInfo) {
		return encodePathInfo(astrPathInfo, UTF8_ENCODING);
	}
	
	/**
	 * To encode all part of the path info within the name/value parameter, excluding "/", although names/values are
	 * expected to be encoded in ISO-8859-1 in URI, but after decoded, the characters should be in UTF-8 standard for
	 * access. This method use <code>java.net.URLEncoder.encode(<code>String</code> name, <code>String</code> encoding)
	 * </code> to encode the path, and the parameter <code>charset</code> specifies the encoding of the name/value
	 * parameter, it should be a valid charset supported by the underlying operating system.
	 * 
	 * @param astrPathInfo
	 * @param charset <code>String</code> The name of a supported <code>java.nio.charset.Charset</code>
	 * @return String &mdash; The encoded path info.
	 */
	public static String encodePathInfo(String astrPathInfo, String charset) {
		final String METHODNAME = "encodePathInfo(String astrPathInfo,String charset)"; //$NON-NLS-1$
		
		// Trace log "entering".
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrPathInfo });
		}
		
		if (charset == null || charset.length() == 0) {
			charset = UTF8_ENCODING;
		}
		
		// Empty tokens are skipped, so "//" collapses to a single slash; a null path throws
		// NullPointerException here, before any encoding.
		StringTokenizer tokenizer = new StringTokenizer(astrPathInfo, "/"); //$NON-NLS-1$
		String pathParam = null;
		// The result always starts with "/", even when the input has no leading slash, e.g. "a/b"
		// becomes "/a/b".
		StringBuilder sbPathInfo = new StringBuilder("/"); //$NON-NLS-1$
		StringBuilder sbParamToken = new StringBuilder(astrPathInfo.length());
		
		while (tokenizer.hasMoreTokens()) {
			pathParam = tokenizer.nextToken();
			
			// See if the token ends with a backslash.
			boolean moreToCheck = true;
			while (moreToCheck) {
				// A token ending in a backslash is joined with the next token, so "a\/b" is
				// encoded as the single segment "a\/b" and its slash is percent-encoded rather
				// than kept as a separator.
				if (pathParam.endsWith(STR_BACKWARD_SLASH) && tokenizer.hasMoreTokens()) {
					pathParam += "/" + tokenizer.nextToken(); //$NON-NLS-1$
				} else {
					// No backslash at end of token.
					moreToCheck = false;
				}
			}
			
			// Continue process the token.
			if (!pathParam.contains(STR_AT_SIGN)) {
				try {
					// If the charset is unsupported the token is left unencoded; unlike the "@"
					// branch there is no UTF-8 retry here.
					pathParam = URLEncoder.encode(pathParam, charset);
				} catch (UnsupportedEncodingException e) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "UnsupportedEncodingException happend for charset: " //$NON-NLS-1$
								+ charset + " Decoding with " + UTF8_ENCODING + "."); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
			} else {
				sbParamToken.setLength(0);
				// Runs of "@" collapse into one separator, and a leading or trailing "@" yields no
				// token, so both are put back by hand before and after the loop.
				StringTokenizer paramTokenizer = new StringTokenizer(pathParam, STR_AT_SIGN);
				// If the first character is @, special append to the StringBuilder for it.
				if (String.valueOf(pathParam.charAt(0)).equals(STR_AT_SIGN)) {
					sbParamToken.append(STR_AT_SIGN);
				}
				
				try {
					while (paramTokenizer.hasMoreTokens()) {
						sbParamToken.append(URLEncoder.encode(paramTokenizer.nextToken(), charset));
						
						if (paramTokenizer.hasMoreTokens()) {
							sbParamToken.append(STR_AT_SIGN);
						}
					}
				} catch (UnsupportedEncodingException e) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "UnsupportedEncodingException happend for charset: " //$NON-NLS-1$
								+ charset + " Decoding with " + UTF8_ENCODING + "."); //$NON-NLS-1$ //$NON-NLS-2$
					}
					
					// no need to encode as UTF-8 again, charset==UTF8_ENCODING
					if (!UTF8_ENCODING.equalsIgnoreCase(charset)) {
						// The retry continues from the token where the first charset failed;
						// tokens already appended stay in the first encoding.
						try {
							while (paramTokenizer.hasMoreTokens()) {
								sbParamToken.append(URLEncoder.encode(paramTokenizer.nextToken(), UTF8_ENCODING));
								
								if (paramTokenizer.hasMoreTokens()) {
									sbParamToken.append(STR_AT_SIGN);
								}
							}
						} catch (UnsupportedEncodingException e2) {
							if (LoggingHelper.isTraceEnabled(LOGGER)) {
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "UnsupportedEncodingException happend for charset: " //$NON-NLS-1$
										+ UTF8_ENCODING);
							}
							// if we are here, the string will not been encoded.
							while (paramTokenizer.hasMoreTokens()) {
								sbParamToken.append(paramTokenizer.nextToken());
								
								if (paramTokenizer.hasMoreTokens()) {
									sbParamToken.append(STR_AT_SIGN);
								}
							}
						}
					} else { // else on "!UTF8_ENCODING.equals(charset)"
						while (paramTokenizer.hasMoreTokens()) {
							sbParamToken.append(paramTokenizer.nextToken());
							
							if (paramTokenizer.hasMoreTokens()) {
								sbParamToken.append(STR_AT_SIGN);
							}
						}
					}
				} // try-catch(UnsupportedEncodingException)
				
				// Restore the ending '@'
				if (pathParam != null) {
					int lastAtIndex = pathParam.lastIndexOf(STR_AT_SIGN);
					// The lastAtIndex != 0 check keeps a lone "@" from being written twice, once
					// as the leading sign and once as the trailing one.
					if (lastAtIndex == pathParam.length() - 1 && lastAtIndex != 0) {
						sbParamToken.append(STR_AT_SIGN);
					}
				}
				pathParam = sbParamToken.toString();
			}
			
			sbPathInfo.append(pathParam);
			if (tokenizer.hasMoreTokens()) {
				sbPathInfo.append("/"); //$NON-NLS-1$
			}
		}
		
		// A trailing "\/" is already covered by the joined segment; this adds one more encoded
		// slash after it, e.g. with UTF-8 "a\/" gives "/a%5C%2F%2F".
		if (astrPathInfo.endsWith(STR_ESCAPED_FORWARD_SLASH)) {
			try {
				sbPathInfo.append(URLEncoder.encode("/", charset)); //$NON-NLS-1$
			} catch (UnsupportedEncodingException e) {
				if (!UTF8_ENCODING.equalsIgnoreCase(charset)) {
					try {
						sbPathInfo.append(URLEncoder.encode("/", UTF8_ENCODING)); //$NON-NLS-1$
					} catch (UnsupportedEncodingException e2) {
						sbPathInfo.append("/"); //$NON-NLS-1$
					}
				} else {
					sbPathInfo.append("/"); //$NON-NLS-1$
				}
			}
		} else if (astrPathInfo.endsWith("/")) {
			sbPathInfo.append("/"); //$NON-NLS-1$
		}
		
		// Trace log "exiting".
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, sbPathInfo);
		}
		
		return sbPathInfo.toString();
	}
	
}
