/*
 * Builds the list of entitled-price requests for products named by catalog entry ID.
 * resolveQueryParameters counts the UniqueID search parameters and reads UniqueID.1 through
 * UniqueID.n in order. For each index it converts the ID to a part number with the inherited
 * lookup and gathers quantities, units of measure and currencies for the same index. The finished
 * list goes to setInputEntitledPriceList, and no contract is resolved, so each request carries a
 * null contract ID.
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
 * Implementation of command for fetching the entitled price of products identified by catalog entry IDs.
 */
public class FetchEntitledPriceByCatentryIdCmdImpl extends AbstractFetchEntitledPriceCmdImpl {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * Passed with each method name to the entering, exiting and logp calls so trace lines name
	 * their source class.
	 */
	private final static String CLASSNAME = FetchEntitledPriceByCatentryIdCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(FetchEntitledPriceByCatentryIdCmdImpl.class);

	
	@Override
	protected void resolveQueryParameters() throws Exception {

		final String METHODNAME = "resolveQueryParameters";

		// Read once before the loop so each iteration tests a cached flag instead of asking the
		// logger again.
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, getSearchExpression());
		}

		// Without an XPath parameter map nothing is resolved and setInputEntitledPriceList is not
		// called, so the input list keeps whatever value it already had.
		if (getSearchExpression().getXPathParameters() != null) {
			List<EntitledPrice> entitledPriceList = new ArrayList<EntitledPrice>();
			int catentryCount = getCatentryCount();
			// Indexes start at 1 and stop at the number of UniqueID keys, so request IDs are
			// expected as UniqueID.1, UniqueID.2 and so on without gaps; with keys UniqueID.1 and
			// UniqueID.3 the count is 2 and UniqueID.3 is not read.
			for (int counter = 1; counter <= catentryCount; counter++) {
				String catEntryId = resolveCatEntryIdFromSearchExpression(counter);
				// An index with no catalog entry value is skipped rather than failing; blank or
				// non-numeric values raise an exception inside the resolver instead.
				if (catEntryId == null || "".equals(catEntryId.trim())) {
					continue;
				}
				// convert catentry ID to part number
				String partNumber = getPartNumberByCatentryId(catEntryId);
				// A catalog entry ID that maps to no part number yields no request.
				if (partNumber == null || "".equals(partNumber.trim())) {
					continue;
				}
				// A catalog-entry-only lookup resolves no contract, so the request is built with a
				// null contract ID.
				String contractId = null;
				// Quantities, units and currencies are read for the same index as the catalog
				// entry ID; if any of the three lists is null or empty the whole entry is dropped.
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
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The entitled price info resolved from seach expression is " + entitledPrice);
				}
				entitledPriceList.add(entitledPrice);
			}
			// Only fully resolved entries reach this list, so it may be empty even when UniqueID
			// parameters were supplied.
			setInputEntitledPriceList(entitledPriceList);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, getInputEntitledPriceList());
		}
	}
	
	/**
	 * Counts every parameter key that begins with UniqueID, so UniqueID.1 and UniqueID.2 give 2;
	 * the map is raw, so each key is cast to String.
	 */
	private int getCatentryCount() {
		final String METHODNAME = "getCatentryCount"; 
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, getSearchExpression());
		}
		int catentryCount = 0;
		Map xpathParameters = getSearchExpression().getXPathParameters();
		if (xpathParameters != null) {
			for (Iterator itKey = xpathParameters.keySet().iterator(); itKey
					.hasNext();) {
				String key = (String) itKey.next();
				if (key.startsWith("UniqueID")) {
					catentryCount++;
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Integer.valueOf(catentryCount));
		}
		return catentryCount;
	}
	
	
	/**
	 * Returns the first value of the UniqueID.<counter> expression, or null when that expression
	 * or its values are absent. A blank value throws _ERR_PRICE_CATENTRY_ID_MISSING, and a value
	 * Long.valueOf rejects throws _ERR_PRICE_CATENTRY_ID_INVALID with the value as argument; the
	 * value is not trimmed before parsing, so " 123" passes the blank check but fails as invalid.
	 */
	private String resolveCatEntryIdFromSearchExpression(int counter) throws PriceApplicationException {
		final String METHODNAME = "resolveCatEntryIdFromSearchExpression"; 
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, Integer.valueOf(counter));
		}
		String catEntryId = null;
		Map xpathParameters = getSearchExpression().getXPathParameters();
		if (xpathParameters != null) {
			RelationalExpression catalogEntryRelExp = (RelationalExpression) xpathParameters
					.get("UniqueID." + counter);
			if (catalogEntryRelExp != null && catalogEntryRelExp.getValues() != null && catalogEntryRelExp.getValues().size() > 0) {
				// Only the first value is used; any further values in the expression are ignored.
				catEntryId = (String) catalogEntryRelExp.getValues().get(0);
				if (catEntryId.trim().length() == 0) {
					throw new PriceApplicationException("_ERR_PRICE_CATENTRY_ID_MISSING", new Object[0], CLASSNAME, METHODNAME); 
				}
				try {
					// Parsed only to check the format; the result is discarded and the ID stays a
					// String.
					Long.valueOf(catEntryId);
				} catch (NumberFormatException nfe) {
					throw new PriceApplicationException("_ERR_PRICE_CATENTRY_ID_INVALID", new Object[] {catEntryId}, CLASSNAME, METHODNAME); 
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, catEntryId);
		}
		return catEntryId;
	}
	



}
