package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.facade.datatypes.MarketingTriggerType;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmactattr;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmactivity;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelement;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.internal.runtime.engine.MarketingEngine;
import com.ibm.commerce.marketing.internal.runtime.engine.RemoteCall;
import com.ibm.commerce.marketing.internal.runtime.objects.ActivityAttribute;
import com.ibm.commerce.marketing.internal.runtime.objects.TriggerListen;
import com.ibm.commerce.marketing.internal.runtime.objects.TriggerSender;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;
import com.ibm.commerce.marketing.internal.runtime.persistence.TriggerHandlerPersistenceManager;
import com.ibm.commerce.marketing.runtime.engine.Activity;
import com.ibm.commerce.marketing.runtime.engine.FlowElement;
import com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache;
import com.ibm.commerce.marketing.runtime.engine.TriggerHandler;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.icu.util.Calendar;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * Processes the time based trigger send entries, starts bulk email
 * activities, and once per day after the daily scheduled time processes
 * repeat triggers and expired activities.
 * <p>
 * Repeat Schedules: The possible repeat schedules are as follows:
 * - runOnce: Run once on the daily scheduled time
 * - runDaily: Run once per day on the daily scheduled time
 */
public class ProcessMarketingTriggerSendTriggersActionCmdImpl extends
		ProcessMarketingTriggerActionCmdImpl implements
		ProcessMarketingTriggerActionCmd {

	// constants
	public static final String SCHEDULE_RUN_ONCE = "runOnce";
	public static final String SCHEDULE_RUN_DAILY = "runDaily";
	public static final String PARAM_REPEAT_SCHEUDLE = "repeatSchedule";

	// when we set the personalization ID, we have to append
	// to it the string MKT so that it processes when the command exits
	public static final String DMTRIGSND_PROCESS_ON_COMMAND_EXIT_WAIT = "MKT";
	private static final String COLON = ":";

	/** Commit tranasction threshold. */
	private static final int COMMIT_TRANSACTION_THRESHOLD = 300;

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = ProcessMarketingTriggerSendTriggersActionCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ProcessMarketingTriggerSendTriggersActionCmdImpl.class);

	// constants
	private static final Integer STORE_ZERO = new Integer(0);
	
	// constants
	private static final String PARAM_AUTOMATED_EXPIRY = "&source=automatedExpiry";
	private static final String PARAM_DEACTIVATE_EXPIRED_ACTIVITIES = "deactivateExpiredActivities";

	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		Timestamp currentTime = MarketingMetadata.getCurrentTime();
		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "current time is : " + currentTime);
		}
		
		// Trigger send entries and bulk email starts are handled on every run; only the repeat
		// triggers and expired activities below are gated by the daily scheduled time.
		processTimeBasedTriggers(currentTime);
		processBulkEmailActivities(currentTime);

		// The daily time is read as "hours:minutes" separated by a colon. If it is null or empty,
		// nothing past this point runs.
		String dailyTime = MarketingEngine.singleton().getDailyScheduledJobTimeForTriggers();
		if (dailyTime==null || dailyTime.length()==0){
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "no daily time set, so do nothing");
			}
			return;
		}
					
		StringTokenizer parseDailyTime = new StringTokenizer(dailyTime, COLON);
		
		Calendar desiredTimeToRun = Calendar.getInstance();
		desiredTimeToRun.setTime(currentTime);
		
		// For example, "02:30" sets the target to 02:30:00 on the current day. A value without a
		// colon makes nextToken throw, and a non-numeric part makes Integer.valueOf throw.
		desiredTimeToRun.set(Calendar.HOUR_OF_DAY, Integer.valueOf(parseDailyTime.nextToken()));
		desiredTimeToRun.set(Calendar.MINUTE, Integer.valueOf(parseDailyTime.nextToken()));
		desiredTimeToRun.set(Calendar.SECOND, 0);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "desiredTimeToRun: " + desiredTimeToRun.getTime());
		}
		
		// Before today's target time nothing more is done. At or after it,
		// needToProcessScheduledJob decides whether this day's work is still pending.
		if (currentTime.before(desiredTimeToRun.getTime())){
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "it is currently before the daily scheduled time");
			}
			return;
		}

		// Activity ID 0 and store 0 act as a shared marker row for the whole daily job. The first
		// call creates the row and later calls compare its processed time by day, so the block
		// runs at most once per calendar day across instances that see the same row.
		if (needToProcessScheduledJob(currentTime, STORE_ZERO, STORE_ZERO)){
			// process repeat triggers if it is currently a suitable time
			processRepeatTriggers(currentTime);
			processExpiredActivities(currentTime);
		}
				
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Processes trigger send entries
	 */	
	public void processTimeBasedTriggers(Timestamp currentTime) {

		final String METHODNAME = "processTimeBasedTriggers";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, currentTime);
		}
		
		try {
			// Listener lookups are cached only for this call, keyed by the element ID as a string.
			Map<String, TriggerListen> cachedTriggerListeners =  new HashMap<String, TriggerListen>(0);
			TriggerSender[] triggersToSendArray = null;

			MarketingTriggerType marketingTrigger = (MarketingTriggerType) getNoun();
			Map nvps = new HashMap(marketingTrigger.getTriggerParameter());
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "nvps: " + nvps);
			}

			// UT logic only, that logic should get only run once - do not change
			boolean onlyOnce = false;
			if (nvps.get("UNITTEST") != null){
				onlyOnce = true;
			}

			// The query is repeated until it returns nothing. Each pass consumes entries by
			// deleting them or by moving their send time forward. Entries pushed to a time that is
			// still before currentTime can be returned again by a later pass.
			do{

				// our query will be shuffling entires when they are written to by another instance
				// of this command thread, this will lead to duplicate processing.  Our duplicate processing
				// check is a delete on the trigger send table.  If the number of rows removed = 1, then
				// we will process the trigger.  If its not, then the other instances has already processed it.				
				triggersToSendArray = TriggerHandlerPersistenceManager.findTriggersToSend(currentTime);
				if (triggersToSendArray != null && triggersToSendArray.length > 0) {

					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "triggersToSendList.size:" + triggersToSendArray.length);
					}					

					// keep track of the number of times in the loop
					// so we can commit the transaction periodically
					int loopCounter = 0;

					for (int i=0; i<triggersToSendArray.length ; i++) {

						// commit the transaction based on a threshold
						if (++loopCounter == COMMIT_TRANSACTION_THRESHOLD){
							loopCounter = 0;
							if (traceEnabled) {
								LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Commiting the transaction");
							}
							try{
								TransactionManager.commit();
								TransactionManager.begin();
							}
							catch (Exception e){
								if (traceEnabled) {
									LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception committing the transaction"+e);
								}
							}
						}

						TriggerSender triggerToSend = triggersToSendArray[i];
						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Found trigger to send");
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "   elementId= "+ triggerToSend.getElementId());
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "   time= "+ triggerToSend.getTimeToSend());
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "   personalizationId= "+ triggerToSend.getPersonalizationId());
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "   triggerParameters= "+ triggerToSend.getTriggerParameters());
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "   storeId= "+ triggerToSend.getStoreId());
						}

						// we will cache/re-use trigger listener data to decrease the number of calls to the DB
						TriggerListen triggerListen = cachedTriggerListeners.get(triggerToSend.getElementId().toString());
						// When no listener row exists, an empty TriggerListen with a null element
						// ID is cached in its place. Every later sender for the same element is
						// then deleted below without querying again.
						if (triggerListen == null){
							triggerListen = TriggerHandlerPersistenceManager.findTriggerListenById(triggerToSend.getElementId());
							if (triggerListen == null){
								triggerListen = new TriggerListen();
							}
							cachedTriggerListeners.put(triggerToSend.getElementId().toString(), triggerListen);
						}
						
						
						// sometimes the trigger listen is orphaned after a delete activity,
						// for the hard delete of the activity, we don't get the triggers(listeners,senders) 
						// get delete; so we need to go delete the send rows.
						if (triggerListen!=null && triggerListen.getElementId() == null){
							TriggerHandlerPersistenceManager.deleteTriggerSender(triggerToSend);								
						}
						else if (triggerListen!=null){

							if (traceEnabled) {
								LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Found corresponding trigger listener");
								LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "   elementId= "+ triggerListen.getElementId());
								LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "   activityId= "+ triggerListen.getActivityId());
								LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "   name= "+ triggerListen.getName());
							}

							// also check if the activity is processable
							// this code does not modify the time if the activity
							// period is for the right time
							if (TriggerHandler.isDateValidForActivity(triggerListen.getActivityId())){
								int rowDeleted = TriggerHandlerPersistenceManager.deleteTriggerSender(triggerToSend);								
								if (rowDeleted == 1){
									processRow(triggerToSend, triggerListen);
								}
								else if (traceEnabled) {
									LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Could not delete the row, another instance of the cmd handled the trigger send entry.");
								}
								// Skips the start and end date checks below, which only apply when
								// the date is not valid.
								continue;
							}
							

							// The delay is measured from the entry's own send time, not from
							// currentTime.
							Timestamp dmTrigSndEventTime = triggerToSend.getTimeToSend();

							// if the activity is not active, postpone the trigger
							if (TriggerHandler.isActivityActive(triggerListen.getActivityId())) {
								
								// The activity has not started yet, so the entry is pushed back by
								// 15 minutes. For example, a send time of 10:50 becomes 11:05.
								if (TriggerHandler.isActivityStartDateAfter(triggerListen.getActivityId(), dmTrigSndEventTime)) {

								    // Set the next trigger time to 15 minutes after the current send time
									int timeIncrease = 15;
									Calendar tmpCalendar = Calendar.getInstance();
									tmpCalendar.setTime(dmTrigSndEventTime);
									tmpCalendar.add(Calendar.MINUTE, timeIncrease);
									Timestamp newDmTrigSndEventTime = new Timestamp (tmpCalendar.getTime().getTime());

									TriggerHandlerPersistenceManager.updateTriggerSenderTimeToSend(triggerToSend, newDmTrigSndEventTime);
								} 
								else if (TriggerHandler.isActivityEndDateAfter(triggerListen.getActivityId(), dmTrigSndEventTime)) {

									int rowDeleted = TriggerHandlerPersistenceManager.deleteTriggerSender(triggerToSend);								
									if (rowDeleted == 1){
										processRow(triggerToSend, triggerListen);
									}
									else if (traceEnabled) {
										LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Could not delete the row, another instance of the cmd handled the trigger send entry.");
									}
								} 
								else if (TriggerHandler.isActivityEndDateBefore(triggerListen.getActivityId(), dmTrigSndEventTime)) {

									TriggerHandlerPersistenceManager.deleteTriggerSender(triggerToSend);
								}
								else if (traceEnabled) {
									LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Activity was not processed. Activity Id: " + triggerListen.getActivityId() );
								}
							}
							else {

							    // Set the next trigger time to 15 minutes after the current send time
								int timeIncrease = 15;
								Calendar tmpCalendar = Calendar.getInstance();
								tmpCalendar.setTime(dmTrigSndEventTime);
								tmpCalendar.add(Calendar.MINUTE, timeIncrease);
								Timestamp newDmTrigSndEventTime = new Timestamp(tmpCalendar.getTime().getTime());

								TriggerHandlerPersistenceManager.updateTriggerSenderTimeToSend(triggerToSend, newDmTrigSndEventTime);
							}
						}
						else if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Error: could not find corresponding entry in trigger listener table");
						}
					}
				}
			}
			while(!onlyOnce && triggersToSendArray != null && triggersToSendArray.length > 0);
		}
		catch(Exception e){
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "exception:", e);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Raises the trigger for one claimed sender entry, using the listener's element and activity
	 * IDs.
	 */
	private void processRow(TriggerSender triggerToSend, TriggerListen triggerListen) {

		final String METHODNAME = "processRow";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "send the trigger to the trigger handler");
		}

		// We have found the row, now we have to go to the trigger handler and raise the trigger
		String pznId = triggerToSend.getPersonalizationId();

		// when we set the personalization ID, we have to append
		// to it the string MKT so that it processes when the command exits - need to strip off here!
		int dmtrigsndProcessOnCommandExit = pznId.indexOf(DMTRIGSND_PROCESS_ON_COMMAND_EXIT_WAIT);
		if (dmtrigsndProcessOnCommandExit!=-1){
			pznId = pznId.substring(0, dmtrigsndProcessOnCommandExit);
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "pznId:" + pznId);
			}
		}

		TriggerHandler.singleton().raiseTrigger(
				pznId,
				triggerToSend.getTriggerParameters(),
				triggerToSend.getStoreId(),
				triggerListen.getElementId(),
				triggerListen.getActivityId());

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}		
	}

	/**
	 * Processes any activity that is a bulk email activity.  
	 * If the bulk email activities can be run, then we start each activity.
	 * 
	 */
	public void processBulkEmailActivities(Timestamp currentTime) {

		final String METHODNAME = "processBulkEmailActivities";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, currentTime);
		}
		
		// Activity type 2 marks a bulk email activity in the lookup.
		Short emailActivity = Short.valueOf("2");
		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Look for bulk email activities to start");
		}
		try {
			Integer[] activityIdsToStart = ActivityPersistenceManager.findActivitiesToStart(emailActivity, currentTime);

			if (activityIdsToStart != null) {		
				for (int i=0; i<activityIdsToStart.length ; i++) {
				
					Integer activityId = activityIdsToStart[i];
	
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "try to update activity attribute - set to processed.");
					}
					ActivityAttribute activityAttribute = new ActivityAttribute();
					activityAttribute.setId(activityId);
					activityAttribute.setProcessed(currentTime);
					// The store ID comes from the cached activity, which must be present for this
					// ID.
					activityAttribute.setStoreId(MarketingEngineCache.singleton().getActivity(activityId).getStoreId());
					
					// Creating the processed attribute row is the claim. Only the instance that
					// creates it starts the activity, and a false result means the start was
					// already handled.
					boolean createdEntry = ActivityPersistenceManager.createActivityAttribute(activityAttribute);
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "createdEntry="+ createdEntry);
					}
					if (createdEntry) {
	
						// carry on processing this trigger
						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "start activityId="+ activityId);
						}
						MarketingEngine.singleton().startActivity(activityId);
	
					} 
					else if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "row exists, another instance of the cmd handled the activity start.");
					}					
				}
			}
		}
		catch(Exception e){
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "exception:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Processes expired activities
	 * based on the current time, if the activity has expired, deactivate it.
	 * 
	 */
	public void processExpiredActivities(Timestamp currentTime) {

		final String METHODNAME = "processExpiredActivities";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, currentTime);
		}

		// Deactivation is on by default. Only an explicit "false" in the MarketingRuntime
		// configuration turns it off, and a configuration lookup failure leaves it on.
		boolean deactivateExpiredActivities = true;
		
		try{
			ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.marketing");
			String deactivateExpiredActivitiesString = config.getValueByConfigGroupingNameAndPropertyName("MarketingRuntime", PARAM_DEACTIVATE_EXPIRED_ACTIVITIES);
			if (deactivateExpiredActivitiesString != null && Boolean.valueOf(deactivateExpiredActivitiesString).equals(Boolean.FALSE)){
				deactivateExpiredActivities = false;
			}
		}
		catch(Exception e){
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "exception:", e);
		}
		
		if (deactivateExpiredActivities)
		{
		
			try {
				Integer[] expiredActivityIds = ActivityPersistenceManager.findExpiredActivities(currentTime);

				if (expiredActivityIds != null) {
					
					// The parameters are built once and reused for every expired activity, tagged
					// with source=automatedExpiry.
					StringBuffer triggerParameters = MarketingMetadata.getMemberAndStoreContextParameters();
					triggerParameters.append(PARAM_AUTOMATED_EXPIRY);

					for (int i=0; i<expiredActivityIds.length ; i++) {

						Integer activityId = expiredActivityIds[i];
						
						// State 0 is requested for each expired activity. A failure stops the
						// remaining IDs in this run.
						MarketingEngine.singleton().updateActivityStateAndBehavior(activityId, (short) 0, null, MarketingUtil.getTriggerParametersMap(triggerParameters.toString(), false));
					}
				}
			}
			catch(Exception e){
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "exception:", e);
			}
		}
		else{
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "flag is set to not modify expired activities");
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Processes repeat schedule based triggers
	 * based on schedule
	 * 
	 */
	public void processRepeatTriggers(Timestamp currentTime) {

		final String METHODNAME = "processRepeatTriggers";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { currentTime});
		}
		
		// the name of the NVP
		String nvpName = PARAM_REPEAT_SCHEUDLE;

		try {
			// we could probably cache the list of dmtrigrec entries so
			// that we do not have to query the database for
			// the associated activities each time
			Dmactivity[] activities = ActivityPersistenceManager.findActivitiesAssociatedWithBusinessObject(nvpName, null, null);

			if (activities != null) {

				for(int i = 0; i < activities.length; i++){				

					Dmactivity activity = activities[i];					
					Integer activityId = activity.getDmactivity_id();

					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "activityId="+ activityId);
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "state="+ activities[i].getState());
					}					

					// if the activity is running and the date is valid trigger the start element
					if (activities[i].getState() == 1){

						// business object
						Activity activityBusinessObject = MarketingEngine.singleton().getActivity(activityId);

						// skip activities that doesn't have the activity validity properly set
						if (activityBusinessObject == null || !TriggerHandler.isDateValidForActivity(activityBusinessObject)){
							continue;
						}
						
						// find activity attribute to see if this activity has ever run
						PhysicalDataContainer attributeContainer = ActivityPersistenceManager.getActivityAttributesContainer(activityId.toString());
						Dmactattr physicalDOActivityAttributes = ActivityPersistenceManager.getActivityAttributes(attributeContainer);

						// A missing attribute row means the activity has never been run. A runOnce
						// element depends on this value.
						boolean activityHasNeverBeenRun = (physicalDOActivityAttributes == null);

						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "activityHasNeverBeenRun="+ activityHasNeverBeenRun);
						}
						
						List elementList = activity.getDmelementForDmactivity();
						for(int eList = 0; eList < elementList.size(); eList++){

							Integer elementId = ((Dmelement) elementList.get(eList)).getDmelement_id();
							Integer storeId = activity.getStoreent_id();

							// The schedule is read per element. A null or unknown value falls
							// through to the repeat-schedule check, which returns false for
							// anything other than runDaily.
							String repeatSchedule = MarketingUtil.findElementNVPByElementIdAndName(elementId.toString(), PARAM_REPEAT_SCHEUDLE);

							if (traceEnabled) {
								LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "elementId="+ elementId);
								LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "storeId="+ storeId);
								LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "repeatSchedule="+ repeatSchedule);
							}

							// let's start the process
							if (SCHEDULE_RUN_ONCE.equals(repeatSchedule)){		
								if (activityHasNeverBeenRun){

									if (traceEnabled) {
										LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "update runOnce time, and run the trigger");
									}

									// must set up activity attributes so that we know we have run this	one
									ActivityAttribute activityAttribute = new ActivityAttribute();
									activityAttribute.setId(activityId);
									activityAttribute.setProcessed(currentTime);
									activityAttribute.setStoreId(storeId);

									// The processed row is written before forwarding, so later
									// daily runs see the activity as already run and a runOnce
									// element is not forwarded again.
									ActivityPersistenceManager.createActivityAttribute(activityAttribute);

									// forward it to the next trigger.
									FlowElement flowElement = MarketingEngine.singleton().getFlowElement(elementId);
									if (flowElement != null){
										RemoteCall.callForwardTriggersForProcessing(activityBusinessObject, flowElement);
									}
								}
								else if (traceEnabled) {
									LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "runOnce time was already set so do not run the trigger");
								}
							}
							else {

								// get last scheduled job run date and compare with repeat schedule details and check to see
								// if any scheduled job processing is required - we already know the job should run
								// based on the daily time to start
								Date lastScheduledJobRun = null;
								// For runDaily, the last processed time of the activity row
								// decides whether today is still due. This path does not update
								// that time itself.
								if (physicalDOActivityAttributes != null) {
									lastScheduledJobRun = physicalDOActivityAttributes.getProcessed();	
								}

								// forward onto the next trigger if its a good time
								if (needToProcessScheduledJobBasedOnRepeatSchedule(repeatSchedule, currentTime, lastScheduledJobRun)){
									
									FlowElement flowElement = MarketingEngine.singleton().getFlowElement(elementId);
									if (flowElement != null){
										RemoteCall.callForwardTriggersForProcessing(activityBusinessObject, flowElement);
									}									
								}
							}
						}
					}
				}
			}
		}
		catch(Exception e){
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "exception:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Decide if we should process the Scheduled Job or not.
	 * 
	 * @param currentTime The current time
	 * @param activityId The activity ID
	 * @param storeId The store ID
	 * @return true if processing should continue, false otherwise
	 */
	public boolean needToProcessScheduledJob (Timestamp currentTime, Integer activityId, Integer storeId){
		
		final String METHODNAME = "needToProcessScheduledJob";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { currentTime, activityId, storeId });
		}

		// start pessimistically
		boolean continueProcessing =false;
		try {

			PhysicalDataContainer attributeContainer = ActivityPersistenceManager.getActivityAttributesContainer(activityId.toString());
			Dmactattr physicalDOActivityAttributes = ActivityPersistenceManager.getActivityAttributes(attributeContainer);
			Date lastScheduledJobRun = null;

			// must set up activity attributes so that we know we have run this	one
			ActivityAttribute activityAttribute = new ActivityAttribute();
			activityAttribute.setId(activityId);
			activityAttribute.setProcessed(currentTime);
			activityAttribute.setStoreId(storeId);

			// On the first run the row is created and its creation decides. A false result means
			// another instance created the row first.
			if (physicalDOActivityAttributes == null) {
				
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "No activity attribute row found, so create one");
				}

				boolean createdEntry = ActivityPersistenceManager.createActivityAttribute(activityAttribute);
				if (createdEntry) {

					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "created the activity attribute row");
					}

					continueProcessing = true;

				} 
				else if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "row exists, another instance of the cmd handled the trigger.");
				}

				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME, "continueProcessing="+ continueProcessing);
				}
				
				return continueProcessing;				
			}
			else {
				lastScheduledJobRun = physicalDOActivityAttributes.getProcessed();
			}

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "lastScheduledJobRun:" + lastScheduledJobRun);
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "currentTime:" + currentTime);
			}

			// daily schedule is set, so should run every day - we already know the job should run
			// based on the daily time to start
			if (needToProcessScheduledJobBasedOnRepeatSchedule(SCHEDULE_RUN_DAILY, currentTime, lastScheduledJobRun)){
				ActivityPersistenceManager.createActivityAttribute(activityAttribute);

				// double checking that our record time was actually placed into the system.
				attributeContainer = ActivityPersistenceManager.getActivityAttributesContainer(activityId.toString());
				physicalDOActivityAttributes = ActivityPersistenceManager.getActivityAttributes(attributeContainer);

				if (physicalDOActivityAttributes.getProcessed().equals(currentTime)) {
					
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "updated the activity attribute row");
					}

					continueProcessing = true;

				} 
				else if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "row not updated, another instance of the cmd handled the trigger.");
				}
			}
			else if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "already processed within the defined schedule");
			}

		} 
		catch (DataMediatorException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "exception:", e);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, continueProcessing);
		}

		return continueProcessing;
	}

	/**
	 * Decide if we should process the Scheduled Job or not.
	 * 
	 * @param repeatSchedule					The repeat schedule
	 * @param currentTime						The current time
	 * @param lastProcessingTime				The last processing time
	 * @return									True if processing should continue, false otherwise
	 */
	public boolean needToProcessScheduledJobBasedOnRepeatSchedule(final String repeatSchedule, final Timestamp currentTime, final Date lastProcessingTime){
		
		final String METHODNAME = "needToProcessScheduledJobBasedOnRepeatSchedule";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { repeatSchedule, currentTime, lastProcessingTime });
		}
		
		boolean continueProcessing = false;

		/*
		 * Possible repeat schedules are as follows:
		 * 
		 * - runOnce: Run once on the daily scheduled time
		 * - runDaily: Run once per day on the daily scheduled time
		 */

		// check if this should be ran today
		if (SCHEDULE_RUN_DAILY.equals(repeatSchedule)){

			if (lastProcessingTime == null){

				// never been run, so run for today
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "never been run, so run for today");
				}
				continueProcessing = true;

			}
			else {
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "has been run, ensure it was not today");
				}

				Calendar currentTimeCalendar = Calendar.getInstance();
				currentTimeCalendar.setTime(currentTime);

				Calendar lastScheduledJobRunCalendar = Calendar.getInstance();
				lastScheduledJobRunCalendar.setTime(lastProcessingTime);

				// compare day to see if the date is past what was already run
				if (currentTimeCalendar.after(lastScheduledJobRunCalendar)){

					// check that the day is not the same
					if (currentTimeCalendar.get(Calendar.YEAR) != lastScheduledJobRunCalendar.get(Calendar.YEAR) || 
							currentTimeCalendar.get(Calendar.MONTH) != lastScheduledJobRunCalendar.get(Calendar.MONTH) ||
							currentTimeCalendar.get(Calendar.DAY_OF_MONTH) != lastScheduledJobRunCalendar.get(Calendar.DAY_OF_MONTH)){

						continueProcessing = true;
					}
				}								
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, continueProcessing);
		}
		return continueProcessing;
	}
}
