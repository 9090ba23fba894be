package com.ibm.commerce.store.utils;

import com.ibm.commerce.component.registry.StoreRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

/**
 * This utility class provides access to store properties.
 *
 */
public class StoreHelper
{
   
   private static final String COPYRIGHT = "(c) Copyright Sample Software Inc. 1996,2008";
    private static final String CLASSNAME = StoreHelper.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(StoreHelper.class);
    
	/**
	 * Finds the priceMode for the given store using the StoreRegistry.
	 * @param profileName
	 * @param storeId
	 * @return The priceMode of the store.
	 */
	public static String getPriceMode(String profileName,String storeId)
	{
	    final String METHODNAME = "getPriceMode(String profileName, String storeId)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {  LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {profileName,storeId}); }
		String price = null;
		// Assumes the registry knows the store; if findByStoreId returns null, this line throws a
		// NullPointerException.
		price =  StoreRegistry.getInstance().findByStoreId(Integer.parseInt(storeId)).getPriceMode();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {  LOGGER.exiting(CLASSNAME,METHODNAME,price); }
		return price; 
	}
	
	/**
	 * Finds the unregister marketing event for the given store using the StoreRegistry.
	 * @param profileName
	 * @param storeId
	 * @return The unregister marketing event of the store.
	 */
	public static String getUnRegisterMarketingEvent(String profileName,String storeId)
	{
	    final String METHODNAME = "getUnRegisterMarketingEvent(String profileName, String storeId)";
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {  LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {profileName,storeId}); }
		String unregisterMktEvent = null;
		unregisterMktEvent =  StoreRegistry.getInstance().findByStoreId(Integer.parseInt(storeId)).getUnRegisterMarketingEvent();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {  LOGGER.exiting(CLASSNAME,METHODNAME,unregisterMktEvent); }
		return unregisterMktEvent; 
	}
	

}
