/*
 * Immutable holder that pairs a catalog entry and a contract with its price ranges. Each range
 * gives a start quantity, an optional end quantity and the contract unit price.
 */
package com.ibm.commerce.catalog.util;

import com.ibm.commerce.price.beans.PriceDataBean;

import java.math.BigDecimal;

/**
 * The range prices of a catalog entry under one contract: for each quantity range, from its
 * starting number of units, the contract unit price.
 */
public class RangePricingData {

	private final Long iCatalogEntryId;

	private final Long iContractId;

	private final RangeData[] iRangePrices;

	public RangePricingData(Long catalogEntryId, Long contractId, RangeData[] rangePrices) {
		iCatalogEntryId = catalogEntryId;
		iContractId = contractId;
		// The array reference is kept, not copied, so later changes the caller makes to it show
		// through getRangePrices.
		iRangePrices = rangePrices;
	}

	public Long getCatalogEntryId() {
		return iCatalogEntryId;
	}

	public Long getContractId() {
		return iContractId;
	}

	/** The ranges, by their starting number of units. */
	public RangeData[] getRangePrices() {
		// Returns the held array itself; writing into it changes this object's ranges.
		return iRangePrices;
	}

	/**
	 * One quantity range: its starting number of units, its ending number of units (null for an
	 * open range) and the contract unit price of the quantities in it.
	 */
	public static class RangeData {

		private final BigDecimal iStartingNumberOfUnits;

		private final BigDecimal iEndingNumberOfUnits;

		private final PriceDataBean iContractPrice;

		public RangeData(BigDecimal startingNumberOfUnits, BigDecimal endingNumberOfUnits, PriceDataBean contractPrice) {
			iStartingNumberOfUnits = startingNumberOfUnits;
			iEndingNumberOfUnits = endingNumberOfUnits;
			// No check ties the bounds or the price together; start, end and price are stored as
			// given.
			iContractPrice = contractPrice;
		}

		public BigDecimal getStartingNumberOfUnits() {
			return iStartingNumberOfUnits;
		}

		public BigDecimal getEndingNumberOfUnits() {
			return iEndingNumberOfUnits;
		}

		public PriceDataBean getContractPrice() {
			return iContractPrice;
		}
	}
}
