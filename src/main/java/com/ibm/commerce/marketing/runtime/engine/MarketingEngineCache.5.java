package com.ibm.commerce.marketing.runtime.engine;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.NamedQueryParameters;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.dialog.util.UserBehaviorRule;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.internal.runtime.objects.ElementNVP;
import com.ibm.commerce.marketing.internal.runtime.objects.TriggerListen;
import com.ibm.commerce.marketing.internal.runtime.objects.UserBehavior;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;
import com.ibm.commerce.marketing.internal.runtime.persistence.ElementPersistenceManager;
import com.ibm.commerce.marketing.internal.runtime.persistence.TriggerHandlerPersistenceManager;
import com.ibm.websphere.cache.DistributedMap;
import com.ibm.websphere.cache.DynamicCacheAccessor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds the marketing runtime caches: behavior rules, e-Marketing Spot activities, and per-person
 * user behavior records backed by a distributed map. User behavior writes outside the content
 * context are batched here before they reach the database.
 */
public class MarketingEngineCache {
	private static final Logger LOGGER = LoggingHelper.getLogger(MarketingEngineCache.class);

	/**
	 * Read once when the class loads. Every cache read and write below checks this flag, so with
	 * caching off each lookup goes to the database.
	 */
	private static boolean cacheEnabled = DynamicCacheAccessor.isCachingEnabled();

	// distributed map containers
	private static DistributedMap dmUserBehaviorCache = null;
	
	private static MarketingEngineCache singleton = null;
	
	// batch update info for dmuserbehavior table
	private int userBehaviorBatchUpdateCacheSize = 200;
	private List userBehaviorBatchUpdateInsertRecords = new ArrayList(userBehaviorBatchUpdateCacheSize);
	/**
	 * 1 + 200 * 100 / 75 = 267, so 200 entries stay under the default 0.75 load factor and the map
	 * does not rehash before a flush.
	 */
	private Map userBehaviorBatchUpdateUpdateRecords = new HashMap(1 + userBehaviorBatchUpdateCacheSize * 100/75);

	/******************************************************************
	* Method to load behavior rules.  In the case of startup and scheduler, we want to load
	* the behavior rules for all the activities.  In the case where we want to reload
	* behavior rules for a given activity, we only want to load the rules associated
	* with that activity.
	* 
	* @param	activityId	activity id, (can be null if we want to load all the activities)
	*/
	private static void loadBehaviorRules(Integer activityId) {
		final String METHOD_NAME = "loadBehaviorRules";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(MarketingEngineCache.class.getName(), METHOD_NAME, "activityId = " + activityId);
		}

