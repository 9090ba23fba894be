/*
 * Holds a fixed group of up to six objects given at construction and lets it act as a value key.
 * Equality walks the elements in order and recurses into nested Object arrays; hashing XORs the
 * element hashes the same way, so equal tuples hash alike. Ordering reads only the leading Integer
 * elements. Nothing in the class writes into the array after a constructor sets it.
 */
package com.ibm.commerce.marketing.internal.runtime.engine;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.internal.runtime.objects.TriggerListen;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Immutable ordered group of objects, compared element by element.
 */
public class Tuple implements Comparable, Serializable {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	public static final String CLASSNAME = Tuple.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(TriggerListen.class);

	/**
	 * Shared by every no-argument Tuple; this is sound because no method writes into the array.
	 */
	private static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];

	/**
	 * Two null arrays count as equal. Otherwise the lengths must match, and each pair must be both
	 * null, both Object arrays that are equal by recursion, or equal by equals().
	 */
	private static boolean areEqual(Object[] aarObject1, Object[] aarObject2) {
		if (aarObject1 == null) {
			if (aarObject2 != null) {
				return false;
			}
			return true;
		}
		if (aarObject2 == null || aarObject1.length != aarObject2.length) {
			return false;
		}
		for (int i = 0; i < aarObject1.length; i++) {
			Object obj1 = aarObject1[i];
			Object obj2 = aarObject2[i];
			if (obj1 == null) {
				if (obj2 != null) {
					return false;
				}
			}
			else {
				if (obj1 instanceof Object[]) {
					if (!(obj2 instanceof Object[])) {
						return false;
					}
					else {
						if (!areEqual((Object[]) obj1, (Object[]) obj2)) {
							return false;
						}
					}
				}
				else {
					if (!obj1.equals(obj2)) {
						return false;
					}
				}
			}
		}
		return true;
	}

	/**
	 * XOR ignores order and skips nulls, so (a, b) and (b, a) hash alike, and so do (a, null) and
	 * (a). Nested arrays are hashed by their contents, matching how areEqual compares them.
	 */
	private static int hashCodeFor(Object[] arObject) {
		int result = 0;
		if (arObject != null) {
			for (int i = 0; i < arObject.length; i++) {
				Object obj = arObject[i];
				if (obj != null) {
					if (obj instanceof Object[]) {
						result ^= hashCodeFor((Object[]) obj);
					}
					else {
						result ^= obj.hashCode();
					}
				}
			}
		}
		return result;
	}

	/**
	 * Never null once a constructor has run; its length is the tuple's length, from 0 to 6.
	 */
	private Object[] objectArray = null;

	public Tuple () {
		this.objectArray = EMPTY_OBJECT_ARRAY;
	}

	public Tuple (Object object1) {
		this.objectArray = new Object[] { object1 };
	}

	public Tuple (Object object1, Object object2) {
		this.objectArray = new Object[] { object1, object2 };
	}

	public Tuple (Object object1, Object object2, Object object3) {
		this.objectArray = new Object[] { object1, object2, object3 };
	}

	public Tuple (Object object1, Object object2, Object object3, Object object4) {
		this.objectArray = new Object[] { object1, object2, object3, object4 };
	}

	public Tuple (Object object1, Object object2, Object object3, Object object4, Object object5) {
		this.objectArray = new Object[] { object1, object2, object3, object4, object5 };
	}

	public Tuple (Object object1, Object object2, Object object3, Object object4, Object object5, Object object6) {
		this.objectArray = new Object[] { object1, object2, object3, object4, object5, object6 };
	}

	/*
	 * @see Object#equals(Object)
	 */
	public boolean equals(Object object) {
		// A raw Object array is accepted as well as a Tuple, so a tuple can be tested against a
		// bare array of the same elements.
		if (object instanceof Object[]) {
			return areEqual(this.objectArray, (Object[]) object);
		}
		else if (object instanceof Tuple) {
			// Passing this array to the other tuple's equals takes the Object array branch there,
			// so the two arrays are compared by areEqual.
			Tuple tuple = (Tuple) object;
			// Let the Tuple check its own internals
			return tuple.equals(this.objectArray);
		}
		else {
			return false;
		}
	}

	public int getLength() {
		return this.objectArray.length;
	}

	/**
	 * An index outside 0 to getLength()-1 throws ArrayIndexOutOfBoundsException.
	 */
	public Object getObject(int i) {
		return this.objectArray[i];
	}

	/*
	 * @see Object#hashCode()
	 */
	public int hashCode() {
		return hashCodeFor(this.objectArray);
	}

	/*
	 * @see Object#toString()
	 */
	public String toString() {
		// Null elements print as nothing between commas, so Tuple("a", null, "b") gives "[a,,b]".
		StringBuffer sb = new StringBuffer();
		sb.append("[");
		if (this.objectArray != null) {
			for (int i = 0; i < this.objectArray.length; i++) {
				if (i != 0) {
					sb.append(",");
				}
				if (this.objectArray[i] != null) {
					sb.append(this.objectArray[i].toString());
				}
			}
		}
		sb.append("]");
		return sb.toString();
	}

	/*
	 * This method compares the tuples by their leading Integer elements
	 */
	public int compareTo(Object o) {
		final String METHOD_NAME = "getPriority";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		final int EQUALS = 0;
		int result = EQUALS;
		int compareToKey0;
		int compareToKey1;
		int compareToKey2;
		int thisKey0;
		int thisKey1;
		int thisKey2;
		Object compareToObj0;
		Object compareToObj1;
		Object compareToObj2;
		Object thisObj0;
		Object thisObj1;
		Object thisObj2;
		// Both tuples need at least two elements, or getObject throws. The argument must be a
		// Tuple, or the cast throws ClassCastException.
		Tuple compareToObject = (Tuple) o;
		compareToObj0 = compareToObject.getObject(0);
		compareToObj1 = compareToObject.getObject(1);
		thisObj0 = getObject(0);
		thisObj1 = getObject(1);
		// If any of the four leading elements is null or not an Integer, result stays 0 and the
		// tuples are treated as equal in order.
		if (compareToObj0 != null && compareToObj1 != null && thisObj0 != null && thisObj1 != null && compareToObj0 instanceof Integer
				&& compareToObj1 instanceof Integer && thisObj0 instanceof Integer && thisObj1 instanceof Integer) {
			compareToKey0 = ((Integer) compareToObj0).intValue();
			compareToKey1 = ((Integer) compareToObj1).intValue();
			thisKey0 = ((Integer) thisObj0).intValue();
			thisKey1 = ((Integer) thisObj1).intValue();
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "compareToKey0= " + compareToKey0);
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "compareToKey1= " + compareToKey1);
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "thisKey0= " + thisKey0);
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "thisKey1= " + thisKey1);
			}
			// The first key is compared first, then the second. The third key is read only when
			// both earlier keys tie, so both tuples need a third element then.
			if (compareToKey0 == thisKey0) {
				if (thisKey1 == compareToKey1) {
					compareToObj2 = compareToObject.getObject(2);
					thisObj2 = getObject(2);
					if (compareToObj2 != null && thisObj2 != null && compareToObj2 instanceof Integer && thisObj2 instanceof Integer) {
						compareToKey2 = ((Integer) compareToObj2).intValue();
						thisKey2 = ((Integer) thisObj2).intValue();
						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "compareToKey2= " + compareToKey2);
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "thisKey2= " + thisKey2);
						}
						// For example, this (1,5,2) against (1,5,7) gives 2-7 = -5. If either
						// third element is not an Integer, the call falls back to the tied second
						// keys and returns 0.
						result = thisKey2 - compareToKey2;
					}
					else {
						result = thisKey1 - compareToKey1;
					}
				}
				else {
					result = thisKey1 - compareToKey1;
				}
			}
			else {
				result = thisKey0 - compareToKey0;
			}
		}
		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "result of compareTo = " + result);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
		return result;
	}

}
