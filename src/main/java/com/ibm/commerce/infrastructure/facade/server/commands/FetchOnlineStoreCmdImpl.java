package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.context.preview.PreviewContext;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.commerce.infrastructure.facade.server.commands.cache.OnlineStoreCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Fetches online stores through the business object mediator, serving
 * them from the online store cache when possible.
 * 
 */
public class FetchOnlineStoreCmdImpl extends AbstractFetchNounUsingBusinessObjectMediatorCmdImpl implements FetchOnlineStoreCmd
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	//////////////////////////////////////////////////////////////////////////////////////
	// LOGGING
	//////////////////////////////////////////////////////////////////////////////////////
	private static final String CLASSNAME = FetchOnlineStoreCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(FetchOnlineStoreCmdImpl.class);

	/**
	 * Key of the first Usage parameter in the XPath parameter map.
	 */
	private static final String USAGE_0 = "_wcf.usage.0";

	/**
	 * The nouns are held by the superclass, so this list is not populated.
	 * 
	 */	
	public java.util.List getOnlineStores() {
		return null;
	}


  public FetchOnlineStoreCmdImpl() {
    final String METHODNAME = "FetchOnlineStoreCmdImpl()";//$NON-NLS-1$
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        LOGGER.exiting(CLASSNAME, METHODNAME);
      }    
  }


	public void performExecute() throws Exception 
	{
		final String METHODNAME = "performExecute()";
		
		// Trace entry to execute
		boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (entryExitTraceEnabled) 
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		//
		// Get necessary information
		//
		SearchExpression searchExpression = getSearchExpression();
		String accessProfile = searchExpression.getAccessProfile();
		
        //
        // Determine if we can use the cache
        //
		boolean bUseCache = OnlineStoreCache.isCachingEnabledForAccessProfile(accessProfile);
		boolean inPreview = false;
		if (ContextServiceFactory.getContextService().findContext(PreviewContext.CONTEXT_NAME) != null) {
			inPreview = true;
		}
		// The cache is never used while a preview context exists.
		bUseCache = bUseCache && !(inPreview);
		
        //
        // Further restrict the use of the cache, taking into account the actual
        // parameters to the fetch, and especially the <Usage>View</Usage> if used.
        //
		if (bUseCache) {
            Map mapXPathParameters = searchExpression.getXPathParameters();
            // A single non-empty Usage value, or more than one value, selects a non-default
            // dataset, so the fetch goes to the mediator instead of the cache. An empty string or
            // no Usage still allows the cache.
            RelationalExpression next = (RelationalExpression)mapXPathParameters.get(USAGE_0);
            if (next != null) {
            	List values = next.getValues();
            	if (values!=null) {
            		int size = values.size();
            		if (size==1) {
            			Object object = values.get(0);
            			if (object instanceof String) {
            				String strValue = (String)object;
            				if (!strValue.isEmpty()) {
            					bUseCache = false; // not using the  default dataset
            				}
            			}
            		} else if (size>1) {
            			bUseCache = false;
            		}
            	}
            }
        }		
		
		//
		// If we can use the cache, populate the nouns from the cache
		//
		if (bUseCache) { // can use the cache
			// Attempt to use the cache
			OnlineStoreType onlineStoreByUniqueID = OnlineStoreCache.getOnlineStore(searchExpression);
			boolean bNotNull = (onlineStoreByUniqueID!=null);

			// The capacity is 1 on a hit and 0 on a miss.
			List nouns = new ArrayList(bNotNull?1:0);
			if (bNotNull) {
				nouns.add(onlineStoreByUniqueID);
			}
			
			// Set the nouns
			setNouns(nouns);
		}
		
		//
		// Perform the lookup if we're not using cache
		//
		if (!bUseCache) {
			// Execute super
			super.performExecute();
		}
		
		// Trace exit from execute
		if (entryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}
