/*
 * Provides two static string transforms: normalizeXML replaces five characters with references,
 * and deNormalizeXML maps those references, plus &apos;, back to characters; null passes through
 * both unchanged.
 */
package com.ibm.commerce.store.publish.helper;

/**
 * Escapes entity values for writing into a DTD, and undoes that escaping when a DTD is read.
 */
public class DTDUtils {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Escapes the characters that may not stand as such in a quoted entity value.
	 */
	public static String normalizeXML(String value) {
		if (value == null) {
			return null;
		}
		// Sized to the input length, the least it can need, since each character yields at least
		// one.
		StringBuffer result = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '&':
				result.append("&amp;");
				break;
			case '<':
				result.append("&lt;");
				break;
			case '>':
				result.append("&gt;");
				break;
			case '"':
				result.append("&quot;");
				break;
			// The percent sign is written as a character reference because in a DTD it would start
			// a parameter entity reference.
			case '%':
				result.append("&#37;");
				break;
			default:
				result.append(c);
			}
		}
		return result.toString();
	}

	/**
	 * Turns the escapes written by normalizeXML back into the characters.
	 */
	public static String deNormalizeXML(String value) {
		if (value == null) {
			return null;
		}
		// &amp; is replaced last so that an escaped reference comes back as text: "&amp;lt;"
		// becomes "&lt;" and not "<", which it would become if &amp; went first.
		return value.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'")
				.replace("&#37;", "%").replace("&amp;", "&");
	}
}
