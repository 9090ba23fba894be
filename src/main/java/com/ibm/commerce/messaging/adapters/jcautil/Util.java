package com.ibm.commerce.messaging.adapters.jcautil;

/**
 * Small helpers shared by the connector adapters.
 */
public class Util {

	private Util() {
	}

	/**
	 * Compares two connection settings: equal when both are null or when equals says so.
	 */
	public static boolean isEqual(Object a, Object b) {
		if (a == null) {
			return b == null;
		}
		return a.equals(b);
	}
}
