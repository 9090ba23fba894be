/*
 * Holds one search result as plain values. The constructor fixes the four catalog texts. The
 * agreement IDs and their unit prices are set together afterwards, only from within the package,
 * by ProductListBean's pricing step.
 */
package com.ibm.commerce.tools.optools.order.beans;

import com.ibm.commerce.price.utils.MonetaryAmount;

/**
 * One catalog entry of a product search (ProductListBean): its ID, part number, and name and short
 * description in the language of the search; for a search for a shopper, the shopper's trading
 * agreements that price it, with its unit price under each.
 */
public class ProductListDataBean {

	private String catentryId;
	private String partNumber;
	private String name;
	private String description;
	private Long[] tradingIds;
	private MonetaryAmount[] tradingUnitPrices;

	public ProductListDataBean(String catentryId, String partNumber, String name, String description) {
		this.catentryId = catentryId;
		this.partNumber = partNumber;
		this.name = name;
		this.description = description;
	}

	public String getCatentryId() {
		return catentryId;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public String getName() {
		return name;
	}

	/**
	 * @return the short description of the catalog entry
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * The two arrays are parallel: the price at each index is the unit price under the agreement
	 * at the same index. Both stay null until this is called.
	 */
	void setTradingUnitPrices(Long[] tradingIds, MonetaryAmount[] tradingUnitPrices) {
		this.tradingIds = tradingIds;
		this.tradingUnitPrices = tradingUnitPrices;
	}

	/**
	 * @return the shopper's trading agreements that price the catalog entry; null where none does
	 */
	public Long[] getTradingIds() {
		return tradingIds;
	}

	/**
	 * @return the unit price under each of the trading agreements, in their order
	 */
	public MonetaryAmount[] getTradingUnitPrices() {
		return tradingUnitPrices;
	}
}
