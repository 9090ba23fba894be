package com.ibm.commerce.subscription.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.ClientError;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.OrderIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.OrderItemIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleEndInfoType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleFrequencyInfoType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleInfoType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleStartInfoType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.SubscriptionIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.SubscriptionInfoType;
import com.ibm.commerce.foundation.common.datatypes.SubscriptionPaymentInfoType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.oagis9.datatypes.ProcessType;
import com.ibm.commerce.subscription.facade.datatypes.AcknowledgeSubscriptionDataAreaType;
import com.ibm.commerce.subscription.facade.datatypes.AcknowledgeSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.ProcessSubscriptionDataAreaType;
import com.ibm.commerce.subscription.facade.datatypes.ProcessSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionPurchaseDetailsType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionType;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 *
 * Client for <code>SubscriptionFacade</code>
 *
 */
public class SubscriptionFacadeClient extends AbstractSubscriptionFacadeClient {

	public final static String COPYRIGHT = "(c) Copyright Acme Widgets Ltd 1996,2008";

	/**
	 * Class name for logging purpose.
	 */
	private static final String CLASSNAME = SubscriptionFacadeClient.class
			.getName();

	/**
	 * Logger used to log messages.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(SubscriptionFacadeClient.class);

	/**
	 * Default constructor.
	 */
	public SubscriptionFacadeClient() {
		super();
	}

	/**
	 * Constructor.
	 * 
	 * @param businessContext
	 *            the context in which the requests are made.
	 * @param callbackHandler
	 *            the object used to invoke the web service.
	 */
	public SubscriptionFacadeClient(BusinessContextType businessContext,
			CallbackHandler callbackHandler) {
		super(businessContext, callbackHandler);
	}

