/*
 * Builds e-Marketing Spot beans for marketing content that promotes one promotion, marking each
 * bean with the promotion id and a "promotion-display" action. performExecute needs both the
 * promotion id and the collateral list, and otherwise adds nothing. validateParameters requires
 * exactly one content and exactly one promotion. It checks that the content's click action is tied
 * to a promotion, then picks the promotion check that matches the content's command. Both checks
 * add to one error list. A URLCommandTaskCmd held in a static field, shared by every instance,
 * runs those click-action tests. getMarketingSpotBehavior prefers a behavior set on the content
 * over the engine default.
 */
package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.dialog.util.URLCommandTaskCmd;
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
 * Campaign action task that displays marketing content tied to a promotion in an e-Marketing Spot.
 */
@SuppressWarnings("unchecked")
public class DisplayPromotionActionTaskCmdImpl extends MarketingCampaignElementTaskCmdImpl implements
		DisplayPromotionActionTaskCmd {

	/** Marker indicating copyright information. */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/** Class name for logging purposes. */
	public static final String CLASSNAME = DisplayPromotionActionTaskCmdImpl.class.getName();

	/** Logger object for producing log/trace messages. */
	private static final Logger LOGGER = LoggingHelper.getLogger(DisplayPromotionActionTaskCmdImpl.class);

	// param keys
	/** The key identifying the promotionId parameter. */
	public static final String PARAM_PROMOTION_ID = "promotionId";

	/** The key identifying the collateralIdList parameter. */
	public static final String PARAM_COLLATERAL_ID_LIST = "collateralIdList";

	// lazily created helper for checking marketing content click actions
	protected static URLCommandTaskCmd urlCmd = null;

	@Override
	public void performExecute() {
		final String METHOD_NAME = "performExecute";
		final boolean trace = LoggingHelper.isTraceEnabled(LOGGER);

		// Get the activity and parameters
		Activity activity = getActivity();
		Map parms = this.getElementParameters();
		String promotionId = (String) parms.get(PARAM_PROMOTION_ID);
		// Both values are cast to String, so a value of another type under either key fails with a
		// ClassCastException.
		String collateralIdList = (String) parms.get(PARAM_COLLATERAL_ID_LIST);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		if (trace) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "activityId= " + activity.getId());
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "promotionId= " + promotionId);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "collateralIdList= " + collateralIdList);
		}
		try {
			// If either value is missing, no bean is added, yet the method still returns true.
			if (promotionId != null && collateralIdList != null) {
				StringTokenizer st = new StringTokenizer(collateralIdList, ",");
				// An empty or comma-only list throws here into the catch before any bean is built.
				String collateralId = st.nextToken();
				String businessObjectType = "MarketingContent";
				String returnIdOnly = getDataFromTriggerParameters("DM_ReturnMarketingContentId");
				if (returnIdOnly != null && "true".equals(returnIdOnly)) {
					businessObjectType = "MarketingContentId";
				}
				while (collateralId != null) {
					EMarketingSpotDataBean emsDataBean = new EMarketingSpotDataBean(businessObjectType,
							collateralId, activity, this.getElementId(), getExperimentTestElements());

					// Each bean carries the same promotion id and action pair, whatever content id
					// it holds.
					emsDataBean.setNVP("promotionId", promotionId);
					emsDataBean.setNVP("action", "promotion-display");

					// Add the bean to the result set
					this.addEMarketingSpotDataBean(emsDataBean);
					// The loop ends only when this throws after the last id, because nextToken
					// never returns null.
					collateralId = st.nextToken();
				}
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

		this.setReturnValue(true);
	}

	@Override
	public List validateParameters(Map elementParameters) {
		final String METHOD_NAME = "validateParameters";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
		}

		List validationErrors = new ArrayList(0);
		MarketingContentType marketingContent = null;

		// Created on the first validation by any instance through the command factory, then reused
		// by all later calls.
		if (urlCmd == null) {
			urlCmd = (URLCommandTaskCmd) CommandFactory.getInstance().createCommand(
					new GenericCommandKeyImpl(URLCommandTaskCmd.class.getName()));
		}
		// Validate CollateralId
		Object collateralIdList = elementParameters.get(PARAM_COLLATERAL_ID_LIST);
		if (collateralIdList != null && collateralIdList.toString().length() != 0) {
			List dataVector = MarketingUtil.parseList(collateralIdList.toString());
			// Exactly one content id is accepted. Two or more ids give ONLY_ONE, and the content
			// then stays null, so the promotion check below falls back to generic validation.
			if (dataVector.size() == 1) {
				String marketingContentId = dataVector.get(0).toString();
				// This is the only place marketingContent is set, and the promotion branch later
				// depends on its value.
				marketingContent = getMarketingContent(marketingContentId);
				validateMarketingContent(marketingContent, validationErrors);
				// Content whose click action is not promotion-related gets WRONG_CLICK_ACTION, on
				// top of any errors that validateMarketingContent added.
				if (!urlCmd.isMarketingContentURLPromotionRelated(marketingContent)) {
					ApplicationError validateError = new ApplicationError((short) 0,
							"_APP_ELEMENT_CONTENT_WRONG_CLICK_ACTION", null, LOGGER.getResourceBundleName());
					validationErrors.add(validateError);
				}
			} else {
				ApplicationError validateError = new ApplicationError((short) 0,
						"_APP_ELEMENT_CONTENT_ONLY_ONE", null, LOGGER.getResourceBundleName());
				validationErrors.add(validateError);
			}
		} else {
			// Errors from the content check and the promotion check add up: an empty content list
			// plus two promotion ids give CONTENT_NOT_FOUND and PROMOTION_ONLY_ONE.
			ApplicationError validateError = new ApplicationError((short) 0,
					"_APP_ELEMENT_CONTENT_NOT_FOUND", null, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		// validate Promotion
		Object promotionIdList = elementParameters.get(PARAM_PROMOTION_ID);
		if (promotionIdList != null && promotionIdList.toString().length() != 0) {
			List dataVector = MarketingUtil.parseList(promotionIdList.toString());
			// Like the content list, the promotion parameter must parse to exactly one id.
			if (dataVector.size() == 1) {
				// check application rules based on marketing content click action
				String promotionId = dataVector.get(0).toString();
				if (marketingContent != null) {
					// The content's click command picks the check: CouponsIssue uses the coupon
					// check, the add-order-item command uses the codes-or-coupon check, the
					// discount-details view uses the display check, and any other command uses
					// generic validation.
					if (urlCmd.isMarketingContentCommandEqual(marketingContent,
							"CouponsIssue")) {
						validatePromotionCoupon(promotionId, validationErrors);
					} else if (urlCmd.isMarketingContentCommandEqual(marketingContent,
							"AddOrderItemWithPromotionCodeOrCoupon")) {
						validatePromotionCodesOrCoupon(promotionId, true, validationErrors, true);
					} else if (urlCmd.isMarketingContentCommandEqual(marketingContent,
							"DiscountDetailsDisplayView")) {
						validatePromotionDisplay(promotionId, validationErrors);

					} else {
						// default behavior is to do generic promotion
						// validation for any other action
						validatePromotion(promotionId, validationErrors);
					}
				} else {
					// default behavior is to do generic promotion validation
					validatePromotion(promotionId, validationErrors);
				}
			} else {
				ApplicationError validateError = new ApplicationError((short) 0,
						"_APP_ELEMENT_PROMOTION_ONLY_ONE", null, LOGGER.getResourceBundleName());
				validationErrors.add(validateError);
			}
		} else {
			ApplicationError validateError = new ApplicationError((short) 0,
					"_APP_ELEMENT_PROMOTION_NOT_FOUND", null, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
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
				// The first listed content that is found and whose behavior is not the string "0"
				// (null counts as not "0") decides the result.
				if (mct != null && !"0".equals(mct.getMarketingSpotBehavior())) {
					// Present the rules defined at the collateral level
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
						LOGGER.exiting(CLASSNAME, METHOD_NAME, mct.getMarketingSpotBehavior());
					}
					return mct.getMarketingSpotBehavior();
				}
			}
		}

		// Reached when there is no collateral parameter, no content resolves, or every resolved
		// content reports "0".
		String behavior = MarketingEngine.singleton().getActionBehaviorContent();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, behavior);
		}
		return behavior;
	}

}
