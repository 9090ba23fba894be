package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.emarketing.utils.EmailActivityStorePathHelper;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.runtime.engine.Activity;
import com.ibm.icu.util.Calendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Extend MarketingCampaignElementTaskCmdImpl to implement the customer abandons
 * shopping cart trigger in IBM WebSphere Commerce marketing. 
 */
public class CustomerAbandonsShoppingCartTriggerTaskCmdImpl extends MarketingCampaignElementTaskCmdImpl implements
		CustomerAbandonsShoppingCartTriggerTaskCmd
{

	/** The copyright statement. */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** The class name. */
	public static final String CLASSNAME = "com.ibm.commerce.marketing.commands.elements."
			+ "CustomerAbandonsShoppingCartTriggerTaskCmdImpl";

	/** The logger for this class. */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(CustomerAbandonsShoppingCartTriggerTaskCmdImpl.class);

	/**
	 * The parameter name of the number of days the shopping cart has been
	 * abandoned.
	 */
	private static final String PARAM_NUMBER_OF_DAYS = "numberOfDays";

	/**
	 * The parameter name of the maximum number of days the shopping cart has
	 * been abandoned.
	 */
	private static final String PARAM_MAXIMUM_NUMBER_OF_DAYS = "maximumNumberOfDaysCartHasBeenAbandoned";

	/**
	 * Validates the required parameters for this element and returns any
	 * related validation errors.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List validateParameters(Map elementParameters)
	{
		final String METHOD_NAME = "validateParameters";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
		}

		// Errors are collected rather than thrown, so one call reports every problem found; an
		// empty list means the parameters passed.
		List validationErrors = new ArrayList(0);

		// Is the repeat schedule missing?
		Object repeatSchedule = elementParameters.get("repeatSchedule");
		// An empty string counts as missing, as does null; every branch below depends on the
		// schedule value.
		if (repeatSchedule == null || repeatSchedule.toString().length() == 0)
		{
			ApplicationError validateError = new ApplicationError(
					(short) 0,
					"_APP_ELEMENT_MISSING_REPEAT_SCHEDULE_ABANDONED_CART",
					null, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}
		else
		{
			// Check if the repeat schedule is runOnce
			if (repeatSchedule.equals("runOnce"))
			{
				// numberOfDays: If the repeat schedule is runOnce, then number
				// of days the cart has been abandoned should not be null or
				// empty
				Object numberOfDays = elementParameters.get(PARAM_NUMBER_OF_DAYS);
				if (numberOfDays == null
						|| numberOfDays.toString().length() == 0)
				{
					ApplicationError validateError = new ApplicationError(
							(short) 0,
							"_APP_ELEMENT_MISSING_MINIMUM_NUMBER_OF_DAYS",
							null, LOGGER.getResourceBundleName());
					validationErrors.add(validateError);
				}

				// Should have a value populated for maximum number of days
				Object maximumNumberOfDays = elementParameters
						.get(PARAM_MAXIMUM_NUMBER_OF_DAYS);
				if (maximumNumberOfDays == null
						|| maximumNumberOfDays.toString().length() == 0)
				{
					ApplicationError validateError = new ApplicationError(
							(short) 0,
							"_APP_ELEMENT_MISSING_MAXIMUM_NUMBER_OF_DAYS",
							null, LOGGER.getResourceBundleName());
					validationErrors.add(validateError);
				}

				// Maximum number of days should be greater than the minimum
				// number
				if (numberOfDays != null
						&& numberOfDays.toString().length() > 0
						&& maximumNumberOfDays != null
						&& maximumNumberOfDays.toString().length() > 0
						&& Integer.valueOf(maximumNumberOfDays.toString())
								.intValue() < Integer.valueOf(
								numberOfDays.toString()).intValue())
				{
					ApplicationError validateError = new ApplicationError(
							(short) 0,
							"_APP_ELEMENT_MAXIMUM_NUMBER_OF_DAYS_MUST_BE_GREATER",
							null, LOGGER.getResourceBundleName());
					validationErrors.add(validateError);
				}

				// If repeat scedule = runOnce, then the element should be the
				// first element after the entry point element
				validateElementIsFirstInActivity(validationErrors,
						"_APP_ELEMENT_WITH_RUNONCE_REPEAT_SCHEDULE_MUST_BE_FIRST");
			}
			else
			{
				// If the repeat schedule is not runOnce, then number of days
				// the cart has been abandoned should not be null or empty
				Object numberOfDays = elementParameters.get(PARAM_NUMBER_OF_DAYS);
				if (numberOfDays == null
						|| numberOfDays.toString().length() == 0)
				{
					ApplicationError validateError = new ApplicationError(
							(short) 0,
							"_APP_ELEMENT_MISSING_ABANDONED_NUMBER_OF_DAYS",
							null, LOGGER.getResourceBundleName());
					validationErrors.add(validateError);
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
		}
		return validationErrors;
	}

	/**
	 * Processes the abandoned carts of the activity's store and of its related
	 * stores.
	 */
	@Override
	public void forwardTriggersForProcessing()
	{
		final String METHOD_NAME = "forwardTriggersForProcessing";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		final boolean logFiner = LoggingHelper.isTraceEnabled(LOGGER);
		final Activity activity = this.getActivity();
		final Integer elementId = this.getElementId();
		final Integer storeId = activity.getStoreId();

		if (logFiner)
		{
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "activityId=" + activity.getId());
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "elementId=" + elementId);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "storeId=" + storeId);
		}

		try
		{

			// Process this store
			processAbandonedCartsInStore(storeId, elementId, activity.getId());

			// Process any child stores
			Integer[] childStoreIds = EmailActivityStorePathHelper.getStoresByRelatedStoreAndStoreRelType(
							storeId, "com.ibm.commerce.campaigns");

			for (int j = 0; j < childStoreIds.length; j++)
			{
				// The related-store lookup can return the activity's own store, which was already
				// processed above; skipping it avoids sending triggers twice for the same carts.
				if (!childStoreIds[j].toString().equals(storeId.toString()))
				{
					if (logFiner)
					{
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "child storeId="
								+ childStoreIds[j]);
					}
					processAbandonedCartsInStore(childStoreIds[j], elementId, activity.getId());
				}// end if it's not itself
			}// end for loop through children
		}
		catch (Exception e)
		{
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		// set the return to true
		setReturnValue(true);
	}

	/**
	 * Process the abandoned carts for this store.
	 * @param storeId
	 *            The store id.
	 * @param elementId
	 *            The element id.
	 * @param activityId
	 *            The activity id.
	 * @throws Exception
	 *             Thrown when something goes wrong.
	 */
	public void processAbandonedCartsInStore(Integer storeId, Integer elementId, Integer activityId)
			throws Exception
	{
		final String METHODNAME = "processAbandonedCartsInStore";
		final boolean logFiner = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{storeId, elementId, activityId});
		}

		// Retrieve the number of days
		final int numberOfDays = -1
				* Integer.parseInt(MarketingUtil.findElementNVPByElementIdAndName(
						elementId.toString(), PARAM_NUMBER_OF_DAYS));

		// Get a calendar object set to now
		final Timestamp nowTimestamp = MarketingMetadata.getCurrentTime();
		// Begin and end calendars both start from the same marketing time, so the window is
		// consistent within one run.
		final Calendar beginTime = Calendar.getInstance();
		beginTime.setTime(nowTimestamp);

		// Check if the repeat schedule is runOnce
		String repeatSchedule = MarketingUtil.findElementNVPByElementIdAndName(
				elementId.toString(), "repeatSchedule");

		if ("runOnce".equals(repeatSchedule))
		{
			// With a runOnce schedule the begin time is based on
			// maximumNumberOfDaysCartHasBeenAbandoned

			// Retrieve the max number of days after the cart is abandoned
			final int maxNumberOfDays = -1
					* Integer.parseInt(MarketingUtil.findElementNVPByElementIdAndName(elementId
							.toString(), PARAM_MAXIMUM_NUMBER_OF_DAYS));

			// Get the time
			beginTime.add(Calendar.DATE, maxNumberOfDays);

			if (logFiner)
			{
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "maximumNumberOfDaysCartHasBeenAbandoned="
						+ maxNumberOfDays);
			}
		}
		else
		{
			// For a repeating schedule the window is exactly one day wide: with numberOfDays 3
			// stored as -3, begin is now minus 4 days and end is now minus 3 days, so each daily
			// run picks up carts that just crossed the threshold.
			beginTime.add(Calendar.DATE, numberOfDays - 1);
		}

		// Get the end time
		Calendar endTime = Calendar.getInstance();
		endTime.setTime(nowTimestamp);
		// End time always uses the minimum day count, so only carts idle for at least that many
		// days fall inside the window.
		endTime.add(Calendar.DATE, numberOfDays);

		// Convert the calendars to timestamps
		final Timestamp beginTimestamp = new Timestamp(beginTime.getTimeInMillis());
		final Timestamp endTimestamp = new Timestamp(endTime.getTimeInMillis());

		if (logFiner)
		{
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "numberOfDays=" + numberOfDays);
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "beginTime=" + beginTime);
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "beginTimestamp=" + beginTimestamp);
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "endTime=" + endTime);
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "endTimestamp=" + endTimestamp);
		}

		// The timestamps are passed as their string form; the owners returned are those whose
		// carts fall between begin and end.
		List userList = getOwnersOfAbandonedShoppingCarts(storeId, beginTimestamp.toString(),
				endTimestamp.toString());

		this.forwardTriggersForProcessing(userList, activityId, elementId, storeId);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Retrieve the owners of abandoned shopping carts.
	 * @param storeId
	 *            The store ID that the results should be retrieved for.
	 * @param afterDate
	 *            The date after which the abandoned carts should be retrieved.
	 * @param beforeDate
	 *            The date before which the abandoned carts should be
	 *            retrieved.
	 * @return The owners of abandoned shopping carts in that store in the time
	 *         period passed.
	 * @throws Exception
	 *             when something goes wrong.
	 */
	public List getOwnersOfAbandonedShoppingCarts(Integer storeId, String afterDate,
			String beforeDate) throws Exception
	{
		final String METHOD_NAME = "getOwnersOfAbandonedShoppingCarts";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		// Guest shoppers are passed through the overridable hook, so a subclass can widen the
		// result set.
		return ConditionUtil.getOwnersOfAbandonedShoppingCarts(storeId, includeGuestShoppers(),
				afterDate.toString(), beforeDate.toString());
	}

	/**
	 * Should we be returning guest shoppers as part of this element?
	 * @return true if we should include guest shoppers in the element results,
	 *         false otherwise.
	 */
	protected boolean includeGuestShoppers()
	{
		// we never want to include guest shoppers as part of this element
		return false;
	}
}
