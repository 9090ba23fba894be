package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.facade.datatypes.CatalogEntryType;
import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.PriceListExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PriceListIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UnitPriceType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartPostActionCmdImpl;
import com.ibm.commerce.foundation.server.command.bod.ActionExpression;
import com.ibm.commerce.order.beans.OfferDataBean;
import com.ibm.commerce.order.beans.TradingPositionContainerDataBean;
import com.ibm.commerce.order.objects.OfferAccessBean;
import com.ibm.commerce.price.facade.client.PriceFacadeClient;
import com.ibm.commerce.price.facade.datatypes.PriceEntryType;
import com.ibm.commerce.price.facade.datatypes.PriceListType;
import com.ibm.commerce.price.facade.datatypes.impl.PriceFactoryImpl;
import com.ibm.commerce.price.facade.server.exception.PriceApplicationException;
import com.ibm.commerce.price.utils.PriceTool;

import java.util.Enumeration;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * this command handles the PRICE_LIST Noun, which is for list price. 
 * 1 add a list price for a catalog entry
 * 2 update a list price for a catalog entry
 * 3 delete a list price for a catalog entry
 */
public class ChangeListPriceListCmdImpl extends
        AbstractChangeNounPartPostActionCmdImpl {

    /**
     * The copyright.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * The class logger.
     */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(ChangeListPriceListCmdImpl.class);

    /** The class name. */
    private static final String CLASSNAME = ChangeListPriceListCmdImpl.class
            .getName();

    // Instance of the PriceFacadeClient to call the Price Facade
    private PriceFacadeClient myPriceFacadeClient;

    /**
     * Adds, changes or deletes the list price of the catalog entry in the
     * store's list price list for each action expression.
     * 
     * @exception Exception
     *                if the store or the list price list cannot be found, or
     *                the price facade call fails
     */
    @SuppressWarnings("unchecked")
    public void performExecute() throws Exception {

        final String METHOD_NAME = "performExecute";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        // get catalog entry from command context
        CatalogEntryType aNounType = (CatalogEntryType)this.getNoun();
        // The unique ID must parse as a long later on, or Long.valueOf throws
        // NumberFormatException.
        String catEntryId = aNounType.getCatalogEntryIdentifier().getUniqueID();
		
        // get list price amount
        UnitPriceType listPrices = aNounType.getListPrice();
        
        // get current storeId
        Integer currentStoreId = PriceTool
				.resolveCatalogEntryOwnerStoreId(aNounType);
		if (currentStoreId == null) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.INFO, CLASSNAME, METHOD_NAME,
						"Unable to get store Id, returning empty object.");
			}
			throw new PriceApplicationException("_ERR_NO_STORE_FOUND",
					null, CLASSNAME, METHOD_NAME);
		}
        
		// find the active list price list container Id
		Long listPriceListId = null;
		// Only the first active "List" price list of the store is used; if there is none the
		// command fails before any action runs.
		List<TradingPositionContainerDataBean> tpcs = PriceTool
				.findPriceListByStoreIdAndUsage(currentStoreId,
						"List", true);
		if (tpcs.size() > 0) {
			listPriceListId = tpcs.get(0).getTradingPositionContainerIdInEJBType();
		} else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
						"List Price List does not exsit for store "
								+ currentStoreId);
			}
			throw new PriceApplicationException(
					"_ERR_LIST_PRICE_LIST_ID_CANNOT_BE_FOUND",
					new Object[] { currentStoreId }, CLASSNAME, METHOD_NAME);
		}

        // process each action expression
		List<ActionExpression> actions = this.getActionExpressions();
        // Each action builds its own price list noun, so the alternative price set by one action
        // never leaks into the next.
        for( int i = 0; i < actions.size(); i++) {
        		ActionExpression action = actions.get(i);

                // creat price list noun based on active price list container to update
                PriceListType priceListType = composePriceListNoun(catEntryId, listPrices, currentStoreId, listPriceListId);
                
                // the price to persist is the only alternative currency price of the price entry
                List alternativePrices = ((PriceEntryType)priceListType.getPriceEntry().get(0)).getPrice().getAlternativeCurrencyPrice();
                
                // clean all previous auto-generated alternate prices
            	alternativePrices.clear();
                
            	// The price list then carries exactly one alternative currency price, the amount
            	// from this action.
            	alternativePrices.add((MonetaryAmountType)action.getActionExpressionObject());
            	
                
                // find offer id from catalog entry
                String offerQualifer = getOfferQualifierByCatEntryIdAndPriceListId(Long.valueOf(catEntryId), listPriceListId);
    			// A non-null qualifier means an offer already exists for this entry in the list
    			// price list, which decides add versus change below.
    			if (offerQualifer != null) {  
    				((PriceEntryType)priceListType.getPriceEntry().get(0)).setQualifier(offerQualifer);
    			}
                
                String actionCode = action.getActionCode();
                // Add and Change behave the same: both create an entry when no offer exists and
                // update it otherwise.
                if( "Add".equals( actionCode ) || "Change".equals( actionCode )){
                	if (offerQualifer == null) {
                		if (LoggingHelper.isTraceEnabled(LOGGER)) {  
                			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "create new list price entry for catalog entry " + catEntryId);
                		}
                		//add list price
             			getPriceClient().addPriceEntry(priceListType);
                	}
                	else {
                		if (LoggingHelper.isTraceEnabled(LOGGER)) {  
                			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "update list price entry for catalog entry " + catEntryId);
                		}
                 		// update price
             			getPriceClient().changePriceEntryAlternativePrice( priceListType );
                	} 			
                }
                else if (offerQualifer != null && "Delete".equals( actionCode )) {
                	if (LoggingHelper.isTraceEnabled(LOGGER)) {  
                		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "delete list price entry for catalog entry " + catEntryId);
                	}
                	getPriceClient().deletePriceEntryAlternativePrice( priceListType );                  				
                }
                else {
                	if (LoggingHelper.isTraceEnabled(LOGGER)) {  
                		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Unknown action code :" + actionCode);
                	}
                }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
    }

    /**
     * Builds a price list with one price entry for the catalog entry, minimum quantity 1 in unit
     * C62, identified by the price list id and the owner store id. The caller relies on that
     * single entry at index 0.
     */
    private PriceListType composePriceListNoun(String catEntryId, UnitPriceType listPrices, Integer currentStoreId, Long priceListId) throws NumberFormatException {

    	final String METHODNAME = "composePriceListNoun";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object [] {catEntryId, listPrices, currentStoreId, priceListId});
		}
		
	    // create price list Entry, 
	    PriceEntryType aNewPriceEntry = PriceFactoryImpl.eINSTANCE.createPriceEntryType();
	        
	  	// set catentry id
	  	CatalogEntryIdentifierType catalogIdType = CommerceFoundationFactory.eINSTANCE.createCatalogEntryIdentifierType();
		catalogIdType.setUniqueID(catEntryId);
		aNewPriceEntry.setCatalogEntryIdentifier(catalogIdType);

		// set price
		aNewPriceEntry.setPrice(listPrices);

		// minimum quantity of one, in quantity unit C62
		aNewPriceEntry.setMinimumQuantity(Double.valueOf("1.0"));
		aNewPriceEntry.setQuantityUnit("C62");

	  	PriceListType priceListType = PriceFactoryImpl.eINSTANCE.createPriceListType();
	      
	  	// set price entry
	  	priceListType.getPriceEntry().add(aNewPriceEntry);
	  	
		PriceListIdentifierType aPriceListIdType = CommerceFoundationFactory.eINSTANCE.createPriceListIdentifierType();
		aPriceListIdType.setUniqueID(Long.toString(priceListId));
		
		// external identifier of the price list
		PriceListExternalIdentifierType priceListExtIdType = CommerceFoundationFactory.eINSTANCE.createPriceListExternalIdentifierType();
		
        // store Id of the catalog entry owner store
		StoreIdentifierType storeIdType = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
		// Integer.toString throws NullPointerException on a null store id; performExecute rejects
		// null before calling.
		storeIdType.setUniqueID(Integer.toString(currentStoreId));
		priceListExtIdType.setStoreIdentifier(storeIdType);
		
		aPriceListIdType.setExternalIdentifier(priceListExtIdType);
		priceListType.setPriceListIdentifier(aPriceListIdType);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, priceListType);
		}

		return priceListType;
    }
    
    /**
     * Returns the identifier of the first offer found for the catalog entry in the price list, or
     * null if none is found. Any lookup failure is traced and also yields null, so the caller then
     * adds a new entry.
     */
    private String getOfferQualifierByCatEntryIdAndPriceListId(Long catentryId, Long priceListId)
    {
    	final String METHODNAME = "getOfferQualifierByCatEntryIdAndPriceListId";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object [] {catentryId, priceListId});
		}	
    	
    	String qualifier = null;
        try {
        	// find offer id from catalog entry
            Enumeration<OfferAccessBean> possibleOffers =  new OfferAccessBean().findByCatalogEntryAndTradingPositionContainer(catentryId, priceListId);

            if(possibleOffers!=null && possibleOffers.hasMoreElements())
            {
                OfferDataBean targetOffer = new OfferDataBean();
                OfferAccessBean aBean = possibleOffers.nextElement();
                targetOffer.setDataBeanKeyOfferId(aBean.getOfferId());
                DataBeanManager.activate(targetOffer);  
                qualifier = targetOffer.getIdentifier();
            }
        }
        catch (Exception e) {
        	if (LoggingHelper.isTraceEnabled(LOGGER)) {  
        		LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Exception: " +e);
        	}
         }         
         if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
 			LOGGER.exiting(CLASSNAME, METHODNAME, qualifier);
 		}	
         return qualifier;
    }
      
    /**
     * Get the client helper for price facade.
     * 
     * @return PriceFacadeClient
     */
    private PriceFacadeClient getPriceClient() {
        // Lazily created once per command instance and reused for every action.
        if (myPriceFacadeClient == null) {
            myPriceFacadeClient = new PriceFacadeClient();
        }
        return myPriceFacadeClient;
    }
}
