/*
 * Turns a Vector into an array typed by a given class.
 */
package com.ibm.commerce.order.utils;

import java.lang.reflect.Array;
import java.util.Vector;

/**
 * Helpers of the calculation commands.
 */
public class CalculationCmdHelper {

	private CalculationCmdHelper() {
	}

	/**
	 * @param elements the elements
	 * @param componentType the class of the elements
	 * @return an array of that class holding the elements in their order
	 */
	public static Object[] toArray(Vector elements, Class componentType) {
		// componentType must be a reference type: for a primitive class the cast fails, and an
		// element not of that type makes copyInto throw ArrayStoreException. An empty Vector gives
		// an empty array.
		Object[] array = (Object[]) Array.newInstance(componentType, elements.size());
		elements.copyInto(array);
		return array;
	}
}
