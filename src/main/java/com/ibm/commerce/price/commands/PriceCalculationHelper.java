/*
 * Rounds calculated prices to the store's currency format for unit prices, through a shared
 * instance that delegates to CurrencyManager.
 */
package com.ibm.commerce.price.commands;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.price.utils.MonetaryAmount;

/**
 * Helpers of price calculation.
 */
public class PriceCalculationHelper {

	/** The number usage of unit prices, whose currency format rounds a calculated price. */
	private static final String UNIT_PRICE_USAGE = "com.ibm.commerce.unitPrice";

	/**
	 * The helper holds no state, so this single eagerly created instance serves every caller.
	 */
	private static final PriceCalculationHelper INSTANCE = new PriceCalculationHelper();

	/**
	 * @return the one helper
	 */
	public static PriceCalculationHelper getInstance() {
		return INSTANCE;
	}

	/**
	 * Rounds a calculated price in place by the store's currency format for unit prices.
	 * @param price the price, changed in place
	 * @param store the store
	 * @return the same price, rounded
	 */
	public MonetaryAmount setRoundCustomizedPrice(MonetaryAmount price, StoreAccessBean store)
			throws ECSystemException {
		// Any ECSystemException from CurrencyManager passes straight out to the caller; the price
		// is not wrapped or copied first.
		CurrencyManager.getInstance().roundCustomized(price, store, UNIT_PRICE_USAGE);
		return price;
	}
}
