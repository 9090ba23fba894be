/*
 * Each call builds a fresh result and the instance keeps no state, so one instance can serve any
 * number of maps. serialize walks the entries, encodes each name and value with encode, and joins
 * the pairs with the delimiter. deSerialize splits on that delimiter, cuts each pair at its first
 * '=', and decodes both parts, so a map written by serialize comes back with the same names and
 * values as strings.
 */
package com.ibm.commerce.context.serialization.utility;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Turns a map of String names to String values into one string, so a business context can keep
 * it as one serialized attribute, and back. Each pair is written as name=value with both parts
 * URL-encoded in UTF-8, and the pairs are joined by '&amp;'; a null value is written as a name
 * without '='.
 */
public class HashMapStringSerializer {

	private static final String ENCODING = "UTF-8";

	private static final String PAIR_DELIM = "&";

	private static final char VALUE_DELIM = '=';

	/**
	 * @param map the map; names and values are turned into text with toString
	 * @return the serialized map, empty for an empty map
	 */
	public String serialize(Map map) {
		StringBuffer sb = new StringBuffer();
		Iterator it = map.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			if (sb.length() > 0) {
				sb.append(PAIR_DELIM);
			}
			// String.valueOf turns a null key into the text "null". Encoding escapes '&', '=' and
			// spaces, so {"a b" -> "x=y"} becomes "a+b=x%3Dy" and the delimiters stay unambiguous.
			sb.append(encode(String.valueOf(entry.getKey())));
			if (entry.getValue() != null) {
				sb.append(VALUE_DELIM).append(encode(entry.getValue().toString()));
			}
		}
		return sb.toString();
	}

	/**
	 * @param serialized a string that serialize wrote
	 * @return the map of names to values
	 */
	public HashMap deSerialize(String serialized) {
		HashMap map = new HashMap();
		// StringTokenizer skips empty tokens, so an empty string gives an empty map and "a=1&&b"
		// reads as two pairs.
		StringTokenizer pairs = new StringTokenizer(serialized, PAIR_DELIM);
		while (pairs.hasMoreTokens()) {
			String pair = pairs.nextToken();
			// Encoded text holds no raw '=', so the first one is the separator; "a=" restores "a"
			// with an empty value, unlike "a", which restores a null value.
			int index = pair.indexOf(VALUE_DELIM);
			if (index < 0) {
				map.put(decode(pair), null);
			} else {
				map.put(decode(pair.substring(0, index)), decode(pair.substring(index + 1)));
			}
		}
		return map;
	}

	private static String encode(String text) {
		try {
			return URLEncoder.encode(text, ENCODING);
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is a charset every Java platform must support, so this branch reports a broken
			// runtime rather than bad input.
			throw new IllegalStateException(ENCODING + " is not supported: " + e);
		}
	}

	private static String decode(String text) {
		try {
			return URLDecoder.decode(text, ENCODING);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(ENCODING + " is not supported: " + e);
		}
	}
}
