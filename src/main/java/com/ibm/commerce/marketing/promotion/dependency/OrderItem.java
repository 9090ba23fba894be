package com.ibm.commerce.marketing.promotion.dependency;

import java.math.BigDecimal;

/**
 * An order item as the promotion engine sees it: what is bought, how many, at which prices, in
 * which store.
 */
public interface OrderItem {

	/** @return the key of the order item */
	OrderItemKey getKey();

	/** @return the store */
	StoreKey getStore();

	/** @return the catalog entry bought */
	CatalogEntryKey getCatalogEntry();

	/** @return the quantity */
	BigDecimal getQuantity();

	/** @return the unit price, in the base currency */
	BigDecimal getPrice();

	/** @return the standard unit price of the catalog entry */
	BigDecimal getStandardPrice();

	/** @return the currency of the prices */
	String getBaseCurrency();

	/** @return the currency that the shopper sees */
	String getCurrency();

	/** @return the shipping charge */
	BigDecimal getShippingCharge();

	/** @return the tax */
	BigDecimal getTaxAmount();

	/** @return the tax on shipping */
	BigDecimal getShippingTax();
}
