package com.ibm.commerce.marketing.internal.runtime.persistence;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.OracleClobUpdateProcessor;
import com.ibm.commerce.foundation.server.databaseconnection.DatabaseConnectionManager;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Collateral;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Colldesc;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmactattr;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmactivity;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmacttype;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmcampaign;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotcmd;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotcolldef;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotdef;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotord;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmexpfamily;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmexplog;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmmbrgrppzn;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emlcontent;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emlmsg;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emspot;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.internal.runtime.engine.MarketingEngine;
import com.ibm.commerce.marketing.internal.runtime.engine.Tuple;
import com.ibm.commerce.marketing.internal.runtime.objects.ActivityAttribute;
import com.ibm.commerce.marketing.internal.runtime.objects.MarketingSpotOrder;
import com.ibm.commerce.marketing.runtime.engine.Activity;
import com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean;
import com.ibm.icu.util.Calendar;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ActivityPersistenceManager
{

	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = ActivityPersistenceManager.class
			.getName();
	/**
	 * Logger for this class
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ActivityPersistenceManager.class);

	private static final String FIND_ACTIVE_ACTIVITIES_TO_START_XPATH = "/Activity[ActivityType= and StartDate=]";

	private static final String XPATH_PARAMETER_ACTIVITY_TYPE = "ActivityType";

	private static final String XPATH_PARAMETER_START_DATE = "StartDate";

	private static final String FIND_ACTIVE_ACTIVITIES_TO_START_ACCESS_PROFILE = "IBM_Admin_Details";

	private static final String FIND_ACTIVITY_ATTRIBUTES_XPATH = "/DMACTATTR[DMACTIVITY_ID=]";

	private static final String FIND_EXPIRED_ACTIVITIES_XPATH = "/Activity[EndDate=]";

	private static final String XPATH_PARAMETER_END_DATE = "EndDate";

	private static final String FIND_ACTIVITY_NAME_FROM_FAMILY_ID_XPATH = "/DMACTIVITY[FAMILY_ID=]";

	private static final String FIND_ACTIVITY_NAME_FROM_FAMILY_ID_ACCESS_PROFILE = "IBM_Admin_ActivityName";

	private static final String XPATH_PARAMETER_FAMILY_ID = "FAMILY_ID";

	public static final String XPATH_PARAMETER_DMACTIVITY_ID = "DMACTIVITY_ID";

	private static final String FIND_ACTIVITY_ATTRIBUTES_ACCESS_PROFILE = "IBM_Admin_Details";

	public static final String FIND_ACTIVITY_BY_ID_XPATH = "/Activity[ActivityIdentifier[(UniqueID=)]]";

	public static final String XPATH_PARAMETER_UNIQUE_ID = "UniqueID";

	public static final String FIND_ACTIVITY_BY_ID_ACCESS_PROFILE = "IBM_Admin_Details";

	private static final String FIND_ACTIVITY_BY_ELEMENT_NVP_XPATH = "/Activity[CampaignElement[Name= and Value=]]";

	private static final String FIND_ACTIVITY_BY_ELEMENT_NVP_NAME_XPATH = "/Activity[CampaignElement[CampaignElementVariable[Name=]]]";

	private static final String FIND_ACTIVITY_BY_ELEMENT_NVP_AND_CHILD_STORES_XPATH = "/Activity[ActivityIdentifier[ExternalIdentifier[StoreIdentifier[(UniqueID=)]]] and CampaignElement[Name= and Value=]]";

	public static final String XPATH_PARAMETER_NAME = "Name";

	private static final String XPATH_PARAMETER_VALUE = "Value";

	private static final String FIND_ACTIVITY_BY_ELEMENT_NVP_ACCESS_PROFILE = "IBM_Admin_Details";

	private static final String FIND_ACTIVE_SEARCH_SPOTS_XPATH = "/EMSPOT[DMACTTYPE_ID= and NAME= and STOREENT_ID= and USAGETYPE=]";

	private static final String XPATH_PARAMETER_DMACTTYPE_ID = "DMACTTYPE_ID";

	private static final String XPATH_PARAMETER_USAGETYPE = "USAGETYPE";

	private static final String XPATH_PARAMETER_NAME_COLUMN = "NAME";

	private static final String FIND_ACTIVITY_BY_TYPE_AND_STATE = "/Activity[ActivityType= and State=]";

	private static final String FIND_ACTIVITY_BY_TYPE_STATE_AND_EXPERIMENT = "/Activity[ActivityType= and State= and ExperimentFormat=]";

	private static final String XPATH_PARAMETER_STATE = "State";

	private static final String XPATH_PARAMETER_EXPERIMENT_FORMAT = "ExperimentFormat";

	private static final String FIND_CAMPAIGN_BY_CAMPAIGN_ID_XPATH = "/Campaign[CampaignIdentifier[UniqueID=]]";

	private static final String FIND_CAMPAIGN_NAME_BY_CAMPAIGN_ID_ACCESS_PROFILE = "IBM_Admin_CampaignName";

	private static final String FIND_CAMPAIGN_BY_CAMPAIGN_IDS_XPATH = "/Campaign[CampaignIdentifier[(UniqueID=)]]";

	private static final String FIND_DETAILS_ACCESS_PROFILE = "IBM_Admin_Details";

	private static final String FIND_SUMMARY_ACCESS_PROFILE = "IBM_Admin_Summary";

	private static final String FIND_EMAIL_TEMPLATE_BY_EMAIL_TEMPLATE_ID_XPATH = "/MarketingEmailTemplate[MarketingEmailTemplateIdentifier[(UniqueID=)]]";

	private static final String FIND_EMAIL_TEMPLATE_SUMMARY_BY_EMAIL_TEMPLATE_ID_ACCESS_PROFILE = "IBM_Admin_Details";

	public static final String FIND_MARKETING_CONTENT_BY_ID_XPATH = "/MarketingContent[MarketingContentIdentifier[(UniqueID=)]]";

	private static final String FIND_MARKETING_CONTENT_BY_ID_ACCESS_PROFILE = "IBM_Admin_Details";

	private static final String FIND_MARKETINGSPOT_BY_MARKETINGSPOT_IDS_XPATH = "/MarketingSpot[MarketingSpotIdentifier[(UniqueID=)]]";

	private static final String FIND_MARKETINGSPOT_BY_MARKETINGSPOT_NAME_STORE_AND_USAGE_XPATH = "/MarketingSpot[MarketingSpotIdentifier[ExternalIdentifier[Name= and StoreIdentifier[UniqueID=]]] and Usage=]";

	private static final String XPATH_PARAMETER_USAGE = "Usage";

	// XPATH to find spots by store and usage, pass in store id and usage.
	private static final String FIND_MARKETINGSPOT_BY_STORE_AND_USAGE_XPATH = "/MarketingSpot[MarketingSpotIdentifier[ExternalIdentifier[StoreIdentifier[UniqueID=]]] and Usage=]";

	// XPATH to find spot by UniqueID and store, pass in spot id and store id.
	private static final String FIND_MARKETINGSPOT_BY_MARKETINGSPOT_ID_AND_STORE_XPATH = "/MarketingSpot[MarketingSpotIdentifier[ExternalIdentifier[StoreIdentifier[StoreUniqueID=]] and SpotUniqueID=]]";

	private static final String XPATH_PARAMETER_STORE_UNIQUE_ID = "StoreUniqueID";

	private static final String XPATH_PARAMETER_SPOT_UNIQUE_ID = "SpotUniqueID";

	private static final String FIND_SPOT_DEFAULT_CONTENT_XPATH_SPOT_AND_STORE = "/DMEMSPOTDEF[EMSPOT_ID= and STOREENT_ID=]";

	private static final String FIND_SPOT_DEFAULT_CONTENT_XPATH_CONTENT_CONTENTTYPE_SPOT_STORE = "/DMEMSPOTDEF[CONTENT= and CONTENTTYPE= and EMSPOT_ID= and STOREENT_ID=]";

	private static final String FIND_SPOT_DEFAULT_CONTENT_XPATH_SPOT = "/DMEMSPOTDEF[EMSPOT_ID=]";

	private static final String FIND_SPOT_DEFAULT_CONTENT_ACCESS_PROFILE = "IBM_Admin_Summary";

	/**
	 * Activity id used for default content that no activity owns.
	 */
	private static final Integer DEFAULT_ACTIVITY = new Integer("0");

	private static final String NVP_KEY_DISPLAYSEQUENCE = "displaySequence";

	private static final String FIND_SPOT_DEFAULT_TITLE_XPATH_CONTENT_SPOT_AND_STORE = "/DMEMSPOTCOLLDEF[COLLATERAL_ID= and  EMSPOT_ID= and STOREENT_ID=]";

	private static final String FIND_SPOT_DEFAULT_TITLE_CONTENT_SPOT_AND_STORE_ACCESS_PROFILE = "IBM_Admin_Summary";

	private static final String FIND_SPOT_DEFAULT_TITLE_CONTENT_XPATH_SPOT_AND_STORE = "/DMEMSPOTCOLLDEF[EMSPOT_ID= and STOREENT_ID=]";

	private static final String FIND_SPOTORDER_COMMAND_XPATH_CONTENTTYPE_SPOT_AND_STORE = "/DMEMSPOTCMD[CONTENTTYPE= and EMSPOT_ID= and STOREENT_ID=]";

	private static final String FIND_SPOTORDER_COMMAND_XPATH_CONTENTTYPE_AND_STORE = "/DMEMSPOTCMD[CONTENTTYPE= and STOREENT_ID=]";

	private static final String FIND_SPOTORDER_COMMAND_ACCESS_PROFILE = "IBM_Admin_Summary";

	private static final String XPATH_PARAMETER_CONTENT = "CONTENT";

	private static final String XPATH_PARAMETER_CONTENTTYPE = "CONTENTTYPE";

	private static final String XPATH_PARAMETER_EMSPOT_ID = "EMSPOT_ID";

	private static final String XPATH_PARAMETER_COLLATERAL_ID = "COLLATERAL_ID";

	public static final String XPATH_PARAMETER_STOREENT_ID = "STOREENT_ID";

	private static final String XPATH_PARAMETER_DMEMSPOTORD_ID = "DMEMSPOTORD_ID";

	private static final String FIND_SPOTORDER_INTERFACE_XPATH = "/DMEMSPOTORD[DMEMSPOTORD_ID=]";

	private static final String FIND_SPOTORDER_INTERFACE_ACCESS_PROFILE = "IBM_Admin_Summary";

	private static final String FIND_ACTIVITY_BY_NAME_AND_STORE_XPATH = "/Activity[ActivityIdentifier[ExternalIdentifier[Name=]]]";

	private static final String FIND_CAMPAIGN_BY_NAME_AND_STORE_XPATH = "/Campaign[CampaignIdentifier[ExternalIdentifier[Name=]]]";

	private static final String FIND_EMAIL_TEMPLATE_BY_NAME_AND_STORE_XPATH = "/MarketingEmailTemplate[MarketingEmailTemplateIdentifier[ExternalIdentifier[Name=]]]";

	private static final String FIND_MARKETING_CONTENT_BY_NAME_AND_STORE_XPATH = "/MarketingContent[MarketingContentIdentifier[ExternalIdentifier[Name=]]]";

	private static final String FIND_MARKETINGSPOT_BY_NAME_AND_USAGE_XPATH = "/MarketingSpot[MarketingSpotIdentifier[ExternalIdentifier[Name=]] and Usage=]";

	private static final String FIND_MARKETING_CONTENT_DESCRIPTION_BY_ID_XPATH = "/MarketingContent[MarketingContentIdentifier[(UniqueID=)]]";

	private static final String FIND_MARKETING_CONTENT_DESCRIPTION_ACCESS_PROFILE = "IBM_Admin_Description";

	private static final String FIND_EXPLOG_ENTRY_XPATH = "/DMEXPLOG[PERSONALIZATIONID= AND STOREENT_ID=]";

	private static final String FIND_EXPLOG_ENTRY_ACCESS_PROFILE = "IBM_Admin_Details";

	private static final String XPATH_PARAMETER_PERSONALIZATIONID = "PERSONALIZATIONID";

	private static final String XPATH_PARAMETER_MBRGRP_ID = "MBRGRP_ID";

	private static final String FIND_DMMBRGRPPZN_XPATH_MBRGRP_ID_AND_PERSONALIZATIONID = "/DMMBRGRPPZN[MBRGRP_ID= AND PERSONALIZATIONID=]";

	private static final String XPATH_EXPERIMENT_LOG_DELETE_ENTRIES_ALL = "IBM_Admin_Delete_DeleteExperimentLogEntriesAll";

	private static final String XPATH_EXPERIMENT_LOG_DELETE_ENTRIES_IN = "IBM_Admin_Delete_DeleteExperimentLogEntriesIn";

	private static final String XPATH_EXPERIMENT_LOG_DELETE_ENTRIES_NOT_IN = "IBM_Admin_Delete_DeleteExperimentLogEntriesNotIn";

	private static final String PARAM_EXPERIMENT_ID = "experimentId";

	private static final String PARAM_CREATED = "created";

	private static final String XPATH_DMMBRGRPPZN_DELETE = "IBM_Admin_Delete_DeleteDMMBRGRPPZN";

	private static final String PARAMETER_MBRGRP_ID = "mbrgrp_id";

	private static final String PARAMETER_PERSONALIZATIONID = "personalizationId";

	/**
	 * Placeholder body written on insert under Oracle, before the queued clob processor writes the
	 * real text.
	 */
	private static final String DUMMY_CLOB_STRING = "dummy clob string ";
	// Get all the activities within a campaign
	public static final String FETCH_ACTIVITIES_IN_CAMPAIGN = "/Activity[CampaignIdentifier[UniqueID=]]";

	public static final String FETCH_ACTIVITIES_IN_CAMPAIGN_ACCESS_PROFILE = "IBM_Admin_Details";

	// Get content by uniqueId. 
	public static final String GET_MARKETING_CONTENT_XPATH = "/MarketingContent[MarketingContentIdentifier[(UniqueID=";
	public static final String CLOSE_MULTIPLE_UNIQUE_ID_XPATH = ")]]";

	public static final String EXTENDED_PARAMETER_BEGIN = "{";

	public static final String EXTENDED_PARAMETER_SEPARATOR = ";";

	public static final String EXTENDED_PARAMETER_END = "}";

	public static final String EXTENDED_PARAMETER_LANGUAGE_IDS_BEGIN = "_wcf.dataLanguageIds='";

	public static final String EXTENDED_PARAMETER_LANGUAGE_IDS_END = "'";

	public static final String EXTENDED_PARAMETER_ACCESS_PROFILE_BEGIN = "_wcf.ap=";

	public static final String EXTENDED_PARAMETER_ACCESS_PROFILE_END = "";

	// commands to insert a email content clob into EMLCONTENT table for Oracle
	public final static String QUERY_EMLBODY_FROM_EMLCONTENT = "IBM_Select_EMLBODY_from_EMLCONTENT";

	public final static String INITIALIZE_EMLBODY_FROM_EMLCONTENT_TO_EMPTY_CLOB = "IBM_Set_EMLBODY_from_EMLCONTENT_To_Empty_Clob";

	public final static String CLOUMN_NAME_EMLCONTENT_ID = "EMLCONTENT_ID";

	/**
	 * Initial ordinal position value when creating a new record in a decomposition table. 
	 */
	private static final short SEQUENCE_ONE = 1;

	// Use to disallow instantiation of this class; all methods are static.
	private ActivityPersistenceManager()
	{
		// Not called.
	}

	/**
	 * Returns an activity container.
	 * 
	 * @return The activity container.
	 * @throws DataMediatorException
	 */
	public static PhysicalDataContainer getActivityContainer(Integer activityId)
			throws DataMediatorException
	{
		final String METHOD_NAME = "getActivityContainer(Integer)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, activityId);
		}

		// create selection criteria
		SelectionCriteria selectionCriteria = new SelectionCriteria();
		selectionCriteria
				.setComponentId("com.ibm.commerce.marketing");
		selectionCriteria.setXPathKey(FIND_ACTIVITY_BY_ID_XPATH);
		selectionCriteria.setAccessProfile(FIND_ACTIVITY_BY_ID_ACCESS_PROFILE);
		selectionCriteria.setXPathParameter(new RelationalExpression(
				XPATH_PARAMETER_UNIQUE_ID, activityId.toString()));

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return MarketingMetadata.getDataServiceFacade()
				.getPhysicalDataContainer(selectionCriteria);
	}

	/**
	 * Returns an activity container.
	 * 
	 * @return The activity container.
	 * @throws DataMediatorException
	 */
	public static PhysicalDataContainer getActivityContainer(
			List activityIdList, String updateAccessProfile)
			throws DataMediatorException
	{
		final String METHOD_NAME = "getActivityContainer(List, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, activityIdList);
		}

		// create selection criteria
		SelectionCriteria selectionCriteria = new SelectionCriteria();
		selectionCriteria
				.setComponentId("com.ibm.commerce.marketing");
		selectionCriteria.setXPathKey(FIND_ACTIVITY_BY_ID_XPATH);
		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
				"The update access profile name: " + updateAccessProfile);
		selectionCriteria.setAccessProfile(updateAccessProfile);
		selectionCriteria.setXPathParameter(new RelationalExpression(
				XPATH_PARAMETER_UNIQUE_ID, activityIdList));

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return MarketingMetadata.getDataServiceFacade()
				.getPhysicalDataContainer(selectionCriteria);
	}

	/**
	 * Returns the activity with the given id from the container.
	 * 
	 * @return The activity; null if not found.
	 * @throws DataMediatorException
	 */
	public static Dmactivity getActivity(PhysicalDataContainer pdc,
			Integer activityId) throws DataMediatorException
	{
		final String METHOD_NAME = "getActivity";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, activityId);
		}

		Dmactivity activity = null;

		List physicalDOList = pdc.getPhysicalObjects();
		if (physicalDOList.size() > 0)
		{
			Dmactivity aPhysicalEntity;
			for (Iterator physicalDOListIterator = physicalDOList.iterator(); physicalDOListIterator
					.hasNext();)
			{
				aPhysicalEntity = (Dmactivity) physicalDOListIterator.next();

				// The container may hold several activities when it was built from an id list, so
				// the matching row is selected by id rather than taken by position.
				if (activityId.intValue() == aPhysicalEntity.getDmactivity_id())
				{
					activity = aPhysicalEntity;
					if (LoggingHelper.isTraceEnabled(LOGGER))
					{
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"Physical Entity found for Activity noun with activityId: "
										+ activityId);
					}
					break;
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return activity;
	}

	/**
	 * Get activity attributes container
	 * 
	 * @return physical data container of activity attributes
	 * @throws DataMediatorException
	 */
	public static PhysicalDataContainer getActivityAttributesContainer(
			String activityId) throws DataMediatorException
	{
		final String METHOD_NAME = "getActivityAttributesContainer";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, activityId);
		}

		// create selection criteria
		SelectionCriteria selectionCriteria = new SelectionCriteria();
		selectionCriteria
				.setComponentId("com.ibm.commerce.marketing");
		selectionCriteria.setXPathKey(FIND_ACTIVITY_ATTRIBUTES_XPATH);
		selectionCriteria.setAccessProfile(FIND_ACTIVITY_ATTRIBUTES_ACCESS_PROFILE);
		selectionCriteria.setXPathParameter(new RelationalExpression(
				XPATH_PARAMETER_DMACTIVITY_ID, activityId.toString()));

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return MarketingMetadata.getDataServiceFacade()
				.getPhysicalDataContainer(selectionCriteria);
	}

	/**
	 * Returns the first activity attribute row of the container.
	 * 
	 * @return The activity attributes; null if none exist.
	 * @throws DataMediatorException
	 */
	public static Dmactattr getActivityAttributes(PhysicalDataContainer pdc)
			throws DataMediatorException
	{
		final String METHOD_NAME = "getActivityAttributes";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		Dmactattr activityAttibute = null;

		List physicalDOList = pdc.getPhysicalObjects();
		if (physicalDOList.size() > 0)
		{
			// Only the first row is returned, and any further rows for the same activity are
			// ignored.
			activityAttibute = (Dmactattr) physicalDOList.get(0);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return activityAttibute;
	}

	/**
	 * Update an activity's state and marketing spot behavior bits
	 * 
	 * @param activityId
	 * @param state
	 * @param marketingSpotBehavior
	 * @param triggerParameters
	 * 
	 * @throws DataMediatorException
	 */
	public static void updateActivityStateAndBehavior(Integer activityId,
			short state, String marketingSpotBehavior, String triggerParameters)
			throws DataMediatorException
	{
		final String METHOD_NAME = "updateActivityStateAndBehavior";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, activityId);
		}

		// Precondition: the activity row exists. getActivity returns null when it does not.
		PhysicalDataContainer pdc = getActivityContainer(activityId);
		Dmactivity activity = getActivity(pdc, activityId);
		activity.setState(state);

		// A null behavior leaves the stored behavior unchanged, while a non-numeric string throws
		// NumberFormatException. The state and last-updated fields are always overwritten.
		if (marketingSpotBehavior != null)
		{
			activity.setBehavior(Short.valueOf(marketingSpotBehavior));
		}

		activity.setLastupdate(MarketingMetadata.getCurrentTime());

		// The trigger parameters string is stored as the last-updated-by value.
		activity.setLastupdatedby(triggerParameters);

		pdc.save();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}

	/**
	 * Update an activity's published version
	 * 
	 * @param activityId
	 * @param version
	 * 
	 * @throws DataMediatorException
	 */
	public static void updateActivityPublishedVersion(Integer activityId,
			int version) throws DataMediatorException
	{
		final String METHOD_NAME = "updateActivityPublishedVersion";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, activityId);
		}

		PhysicalDataContainer pdc = getActivityContainer(activityId);
		Dmactivity activity = getActivity(pdc, activityId);
		activity.setPublished(version);

		// save fields and update
		pdc.save();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}

	/**
	 * Update an activity's current version if the current version has been published,
	 * and optionally mark it as an experiment.
	 * 
	 * @param activityId
	 * @param updateExperiment if true, then mark the activity as an experiment if it has no experiment type
	 * 
	 * @throws DataMediatorException
	 */
	public static void updateActivityCurrentVersion(Integer activityId,
			boolean updateExperiment) throws DataMediatorException
	{
		final String METHOD_NAME = "updateActivityCurrentVersion";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, activityId);
		}

		boolean needToSave = false;
		PhysicalDataContainer pdc = getActivityContainer(activityId);
		Dmactivity activity = getActivity(pdc, activityId);
		int currentVersion = activity.getVersion();
		int publishedVersion = activity.getPublished();
		// The version is bumped only when the current version has already been published. Repeated
		// edits to an unpublished version therefore keep the same number. For example, version 3
		// with published 3 becomes version 4, while version 4 with published 3 stays 4.
		if (currentVersion == publishedVersion)
		{
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
						"Increase the current version number: "
								+ currentVersion);
			}
			activity.setVersion(currentVersion + 1);
			needToSave = true;
		}

		// An existing experiment type is never overwritten. Only a null type is set to the
		// experiment marker.
		if (updateExperiment && activity.getDmexptype_id() == null)
		{
			// save that this is a experiment activity.
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
						"Set as experiment activity.");
			}
			activity.setDmexptype_id(MarketingUtil.ACTIVITY_EXPERIMENT);
			needToSave = true;
		}

		// The container is saved only when a field actually changed, which avoids a needless
		// update.
		if (needToSave)
		{
			// save fields and update
			pdc.save();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}

	/**
	 * Remove Activity Runtime XML from the DMACTIVITY table
	 * 
	 * @param activityId
	 * @throws DataMediatorException
	 */
	public static void updateActivityRemoveRuntimeXML(Integer activityId)
			throws DataMediatorException
	{
		final String METHOD_NAME = "updateActivityRemoveRuntimeXML";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, activityId);
		}

		// Remove runtime XML from updated activity, but only if it existed in
		// the first place
		PhysicalDataContainer pdc = getActivityContainer(activityId);
		Dmactivity activity = getActivity(pdc, activityId);
		// Saving only when runtime XML is present avoids an update on rows that have none.
		if (activity.getFlowxml() != null)
		{

			activity.setFlowxml(null);

			// save fields and update
			pdc.save();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}

	/**
	 * Create Activity Attribute if not existed. If already existed in DMACTATTR table,
	 * then update processed column.
	 * 
	 * @param activityAttributeBO
	 * @return result flag, whether it creates a new activity attribution or updates the
	 *         processed column of the activity attribution which already existed
	 * @throws DataMediatorException
	 */
	public static boolean createActivityAttribute(
			ActivityAttribute activityAttributeBO)
			throws DataMediatorException
	{
		final String METHOD_NAME = "createActivityAttribute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		boolean createdEntry = false;

		PhysicalDataContainer pdc = getActivityAttributesContainer(activityAttributeBO
				.getId().toString());
		Dmactattr activityAttributes = getActivityAttributes(pdc);
		// At most one attribute row per activity is expected, because only the first row is read.
		// A new row is inserted through a separate empty container, while an existing row is
		// updated in place.
		if (activityAttributes == null)
		{
			//DMACTATTR does not exists, so create it now
			PhysicalDataContainer insertContainer = MarketingMetadata
					.getDataServiceFacade().getEmptyPhysicalDataContainer();
			Dmactattr activityAttributeInsertStmt = (Dmactattr) insertContainer
					.createPhysicalObject(null, Dmactattr.class);
			activityAttributeInsertStmt.setDmactivity_id(activityAttributeBO
					.getId());
			activityAttributeInsertStmt.setProcessed(activityAttributeBO
					.getProcessed());
			activityAttributeInsertStmt.setStoreent_id(activityAttributeBO
					.getStoreId());

			insertContainer.save();

			// True means a row was inserted, and false means an existing processed value was
			// overwritten.
			createdEntry = true;
		}
		else
		{
			activityAttributes.setProcessed(activityAttributeBO.getProcessed());

			pdc.save();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return createdEntry;
	}

	/**
	 * Find whether an activity is processed or not.
	 * 
	 * @param activityId
	 * @return  (boolean) true (if processed), false (if not processed)
	 */
	public static boolean getActivityProcessed(String activityId)
			throws DataMediatorException
	{
		final String METHOD_NAME = "getActivityProcessed";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, activityId);
		}

		boolean returnValue = false;
		PhysicalDataContainer attributeContainer = getActivityAttributesContainer(activityId);
		Dmactattr physicalDOActivityAttributes = getActivityAttributes(attributeContainer);
		if (physicalDOActivityAttributes == null)
		{
			//no such row exists
			//therefore, the activity has not been processed at this time.
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
						"No activity attribute row found.");
			}
		}
		else
		{
			Timestamp processed = (Timestamp) physicalDOActivityAttributes
					.getProcessed();
			// A row that exists but has a null processed time still counts as not processed.
			if (processed == null)
			{
				//no processed time
				//therefore, the activity has not been processed at this time.
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(
							Level.FINE,
							CLASSNAME,
							METHOD_NAME,
							"Activity attribute row found, but processed is null");
				}
			}
			else
			{
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"Activity has already been processed.");
				}
				returnValue = true;
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return returnValue;
	}

	/**
	 * Finds an array of activity instance identifiers (Integer objects) for all activities
	 * that should begin processing in the system based on the current time.
	 * 
	 * @param activityType
	 *            The activity type to search for.
	 * @param currentTime
	 *            The current system time.
	 * @return An array of activity identifiers for which to begin processing.
	 * @throws DataMediatorException
	 */
	public static Integer[] findActivitiesToStart(Short activityType,
			Timestamp currentTime) throws DataMediatorException
	{
		final String METHOD_NAME = "findActivitiesToStart";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		Integer[] activityIds = null;

		try
		{
			// create selection criteria
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria
					.setComponentId("com.ibm.commerce.marketing");
			selectionCriteria
					.setXPathKey(FIND_ACTIVE_ACTIVITIES_TO_START_XPATH);
			selectionCriteria
					.setAccessProfile(FIND_ACTIVE_ACTIVITIES_TO_START_ACCESS_PROFILE);
			selectionCriteria.setXPathParameter(new RelationalExpression(
					XPATH_PARAMETER_ACTIVITY_TYPE, activityType.toString()));
			selectionCriteria.setXPathParameter(new RelationalExpression(
					XPATH_PARAMETER_START_DATE, currentTime.toString()));

			List physicalDOList = MarketingMetadata.getDataServiceFacade()
					.getPhysicalDataContainer(selectionCriteria)
					.getPhysicalObjects();

			final int len = physicalDOList == null ? 0 : physicalDOList.size();
			if (len > 0 && physicalDOList != null)
			{
				// Translate physical data objects into array of Integers
				Dmactivity physicalDO;
				final ArrayList tempActivityIds = new ArrayList(len);
				for (int loop = 0; loop < len; loop++)
				{
					physicalDO = (Dmactivity) physicalDOList.get(loop);

					// exclude activities that have already been processed
					int activityId = physicalDO.getDmactivity_id();
					// Each candidate needs its own DMACTATTR query. Activities with a processed
					// timestamp are dropped, so only never-processed activities are started.
					if (!getActivityProcessed(String.valueOf(activityId)))
					{
						tempActivityIds.add(new Integer(activityId));
					}
				}

				// When rows were found the result is an array, possibly empty if every row is
				// already processed. It is null when nothing matched or an exception was logged.
				activityIds = new Integer[tempActivityIds.size()];
				activityIds = (Integer[]) tempActivityIds.toArray(activityIds);
			}
			else
			{
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"No activities to start.");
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

		return activityIds;
	}

	/**
	 * Finds an array of activity instance identifiers (Integer objects) for all activities
	 * that should end processing in the system based on the current time.
	 * 
	 * @param currentTime
	 *            The current system time.
	 * @return An array of activity identifiers for which to end processing.
	 * @throws DataMediatorException
	 */
	public static Integer[] findExpiredActivities(Timestamp currentTime)
			throws DataMediatorException
	{
		final String METHOD_NAME = "findExpiredActivities";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		Integer[] activityIds = null;

		try
		{
			// create selection criteria
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria
					.setComponentId("com.ibm.commerce.marketing");
			selectionCriteria.setXPathKey(FIND_EXPIRED_ACTIVITIES_XPATH);
			selectionCriteria
					.setAccessProfile(FIND_ACTIVE_ACTIVITIES_TO_START_ACCESS_PROFILE);
			selectionCriteria.setXPathParameter(new RelationalExpression(
					XPATH_PARAMETER_END_DATE, currentTime.toString()));

			List physicalDOList = MarketingMetadata.getDataServiceFacade()
					.getPhysicalDataContainer(selectionCriteria)
					.getPhysicalObjects();

			final int len = physicalDOList == null ? 0 : physicalDOList.size();
			if (len > 0 && physicalDOList != null)
			{
				// Translate physical data objects into array of Integers
				Dmactivity physicalDO;
				final ArrayList tempActivityIds = new ArrayList(len);
				for (int loop = 0; loop < len; loop++)
				{
					physicalDO = (Dmactivity) physicalDOList.get(loop);
					int activityId = physicalDO.getDmactivity_id();
					tempActivityIds.add(new Integer(activityId));
				}

				activityIds = new Integer[tempActivityIds.size()];
				activityIds = (Integer[]) tempActivityIds.toArray(activityIds);
			}
			else
			{
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"No expired activities.");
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

		return activityIds;
	}

	/**
	 * Finds an array of activities that contain the business object parameter name and
	 * value in the campaign element.
	 * 
	 * If businessObjectValue is null, then only the business object parameter name is
	 * used and all stores are searched.
	 * 
	 * @param businessObject
	 *            The value used for matching against the campaign element variable name.
	 * @param businessObjectValue
	 *            The value used for matching against the campaign element value. If null,
	 *            then only the name is used.
	 * @param storeIds
	 *            (Optional) The stores to search in.
	 * @return An array of Activity instances, otherwise null if none exist.
	 * @throws DataMediatorException
	 */
	public static Dmactivity[] findActivitiesAssociatedWithBusinessObject(
			String businessObject, String businessObjectValue, Integer[] storeIds)
			throws DataMediatorException
	{
		final String METHOD_NAME = "findActivitiesAssociatedWithBusinessObject";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]
			{ businessObject, businessObjectValue, storeIds });
		}

		Dmactivity[] activities = null;

		try
		{
			// create selection criteria
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria
					.setComponentId("com.ibm.commerce.marketing");
			// A null value switches to a name-only query that has no store filter. A store list is
			// used only when a value is also given.
			if (businessObjectValue == null)
			{
				if (traceEnabled)
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"check for parameter in all stores");
				}
				selectionCriteria.setXPathKey(FIND_ACTIVITY_BY_ELEMENT_NVP_NAME_XPATH);
				selectionCriteria
						.setAccessProfile(FIND_ACTIVITY_BY_ELEMENT_NVP_ACCESS_PROFILE);
				selectionCriteria.setXPathParameter(new RelationalExpression(
						XPATH_PARAMETER_NAME, businessObject));
			}
			else
			{
				if (storeIds != null && storeIds.length > 0)
				{
					selectionCriteria
							.setXPathKey(FIND_ACTIVITY_BY_ELEMENT_NVP_AND_CHILD_STORES_XPATH);
					// The Integer store ids are copied into a list so they can be passed as a
					// single multi-valued UniqueID parameter.
					List childStoreIds = new ArrayList(storeIds.length);
					for (int i = 0; i < storeIds.length; i++)
					{
						childStoreIds.add(storeIds[i]);
					}
					selectionCriteria
							.setXPathParameter(new RelationalExpression(
									XPATH_PARAMETER_UNIQUE_ID,
									childStoreIds));
					if (traceEnabled)
					{
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"check for parameter in all parent and child stores");
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"child stores:" + childStoreIds.toString());
					}
				}
				else
				{
					selectionCriteria
							.setXPathKey(FIND_ACTIVITY_BY_ELEMENT_NVP_XPATH);
					if (traceEnabled)
					{
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"check for parameter in current store and above");
					}
				}
				selectionCriteria
						.setAccessProfile(FIND_ACTIVITY_BY_ELEMENT_NVP_ACCESS_PROFILE);
				selectionCriteria.setXPathParameter(new RelationalExpression(
						XPATH_PARAMETER_NAME, businessObject));
				selectionCriteria
						.setXPathParameter(new RelationalExpression(
								XPATH_PARAMETER_VALUE, businessObjectValue));
			}

			List physicalDOList = MarketingMetadata.getDataServiceFacade()
					.getPhysicalDataContainer(selectionCriteria)
					.getPhysicalObjects();

			final int len = physicalDOList == null ? 0 : physicalDOList.size();
			if (len > 0 && physicalDOList != null)
			{
				activities = new Dmactivity[len];
				activities = (Dmactivity[]) physicalDOList.toArray(activities);
			}
			else
			{
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"No activities found.");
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

		return activities;
	}

	/**
	 * Retrieves the campaign name for the associated campaign ID from the database.
	 * 
	 * @param campaignId
	 *            The campaign identifier to search on.
	 * @return The name of the campaign associated to the campaign ID.
	 * @throws DataMediatorException
	 */
	protected static String getCampaignName(Integer campaignId)
			throws DataMediatorException
	{
		final String METHOD_NAME = "getCampaignName";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, campaignId);
		}

		// A null campaign id returns null before any query is made.
		if (campaignId == null)
		{
			// Campaign ID not set; cannot resolve name.
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}
			return null;
		}

		String resultCampaignName = null;

		try
		{
			// create selection criteria
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria
					.setComponentId("com.ibm.commerce.marketing");
			selectionCriteria.setXPathKey(FIND_CAMPAIGN_BY_CAMPAIGN_ID_XPATH);
			selectionCriteria
					.setAccessProfile(FIND_CAMPAIGN_NAME_BY_CAMPAIGN_ID_ACCESS_PROFILE);
			selectionCriteria.setXPathParameter(new RelationalExpression(
					XPATH_PARAMETER_UNIQUE_ID, campaignId.toString()));

			List physicalDOList = MarketingMetadata.getDataServiceFacade()
					.getPhysicalDataContainer(selectionCriteria)
					.getPhysicalObjects();

			// Only the first matching campaign supplies the name.
			if (physicalDOList != null && physicalDOList.size() > 0)
			{
				Dmcampaign physicalDO = (Dmcampaign) physicalDOList.get(0);
				resultCampaignName = physicalDO.getName();
			}
			else
			{
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"No campaign found.");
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

		return resultCampaignName;
	}

	/**
	 * Retrieves the activity with the specified identifier.
	 * 
	 * @param activityId
	 *            The identifier of the activity to lookup.
	 * @return The activity; null if it cannot be found or an error occurs.
	 * @throws DataMediatorException
	 */
	public static Activity findActivityById(Integer activityId)
			throws DataMediatorException
	{
		final String METHOD_NAME = "findActivityById";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, activityId);
		}

		Activity resultActivity = null;

		try
		{
			PhysicalDataContainer pdc = getActivityContainer(activityId);
			Dmactivity physicalDO = getActivity(pdc, activityId);
			// A missing activity and a swallowed exception both produce null.
			if (physicalDO == null)
			{
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"No activity.");
				}
			}
			else
			{
				resultActivity = new Activity();

				// set ID from looked up value
				resultActivity.setId(new Integer(physicalDO.getDmactivity_id()));

				// set store from looked up value
				resultActivity.setStoreId(new Integer(physicalDO
						.getStoreent_id()));

				// set activity name from looked up value
				resultActivity.setName(physicalDO.getName());

				// set activity current version from looked up value
				resultActivity
						.setCurrentVersion(new Integer(physicalDO.getVersion()));

				// set activity published version from looked up value
				resultActivity
						.setPublishedVersion(new Integer(physicalDO
								.getPublished()));

				// set activity state from looked up value
				resultActivity
						.setState(new Short(physicalDO.getState()));

				// set Campaign ID
				resultActivity.setCampaignId(physicalDO.getDmcampaign_id());

				// set Campaign Name from looked up value
				resultActivity
						.setCampaignName(getCampaignName(resultActivity
								.getCampaignId()));

				// set activity start date from looked up value
				resultActivity.setStartDate((Timestamp) physicalDO
						.getStartdate());

				// set activity end date from looked up value
				resultActivity.setEndDate((Timestamp) physicalDO.getEnddate());

				// set activity priority from looked up value
				resultActivity.setPriority(new Short(physicalDO
						.getPriority()));

				// set activity repeatable from looked up value
				resultActivity.setRepeatable(new Short(physicalDO
						.getRepeatable()));

				// set activity type from looked up value
				resultActivity.setActivityType(new Short(physicalDO
						.getDmacttype_id()));

				if (physicalDO.getDmtemplatetype_id() != null)
				{
					resultActivity.setTemplateType(physicalDO
							.getDmtemplatetype_id());
				}
				else
				{
					resultActivity.setTemplateType(null);
				}

				//set experiment type from looked up value
				if (physicalDO.getDmexptype_id() != null)
				{
					resultActivity.setExperimentType(physicalDO
							.getDmexptype_id());
				}
				else
				{
					resultActivity.setExperimentType(null);
				}

				// set activity create date from looked up value
				resultActivity
						.setCreatedDate((Timestamp) physicalDO.getCreated());

				// set activity last update from looked up value
				resultActivity.setLastUpdate((Timestamp) physicalDO
						.getLastupdate());

				// set activity updated by from looked up value
				resultActivity.setLastUpdatedBy(physicalDO.getLastupdatedby());

				// set activity description from looked up value
				resultActivity.setDescription(physicalDO.getDescription());

				// set activity runtime XML from looked up value
				resultActivity.setFlowXml(physicalDO.getFlowxml());

				// set activity fields from look up values
				resultActivity.setField1(physicalDO.getField1());
				resultActivity.setField2(physicalDO.getField2());
				resultActivity.setField3(physicalDO.getField3());
				resultActivity.setField4(physicalDO.getField4());

				// set marketing spot behavior from looked up value
				resultActivity
						.setMarketingSpotBehavior((int) physicalDO
								.getBehavior());

				//set the activity format based on activity type.
				Dmacttype activityType = physicalDO
						.getDmacttypeForDmactivity();
				// The format is set only when the activity type relation resolves, and it is
				// otherwise left at the Activity default.
				if (activityType != null)
				{
					resultActivity.setActivityFormat(activityType.getType_());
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

		return resultActivity;
	}

	/**
	 * Creates the initial experiment family relationship.
	 * 
	 * @param activityId
	 *            The activity ID to create as an experiment family.
	 * @throws DataMediatorException
	 */
	public static void createExperimentFamily(Integer activityId)
			throws DataMediatorException
	{
		final String METHOD_NAME = "createExperimentFamily";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]
			{ activityId });
		}

		PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade()
				.getEmptyPhysicalDataContainer();
		Dmexpfamily experimentFamily = (Dmexpfamily) pdc
				.createPhysicalObject(null, Dmexpfamily.class);

		// Setup initial family member as itself.
		experimentFamily.setDmactivity_id(activityId);
		// A new family has the activity as its own family id and as member one, so later members
		// can be ordered after it.
		experimentFamily.setFamily_id(activityId);
		experimentFamily.setSeq(SEQUENCE_ONE);
		pdc.save();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}

	/**
	 * Finds the marketing spot order definition for the store, marketing spot and content type.
	 * 
	 * @param storeId
	 *            The store ID to check for configuration.
	 * @param emsId
	 *            The marketing spot ID; null to ignore the marketing spot.
	 * @param contentType
	 *            The content type to check configuration for.
	 * @return The marketing spot order; an empty order if the content should not be
	 *         ordered; null if no configuration exists.
	 * @throws Exception
	 */
	public static MarketingSpotOrder findMarketingSpotOrder(Integer storeId,
			Integer emsId, String contentType) throws Exception
	{
		final String METHOD_NAME = "findMarketingSpotOrder";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]
			{ storeId, emsId, contentType });
		}

		try
		{
			// create selection criteria
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria
					.setComponentId("com.ibm.commerce.marketing");
			selectionCriteria.setAccessProfile(FIND_SPOTORDER_COMMAND_ACCESS_PROFILE);
			selectionCriteria
					.setXPathParameter(new RelationalExpression(
							XPATH_PARAMETER_CONTENTTYPE, contentType));
			selectionCriteria
					.setXPathParameter(new RelationalExpression(
							XPATH_PARAMETER_STOREENT_ID, storeId.toString()));

			// With a null spot id the lookup matches on store and content type only.
			if (emsId != null)
			{
				selectionCriteria
						.setXPathKey(FIND_SPOTORDER_COMMAND_XPATH_CONTENTTYPE_SPOT_AND_STORE);
				selectionCriteria
						.setXPathParameter(new RelationalExpression(
								XPATH_PARAMETER_EMSPOT_ID, emsId.toString()));
			}
			else
			{
				selectionCriteria
						.setXPathKey(FIND_SPOTORDER_COMMAND_XPATH_CONTENTTYPE_AND_STORE);
			}

			List physicalDOList = MarketingMetadata.getDataServiceFacade()
					.getPhysicalDataContainer(selectionCriteria)
					.getPhysicalObjects();

			// Only the first matching command row is used if several match.
			if (physicalDOList != null && physicalDOList.size() > 0)
			{
				// Determine interface name
				Dmemspotcmd physicalDO = (Dmemspotcmd) physicalDOList.get(0);
				Integer spotOrderId = physicalDO.getDmemspotord_id();

				// A configuration row with no spot order id means this content is not to be
				// ordered. An empty order is returned so callers can tell this apart from a
				// missing configuration, which returns null.
				if (spotOrderId == null)
				{
					if (traceEnabled)
					{
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"Do not order this content in this spot.");
					}
					// Return a blank object so the caller can tell this apart from
					// a missing configuration.
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
					{
						LOGGER.exiting(CLASSNAME, METHOD_NAME);
					}
					return new MarketingSpotOrder();
				}

				// create selection criteria
				SelectionCriteria selectionCriteriaInterface = new SelectionCriteria();
				selectionCriteriaInterface
						.setComponentId("com.ibm.commerce.marketing");
				selectionCriteriaInterface
						.setXPathKey(FIND_SPOTORDER_INTERFACE_XPATH);
				selectionCriteriaInterface
						.setAccessProfile(FIND_SPOTORDER_INTERFACE_ACCESS_PROFILE);
				selectionCriteriaInterface
						.setXPathParameter(new RelationalExpression(
								XPATH_PARAMETER_DMEMSPOTORD_ID, spotOrderId
										.toString()));

				List physicalDOListInterface = MarketingMetadata
						.getDataServiceFacade().getPhysicalDataContainer(
								selectionCriteriaInterface).getPhysicalObjects();

				// If the referenced DMEMSPOTORD row is missing, control falls through and the
				// method returns null, the same as having no configuration.
				if (physicalDOListInterface.size() > 0)
				{
					String interfaceName = ((Dmemspotord) physicalDOListInterface
							.get(0)).getInterfacename();
					MarketingSpotOrder marketingSpotOrder = new MarketingSpotOrder();
					marketingSpotOrder.setInterfaceName(interfaceName);

					if (traceEnabled)
					{
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"spot order interface=" + interfaceName);
					}

					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
					{
						LOGGER.exiting(CLASSNAME, METHOD_NAME);
					}

					return marketingSpotOrder;
				}
			}
			else
			{
				if (traceEnabled)
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"No spot order configured.");
				}
			}
		}
		catch (Exception e)
		{
			// Errors are logged and swallowed, so a failure also results in null despite the
			// throws clause.
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return null;
	}

	/**
	 * Finds the marketing spot order definition for the store and content type.
	 * 
	 * @param storeId
	 *            The store ID to check for configuration.
	 * @param contentType
	 *            The content type to check configuration for.
	 * @return The marketing spot order; null if no configuration exists.
	 * @throws Exception
	 */
	public static MarketingSpotOrder findMarketingSpotOrder(Integer storeId,
			String contentType) throws Exception
	{
		return findMarketingSpotOrder(storeId, null, contentType);
	}

	/**
	 * Returns a campaign container.
	 * 
	 * @return The campaign container.
	 * @throws DataMediatorException
	 */
	public static PhysicalDataContainer getCampaignContainer(Integer campaignId)
			throws DataMediatorException
	{
		final String METHOD_NAME = "getCampaignContainer(Integer)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, campaignId);
		}

		// create selection criteria
		SelectionCriteria selectionCriteria = new SelectionCriteria();
		selectionCriteria
				.setComponentId("com.ibm.commerce.marketing");
		selectionCriteria.setXPathKey(FIND_CAMPAIGN_BY_CAMPAIGN_IDS_XPATH);
		selectionCriteria.setAccessProfile(FIND_DETAILS_ACCESS_PROFILE);
		selectionCriteria.setXPathParameter(new RelationalExpression(
				XPATH_PARAMETER_UNIQUE_ID, campaignId.toString()));

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return MarketingMetadata.getDataServiceFacade()
				.getPhysicalDataContainer(selectionCriteria);
	}

	/**
	 * Remove campaign from activities.
	 * 
	 * @param campaignId
	 *            The campaign ID of the to be deleted campaign.
	 * @throws DataMediatorException
	 */
	public static void removeCampaignFromActivities(String campaignId)
			throws DataMediatorException
	{
		final String METHOD_NAME = "removeCampaignFromActivities(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, campaignId);
		}

		// create selection criteria
		SelectionCriteria selectionCriteria = new SelectionCriteria();
		selectionCriteria
				.setComponentId("com.ibm.commerce.marketing");
		selectionCriteria.setXPathKey(FETCH_ACTIVITIES_IN_CAMPAIGN);
		selectionCriteria.setAccessProfile(FETCH_ACTIVITIES_IN_CAMPAIGN_ACCESS_PROFILE);
		// The campaign id is passed as a string unchanged, so its format must match what the query
		// expects.
		selectionCriteria.setXPathParameter(new RelationalExpression(
				XPATH_PARAMETER_UNIQUE_ID, campaignId));
		// Retrieve all the activities instance for the campaign
		PhysicalDataContainer activityPdc = MarketingMetadata
				.getDataServiceFacade().getPhysicalDataContainer(
						selectionCriteria);
		List physicalDOList = activityPdc.getPhysicalObjects();
		final int len = physicalDOList == null ? 0 : physicalDOList.size();
		if (len > 0 && physicalDOList != null)
		{
			Dmactivity activityPhysicalDo;
			for (int loop = 0; loop < len; loop++)
			{
				activityPhysicalDo = (Dmactivity) physicalDOList.get(loop);

				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"update campaignId to null in activity: "
									+ activityPhysicalDo.getDmactivity_id());
				}
				// All activities of the campaign are detached in memory first and then written
				// with a single save. Nothing is saved when the campaign has no activities.
				activityPhysicalDo.setDmcampaign_id(null);
			}
			activityPdc.save();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}

	/**
	 * Returns a campaigns container.
	 * 
	 * @return The campaigns container.
	 * @throws DataMediatorException
	 */
	public static PhysicalDataContainer getCampaignContainer(List campaignIdList,
			String updateAccessProfile) throws DataMediatorException
	{
		final String METHOD_NAME = "getCampaignContainer(List, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, campaignIdList);
		}

		// create selection criteria
		SelectionCriteria selectionCriteria = new SelectionCriteria();
		selectionCriteria
				.setComponentId("com.ibm.commerce.marketing");
		selectionCriteria.setXPathKey(FIND_CAMPAIGN_BY_CAMPAIGN_IDS_XPATH);
		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
				"The update access profile name: " + updateAccessProfile);
		selectionCriteria.setAccessProfile(updateAccessProfile);
		selectionCriteria.setXPathParameter(new RelationalExpression(
				XPATH_PARAMETER_UNIQUE_ID, campaignIdList));

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return MarketingMetadata.getDataServiceFacade()
				.getPhysicalDataContainer(selectionCriteria);
	}

	/**
	 * Get a particular campaign.
	 * 
	 * @return The campaign; null if not found.
	 * @throws DataMediatorException
	 */
	public static Dmcampaign getCampaign(PhysicalDataContainer pdc,
			Integer campaignId) throws DataMediatorException
	{
		final String METHOD_NAME = "getCampaign";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, campaignId);
		}

		Dmcampaign campaign = null;

		List physicalDOList = pdc.getPhysicalObjects();
		if (physicalDOList.size() > 0)
		{
			Dmcampaign aPhysicalEntity;
			for (Iterator physicalDOListIterator = physicalDOList.iterator(); physicalDOListIterator
					.hasNext();)
			{
				aPhysicalEntity = (Dmcampaign) physicalDOListIterator.next();
				if (campaignId.intValue() == aPhysicalEntity.getDmcampaign_id())
				{
					campaign = aPhysicalEntity;
					if (LoggingHelper.isTraceEnabled(LOGGER))
					{
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"Physical Entity found for Campaign noun with campaignId: "
										+ campaignId);
					}
					break;
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return campaign;
	}

	/**
	 * Returns an email template container.
	 * 
	 * @return The email template container.
	 * @throws DataMediatorException
	 */
	public static PhysicalDataContainer getEmailTemplateContainer(
			Integer emailTemplateId) throws DataMediatorException
	{
		final String METHOD_NAME = "getEmailTemplateContainer(Integer)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, emailTemplateId);
		}

		// create selection criteria
		SelectionCriteria selectionCriteria = new SelectionCriteria();
		selectionCriteria
				.setComponentId("com.ibm.commerce.marketing");
		selectionCriteria
				.setXPathKey(FIND_EMAIL_TEMPLATE_BY_EMAIL_TEMPLATE_ID_XPATH);
		selectionCriteria
				.setAccessProfile(FIND_EMAIL_TEMPLATE_SUMMARY_BY_EMAIL_TEMPLATE_ID_ACCESS_PROFILE);
		selectionCriteria.setXPathParameter(new RelationalExpression(
				XPATH_PARAMETER_UNIQUE_ID, emailTemplateId.toString()));

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return MarketingMetadata.getDataServiceFacade()
				.getPhysicalDataContainer(selectionCriteria);
	}

	/**
	 * Returns an email template container.
	 * 
	 * @return The email template container.
	 * @throws DataMediatorException
	 */
	public static PhysicalDataContainer getEmailTemplateContainer(
			List emailTemplateIdList, String updateAccessProfile)
			throws DataMediatorException
	{
		final String METHOD_NAME = "getEmailTemplateContainer(List, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, emailTemplateIdList);
		}

		// create selection criteria
		SelectionCriteria selectionCriteria = new SelectionCriteria();
		selectionCriteria
				.setComponentId("com.ibm.commerce.marketing");
		selectionCriteria
				.setXPathKey(FIND_EMAIL_TEMPLATE_BY_EMAIL_TEMPLATE_ID_XPATH);
		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
				"The update access profile name: " + updateAccessProfile);
		selectionCriteria.setAccessProfile(updateAccessProfile);
		selectionCriteria.setXPathParameter(new RelationalExpression(
				XPATH_PARAMETER_UNIQUE_ID, emailTemplateIdList));

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return MarketingMetadata.getDataServiceFacade()
				.getPhysicalDataContainer(selectionCriteria);
	}

	/**
	 * Returns the email template with the given id from the container.
	 * 
	 * @return The email template; null if not found.
	 * @throws DataMediatorException
	 */
	public static Emlmsg getEmailTemplate(PhysicalDataContainer pdc,
			Integer emailTemplateId) throws DataMediatorException
	{
		final String METHOD_NAME = "getEmailTemplate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, emailTemplateId);
		}

		Emlmsg emailTemplate = null;

		List physicalDOList = pdc.getPhysicalObjects();
		if (physicalDOList.size() > 0)
		{
			Emlmsg aPhysicalEntity;
			for (Iterator physicalDOListIterator = physicalDOList.iterator(); physicalDOListIterator
					.hasNext();)
			{
				aPhysicalEntity = (Emlmsg) physicalDOListIterator.next();
				if (emailTemplateId.intValue() == aPhysicalEntity
						.getEmlmsg_id())
				{
					emailTemplate = aPhysicalEntity;
					if (LoggingHelper.isTraceEnabled(LOGGER))
					{
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"Physical Entity found for MarketingEmailTemplate noun with email template id: "
										+ emailTemplateId);
					}
					break;
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return emailTemplate;
	}

	/**
	 * Check for existing Activity by name.
	 * 
	 * @param activityName
	 *            The activity name to search for.
	 * @return The activity with the activity name, null if an activity cannot be found.
	 * @throws DataMediatorException
	 */
	public static Object checkForExistingActivity(String activityName)
			throws DataMediatorException
	{
		// Names longer than the column limit return null without a query, the same as "not found".
		// The limit is 64 here and for campaigns, 254 for email templates, and 256 for spots and
		// content.
		if (MarketingMetadata.invalidStringLength(activityName, MarketingMetadata.STRING_LENGTH_64))
		{
			return null;
		}

		return checkForExistingObjectInStore(
				FIND_ACTIVITY_BY_NAME_AND_STORE_XPATH,
				FIND_DETAILS_ACCESS_PROFILE, activityName);
	}

	/**
	 * Check for an existing campaign by name.
	 * 
	 * @param campaignName
	 *            The campaign name to search for.
	 * @return The campaign with the campaign name, null if a campaign cannot be found.
	 * @throws DataMediatorException
	 */
	public static Object checkForExistingCampaign(String campaignName)
			throws DataMediatorException
	{
		if (MarketingMetadata.invalidStringLength(campaignName, MarketingMetadata.STRING_LENGTH_64))
		{
			return null;
		}

		return checkForExistingObjectInStore(
				FIND_CAMPAIGN_BY_NAME_AND_STORE_XPATH,
				FIND_DETAILS_ACCESS_PROFILE, campaignName);
	}

	/**
	 * Check for an existing marketing spot by name and usage.
	 * 
	 * @param emspotName
	 *            The marketing spot name to search for.
	 * @param usage
	 *            The marketing spot usage.
	 * @return The marketing spot with the marketing spot name, null if a marketing spot
	 *         cannot be found.
	 * @throws DataMediatorException
	 */
	public static Object checkForExistingMarketingSpot(String emspotName,
			String usage) throws DataMediatorException
	{
		final String METHOD_NAME = "checkForExistingMarketingSpot";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]
			{ emspotName, usage });
		}

		if (MarketingMetadata.invalidStringLength(emspotName, MarketingMetadata.STRING_LENGTH_256))
		{
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}

			return null;
		}

		Object returnValue = null;

		// create selection criteria
		SelectionCriteria selectionCriteria = new SelectionCriteria();
		selectionCriteria
				.setComponentId("com.ibm.commerce.marketing");
		selectionCriteria
				.setXPathKey(FIND_MARKETINGSPOT_BY_NAME_AND_USAGE_XPATH);
		selectionCriteria.setAccessProfile(FIND_DETAILS_ACCESS_PROFILE);
		selectionCriteria.setXPathParameter(new RelationalExpression(
				XPATH_PARAMETER_NAME, emspotName));
		selectionCriteria.setXPathParameter(new RelationalExpression(
				XPATH_PARAMETER_USAGE, usage));

		PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade()
				.getPhysicalDataContainer(selectionCriteria);
		List physicalDOList = pdc.getPhysicalObjects();
		// A result is returned only when exactly one row matches. Two or more matches also yield
		// null, so duplicates read as absent.
		if (physicalDOList != null && physicalDOList.size() == 1)
		{
			returnValue = physicalDOList.get(0);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME, "returnValue: " + returnValue);
		}

		return returnValue;
	}

	/**
	 * Check for an existing email template by name.
	 * 
	 * @param emailTemplateName
	 *            The email template name to search for.
	 * @return The email template with the email template name, null if an email template
	 *         cannot be found.
	 * @throws DataMediatorException
	 */
	public static Object checkForExistingEmailTemplate(String emailTemplateName)
			throws DataMediatorException
	{
		if (MarketingMetadata.invalidStringLength(emailTemplateName, MarketingMetadata.STRING_LENGTH_254))
		{
			return null;
		}
		return checkForExistingObjectInStore(
				FIND_EMAIL_TEMPLATE_BY_NAME_AND_STORE_XPATH,
				FIND_SUMMARY_ACCESS_PROFILE, emailTemplateName);
	}

	/**
	 * Check for existing object using given XPath parameters and name
	 * 
	 * @param strXpath
	 * @param accessProfile
	 * @param name
	 * @return The object if exactly one matches; null otherwise.
	 * @throws DataMediatorException
	 */
	private static Object checkForExistingObjectInStore(String strXpath,
			String accessProfile, String name) throws DataMediatorException
	{
		final String METHOD_NAME = "checkForExistingObjectInStore";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]
			{ strXpath, accessProfile, name });
		}
		Object returnValue = null;

		// create selection criteria
		SelectionCriteria selectionCriteria = new SelectionCriteria();
		selectionCriteria
				.setComponentId("com.ibm.commerce.marketing");
		selectionCriteria.setXPathKey(strXpath);
		selectionCriteria.setAccessProfile(accessProfile);
		selectionCriteria.setXPathParameter(new RelationalExpression(
				XPATH_PARAMETER_NAME, name));

		PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade()
				.getPhysicalDataContainer(selectionCriteria);
		List physicalDOList = pdc.getPhysicalObjects();
		// Exactly one match is required. With zero or several matching rows, null is returned.
		if (physicalDOList != null && physicalDOList.size() == 1)
		{
			returnValue = physicalDOList.get(0);
		}

		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "returnValue: "
					+ returnValue);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
		return returnValue;
	}

	/**
	 * Checks if given activity is the current version in DMACTIVITY.
	 * 
	 * @param activity
	 * @return true if the activity is the current version; false otherwise.
	 */
	public static boolean checkIfActivityIsCurrentVersion(Dmactivity activity)
	{
		final String METHOD_NAME = "checkIfActivityIsCurrentVersion";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]
			{ activity });
		}

		//Assume it is not the current version until proven otherwise
		boolean activityIsCurrentVersion = false;
		try
		{
			//first check to see if it has a family.
			if (activity.getDmexpfamilyForDmactivity() == null)
			{
				//if no family, then this is the current version
				if (traceEnabled)
				{
					LOGGER
							.logp(Level.FINE, CLASSNAME, METHOD_NAME,
									"no family, so this is the current version");
				}
				activityIsCurrentVersion = true;
			}
			else
			{
				//it has a family, so check who is the current version
				// create selection criteria
				SelectionCriteria selectionCriteria = new SelectionCriteria();
				selectionCriteria
						.setComponentId("com.ibm.commerce.marketing");
				selectionCriteria
						.setXPathKey(ActivityPersistenceManager.FIND_ACTIVITY_NAME_FROM_FAMILY_ID_XPATH);
				selectionCriteria
						.setXPathParameter(new RelationalExpression(
								ActivityPersistenceManager.XPATH_PARAMETER_FAMILY_ID,
								Integer.toString(activity
										.getDmexpfamilyForDmactivity()
										.getFamily_id())));

				selectionCriteria
						.setAccessProfile(ActivityPersistenceManager.FIND_ACTIVITY_NAME_FROM_FAMILY_ID_ACCESS_PROFILE);

				List physicalDOList = MarketingMetadata
						.getDataServiceFacade()
						.getPhysicalDataContainer(selectionCriteria)
						.getPhysicalObjects();

				// Only the first activity returned for the family is compared. The activity is
				// current when that row's family entry points back to it.
				if (physicalDOList != null && physicalDOList.size() > 0)
				{
					Dmactivity currentActivityVersion = (Dmactivity) physicalDOList
							.get(0);
					if (currentActivityVersion.getDmexpfamilyForDmactivity() != null)
					{
						if (currentActivityVersion
								.getDmexpfamilyForDmactivity()
								.getDmactivity_id() == activity
								.getDmactivity_id())
						{
							if (traceEnabled)
							{
								LOGGER
										.logp(Level.FINE, CLASSNAME, METHOD_NAME,
												"current version is equal the activity");
							}
							activityIsCurrentVersion = true;
						}
					}
				}
				else
				{
					if (traceEnabled)
					{
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"No family row found.");
					}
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

		return activityIsCurrentVersion;
	}

	/**
	 * Returns a marketing content container.
	 * 
	 * @return The marketing content container.
	 * @throws DataMediatorException
	 */
	public static PhysicalDataContainer getMarketingContentContainer(
			Integer marketingContentId) throws DataMediatorException
	{
		final String METHOD_NAME = "getMarketingContentContainer(Integer)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, marketingContentId);
		}

		// create selection criteria
		SelectionCriteria selectionCriteria = new SelectionCriteria();
		selectionCriteria
				.setComponentId("com.ibm.commerce.marketing");
		selectionCriteria.setXPathKey(FIND_MARKETING_CONTENT_BY_ID_XPATH);
		selectionCriteria
				.setAccessProfile(FIND_MARKETING_CONTENT_BY_ID_ACCESS_PROFILE);
		selectionCriteria.setXPathParameter(new RelationalExpression(
				XPATH_PARAMETER_UNIQUE_ID, marketingContentId.toString()));

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return MarketingMetadata.getDataServiceFacade()
				.getPhysicalDataContainer(selectionCriteria);
	}

	/**
	 * Returns a marketing content container.
	 * 
	 * @return The marketing content container.
	 * @throws DataMediatorException
	 */
	public static PhysicalDataContainer getMarketingContentContainer(
			List marketingContentIdList, String updateAccessProfile)
			throws DataMediatorException
	{
		final String METHOD_NAME = "getMarketingContentContainer(List, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, marketingContentIdList);
		}

		// create selection criteria
		SelectionCriteria selectionCriteria = new SelectionCriteria();
		selectionCriteria
				.setComponentId("com.ibm.commerce.marketing");
		selectionCriteria.setXPathKey(FIND_MARKETING_CONTENT_BY_ID_XPATH);
		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
				"The update access profile name: " + updateAccessProfile);
		selectionCriteria.setAccessProfile(updateAccessProfile);
		selectionCriteria.setXPathParameter(new RelationalExpression(
				XPATH_PARAMETER_UNIQUE_ID, marketingContentIdList));

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return MarketingMetadata.getDataServiceFacade()
				.getPhysicalDataContainer(selectionCriteria);
	}

	/**
	 * Returns the marketing content with the given id from the container.
	 * 
	 * @return The marketing content; null if not found.
	 * @throws DataMediatorException
	 */
	public static Collateral getMarketingContent(PhysicalDataContainer pdc,
			Integer marketingContentId) throws DataMediatorException
	{
		final String METHOD_NAME = "getMarketingContent";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, marketingContentId);
		}

		Collateral marketingContent = null;

		List physicalDOList = pdc.getPhysicalObjects();
		if (physicalDOList.size() > 0)
		{
			Collateral aPhysicalEntity;
			for (Iterator physicalDOListIterator = physicalDOList.iterator(); physicalDOListIterator
					.hasNext();)
			{
				aPhysicalEntity = (Collateral) physicalDOListIterator.next();
				if (marketingContentId.intValue() == aPhysicalEntity
						.getCollateral_id())
				{
					marketingContent = aPhysicalEntity;
					if (LoggingHelper.isTraceEnabled(LOGGER))
					{
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"Physical Entity found for MarketingContent noun with id: "
										+ marketingContentId);
					}
					break;
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return marketingContent;
	}

	/**
	 * Check for an existing marketing content by name.
	 * 
	 * @param marketingContentName
	 *            The marketing content name to search for.
	 * @return the marketing content with the marketing content name, null if a marketing
	 *         content cannot be found.
	 * @throws DataMediatorException
	 */
	public static Object checkForExistingMarketingContent(
			String marketingContentName) throws DataMediatorException
	{
		if (MarketingMetadata.invalidStringLength(marketingContentName, MarketingMetadata.STRING_LENGTH_256))
		{
			return null;
		}
		return checkForExistingObjectInStore(
				FIND_MARKETING_CONTENT_BY_NAME_AND_STORE_XPATH,
				FIND_SUMMARY_ACCESS_PROFILE, marketingContentName);
	}

	/**
	 * Finds all experiment log entries for the desired store ID and user that fall within
	 * the experiment session length before the order time, skipping duplicates.
	 * 
	 * @param storeId
	 *            Store identifier.
	 * @param pznId
	 *            The user's unique personalization identifier.
	 * @param orderTime
	 *            The current order time.
	 * @return An array of experiment log entries.
	 * @throws DataMediatorException
	 */
	public static Dmexplog[] findExperimentLogEntries(Integer storeId,
			String pznId, Date orderTime) throws DataMediatorException
	{
		final String METHOD_NAME = "findExperimentLogEntries";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(
					CLASSNAME,
					METHOD_NAME,
					new Object[]
					{ storeId, pznId, orderTime });
		}

		Dmexplog[] explogEntries = null;

		try
		{
			// create selection criteria
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria
					.setComponentId("com.ibm.commerce.marketing");
			selectionCriteria.setXPathKey(FIND_EXPLOG_ENTRY_XPATH);
			selectionCriteria
					.setAccessProfile(FIND_EXPLOG_ENTRY_ACCESS_PROFILE);
			selectionCriteria
					.setXPathParameter(new RelationalExpression(
							XPATH_PARAMETER_PERSONALIZATIONID, pznId));
			selectionCriteria
					.setXPathParameter(new RelationalExpression(
							XPATH_PARAMETER_STOREENT_ID, storeId.toString()));

			List physicalDOList = MarketingMetadata.getDataServiceFacade()
					.getPhysicalDataContainer(selectionCriteria)
					.getPhysicalObjects();

			final int len = physicalDOList == null ? 0 : physicalDOList.size();
			if (len > 0 && physicalDOList != null)
			{
				// Get the results by creating a map to filter out duplicates
				final int MAP_SIZE = 1 + len * 100 / 75; // 75% capacity load factor
				final Map processedEntry = new HashMap(MAP_SIZE);
				final Map experimentSessionTime = new HashMap(MAP_SIZE);
				Dmexplog physicalDO;
				String experimentId; // Hold the value of experiment ID in String.
				Tuple key; // Hold all key values.
				String sessionLengthParam; // Hold the parameter value of session length.
				Integer sessionLength;
				Date marketingTime; // The creation time of the entry
				Calendar sessionStart; // Calculated session start time.

				final ArrayList tempExpLogEntries = new ArrayList(len);
				for (int loop = 0; loop < len; loop++)
				{
					physicalDO = (Dmexplog) physicalDOList.get(loop);

					// Get value of the experiment ID
					experimentId = Integer.toString(physicalDO
							.getExperiment_id());
					if (traceEnabled)
					{
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"experimentId=" + experimentId);
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"getValue=" + physicalDO.getValue());
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"getContenttype="
										+ physicalDO.getContenttype());
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"getClicked=" + physicalDO.getClicked());
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"getCreated=" + physicalDO.getCreated());
					}

					// Check for duplicate entry
					key = new Tuple(experimentId, Integer.toString(physicalDO
							.getTestelement_id()), physicalDO.getValue(),
							physicalDO.getContenttype(), Short
									.toString(physicalDO.getClicked()));
					if (traceEnabled)
					{
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "key="
								+ key);
					}

					//Check if it is a duplicated entry
					if (processedEntry.get(key) == null)
					{
						if (traceEnabled)
						{
							LOGGER
									.logp(Level.FINE, CLASSNAME, METHOD_NAME,
											"This is not a duplicate entry, need to check time");
						}
						//Check if we already know the session length for this experiment
						if (experimentSessionTime.get(experimentId) == null)
						{
							if (traceEnabled)
							{
								LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
										"need to get experiment session length");
							}
							//Check if it has a session length trigger parameter
							sessionLengthParam = TriggerHandlerPersistenceManager
									.findElementNVPByElementIdAndName(
											experimentId,
											"sessionLength");
							// A per-experiment "sessionLength" element value takes precedence over
							// the engine default. The value is parsed as an integer number of
							// seconds, and a non-numeric value throws here, which ends the whole
							// scan through the outer catch.
							if (sessionLengthParam != null)
							{
								experimentSessionTime.put(experimentId,
										Integer.valueOf(sessionLengthParam));
							}
							else
							//No trigger parameter so get the default from configuration
							{
								experimentSessionTime
										.put(
												experimentId,
												MarketingEngine
														.singleton()
														.getDefaultSessionLength());
							}
						}
						//Test to see if the entry occurred within the session length
						marketingTime = new Date(physicalDO.getCreated()
								.getTime());
						sessionLength = (Integer) experimentSessionTime
								.get(experimentId);
						if (traceEnabled)
						{
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
									"sessionLength=" + sessionLength);
						}
						// The window starts sessionLength seconds before the order time. For
						// example, an order at 12:30:00 with sessionLength 1800 gives a window
						// start of 12:00:00.
						sessionStart = Calendar.getInstance();
						sessionStart.setTime(orderTime);
						sessionStart.add(Calendar.SECOND, -sessionLength
								.intValue()); //transform it to negative when minus seconds from a calendar object
						if (traceEnabled)
						{
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
									"marketingTime=" + marketingTime);
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
									"sessionStart" + sessionStart);
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
									"orderTime=" + orderTime);
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
									"marketingTime="
											+ marketingTime.getClass()
													.getName());
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
									"sessionStart="
											+ sessionStart.getClass().getName());
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
									"getTime="
											+ sessionStart.getTime().getClass()
													.getName());
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
									"orderTime="
											+ orderTime.getClass().getName());
						}
						//If the entry occured within the session then add it to list
						if (marketingTime.compareTo(sessionStart.getTime()) >= 0
								&& marketingTime.compareTo(orderTime) <= 0)
						{
							tempExpLogEntries.add(physicalDO);
							processedEntry.put(key, Boolean.TRUE);
							if (traceEnabled)
							{
								LOGGER
										.logp(Level.FINE, CLASSNAME, METHOD_NAME,
												"within the session length, add to list");
							}
						}
						else
						{
							if (traceEnabled)
							{
								LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
										"outside the session length");
							}
						}
					}
					else
					{
						if (traceEnabled)
						{
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
									"duplicate entry");
						}
					}
				}

				//Convert ArrayList to an array
				explogEntries = new Dmexplog[tempExpLogEntries.size()];
				explogEntries = (Dmexplog[]) tempExpLogEntries
						.toArray(explogEntries);
			}
			else
			{
				if (traceEnabled)
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"No explog entries.");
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

		return explogEntries;
	}

	/**
	 * Deletes experiment log entries.
	 * 
	 * @param experimentIdList
	 *            List of Strings that represent experiment ids; null to delete using
	 *            only the created parameter.
	 * @param created
	 *            Creation date parameter passed to the delete query.
	 * @param deleteEntriesIn
	 *            If true, delete log entries for experiments in the list; if false,
	 *            delete log entries for experiments not in the list.
	 * @return The number of rows deleted.
	 * @throws SQLException
	 *             If a problem occurred deleting entries.
	 */
	public static int deleteExperimentLogEntries(List experimentIdList,
			String created, boolean deleteEntriesIn)
			throws QueryServiceApplicationException, SQLException
	{
		final String METHOD_NAME = "deleteExperimentLogEntries";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]
			{ experimentIdList, created });
		}

		// Build up experiment log entries delete.
		final JDBCQueryService experimentLogDelete = new JDBCQueryService(
				"com.ibm.commerce.marketing");

		// Build command parameters.
		final HashMap parameters = new HashMap(2);
		// The created value is wrapped in a one-element list because the query service takes a
		// list for every parameter.
		final ArrayList createdList = new ArrayList(1);
		createdList.add(created);
		parameters.put(PARAM_CREATED, createdList);

		// Execute IN deletions in batches of at most MAX_SIZE experiment ids.
		int rowsDeleted = 0;
		// In IN mode, ids are sent in batches of at most 200 per delete statement, which keeps each
		// generated IN list bounded. For example, 450 ids run as batches of 200, 200 and 50.
		if (experimentIdList != null)
		{
			final int MAX_SIZE = 200;
			boolean done = false;
			int remaining = experimentIdList.size();
			int processed = 0;
			// The same parameters map is reused for every batch, and each pass overwrites the
			// experiment id entry. An empty list still runs one delete with an empty sublist.
			while (!done)
			{
				if (deleteEntriesIn && remaining > MAX_SIZE)
				{
					parameters.put(PARAM_EXPERIMENT_ID, experimentIdList
							.subList(processed, processed + MAX_SIZE));
					processed = processed + MAX_SIZE;
					remaining = remaining - MAX_SIZE;
				}
				else
				{
					//Get all left
					parameters
							.put(PARAM_EXPERIMENT_ID, experimentIdList.subList(
									processed, experimentIdList.size()));
					done = true;
				}

				// In NOT IN mode the whole list is sent in a single delete, so a row is deleted
				// only if its experiment is missing from the whole list.
				if (deleteEntriesIn)
				{
					rowsDeleted += experimentLogDelete.executeUpdate(
							XPATH_EXPERIMENT_LOG_DELETE_ENTRIES_IN, parameters);
				}
				else
				{
					rowsDeleted += experimentLogDelete.executeUpdate(
							XPATH_EXPERIMENT_LOG_DELETE_ENTRIES_NOT_IN,
							parameters);
				}
			}
		}
		else
		{
			// A null id list deletes using only the created parameter, across all experiments.
			rowsDeleted = experimentLogDelete.executeUpdate(
					XPATH_EXPERIMENT_LOG_DELETE_ENTRIES_ALL, parameters);
		}

		if (traceEnabled)
		{
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "rowsDeleted="
					+ rowsDeleted);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return rowsDeleted;
	} // end of deleteExperimentLogEntries() method

	/**
	 * Helper method to update the current email content text for existing and new Email
	 * Content. On Oracle the body is written through a clob update processor.
	 * 
	 * @param astrEmailContentBody
	 *            The current email content text.
	 * @param aToEmailContent
	 *            The email content to update.
	 * @param abCreateNewEmailMessage
	 *            <code>true</code> only when Email Content is newly created;
	 *            <code>false</code> not creating new Email Content.
	 * @param alClobUpdateProcessors
	 *            List that receives the clob update processors used for Oracle's CLOB
	 *            handling.
	 */
	public static void updateEmailContent(String astrEmailContentBody,
			Emlcontent aToEmailContent, boolean abCreateNewEmailMessage,
			List alClobUpdateProcessors)
	{
		final String METHODNAME = "updateEmailContent(astrEmailContentBody, aToEmailContent, abCreateNewEmailMessage, alClobUpdateProcessors)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
			{ astrEmailContentBody, aToEmailContent, Boolean.valueOf(abCreateNewEmailMessage),
					alClobUpdateProcessors });
		}
		// A null body or a null content object makes this a no-op, so nothing is queued and
		// nothing is changed.
		if (astrEmailContentBody != null)
		{
			if (aToEmailContent != null)
			{
				/*
				 * See if the EMLCONTENT table is an Oracle implementation; use different
				 * approach to insert if creating new email content.
				 */
				if (DatabaseConnectionManager.instance().useOracle9(
						"com.ibm.commerce.marketing"))
				{
					// use Processor to update the Clob
					HashMap hmParams = new HashMap(2);
					hmParams.put(CLOUMN_NAME_EMLCONTENT_ID, String
							.valueOf(aToEmailContent.getEmlcontent_id()));
					OracleClobUpdateProcessor clobProcessor = new OracleClobUpdateProcessor(
							INITIALIZE_EMLBODY_FROM_EMLCONTENT_TO_EMPTY_CLOB,
							QUERY_EMLBODY_FROM_EMLCONTENT, hmParams,
							astrEmailContentBody,
							"com.ibm.commerce.marketing");
					alClobUpdateProcessors.add(clobProcessor);
					// A new row gets a placeholder body so the insert has a non-null value for the
					// processor to replace later. An existing row keeps its old body until the
					// processor runs.
					if (abCreateNewEmailMessage)
					{
						aToEmailContent.setEmlbody(DUMMY_CLOB_STRING
								+ ActivityPersistenceManager.class.getName());
					}
				}
				else
				{
					aToEmailContent.setEmlbody(astrEmailContentBody);
				} // end if/else Oracle JDBC
			} // end if (aToEmailContent != null)
		} // end if (astrEmailContentBody != null)
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	} // end updateEmailContent()

	/**
	 * Returns a marketing spot container.
	 * 
	 * @return The marketing spot container.
	 * @throws DataMediatorException
	 */
	public static PhysicalDataContainer getMarketingSpotContainer(
			List emspotIdList, String updateAccessProfile)
			throws DataMediatorException
	{
		final String METHOD_NAME = "getMarketingSpotContainer(List, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, emspotIdList);
		}

		// create selection criteria
		SelectionCriteria selectionCriteria = new SelectionCriteria();
		selectionCriteria
				.setComponentId("com.ibm.commerce.marketing");
		selectionCriteria
				.setXPathKey(FIND_MARKETINGSPOT_BY_MARKETINGSPOT_IDS_XPATH);
		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
				"The update access profile name: " + updateAccessProfile);
		selectionCriteria.setAccessProfile(updateAccessProfile);
		selectionCriteria.setXPathParameter(new RelationalExpression(
				XPATH_PARAMETER_UNIQUE_ID, emspotIdList));

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return MarketingMetadata.getDataServiceFacade()
				.getPhysicalDataContainer(selectionCriteria);
	}

	/**
	 * Returns the marketing spot with the given id from the container.
	 * 
	 * @return The marketing spot; null if not found.
	 * @throws DataMediatorException
	 */
	public static Emspot getMarketingSpot(PhysicalDataContainer pdc,
			Integer emspotId) throws DataMediatorException
	{
		final String METHOD_NAME = "getMarketingSpot";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, emspotId);
		}

		Emspot emspot = null;

		List physicalDOList = pdc.getPhysicalObjects();
		if (physicalDOList.size() > 0)
		{
			Emspot aPhysicalEntity;
			for (Iterator physicalDOListIterator = physicalDOList.iterator(); physicalDOListIterator
					.hasNext();)
			{
				aPhysicalEntity = (Emspot) physicalDOListIterator.next();
				if (emspotId.intValue() == aPhysicalEntity.getEmspot_id())
				{
					emspot = aPhysicalEntity;
					if (LoggingHelper.isTraceEnabled(LOGGER))
					{
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"Physical Entity found for Marketing Spot noun with emspotId: "
										+ emspotId);
					}
					break;
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return emspot;
	}

	/**
	 * Retrieves the MarketingSpot based on MarketingSpot Id
	 * 
	 * @param emsId
	 *            marketing spot Id
	 * @return The marketing spot associated with the emsId; null if none found.
	 */
	public static Emspot findMarketingSpotById(String emsId)
	{
		final String METHOD_NAME = "findMarketingSpotById";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]
			{ emsId });
		}

		Emspot marketingSpot = null;

		try
		{
			// The single id is wrapped in a list because the query takes a multi-valued UniqueID
			// parameter.
			List emspotIdList = new ArrayList(1);
			emspotIdList.add(emsId);

			// create selection criteria
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria
					.setComponentId("com.ibm.commerce.marketing");
			selectionCriteria
					.setXPathKey(FIND_MARKETINGSPOT_BY_MARKETINGSPOT_IDS_XPATH);
			selectionCriteria.setAccessProfile(FIND_DETAILS_ACCESS_PROFILE);
			selectionCriteria.setXPathParameter(new RelationalExpression(
					XPATH_PARAMETER_UNIQUE_ID, emspotIdList));

			List physicalDOList = MarketingMetadata.getDataServiceFacade()
					.getPhysicalDataContainer(selectionCriteria)
					.getPhysicalObjects();

			if (physicalDOList != null && physicalDOList.size() > 0)
			{
				marketingSpot = (Emspot) physicalDOList.get(0);
			}
			else
			{
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"No marketing spot found.");
				}
			}
		}
		catch (Exception e)
		{
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME, marketingSpot);
		}

		return marketingSpot;
	}

	/**
	 * Retrieves the MarketingSpot based on MarketingSpot name, store and usage
	 * 
	 * @param name
	 * @param usage
	 * @param storeId
	 * @return marketingSpot; null if none found
	 */
	public static Emspot findMarketingSpotByNameStoreAndUsage(String name,
			String usage, Integer storeId)
	{
		final String METHOD_NAME = "findMarketingSpotByNameStoreAndUsage";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]
			{ name, usage, storeId });
		}

		Emspot marketingSpot = null;

		try
		{
			// create selection criteria
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria
					.setComponentId("com.ibm.commerce.marketing");
			selectionCriteria
					.setXPathKey(FIND_MARKETINGSPOT_BY_MARKETINGSPOT_NAME_STORE_AND_USAGE_XPATH);
			selectionCriteria.setAccessProfile(FIND_DETAILS_ACCESS_PROFILE);
			selectionCriteria.setXPathParameter(new RelationalExpression(
					XPATH_PARAMETER_NAME, name));
			selectionCriteria.setXPathParameter(new RelationalExpression(
					XPATH_PARAMETER_UNIQUE_ID, storeId.toString()));
			selectionCriteria.setXPathParameter(new RelationalExpression(
					XPATH_PARAMETER_USAGE, usage));

			List physicalDOList = MarketingMetadata.getDataServiceFacade()
					.getPhysicalDataContainer(selectionCriteria)
					.getPhysicalObjects();

			// If several spots match, only the first is returned.
			if (physicalDOList != null && physicalDOList.size() > 0)
			{
				marketingSpot = (Emspot) physicalDOList.get(0);

			}
			else
			{
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"No marketing spot found.");
				}
			}
		}
		catch (Exception e)
		{
			// For STOREFEATURE and STOREFILEREF usages a failure must reach the caller, so it is
			// rethrown, with checked exceptions wrapped in RuntimeException. Other usages return
			// null after logging.
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
			// Store feature and store file reference lookups propagate failures.
			if ("STOREFEATURE".equals(usage)
					|| "STOREFILEREF".equals(usage))
			{
				if (e instanceof RuntimeException)
					throw (RuntimeException) e;
				throw new RuntimeException(e);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME, marketingSpot);
		}

		return marketingSpot;
	}

	/**
	 * Retrieves the MarketingSpot based on MarketingSpot Id and store.
	 * 
	 * @param emsId
	 *            marketingSpot Id
	 * @param storeId
	 * @return marketingSpot; null if none found
	 */
	public static Emspot findMarketingSpotByIdAndStore(Integer emsId,
			Integer storeId)
	{
		final String METHOD_NAME = "findMarketingSpotByIdAndStore";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]
			{ emsId, storeId });
		}

		Emspot marketingSpot = null;

		try
		{
			// create selection criteria
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria
					.setComponentId("com.ibm.commerce.marketing");
			selectionCriteria
					.setXPathKey(FIND_MARKETINGSPOT_BY_MARKETINGSPOT_ID_AND_STORE_XPATH);
			selectionCriteria.setAccessProfile(FIND_DETAILS_ACCESS_PROFILE);
			selectionCriteria.setXPathParameter(new RelationalExpression(
					XPATH_PARAMETER_SPOT_UNIQUE_ID, emsId.toString()));
			selectionCriteria.setXPathParameter(new RelationalExpression(
					XPATH_PARAMETER_STORE_UNIQUE_ID, storeId.toString()));

			List physicalDOList = MarketingMetadata.getDataServiceFacade()
					.getPhysicalDataContainer(selectionCriteria)
					.getPhysicalObjects();

			if (physicalDOList != null && physicalDOList.size() > 0)
			{
				marketingSpot = (Emspot) physicalDOList.get(0);

			}
			else
			{
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"No marketing spot found.");

				}
			}

		}
		catch (Exception e)
		{
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME, marketingSpot);
		}

		return marketingSpot;
	}

	/**
	 * Builds a map from spot name to spot id for the store and usage. The result is null when
	 * nothing is found or an error occurs, and a repeated name keeps the last id read.
	 */
	public static Map findMarketingSpotByStoreAndUsage(Integer storeId,
			String usage)
	{
		final String METHOD_NAME = "findMarketingSpotByStoreAndUsage";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]
			{ storeId, usage });
		}

		Map marketingSpotNames = null;

		try
		{
			// create selection criteria
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria
					.setComponentId("com.ibm.commerce.marketing");
			selectionCriteria
					.setXPathKey(FIND_MARKETINGSPOT_BY_STORE_AND_USAGE_XPATH);
			selectionCriteria.setAccessProfile(FIND_DETAILS_ACCESS_PROFILE);
			selectionCriteria.setXPathParameter(new RelationalExpression(
					XPATH_PARAMETER_UNIQUE_ID, storeId.toString()));
			selectionCriteria.setXPathParameter(new RelationalExpression(
					XPATH_PARAMETER_USAGE, usage));

			List physicalDOList = MarketingMetadata.getDataServiceFacade()
					.getPhysicalDataContainer(selectionCriteria)
					.getPhysicalObjects();

			if (physicalDOList != null && physicalDOList.size() > 0)
			{
				marketingSpotNames = new HashMap(physicalDOList.size());
				for (int loop = 0; loop < physicalDOList.size(); loop++)
				{
					Emspot physicalDO = (Emspot) physicalDOList.get(loop);
					// Spot names are used as keys, so two rows with the same name leave only the
					// later id.
					marketingSpotNames.put(physicalDO.getName(), physicalDO
							.getEmspot_id());
				}
			}
			else
			{
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"No marketing spot found.");
				}
			}
		}
		catch (Exception e)
		{
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME, marketingSpotNames);
		}

		return marketingSpotNames;

	}// end of findMarketingSpotByStoreAndUsage() method

	/**
	 * Find default content configured for a dynamic marketing spot.
	 * 
	 * @param storeId
	 *            Store ID to search.
	 * @param emsId
	 *            Marketing spot ID to retrieve default content.
	 * @return List of {@link com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean
	 *         EMarketingSpotDataBean}.
	 * @throws Exception
	 */
	public static List findMarketingSpotDefaultContent(Integer storeId,
			Integer emsId) throws Exception
	{
		final String METHOD_NAME = "findMarketingSpotDefaultContent";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]
			{ storeId, emsId });
		}

		List marketingSpotDefaultContent = null;
		try
		{
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria
					.setComponentId("com.ibm.commerce.marketing");
			selectionCriteria
					.setXPathKey(FIND_SPOT_DEFAULT_CONTENT_XPATH_SPOT_AND_STORE);
			selectionCriteria
					.setAccessProfile(FIND_SPOT_DEFAULT_CONTENT_ACCESS_PROFILE);
			selectionCriteria
					.setXPathParameter(new RelationalExpression(
							XPATH_PARAMETER_STOREENT_ID, storeId.toString()));
			selectionCriteria
					.setXPathParameter(new RelationalExpression(
							XPATH_PARAMETER_EMSPOT_ID, emsId.toString()));

			List physicalDOList = MarketingMetadata.getDataServiceFacade()
					.getPhysicalDataContainer(selectionCriteria)
					.getPhysicalObjects();

			final int len = physicalDOList == null ? 0 : physicalDOList.size();
			if (len > 0 && physicalDOList != null)
			{
				marketingSpotDefaultContent = new ArrayList(len);
				for (int loop = 0; loop < len; loop++)
				{
					Dmemspotdef physicalDO = (Dmemspotdef) physicalDOList
							.get(loop);

					// We don't have activities linked to default content; use ZERO
					// activities as default.

					EMarketingSpotDataBean spotDataBean = new EMarketingSpotDataBean(
							physicalDO.getContenttype(), physicalDO
									.getContent(), ActivityPersistenceManager.DEFAULT_ACTIVITY,
							ActivityPersistenceManager.DEFAULT_ACTIVITY);

					// populate for the property sequence
					spotDataBean.setNVP(NVP_KEY_DISPLAYSEQUENCE, String
							.valueOf(physicalDO.getSeq()));

					marketingSpotDefaultContent.add(spotDataBean);
				}
			}
			else
			{
				if (traceEnabled)
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"No default content configured.");
				}
			}
		}
		catch (Exception e)
		{
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME, marketingSpotDefaultContent);
		}

		// This method never returns null. No rows or a logged error both give an empty list.
		return marketingSpotDefaultContent == null ? new ArrayList(0)
				: marketingSpotDefaultContent;
	}

	/**
	 * Find default title content configured for a dynamic marketing spot.
	 * 
	 * @param storeId
	 *            Store ID to search.
	 * @param emsId
	 *            Marketing spot ID to retrieve default title content.
	 * @return List of {@link com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean
	 *         EMarketingSpotDataBean}.
	 * @throws Exception
	 */
	public static List findMarketingSpotDefaultTitleContent(Integer storeId,
			Integer emsId) throws Exception
	{
		final String METHOD_NAME = "findMarketingSpotDefaultTitleContent";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]
			{ storeId, emsId });
		}

		List marketingSpotDefaultTitleContent = null;
		try
		{
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria
					.setComponentId("com.ibm.commerce.marketing");
			selectionCriteria
					.setXPathKey(FIND_SPOT_DEFAULT_TITLE_CONTENT_XPATH_SPOT_AND_STORE);
			selectionCriteria
					.setAccessProfile(FIND_SPOT_DEFAULT_TITLE_CONTENT_SPOT_AND_STORE_ACCESS_PROFILE);
			selectionCriteria
					.setXPathParameter(new RelationalExpression(
							XPATH_PARAMETER_STOREENT_ID, storeId.toString()));
			selectionCriteria
					.setXPathParameter(new RelationalExpression(
							XPATH_PARAMETER_EMSPOT_ID, emsId.toString()));

			List physicalDOList = MarketingMetadata.getDataServiceFacade()
					.getPhysicalDataContainer(selectionCriteria)
					.getPhysicalObjects();

			final int len = physicalDOList == null ? 0 : physicalDOList.size();
			if (len > 0 && physicalDOList != null)
			{
				marketingSpotDefaultTitleContent = new ArrayList(len);

				for (Iterator physicalDOListIterator = physicalDOList
						.iterator(); physicalDOListIterator.hasNext();)
				{
					Dmemspotcolldef physicalDO = (Dmemspotcolldef) physicalDOListIterator
							.next();
					// A title is always of type MarketingContent, and the collateral id is passed
					// as its string form.
					String collateralId = Long.toString(physicalDO
							.getCollateral_id());
					// We don't have activities linked to default content; use ZERO
					// activities as default.
					EMarketingSpotDataBean spotDataBean = new EMarketingSpotDataBean(
							"MarketingContent", collateralId,
							ActivityPersistenceManager.DEFAULT_ACTIVITY,
							ActivityPersistenceManager.DEFAULT_ACTIVITY);
					marketingSpotDefaultTitleContent.add(spotDataBean);

				}
			}
			else
			{
				if (traceEnabled)
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"No default title content configured.");
				}
			}
		}
		catch (Exception e)
		{
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME,
					marketingSpotDefaultTitleContent);
		}

		// The same never-null rule holds, and an error yields an empty list.
		return marketingSpotDefaultTitleContent == null ? new ArrayList(0)
				: marketingSpotDefaultTitleContent;
	}

	/**
	 * Check for existing default content assigned to a marketing spot.
	 * 
	 * @param uniqueId
	 *            The unique id of the object to search for.
	 * @param contentType
	 *            The content type of the object to search for.
	 * @param spotId
	 *            The marketing spot id.
	 * @param storeId
	 *            The store id.
	 * @return The unique default content object if it exists; null, otherwise.
	 * @throws DataMediatorException
	 */

	public static Object checkForExistingDefaultContent(String uniqueId,
			String contentType, String spotId, String storeId)
			throws DataMediatorException
	{
		final String METHOD_NAME = "checkForExistingDefaultContent";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]
			{ uniqueId, contentType, spotId, storeId });
		}

		Object returnValue = null;

		// create selection criteria
		SelectionCriteria selectionCriteria = new SelectionCriteria();
		selectionCriteria
				.setComponentId("com.ibm.commerce.marketing");
		selectionCriteria
				.setXPathKey(FIND_SPOT_DEFAULT_CONTENT_XPATH_CONTENT_CONTENTTYPE_SPOT_STORE);
		selectionCriteria.setAccessProfile(FIND_SUMMARY_ACCESS_PROFILE);
		selectionCriteria.setXPathParameter(new RelationalExpression(
				XPATH_PARAMETER_CONTENT, uniqueId));
		selectionCriteria.setXPathParameter(new RelationalExpression(
				XPATH_PARAMETER_CONTENTTYPE, contentType));
		selectionCriteria.setXPathParameter(new RelationalExpression(
				XPATH_PARAMETER_EMSPOT_ID, spotId));
		selectionCriteria.setXPathParameter(new RelationalExpression(
				XPATH_PARAMETER_STOREENT_ID, storeId));

		PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade()
				.getPhysicalDataContainer(selectionCriteria);
		List physicalDOList = pdc.getPhysicalObjects();
		// Only a single exact match counts as existing, so several matching rows return null.
		if (physicalDOList != null && physicalDOList.size() == 1)
		{
			returnValue = physicalDOList.get(0);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME, "returnValue: "
					+ returnValue);
		}

		return returnValue;
	}

	/**
	 * Check for existing default title assigned to a marketing spot.
	 * 
	 * @param uniqueId
	 *            collateral Id of title
	 * @param spotId
	 *            id of marketing spot
	 * @param storeId
	 *            store id of spot
	 * @return the default title if it exists for given spot id and store id; null,
	 *         otherwise
	 * @throws DataMediatorException
	 */
	public static Object checkForExistingEMarketingSpotDefaultTitle(
			String uniqueId, String spotId, String storeId)
			throws DataMediatorException
	{
		final String METHOD_NAME = "checkForExistingDefaultContent";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]
			{ uniqueId, spotId, storeId });
		}

		Object returnValue = null;

		// create selection criteria
		SelectionCriteria selectionCriteria = new SelectionCriteria();
		selectionCriteria
				.setComponentId("com.ibm.commerce.marketing");
		selectionCriteria
				.setXPathKey(FIND_SPOT_DEFAULT_TITLE_XPATH_CONTENT_SPOT_AND_STORE);
		selectionCriteria
				.setAccessProfile(FIND_SPOT_DEFAULT_TITLE_CONTENT_SPOT_AND_STORE_ACCESS_PROFILE);
		selectionCriteria.setXPathParameter(new RelationalExpression(
				XPATH_PARAMETER_EMSPOT_ID, spotId));
		selectionCriteria.setXPathParameter(new RelationalExpression(
				XPATH_PARAMETER_STOREENT_ID, storeId));
		selectionCriteria.setXPathParameter(new RelationalExpression(
				XPATH_PARAMETER_COLLATERAL_ID, uniqueId));

		PhysicalDataContainer pdc = MarketingMetadata.getDataServiceFacade()
				.getPhysicalDataContainer(selectionCriteria);
		List physicalDOList = pdc.getPhysicalObjects();
		// The same single-match rule applies here, and multiple rows read as absent.
		if (physicalDOList != null && physicalDOList.size() == 1)
		{
			returnValue = physicalDOList.get(0);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME, "returnValue: "
					+ returnValue);
		}

		return returnValue;
	}

	/**
	 * Add a user to a segment.
	 * 
	 * @param personalizationId
	 *            The user's unique personalization identifier.
	 * @param segmentId
	 *            The segment ID to add the user to.
	 * @return True is the add was successful. Otherwise, false is returned.
	 */
	public static boolean addUserToSegment(String personalizationId,
			String segmentId)
	{
		final String METHOD_NAME = "addUserToSegment";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]
			{ personalizationId, segmentId });
		}

		boolean success = false;
		try
		{
			// Check if user is already assigned to the segment
			// create selection criteria
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria
					.setComponentId("com.ibm.commerce.marketing");
			selectionCriteria
					.setXPathKey(FIND_DMMBRGRPPZN_XPATH_MBRGRP_ID_AND_PERSONALIZATIONID);
			selectionCriteria.setAccessProfile(FIND_DETAILS_ACCESS_PROFILE);
			selectionCriteria.setXPathParameter(new RelationalExpression(
					XPATH_PARAMETER_MBRGRP_ID, segmentId));
			selectionCriteria.setXPathParameter(new RelationalExpression(
					XPATH_PARAMETER_PERSONALIZATIONID, personalizationId));

			List physicalDOList = MarketingMetadata.getDataServiceFacade()
					.getPhysicalDataContainer(selectionCriteria)
					.getPhysicalObjects();

			final int len = physicalDOList == null ? 0 : physicalDOList.size();
			// An existing membership returns false without inserting, so the same pair is never
			// added twice by this method.
			if (len > 0)
			{
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				{
					LOGGER.exiting(CLASSNAME, METHOD_NAME, "already in the segment");
				}
				return false;
			}

			// create the segment membership row
			PhysicalDataContainer insertContainer = MarketingMetadata
					.getDataServiceFacade().getEmptyPhysicalDataContainer();
			Dmmbrgrppzn memberGroupPersonalizationInsertStmt = (Dmmbrgrppzn) insertContainer
					.createPhysicalObject(null, Dmmbrgrppzn.class);
			// A non-numeric segment id throws here and is caught below, so the method returns
			// false and inserts nothing.
			memberGroupPersonalizationInsertStmt.setMbrgrp_id(Long
					.parseLong(segmentId));
			memberGroupPersonalizationInsertStmt
					.setPersonalizationid(personalizationId);

			insertContainer.save();

			success = true;
		}
		catch (Exception e)
		{
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return success;
	}

	/**
	 * Remove a user from a segment.
	 * 
	 * @param personalizationId
	 *            The user's unique personalization identifier.
	 * @param segmentId
	 *            The segment ID to remove the user from.
	 * @return True is the remove was successful. Otherwise, false is returned.
	 */
	public static boolean /* true if successful, false otherwise */
	removeUserFromSegment(final String personalizationId,
			final String segmentId)
	{
		final String METHOD_NAME = "removeUserFromSegment";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]
			{ personalizationId, segmentId });
		}

		boolean success = false;
		try
		{
			// Success means only that the delete ran without error. A delete that matched no rows
			// still returns true.
			deleteUserFromSegment(personalizationId, segmentId);
			success = true;
		}
		catch (Exception e)
		{
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
			success = false;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return success;
	}

	/**
	 * Utility method for removeUserFromSegment.
	 * 
	 * @param personalizationId
	 * @param segmentId
	 * @return the number of rows deleted
	 * @throws QueryServiceApplicationException
	 * @throws SQLException
	 */
	private static int /* the number of rows deleted */
	deleteUserFromSegment(final String personalizationId,
			final String segmentId) throws QueryServiceApplicationException,
			SQLException
	{
		final String METHOD_NAME = "deleteUserFromSegment";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]
			{ personalizationId, segmentId });
		}

		// Build up segment member delete.
		final JDBCQueryService memberGroupPersonalizationDelete = new JDBCQueryService(
				"com.ibm.commerce.marketing");

		// Build command parameters.
		final HashMap parameters = new HashMap(3);
		// Each value is wrapped in a one-element list because the query service takes lists for
		// its parameters.
		ArrayList memberGroupIdList = new ArrayList(1);
		memberGroupIdList.add(segmentId);
		parameters.put(PARAMETER_MBRGRP_ID, memberGroupIdList);
		ArrayList personalizationIdList = new ArrayList(1);
		personalizationIdList.add(personalizationId);
		parameters.put(PARAMETER_PERSONALIZATIONID, personalizationIdList);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		// Execute
		return memberGroupPersonalizationDelete.executeUpdate(
				XPATH_DMMBRGRPPZN_DELETE, parameters);
	} // end of deleteUserFromSegment() method

	/**
	 * Finds the active search marketing spots.
	 * 
	 * @param storeId
	 *            Store identifier for which to find marketing spots.
	 * @return A map (marketing spot name and marketing spot id pair) of active marketing
	 *         spots.
	 */
	public static Map findActiveSearchMarketingSpots(Integer storeId)
	{
		final String METHOD_NAME = "findActiveSearchMarketingSpots";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]
			{ storeId });
		}

		Map searchMarketingSpots = null; // return value

		try
		{
			// create selection criteria
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria
					.setComponentId("com.ibm.commerce.marketing");
			selectionCriteria
					.setXPathKey(ActivityPersistenceManager.FIND_ACTIVE_SEARCH_SPOTS_XPATH);
			selectionCriteria
					.setAccessProfile(ActivityPersistenceManager.FIND_ACTIVITY_BY_ID_ACCESS_PROFILE);
			selectionCriteria.setXPathParameter(new RelationalExpression(
					ActivityPersistenceManager.XPATH_PARAMETER_STOREENT_ID,
					storeId.toString()));
			// The activity type, spot name and usage are fixed values in this query, and only the
			// store varies.
			selectionCriteria.setXPathParameter(new RelationalExpression(
					ActivityPersistenceManager.XPATH_PARAMETER_DMACTTYPE_ID,
					"3"));
			selectionCriteria
					.setXPathParameter(new RelationalExpression(
							ActivityPersistenceManager.XPATH_PARAMETER_NAME_COLUMN,
							"emsId"));
			selectionCriteria
					.setXPathParameter(new RelationalExpression(
							ActivityPersistenceManager.XPATH_PARAMETER_USAGETYPE,
							"SEARCH"));

			List physicalDOList = MarketingMetadata.getDataServiceFacade()
					.getPhysicalDataContainer(selectionCriteria)
					.getPhysicalObjects();

			if (physicalDOList != null && physicalDOList.size() > 0)
			{
				searchMarketingSpots = new HashMap(physicalDOList.size());
				for (int loop = 0; loop < physicalDOList.size(); loop++)
				{
					Emspot spot = (Emspot) physicalDOList.get(loop);
					// A repeated spot name keeps only the last id read.
					searchMarketingSpots.put(spot.getName(), spot.getEmspot_id());
				}
			}
			else
			{
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"No marketing spot found.");
				}
			}
		}
		catch (Exception e)
		{
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME, searchMarketingSpots);
		}

		return searchMarketingSpots;
	}

	/** Get all the Marketing Activity Types from DMACTTYPE table
	 * @return A List containing all Activity Types
	 * @throws DataMediatorException
	 */
	public static List getActivityTypes() throws DataMediatorException
	{
		final String METHOD_NAME = "getActivityTypes";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		// A query failure returns null instead of an empty list.
		List activityTypes = null;
		try
		{
			// create selection criteria
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria
					.setComponentId("com.ibm.commerce.marketing");
			selectionCriteria.setXPathKey("/DMACTTYPE");
			selectionCriteria.setAccessProfile("IBM_Admin_Details");

			activityTypes = MarketingMetadata.getDataServiceFacade()
					.getPhysicalDataContainer(selectionCriteria)
					.getPhysicalObjects();
		}
		catch (Exception e)
		{
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return activityTypes;
	}

	/**
	 * Retrieves all activities for the specified type and state.
	 * 
	 * @param activityType
	 * @param activityState
	 * @param hasExperiment
	 * @return A container of Dmactivity elements configured for type and state.
	 * @throws DataMediatorException
	 */
	public static PhysicalDataContainer getActivityContainer(
			Short activityType, Short activityState, boolean hasExperiment)
			throws DataMediatorException
	{
		final String METHOD_NAME = "getActivityContainer(Short activityType, Short activityState, boolean hasExperiment)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]
			{ activityType, activityState, Boolean.valueOf(hasExperiment) });
		}

		// create selection criteria
		SelectionCriteria selectionCriteria = new SelectionCriteria();
		selectionCriteria
				.setComponentId("com.ibm.commerce.marketing");
		// Experiment mode uses a longer XPath with an extra ExperimentFormat parameter, and the
		// two are added together further down.
		if (hasExperiment)
			selectionCriteria.setXPathKey(FIND_ACTIVITY_BY_TYPE_STATE_AND_EXPERIMENT);
		else
			selectionCriteria.setXPathKey(FIND_ACTIVITY_BY_TYPE_AND_STATE);
		selectionCriteria.setAccessProfile(FIND_ACTIVITY_BY_ID_ACCESS_PROFILE);
		selectionCriteria.setXPathParameter(new RelationalExpression(
				XPATH_PARAMETER_ACTIVITY_TYPE, activityType.toString()));
		selectionCriteria.setXPathParameter(new RelationalExpression(
				XPATH_PARAMETER_STATE, activityState.toString()));

		if (hasExperiment)
		{
			selectionCriteria
					.setXPathParameter(new RelationalExpression(
							XPATH_PARAMETER_EXPERIMENT_FORMAT,
							MarketingUtil.ACTIVITY_EXPERIMENT.toString()));
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return MarketingMetadata.getDataServiceFacade()
				.getPhysicalDataContainer(selectionCriteria);
	}

	/** Get the default content from DMEMSPOTDEF table for a marketing spot
	 * @param spotId
	 * @return An array containing all default content; null if none found
	 */
	public static Dmemspotdef[] findMarketingSpotDefaultContents(String spotId)
	{
		final String METHOD_NAME = "findMarketingSpotDefaultContents";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		Dmemspotdef[] defaultContents = null;
		try
		{
			// create selection criteria
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria
					.setComponentId("com.ibm.commerce.marketing");
			selectionCriteria.setXPathKey(FIND_SPOT_DEFAULT_CONTENT_XPATH_SPOT);
			selectionCriteria
					.setAccessProfile(FIND_SPOT_DEFAULT_CONTENT_ACCESS_PROFILE);
			selectionCriteria.setXPathParameter(new RelationalExpression(
					XPATH_PARAMETER_EMSPOT_ID, spotId));

			List physicalDOList = MarketingMetadata.getDataServiceFacade()
					.getPhysicalDataContainer(selectionCriteria)
					.getPhysicalObjects();

			// Returns null, not an empty array, when no default content exists.
			if (physicalDOList != null && physicalDOList.size() > 0)
			{
				defaultContents = new Dmemspotdef[physicalDOList.size()];
				defaultContents = (Dmemspotdef[]) physicalDOList
						.toArray(defaultContents);
			}
			else
			{
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
						"No default content found for marketing spot.");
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

		return defaultContents;
	}

	/**
	 * Find default content configured for a dynamic marketing spot.
	 * 
	 * @param storeId
	 *            Store ID to search.
	 * @param emsId
	 *            Marketing spot ID to retrieve default content.
	 * @return List of DMEMSPOTDEF
	 */
	public static List findMarketingSpotDefaultContent(Integer storeId,
			String emsId)
	{
		final String METHOD_NAME = "findMarketingSpotDefaultContent";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]
			{ storeId, emsId });
		}

		List marketingSpotDefaultContent = null;
		try
		{
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria
					.setComponentId("com.ibm.commerce.marketing");
			selectionCriteria
					.setXPathKey(FIND_SPOT_DEFAULT_CONTENT_XPATH_SPOT_AND_STORE);
			selectionCriteria
					.setAccessProfile(FIND_SPOT_DEFAULT_CONTENT_ACCESS_PROFILE);
			selectionCriteria
					.setXPathParameter(new RelationalExpression(
							XPATH_PARAMETER_STOREENT_ID, storeId.toString()));
			selectionCriteria
					.setXPathParameter(new RelationalExpression(
							XPATH_PARAMETER_EMSPOT_ID, emsId));

			marketingSpotDefaultContent = MarketingMetadata
					.getDataServiceFacade()
					.getPhysicalDataContainer(selectionCriteria)
					.getPhysicalObjects();
		}
		catch (Exception e)
		{
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME, marketingSpotDefaultContent);
		}

		// The list holds raw DMEMSPOTDEF rows, unlike the bean-building overload. Null is never
		// returned.
		return marketingSpotDefaultContent == null ? new ArrayList(0)
				: marketingSpotDefaultContent;
	}

	/**
	 * Retrieves the marketing content description from the database as an array, using
	 * the description access profile.
	 * 
	 * @param contentId
	 *            The Collateral_ID of the marketing content.
	 * @return An array of marketing content description; null if none found.
	 */
	public static Colldesc[] getMarketingContentDescription(String contentId)
	{
		final String METHOD_NAME = "getMarketingContentDescription";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		Colldesc[] contentDescs = null;
		try
		{
			SelectionCriteria selectionCriteria = new SelectionCriteria();
			selectionCriteria
					.setComponentId("com.ibm.commerce.marketing");
			selectionCriteria
					.setXPathKey(ActivityPersistenceManager.FIND_MARKETING_CONTENT_DESCRIPTION_BY_ID_XPATH);
			selectionCriteria
					.setAccessProfile(ActivityPersistenceManager.FIND_MARKETING_CONTENT_DESCRIPTION_ACCESS_PROFILE);
			selectionCriteria.setXPathParameter(new RelationalExpression(
					ActivityPersistenceManager.XPATH_PARAMETER_UNIQUE_ID,
					contentId));
			List physicalDOList = MarketingMetadata.getDataServiceFacade()
					.getPhysicalDataContainer(selectionCriteria)
					.getPhysicalObjects();

			// Returns null when no descriptions exist or the lookup fails.
			if (physicalDOList != null && physicalDOList.size() > 0)
			{
				contentDescs = new Colldesc[physicalDOList.size()];

				contentDescs = (Colldesc[]) physicalDOList
						.toArray(contentDescs);
			}
			else
			{
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
						"No marketing content description found.");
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

		return contentDescs;
	}

} // end of class ActivityPersistenceManager
