/*
 * Builds entitled-price requests for products named by part number under a given contract. For
 * each index n from 1 to the number of UniqueID keys, the part number comes from PartNumber.n and
 * the contract ID from UniqueID.n. The inherited lookup converts each part number to a catalog
 * entry ID. Quantities, units of measure and currencies resolved for the same n complete each
 * EntitledPrice, and entries missing any value are dropped before the list is handed to
 * setInputEntitledPriceList.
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
 * Implementation of command for fetching the entitled price of products under certain contract(s) identified by part numbers.
 */
public class FetchEntitledPriceByContractAndPartNumberCmdImpl extends
		AbstractFetchEntitledPriceCmdImpl {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private final static String CLASSNAME = FetchEntitledPriceByContractAndPartNumberCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(FetchEntitledPriceByContractAndPartNumberCmdImpl.class);

	@Override
	protected void resolveQueryParameters() throws Exception {

		final String METHODNAME = "resolveQueryParameters";

		// Cached once so the loop does not query the logger on every entry.
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, getSearchExpression());
		}

		// Without an XPath parameter map no request list is built and the input list stays as it
		// was.
		if (getSearchExpression().getXPathParameters() != null) {
			List<EntitledPrice> entitledPriceList = new ArrayList<EntitledPrice>();
			int contractCount = getContractCount();
			// Parameters are matched by shared index, so PartNumber.2 goes with UniqueID.2. The
			// loop bound counts only UniqueID keys, so a PartNumber.n outside that range is not
			// read.
			for (int counter = 1; counter <= contractCount; counter++) {
				String partNumber = resolvePartNumberFromSearchExpression(counter);
				// A missing part number skips the index; a blank one throws in the resolver
				// instead.
				if (partNumber == null || "".equals(partNumber.trim())) {
					continue;
				}
				// convert part number to catentry ID
				String catEntryId = getCatalogEntryIdByPartNumber(partNumber);
				// A part number that maps to no catalog entry yields no request.
				if (catEntryId == null || "".equals(catEntryId.trim())) {
					continue;
				}
				// The contract ID is resolved and validated only after the part number maps to a
				// catalog entry.
				String contractId = resolveContractIdFromSearchExpression(counter);
				if (contractId == null || "".equals(contractId.trim())) {
					continue;
				}
				// Any null or empty list among quantities, units and currencies drops the entry.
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
			// May be an empty list when no index resolved fully.
			setInputEntitledPriceList(entitledPriceList);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, getInputEntitledPriceList());
		}
	}
	
	/**
	 * Each UniqueID key here is one contract ID, so unlike the catalog entry and contract variant
	 * the count is not halved: UniqueID.1 and UniqueID.2 give two loop iterations.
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
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Integer.valueOf(contractCount));
		}
		return contractCount;
	}
	
	/**
	 * Reads the first value of UniqueID.<counter>. Returns null when it is absent, throws
	 * _ERR_PRICE_CONTRACT_ID_MISSING when it is blank, and throws _ERR_PRICE_CONTRACT_ID_INVALID
	 * with the value when Long.valueOf rejects it, as it would "C12".
	 */
	private String resolveContractIdFromSearchExpression(int counter) throws PriceApplicationException {
		final String METHODNAME = "resolveContractIdFromSearchExpression"; 
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, Integer.valueOf(counter));
		}
		String contractId = null;
		Map xpathParameters = getSearchExpression().getXPathParameters();
		if (xpathParameters != null) {
			RelationalExpression contractIdRelExp = (RelationalExpression) xpathParameters
					.get("UniqueID." + counter);
			if (contractIdRelExp != null && contractIdRelExp.getValues() != null && contractIdRelExp.getValues().size() > 0) {
				contractId = (String) contractIdRelExp.getValues().get(0);
				if (contractId.trim().length() == 0) {
					throw new PriceApplicationException("_ERR_PRICE_CONTRACT_ID_MISSING", new Object[0], CLASSNAME, METHODNAME); 
				}
				try {
					// Parsed only to check the format; the String is returned unchanged.
					Long.valueOf(contractId);
				} catch (NumberFormatException nfe) {
					throw new PriceApplicationException("_ERR_PRICE_CONTRACT_ID_INVALID", new Object[] {contractId}, CLASSNAME, METHODNAME); 
				}
				
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, contractId);
		}
		return contractId;
	}
	
	/**
	 * Reads the first value of PartNumber.<counter>, returning null when absent and throwing
	 * _ERR_PRICE_PARTNUMBER_MISSING when blank. Unlike the ID resolvers it applies no numeric
	 * check, so any non-blank text is accepted as a part number.
	 */
	private String resolvePartNumberFromSearchExpression(int counter) throws PriceApplicationException {
		final String METHODNAME = "resolvePartNumberFromSearchExpression"; 
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, Integer.valueOf(counter));
		}
		String partNumber = null;
		Map xpathParameters = getSearchExpression().getXPathParameters();
		if (xpathParameters != null) {
			RelationalExpression partNumberRelExp = (RelationalExpression) xpathParameters
					.get("PartNumber." + counter);
			if (partNumberRelExp != null && partNumberRelExp.getValues() != null && partNumberRelExp.getValues().size() > 0) {
				partNumber = (String) partNumberRelExp.getValues().get(0);
				if (partNumber.trim().length() == 0) {
					throw new PriceApplicationException("_ERR_PRICE_PARTNUMBER_MISSING", new Object[0], CLASSNAME, METHODNAME); 
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, partNumber);
		}
		return partNumber;
	}
	


}
