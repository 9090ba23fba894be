/*
 * Turns a campaign element's comma-separated list of catalog entry ids into e-Marketing Spot
 * result beans, one per id, in list order. performExecute follows the same tokenize-and-add loop
 * as the other display tasks, and a trigger parameter chooses between full catalog entry beans and
 * id-only beans. validateParameters collects ApplicationError entries for a missing list or for
 * any id that fails validateProduct. The spot behavior always comes from the engine default.
 */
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

/**
 * Campaign action task that displays catalog entries in an e-Marketing Spot.
 */
@SuppressWarnings("unchecked")
public class DisplayProductActionTaskCmdImpl extends MarketingCampaignElementTaskCmdImpl implements
		DisplayProductActionTaskCmd {

	/** Marker indicating copyright information. */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/** Class name for logging purposes. */
	public static final String CLASSNAME = DisplayProductActionTaskCmdImpl.class.getName();

	/** Logger object for producing log/trace messages. */
	private static final Logger LOGGER = LoggingHelper.getLogger(DisplayProductActionTaskCmdImpl.class);

	// param keys
	private static final String PARAM_CATENTRY_ID_LIST = "catalogEntryIdList";

	@Override
	public void performExecute() {
		final String METHOD_NAME = "performExecute";
		final boolean trace = LoggingHelper.isTraceEnabled(LOGGER);

		// Get the activity and parameters
		Activity activity = getActivity();
		Map parms = this.getElementParameters();
		// A non-String value under this key fails the cast with a ClassCastException.
		String catalogEntryIdList = (String) parms.get(PARAM_CATENTRY_ID_LIST);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		if (trace) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "activityId= " + activity.getId());
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "catalogEntryIdList= " + catalogEntryIdList);
		}

		try {
			// Commas separate the ids, and empty tokens are skipped.
			StringTokenizer st = new StringTokenizer(catalogEntryIdList, ",");
			// An empty list makes this first call throw, so the catch is reached with no bean
			// added and the trigger parameter unread.
			String catalogEntryId = st.nextToken();
			String businessObjectType = "CatalogEntry";
			String returnIdOnly = getDataFromTriggerParameters("DM_ReturnCatalogEntryId");
			// Only the exact value "true" switches the beans to "CatalogEntryId".
			if (returnIdOnly != null && "true".equals(returnIdOnly)) {
				businessObjectType = "CatalogEntryId";
			}
			// The loop stops only when nextToken throws after the last id, because it never
			// returns null: "5,6,7" adds three beans and the fourth call ends the loop.
			while (catalogEntryId != null) {
				EMarketingSpotDataBean emsDataBean = new EMarketingSpotDataBean(businessObjectType,
						catalogEntryId, activity, this.getElementId(), getExperimentTestElements());

				// Add the bean to the result set
				this.addEMarketingSpotDataBean(emsDataBean);
				catalogEntryId = st.nextToken();
			}
		} catch (NoSuchElementException nse) {
			// expected
			if (trace) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "expected end of the string");
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		// The result is true even when no bean was added.
		this.setReturnValue(true);
	}

	@Override
	public List validateParameters(Map elementParameters) {
		final String METHOD_NAME = "validateParameters";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
		}

		List validationErrors = new ArrayList(0);

		// validate products
		Object productIdList = elementParameters.get(PARAM_CATENTRY_ID_LIST);
		// A null or empty list yields one PRODUCT_NOT_FOUND error; otherwise every parsed id goes
		// through validateProduct, which adds its errors to the same list.
		if (productIdList == null || productIdList.toString().length() == 0) {
			ApplicationError validateError = new ApplicationError((short) 0,
					"_APP_ELEMENT_PRODUCT_NOT_FOUND", null, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		} else {
			List dataVector = MarketingUtil.parseList(productIdList.toString());
			for (int i = 0; i < dataVector.size(); i++) {
				String catentryId = dataVector.get(i).toString();
				validateProduct(catentryId, validationErrors);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
		}

		return validationErrors;
	}

	@Override
	public String getMarketingSpotBehavior(Map elementParameters) {
		final String METHOD_NAME = "getMarketingSpotBehavior";
		// The element parameters are ignored here. The behavior is read before the entry trace, so
		// the entering and exiting records are written together.
		String behavior = MarketingEngine.singleton().getActionBehaviorContent();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
			LOGGER.exiting(CLASSNAME, METHOD_NAME, behavior);
		}
		return behavior;
	}
}
