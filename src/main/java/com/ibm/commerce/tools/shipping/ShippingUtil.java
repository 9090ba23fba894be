/*
 * Two static helpers for the shipping pages: one reads a flag text as a boolean, the other builds
 * the resource key of a calculation method's name.
 */
package com.ibm.commerce.tools.shipping;

/**
 * Helpers of the shipping tools pages.
 */
public class ShippingUtil {

	/** The prefix of the resource key of a calculation method. */
	public static final String METHOD_KEY_PREFIX = "calculationMethod";

	private ShippingUtil() {
	}

	/**
	 * @return true for "true" in any case, ignoring surrounding blanks; false otherwise
	 */
	public static boolean toBoolean(String value) {
		// Boolean.valueOf ignores case, so " TRUE " gives true, while "yes" or "1" give false.
		return value != null && Boolean.valueOf(value.trim()).booleanValue();
	}

	/**
	 * @param methodId the ID of a calculation method, for example a scale lookup method
	 * @return the resource key of the method's name (calculationMethod followed by the ID, for
	 *         example calculationMethod-28), or "" for none
	 */
	public static String getMethodCode(Integer methodId) {
		// Example: method 5 gives calculationMethod5, since the ID is appended with no separator.
		return methodId == null ? "" : METHOD_KEY_PREFIX + methodId;
	}
}
