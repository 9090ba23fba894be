package com.ibm.commerce.foundation.internal.server.services.search.util;

import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextService;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.base.ContextSPI;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.context.content.ContentContext;
import com.ibm.commerce.context.content.resources.exception.ResourceException;
import com.ibm.commerce.context.exception.BusinessContextServiceException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.identity.IdentityManager;
import com.ibm.commerce.foundation.identity.IdentityManagerFactory;
import com.ibm.commerce.foundation.internal.common.event.exception.CommonEventSystemException;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The SolrSearchWorkspaceHelper provides the local utility functions within the WebSphere environment in order for
 * plug-in for workspace.
 *
 */
public class SolrSearchWorkspaceHelper {

	/*
	 * The copyright information.
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/*
	 * The logger instance.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(SolrSearchWorkspaceHelper.class);

	/*
	 * The class name.
	 */
	private static final String CLASSNAME = SolrSearchWorkspaceHelper.class.getName();
	
	/*
	 * The COLUMN_NAME_MASTER_CATALOG_ID name.
	 */
	private static final String COLUMN_NAME_MASTER_CATALOG_ID = "masterCatalogId";
	
	/*
	 * The COLUMN_NAME_CATALOG_ENTRY_ID name.
	 */
	private static final String COLUMN_NAME_CATALOG_ENTRY_ID = "catalogEntryId";

	/*
	 * The COLUMN_NAME_CATALOG_GROUP_ID name.
	 */
	private static final String COLUMN_NAME_CATALOG_GROUP_ID = "catalogGroupId";
	
	/*
	 * The COLUMN_NAME_LASTUPDATE name.
	 */
	private static final String COLUMN_NAME_LASTUPDATE = "lastupdate";
	
	/*
	 * The COLUMN_NAME_ACTION name.
	 */
	private static final String COLUMN_NAME_ACTION = "action";
	
	/*
	 * The COLUMN_NAME_TASKGROUP_ID name.
	 */
	private static final String COLUMN_NAME_TASKGROUP_ID = "taskGroupId";

	/*
	 * The Schema name.
	 */
	private static final String WORKSPACE_BASE_SCHEMA_NAME = "IBM_WC_BASE";
	
	/*
	 * The ACTION_NAME_DELTA_REINDEX_UPDATE name.
	 */
	private static final String ACTION_NAME_DELTA_REINDEX_UPDATE = "U";
	
	/*
	 * The ACTION_NAME_DELTA_REINDEX_DELETE name.
	 */
	private static final String ACTION_NAME_DELTA_REINDEX_DELETE = "D";
	
	/*
	 * The ACTION_NAME_DELTA_REINDEX_UNDO name.
	 */
	private static final String ACTION_NAME_DELTA_REINDEX_UNDO = "X";
	
	/*
	 * The COMPONENT_ID name.
	 */
	private static final String COMPONENT_ID = "com.ibm.commerce.catalog";
	
	/**
	 * This method performs history change for workspace supporting.
	 * 
	 * @param indexName the index name.
	 * @param masterCatalogId the ID of the master catalog.
	 * @param businessObjectId the ID of the catalog entry or catalog group.
	 * @param taskGroup the task group.
	 * @param schemaName the schema name.
	 * @param action the action name.
	 */
	@SuppressWarnings({ "rawtypes", "deprecation", "unchecked" })
	public static void registerHistoryChangeInWorkSpace(String indexName, Long masterCatalogId, String businessObjectId, String taskGroup, String schemaName, String action) throws Exception {
		final String METHODNAME = "registerHistoryChangeInWorkSpace(String, Long, String, String, String, String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { indexName, masterCatalogId, businessObjectId, taskGroup, schemaName, action });
		}
		
		// Construct the JDBC query service wrapper.
		JDBCQueryServiceWrapper service = new JDBCQueryServiceWrapper(COMPONENT_ID);
		
