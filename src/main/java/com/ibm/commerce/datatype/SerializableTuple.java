/*
 * A tuple of two or three values whose equality and hash come from Arrays.equals and
 * Arrays.hashCode over the values, nulls included. Equal tuples therefore hash alike and work as
 * map keys.
 */
package com.ibm.commerce.datatype;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A key made of several values: two tuples are equal when their values are equal, in order. Used
 * where a cache or a counter needs one serializable key for a combination of values.
 */
public final class SerializableTuple implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Serializing a tuple fails with NotSerializableException when one of its values is not
	 * serializable.
	 */
	private final Object[] iValues;

	public SerializableTuple(Object aValue1, Object aValue2) {
		iValues = new Object[] { aValue1, aValue2 };
	}

	public SerializableTuple(Object aValue1, Object aValue2, Object aValue3) {
		iValues = new Object[] { aValue1, aValue2, aValue3 };
	}

	public boolean equals(Object aOther) {
		// Lengths count too, so (1, "a") equals (1, "a") but never (1, "a", null).
		return aOther instanceof SerializableTuple && Arrays.equals(iValues, ((SerializableTuple) aOther).iValues);
	}

	public int hashCode() {
		return Arrays.hashCode(iValues);
	}

	public String toString() {
		return Arrays.asList(iValues).toString();
	}
}
