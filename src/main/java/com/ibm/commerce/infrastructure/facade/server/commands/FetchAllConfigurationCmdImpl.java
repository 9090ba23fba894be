package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class allows for the creation of a
 * FetchAllConfigurationCmdImpl object by a client. Please note that
 * this is a command, and all definitions should be kept in the interface type.
 * 
 */
public class FetchAllConfigurationCmdImpl extends
		FetchConfigurationBaseCmdImpl implements
		FetchConfigurationCmd {
	/**
	 * The copyright.
	 */
	@SuppressWarnings("unused")
	private static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

	/**
	 * Holds the class name for logging purposes.
	 */
	private static final String CLASSNAME = FetchAllConfigurationCmdImpl.class
			.getName();

	/**
	 * The logger.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(FetchAllConfigurationCmdImpl.class);

	/**
	 * Fills the configuration list by running the create command once for each unique ID listed
	 * below, then sets an empty show.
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

			SearchExpression searchExpression = getSearchExpression();
			Map mapXPathParameters = searchExpression.getXPathParameters();
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME, "mapXPathParameters: " + mapXPathParameters);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME,
					"XPath: " + searchExpression.getXPath());
		}

			// add every attribute that's provided by the Create
			// command

			List lUniqueIds = new ArrayList();
			// Only these IDs are fetched; a new configuration type is not returned by fetch-all
			// until its ID is added here.
			lUniqueIds.add("com.ibm.commerce.foundation.availableIdentifiers");
			lUniqueIds.add("com.ibm.commerce.foundation.defaultLanguage");
			lUniqueIds.add("com.ibm.commerce.foundation.supportedLanguages");
			lUniqueIds.add("com.ibm.commerce.foundation.defaultCurrency");
			lUniqueIds.add("com.ibm.commerce.foundation.supportedCurrencies");
			lUniqueIds.add("com.ibm.commerce.foundation.staticContent");
			lUniqueIds.add("com.ibm.commerce.foundation.fulfillmentCenter");
			lUniqueIds.add("com.ibm.commerce.foundation.inventorySystem");
			lUniqueIds.add("com.ibm.commerce.foundation.shippingMode");
			lUniqueIds.add("com.ibm.commerce.foundation.analytics");
			lUniqueIds.add("com.ibm.commerce.foundation.unitOfMeasure");
			lUniqueIds.add("com.ibm.commerce.foundation.attachmentUsage");
			lUniqueIds.add("com.ibm.commerce.foundation.emailActivities");
			lUniqueIds.add("com.ibm.commerce.foundation.paymentType");
			lUniqueIds.add("com.ibm.commerce.foundation.country");
			lUniqueIds.add("com.ibm.commerce.foundation.stateProvince");

			// create the configurations cmd and get the configurations from it
			createConfigurations(lUniqueIds);

			// create the show data
			setShow(Oagis9Factory.eINSTANCE.createShowType());

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME); //$NON-NLS-1$
	}

}
