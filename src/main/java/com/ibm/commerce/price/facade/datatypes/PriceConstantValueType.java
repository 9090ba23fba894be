package com.ibm.commerce.price.facade.datatypes;

import java.math.BigDecimal;

/**
 * The value that the PriceConstant holds. Holds either a Number or a MonetaryValue, depending on the format attribute.
 */
public interface PriceConstantValueType {
	/**
	 * The decimal value of the PriceConstant, which will be returned if the format is Number or Percent.
	 * <p>It is mandatory.</p>
	 */
	public BigDecimal getNumberValue();

	/**
	 * The decimal value of the PriceConstant, which will be returned if the format is Number or Percent.
	 * <p>It is mandatory.</p>
	 */
	public void setNumberValue(BigDecimal newNumberValue);

	/**
	 * The MonetaryValue of the PriceConstant, which will be returned if the format is MonetaryAmount.
	 * <p>It is mandatory.</p>
	 */
	public MonetaryValueType getMonetaryValue();

	/**
	 * The MonetaryValue of the PriceConstant, which will be returned if the format is MonetaryAmount.
	 * <p>It is mandatory.</p>
	 */
	public void setMonetaryValue(MonetaryValueType newMonetaryValue);

} // end PriceConstantValueType
