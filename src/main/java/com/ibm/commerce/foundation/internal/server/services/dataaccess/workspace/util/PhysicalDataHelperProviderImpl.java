package com.ibm.commerce.foundation.internal.server.services.dataaccess.workspace.util;

import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.ConfigurationHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.MetadataMapper;

import commonj.sdo.DataObject;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The physical data helper of a server without workspaces: the tables, columns and keys of a
 * component's physical data objects come from the component's metadata mapper (its
 * object-relational metadata); no workspace is in effect, so there is no workspace data, no schema
 * to switch to and no managed table, and the operations of workspace jobs (copying records,
 * resource status) are refused.
 */
public class PhysicalDataHelperProviderImpl implements PhysicalDataHelperProvider
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String NO_WORKSPACE = "No workspace is in effect on this server";

	public boolean switchToWriteSchema() throws Exception
	{
		return false;
	}

	public boolean switchToReadSchema() throws Exception
	{
		return false;
	}

	/**
	 * @param objectName the component
	 */
	public MetadataMapper getMetadataMapper(String objectName)
	{
		return ConfigurationHelper.getDataServiceConfiguration(objectName).getMetadataMapper();
	}

	public String getTableName(String objectName, DataObject dataObject)
	{
		return getMetadataMapper(objectName).getTableName(dataObject.getType().getName());
	}

	/**
	 * @param objectName the component
	 * @param schemaName the table
	 * @return the primary key columns of the table with parameter markers: COL1 = ? AND COL2 = ?
	 */
	public String getPrimaryKeysWhereClause(String objectName, String schemaName)
	{
		StringBuffer clause = new StringBuffer();
		String[] keys = getPrimaryKeys(objectName, schemaName);
		for (int i = 0; i < keys.length; i++)
		{
			clause.append(i == 0 ? "" : " AND ").append(keys[i]).append(" = ?");
		}
		return clause.toString();
	}

	public String getKeysWhereClause(String objectName, String schemaName, String[] keyNames, Object[] keyValues,
			Connection connection, Map parameters) throws SQLException
	{
		StringBuffer clause = new StringBuffer();
		for (int i = 0; i < keyNames.length; i++)
		{
			clause.append(i == 0 ? "" : " AND ").append(keyNames[i]).append(" = ?");
		}
		return clause.toString();
	}

	public String getUniqueIndexKeysWhereClause(String objectName, String schemaName, String[] keyNames,
			Object[] keyValues, Connection connection, Map parameters) throws SQLException
	{
		return getKeysWhereClause(objectName, schemaName, keyNames, keyValues, connection, parameters);
	}

	/**
	 * @param objectName the component
	 * @param schemaName the table
	 */
	public String[] getPrimaryKeys(String objectName, String schemaName)
	{
		List keys = getMetadataMapper(objectName).getPrimaryKey(schemaName);
		return (String[]) keys.toArray(new String[keys.size()]);
	}

	/**
	 * @param objectName the component
	 * @param schemaName the table
	 */
	public String[] getAllColumns(String objectName, String schemaName)
	{
		List columns = getMetadataMapper(objectName).getColumns(schemaName);
		return (String[]) columns.toArray(new String[columns.size()]);
	}

	public List getUniqueIndexKeys(String objectName, String schemaName, Connection connection, Map parameters)
			throws SQLException
	{
		List keys = new ArrayList();
		keys.add(getPrimaryKeys(objectName, schemaName));
		return keys;
	}

	public Map getPrimaryAndForeignKeysMap(Connection connection, String schemaName, String tableName)
			throws SQLException
	{
		throw new UnsupportedOperationException(NO_WORKSPACE);
	}

	/**
	 * @param objectName the component
	 * @return the values of the primary key columns of the data object's table, in their order
	 */
	public Object[] getPrimaryKeysValues(String objectName, DataObject dataObject)
	{
		String table = getTableName(objectName, dataObject);
		return getKeysValues(objectName, dataObject, getPrimaryKeys(objectName, table));
	}

	/**
	 * @param objectName the component
	 * @param keyNames columns of the data object's table
	 * @return the values of the data object's properties of those columns
	 */
	public Object[] getKeysValues(String objectName, DataObject dataObject, String[] keyNames)
	{
		MetadataMapper mapper = getMetadataMapper(objectName);
		String table = getTableName(objectName, dataObject);
		Object[] values = new Object[keyNames.length];
		for (int i = 0; i < keyNames.length; i++)
		{
			values[i] = dataObject.get(mapper.getColumnPropertyName(table, keyNames[i]));
		}
		return values;
	}

	public Object[] getUniqueIndexKeysValues(String objectName, DataObject dataObject, String[] keyNames,
			Connection connection, Map parameters) throws SQLException
	{
		return getKeysValues(objectName, dataObject, keyNames);
	}

	public List getManagedTables()
	{
		return Collections.EMPTY_LIST;
	}

	public List getOperationalTables()
	{
		return Collections.EMPTY_LIST;
	}

	/**
	 * @return null: no workspace is in effect
	 */
	public Map getWorkspaceData()
	{
		return null;
	}

	public int updateResourceStatusForJob(Connection connection, String jobId, String resourceId,
			String resourceType, String status, String action, Object[] values) throws SQLException
	{
		throw new UnsupportedOperationException(NO_WORKSPACE);
	}

	public void removeResourceForJob(Connection connection, String jobId, String resourceId, Object[] values)
			throws SQLException
	{
		throw new UnsupportedOperationException(NO_WORKSPACE);
	}

	public String getResourceStatusForJob(Connection connection, String jobId, String resourceId, Object[] values,
			Map options) throws SQLException
	{
		throw new UnsupportedOperationException(NO_WORKSPACE);
	}

	public int copyRecords(Connection connection, String sourceSchemaName, String targetSchemaName,
			Object[] whereClauseValues, Map options) throws SQLException
	{
		throw new UnsupportedOperationException(NO_WORKSPACE);
	}

	public Map getReferencedObjectsByKeyValues(String objectName, Map dataProperties, List ignoreDataObjectBOPaths,
			String[] extraColumns, Connection connection, Map options) throws SQLException
	{
		throw new UnsupportedOperationException(NO_WORKSPACE);
	}
}
