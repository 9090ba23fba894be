/*
 * Writes the in-memory marketing statistics to the database and prunes old experiment log rows
 * during order processing. performExecute first drains the element and activity view and click
 * counters held by MarketingEngine and TriggerHandler. Unless experiment statistics collection is
 * disabled, it then drains the experiment test-element counters and deletes expired experiment log
 * entries. Last, it flushes two MarketingEngineCache batches. Each save or delete method catches
 * and logs its own exceptions, so one failing step does not stop the later ones; counters are
 * taken with getAndReset calls, so counts already taken are lost if a write fails.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmactivity;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelement;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelementnvp;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.internal.runtime.engine.MarketingEngine;
import com.ibm.commerce.marketing.internal.runtime.engine.Tuple;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;
import com.ibm.commerce.marketing.internal.runtime.persistence.TriggerHandlerPersistenceManager;
import com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache;
import com.ibm.commerce.marketing.runtime.engine.TriggerHandler;
import com.ibm.icu.util.Calendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ProcessMarketingTriggerSaveStatisticsActionCmdImpl extends
		ProcessMarketingTriggerActionCmdImpl implements
		ProcessMarketingTriggerActionCmd {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";
	private static final String CLASSNAME = ProcessMarketingTriggerSaveStatisticsActionCmdImpl.class
			.getName();
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ProcessMarketingTriggerSaveStatisticsActionCmdImpl.class);

	@Override
	public void performExecute() throws Exception {

		final String METHODNAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, "performExecute");

		// Element and activity statistics are saved on every run; only the two experiment steps
		// below depend on the engine flag.
		saveActivityElementStatistics();

		// When collection is disabled, neither the test-element counters nor the experiment log
		// table is touched.
		if (!MarketingEngine.singleton()
				.getDisableExperimentStatisticsCollection()) {
			saveExperimentTestElementStatistics();
			deleteExperimentLogEntries();
		}

		// These flushes are outside any try block, so an exception from them propagates out of
		// performExecute, unlike failures inside the three methods above.
		MarketingEngineCache.singleton().flushUserBehaviorBatchUpdateCache();

		MarketingEngineCache.singleton().flushRankingStatisticsCache();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, "performExecute");
	}

	/** Saves/updates the element view statistics into the database. */
	protected void saveActivityElementStatistics() {
		final String METHODNAME = "saveActivityElementStatistics";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, "saveActivityElementStatistics");
		try {
			// All three maps are drained before any database write, and each source counter is
			// reset as it is read, so a failed write later on cannot put the counts back.
			Map elementCounterHash = MarketingEngine.singleton()
					.getAndResetElementCounter();

			Map emsViewsCounterHash = TriggerHandler.singleton()
					.getAndResetEmsViewsCounter();

			Map emsClicksCounterHash = TriggerHandler.singleton()
					.getAndResetEmsClicksCounter();

			// Sort the key of map
			ArrayList sortedElementKeys = new ArrayList(elementCounterHash
					.size());
			// Keys are copied into a list and sorted so updates are issued in ascending Tuple
			// order rather than hash order; Collections.sort needs Tuple keys that are mutually
			// Comparable, or it throws ClassCastException into the catch below.
			Iterator elementKeysIterator = elementCounterHash.keySet()
					.iterator();
			while (elementKeysIterator.hasNext()) {
				Tuple key = (Tuple) elementKeysIterator.next();
				sortedElementKeys.add(key);
				if (traceEnabled)
					LOGGER.logp(Level.FINE, CLASSNAME,
							"saveActivityElementStatistics",
							"Add Element " + key + " to sort");
			}
			Collections.sort(sortedElementKeys);
			Iterator elementItr = sortedElementKeys.iterator();

			while (elementItr.hasNext()) {
				Tuple key = (Tuple) elementItr.next();
				if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, "saveActivityElementStatistics",
						  "Element " + key + " : increment counter by " + elementCounterHash.get(key));
				// Key position 0 is the element id and position 1 the store id, and the map value
				// is the increment; for example, key (12, 10001) with value 3 adds 3 to element
				// 12's counter for store 10001.
				TriggerHandlerPersistenceManager.updateElementCounter(

				(Integer) elementCounterHash.get(key),
						(Integer) key.getObject(0), // elementId
						(Integer) key.getObject(1));// storeId
			}

			// Reached only if every element update succeeded, because an exception jumps straight
			// to the catch and leaves the participant counter uncleared.
			MarketingEngine.singleton().clearExperimentParticipantsCounter();

			ArrayList sortedEmsViewKeys = new ArrayList(emsViewsCounterHash
					.size());
			// Same copy-and-sort pattern for activity views, whose keys hold three Integers:
			// activity id, element id and a third value passed through unchanged.
			Iterator emsViewKeysIterator = emsViewsCounterHash.keySet()
					.iterator();
			while (emsViewKeysIterator.hasNext()) {
				Tuple key = (Tuple) emsViewKeysIterator.next();
				sortedEmsViewKeys.add(key);
				if (traceEnabled)
					LOGGER.logp(Level.FINE, CLASSNAME,
							"saveActivityElementStatistics",
							"Add activity/ems " + key + " to sort");
			}
			Collections.sort(sortedEmsViewKeys);
			Iterator emsViewItr = sortedEmsViewKeys.iterator();
			while (emsViewItr.hasNext()) {
				Tuple key = (Tuple) emsViewItr.next();
				if (traceEnabled)
					LOGGER.logp(Level.FINE, CLASSNAME,
							"saveActivityElementStatistics", "Ems Views: "
									+ key + " : increment counter by "
									+ emsViewsCounterHash.get(key));
				TriggerHandlerPersistenceManager.updateEmsViewsCounter(
						(Integer) emsViewsCounterHash.get(key),
						(Integer) key.getObject(0), // activityId
						(Integer) key.getObject(1), // elementId
						(Integer) key.getObject(2));
			}

			ArrayList sortedEmsClicksKeys = new ArrayList(emsClicksCounterHash
					.size());
			// Clicks are written after views, so an exception while writing views leaves the
			// already-drained click counts unwritten.
			Iterator emsClicksKeysIterator = emsClicksCounterHash.keySet()
					.iterator();

			while (emsClicksKeysIterator.hasNext()) {
				Tuple key = (Tuple) emsClicksKeysIterator.next();
				sortedEmsClicksKeys.add(key);
				if (traceEnabled)
					LOGGER.logp(Level.FINE, CLASSNAME,
							"saveActivityElementStatistics",
							"Add activity/ems " + key + " to sort");
			}
			Collections.sort(sortedEmsClicksKeys);
			Iterator emsClicksItr = sortedEmsClicksKeys.iterator();
			while (emsClicksItr.hasNext()) {
				Tuple key = (Tuple) emsClicksItr.next();
				if (traceEnabled)
					LOGGER.logp(Level.FINE, CLASSNAME,
							"saveActivityElementStatistics", "Ems Clicks: "
									+ key + " : increment counter by "
									+ emsClicksCounterHash.get(key));
				TriggerHandlerPersistenceManager.updateEmsClicksCounter(
						(Integer) emsClicksCounterHash.get(key),
						(Integer) key.getObject(0), // activityId
						(Integer) key.getObject(1), // elementId
						(Integer) key.getObject(2));
			}

		} catch (Exception e) {
			// Logged only, so the method returns normally and performExecute goes on to the
			// experiment steps.
			LOGGER.logp(Level.SEVERE, CLASSNAME,
					"saveActivityElementStatistics", "exception:", e);
		} // Exceptions come from the Persistence Manager calls.
		// It is difficult to recover from exceptions as
		// the view and click statistics counters have already been set to 0 and
		// no reversal. In this case loss of some statistics is acceptable.
		// We should not stop the Order Processing.

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, "saveActivityElementStatistics");
	} // end of saveActivityElementStatistics

	/**
	 * Drains the experiment test-element view and click counters from TriggerHandler and writes
	 * each count as an increment, using the same sort-then-update pattern as the activity
	 * statistics. Keys are experiment id, test element id and a third Integer.
	 */
	protected void saveExperimentTestElementStatistics() {
		final String METHODNAME = "saveExperimentTestElementStatistics";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, "saveExperimentTestElementStatistics");
		try {
			Map testElementViewsCounterHash = TriggerHandler.singleton()
					.getAndResetTestElementViewsCounter();

			Map testElementClicksCounterHash = TriggerHandler.singleton()
					.getAndResetTestElementClicksCounter();
			ArrayList sortedTestElementViewKeys = new ArrayList(
					testElementViewsCounterHash.size());
			Iterator testElementViewKeysIterator = testElementViewsCounterHash
					.keySet().iterator();
			while (testElementViewKeysIterator.hasNext()) {
				Tuple key = (Tuple) testElementViewKeysIterator.next();
				sortedTestElementViewKeys.add(key);
				if (traceEnabled)
					LOGGER
							.logp(
									Level.FINE,
									CLASSNAME,
									"saveExperimentTestElementStatistics",
									"Add experiment/test element " + key
											+ " to sort");
			}
			Collections.sort(sortedTestElementViewKeys);
			Iterator testElementViewItr = sortedTestElementViewKeys.iterator();
			while (testElementViewItr.hasNext()) {
				Tuple key = (Tuple) testElementViewItr.next();
				if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, "saveExperimentTestElementStatistics",
						  "Test Element Views: " + key + " : increment counter by " + testElementViewsCounterHash.get(key));
				// Views for all keys are written before any clicks are written.
				TriggerHandlerPersistenceManager.updateTestElementViewsCounter(
						(Integer) testElementViewsCounterHash.get(key),
						(Integer) key.getObject(0), // experimentId
						(Integer) key.getObject(1), // testElementId
						(Integer) key.getObject(2));
			}

			ArrayList sortedTestElementClicksKeys = new ArrayList(
					testElementClicksCounterHash.size());
			Iterator testElementClicksKeysIterator = testElementClicksCounterHash
					.keySet().iterator();

			while (testElementClicksKeysIterator.hasNext()) {
				Tuple key = (Tuple) testElementClicksKeysIterator.next();
				sortedTestElementClicksKeys.add(key);
				if (traceEnabled)
					LOGGER
							.logp(
									Level.FINE,
									CLASSNAME,
									"saveExperimentTestElementStatistics",
									"Add experiment/test element " + key
											+ " to sort");
			}
			Collections.sort(sortedTestElementClicksKeys);
			Iterator testElementClicksItr = sortedTestElementClicksKeys
					.iterator();
			while (testElementClicksItr.hasNext()) {
				Tuple key = (Tuple) testElementClicksItr.next();
				if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, "saveExperimentTestElementStatistics",
						  "Test Element Clicks: " + key + " : increment counter by " + testElementClicksCounterHash.get(key));
				TriggerHandlerPersistenceManager.updateTestElementClicksCounter(
						(Integer) testElementClicksCounterHash.get(key),
						(Integer) key.getObject(0), // experimentId
						(Integer) key.getObject(1), // testElementId
						(Integer) key.getObject(2));
			}

		} catch (Exception e) {
			// The failure is swallowed so that deleteExperimentLogEntries still runs afterwards.
			LOGGER.logp(Level.SEVERE, CLASSNAME,
					"saveExperimentTestElementStatistics", "exception:", e);
		} // Exceptions come from the Persistence Manager calls.
		// It is difficult to recover from exceptions as
		// the view and click statistics counters have already been set to 0 and
		// can not be reversed. In this case loss of some statistics is
		// acceptable.
		// We should not stop the Order Processing.

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, "saveExperimentTestElementStatistics");
	} // end of saveExperimentTestElementStatistics

	/** Deletes entries in the experiment log table. */
	protected void deleteExperimentLogEntries() {

		final String METHODNAME = "deleteExperimentLogEntries";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, "deleteExperimentLogEntries");

		// Retrieve the maximum value for the session length parameter of all
		// experiments.

		try {
			// The default cutoff in seconds is the default session length plus the order-submit
			// processing frequency; for example, 1800 + 300 gives 2100, so entries older than now
			// minus 35 minutes can be deleted.
			int defaultSessionBoundaryValue = MarketingEngine.singleton()
					.getDefaultSessionLength().intValue()
					+ MarketingEngine.singleton()
							.getOrderSubmitProcessingFrequency().intValue();
			Calendar defaultSessionBoundary = Calendar.getInstance();
			defaultSessionBoundary.setTime(MarketingMetadata.getCurrentTime());
			// Subtracting the seconds moves the boundary back from MarketingMetadata's current
			// time, not from the system clock.
			defaultSessionBoundary.add(Calendar.SECOND, -defaultSessionBoundaryValue);
			if (traceEnabled)
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"defaultSessionBoundaryValue: "
								+ defaultSessionBoundaryValue);

			// Each returned activity is treated as an experiment carrying its own sessionLength
			// setting.
			Dmactivity activities[] = ActivityPersistenceManager
					.findActivitiesAssociatedWithBusinessObject(
							"sessionLength", null, null);
			// A null result means no experiment-specific lengths, so the else branch deletes by
			// the default cutoff across all experiments.
			if (activities != null) {
				int maxSessionLength = 0;
				ArrayList experimentsWithSessionLength = new ArrayList(
						activities.length);
				for (int i = 0; i < activities.length; i++) {
					// Only the first element of each activity and that element's first name-value
					// pair are read. The element id is kept as a String in the experiment list,
					// and the pair's value must parse as an int or the whole cleanup falls into
					// the catch.
					Dmelement element = (Dmelement) activities[i]
							.getDmelementForDmactivity().get(0);
					experimentsWithSessionLength.add(String.valueOf(element
							.getDmelement_id()));
					Dmelementnvp elementNvp = (Dmelementnvp) element
							.getDmelementnvpForDmelement().get(0);
					int sessionLength = Integer.parseInt(elementNvp.getValue());
					// Keeps the largest length; for example, values 600, 3600 and 900 give 3600,
					// and an empty array leaves it at 0.
					if (sessionLength > maxSessionLength)
						maxSessionLength = sessionLength;
				}// end- loop over activities

				// One shared cutoff, taken from the longest session, is applied to every listed
				// experiment, so experiments with shorter sessions keep their entries as long as
				// the longest one does.
				int maxSessionLengthBoundaryValue = maxSessionLength
						+ MarketingEngine.singleton()
								.getOrderSubmitProcessingFrequency()
								.intValue();
				Calendar maxSessionLengthBoundary = Calendar.getInstance();
				maxSessionLengthBoundary.setTime(MarketingMetadata
						.getCurrentTime());

				maxSessionLengthBoundary.add(Calendar.SECOND,
						-maxSessionLengthBoundaryValue);
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME,
							"deleteExperimentLogEntries",
							"maxSessionLength: " + maxSessionLength);
					LOGGER.logp(Level.FINE, CLASSNAME,
							"deleteExperimentLogEntries",
							"maxSessionLengthBoundaryValue: "
									+ maxSessionLengthBoundaryValue);
				}

				// With the flag true, the max-session cutoff is applied to the listed experiments;
				// the boundary is passed as a java.sql.Timestamp toString value.
				ActivityPersistenceManager.deleteExperimentLogEntries(
						experimentsWithSessionLength, (new Timestamp(
								maxSessionLengthBoundary.getTimeInMillis())
								.toString()), true);// deleteAllForSpecifiedExperiments

				// Delete all entries older than the defaultSessionBoundary.
				// Entries for experiments that do not have an experimentspecific
				// session length param all must be removed.
				ActivityPersistenceManager.deleteExperimentLogEntries(
						experimentsWithSessionLength,
						(new Timestamp(defaultSessionBoundary.getTimeInMillis())
								.toString()), false);

			} else {
				// remove all log entry records for all experiments
				ActivityPersistenceManager.deleteExperimentLogEntries(null,
						(new Timestamp(defaultSessionBoundary.getTimeInMillis())
								.toString()), true);
			}

		} catch (Exception e) {
			// Any failure here, including a non-numeric session length, is logged and the method
			// returns normally.
			LOGGER.logp(Level.SEVERE,
					CLASSNAME,
					"deleteExperimentLogEntries",
					"exception:",
					e);
		}
		// No reason to crash on experiment Log as it is difficult to recover
		// from.

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, "deleteExperimentLogEntries");

	} // end of deleteExperimentLogEntries

}