		// Every parameter value is wrapped in a one-element list, because the query service binds
		// each named parameter from a list of values.
		HashMap parameters = new HashMap();
		ArrayList list = new ArrayList();
		list.add(masterCatalogId);
		parameters.put(COLUMN_NAME_MASTER_CATALOG_ID, list);
		
		list = new ArrayList();
		list.add(taskGroup);
		parameters.put(COLUMN_NAME_TASKGROUP_ID, list);
		
		// The schema parameter is added only when a non-empty name is given; otherwise the queries
		// run without it and the method only traces a message.
		if (schemaName != null && schemaName.length() > 0) {
			list = new ArrayList();
			list.add(schemaName);
			parameters.put("$SCHEMA$", list);
		} else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							"Schema name should not be empty or null");
			}
		}
		
		//Check if there is an existing index record
		list = new ArrayList();
		list.add(businessObjectId);
		List results = new ArrayList();
		// The lookup and the later write must use the same index name test, because the chosen
		// write depends on results being empty or not; with any index name other than the two
		// handled here, results stays an empty list and nothing is written.
		if (indexName.equalsIgnoreCase("CatalogEntry")) {
			parameters.put(COLUMN_NAME_CATALOG_ENTRY_ID, list);
			results = service.executeQuery("SELECT_TI_CATENTRY_WS", parameters);
		}
		else if (indexName.equalsIgnoreCase("CatalogGroup")) {
			parameters.put(COLUMN_NAME_CATALOG_GROUP_ID, list);
			results = service.executeQuery("SELECT_TI_CATGROUP_WS", parameters);
		}
		
		//Perform update on the record
		parameters = new HashMap();
		list = new ArrayList();
		list.add(masterCatalogId);
		parameters.put(COLUMN_NAME_MASTER_CATALOG_ID, list);
		
		list = new ArrayList();
		// The timestamp comes from the query service, so the last update time follows the source
		// the wrapper reads it from.
		list.add(service.getCurrentTimestamp());
		parameters.put(COLUMN_NAME_LASTUPDATE, list);
		
		list = new ArrayList();
		list.add(taskGroup);
		parameters.put(COLUMN_NAME_TASKGROUP_ID, list);

		if (schemaName != null && schemaName.length() > 0) {
			list = new ArrayList();
			list.add(schemaName);
			parameters.put("$SCHEMA$", list);
		} else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							"Schema name should not be empty or null");
			}
		}
		
		list = new ArrayList();
		list.add(action);
		parameters.put(COLUMN_NAME_ACTION, list);
		
		// Perform an update depending on index type
		list = new ArrayList();
		list.add(businessObjectId);
		if (indexName.equalsIgnoreCase("CatalogEntry")) {
			parameters.put(COLUMN_NAME_CATALOG_ENTRY_ID, list);
			// With no existing history row for this entry an insert is run; with one or more rows
			// the existing record is updated instead, so one call never adds a second row.
			if (results.size() == 0) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME,
								METHODNAME,
								"Registering new history change for master catalog '" + masterCatalogId + "' and catalog entry '" + businessObjectId + "'");
				}
				service.executeUpdate("INSERT_TI_CATENTRY_WS", parameters);
			}
			else {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME,
								METHODNAME,
								"Updating history change for master catalog '" + masterCatalogId + "' and catalog entry '" + businessObjectId + "'");
				}
				service.executeUpdate("UPDATE_TI_CATENTRY_WS", parameters);
			}
		}
		else if (indexName.equalsIgnoreCase("CatalogGroup")) {
			parameters.put(COLUMN_NAME_CATALOG_GROUP_ID, list);
			// Same rule as for catalog entries: insert when the lookup found no row, update
			// otherwise.
			if (results.size() == 0) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME,
								METHODNAME,
								"Registering new history change for master catalog '" + masterCatalogId + "' and catalog group '" + businessObjectId + "'");
				}
				service.executeUpdate("INSERT_TI_CATGROUP_WS", parameters);
			}
			else {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME,
								METHODNAME,
								"Updating history change for master catalog '" + masterCatalogId + "' and catalog group '" + businessObjectId + "'");
				}
				service.executeUpdate("UPDATE_TI_CATGROUP_WS", parameters);
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}
	
	/**
	 * This method resets prior indexing requests for workspace supporting.
	 * 
	 * @param indexName the index name.
	 * @param masterCatalogId the ID of the master catalog.
	 * @param businessObjectId the ID of the catalog entry or catalog group.
	 * @param taskGroup the task group.
	 * @param schemaName the schema name.
	 */
	@SuppressWarnings({ "rawtypes", "deprecation", "unchecked" })
	public static void resetIndexingForWorkSpace(String indexName, Long masterCatalogId, String businessObjectId, String taskGroup, String schemaName) throws Exception {
		final String METHODNAME = "resetIndexingForWorkSpace(String, Long, String, String, String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { indexName, masterCatalogId, businessObjectId, taskGroup, schemaName });
		}
		
		// Construct the JDBC query service wrapper.
		JDBCQueryServiceWrapper service = new JDBCQueryServiceWrapper(COMPONENT_ID);
		
		// The task group is not passed here, so the reset and the undo row cover the object under
		// the master catalog regardless of task group.
		HashMap parameters = new HashMap();
		ArrayList list = new ArrayList();
		list.add(masterCatalogId);
		parameters.put(COLUMN_NAME_MASTER_CATALOG_ID, list);
		
		list = new ArrayList();
		list.add(service.getCurrentTimestamp());
		parameters.put(COLUMN_NAME_LASTUPDATE, list);

		if (schemaName != null && schemaName.length() > 0) {
			list = new ArrayList();
			list.add(schemaName);
			parameters.put("$SCHEMA$", list);
		} else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							"Schema name should not be empty or null");
			}
		}
		
		// Reset prior requests and record an undo action depending on index type
		list = new ArrayList();
		list.add(businessObjectId);
		// The reset statement runs before the undo row is inserted, so that the new "X" row is not
		// itself cleared by the reset; both statements share the same parameter map.
		if (indexName.equalsIgnoreCase("CatalogEntry")) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							"Clearing prior indexing requests for master catalog '" + masterCatalogId + "' and catalog entry '" + businessObjectId + "'");
			}
			parameters.put(COLUMN_NAME_CATALOG_ENTRY_ID, list);
			service.executeUpdate("RESET_TI_DELTA_CATENTRY", parameters);
			// The action is added only after the reset statement, so the reset runs without an
			// action parameter and the insert runs with action "X".
			list = new ArrayList();
			list.add(ACTION_NAME_DELTA_REINDEX_UNDO);
			parameters.put(COLUMN_NAME_ACTION, list);
			service.executeUpdate("INSERT_TI_DELTA_CATENTRY_WORKSPACE", parameters);
		}
		else if (indexName.equalsIgnoreCase("CatalogGroup")) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							"Clearing prior indexing requests for master catalog '" + masterCatalogId + "' and catalog group '" + businessObjectId + "'");
			}
			parameters.put(COLUMN_NAME_CATALOG_GROUP_ID, list);
			service.executeUpdate("RESET_TI_DELTA_CATGROUP", parameters);
			list = new ArrayList();
			list.add(ACTION_NAME_DELTA_REINDEX_UNDO);
			parameters.put(COLUMN_NAME_ACTION, list);
			service.executeUpdate("INSERT_TI_DELTA_CATGROUP_WORKSPACE", parameters);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}
	
	/**
	 * Resets prior indexing requests in the write schema of the workspace that the current content
	 * context is switched to.
	 * 
	 * @param indexName the index name.
	 * @param masterCatalogId the ID of the master catalog.
	 * @param businessObjectId the ID of the catalog entry or catalog group.
	 * @param taskGroup the task group.
	 */
	public static void resetIndexingForWorkSpace(String indexName, Long masterCatalogId, String businessObjectId, String taskGroup) throws Exception {
		ContentContext context = getWorkspaceContext();
		String workspaceId = context != null ? context.getWorkspace() : null;
		String schemaName = isWorkspaceValid(workspaceId) ? getWorkspaceWriteSchema(workspaceId) : null;
		resetIndexingForWorkSpace(indexName, masterCatalogId, businessObjectId, taskGroup, schemaName);
	}

	/**
	 * This method refreshes indexing requests from the recorded history changes for workspace supporting.
	 * 
	 * @param indexName the index name.
	 * @param masterCatalogId the ID of the master catalog.
	 * @param schemaName the schema name.
	 */
	@SuppressWarnings({ "rawtypes", "deprecation", "unchecked" })
	public static void refreshIndexingForWorkSpace(String indexName, Long masterCatalogId, String schemaName) throws Exception {
		final String METHODNAME = "refreshIndexingForWorkSpace(String, Long, String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { indexName, masterCatalogId, schemaName });
		}
		
		// Construct the JDBC query service wrapper.
		JDBCQueryServiceWrapper service = new JDBCQueryServiceWrapper(COMPONENT_ID);
		
		HashMap parameters = new HashMap();
		ArrayList list = new ArrayList();
		list.add(masterCatalogId);
		parameters.put(COLUMN_NAME_MASTER_CATALOG_ID, list);
		
		if (schemaName != null && schemaName.length() > 0) {
			list = new ArrayList();
			list.add(schemaName);
			parameters.put("$SCHEMA$", list);
		} else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							"Schema name should not be empty or null");
			}
		}
		
		//get the recorded objects of the master catalog; only those with action = 'U' are refreshed
		List results = new ArrayList();
		// Only rows whose action is "U" lead to a delta request; rows with any other action, such
		// as "D" or "X", are read but skipped.
		if (indexName.equalsIgnoreCase("CatalogEntry")) {
			results = service.executeQuery("SELECT_MASTERCATALOG_ID_TI_CATENTRY_WS", parameters);
		
			//put new object in TI_DELTA_CATENTRY_WORKSPACE
			for (int i = 0; i < results.size(); i++) {
				Map rowMap = (Map) results.get(i);
		        // The ID is read through toString so that any numeric type the driver returns for
		        // the column becomes a Long, for example a value of 10001 becomes Long 10001.
		        Long catentryId = Long.valueOf(rowMap.get("CATENTRY_ID").toString());
		        // The action is compared with equalsIgnoreCase, so a row whose ACTION value is
		        // null throws a NullPointerException here and stops the loop.
		        String action = (String) rowMap.get("ACTION");
		        if (action.equalsIgnoreCase(ACTION_NAME_DELTA_REINDEX_UPDATE)) {
		        	//check if the record is exist in TI_DELTA_CATENTRY_WORKSPACE
		        	parameters = new HashMap();
					list = new ArrayList();
					list.add(masterCatalogId);
					parameters.put(COLUMN_NAME_MASTER_CATALOG_ID, list);
					list = new ArrayList();
					list.add(service.getCurrentTimestamp());
					parameters.put(COLUMN_NAME_LASTUPDATE, list);
					list = new ArrayList();
					list.add(ACTION_NAME_DELTA_REINDEX_UPDATE);
					parameters.put(COLUMN_NAME_ACTION, list);
					list = new ArrayList();
					// Here the schema is always put into the map, even when it is null or empty,
					// unlike the guarded step above.
					list.add(schemaName);
					parameters.put("$SCHEMA$", list);
					list = new ArrayList();
					list.add(catentryId);
					parameters.put(COLUMN_NAME_CATALOG_ENTRY_ID, list);
			        List resultList = service.executeQuery("SELECT_TI_DELTA_CATENTRY_WORKSPACE", parameters);
			        // An existing delta row for the object is updated and a missing one is
			        // inserted, so repeated refreshes keep one delta row per object.
			        if (resultList.size() > 0) {
			        	service.executeUpdate("UPDATE_TI_DELTA_CATENTRY_WORKSPACE", parameters);
			        } else {
			        	service.executeUpdate("INSERT_TI_DELTA_CATENTRY_WORKSPACE", parameters);
			        }
		        }
			}
		}
		else if (indexName.equalsIgnoreCase("CatalogGroup")) {
			// Same flow as for catalog entries, keyed on the catalog group ID column.
			results = service.executeQuery("SELECT_MASTERCATALOG_ID_TI_CATGROUP_WS", parameters);
			
			//put new object in TI_DELTA_CATGROUP_WORKSPACE
			for (int i = 0; i < results.size(); i++) {
				Map rowMap = (Map) results.get(i);
		        Long catgroupId = Long.valueOf(rowMap.get("CATGROUP_ID").toString());
		        String action = (String) rowMap.get("ACTION");
		        if (action.equalsIgnoreCase(ACTION_NAME_DELTA_REINDEX_UPDATE)) {
		        	//check if the record is exist in TI_DELTA_CATGROUP_WORKSPACE
		        	parameters = new HashMap();
					list = new ArrayList();
					list.add(masterCatalogId);
					parameters.put(COLUMN_NAME_MASTER_CATALOG_ID, list);
					list = new ArrayList();
					list.add(service.getCurrentTimestamp());
					parameters.put(COLUMN_NAME_LASTUPDATE, list);
					list = new ArrayList();
					list.add(ACTION_NAME_DELTA_REINDEX_UPDATE);
					parameters.put(COLUMN_NAME_ACTION, list);
					list = new ArrayList();
					list.add(schemaName);
					parameters.put("$SCHEMA$", list);
					list = new ArrayList();
					list.add(catgroupId);
					parameters.put(COLUMN_NAME_CATALOG_GROUP_ID, list);
					List resultList = service.executeQuery("SELECT_TI_DELTA_CATGROUP_WORKSPACE", parameters);
					// Update when a delta row exists for the group, insert otherwise.
					if (resultList.size() > 0) {
						service.executeUpdate("UPDATE_TI_DELTA_CATGROUP_WORKSPACE", parameters);
			        } else {
			        	service.executeUpdate("INSERT_TI_DELTA_CATGROUP_WORKSPACE", parameters);
			        }
			    }
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}
	
	/**
	 * This method clears the history change for workspace supporting.
	 * 
	 * @param indexName the index name.
	 * @param masterCatalogId the ID of the master catalog.
	 * @param businessObjectId the ID of the catalog entry or catalog group.
	 * @param taskGroup the task group.
	 * @param schemaName the schema name.
	 */
	@SuppressWarnings({ "rawtypes", "deprecation", "unchecked" })
	public static void resetHistoryChangeInWorkSpace(String indexName, Long masterCatalogId, String businessObjectId, String taskGroup, String schemaName) throws Exception {
		final String METHODNAME = "resetHistoryChangeInWorkSpace(String, Long, String, String, String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { indexName, masterCatalogId, businessObjectId, taskGroup, schemaName });
		}
		
		// Construct the JDBC query service.
		JDBCQueryService service = new JDBCQueryService(COMPONENT_ID);
		
		HashMap parameters = new HashMap();
		ArrayList list = new ArrayList();
		list.add(masterCatalogId);
		parameters.put(COLUMN_NAME_MASTER_CATALOG_ID, list);
		
		list = new ArrayList();
		list.add(taskGroup);
		parameters.put(COLUMN_NAME_TASKGROUP_ID, list);

		if (schemaName != null && schemaName.length() > 0) {
			list = new ArrayList();
			list.add(schemaName);
			parameters.put("$SCHEMA$", list);
		} else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							"Schema name should not be empty or null");
			}
		}
		
		//Delete the record from the workspace tables
		list = new ArrayList();
		list.add(businessObjectId);
		// Any index name other than the two handled below deletes nothing and returns without
		// error.
		if (indexName.equalsIgnoreCase("CatalogEntry")) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							"Clearing history change for master catalog '" + masterCatalogId + "' and catalog entry '" + businessObjectId + "'");
			}
			parameters.put(COLUMN_NAME_CATALOG_ENTRY_ID, list);
			service.executeUpdate("DELETE_TI_CATENTRY_WS", parameters);
		}
		else if (indexName.equalsIgnoreCase("CatalogGroup")) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							"Clearing history change for master catalog '" + masterCatalogId + "' and catalog group '" + businessObjectId + "'");
			}
			parameters.put(COLUMN_NAME_CATALOG_GROUP_ID, list);
			service.executeUpdate("DELETE_TI_CATGROUP_WS", parameters);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}
	
	/**
	 * Get ContextMap from parent thread.
	 * 
	 */
	@SuppressWarnings("rawtypes")
	public static Map getParentThreadContextMap()
	{
	    final String METHODNAME = "getParentThreadContextMap()";

	    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	    {
	        LOGGER.entering(CLASSNAME, METHODNAME);
	    }
	    
	    //Get current activity token
	    ActivityToken activityToken = ((BusinessContextInternalService)BusinessContextServiceFactory.getBusinessContextService()).getActivityToken();
		
		// An empty map is returned when the context service fails, so callers get a map rather
		// than null in that case.
		Map ctxMap = new HashMap();
	    try {
	    	//Get contexts map
	    	ctxMap = BusinessContextServiceFactory.getBusinessContextService().getContextMap(activityToken);
		} catch (BusinessContextServiceException bcsxpn) {
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						"Unexpected exception encountered when create the context: " + bcsxpn.toString());
			}
		}
	 	
	    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	    {
	        LOGGER.exiting(CLASSNAME, METHODNAME, ctxMap);
	    }
		return ctxMap;
	}


	/**
	 * Start ThreadManager Thread
	 * 
	 * This API simply starts ThreadManager thread by using the specified context map.
	 * After this Business Context API is called, programs executed inside same thread will be under the new
	 * context.
	 * 
	 * @param contentContext                   Content Context used by the new ActivityToken thread;
	 *                                         if null, no content context is added to the passed Map.
	 * @param serializationCtxMap              Map/Properties containing contexts.
	 *                                         The key for each context is the same as those used in the Business Context. 
	 *                                         Using 'null' as the parameter results in no-op
	 *                                         
	 */
	@SuppressWarnings({"rawtypes"})
	public static void startThreadManagerThread(ContentContext contentContext, Map serializationCtxMap)
	{
		final String METHODNAME = "startThreadManagerThread(Map)";

	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	    {
	        LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{contentContext, serializationCtxMap});
	    }
	    
	    try
		{
	    	// A null map makes the whole call a no-op: no activity is begun and no identity is
	    	// set.
	    	if (serializationCtxMap != null)
	    	{
				// The caller's map is copied so that adding the content context below does not
				// change the map passed in.
				Map newCtxMap = new HashMap();
				newCtxMap.putAll(serializationCtxMap);
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
							"serializationCtxMap: " + newCtxMap);
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
							"contentContext: " + contentContext);
				}
				
				//Add content context to context map
				if (contentContext instanceof ContextSPI) {
					newCtxMap.put(ContentContext.NAME, ((ContextSPI) contentContext).getContextSerializedString());
				} else if (contentContext != null) {
					newCtxMap.put(ContentContext.NAME, contentContext.getWorkspace());
				}
				
				BusinessContextService service = BusinessContextServiceFactory.getBusinessContextService();
				//Begin activity token
				ActivityToken activityToken = ((BusinessContextInternalService)service).begin(newCtxMap, true);
				//Set identity to ID manager
				IdentityManager idManager = IdentityManagerFactory.getIdentityManager();
				idManager.setIdentity(activityToken);
				//Construct call data
				ActivityData data = new ActivityData();
				// The request is marked temporary.
				data.setTemporary(true);
				//Start request
				service.startRequest(activityToken, data);

				if (LOGGER.isLoggable(Level.FINEST)) {
					if (activityToken != null)
					{
						Map ctxMap = BusinessContextServiceFactory.getBusinessContextService().getContextMap(activityToken);
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
								"Updated context is " + ctxMap);
					}
				}
	    	}
	    }
	    catch(BusinessContextServiceException e)
		{
	    	// Context service failures are rethrown as an unchecked event system exception
	    	// carrying the original error.
	    	throw new CommonEventSystemException("CWXFS3101E", new Object[]{e.toString()}, CLASSNAME, METHODNAME, e);
		}
	    
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	    {
	        LOGGER.exiting(CLASSNAME, METHODNAME);
	    }
		
	}
	
	
	/**
	 * Ends ThreadManager Thread ActivityToken
	 */
	public static void endThreadManagerThread()
	{
		final String METHODNAME = "endThreadManagerThread()";

	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	    {
	        LOGGER.entering(CLASSNAME, METHODNAME);
	    }
	    
		try
		{
			BusinessContextService service = BusinessContextServiceFactory.getBusinessContextService();
			//Get current activity token
			ActivityToken activityToken = ((BusinessContextInternalService)BusinessContextServiceFactory.getBusinessContextService()).getActivityToken();
			//End request
			service.endRequest(activityToken);
				
			if (LOGGER.isLoggable(Level.FINEST)) {
				// The ended context is only read back when finest logging is on and a token
				// exists.
				if (activityToken != null)
				{
					Map ctxMap = BusinessContextServiceFactory.getBusinessContextService().getContextMap(activityToken);
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
							"finished context is " + ctxMap);
				}
			}
		}
		catch(BusinessContextServiceException e)
		{
	    	throw new CommonEventSystemException("CWXFS3101E", new Object[]{e.toString()}, CLASSNAME, METHODNAME, e);
		}
	    
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	    {
	        LOGGER.exiting(CLASSNAME, METHODNAME);
	    }
		
	}
	
	/**
	 * Get workspace context from activity token. The context is associated with Activity Token when 
	 * thread is forked from parent thread. If there is not context found, null value will be returned. 
	 * 
	 * @return {@link ContentContext}, the workspace context. 
	 * 
	 */
	public static ContentContext getWorkspaceContext() {
		final String METHODNAME = "getWorkspaceContext()";

	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	    {
	        LOGGER.entering(CLASSNAME, METHODNAME);
	    }
	    
	    //Get current activity token
	    ActivityToken activityToken = ((BusinessContextInternalService)BusinessContextServiceFactory.getBusinessContextService()).getActivityToken();
	    // Null is returned when no content context is attached to the current activity token.
	    ContentContext context = (ContentContext)ContextHelper.getContext(activityToken, ContentContext.NAME);

	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	    {
	        LOGGER.exiting(CLASSNAME, METHODNAME, context);
	    }
	    
	    return context;
	}

	/**
	 * Switches the workspace context of the current activity token to the given workspace, or to
	 * the base when the name is null, and returns it; null when no content context is attached.
	 * 
	 * @param workspaceName the workspace to switch to, or null for the base
	 * @return {@link ContentContext}, the switched workspace context.
	 */
	public static ContentContext switchToWorkspaceContext(String workspaceName) throws ResourceException {
		final String METHODNAME = "switchToWorkspaceContext(String)";

	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	    {
	        LOGGER.entering(CLASSNAME, METHODNAME, workspaceName);
	    }

	    ContentContext context = getWorkspaceContext();
	    if (context != null) {
	    	context.setWorkspace(workspaceName);
	    }

	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	    {
	        LOGGER.exiting(CLASSNAME, METHODNAME, context);
	    }

	    return context;
	}

	/**
	 * Get the base schema from WORKSPACEDESC table. 
	 * 
	 * @return {@link String}, the base table schema for given workspace.
	 * 
	 */
	public static String getWorkspaceBaseSchema(String workspaceId) throws Exception {
		final String METHODNAME = "getWorkspaceReadSchema(String)";

	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	    {
	        LOGGER.entering(CLASSNAME, METHODNAME, workspaceId);
	    }
	    
	    // The column name selects which schema of the workspace row is returned.
	    String schemaName = getWorkspaceSchema(workspaceId, "BASESCHEMA");

	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	    {
	        LOGGER.exiting(CLASSNAME, METHODNAME, schemaName);
	    }
	    
	    return schemaName;
	}  


	/**
	 * Get the READSCHEMA from WORKSPACEDESC table. 
	 * 
	 * @return {@link String}, the read table schema for given workspace.
	 * 
	 */
	public static String getWorkspaceReadSchema(String workspaceId) throws Exception {
		final String METHODNAME = "getWorkspaceReadSchema(String)";

	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	    {
	        LOGGER.entering(CLASSNAME, METHODNAME, workspaceId);
	    }
	    
	    String schemaName = getWorkspaceSchema(workspaceId, "READSCHEMA");

	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	    {
	        LOGGER.exiting(CLASSNAME, METHODNAME, schemaName);
	    }
	    
	    return schemaName;
	}  
	
	/**
	 * Get the WRITESCHEMA from WORKSPACEDESC table. 
	 * 
	 * @return {@link String}, the write table schema for given workspace.
	 * 
	 */
	public static String getWorkspaceWriteSchema(String workspaceId) throws Exception {
		final String METHODNAME = "getWorkspaceWriteSchema(String)";

	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	    {
	        LOGGER.entering(CLASSNAME, METHODNAME, workspaceId);
	    }
	    
	    String schemaName = getWorkspaceSchema(workspaceId, "WRITESCHEMA");

	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	    {
	        LOGGER.exiting(CLASSNAME, METHODNAME, schemaName);
	    }
	    
	    return schemaName;
	}  
	
	/**
	 * This method check whether is valid workspace.
	 * 
	 * @param workspaceId the workspace ID.
	 */
	public static boolean isWorkspaceValid(String workspaceId) throws Exception {
		final String METHODNAME = "isWorkspaceValid(String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, workspaceId);
		}
		
		// A workspace is valid only when its ID is non-null, non-empty and not equal to the base
		// schema name "IBM_WC_BASE"; the comparison is case sensitive.
		boolean result = workspaceId != null && workspaceId.length() > 0 && !workspaceId.equals(WORKSPACE_BASE_SCHEMA_NAME);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(result));
		}

		return result;
	}

	/**
	 * Get the specified table column from WORKSPACEDESC table. 
	 * 
	 * @return {@link String}, the trimmed value of the specified column for given workspace.
	 * 
	 */
	@SuppressWarnings({ "rawtypes", "unchecked", "deprecation" })
	private static String getWorkspaceSchema(String workspaceId, String fieldName) throws Exception {
		final String METHODNAME = "getWorkspaceSchema(String, String)";

	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	    {
	        LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{workspaceId, fieldName});
	    }
	    
	    JDBCQueryService service = new JDBCQueryService(COMPONENT_ID);
	    
	    String schemaName = null;

		HashMap parameters = new HashMap();
		ArrayList list = new ArrayList();
		list.add(workspaceId);
		parameters.put("workspaceId", list);	
		// Only the first row returned is used; with no rows or a null result the method returns
		// null.
		List<Map<String,Object>> results = service.executeQuery("FIND_WORKSPACE_SCHEMA", parameters);
		if (results != null && results.size() > 0) {
			Map rowMap = (Map) results.get(0);
	        // The column value is trimmed because schema names can be stored with trailing blanks,
	        // for example "WRK1  " becomes "WRK1"; a null column stays null.
	        schemaName = (String) rowMap.get(fieldName);
	        if (schemaName != null) {
	        	schemaName = schemaName.trim();
	        }
		}

	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	    {
	        LOGGER.exiting(CLASSNAME, METHODNAME, schemaName);
	    }
	    
	    return schemaName;
	}

}
