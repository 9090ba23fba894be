package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.internal.runtime.engine.MarketingEngine;
import com.ibm.commerce.marketing.runtime.engine.Activity;
import com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DisplayCategoryActionTaskCmdImpl extends MarketingCampaignElementTaskCmdImpl implements
		DisplayCategoryActionTaskCmd
{
	// Constants
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	public static final String CLASSNAME = "com.ibm.commerce.marketing.commands.elements.DisplayCategoryActionTaskCmdImpl";
	private static final Logger LOGGER = LoggingHelper.getLogger(DisplayCategoryActionTaskCmdImpl.class);

	// Parameter Constants
	private static final String PARAM_CATEGORY_ID_LIST = "categoryIdList";

	/**
	 * Execution steps for this command
	 */
	@Override
	public void performExecute()
	{
		// Constants
		final String METHOD_NAME = "performExecute";

		// Local Variables - boolean flags
		final boolean isTracing = LoggingHelper.isTraceEnabled(LOGGER);

		// Local Variables - input variables
		final Activity activity = getActivity();

		final Map inputParameters = getElementParameters();

		final String categoryIdList = (String) inputParameters.get(PARAM_CATEGORY_ID_LIST);

		final boolean isTraceEntryExitEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (isTraceEntryExitEnabled)
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		if (isTracing)
		{
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "activityId= " + activity.getId());
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "categoryIdList= " + categoryIdList);
		}
		try
		{
			// A null category list makes this constructor throw NullPointerException, which the
			// catch below does not handle. An empty list makes the first nextToken throw
			// NoSuchElementException, so no beans are added.
			final StringTokenizer st = new StringTokenizer(categoryIdList, ",");
			String categoryId = st.nextToken();
			String businessObjectType = "CatalogGroup";
			// A trigger parameter may ask for only the catalog group IDs to be returned
			final String returnIdOnly = getDataFromTriggerParameters("DM_ReturnCatalogGroupId");
			if (returnIdOnly != null && "true".equals(returnIdOnly))
			{
				businessObjectType = "CatalogGroupId";
			}
			// loop through display items and create EMarketingSpotDataBeans;
			// the loop ends when nextToken throws at the end of the list
			while (categoryId != null)
			{
				final EMarketingSpotDataBean emsDataBean = new EMarketingSpotDataBean(
						businessObjectType, categoryId, activity, getElementId(),
						getExperimentTestElements());
				addEMarketingSpotDataBean(emsDataBean);
				categoryId = st.nextToken();
			}
		}
		catch (NoSuchElementException e)
		{
			if (isTracing)
			{
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "expected end of the string");
			}
		}
		if (isTraceEntryExitEnabled)
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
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
		Object categoryIdList = elementParameters.get(PARAM_CATEGORY_ID_LIST);
		ApplicationError validateError;
		// A missing or empty list gives one error. Otherwise every parsed category id is
		// validated, and all problems are added to the same list.
		if ((categoryIdList == null) || (categoryIdList.toString().length() == 0))
		{
			validateError = new ApplicationError((short) 0,
					"_APP_ELEMENT_CATEGORY_NOT_FOUND", null, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}
		else
		{
			List dataVector = MarketingUtil.parseList(categoryIdList.toString());
			for (int i = 0; i < dataVector.size(); i++)
			{
				validateCategory(dataVector.get(i).toString(), validationErrors);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
		}
		return validationErrors;
	}
	
	/**
	 * @param elementParameters the element parameters; only used for entry tracing
	 * @return String The category action behavior of the marketing engine.
	 */
	@Override
	public String getMarketingSpotBehavior(Map elementParameters)
	{
		// Constants
		final String METHOD_NAME = "getMarketingSpotBehavior";
		String behavior;

		// The behavior comes from the marketing engine singleton, not from the parameters, so
		// every element of this type reports the same behavior.
		behavior = MarketingEngine.singleton().getActionBehaviorCategory();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
			LOGGER.exiting(CLASSNAME, METHOD_NAME, behavior);
		}

		return behavior;
	}
}
