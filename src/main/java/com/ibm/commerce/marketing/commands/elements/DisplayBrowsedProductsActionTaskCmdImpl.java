/*
 * Turns per-user data stored for this campaign element into catalog entry results for a marketing
 * spot. performExecute looks up the data string by personalization id and element id. It treats
 * the odd-positioned comma-separated tokens as items, builds one EMarketingSpotDataBean per item
 * and adds it, and finally sets a true return value. validateParameters is independent and only
 * insists on a non-empty numberOfTimes, which the execution path does not use.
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

public class DisplayBrowsedProductsActionTaskCmdImpl extends MarketingCampaignElementTaskCmdImpl
		implements DisplayBrowsedProductsActionTaskCmd
{
	// Constants
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	public static final String CLASSNAME = "com.ibm.commerce.marketing.commands.elements.DisplayBrowsedProductsActionTaskCmdImpl";
	private static final Logger LOGGER = LoggingHelper.getLogger(DisplayBrowsedProductsActionTaskCmdImpl.class);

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
			// The data is read as token pairs: "20001,5,20002,2" produces beans for 20001 and
			// 20002, while 5 and 2 are consumed and dropped.
			final StringTokenizer userDataTokenizer = new StringTokenizer(userData, ",");
			String businessObjectType = "CatalogEntry";
			// A trigger parameter may ask for only the catalog entry IDs to be returned
			final String returnIdOnly = getDataFromTriggerParameters("DM_ReturnCatalogEntryId");
			// The check is case-sensitive, so only "true" selects CatalogEntryId; an absent
			// parameter or any other text leaves CatalogEntry for all beans.
			if (returnIdOnly != null && "true".equals(returnIdOnly))
			{
				businessObjectType = "CatalogEntryId";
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
				// Each bean combines the type, the item value, the current activity, this element
				// id and the experiment test elements, and beans are added in the order the tokens
				// appear.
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
		// True is returned even when no user data exists and no bean was produced.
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
		Object numberOfTimes = elementParameters.get(PARAM_NUMBER_OF_TIMES);

		ApplicationError validateError;
		// Only absence or empty text is rejected, with a single error; the value is never checked
		// as a number here.
		if ((numberOfTimes == null) || (numberOfTimes.toString().length() == 0))
		{
			validateError = new ApplicationError((short) 0,
					"_APP_ELEMENT_NUMBER_OF_TIMES_REQUIRED_PRODUCTS", null, LOGGER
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
