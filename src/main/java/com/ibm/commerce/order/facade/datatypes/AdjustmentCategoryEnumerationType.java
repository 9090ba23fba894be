/*
 * Defines three adjustment categories as EMF enumerator constants whose name and literal are the
 * same string. String lookups walk VALUES_ARRAY in order, get(int) uses a switch over the int
 * codes, and VALUES wraps the array as an unmodifiable list. Each lookup yields null on no match.
 */
package com.ibm.commerce.order.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
  * AdjustmentCategoryEnumerationType specifies what kind of adjustments affected on offerings. 
*/
public final class AdjustmentCategoryEnumerationType extends AbstractEnumerator {

	/**
	 * Codes 0 to 2 equal each constant's index in VALUES_ARRAY and VALUES, so VALUES.get(1) is the
	 * fixed-amount-off category; renumbering one breaks that match.
	 */
	public static final int PERCENT_OFF_ADJUSTMENT = 0;

	public static final int FIXED_AMOUNT_OFF_ADJUSTMENT = 1;

	public static final int FIXED_COST_ADJUSTMENT = 2;
	

	public static final AdjustmentCategoryEnumerationType PERCENT_OFF_ADJUSTMENT_LITERAL = new AdjustmentCategoryEnumerationType(PERCENT_OFF_ADJUSTMENT,
		"PercentOffAdjustment", "PercentOffAdjustment");

	public static final AdjustmentCategoryEnumerationType FIXED_AMOUNT_OFF_ADJUSTMENT_LITERAL = new AdjustmentCategoryEnumerationType(FIXED_AMOUNT_OFF_ADJUSTMENT,
		"FixedAmountOffAdjustment", "FixedAmountOffAdjustment");

	public static final AdjustmentCategoryEnumerationType FIXED_COST_ADJUSTMENT_LITERAL = new AdjustmentCategoryEnumerationType(FIXED_COST_ADJUSTMENT,
		"FixedCostAdjustment", "FixedCostAdjustment");


	/**
	 * Static fields initialise top to bottom, so this array must follow the literals it lists or
	 * it would hold nulls.
	 */
	private static final AdjustmentCategoryEnumerationType[] VALUES_ARRAY =
    {
		AdjustmentCategoryEnumerationType.PERCENT_OFF_ADJUSTMENT_LITERAL,
		AdjustmentCategoryEnumerationType.FIXED_AMOUNT_OFF_ADJUSTMENT_LITERAL,

		AdjustmentCategoryEnumerationType.FIXED_COST_ADJUSTMENT_LITERAL
	};		

	/**
	* Returns the enumerated type for the literal argument.
	*/
	public static AdjustmentCategoryEnumerationType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AdjustmentCategoryEnumerationType result = VALUES_ARRAY[i];

			if (result.toString().equals(literal)) {
				return result;
			}
		}
                        
		return null;
	}

	/**
	* Returns the enumerated type for the name argument.
	*/
	public static AdjustmentCategoryEnumerationType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AdjustmentCategoryEnumerationType result = VALUES_ARRAY[i];

			// getName() is compared here, but since each name equals its literal, getByName and
			// get(String) agree on every input, e.g. both map "FixedCostAdjustment" to the same
			// constant.
			if (result.getName().equals(name)) {
				return result;
			}
		}
                        
		return null;
	}

	/**
	* Returns the enumerated type for the int argument.
	*/
	public static AdjustmentCategoryEnumerationType get(int value) {
		switch (value) {
			case PERCENT_OFF_ADJUSTMENT: return PERCENT_OFF_ADJUSTMENT_LITERAL;
			case FIXED_AMOUNT_OFF_ADJUSTMENT: return FIXED_AMOUNT_OFF_ADJUSTMENT_LITERAL;
			case FIXED_COST_ADJUSTMENT: return FIXED_COST_ADJUSTMENT_LITERAL;
		}

		// Reached for any code outside 0 to 2, e.g. get(3) or get(-1).
		return null;
	}

	

	private AdjustmentCategoryEnumerationType(int value, String name, String literal) 
	{
		super(value, name, literal);
	}

	/**
	 * List of EnumerationType objects.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
}
