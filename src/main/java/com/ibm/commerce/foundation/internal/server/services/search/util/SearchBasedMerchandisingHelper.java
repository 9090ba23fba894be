package com.ibm.commerce.foundation.internal.server.services.search.util;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.context.RemoteContextServiceFactory;
import com.ibm.commerce.foundation.internal.server.services.registry.BaseStoreProperty;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreObject;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Utility methods for search based merchandising implementations.
 *
 *
 *
 */
public class SearchBasedMerchandisingHelper {

	/**
	 * The class name.
	 */
	private static final String CLASSNAME = SearchBasedMerchandisingHelper.class.getName();

	/**
	 * The logger.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(SearchBasedMerchandisingHelper.class);

	/**
	 * the initial buffer length for the activityId and elementId key
	 */
	private static final int MAX_KEY_LEN = 15;

	/**
	 * The activity Id prefix.
	 */
	private static final String STR_ACTIVITY_ID_PREFIX = "a";

	/**
	 * The element Id prefix.
	 */
	private static final String STR_ELEMENT_ID_PREFIX = "e";

	/**
	 * The separator.
	 */
	private static final String STR_SEPARATOR = ":";

	/**
	 * Prevent users of this class from creating an instance of itself.
	 */
	private SearchBasedMerchandisingHelper() {
	}

