package com.ibm.commerce.foundation.internal.server.services.dataaccess.workspace.util;

import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.MetadataMapper;

import commonj.sdo.DataObject;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * Workspace data access helpers; implementations are found and cached by
 * PhysicalDataHelperFactory.
 */
public interface PhysicalDataHelperProvider
{
	/** copyright statement */
	String	COPYRIGHT					= "(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * Keys, presumably of the map from getWorkspaceData.
	 */
	String	WORKSPACE_NAME				= "workspaceName";
	String	WORKSPACE_TASK				= "workspaceTask";
	String	WORKSPACE_TASK_GROUP		= "workspaceTaskGroup";
	String	WORKSPACE_ACTION			= "workspaceAction";
	String	WORKSPACE_BASE_SCHEMA		= "workspaceBaseSchema";
	String	WORKSPACE_WRITE_SCHEMA		= "workspaceWriteSchema";
	String	WORKSPACE_READ_SCHEMA		= "workspaceReadSchema";
	/**
	 * Single-letter action codes used to mark deleted, created and updated resources.
	 */
	String	STR_DELETE_ACTION			= "D";
	String	STR_CREATE_ACTION			= "N";
	String	STR_UPDATE_ACTION			= "U";

	/**
	 * switchToWriteSchema
	 * 
	 * @return boolean
	 * @throws Exception
	 */
	public boolean switchToWriteSchema() throws Exception;

	/**
	 * switchToReadSchema
	 * 
	 * @return boolean
	 * @throws Exception
	 */
	public boolean switchToReadSchema() throws Exception;

	/**
	 * getMetadataMapper
	 * 
	 * @param objectName
	 * @return MetadataMapper
	 */
	public MetadataMapper getMetadataMapper(String objectName);

	/**
	 * getKeysWhereClause
	 * 
	 * @param objectName
	 * @param schemaName
	 * @param keyNames
	 * @param keyValues
	 * @param connection
	 * @param parameters
	 * @return String
	 * @throws SQLException
	 */
	public String getKeysWhereClause(String objectName, String schemaName,
			String[] keyNames, Object[] keyValues, Connection connection,
			Map parameters) throws SQLException;

	/**
	 * getPrimaryKeysWhereClause
	 * 
	 * @param objectName
	 * @param schemaName
	 * @return String
	 */
	public String getPrimaryKeysWhereClause(String objectName, String schemaName);

	/**
	 * getUniqueIndexKeysWhereClause
	 * 
	 * @param objectName
	 * @param schemaName
	 * @param keyNames
	 * @param keyValues
	 * @param connection
	 * @param parameters
	 * @return String
	 * @throws SQLException
	 */
	public String getUniqueIndexKeysWhereClause(String objectName,
			String schemaName, String[] keyNames, Object[] keyValues,
			Connection connection, Map parameters) throws SQLException;

	/**
	 * getPrimaryKeys
	 * 
	 * @param objectName
	 * @param schemaName
	 * @return String[]
	 */
	public String[] getPrimaryKeys(String objectName, String schemaName);

	/**
	 * getAllColumns
	 * 
	 * @param objectName
	 * @param schemaName
	 * @return String[]
	 */
	public String[] getAllColumns(String objectName, String schemaName);


	/**
	 * getUniqueIndexKeys
	 * 
	 * @param objectName
	 * @param schemaName
	 * @param connection
	 * @param parameters
	 * @return List
	 * @throws SQLException
	 */
	public List getUniqueIndexKeys(String objectName, String schemaName,
			Connection connection, Map parameters) throws SQLException;

	/**
	 * getPrimaryAndForeignKeysMap
	 * 
	 * @param connection
	 * @param schemaName
	 * @param tableName
	 * @return Map
	 * @throws SQLException
	 */
	public Map getPrimaryAndForeignKeysMap(Connection connection,
			String schemaName, String tableName) throws SQLException;

	/**
	 * getPrimaryKeysValues
	 * 
	 * @param objectName
	 * @param dataObject
	 * @return Object[]
	 */
	public Object[] getPrimaryKeysValues(String objectName,
			DataObject dataObject);

	/**
	 * getKeysValues
	 * 
	 * @param objectName
	 * @param dataObject
	 * @param keyNames
	 * @return Object[]
	 * @throws SQLException
	 */
	public Object[] getKeysValues(String objectName, DataObject dataObject,
			String[] keyNames) throws SQLException;

	/**
	 * getUniqueIndexKeysValues
	 * 
	 * @param objectName
	 * @param dataObject
	 * @param keyNames
	 * @param connection
	 * @param parameters
	 * @return Object[]
	 * @throws SQLException
	 */
	public Object[] getUniqueIndexKeysValues(String objectName,
			DataObject dataObject, String[] keyNames, Connection connection,
			Map parameters) throws SQLException;

	/**
	 * getTableName
	 * 
	 * @param objectName
	 * @param dataObject
	 * @return String
	 */
	public String getTableName(String objectName, DataObject dataObject);

	/**
	 * getManagedTables
	 * 
	 * @return List
	 */
	public List getManagedTables();
	
	/**
	 * getOperationalTables
	 * 
	 * @return List
	 */
	public List getOperationalTables();

	/**
	 * getWorkspaceData
	 * 
	 * @return Map
	 */
	public Map getWorkspaceData();

	/**
	 * updateResourceStatusForJob
	 * 
	 * @param connection
	 * @param jobId
	 * @param resourceId
	 * @param resourceType
	 * @param status
	 * @param action
	 * @param values
	 * @return int
	 * @throws SQLException
	 */
	public int updateResourceStatusForJob(Connection connection, String jobId,
			String resourceId, String resourceType, String status,
			String action, Object[] values) throws SQLException;

	/**
	 * removeResourceForJob
	 * 
	 * @param connection
	 * @param jobId
	 * @param resourceId
	 * @param values
	 * @throws SQLException
	 */
	public void removeResourceForJob(Connection connection, String jobId,
			String resourceId, Object[] values) throws SQLException;


	/**
	 * getResourceStatusForJob
	 * 
	 * @param connection
	 * @param jobId
	 * @param resourceId
	 * @param values
	 * @param options
	 * @return String
	 * @throws SQLException
	 */
	public String getResourceStatusForJob(Connection connection, String jobId,
			String resourceId, Object[] values,Map options) throws SQLException;

	/**
	 * copyRecords
	 * 
	 * @param connection
	 * @param sourceSchemaName
	 * @param targetSchemaName
	 * @param whereClauseValues
	 * @param options
	 * @return int
	 * @throws SQLException
	 */
	public int copyRecords(Connection connection, String sourceSchemaName,
			String targetSchemaName, Object[] whereClauseValues, Map options)
			throws SQLException;

    /**
     * getReferencedObjectsByKeyValues
     * 
     * @param objectName
     * @param dataProperties
     * @param ignoreDataObjectBOPaths
     * @param extraColumns
     * @param connection
     * @param options
     * @return Map
     * @throws SQLException
     */
    public Map getReferencedObjectsByKeyValues(String objectName, Map dataProperties, List ignoreDataObjectBOPaths, String[] extraColumns, Connection connection, Map options) throws SQLException;
}
