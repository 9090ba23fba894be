/*
 * Looks up the offer price of one catalog entry in one price list for a price rule element, and
 * hands it back through the returned-object map. performExecute copies the store, currency, unit
 * of measure, quantity and catalog entry id from the runtime parameters into fields, along with
 * the price list id from the element parameters. It then calls calculateNonComponentBaseOffer,
 * which reads those fields. That method checks a cache keyed by catalog entry and price list,
 * queries the price helper on a miss, falls back to the cheapest parent entry's offer, and caches
 * a sentinel when nothing is found. validateParameters checks only that a price list id is
 * present.
 */
package com.ibm.commerce.price.rule.commands.element;

import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.price.facade.server.helpers.PriceRuleComponentHelper;
import com.ibm.commerce.price.rule.runtime.util.OffersForCatentryPriceListCacheKey;
import com.ibm.commerce.price.rule.runtime.util.PriceRuleConstants;
import com.ibm.commerce.price.rule.runtime.util.PriceRuleHelper;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>This class looks up the price list price for the catalog entry.</p>
 */
public class PriceListElementCmdImpl extends PriceRuleElementCmdImpl implements PriceRuleElementCmd {

	public static final String COPYRIGHT = "(c) Copyright Example Corp 1996,2008";

	public static final String CLASSNAME = "com.ibm.commerce.price.rule.commands.element.PriceListElementCmdImpl";

	/** The logging helper reference */
	private static final Logger LOGGER = LoggingHelper.getLogger(PriceListElementCmdImpl.class);

	/**
	 * The priceListId parameter name
	 */

	private static final String PARAM_PRICELIST_ID = "priceListId";

	/**
	 * priceListId
	 */
	private Long priceListId = null;

	/**
	 * saving the catentryId variable
	 */
	private Long catentryId = null;

	/**
	 * saving the quantity variable
	 */
	private Double quantity = null;

	/**
	 * saving the storeId variable
	 */
	private String storeId = null;

	/**
	 * saving the currency variable
	 */
	private String currency = null;

	/**
	 * saving the uom variable
	 */
	private String uom = null;
	
