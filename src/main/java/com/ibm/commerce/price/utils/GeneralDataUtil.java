/*
 * Holds a static collection check that accepts null; the private constructor means the class is
 * only used through its static method.
 */
package com.ibm.commerce.price.utils;

import java.util.Collection;

/**
 * Small checks on data values that the price components share.
 */
public class GeneralDataUtil {

	private GeneralDataUtil() {
	}

	/**
	 * @param aCollection a collection, or null
	 * @return whether the collection is null or holds no element
	 */
	public static boolean isEmpty(Collection aCollection) {
		return aCollection == null || aCollection.isEmpty();
	}
}
