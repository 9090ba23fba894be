/*
 * Works in two passes over the same array. The first pass looks only at prices already in the
 * requested currency. Only when that pass finds nothing does the second pass convert every price
 * through CurrencyManager. The outcome is stored in bestPrice, so getBestPrice is meaningful only
 * after calculateLowestPrice has run.
 */
package com.ibm.commerce.price.utils;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.exception.ECSystemException;

/**
 * Picks the best (lowest) of a set of prices in a requested currency: among the prices in that
 * currency where there are any, else among the other prices converted into it by the store's
 * currency conversions.
 */
public class PriceConversionAlgorithm {

	private MonetaryAmount[] prices;

	private String requestedCurrency;

	private StoreAccessBean store;

	private MonetaryAmount bestPrice;

	/**
	 * @param prices the candidate prices, in any currencies
	 * @param requestedCurrency the currency the best price is wanted in
	 * @param store the store whose conversions apply
	 */
	public PriceConversionAlgorithm(MonetaryAmount[] prices, String requestedCurrency, StoreAccessBean store) {
		this.prices = prices;
		this.requestedCurrency = requestedCurrency;
		this.store = store;
	}

	/**
	 * Finds the lowest price in the requested currency.
	 * @return true where a price was found, then given by getBestPrice
	 */
	public boolean calculateLowestPrice() throws ECSystemException {
		// The result is cleared first, so a repeated call never carries over the price from an
		// earlier call.
		bestPrice = null;
		if (prices == null) {
			return false;
		}
		for (int i = 0; i < prices.length; i++) {
			if (prices[i] != null && prices[i].getCurrency() != null
					&& prices[i].getCurrency().equals(requestedCurrency)) {
				bestPrice = lower(bestPrice, prices[i]);
			}
		}
		// As soon as one price exists in the requested currency, conversions are never considered,
		// even if a converted price would be lower.
		if (bestPrice != null) {
			return true;
		}
		CurrencyManager currencyManager = CurrencyManager.getInstance();
		for (int i = 0; i < prices.length; i++) {
			if (prices[i] != null) {
				// Prices that cannot be converted come back as null and are skipped. If none
				// converts, the result is false.
				MonetaryAmount converted = currencyManager.convertOrNull(prices[i], store, requestedCurrency);
				if (converted != null) {
					bestPrice = lower(bestPrice, converted);
				}
			}
		}
		return bestPrice != null;
	}

	/**
	 * @return the price found by calculateLowestPrice, in the requested currency
	 */
	public MonetaryAmount getBestPrice() {
		return bestPrice;
	}

	private static MonetaryAmount lower(MonetaryAmount best, MonetaryAmount candidate) {
		// The comparison is strict, so when two prices are equal the one found first wins.
		// compareTo ignores scale, so 5.0 and 5.00 count as equal.
		if (best == null || candidate.getValue().compareTo(best.getValue()) < 0) {
			return candidate;
		}
		return best;
	}
}
