package com.ibm.commerce.price.rule.commands.element;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.price.facade.server.helpers.PriceRuleComponentHelper;
import com.ibm.commerce.price.rule.runtime.util.OffersForCatentryPriceListCacheKey;
import com.ibm.commerce.price.rule.runtime.util.PriceRuleConstants;
import com.ibm.commerce.price.rule.runtime.util.PriceRuleHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implementation - Command for Price List Condition Element.
 */
public class PriceListConditionElementCmdImpl extends PriceRuleElementCmdImpl implements PriceListConditionElementCmd
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** Class Name. */
    public static final String CLASSNAME = "com.ibm.commerce.price.rule.commands.element.PriceListConditionElementCmdImpl";

    /** Logger used by the class. */
    private static final Logger LOGGER = LoggingHelper.getLogger(PriceListConditionElementCmdImpl.class);
    
    /** Parameter Name for In Price List (i.e. 'yes' or 'no'). */
    private static final String PARAM_IN_PRICE_LISTS = "inPriceLists";

    /** Parameter for Price List Id. */
    private static final String PARAM_PRICELIST_ID = "priceListId";

    /** The keyword yes satisfies the 'inPriceList' condition. */
    private static final String YES_IN_PRICE_LIST = "yes";

    /** The keyword no satisfies the 'inPriceList' condition. */
    private static final String NO_IN_PRICE_LIST = "no";

    /** The input value for inPriceLists parameter: 'yes' or 'no'. */
    private String inPriceLists = null;
    
    /** The price list Ids. */
    private String priceListIds = null;

    /** The input quantity. */
    private Double quantity = null;

    /** The store id in string. */
    private String storeId = null;

    /** The input currency. */
    private String currency = null;
    
    /** The unit of measure. */
    private String uom = null;
        
	/**
	 * Creates a new instance of the command.
	 */
    public PriceListConditionElementCmdImpl() {
    	super();
	}

    /*
     * (non-Javadoc)
     * @see com.ibm.commerce.price.rule.commands.element.PriceRuleElementCmdImpl#performExecute()
     */
    @Override
	public void performExecute() throws Exception
	{
		// Evaluates the IN or NOT IN condition and puts a Boolean under "returnedObjectCondition".
		// The result is FALSE unless inPriceLists is "yes" or "no", ignoring case.
		final String METHOD_NAME = "performExecute";

		boolean debugEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		Boolean conditionResult = Boolean.FALSE;
		
		// Both values are read again on every execution, so fields left over from an earlier
		// validateParameters call are replaced.
		this.inPriceLists = (String)getElementParameters().get(PARAM_IN_PRICE_LISTS);
		this.priceListIds = (String)getElementParameters().get(PARAM_PRICELIST_ID);
		
		if(debugEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "_inPriceLists: " + this.inPriceLists + " _price list IDs: " + this.priceListIds);
		}
		          
		// 1. Process Input Parameters.
        String catentryIdStr = (String)getRuntimeParametersMap().get("catentryId");
        this.currency = (String)getRuntimeParametersMap().get("currency");
        this.uom = (String)getRuntimeParametersMap().get("uom");
        this.quantity = (Double)getRuntimeParametersMap().get("quantity");
        
        // Get the store ID. If price rule is specified, use the store id where the price rule is assigned.
        if(getPriceRule() != null) {
        	Integer iStoreId = PriceRuleComponentHelper.getStoreId();
            if(iStoreId != null) {
    		    this.storeId =  String.valueOf(iStoreId);
            }
        }
        
        // Call getOfferPriceWithSpecifiedCurrency in PriceRuleHelper to get the price value for this catentId in [price list Ids] with the specified currency. 
		// Use catentryPriceListOfferCache to check if the offer is already computed. (performance)
		BigDecimal priceInOffer = null;
		// extraDataMap and its offersForCatentryPriceListCache must be present in the runtime map.
		// If either is missing, the get on it throws NullPointerException.
		Map extendedMap = (Map)getRuntimeParametersMap().get("extraDataMap");
		Map offers4CatentryPriceListCache = (Map)extendedMap.get("offersForCatentryPriceListCache");
		// The key is built from the raw catentry string and the whole priceListId string, so the
		// same lists written in another order or with other spacing count as a separate entry.
		OffersForCatentryPriceListCacheKey tmpKey = new OffersForCatentryPriceListCacheKey(catentryIdStr, this.priceListIds);
		priceInOffer = (BigDecimal) offers4CatentryPriceListCache.get(tmpKey);
		
		// A cached NON_EXISTING_OFFER_PRICE is not null, so a known miss is not looked up again.
		if(priceInOffer == null) {
			// Cache miss - Compute the price for the given catentry.
			priceInOffer = PriceRuleHelper.getInstance().getOfferPriceWithSpecifiedCurrency
							(this.priceListIds, catentryIdStr, this.storeId, this.currency, this.uom, this.quantity, getRuntimeParametersMap());
	        
			if (priceInOffer == null){
		    	if(debugEnabled) {
		    		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No offer found for the catalog entry: " + catentryIdStr + ". Try to find its parent's offer." );
		    	}				
				
				// No offer found for the catalog entry. Try to retrieve its parent's offer (if any).
				// Single parent catalog entry is supported. (i.e. If one product has multiple parents, it only takes one of them). 
				Long catentryId = null;
				
				try
				{
				    // When parsing fails, catentryId stays null and the parent lookup below runs
				    // with a null id.
				    catentryId = Long.parseLong(catentryIdStr);
				}
				catch (NumberFormatException e)
				{
					if(debugEnabled) {
			    		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception: catentryId " + catentryIdStr + " can't be converted to number." );
					}
					e.printStackTrace();
				}
				// Parents are tried in list order, and the first one with an offer is used. This
				// differs from PriceListElementCmdImpl, which takes the lowest parent price.
				Map childToParent = PriceRuleHelper.getInstance().retrieveParentCatalogEntryIds(new Long[] {catentryId});
				List parentIDs = (List)childToParent.get(catentryId);
				if ((parentIDs != null) && (parentIDs.size() >0))
				{
					Long parentCatentryId = null;
					for (int j=0; j<parentIDs.size(); j++)
					{
						Long parentID = (Long)parentIDs.get(j);
						// Unlike the lookup for the child, this call passes no runtime parameters
						// map.
						BigDecimal tempPriceInParentOffer = PriceRuleHelper.getInstance().getOfferPriceWithSpecifiedCurrency
													(this.priceListIds, parentID.toString(), this.storeId, this.currency, this.uom, this.quantity);
						if (tempPriceInParentOffer != null) {
							priceInOffer = tempPriceInParentOffer;							
							parentCatentryId = parentID;
							break;
						}
					}
					if (priceInOffer != null)
					{
						if(debugEnabled) {
			    			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Offer found for parent catalog entry: " + parentCatentryId + " with price: " + priceInOffer );
				    	}											
					}
					// No offer found for its parent. 
					else
					{
						if(debugEnabled) {
			    			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No offer found for parent catalog entry." );
				    	}											
					}
				} else {
			    	if(debugEnabled) {
		    			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No parent found for catalog entry: " + catentryIdStr );
			    	}				
				}
			}
			// The sentinel lets a miss be cached, because the cache cannot tell a stored null from
			// a missing key.
			if(priceInOffer == null) {
				// Mapping value Null to NON_EXISTING_OFFER_PRICE to indicate that there is no valid offer.
				priceInOffer = PriceRuleConstants.NON_EXISTING_OFFER_PRICE;
			}
			// Both found prices and the miss sentinel are cached under the same key, and the
			// element command reads that key too.
			offers4CatentryPriceListCache.put(tmpKey, priceInOffer);
		} 
		
		// Evaluate the conditions: "yes" or "no" to determine whether the Catalog Entry ID exists in the list of Price List IDS.
		if(YES_IN_PRICE_LIST.equalsIgnoreCase(this.inPriceLists)){
			// equals on BigDecimal also compares scale, so a real price only counts as the
			// sentinel if it matches in both value and scale.
			if(!priceInOffer.equals(PriceRuleConstants.NON_EXISTING_OFFER_PRICE)) {
				conditionResult = Boolean.TRUE;
			}
		} else {
			if(NO_IN_PRICE_LIST.equalsIgnoreCase(this.inPriceLists)){
				if(priceInOffer.equals(PriceRuleConstants.NON_EXISTING_OFFER_PRICE)) {
					conditionResult = Boolean.TRUE;
				}
			}
		}
		
		if(debugEnabled) {
        	LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "price of catentry: " + catentryIdStr + " in price list: " + this.priceListIds + " is " + priceInOffer);
		}
		
		// 4. Store value that is to be returned to the Command Execution Pipeline 
		if(debugEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Offer price value: " + priceInOffer );
	    	LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "_condition evaluation result: " + conditionResult);
		}
		// Downstream pipeline commands read the outcome from this key in the shared
		// returned-object map.
		getReturnedObject().put("returnedObjectCondition", conditionResult);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, conditionResult);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.price.rule.commands.element.PriceRuleElementCmdImpl#validateParameters(java.util.Map)
	 */
	public List validateParameters(Map elementParameters)
	{
		// Collects an error for each mandatory parameter that is missing or blank. This method
		// sets the fields as a side effect.
		final String METHOD_NAME = "validateParameters";

		boolean debugEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
		}
        
        this.inPriceLists = (String)elementParameters.get(PARAM_IN_PRICE_LISTS);
        this.priceListIds = (String)elementParameters.get(PARAM_PRICELIST_ID);
        
        if(debugEnabled) {
        	LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "inPriceLists: " + this.inPriceLists + " price list IDs: " + this.priceListIds);
		}
		    
		List validationErrors = new ArrayList();
        // A whitespace-only value counts as missing. The value is not checked to be "yes" or "no"
        // here.
        if(this.inPriceLists == null || this.inPriceLists.trim().isEmpty()) {
			// Input parameter inPriceLists must be specified.
			ApplicationError validateError = new ApplicationError((short) 0,
					"_ERR_PRICE_MANDATORY_PARAMETER_MISSING",
					new Object[] { PARAM_IN_PRICE_LISTS }, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
        }
		
		if(this.priceListIds == null || this.priceListIds.trim().isEmpty()) {
			// Input parameter priceListId must be specified.
			ApplicationError validateError = new ApplicationError((short) 0,
					"_ERR_PRICE_MANDATORY_PARAMETER_MISSING",
					new Object[] { PARAM_PRICELIST_ID }, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
		}
		
		return validationErrors;
	}
}
