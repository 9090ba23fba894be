/*
 * Runs the delta table setup for a migration. It drops the existing delta catalog entry and
 * catalog group tables in the master schema, then runs the parent task to create the tables again.
 * After that it drops and recreates the same two tables in each workspace. The workspace step runs
 * only when a DB admin user is supplied that differs from the regular user. Unlike the parent,
 * this class logs a start message but no end message of its own, and the parent still logs both of
 * its own.
 */
package com.ibm.commerce.search.indexsetup.execution.task;

import com.ibm.commerce.search.indexsetup.database.DBConnection;
import com.ibm.commerce.search.indexsetup.database.DBManager;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupStringHelper;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A class which performs the delta catalogentry table creation task 
 * in migration.
 * 
 */
public class ConfigWCforSolrCatalogEntryMigrationDeltaCatalogEntryTableCreationTask
		extends ConfigWCforSolrCatalogEntryDeltaCatalogEntryTableCreationTask {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = ConfigWCforSolrCatalogEntryMigrationDeltaCatalogEntryTableCreationTask.class
			.getName();
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ConfigWCforSolrCatalogEntryMigrationDeltaCatalogEntryTableCreationTask.class);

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
		
		// drop delta catentry and catgroup table in master schema
		boolean dropCatEntryTable = SearchIndexSetupDatabaseHelper.dropDeltaCatalogEntryTable();
		boolean dropCatGroupTable = SearchIndexSetupDatabaseHelper.dropDeltaCatalogGroupTable();
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, new StringBuilder()
					.append("Drop delta catentry table: ").append(dropCatEntryTable)
					.append(" Drop delta catgroup table: ").append(dropCatGroupTable)
					.toString());
		}
		
		// create the delta tables
		super.performExecute(job);
		
		// drop and recreate delta catentry and catgroup table in workspace
		List allWorkspaces = SearchIndexSetupDatabaseHelper.queryAllWorkspaceSchemas(true);
		if (allWorkspaces != null) {
			DBConnection conn = DBManager.getInstance().getDatabaseConnection();
			String dbUser = conn.getUser();
			String dbaUser = conn.getDBAdminUser();
			// The admin user must be non-blank and must differ from the regular user, ignoring
			// case. Without that, no workspace tables are touched.
			if ((dbUser != null) && (dbaUser != null) && (dbaUser.trim().length() > 0)
					&& (!(dbUser.equalsIgnoreCase(dbaUser)))) {
				// The OS400 check gates only the grant. The workspace tables are still dropped and
				// recreated on OS400.
				if (!(SearchIndexSetupHelper.getDBType().equalsIgnoreCase("OS400"))) {
					SearchIndexSetupDatabaseHelper.grantAccessForDBUser();
				}
				for (int i = 0; i < allWorkspaces.size(); ++i) {
					List aWorkspace = (List) allWorkspaces.get(i);
					String baseSchema = (String) aWorkspace.get(0);
					String writeSchema = (String) aWorkspace.get(2);
					// The delta tables are recreated in the write schema of each workspace, with
					// the base schema supplied alongside it.
					SearchIndexSetupDatabaseHelper.dropAndRecreateDeltaCatalogEntryTableWorkspace(writeSchema, baseSchema);
					SearchIndexSetupDatabaseHelper.dropAndRecreateDeltaCatalogGroupTableWorkspace(writeSchema, baseSchema);
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}
