package com.ibm.commerce.marketing.runtime.engine;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.dialog.util.UserBehaviorRule;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.internal.runtime.engine.MarketingEngine;
import com.ibm.commerce.marketing.internal.runtime.engine.RemoteCall;
import com.ibm.commerce.marketing.internal.runtime.engine.Tuple;
import com.ibm.commerce.marketing.internal.runtime.objects.ActivityElementData;
import com.ibm.commerce.marketing.internal.runtime.objects.ElementNVP;
import com.ibm.commerce.marketing.internal.runtime.objects.TriggerListen;
import com.ibm.commerce.marketing.internal.runtime.objects.TriggerSender;
import com.ibm.commerce.marketing.internal.runtime.objects.UserBehavior;
import com.ibm.commerce.marketing.internal.runtime.persistence.ElementPersistenceManager;
import com.ibm.commerce.marketing.internal.runtime.persistence.TriggerHandlerPersistenceManager;
import com.ibm.commerce.marketing.runtime.util.ActivityTrigger;
import com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean;
import com.ibm.icu.util.Calendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This singleton object keeps track of the eMarketing Spot view and click counters. It also receives the calls to
 * raise triggers.
 */

public class TriggerHandler {

	// The singleton object
	private static TriggerHandler singleton = null;
	// True iff the singleton object has been initialized.
	private static boolean initialized = false;

	// A synchronized hashtable to track view / clicks for eMarketing Spots.
	// key: Tuple(activity id, eMarketing Spot id, store id)
	// value: Integer representing the view / click count
	private Map emsViewCounterHashtable = Collections.synchronizedMap(new HashMap(10));
	private Map emsClickCounterHashtable = Collections.synchronizedMap(new HashMap(10));

	// A synchronized hashtable to track views / clicks for test elements.
	// key: Tuple(experiment id, test element id, store id)
	// value: Integer representing the view / click count
	private Map testElementViewCounterHashtable = Collections.synchronizedMap(new HashMap(10));
	private Map testElementClickCounterHashtable = Collections.synchronizedMap(new HashMap(10));

	private static final String CLASSNAME = TriggerHandler.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(TriggerHandler.class);

	public static final String TRIGGER_DISPLAYEMS = "DisplayEms";
	public static final String TRIGGER_DISPLAYEMS_PARAMETER_EMS_ID = "emsId";
	public static final String TRIGGER_ACTIVITYACTION = "ActivityAction";
	public static final String TRIGGER_TIMER = "Wait";
	public static final String XML_ATTRIBUTE_NAME_ACTIVITY_ID = "activityId";
	public static final String XML_ATTRIBUTE_ACTION = "action";
	private static final String XML_ATTRIBUTE_MPE_ID = "mpe_id";
	private static final String XML_ATTRIBUTE_ACTIVITY_INITIATIVE_ID = "intv_id";
	public static final String ALL_USERS_TRUE = "1";
	private static final short CLICKED = 1;
	public static final String MARKETING_SPOT_BEHAVIOR = "DM_marketingSpotBehavior";
	public static final String MARKETING_SPOT_BEHAVIOR_TIME_LIMIT = "DM_marketingSpotTimeLimit";
	public static final String RETURN_MARKETING_SPOT_BEHAVIOR_TIME_LIMIT = "DM_ReturnTimeLimit";
	public static final int MARKETING_SPOT_BEHAVIOR_NO_TIME_LIMIT = -1;
	public static final String MARKETING_SPOT_BEHAVIOR_STATIC = "0";
	public static final String MARKETING_SPOT_BEHAVIOR_DYNAMIC = "1";
	public static final String MARKETING_SPOT_BEHAVIOR_DYNAMIC_WITH_REFRESH = "2";

