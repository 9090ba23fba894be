/*
 * Carries one catalog entry and its quantity into GetContractUnitPriceCmdImpl, and carries the
 * results back out in the same object. The caller sets the entry, the quantity and, optionally,
 * the trading IDs. The command then fills in the unit price and its agreement, the base price, and
 * the parallel arrays of priced agreements and their prices. The command keeps allTradingIds and
 * tradingUnitPrices at equal length, and sets both to null when no agreement prices the entry.
 */
package com.ibm.commerce.price.commands;

import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.price.utils.QuantityAmount;

/**
 * The prices of one catalog entry for one quantity, as passed to and returned by the contract
 * price commands. In: the catalog entry, the quantity and, optionally, the trading agreements
 * (contracts) to price under. Out: the unit price with the trading agreement it comes from, the
 * base price, and the trading agreements that have a price for the entry with the unit price
 * under each.
 */
public class CatEntryPrices {

	/** The catalog entry. */
	private Long catalogEntryId;

	/** The quantity to price. */
	private QuantityAmount quantity;

	/** The trading agreements to price under; null for the ones the shopper is entitled to. */
	private Long[] tradingIds;

	/** The trading agreement the unit price comes from. */
	private Long tradingId;

	/** The unit price. */
	private MonetaryAmount unitPrice;

	/** The base price before adjustments. */
	private MonetaryAmount basePrice;

	/** The trading agreements that have a price for the entry. */
	private Long[] allTradingIds;

	/** The unit price under each of allTradingIds, at the same index. */
	private MonetaryAmount[] tradingUnitPrices;

	/**
	 * @param catalogEntryId the catalog entry
	 * @param quantity the quantity to price
	 */
	public CatEntryPrices(Long catalogEntryId, QuantityAmount quantity) {
		// The command prices a null quantity as one unit, in no particular unit.
		this.catalogEntryId = catalogEntryId;
		this.quantity = quantity;
	}

	public Long getCatalogEntryId() {
		return catalogEntryId;
	}

	public QuantityAmount getQuantity() {
		return quantity;
	}

	public Long[] getTradingIds() {
		return tradingIds;
	}

	public void setTradingIds(Long[] tradingIds) {
		this.tradingIds = tradingIds;
	}

	public Long getTradingId() {
		return tradingId;
	}

	public void setTradingId(Long tradingId) {
		this.tradingId = tradingId;
	}

	public MonetaryAmount getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(MonetaryAmount unitPrice) {
		this.unitPrice = unitPrice;
	}

	/**
	 * The command sets this to the price before any percentage adjustment by the winning term;
	 * under a price rule it equals the unit price.
	 */
	public void setBasePrice(MonetaryAmount basePrice) {
		this.basePrice = basePrice;
	}

	/**
	 * @return the trading agreements that have a price for the entry, or null when none was found
	 */
	public Long[] getAllTradingIds() {
		return allTradingIds;
	}

	/**
	 * @param allTradingIds the trading agreements that have a price for the entry, or null for none
	 */
	public void setAllTradingIds(Long[] allTradingIds) {
		this.allTradingIds = allTradingIds;
	}

	/**
	 * @param tradingUnitPrices the unit price under each of allTradingIds, at the same index
	 */
	public void setTradingUnitPrices(MonetaryAmount[] tradingUnitPrices) {
		this.tradingUnitPrices = tradingUnitPrices;
	}

	/**
	 * @param index an index into {@link #getAllTradingIds()}
	 * @return the unit price under that trading agreement, or null when it has none
	 */
	public MonetaryAmount getTradingUnitPrice(int index) {
		// With no array, or with an index at or past the end, the result is null: with three
		// prices, index 3 returns null.
		if (tradingUnitPrices == null || index >= tradingUnitPrices.length) {
			return null;
		}
		return tradingUnitPrices[index];
	}
}
