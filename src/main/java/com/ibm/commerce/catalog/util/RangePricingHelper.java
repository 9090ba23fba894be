/*
 * Builds quantity-range prices for one catalog entry under several contracts. One JDBC query reads
 * the entry's current offers. Their distinct minimum quantities, sorted, become the range starts,
 * and a second pass over the same rows finds where the last range ends. For each contract, one
 * contract unit price command is built and run over all the starts. Its output is paired back to
 * the starts by position, and each range becomes a RangeData in that contract's RangePricingData.
 */
package com.ibm.commerce.catalog.util;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.catalog.util.RangePricingData.RangeData;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.price.beans.PriceDataBean;
import com.ibm.commerce.price.commands.CatEntryPrices;
import com.ibm.commerce.price.commands.GetContractUnitPriceCmd;
import com.ibm.commerce.price.utils.QuantityAmount;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * Range pricing of catalog entries: the quantity ranges of a catalog entry are those of its
 * published, current offers, each starting at the minimum quantity of an offer and ending where
 * the next range starts (the last range ends at the maximum quantity of its offer, or is open);
 * each range is priced at its starting quantity under a contract by the contract unit price
 * command, in the store and language of the command context.
 */
public class RangePricingHelper {

	private static final String CLASSNAME = RangePricingHelper.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(RangePricingHelper.class);

	/**
	 * Quantity unit used when no offer row carries a QTYUNIT_ID.
	 */
	private static final String DEFAULT_QUANTITY_UNIT = "C62";

	/**
	 * Both date placeholders take the same instant; a null start or end date leaves that side of
	 * the offer's period open.
	 */
	private static final String SQL_OFFER_RANGES =
		"SELECT MINIMUMQUANTITY, MAXIMUMQUANTITY, QTYUNIT_ID FROM OFFER WHERE CATENTRY_ID = ? AND PUBLISHED = 1"
		+ " AND (STARTDATE IS NULL OR STARTDATE <= ?) AND (ENDDATE IS NULL OR ENDDATE >= ?)";

	/**
	 * All members are static, so the class is never instantiated.
	 */
	private RangePricingHelper() {
	}

