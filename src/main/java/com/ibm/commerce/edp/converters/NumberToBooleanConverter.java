package com.ibm.commerce.edp.converters;

import com.ibm.vap.converters.VapAbstractConverter;

/**
 * Converts table column values to Boolean objects.
 * Integer#ZERO converts to Boolean#FALSE.  Anything else converts to Boolean#TRUE.
 */
public class NumberToBooleanConverter
	extends VapAbstractConverter {
	
	/**
	 * Constants here hold no converter logic; the mapping rules are in dataFrom and objectFrom.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Lazily created by singleton() and cleared by reset(); a reset makes the next singleton()
	 * call build a fresh instance.
	 */
	static NumberToBooleanConverter singleton = null;
	public static String getTargetClassName(){
		return "java.lang.Boolean";
	}

	private final Integer ZERO = new Integer(0);
	private final Integer ONE = new Integer(1);

	/**
	 * It converts a boolean value to Integer.zero or Integer.one
	 */
	public Object dataFrom(Object anObject) {
		// A null Boolean maps to a null column value, not to ZERO.
		Integer ret = null;
		if (anObject != null) {
			// Any non-null argument that is not a Boolean fails here with ClassCastException.
			Boolean b = (Boolean) anObject;
			if (b.equals(Boolean.FALSE)) {
				ret = ZERO;
			} else {
				ret = ONE;
			}
		}
		return ret;

	}
	/**
	 * @see com.ibm.vap.converters.VapAbstractConverter#objectFrom(java.lang.Object)
	 */
	public Object objectFrom(Object aField) {

		Object ret = null;

		if (aField != null) {
			// intValue truncates fractions, so a column value of 0.5 reads as 0 and becomes FALSE,
			// while 1.5 becomes TRUE.
			int i = ((Number) aField).intValue();
			if (i == 0) {
				ret = Boolean.FALSE;
			} else {
				ret = Boolean.TRUE;
			}
		}
		return ret;
	}

	/**
	 * Clears the shared instance only; callers still holding the old reference keep using it.
	 */
	public static void reset() {
		singleton = null;
	}

	/**
	 * Accessor for singleton.
	 * 
	 * @return a NumberToBooleanConverter instance
	 */
	public static NumberToBooleanConverter singleton() {
		if (singleton == null) {
			singleton = new NumberToBooleanConverter();
		}
		return singleton;
	}
};
