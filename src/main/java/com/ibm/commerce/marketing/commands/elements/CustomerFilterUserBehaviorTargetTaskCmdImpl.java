package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.context.audit.AuditContext;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.dialog.util.UserBehaviorRule;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CustomerFilterUserBehaviorTargetTaskCmdImpl extends
		MarketingCampaignElementTaskCmdImpl implements
		CustomerFilterUserBehaviorTargetTaskCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public static final String CLASSNAME = "com.ibm.commerce.marketing.commands.elements.CustomerFilterUserBehaviorTargetTaskCmdImpl";

	private static final Logger LOGGER = LoggingHelper
			.getLogger(CustomerFilterUserBehaviorTargetTaskCmdImpl.class);

	public static final String ANY = "any";

	public static final String ALL = "all";

	public static final String LOCATION_CURRENT_REQUEST = "request";

	public static final String LOCATION_CUSTOMER_HISTORY = "history";

	public static final String LOCATION_REFERRAL = "referral";

	private static final String PARAM_ANY_OR_ALL = "anyOrAll";

	private static final String PARAM_CONTAINS_OPERATOR = "containsOperator";

	private static final String PARAM_DATA_LIST = "dataList";

	private static final String PARAM_MATCH_LOCATIONS = "matchLocations";

	private static final String PARAM_DAYS_VALUE = "daysValue";

	private static final int MIN_VALUE = 0;

	@Override
	public void performExecute() {
		final String METHOD_NAME = "performExecute";

		// trace debug is much more efficient if you do the trace check once per
		// method.
		// This flag is used to avoid multiple LOGGER.isLoggable(Level.FINE)
		// calls.
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		String elementId = getElementId().toString();

		Map parameters = getElementParameters();
		String anyOrAll = (String) parameters.get(PARAM_ANY_OR_ALL);
		String containsOperator = (String) parameters
				.get(PARAM_CONTAINS_OPERATOR);
		String dataList = (String) parameters.get(PARAM_DATA_LIST);
		String numberOfTimesOperator = (String) parameters
				.get("numberOfTimesOperator");
		String numberOfTimes = (String) parameters
				.get("numberOfTimes");
		String daysOperator = (String) parameters
				.get("daysOperator");
		String daysValue = (String) parameters.get(PARAM_DAYS_VALUE);
		String matchLocations = (String) parameters.get(PARAM_MATCH_LOCATIONS);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "elementId: "
					+ elementId);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "anyOrAll: "
					+ anyOrAll);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "containsOperator: "
					+ containsOperator);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "dataList: "
					+ dataList);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
					"numberOfTimesOperator: " + numberOfTimesOperator);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "numberOfTimes: "
					+ numberOfTimes);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "daysOperator: "
					+ daysOperator);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "daysValue: "
					+ daysValue);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "matchLocations: "
					+ matchLocations);
		}

		boolean result = false;

		try {

			Map triggerParametersMap = getTriggerParametersMap();

			String personalizationId = this.getPersonalizationId();
			String currentRequestCommand = (String) triggerParametersMap
					.get("DM_ReqCmd");

			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
						"personalizationId: " + personalizationId);
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
						"currentRequestCommand: " + currentRequestCommand);
			}

			// holds the matching data values and their counts
			Map dataHashtable = new HashMap(7);

			UserBehaviorRule ubr = getActivity().getFlowElement(elementId)
					.getUserBehaviorRule();

			// when the comparison type is 'any', match any data value
			// regardless of the configured list
			if (ubr != null && ANY.equals(ubr.getComparisonType())) {
				// With "*" as the only list entry, checkMatch sums the counts of all values
				// instead of looking up a key.
				dataList = "*";
			}

			// ********************************************************************************************
			// Based on what the targeting condition is checking for (current
			// request, customer history, referral),
			// initialize the hashtable. That is, find all matching entries and
			// store them + counts in the table.
			// ********************************************************************************************

			if (LOCATION_CURRENT_REQUEST.equals(matchLocations)) {
				dataHashtable = populateUserBehaviorHashtableFromCurrentRequest(
						elementId, dataHashtable, currentRequestCommand,
						triggerParametersMap, daysOperator, daysValue);
			}

			else if (LOCATION_CUSTOMER_HISTORY.equals(matchLocations)) {
				// History is loaded first and the current request is then added on top, so the
				// current visit counts toward the history totals.
				dataHashtable = populateUserBehaviorHashtableFromUserBehavior(
						elementId, dataHashtable, personalizationId,
						daysOperator, daysValue);
				dataHashtable = populateUserBehaviorHashtableFromCurrentRequest(
						elementId, dataHashtable, currentRequestCommand,
						triggerParametersMap, daysOperator, daysValue);
			}

			else if (LOCATION_REFERRAL.equals(matchLocations)) {
				String currentReferralURL = (String) triggerParametersMap
						.get("DM_RefUrl");

				if (traceEnabled) {
					LOGGER.logp(Level.FINE,
							CLASSNAME,
							METHOD_NAME,
							"currentReferralURL: "
									+ currentReferralURL);
				}

				result = compareReferralURLToCurrentRequest(elementId,
						currentRequestCommand, currentReferralURL);

				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"result: " + result);
				}

				// Each preview line has the form "TargetUserBehaviorReferral|url|result", recorded
				// before any "!=" inversion, so the preview shows the raw match.
				if (getPreviewReport() != null) {
					StringBuffer report = new StringBuffer(
							"TargetUserBehaviorReferral");
					report.append("|").append(currentReferralURL);
					report.append("|").append(result);	
					this.getPreviewReport().add(report.toString());
				}

				// The referral branch returns here, so it never reaches the list loop or the
				// inversion below.
				if ("!=".equals(containsOperator)) {
					result = !result;
					if (traceEnabled) {
						LOGGER.logp(
								Level.FINE,
								CLASSNAME,
								METHOD_NAME,
								"contains operator is 'not equal' so flip the result to = "
										+ result);
					}
				}
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHOD_NAME);
				}

				this.setReturnValue(result);
				return;
			}

			// call method to check for a match between each entry the
			// 'contains' list and the hashtable.

			// if any - then if ANY contains entry, then it is a match (test
			// ends when first entry is found)
			// if all - then if ALL contains entries are found, then it is a
			// match (test ends when first entry is not found)

			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
						"Pre parseList:  dataList=" + dataList);
			}

			List dataVector = MarketingUtil.parseList(dataList);

			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "dataVector: "
						+ dataVector);
			}

			// With neither "any" nor "all" given, the loop never breaks and the result is that of
			// the last token; an empty list leaves result false.
			for (int i = 0; i < dataVector.size(); i++) {
				String dataToken = (String) dataVector.get(i);

				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"dataToken: " + dataToken);
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"dataHashtable: " + dataHashtable);
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"numberOfTimesOperator: " + numberOfTimesOperator);
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"numberOfTimes: " + numberOfTimes);
				}

				result = checkMatch(dataToken, numberOfTimesOperator,
						numberOfTimes, dataHashtable);
				// Stopping at the first decisive token means later tokens add no preview lines.
				if (ANY.equals(anyOrAll) && result) {
					break; // break - I just found a match, so I'm done (all not
					// needed)
				} else if (ALL.equals(anyOrAll) && !result) {
					break; // break - I just found an entry that does NOT match,
					// so I'm done (all not satisfied)
				}
			}

			// The inversion runs after the loop, so "!=" with "all" is true when at least one
			// token fails to match.
			if ("!=".equals(containsOperator)) {
				result = !result;
				if (traceEnabled) {
					LOGGER.logp(
							Level.FINE,
							CLASSNAME,
							METHOD_NAME,
							"contains operator is 'not equal' so flip the result to = "
									+ result);
				}
			}

		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "result: " + result);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		this.setReturnValue(result);
	}

	// this method checks for a match between this entry and the hashtable

	protected boolean checkMatch(String dataToken,
			String numberOfTimesOperator, String numberOfTimes, Map dataMap) {
		final String METHOD_NAME = "checkMatch";

		// trace debug is much more efficient if you do the trace check once per
		// method.
		// This flag is used to avoid multiple LOGGER.isLoggable(Level.FINE)
		// calls.
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		boolean returnValue = false;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "checkMatch", dataToken);
		}

		boolean bValueMatched = false;
		boolean bHasEntries = dataMap.size() > 0;
		Integer count = (Integer) dataMap.get(dataToken);

		// A token with no exact key is matched only by the wildcard "*", which sums every count in
		// the map; a sum of 0 leaves count null, so the specific-times branch below returns false.
		if (count == null) {
			if ("*".equals(dataToken)) {
				// Try iterate through the map and count all values
				Iterator entryIterator = dataMap.entrySet().iterator();
				int totalCount = 0;
				while (entryIterator.hasNext()) {
					Map.Entry entry = (Map.Entry) entryIterator.next();

					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"entry.key:" + entry.getKey());
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"entry.value:" + entry.getValue());
					}

					totalCount += ((Integer) entry.getValue()).intValue();
				}

				if (totalCount > 0) {
					count = new Integer(totalCount);
					bValueMatched = true;

					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"total count:" + count);
					}
				}

			} else {
				bValueMatched = false;
			}
		} else {
			bValueMatched = true;
		}

		// An absent or blank numberOfTimes, or a blank operator, means any count is accepted, so
		// only presence of the value decides the result.
		boolean bNumberOfTimes = numberOfTimes != null
				&& numberOfTimes.length() != 0;

		boolean bTimesMatchAny = numberOfTimesOperator == null
				|| numberOfTimesOperator.length() == 0 || !bNumberOfTimes;

		boolean bValueMatchAny = "*".equals(dataToken);

		// calculate final result
		if (bTimesMatchAny) {
			// times match any
			if (bValueMatchAny) {
				// value matches any
				// -> return true if the dataMap has entries
				returnValue = bHasEntries;
			} else {
				// time matching all,
				// value matching a specific value
				// -> return value a matched
				returnValue = bValueMatched;
			}
		} else {
			// times matching a specific value
			// value should be count from dataMap or 0 if the count does not
			// exist (bValueMatched is false)
			if ( count != null && count.intValue() > MIN_VALUE ) {
			// A non-numeric numberOfTimes throws NumberFormatException here; performExecute
			// catches it, logs it and returns false.
			returnValue = ConditionUtil.evaluateInteger(count,
					numberOfTimesOperator, new Integer(numberOfTimes));
			} else {
			returnValue = false;	
			}
		}

		if (getPreviewReport() != null) {
			StringBuffer report = new StringBuffer("TargetUserBehavior");
			report.append("|").append(dataToken);
			// A missing count is reported as MIN_VALUE (0), so each preview line always has four
			// '|' separated fields: label, token, count, result.
			if ( count == null) {
				report.append("|").append(MIN_VALUE);
			} else {
				report.append("|").append(count);
			}
			report.append("|").append(returnValue);	
			this.getPreviewReport().add(report.toString());
		}

		// Only perform the following processes if the log level is debug or
		// higher,
		// since the StringBuilder block will not be compiled out.
		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "returnValue: "
					+ returnValue + " numberOfTimesOperator: "
					+ numberOfTimesOperator + " numberOfTimes: "
					+ numberOfTimes + " bNumberOfTimes: " + bNumberOfTimes
					+ " bTimesMatchAny: " + bTimesMatchAny + " bValueMatchAny: "
					+ bValueMatchAny + " bHasEntries: " + bHasEntries
					+ " bValueMatched: " + bValueMatched + " dataMap.size(): "
					+ dataMap.size() + " count: " + count);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return returnValue;
	}

	// this method loads (or adds to) the table from the stored user behavior
	// data of this element (pairs of data value and time)

	protected Map populateUserBehaviorHashtableFromUserBehavior(
			String elementId, Map dataMap, String personalizationId,
			String daysOperator, String daysValue) throws Exception {
		final String METHOD_NAME = "populateUserBehaviorHashtableFromUserBehavior";

		// trace debug is much more efficient if you do the trace check once per
		// method.
		// This flag is used to avoid multiple LOGGER.isLoggable(Level.FINE)
		// calls.
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		UserBehaviorRule ubr = getActivity().getFlowElement(elementId)
				.getUserBehaviorRule();

		String userData = this.getUserDataForElement(personalizationId,
				elementId);

		if (userData != null) {

			// The stored data alternates value and time, as "v1,t1,v2,t2"; an odd number of tokens
			// makes the second nextToken throw NoSuchElementException, which aborts the whole
			// evaluation.
			StringTokenizer userDataTokenizer = new StringTokenizer(userData, ",");

			while (userDataTokenizer.hasMoreTokens()) {

				String data = userDataTokenizer.nextToken();
				String time = userDataTokenizer.nextToken();

				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "data: "
							+ data);
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "time: "
							+ time);
				}

				// Each stored value counts once per occurrence that passes the date and days
				// checks, so repeated visits add up in the map.
				checkDates(dataMap, MarketingUtil.getTimeFromString(time),
						data, ubr, daysOperator, daysValue);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return dataMap;
	}

	// this method loads (or adds to) the table from the current request.
	protected Map populateUserBehaviorHashtableFromCurrentRequest(
			String elementId, Map dataMap, String currentRequestCommand,
			String currentRequestParameters, String daysOperator,
			String daysValue) throws Exception {

		// convert the current request parameters (a string containing name-
		// value pairs) into a Map
		return populateUserBehaviorHashtableFromCurrentRequest(elementId,
				dataMap, currentRequestCommand, MarketingUtil
						.getTriggerParametersMap(currentRequestParameters,
								false), daysOperator, daysValue);
	}

	protected Map populateUserBehaviorHashtableFromCurrentRequest(
			String elementId, Map dataMap, String currentRequestCommand,
			Map currentRequestParameters, String daysOperator, String daysValue)
			throws Exception {
		final String METHOD_NAME = "populateUserBehaviorHashtableFromCurrentRequest";

		// trace debug is much more efficient if you do the trace check once per
		// method.
		// This flag is used to avoid multiple LOGGER.isLoggable(Level.FINE)
		// calls.
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		UserBehaviorRule ubr = getActivity().getFlowElement(elementId)
				.getUserBehaviorRule();

		if (ubr != null) {

			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "behaviorRule="
						+ ubr);
			}

			// The rule applies only when its command list contains the current command or the
			// wildcard "*"; a null rule command list throws here.
			if (ubr.getCommand().contains(currentRequestCommand)
					|| ubr
							.getCommand()
							.contains("*")) { 
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"command matches");
				}


				Map matches = MarketingUtil.getMatches(ubr,
						currentRequestParameters, null, null,
						null);

				if (matches != null) {

					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"name value pairs match");
					}

					Iterator matchesEnum = matches.entrySet().iterator();
					// Only the first entry of the matches map is used; any further matches for
					// this request are ignored.
					if (matchesEnum.hasNext()) {
						Map.Entry anEntry = (Map.Entry) matchesEnum.next();

						if (anEntry.getKey() != null && anEntry.getValue() != null) {

							String data = (String) anEntry.getValue();

							if (traceEnabled) {
								LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
										"data: " + data);
							}

							// data starting with DM-MM is a '|' separated
							// list: skip the first token and count each of
							// the remaining values
							if (data.indexOf("DM-MM") == 0) {
								StringTokenizer tokenizer = new StringTokenizer(
										data, "|");

								// skip the first value
								tokenizer.nextToken();
								while (tokenizer.hasMoreTokens()) {
									// Values from the current request are dated with the current
									// time, so a date range or days condition is checked against
									// now.
									checkDates(dataMap, MarketingMetadata
											.getCurrentTime(), tokenizer
											.nextToken(), ubr, daysOperator, 
											daysValue);
								}
							}
							else {
							checkDates(dataMap, MarketingMetadata
									.getCurrentTime(), data, ubr, daysOperator, 
									daysValue);
							}
						}
					}
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return dataMap;
	}

	private void checkDates(Map dataMap, Timestamp date, String data,
			UserBehaviorRule ubr, String daysOperator, String daysValue) {

		final String METHOD_NAME = "checkDates";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		boolean datesCheck = true;
		boolean daysCheck = true;

		// With no rule or no dates set, the date check passes.
		if (ubr != null && ubr.datesSet()) {

			datesCheck = ubr.dateIsValid(date);

			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
						"dates have been set in user behavior rule. datesCheck: "
								+ datesCheck);
			}
		}

		// if the days operator has any value other than null or blank
		if (daysOperator != null && daysOperator.length() > 0 &&
				// if it has a real value
				!daysOperator.startsWith("MARKETING_")) {
			if (daysValue != null && daysValue.length() > 0 &&
					// if it has a real value
					!daysValue.startsWith("MARKETING_")) {
				// A non-numeric daysValue throws NumberFormatException, which propagates through
				// the populate methods to performExecute.
				daysCheck = ConditionUtil.evaluateDurationInDays(date,
						daysOperator, new Integer(daysValue));

				if (traceEnabled) {
					LOGGER
							.logp(
									Level.FINE,
									CLASSNAME,
									METHOD_NAME,
									"daysOperator has value - daysCheck: "
											+ daysCheck);
				}
			}
		}

		// An entry is counted only when both the date range and the days condition pass.
		if (datesCheck && daysCheck) {
			incrementCounter(dataMap, data);
		} else {
			if (traceEnabled) {
				LOGGER
						.logp(
								Level.FINE,
								CLASSNAME,
								METHOD_NAME,
								"don't use this entry as it does not pass the dates/days check. datesCheck="
										+ datesCheck
										+ " daysCheck="
										+ daysCheck);
			}

		}
	}

	private void incrementCounter(Map ht, String id) {
		final String METHOD_NAME = "incrementCounter";
		final Integer NUMBERONE = Integer
				.valueOf("1");

		// trace debug is much more efficient if you do the trace check once per
		// method.
		// This flag is used to avoid multiple LOGGER.isLoggable(Level.FINE)
		// calls.
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		// The lock keeps the read and the write of one count together if the map is shared; it
		// only helps callers that also lock on the same map.
		synchronized (ht) {

			Object object = ht.get(id);

			if (object == null) {
				ht.put(id, NUMBERONE);
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"Add entry for " + id + " in hashtable with value 1");
				}
			} else {
				// Counts are Integer values; the map holds only counts written by this method,
				// each at least 1.
				int value = ((Integer) object).intValue() + 1;
				ht.put(id, new Integer(value));
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"Update entry for " + id
									+ " in hashtable with value " + value);
				}
			}

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return;
	}

	protected boolean compareReferralURLToCurrentRequest(String elementId,
			String currentRequestCommand, String referralURL) throws Exception {
		final String METHOD_NAME = "compareReferralURLToCurrentRequest";

		// trace debug is much more efficient if you do the trace check once per
		// method.
		// This flag is used to avoid multiple LOGGER.isLoggable(Level.FINE)
		// calls.
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		// if referral url is null, try find it from the runtime context of the
		// current request (otherwise use the one passed in)

		if (referralURL == null) {

			try {
				AuditContext auditContext = (AuditContext) ContextServiceFactory
						.getContextService().findContext(AuditContext.NAME);

				referralURL = auditContext.getTransportData()
						.getClientReferral();

				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"referralURL: " + referralURL);
				}
			}

			catch (Exception e) {
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"exception: " + e);
				}
				referralURL = null;
			}
		}

		// if there is a referral URL try compare it to the pattern
		if (referralURL != null) {

			UserBehaviorRule ubr = getActivity().getFlowElement(elementId)
					.getUserBehaviorRule();

			if (ubr != null) {
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "behaviorRule="
							+ ubr);
				}

				if (ubr.getCommand().contains(currentRequestCommand)
						|| ubr
								.getCommand()
								.contains("*")) {
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"command matches");
					}

					// A non-null matches map means the referral URL fits the rule's pattern; the
					// map contents are not used.
					Map matches = MarketingUtil.getMatches(ubr,
							null, referralURL, null, null);

					if (matches != null) {
						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
									"referral url match");
						}
						if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
							LOGGER.exiting(CLASSNAME, METHOD_NAME);
						}
						return true;
					}
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return false;
	}

	/**
	 * Validates the incoming parameters for this command
	 * 
	 * @param elementParameters
	 */
	@Override
	public List validateParameters(Map elementParameters) {
		final String METHOD_NAME = "validateParameters";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
		}
		// No checks beyond those of the superclass; the list it returns is passed back unchanged.
		List validationErrors = super.validateParameters(elementParameters);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
		}
		return validationErrors;
	}
}
