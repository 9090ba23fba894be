/*
 * Fetches the configuration that lists the available configuration identifiers, using the
 * request's search expression only for trace logging. performExecute builds a one-element ID list
 * holding a fixed identifier, passes it to the inherited createConfigurations, and then sets an
 * empty Show. Unlike the by-unique-ID command, it catches nothing, so any exception from
 * createConfigurations propagates and no Show is set.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This command represents the FetchConfiguration call that attempts
 * to fetch a list of available configuration identifiers.
 *
 */
public class FetchConfigurationIdentifiersCmdImpl extends FetchConfigurationBaseCmdImpl implements FetchConfigurationCmd {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	///////////////////////////////////////////////////////////////////////////////////////
	// LOGGING
	///////////////////////////////////////////////////////////////////////////////////////
	private static final String CLASSNAME = FetchConfigurationIdentifiersCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(FetchConfigurationIdentifiersCmdImpl.class);
	
	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("selection expression : ").append(getSearchExpression()).toString());
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("get verb : ").append(getGet()).toString());

			// The search expression is read here only so that its parameters and XPath can be
			// traced; nothing after this block uses it.
			SearchExpression searchExpression = getSearchExpression();
			Map mapXPathParameters = searchExpression.getXPathParameters();
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("mapXPathParameters: ").append(mapXPathParameters).toString());
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("XPath: ").append(searchExpression.getXPath()).toString());
		}
			
		// Attempt to construct the configuration noun
		
		List lUniqueIds = new ArrayList();
		// This single fixed ID takes the place of the IDs that the by-unique-ID command reads from
		// UniqueID.1.
		lUniqueIds.add("com.ibm.commerce.foundation.availableIdentifiers");

		createConfigurations(lUniqueIds);
		setShow(Oagis9Factory.eINSTANCE.createShowType()); // set empty show so we do not output an error.
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);	
		}
	}
		
}
