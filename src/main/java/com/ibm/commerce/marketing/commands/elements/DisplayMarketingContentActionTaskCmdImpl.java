/*
 * Turns a campaign element's comma-separated list of marketing content ids into e-Marketing Spot
 * result beans, one bean per id, in list order. performExecute reads the ids from the element
 * parameters, tags each bean with the activity, element id and experiment test elements, and hands
 * it to the inherited result set. validateParameters returns a list of ApplicationError entries,
 * and an empty list means the parameters passed. getMarketingSpotBehavior lets the first listed
 * content with its own spot behavior override the engine-wide action behavior.
 */
package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;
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
 * Campaign action task that displays marketing content in an e-Marketing Spot.
 */
@SuppressWarnings("unchecked")
public class DisplayMarketingContentActionTaskCmdImpl extends MarketingCampaignElementTaskCmdImpl implements
		DisplayMarketingContentActionTaskCmd {

	/** Marker indicating copyright information. */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/** Class name for logging purposes. */
	public static final String CLASSNAME = DisplayMarketingContentActionTaskCmdImpl.class.getName();

	/** Logger object for producing log/trace messages. */
	private static final Logger LOGGER = LoggingHelper.getLogger(DisplayMarketingContentActionTaskCmdImpl.class);

	// param keys
	/** The key identifying the collateralIdList parameter. */
	public static final String PARAM_COLLATERAL_ID_LIST = "collateralIdList";

	@Override
	public void performExecute() {
		final String METHOD_NAME = "performExecute";
		final boolean trace = LoggingHelper.isTraceEnabled(LOGGER);

		// Get the activity and parameters
		Activity activity = getActivity();
		// The id list is cast to String, so a value of any other type under this key fails with a
		// ClassCastException before tokenizing.
		Map parms = this.getElementParameters();
		String collateralIdList = (String) parms.get(PARAM_COLLATERAL_ID_LIST);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		if (trace) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "activityId= " + activity.getId());
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "collateralIdList= " + collateralIdList);
		}
		try {
			// Splits on commas only, so empty tokens between commas are dropped and spaces stay
			// inside the ids: "10, 11" yields "10" and " 11".
			StringTokenizer st = new StringTokenizer(collateralIdList, ",");
			// With no token at all (an empty list or only commas) this call throws
			// NoSuchElementException into the catch below, so no bean is added and the trigger
			// parameter is never read.
			String collateralId = st.nextToken();
			String businessObjectType = "MarketingContent";
			// Only the exact string "true" makes the beans carry the bare id type; "TRUE" or any
			// other value keeps "MarketingContent".
			String returnIdOnly = getDataFromTriggerParameters("DM_ReturnMarketingContentId");
			if (returnIdOnly != null && "true".equals(returnIdOnly)) {
				businessObjectType = "MarketingContentId";
			}
			// nextToken never returns null, so the loop ends only when it throws after the last
			// id: for "101,102" two beans are added and the third call throws into the catch.
			while(collateralId != null) {
				EMarketingSpotDataBean emsDataBean = new EMarketingSpotDataBean(businessObjectType,
						collateralId, activity, this.getElementId(), getExperimentTestElements());

				// Add the bean to the result set
				this.addEMarketingSpotDataBean(emsDataBean);
				collateralId = st.nextToken();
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

		// The result is true whether zero, one or many beans were added.
		this.setReturnValue(true);
	}

	@Override
	public List validateParameters(Map elementParameters) {
		final String METHOD_NAME = "validateParameters";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
		}

		List validationErrors = new ArrayList(0);

		// Validate CollateralId List context parameter
		Object collateralIdList = elementParameters.get(PARAM_COLLATERAL_ID_LIST);
		// A missing or empty list gives a single NOT_FOUND error; otherwise each parsed id is
		// checked on its own, and validateMarketingContent appends any problems to the shared
		// list.
		if (collateralIdList == null || collateralIdList.toString().length() == 0) {
			ApplicationError validateError = new ApplicationError((short) 0,
					"_APP_ELEMENT_CONTENT_NOT_FOUND", null, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		} else {
			List dataVector = MarketingUtil.parseList(collateralIdList.toString());
			for (int i = 0; i < dataVector.size(); i++) {
				String marketingContentId = dataVector.get(i).toString();
				validateMarketingContent(marketingContentId, validationErrors);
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
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
		}

		Object collateralIdList = elementParameters.get(PARAM_COLLATERAL_ID_LIST);
		if (collateralIdList != null && collateralIdList.toString().length() > 0) {
			List dataVector = MarketingUtil.parseList(collateralIdList.toString());
			for (int i = 0; i < dataVector.size(); i++) {
				MarketingContentType mct = getMarketingContent(dataVector.get(i).toString());
				// List order decides the result: the first content that is found and whose
				// behavior is anything other than the string "0" (null included) wins, and later
				// ids are not looked up.
				if (mct != null && !"0".equals(mct.getMarketingSpotBehavior())) {
					// Present the rules defined at the collateral level
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
						LOGGER.exiting(CLASSNAME, METHOD_NAME, mct.getMarketingSpotBehavior());
					}
					return mct.getMarketingSpotBehavior();
				}
			}
		}

		// Reached when the parameter is absent or empty, no id resolves, or every resolved content
		// reports "0".
		String behavior = MarketingEngine.singleton().getActionBehaviorContent();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, behavior);
		}
		return behavior;
	}

}