	/**
	 * Generate a key based on activity id and element id.
	 * @param astrActivityId the activity  id.
	 * @param astrElementId the element id.
	 * @return the key.
	 */
	public static String generateActivityAndElementId(String astrActivityId, String astrElementId) {

		final String METHODNAME = "generateActivityAndElementId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}		
		
		
		// The capacity is only a starting size; longer ids make the buffer grow.
		StringBuffer sbKey = new StringBuffer(MAX_KEY_LEN);
		// The key has the form "a<activityId>:e<elementId>". For example, activity 10 and element
		// 7 give "a10:e7". A null id is appended as the text "null".
		sbKey.append(STR_ACTIVITY_ID_PREFIX)
			.append(astrActivityId)
			.append(STR_SEPARATOR)
			.append(STR_ELEMENT_ID_PREFIX)
			.append(astrElementId);

		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, sbKey.toString());
		}		

		return sbKey.toString();
	}

	/**
	 * Returns the catalog ID, defaulting to the store's master catalog ID when none is found.
	 * 
	 * @param aSelectionCriteria  the selection criteria.
	 * @return The context catalog ID for building query string, default to master catalog ID.
	 */
	public static String getCatalogIdWithMasterCatalogAsDefault(SelectionCriteria aSelectionCriteria) {
		final String METHODNAME = "getCatalogIdWithMasterCatalogAsDefault";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aSelectionCriteria);
		}

		String strCatalogId = null;

		try {

			// if no direct input parameter found, then attempts to get it from
			// search context
			// between those attempts, if no value is found, then use the master
			// catalog ID
			strCatalogId = getCatalogId(aSelectionCriteria);

			// if still no value, then look up the store's master catalog ID
			if (null == strCatalogId) {
				// NullPointer safe code.
				String strStoreId = getStoreId(aSelectionCriteria);
				// A store id that is not numeric makes new Integer throw NumberFormatException,
				// which the catch below wraps in a RuntimeException.
				Integer storeId = (strStoreId == null) ? null : new Integer(strStoreId);
				if (storeId == null) {
					// With no store id in the parameters or the context, store 0 is looked up
					// instead.
					storeId = 0;
				}

				final StoreRegistry storeRegistry = StoreRegistry.getInstance();
				StoreObject store = storeRegistry.get(storeId);
				// When no store is registered for the id, the method returns null and only a trace
				// line is logged.
				if (store != null) {
					final BaseStoreProperty baseProp = (BaseStoreProperty) store.getStoreProperty("masterCatalogId");
					// This assumes the store property "masterCatalogId" exists and has a master
					// catalog id; if either is null the NullPointerException is also wrapped as a
					// RuntimeException.
					strCatalogId = baseProp.getMasterCatalogId().toString();

					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "No catalog Id in context. Defaults to use master catalog.");
					}
				} else {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "No store in context with identifier \"" + storeId + "\".");
					}
				}
			}
		} catch (Exception e) {

			// convert every checked exception to runtime exception
			throw new RuntimeException(e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, strCatalogId);
		}

		return strCatalogId;
	}

	/**
	 * Gets the catalog identifiers from user selection criteria or from the context.
	 * 
	 * @param aSelectionCriteria  the selection criteria.
	 * @return The value of the context catalog identifier matching the current request.
	 */
	public static String getCatalogId(SelectionCriteria aSelectionCriteria) throws Exception {
		final String METHODNAME = "getCatalogId()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aSelectionCriteria);
		}
		
		String strCatalogId = ( getControlParameterValue("_wcf.search.catalog",aSelectionCriteria) );		
		// An empty control parameter is treated the same as a missing one, and both fall back to
		// the catalog id in the context.
		if (strCatalogId == null || strCatalogId.isEmpty()) {
			// Default context catalog identifier to the context catalog identifier or null
			strCatalogId = RemoteContextServiceFactory.getContextAsString( "com.ibm.commerce.context.catalog.catalog" );
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, strCatalogId);
		}
		return strCatalogId;
	}

	
	/**
	 * Returns the store identifier.
	 * @param aSelectionCriteria  the selection criteria.
	 * @return the store identifier.
	 */
	public static String getStoreId(SelectionCriteria aSelectionCriteria) {
		final String METHODNAME = "getStoreId()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, aSelectionCriteria);
		}		

		// The online store control parameter takes priority over the store id in the context.
		String strStoreId = getControlParameterValue("_wcf.search.store.online",aSelectionCriteria) ;
		
		if (strStoreId != null &&  strStoreId.length() >= 1) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME, strStoreId);
			}		
			return strStoreId;			
		} 

		// Default context store identifier to the context store identifier or
		// null
		strStoreId = RemoteContextServiceFactory.getContextAsString( "com.ibm.commerce.context.base.store" ) ;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, strStoreId);
		}		

		return strStoreId;
	}
	
	
	/**
	 * Traverse criteria and return the values for a given control parameter name.
	 * @param controlParameterName   The name of the control parameter whose values we are looking for. See {@link com.ibm.commerce.foundation.client.util.oagis.Criteria#getControlParameters()}
	 * @param aSelectionCriteria                     the selection criteria
	 * @return The control parameter values that match the input name.
	 */
    @SuppressWarnings("unchecked")
    private static List getControlParameterValues(String controlParameterName,SelectionCriteria aSelectionCriteria) {
		final String METHODNAME = "getControlParameterValues(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {controlParameterName});
		}
		
    	List lControlParameterValues = new ArrayList(); 
    	  	
    	// This assumes the criteria and their control-parameter map are never null; an absent
    	// parameter name gives an empty list.
    	Map<String,List<RelationalExpression>>  controlParameters = aSelectionCriteria.getControlParameters();
    	List<RelationalExpression> lControlParameters =  controlParameters.get(controlParameterName);
        StringBuilder buffer = null;

        if (lControlParameters != null) {
            for (Iterator<RelationalExpression> iterator = lControlParameters.iterator(); iterator.hasNext();) {
            	RelationalExpression parameter = iterator.next();
            	List lValues = parameter.getValues();
            	if (lValues != null && !lValues.isEmpty()) {
            		// The values of every matching expression are joined in order, and expressions
            		// with no values are skipped.
            		lControlParameterValues.addAll( lValues );        		

            		// The space-separated summary of the values is built only when trace is on,
            		// just for the exit log.
            		if (LoggingHelper.isTraceEnabled(LOGGER)){
                        for (Iterator iterator2 = lValues.iterator(); iterator2.hasNext();) {
                        	Object value = iterator2.next();
                            if (buffer == null) {
                                buffer = new StringBuilder();
                            } else {
                                buffer.append(" ");     //$NON-NLS-1$
                            }
                            buffer.append(value.toString());
                        }
            		}
            	}
        	}    	
		}    		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, (buffer == null) ? "[]" : "[ " + buffer + " ]");  //$NON-NLS-1$
		}		
    	return lControlParameterValues;
    }
    
    
    /**
	 * Traverse criteria and return the values for a given control parameter name.
	 * @param controlParameterName   The name of the control parameter whose values we are looking for. See {@link com.ibm.commerce.foundation.client.util.oagis.Criteria#getControlParameters()}
	 * @param aSelectionCriteria                 the selection criteria
	 * @return The control parameter values for the given name.
	 */
    @SuppressWarnings("unchecked")
	public static String getControlParameterValue( String controlParameterName,SelectionCriteria aSelectionCriteria ) {
		final String METHODNAME = "getControlParameterValue(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {controlParameterName});
		}
		   	
    	String controlParameterValue = null;
    	List lControlParameterValues = getControlParameterValues(controlParameterName,aSelectionCriteria);    	
    	if (! lControlParameterValues.isEmpty() ) {    		
    		// Only the first value is returned, and it is cast to String, so a value of any other
    		// type throws ClassCastException.
    		controlParameterValue = (String) lControlParameterValues.get(0);
        	
    	}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, controlParameterValue);
		}		
		
		return controlParameterValue;
	}
}
