/*
 * Answers a widget definition fetch by unique ID from the widget definition cache when the
 * request's access profile has caching enabled, and otherwise falls back to the inherited fetch.
 * On the cache path, each unique ID value in the search expression is parsed as a long and looked
 * up in the cache. The definitions found become the command's nouns, in the order of the IDs.
 */
package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType;
import com.ibm.commerce.pagelayout.widgetdefinition.cache.WidgetDefinitionCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This overrides the standard implementation of this command when the cache is enabled in order to get the values from the cache.
 */
public class FetchWidgetDefinitionByUniqueIDCmdImpl extends FetchWidgetDefinitionCmdImpl
		implements FetchWidgetDefinitionCmd {
	private static final String CLASSNAME = FetchWidgetDefinitionByUniqueIDCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(FetchWidgetDefinitionByUniqueIDCmdImpl.class);
	
	private static final String INDEX = ".1";
	private static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 1996,2008";  //$NON-NLS-1$
	
	/**
	 * Key "UniqueID.1", under which the search expression's XPath parameters hold the unique IDs
	 * to fetch.
	 */
	private static final String PARAM_UNIQUE_ID = "UniqueID" + INDEX;
	
	/**
	 * Constructs a new instance of a FetchWidgetDefinitionByUniqueIDCmdImpl
	 *
	 */
	public FetchWidgetDefinitionByUniqueIDCmdImpl() {
		super();
		final String METHODNAME = "FetchWidgetDefinitionByUniqueIDCmdImpl()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd#performExecute()
	 */
	@Override
	public void performExecute() throws Exception
	{
		final String METHODNAME = "performExecute()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		SearchExpression expression = getSearchExpression();
		// The cache path reads the UniqueID.1 parameter directly, so it expects that parameter to
		// be present; any profile without caching goes through the inherited fetch instead.
		if (isCachingEnabledForAccessProfile(expression.getAccessProfile())) {
			List nouns = null;
			
			Map xpathParameters = expression.getXPathParameters();
			RelationalExpression uniqueIDExpression =
					(RelationalExpression) xpathParameters.get(PARAM_UNIQUE_ID);
			List uniqueIds = uniqueIDExpression.getValues();
			nouns = new ArrayList(uniqueIds.size());
			
			for (Object object : uniqueIds) {
				// Each value goes through toString and Long.parseLong, so a non-numeric ID throws
				// NumberFormatException. No store id is passed, unlike the lookup by identifier.
				WidgetDefinitionType widgetDefinition =
						WidgetDefinitionCache.getWidgetDefinition(Long.parseLong(object.toString()), null,
								expression.getAccessProfile());
				// IDs with no cached definition are skipped, so three IDs with two cached
				// definitions yield two nouns.
				if (widgetDefinition != null) {
					nouns.add(widgetDefinition);
				}
			}
			setNouns(nouns);
		} else {
			super.performExecute();
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
	}
}
