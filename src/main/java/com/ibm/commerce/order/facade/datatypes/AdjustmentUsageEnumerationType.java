package com.ibm.commerce.order.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
  * AdjustmentUsageEnumerationType specifies what kind of offering on which the adjustment will be applied
*/
public final class AdjustmentUsageEnumerationType extends AbstractEnumerator {

	/**
	 * Codes 0 and 1 are the only ones get(int) accepts; any other code returns null.
	 */
	public static final int PRICE = 0;
	public static final int SHIPPING = 1;

	public static final AdjustmentUsageEnumerationType PRICE_LITERAL = new AdjustmentUsageEnumerationType(PRICE,
		"Price", "Price");
	public static final AdjustmentUsageEnumerationType SHIPPING_LITERAL = new AdjustmentUsageEnumerationType(SHIPPING,
		"Shipping", "Shipping");


	/**
	 * Fixes the order of VALUES and of the string lookups.
	 */
	private static final AdjustmentUsageEnumerationType[] VALUES_ARRAY =
    {
		AdjustmentUsageEnumerationType.PRICE_LITERAL,
		AdjustmentUsageEnumerationType.SHIPPING_LITERAL
	};		

	/**
	* Returns the enumerated type for the literal argument.
	*/
	public static AdjustmentUsageEnumerationType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AdjustmentUsageEnumerationType result = VALUES_ARRAY[i];

			// Exact, case-sensitive match on "Price" or "Shipping"; anything else gives null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
                        
		return null;
	}

	/**
	* Returns the enumerated type for the name argument.
	*/
	public static AdjustmentUsageEnumerationType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AdjustmentUsageEnumerationType result = VALUES_ARRAY[i];

			if (result.getName().equals(name)) {
				return result;
			}
		}
                        
		return null;
	}

	/**
	* Returns the enumerated type for the int argument.
	*/
	public static AdjustmentUsageEnumerationType get(int value) {
		switch (value) {
			case PRICE: return PRICE_LITERAL;
			case SHIPPING: return SHIPPING_LITERAL;
		}

		return null;
	}

	

	/**
	 * Private so PRICE_LITERAL and SHIPPING_LITERAL stay the only instances.
	 */
	private AdjustmentUsageEnumerationType(int value, String name, String literal) 
	{
		super(value, name, literal);
	}

	/**
	 * List of EnumerationType objects.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
}
