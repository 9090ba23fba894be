/*
 * Persists and reads marketing trigger data through the data service facade's physical data
 * containers and through named JDBC statements. It covers trigger listeners (Dmtriglstn) with
 * their element name-value pairs, pending trigger senders (Dmtrigsnd), user behavior rows, ranking
 * items and statistics, and view, click and revenue counters. Reads build a SelectionCriteria from
 * a component id, an XPath key, an access profile and parameters, fetch a PhysicalDataContainer,
 * and copy its rows into runtime objects or maps. Writes either create a physical object in an
 * empty container and save it, or run a named JDBC update; the counter methods try the update
 * first and insert a seeded row when it touches no rows. All members are static and there is no
 * mutable shared state; many finders catch every exception, log it at SEVERE and hand back null or
 * an empty result instead of throwing.
 */
package com.ibm.commerce.marketing.internal.runtime.persistence;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmactivity;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelement;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelementnvp;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelestats;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotstats;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmexpstats;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmrankingitem;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmrankingstat;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmtriglstn;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmtrigsnd;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmuserbhvr;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.internal.runtime.engine.MarketingEngine;
import com.ibm.commerce.marketing.internal.runtime.objects.ElementNVP;
import com.ibm.commerce.marketing.internal.runtime.objects.TriggerListen;
import com.ibm.commerce.marketing.internal.runtime.objects.TriggerSender;
import com.ibm.commerce.marketing.internal.runtime.objects.UserBehavior;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TriggerHandlerPersistenceManager
	{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Passed as the source class to every entering, exiting and logp call, so all trace records
	 * from these static methods carry the full class name.
	 */
	private static final String CLASSNAME = "com.ibm.commerce.marketing.internal.runtime.persistence.TriggerHandlerPersistenceManager";

	/**
	 * Shared by every method; entry and exit records are guarded by
	 * LoggingHelper.isEntryExitTraceEnabled, while FINE detail records are guarded by a
	 * traceEnabled flag each method reads once at its start.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(TriggerHandlerPersistenceManager.class);

	/**
	 * Private so the class is never instantiated; every operation is a static call.
	 */
	private TriggerHandlerPersistenceManager()
		{
		// don't construct
		}

	/**
	 * create(TriggerListen)
	 *
	 * creates the business object's data in the database
	 *
	 * @param triggerListenBO
	 *            TriggerListen business object referencing the data to create
	 *
	 * @throws DataMediatorException
	 *             e.g. if object cannot be created, database connection problems, ...
	 */
	public static void create(TriggerListen triggerListenBO) throws DataMediatorException
		{
		// Stores the listener row first in its own container and saves it, then handles each
		// name-value pair with its own query and container, so the element id on the business
		// object must already be set because it keys both the listener row and the NVP lookups.
		final String METHOD_NAME = "create";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.entering(CLASSNAME, METHOD_NAME);
			}

		// Create the physical container
		PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();

		// Create the bo
		Dmtriglstn newTriggerListener = (Dmtriglstn) pdc.createPhysicalObject(null, Dmtriglstn.class);

		// Fields are copied one to one from the business object; nothing is validated here, so
		// nulls go straight into the physical object and any constraint failure surfaces from
		// save() as a DataMediatorException.
		newTriggerListener.setDmelement_id(triggerListenBO.getElementId());
		newTriggerListener.setName(triggerListenBO.getName());
		newTriggerListener.setStoreent_id(triggerListenBO.getStoreId());
		newTriggerListener.setDmactivity_id(triggerListenBO.getActivityId());
		newTriggerListener.setAllusers(triggerListenBO.getAllUsers());
		newTriggerListener.setField1(triggerListenBO.getField1());
		newTriggerListener.setField2(triggerListenBO.getField2());
		newTriggerListener.setField3(triggerListenBO.getField3());
		newTriggerListener.setField4(triggerListenBO.getField4());

		// The listener container is saved before the NVP loop starts, so an exception while
		// handling a later NVP leaves the listener already passed to save.
		pdc.save();

		// The value 1 written here is the same flag that findTriggerNVPByElementId searches for
		// through TRIGGERMATCH_YES ("1"); the two must stay equal or listeners created here will
		// load without their NVPs.
		short triggerMatch = 1; // true
		// Mark existing nvps as trigger matches or create the missing ones
		ElementNVP[] nvps = triggerListenBO.getNVPs();
		// A null NVP array skips the loop entirely, so the listener is stored with no NVP changes.
		if (nvps != null)
			for (int j = 0; j < nvps.length; j++)
				{
				// NVP query - match up value
				SelectionCriteria selectionCriteria = new SelectionCriteria();
				// Each NVP gets a fresh criteria and a fresh container keyed by the listener's
				// element id and the NVP's name, so rows for other names are neither read nor
				// changed.
				selectionCriteria.setComponentId("com.ibm.commerce.marketing");
				selectionCriteria.setXPathKey(FIND_ELEMENT_NVPS_BY_ELEMENT_ID_AND_NAME_XPATH);
				selectionCriteria.setAccessProfile(FIND_ELEMENT_NVPS_ACCESS_PROFILE);
				selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_DMELEMENT_ID, triggerListenBO.getElementId()
						.toString()));
				selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_NAME, nvps[j].getName()));

				// Every iteration issues one query; a listener with n NVPs costs n queries and n
				// saves after the initial save.
				PhysicalDataContainer pdcNVP = MarketingMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
				List physicalDOList = pdcNVP.getPhysicalObjects();
				// When rows with this name already exist, every one of them is flagged as a
				// trigger match and none of their values is compared with or replaced by the
				// business object's value. For example, element 10 holding rows color=red and
				// color=blue, given an NVP color=green, ends with both rows flagged and no green
				// row.
				if (physicalDOList.size() >= 1)
					{
					// update - trigger_match
					for (int i = 0; i < physicalDOList.size(); i++)
						{
						Dmelementnvp elementNVP = (Dmelementnvp) physicalDOList.get(i);
						elementNVP.setTriggermatch(triggerMatch);
						}
					}
				else if(physicalDOList.size() == 0 && nvps[j].getValue() != null && nvps[j].getValue().length() > 0)
					{
					// create
					Dmelementnvp elementNVP = (Dmelementnvp) pdcNVP.createPhysicalObject(null, Dmelementnvp.class);
					// The new row copies element id, name and value, and carries the trigger match
					// flag so the lookup by trigger match finds it.
					elementNVP.setDmelement_id(triggerListenBO.getElementId());
					elementNVP.setName(nvps[j].getName());
					elementNVP.setValue(nvps[j].getValue());
					elementNVP.setTriggermatch(triggerMatch);
					}
	
				// Save runs on every iteration, including when neither branch touched the
				// container.
				pdcNVP.save();
				}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}
		}

	// ==== start trigger sender delete

	private static final String XPATH_TRIGGERSENDER_DELETE = "IBM_Admin_Delete_DeleteTriggerSender";

	private static final String PARAM_ELEMENT_ID = "elementId";

	private static final String PARAM_PERSONALIZATION_ID = "personalizationId";

	/**
	 * deleteTriggerSender(TriggerSender)
	 *
	 * JDBC excution for deleteTriggerSender
	 *
	 * @param triggerSender
	 *            TriggerSender data
	 *
	 * @return the number of deleted rows
	 *
	 * @throws QueryServiceApplicationException
	 * @throws SQLException
	 */
	public static int deleteTriggerSender(TriggerSender triggerSender) throws QueryServiceApplicationException, SQLException
		{
		// The named delete statement receives two parameters, each wrapped in a one-item list as
		// executeUpdate expects here: the element id and the personalization id pattern.
		final String METHOD_NAME = "deleteTriggerSender";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.entering(CLASSNAME, METHOD_NAME);
			}

		// A new query service is created per call for the marketing component; nothing is cached
		// between calls.
		JDBCQueryService triggerSenderDelete = new JDBCQueryService("com.ibm.commerce.marketing");

		HashMap parameters = new HashMap(3);
		ArrayList elementIdList = new ArrayList(1);
		elementIdList.add(triggerSender.getElementId());
		parameters.put(PARAM_ELEMENT_ID, elementIdList);

		ArrayList personalizationIdList = new ArrayList(1);
		// The personalization id gets % appended, so "abc" is sent as "abc%"; % is the SQL LIKE
		// wildcard for any run of characters, and a null id becomes "null%" through string
		// concatenation.
		personalizationIdList.add(triggerSender.getPersonalizationId() + "%");
		parameters.put(PARAM_PERSONALIZATION_ID, personalizationIdList);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}

		// Returns the affected row count from executeUpdate; SQLException and
		// QueryServiceApplicationException reach the caller, unlike the finder methods that log
		// and swallow failures.
		return triggerSenderDelete.executeUpdate(XPATH_TRIGGERSENDER_DELETE, parameters);

		}

	// end trigger sender delete ====

	// ==== start trigger sender update

	private static final String XPATH_TRIGGERSENDER_UPDATE = "IBM_Admin_Update_UpdateTriggerSenderTimeToSend";

	private static final String PARAM_STOREENT_ID = "storeId";
	
	private static final String PARAM_TIME_TO_SEND = "timeToSend";

	/**
	 * updateTriggerSenderTimeToSend(TriggerSender, Timestamp)
	 *
	 * JDBC excution for updateTriggerSender
	 *
	 * @param triggerSender
	 *            TriggerSender data
	 * @param timeToSend
	 *            the new time to send
	 *
	 * @return the number of updated rows
	 *
	 * @throws QueryServiceApplicationException
	 * @throws SQLException
	 */
	public static int updateTriggerSenderTimeToSend(TriggerSender triggerSender, Timestamp timeToSend) throws QueryServiceApplicationException, SQLException
		{
		final String METHOD_NAME = "updateTriggerSender";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.entering(CLASSNAME, METHOD_NAME);
			}

		// The named update gets four one-item list parameters: element id, personalization id with
		// % appended as in deleteTriggerSender, store id, and the new time to send.
		JDBCQueryService triggerSenderUpdate = new JDBCQueryService("com.ibm.commerce.marketing");

		HashMap parameters = new HashMap(3);
		ArrayList elementIdList = new ArrayList(1);
		elementIdList.add(triggerSender.getElementId());
		parameters.put(PARAM_ELEMENT_ID, elementIdList);

		ArrayList personalizationIdList = new ArrayList(1);
		// Same prefix pattern as the delete, so "abc" is sent as "abc%".
		personalizationIdList.add(triggerSender.getPersonalizationId() + "%");
		parameters.put(PARAM_PERSONALIZATION_ID, personalizationIdList);
		
		ArrayList storeIdList = new ArrayList(1);
		storeIdList.add(triggerSender.getStoreId());
		parameters.put(PARAM_STOREENT_ID, storeIdList);
		
		ArrayList timeToSendList = new ArrayList(1);
		// The timestamp is passed as given; a null timeToSend is placed in the list unchanged.
		timeToSendList.add(timeToSend);
		parameters.put(PARAM_TIME_TO_SEND, timeToSendList);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}

		// Returns the number of rows the update touched; zero means no matching sender and nothing
		// is inserted in that case.
		return triggerSenderUpdate.executeUpdate(XPATH_TRIGGERSENDER_UPDATE, parameters);

		}

	// end trigger sender update ====

	/**
	 * deleteMultipleTriggerSender(List, String)
	 *
	 * JDBC excution for deleteMultipleTriggerSender
	 *
	 * @param elementList
	 *            the element ids of the trigger senders
	 * @param personalizationId
	 *            personalization id
	 *
	 * @return the number of deleted rows
	 *
	 * @throws SQLException
	 * @throws QueryServiceApplicationException
	 */
	public static int deleteMultipleTriggerSender(List elementList, String personalizationId) throws SQLException, QueryServiceApplicationException
		{
		// Deletes trigger senders for several elements of one shopper by calling
		// deleteTriggerSender once per list entry and summing the counts.
		final String METHOD_NAME = "deleteMultipleTriggerSender";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]
			{ elementList, personalizationId });
			}
		// Running total of rows removed across all entries; an empty list returns 0 without
		// touching the database.
		int count = 0;
		// A null list throws NullPointerException at size(); every entry must be a String holding
		// an integer, or the cast or Integer.valueOf throws, and neither is caught here.
		for(int i = 0; i<elementList.size(); i++)
		{
		// A throwaway TriggerSender carrying only the two fields deleteTriggerSender reads; time,
		// store and parameters stay unset.
		TriggerSender triggerSender = new TriggerSender();
		triggerSender.setElementId(Integer.valueOf((String)elementList.get(i)));
		triggerSender.setPersonalizationId(personalizationId);
		
		//Delete the trigger value
		count = count + deleteTriggerSender(triggerSender);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}

		return count;

		}
	/**
	 * populateTriggerListener(Dmtriglstn physicalDO, boolean loadnvps) Create TriggerListen objects using the passed Dmtriglstn physical data.
	 *
	 * @param loadnvps flag to indicate whether the trigger nvps should also be loaded
	 */
	private static TriggerListen populateTriggerListener(Dmtriglstn physicalDO, boolean loadnvps) throws DataMediatorException
		{
		// Shared mapping from a listener row to a TriggerListen, used by findTriggerListenById
		// without NVPs and by the activity and all-listener finders with NVPs; priority is not set
		// here.
		TriggerListen resultTriggerListen = new TriggerListen();
		resultTriggerListen.setElementId(new Integer(physicalDO.getDmelement_id()));
		resultTriggerListen.setName(physicalDO.getName());
		resultTriggerListen.setStoreId(new Integer(physicalDO.getStoreent_id()));
		resultTriggerListen.setActivityId(new Integer(physicalDO.getDmactivity_id()));
		resultTriggerListen.setAllUsers(physicalDO.getAllusers());
		resultTriggerListen.setField1(physicalDO.getField1());
		resultTriggerListen.setField2(physicalDO.getField2());
		resultTriggerListen.setField3(physicalDO.getField3());
		resultTriggerListen.setField4(physicalDO.getField4());

		// LOAD NVPs
		if (loadnvps)			
			{
			// Loads only NVPs flagged as trigger matches, merged by name into comma-joined values;
			// the result is null when the element has none or the lookup fails, so callers may see
			// a listener with null NVPs.
			resultTriggerListen.setNVPs(findTriggerNVPByElementId(new Integer(physicalDO.getDmelement_id())));
			}

		return resultTriggerListen;
		}

	// ==== start search trigger listener by id

	private static final String FIND_TRIGGER_LISTENER_BY_ELEMENT_ID_XPATH = "/DMTRIGLSTN[DMELEMENT_ID=]";

	private static final String FIND_TRIGGER_LISTENER_BY_ELEMENT_ID_ACCESS_PROFILE = "IBM_Admin_Details";

	/**
	 * findTriggerListenById(Integer)
	 *
	 * searches for the TriggerListen object referencing specified element id
	 *
	 * @param elementId
	 *            the element id
	 *
	 * @return the TriggerListen object, or null if none was found
	 *
	 * @throws DataMediatorException
	 *             e.g. if object cannot be found, database connection problems, ...
	 */
	public static TriggerListen findTriggerListenById(Integer elementId) throws DataMediatorException
		{
		// Looks up the listener for one element id and returns it without NVPs, or null when there
		// is none or anything fails.
		final String METHOD_NAME = "findTriggerListenById";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementId);
			}

		TriggerListen resultTriggerListen = null;

		try
			{
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria.setComponentId("com.ibm.commerce.marketing");
			selectionCriteria.setXPathKey(FIND_TRIGGER_LISTENER_BY_ELEMENT_ID_XPATH);
			selectionCriteria.setAccessProfile(FIND_TRIGGER_LISTENER_BY_ELEMENT_ID_ACCESS_PROFILE);
			// A null elementId throws NullPointerException here, inside the try, so the method
			// logs it and returns null.
			selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_DMELEMENT_ID, elementId.toString()));

			PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
			List physicalDOList = pdc.getPhysicalObjects();

			// Only the first row is used; any further rows with the same element id are ignored,
			// in whatever order the container returns them.
			if (physicalDOList != null && physicalDOList.size() > 0)
				{
				Dmtriglstn physicalDO = (Dmtriglstn) physicalDOList.get(0);
				// NVPs are deliberately not loaded here, saving the extra NVP query that the
				// activity-based finders pay.
				resultTriggerListen = populateTriggerListener(physicalDO, false);
				}
			else
				{
				if (traceEnabled)
					{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No trigger listener.");
					}
				}
			}
		catch (Exception e)
			{
			// Every exception, including database failures, is logged at SEVERE and swallowed, so
			// callers cannot tell a failure from a missing listener despite the declared
			// DataMediatorException.
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
			}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}

		return resultTriggerListen;
		}

	// end search trigger listener by id ====

	// ==== start search trigger listeners by name and store id

	private static final String FIND_TRIGGER_LISTENERS_BY_NAME_AND_STORE_XPATH = "/DMTRIGLSTN[NAME= and STOREENT_ID=]";

	private static final String FIND_TRIGGER_LISTENERS_BY_NAME_AND_STORE_ACCESS_PROFILE = "IBM_Admin_Details";

	// ==== start search trigger listeners by ems and store id

	private static final String FIND_TRIGGER_LISTENERS_BY_EMS_ID_AND_STORE_XPATH = "/DMTRIGLSTN[EMSPOT_ID= and STOREENT_ID=]";

	private static final String FIND_TRIGGER_LISTENERS_BY_EMS_ID_AND_STORE_ACCESS_PROFILE = "IBM_Admin_Details";

	/**
	 * Parameter name matching the EMSPOT_ID predicate in the key above.
	 */
	private static final String XPATH_PARAMETER_EMSPOT_ID = "EMSPOT_ID";

	/**
	 * findTriggerListenByEmsIdAndStore(String, Integer)
	 *
	 * searches for TriggerListen objects referencing specified e-marketing spot and store
	 *
	 * @param emsId
	 *            the emarketing spot element id
	 * @param storeId
	 *            store
	 *
	 * @return TriggerListen[] referencing a TriggerListen objects
	 *
	 * @throws DataMediatorException
	 *             e.g. if object cannot be found, database connection problems, ...
	 */
	public static TriggerListen[] findTriggerListenByEmsIdAndStore(String emsId, Integer storeId) throws DataMediatorException
		{
		// Finds listeners for one spot and store, copying listener fields, the element's single
		// NVP when there is exactly one, and the related activity's priority.
		final String METHOD_NAME = "findTriggerListenByEmsIdAndStore";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]
			{ emsId, storeId });
			}

		// Stays null when no rows match or when the query itself fails; it is never an empty
		// array.
		TriggerListen[] resultTriggerListens = null;

		try
			{
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria.setComponentId("com.ibm.commerce.marketing");
			selectionCriteria.setXPathKey(FIND_TRIGGER_LISTENERS_BY_EMS_ID_AND_STORE_XPATH);
			selectionCriteria.setAccessProfile(FIND_TRIGGER_LISTENERS_BY_EMS_ID_AND_STORE_ACCESS_PROFILE);
			// Both values are passed as strings; a null storeId throws NullPointerException at
			// toString(), which is caught below and yields null.
			selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_EMSPOT_ID, emsId));
			selectionCriteria.setXPathParameter(new RelationalExpression("STOREENT_ID", storeId.toString()));

			PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
			List physicalDOList = pdc.getPhysicalObjects();

			if (physicalDOList != null && physicalDOList.size() > 0)
				{
				// Sized to the row count before the loop, so an exception partway through returns
				// an array whose later slots are still null.
				resultTriggerListens = new TriggerListen[physicalDOList.size()];

				for (int loop = 0; loop < physicalDOList.size(); loop++)
					{
					Dmtriglstn physicalDO = (Dmtriglstn) physicalDOList.get(loop);

					// Field mapping repeats populateTriggerListener rather than calling it,
					// because this finder attaches NVPs and priority differently.
					TriggerListen resultTriggerListen = new TriggerListen();
					resultTriggerListen.setElementId(new Integer(physicalDO.getDmelement_id()));
					resultTriggerListen.setName(physicalDO.getName());
					resultTriggerListen.setStoreId(new Integer(physicalDO.getStoreent_id()));
					resultTriggerListen.setActivityId(new Integer(physicalDO.getDmactivity_id()));
					resultTriggerListen.setAllUsers(physicalDO.getAllusers());
					resultTriggerListen.setField1(physicalDO.getField1());
					resultTriggerListen.setField2(physicalDO.getField2());
					resultTriggerListen.setField3(physicalDO.getField3());
					resultTriggerListen.setField4(physicalDO.getField4());

					// Follows the relation from the listener row to its element; when the relation
					// yields null no NVPs are attached.
					Dmelement dmElement = physicalDO.getDmelementForDmtriglstn();
					if (dmElement != null)
						{
						java.util.List dmElementNvpList = physicalDO.getDmelementForDmtriglstn().getDmelementnvpForDmelement();
						// An NVP is attached only when the element has exactly one; with zero or
						// two or more the listener keeps its default NVPs. Unlike
						// findTriggerNVPByElementId, this path applies no trigger-match filter and
						// joins no values.
						if (dmElementNvpList != null && dmElementNvpList.size() == 1)
							{
							// only a single nvp is taken over for an EMS
							Dmelementnvp dmElementNvp = (Dmelementnvp)dmElementNvpList.get(0);

							ElementNVP thisResult = new ElementNVP();
							thisResult.setElementId(new Integer(dmElementNvp.getDmelement_id()));
							thisResult.setName(dmElementNvp.getName());
							thisResult.setValue(dmElementNvp.getValue());
							thisResult.setProperties(dmElementNvp.getProperties());
							// The short trigger match value is boxed into a Short for ElementNVP.
							thisResult.setTriggerMatch(new Short(dmElementNvp.getTriggermatch()));

							ElementNVP[] elementNvpArray = new ElementNVP[1];
							elementNvpArray[0] = thisResult;
							resultTriggerListen.setNVPs(elementNvpArray);
							}
						}

					// Priority comes from the related activity row; with no activity the listener
					// keeps its default priority.
					Dmactivity dmActivity = physicalDO.getDmactivityForDmtriglstn();
					if (dmActivity != null)
						{
						resultTriggerListen.setPriority(dmActivity.getPriority());
						if (traceEnabled)
							{
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "b set priority=" + resultTriggerListen.getPriority());
							}
						}

					resultTriggerListens[loop] = resultTriggerListen;
					}
				}
			else
				{
				if (traceEnabled)
					{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No trigger listeners.");
					}
				}
			}
		catch (Exception e)
			{
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
			}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}

		return resultTriggerListens;
		}

	// end search trigger listeners by ems and store id ====

	// ==== start search trigger sender

	private static final String FIND_TRIGGER_SEND_UNPROCESSED_XPATH = "/DMTRIGSND[TIMETOSEND=]";

	private static final String XPATH_PARAMETER_TIMETOSEND = "TIMETOSEND";

	private static final String FIND_TRIGGER_SEND_UNPROCESSED_ACCESS_PROFILE = "IBM_Admin_Details";

	private static final String XPATH_TRIGGER_SEND_UNPROCESSED_BATCH = "IBM_Admin_Select_SelectTriggerSender";

	/**
	 * findTriggersToSend(Timestamp)
	 *
	 * searches for TriggerSender objects to send for the given time
	 *
	 * @param currentTime
	 *            the current timestamp
	 *
	 * @return TriggerSender referencing a TriggerSender object for the return list of the trigger senders
	 *
	 * @throws DataMediatorException
	 *             e.g. if object cannot be found, database connection problems, ...
	 */
	public static TriggerSender[] findTriggersToSend(Timestamp currentTime) throws DataMediatorException
		{
		// Reads pending senders through the DMTRIGSND key and returns them as an array; an empty
		// array means nothing matched, null means the lookup failed.
		final String METHOD_NAME = "findTriggersToSend";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.entering(CLASSNAME, METHOD_NAME, currentTime);
			}

		TriggerSender[] resultTriggerSenders = null;

		try
			{
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria.setComponentId("com.ibm.commerce.marketing");
			selectionCriteria.setXPathKey(FIND_TRIGGER_SEND_UNPROCESSED_XPATH);
			selectionCriteria.setAccessProfile(FIND_TRIGGER_SEND_UNPROCESSED_ACCESS_PROFILE);
			// The timestamp is sent in Timestamp.toString form, yyyy-mm-dd hh:mm:ss.fffffffff; a
			// null currentTime throws here and is caught, returning null.
			selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_TIMETOSEND, currentTime.toString()));

			PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
			List physicalDOList = pdc.getPhysicalObjects();

			// Starting from an empty list guarantees a zero-length array, not null, when no rows
			// come back.
			ArrayList tempResult = new ArrayList(0);

			if (physicalDOList != null && physicalDOList.size() > 0)
				{
				if (traceEnabled)
					{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "physicalDOList.size:" + physicalDOList.size());
					}
				for (int loop = 0; loop < physicalDOList.size(); loop++)
					{
					final Dmtrigsnd physicalDO = (Dmtrigsnd) physicalDOList.get(loop);

					TriggerSender thisResult = new TriggerSender();
					thisResult.setElementId(new Integer(physicalDO.getDmelement_id()));
					thisResult.setPersonalizationId(physicalDO.getPersonalizationid());
					// The stored time must be a Timestamp; any other type throws
					// ClassCastException, which ends the whole lookup and returns null.
					thisResult.setTimeToSend((Timestamp) physicalDO.getTimetosend());
					thisResult.setTriggerParameters(physicalDO.getParameters());
					thisResult.setStoreId(new Integer(physicalDO.getStoreent_id()));

					tempResult.add(thisResult);
					}
				}
			else
				{
				if (traceEnabled)
					{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No triggers to send.");
					}
				}

			// toArray fills the pre-sized array and returns it, giving one sender per row in row
			// order.
			resultTriggerSenders = new TriggerSender[tempResult.size()];
			resultTriggerSenders = (TriggerSender[]) tempResult.toArray(resultTriggerSenders);
			}
		catch (Exception e)
			{
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
			}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}

		return resultTriggerSenders;
		}

	// end search trigger sender
	
	
	private static final String COLUMN_NAME_DMELEMENT_ID = "DMELEMENT_ID";

	private static final String COLUMN_NAME_PERSONALIZATIONID = "PERSONALIZATIONID";

	private static final String COLUMN_NAME_STOREENT_ID = "STOREENT_ID";
	
	private static final String COLUMN_NAME_TIMETOSEND = "TIMETOSEND";
	
	private static final String COLUMN_NAME_PARAMETERS = "PARAMETERS";

	/**
	 * Row cap applied only on the path where BaseJDBCHelper.useCloudscape() is true; other
	 * databases fetch every row the named select returns.
	 */
	private static final int DMTRIGSND_BATCH_SIZE = 10000;
	
	/**
	 * findBatchOfTriggersToSend(Timestamp)
	 *
	 * searches for TriggerSender objects using a JDBC query
	 *
	 * @param currentTime
	 *            the current timestamp
	 *
	 * @return TriggerSender referencing a TriggerSender object for the return list of the trigger senders
	 *
	 * @throws DataMediatorException
	 *             e.g. if object cannot be found, database connection problems, ...
	 */
	public static List<TriggerSender> findBatchOfTriggersToSend(Timestamp currentTime) throws DataMediatorException
		{
		// Runs the named select directly through JDBC and converts each row map into a
		// TriggerSender, reading the PARAMETERS Clob into a String.
		final String METHOD_NAME = "findBatchOfTriggersToSend";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.entering(CLASSNAME, METHOD_NAME, currentTime);
			}

		// Starts as an empty list and is returned even after an exception, so callers never get
		// null; a failure mid-loop returns the senders converted before it.
		List resultTriggerSenders = new ArrayList(0);

		try
			{ 
			// currentTime is not passed to the query. On Cloudscape the fetch is limited to DMTRIGSND_BATCH_SIZE rows.
			JDBCQueryService triggerSendBatchStmt = new JDBCQueryService("com.ibm.commerce.marketing");
			List resultList = null;
			if (BaseJDBCHelper.useCloudscape())
				{
				// With offset 0 and limit DMTRIGSND_BATCH_SIZE this executeQuery returns a list
				// whose element at index 1 holds the rows; index 0 is not read here.
				List returnList = triggerSendBatchStmt.executeQuery(XPATH_TRIGGER_SEND_UNPROCESSED_BATCH, new HashMap(0), 0, DMTRIGSND_BATCH_SIZE);
				resultList = (List)returnList.get(1);
				}
			else
				resultList = triggerSendBatchStmt.executeQuery(XPATH_TRIGGER_SEND_UNPROCESSED_BATCH, new HashMap(0));
			
			if (resultList != null && resultList.size() > 0)
				{
				if (traceEnabled)
					{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "resultList.size:" + resultList.size());
					}
				int len = resultList.size();
				for (int i = 0; i < len; i++)
					{
					// Each row is a Map from column name to column value.
					final Map map = (Map)resultList.get(i);

					TriggerSender thisResult = new TriggerSender();
					// Element id and store id are rebuilt from toString(); a null column throws
					// NullPointerException, ending the loop with earlier rows kept.
					thisResult.setElementId(new Integer(map.get(COLUMN_NAME_DMELEMENT_ID).toString()));
					thisResult.setPersonalizationId(map.get(COLUMN_NAME_PERSONALIZATIONID).toString());
					// A non-Timestamp value, null included, leaves the sender's time unset rather
					// than failing.
					Object tts = map.get(COLUMN_NAME_TIMETOSEND);
					if (tts instanceof Timestamp)
						thisResult.setTimeToSend((Timestamp)tts);
					Object parm = map.get(COLUMN_NAME_PARAMETERS);
					// Parameters are read only when the column value is a Clob; a String or null
					// value leaves them unset.
					if (parm instanceof java.sql.Clob)
						{
						java.sql.Clob clob = (java.sql.Clob)parm;
						String strParm = null;
						StringBuilder strBuilder = null;
						// On DB2 the clob is read in substrings, otherwise through its character stream
						boolean usingDB2 = BaseJDBCHelper.useDB2();
						if (usingDB2)
							{
							// getSubString takes an int length and 1-based positions, so a Clob
							// longer than Integer.MAX_VALUE is read in chunks. For a 5-character
							// Clob: length 5, getSubString(1, 5), start becomes 6, remaining
							// length 0, loop ends. An empty Clob never enters the loop and yields
							// "".
							long lClobLen = clob.length();
							int start = 1;
							int length = 0;
							int maxInt = Integer.MAX_VALUE;
							if(lClobLen > maxInt)
								length = maxInt;
							else
								length = (int)lClobLen;
							// Capacity is the first chunk's length, which equals the full length
							// for any Clob up to Integer.MAX_VALUE characters.
							strBuilder = new StringBuilder(length);
							while(length > 0)
								{
								String subStr = clob.getSubString(start, length);
								strBuilder.append(subStr);
								start = start + length;
								lClobLen = lClobLen - length;
								if(lClobLen > maxInt)
									length = maxInt;
								else
									length = (int)lClobLen;
								}
							strParm = strBuilder.toString();
							}
						else
							{
							// Other databases read the character stream one char at a time until
							// read() returns -1; the writer is presized to the Clob length capped
							// at Integer.MAX_VALUE.
							java.io.Reader reader = clob.getCharacterStream();
							long clobLen = clob.length();
							int writerInitLen = (clobLen > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int)clobLen);
							java.io.StringWriter writer = new java.io.StringWriter(writerInitLen);
							int chr = reader.read();
							while(chr != -1)
								{
								writer.write(chr);
								chr = reader.read();
								}
							strParm = writer.toString();
							}
						thisResult.setTriggerParameters(strParm);
						}	
					thisResult.setStoreId(new Integer(map.get(COLUMN_NAME_STOREENT_ID).toString()));
					resultTriggerSenders.add(thisResult);
					}
				}
			else
				{
				if (traceEnabled)
					{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No triggers to send.");
					}
				}
			}
		catch (Exception e)
			{
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
			}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}

		return resultTriggerSenders;
		}

	// ==== start search trigger listener by activity id

	private static final String FIND_TRIGGER_LISTENERS_BY_ACTIVITY_ID_XPATH = "/DMTRIGLSTN[DMACTIVITY_ID=]";

	private static final String FIND_TRIGGER_LISTENERS_BY_ACTIVITY_ID_ACCESS_PROFILE = "IBM_Admin_Details";

	private static final String XPATH_PARAMETER_DMACTIVITY_ID = "DMACTIVITY_ID";

	/**
	 * findTriggerListenByActivityId(Integer)
	 *
	 * searches for TriggerListen objects referencing specified activity id
	 *
	 * @param activityId
	 *            the activity id
	 *
	 * @throws DataMediatorException
	 *             e.g. if object cannot be found, database connection problems, ...
	 */
	public static TriggerListen[] findTriggerListenByActivityId(Integer activityId) throws DataMediatorException
		{
		// Finds every listener of one activity, each with its trigger-match NVPs loaded, so n
		// listeners cost one listener query plus n NVP queries.
		final String METHOD_NAME = "findTriggerListenByActivityId";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.entering(CLASSNAME, METHOD_NAME, activityId);
			}

		// Null on no rows or failure; an exception partway through returns a partly filled array.
		TriggerListen[] resultTriggerListens = null;

		try
			{
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria.setComponentId("com.ibm.commerce.marketing");
			selectionCriteria.setXPathKey(FIND_TRIGGER_LISTENERS_BY_ACTIVITY_ID_XPATH);
			selectionCriteria.setAccessProfile(FIND_TRIGGER_LISTENERS_BY_ACTIVITY_ID_ACCESS_PROFILE);
			selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_DMACTIVITY_ID, activityId.toString()));

			PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
			List physicalDOList = pdc.getPhysicalObjects();

			if (physicalDOList != null && physicalDOList.size() > 0)
				{
				resultTriggerListens = new TriggerListen[physicalDOList.size()];

				for (int loop = 0; loop < physicalDOList.size(); loop++)
					{
					Dmtriglstn physicalDO = (Dmtriglstn) physicalDOList.get(loop);
					// Passing true makes populateTriggerListener call findTriggerNVPByElementId
					// for this listener's element.
					resultTriggerListens[loop] = populateTriggerListener(physicalDO, true);
					}
				}
			else
				{
				if (traceEnabled)
					{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No trigger listeners.");
					}
				}
			}
		catch (Exception e)
			{
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
			}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}

		return resultTriggerListens;
		}

	// end search trigger listener by activity id ====

	// ==== start delete trigger listener by activity id
	public static void deleteTriggerListenByActivityId(Integer activityId) throws DataMediatorException
		{
		// Removes all listener rows of one activity through the same criteria as
		// findTriggerListenByActivityId and saves once; failures are logged and swallowed despite
		// the declared exception.
		final String METHOD_NAME = "deleteTriggerListenByActivityId";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.entering(CLASSNAME, METHOD_NAME, activityId);
			}

		try
			{
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria.setComponentId("com.ibm.commerce.marketing");
			selectionCriteria.setXPathKey(FIND_TRIGGER_LISTENERS_BY_ACTIVITY_ID_XPATH);
			selectionCriteria.setAccessProfile(FIND_TRIGGER_LISTENERS_BY_ACTIVITY_ID_ACCESS_PROFILE);
			// A null activityId throws NullPointerException here, which the catch below logs,
			// leaving the database unchanged.
			selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_DMACTIVITY_ID, activityId.toString()));

			PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
			List physicalDOList = pdc.getPhysicalObjects();

			if (physicalDOList != null && physicalDOList.size() > 0)
				{
				// Iterating over a copy keeps indices stable even if removePhysicalObject changes
				// the container's own list during the loop.
				List objectList = new ArrayList(pdc.getPhysicalObjects());

				for (int loop = 0; loop < objectList.size(); loop++)
					{
					pdc.removePhysicalObject(objectList.get(loop));
					}
				// One save after all removals; only listener rows are removed, and element NVP
				// rows keyed by the same element ids remain for deleteElementNVPObjectsByElementId
				// to handle.
				pdc.save();
				}
			else
				{
				if (traceEnabled)
					{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No trigger listeners.");
					}
				}
			}
		catch (Exception e)
			{
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
			}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}
		}

	// end delete trigger listener by activity id ====

	// ==== start search active trigger listeners

	private static final String FIND_ACTIVE_TRIGGER_LISTENERS_XPATH = "/DMTRIGLSTN";

	private static final String FIND_ACTIVE_TRIGGER_LISTENERS_ACCESS_PROFILE = "IBM_Admin_Details";

	/**
	 * findActiveTriggerListeners()
	 *
	 * searches for TriggerListen objects that exist, regardless of store
	 *
	 *
	 * @return TriggerListen[] referencing a TriggerListen objects
	 *			or null if none exist
	 *
	 * @throws DataMediatorException
	 *             e.g. if object cannot be found, database connection problems, ...
	 */
	public static TriggerListen[] findActiveTriggerListeners() throws DataMediatorException
		{
		// Loads every listener row with its trigger-match NVPs; returns null when there are none
		// or the query fails.
		final String METHOD_NAME = "findActiveTriggerListeners";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.entering(CLASSNAME, METHOD_NAME);
			}

		TriggerListen[] resultTriggerListens = null;

		try
			{
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria.setComponentId("com.ibm.commerce.marketing");
			// The key carries no predicate and no parameters are set, so every listener row the
			// access profile yields is returned, with no store or activity filter applied here.
			selectionCriteria.setXPathKey(FIND_ACTIVE_TRIGGER_LISTENERS_XPATH);
			selectionCriteria.setAccessProfile(FIND_ACTIVE_TRIGGER_LISTENERS_ACCESS_PROFILE);

			PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
			List physicalDOList = pdc.getPhysicalObjects();

			if (physicalDOList == null || physicalDOList.size() == 0)
				{
				if (traceEnabled)
					{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No active trigger listeners.");
					}
				}
			else
				{
				resultTriggerListens = new TriggerListen[physicalDOList.size()];

				for (int loop = 0; loop < physicalDOList.size(); loop++)
					{
					Dmtriglstn physicalDO = (Dmtriglstn) physicalDOList.get(loop);
					// Each listener triggers one NVP query, so n listeners cost n+1 queries in
					// total.
					resultTriggerListens[loop] = populateTriggerListener(physicalDO, true);
					}
				}
			}
		catch (Exception e)
			{
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
			}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}

		return resultTriggerListens;
		}

	// end search active trigger listeners ====

	// ==== start search element nvp

	private static final String FIND_TRIGGER_NVP_BY_ELEMENT_ID_XPATH = "/DMELEMENTNVP[DMELEMENT_ID= and TRIGGERMATCH=]";

	/**
	 * Same access profile as the other listener and NVP lookups.
	 */
	private static final String FIND_TRIGGER_NVP_BY_ELEMENT_ID_ACCESS_PROFILE = "IBM_Admin_Details";

	private static final String FIND_ELEMENT_NVPS_BY_ELEMENT_ID_XPATH = "/DMELEMENTNVP[DMELEMENT_ID=]";

	/**
	 * Used by create() to find existing rows of one name, and by findElementNVPByElementIdAndName.
	 */
	private static final String FIND_ELEMENT_NVPS_BY_ELEMENT_ID_AND_NAME_XPATH = "/DMELEMENTNVP[DMELEMENT_ID= and NAME=]";

	/**
	 * Parameter name matching the NAME predicate in the key above.
	 */
	private static final String XPATH_PARAMETER_NAME = "NAME";

	private static final String XPATH_PARAMETER_DMELEMENT_ID = "DMELEMENT_ID";

	private static final String FIND_ELEMENT_NVPS_BY_ELEMENT_ID_ACCESS_PROFILE = "IBM_Admin_Details";

	/**
	 * findTriggerNVPByElementId(Integer)
	 *
	 * searches for trigger matching ElementNVP objects referencing specified element id
	 *
	 * @param elementId
	 *            the element id
	 *
	 * @throws DataMediatorException
	 *             e.g. if object cannot be found, database connection problems, ...
	 */
	protected static ElementNVP[] findTriggerNVPByElementId(Integer elementId) throws DataMediatorException
		{
		// Returns one ElementNVP per distinct name among the element's trigger-match rows, with
		// repeated names merged into a comma-joined value, or null when there are none or the
		// query fails.
		final String METHOD_NAME = "findTriggerNVPByElementId";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementId);
			}

		ElementNVP[] resultTriggerNVPs = null;

		try
			{
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria.setComponentId("com.ibm.commerce.marketing");
			selectionCriteria.setXPathKey(FIND_TRIGGER_NVP_BY_ELEMENT_ID_XPATH);
			selectionCriteria.setAccessProfile(FIND_TRIGGER_NVP_BY_ELEMENT_ID_ACCESS_PROFILE);
			selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_DMELEMENT_ID, elementId.toString()));
			// Restricts rows to TRIGGERMATCH "1", the flag create() writes, so untagged NVPs of
			// the element are excluded.
			selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_TRIGGERMATCH, TRIGGERMATCH_YES));

			PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
			List physicalDOList = pdc.getPhysicalObjects();

			// len is 0 for a null list, so the branch below runs only with at least one row.
			int len = physicalDOList == null ? 0 : physicalDOList.size();
			if (len > 0 && physicalDOList != null)
				{
				ElementNVP thisResult = null;
				// Capacity 1 + len*100/75 in integer math keeps len entries under the default 0.75
				// load factor without rehashing; for len 6 it is 1 + 8 = 9.
				Map variables = new HashMap(1 + (100 * len / 75));

				for (int loop = 0; loop < len; loop++)
					{
					final Dmelementnvp physicalDO = (Dmelementnvp) physicalDOList.get(loop);
					final String databaseValue = physicalDO.getValue();

					// values of elementnvp objects with the same name are joined with commas
					final Object getExistingValue = variables.get(physicalDO.getName());
					if (getExistingValue == null)
						{
						thisResult = new ElementNVP();
						thisResult.setElementId(new Integer(physicalDO.getDmelement_id()));
						thisResult.setName(physicalDO.getName());
						thisResult.setValue(databaseValue);
						thisResult.setProperties(physicalDO.getProperties());
						thisResult.setTriggerMatch(new Short(physicalDO.getTriggermatch()));

						variables.put(physicalDO.getName(), thisResult);
						}
					else
						{
						thisResult = (ElementNVP) getExistingValue;
						// A null first value makes new StringBuffer throw when a second row of
						// that name arrives, which the catch turns into a null result; a null
						// later value is appended as the text null.
						StringBuffer existingValue = new StringBuffer(thisResult.getValue());
						existingValue.append(",");
						existingValue.append(databaseValue);
						thisResult.setValue(existingValue.toString());

						variables.put(physicalDO.getName(), thisResult);
						}
					}

				// The array order follows HashMap iteration, not database row order, so callers
				// must not rely on position.
				final Collection variablesCollection = variables.values();
				resultTriggerNVPs = new ElementNVP[variablesCollection.size()];
				resultTriggerNVPs = (ElementNVP[]) variablesCollection.toArray(resultTriggerNVPs);
				}
			else
				{
				if (traceEnabled)
					{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No trigger listeners nvps.");
					}
				}
			}
		catch (Exception e)
			{
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
			}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}

		return resultTriggerNVPs;
		}

	/**
	 * Returns every stored value for one element and name joined by commas, for example "a" and
	 * "b" as "a,b"; returns null when no row matches or on any exception.
	 */
	public static String findElementNVPByElementIdAndName(String elementId, String name)
		{
		final String METHOD_NAME = "findElementNVPByElementIdAndName";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]
			{ elementId, name });
			}

		String returnValue = null;

		try
			{
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria.setComponentId("com.ibm.commerce.marketing");
			selectionCriteria.setXPathKey(FIND_ELEMENT_NVPS_BY_ELEMENT_ID_AND_NAME_XPATH);
			selectionCriteria.setAccessProfile(FIND_ELEMENT_NVPS_ACCESS_PROFILE);
			// elementId is already a String, so toString() returns it unchanged; a null elementId
			// throws here and is caught, returning null.
			selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_DMELEMENT_ID, elementId.toString()));
			selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_NAME, name));

			PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
			List physicalDOList = pdc.getPhysicalObjects();

			if (physicalDOList != null && physicalDOList.size() > 0)
				{
				StringBuffer getMultipleValues = null;

				for (int i = 0; i < physicalDOList.size(); i++)
					{
					final Dmelementnvp elementNVP = (Dmelementnvp) physicalDOList.get(i);
					final String databaseValue = elementNVP.getValue();

					if (getMultipleValues == null)
						{
						// The first value seeds the buffer; a null first value throws
						// NullPointerException, which the catch turns into a null result.
						getMultipleValues = new StringBuffer(databaseValue);
						}
					else
						{
						// Later values are appended after a comma in row order; no trimming or
						// separator masking is applied, unlike makeNVPMap.
						getMultipleValues.append(",");
						getMultipleValues.append(databaseValue);
						}
					}
				// Always non-null once the loop has seen at least one row, which the enclosing
				// size check guarantees.
				if (getMultipleValues != null)
					{
					returnValue = getMultipleValues.toString();
					}
				if (traceEnabled)
					{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Name=" + name + " Value=" + returnValue);
					}
				}
			else
				{
				if (traceEnabled)
					{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No element nvp.");
					}
				}
			}
		catch (Exception e)
			{
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
			}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}

		return returnValue;
		}

	// end search element nvp ====

	// ==== start search element nvps with child element
	private static final String FIND_ELEMENT_NVPS_WITH_CHILD_XPATH = "/DMELEMENTNVP[DMACTIVITY_ID= and DMELEMENTTYPE_ID= and PARENT=]";

	/**
	 * Parameter name for the DMELEMENTTYPE_ID predicate of the child key.
	 */
	private static final String XPATH_PARAMETER_DMELEMENTTYPE_ID = "DMELEMENTTYPE_ID";

	/**
	 * Access profile shared by both by-name lookups and the child-element lookup.
	 */
	private static final String FIND_ELEMENT_NVPS_ACCESS_PROFILE = "IBM_Admin_Details";

	/**
	 * Builds a name-to-value map from the element's own NVPs, then merges in NVPs of child rows
	 * matching the activity, the fixed element type and the parent name, so child values are
	 * appended after the parent's for any shared name.
	 */
	public static Map findElementNVPsByElementIdWithChildElement(Integer elementId, Integer elementTemplateId, String parentElementName, Integer activityId)
		{
		final String METHOD_NAME = "findElementNVPsByElementIdWithChildElement";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.entering(CLASSNAME, METHOD_NAME, "elementId=" + elementId + ",elementTemplateId=" + elementTemplateId + ",parentElementName=" + parentElementName + ",activityId=" + activityId);
			}

		// Never null, since findElementNVPsByElementId returns an empty map on no rows or failure;
		// it is mutated below by makeNVPMapFromChild.
		Map variables = findElementNVPsByElementId(elementId, elementTemplateId);
		try
			{
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria.setComponentId("com.ibm.commerce.marketing");
			selectionCriteria.setXPathKey(FIND_ELEMENT_NVPS_WITH_CHILD_XPATH);
			selectionCriteria.setAccessProfile(FIND_ELEMENT_NVPS_ACCESS_PROFILE);
			selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_DMELEMENTTYPE_ID, "6"));
			// A null activityId or parentElementName fails inside the try, leaving the map with
			// only the parent element's values.
			selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_DMACTIVITY_ID, activityId.toString()));
			selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_PARENT, parentElementName));

			PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
			List physicalDOList = pdc.getPhysicalObjects();

			if (physicalDOList == null || physicalDOList.size() == 0)
				{
				if (traceEnabled)
					{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No element nvps.");
					}
				}
			else
				{
				if (traceEnabled)
					{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Got (" + physicalDOList.size() + ") NVPs");
					}
					
				// Both flags come from template id sets held by the MarketingEngine singleton,
				// compared as strings; a template id in the comma set makes the comma flag win
				// over the multiple-values flag inside makeNVPMapFromChild.
				makeNVPMapFromChild(physicalDOList, MarketingEngine.singleton().getTemplatesThatAllowCommaSeparatedValues().contains(elementTemplateId.toString()),
						MarketingEngine.singleton().getTemplatesThatAllowMultipleValues().contains(elementTemplateId.toString()), variables);

				if (traceEnabled)
					{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Got NVP maps: " + variables);
					}
				}
			}
		catch (Exception e)
			{
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
			}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}

		// Returns the accumulated map; an exception during the child merge leaves whatever values
		// were merged before it.
		return variables == null ? new HashMap(0) : variables;
		}

	// ==== start search element nvps

	private static Map findElementNVPsByElementId(Integer elementId, Integer elementTemplateId)
		{
		// Fetches all NVPs of one element, with no trigger-match filter, and turns them into a
		// name-to-value map through makeNVPMap; returns an empty map on no rows or failure.
		final String METHOD_NAME = "findElementNVPsByElementId";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementId);
			}

		Map variables = null;

		try
			{
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria.setComponentId("com.ibm.commerce.marketing");
			selectionCriteria.setXPathKey(FIND_ELEMENT_NVPS_BY_ELEMENT_ID_XPATH);
			selectionCriteria.setAccessProfile(FIND_ELEMENT_NVPS_BY_ELEMENT_ID_ACCESS_PROFILE);
			selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_DMELEMENT_ID, elementId.toString()));

			PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
			List physicalDOList = pdc.getPhysicalObjects();

			if (physicalDOList == null || physicalDOList.size() == 0)
				{
				if (traceEnabled)
					{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No element nvps.");
					}
				}
			else
				{
				// Template id membership in the comma set decides whether commas inside values are
				// rewritten as |; a null elementTemplateId throws here and yields an empty map.
				variables = makeNVPMap(physicalDOList, MarketingEngine.singleton().getTemplatesThatAllowCommaSeparatedValues().contains(elementTemplateId.toString()));

				if (traceEnabled)
					{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Got NVP maps: " + variables);
					}
				}
			}
		catch (Exception e)
			{
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
			}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}

		return variables == null ? new HashMap(0) : variables;
		}

	/**
	 * Turns a list of Dmelementnvp rows into a map from name to trimmed value, joining values of
	 * repeated names with commas; the list must be non-null and hold only Dmelementnvp.
	 */
	public static Map makeNVPMap(List physicalDOList, boolean templateAllowComma)
		{
		final String METHOD_NAME = "makeNVPMap";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.entering(CLASSNAME, METHOD_NAME);
			}

		// Same sizing as in findTriggerNVPByElementId: 1 + size*100/75 buckets requested for size
		// entries.
		Map variables = new HashMap(1 + (100 * physicalDOList.size() / 75));
		for (final Object obj : physicalDOList)
			{
			final Dmelementnvp physicalDO = (Dmelementnvp) obj;
			String databaseValue = physicalDO.getValue();
			// Rows with a null value are skipped entirely, so a name whose every value is null is
			// absent from the map.
			if (databaseValue != null)
				{
				databaseValue = databaseValue.trim();

				if (templateAllowComma)
					{
					// Commas inside a value become | so the comma added between repeated values
					// stays the only comma. Rows size="S, M" and size="L" give "S| M,L" with the
					// flag and "S, M,L" without it.
					databaseValue = databaseValue.replace(",", "|");
					}

				final Object getExistingValue = variables.get(physicalDO.getName());
				if (getExistingValue == null)
					{
					variables.put(physicalDO.getName(), databaseValue);
					}
				else
					{
					// A later value is appended after a comma to the text already stored for that
					// name.
					StringBuffer existingValue = new StringBuffer(getExistingValue.toString());
					existingValue.append(",");
					existingValue.append(databaseValue);

					variables.put(physicalDO.getName(), existingValue.toString());
					}
				}
			}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.exiting(CLASSNAME, METHOD_NAME, variables);
			}

		return variables;
		}

	/**
	 * String form of the trigger match flag that create() writes as short 1; used as the
	 * TRIGGERMATCH query parameter.
	 */
	private static final String TRIGGERMATCH_YES = "1";

	/**
	 * Parameter name for the PARENT predicate of the child key.
	 */
	private static final String XPATH_PARAMETER_PARENT = "PARENT";
	
	/**
	 * Parameter name for the TRIGGERMATCH predicate of the trigger NVP key.
	 */
	private static final String XPATH_PARAMETER_TRIGGERMATCH = "TRIGGERMATCH";
	
	/**
	 * Groups child NVP rows by element id, builds one name-to-value map per element, then appends
	 * each element's values into resultVariableMap, which the caller owns and this method mutates
	 * in place.
	 */
	public static void makeNVPMapFromChild(List physicalDOList, boolean templateAllowComma, boolean templateAllowMultipleValues, Map resultVariableMap)
		{
		final String METHOD_NAME = "makeNVPMapFromChild";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.entering(CLASSNAME, METHOD_NAME);
			}

		// Rows grouped per element so values of one element are joined with a different separator
		// than values across elements.
		Map<Integer, List<Dmelementnvp>> elementToNVPMap = new HashMap<Integer, List<Dmelementnvp>>();
		
		// Keeps element ids in order of first appearance, since the HashMap above has no iteration
		// order; elements are merged into the result in that order.
		List<Integer> elementIdList = new ArrayList<Integer>();
		
		for (final Object obj : physicalDOList)
			{
			final Dmelementnvp physicalDO = (Dmelementnvp) obj;
			Integer nvpId = physicalDO.getDmelement_id();
			
			if(!elementIdList.contains(nvpId))
				elementIdList.add(nvpId);
				
			List<Dmelementnvp> nvpList = elementToNVPMap.get(nvpId);
			if(nvpList == null)
				{
				nvpList = new ArrayList<Dmelementnvp>();
				elementToNVPMap.put(nvpId, nvpList);
				}
			nvpList.add(physicalDO);
			}
			
			for(Integer elementId : elementIdList)
				{
				List<Dmelementnvp> nvpList = elementToNVPMap.get(elementId);
				Map<String, String> variables = new HashMap<String, String>();
				
				for(Dmelementnvp nvp : nvpList)
					{
					String databaseValue = nvp.getValue();
					if (databaseValue != null)
						{
						databaseValue = databaseValue.trim();
		
						// Within one element, the comma flag rewrites commas as |; otherwise the
						// multiple-values flag passes the value through
						// MarketingUtil.maskSeparatorCharacters; with neither flag the value is
						// only trimmed.
						if (templateAllowComma)
							{
							databaseValue = databaseValue.replace(",", "|");
							}
						else if(templateAllowMultipleValues)
							{
							databaseValue = MarketingUtil.maskSeparatorCharacters(databaseValue);
							}
		
						String existingV = variables.get(nvp.getName());
						if (existingV == null)
							{
							existingV = databaseValue;
							}
						else
							{
							StringBuffer sb = new StringBuffer(existingV);
							
							// Repeated names inside one element join with | when either flag is
							// set and with a comma otherwise.
							if(templateAllowComma || templateAllowMultipleValues)
								sb.append("|");
							else
								sb.append(",");
							
							sb.append(databaseValue);
							existingV = sb.toString();
							}
						variables.put(nvp.getName(), existingV);
						if(traceEnabled)
							{
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "new variable: "+nvp.getName()+":"+existingV);
							}
						}
					}
					
					
				// Across elements, values join with a comma after any value already in the result.
				// With the comma flag, child 20 holding color red and blue and child 21 holding
				// color green, starting from a parent value black, ends with
				// "black,red|blue,green".
				for(String name : variables.keySet())
					{
					String newV = variables.get(name);
					
					Object existingV = resultVariableMap.get(name);
					if (existingV == null)
						{
						existingV = newV;
						}
					else
						{
						StringBuffer sb = new StringBuffer(existingV.toString());
						sb.append(",");
						sb.append(newV.toString());
						existingV = sb.toString();
						}
					resultVariableMap.put(name, existingV);
					if(traceEnabled)
						{
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Result variable: "+name+":"+existingV);
						}
					}
				}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}
		}
	/**
	 * findElementNVPObjectsByElementId(Integer)
	 *
	 * searches for Dmelementnvp objects referencing specified element id
	 *
	 * @param elementId
	 *            the element id
	 *
	 * @throws DataMediatorException
	 *             e.g. if object cannot be found, database connection problems, ...
	 */
	public static List findElementNVPObjectsByElementId(Integer elementId) throws DataMediatorException
		{
		// Returns the raw Dmelementnvp rows of one element straight from the container,
		// unconverted; the list may be empty, and it is null when the lookup throws.
		final String METHOD_NAME = "findElementNVPObjectsByElementId";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementId);
			}

		List physicalDOList = null;

		try
			{
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria.setComponentId("com.ibm.commerce.marketing");
			selectionCriteria.setXPathKey(FIND_ELEMENT_NVPS_BY_ELEMENT_ID_XPATH);
			selectionCriteria.setAccessProfile(FIND_ELEMENT_NVPS_BY_ELEMENT_ID_ACCESS_PROFILE);
			selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_DMELEMENT_ID, elementId.toString()));

			PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
			// The returned list belongs to this method's container, which is not handed back to
			// the caller.
			physicalDOList = pdc.getPhysicalObjects();

			if (physicalDOList == null || physicalDOList.size() == 0)
				{
				if (traceEnabled)
					{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No element nvps.");
					}
				}
			}
		catch (Exception e)
			{
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
			}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}

		return physicalDOList;
		}

	/**
	 * deleteElementNVPObjectsByElementId(Integer, String)
	 *
	 * deletes Dmelementnvp objects referencing specified element id matching any given name
	 *
	 * @param elementId
	 *            the element id
	 * @param name
	 *            the nvp name to delete, or null/empty to delete all
	 *
	 * @throws DataMediatorException
	 *             e.g. if object cannot be found, database connection problems, ...
	 */
	public static void deleteElementNVPObjectsByElementId(Integer elementId, String name) throws DataMediatorException
		{
		// Removes an element's NVP rows, either all of them or only those with a given name, and
		// saves once; exceptions are logged and swallowed.
		final String METHOD_NAME = "deleteElementNVPObjectsByElementId";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]
			{ elementId, name });
			}

		try
			{
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria.setComponentId("com.ibm.commerce.marketing");
			selectionCriteria.setXPathKey(FIND_ELEMENT_NVPS_BY_ELEMENT_ID_XPATH);
			selectionCriteria.setAccessProfile(FIND_ELEMENT_NVPS_BY_ELEMENT_ID_ACCESS_PROFILE);
			selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_DMELEMENT_ID, elementId.toString()));

			PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
			// Copies the container's rows so removals cannot disturb the loop; a null row list
			// makes the copy throw, which is caught and logged.
			List objectList = new ArrayList(pdc.getPhysicalObjects());

			for (int loop = 0; loop < objectList.size(); loop++)
				{
				Dmelementnvp nvp = (Dmelementnvp) objectList.get(loop);

				// A null or empty name removes every row of the element; otherwise names compare
				// ignoring case, so "Color" removes rows named color and COLOR.
				if (name == null || name.length() == 0 || name.equalsIgnoreCase(nvp.getName()))
					{
					if (traceEnabled)
						{
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Deleting NVP '"+nvp.getName()+"' from elementId " + elementId.toString());
						}
					pdc.removePhysicalObject(nvp);
					}
				}
			// Save runs even when nothing matched, leaving the container unchanged.
			pdc.save();
			}
		catch (Exception e)
			{
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
			}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}
		}

	/**
	 * createTriggerSender(TriggerSender)
	 *
	 * creates the business object's data in the database
	 *
	 * @param triggerSenderBO
	 *            TriggerSender business object referencing the data to create
	 *
	 * @throws DataMediatorException
	 *             e.g. if object cannot be created, database connection problems, ...
	 */
	public static void createTriggerSender(TriggerSender triggerSenderBO) throws DataMediatorException
		{
		// Inserts one pending sender row copied from the business object and saves it immediately
		// in its own container.
		final String METHOD_NAME = "createTriggerSender";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.entering(CLASSNAME, METHOD_NAME);
			}

		// Create the physical container
		PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();

		// Create the bo
		Dmtrigsnd newTriggerSender = (Dmtrigsnd) pdc.createPhysicalObject(null, Dmtrigsnd.class);

		newTriggerSender.setDmelement_id(triggerSenderBO.getElementId());
		newTriggerSender.setPersonalizationid(triggerSenderBO.getPersonalizationId());
		newTriggerSender.setTimetosend(triggerSenderBO.getTimeToSend());

		// Parameters are copied when present and explicitly set to null otherwise.
		if (triggerSenderBO.getTriggerParameters() != null)
			{
			newTriggerSender.setParameters(triggerSenderBO.getTriggerParameters());
			}
		else
			{
			newTriggerSender.setParameters(null);
			}

		newTriggerSender.setStoreent_id(triggerSenderBO.getStoreId());

		pdc.save();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}
		}

	// ==== start search user behavior by id

	private static final String FIND_USER_BEHAVIOR_BY_PERSONALIZATION_ID_XPATH = "/DMUSERBHVR[PERSONALIZATIONID= and STOREENT_ID=]";

	/**
	 * Parameter name for the PERSONALIZATIONID predicate of the user behavior key.
	 */
	private static final String XPATH_PARAMETER_PERSONALIZATIONID = "PERSONALIZATIONID";

	private static final String FIND_USER_BEHAVIOR_BY_PERSONALIZATION_ID_ACCESS_PROFILE = "IBM_Admin_Details";

	/**
	 * findUserBehaviorById(String, Integer)
	 *
	 * searches for the UserBehavior object of the specified shopper and store
	 *
	 * @param personalizationId
	 *            the personalization id for the shopper
	 * @param storeId
	 *            the store id
	 *
	 * @throws DataMediatorException
	 *             e.g. if object cannot be found, database connection problems, ...
	 */
	public static UserBehavior findUserBehaviorById(String personalizationId, Integer storeId) throws DataMediatorException
		{
		// Loads the behavior row for a shopper in a store; unlike most finders here there is no
		// try, so data access failures and a null storeId propagate to the caller.
		final String METHOD_NAME = "findUserBehaviorById";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]
			{ personalizationId, storeId });
			}

		SelectionCriteria selectionCriteria = new SelectionCriteria();
		selectionCriteria.setComponentId("com.ibm.commerce.marketing");
		selectionCriteria.setXPathKey(FIND_USER_BEHAVIOR_BY_PERSONALIZATION_ID_XPATH);
		selectionCriteria.setAccessProfile(FIND_USER_BEHAVIOR_BY_PERSONALIZATION_ID_ACCESS_PROFILE);
		selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_PERSONALIZATIONID, personalizationId));
		selectionCriteria.setXPathParameter(new RelationalExpression("STOREENT_ID", storeId.toString()));

		PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
		List physicalDOList = pdc.getPhysicalObjects();

		UserBehavior resultUserBehavior = null;
		if (physicalDOList != null && physicalDOList.size() > 0)
			{
			// Only the first matching row is used; further rows for the same shopper and store are
			// ignored.
			Dmuserbhvr ub = (Dmuserbhvr) physicalDOList.get(0);
			resultUserBehavior = new UserBehavior(true, true, new Integer(ub.getStoreent_id()));
			resultUserBehavior.setPersonalizationId(ub.getPersonalizationid());
			resultUserBehavior.setPersistedBehavior(ub.getBehavior());
			resultUserBehavior.setAction(ub.getAction());
			resultUserBehavior.setEvent(ub.getEvent());
			// The stored last-updated value must be a Timestamp or the cast throws.
			resultUserBehavior.setLastUpdated((Timestamp) ub.getLastupdated());
			}
		else
			{
			if (traceEnabled)
				{
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No user behaviour found.");
				}
			}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}

		return resultUserBehavior;
		}

	// end search user behavior by id ====

	// ==== start create user behavior

	/**
	 * createUserBehavior(UserBehavior)
	 *
	 * creates the business object's data in the database
	 *
	 * @param userBehaviorBO
	 *            UserBehavior business object referencing the data to create
	 *
	 * @throws DataMediatorException
	 *             e.g. if object cannot be created, database connection problems, ...
	 */
	public static void createUserBehavior(UserBehavior userBehaviorBO) throws DataMediatorException
		{
		// Inserts a new behavior row copied field for field from the business object, including
		// its last-updated time, whereas updateUserBehavior always stamps the current time.
		final String METHOD_NAME = "createUserBehavior";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.entering(CLASSNAME, METHOD_NAME);
			}

		// Create the physical container
		PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();

		// Create the bo
		Dmuserbhvr newUserBehavior = (Dmuserbhvr) pdc.createPhysicalObject(null, Dmuserbhvr.class);

		newUserBehavior.setPersonalizationid(userBehaviorBO.getPersonalizationId());
		newUserBehavior.setBehavior(userBehaviorBO.getPersistedBehavior());
		newUserBehavior.setAction(userBehaviorBO.getAction());
		newUserBehavior.setEvent(userBehaviorBO.getEvent());
		newUserBehavior.setLastupdated(userBehaviorBO.getLastUpdated());
		newUserBehavior.setStoreent_id(userBehaviorBO.getStoreId());

		pdc.save();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}
		}

	// end create user behavior ====

	// ==== start search ranking item by elementid and groupid

	private static final String FIND_RANKING_ITEM_BY_ELEMENT_ID_XPATH = "/DMRANKINGITEM[DMELEMENT_ID= AND GROUP_ID=]";

	private static final String FIND_RANKING_ITEM_BY_ELEMENT_ID_ACCESS_PROFILE = "IBM_Admin_Details";

	/**
	 * Parameter name for the GROUP_ID predicate of both ranking item keys.
	 */
	private static final String XPATH_PARAMETER_GROUP_ID = "GROUP_ID";

	/**
	 * findRankingItemListByElementIdAndGroupId(String, String)
	 *
	 * searches for RankingItem objects referencing specified element & group ID
	 *
	 * @param elementId
	 *            the element id for the ranking list
	 * @param groupId
	 *            the group id for personalized ranking list
	 *
	 * @throws DataMediatorException
	 *             e.g. if object cannot be found, database connection problems, ...
	 */
	public static List findRankingItemListByElementIdAndGroupId(String elementId, String groupId) throws DataMediatorException
		{
		// Returns the container's own list of Dmrankingitem rows for an element and group, or null
		// when none match; exceptions propagate because there is no try.
		final String METHOD_NAME = "findRankingItemListByElementIdAndGroupId";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]
			{ elementId, groupId });
			}

		SelectionCriteria selectionCriteria = new SelectionCriteria();
		selectionCriteria.setComponentId("com.ibm.commerce.marketing");
		selectionCriteria.setXPathKey(FIND_RANKING_ITEM_BY_ELEMENT_ID_XPATH);
		selectionCriteria.setAccessProfile(FIND_RANKING_ITEM_BY_ELEMENT_ID_ACCESS_PROFILE);
		// Both ids arrive as strings and are passed through unchanged.
		selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_DMELEMENT_ID, elementId));
		selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_GROUP_ID, groupId));

		PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
		List physicalDOList = pdc.getPhysicalObjects();

		List rankingItemList = null;
		if (physicalDOList != null && physicalDOList.size() > 0)
			{
			// The list is handed back as the container returned it, not copied.
			rankingItemList = physicalDOList;
			}
		else
			{
			if (traceEnabled)
				{
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No ranking item list found.");
				}
			}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.exiting(CLASSNAME, METHOD_NAME, rankingItemList);
			}

		return rankingItemList;
		}

	// end search ranking item by elementid and groupid ====

	// ==== start delete ranking item by elementid, groupid, storeid

	private static final String FIND_RANKING_ITEM_BY_ELEMENT_ID_GROUP_ID_AND_STORE_ID_XPATH = "/DMRANKINGITEM[DMELEMENT_ID= AND GROUP_ID= AND STOREENT_ID=]";

	private static final String FIND_RANKING_ITEM_BY_ELEMENT_ID_GROUP_ID_AND_STORE_ID_ACCESS_PROFILE = "IBM_Admin_Details";

	/**
	 * deleteRankingItemListByElementIdGroupIdAndStoreId(Integer, Long, Integer)
	 *
	 * deletes RankingItem objects referencing specified element & group id and storeid
	 *
	 * @param elementId
	 *            the element id for the ranking list
	 * @param groupId
	 *            the group id for personalized ranking list
	 * @param storeId
	 *            the storeid id for personalized ranking list
	 *
	 * @throws DataMediatorException
	 *             e.g. if object cannot be found, database connection problems, ...
	 */

	public static void deleteRankingItemListByElementIdGroupIdAndStoreId(Integer elementId, Long groupId, Integer storeId) throws DataMediatorException
		{
		// Removes every ranking item matching element, group and store, then saves once; failures
		// are logged and swallowed.
		final String METHOD_NAME = "deleteRankingItemListByElementIdGroupIdAndStoreId";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]
			{ elementId, groupId, storeId });
			}

		try
			{
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria.setComponentId("com.ibm.commerce.marketing");
			selectionCriteria.setXPathKey(FIND_RANKING_ITEM_BY_ELEMENT_ID_GROUP_ID_AND_STORE_ID_XPATH);
			selectionCriteria.setAccessProfile(FIND_RANKING_ITEM_BY_ELEMENT_ID_GROUP_ID_AND_STORE_ID_ACCESS_PROFILE);
			selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_DMELEMENT_ID, elementId.toString()));
			// All three ids are converted with toString(), so any null argument throws inside the
			// try and nothing is removed.
			selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_GROUP_ID, groupId.toString()));
			selectionCriteria.setXPathParameter(new RelationalExpression("STOREENT_ID", storeId.toString()));

			PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
			// Iterates over a copy so removals keep indices stable.
			List objectList = new ArrayList(pdc.getPhysicalObjects());

			for (int loop = 0; loop < objectList.size(); loop++)
				{
				Dmrankingitem rankingItem = (Dmrankingitem) objectList.get(loop);

				if (traceEnabled)
					{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "rankingItem:" + rankingItem.getDmrankingitem_id());
					}
				pdc.removePhysicalObject(rankingItem);
				}
			pdc.save();
			}
		catch (Exception e)
			{
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
			}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}
		}

	// end delete ranking item by elementid, groupid, storeid for ranking item

	/**
	 * create ranking item object
	 */

	public static void createRankingItem(Integer rankingId, Long objectId, Long groupId, Double amount, Integer sequence, Integer storeId) throws DataMediatorException
		{
		// Inserts one ranking item; rankingId is stored as the element id, and the new row's
		// primary key is drawn from the container before save.
		final String METHOD_NAME = "createRankingItem";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]
			{ rankingId, objectId, groupId, amount, sequence, storeId });
			}

		// Create the physical container
		PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();

		// Create the bo
		Dmrankingitem newRankingItem = (Dmrankingitem) pdc.createPhysicalObject(null, Dmrankingitem.class);

		// The key must be set explicitly because the row is created with a null key.
		Long pkValue = pdc.getNextPrimaryKey(Dmrankingitem.class);
		newRankingItem.setDmrankingitem_id(pkValue);
		newRankingItem.setDmelement_id(rankingId);
		newRankingItem.setObject_id(objectId);
		newRankingItem.setGroup_id(groupId);
		newRankingItem.setAmount(amount);
		newRankingItem.setSeq(sequence);
		newRankingItem.setStoreent_id(storeId);

		pdc.save();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}
		}

	/**
	 * create ranking statistic object
	 */

	public static void createRankingStatistic(Integer rankingId, Long objectId, Long groupId, Short objectType, Double amount, Integer storeId) throws DataMediatorException
		{
		// Inserts one ranking statistic row with a generated key, flag 0 and a creation time taken
		// from MarketingMetadata.getCurrentTime().
		final String METHOD_NAME = "createRankingStatistic";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]
			{ rankingId, objectId, groupId, amount, storeId });
			}

		// Create the physical container
		PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();

		// Create the bo
		Dmrankingstat newRankingStat = (Dmrankingstat) pdc.createPhysicalObject(null, Dmrankingstat.class);

		Long pkValue = pdc.getNextPrimaryKey(Dmrankingstat.class);
		newRankingStat.setDmrankingstat_id(pkValue);
		newRankingStat.setDmelement_id(rankingId);
		newRankingStat.setObject_id(objectId);
		newRankingStat.setGroup_id(groupId);
		newRankingStat.setAmount(amount);
		newRankingStat.setStoreent_id(storeId);
		// Every new statistic starts with flag 0.
		newRankingStat.setFlag(Short.valueOf("0"));
		newRankingStat.setObject_type(objectType);
		newRankingStat.setTimecreated(MarketingMetadata.getCurrentTime());

		pdc.save();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}
		}

	// ==== user behavior update

	public static void updateUserBehavior(UserBehavior userBehaviorBO) throws DataMediatorException
		{
		// Updates the shopper's behavior row for a store in place; null behavior, action or event
		// on the business object keep the stored values, and no row is created when none exists.
		final String METHOD_NAME = "updateUserBehavior";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.entering(CLASSNAME, METHOD_NAME);
			}

		SelectionCriteria selectionCriteria = new SelectionCriteria();
		selectionCriteria.setComponentId("com.ibm.commerce.marketing");
		selectionCriteria.setXPathKey(FIND_USER_BEHAVIOR_BY_PERSONALIZATION_ID_XPATH);
		selectionCriteria.setAccessProfile(FIND_USER_BEHAVIOR_BY_PERSONALIZATION_ID_ACCESS_PROFILE);
		selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_PERSONALIZATIONID, userBehaviorBO.getPersonalizationId()));
		// A null store id throws NullPointerException here and propagates, since this method has
		// no try.
		selectionCriteria.setXPathParameter(new RelationalExpression("STOREENT_ID", userBehaviorBO.getStoreId().toString()));

		PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
		List physicalDOList = pdc.getPhysicalObjects();
		if (physicalDOList != null && physicalDOList.size() > 0)
			{
			// Only the first matching row is changed.
			Dmuserbhvr ub = (Dmuserbhvr) physicalDOList.get(0);

			if (userBehaviorBO.getPersistedBehavior() != null)
				ub.setBehavior(userBehaviorBO.getPersistedBehavior());

			if (userBehaviorBO.getAction() != null)
				ub.setAction(userBehaviorBO.getAction());

			if (userBehaviorBO.getEvent() != null)
				ub.setEvent(userBehaviorBO.getEvent());

			// Last-updated is always stamped with the current time, ignoring the business object's
			// own value.
			ub.setLastupdated(MarketingMetadata.getCurrentTime());

			pdc.save();
			}
		else
			{
			if (traceEnabled)
				{
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No user behaviour found.");
				}
			}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}
		}

	// end user behavior update ====

	private static final String XPATH_ELEMENT_COUNTER_UPDATE = "IBM_Admin_Update_UpdateElementStatistics";

	/**
	 * Parameter name for the counter value in the element statistics update.
	 */
	private static final String PARAM_COUNTER = "counter";

	private static final String XPATH_EMSSTATS_VIEWS_COUNTER_UPDATE = "IBM_Admin_Update_UpdateEMarketingSpotViewStatistics";
	
	private static final String PARAM_VIEWS = "views";
	
	private static final String PARAM_EMSPOT_ID = "emspotId";

	private static final String PARAM_ACTIVITY_ID = "activityId";
	
	private static final String XPATH_EMSSTATS_CLICKS_COUNTER_UPDATE = "IBM_Admin_Update_UpdateEMarketingSpotClickStatistics";
	
	private static final String PARAM_CLICKS = "clicks";
	
	private static final String XPATH_TEST_ELEMENT_STATS_VIEWS_COUNTER_UPDATE = "IBM_Admin_Update_UpdateTestElementViewStatistics";
	
	private static final String PARAM_EXPERIMENT_ID = "experimentId";
	
	private static final String PARAM_TEST_ELEMENT_ID = "testElementId";
	
	private static final String XPATH_TEST_ELEMENT_STATS_CLICKS_COUNTER_UPDATE = "IBM_Admin_Update_UpdateTestElementClickStatistics";
	
	private static final String XPATH_TEST_ELEMENT_STATS_VIEWS_REVENUE_UPDATE = "IBM_Admin_Update_UpdateTestElementViewRevenueStatistics";
	
	private static final String PARAM_CURRENCY = "currency";
	
	private static final String PARAM_REVENUE = "revenue";
	
	private static final String XPATH_TEST_ELEMENT_STATS_CLICKS_REVENUE_UPDATE = "IBM_Admin_Update_UpdateTestElementClickRevenueStatistics";
	
	/**
	 * Seed value for counts that a freshly inserted statistics row has not yet recorded.
	 */
	private static final Integer ZERO = new Integer("0");
	
	/**
	 * Seed order count for a revenue row created by its first revenue event.
	 */
	private static final Integer ONE = new Integer("1");

	/**
	 * updateElementCounter

	 * @throws SQLException
	 * @throws DataMediatorException
	 * @throws QueryServiceApplicationException
	 */
	public static void updateElementCounter(Integer counter, Integer elementId, Integer storeId) throws SQLException, DataMediatorException, QueryServiceApplicationException
		{
		// Applies the named element statistics update and, when it reports zero rows, inserts a
		// new Dmelestats row with counter as its starting value.
		final String METHOD_NAME = "updateElementCounter";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]
			{ counter, elementId });
			}

		JDBCQueryService elementStatsUpdateStmt = new JDBCQueryService("com.ibm.commerce.marketing");

		// Three one-item list parameters: counter, element id and store id.
		HashMap parameters = new HashMap(5);

		ArrayList counterList = new ArrayList(1);
		counterList.add(counter);
		parameters.put(PARAM_COUNTER, counterList);

		ArrayList elementIdList = new ArrayList(1);
		elementIdList.add(elementId);
		parameters.put(PARAM_ELEMENT_ID, elementIdList);
		
		ArrayList storeIdList = new ArrayList(1);
		storeIdList.add(storeId);
		parameters.put(PARAM_STOREENT_ID, storeIdList);

		int rc = elementStatsUpdateStmt.executeUpdate(XPATH_ELEMENT_COUNTER_UPDATE, parameters);
		// A zero count means no row matched, so the insert below creates one; any other count
		// means the update already handled the row.
		if (rc == 0)
			{
			// Create the physical container
			PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();

			// Create the bo
			Dmelestats newElementStats = (Dmelestats) pdc.createPhysicalObject(null, Dmelestats.class);

			newElementStats.setDmelement_id(elementId);
			newElementStats.setCounter(counter);
			newElementStats.setStoreent_id(storeId);

			pdc.save();
			}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}
		}

	/**
	 * updateEmsViewsCounter
	 *
	 * @param views
	 * @param activityId
	 * @param emspotId
	 * @param storeId
	 * @throws DataMediatorException
	 * @throws QueryServiceApplicationException
	 * @throws SQLException
	 */
	public static void updateEmsViewsCounter(Integer views, Integer activityId, Integer emspotId, Integer storeId) throws SQLException, DataMediatorException, QueryServiceApplicationException
		{
		// Same update-then-insert pattern for spot views, keyed by activity, spot and store.
		final String METHOD_NAME = "updateEmsViewsCounter";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]
			{ views, activityId, emspotId });
			}

		JDBCQueryService emsStatsUpdateStmt = new JDBCQueryService("com.ibm.commerce.marketing");

		HashMap parameters = new HashMap(6);

		ArrayList viewsList = new ArrayList(1);
		viewsList.add(views);
		parameters.put(PARAM_VIEWS, viewsList);

		ArrayList activityIdList = new ArrayList(1);
		activityIdList.add(activityId);
		parameters.put(PARAM_ACTIVITY_ID, activityIdList);
		
		ArrayList emspotIdList = new ArrayList(1);
		emspotIdList.add(emspotId);
		parameters.put(PARAM_EMSPOT_ID, emspotIdList);
		
		ArrayList storeIdList = new ArrayList(1);
		storeIdList.add(storeId);
		parameters.put(PARAM_STOREENT_ID, storeIdList);

		// A zero update count leads to a new row seeded with the given views and zero clicks.
		int rc = emsStatsUpdateStmt.executeUpdate(XPATH_EMSSTATS_VIEWS_COUNTER_UPDATE, parameters);
		if (rc == 0)
			{
			// Create the physical container
			PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();

			// Create the bo
			Dmemspotstats newSpotStats = (Dmemspotstats) pdc.createPhysicalObject(null, Dmemspotstats.class);

			newSpotStats.setDmactivity_id(activityId);
			newSpotStats.setEmspot_id(emspotId);
			newSpotStats.setStoreent_id(storeId);
			newSpotStats.setViews(views);
			// Clicks start at zero because only views are being recorded.
			newSpotStats.setClicks(ZERO);
			
			pdc.save();
			}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}
		}

	/**
	 * updateEmsClicksCounter
	 *
	 * @param clicks
	 * @param activityId
	 * @param emspotId
	 * @param storeId
	 * @throws DataMediatorException
	 * @throws QueryServiceApplicationException
	 * @throws SQLException
	 */
	public static void updateEmsClicksCounter(Integer clicks, Integer activityId, Integer emspotId, Integer storeId) throws SQLException, DataMediatorException, QueryServiceApplicationException
		{
		// Mirror of updateEmsViewsCounter for clicks: a new row gets the given clicks and zero
		// views.
		final String METHOD_NAME = "updateEmsClicksCounter";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]
			{ clicks, activityId, emspotId });
			}

		JDBCQueryService emsStatsUpdateStmt = new JDBCQueryService("com.ibm.commerce.marketing");

		HashMap parameters = new HashMap(6);

		ArrayList clicksList = new ArrayList(1);
		clicksList.add(clicks);
		parameters.put(PARAM_CLICKS, clicksList);

		ArrayList activityIdList = new ArrayList(1);
		activityIdList.add(activityId);
		parameters.put(PARAM_ACTIVITY_ID, activityIdList);
		
		ArrayList emspotIdList = new ArrayList(1);
		emspotIdList.add(emspotId);
		parameters.put(PARAM_EMSPOT_ID, emspotIdList);
		
		ArrayList storeIdList = new ArrayList(1);
		storeIdList.add(storeId);
		parameters.put(PARAM_STOREENT_ID, storeIdList);

		int rc = emsStatsUpdateStmt.executeUpdate(XPATH_EMSSTATS_CLICKS_COUNTER_UPDATE, parameters);
		if (rc == 0)
			{
			// Create the physical container
			PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();

			// Create the bo
			Dmemspotstats newSpotStats = (Dmemspotstats) pdc.createPhysicalObject(null, Dmemspotstats.class);

			newSpotStats.setDmactivity_id(activityId);
			newSpotStats.setEmspot_id(emspotId);
			newSpotStats.setStoreent_id(storeId);
			newSpotStats.setViews(ZERO);
			newSpotStats.setClicks(clicks);
			
			pdc.save();
			}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}
		}
	
	/**
	 * Update-then-insert for test element views keyed by experiment, test element and store; a new
	 * Dmexpstats row gets the given views and zero for every other count and both revenues.
	 */
	public static void updateTestElementViewsCounter(Integer views, Integer experimentId, Integer testElementId, Integer storeId) throws SQLException, DataMediatorException, QueryServiceApplicationException
		{
		final String METHOD_NAME = "updateTestElementViewsCounter";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]
			{ views, experimentId, testElementId });
			}

		JDBCQueryService testElementStatsUpdateStmt = new JDBCQueryService("com.ibm.commerce.marketing");

		HashMap parameters = new HashMap(6);

		ArrayList viewsList = new ArrayList(1);
		viewsList.add(views);
		parameters.put(PARAM_VIEWS, viewsList);

		ArrayList experimentIdList = new ArrayList(1);
		experimentIdList.add(experimentId);
		parameters.put(PARAM_EXPERIMENT_ID, experimentIdList);
		
		ArrayList testElementIdList = new ArrayList(1);
		testElementIdList.add(testElementId);
		parameters.put(PARAM_TEST_ELEMENT_ID, testElementIdList);
		
		ArrayList storeIdList = new ArrayList(1);
		storeIdList.add(storeId);
		parameters.put(PARAM_STOREENT_ID, storeIdList);

		int rc = testElementStatsUpdateStmt.executeUpdate(XPATH_TEST_ELEMENT_STATS_VIEWS_COUNTER_UPDATE, parameters);
		if (rc == 0)
			{
			// Create the physical container
			PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();

			// Create the bo
			Dmexpstats newTestElementStats = (Dmexpstats) pdc.createPhysicalObject(null, Dmexpstats.class);

			newTestElementStats.setExperiment_id(experimentId);
			newTestElementStats.setTestelement_id(testElementId);
			newTestElementStats.setStoreent_id(storeId);
			newTestElementStats.setViews(views);
			newTestElementStats.setVieworders(ZERO);
			// BigDecimal.valueOf(0L) gives a zero revenue with scale 0.
			newTestElementStats.setViewrevenue(BigDecimal.valueOf(ZERO.longValue()));
			newTestElementStats.setClicks(ZERO);
			newTestElementStats.setClickorders(ZERO);
			newTestElementStats.setClickrevenue(BigDecimal.valueOf(ZERO.longValue()));
			
			pdc.save();
			}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}
		}
	
	/**
	 * Mirror of the views method: a new row holds the given clicks and zero for everything else.
	 */
	public static void updateTestElementClicksCounter(Integer clicks, Integer experimentId, Integer testElementId, Integer storeId) throws SQLException, DataMediatorException, QueryServiceApplicationException
		{
		final String METHOD_NAME = "updateTestElementClicksCounter";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]
			{ clicks, experimentId, testElementId });
			}

		JDBCQueryService testElementStatsUpdateStmt = new JDBCQueryService("com.ibm.commerce.marketing");

		HashMap parameters = new HashMap(6);

		ArrayList clicksList = new ArrayList(1);
		clicksList.add(clicks);
		parameters.put(PARAM_CLICKS, clicksList);

		ArrayList experimentIdList = new ArrayList(1);
		experimentIdList.add(experimentId);
		parameters.put(PARAM_EXPERIMENT_ID, experimentIdList);
		
		ArrayList testElementIdList = new ArrayList(1);
		testElementIdList.add(testElementId);
		parameters.put(PARAM_TEST_ELEMENT_ID, testElementIdList);
		
		ArrayList storeIdList = new ArrayList(1);
		storeIdList.add(storeId);
		parameters.put(PARAM_STOREENT_ID, storeIdList);

		int rc = testElementStatsUpdateStmt.executeUpdate(XPATH_TEST_ELEMENT_STATS_CLICKS_COUNTER_UPDATE, parameters);
		if (rc == 0)
			{
			// Create the physical container
			PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();

			// Create the bo
			Dmexpstats newTestElementStats = (Dmexpstats) pdc.createPhysicalObject(null, Dmexpstats.class);

			newTestElementStats.setExperiment_id(experimentId);
			newTestElementStats.setTestelement_id(testElementId);
			newTestElementStats.setStoreent_id(storeId);
			newTestElementStats.setViews(ZERO);
			newTestElementStats.setVieworders(ZERO);
			newTestElementStats.setViewrevenue(BigDecimal.valueOf(ZERO.longValue()));
			newTestElementStats.setClicks(clicks);
			newTestElementStats.setClickorders(ZERO);
			newTestElementStats.setClickrevenue(BigDecimal.valueOf(ZERO.longValue()));
			
			pdc.save();
			}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}
		}
	
	/**
	 * Update-then-insert for revenue attributed to a view; a new row records one view order with
	 * the given revenue and currency and zero elsewhere.
	 */
	public static void updateTestElementViewRevenue(BigDecimal revenue, String currency, Integer experimentId, Integer testElementId, Integer storeId) throws SQLException, DataMediatorException, QueryServiceApplicationException
		{
		final String METHOD_NAME = "updateTestElementViewRevenue";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]
			{ revenue, currency, experimentId, testElementId, storeId });
			}

		JDBCQueryService testElementStatsUpdateStmt = new JDBCQueryService("com.ibm.commerce.marketing");

		HashMap parameters = new HashMap(7);

		ArrayList viewsList = new ArrayList(1);
		// The list named viewsList carries the revenue amount, stored under PARAM_REVENUE.
		viewsList.add(revenue);
		parameters.put(PARAM_REVENUE, viewsList);

		ArrayList currencyList = new ArrayList(1);
		currencyList.add(currency);
		parameters.put(PARAM_CURRENCY, currencyList);
		
		ArrayList experimentIdList = new ArrayList(1);
		experimentIdList.add(experimentId);
		parameters.put(PARAM_EXPERIMENT_ID, experimentIdList);
		
		ArrayList testElementIdList = new ArrayList(1);
		testElementIdList.add(testElementId);
		parameters.put(PARAM_TEST_ELEMENT_ID, testElementIdList);
		
		ArrayList storeIdList = new ArrayList(1);
		storeIdList.add(storeId);
		parameters.put(PARAM_STOREENT_ID, storeIdList);

		int rc = testElementStatsUpdateStmt.executeUpdate(XPATH_TEST_ELEMENT_STATS_VIEWS_REVENUE_UPDATE, parameters);
		if (rc == 0)
			{
			// Create the physical container
			PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();

			// Create the bo
			Dmexpstats newTestElementStats = (Dmexpstats) pdc.createPhysicalObject(null, Dmexpstats.class);

			newTestElementStats.setExperiment_id(experimentId);
			newTestElementStats.setTestelement_id(testElementId);
			newTestElementStats.setStoreent_id(storeId);
			newTestElementStats.setViews(ZERO);
			// The first revenue event for a test element counts as one order, so a new row created
			// with revenue 25.00 holds one view order and view revenue 25.00.
			newTestElementStats.setVieworders(ONE);
			newTestElementStats.setViewrevenue(revenue);
			newTestElementStats.setClicks(ZERO);
			newTestElementStats.setClickorders(ZERO);
			newTestElementStats.setClickrevenue(BigDecimal.valueOf(ZERO.longValue()));
			newTestElementStats.setCurrency(currency);
			
			pdc.save();
			}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}
		}
	
	/**
	 * Mirror of updateTestElementViewRevenue for clicks: a new row records one click order with
	 * the given revenue and currency.
	 */
	public static void updateTestElementClickRevenue(BigDecimal revenue, String currency, Integer experimentId, Integer testElementId, Integer storeId) throws SQLException, DataMediatorException, QueryServiceApplicationException
		{
		final String METHOD_NAME = "updateTestElementClickRevenue";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]
			{ revenue, currency, experimentId, testElementId, storeId });
			}

		JDBCQueryService testElementStatsUpdateStmt = new JDBCQueryService("com.ibm.commerce.marketing");

		HashMap parameters = new HashMap(7);

		ArrayList viewsList = new ArrayList(1);
		viewsList.add(revenue);
		parameters.put(PARAM_REVENUE, viewsList);

		ArrayList currencyList = new ArrayList(1);
		currencyList.add(currency);
		parameters.put(PARAM_CURRENCY, currencyList);
		
		ArrayList experimentIdList = new ArrayList(1);
		experimentIdList.add(experimentId);
		parameters.put(PARAM_EXPERIMENT_ID, experimentIdList);
		
		ArrayList testElementIdList = new ArrayList(1);
		testElementIdList.add(testElementId);
		parameters.put(PARAM_TEST_ELEMENT_ID, testElementIdList);
		
		ArrayList storeIdList = new ArrayList(1);
		storeIdList.add(storeId);
		parameters.put(PARAM_STOREENT_ID, storeIdList);

		int rc = testElementStatsUpdateStmt.executeUpdate(XPATH_TEST_ELEMENT_STATS_CLICKS_REVENUE_UPDATE, parameters);
		if (rc == 0)
			{
			// Create the physical container
			PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();

			// Create the bo
			Dmexpstats newTestElementStats = (Dmexpstats) pdc.createPhysicalObject(null, Dmexpstats.class);

			newTestElementStats.setExperiment_id(experimentId);
			newTestElementStats.setTestelement_id(testElementId);
			newTestElementStats.setStoreent_id(storeId);
			newTestElementStats.setViews(ZERO);
			newTestElementStats.setVieworders(ZERO);
			newTestElementStats.setViewrevenue(BigDecimal.valueOf(ZERO.longValue()));
			newTestElementStats.setClicks(ZERO);
			// One click order seeds the new row alongside the click revenue.
			newTestElementStats.setClickorders(ONE);
			newTestElementStats.setClickrevenue(revenue);
			newTestElementStats.setCurrency(currency);
			
			pdc.save();
			}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}
		}


	/**
	 * Returns the all-users flag of the first listener for an element id given as a string, or
	 * null when there is none or the lookup fails.
	 */
	public static Short findTriggerListenAllUsers(String elementId) throws DataMediatorException
		{
		final String METHOD_NAME = "findTriggerListenAllUsers";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementId);
			}

		Short resultTriggerListenAllUsers = null;

		try
			{
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria.setComponentId("com.ibm.commerce.marketing");
			selectionCriteria.setXPathKey(FIND_TRIGGER_LISTENER_BY_ELEMENT_ID_XPATH);
			selectionCriteria.setAccessProfile(FIND_TRIGGER_LISTENER_BY_ELEMENT_ID_ACCESS_PROFILE);
			selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_DMELEMENT_ID, elementId));

			PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
			List physicalDOList = pdc.getPhysicalObjects();

			if (physicalDOList != null && physicalDOList.size() > 0)
				{
				Dmtriglstn physicalDO = (Dmtriglstn) physicalDOList.get(0);
				resultTriggerListenAllUsers = physicalDO.getAllusers();
				}
			else
				{
				if (traceEnabled)
					{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No trigger listener.");
					}
				}
			}
		catch (Exception e)
			{
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
			}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			LOGGER.exiting(CLASSNAME, METHOD_NAME, resultTriggerListenAllUsers);
			}

		return resultTriggerListenAllUsers;
		}
	}
