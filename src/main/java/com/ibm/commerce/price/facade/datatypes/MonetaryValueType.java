package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;

import java.util.List;

/**
 * Monetary Constants can have monetary values represented in a default currency and/or one or more alternative currency values.
 */
public interface MonetaryValueType {
	/**
	 * The MonetaryAmount
	 * <p>It is mandatory.</p>
	 */
	public MonetaryAmountType getDefaultCurrencyValue();

	/**
	 * The MonetaryAmount
	 * <p>It is mandatory.</p>
	 */
	public void setDefaultCurrencyValue(MonetaryAmountType newDefaultCurrencyValue);

	/**
	 * A MonetaryAmount representing a value of the PriceConstant in a currency besides the default currency for the containing value.
	 */
	public List getAlternativeCurrencyValue();

} // end MonetaryValueType