	/**
	 * The range prices of the catalog entry under each of the contracts, one range pricing data
	 * per contract in the order of the contracts.
	 *
	 * @param catalogEntryId the catalog entry
	 * @param commandContext the command context; its request property currency, when set, is the
	 *            currency of the prices, else the context's currency
	 * @param errorMode whether the contract price command fails for a quantity it cannot price
	 * @param contractIds the contracts
	 * @param skipUnpricedRanges whether the ranges without a contract price are left out
	 */
	public static RangePricingData[] getApplicableContractPriceRanges(Long catalogEntryId, CommandContext commandContext,
			boolean errorMode, Long[] contractIds, boolean skipUnpricedRanges) throws Exception {
		final String METHODNAME = "getApplicableContractPriceRanges";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { catalogEntryId, contractIds });
		}
		// One timestamp is bound to both date parameters, so the start and end tests compare
		// against the same moment.
		Timestamp now = new Timestamp(System.currentTimeMillis());
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL_OFFER_RANGES,
				new Object[] { catalogEntryId, now, now });
		// A TreeSet sorts the starts ascending and drops duplicates by compareTo. Two offers with
		// minimum 10 and 10.0 therefore give one range.
		TreeSet<BigDecimal> starts = new TreeSet<BigDecimal>();
		String quantityUnit = null;
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			// An offer with no minimum quantity starts a range at zero.
			starts.add(row.elementAt(0) == null ? BigDecimal.ZERO : new BigDecimal(row.elementAt(0).toString()));
			// The unit comes from the first row that has one, and the units of later rows are
			// ignored. Every range is then priced in that single unit.
			if (quantityUnit == null && row.elementAt(2) != null) {
				quantityUnit = row.elementAt(2).toString().trim();
			}
		}
		// The last range ends at the maximum quantity of the offer it starts with, if it has one
		BigDecimal lastMaximum = null;
		// A second pass is needed because the last start is known only after every row is read.
		// For example, offers (1..9), (10..49) and (50..100) give starts {1, 10, 50} and
		// lastMaximum 100. If several offers share the last minimum, the last such row with a
		// maximum wins. The last range stays open only when none of them has a maximum.
		for (int i = 0; i < rows.size() && !starts.isEmpty(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			BigDecimal minimum = row.elementAt(0) == null ? BigDecimal.ZERO : new BigDecimal(row.elementAt(0).toString());
			if (row.elementAt(1) != null && minimum.compareTo(starts.last()) == 0) {
				lastMaximum = new BigDecimal(row.elementAt(1).toString());
			}
		}
		if (quantityUnit == null) {
			quantityUnit = DEFAULT_QUANTITY_UNIT;
		}
		// Array form, so that range r can look at range r + 1 for its end.
		BigDecimal[] rangeStarts = starts.toArray(new BigDecimal[starts.size()]);
		String currency = null;
		// A currency in the request properties takes precedence over the context's own currency.
		if (commandContext.getRequestProperties() != null) {
			currency = commandContext.getRequestProperties().getString("currency", null);
		}
		if (currency == null) {
			currency = commandContext.getCurrency();
		}

		// Holds one result per contract, at the same index as in contractIds.
		RangePricingData[] result = new RangePricingData[contractIds.length];
		for (int c = 0; c < contractIds.length; c++) {
			// Each contract gets a fresh set of inputs, one per range start, restricted to that
			// single contract through its trading ids.
			CatEntryPrices[] pricesIn = new CatEntryPrices[rangeStarts.length];
			for (int r = 0; r < rangeStarts.length; r++) {
				// The start quantity is passed as a double, so BigDecimal digits beyond double
				// precision are lost for pricing. The range itself keeps the exact BigDecimal.
				pricesIn[r] = new CatEntryPrices(catalogEntryId, new QuantityAmount(rangeStarts[r].doubleValue(), quantityUnit));
				pricesIn[r].setTradingIds(new Long[] { contractIds[c] });
			}
			// With no current offers nothing is priced, and every contract gets a RangePricingData
			// with no ranges.
			CatEntryPrices[] pricesOut = new CatEntryPrices[0];
			if (pricesIn.length > 0) {
				// A new command is created per contract, in the context's store.
				GetContractUnitPriceCmd priceCmd = (GetContractUnitPriceCmd) CommandFactory.createCommand(
						GetContractUnitPriceCmd.NAME, commandContext.getStoreId());
				priceCmd.setCommandContext(commandContext);
				priceCmd.setCatEntryPrices(pricesIn);
				priceCmd.setCurrency(currency);
				priceCmd.setErrorMode(errorMode);
				priceCmd.execute();
				pricesOut = priceCmd.getCatEntryPrices();
			}
			List<RangeData> ranges = new ArrayList<RangeData>();
			// Output entry r is taken as the price of start r. The loop stops at the shorter
			// array, so extra starts without output are dropped.
			for (int r = 0; r < rangeStarts.length && r < pricesOut.length; r++) {
				// A skipped range is not merged into a neighbour. With starts 1, 10 and 50, an
				// unpriced 10 and skipping on, the result is [1..10] and [50..100], and quantities
				// 10 to 49 fall in no range.
				if (pricesOut[r].getUnitPrice() == null && skipUnpricedRanges) {
					continue;
				}
				// A range ends where the next one starts. The last range ends at lastMaximum,
				// which is null when it is open.
				BigDecimal end = r + 1 < rangeStarts.length ? rangeStarts[r + 1] : lastMaximum;
				PriceDataBean contractPrice = null;
				// When unpriced ranges are kept, they carry a null contract price.
				if (pricesOut[r].getUnitPrice() != null) {
					contractPrice = new PriceDataBean(pricesOut[r].getUnitPrice(), commandContext.getStore(),
							commandContext.getLanguageId());
				}
				ranges.add(new RangeData(rangeStarts[r], end, contractPrice));
			}
			result[c] = new RangePricingData(catalogEntryId, contractIds[c], ranges.toArray(new RangeData[ranges.size()]));
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}
}
