/*
 * Defines four adjustment apply policies as EMF enumerator constants, each with an int value and
 * identical name and literal. The constants are gathered into VALUES_ARRAY, which the two string
 * lookups scan in order, while get(int) maps codes through a switch. VALUES exposes that array as
 * a read-only list. Each lookup returns null when nothing matches.
 */
package com.ibm.commerce.order.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
  * AdjustmentApplyPolicyEnumerationType specifies how an adjustment will be applied to offering or order
*/
public final class AdjustmentApplyPolicyEnumerationType extends AbstractEnumerator {
	
	/**
	 * Codes 0 to 3 match each constant's position in VALUES_ARRAY, so VALUES.get(2) is
	 * PERCENTAGE_ADJUSTMENT_LITERAL; as compile-time constants they also label the cases in
	 * get(int).
	 */
	public static final int NOT_USED = 0;

	public static final int FIXED_ADJUSTMENT = 1;

	public static final int PERCENTAGE_ADJUSTMENT = 2;

	public static final int FIXED_REPLACEMENT = 3;

	public static final AdjustmentApplyPolicyEnumerationType NOT_USED_LITERAL = new AdjustmentApplyPolicyEnumerationType(NOT_USED,
		"NotUsed", "NotUsed");

	public static final AdjustmentApplyPolicyEnumerationType FIXED_ADJUSTMENT_LITERAL = new AdjustmentApplyPolicyEnumerationType(FIXED_ADJUSTMENT,
		"FixedAdjustment", "FixedAdjustment");

	public static final AdjustmentApplyPolicyEnumerationType PERCENTAGE_ADJUSTMENT_LITERAL = new AdjustmentApplyPolicyEnumerationType(PERCENTAGE_ADJUSTMENT,
		"PercentageAdjustment", "PercentageAdjustment");

	public static final AdjustmentApplyPolicyEnumerationType FIXED_REPLACEMENT_LITERAL = new AdjustmentApplyPolicyEnumerationType(FIXED_REPLACEMENT,
		"FixedReplacement", "FixedReplacement");

	/**
	 * Static fields initialise in textual order, so this array must stay below the four literals
	 * or it would hold nulls.
	 */
	private static final AdjustmentApplyPolicyEnumerationType[] VALUES_ARRAY =
    {
		AdjustmentApplyPolicyEnumerationType.NOT_USED_LITERAL,
		AdjustmentApplyPolicyEnumerationType.FIXED_ADJUSTMENT_LITERAL,

		AdjustmentApplyPolicyEnumerationType.PERCENTAGE_ADJUSTMENT_LITERAL,
		AdjustmentApplyPolicyEnumerationType.FIXED_REPLACEMENT_LITERAL,
	};	

	/**
	* Returns the enumerated type for the literal argument.
	*/
	public static AdjustmentApplyPolicyEnumerationType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AdjustmentApplyPolicyEnumerationType result = VALUES_ARRAY[i];

			// toString() of an EMF enumerator returns the literal, so get("FixedAdjustment") finds
			// a constant while get("fixedadjustment") and get(null) end at null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
                        
		return null;
	}

	/**
	* Returns the enumerated type for the name argument.
	*/
	public static AdjustmentApplyPolicyEnumerationType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AdjustmentApplyPolicyEnumerationType result = VALUES_ARRAY[i];

			if (result.getName().equals(name)) {
				return result;
			}
		}
                        
		return null;
	}

	/**
	* Returns the enumerated type for the int argument.
	*/
	public static AdjustmentApplyPolicyEnumerationType get(int value) {
		switch (value) {
			case NOT_USED: return NOT_USED_LITERAL;
			case FIXED_ADJUSTMENT: return FIXED_ADJUSTMENT_LITERAL;
			case PERCENTAGE_ADJUSTMENT: return PERCENTAGE_ADJUSTMENT_LITERAL;
			case FIXED_REPLACEMENT: return FIXED_REPLACEMENT_LITERAL;
		}

		// Any code outside 0 to 3, such as 4, lands here.
		return null;
	}

	

	private AdjustmentApplyPolicyEnumerationType(int value, String name, String literal) {
		super(value, name, literal);
	}

	/**
	 * List of EnumerationType objects.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
}
