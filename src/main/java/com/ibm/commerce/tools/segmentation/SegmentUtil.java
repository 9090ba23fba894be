/*
 * Provides a boolean parse of request text that tolerates null and surrounding blanks; the class
 * is never instantiated.
 */
package com.ibm.commerce.tools.segmentation;

/**
 * Helpers of the segmentation pages.
 */
public class SegmentUtil
{
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2001,2003";

	private SegmentUtil() {
	}

	/**
	 * @return true for "true" in any case, ignoring surrounding blanks; false otherwise
	 */
	public static boolean toBoolean(String value) {
		// For example, " TRUE " gives true, while "yes" and null give false.
		return value != null && Boolean.valueOf(value.trim()).booleanValue();
	}
}
