/*
 * Turns a single packed price column of a row map into separate numeric fields. transform first
 * runs the inherited transform. It then splits the price value on the pipe character, reads each
 * element as fieldName:price and stores the price as a Float under that field name. Finally it
 * drops the original price entry. init only traces.
 */
package com.ibm.commerce.search.indexload.mediator;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;

import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Splits the price column into separate price fields
 *
 */
public class SearchIndexLoadContractPriceMediator extends SearchIndexLoadNoOperationMediator{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    private static final String CLASSNAME = SearchIndexLoadContractPriceMediator.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SearchIndexLoadContractPriceMediator.class);

    public  SearchIndexLoadContractPriceMediator(){
		
	}
/* (non-Javadoc)
 * 
 * @see com.ibm.commerce.search.indexload.mediator.SearchIndexLoadNoOperationMediator#init()
 */
	public void init() throws SearchIndexLoadException{
		final String METHODNAME = "init()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME);
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
	}
	
    /**
     *
     *
     * @param aObject the a object
     * @return the object
     * @throws SearchIndexLoadException the exception of search index load
     */
	public Object transform(Object aObject) throws SearchIndexLoadException {
		final String METHODNAME = "transform(Object)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {aObject});
		}
		
		super.transform(aObject);

		//each price element has the form fieldName:price
		Map<String,Object> dataObject = (Map<String,Object>)(aObject);
		if(dataObject != null && !dataObject.isEmpty()){
			Object fieldValue = dataObject.get("price");
			// StringTokenizer treats the two-character argument as a set of delimiters, so single
			// and double pipes both split and empty elements are skipped. For example,
			// listPrice:10.5||offer:9 yields listPrice=10.5 and offer=9.0.
			StringTokenizer st = new StringTokenizer(fieldValue.toString(),"||");
			while(st.hasMoreTokens()){
				String priceElement = (String)st.nextElement();
				// Splitting at the last colon lets the field name itself contain colons: a:b:3
				// gives field a:b with price 3. An element with no colon is logged and skipped.
				int i = priceElement.lastIndexOf(":");
				if(i < 0){
					LOGGER.logp(Level.WARNING,CLASSNAME,"transform(Object)","ignoring invalid data format: "+priceElement+"("+dataObject.get(0)+")");
					continue;
				}
				String priceFieldName = priceElement.substring(0,i);
				String price= priceElement.substring(i+1);
				// A non-numeric price makes Float.valueOf throw NumberFormatException, which
				// propagates out of transform.
				Float newprice=Float.valueOf(price);
				dataObject.put(priceFieldName, newprice);

			}

			// The removal happens after the loop, so a parsed element whose field name is price is
			// removed as well.
			dataObject.remove("price");
			
		}else if(LoggingHelper.isTraceEnabled(LOGGER)){
			LOGGER.logp(Level.WARNING,CLASSNAME,"transform(Object)","nothing to process");
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME,METHODNAME,dataObject);
		}
		
		return dataObject;
	}
}
