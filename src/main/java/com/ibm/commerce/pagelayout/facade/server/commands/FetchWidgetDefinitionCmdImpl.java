package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.pagelayout.widgetdefinition.cache.WidgetDefinitionCache;

import java.util.logging.Logger;

/**
 * This is the main implementation class for the FetchWidgetDefinitionCmd interface.
 */
public class FetchWidgetDefinitionCmdImpl extends	AbstractFetchNounUsingBusinessObjectMediatorCmdImpl
		implements FetchWidgetDefinitionCmd {
	private static final String CLASSNAME = FetchWidgetDefinitionCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(FetchWidgetDefinitionCmdImpl.class);
	private static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 1996,2008";  //$NON-NLS-1$
	
	/**
	 * Constructs a new instance of a FetchWidgetDefinitionCmdImpl
	 */
	public FetchWidgetDefinitionCmdImpl() {
		super();
		final String METHODNAME = "FetchWidgetDefinitionCmdImpl()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Returns whether caching is enabled for the specified access profile.
	 * 
	 * @param accessProfile The access profile.
	 * 
	 * @return Whether caching is enabled for the specified access profile.
	 */
	protected boolean isCachingEnabledForAccessProfile(String accessProfile) {
		// Subclasses call this to choose between the cache and the mediator fetch; overriding it
		// here changes that choice for every subclass.
		return WidgetDefinitionCache.isCachingEnabledForAccessProfile(accessProfile);
	}
}