	/**
	 * Create a recurring order based on information passed as an input
	 * parameter.
	 * 
	 * @param inputParameters
	 *            the parameters used to create the subscriptions. All input
	 *            parameters must be in the format of String arrays.
	 * @return the Subscription ID of the created recurring order.
	 * @exception SubscriptionException
	 *                if an error occurs.
	 */
	public Map createRecurringOrder(Map inputParameters)
			throws SubscriptionException {
		final String METHODNAME = "createRecurringOrder";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "createRecurringOrder");
		}

		// Recurring creation always yields a one-element array for "Create", which is why only the
		// first element is sent.
		SubscriptionType[] sub = buildSubscriptionDataObject(inputParameters,
				true, "Create");
		Map response = new HashMap();

		SubscriptionType subResponse = processSubscription(
				"Create", "/Subscription[1]", sub[0]);
		populateSubscriptionResponse(response, subResponse);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "createRecurringOrder");
		}
		return response;
	}

	/**
	 * Create subscriptions based on information passed as an input parameter.
	 * 
	 * @param inputParameters
	 *            the parameters used to create the subscriptions. All input
	 *            parameters must be in the format of String arrays.
	 * @return the unique ID of all the created subscriptions.
	 * @exception SubscriptionException
	 *                if an error occurs.
	 */
	public Map createSubscriptions(Map inputParameters)
			throws SubscriptionException {
		final String METHODNAME = "createRecurringOrder";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "createRecurringOrder");
		}

		SubscriptionType[] subs = buildSubscriptionDataObject(inputParameters,
				false, "Create");
		Map response = new HashMap();

		// All subscriptions go to the service in one request, one action each. The response holds
		// arrays of IDs and dates rather than single values.
		SubscriptionType[] subResponse = processSubscription("Create",
				subs);
		populateMultipleSubscriptionResponse(response, subResponse);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "createRecurringOrder");
		}
		return response;
	}

	/**
	 * Builds returned object when multiple subscriptions are expected to be
	 * returned.
	 * 
	 * @param response
	 *            the response to be returned to the caller. The subscription
	 *            id must be a String array.
	 * @param subResponse
	 *            The subscriptions returned from the service. List of
	 *            SubscriptionType objects to be parsed to determine the 
	 *            individual subscription properties.
	 */
	protected void populateMultipleSubscriptionResponse(Map response,
			SubscriptionType[] subResponse) {

		final String METHODNAME = "populateMultipleSubscriptionResponse";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { response,
					subResponse });
		}

		List<String> idList = new ArrayList<String>();
		List<String> nextFFMDateList = new ArrayList<String>();
		List<String> startDateList = new ArrayList<String>();
		List<String> endDateList = new ArrayList<String>();

		// The four lists are filled independently and skip any subscription that lacks the value.
		// Positions in the returned arrays therefore need not line up. With three subscriptions
		// where only the second has no end date, "subscriptionId" has three entries but "endDate"
		// has two, and the second end date belongs to the third subscription.
		for (SubscriptionType subscription : subResponse) {

			if (subscription.getSubscriptionIdentifier() != null
					&& subscription.getSubscriptionIdentifier().getUniqueID() != null
					&& subscription.getSubscriptionIdentifier().getUniqueID()
							.length() > 0) {
				idList.add(subscription.getSubscriptionIdentifier()
						.getUniqueID());
			}

			if (subscription.getSubscriptionInfo() != null) {
				SubscriptionInfoType subInfo = subscription
						.getSubscriptionInfo();
				if (subInfo.getFulfillmentSchedule() != null) {
					ScheduleInfoType fulfSchedule = subInfo
							.getFulfillmentSchedule();

					if (fulfSchedule.getFrequencyInfo() != null
							&& fulfSchedule.getFrequencyInfo()
									.getNextOccurence() != null) {
						Date nextFFMDate = SDODataTypeHelper
								.getXMLDateTime(fulfSchedule.getFrequencyInfo()
										.getNextOccurence());
						if (nextFFMDate != null) {
							String date = SDODataTypeHelper.formatXMLDateTime(nextFFMDate);
							nextFFMDateList.add(date);
						}
					}

					if (fulfSchedule.getStartInfo() != null
							&& fulfSchedule.getStartInfo().getStartDate() != null) {
						Date startDate = SDODataTypeHelper
								.getXMLDateTime(fulfSchedule.getStartInfo()
										.getStartDate());
						if (startDate != null) {
							String date = SDODataTypeHelper
									.formatXMLDateTime(startDate);
							startDateList.add(date);
						}
					}

					if (fulfSchedule.getEndInfo() != null
							&& fulfSchedule.getEndInfo().getEndDate() != null) {
						Date endDate = SDODataTypeHelper
								.getXMLDateTime(fulfSchedule.getEndInfo()
										.getEndDate());
						if (endDate != null) {
							String date = SDODataTypeHelper
									.formatXMLDateTime(endDate);
							endDateList.add(date);
						}
					}
				}
			}
		}

		// Every key is always present. An empty service response gives four zero-length arrays
		// rather than missing keys.
		response.put("subscriptionId",
				idList.toArray(new String[0]));
		response.put("startDate",
				startDateList.toArray(new String[0]));
		response.put("endDate",
				endDateList.toArray(new String[0]));
		response.put("nextFFMDate",
				nextFFMDateList.toArray(new String[0]));

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
	}

	/**
	 * Activates a subscription based on information passed as an input
	 * parameter.
	 * 
	 * @param inputParameters
	 *            the parameters used to create the subscriptions. All input
	 *            parameters must be in the format of String arrays.
	 * @return the unique ID of the activated subscription.
	 * @exception SubscriptionException
	 *                if an error occurs.
	 */
	public Map activateSubscription(Map inputParameters)
			throws SubscriptionException {
		final String METHODNAME = "createRecurringOrder";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "createRecurringOrder");
		}

		SubscriptionType subscription = getSubscriptionFactory()
				.createSubscriptionType();
		SubscriptionIdentifierType subIdentifier = buildSubscriptionIdentifier(
				inputParameters, "Activate");

		// An explicit subscription ID takes precedence. Only when it is absent or empty is the
		// subscription located by its order and order item IDs instead.
		if (subIdentifier.getUniqueID() != null
				&& subIdentifier.getUniqueID().length() != 0) {
			subscription.setSubscriptionIdentifier(subIdentifier);
		} else {
			SubscriptionPurchaseDetailsType[] purchaseDetails = buildSubscriptionPurchaseDetails(
					inputParameters, null, "Activate");
			subscription.setPurchaseDetails(purchaseDetails[0]);
		}

		Map response = new HashMap();
		SubscriptionType subResponse = processSubscription(
				"Activate", "/Subscription[1]", subscription);
		populateSubscriptionResponse(response, subResponse);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "createRecurringOrder");
		}
		return response;
	}

	/**
	 * Cancels a subscription based on information passed as an input parameter.
	 * 
	 * @param inputParameters
	 *            the parameters used to create the subscriptions. All input
	 *            parameters must be in the format of String arrays.
	 * @return the unique ID of the cancelled subscription.
	 * @exception SubscriptionException
	 *                if an error occurs.
	 */
	public Map cancelSubscription(Map inputParameters)
			throws SubscriptionException {
		final String METHODNAME = "cancelSubscription";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "cancelSubscription");
		}

		SubscriptionType subscription = getSubscriptionFactory()
				.createSubscriptionType();
		SubscriptionIdentifierType subIdentifier = buildSubscriptionIdentifier(
				inputParameters, "Cancel");
		// The identifier is attached even when no "subscriptionId" was given, in which case it
		// carries no unique ID.
		subscription.setSubscriptionIdentifier(subIdentifier);
		Map response = new HashMap();
		SubscriptionType subResponse = processSubscription(
				"Cancel", "/Subscription[1]", subscription);
		populateSubscriptionResponse(response, subResponse);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "cancelSubscription");
		}
		return response;
	}

	/**
	 * Creates the data object representing the subscription to be created.
	 * 
	 * @param inputParameters
	 *            the user input from which the subscription must be created.
	 * @param isRecurring
	 *            <code>true</code> if the subscription to be created is
	 *            considered a recurring order. <code>false</code> indicates
	 *            normal subscriptions being created.
	 * @param actionName
	 *            the action being performed.
	 * @return the data object representing the subscription.
	 * @throws SubscriptionException
	 *             if an unrecoverable exception occurs.
	 */
	protected SubscriptionType[] buildSubscriptionDataObject(
			Map inputParameters, Boolean isRecurring, String actionName)
			throws SubscriptionException {
		final String METHODNAME = "buildSubscriptionDataObject(Map, Boolean, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,
					"buildSubscriptionDataObject(Map, Boolean, String)");
		}
		SubscriptionType[] subscriptions = (SubscriptionType[]) null;

		// Only the "Create" action builds anything. Other actions, and a null recurring flag,
		// return null.
		if ("Create".equals(actionName)) {
			// Recurring orders read everything from the top-level map and always produce exactly
			// one subscription, whose type code is fixed below.
			if (isRecurring != null && isRecurring) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER
							.logp(Level.FINE, CLASSNAME,
									"buildSubscriptionDataObject(Map, Boolean, String)",
									"The subscription object to be constructed is a recurring order");
				}
				SubscriptionType subscription = getSubscriptionFactory()
						.createSubscriptionType();
				subscription.setSubscriptionIdentifier(buildSubscriptionIdentifier(
						inputParameters, actionName));

				subscription
						.setPurchaseDetails(buildSubscriptionPurchaseDetails(
								inputParameters, isRecurring, actionName)[0]);
				subscription.setSubscriptionInfo(buildSubscriptionInfo(
						inputParameters, isRecurring, actionName)[0]);
				// Description is optional. When it is missing, no description is set and no error
				// is raised.
				String[] value = resolveParameter(inputParameters,
						"description");
				if (value != null && value.length > 0) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER
								.logp(Level.FINE, CLASSNAME,
										METHODNAME,
										"The description for the subscription : {0}",
										value[0]);
					}
					subscription.setDescription(value[0]);
				}

				value = resolveParameter(inputParameters, "state");
				if (value != null && value.length > 0) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER
								.logp(
										Level.FINE,
										CLASSNAME,
										"buildSubscriptionDataObject(Map, Boolean, String)",
										"The state of the subscription : {0}",
										value[0]);
					}
					subscription.setState(value[0]);
				} else {
					// State is mandatory for a recurring order. Without it the request stops here
					// with a client error.
					List errors = new ArrayList();
					ClientError error = new ClientError(
							(short) 1,
							"_ERR_MISSING_SUBSCRIPTION_STATE",
							new Object[0], LOGGER.getResourceBundleName());
					errors.add(error);
					throw new SubscriptionException(errors);
				}

				subscription.setSubscriptionTypeCode("RecurringOrder");

				subscriptions = new SubscriptionType[1];
				subscriptions[0] = subscription;
			} else if (null != isRecurring) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER
							.logp(
									Level.FINE,
									CLASSNAME,
									"buildSubscriptionDataObject(Map, Boolean, String)",
									"Subscription objects being constructed for subscriptions of the same order");
				}
				// Get the list of subscription items
				List subscriptionItemsList = getSubscriptionItemsFromInput(inputParameters);

				int subscriptionCounter = 0;
				subscriptions = new SubscriptionType[subscriptionItemsList
						.size()];
				// Purchase details and subscription info are built from the same
				// "subscriptionItems" list before the loop, so element i of each array belongs to
				// item i. Any item that is missing an order item ID, catalog entry, currency or
				// fulfillment frequency fails here, before the per-item state and type checks
				// below run.
				SubscriptionPurchaseDetailsType[] parentPurchaseDetails = buildSubscriptionPurchaseDetails(
						inputParameters, isRecurring, actionName);
				SubscriptionInfoType[] subscriptionInfoArray = buildSubscriptionInfo(
						inputParameters, isRecurring, actionName);

				// build each subscription object
				for (; subscriptionCounter < subscriptionItemsList.size(); subscriptionCounter++) {
					SubscriptionType subscription = getSubscriptionFactory()
							.createSubscriptionType();
					Map subscriptionItemInfo = (Map) subscriptionItemsList
							.get(subscriptionCounter);
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME,
								METHODNAME,
								"The subscription item being built : {0}",
								subscriptionItemInfo);
					}

					// set the value of the unique ID of the subscription being
					// created
					subscription.setSubscriptionIdentifier(buildSubscriptionIdentifier(
							inputParameters, actionName));

					// set the purchase information
					subscription.setPurchaseDetails(parentPurchaseDetails[subscriptionCounter]);

					// set the subscriptionInfo
					subscription.setSubscriptionInfo(subscriptionInfoArray[subscriptionCounter]);

					// set optional parameters
					String[] value = resolveParameter(subscriptionItemInfo,
							"description");
					if (value != null && value.length > 0) {
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER
									.logp(Level.FINE, CLASSNAME,
											METHODNAME,
											"The description for the subscription : {0}",
											value[0]);
						}
						subscription.setDescription(value[0]);
					}

					// State and subscription type are mandatory per item. They are read from the
					// item map, not the top-level parameters.
					value = resolveParameter(subscriptionItemInfo, "state");
					if (value != null && value.length > 0) {
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER
									.logp(Level.FINE, CLASSNAME,
											METHODNAME,
											"The state of the subscription : {0}",
											value[0]);
						}
						subscription.setState(value[0]);
					} else {
						List errors = new ArrayList();
						ClientError error = new ClientError(
								(short) 1,
								"_ERR_MISSING_SUBSCRIPTION_STATE",
								new Object[0], LOGGER.getResourceBundleName());
						errors.add(error);
						throw new SubscriptionException(errors);
					}

					value = resolveParameter(subscriptionItemInfo,
							"subscriptionType");
					if (value != null && value.length > 0) {
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.FINE, CLASSNAME,
									METHODNAME,
									"The type code of the subscription : {0}",
									value[0]);
						}
						subscription.setSubscriptionTypeCode(value[0]);
					} else {
						throw new SubscriptionException(
								"subscriptionType", null);
					}
					subscriptions[subscriptionCounter] = subscription;
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,
					"buildSubscriptionDataObject(Map, Boolean, String)");
		}
		return subscriptions;
	}

	/**
	 * Builds the appropriate subscription information from the input
	 * parameters.
	 * 
	 * @param inputParameters
	 *            the parameters used to create the subscriptions. All input
	 *            parameters must be in the format of String arrays.
	 * @param isRecurring
	 *            <code>true</code> if the subscription to be created is
	 *            considered a recurring order. <code>false</code> indicates
	 *            normal subscriptions being created.
	 * @param actionName
	 *            the action being performed.
	 * @return the array of SubscriptionInfoType objects corresponding to the
	 *         inputParameters.
	 * @exception SubscriptionException
	 *                if an error occurs.
	 */
	protected SubscriptionInfoType[] buildSubscriptionInfo(
			Map inputParameters, Boolean isRecurring, String actionName)
			throws SubscriptionException {
		final String METHODNAME = "buildSubscriptionInfo(Map, Boolean, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		SubscriptionInfoType[] subscriptionInfoArray = (SubscriptionInfoType[]) null;

		if (isRecurring != null && isRecurring) {
			subscriptionInfoArray = new SubscriptionInfoType[1];
			SubscriptionInfoType subscriptionInfo = getCommerceFoundationFactory()
					.createSubscriptionInfoType();
			subscriptionInfo.setPaymentInfo(buildPaymentInfo(inputParameters,
					isRecurring, actionName));
			// Both schedules are read from nested maps under "fulfillmentSchedule" and
			// "paymentSchedule". A value there that is not a Map fails the cast with a
			// ClassCastException. A missing key passes null and leaves that schedule unset.
			subscriptionInfo.setFulfillmentSchedule(buildFulfillmentSchedule(
					(Map) inputParameters.get("fulfillmentSchedule"),
					isRecurring, actionName));
			subscriptionInfo.setPaymentSchedule(buildPaymentSchedule(
					(Map) inputParameters.get("paymentSchedule"), isRecurring,
					actionName));
			subscriptionInfoArray[0] = subscriptionInfo;
		}

		else if (null != isRecurring) {
			// Get the list of subscription items
			List subscriptionItems = getSubscriptionItemsFromInput(inputParameters);

			int subInfoArrayCounter = 0;
			subscriptionInfoArray = new SubscriptionInfoType[subscriptionItems
					.size()];

			for (Object subItem : subscriptionItems) {

				SubscriptionInfoType subscriptionInfo = getCommerceFoundationFactory()
						.createSubscriptionInfoType();
				Map subscriptionItemInfo = (Map) subItem;
				// In the non-recurring case, currency, total cost and schedules are read from each
				// item's own map, so every item must carry its own "currency" and "totalCost".
				subscriptionInfo.setPaymentInfo(buildPaymentInfo(
						subscriptionItemInfo, isRecurring, actionName));
				subscriptionInfo.setFulfillmentSchedule(buildFulfillmentSchedule(
						(Map) subscriptionItemInfo.get("fulfillmentSchedule"),
						isRecurring, actionName));
				subscriptionInfo.setPaymentSchedule(buildPaymentSchedule(
						(Map) subscriptionItemInfo.get("paymentSchedule"),
						isRecurring, actionName));
				subscriptionInfoArray[subInfoArrayCounter++] = subscriptionInfo;
			}// end for
		}// end subscription object build code
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return subscriptionInfoArray;
	}

	/**
	 * Builds a subscription payment information based on the input parameters.
	 * 
	 * @param inputParameters
	 *            the parameters used to create the subscriptions. All input
	 *            parameters must be in the format of String arrays.
	 * @param isRecurring
	 *            <code>true</code> if the subscription to be created is
	 *            considered a recurring order. <code>false</code> indicates
	 *            normal subscriptions being created.
	 * @param actionName
	 *            the action being performed.
	 * @return the SubscriptionPaymentInfoType object corresponding to the
	 *         inputParameters.
	 * @exception SubscriptionException
	 *                if an error occurs.
	 */

	protected SubscriptionPaymentInfoType buildPaymentInfo(
			Map inputParameters, Boolean isRecurring, String actionName)
			throws SubscriptionException {
		final String METHODNAME = "buildPaymentInfo(Map, isRecurring, actionName)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					inputParameters, isRecurring, actionName });
		}
		SubscriptionPaymentInfoType paymentInfo = null;

		// Returns null without validating anything when the map or the recurring flag is null.
		if (inputParameters != null && isRecurring != null) {
			paymentInfo = getCommerceFoundationFactory()
					.createSubscriptionPaymentInfoType();
			MonetaryAmountType mAmount;

			String[] currValue = resolveParameter(inputParameters, "currency");
			// A currency is required, and an empty first value counts as missing. The check runs
			// before the total cost, so a request lacking both reports the currency first.
			if (currValue == null || currValue.length == 0
					|| currValue[0] == null || currValue[0].length() == 0) {
				throw new SubscriptionException("currency", null);
			}
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER
						.logp(
								Level.FINE,
								CLASSNAME,
								"buildPaymentInfo(Map, isRecurring, actionName)",
								"The currency used for the payment information : {0}",
								currValue[0]);
			}
			String[] totalCostStr = resolveParameter(inputParameters,
					"totalCost");
			if (totalCostStr == null) {
				throw new SubscriptionException("totalCost", null);
			}
			mAmount = getCommerceFoundationFactory()
					.createMonetaryAmountType();
			try {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER
							.logp(
									Level.FINE,
									CLASSNAME,
									"buildPaymentInfo(Map, isRecurring, actionName)",
									"The total cost for the subscription : {0}",
									totalCostStr[0]);
				}
				// The amount is parsed before the currency is set, so a bad total such as "12,50"
				// raises an exception naming that value, and no partial amount is attached. A
				// value like "12.50" keeps its scale as 12.50.
				mAmount.setValue(new BigDecimal(totalCostStr[0]));
				mAmount.setCurrency(currValue[0]);
			} catch (NumberFormatException e) {
				throw new SubscriptionException("totalCost", totalCostStr[0]);
			}
			paymentInfo.setTotalCost(mAmount);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER
					.exiting(CLASSNAME,
							"buildPaymentInfo(Map, isRecurring, actionName)");
		}
		return paymentInfo;
	}

	/**
	 * Builds the payment schedule based on the input provided.
	 * 
	 * @param inputParameters
	 *            the parameters used to create the subscriptions. All input
	 *            parameters must be in the format of String arrays.
	 * @param isRecurring
	 *            <code>true</code> if the subscription to be created is
	 *            considered a recurring order. <code>false</code> indicates
	 *            normal subscriptions being created.
	 * @param actionName
	 *            the action being performed.
	 * @return the ScheduleInfoType object corresponding to the inputParameters.
	 * @exception SubscriptionException
	 *                if an error occurs.
	 */

	protected ScheduleInfoType buildPaymentSchedule(
			Map inputParameters, Boolean isRecurring, String actionName)
			throws SubscriptionException {
		final String METHODNAME = "buildPaymentSchedule(Map, isRecurring, actionName)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					inputParameters, isRecurring, actionName });
		}
		ScheduleInfoType paymentSchedule = null;
		ScheduleFrequencyInfoType fInfo;

		// A null map yields a null schedule. A non-null map without "paymentFrequency" yields an
		// empty ScheduleInfoType rather than null.
		if (inputParameters != null) {
			paymentSchedule = getCommerceFoundationFactory()
					.createScheduleInfoType();
			QuantityType tmpQuantity;
			String[] freqInt1 = resolveParameter(inputParameters,
					"paymentFrequency");
			String[] freqInt2 = resolveParameter(inputParameters,
					"paymentFrequencyUOM");

			if (freqInt1 != null && freqInt1.length > 0) {
				try {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER
								.logp(
										Level.FINE,
										CLASSNAME,
										"buildPaymentSchedule(Map, isRecurring, actionName)",
										"The frequency of the payment schedule : {0}",
										freqInt1[0]);
					}
					// Parsed as a double and truncated to an int: "2.9" gives 2. Non-numeric text
					// is reported against "paymentFrequency".
					Double freqInt3 = Double.parseDouble(freqInt1[0]);
					fInfo = getCommerceFoundationFactory()
							.createScheduleFrequencyInfoType();
					tmpQuantity = getCommerceFoundationFactory()
							.createQuantityType();
					tmpQuantity.setValue(freqInt3.intValue());

					// The unit of measure is applied only together with a frequency. A
					// "paymentFrequencyUOM" on its own is ignored, and the schedule is returned
					// with no frequency info.
					if (freqInt2 != null && freqInt2.length > 0) {
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER
									.logp(
											Level.FINE,
											CLASSNAME,
											"buildPaymentSchedule(Map, isRecurring, actionName)",
											"The frequency unit of measure for the payment schedule : {0}",
											freqInt2[0]);
						}
						tmpQuantity.setUom(freqInt2[0]);
					}
					fInfo.setFrequency(tmpQuantity);
					paymentSchedule.setFrequencyInfo(fInfo);
				} catch (NumberFormatException e) {
					throw new SubscriptionException("paymentFrequency",
							freqInt1[0]);
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,
					"buildPaymentSchedule(Map, isRecurring, actionName)");
		}

		return paymentSchedule;
	}

	/**
	 * Builds the fulfillment schedule based on the input provided.
	 * 
	 * @param inputParameters
	 *            the parameters used to create the subscriptions. All input
	 *            parameters must be in the format of String arrays.
	 * @param isRecurring
	 *            <code>true</code> if the subscription to be created is
	 *            considered a recurring order. <code>false</code> indicates
	 *            normal subscriptions being created.
	 * @param actionName
	 *            the action being performed.
	 * @return the ScheduleInfoType object corresponding to the inputParameters.
	 * @exception SubscriptionException
	 *                if an error occurs.
	 */

	protected ScheduleInfoType buildFulfillmentSchedule(
			Map inputParameters, Boolean isRecurring, String actionName)
			throws SubscriptionException {
		final String METHODNAME = "buildFulfillmentSchedule(Map, isRecurring, actionName)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					inputParameters, isRecurring, actionName });
		}
		ScheduleInfoType fulfillmentSchedule = null;

		if (inputParameters != null) {

			fulfillmentSchedule = getCommerceFoundationFactory()
					.createScheduleInfoType();

			// Start, frequency and end info are built in that order, so a missing fulfillment
			// frequency is reported only after any start date has been validated.
			fulfillmentSchedule
					.setStartInfo(buildFulfillmentScheduleStartInfoType(
							inputParameters, isRecurring, actionName));
			fulfillmentSchedule
					.setFrequencyInfo(buildFulfillmentScheduleFrequencyInfo(
							inputParameters, isRecurring, actionName));
			fulfillmentSchedule.setEndInfo(buildFulfillmentScheduleEndInfo(
					inputParameters, isRecurring, actionName));
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,
					"buildFulfillmentSchedule(Map, isRecurring, actionName)");
		}

		return fulfillmentSchedule;
	}

	/**
	 * Builds the fulfillment schedule end information based on the input
	 * provided.
	 * 
	 * @param inputParameters
	 *            the parameters used to create the subscriptions. All input
	 *            parameters must be in the format of String arrays.
	 * @param isRecurring
	 *            <code>true</code> if the subscription to be created is
	 *            considered a recurring order. <code>false</code> indicates
	 *            normal subscriptions being created.
	 * @param actionName
	 *            the action being performed.
	 * @return the ScheduleEndInfoType object corresponding to the
	 *         inputParameters.
	 * @exception SubscriptionException
	 *                if an error occurs.
	 */
	protected ScheduleEndInfoType buildFulfillmentScheduleEndInfo(
			Map inputParameters, Boolean isRecurring, String actionName)
			throws SubscriptionException {
		final String METHODNAME = "buildFulfillmentScheduleEndInfo(Map, Boolean, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		ScheduleEndInfoType endInfo = getCommerceFoundationFactory()
				.createScheduleEndInfoType();

		Double intValue;
		String[] endDate = resolveParameter(inputParameters, "endDate");
		String[] duration = resolveParameter(inputParameters, "timePeriod");
		String[] durationUOM = resolveParameter(inputParameters,
				"timePeriodUOM");
		String[] totalFulfillments = resolveParameter(inputParameters,
				"numOfFulfillments");

		// Only one end condition is set. "endDate" wins over "timePeriod", which wins over
		// "numOfFulfillments", and the others are ignored even when present. With none of them, an
		// empty end info is returned.
		if (endDate != null && endDate.length > 0) {
			try {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER
							.logp(Level.FINE, CLASSNAME,
									METHODNAME,
									"The end date for the subscription : {0}",
									endDate[0]);
				}
				// The date is parsed only to validate it. The original string, not a reformatted
				// value, is what gets stored. Any failure during parsing, whatever its cause, is
				// reported against "endDate".
				SDODataTypeHelper.getXMLDateTime(endDate[0]);
				endInfo.setEndDate(endDate[0]);

			} catch (Exception e) {
				throw new SubscriptionException("endDate", endDate[0]);
			}
		} else if (duration != null && duration.length > 0) {
			try {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER
							.logp(Level.FINE, CLASSNAME,
									METHODNAME,
									"The duration of the subscription : {0}",
									duration[0]);
				}
				// The duration is parsed as a double and truncated toward zero, so "2.9" becomes 2
				// and "1e1" becomes 10.
				intValue = Double.parseDouble(duration[0]);
				QuantityType tmpQuantity = getCommerceFoundationFactory()
						.createQuantityType();
				tmpQuantity.setValue(intValue.intValue());

				if (durationUOM != null && durationUOM.length > 0) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER
								.logp(
										Level.FINE,
										CLASSNAME,
										METHODNAME,
										"The unit of measure for the duration : {0}",
										durationUOM[0]);
					}
					tmpQuantity.setUom(durationUOM[0]);
				}
				endInfo.setDuration(tmpQuantity);
			} catch (NumberFormatException e) {
				throw new SubscriptionException("timePeriod", duration[0]);
			}
		} else if (totalFulfillments != null && totalFulfillments.length > 0) {
			try {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER
							.logp(Level.FINE, CLASSNAME,
									METHODNAME,
									"The number of fulfillments required for the subscription : {0}",
									totalFulfillments[0]);
				}
				// BigInteger accepts only whole numbers, so "3" is valid while "3.0" is rejected.
				// The frequency and duration fields, by contrast, accept and truncate decimals.
				endInfo.setTotalOccurrences(new BigInteger(totalFulfillments[0]));
			} catch (NumberFormatException e) {
				throw new SubscriptionException("numOfFulfillments",
						totalFulfillments[0]);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return endInfo;
	}

	/**
	 * Builds the fulfillment frequency information based on the input provided.
	 * 
	 * @param inputParameters
	 *            the parameters used to create the subscriptions. All input
	 *            parameters must be in the format of String arrays.
	 * @param isRecurring
	 *            <code>true</code> if the subscription to be created is
	 *            considered a recurring order. <code>false</code> indicates
	 *            normal subscriptions being created.
	 * @param actionName
	 *            the action being performed.
	 * @return the ScheduleFrequencyInfoType object corresponding to the
	 *         inputParameters.
	 * @exception SubscriptionException
	 *                if an error occurs.
	 */
	protected ScheduleFrequencyInfoType buildFulfillmentScheduleFrequencyInfo(
			Map inputParameters, Boolean isRecurring, String actionName)
			throws SubscriptionException {
		final String METHODNAME = "buildFulfillmentScheduleFrequencyInfo(Map, Boolean, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		ScheduleFrequencyInfoType frequencyInfo = getCommerceFoundationFactory()
				.createScheduleFrequencyInfoType();
		QuantityType tmpQuantity;
		Double freqInt;
		String[] freqInt1 = resolveParameter(inputParameters,
				"ffmFrequency");
		String[] freqInt2 = resolveParameter(inputParameters,
				"fulfillmentFrequencyUOM");

		// The fulfillment frequency is required whenever a fulfillment schedule map is supplied.
		// When no "fulfillmentSchedule" map is given, this method is not reached and no frequency
		// is needed.
		if (freqInt1 == null || freqInt1.length <= 0) {
			List errors = new ArrayList();
			ClientError error = new ClientError(
					(short) 1,
					"_ERR_EXCEPTION_MISSING_FULFILLMENT_FREQUENCY",
					new Object[0], LOGGER.getResourceBundleName());
			errors.add(error);
			throw new SubscriptionException(errors);
		}

		try {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER
						.logp(
								Level.FINE,
								CLASSNAME,
								METHODNAME,
								"The fulfillment frequency of the subscription : {0}",
								freqInt1[0]);
			}
			// Parsed as a double and truncated: "1.5" becomes a frequency of 1. The unit of
			// measure is applied to the same QuantityType after it is attached to the frequency
			// info.
			freqInt = Double.parseDouble(freqInt1[0]);
			tmpQuantity = getCommerceFoundationFactory()
					.createQuantityType();
			tmpQuantity.setValue(freqInt.intValue());
			frequencyInfo.setFrequency(tmpQuantity);

			if (freqInt2 != null && freqInt2.length > 0) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER
							.logp(
									Level.FINE,
									CLASSNAME,
									METHODNAME,
									"The unit of measure for the fulfillment frequency of the subscription : {0}",
									freqInt2[0]);
				}
				tmpQuantity.setUom(freqInt2[0]);
			}
		} catch (NumberFormatException e) {
			throw new SubscriptionException("ffmFrequency", freqInt1[0]);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return frequencyInfo;
	}

	/**
	 * Builds the fulfillment start information based on the input provided.
	 * 
	 * @param inputParameters
	 *            the parameters used to create the subscriptions. All input
	 *            parameters must be in the format of String arrays.
	 * @param isRecurring
	 *            <code>true</code> if the subscription to be created is
	 *            considered a recurring order. <code>false</code> indicates
	 *            normal subscriptions being created.
	 * @param actionName
	 *            the action being performed.
	 * @return the ScheduleStartInfoType object corresponding to the
	 *         inputParameters.
	 * @exception SubscriptionException
	 *                if an error occurs.
	 */
	protected ScheduleStartInfoType buildFulfillmentScheduleStartInfoType(
			Map inputParameters, Boolean isRecurring, String actionName)
			throws SubscriptionException {
		final String METHODNAME = "buildFulfillmentScheduleStartInfoType(Map, Boolean, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		ScheduleStartInfoType startInfo = getCommerceFoundationFactory()
				.createScheduleStartInfoType();
		String[] startDate = resolveParameter(inputParameters, "startDate");

		// Start date is optional. A supplied value is validated by parsing but stored as the
		// original string.
		if (startDate != null && startDate.length > 0) {
			try {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER
							.logp(
									Level.FINE,
									CLASSNAME,
									METHODNAME,
									"The start date of the subscription : {0}",
									startDate[0]);
				}
				// Any parsing failure, whatever its cause, is reported against "startDate" with
				// the rejected value.
				SDODataTypeHelper.getXMLDateTime(startDate[0]);
				startInfo.setStartDate(startDate[0]);
			} catch (Exception e) {
				throw new SubscriptionException("startDate", startDate[0]);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return startInfo;
	}

	/**
	 * Builds the <code>SubscriptionIdentifierType</code> object representing
	 * the unique identifier of the subscription being processed.
	 * 
	 * @param inputParameters
	 *            the parameters used to create the subscriptions. All input
	 *            parameters must be in the format of String arrays.
	 * @param actionName
	 *            the action being performed.
	 * @return the <code>SubscriptionIdentifierType</code>.
	 * @exception SubscriptionException
	 *                if an unrecoverable error occurs.
	 */
	protected SubscriptionIdentifierType buildSubscriptionIdentifier(
			Map inputParameters, String actionName)
			throws SubscriptionException {
		final String METHODNAME = "buildSubscriptionIdentifier";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		SubscriptionIdentifierType subscriptionIdentifierType = getCommerceFoundationFactory()
				.createSubscriptionIdentifierType();

		// When no "subscriptionId" is supplied, the identifier is returned with its unique ID
		// unset rather than as null, so callers can always attach it.
		String[] value = resolveParameter(inputParameters, "subscriptionId");
		if (value != null && value.length > 0) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"The unique ID of the subscription being built : {0}",
						value[0]);
			}
			subscriptionIdentifierType.setUniqueID(value[0]);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return subscriptionIdentifierType;
	}

	/**
	 * Builds the StoreIdentifierType object for the given store.
	 * 
	 * @param parameters
	 *            the input parameters from which the storeId must be extracted.
	 * @return the <code>StoreIdentifierType</code> object.
	 * @exception SubscriptionException
	 *                if an unrecoverable error occurs.
	 */
	protected StoreIdentifierType buildStoreIdentifierObject(
			Map parameters) throws SubscriptionException {
		final String METHODNAME = "buildStoreIdentifierObject";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		String[] storeID = resolveParameter(parameters, "storeId");

		StoreIdentifierType storeIdentifier = null;
		// Returns null, not an empty identifier, when no store ID is supplied.
		if (storeID != null && storeID.length > 0) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER
						.logp(Level.FINE, CLASSNAME, METHODNAME,
								"The store ID of the subscription : {0}",
								storeID[0]);
			}
			storeIdentifier = getCommerceFoundationFactory()
					.createStoreIdentifierType();
			storeIdentifier.setUniqueID(storeID[0]);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, storeIdentifier);
		}
		return storeIdentifier;
	}

	/**
	 * Builds the SubscriptionPurchaseDetailsType object to be set in the
	 * SubscriptionType object.
	 * 
	 * @param parameters
	 *            the parameters used to create the subscriptions. All input
	 *            parameters must be in the format of String arrays.
	 * @param isRecurring
	 *            <code>true</code> if the subscription to be created is
	 *            considered a recurring order. <code>false</code> indicates
	 *            normal subscriptions being created.
	 * @param actionName
	 *            the action being performed.
	 * @return the array of <code>SubscriptionPurchaseDetailsType</code>
	 *         objects.
	 * @exception SubscriptionException
	 *                if an unrecoverable error occurs.
	 */
	protected SubscriptionPurchaseDetailsType[] buildSubscriptionPurchaseDetails(
			Map parameters, Boolean isRecurring, String actionName)
			throws SubscriptionException {
		final String METHODNAME = "buildSubscriptionPurchaseDetails";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		SubscriptionPurchaseDetailsType[] purchaseDetails = (SubscriptionPurchaseDetailsType[]) null;
		if ("Create".equals(actionName)) {
			String[] orderId = resolveParameter(parameters, "orderId");
			// For "Create" an order ID is required, and an empty first value counts as missing.
			// This check runs even when the recurring flag is null, in which case the method still
			// returns null.
			if (orderId == null || orderId.length == 0 || orderId[0] == null
					|| orderId[0].length() == 0) {
				List errors = new ArrayList();
				ClientError error = new ClientError(
						(short) 1,
						"_ERR_EXCEPTION_MISSING_ORDER_ID",
						new Object[0], LOGGER.getResourceBundleName());
				errors.add(error);
				throw new SubscriptionException(errors);
			}
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER
						.logp(Level.FINE, CLASSNAME, METHODNAME,
								"The order ID of the subscription : {0}",
								orderId[0]);
			}
			if (isRecurring != null && isRecurring) {
				purchaseDetails = new SubscriptionPurchaseDetailsType[1];
				SubscriptionPurchaseDetailsType subscriptionPurchaseDetails = getSubscriptionFactory()
						.createSubscriptionPurchaseDetailsType();
				OrderIdentifierType orderIdentifier = getCommerceFoundationFactory()
						.createOrderIdentifierType();
				orderIdentifier.setUniqueID(orderId[0]);
				subscriptionPurchaseDetails
						.setParentOrderIdentifier(orderIdentifier);
				purchaseDetails[0] = subscriptionPurchaseDetails;
			} else if (null != isRecurring) {
				// Get the list of subscription items
				List subscriptionItems = getSubscriptionItemsFromInput(parameters);
				int purchaseDetailsCounter = 0;
				purchaseDetails = new SubscriptionPurchaseDetailsType[subscriptionItems
						.size()];
				for (Object object : subscriptionItems) {
					SubscriptionPurchaseDetailsType purchaseDetailsType = getSubscriptionFactory()
							.createSubscriptionPurchaseDetailsType();
					OrderIdentifierType orderIdentifier = getCommerceFoundationFactory()
							.createOrderIdentifierType();
					// Every item shares the single parent order ID; only the order item and
					// catalog entry differ per item.
					orderIdentifier.setUniqueID(orderId[0]);
					purchaseDetailsType
							.setParentOrderIdentifier(orderIdentifier);
					buildSubscriptionItemInfo(purchaseDetailsType,
							(Map) object);
					purchaseDetails[purchaseDetailsCounter++] = purchaseDetailsType;
				}
			}
		} else if ("Activate".equals(actionName)) {

			// For "Activate", both IDs are optional. The result is always a one-element array,
			// possibly holding empty purchase details. Any action other than "Create" or
			// "Activate" returns null.
			String[] orderId = resolveParameter(parameters, "orderId");
			String[] orderItemId = resolveParameter(parameters, "orderItemId");
			purchaseDetails = new SubscriptionPurchaseDetailsType[1];
			SubscriptionPurchaseDetailsType subscriptionPurchaseDetails = getSubscriptionFactory()
					.createSubscriptionPurchaseDetailsType();
			if (orderId != null && orderId.length > 0) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"The order ID of the subscription : {0}",
							orderId[0]);
				}
				OrderIdentifierType orderIdentifier = getCommerceFoundationFactory()
						.createOrderIdentifierType();
				orderIdentifier.setUniqueID(orderId[0]);
				subscriptionPurchaseDetails
						.setParentOrderIdentifier(orderIdentifier);
			}
			if (orderItemId != null && orderItemId.length > 0) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"The order item ID of the subscription : {0}",
							orderItemId[0]);
				}
				OrderItemIdentifierType orderItemIdentifier = getCommerceFoundationFactory()
						.createOrderItemIdentifierType();
				orderItemIdentifier.setUniqueID(orderItemId[0]);
				subscriptionPurchaseDetails
						.setParentOrderItemIdentifier(orderItemIdentifier);
			}
			purchaseDetails[0] = subscriptionPurchaseDetails;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return purchaseDetails;
	}

	/**
	 * Retrieves a list of subscription items from an input map based on the key
	 * "subscriptionItems" and checks for the validity of subscription item list
	 * objects.
	 * 
	 * @param parameters
	 *            the parameters from which the item list must be extracted from
	 *            based on the specified key.
	 * @return the list of subscription items.
	 * @exception SubscriptionException
	 *                if the object with the specified key is not a valid list.
	 */
	private List getSubscriptionItemsFromInput(Map parameters)
			throws SubscriptionException {
		List subscriptionItems = null;
		Object objSubscriptionItemsList = parameters.get("subscriptionItems");
		// The value under "subscriptionItems" must be a List. A missing key also fails this test,
		// and the offending object is passed into the error. Each element is later cast to Map, so
		// a non-Map element fails with a ClassCastException. An empty list produces zero-length
		// arrays throughout.
		if (objSubscriptionItemsList instanceof List) {
			subscriptionItems = (List) objSubscriptionItemsList;
		} else {
			List errors = new ArrayList();
			ClientError error = new ClientError(
					(short) 1,
					"_ERR_EXCEPTION_INVALID_SUBSCRIPTION_ITEMS_LIST",
					new Object[] { objSubscriptionItemsList },
					LOGGER.getResourceBundleName());
			errors.add(error);
			throw new SubscriptionException(errors);
		}

		return subscriptionItems;
	}

	/**
	 * Builds the subscription item information object base for this specific
	 * subscription item.
	 * 
	 * @param purchaseDetailsType
	 *            the SubscriptionpurchaseDetailsType object that will be
	 *            updated with values from the specific subscription item object
	 *            being built.
	 * @param subscriptionItemInfo
	 *            the specific subscription item from which the purchase details
	 *            must be constructed.
	 * @throws SubscriptionException
	 *             if an unrecoverable error occurs.
	 */
	private void buildSubscriptionItemInfo(
			SubscriptionPurchaseDetailsType purchaseDetailsType,
			Map subscriptionItemInfo) throws SubscriptionException {
		final String METHODNAME = "buildSubscriptionItemInfo";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		String[] orderItemId = resolveParameter(subscriptionItemInfo,
				"orderItemId");
		// orderItemId is required
		if (orderItemId != null && orderItemId.length > 0) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER
						.logp(
								Level.FINE,
								CLASSNAME,
								METHODNAME,
								new StringBuilder(
										"The order item identifier for the subscription item : {0}")
										.append(orderItemId[0]).toString());
			}
			OrderItemIdentifierType orderItemIdentifier = getCommerceFoundationFactory()
					.createOrderItemIdentifierType();
			orderItemIdentifier.setUniqueID(orderItemId[0]);
			purchaseDetailsType
					.setParentOrderItemIdentifier(orderItemIdentifier);

			String[] catalogEntryId = resolveParameter(subscriptionItemInfo,
					"catalogEntryId");
			if (catalogEntryId != null && catalogEntryId.length > 0) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER
							.logp(
									Level.FINE,
									CLASSNAME,
									METHODNAME,
									new StringBuilder(
											"The catalog entry identifier for the subscription item : {0}")
											.append(catalogEntryId[0]).toString());
				}
				CatalogEntryIdentifierType catalogEntryIdentifier = getCommerceFoundationFactory()
						.createCatalogEntryIdentifierType();
				catalogEntryIdentifier.setUniqueID(catalogEntryId[0]);
				purchaseDetailsType.setSubscribedItem(catalogEntryIdentifier);

				// Quantity is optional. 1 will be used as default if none
				// specified.
				String[] quantity = resolveParameter(subscriptionItemInfo,
						"quantity");
				// When no quantity is supplied, the quantity is set to 1.0, so purchase details
				// built here always carry a quantity.
				if (quantity != null && quantity.length > 0) {
					QuantityType quantityType = getCommerceFoundationFactory()
							.createQuantityType();
					try {
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER
									.logp(
											Level.FINE,
											CLASSNAME,
											METHODNAME,
											new StringBuilder(
													"The quantity for the subscription item : {0}")
													.append(quantity[0]).toString());
						}
						// Unlike the frequencies, the quantity keeps its fraction: "2.5" stays
						// 2.5.
						quantityType.setValue(Double.parseDouble(quantity[0]));
					} catch (NumberFormatException e) {
						throw new SubscriptionException("quantity",
								quantity[0]);
					}
					purchaseDetailsType.setQuantity(quantityType);
				} else {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER
								.logp(Level.FINE, CLASSNAME, METHODNAME,
										"The quantity for the subscription item is missing. Using default of 1");
					}
					QuantityType quantityType = getCommerceFoundationFactory()
							.createQuantityType();
					quantityType.setValue(1.0);
					purchaseDetailsType.setQuantity(quantityType);
				}
			} else {
				throw new SubscriptionException("catalogEntryId", null);
			}
		} else {
			throw new SubscriptionException("orderItemId", null);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Builds the data object needed for the call to the Subscription Facade.
	 * The call is made at this point and any response returned from the
	 * subscription facade is used.
	 * 
	 * @param actionCode
	 *            the action being performed.
	 * @param actionExpression
	 *            the XPath expression.
	 * @param subscription
	 *            the subscription being processed.
	 * @return the <code>SubscriptionType</code> object being processed.
	 * @throws SubscriptionException
	 *             if an unrecoverable exception occurs.
	 */
	protected SubscriptionType processSubscription(
			String actionCode, String actionExpression,
			SubscriptionType subscription) throws SubscriptionException {
		final String METHODNAME = "processSubscription";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "processSubscription", new Object[] {
					actionCode, subscription });
		}
		SubscriptionType response = null;
		// Creates request object for processing the subscription.
		ProcessSubscriptionType processSubscription = getSubscriptionFactory()
				.createProcessSubscriptionType();
		ProcessSubscriptionDataAreaType dataArea = getSubscriptionFactory()
				.createProcessSubscriptionDataAreaType();
		processSubscription.setDataArea(dataArea);

		// Create a list of Action expression for the subscription.
		List actions = new ArrayList();
		actions.add(createActionExpression(
				actionCode, "_wcf:XPath", actionExpression));
		// Create an OAGIS Process verb
		ProcessType processVerb = createProcessVerb(actions);
		dataArea.setProcess(processVerb);
		// The single subscription sits at position 1 in the data area, so the caller's XPath is
		// expected to be "/Subscription[1]".
		dataArea.getSubscription().add(subscription);

		AcknowledgeSubscriptionType acknowledgeSubscription = processSubscription(processSubscription);
		// The acknowledgement is passed through checkAcknowledgeSubscription first, and only the
		// first subscription it returns is read.
		response = (SubscriptionType) checkAcknowledgeSubscription(
				acknowledgeSubscription.getDataArea()).getSubscription().get(0);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "processSubscription", response);
		}

		return response;
	}
	
	/**
	 * Builds the data object needed for the call to the Subscription Facade.
	 * The call is made at this point and any response returned from the
	 * subscription facade is used.
	 * 
	 * @param actionCode
	 *            the action being performed.
	 * @param subscriptions
	 *            the subscriptions being processed.
	 * @return the <code>SubscriptionType</code> array resulting from invoking
	 *         the Subscription Facade.
	 * @exception SubscriptionException
	 *                if an unrecoverable error occurs.
	 */
	protected SubscriptionType[] processSubscription(String actionCode,
			SubscriptionType[] subscriptions) throws SubscriptionException {
		final String METHODNAME = "processSubscription";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "processSubscription", new Object[] {
					actionCode, subscriptions });
		}
		SubscriptionType[] response = null;

		// Creates request object for processing the subscription.
		ProcessSubscriptionType processSubscription = getSubscriptionFactory()
				.createProcessSubscriptionType();
		ProcessSubscriptionDataAreaType dataArea = getSubscriptionFactory()
				.createProcessSubscriptionDataAreaType();
		processSubscription.setDataArea(dataArea);

		// Create one Action expression per subscription.
		List actions = new ArrayList();
		for (int i = 0; i < subscriptions.length; i++) {
			// Each pass adds one action and the subscription it points at, so action n always
			// targets the nth subscription in the data area. The XPath index is 1-based: with
			// three subscriptions, i = 0, 1, 2 gives "/Subscription[1]", "/Subscription[2]" and
			// "/Subscription[3]". Splitting this loop or reordering either list would point
			// actions at the wrong subscriptions.
			actions.add(createActionExpression(
					actionCode, "_wcf:XPath", new StringBuilder(
							"/Subscription[").append(i + 1).append("]")
							.toString()));
			dataArea.getSubscription().add(subscriptions[i]);
		}

		// Create an OAGIS Process verb
		ProcessType processVerb = createProcessVerb(actions);
		dataArea.setProcess(processVerb);
		AcknowledgeSubscriptionType acknowledgeSubscription = processSubscription(processSubscription);
		AcknowledgeSubscriptionDataAreaType responseDataArea = checkAcknowledgeSubscription(acknowledgeSubscription
				.getDataArea());
		// The returned array follows the order of subscriptions in the acknowledgement.
		response = (SubscriptionType[]) responseDataArea.getSubscription()
				.toArray(new SubscriptionType[0]);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "processSubscription", response);
		}

		return response;
	}

	/**
	 * Build the response to be returned to the caller based on the unique
	 * subscription ID.
	 * 
	 * @param response
	 *            the response to be returned to the caller. The subscription
	 *            id must be a String array.
	 * @param subResponse
	 *            The subscription returned from the service. Only one
	 *            subscription is expected to be returned.
	 * @throws SubscriptionException
	 *             if an unrecoverable exception occurs.
	 */
	protected void populateSubscriptionResponse(Map response,
			SubscriptionType subResponse)
			throws SubscriptionException {
		final String METHODNAME = "populateSubscriptionResponse";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { response,
					subResponse });
		}

		// The subscription type is reported only when the response carries an identifier. State is
		// reported independently of it.
		if (subResponse.getSubscriptionIdentifier() != null) {
			SubscriptionIdentifierType subscriptionIdentifierType = subResponse
					.getSubscriptionIdentifier();

			if (subscriptionIdentifierType != null
					&& subscriptionIdentifierType.getUniqueID().length() > 0) {
				// Values are wrapped as one-element String arrays, the same convention used for
				// input parameters.
				response.put("subscriptionId",
						(new String[] { subscriptionIdentifierType
								.getUniqueID() }));
			}
			if (subResponse.getSubscriptionTypeCode() != null) {
				response.put("subscriptionType", new String[] { subResponse
						.getSubscriptionTypeCode() });
			}
		}

		if (subResponse.getState() != null) {
			response.put("state", new String[] { subResponse.getState() });
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Helper method used to resolve input parameters. This method will return
	 * null if the parameter does not exist.
	 * 
	 * @param parameters
	 *            the parameters from which the key must be extracted.
	 * @param key
	 *            the identifier used to obtain the desired parameter.
	 * @return the array of String values
	 * @throws SubscriptionException
	 *             if an unrecoverable error occurs.
	 */
	protected String[] resolveParameter(Map parameters, String key)
			throws SubscriptionException {
		final String METHODNAME = "resolvePrameter";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER
					.entering(CLASSNAME, METHODNAME, new Object[] { parameters,
							key });
		}
		String[] result = (String[]) null;
		// A String[] is returned as the same array, so it may be empty or hold null entries, and
		// callers check for both. A plain String is wrapped in a one-element array. Any other
		// type, such as an Integer, is treated as absent and gives null.
		Object obj = parameters.get(key);
		if (obj instanceof String[]) {
			result = (String[]) obj;
		} else if (obj instanceof String) {
			result = new String[1];
			result[0] = (String) obj;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}

}
