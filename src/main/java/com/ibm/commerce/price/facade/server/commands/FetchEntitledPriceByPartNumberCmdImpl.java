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
 * @see FetchEntitledPriceCmd
 */
public class FetchEntitledPriceByPartNumberCmdImpl extends AbstractFetchEntitledPriceCmdImpl {
	
    /**
     * Represents the copyright.
     */
	public final static String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";
	
	/**
     * Qualified class name.
     */
    private final static String CLASSNAME = FetchEntitledPriceByPartNumberCmdImpl.class.getName();
    
    /**
     * Logger for Java Logging API.
     */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(FetchEntitledPriceByPartNumberCmdImpl.class);
   
   /**
    * Resolve input fields using search expression (GET Verb)
    * and store into instance variable of command/task
    * 
    * This method should confirm caller has provided sufficient 
    * query parameters before running complete fetch
    */
   @Override
	protected void resolveQueryParameters() throws Exception {
		final String METHODNAME = "resolveQueryParameters";
		
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, getSearchExpression());
		}
		
		if (getSearchExpression().getXPathParameters() != null) {			
			List<EntitledPrice> entitledPriceList = new ArrayList<EntitledPrice>(); 
			int catentryCount = getCatentryCount();
			// Indexes run from 1 up to the number of PartNumber keys, so a gap in numbering
			// (PartNumber.1, PartNumber.3) skips the last index and never reads PartNumber.3.
			for (int counter = 1; counter <=catentryCount; counter++) {
				//partNumber
				String partNumber = resolvePartNumberFromSearchExpression(counter);
				// An absent PartNumber.n yields null and the entry is dropped; a blank one throws
				// in the resolver instead.
				if (partNumber == null || partNumber.trim().equals("")) {
					continue;
				}
				
				//catEntryId
				String catEntryId = getCatalogEntryIdByPartNumber(partNumber);
				// A part number with no catalog entry is skipped silently rather than failing the
				// whole request.
				if (catEntryId == null || catEntryId.trim().equals("")) {
					continue;
				}
				//contractId
				String contractId = null;
				// contractId is not resolved from the search expression, so it stays null.
								
				//quantity
				List<Double> quantities = resolveQuantitiesFromSearchExpression(counter);
				// Each entry needs at least one quantity, unit of measure and currency; an entry
				// missing any of them is left out of the result.
				if (quantities == null || quantities.size() == 0) {
					continue;
				}
							
				//unitOfMeasure
				List<String> uoms = resolveUOMsFromSearchExpression(counter);
				if (uoms == null || uoms.size() == 0) {
					continue;
				}
				
				//currency
				List<String> currencies = resolveCurrenciesFromSearchExpression(counter);
				if (currencies == null || currencies.size() == 0) {
					continue;
				}
				
				//set EntitledPrice with the resolved input fields.
				EntitledPrice entitledPrice = new EntitledPrice();
				entitledPrice.setPartNumber(partNumber);
				entitledPrice.setCatEntryId(catEntryId);
				entitledPrice.setContractId(contractId);
				entitledPrice.setQuantityList(quantities);
				entitledPrice.setUomList(uoms);
				entitledPrice.setCurrencyList(currencies);
				
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, new StringBuilder(
							"The entitled price info resolved from seach expression is ").append(entitledPrice)
							.toString());
				}
				entitledPriceList.add(entitledPrice);
			}//for
			// Only set when XPath parameters exist; otherwise the input list keeps whatever value
			// it already had.
			setInputEntitledPriceList(entitledPriceList);	
		}//if (getSearchExpression().getXPathParameters() != null)
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, getInputEntitledPriceList());
		}	
	}
	
	/**
	 * Counts the XPath parameters whose key starts with PartNumber.
	 */
	private int getCatentryCount() {
		final String METHODNAME = "getCatentryCount";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, getSearchExpression());
		}
		
		int catentryCount = 0;
		Map xpathParameters = getSearchExpression().getXPathParameters();
		if (xpathParameters != null) {
			Iterator itKey = xpathParameters.keySet().iterator();
			while (itKey.hasNext()){
				String key = (String) itKey.next();
				// Any key with this prefix counts, including ones without the ".n" suffix, which
				// raises the loop bound in resolveQueryParameters.
				if (key.startsWith("PartNumber")) {
					catentryCount++;
				}
			}
		}
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, catentryCount);
		}
		return catentryCount;
	}

	
	/**
	 * The part number is read from the XPath parameter in the format
	 * PartNumber.[n], where n is the counter.
	 * E.g.:
	 * PartNumber.1=yyy
	 * 
	 * @param counter - can be any number starting from 1.
	 * 
	 * @return The partnumber value.
	 * @throws PriceApplicationException
	 */
	private String resolvePartNumberFromSearchExpression(int counter) throws PriceApplicationException {
		final String METHODNAME = "resolvePartNumberFromSearchExpression";		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, counter);
		}
		String partNumber = null;
								
		Map xpathParameters = getSearchExpression().getXPathParameters();		
		if (xpathParameters != null) {				    
			RelationalExpression partNumberRelExp = (RelationalExpression) 
							xpathParameters.get("PartNumber." + counter);
		
			if (partNumberRelExp != null 
					&& partNumberRelExp.getValues() != null 
					&& partNumberRelExp.getValues().size() > 0) {
				
				// Only the first value of the expression is used; further values are ignored.
				partNumber = (String) partNumberRelExp.getValues().get(0);
				// Present but blank is an error, while absent returns null and lets the caller
				// skip the index.
				if(partNumber.trim().length() == 0) {
				    //required input field is partnumber not provided.
					 throw new PriceApplicationException(
							"_ERR_PRICE_PARTNUMBER_MISSING",
							new Object[] {},
							CLASSNAME,
							METHODNAME);
				 } 
			} 
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, partNumber);
		}
		return partNumber;
	}
	
}
