package com.ibm.commerce.price.beans;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.price.utils.MonetaryAmount;

/**
 * The price of a catalog entry to display: a formatted amount that also knows the catalog
 * entry it prices.
 */
public class PriceDataBean extends FormattedMonetaryAmountDataBean {

	private static final long serialVersionUID = 1L;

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
}