	/**
	 * Registers a trigger listener.
	 *
	 * @param triggerToListenFor The name of the trigger to listen for
	 * @param nvps A list of name / value pairs, each a list of two Strings
	 * @param activityId The activity id to attach to the trigger listener
	 * @param storeId The store id to attach to the trigger listener
	 * @param triggerId The trigger id to attach to the trigger listener
	 * @param allusers 1 means the trigger is for all users
	 */
	public void registerTriggerListener(
			String triggerToListenFor,
			List nvps,
			Integer activityId,
			Integer storeId,
			Integer triggerId,
			Short allusers) {

		final String METHOD_NAME = "registerTriggerListener";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
					"   triggerToListenFor " + triggerToListenFor);
			if (nvps != null) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
						"   nvps: " + nvps.toString());
			}
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
					"   activityId " + activityId);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
					"   storeId " + storeId);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
					"   triggerId " + triggerId);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
					"   allusers " + allusers);
		}

		try {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
						"Create entry in trigger listener table");
			}

			// This stays null unless an emsId pair is present. If several pairs carry emsId, the
			// last one wins.
			List<String> emsIdList = null;

			ElementNVP[] nvpArray = null;

			if (nvps != null) {

				nvpArray = new ElementNVP[nvps.size()];

				for (int i = 0; i < nvps.size(); i++) {

					List pair = (List) nvps.get(i);

					ElementNVP elementNVP = new ElementNVP();

					// Each pair must be a list of at least two Strings, name then value. Otherwise
					// this throws, and the catch below logs the error and skips the listener.
					elementNVP.setName((String) pair.get(0));
					elementNVP.setValue((String) pair.get(1));
					nvpArray[i] = elementNVP;

					if (TRIGGER_DISPLAYEMS_PARAMETER_EMS_ID.equals(elementNVP.getName())) {
						// Retrieve the emsId so we can invalidate the cache
						emsIdList = MarketingUtil.parseList(elementNVP.getValue());
					}

					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"NVP: " + i +
								" name= " + elementNVP.getName() +
								" value= " + elementNVP.getValue());
					}
				}
			} else {
				// A null nvps list is stored as an empty array, not null.
				nvpArray = new ElementNVP[0];
			}

			TriggerListen triggerListen = new TriggerListen();

			triggerListen.setElementId(triggerId);
			triggerListen.setName(triggerToListenFor);
			triggerListen.setActivityId(activityId);
			triggerListen.setStoreId(storeId);
			triggerListen.setAllUsers(allusers);
			triggerListen.setNVPs(nvpArray);

			// The listener is persisted before the cache is invalidated, so a reload after
			// invalidation picks up the new row.
			TriggerHandlerPersistenceManager.create(triggerListen);

			// Only DisplayEms listeners invalidate spot caches. Every spot named in the emsId list
			// is invalidated for this store.
			if (TRIGGER_DISPLAYEMS.equals(triggerToListenFor) && (emsIdList != null)) {

				for (int i = 0; i < emsIdList.size(); i++) {
					// Invalidate the cached listeners of the spot so the new listener is picked up.

					String emsId = emsIdList.get(i);
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"EMS trigger so add the listener to the cache: " + emsId);
					}

					MarketingEngineCache.singleton().invalidateEMarketingSpotActivities(emsId,storeId);
				}
			}

		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}

	/**
	 * Registers a trigger sender.
	 *
	 * @param triggerId The trigger id to attach to the trigger sender.
	 * @param personalizationId The personalization id to attach to the trigger sender.
	 * @param triggerTime The time to send the trigger
	 * @param triggerParameters The trigger parameters to attach to the trigger sender
	 * @param storeId The store id to attach to the trigger sender
	 */
	public void registerTriggerSender(
			Integer triggerId,
			String personalizationId,
			Timestamp triggerTime,
			String triggerParameters,
			Integer storeId) {

		final String METHOD_NAME = "registerTriggerSender";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
					"   triggerId: " + triggerId);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
					"   personalizationId: " + personalizationId);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
					"   triggerTime: " + triggerTime);
			MarketingUtil.traceTriggerParameters(triggerParameters);
		}

		try {
			TriggerSender triggerSender = new TriggerSender();

			triggerSender.setElementId(triggerId);
			triggerSender.setPersonalizationId(personalizationId);
			triggerSender.setTimeToSend(triggerTime);
			triggerSender.setTriggerParameters(triggerParameters);
			triggerSender.setStoreId(storeId);

			// Persistence errors are logged and not rethrown, so the caller cannot tell whether
			// the sender was stored.
			TriggerHandlerPersistenceManager.createTriggerSender(triggerSender);

		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}

	/**
	 * Finds the listening activities based on the trigger parameters.
	 *
	 * @param activityTrigger The ActivityTrigger
	 * @return An array of TriggerListen
	 */
	protected TriggerListen[] findListeningActivity(ActivityTrigger activityTrigger) {
		return findListeningActivity(activityTrigger,null);
	}

	/**
	 * Finds the listening activities based on the trigger parameters, with a preview report option.
	 *
	 * @param activityTrigger The ActivityTrigger
	 * @param previewReport A List used for a preview report. A preview report will not be
	 *                        generated if this is set to null.
	 * @return An array of TriggerListen
	 */
	protected TriggerListen[] findListeningActivity(ActivityTrigger activityTrigger, List previewReport) {
		return findListeningActivity(activityTrigger,previewReport,null);
	}

	private StringBuilder getActivityDetailForPreviewReport(
			String msg,
			Activity activity) {

		StringBuilder report = new StringBuilder(msg);

		report.append("|").append(activity.getId());
		report.append("|").append(activity.getStoreId());
		report.append("|").append(activity.getPriority());
		report.append("|");
		if (activity.getStartDate() != null) {
			report.append(activity.getStartDate());
		} else {
			report.append(" ");
		}
		report.append("|");
		if (activity.getEndDate() != null) {
			report.append(activity.getEndDate());
		} else {
			report.append(" ");
		}
		report.append("|").append(activity.getName());

		return report;
	}

	/**
	 * Finds the listening activities based on the trigger parameters.
	 *
	 * @param activityTrigger The ActivityTrigger
	 * @param previewReport A List used for a preview report. A preview report will not be
	 *                        generated if this is set to null.
	 * @param temporarySharedData A Map with data to share with the caller within the local transaction;
	 *                              this data will not be persisted in the database.
	 * @return An array of TriggerListen
	 */
	protected TriggerListen[] findListeningActivity(
			ActivityTrigger activityTrigger,
			List previewReport,
			Map temporarySharedData) {

		final String METHOD_NAME = "findListeningActivity";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
					"activityTrigger= " + activityTrigger.toString());
		}

		ArrayList triggerListenerList = new ArrayList(5);

		String personalizationId = activityTrigger.getPersonalizationId();
		Integer storeId = activityTrigger.getStoreId();

		String emsBehavior = MARKETING_SPOT_BEHAVIOR_STATIC;
		// temporarySharedData carries values in and out. The caller may seed
		// MARKETING_SPOT_BEHAVIOR and MARKETING_SPOT_BEHAVIOR_TIME_LIMIT. This method folds each
		// listening activity into them and writes them back at the end, so one map passed through
		// several calls builds up the most dynamic behavior and the shortest time limit.
		Object tsdBhvr = (temporarySharedData != null) ? temporarySharedData.get(MARKETING_SPOT_BEHAVIOR) : null;

		if (tsdBhvr != null) {
			emsBehavior = tsdBhvr.toString();
		}

		Timestamp currentTime = null;
		Timestamp activityTimeLimitDate = null;
		int spotTimeLimitValue = MARKETING_SPOT_BEHAVIOR_NO_TIME_LIMIT;

		// The time limit is worked out only when the caller puts any non-null value under
		// RETURN_MARKETING_SPOT_BEHAVIOR_TIME_LIMIT. Otherwise currentTime stays null and none of
		// the date comparisons below run.
		boolean returnTimeLimitData = temporarySharedData != null
				&& temporarySharedData.get(RETURN_MARKETING_SPOT_BEHAVIOR_TIME_LIMIT) != null;

		if (returnTimeLimitData) {

			Object tsdTl = temporarySharedData.get(MARKETING_SPOT_BEHAVIOR_TIME_LIMIT);

			if (tsdTl != null) {
				// The seeded time limit must be an Integer; any other type fails the cast, because
				// this line runs before the try block below.
				spotTimeLimitValue = ((Integer)tsdTl).intValue();
			}

			currentTime = MarketingMetadata.getCurrentTime();
		}

		try {
			// If the trigger has no emsId pair, this throws NullPointerException. It is caught
			// below, so an empty listener array is returned and the behavior and time limit are
			// still written back.
			String emsId = activityTrigger.getNameValuePairs().get(TRIGGER_DISPLAYEMS_PARAMETER_EMS_ID).toString();

			List triggerListenList = MarketingEngineCache.singleton().getEMarketingSpotActivities(emsId, storeId);

			if (triggerListenList != null) {

				// The loop walks the cached list from last to first, so the returned array is in
				// the reverse of the cache order. raiseEMSTrigger hands that order to the
				// prioritization task.
				for (int i = triggerListenList.size() - 1; i >= 0; i-- ) {

					TriggerListen currentTriggerListen = (TriggerListen)triggerListenList.get(i);
					Integer activityId = currentTriggerListen.getActivityId();
					boolean allUsers = ALL_USERS_TRUE.equals(currentTriggerListen.getAllUsers().toString());
					boolean addActivity;
					boolean dateIsValid = false;  // only checked if addActivity is true
					Integer triggerId = currentTriggerListen.getElementId();

					Activity activity = MarketingEngineCache.singleton().getActivity(activityId);

					if (previewReport != null) {
						previewReport.add(getActivityDetailForPreviewReport(
								"ScheduledActivity",activity).toString());
					}

					// The nearest future start or end date is tracked for every listener on the
					// spot, including ones that are rejected below. An activity that has not
					// started yet still limits how long the spot result stays valid.
					if (returnTimeLimitData) {

						Timestamp startDate = activity.getStartDate();

						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,"startDate: " + startDate);
						}
						// A date counts only if it is strictly in the future and earlier than the
						// current candidate. Dates already past never shorten the limit.
						if (
								(startDate != null) &&
								startDate.after(currentTime) &&
								((activityTimeLimitDate == null) || startDate.before(activityTimeLimitDate))) {

							activityTimeLimitDate = startDate;

							if (traceEnabled) {
								LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
										"set activityTimeLimitDate: " + activityTimeLimitDate);
							}
						}

						Timestamp endDate = activity.getEndDate();

						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,"endDate: " + endDate);
						}
						if (
								(endDate != null) &&
								endDate.after(currentTime) &&
								((activityTimeLimitDate == null) || endDate.before(activityTimeLimitDate))) {

							activityTimeLimitDate = endDate;

							if (traceEnabled) {
								LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
										"set activityTimeLimitDate: " + activityTimeLimitDate);
							}
						}
					}
					// end if (returnTimeLimitData)

					// Determine whether the trigger should be processed for the activity.
					addActivity = shouldAddActivity(activity,	triggerId,	personalizationId,allUsers,	storeId);

					if (addActivity) {

						// Check the activity's state and dates.
						dateIsValid = isDateValidForActivity(activity);

						if (previewReport != null && !dateIsValid) {
							previewReport.add(getActivityDetailForPreviewReport(
									"ActivityDatesNotApplicable",activity).toString());
						}

					} else {

						// Track the marketing spot behavior even though the activity is not added.
						Object mb = activity.getMarketingSpotBehavior();

						// The behavior of a rejected activity is still merged into emsBehavior. If
						// it were left out, a spot could be reported as static while another user,
						// for whom the activity does apply, would get dynamic content.
						emsBehavior = getBehaviorSetting(mb.toString(), emsBehavior);

						if (previewReport != null) {
							previewReport.add(getActivityDetailForPreviewReport(
									"ActivityNotRepeatableOrApplicable",activity).toString());
						}
					}

					// Only activities that pass both the user check and the date check are
					// returned, and only those are marked in the preview report as dated
					// correctly.
					if (addActivity && dateIsValid) {

						// Track the most dynamic marketing spot behavior for any of the active activities.

						Object mb = activity.getMarketingSpotBehavior();

						emsBehavior = getBehaviorSetting(mb.toString(),emsBehavior);

						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
									"Listening activity= " + currentTriggerListen.getActivityId());
						}

						triggerListenerList.add(currentTriggerListen);
					}
				}
			}

		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}

		if (temporarySharedData != null) {

			temporarySharedData.put(MARKETING_SPOT_BEHAVIOR, emsBehavior);

			if (returnTimeLimitData && activityTimeLimitDate != null) {

				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"activityTimeLimitDate: " + activityTimeLimitDate);
				}

				if (activityTimeLimitDate.after(currentTime)) {

					// The limit is converted to whole seconds, rounding down. For example, a date
					// 90,500 ms ahead gives 90.
					Long timeFromNowInSeconds = new Long((activityTimeLimitDate.getTime() - currentTime.getTime())/1000);

					// Limits that would not fit in an int are dropped, so the stored limit stays
					// unchanged.
					if (timeFromNowInSeconds < Integer.MAX_VALUE) {
						// Don't allow the limit to be too far in the future; ignore.

						int activityTimeLimit = timeFromNowInSeconds.intValue();

						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
									"activityTimeLimit: " + activityTimeLimit);
						}

						// A stored limit is replaced only when none is set (-1) or when the new
						// one is shorter. For example, a stored 300 with a computed 90 stores 90,
						// while a computed 600 leaves 300.
						if (
								(spotTimeLimitValue == MARKETING_SPOT_BEHAVIOR_NO_TIME_LIMIT) ||
								(activityTimeLimit < spotTimeLimitValue)) {

							temporarySharedData.put(
									MARKETING_SPOT_BEHAVIOR_TIME_LIMIT, Integer.valueOf(activityTimeLimit));
						}
					}
				}
			}
		}

		// Convert the list to an array
		TriggerListen[] returnTriggerListenerList = new TriggerListen[triggerListenerList.size()];

		returnTriggerListenerList = (TriggerListen[]) triggerListenerList.toArray(returnTriggerListenerList);

		if (traceEnabled) {
			StringBuffer traceString = new StringBuffer();
			traceString.append("[");
			for (int i = 0; i < returnTriggerListenerList.length; i++) {
				traceString.append("[");
				traceString.append(returnTriggerListenerList[i].getActivityId());
				traceString.append(",");
				traceString.append(returnTriggerListenerList[i].getElementId());
				traceString.append("]");
			}
			traceString.append("]");
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
					"Listening activities [activity,trigger]= " + traceString.toString());
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
					"emsBehavior= " + emsBehavior);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
					"spotTimeLimitValue= " + spotTimeLimitValue);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return returnTriggerListenerList;
	}

	/**
	 * Determines whether the current pznId can explore the current activity.
	 *
	 * @param activity The current activity being explored.
	 * @param triggerId The id of the current trigger.
	 * @param personalizationId The pznId being checked for the activity.
	 * @param allUsers The flag indicating whether the trigger is enabled for all
	 *                                  users (true) or a specific subset of users (false).
	 * @param storeId The store id
	 * @return True iff the activity should be added to the list of qualifying activities.
	 */
	private boolean shouldAddActivity(
			Activity activity, Integer triggerId,
			String personalizationId, boolean allUsers,	Integer storeId) {

		final String METHOD_NAME = "shouldAddActivity";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		// addActivity starts out true, so the wait-trigger checks below can only deny. The
		// repeatable check after them can deny as well.
		boolean addActivity = true;
		UserBehavior userBehavior;
		boolean userIsWaitingForThisTrigger = false; // If true, skip the repeatable activity check.

		if (addActivity) {
			// These steps handle wait triggers.

			// If false, we have to check whether the user is waiting for this trigger.
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
						"allUsers= " + allUsers);
			}
			// For a trigger that is not for all users, the user must have a behavior record and
			// must not be marked as not waiting. findTrigger returning "false" denies. Any other
			// result, including null, counts as waiting and skips the repeatable check.
			if (!allUsers) {

				// The trigger is not for all users:
				// 1a) If the user behavior indicates the user is not waiting for this
				//      trigger, then do not process the activity.
				// 1b) If the user behavior indicates the user is waiting for this
				//      trigger, then process the activity.

				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"Check if user is waiting for this trigger");
				}

				// Get the user behavior.
				userBehavior = MarketingEngineCache.singleton().getUserBehavior(personalizationId, storeId);

				if (userBehavior != null) {

					// Check whether the user is explicitly waiting for this trigger.
					if (Boolean.FALSE.toString().equals(userBehavior.findTrigger(triggerId))) {

						// 1a) The user is not waiting for this trigger.
						addActivity = false;

						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
									"Do not send the trigger to this activity as the user is not waiting for it");
						}

					} else {

						// 1b) The user is waiting for this trigger.
						userIsWaitingForThisTrigger = true;

						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
									"user is explicitly waiting for this trigger");
						}
					}

				} else {

					// 1c) Without a user behavior the user cannot be waiting for this trigger.
					addActivity = false;

					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"No user behavior to check, so the user is not waiting for this trigger");
					}
				}

			} else if (activity.getHasOnlyTriggersForAllUsers()) {

				// 1d) All triggers of the activity are for all users, so the user behavior is not checked.
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"Activity has only triggers for all users, so do not check user behavior and the user can get this trigger");
				}

			} else {

				// 1e) The trigger is for all users, but the activity also has triggers for
				// specific users. If the user is already waiting for another trigger in this
				// activity, the user should not enter the flow again unless the trigger
				// allows multiple entries.
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"Trigger is supposed to be for all users, check if user is already waiting for another trigger in this activity");
				}

				// 1e) Get the user behavior.
				userBehavior = MarketingEngineCache.singleton().getUserBehavior(personalizationId, storeId);

				if (userBehavior != null) {

					// 1e) Check whether the user is already waiting for another trigger
					// in the same activity.
					Integer publishedVersion = activity.getPublishedVersion();

					// The lookup is tied to the activity's published version. Waiting on a trigger
					// in an older version does not block entry into the current one.
					if (userBehavior.findTriggerInActivity(activity.getId(),publishedVersion)) {

						// 1e) Deny by default.
						addActivity = false;

						// If the trigger's behavior rule allows multiple activities, admit the
						// user into the same activity flow again.
						FlowElement flowElement = activity.getFlowElement(triggerId.toString());

						if (flowElement != null) {
							UserBehaviorRule ubr = flowElement.getUserBehaviorRule();
							if (ubr != null && ubr.getAllowMultipleActivities()) {
								addActivity = true;
							}
						}

						if (traceEnabled) {
							if (addActivity) {
								LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
									"Trigger says multiple entries are allowed - user can enter dialog again even if waiting for another trigger already");
							} else {
								LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
									"Do not send the trigger to this activity as the user is already waiting for a specific "
									+"trigger, so they should not enter the flow again until they have completed the flow.");
							}
						}

					} else {

						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
									"User is not waiting for any triggers, so the user can get this trigger");
						}
					}

				} else {

					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"No user behavior to check, so the user can get this trigger");
					}
				}
			}
		}

		// This check is skipped when the user is already waiting for this exact trigger.
		// Continuing an activity already in progress must not be blocked by the activity's own
		// non-repeatable rule.
		if (addActivity && !userIsWaitingForThisTrigger) {
			// The following code takes care of repeatable and non-repeatable activities.
			//
			// If the activity is not repeatable and the user has already been in it,
			// the activity will not be added. A repeatable activity is always added.
			boolean repeatableActivity = activity.getIsActivityRepeatable();

			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
						"repeatableActivity= " + repeatableActivity);
			}
			if (!repeatableActivity) {

				// Check whether the current activity is in the user behavior of this user.

				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"Check if user has been to this non repeatable activity");
				}

				userBehavior = MarketingEngineCache.singleton().getUserBehavior(personalizationId, storeId);

				if (userBehavior != null) {

					Integer publishedVersion = activity.getPublishedVersion();
					// A non-repeatable activity is denied only if the user's behavior records the
					// same activity id and published version. After a new version is published,
					// the user can enter again.
					if (userBehavior.findActivity(activity.getId(),publishedVersion)) {
						// The user has already been to this non repeatable activity
						// and therefore will not process it.
						addActivity = false;


						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
									"Do not send the trigger to this activity as it is non repeatable, and the user has been to it before");
						}
					}

				} else {
					// The user behavior object was not found, so the user has
					// not been to this activity.

					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"No user behavior to check, so they have not been to this activity");
					}
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return addActivity;
	}

	/**
	 * Returns true iff the activity has expired.
	 *
	 * @param activity The activity to check.
	 */
	public static boolean isActivityExpired(Activity activity) {

		final String METHOD_NAME = "isActivityExpired";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		Timestamp activityEnd = activity.getEndDate();

		if (activityEnd != null) {

			Timestamp currentTime = MarketingMetadata.getCurrentTime(activity);

			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
						"activityEnd=" + activityEnd +
						"   now=" + currentTime);
			}

			// The end date counts as already ended, so now equal to the end date is expired.
			if (currentTime.after(activityEnd) || currentTime.equals(activityEnd)) {

				// The activity has already ended.
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"Activity has already ended");
				}

				return true;
			}
		}

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
					"Activity has not yet expired!");
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return false;
	}

	/**
	 * Determine whether the current date is valid to initiate the activity based on the activity's start date and end date.
	 *
	 * @param activityId The id of the activity being explored.
	 * @return True iff the activity should execute based on the dates.
	 */
	public static boolean isDateValidForActivity(Integer activityId) {
		return
			isDateValidForActivity(MarketingEngineCache.singleton().getActivity(activityId));
	}

	/**
	 * Determine whether the current date is valid to initiate the activity based on the activity's start date and end date.
	 *
	 * @param activity The activity to evaluate
	 * @return True iff the activity should execute based on the dates.
	 */
	public static boolean isDateValidForActivity(Activity activity) {

		final String METHOD_NAME = "isDateValidForActivity";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		if (activity == null) {

			// The activity was not found.

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, "Activity not found.");
			}

			return false;
		}

		// The default-content activity skips the state and date checks entirely.
		if (activity.getId().equals(MarketingEngineCache.ACTIVITY_FOR_DEFAULT_CONTENT)) {
			// Consider the default content activity to always be active.

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME,"Default content activity is always active.");
			}

			return true;
		}

		// Only state 0 is treated as inactive. A null state, or any other value, goes on to the
		// date checks.
		if (activity.getState() != null && activity.getState().shortValue() == 0) {
			// The activity is not in progress.

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, "Activity is inactive.");
			}

			return false;
		}

		Timestamp currentTime = null;

		Timestamp activityStart = activity.getStartDate();
		Timestamp activityEnd = activity.getEndDate();

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
					"activityStart=" + activityStart +
					"  activityEnd=" + activityEnd);
		}

		if (activityEnd != null) {

			currentTime = MarketingMetadata.getCurrentTime(activity);

			// The end date is exclusive, so at now equal to the end the activity is not valid. The
			// start date is inclusive, so at now equal to the start it is valid.
			if (currentTime.after(activityEnd) || currentTime.equals(activityEnd)) {

				// The activity has already ended.
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"Activity has already ended, now=" +
							currentTime);
				}

				return false;
			}
		}

		if (activityStart != null) {

			// The current time is fetched at most once per call. It is shared by the end check and
			// the start check.
			if (currentTime == null) {
				currentTime = MarketingMetadata.getCurrentTime(activity);
			}

			if (currentTime.before(activityStart)) {

				// The activity has not yet started.
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"Activity has not yet started, now=" +
							currentTime);
				}

				return false;
			}
		}

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
					"Activity in progress - date is valid!");
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return true;
	}

	/**
	 * Determine whether the activity's start date is before the provided date.
	 *
	 * @param activityId The id of the activity being explored.
	 * @param date The date to compare to the activity's start date.
	 * @return True iff the activity can start before the provided date.
	 */
	public static boolean isActivityStartDateBefore(Integer activityId, Timestamp date) {
		return
			isActivityStartDateBefore(MarketingEngineCache.singleton().getActivity(activityId),date);
	}

	/**
	 * Determine whether the activity's start date is before the provided date.
	 *
	 * @param activity The activity to evaluate
	 * @param date The date to compare to the activity's start date.
	 * @return True iff the activity can start before the provided date.
	 */
	public static boolean isActivityStartDateBefore(Activity activity, Timestamp date) {

		final String METHOD_NAME = "isActivityStartDateBefore";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		if (activity == null) {

			// The activity was not found.

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, "Activity not found. Return: false");
			}

			return false;
		}

		if (date == null) {

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, "Null date. Return: false");
			}

			return false;
		}

		Timestamp activityStart = activity.getStartDate();

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
					"activityStart=" + activityStart +
					"  date=" + date);
		}

		// A missing start date means the activity can start at any time, so it counts as before
		// any date.
		if (activityStart != null) {

			if (activityStart.before(date)) {

				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHOD_NAME, "Return: true");
				}

				return true;

			} else {

				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHOD_NAME, "Return: false");
				}

				return false;
			}

		} else {

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, "Return: true");
			}

			return true;
		}
	}

	/**
	 * Determine whether the activity's start date is after the provided date.
	 *
	 * @param activityId The id of the activity being explored.
	 * @param date The date to compare to the activity's start date.
	 * @return True iff the activity can start after the provided date.
	 */
	public static boolean isActivityStartDateAfter(Integer activityId, Timestamp date) {
		return
			isActivityStartDateAfter(MarketingEngineCache.singleton().getActivity(activityId),date);
	}

	/**
	 * Determine whether the activity's start date is after the provided date.
	 *
	 * @param activity The activity to evaluate
	 * @param date The date to compare to the activity's start date.
	 * @return True iff the activity can start after the provided date.
	 */
	public static boolean isActivityStartDateAfter(Activity activity, Timestamp date) {

		final String METHOD_NAME = "isActivityStartDateAfter";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		if (activity == null) {

			// The activity was not found.

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, "Activity not found. Return: false");
			}

			return false;
		}

		if (date == null) {

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, "Null date. Return: false");
			}

			return false;
		}

		Timestamp activityStart = activity.getStartDate();

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
					"activityStart=" + activityStart +
					"  date=" + date);
		}

		// A missing start date returns false here. This method and isActivityStartDateBefore are
		// not complements: both use strict comparisons, and a start equal to the date returns
		// false from both.
		if (activityStart != null) {

			if (activityStart.after(date)) {

				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHOD_NAME, "Return: true");
				}

				return true;

			} else {

				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHOD_NAME, "Return: false");
				}

				return false;
			}

		} else {

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, "Return: false");
			}

			return false;
		}
	}

	/**
	 * Determine whether the activity's end date is before the provided date.
	 *
	 * @param activityId The id of the activity being explored.
	 * @param date The date to compare to the activity's end date.
	 * @return True if the activity can end before the provided date.
	 */
	public static boolean isActivityEndDateBefore(Integer activityId, Timestamp date) {
		return
			isActivityEndDateBefore(MarketingEngineCache.singleton().getActivity(activityId),date);
	}

	/**
	 * Determine whether the activity's end date is before the provided date.
	 *
	 * @param activity The activity to evaluate
	 * @param date The date to compare to the activity's end date.
	 * @return True if the activity can end before the provided date.
	 */
	public static boolean isActivityEndDateBefore(Activity activity, Timestamp date) {

		final String METHOD_NAME = "isActivityEndDateBefore";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		if (activity == null) {

			// The activity was not found.

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, "Activity not found. Return: false");
			}

			return false;
		}

		if (date == null) {

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, "Null date. Return: false");
			}

			return false;
		}

		Timestamp activityEnd = activity.getEndDate();

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
					"activityEnd=" + activityEnd +
					"  date=" + date);
		}

		// A missing end date returns false here. An activity with no end is never treated as
		// ending before a date.
		if (activityEnd != null) {

			if (activityEnd.before(date)) {

				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHOD_NAME, "Return: true");
				}

				return true;

			} else {

				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHOD_NAME, "Return: false");
				}

				return false;
			}

		} else {

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, "Return: false");
			}

			return false;
		}
	}

	/**
	 * Determine whether the activity's end date is after the provided date.
	 *
	 * @param activityId The id of the activity being explored.
	 * @param date The date to compare to the activity's end date.
	 * @return True if the activity can end after the provided date
	 */
	public static boolean isActivityEndDateAfter(Integer activityId, Timestamp date) {
		return
			isActivityEndDateAfter(MarketingEngineCache.singleton().getActivity(activityId), date);
	}

	/**
	 * Determine whether the activity's end date is after the provided date.
	 *
	 * @param activity The activity to evaluate
	 * @param date The date to compare to the activity's end date.
	 * @return True if the activity can end after the provided date
	 */
	public static boolean isActivityEndDateAfter(Activity activity, Timestamp date) {

		final String METHOD_NAME = "isActivityEndDateAfter";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		if (activity == null) {

			// The activity was not found.

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, "Activity not found. Return: false");
			}

			return false;
		}

		if (date == null) {

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, "Null date. Return: false");
			}

			return false;
		}

		Timestamp activityEnd = activity.getEndDate();

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
					"activityEnd=" + activityEnd +
					"  date=" + date);
		}

		// A missing end date means the activity never ends, so it counts as ending after any date.
		if (activityEnd != null) {

			if (activityEnd.after(date)) {

				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHOD_NAME, "Return: true");
				}

				return true;

			} else {

				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHOD_NAME, "Return: false");
				}

				return false;
			}

		} else {

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, "Return: true");
			}

			return true;
		}
	}

	/**
	 * Determine whether the activity is in progress.
	 *
	 * @param activityId The id of the activity to check.
	 * @return True iff the activity is in progress.
	 */
	public static boolean isActivityActive(Integer activityId) {
		return
			isActivityActive(MarketingEngineCache.singleton().getActivity(activityId));
	}

	/**
	 * Determine whether the activity is in progress.
	 *
	 * @param activity The activity to check.
	 * @return True iff the activity is in progress.
	 */
	public static boolean isActivityActive(Activity activity) {

		final String METHOD_NAME = "isActivityActive";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		if (activity == null) {

			// The activity was not found.

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, "Activity not found. Return: false");
			}

			return false;
		}

		if (activity.getId().equals(MarketingEngineCache.ACTIVITY_FOR_DEFAULT_CONTENT)) {
			// Consider the default content activity to always be active.

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME,"Default content activity is always active. Return: true");
			}

			return true;
		}

		// Unlike isDateValidForActivity, only state 1 counts as in progress here. A null state
		// returns false.
		if (activity.getState() != null && activity.getState().shortValue() == 1) {
			// The activity is in progress

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME,"Activity is active. Return true");
			}

			return true;

		} else {

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, "Return: false");
			}

			return false;
		}
	}

	/**
	 * Increments the view counter of an eMarketing Spot in an activity.
	 *
	 * @param activityId The id of the activity containing the eMarketing Spot being tracked.
     * @param emsId The id of the eMarketing Spot being tracked.
     * @param storeId The id of the store containing the eMarketing Spot being tracked.
	 */
	public void incrementViewStatistics(Integer activityId, Integer emsId, Integer storeId) {

		final String METHOD_NAME = "incrementViewStatistics";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		incrementCounter(emsViewCounterHashtable, activityId, emsId, storeId);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}

	/**
	 * When the trigger handler receives a click for an eMarketing Spot element, then the
	 * handler will increment the click counter.
	 *
	 * @param activityId The id of the activity containing the eMarketing Spot being tracked.
     * @param emsId The id of the eMarketing Spot being tracked.
     * @param storeId The id of the store containing the eMarketing Spot being tracked.
	 */
	protected void incrementClickStatistics(Integer activityId, Integer emsId, Integer storeId) {

		final String METHOD_NAME = "incrementClickStatistics";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		incrementCounter(emsClickCounterHashtable, activityId, emsId, storeId);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}

	/**
	 * Increments the view counter of a test element in an experiment.
	 *
	 * @param experimentId The id of the experiment being tracked
	 * @param testElementId The test element contained within the experiment being tracked
	 * @param storeId The id of the store being tracked
	 */
	public void incrementTestElementViewStatistics(
			Integer experimentId,
			Integer testElementId,
			Integer storeId) {

		final String METHOD_NAME = "incrementTestElementViewStatistics";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		incrementCounter(testElementViewCounterHashtable, experimentId, testElementId, storeId);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}

	/**
	 * When the trigger handler receives a click for an element in an experiment, then the handler will track statistics.
	 *
	 * @param experimentId The id of the experiment being tracked
	 * @param testElementId The test element contained within the experiment being tracked
	 * @param storeId The id of the store being tracked
	 */
	protected void incrementTestElementClickStatistics(Integer experimentId, Integer testElementId,	Integer storeId) {

		final String METHOD_NAME = "incrementTestElementClickStatistics";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		incrementCounter(testElementClickCounterHashtable, experimentId, testElementId, storeId);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}

	/**
	 * Returns the eMarketing Spot view counter values and clears them.
	 */
	public Map getAndResetEmsViewsCounter() {

		final String METHOD_NAME = "getAndResetEmsViewsCounter";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		// Collections.synchronizedMap locks on the map itself. Holding that lock makes the copy
		// and the clear one atomic step against incrementCounter, so no increment is lost between
		// them.
		synchronized (emsViewCounterHashtable) {

			// Get a copy of the hashtable before clearing it.
			Map rc = new HashMap(emsViewCounterHashtable);

			// Clear the hashtable.
			emsViewCounterHashtable.clear();

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}

			return rc;
		}
	}

	/**
	 * Returns the eMarketing Spot click counter values and clears them.
	 */
	public Map getAndResetEmsClicksCounter() {

		final String METHOD_NAME = "getAndResetEmsClicksCounter";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		synchronized (emsClickCounterHashtable) {

			// Get a copy of the hashtable before clearing it.
			Map rc = new HashMap(emsClickCounterHashtable);

			// Clear the hashtable.
			emsClickCounterHashtable.clear();

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}

			return rc;
		}
	}

	/**
	 * Returns the test element view counter values and clears them.
	 */
	public Map getAndResetTestElementViewsCounter() {

		final String METHOD_NAME = "getAndResetTestElementViewsCounter";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		synchronized (testElementViewCounterHashtable) {

			// Get a copy of the hashtable before clearing it.
			Map rc = new HashMap(testElementViewCounterHashtable);

			// Clear the hashtable.
			testElementViewCounterHashtable.clear();

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}

			return rc;
		}
	}

	/**
	 * Returns the test element click counter values and clears them.
	 */
	public Map getAndResetTestElementClicksCounter() {

		final String METHOD_NAME = "getAndResetTestElementClicksCounter";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		synchronized (testElementClickCounterHashtable) {

			// Get a copy of the hashtable before clearing it.
			Map rc = new HashMap(testElementClickCounterHashtable);

			// Clear the hashtable.
			testElementClickCounterHashtable.clear();

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}

			return rc;
		}
	}

	/**
	 * If an entry already exists in the hashtable, the value will be incremented. If an entry does not yet exist in the hashtable, a
	 * new entry will be added with a value of one.
	 *
	 * @param ht The hashtable with statistics to be updated
	 * @param keyOne The parent of the tuple key (activity or experiment id)
	 * @param keyTwo The child id of the tuple key (e-marketing spot or test element id)
	 * @param storeId The tuple key (scoped to a store)
	 */
	private void incrementCounter(Map ht, Integer keyOne, Integer keyTwo, Integer storeId) {

		final String METHOD_NAME = "incrementCounter";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		// A single Integer with value 1 is the starting count for every new key.
		final Integer numberOne = Integer.decode("1");

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		// Create a tuple to use as the key to the hashtable.
		Tuple key = new Tuple(keyOne, keyTwo, storeId);

		// The read and the write must happen under the map's own lock. The synchronized wrapper
		// alone would let two threads read the same old value, and one increment would be lost.
		synchronized (ht) {

			Object object = ht.get(key);

			if (object == null) {

				// If the result is null, then we should add an entry to the hashtable.
				ht.put(key, numberOne);

				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"Add entry in hashtable with value 1 for key: " +
							key);
				}

			} else {

				// Counts are not capped, so past Integer.MAX_VALUE they wrap to negative. The
				// value is cleared each time a getAndReset method runs.
				int value = ((Integer) object).intValue();
				value = value + 1;

				// If the result is not null, then we should update the value in the hashtable.
				ht.put(key, Integer.valueOf(value));

				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"Update entry in hashtable with value " +
							value + " for key: " + key);
				}
			}

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}
		}
	}

	/**
	 * Raises an eMarketing Spot trigger without a preview report.
	 *
	 * @param activityTrigger The ActivityTrigger
	 * @return A List of EMarketingSpotDataBean that identifies the content to render and related metadata
	 */
	public List raiseEMSTrigger(ActivityTrigger activityTrigger) {

		// A fresh map is used for each call and cleared afterwards. The behavior and time limit it
		// collects are discarded, and only the data beans are returned.
		Map temporarySharedData = new HashMap(2);
		List lEMSpotDataBeans = raiseEMSTrigger(activityTrigger,null,temporarySharedData);
		temporarySharedData.clear();

		return lEMSpotDataBeans;
	}

	/**
	 * Combines two marketing spot behaviors and keeps the more dynamic one:
	 * static (0) &lt; dynamic (1) &lt; dynamic with refresh (2).
	 * An empty new behavior counts as dynamic (1).
	 *
	 * @param newBehavior The new marketing spot behavior identifier.
	 * @param currentBehavior The currently tracked marketing spot behavior identifier.
	 * @return A String representing the resulting marketing spot behavior identifier.
	 */
	public static String getBehaviorSetting(String newBehavior, String currentBehavior) {
		final String METHOD_NAME = "getBehaviorSetting";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME,new Object [] {newBehavior,currentBehavior});
		}

		// A null or empty new behavior is treated as "1" (dynamic) before the merge.
		if (newBehavior == null || newBehavior.length() == 0) {

			newBehavior = MARKETING_SPOT_BEHAVIOR_DYNAMIC;
		}

		String behavior = currentBehavior;

		// The merge keeps the higher of 0 < 1 < 2. For example, current "1" with new "2" gives
		// "2", and current "2" with new "0" stays "2". A current value other than "0" or "1" never
		// changes.
		if (!newBehavior.equals(currentBehavior)) {

			if (MARKETING_SPOT_BEHAVIOR_STATIC.equals(currentBehavior)) {

				behavior = newBehavior;

			} else if (
					MARKETING_SPOT_BEHAVIOR_DYNAMIC.equals(currentBehavior) &&
					!MARKETING_SPOT_BEHAVIOR_STATIC.equals(newBehavior)) {

				behavior = newBehavior;
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME,behavior);
		}

		return behavior;
	}

	/**
	 * Find the combined marketing spot behavior mode for multiple activities using the same marketing spot, and determine whether there is
	 * a time limit coming up soon.
	 *
	 * @param activityTrigger The ActivityTrigger
	 * @param timeLimit Receives the number of seconds until the next activity start or end date, if any
	 * @return String representing the behavior mode
	 */
		public String getEMSBehavior(ActivityTrigger activityTrigger, StringBuffer timeLimit) {

			final String METHOD_NAME = "getEMSBehavior";

			boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHOD_NAME,activityTrigger);
			}

			String emsBehavior = MARKETING_SPOT_BEHAVIOR_STATIC;

			try {
				// Unlike findListeningActivity, this walks the list forwards and considers every
				// listener. Behavior is merged only from activities that are not static and whose
				// dates are valid.
				List triggerListenerList = MarketingEngineCache.singleton().getEMarketingSpotActivities(
						activityTrigger.getNameValuePairs().get(TRIGGER_DISPLAYEMS_PARAMETER_EMS_ID).toString(),
						activityTrigger.getStoreId());

				Timestamp currentTime = MarketingMetadata.getCurrentTime();
				Timestamp currentTimeLimitDate = null;

				int triggerListenerListLength = (triggerListenerList == null) ? 0 : triggerListenerList.size();

				for (int i = 0; i < triggerListenerListLength; i++ ) {

					Integer activityId = ((TriggerListen) triggerListenerList.get(i)).getActivityId();
					Activity activity = MarketingEngineCache.singleton().getActivity(activityId);

					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,"activity: " + activity);
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,"activity.getMarketingSpotBehavior(): " + activity.getMarketingSpotBehavior());
					}

					if (!MARKETING_SPOT_BEHAVIOR_STATIC.equals(activity.getMarketingSpotBehavior().toString()) &&
							isDateValidForActivity(activity)) {

						emsBehavior = getBehaviorSetting(activity.getMarketingSpotBehavior().toString(), emsBehavior);
					}

					Timestamp startDate = activity.getStartDate();

					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,"startDate: " + startDate);
					}
					if (
							(startDate != null) &&
							startDate.after(currentTime) &&
							((currentTimeLimitDate == null) || startDate.before(currentTimeLimitDate))) {

						currentTimeLimitDate = startDate;

						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
									"set currentTimeLimitDate: " + currentTimeLimitDate);
						}
					}

					Timestamp endDate = activity.getEndDate();

					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,"endDate: " + endDate);
					}
					if (
							(endDate != null) &&
							endDate.after(currentTime) &&
							((currentTimeLimitDate == null) || endDate.before(currentTimeLimitDate))) {

						currentTimeLimitDate = endDate;

						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
									"set currentTimeLimitDate: " + currentTimeLimitDate);
						}
					}

				}

			if (currentTimeLimitDate != null) {

				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,"currentTimeLimitDate: " + currentTimeLimitDate);
				}

				if (currentTimeLimitDate.after(currentTime)) {

					// For example, a limit 3,600,500 ms ahead appends "3600". Nothing is appended
					// when there is no future date or when the value would not fit in an int, so
					// timeLimit can stay empty.
					Long timeFromNowInSeconds = new Long((currentTimeLimitDate.getTime() - currentTime.getTime())/1000);

					if (timeFromNowInSeconds < Integer.MAX_VALUE) {

						timeLimit.append(String.valueOf(timeFromNowInSeconds.intValue()));

						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,"timeLimit: " + timeLimit);
						}
					} else {
						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,"timeLimit is too far in the future: " + timeFromNowInSeconds);
						}
					}
				}
			} // end if (currentTimeLimitDate != null)

			} catch (Exception e) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
			}

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME,emsBehavior);
			}

			return emsBehavior;
		}

	/**
	 * Raises an eMarketing Spot trigger and evaluates the listening activities.
	 *
	 * @param activityTrigger The ActivityTrigger
	 * @param previewReport A List used for a preview report. A preview report will not be generated if this is set to null.
	 * @param temporarySharedData A Map with data to share with the caller within the local transaction; this data will not be
	 *                             persisted in the database.
	 * @return A List of EMarketingSpotDataBean that identifies the content to render and related metadata
	 */
	public List raiseEMSTrigger(ActivityTrigger activityTrigger,List previewReport,Map temporarySharedData) {

		final String METHOD_NAME = "raiseEMSTrigger";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,"activityTrigger: " + activityTrigger.toString());
		}

		// The shared data map is filled here with the behavior and time limit before any activity
		// runs. processTrigger then receives the same map.
		TriggerListen[] triggerListenerList =
				findListeningActivity(activityTrigger, previewReport,temporarySharedData);

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
					"triggerListenerList.length=" + triggerListenerList.length);
		}

		String personalizationId = activityTrigger.getPersonalizationId();
		Map triggerParameters = activityTrigger.getTriggerParametersMap();
		Integer storeId = activityTrigger.getStoreId();

		// The data beans are in a list because there can be more than one active activity.
		List eMarketingSpotDataBeanList = new ArrayList(1);
		Integer activityId;
		Integer triggerId;

		try {

			// findListeningActivity never returns null. The null check is only defensive.
			int triggerListenerListLength = (triggerListenerList == null) ? 0 : triggerListenerList.length;

			if (triggerListenerListLength > 0) {

				if (previewReport != null) {
					previewReport.add("EvaluateActivitiesBegin");
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"EVALUATION-TRACE: begin evaluation of all activities");
					}
				}

				// The prioritization task decides which activities are evaluated
				PrioritizeActivityTaskCmd task = (PrioritizeActivityTaskCmd)CommandFactory.getInstance().
						createCommand(new GenericCommandKeyImpl(PrioritizeActivityTaskCmd.class.getName()));

				task.setTriggerListeners(triggerListenerList);
				task.setTriggerParameters(triggerParameters);
				task.setPreviewReport(previewReport);
				task.execute();

				TriggerListen triggerListen;

				for (int i=0; i< triggerListenerListLength; i++) {

					triggerListen = triggerListenerList[i];
					activityId = triggerListen.getActivityId();

					if (previewReport != null) {

						Activity activity = MarketingEngineCache.singleton().getActivity(activityId);

						previewReport.add(getActivityDetailForPreviewReport(
								"EvaluateActivity",activity).toString());

						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
									"EVALUATION-TRACE: begin evaluation of activity: " +
										activityId +
										": " +
										activity.getName());
						}
					}

					// The task is given the data bean list, which is filled by earlier activities.
					// It can stop once enough content exists.
					if (task.getRunCurrentTriggerListener(i,eMarketingSpotDataBeanList)) {

						triggerId = triggerListen.getElementId();

						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"call processTrigger activityId = " + activityId);
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"call processTrigger triggerId = " + triggerId);
						}

						MarketingEngine.singleton().processTrigger(
								activityId,
								triggerId,
								personalizationId,
								triggerParameters,
								storeId,
								eMarketingSpotDataBeanList,
								temporarySharedData,
								previewReport);

						if (previewReport != null) {

							previewReport.add("EvaluateActivityEnd");

							if (traceEnabled) {
								LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
										"EVALUATION-TRACE: end   evaluation of activity: " +
											activityId);
							}
						}

					} else {

						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
									"prioritize task command said stop running activities");
						}

						if (previewReport != null) {
							previewReport.add("EvaluateActivityEnd");

							if (traceEnabled) {
								LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
										"EVALUATION-TRACE: end   evaluation of activity: " +
											activityId);
							}

							// Once evaluation stops, each remaining listener is still written to
							// the preview report as not evaluated, so the report covers every
							// scheduled activity.
							for (int iRemain = (i+1); iRemain < triggerListenerListLength; iRemain++) {

								triggerListen = triggerListenerList[iRemain];
								activityId = triggerListen.getActivityId();

								Activity activity = MarketingEngineCache.singleton().getActivity(activityId);

								previewReport.add(getActivityDetailForPreviewReport(
										"EvaluateActivity",activity).toString());

								previewReport.add("ActiveActivityNotEvaluated");

								previewReport.add("EvaluateActivityEnd");
							}
						}

						// The first refusal from the task ends the loop. Later listeners are never
						// asked.
						break;
					}

				} // end activity loop

				if (previewReport != null) {
					previewReport.add("EvaluateActivitiesEnd");
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"EVALUATION-TRACE: end   evaluation of all activities");
					}
				}

			} else {

				if (previewReport != null) {
					previewReport.add("NoScheduledActivities");
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"EVALUATION-TRACE: no activities scheduled to e-Marketing Spot");
					}
				}
			}


		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}

		if (traceEnabled) {
			if (eMarketingSpotDataBeanList.size() > 0) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,"EVALUATION-TRACE: recommendation from activity: ");
				EMarketingSpotDataBean emsDataBean;
				for (int i = 0; i < eMarketingSpotDataBeanList.size(); i++) {
					emsDataBean = (EMarketingSpotDataBean) eMarketingSpotDataBeanList.get(i);
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,"   type= " + emsDataBean.getType());
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,"   data= " + emsDataBean.getData());
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"   activity id= " + emsDataBean.getActivityId());
				}
			} else {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
						"EVALUATION-TRACE: no recommendations from activities");
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return eMarketingSpotDataBeanList;
	}

	/**
	 * Processes a trigger according to its type: activity activation and deactivation, clicks,
	 * recorded and sent behavior, and behavior rule evaluation.
	 *
	 * @param activityTrigger The ActivityTrigger object
	 * @return The result of activating an activity, otherwise true.
	 */
	public boolean raiseTrigger(ActivityTrigger activityTrigger) {

		final String METHOD_NAME = "raiseTrigger";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		boolean returnCode = true;

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
					"activityTrigger: " + activityTrigger.toString());
		}

		String triggerType = activityTrigger.getName();

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
					"triggerType= " + triggerType);
		}

		String personalizationId = activityTrigger.getPersonalizationId();
		Map triggerParameters = activityTrigger.getTriggerParametersMap();
		Integer storeId = activityTrigger.getStoreId();

		if (TRIGGER_ACTIVITYACTION.equals(triggerType)) {

			Map nvpHash = activityTrigger.getNameValuePairs();
			String action = (String) nvpHash.get(XML_ATTRIBUTE_ACTION);
			// The activity id must be a numeric string. A missing or non-numeric value throws
			// here, and this method does not catch it.
			Integer activityId = Integer.valueOf((String) nvpHash.get(XML_ATTRIBUTE_NAME_ACTIVITY_ID));

			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
						"activityId: " + activityId);
			}

			if ("Activate".equals(action)) {

				// The return value is false only when an activation returns false. Every other
				// trigger type returns true.
				returnCode =
					MarketingEngine.singleton().activateActivity(
							(Activity) nvpHash.get("DM_ACTIVITY_DATA"),
							(ActivityElementData) nvpHash.get("DM_ACTIVITY_ELEMENT_DATA"),
							activityId,
							triggerParameters,
							storeId,
							activityTrigger.getNameValuePairs());

			} else if ("Deactivate".equals(action)) {

				// The activity is removed from the cache before its state is set to 0, so lookups
				// made in between miss it rather than see a stale active copy.
				MarketingEngineCache.singleton().removeActivity(activityId);

			   	MarketingEngine.singleton().updateActivityStateAndBehavior(
						activityId,
						(short) 0,
						null,
						triggerParameters);
			}

		} else if ("Click".equals(triggerType)) {

			Map nvpHash = activityTrigger.getNameValuePairs();

			// Click ids are parsed with Integer.valueOf and are not caught here, so a missing or
			// non-numeric intv_id or mpe_id throws to the caller.
			if (!MarketingEngine.singleton().getDisableActivityStatisticsCollection((short) 0)) {

				Integer activityId = Integer.valueOf((String) nvpHash.get(XML_ATTRIBUTE_ACTIVITY_INITIATIVE_ID));

				// A click is counted only while the activity's dates are valid. A null activity
				// counts as not valid.
				if (isDateValidForActivity(activityId)) {

					// Only count the click while the activity is valid.
					incrementClickStatistics(
							activityId,
							Integer.valueOf((String) nvpHash.get(XML_ATTRIBUTE_MPE_ID)),
							storeId);
				}
			}

			if (!MarketingEngine.singleton().getDisableExperimentStatisticsCollection()) {

				String experimentId = (String) nvpHash.get("experimentId");

				if (experimentId != null) {

					String testElementId = (String) nvpHash.get("testElementId");

					if (testElementId != null) {

						// Track the statistics
						incrementTestElementClickStatistics(
								Integer.valueOf(experimentId),
								Integer.valueOf(testElementId),
								storeId);
					}

					String dataType = (String) nvpHash.get("expDataType");
					String dataUniqueId = (String) nvpHash.get("expDataUniqueID");

					// A log entry is written only when all three experiment values are present. A
					// click statistic needs only testElementId.
					if ((testElementId != null) && (dataType != null) && (dataUniqueId != null)) {

						ElementPersistenceManager.createExperimentLogEntry(
								experimentId,
								testElementId,
								dataType,
								dataUniqueId,
								personalizationId,
								storeId,
								CLICKED);
					}
				}
			}

		} else if ("Record".equals(triggerType)) {

			// Record trigger pairs are passed as the record map, and the send map is null.
			forwardTriggers(
					triggerParameters,
					personalizationId,
					storeId,
					null,
					activityTrigger.getNameValuePairs());

		} else if ("Send".equals(triggerType)) {

			// Send trigger pairs are passed as the send map, and the record map is null.
			forwardTriggers(
					triggerParameters,
					personalizationId,
					storeId,
					activityTrigger.getNameValuePairs(),
					null);

		} else if ("Evaluate".equals(triggerType) || "EvaluateForTrigger".equals(triggerType) || "EvaluateForTarget".equals(triggerType)) {

			// Record trace elements for the command
			String command = (String)triggerParameters.get("DM_ReqCmd");
			// Map of parameter name to trace element id
			Map traceParamMap = UserBehavior.getTraceParameterMap(command);
			if (traceParamMap != null) {
				Iterator keyIt = traceParamMap.keySet().iterator();
				String parameterName;
				String parameterValue;
				String traceElementId;
				while (keyIt.hasNext()) {
					parameterName = (String)keyIt.next();
					parameterValue = (String)triggerParameters.get(parameterName);
					// Empty parameters are skipped, so the trace element keeps its earlier value.
					if (parameterValue == null || parameterValue.length() <= 0) {
						continue;
					}
					traceElementId = (String)traceParamMap.get(parameterName);
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"For personalization ID=" + personalizationId + " try to record Trace -"
								+ parameterValue + " for event-" + command);
					}
					// The behavior is looked up again for each parameter, so a record created on
					// the first pass is reused on the later ones.
					UserBehavior ub = MarketingEngineCache.singleton().
							getUserBehavior(personalizationId, storeId);
					if (ub == null) {
						// Create a new user behavior for this user
						ub = new UserBehavior(true, false, storeId);
						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"No previous behaviorXML. Creating a new element.");
						}
						ub.setPersonalizationId(personalizationId);
					}
					// The update result is computed before setUserBehavior is called and is passed
					// to it.
					MarketingEngineCache.singleton().setUserBehavior(
						personalizationId,
						ub,
						true,
						ub.updateTraceElement(traceElementId, parameterValue));
				}
			}

			// "Evaluate" checks trigger rules before target rules. The other two names check only
			// one kind.
			if ("Evaluate".equals(triggerType)) {

				String pathInfo = MarketingUtil.getDataFromTriggerParameters(
						triggerParameters,"DM_ReqCmd");

				String referralUrl = MarketingUtil.getDataFromTriggerParameters(
						triggerParameters,
						"DM_RefUrl");

				// Check both the trigger and the target behavior rules
				checkTriggerAgainstBehaviorRules(
						MarketingEngineCache.singleton().getBehaviorRules(
								pathInfo,
								storeId,
								triggerParameters,
								referralUrl,
								MarketingUtil.TYPE_TRIGGER_INTEGER),
						triggerParameters,
						personalizationId,storeId);

				checkTriggerAgainstBehaviorRules(
						MarketingEngineCache.singleton().getBehaviorRules(
								pathInfo,
								storeId,
								triggerParameters,
								referralUrl,
								MarketingUtil.TYPE_TARGET_INTEGER),
						triggerParameters,
						personalizationId,storeId);

			} else if ("EvaluateForTrigger".equals(triggerType)) {
				// Check only the trigger behavior rules
				String pathInfo = MarketingUtil.getDataFromTriggerParameters(
					triggerParameters,"DM_ReqCmd");
				String referralUrl = MarketingUtil.getDataFromTriggerParameters(
							triggerParameters,
							"DM_RefUrl");
				checkTriggerAgainstBehaviorRules(
						MarketingEngineCache.singleton().getBehaviorRules(
								pathInfo,
								storeId,
							    triggerParameters,
							    referralUrl,
								MarketingUtil.TYPE_TRIGGER_INTEGER),
							triggerParameters,
							personalizationId,storeId);
			} else if ("EvaluateForTarget".equals(triggerType)) {
				// Check only the target behavior rules
				String pathInfo = MarketingUtil.getDataFromTriggerParameters(
					triggerParameters,"DM_ReqCmd");
				String referralUrl = MarketingUtil.getDataFromTriggerParameters(
							triggerParameters,
							"DM_RefUrl");
				checkTriggerAgainstBehaviorRules(
						MarketingEngineCache.singleton().getBehaviorRules(
								pathInfo,
								storeId,
							    triggerParameters,
							    referralUrl,
								MarketingUtil.TYPE_TARGET_INTEGER),
							triggerParameters,
							personalizationId,storeId);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return(returnCode);
	}

	/**
	 * Raises a trigger for the activity with the given id.
	 *
	 * @param personalizationId is the unique id of the user
	 * @param triggerParameters is the query string for the execution context.
	 * @param storeId is the store identifier for the flow
	 * @param triggerId is the trigger to act on
	 * @param activityId is the activity that the trigger is a part of
	 */
	public void raiseTrigger(
			String personalizationId,
			String triggerParameters,
			Integer storeId,
			Integer triggerId,
			Integer activityId) {

		Activity activity = MarketingEngineCache.singleton().getActivity(activityId);

		raiseTrigger(personalizationId,triggerParameters,storeId,triggerId,activity);
	}

	/**
	 * Converts the trigger parameter string into a Map before delegating to the overloaded method.
	 *
	 * @param personalizationId The personalization id of the user receiving the trigger.
	 * @param triggerParameters The String of parameters for the trigger in the format key=value&amp;key2=value2...
	 * @param storeId The store identifier for the flow
	 * @param triggerId The trigger to act on
	 * @param activity is the activity that the trigger is a part of
	 *
	 * @return The same boolean coming from the overloaded method.
	 */
	public boolean raiseTrigger(
			String personalizationId,
			String triggerParameters,
			Integer storeId,
			Integer triggerId,
			Activity activity) {

		return
			raiseTrigger(
					personalizationId,
					MarketingUtil.getTriggerParametersMap(triggerParameters,false),
					storeId,
					triggerId,
					activity);
	}

	/**
	 * Raises a trigger for the activity with new temporary shared data.
	 *
	 * @param personalizationId The personalization id of the user receiving the trigger.
	 * @param triggerParameters A map containing the parameters for the trigger in key, value pairs.
	 * @param storeId The store identifier for the flow
	 * @param triggerId The trigger to act on
	 * @param activity is the activity that the trigger is a part of
	 *
	 * @return The same boolean coming from the overloaded method.
	 */
	public boolean raiseTrigger(
			String personalizationId,
			Map triggerParameters,
			Integer storeId,
			Integer triggerId,
			Activity activity) {

		return raiseTrigger(
				personalizationId,
				triggerParameters,
				storeId,
				triggerId,
				activity,
				new HashMap(2));
	}

	/**
	 * Processes the trigger for the activity if the activity's dates are valid and the user can receive the trigger.
	 *
	 * @param personalizationId The personalization id of the user receiving the trigger.
	 * @param triggerParameters A map containing the parameters for the trigger in key, value pairs.
	 * @param storeId The store identifier for the flow
	 * @param triggerId The trigger to act on
	 * @param activity is the activity that the trigger is a part of
	 * @param temporarySharedData A Map with data to share with the caller within the local transaction; this data will not be
	 *                             persisted in the database.
	 *
	 * @return The result of processing the trigger, or true if it was not processed.
	 */
	public boolean raiseTrigger(
			String personalizationId,
			Map triggerParameters,
			Integer storeId,
			Integer triggerId,
			Activity activity,
			Map temporarySharedData) {

		final String METHOD_NAME = "raiseTrigger";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		boolean returnCode = true;

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,"   personalizationId: " + personalizationId);
			MarketingUtil.traceTriggerParameters(triggerParameters);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,"   storeId: " + storeId);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,"   activityId = " + activity.getId());
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,"   triggerId = " + triggerId);
		}

		// A trigger id with no flow element in the activity throws NullPointerException here.
		FlowElement element = activity.getFlowElement(triggerId.toString());

		// The date check runs first. shouldAddActivity, which reads user behavior, runs only for
		// activities whose dates are valid.
		if (
				isDateValidForActivity(activity) &&
				shouldAddActivity(
						activity,
						element.getId(),
						personalizationId,
						element.getTrueForAllUsers().equals(ALL_USERS_TRUE),
						storeId)) {

			// The result is true when the trigger is not processed, so callers cannot tell
			// "skipped" from "processed successfully".
			returnCode = MarketingEngine.singleton().processTrigger(
					activity.getId(),
					triggerId,
					personalizationId,
					triggerParameters,
					storeId,
					new ArrayList(0),
					temporarySharedData,
					null);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return returnCode;
	}
	/**
	 * Does nothing apart from entry and exit tracing.
	 *
	 * @param triggerParameters This is unused.
	 * @param emsDataBeanList This is unused.
	 */
	public void setEMSData(String triggerParameters, List emsDataBeanList) {

		final String METHOD_NAME = "setEMSData";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}

	/**
	 * Records the name / value pairs in the user's behavior, creating the behavior if needed.
	 *
	 * @param personalizationId is the identifier for the user
	 * @param nvps is assumed to be Map of key, value pairs
	 * @param storeId is the identifier of the store
	 */
	public void recordBehaviorXml(String personalizationId,	Map nvps, Integer storeId) {

		final String METHOD_NAME = "recordBehaviorXml";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]{ personalizationId, nvps, storeId } );
		}

		try {

			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
						"Finding by personalizationId =" + personalizationId);
			}

			// Look up the UserBehavior by the personalization id.
			UserBehavior ub = MarketingEngineCache.singleton().getUserBehavior(personalizationId, storeId);

			if (ub == null ) {

				// Create a new user behavior for this user
				ub = new UserBehavior(true,false, storeId);

				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"No previous behaviorXML. Creating a new element.");
				}

				ub.setPersonalizationId(personalizationId);
				// A new behavior is saved with false and an existing one with true. The flag
				// separates the create path from the update path in the cache.
				MarketingEngineCache.singleton().setUserBehavior(personalizationId, ub, false, ub.updateBehaviorXML(nvps));

			} else {

				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"update existing behavior");
				}

				MarketingEngineCache.singleton().setUserBehavior(personalizationId, ub, true, ub.updateBehaviorXML(nvps));
			}

		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}

	/**
	 * Resets the name / value pairs in the user's existing behavior.
	 *
	 * @param personalizationId is the identifier for the user
	 * @param nvps is assumed to be Map of key, value pairs
	 * @param storeId is the identifier of the store
	 */
	private void resetBehaviorXml(String personalizationId,	Map nvps, Integer storeId) {

		final String METHOD_NAME = "resetBehaviorXml";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]{ personalizationId, nvps, storeId } );
		}

		try {

			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
						"Finding by personalizationId =" + personalizationId);
			}

			// Look up the UserBehavior by the personalization id.
			UserBehavior ub = MarketingEngineCache.singleton().getUserBehavior(personalizationId, storeId);

			// Reset only affects an existing behavior. With none, nothing is created.
			if (ub != null ) {

				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"Clean existing behavior");
				}

				MarketingEngineCache.singleton().setUserBehavior(personalizationId, ub, true, ub.resetBehaviorXML(nvps));
			}

		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}

	/**
	 * Goes through the matched user behavior rules, collects the elements to record and to send,
	 * and forwards them.
	 *
	 * @param behaviorRules A list holding the list of matched user behavior rules and the list of their name / value pair maps
     * @param triggerParameters A map containing the parameters for the trigger in key, value pairs.
	 * @param personalizationId The personalization ID of the user that caused the trigger
	 * @param storeId The store ID applicable to the trigger
 	 */
	private void checkTriggerAgainstBehaviorRules(
			List behaviorRules,
			Map triggerParameters,
			String personalizationId, Integer storeId) {

		final String METHOD_NAME = "checkTriggerAgainstBehaviorRules";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		// behaviorRules holds two lists that match by index. Index 0 is the rules and index 1 is
		// their name/value maps, so entry i of each belongs together.
		List userBehaviorRules = (List)behaviorRules.get(0);
		List nvps = (List)behaviorRules.get(1);

		UserBehaviorRule curUBR;
		Object curKey;
		Map nvpsForRecord;
		Map nvpsForSend;
		Map curNVPs;
		Set keys;
		Iterator keysIterator;
		Integer curElementId;
		String action;

		if (!userBehaviorRules.isEmpty()) {

			nvpsForRecord= new HashMap(7);
			nvpsForSend = new HashMap(7);
			int numMatches = userBehaviorRules.size();

			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
						"Found " + numMatches + " behavior rules in the cache.");
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
						"userBehaviorRules " + userBehaviorRules.toString());
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
						"nvps " + nvps.toString());
			}

			for (int i = 0; i < numMatches; i++) {

				curUBR = (UserBehaviorRule) userBehaviorRules.get(i);
				curElementId = curUBR.getElementId();
				action = curUBR.getAction();
				curNVPs = (Map) nvps.get(i);

				if (action.equals("record")) {

					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"action.equals(record)");
					}
					keys = curNVPs.keySet();
					keysIterator = keys.iterator();
					curKey = null;
					while (keysIterator.hasNext()) {
						curKey = keysIterator.next();
						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,"curKey=" + curKey);
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,"curNVPs.get(curKey)=" +
									curNVPs.get(curKey));
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,"curElementId=" +
									curElementId);
						}
						// Every value is stored under the same element id, so when a rule's map
						// has several entries only the last value iterated survives. A later rule
						// with the same element id also overwrites an earlier one.
						nvpsForRecord.put(curElementId.toString(), curNVPs.get(curKey).toString());
					}

				} else if (action.equals("send")) {

					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"action.equals(send)");
					}

					// Send entries map the destination element id to its activity id. Duplicate
					// element ids keep the last rule.
					nvpsForSend.put(
							curElementId.toString(),
							curUBR.getActivityId().toString());

				} else if (action.equals("")) {

					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"action.equals(no action)");
					}
				}
			}
			// Record and send the collected elements.
			forwardTriggers(triggerParameters,personalizationId,storeId,nvpsForSend, nvpsForRecord);
		} else {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
						"No behavior rules found for this trigger in the cache");
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}

	/**
	 * Forwards the trigger to one or more destination elements - recording the user behavior if necessary and
	 * processing the destination elements.
	 *
	 * @param triggerParameters The String of parameters for the trigger in the format key=value&amp;key2=value2...
	 * @param personalizationId The personalization ID of the user that caused the trigger
	 * @param storeId The store ID applicable to the trigger
	 * @param nvpsForSend Contains the NVPs to be triggered (NVP key = destination element id,
	 *                  NVP value = activity id)
	 * @param nvpsForRecord Contains the NVPs to be recorded (NVP key = destination element id,
	 *                  NVP value = source trace value)
	 */
	public void forwardTriggers(
			String triggerParameters,
			String personalizationId,
			Integer storeId,
			Map nvpsForSend,
			Map nvpsForRecord) {

		forwardTriggers(
				MarketingUtil.getTriggerParametersMap(triggerParameters,false),
				personalizationId,
				storeId,
				nvpsForSend,
				nvpsForRecord);
	}

	/**
	 * Forwards the trigger to one or more destination elements - recording the user behavior if necessary and
	 * processing the destination elements.
	 *
	 * @param triggerParameters A map containing the parameters for the trigger in key, value pairs.
	 * @param personalizationId The personalization ID of the user that caused the trigger
	 * @param storeId The store ID applicable to the trigger
	 * @param nvpsForSend Contains the NVPs to be triggered (NVP key = destination element id,
	 *                  NVP value = activity id)
	 * @param nvpsForRecord Contains the NVPs to be recorded (NVP key = destination element id,
	 *                  NVP value = source trace value)
	 */
	public void forwardTriggers(
			Map triggerParameters,
			String personalizationId,
			Integer storeId,
			Map nvpsForSend,
			Map nvpsForRecord) {

		final String METHOD_NAME = "forwardTriggers";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		String elementId;
		String id;
		Integer curElementId;
		Integer curActivityId;
		Map nvpsFuture;
		Activity activity;
		Map nvpsTriggered;
		FlowElement element;
		boolean qualify;
		boolean shouldTrigger;
		boolean shouldAdd;
		Iterator elementIds;

		// One shared data map is used for every trigger raised by this forward, so the processed
		// elements see each other's temporary values.
		Map temporarySharedData = new HashMap(2);

		if (nvpsForRecord != null && !nvpsForRecord.isEmpty())  {

			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
						"About to record a user behavior");
			}

			if (!nvpsForRecord.isEmpty()) {
				nvpsFuture = new HashMap();
				nvpsTriggered = new HashMap();
				elementIds = nvpsForRecord.keySet().iterator();

				// Elements that qualify and are triggered with a reset rule go to nvpsTriggered,
				// all others are recorded for the future.
				while (elementIds.hasNext()) {
					elementId = (String) elementIds.next();
					// Each record key must be a numeric element id that belongs to a cached
					// activity. Otherwise this throws.
					activity = MarketingEngineCache.singleton().getActivityFromElementId(Integer.valueOf(elementId));
					element = activity.getFlowElement(elementId);
					shouldTrigger = false;
					// Only type-1 elements with an invocation object can fire at once. Wait
					// triggers are always only recorded.
					if ("1".equals(element.getElementTypeId().toString()) &&
                            element.getInvocationObject() != null &&
                            ! TRIGGER_TIMER.equals(element.getTriggerType())) {
                        // We cannot trigger the timer event immediately

						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
									"element id is a trigger with a related target xml");
						}
						qualify =
							RemoteCall.remoteCall(
									element.getInvocationObject(),
									triggerParameters,
									activity,
									element.getId(),
									null,
									new ArrayList(0),
									new HashMap(2),
									null);

						if (qualify) {
							if (traceEnabled) {
								LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
										"qualify is true, send the trigger");
							}

							// Need to make sure the destination element can receive
							// this user's triggers.
							shouldTrigger =
								shouldAddActivity(
										activity, element.getId(),
										personalizationId,
										element.getTrueForAllUsers().equals(ALL_USERS_TRUE),
										storeId);

							if (traceEnabled) {
								LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,"element.getId() = " + element.getId() + "  " +
									"curActivityId="+activity.getId() + "" +
									" shouldTrigger="+shouldTrigger);
							}
							if (shouldTrigger) {
								raiseTrigger(
										personalizationId,
										triggerParameters,
										storeId,
										Integer.valueOf(elementId),
										activity,
										temporarySharedData);
							}
						} else {
							if (traceEnabled) {
								LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
										"qualify is false, do not send the trigger");
							}
						}
					}
					// An element that fired and whose rule resets on trigger has its recorded
					// values cleared instead of stored. All other elements are recorded for later
					// matching. An element that fires with no behavior rule is also recorded.
					if (shouldTrigger
							&& element.getUserBehaviorRule() != null
							&& element.getUserBehaviorRule()
								.getResetBehaviorOnTrigger()
							) {
						nvpsTriggered.put(elementId,nvpsForRecord.get(elementId));
					} else {
						nvpsFuture.put(elementId,nvpsForRecord.get(elementId));
					}
				} //end while
				// Records are written after all triggers have fired, so the raised triggers see
				// the behavior as it was before this record.
				if ( nvpsFuture.size() > 0) {
					recordBehaviorXml(personalizationId,nvpsFuture,storeId);
				}
				if ( nvpsTriggered.size() > 0) {
					resetBehaviorXml(personalizationId,nvpsTriggered, storeId);
				}
			} //end ! empty
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,"Recorded");
			}
		}

		if (nvpsForSend != null && !nvpsForSend.isEmpty())  {

			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,"About to forward triggers");
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
						"There are " + nvpsForSend.size() + " triggers that were sent.");
			}
			Iterator keys = nvpsForSend.keySet().iterator();
			List activitiesThatHandledEvent = new ArrayList(1);
			while (keys.hasNext()) {
				curElementId = Integer.valueOf((String) keys.next());
				curActivityId = Integer.valueOf((String) nvpsForSend.get(curElementId.toString()));
				Activity curActivity = MarketingEngineCache.singleton().getActivity(curActivityId);
				// Need to make sure that the destination element can receive this user's triggers.
				FlowElement ele = curActivity.getFlowElement(curElementId.toString());
				// Send keys are element ids stored as strings, and values are activity ids, as
				// checkTriggerAgainstBehaviorRules builds them.
				shouldAdd= shouldAddActivity(
					curActivity,
					curElementId,
					personalizationId,
					ele.getTrueForAllUsers().equals(ALL_USERS_TRUE),
					storeId);
				if (shouldAdd) {
					// Each activity handles the event only once.
					id = curActivityId.toString();
					// Each activity takes the event at most once per forward. Which element of
					// that activity wins depends on the map's iteration order.
					if (activitiesThatHandledEvent.contains(id)) {
						shouldAdd = false;
						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"event has already been handled by the activity");
						}
					} else {
						activitiesThatHandledEvent.add(id);
					}
				}
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"curElementId = " + curElementId + "  " + "curActivityId="+curActivityId + ""
							+ " shouldAdd="+shouldAdd);
				}

				// Triggers processed on command exit are registered to be sent later.
				if ( shouldAdd && ele.getUserBehaviorRule() != null &&
						ele.getUserBehaviorRule().getProcessOnCommandExit() ) {
					Timestamp time = MarketingMetadata.getCurrentTime();
					Calendar cal = Calendar.getInstance();
					cal.setTime(time);
					// A trigger deferred to command exit is stored with a send time of now plus
					// the configured minutes. For example, with a wait of 5 at 10:00, it sends
					// after 10:05.
					cal.add(Calendar.MINUTE, MarketingEngine.singleton().getWaitAfterProcessOnCommandExit());
					time = new Timestamp(cal.getTimeInMillis());
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,"this trigger comes from a command execution trigger.");
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,"execute during next run of SendMarketingTriggers");
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,"after time: " + time);
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,"getWaitAfterProcessOnCommandExit(): " + MarketingEngine.singleton().getWaitAfterProcessOnCommandExit());
					}
					// The time is appended to the personalization id, which gives the deferred
					// sender its own key.
					String newPznId = personalizationId+"MKT"+time.toString();
					this.registerTriggerSender(curElementId, newPznId,
							time , MarketingUtil.getTriggerParametersString(triggerParameters, true), storeId);
					// A deferred trigger is not also raised now.
					shouldAdd = false;
				}

				if (    shouldAdd &&
                        "1".equals(ele.getElementTypeId().toString()) &&
                        ele.getInvocationObject() != null &&
                        ! TRIGGER_TIMER.equals(ele.getTriggerType())) {
                    // We cannot trigger the timer event immediately

					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"element id is a trigger with a related target xml");
					}
					// The invocation object's result replaces shouldAdd, so a false result stops
					// the raise below.
					shouldAdd = RemoteCall.remoteCall(
							ele.getInvocationObject(),
							triggerParameters,
							curActivity,
							ele.getId(),
							null,
							new ArrayList(0),
							new HashMap(2),
							null);
					if (traceEnabled) {
						if (shouldAdd) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
									"qualify is true, send the trigger");
						} else if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
									"qualify is false, do not send the trigger");
						}
					}
				}

				if (shouldAdd) {
					raiseTrigger(
						personalizationId,
						triggerParameters,
						storeId,
						curElementId,
						curActivity,
						temporarySharedData);
				}
			} //while setKeys (triggers)
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}

	/**
	 * Initializes the singleton and loads the trace event and trace element timeout configuration.
	 */
	public void initialize() throws Exception {

		final String METHOD_NAME = "initialize";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		// The singleton and the flag are published first. Any TriggerHandler.singleton() call made
		// from within the configuration loading below then returns this instance instead of
		// starting setup again.
		singleton = this;
		initialized = true;

		ComponentConfiguration config =
			ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.marketing");

		// traceEventConfig is a flat list read in groups of three: event name, parameter name,
		// trace element id. For example, "A,p,5,B,q,6" registers (A,p,5) and (B,q,6). Any items
		// left over that do not make a full group of three are ignored, and the loop stops there.
		String traceEvents = config.getValueByConfigGroupingNameAndPropertyName("MarketingRuntime","traceEventConfig");

		if (traceEvents != null) {

			List traceEventList = MarketingUtil.parseList(traceEvents);

			int numberOfParameters = traceEventList.size();

			int currentIndex = 0;
			boolean haveSetOfThree = true;

			while (haveSetOfThree) {

				String eventName = null;
				String parameterName = null;
				String elementId = null;

				if (currentIndex < numberOfParameters) {

					eventName = (String)traceEventList.get(currentIndex++);

					if (currentIndex < numberOfParameters) {

						parameterName = (String)traceEventList.get(currentIndex++);

						if (currentIndex < numberOfParameters) {

							elementId = (String)traceEventList.get(currentIndex++);

							if (traceEnabled) {
								LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
										"traceEventConfig:" +
										eventName +
										"," +
										parameterName +
										"," +
										elementId);
							}

							// Initialize the configuration
							UserBehavior.initTraceCommandConfig(eventName, parameterName, elementId);

						} else {

							haveSetOfThree = false;

							if (traceEnabled) {
								LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
										"could not find next expected user behavior identifier parameter");
							}
						}
					} else {

						haveSetOfThree = false;

						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
									"could not find next expected parameter name parameter");
						}
					}
				} else {
					haveSetOfThree = false;

					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"could not find next expected event name parameter");
					}
				}
			}
		}

		// traceElementTimeoutConfig is a flat list read in pairs of element id and timeout. A
		// trailing id with no timeout is ignored. An empty timeout, or one that cannot be parsed,
		// is stored as 0, which the log text treats as no timeout.
		String traceElementTimeOuts = config.getValueByConfigGroupingNameAndPropertyName("MarketingRuntime","traceElementTimeoutConfig");

		if (traceElementTimeOuts != null) {

			List traceTimeoutList = MarketingUtil.parseList(traceElementTimeOuts);

			int numberOfParameters = traceTimeoutList.size();

			int currentIndex = 0;
			boolean haveSetOfTwo = true;

			while (haveSetOfTwo) {

				String elementId = null;
				String timeOut = null;

				if (currentIndex < numberOfParameters) {

					elementId = (String)traceTimeoutList.get(currentIndex++);

					if (currentIndex < numberOfParameters) {

						timeOut = (String)traceTimeoutList.get(currentIndex++);

						long len = 0;
						if ((timeOut != null) && timeOut.length()>0) {
							// parse the string value
							try {
								len = Long.parseLong(timeOut);
							} catch (Exception e) {
								if (traceEnabled) {
									LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
									"Time Out parse fail, treat timeout as 0, means no timeout");
								}
								len = 0;
							}
						}

						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
									"traceElementTimeoutConfig:" +
									elementId +
									"," +
									len);
						}

						// Initialize the configuration
						UserBehavior.initTraceElementTimeoutConfig(elementId,len);

					} else {

						haveSetOfTwo = false;

						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
									"could not find next expected timeout parameter");
						}
					}
				} else {
					haveSetOfTwo = false;

					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"could not find next expected user behavior identifier parameter");
					}
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}

	/**
	 * Static method to return the instance.
	 *
	 * @return The singleton TriggerHandler instance
	 */
	public static TriggerHandler singleton() {

		// The check on initialized is made without a lock. initializeTriggerHandler is
		// synchronized and checks the flag again, so at most one thread runs the setup. initialize
		// sets the flag before it reads the configuration, so another thread can see initialized
		// as true while the trace configuration is still loading.
		if (!initialized) {
			initializeTriggerHandler();
		}

		return singleton;
	}

	/**
	 * Initialize the TriggerHandler singleton.
	 */
	private synchronized static void initializeTriggerHandler() {

		final String METHOD_NAME = "initializeTriggerHandler";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		if (initialized) {
			return;
		}

		try {

			// An instance already assigned through initialize is reused rather than replaced.
			if (singleton == null) {
				singleton = new TriggerHandler();
			}

			// If initialize throws, the exception is logged and not rethrown. Depending on how far
			// initialize got, singleton may already be set and initialized may already be true, so
			// later calls do not retry the setup.
			singleton.initialize();

		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}
}
