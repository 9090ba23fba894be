/*
 * Builds entitled-price requests from pairs of search parameters, each pair naming a catalog entry
 * and the contract to price it under. getContractCount halves the number of UniqueID keys to get
 * the pair count. For pair i the catalog entry ID comes from UniqueID.(2i-1) and the contract ID
 * from UniqueID.(2i), while quantities, units and currencies are resolved with i itself. Each
 * catalog entry is converted to a part number, and only pairs with every value present become
 * EntitledPrice entries passed to setInputEntitledPriceList.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.price.facade.server.exception.PriceApplicationException;
import com.ibm.commerce.price.facade.server.helpers.EntitledPrice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implementation of command for fetching the entitled price of products under certain contract(s) identified by catalog entry IDs.
 */
public class FetchEntitledPriceByContractAndCatentryIdCmdImpl extends
	AbstractFetchEntitledPriceCmdImpl {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private final static String CLASSNAME = FetchEntitledPriceByContractAndCatentryIdCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(FetchEntitledPriceByContractAndCatentryIdCmdImpl.class);

	@Override
	protected void resolveQueryParameters() throws Exception {

		final String METHODNAME = "resolveQueryParameters";

		// Checked once so every loop iteration reuses the flag.
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, getSearchExpression());
		}

		// Without an XPath parameter map the input list is left as it was and no resolver runs.
		if (getSearchExpression().getXPathParameters() != null) {
			List<EntitledPrice> entitledPriceList = new ArrayList<EntitledPrice>();
			int contractCount = getContractCount();
			// counter is a pair index, not a parameter index: with four UniqueID keys the loop
			// runs for counter 1 and 2, reading UniqueID.1 with UniqueID.2, then UniqueID.3 with
			// UniqueID.4.
			for (int counter = 1; counter <= contractCount; counter++) {
				String catEntryId = resolveCatEntryIdFromSearchExpression(counter);
				// A missing catalog entry value skips the pair; malformed IDs throw inside the
				// resolvers instead.
				if (catEntryId == null || "".equals(catEntryId.trim())) {
					continue;
				}
				// convert catentry ID to part number
				String partNumber = getPartNumberByCatentryId(catEntryId);
				if (partNumber == null || "".equals(partNumber.trim())) {
					continue;
				}
				// The contract is resolved after the part-number lookup, so a catalog entry
				// without a part number is dropped before its contract ID is validated.
				String contractId = resolveContractIdFromSearchExpression(counter);
				if (contractId == null || "".equals(contractId.trim())) {
					continue;
				}
				// These lookups take the pair index counter, not the UniqueID index, so their
				// parameters are numbered per pair.
				List<Double> quantities = resolveQuantitiesFromSearchExpression(counter);
				if (quantities == null || quantities.size() == 0) {
					continue;
				}
				List<String> uoms = resolveUOMsFromSearchExpression(counter);
				if (uoms == null || uoms.size() == 0) {
					continue;
				}
				List<String> currencies = resolveCurrenciesFromSearchExpression(counter);
				if (currencies == null || currencies.size() == 0) {
					continue;
				}
				EntitledPrice entitledPrice = new EntitledPrice();
				entitledPrice.setPartNumber(partNumber);
				entitledPrice.setCatEntryId(catEntryId);
				entitledPrice.setContractId(contractId);
				entitledPrice.setQuantityList(quantities);
				entitledPrice.setUomList(uoms);
				entitledPrice.setCurrencyList(currencies);
				if (traceEnabled) {
					LOGGER.logp(
							Level.FINE,
							CLASSNAME,
							METHODNAME,
							"The entitled price info resolved from seach expression is "
									+ entitledPrice);
				}
				entitledPriceList.add(entitledPrice);
			}
			// Set even when every pair was skipped, in which case the list is empty.
			setInputEntitledPriceList(entitledPriceList);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, getInputEntitledPriceList());
		}
	}

	/**
	 * Returns the number of catalog entry and contract pairs. Integer division drops an odd
	 * leftover key: five UniqueID keys give two pairs, and UniqueID.5 is not read.
	 */
	private int getContractCount() {
		final String METHODNAME = "getContractCount";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, getSearchExpression());
		}
		int contractCount = 0;
		Map xpathParameters = getSearchExpression().getXPathParameters();
		if (xpathParameters != null) {
			for (Iterator itKey = xpathParameters.keySet().iterator(); itKey
					.hasNext();) {
				String key = (String) itKey.next();
				if (key.startsWith("UniqueID")) {
					contractCount++;
				}
			}

			// for each contract, we always have a contract ID parameter and
			// a catentry ID parameter
			contractCount = contractCount / 2;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME,
					Integer.valueOf(contractCount));
		}
		return contractCount;
	}

	/**
	 * Reads the contract ID of pair counter from the even index UniqueID.(2*counter), so pair 3
	 * reads UniqueID.6. Returns null when that expression has no values; a blank first value
	 * throws _ERR_PRICE_CONTRACT_ID_MISSING, and one Long.valueOf cannot parse throws
	 * _ERR_PRICE_CONTRACT_ID_INVALID with the value as argument.
	 */
	private String resolveContractIdFromSearchExpression(int counter)
			throws PriceApplicationException {
		final String METHODNAME = "resolveContractIdFromSearchExpression";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, Integer.valueOf(counter));
		}
		String contractId = null;
		Map xpathParameters = getSearchExpression().getXPathParameters();
		if (xpathParameters != null) {
			RelationalExpression contractIdRelExp = (RelationalExpression) xpathParameters
					.get("UniqueID." + (2 * counter));
			if (contractIdRelExp != null
					&& contractIdRelExp.getValues() != null
					&& contractIdRelExp.getValues().size() > 0) {
				contractId = (String) contractIdRelExp.getValues().get(0);
				if (contractId.trim().length() == 0) {
					throw new PriceApplicationException(
							"_ERR_PRICE_CONTRACT_ID_MISSING", new Object[0],
							CLASSNAME, METHODNAME);
				}
				try {
					// Parsed only to check the format; the ID is returned as the original String.
					Long.valueOf(contractId);
				} catch (NumberFormatException nfe) {
					throw new PriceApplicationException(
							"_ERR_PRICE_CONTRACT_ID_INVALID",
							new Object[] { contractId }, CLASSNAME, METHODNAME);
				}

			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, contractId);
		}
		return contractId;
	}

	/**
	 * Reads the catalog entry ID of pair counter from the odd index UniqueID.(2*counter-1), so
	 * pair 3 reads UniqueID.5. It applies the same null, blank and numeric rules as the contract
	 * resolver but raises the catalog entry error keys.
	 */
	private String resolveCatEntryIdFromSearchExpression(int counter)
			throws PriceApplicationException {
		final String METHODNAME = "resolveCatEntryIdFromSearchExpression";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, Integer.valueOf(counter));
		}
		String catEntryId = null;
		Map xpathParameters = getSearchExpression().getXPathParameters();
		if (xpathParameters != null) {
			RelationalExpression catalogEntryRelExp = (RelationalExpression) xpathParameters
					.get("UniqueID." + (2 * counter - 1));
			if (catalogEntryRelExp != null
					&& catalogEntryRelExp.getValues() != null
					&& catalogEntryRelExp.getValues().size() > 0) {
				// Only the first value of the expression is used.
				catEntryId = (String) catalogEntryRelExp.getValues().get(0);
				if (catEntryId.trim().length() == 0) {
					throw new PriceApplicationException(
							"_ERR_PRICE_CATENTRY_ID_MISSING", new Object[0],
							CLASSNAME, METHODNAME);
				}
				try {
					Long.valueOf(catEntryId);
				} catch (NumberFormatException nfe) {
					throw new PriceApplicationException(
							"_ERR_PRICE_CATENTRY_ID_INVALID",
							new Object[] { catEntryId }, CLASSNAME, METHODNAME);
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, catEntryId);
		}
		return catEntryId;
	}

}
