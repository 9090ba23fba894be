package com.ibm.commerce.search.indexload.mediator;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Removes the CSV related entries from the data object
 *
 */
public class SearchIndexLoadCSVMediator extends SearchIndexLoadNoOperationMediator{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    private static final String CLASSNAME = SearchIndexLoadCSVMediator.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SearchIndexLoadCSVMediator.class);

	public SearchIndexLoadCSVMediator(){
		
	}
	
    /**
     * Does nothing besides tracing.
     *
     * @throws SearchIndexLoadException the exception of search index load
     */
	public void init() throws SearchIndexLoadException{
		// No state is built here, and super.init is not called.
		final String METHODNAME = "init()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME);
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
	}
	
    /**
     * Removes the CSV related entries from the data object.
     *
     * @param aObject the data object
     * @return result object
     * @throws SearchIndexLoadException the exception of search index load
     */
	public Object transform(Object aObject) throws SearchIndexLoadException {
		final String METHODNAME = "transform(Object)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {aObject});
		}

		//do the post processing
		super.transform(aObject);

		// The data object must be a Map of String to Object; any other type fails here with
		// ClassCastException. A null or empty map is returned unchanged, with only a warning
		// trace.
		Map<String,Object> dataObject = (Map<String,Object>)(aObject);
		if(dataObject != null && !dataObject.isEmpty()){
			//remove the csv related info
			dataObject.remove("columnHeaderLineInCSV");
			// These keys carry CSV parsing context rather than index fields. They are removed
			// after super.transform runs, so the parent's processing still sees them. Removing a
			// key that is absent does nothing.
			dataObject.remove("loadItemNameLineInCSV");
			dataObject.remove("columnNameListInCSV");
			dataObject.remove("sourceLocation");
			dataObject.remove("inputDataLineInCSV");
		}else if(LoggingHelper.isTraceEnabled(LOGGER)){
			LOGGER.logp(Level.WARNING,CLASSNAME,METHODNAME,"nothing to process");
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
		
		return dataObject;
	}
}
