/*
 * Creates the delta tracking tables and workspace tables used for search indexing. It first checks
 * whether any workspaces exist; if so, it grants access to the database user when needed and sets
 * workspace creation on only when a DB admin user is supplied. The index type then decides which
 * tables are created. CatalogEntry and CatalogGroup get the catalog entry, catalog group and
 * optional inventory tables, while any other type gets tables named after that type. The workspace
 * flag is passed to every create call.
 */
package com.ibm.commerce.search.indexsetup.execution.task;

import com.ibm.commerce.search.indexsetup.database.DBConnection;
import com.ibm.commerce.search.indexsetup.database.DBManager;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupConstants;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupStringHelper;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A class which performs the delta catalogentry table creation task.
 * 
 */
public class ConfigWCforSolrCatalogEntryDeltaCatalogEntryTableCreationTask
		extends ConfigWCforSolrCatalogEntryAbstractTask {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = ConfigWCforSolrCatalogEntryDeltaCatalogEntryTableCreationTask.class
			.getName();
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ConfigWCforSolrCatalogEntryDeltaCatalogEntryTableCreationTask.class);

	@Override
	public void performExecute(ISearchIndexSetupJob job)
			throws SearchIndexSetupException {
		final String METHODNAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, job);
		}
		if (LOGGER.isLoggable(Level.INFO)) {
			Object[] params = new Object[] { getMasterCatalogId(),
					getLanguageList(), getIndexType() };
			String message = SearchIndexSetupStringHelper
					.getLocalizedMessage("INFO_TASK_CREATE_TABLE_DELTA_CATENTRY_START",
							params);
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
		}
		
		// The trace-enabled state is read once and reused for the trace messages below.
		boolean traceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		
		// create workspace index
		boolean isCreateInWorkspace = false;
		// If no workspaces are found, this whole block is skipped: no grant is made, no warning is
		// logged, and the flag stays false.
		List allWorkspaces = SearchIndexSetupDatabaseHelper.queryAllWorkspaceReadSchema(true);
		int allWorkspacesSize = allWorkspaces.size();
		if (allWorkspacesSize != 0) {
			// grant permisson
			DBConnection conn = DBManager.getInstance().getDatabaseConnection();
			String dbUser = conn.getUser();
			String dbaUser = conn.getDBAdminUser();
			// Access is granted only when both users are known, they differ ignoring case, and the
			// database type is not OS400.
			if ((dbUser != null) && (dbaUser != null) && (!(dbUser
					.equalsIgnoreCase(dbaUser)))
					&& (!(SearchIndexSetupHelper.getDBType()
							.equalsIgnoreCase("OS400")))) {
				SearchIndexSetupDatabaseHelper.grantAccessForDBUser();
			}

			// create workspace index
			if ((dbaUser != null) && (dbaUser.trim().length() > 0)) {
				isCreateInWorkspace = true;
			} else {
				// With no admin user, a warning is logged only if some workspace schemas are
				// returned, and the tables are then created without workspace support.
				List allocatedWorkspaces = SearchIndexSetupDatabaseHelper.queryAllWorkspaceSchemas(false);
				int allocatedWorkspaceSize = allocatedWorkspaces.size();
				if (allocatedWorkspaceSize > 0) {
					// WARNING_TASK_MISSING_DBAUSER_FOR_WORKSPACE:================================================
					//
					// The workspace index will not be setup, as it requires the
					// -dbauser and -dbauserpwd parameters.
					//
					// ================================================WARNING_TASK_MISSING_DBAUSER_FOR_WORKSPACE
					String message = SearchIndexSetupStringHelper
							.getLocalizedMessage("WARNING_TASK_MISSING_DBAUSER_FOR_WORKSPACE",
									null);
					// If the localized message cannot be found, this built-in English text is used
					// in its place.
					if (message == null) {
						message = "The workspace index will not be setup, as it requires the -dbauser and -dbauserpwd parameters.";
					}
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
				}
			}
			
			if (traceEnabled) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, new StringBuilder().append(
						"create workspace index: ").append(isCreateInWorkspace)
						.toString());
			}	
		}
		
		// Both catalog index types create the same four tables, entry and group, delta and
		// workspace. The comparison is case-sensitive, so "catalogentry" falls to the custom-type
		// branch.
		if (getIndexType().equals("CatalogEntry")||getIndexType().equals("CatalogGroup")) {
			// create delta catalogentry/catalogGroup table
			SearchIndexSetupDatabaseHelper.createDeltaCatalogEntryTable(isCreateInWorkspace);			
			SearchIndexSetupDatabaseHelper.createDeltaCatalogGroupTable(isCreateInWorkspace);
			
			// create catalogentry / catalogGroup table in workspace
			SearchIndexSetupDatabaseHelper.createCatalogEntryWSTable(isCreateInWorkspace);
			SearchIndexSetupDatabaseHelper.createCatalogGroupWSTable(isCreateInWorkspace);
			
			// create delta inventory table
			List<String> indexSubTypeList = SearchIndexSetupHelper.parseMultiValueParameter("indexsubtype");
			if(traceEnabled){
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder().append("index sub type list: ").append(indexSubTypeList).toString());
			}
			if(indexSubTypeList != null){
				// An "Inventory" value repeated in the list repeats both create calls.
				for(String indexSubType : indexSubTypeList){
					if(indexSubType.equalsIgnoreCase("Inventory")){
						SearchIndexSetupDatabaseHelper.createDeltaInventoryTable(isCreateInWorkspace);
						SearchIndexSetupDatabaseHelper.createInventoryWSTable(isCreateInWorkspace);
					}
				}
			}
		}
		else {
			// For any other index type, the delta and workspace tables are named from the index
			// type value itself.
			SearchIndexSetupDatabaseHelper.createDeltaCustomIndexTypeTable(isCreateInWorkspace, getIndexType());
			SearchIndexSetupDatabaseHelper.createCustomIndexTypeWSTable(isCreateInWorkspace, getIndexType());
		}
		if (LOGGER.isLoggable(Level.INFO)) {
			Object[] params = new Object[] { getMasterCatalogId(),
					getLanguageList(), getIndexType() };
			String message = SearchIndexSetupStringHelper
					.getLocalizedMessage("INFO_TASK_CREATE_TABLE_DELTA_CATENTRY_END",
							params);
			message += SearchIndexSetupConstants.LINE_SEPARATOR;
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}
