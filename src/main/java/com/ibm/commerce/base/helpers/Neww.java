/*
 * Boxes primitives through the valueOf factories. Integer, Long and Short reuse cached objects for
 * values from -128 to 127, while larger values may be new objects on each call, and Double.valueOf
 * makes no such promise.
 */
package com.ibm.commerce.base.helpers;

/**
 * Gives the boxed value of a primitive, sharing one instance per value where the platform keeps
 * them (the small values), so that the many copies of the same key values held by entities and
 * caches do not each take their own object.
 */
public final class Neww {

	private Neww() {
	}

	public static Integer integerr(int value) {
		return Integer.valueOf(value);
	}

	/** The Integer of a decimal text; a text that is no number throws NumberFormatException. */
	public static Integer integerr(String value) {
		return Integer.valueOf(value);
	}

	public static Long longg(long value) {
		return Long.valueOf(value);
	}

	public static Short shortt(short value) {
		return Short.valueOf(value);
	}

	public static Double doublee(double value) {
		return Double.valueOf(value);
	}

	/** The Double of a decimal text; a text that is no number throws NumberFormatException. */
	public static Double doublee(String value) {
		return Double.valueOf(value);
	}
}
