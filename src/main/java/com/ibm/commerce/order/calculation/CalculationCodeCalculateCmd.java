/*
 * Declares the inputs of a calculation code's calculation (the code, the items and the tax
 * categories) and its per-item results. Index i of getValues belongs to the item at index i; for
 * three items the array holds three amounts.
 */
package com.ibm.commerce.order.calculation;

import com.ibm.commerce.fulfillment.objects.CalculationCodeAccessBean;

import java.math.BigDecimal;

/**
 * The calculation method (CALMETHOD.TASKNAME) that calculates the amounts of a calculation code
 * for items: getValues answers one amount per item, in the order of the items.
 */
public interface CalculationCodeCalculateCmd extends CalculationCmd {

	String NAME = CalculationCodeCalculateCmd.class.getName();

	void setCode(CalculationCodeAccessBean code);

	void setItems(Item[] items);

	/**
	 * @param taxCategoryIds the tax categories to calculate (null: none, for a usage that is not tax)
	 */
	void setTaxCategoryIds(Integer[] taxCategoryIds);

	/**
	 * @return the amount of each item, in the order of the items; null when none was calculated
	 */
	BigDecimal[] getValues();
}
