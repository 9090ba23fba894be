/*
 * Holds two stateless helpers: one turns a Vector of ids into Longs, the other joins a Long array
 * for trace output.
 */
package com.ibm.commerce.productset.commands.util;

import java.util.Vector;

/**
 * Converts the product set id lists of the entitlement commands.
 */
public class MiscUtil {

	/**
	 * @param ids a Vector of product set ids (Integer, Long or their text)
	 * @return the ids as a Long array, in the Vector's order
	 */
	public Long[] integerVectorToLongArray(Vector ids) {
		Long[] result = new Long[ids.size()];
		for (int i = 0; i < result.length; i++) {
			Object id = ids.get(i);
			// Numbers are widened with longValue; anything else is parsed from its trimmed text.
			// So Integer 5 and " 12 " give 5 and 12, while non-numeric text throws
			// NumberFormatException.
			result[i] = id instanceof Number ? Long.valueOf(((Number) id).longValue()) : Long.valueOf(id.toString().trim());
		}
		return result;
	}

	/**
	 * @return the ids separated by commas, for the trace
	 */
	public String LongArrayToString(Long[] ids) {
		StringBuffer sb = new StringBuffer();
		// A null array yields the empty string; {1, 2, 3} yields "1,2,3".
		for (int i = 0; ids != null && i < ids.length; i++) {
			if (i > 0) {
				sb.append(",");
			}
			sb.append(ids[i]);
		}
		return sb.toString();
	}
}
