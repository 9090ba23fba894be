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
 * This class allows for the creation of a FetchAllOnlineStoreCmdImpl object by
 * a client. Please note that this is a command, and all definitions should be
 * kept in the interface type.
 * 
 */
public class FetchAllOnlineStoreCmdImpl extends FetchOnlineStoreBaseCmdImpl implements
		FetchOnlineStoreCmd {
	/**
	 * The copyright.
	 */
	@SuppressWarnings("unused")
	private static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

	/**
	 * Holds the class name for logging purposes.
	 */
	private static final String CLASSNAME = FetchAllOnlineStoreCmdImpl.class
			.getName();

	/**
	 * The logger.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(FetchAllOnlineStoreCmdImpl.class);

	/**
	 * Returns only the stores matched by the search expression that the run-as user may see, with
	 * paging metadata from the same bean.
	 */
	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute()"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME); //$NON-NLS-1$

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME, "selection expression : " //$NON-NLS-1$
							+ getSearchExpression());
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME, "get verb : " + getGet()); //$NON-NLS-1$
		}

		// retrieve runAsId from BaseContext
		ContextService bcs = ContextServiceFactory.getContextService();
		BaseContext context = (BaseContext) bcs.findContext("com.ibm.commerce.context.base.BaseContext");
		// The run-as id, not the caller's id, limits which stores are returned.
		Long runAsId = context.getRunAsId();
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME, "runAsId: " + runAsId);
		}

		// get selection parameters
		SearchExpression searchExpression = getSearchExpression();

		// activate the store data bean
		OnlineStoreDataBean dbStore = new OnlineStoreDataBean();
		// The bean must be activated before the finder is called on it.
		DataBeanManager.activate(dbStore);

		Collection c = dbStore
				.findAllStoresBySearchExpressionAndUserId(
						searchExpression,
						runAsId);

		// Make the onlinestores
		List onlinestores = createOnlineStores(c);

		// Set the onlinestores
		setOnlineStores(onlinestores);

		// Set the show
		setShow(createShow(dbStore.getResultsMetaData()));

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME,
					"getOnlineStores(): " + getOnlineStores());
	}
}
