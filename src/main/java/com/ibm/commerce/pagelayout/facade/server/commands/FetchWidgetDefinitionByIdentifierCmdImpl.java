package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;
import com.ibm.commerce.pagelayout.widgetdefinition.cache.WidgetDefinitionCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This overrides the standard implementation of this command when the cache is enabled in order to get the values from the cache.
 */
public class FetchWidgetDefinitionByIdentifierCmdImpl extends FetchWidgetDefinitionCmdImpl
		implements FetchWidgetDefinitionCmd {
	private static final String CLASSNAME = FetchWidgetDefinitionByIdentifierCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(FetchWidgetDefinitionByIdentifierCmdImpl.class);
	
	/**
	 * Request parameters are keyed by name plus this suffix, so only the first Identifier and
	 * UniqueID expressions in the search are read.
	 */
	private static final String INDEX = ".1";
	private static final String PARAM_NAME_IDENTIFIER = "Identifier" + INDEX;
	private static final String PARAM_UNIQUE_ID = "UniqueID" + INDEX;
	private static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 1996,2008";  //$NON-NLS-1$
	
	/**
	 * Constructs a new instance of a FetchWidgetDefinitionByIdentifierCmdImpl
	 */
	public FetchWidgetDefinitionByIdentifierCmdImpl() {
		super();
		final String METHODNAME = "FetchWidgetDefinitionByIdentifierCmdImpl()";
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
		// The cache is used only when enabled for this access profile; otherwise the
		// mediator-backed fetch in the superclass runs unchanged.
		if (isCachingEnabledForAccessProfile(expression.getAccessProfile())) {
			List nouns = null;
			
			Map xpathParameters = expression.getXPathParameters();
			RelationalExpression identifierExpression =
					(RelationalExpression) xpathParameters.get(PARAM_NAME_IDENTIFIER);
			// Assumes the search carries an Identifier.1 expression with a value list; the cache
			// path has no guard for its absence.
			List identifiers = identifierExpression.getValues();
			nouns = new ArrayList(identifiers.size());
			
			// Store ids pair with identifiers by position: the first identifier uses the first
			// store id, the second uses the second, and so on.
			Integer[] storeIdentifiers = getStoreIds(expression);
			
			for (int i = 0; i < identifiers.size(); i++) {
				// String.valueOf turns a null element into the text "null" rather than throwing.
				String identifier = String.valueOf(identifiers.get(i));
				
				//get the store id corresponding to the current identifier
				//if the array of identifiers is larger than store identifiers
				//use the default store id
				Integer storeIdentifier = ((i < storeIdentifiers.length) && 
										   (storeIdentifiers[i] != null))? 
										   storeIdentifiers[i] : PageLayoutComponentHelper.getStoreId();
				// get the widget definition for this identifier from the widget definition cache
				WidgetDefinitionType widgetDefinition =
						WidgetDefinitionCache.getWidgetDefinition(identifier, storeIdentifier,
								expression.getAccessProfile());
				// Identifiers with no cached definition are skipped, so the result can be shorter
				// than the request and positions no longer line up with the input.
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
	
	
	/**
	 * Retrieves the storeIds associated with this search expression.  If there is no store identifier, then it
	 * defaults to using the store Id of the current context.
	 * 
	 * @param expression - the incoming search expression
	 * 
	 * @return the associated store Ids
	 */
	private Integer[] getStoreIds(SearchExpression expression) throws Exception
	{
		final String METHODNAME = "getStoreId(SearchExpression)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, expression);
		}
		// With no UniqueID.1 values, a single-element array holding the context store id is
		// returned, so the caller falls back to that id for every identifier after the first.
		Integer[] storeIds = {PageLayoutComponentHelper.getStoreId()};
		Map xpathParameters = expression.getXPathParameters();
		RelationalExpression storeIdExpression =
				(RelationalExpression) xpathParameters.get(PARAM_UNIQUE_ID);
		
		if (null!= storeIdExpression && storeIdExpression.getValues()!=null && storeIdExpression.getValues().size()>0) {
			// The array is sized to the value list before parsing, so entries after a value that
			// fails to parse stay null and the caller replaces them with the context store id.
			storeIds = new Integer[storeIdExpression.getValues().size()];
			try {
				List storeIdValues = storeIdExpression.getValues();
				for(int i=0; i<storeIdValues.size(); i++)
					storeIds[i] = Integer.parseInt(String.valueOf(storeIdValues.get(i)));
			} catch (NumberFormatException e)
			{
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					// Only the first store id value is logged, which need not be the one that
					// failed to parse.
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"The store Id {0} specified is not valid", storeIdExpression.getValues()
							.iterator().next());
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return storeIds;
	}
}
