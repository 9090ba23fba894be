package com.ibm.commerce.price.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The type of value that the PriceConstant holds.
 */
public final class PriceConstantTypeEnumerationType extends AbstractEnumerator {
	/**
	 * Number means the value returned is a Number.
	 */
	public static final int NUMBER = 0;
	/**
	 * MonetaryAmount means a MonetaryAmount will be returned.
	 */
	public static final int MONETARY_AMOUNT = 1;
	/**
	 * Percent means a percent will be returned.
	 */
	public static final int PERCENT = 2;
	/**
	 * The object for the '<em><b>Number</b></em>' literal.
	 * @see #NUMBER
	 */
	public static final PriceConstantTypeEnumerationType NUMBER_LITERAL = new PriceConstantTypeEnumerationType(NUMBER, "Number", "Number");
	/**
	 * The object for the '<em><b>MonetaryAmount</b></em>' literal.
	 * @see #MONETARY_AMOUNT
	 */
	public static final PriceConstantTypeEnumerationType MONETARY_AMOUNT_LITERAL = new PriceConstantTypeEnumerationType(MONETARY_AMOUNT, "MonetaryAmount", "MonetaryAmount");
	/**
	 * The object for the '<em><b>Percent</b></em>' literal.
	 * @see #PERCENT
	 */
	public static final PriceConstantTypeEnumerationType PERCENT_LITERAL = new PriceConstantTypeEnumerationType(PERCENT, "Percent", "Percent");
	/**
	 * An array of all the '<em><b>Enumeration</b></em>' enumerators.
	 */
	private static final PriceConstantTypeEnumerationType[] VALUES_ARRAY = {
		NUMBER_LITERAL, 
		MONETARY_AMOUNT_LITERAL, 
		PERCENT_LITERAL, 
		};
	/**
	 * A public read-only list of all the '<em><b>Enumeration</b></em>' enumerators.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Enumeration</b></em>' literal with the specified literal value.
	 */
	public static PriceConstantTypeEnumerationType get(String literal) {
		// This is a linear scan over VALUES_ARRAY, and the first match wins. A new literal must be
		// added to the array to be found here.
		for (int i = 0; i < VALUES_ARRAY.length; i++) {
			PriceConstantTypeEnumerationType result = VALUES_ARRAY[i];
			// The match is exact and case-sensitive, so "percent" returns null. A null argument
			// also returns null, because equals is called on the enumerator and not on the
			// argument.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Enumeration</b></em>' literal with the specified name.
	 */
	public static PriceConstantTypeEnumerationType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; i++) {
			PriceConstantTypeEnumerationType result = VALUES_ARRAY[i];
			// Names and literals are the same strings for all three entries, so getByName and
			// get(String) accept exactly the same inputs.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Enumeration</b></em>' literal with the specified integer value.
	 */
	public static PriceConstantTypeEnumerationType get(int value) {
		// Any value outside 0 to 2 falls through the switch, so callers must handle a null result
		// rather than expect an exception.
		switch (value) {
			case NUMBER: return NUMBER_LITERAL;
			case MONETARY_AMOUNT: return MONETARY_AMOUNT_LITERAL;
			case PERCENT: return PERCENT_LITERAL;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private PriceConstantTypeEnumerationType(int value, String name, String literal) {
		// Only the three shared constants exist, so instances may be compared with ==.
		super(value, name, literal);
	}

} // end PriceConstantTypeEnumerationType
