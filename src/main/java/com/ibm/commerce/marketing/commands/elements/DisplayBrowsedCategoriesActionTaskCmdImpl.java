/*
 * Turns per-user data stored for this campaign element into catalog group results for a marketing
 * spot. performExecute fetches the data string for the current personalization id and element id.
 * It reads every other comma-separated token as an item, wraps each in an EMarketingSpotDataBean
 * and adds it, then sets a true return value. validateParameters runs separately and only requires
 * a non-empty numberOfTimes, which performExecute never reads.
 */
package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DisplayBrowsedCategoriesActionTaskCmdImpl extends MarketingCampaignElementTaskCmdImpl
		implements DisplayBrowsedCategoriesActionTaskCmd
{
	// Constants
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	public static final String CLASSNAME = "com.ibm.commerce.marketing.commands.elements.DisplayBrowsedCategoriesActionTaskCmdImpl";
	private static final Logger LOGGER = LoggingHelper.getLogger(DisplayBrowsedCategoriesActionTaskCmdImpl.class);

	// Parameter Constants
	private static final String PARAM_NUMBER_OF_TIMES = "numberOfTimes";

	/**
	 * Execution steps for this command
	 */
	@Override
	public void performExecute()
	{
		final String METHOD_NAME = "performExecute";
		final boolean isTracing = LoggingHelper.isTraceEnabled(LOGGER);
		final String userData = getUserDataForElement(getPersonalizationId(), getElementId()
				.toString());
		if (isTracing)
		{
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "userData: " + userData);
		}
		if (userData != null)
		{
			// Commas split the data into tokens, so for "10001,3,10002,1" the loop yields the
			// items 10001 and 10002, and the tokens 3 and 1 are consumed without use.
			final StringTokenizer userDataTokenizer = new StringTokenizer(userData, ",");

			String businessObjectType = "CatalogGroup";
			// A trigger parameter may ask for only the catalog group IDs to be returned
			final String returnIdOnly = getDataFromTriggerParameters("DM_ReturnCatalogGroupId");
			// Only the exact lowercase string "true" switches the type; a missing parameter or
			// "TRUE" keeps CatalogGroup for every bean in this run.
			if (returnIdOnly != null && "true".equals(returnIdOnly))
			{
				businessObjectType = "CatalogGroupId";
			}
			// loop through display items and create EMarketingSpotDataBeans
			while (userDataTokenizer.hasMoreTokens())
			{
				final String data = userDataTokenizer.nextToken();
				// skip the token that follows each data item
				userDataTokenizer.nextToken();
				if (isTracing)
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "data: " + data);
				}
				// Each bean carries the chosen type, the item value, the current activity, this
				// element id and the experiment test elements, and beans are added in token order.
				final EMarketingSpotDataBean emsDataBean = new EMarketingSpotDataBean(
						businessObjectType, data, getActivity(), getElementId(),
						getExperimentTestElements());
				addEMarketingSpotDataBean(emsDataBean);
			}	
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
		// The return value is true even when the user data is null and no bean was added.
		setReturnValue(true);
	}

	/**
	 * Validate that all required parameters are defined.
	 * 
	 * @param elementParameters the element parameters to validate
	 * @return the list of validation errors
	 */
	@Override
	public List validateParameters(Map elementParameters)
	{
		// Constants
		final String METHOD_NAME = "validateParameters";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
		}
		final List validationErrors = new ArrayList(0);
		final Object numberOfTimes = elementParameters.get(PARAM_NUMBER_OF_TIMES);

		ApplicationError validateError;
		// A missing value or one whose text is empty gives exactly one error; the value is not
		// parsed, so any non-empty text passes.
		if ((numberOfTimes == null) || (numberOfTimes.toString().length() == 0))
		{
			validateError = new ApplicationError((short) 0,
					"_APP_ELEMENT_NUMBER_OF_TIMES_REQUIRED_CATEGORIES", null, LOGGER
							.getResourceBundleName());
			validationErrors.add(validateError);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
		}

		return validationErrors;
	}
}
