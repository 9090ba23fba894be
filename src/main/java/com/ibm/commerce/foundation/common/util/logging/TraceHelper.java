/*
 * Produces trace text for values whose default toString is unhelpful. toString(Map) expands array
 * values through printObjectArray, which recurses into nested Object arrays. printLargeCollection
 * stops after MAX_TRACED_ELEMENTS and reports the rest as a count; its array form hands over to
 * the collection form through Arrays.asList. Null input yields the text "null".
 */
package com.ibm.commerce.foundation.common.util.logging;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Turns parameters into text for the trace: maps whose values are arrays, and long collections,
 * of which only the first elements are written.
 */
public class TraceHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * The number of elements of a collection that the trace writes.
	 */
	public static final int MAX_TRACED_ELEMENTS = 100;

	/**
	 * Writes a map, writing the elements of the values that are arrays.
	 * 
	 * @param aMap
	 *            the map
	 * @return the text, or "null"
	 */
	public static String toString(Map aMap) {
		if (aMap == null) {
			return String.valueOf(aMap);
		}
		StringBuilder sb = new StringBuilder("{"); //$NON-NLS-1$
		for (Iterator it = aMap.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			sb.append(entry.getKey()).append('=');
			Object value = entry.getValue();
			// Only Object arrays are expanded; primitive arrays such as int[] are not Object[] and
			// print through their default toString.
			if (value instanceof Object[]) {
				sb.append(printObjectArray((Object[]) value));
			} else {
				sb.append(value);
			}
			// The separator goes only between entries, so {a=1, b=2} has no trailing comma and an
			// empty map gives {}.
			if (it.hasNext()) {
				sb.append(", "); //$NON-NLS-1$
			}
		}
		return sb.append('}').toString();
	}

	/**
	 * Writes every element of an array.
	 * 
	 * @param aArray
	 *            the array
	 * @return the text, or "null"
	 */
	public static String printObjectArray(Object[] aArray) {
		if (aArray == null) {
			return String.valueOf((Object) aArray);
		}
		StringBuilder sb = new StringBuilder("["); //$NON-NLS-1$
		for (int i = 0; i < aArray.length; i++) {
			if (i > 0) {
				sb.append(", "); //$NON-NLS-1$
			}
			// Nested Object arrays are written recursively, so an array holding {1,2} and 3
			// becomes [[1, 2], 3]; any other element goes through String.valueOf, so null elements
			// print as null.
			sb.append(aArray[i] instanceof Object[] ? printObjectArray((Object[]) aArray[i]) : String.valueOf(aArray[i]));
		}
		return sb.append(']').toString();
	}

	/**
	 * Writes the first MAX_TRACED_ELEMENTS elements of an array and the number of the others.
	 * 
	 * @param aArray
	 *            the array
	 * @return the text, or "null"
	 */
	public static String printLargeCollection(Object[] aArray) {
		if (aArray == null) {
			return String.valueOf((Object) aArray);
		}
		// Arrays.asList wraps the array without copying, so the collection form sees the same
		// elements in the same order.
		return printLargeCollection(java.util.Arrays.asList(aArray));
	}

	/**
	 * Writes the first MAX_TRACED_ELEMENTS elements of a collection and the number of the others.
	 * 
	 * @param aCollection
	 *            the collection
	 * @return the text, or "null"
	 */
	public static String printLargeCollection(Collection aCollection) {
		if (aCollection == null) {
			return String.valueOf(aCollection);
		}
		StringBuilder sb = new StringBuilder("["); //$NON-NLS-1$
		int count = 0;
		// count both limits the loop and, after it, tells how many elements were written.
		for (Iterator it = aCollection.iterator(); it.hasNext() && count < MAX_TRACED_ELEMENTS; count++) {
			if (count > 0) {
				sb.append(", "); //$NON-NLS-1$
			}
			sb.append(it.next());
		}
		// For 250 elements the loop writes 100 and this appends ", ... 150 more". An empty
		// collection gives [].
		if (aCollection.size() > count) {
			sb.append(", ... ").append(aCollection.size() - count).append(" more"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return sb.append(']').toString();
	}
}
