package com.ibm.commerce.search.connector.wc.indexload.mediator;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.indexload.mediator.SearchIndexLoadNoOperationMediator;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;

import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class splits the combined "price" field into one price field
 * per "name:value" entry.
 */
public class WCIndexLoadPriceMediator extends SearchIndexLoadNoOperationMediator {
	
	/**
     * Source code copyright statement, not used.
     */
    private static final String COPYRIGHT =
       "(c) Copyright International Business Machines Corporation 1996,2008";
    
    /*
     * Classname.
     */
    private static final String CLASSNAME = 
        WCIndexLoadPriceMediator.class.getName();

    /**
     * Logger for logging messages.
     */
    private static final Logger LOGGER = 
        LoggingHelper.getLogger(WCIndexLoadPriceMediator.class);
    
	
	/**
	 * Replaces the "price" field of the given document map with
	 * one <code>Float</code> field per price entry.
    */
	@Override
	public Object transform(Object data) throws SearchIndexLoadException {
		/*
		 * Method Name.
		 */
		final String METHODNAME = "transform(Object)";
		
		/*
		 * Trace entry.
		 */
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object [] {data});
		}
		
		/*
		 * Call super class.
		 */
		super.transform(data);
		
		// The data is expected to be a map from field name to value. Any other type fails here
		// with a ClassCastException.
		@SuppressWarnings("unchecked")
		Map<String, Object> dataMap = (Map<String, Object>) data;

		if(dataMap.get("price") != null) {
			Object price = dataMap.get("price");

			// StringTokenizer treats each character of "||" as a separate delimiter, so single and
			// double bars both split entries and empty entries are skipped. For example,
			// "p1:9.5||p2:10" yields the tokens "p1:9.5" and "p2:10".
			StringTokenizer st = new StringTokenizer(price.toString(), "||");

			while (st.hasMoreTokens()) {
				String currPair = (String)st.nextElement();
				
				// The last colon is used, so a field name may itself contain colons. For example,
				// "a:b:3.0" gives the field "a:b" with the value 3.0.
				int i = currPair.lastIndexOf(":");
				if (i < 0) {
		    			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "ignoring invalid data format: " + currPair + "(" + dataMap.get(0) + ")");
					continue;
				}
				String priceFieldName = currPair.substring(0,i);
				String sprice = currPair.substring(i+1);
				
				// A value that is not a valid float throws NumberFormatException, which stops the
				// whole transform rather than skipping that entry.
				Float newprice = Float.valueOf(sprice);

				// put new price attribute back to data map.
				dataMap.put(priceFieldName, newprice);
			}
			// The combined field is removed only after all entries are split. A pair whose name is
			// "price" is therefore removed along with it.
			dataMap.remove("price");
			
		} else {
			// This is logged at WARNING level but only when general tracing is enabled.
			if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "nothing to process");
			}
		}

		/*
		 * Trace exit.
		 */
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.exiting(CLASSNAME, METHODNAME, dataMap);
		}
		return dataMap;

    
	}	
}