		try {
			// Stays null when the finder returns nothing, so both the trace and the loop check for
			// null.
			FlowElement flowArray[] = (FlowElement[]) null;
			
			// find the elements with behaviors
			if (activityId != null) {
				// load the behavior rules for a given activity
				flowArray = ElementPersistenceManager.findElementsWithBehaviorXmlByActivityId(activityId);
			}
			else {
				// we are going to be loading all the behavior rules
				flowArray = ElementPersistenceManager.findElementsWithBehaviorXml();
			}
			if (traceEnabled) {
				// flow array could possibly be null if nothing was found (have to be careful)
				if (flowArray != null) {
					LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "Number Found = " + flowArray.length);
				}
				else {
					LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "no behavior rules found");
				}
			}

			// only continue if there are behavior rules to process
			if (flowArray != null) {
				// loop through the each rule
				for (int j = 0; j < flowArray.length; j++) {
					// Any exception in this loop, such as an activity that is not found, ends the
					// whole load at the catch below. Rules already put stay in place.
					Integer curElementId = flowArray[j].getId();

					// create the user behavior rule class out of the flow element
					UserBehaviorRule curUB = new UserBehaviorRule(flowArray[j]);
					// validate to see if the rule has an action (if the user did not provide one, then just continue)
					if (!curUB.getAction().equals("")) {
						// look up the activity
						Activity curActivity = ActivityPersistenceManager.findActivityById(flowArray[j].getActivityId());
	
						// set the activity id in the behavior rule
						curUB.setActivityId(curActivity.getId());
						// set the flow element id in the behavior rule
						curUB.setElementId(curElementId);
	
						// get the store id from the activity
						Integer curStoreId = curActivity.getStoreId();
	
						// add rule to the map, only if the activity is valid
						if (!TriggerHandler.isActivityExpired(curActivity)) {
							if (traceEnabled) {
								LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "Loading the Behavior Rule = " + curUB);
							}
							// Only rules that have an action and belong to an activity that has
							// not expired reach this point. They are filed by store and element
							// type.
							singleton.putBehaviorRule(curStoreId, curUB, flowArray[j].getElementTypeId());
						}
					}
					else if (traceEnabled) {
						LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "Ignore rule as there is no action specified: " + curUB);
					}
				} // end for loop
			} // end if flow array is not null
		} // end try
		// catch any exception
		catch (Exception e) {
			LOGGER.logp(Level.SEVERE, MarketingEngineCache.class.getName(), METHOD_NAME, "exception:", e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME);
		}
	}

	/******************************************************************
	* Method to load trigger listeners.
	* In the case of startup and scheduler, we want to load the trigger
	* listeners for all the activities.  In the case where we want to reload
	* trigger listeners for a given activity, we only want to load the
	* trigger listeners associated with that activity.
	* 
	* @param activityId activity id, (can be null if we want to load all the activities)
	*/
	private static void loadTriggerListeners(Integer activityId) {
		final String METHOD_NAME = "loadTriggerListeners";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(MarketingEngineCache.class.getName(), METHOD_NAME, "activityId = " + activityId);
		}

		try {
			TriggerListen[] triggerListenArray = (TriggerListen[]) null;
			if (activityId != null) {
				// load the trigger listens based on the activity id
				triggerListenArray = TriggerHandlerPersistenceManager.findTriggerListenByActivityId(activityId);
			}
			else {
				// load all the active trigger listeners, regardless of the activity
				triggerListenArray = TriggerHandlerPersistenceManager.findActiveTriggerListeners();
			}

			if (traceEnabled) {
				// trigger listen array could possibly be null if nothing was found (have to be careful)
				if (triggerListenArray != null) {
					LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "Number Found = " + triggerListenArray.length);
				}
				else {
					LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "no trigger listeners found");
				}
			}

			if (triggerListenArray != null) {
				// loop through each trigger listener
				for (int j = 0; j < triggerListenArray.length; j++) {
					// Only DisplayEms listeners affect the cache. For those, each e-Marketing Spot
					// named in the emsId value has its cached activities dropped for the
					// listener's store.
					TriggerListen triggerListen = triggerListenArray[j];
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "Invalidate the Trigger Listener = " + triggerListen);
					}
					// if the trigger listener is for DisplayEms, invalidate the cached activities of the listed e-Marketing Spots
					if ("DisplayEms".equals(triggerListen.getName())) {
						// get the NVPs for this trigger listen
						ElementNVP[] nvps_array = triggerListen.getNVPs();
						if (nvps_array != null) {
							// loop through each NVP for this trigger listen
							for (int nvpLoop = 0; nvpLoop < nvps_array.length; nvpLoop++) {
								// get the current NVP
								ElementNVP elementNVP = nvps_array[nvpLoop];
								// check if the current NVP is for emsId
								if ("emsId".equals(elementNVP.getName())) {
									String values = elementNVP.getValue();
									if (traceEnabled) {
										LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "name=" + elementNVP.getName() + " values=" + values);
									}
									// One emsId value can name several spots, so it is split into
									// a list and each entry is invalidated on its own.
									List valueList = MarketingUtil.parseList(values);
									for(int i=0; i<valueList.size(); i++) {
										singleton().invalidateEMarketingSpotActivities(valueList.get(i).toString(), triggerListen.getStoreId());
									}
								}
							}
						}
					}
				}
			}
		} // end try
		// catch any exception
		catch (Exception e) {
			LOGGER.logp(Level.SEVERE, MarketingEngineCache.class.getName(), METHOD_NAME, "exception:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME);
		}
	}	
	
	/******************************************************************
	* Returns a user behavior record for the specified person from the cache.
	* If it is not in the cache, it is read from the database.
	*
	* @param personalizationId  the id of the customer
	* @param storeId  id of the store
	* 
	* @return userBehavior  retrieved based on personalization id and store id
	*/
	public UserBehavior getUserBehavior(String personalizationId, Integer storeId) {
		final String METHOD_NAME = "getUserBehavior";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] arguments = new Object[2];
			arguments[0] = personalizationId;
			arguments[1] = storeId;
			LOGGER.entering(MarketingEngineCache.class.getName(), METHOD_NAME, arguments);
		}

		// Stays null when the person has no record, when only the empty marker is cached, or when
		// the database read fails. storeId must not be null because its string form is part of the
		// key.
		UserBehavior entry = null;

		// generate the key for the cache entry
		String[] keyArray = getKey(personalizationId, storeId.toString());
		String key = keyArray[0];

		// only get an entry from the cache if we have actually enabled it
		if (cacheEnabled) {
			try {
				// Any value of another type under this key makes the whole map suspect. It is
				// cleared and the lookup falls back to the database.
				entry = (UserBehavior) dmUserBehaviorCache.get(key);
			} catch (ClassCastException cce) {
				clearAll();
				entry = null;
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "cleared cache due to ClassCastException");
				}
			}
		}

		// if the entry is not found in the cache, look in the database - this is so that this comes back
		// correctly for the first thread that calls this
		if (entry == null) {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "UserBehavior not found in the cache: " + personalizationId);
			}

			// check whether we might have put something in userBehaviorBatchUpdateUpdateRecords, need to update from there first
			Object batchRecord = userBehaviorBatchUpdateUpdateRecords.get(personalizationId);		
			// A pending batched update for this person would not be seen by the database read
			// below, so the batch is flushed first. The map is keyed by personalization id alone,
			// so a pending record from any store triggers the flush.
			if (batchRecord != null) {
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "need to update with data from userBehaviorBatchUpdateUpdateRecords");
				}
				flushUserBehaviorBatchUpdateCache();
			}

			try {
				entry = TriggerHandlerPersistenceManager.findUserBehaviorById(personalizationId, storeId);
				if (entry == null) {
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "No UserBehavior in the database: " + personalizationId);
						LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "create an empty entry in the cache to indicate we have gone to the database, and no record was found");
					}

					// the reason that we just put a false value in the cache is that we
					// need to throw off other requests from getting all the way to the
					// database to do their own lookup since the information is not there.
					UserBehavior emptyEntry = new UserBehavior(true,false,storeId);
					
					// update the cache (put the empty entry in the cache)
					// only if caching is enabled
					if (cacheEnabled) {
						// The empty marker has a null personalization id. Later calls find it in
						// the cache and return null without another database read.
						putInUserBehaviorCache(keyArray, emptyEntry);
					}
				}
				else {
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "UserBehavior retrieved from the database: " + personalizationId);
					}
					// update the cache
					// only if caching is enabled
					if (cacheEnabled) {
						putInUserBehaviorCache(keyArray, entry);
					}
				}
			} catch (Exception e) {
				LOGGER.logp(Level.SEVERE, MarketingEngineCache.class.getName(), METHOD_NAME, "exception:", e);
			}
		} else if (entry.getPersonalizationId() == null) {
			// if we have put an empty userbehavior, we stored it originally with a personalizationId = null
			// set entry to null to indicate it's not in the cache
			entry = null;
			// This gives the same result as a database miss, so callers cannot tell the two cases
			// apart.
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "Empty UserBehavior retrieved from the cache: " + personalizationId);
			}
		} else {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "UserBehavior retrieved from the cache: " + personalizationId);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME);
		}

		return entry;
	}

	/**
	 * Inner class to extend NamedQueryParameters to add an existing value in order
	 * to determine if a record already exists.
	 */
	private class ExtendNamedQueryParameters extends NamedQueryParameters {
		private boolean existing;

		public void setExisting(boolean newExisting) {
			existing = newExisting;
		}
		public boolean getExisting() {
			return existing;
		}
	}

	/******************************************************************
	* Inserts or updates the user behavior record for a
	* specified person in the cache and the database.
	*
	* @param personalizationId  the id of the customer
	* @param ub  the user behavior
	* @param existing  whether existing user behavior
	* @param persistChanges  whether persist changes to the database
	*/
	public void setUserBehavior(String personalizationId, UserBehavior ub, boolean existing, boolean persistChanges) {
		// The cache is only refreshed when it already holds an entry for this key, including an
		// empty marker. A person who was never looked up is not added here.
		final String METHOD_NAME = "setUserBehavior";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] arguments = new Object[4];
			arguments[0] = personalizationId;
			arguments[1] = ub;
			arguments[2] = Boolean.valueOf(existing);
			arguments[3] = Boolean.valueOf(persistChanges);
			LOGGER.entering(MarketingEngineCache.class.getName(), METHOD_NAME, arguments);
		}

		// reset the dirty flags
		ub.resetDirty();

		// set the last updated time to the correct content or admin time
		ub.setLastUpdated(MarketingMetadata.getCurrentTime());

		// persist database changes
		if (persistChanges) {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "persist to database");
			}
			try {
				ub.setRowFoundInDatabase(true);
				ub.setCheckedInDatabase(true);

				// +----------------------------------
				// | content context
				// +----------------------------------
				if (MarketingMetadata.isContentContext()) {
					// +----------------------------------
					// | update the user behavior information
					// +----------------------------------
					if (existing) {
						TriggerHandlerPersistenceManager.updateUserBehavior(ub);
						
					}
					// create new user behavior information
					else {
						TriggerHandlerPersistenceManager.createUserBehavior(ub);
					}
				}
				// +----------------------------------
				// | otherwise batch the changes
				// +----------------------------------
				else {
					// In the content context the row is written at once. Otherwise it is queued
					// and written by a later flush.
					int size = 0;
					// Flush swaps both collections under this same lock. Adding outside the lock
					// could put a record into a collection that has already been swapped out and
					// is being written.
					synchronized(this) {
						ExtendNamedQueryParameters nqp = new ExtendNamedQueryParameters();
						nqp.addParameter("PERSONALIZATIONID", ub.getPersonalizationId());
						nqp.addParameter("ACTION", ub.getAction());
						nqp.addParameter("EVENT", ub.getEvent());
						nqp.addParameter("BEHAVIOR", ub.getPersistedBehavior());
						nqp.addParameter("STOREENT_ID", ub.getStoreId().toString());
	
						nqp.setExisting(existing);
						if (traceEnabled) {
							LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "user behavior parameters: " + nqp.getQueryParameters() + " existing:" + nqp.getExisting());
						}

						// if nqp does not yet exist, add to the insert records
						if (existing == false) {
							// New rows are inserted with empty action, event and behavior. The
							// real values arrive through the update record added below, because
							// flush runs the inserts before the updates.
							ExtendNamedQueryParameters nqpNew = new ExtendNamedQueryParameters();
							nqpNew.addParameter("PERSONALIZATIONID", ub.getPersonalizationId());
							nqpNew.addParameter("ACTION", (String) null);
							nqpNew.addParameter("EVENT", (String) null);
							nqpNew.addParameter("BEHAVIOR", (String) null);
							nqpNew.addParameter("STOREENT_ID", ub.getStoreId().toString());
							userBehaviorBatchUpdateInsertRecords.add(nqpNew);
							if (traceEnabled) {
								LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "added to userBehaviorBatchUpdateInsertRecords");
							}
						}
	
						// add to the batch update map, after if it has been inserted
						userBehaviorBatchUpdateUpdateRecords.put(ub.getPersonalizationId(), nqp);
						// Keyed by personalization id, so a later change for the same person
						// replaces the queued one and only the latest values are written. The size
						// counts distinct people, while the insert list can hold more entries.
						size = userBehaviorBatchUpdateUpdateRecords.size();
					}

					if (traceEnabled) {
						LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "add to userBehaviorBatchUpdateUpdateRecords, size: " + size);
					}

					// The size was read inside the lock but the flush runs outside it. Several
					// threads may pass the limit together; the later flushes find smaller or empty
					// collections.
					if (size >= userBehaviorBatchUpdateCacheSize) {
						// flush the cache
						flushUserBehaviorBatchUpdateCache();
					}
				} // end if not content context
			} catch (Exception e) {
				LOGGER.logp(Level.SEVERE, MarketingEngineCache.class.getName(), METHOD_NAME, "exception:", e);
			}
		}

		if (cacheEnabled) {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "update cache");
			}

			// generate the key for the cache entry
			String[] keyArray = getKey(personalizationId, ub.getStoreId().toString());
			String key = keyArray[0];

			// look up the entry from the dmuserbehavior cache
			UserBehavior existingEntry = null;
			try {
				// Same recovery as in getUserBehavior: a value of the wrong type clears the whole
				// map.
				existingEntry = (UserBehavior) dmUserBehaviorCache.get(key);
			} catch (ClassCastException cce) {
				clearAll();
				existingEntry = null;
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "cleared cache due to ClassCastException");
				}
			}

			// The old entry is invalidated before the put because its last updated time no longer
			// matches.
			if (existingEntry != null) {
				// invalidate existing cache entry (because the last updated time has changed)
				dmUserBehaviorCache.invalidate(key);

				// put the updated entry in the cache
				putInUserBehaviorCache(keyArray, ub);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME);
		}
	}

	/**
	 * Writes all queued user behavior inserts and updates with JDBC batch updates. It is called
	 * when the batch reaches its size limit and before a database read that could miss a pending
	 * update.
	 */
	public void flushUserBehaviorBatchUpdateCache() {
		final String METHOD_NAME = "flushUserBehaviorBatchUpdateCache";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(MarketingEngineCache.class.getName(), METHOD_NAME);
		}

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		List localInsertRecords = null;
		Map localUpdateRecords = null;
		// clear out current cache in a thread-safe manner
		synchronized(this) {
			// put local copies of the current maps
			localInsertRecords = userBehaviorBatchUpdateInsertRecords;
			userBehaviorBatchUpdateInsertRecords =  new ArrayList(userBehaviorBatchUpdateCacheSize);
			localUpdateRecords = userBehaviorBatchUpdateUpdateRecords;
			userBehaviorBatchUpdateUpdateRecords = new HashMap(1 + userBehaviorBatchUpdateCacheSize * 100/75);
		}

		JDBCQueryService userBehaviorBatchUpdate = 
		new JDBCQueryService("com.ibm.commerce.marketing");

		try {
			// Inserts must run before updates so the update batch finds the rows it sets. Each
			// batch has its own try, so a failed insert batch still lets the updates run, and
			// failed records are not queued again.
			if (!localInsertRecords.isEmpty()) {
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "user behavior to create: " + localInsertRecords.size());
				}
				userBehaviorBatchUpdate.executeBatchUpdate("IBM_Admin_Insert_InsertDmuserbehavior", localInsertRecords);
			}
		}
		catch (Exception e) {
			LOGGER.logp(Level.SEVERE, MarketingEngineCache.class.getName(), METHOD_NAME, "exception in insert:", e);
		}

		try {
			if (!localUpdateRecords.isEmpty()) {
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, MarketingEngineCache.class.getName(), METHOD_NAME, "user behavior to update: " + localUpdateRecords.size());
				}
				Collection updates = localUpdateRecords.values();
				// The values view is copied into a list for the batch call. The map is no longer
				// shared at this point, so the copy does not race with writers.
				userBehaviorBatchUpdate.executeBatchUpdate("IBM_Admin_Update_UpdateDmuserbehavior", new ArrayList(updates));
			}
		}
		catch (Exception e) {
			LOGGER.logp(Level.SEVERE, MarketingEngineCache.class.getName(), METHOD_NAME, "exception in update:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(MarketingEngineCache.class.getName(), METHOD_NAME);
		}
	}
}
