package com.ibm.commerce.price.rule.commands.element;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.price.facade.server.helpers.PriceRuleComponentHelper;
import com.ibm.commerce.price.rule.runtime.util.OffersForCatentryPriceListCacheKey;
import com.ibm.commerce.price.rule.runtime.util.PriceRuleConstants;
import com.ibm.commerce.price.rule.runtime.util.PriceRuleHelper;
import com.ibm.commerce.price.utils.MonetaryAmount;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implementation - Command for Price List Element.
 */
public class PriceListElementCmdImpl extends PriceRuleElementCmdImpl implements PriceRuleElementCmd 
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** Class Name. */
    public static final String CLASSNAME = "com.ibm.commerce.price.rule.commands.element.PriceListElementCmdImpl";

	/** Logger used by the class. */
	private static final Logger LOGGER = LoggingHelper.getLogger(PriceListElementCmdImpl.class);	
	
	/** Parameter for Price List Id. */
	private static final String PARAM_PRICELIST_ID = "priceListId";

	/** The input price list Id from PriceList element. */
	private Long priceListId = null;
	
    /** The input catentry Id. */
    private Long catentryId = null;
    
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
	public PriceListElementCmdImpl() 
	{
		super();
	}
  
	/* (non-Javadoc)
	 * @see com.ibm.commerce.price.rule.commands.element.PriceRuleElementCmdImpl#performExecute()
	 */
	public void performExecute() throws Exception {
		// Puts a MonetaryAmount under "returnedObjectOffers" and the list id under "PriceListId"
		// only when an offer exists. Otherwise nothing is written.
		final String METHOD_NAME = "performExecute";

		boolean debugEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

        // Get the store ID. If price rule is specified, use the store id where the price rule is assigned.
        if(getPriceRule() != null) {
        	Integer iStoreId = PriceRuleComponentHelper.getStoreId();
            if(iStoreId != null) {
    		    this.storeId =  String.valueOf(iStoreId);
            }
        }
        
    	this.currency = (String)getRuntimeParametersMap().get("currency");
    	this.uom = (String)getRuntimeParametersMap().get("uom");
		
		String catentryIdStr = (String)getRuntimeParametersMap().get("catentryId");
		
	    String priceListIdStr = (String)getElementParameters().get(PARAM_PRICELIST_ID);
	    this.quantity = (Double) getRuntimeParametersMap().get("quantity");

	    try
	    {
	        // When parsing fails, priceListId stays null, and priceListId.toString() in
	        // calculateNonComponentBaseOffer then throws NullPointerException. The same applies to
	        // catentryId below, unless the cache already holds that key.
	        this.priceListId = Long.parseLong(priceListIdStr);
	    }
	    catch (NumberFormatException e)
	    {
	    	if(debugEnabled) {
	    		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception: priceListId " + priceListIdStr + " can't be converted to number." );
	    	}
	    	e.printStackTrace();
	    }

	    try
	    {
	        this.catentryId = Long.parseLong(catentryIdStr);
	    }
	    catch (NumberFormatException e)
	    {
	    	if(debugEnabled) {
	    		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception: catentryId " + catentryIdStr + " can't be converted to number." );
	    	}
	    	e.printStackTrace();
	    }

	    // Store id, currency, uom and quantity must be set before this call, because the lookup
	    // uses these fields.
	    MonetaryAmount baseOffer = calculateNonComponentBaseOffer();
	    if(baseOffer != null)
	    {
	    	if(debugEnabled) {
		    	LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "_base offer found" + baseOffer.getValue() + " " + baseOffer.getCurrency() + " for catentry " + catentryId 
			    		+ ", in price list " + priceListId);
	    	}
	    	this.getReturnedObject().put("returnedObjectOffers", baseOffer);
	    	this.getReturnedObject().put("PriceListId", this.priceListId);
	    } 
	    else
	    {
	    	if(debugEnabled) {
	    		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "_base offer not found for catentry " + catentryId 
		    		+ ", in price list " + priceListId);
	    	}
	    }

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}	
	
	/**
	 * This method validates the input elementParameters.
	 * Returns error if price List id is not specified.
	 * 
	 * @param elementParameters - input parameters for Price List Element.
     * @return The validation errors, if any. If Element Parameters are valid will return empty list.
	 */
	public List validateParameters(Map elementParameters)
	{
		final String METHOD_NAME = "validateParameters";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
		}		
		
        List validationErrors = new ArrayList();
        
        String priceListIdStr = (String) elementParameters.get(PARAM_PRICELIST_ID);
        // Only null or empty is rejected here. Whitespace or a non-numeric value passes and fails
        // later at parse time.
        if (priceListIdStr == null || priceListIdStr.toString().length() == 0)
        {
			// Input parameter priceListId must be specified.
			ApplicationError validateError = new ApplicationError((short) 0,
	                    "_ERR_PRICERULE_ELEMENT_NO_PRICELIST_ID", null, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
        }
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
		}
		
		return validationErrors;
	}
    
	/**
     * Calculate non-component base offers, which are not part of Component,
     * for an item matching an eligibility in a price rule.
     * 
	 * @return MonetaryAmount
	 * @throws Exception
	 */
	private MonetaryAmount calculateNonComponentBaseOffer() throws Exception {
		// Returns null when neither the item nor any of its parents has an offer in the price
		// list. The currency comes from the runtime parameters, not from the offer.
		final String METHOD_NAME = "calculateNonComponentBaseOffer";
		
		boolean debugEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}		
		
		// Compute the price for the given catentry.
		MonetaryAmount baseOffer = null;
		BigDecimal priceInOffer = null;
		
		// Use catentryPriceListOfferCache to check if the offer is already computed. (performance)
		Map extendedMap = (Map)getRuntimeParametersMap().get("extraDataMap");
		Map offers4CatentryPriceListCache = (Map)extendedMap.get("offersForCatentryPriceListCache");
		// This key is built from Long ids, while the condition command builds it from strings, so
		// the two commands may not share entries.
		OffersForCatentryPriceListCacheKey tmpKey = new OffersForCatentryPriceListCacheKey(catentryId, priceListId);
		priceInOffer = (BigDecimal)offers4CatentryPriceListCache.get(tmpKey);
		
		if(priceInOffer == null) {
			// Cache miss - Compute the price for the given catentry.
			priceInOffer = PriceRuleHelper.getInstance().getOfferPriceWithSpecifiedCurrency
								(priceListId.toString(), catentryId.toString(), this.storeId, this.currency, this.uom, this.quantity, getRuntimeParametersMap());
			if (priceInOffer == null)
			{
		    	if(debugEnabled) {
		    		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No offer found for the catalog entry: " + catentryId + ". Try to find its parent's offer." );
		    	}
				Map childToParent = PriceRuleHelper.getInstance().retrieveParentCatalogEntryIds(new Long[] {catentryId});
		    	// If multiple parents are found, take the min price among the parent offers.
				List parentIDs = (List)childToParent.get(catentryId);
				if ((parentIDs != null) && (parentIDs.size() >0))
				{
					BigDecimal priceInParentOffer = null;
					Long parentCatentryId = null;
					for (int i=0; i<parentIDs.size(); i++)
					{
						Long parentID = (Long)parentIDs.get(i);
						BigDecimal tempPriceInParentOffer = PriceRuleHelper.getInstance().getOfferPriceWithSpecifiedCurrency
													(priceListId.toString(), parentID.toString(), this.storeId, this.currency, this.uom, this.quantity, getRuntimeParametersMap());
						// The comparison keeps the lowest parent price. For example, parent prices
						// 12.00, none and 9.50 give 9.50. When two prices are equal, the first
						// parent wins.
						if (tempPriceInParentOffer != null &&
								(priceInParentOffer == null ||
										priceInParentOffer.compareTo(tempPriceInParentOffer) > 0)) {
							priceInParentOffer = tempPriceInParentOffer;
							parentCatentryId = parentID;
						}
					}
					if (priceInParentOffer != null)
					{
						if(debugEnabled) {
			    			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Offer found for parent catalog entry: " + parentCatentryId + "price: " + priceInParentOffer );
				    	}						
						priceInOffer = priceInParentOffer;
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
		    			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No parent found for catalog entry: " + catentryId );
			    	}					
				}
			}
			if(priceInOffer == null) {
				// Mapping value Null to NON_EXISTING_OFFER_PRICE to indicate that there is no valid offer.
				priceInOffer = PriceRuleConstants.NON_EXISTING_OFFER_PRICE;
			}
			// Add computed price into the offersForCatentryPriceListCache keyed by the input parameters.
			offers4CatentryPriceListCache.put(tmpKey, priceInOffer);
		}
		
		// The sentinel marks "no offer", so only a real price becomes a MonetaryAmount.
		if (!priceInOffer.equals(PriceRuleConstants.NON_EXISTING_OFFER_PRICE))
		{
			baseOffer = new MonetaryAmount(priceInOffer, currency);
			if(debugEnabled) {
	    		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Offer found for catalog entry: " + catentryId );				
			}            
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, baseOffer);
		}
		return baseOffer;
	}
}
