/*
 * Fetches online stores that match the identifiers in the search expression, limited by the run-as
 * user from the business context. performExecute reads the run-as ID from BaseContext, activates
 * an empty OnlineStoreDataBean, and calls its findStoreByIdentifierInSearchExpressionAndUserId. It
 * passes the returned access beans to the inherited createOnlineStores. The converted list becomes
 * the command's nouns, and the Show is built from the same bean's results metadata. Apart from
 * that query method, the flow matches the by-ID command.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.infrastructure.internal.facade.server.beans.OnlineStoreDataBean;

import java.util.Collection;
import java.util.List;
import java.util.logging.Logger;

/**
 * Fetches online stores by the identifiers in the search expression
 * for the current run-as user.
 * 
 */
public class FetchOnlineStoreByNameCmdImpl extends FetchOnlineStoreBaseCmdImpl implements FetchOnlineStoreCmd
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	//////////////////////////////////////////////////////////////////////////////////////
	// LOGGING
	///////////////////////////////////////////////////////////////////////////////////////
	
	private static final String CLASSNAME = FetchOnlineStoreByNameCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(FetchOnlineStoreByNameCmdImpl.class);
	
	/**
	 * The <code>execute</code> method is the method called from the command factory 
	 * to execute the AC.
	 * 
	 */
	public void performExecute()
			throws Exception {
				
		final String METHODNAME = "performExecute()"; //$NON-NLS-1$
		// Trace entry to execute
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
	    	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("selection expression : ").append(getSearchExpression()).toString());
	    	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("get verb : ").append(getGet()).toString());

	    }		    
	    
	    ContextService bcs= ContextServiceFactory.getContextService();
		BaseContext context = (BaseContext) bcs.findContext("com.ibm.commerce.context.base.BaseContext");
		// This ID is the user restriction handed to the query alongside the search expression.
		Long   runAsId   = context.getRunAsId();
		
		SearchExpression searchExpression = getSearchExpression();
		
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("runAsId: ").append(runAsId).toString());
		}
		
		OnlineStoreDataBean dbStore = new OnlineStoreDataBean();
		// Activated before the query method is called on it, the same order createOnlineStores
		// uses for each result bean.
		DataBeanManager.activate(dbStore);
		
		// execute query
		Collection c = dbStore.findStoreByIdentifierInSearchExpressionAndUserId(searchExpression, runAsId);
		
		// An empty query result produces an empty, non-null store list.
		List onlinestores = createOnlineStores(c);
		
		setOnlineStores(onlinestores);
		
		// The metadata comes from the bean after the find call has run on it; a null map gives an
		// empty Show.
		setShow(createShow(dbStore.getResultsMetaData()));

		// Trace exit from execute
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new StringBuilder("getOnlineStores(): ").append(getOnlineStores()).toString());
		}
	}


}
