package com.ibm.commerce.pagelayout.contentmanagement.resources;

import com.ibm.commerce.contentmanagement.service.ContentManagementResourceManager;
import com.ibm.commerce.foundation.internal.server.services.changehistory.beans.TaskGroupChangeHistoryDataSet;

/**
 * DSL Resource manager for Layout Management resources.
 */
public interface LayoutManagementResourceManager {

	/** Copyright object */
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Prepares workspace query for SQL and non-SQL queries.
	 * @param query
	 * @return String the updated query string
	 */
	public String prepareQueryForWorkspaces(final String query);

	/**
	 * Returns the base schema.
	 * @return String schema
	 */
	public String getBaseSchema();

	/**
	 * Returns the write schema.
	 * @return String schema
	 */
	public String getWriteSchema();

	/**
	 * Returns the read schema.
	 * @return String schema
	 */
	public String getReadSchema();

	/**
	 * perform the requisite operation on the layout artifacts
	 * @param objId layout object id
	 * @param name layout name
	 * @param tableName name of the table on which operation needs to be performed
	 * @param tableKey key of the table
	 * @param changeHistoryDataSet change history dataset object
	 * @param undoType type of action (deleting/restoring the layout entry)
	 * @throws Exception If an exception occurs
	 */
	public void undoHelper(Long objId, String name, String tableName, Long tableKey,
			TaskGroupChangeHistoryDataSet changeHistoryDataSet, ContentManagementResourceManager.ChangeHistoryRecordAction undoType) throws Exception;
}
