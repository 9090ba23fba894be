/*
 * Adds the ID of the priced catalog entry to a unit amount bean; the constructor passes the
 * amount, store and language on to the superclass.
 */
package com.ibm.commerce.price.beans;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.price.utils.UnitAmountDataBeanImpl;

/**
 * The price of a catalog entry to display: a formatted unit amount that also knows the catalog
 * entry it prices.
 */
public class PriceDataBean extends UnitAmountDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * Only setCatEntryId fills this field; neither constructor does.
	 */
	private Long catEntryId;

	public PriceDataBean() {
	}

	/**
	 * @param price the price
	 * @param store the store it is shown in
	 * @param languageId the language it is shown in
	 */
	public PriceDataBean(MonetaryAmount price, StoreAccessBean store, Integer languageId) {
		super(price, store, languageId);
	}

	public Long getCatEntryId() {
		return catEntryId;
	}

	public void setCatEntryId(Long catEntryId) {
		this.catEntryId = catEntryId;
	}

	/**
	 * The taxes of this price by tax category. The taxes of a catalog entry are worked out by the
	 * calculation framework (calculation codes and rules of the tax categories), which this build
	 * does not hold: no taxes are associated, and the answer is null, as for a price without taxes.
	 * @return the taxes by category, or null when the price has no associated taxes
	 */
	public CategorizedMonetaryAmountsDataBean getTaxes() {
		// This always returns null, so callers must handle a price that has no taxes bean.
		return null;
	}
}
