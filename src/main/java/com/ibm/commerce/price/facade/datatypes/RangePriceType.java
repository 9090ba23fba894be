/*
 * Describes one tiered price: a minimum and a maximum QuantityType that bound a range, and the
 * MonetaryAmountType value for that range. Each of the three parts has its own getter and setter,
 * so the two bounds and the amount are set independently.
 */
package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;

public interface RangePriceType {

	QuantityType getMinimumQuantity();

	void setMinimumQuantity(QuantityType value);

	QuantityType getMaximumQuantity();

	void setMaximumQuantity(QuantityType value);

	MonetaryAmountType getValue();

	void setValue(MonetaryAmountType value);
}