	/**
	 * Perform the real execution of this command. The framework calls this
	 * method internally. To run this command directly, call the execute()
	 * method.
	 * 
	 * Together with the map returned from the getReturnedObject() method,
	 * the price, in the given currency, for the catalog entry is returned.
	 * 
	 * @exception Exception
	 *                - Any exception thrown while performing the main logic of
	 *                this command.
	 */
	@Override
	public void performExecute() throws Exception {
		final String METHOD_NAME = "performExecute";
		final boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "performExecute");
		}
		// The store id is filled in only when a price rule is attached to this element; otherwise
		// the field keeps its prior value, null on a new instance, and is passed as such to the
		// offer lookup.
		if (this.getPriceRule() != null){
			Integer iStoreId = PriceRuleComponentHelper.getStoreId();
			if(iStoreId != null){
				this.storeId = String.valueOf(iStoreId);
			}
		}
		// These values come from the runtime parameter map through unchecked casts, so a value of
		// another type fails here with ClassCastException, and an absent key yields null.
		this.currency = (String) (this.getRuntimeParametersMap().get("currency"));
		this.uom = (String) (this.getRuntimeParametersMap().get("uom"));
		String catentryIdStr = (String) (this.getRuntimeParametersMap().get("catentryId"));
		// The price list id comes from the element's own configuration, not the runtime map;
		// validateParameters only checks that it is non-empty, so a non-numeric value is first
		// caught below.
		String priceListIdStr = (String) this.getElementParameters().get(PARAM_PRICELIST_ID);
        this.quantity = (Double) (this.getRuntimeParametersMap().get("quantity"));
		// Long.parseLong throws NumberFormatException for null as well as for text such as "abc";
		// either failure is only logged, priceListId keeps its previous value, and execution
		// continues.
		try{
			this.priceListId = Long.parseLong(priceListIdStr);
		}catch (NumberFormatException nfe) {
            if (isTraceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception: " + "priceListId "+this.priceListId + " can't be converted to number.");
            }
            nfe.printStackTrace();
        }
			
		// Unlike the price list id, an unparsable catalog entry id ends the command with an
		// application error when the field is still null, as it is on a new instance.
		try{
			this.catentryId = Long.parseLong(catentryIdStr);
		}catch (NumberFormatException nfe) {
            if (isTraceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception: " + "catentryId "+this.catentryId + " can't be converted to number.");
            }
            if(this.catentryId==null){
            	if (isTraceEnabled) {
            		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception: " + "catentryId is null.");
            	}
            	throw new ECApplicationException(ECMessage._ERR_NULL_EXCEPTION, CLASSNAME, METHOD_NAME,
            			ECMessageHelper.generateMsgParms("The catalog entry id can not be null "));
            }
        }
				
		// The lookup reads the fields set above, so it has to run after all of them.
		MonetaryAmount baseOffer = calculateNonComponentBaseOffer();
		if (baseOffer != null) {
			if (isTraceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "_base offer found" + baseOffer.getValue() + " "+ baseOffer.getCurrency()+ " for catentry "+this.catentryId+", in price list "+this.priceListId);
			}
			// Callers read the offer under "returnedObjectOffers" and its list under
			// "PriceListId"; with no offer only the price list id is put, and only when it is
			// non-null.
			this.getReturnedObject().put("returnedObjectOffers", baseOffer);
			this.getReturnedObject().put("PriceListId", this.priceListId);
		} else {
			if(priceListId!=null){
				this.getReturnedObject().put("PriceListId", this.priceListId);
			}
			if (isTraceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "_base offer not found for catentry "+this.catentryId+", in price list "+this.priceListId);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "performExecute");
		}
		
	}

	/**
	 * This method validates the element parameters and returns a list of errors
	 * that were detected. The priceListId parameter is required.
	 * 
	 * @param elementParameters -
	 *            Map with element parameters.
	 * 
	 * @return List of errors.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List validateParameters(Map elementParameters) {
		final String METHOD_NAME = "validateParameters";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "validateParameters", elementParameters);
		}

		// An empty list means the parameters are valid.
		List validationErrors = new ArrayList();
		
		String priceListIdStr = (String) elementParameters.get(PARAM_PRICELIST_ID);
		// Only presence is checked; a value such as "abc" passes here and then fails to parse in
		// performExecute.
		if (priceListIdStr == null || priceListIdStr.toString().length() == 0) {
			ApplicationError validateError = new ApplicationError(
					(short) 0,
					"_ERR_PRICERULE_ELEMENT_NO_PRICELIST_ID", null, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "validateParameters", validationErrors);
		}

		return validationErrors;
	}

	/**
	 * Returns the offer price of the catalog entry in the price list. If the
	 * entry has none, the lowest offer price of its parents is used. Results
	 * are kept in the offers cache of the extra data map.
	 */
	private MonetaryAmount calculateNonComponentBaseOffer() throws Exception {
		final String METHOD_NAME = "calculateNonComponentBaseOffer";
		final boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "calculateNonComponentBaseOffer");
		}

		MonetaryAmount baseOffer = null;
		BigDecimal priceInOffer = null;
		
		// The cache map sits inside the runtime parameters' extraDataMap, so it is shared by all
		// code holding that map; a missing extraDataMap or missing cache entry makes this lookup
		// throw NullPointerException.
		Map offers4CatentryPriceListCache = (Map)((Map)(this.getRuntimeParametersMap().get("extraDataMap"))).get("offersForCatentryPriceListCache");
		// The key pairs catalog entry with price list, so the same entry in another list is cached
		// separately.
		OffersForCatentryPriceListCacheKey tmpKey = new OffersForCatentryPriceListCacheKey(catentryId, priceListId);
		priceInOffer = (BigDecimal) offers4CatentryPriceListCache.get(tmpKey);
		
		// Null means a cache miss; a cached sentinel is non-null and so skips every helper query
		// below.
		if (priceInOffer == null) {
			// The entry's own offer is queried first; toString is called on both ids, so
			// priceListId and catentryId must both be set by now.
			priceInOffer = PriceRuleHelper.getInstance().getOfferPriceWithSpecifiedCurrency(this.priceListId.toString(), this.catentryId.toString(), this.storeId, this.currency, this.uom, this.quantity, getRuntimeParametersMap());
			if(priceInOffer==null){
				
				if (isTraceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No offer found for the catalog entry: "+this.catentryId+". Try to find its parent's offer.");
				}
				// Parents are looked up only when the entry has no offer of its own; the result is
				// read as a map from the child id to a list of parent ids.
				Map childToParent  = PriceRuleHelper.getInstance().retrieveParentCatalogEntryIds(new Long[]{catentryId});
				List parentIDs = (List)childToParent.get(this.catentryId);
				if(parentIDs!=null && parentIDs.size()>0){
					BigDecimal priceInParentOffer = null;
					Long parentCatentryId = null;
					for(int i=0;i<parentIDs.size();i++){
						Long parentID = (Long) parentIDs.get(i);
						BigDecimal tempPriceInParentOffer = PriceRuleHelper.getInstance().getOfferPriceWithSpecifiedCurrency(this.priceListId.toString(), parentID.toString(), this.storeId, this.currency, this.uom, this.quantity, getRuntimeParametersMap());
						// Keeps the lowest parent price, the first parent winning ties: for parent
						// prices 12, none and 9, the first pass stores 12, the second skips, and
						// the third replaces it with 9 because 12 compared to 9 is positive.
						if(tempPriceInParentOffer!=null && (priceInParentOffer==null || priceInParentOffer.compareTo(tempPriceInParentOffer)>0)){
							priceInParentOffer = tempPriceInParentOffer;
							parentCatentryId = parentID;
						} 
					}
					if(priceInParentOffer!=null){
						if (isTraceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Offer found for parent catalog entry: "+parentCatentryId+"price: "+priceInParentOffer);
						}
						priceInOffer = priceInParentOffer;
					}
					else{
						if (isTraceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No offer found for parent catalog entry.");
						}						
					}
				}
				else{
					if (isTraceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No parent found for catalog entry: "+this.catentryId);
					}
				}
			}
			// When neither the entry nor any parent has an offer, a sentinel is cached so later
			// lookups with the same key skip these queries.
			if (priceInOffer == null) {
				priceInOffer = PriceRuleConstants.NON_EXISTING_OFFER_PRICE;
			}
				
			offers4CatentryPriceListCache.put(tmpKey, priceInOffer);
		}
		
		// Only a real price becomes a MonetaryAmount, tagged with the requested currency; the
		// sentinel yields null, which performExecute treats as no offer.
		if (!priceInOffer.equals(PriceRuleConstants.NON_EXISTING_OFFER_PRICE)) {
			
			baseOffer =  new MonetaryAmount(priceInOffer, this.currency);
			if (isTraceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Offer found for catalog entry: "+this.catentryId);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "calculateNonComponentBaseOffer", baseOffer);
		}

		return baseOffer;
	}
}
