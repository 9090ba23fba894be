/*
 * Fetches online stores that match the IDs in the search expression, limited by the run-as user
 * from the business context. performExecute reads the run-as ID from BaseContext, activates an
 * empty OnlineStoreDataBean, and calls its findStoreByIdInSearchExpressionAndUserId with the
 * search expression and that ID. It converts the returned access beans through the inherited
 * createOnlineStores. The converted list becomes the command's nouns, and the Show is built from
 * the same bean's results metadata.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.infrastructure.internal.facade.server.beans.OnlineStoreDataBean;

import java.util.Collection;
import java.util.List;
import java.util.logging.Logger;

/**
 * Fetches online stores by the IDs in the search expression
 * for the current run-as user.
 * 
 */
public class FetchOnlineStoreByIdCmdImpl extends FetchOnlineStoreBaseCmdImpl implements FetchOnlineStoreCmd
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	//////////////////////////////////////////////////////////////////////////////////////
	// LOGGING
	///////////////////////////////////////////////////////////////////////////////////////
	
	private static final String CLASSNAME = FetchOnlineStoreByIdCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(FetchOnlineStoreByIdCmdImpl.class);
	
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
		// The run-as user's ID, not any value in the search expression, supplies the user
		// restriction passed to the query.
		Long   runAsId   = context.getRunAsId();
		
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("runAsId: ").append(runAsId).toString());
		}
	    
		OnlineStoreDataBean dbStore = new OnlineStoreDataBean();
		// The bean is activated before the query method is called on it, the same order
		// createOnlineStores uses for each result bean.
		DataBeanManager.activate(dbStore);
			
		// execute query
		Collection c = dbStore.findStoreByIdInSearchExpressionAndUserId(getSearchExpression(), runAsId);
		
		
		List onlinestores = createOnlineStores(c);
		
		setOnlineStores(onlinestores);
		
		// The metadata is read from the bean after the find call has run on it; if it is null,
		// createShow returns an empty Show.
		setShow(createShow(dbStore.getResultsMetaData()));
		// Trace exit from execute
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new StringBuilder("getOnlineStores(): ").append(getOnlineStores()).toString());
		}
	}


}
