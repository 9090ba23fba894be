package com.ibm.commerce.price.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.PriceListIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationFactoryImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.database.DBManager;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.price.facade.datatypes.PriceListType;
import com.ibm.commerce.price.utils.PriceTool;

import java.util.logging.Logger;

/**
 * ListPriceOfferMediator loads list price entities into the list price list of the store.
 * When the list price list is enabled, it sets the id of that price list on the noun
 * before the noun is mediated.
 */
public class ListPriceOfferMediator extends DefaultOfferMediator {
	private static final String COPYRIGHT = 
      "(c) Copyright International Business Machines Corporation 1996,2008";
    private static final String CLASSNAME = ListPriceOfferMediator.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(ListPriceOfferMediator.class);
	
	/**
	 * When the list price list is disabled, the noun is skipped entirely and nothing is loaded or
	 * deleted.
	 */
	protected void transform(Object noun, boolean deleteFlag)
			throws DataLoadException {
		final String METHODNAME = "transform()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    noun, Boolean.valueOf(deleteFlag) });
        }
		// check if list price list is enabled, using the target database connection
		Integer storeId = Integer.valueOf(getContextStoreID());
		Boolean isListPriceListEnabled = PriceTool.isListPriceListEnabled(storeId, DBManager.getInstance().getTargetDatabaseConnection().getConnection()); 
        if (isListPriceListEnabled) {
            composeListPriceListIdentifier((PriceListType) noun, storeId);
            super.transform(noun, deleteFlag);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))   {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
	
	/**
	 * Set the default list price list to loaded noun.
	 * @param priceListNoun
	 */
	protected void composeListPriceListIdentifier(PriceListType priceListNoun, Integer storeId) throws DataLoadException{
		final String METHODNAME = "composeListPriceListIdentifier()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    priceListNoun, storeId });
        }
		// An identifier is created when missing so that the unique id can be set on it below.
		if(priceListNoun.getPriceListIdentifier() == null)
		{
			PriceListIdentifierType listPriceIdt = CommerceFoundationFactoryImpl.eINSTANCE.createPriceListIdentifierType();
			priceListNoun.setPriceListIdentifier(listPriceIdt);
		} 
		// Any unique id already on the noun is overwritten, so list prices always go to the
		// store's list price list.
		String listPriceList = PriceTool.findListpriceListIdByStoreIdInJ2SE(storeId, true, DBManager.getInstance().getTargetDatabaseConnection().getConnection());
		priceListNoun.getPriceListIdentifier().setUniqueID(listPriceList);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, "The price list in noun is: " + priceListNoun.getPriceListIdentifier().getUniqueID()); 
        }
	}
	 
}
