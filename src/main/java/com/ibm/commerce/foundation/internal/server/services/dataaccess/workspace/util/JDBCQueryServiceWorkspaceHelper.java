package com.ibm.commerce.foundation.internal.server.services.dataaccess.workspace.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.logging.TraceHelper;
import com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper;
import com.ibm.commerce.foundation.internal.common.util.masking.MaskingFactory;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.DataServiceConfigHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.ParameterInfo;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.SubstitutionHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.JDBCQueryServiceHelper;
import com.ibm.commerce.foundation.server.databaseconnection.DatabaseConnectionManager;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceSystemException;
import com.ibm.websphere.ce.cm.DuplicateKeyException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helper methods for JDBC Query service workspace requests.
 */
public class JDBCQueryServiceWorkspaceHelper
{
	// Class name for logging.
	private final static String CLASSNAME = JDBCQueryServiceWorkspaceHelper.class.getName();
	// Logger.
	private final static Logger LOGGER = LoggingHelper.getLogger(JDBCQueryServiceWorkspaceHelper.class);
	// Provider for physical data helper to be used.
	private static PhysicalDataHelperProvider iPhysicalDataHelperProvider = PhysicalDataHelperFactory.getPhysicalDataHelperProvider();

	// Some generic strings used for building prepared statements.
	private static final String STR_AND = " AND ";
	private static final String STR_SPACE = " ";
	private static final String STR_DOT = ".";
	private static final String STR_Q = "?";
	private static final String STR_OR = " OR ";
	private static final String STR_IS_NULL = "IS NULL";

	// Various JDBC statements.
	public static final String SELECT_STMT_CMD = "SELECT";
	public static final String DELETE_STMT_CMD = "DELETE";
	public static final String INSERT_STMT_CMD = "INSERT";
	public static final String UPDATE_STMT_CMD = "UPDATE";

	// Some generic strings used for processing JDBC statements.
	private static final String STR_OPEN_BRACKET = "(";
	private static final String STR_CLOSE_BRACKET = ")";
	private static final String STR_BRACKET_TOKEN = "()";
	private static final String STR_FROM = " FROM ";
	private static final String STR_COMMA = ",";
	private static final String STR_SQ = "'";
	private static final String STR_WHERE = " WHERE ";
	private static final String STR_INTO = " INTO ";
	private static final String STR_VALUES = " VALUES ";

	// Column names used on the workspace specific columns in workspace enabled tables.
	private static final String STR_CONTENT_STATUS = "CONTENT_STATUS";
	private static final String STR_CONTENT_TASKGRP = "CONTENT_TASKGRP";
	private static final String STR_CONTENT_TASK = "CONTENT_TASK";

	// An array of these three workspace specific columns names.
	private static final String[] WORKSPACE_COLUMNS = { STR_CONTENT_STATUS, STR_CONTENT_TASKGRP, STR_CONTENT_TASK };

	private static final String STR_DELETE_PREFIX = DELETE_STMT_CMD + STR_FROM;

	private static final String STR_COMMA_SPACE = STR_COMMA + STR_SPACE;

	private static final char CH_EQUAL = '=';

	private static final String STR_EXTENDED_DATA_VALUE = "extendedDataValue";

	private static final char CH_OPEN_SQUARE_BRACKET = '[';
	private static final char CH_CLOSE_SQUARE_BRACKET = ']';
	private static final int SQL_LEN = 100;

	private static final String STR_IN = " IN ";
	private static final String STR_SET = " SET ";

	private static final int DEFAULT_BATCH_SIZE = 100;
	/**
	 * The batch size can be overridden with a system property and defaults to 100; every
	 * executeRepeat*SQLs method splits its key list into groups of at most this many rows, one
	 * statement per group.
	 */
	private static final int BATCH_SIZE = Integer.getInteger("com.ibm.commerce.foundation.server.services.dataaccess.workspace.BATCH_SIZE", DEFAULT_BATCH_SIZE);
	private static final int NUM_OF_LETTERS = 30;

	private static final String DB_ORACLE = "ORACLE";

	/**
	 * This method processes SQL delete operations on workspace managed tables.
	 * 
	 * @param astrComponentId the component ID
	 * @param sqlQuery SQL query string with parameter markers (?) and no parameters substituted yet.
	 * @param actionData action data
	 * @param aQueryParameters collections of all parameters to be substituted into the query.
	 * @return the number of affected rows of the target table, or -1 if the table is not managed.
	 * @throws SQLException
	 * @throws QueryServiceApplicationException 
	 */
	public static int processWorkspaceDeleteSQL(String astrComponentId, String sqlQuery, Map actionData, Map aQueryParameters)
			throws SQLException, QueryServiceApplicationException
	{
		boolean bTrace = LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL);
		final String METHODNAME = "processWorkspaceDeleteSQL";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { sqlQuery, actionData, TraceHelper.toString(aQueryParameters) });

		int totalCount = 0;

		if (sqlQuery != null)
		{
			sqlQuery = stripWCDSLComment(sqlQuery);
			String sqlQueryClone = sqlQuery.toUpperCase();
			String tmpStr = sqlQueryClone.substring(sqlQueryClone.indexOf(STR_FROM) + STR_FROM.length()).trim();
			// brackets surrounding the subselect are skipped. 
			int skipped_brackets = 0;
			while (tmpStr.startsWith(STR_OPEN_BRACKET))
			{
				tmpStr = tmpStr.substring(1).trim();
				skipped_brackets++;
			}
			
			// Only when the FROM clause opens with bracketed SELECT is the table taken from the
			// inner FROM; for a plain DELETE the first word after FROM is the table.
			if (skipped_brackets > 0 && tmpStr.startsWith(SELECT_STMT_CMD))
			{
				// Find the table name in the subselect statement.
				int indexFrom = tmpStr.indexOf(STR_FROM);
				if (indexFrom  > 0)
				{
					tmpStr = tmpStr.substring(indexFrom + STR_FROM.length()).trim();
				}
			}
			
			if (bTrace)
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Determined tableName from string: " + tmpStr);
			String[] schemaTable = getTableName(tmpStr);
			String tableName = schemaTable[1];

			if (tableName != null && iPhysicalDataHelperProvider.getManagedTables().contains(tableName))
			{
				String writeSchemaName = (String) actionData.get("workspaceWriteSchema");
				String baseSchemaName = (String) actionData.get("workspaceBaseSchema");

				// A schema given in the query must be the write schema; any other schema is
				// rejected before anything is changed.
				if (schemaTable[0] != null && !writeSchemaName.equalsIgnoreCase(schemaTable[0]))
				{
					// schema name prefix on the table name is not matching with the configured schema name.
					throw new QueryServiceSystemException("CWXFD3002E", schemaTable[0] + "." + tableName, sqlQuery, CLASSNAME, METHODNAME);
				}

				int indexWhere = sqlQueryClone.indexOf(STR_WHERE);
				String[] primaryKeys = iPhysicalDataHelperProvider.getPrimaryKeys(astrComponentId, tableName);
				String[] keysWithContentStatus = null;

				// Include the foreign keys from the parent table.
				Connection conn = DatabaseConnectionManager.instance().getConnection(astrComponentId);
				Map mapPKKeysForeignKeys = iPhysicalDataHelperProvider.getPrimaryAndForeignKeysMap(conn, baseSchemaName, tableName);

				if (mapPKKeysForeignKeys != null && !mapPKKeysForeignKeys.isEmpty())
				{
					Iterator it = mapPKKeysForeignKeys.keySet().iterator();
					List pkList = new ArrayList(Arrays.asList(primaryKeys));
					int initialSize = pkList.size();
					while (it.hasNext())
					{
						String tempStr = (String) it.next();
						if (!pkList.contains(tempStr))
						{
							pkList.add(tempStr);
						}
					}
					int finalSize = pkList.size();
					if (finalSize != initialSize)
					{
						// One extra slot is left at the end for CONTENT_STATUS, which is filled in
						// below whether or not foreign keys were added.
						keysWithContentStatus = new String[finalSize + 1];
						for (int i = 0; i < finalSize; i++)
						{
							keysWithContentStatus[i] = (String) pkList.get(i);
						}
					}
				}

				// and CONTENT_STATUS at the end of the key list.
				if (keysWithContentStatus == null)
				{
					keysWithContentStatus = new String[primaryKeys.length + 1];
					System.arraycopy(primaryKeys, 0, keysWithContentStatus, 0, primaryKeys.length);
				}
				keysWithContentStatus[keysWithContentStatus.length - 1] = STR_CONTENT_STATUS;
				if (bTrace)
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "columns to be selected: " + Arrays.asList(keysWithContentStatus));

				// 2. SELECT SQL to retrieve primary key(s) and content status (entries are from WRITE schema before delete operation).
				StringBuffer sbSelectFrom = getSQLPrefixSelect(astrComponentId, tableName, keysWithContentStatus);
				if (indexWhere > 0)
				{
					sbSelectFrom.append(sqlQuery.substring(indexWhere));
					// The same number of closing brackets that were skipped at the start are cut
					// from the end, so the copied WHERE clause of the subselect stays balanced.
					for (int i = 0; i < skipped_brackets && sbSelectFrom.lastIndexOf(STR_CLOSE_BRACKET)> 0; i++)
					{
						sbSelectFrom.setLength(sbSelectFrom.lastIndexOf(STR_CLOSE_BRACKET));
					}
				}
				String sqlSelectFromWriteSchema = sbSelectFrom.toString().trim();
				if (bTrace)
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "SQL for workspace (SELECT SQL from WRITE schema before delete): " 
								+ getWSQueryTrace(sqlSelectFromWriteSchema, aQueryParameters));
				PreparedStatement stmt = null;
				ResultSet rs = null;
				boolean switchedToWriteSchema = false;
				Map mapResultMarkedDeleted = null;
				Map mapResultRemoved = null;
				Object[] arrTableNames = null;
				try
				{
					switchedToWriteSchema = iPhysicalDataHelperProvider.switchToWriteSchema();
					stmt = getPreparedStatementWithParamMarkers(astrComponentId, sqlSelectFromWriteSchema, aQueryParameters, null);
					if (stmt != null)
					{
						rs = stmt.executeQuery();
						// The rows are read from the write schema while it is switched in, so
						// their content status reflects work already done in this workspace.
						mapResultMarkedDeleted = getTableAndAllPKValues(astrComponentId, tableName, primaryKeys.length, keysWithContentStatus, rs, actionData);
						if (mapResultMarkedDeleted != null && !mapResultMarkedDeleted.isEmpty())
						{
							// categorize the returned entries based on the marker.
							arrTableNames = mapResultMarkedDeleted.keySet().toArray();
							for (int i = 0; i < arrTableNames.length; i++)
							{
								String tempTableName = (String) arrTableNames[i];
								List lWithContentStatus = (List) mapResultMarkedDeleted.get(tempTableName);
								if (lWithContentStatus != null)
								{
									Object[] arrValues = lWithContentStatus.toArray();
									StringBuffer sb = null;
									if (bTrace)
									{
										sb = new StringBuffer("Parent table: ").append(tempTableName).append(" values to be deleted: ");
									}
									for (int j = 0; j < arrValues.length; j++)
									{
										Object[] result = (Object[]) arrValues[j];
										if (bTrace && sb != null)
										{
											sb.append(Arrays.asList(result)).append(" ");
										}
										// remove this marked entry from rows to be processed.
										lWithContentStatus.remove(result);
										int pksColumnCount = result.length - 1;
										Object[] pkResult = new Object[pksColumnCount];
										System.arraycopy(result, 0, pkResult, 0, pksColumnCount);
										String status = (String) result[result.length - 1];
										// Rows marked 'U' stay in the list to be marked 'D'; rows
										// marked 'N' exist only in the workspace and are
										// physically deleted; any other status leaves the row out
										// of both.
										if ("U".equals(status))
										{
											lWithContentStatus.add(pkResult);
										}
										else
										{
											if ("N".equals(status))
											{
												// mark the entry for deletion physically.
												if (mapResultRemoved == null)
												{
													mapResultRemoved = new HashMap();
												}
												List toBeDeleted = (List) mapResultRemoved.get(tempTableName);
												if (toBeDeleted == null)
												{
													toBeDeleted = new ArrayList();
													mapResultRemoved.put(tempTableName, toBeDeleted);
												}
												toBeDeleted.add(pkResult);
											}
										}
									}
									if (bTrace && sb != null)
									{
										LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, sb.toString());
									}
								}
								// Tables with nothing left to mark are removed from the map so
								// step 4 does not issue empty updates.
								if (lWithContentStatus == null || (lWithContentStatus != null && lWithContentStatus.isEmpty()))
								{
									mapResultMarkedDeleted.remove(tempTableName);
									if (bTrace)
									{
										LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Parent table: " + tempTableName
												+ " No data will be marked 'D'.");
									}
								}
							}
						}
					}
				}
				catch (SQLException sqle)
				{
					if (bTrace)
					{
						LOGGER.throwing(CLASSNAME, METHODNAME, sqle);
					}
					throw sqle;
				}
				catch (Exception e)
				{
					if (bTrace)
					{
						LOGGER.throwing(CLASSNAME, METHODNAME, e);
					}
					throw new QueryServiceSystemException("USR.CWXFD0006I", e, CLASSNAME, METHODNAME, e);
				}
				finally
				{
					if (switchedToWriteSchema)
					{
						try
						{
							// The flag is cleared only if switching back succeeds, so the later
							// finally blocks do not switch again.
							switchedToWriteSchema = !iPhysicalDataHelperProvider.switchToReadSchema();
						}
						catch (Exception e)
						{
							if (bTrace)
							{
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e.getLocalizedMessage());
							}
							e.printStackTrace();
						}
					}
					if (stmt != null)
					{
						try
						{
							stmt.close();
							stmt = null;
						}
						catch (SQLException sqle)
						{
							if (bTrace)
							{
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, sqle.getLocalizedMessage());
							}
						}
					}
					if (rs != null)
					{
						try
						{
							rs.close();
							rs = null;
						}
						catch (SQLException sqle)
						{
							if (bTrace)
							{
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, sqle.getLocalizedMessage());
							}
						}
					}
				}

				// If there are any to be deleted/updated, process them this way:

				/*
				 * 3. Delete any entries which were originally marked with content status as 'N' (newly created).
				 */
				String writeSchemaTableName = null;
				try
				{
					int deleteCount = 0;
					if (mapResultRemoved != null && !mapResultRemoved.isEmpty())
					{
						arrTableNames = mapResultRemoved.keySet().toArray();
						if (arrTableNames != null && arrTableNames.length > 0)
						{
							int tableDeleteCount = 0;
							for (int i = 0; i < arrTableNames.length; i++)
							{
								String tempTableName = (String) arrTableNames[i];
								List toBeDeleted = (List) mapResultRemoved.get(tempTableName);
								if (toBeDeleted != null && !toBeDeleted.isEmpty())
								{
									String[] tempPrimaryKeys = iPhysicalDataHelperProvider.getPrimaryKeys(astrComponentId, tempTableName);
									writeSchemaTableName = prefixTableWithSchema(writeSchemaName, tempTableName);
									tableDeleteCount = executeRepeatDeleteSQLs(astrComponentId, writeSchemaTableName, tempPrimaryKeys, toBeDeleted, actionData, null);
									// count only the records for the main target table.
									if (tempTableName.equalsIgnoreCase(tableName))
									{
										deleteCount = tableDeleteCount;
									}
								}
								if (bTrace)
								{
									LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Table: " + writeSchemaTableName
											+ " Newly created entries removed: " + tableDeleteCount);
								}
							}
						}
					}

					int updateCount = 0;
					if (mapResultMarkedDeleted != null && !mapResultMarkedDeleted.isEmpty())
					{
						arrTableNames = mapResultMarkedDeleted.keySet().toArray();
						if (arrTableNames != null && arrTableNames.length > 0)
						{
							int tableUpdateCount = 0;
							for (int i = 0; i < arrTableNames.length; i++)
							{
								String tempTableName = (String) arrTableNames[i];
								List lToBeMarkedDeleted = (List) mapResultMarkedDeleted.get(tempTableName);
								if (lToBeMarkedDeleted != null && !lToBeMarkedDeleted.isEmpty())
								{
									String[] tempPrimaryKeys = iPhysicalDataHelperProvider.getPrimaryKeys(astrComponentId, tempTableName);
									// 4. Mark all others in the original pks set with 'D'.
									String[] updateContentStatusColumn = new String[]
									{ STR_CONTENT_STATUS };
									Object[] updateDeleteAction = new Object[]
									{ "D" };
									writeSchemaTableName = prefixTableWithSchema(writeSchemaName, tempTableName);
									tableUpdateCount = executeRepeatUpdateSQLs(astrComponentId, writeSchemaTableName, updateContentStatusColumn, updateDeleteAction,
											tempPrimaryKeys, lToBeMarkedDeleted, actionData, null);
									// count only the records for the main target table.
									if (tempTableName.equalsIgnoreCase(tableName))
										updateCount = tableUpdateCount;
								}
								if (bTrace)
								{
									LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Table: " + writeSchemaTableName
											+ " Updated entries marked 'D': " + tableUpdateCount);
								}
							}
						}
					}
					totalCount = deleteCount + updateCount;
					if (bTrace)
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Deleted and updated entries in write schema: " + totalCount);
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
					throw new QueryServiceSystemException("USR.CWXFD0006I", null, CLASSNAME, METHODNAME, e);
				}
				finally
				{
					if (stmt != null)
					{
						try
						{
							stmt.close();
							stmt = null;
						}
						catch (SQLException sqle)
						{
							if (bTrace)
							{
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, sqle.getLocalizedMessage());
							}
						}
					}
					if (rs != null)
					{
						try
						{
							rs.close();
							rs = null;
						}
						catch (SQLException sqle)
						{
							if (bTrace)
							{
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, sqle.getLocalizedMessage());
							}
						}
					}
				}

				/*
				 * 5. SELECT the data for the target table to be deleted before marking with 'D' (entries are from READ-ONLY schema before delete operation).
				 */
				StringBuffer sbSelect = getSQLPrefixSelect(astrComponentId, tableName, primaryKeys);
				if (indexWhere > 0)
				{
					sbSelect.append(sqlQuery.substring(indexWhere));
					for (int i = 0; i < skipped_brackets && sbSelect.lastIndexOf(STR_CLOSE_BRACKET)> 0; i++)
					{
						sbSelect.setLength(sbSelect.lastIndexOf(STR_CLOSE_BRACKET));
					}
				}
				String sqlSelect = sbSelect.toString().trim();
				if (bTrace)
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "SQL for workspace (SELECT SQL READ schema before delete): "
								+ getWSQueryTrace(sqlSelect, aQueryParameters));

				try
				{
					stmt = getPreparedStatementWithParamMarkers(astrComponentId, sqlSelect, aQueryParameters, null);
					if (stmt != null)
					{
						/*
						 * 6. Process the results: copy them to the WRITE schema, marking the copies with 'D' and the task group/task of this request.
						 */
						rs = stmt.executeQuery();
						// This map is rebuilt from the read schema, so the copies made in step 6
						// start from the read-only content and not from the write schema rows
						// handled in steps 3 and 4.
						mapResultMarkedDeleted = getTableAndAllPKValues(astrComponentId, tableName, primaryKeys.length, primaryKeys, rs, actionData);
						if (mapResultMarkedDeleted != null && !mapResultMarkedDeleted.isEmpty())
						{
							arrTableNames = mapResultMarkedDeleted.keySet().toArray();
							for (int i = 0; i < arrTableNames.length; i++)
							{
								String deleteTableName = (String) arrTableNames[i];
								List readSchemaResults = (List) mapResultMarkedDeleted.get(deleteTableName);
								Object[] updateValues = new Object[3];
								updateValues[0] = "D";
								updateValues[1] = (String) actionData.get("workspaceTaskGroup");
								updateValues[2] = (String) actionData.get("workspaceTask");
								String[] deleteTablePrimaryKeys = iPhysicalDataHelperProvider.getPrimaryKeys(astrComponentId, deleteTableName);
								// Rows copied into the write schema get CONTENT_STATUS 'D' and the
								// task group and task of this request.
								int updateCount = executeRepeatCopySQLs(astrComponentId, baseSchemaName, writeSchemaName, deleteTableName, WORKSPACE_COLUMNS,
										updateValues, deleteTablePrimaryKeys, readSchemaResults, actionData, null);
								if (bTrace)
								{
									LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Table: " + tableName
											+ " Deleted entries created: " + updateCount);
								}
								// count only the records for the main target table.
								if (tableName.equals(deleteTableName))
									totalCount += updateCount;
							}
						}
					}
				}
				catch (SQLException sqle)
				{
					if (bTrace)
					{
						LOGGER.throwing(CLASSNAME, METHODNAME, sqle);
					}
					throw sqle;
				}
				catch (Exception e)
				{
					throw new QueryServiceSystemException("USR.CWXFD0006I", null, CLASSNAME, METHODNAME, e);
				}
				finally
				{
					if (stmt != null)
					{
						try
						{
							stmt.close();
							stmt = null;
						}
						catch (SQLException sqle)
						{
							if (bTrace)
							{
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, sqle.getLocalizedMessage());
							}
						}
					}
					if (rs != null)
					{
						try
						{
							rs.close();
							rs = null;
						}
						catch (SQLException sqle)
						{
							if (bTrace)
							{
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, sqle.getLocalizedMessage());
							}
						}
					}
				}
			}
			else
			{
				totalCount = -1;
				if (bTrace)
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "This table, " + tableName + ", is not managed.");
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, new Integer(totalCount));
		return (totalCount);
	}

	/**
	 * 
	 * @param aComponentId
	 * @param tableName
	 * @param pksColCount
	 * @param keysWithContentStatus
	 * @param rs
	 * @param actionData
	 * @return A Map Object containing all parent and child query results.
	 * @throws SQLException
	 */
	private static Map getTableAndAllPKValues(String aComponentId, String tableName, int pksColCount, String[] keysWithContentStatus, ResultSet rs, Map actionData)
			throws SQLException
	{
		final String METHODNAME = "getTableAndAllPKValues";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			Object[] objArr =
			{ tableName, "no. of primary key columns: " + pksColCount, Arrays.asList(keysWithContentStatus), rs.toString() };
			LOGGER.entering(CLASSNAME, METHODNAME, objArr);
		}
		// Map for parent and children rows, including primary key.
		Map map = null;

		if (rs == null)
		{
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.exiting(CLASSNAME, METHODNAME, map);
			return (map);
		}

		List parentPKValues = null;
		int keysAndContentStatusColCount = keysWithContentStatus.length;

		Connection conn = DatabaseConnectionManager.instance().getConnection(aComponentId);
		// Check for any foreign keys referring to this table.
		Map mapPKKeysForeignKeys = iPhysicalDataHelperProvider.getPrimaryAndForeignKeysMap(conn, (String) actionData.get("workspaceBaseSchema"), tableName);
		String[] parentKeys = null;
		List lParentKeysValues = null;

		if (mapPKKeysForeignKeys != null && !mapPKKeysForeignKeys.isEmpty())
		{
			Iterator it = mapPKKeysForeignKeys.keySet().iterator();
			parentKeys = new String[mapPKKeysForeignKeys.size()];
			int i = 0;
			while (it.hasNext())
			{
				parentKeys[i++] = (String) it.next();
			}
			lParentKeysValues = new ArrayList();
		}

		while (rs.next())
		{
			Object[] result = getSQLResults(null, rs, keysAndContentStatusColCount);

			/*
			 * Keep the primary key values (and the content status, if selected as the last column), and collect the parent key values used to look up the referencing rows.
			 */
			Object[] pkResult = null;
			// When the last selected column is CONTENT_STATUS, only rows with status 'U' or 'N'
			// are kept; others are dropped along with their parent key values.
			if (keysWithContentStatus[keysAndContentStatusColCount - 1].equalsIgnoreCase("CONTENT_STATUS"))
			{
				String status = (String) result[keysAndContentStatusColCount - 1];
				if ("U".equals(status) || "N".equals(status))
				{
					pkResult = new Object[pksColCount + 1];
					System.arraycopy(result, 0, pkResult, 0, pksColCount);
					pkResult[pksColCount] = status;
					if (parentKeys != null)
					{
						Object[] parentKeyValues = new Object[parentKeys.length];
						for (int i = 0; i < parentKeys.length; i++)
						{
							// Parent key values are read by column name, so every foreign key
							// column named in the map must be in the select list.
							parentKeyValues[i] = rs.getObject(parentKeys[i]);
						}
						if (lParentKeysValues != null)
						{
							lParentKeysValues.add(parentKeyValues);
						}
					}
				}
			}
			else
			{
				pkResult = new Object[pksColCount];
				System.arraycopy(result, 0, pkResult, 0, pksColCount);
				if (parentKeys != null)
				{
					Object[] parentKeyValues = new Object[parentKeys.length];
					for (int i = 0; i < parentKeys.length; i++)
					{
						parentKeyValues[i] = rs.getObject(parentKeys[i]);
					}
					if (lParentKeysValues != null)
					{
						lParentKeysValues.add(parentKeyValues);
					}
				}
			}

			if (pkResult != null)
			{
				if (parentPKValues == null)
				{
					parentPKValues = new ArrayList();
				}
				parentPKValues.add(pkResult);

			}
		}

		if (parentPKValues != null && !parentPKValues.isEmpty())
		{
			map = new HashMap();
			map.put(tableName, parentPKValues);
			if (mapPKKeysForeignKeys != null && !mapPKKeysForeignKeys.isEmpty())
			{
				// retrieve the rows referencing the parent rows.
				Map mpParent = new HashMap();
				mpParent.put(tableName, mapPKKeysForeignKeys);
				String[] extraColumns = null;
				if (keysWithContentStatus[keysAndContentStatusColCount - 1].equalsIgnoreCase(STR_CONTENT_STATUS))
				{
					extraColumns = new String[]
					{ STR_CONTENT_STATUS };
				}
				// Child rows are looked up from the parent key values collected above; only the
				// status column is added when the caller selected it.
				Map mapChildren = iPhysicalDataHelperProvider.getReferencedObjectsByKeyValues(aComponentId, mpParent, lParentKeysValues, extraColumns, conn, actionData);
				if (mapChildren != null)
				{
					// remove tableName if it is retrieved as a child again.
					List list = (List) mapChildren.get(tableName);
					if (list != null)
					{
						// The target table may come back as its own child; it is removed so the
						// parent rows above are not overwritten.
						mapChildren.remove(tableName);
					}
					map.putAll(mapChildren);
				}
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.exiting(CLASSNAME, METHODNAME, TraceHelper.toString(map));
			return (map);
		}
		else
		{
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.exiting(CLASSNAME, METHODNAME, map);
			return (map);
		}
	}

	/**
	 * This method processes SQL update operations, which include: retrieving the relevant rows, copying them to the WRITE schema, and then updating them.
	 * 
	 * @param astrComponentId the component ID
	 * @param sqlQuery SQL query string with parameter markers (?) and no parameters substituted yet.
	 * @param actionData action data
	 * @param aQueryParameters collections of all parameters to be substituted into the query.
	 * @return the number of updated rows, or -1 if the table is not managed.
	 * @throws SQLException
	 * @throws QueryServiceApplicationException 
	 */
	public static int processWorkspaceUpdateSQL(String astrComponentId, String sqlQuery, Map actionData, Map aQueryParameters)
			throws SQLException, QueryServiceApplicationException
	{
		boolean bTrace = LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL);
		final String METHODNAME = "processWorkspaceUpdateSQL";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { sqlQuery, actionData, TraceHelper.toString(aQueryParameters) });

		int updateCount = 0;
		if (sqlQuery != null)
		{
			sqlQuery = stripWCDSLComment(sqlQuery);
			String sqlQueryClone = sqlQuery.toUpperCase();
			String tmpStr = sqlQueryClone.substring(sqlQueryClone.indexOf(UPDATE_STMT_CMD) + UPDATE_STMT_CMD.length()).trim();
			if (bTrace)
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "SQL without operation keywords: " + tmpStr);
			String[] schemaTable = getTableName(tmpStr);
			String tableName = schemaTable[1];

			// validate tableName to see if it can be managed.
			String writeSchemaName = (String) actionData.get("workspaceWriteSchema");
			if (schemaTable[0] != null && !writeSchemaName.equalsIgnoreCase(schemaTable[0]))
			{
				throw new QueryServiceSystemException("CWXFD3002E", schemaTable[0] + "." + tableName, sqlQuery, CLASSNAME, METHODNAME);
			}

			if (tableName != null && iPhysicalDataHelperProvider.getManagedTables().contains(tableName))
			{
				// 1. Modify UPDATE SQL to SELECT SQL to retrieve primary key(s).
				StringBuffer sbSelect = getSQLPrefixSelect(astrComponentId, tableName, null);

				// WHERE clause
				int indexWhere = sqlQueryClone.indexOf(STR_WHERE);
				// Find and append the 'where' clause and later the paramters, after the token " WHERE ".
				if (indexWhere > 0)
				{
					sbSelect.append(sqlQuery.substring(indexWhere));
				}

				String sqlSelect = sbSelect.toString();
				// Log the SELECT SQL used before the UPDATE statement to copy records over.
				if (bTrace)
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "SQL for workspace (SELECT SQL before UPDATE): "
								+ getWSQueryTrace(sqlSelect, aQueryParameters));

				PreparedStatement stmtSelect = null;
				PreparedStatement stmtUpdate = null;
				ResultSet rs = null;
				boolean switchedToWriteSchema = false;
				try
				{
					stmtSelect = getPreparedStatementWithParamMarkers(astrComponentId, sqlSelect, aQueryParameters, null);
					if (stmtSelect != null)
					{
						rs = stmtSelect.executeQuery();
						/*
						 * 2. Switch to WRITE schema, copy each selected record there and batch the UPDATE for it.
						 */
						Connection conn = null;
						String whereClause = null;
						int filledEntries = 0;
						// Without a WHERE clause, the key condition is appended after the whole
						// query.
						StringBuffer sbUpdate = new StringBuffer((indexWhere > 0) ? sqlQuery.substring(0, indexWhere + STR_WHERE.length()) : sqlQuery.trim() + STR_WHERE);
						List usedParamValues = new ArrayList();
						ResultSetMetaData rsMetaData = rs.getMetaData();
						int colCount = 0;
						if (rsMetaData != null)
							colCount = rsMetaData.getColumnCount();
						while (rs.next())
						{
							// The switch to the write schema, the update statement and the
							// connection are set up on the first row only, so a query matching no
							// rows changes nothing and updateCount stays 0.
							if (conn == null)
							{
								switchedToWriteSchema = iPhysicalDataHelperProvider.switchToWriteSchema();
								// Predetermine the where clause to be used to pass into the copyRecords method in the physical data helper.
								whereClause = iPhysicalDataHelperProvider.getPrimaryKeysWhereClause(astrComponentId, tableName);
								sbUpdate.append(whereClause);
								sbUpdate = prefixTableWithSchemaInSQL(sbUpdate, writeSchemaName, tableName);
								conn = DatabaseConnectionManager.instance().getConnection(astrComponentId);
								// Parameters consumed by the original SET and WHERE are collected
								// so that primary key markers appended after them are numbered
								// from filledEntries + 1.
								stmtUpdate = getPreparedStatementWithParamMarkers(astrComponentId, sbUpdate.toString(), aQueryParameters, usedParamValues);
								filledEntries = usedParamValues.size();
								// set the action to mark it with 'U' as we are doing an UPDATE statement.
								actionData.put("workspaceAction", "U");
								if (filledEntries > 0)
								{
									if (bTrace)
									{
										LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "filledEntries: " + filledEntries);
										LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "usedParamValues: "
												+ MaskingFactory.getInstance().mask(STR_EXTENDED_DATA_VALUE, usedParamValues));
									}
								}
							}

							Object[] objKeys = getSQLResults(null, rs, colCount);
							int result = 0;
							// Copies the record from READ-ONLY schema to WRITE schema.
							try
							{
								// conn is the connection obtained after switching to the WRITE schema.
								result = iPhysicalDataHelperProvider.copyRecords(conn, tableName, whereClause, objKeys, actionData);
								if (bTrace)
								{
									LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Target CONTENT_STATUS: "
											+ actionData.get("workspaceAction"));
									LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Copy result: " + result);
								}
							}
							catch (DuplicateKeyException dke)
							{
								if (bTrace)
								{
									LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, dke.toString());
								}
								// do nothing. Moving onto next one directly.
							}

							if (stmtUpdate != null)
							{
								for (int i = 0; i < objKeys.length; i++)
								{
									// Key values are bound after the original parameters; with 2
									// SET/WHERE parameters and 1 key, the key goes to index 3.
									stmtUpdate.setObject(i + 1 + filledEntries, objKeys[i]);
								}
								stmtUpdate.addBatch();
							}
						}

						if (switchedToWriteSchema)
						{
							try
							{
								switchedToWriteSchema = !iPhysicalDataHelperProvider.switchToReadSchema();
							}
							catch (Exception e)
							{
								e.printStackTrace();
							}
						}

						/*
						 * 3. Perform UPDATE operations.
						 */
						if (stmtUpdate != null)
						{
							if (bTrace)
							{
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "SQL for workspace (UPDATE SQL after copy): "
											+ sbUpdate);
							}
							int[] results = stmtUpdate.executeBatch();
							for (int i = 0; i < results.length; i++)
							{
								if (results[i] >= 0)
								{
									updateCount += results[i];
								}
								else
								{
									// SUCCESS_NO_INFO means the row was updated but the driver
									// gave no count, so it is counted as one.
									if (results[i] == Statement.SUCCESS_NO_INFO)
									{
										updateCount++;
									}
									else
									{
										updateCount = results[i];
										throw new QueryServiceSystemException("CWXFD2011E", sbUpdate.toString(), String.valueOf(updateCount), CLASSNAME,
												METHODNAME);
									}
								}
							}
							if (bTrace)
							{
								StringBuffer sb = new StringBuffer("[");
								for (int k = 0; k < results.length; k++)
								{
									if (k > 0)
									{
										sb.append(",");
									}
									sb.append(results[k]);
								}
								sb.append("]");
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Update results: " + sb);
							}
						}
					}
				}
				catch (SQLException e)
				{
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, ExceptionHelper.convertStackTraceToString(e));
					SQLException sqle = e.getNextException();
					// Up to 10 chained exceptions are logged, as batch failures report each failed
					// statement in the chain.
					for (int i = 0; (i < 10) && (sqle != null); i++)
					{
						LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, i + ": " + sqle.getLocalizedMessage());
						sqle = sqle.getNextException();
					}
					throw e;
				}
				catch (QueryServiceSystemException qsse)
				{
					if (bTrace)
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, qsse.getLocalizedMessage());
					}
					throw qsse;
				}
				catch (Exception e)
				{
					if (bTrace)
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e.getLocalizedMessage());
					}
					throw new QueryServiceSystemException("USR.CWXFD0006I", null, CLASSNAME, METHODNAME, e);
				}
				finally
				{
					if (switchedToWriteSchema)
					{
						try
						{
							switchedToWriteSchema = !iPhysicalDataHelperProvider.switchToReadSchema();
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}

					if (stmtSelect != null)
					{
						try
						{
							stmtSelect.close();
							stmtSelect = null;
						}
						catch (SQLException sqle)
						{
							if (bTrace)
							{
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, sqle.getLocalizedMessage());
							}
						}
					}
					if (stmtUpdate != null)
					{
						try
						{
							stmtUpdate.close();
							stmtUpdate = null;
						}
						catch (SQLException sqle)
						{
							if (bTrace)
							{
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, sqle.getLocalizedMessage());
							}
						}
					}
					if (rs != null)
					{
						try
						{
							rs.close();
						}
						catch (SQLException sqle)
						{
							if (bTrace)
							{
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, sqle.getLocalizedMessage());
							}
						}
					}
				}
			}
			else
			{
				updateCount = -1;
				if (bTrace)
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "This table, " + tableName + ", is not managed.");
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, new Integer(updateCount));
		return (updateCount);
	}

	/**
	 * This method processes SQL insert operations.
	 * 
	 * @param astrComponentId the component ID
	 * @param sqlQuery SQL query string with parameter markers (?) and no parameters substituted yet.
	 * @param actionData action data
	 * @param aQueryParameters collections of all parameters to be substituted into the query.
	 * @return the number of inserted rows, or -1 if the table is not managed.
	 * @throws SQLException 
	 * @throws QueryServiceApplicationException 
	 */
	public static int processWorkspaceInsertSQL(String astrComponentId, String sqlQuery, Map actionData, Map aQueryParameters)
			throws SQLException, QueryServiceApplicationException
	{
		boolean bTrace = LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL);
		final String METHODNAME = "processWorkspaceInsertSQL";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { sqlQuery, actionData, TraceHelper.toString(aQueryParameters) });

		int updateCount = 0;
		if (sqlQuery != null)
		{
			sqlQuery = stripWCDSLComment(sqlQuery);
			String sqlQueryClone = sqlQuery.toUpperCase();
			String tmpStr = sqlQueryClone.substring(sqlQueryClone.indexOf(STR_INTO) + STR_INTO.length()).trim();
			if (bTrace)
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "SQL without operation keywords: " + tmpStr);
			String[] schemaTable = getTableName(tmpStr);
			String tableName = schemaTable[1];

			// validate tableName to see if it can be managed.
			String writeSchemaName = (String) actionData.get("workspaceWriteSchema");
			if (schemaTable[0] != null && !writeSchemaName.equalsIgnoreCase(schemaTable[0]))
			{
				throw new QueryServiceSystemException("CWXFD3002E", schemaTable[0] + "." + tableName, sqlQuery, CLASSNAME, METHODNAME);
			}

			if (tableName != null && iPhysicalDataHelperProvider.getManagedTables().contains(tableName))
			{
				int indexValues = sqlQueryClone.indexOf(STR_VALUES);
				List keyValues = new ArrayList();
				// Duplicate checks and removal of 'D' rows run before the INSERT, so a rejected
				// insert leaves the write schema unchanged.
				List postInsertUpdateObjKeys = preprocessWorkspaceInsert(astrComponentId, sqlQuery, indexValues, tableName, keyValues, actionData, aQueryParameters);

				// With VALUES, column names are added to the INSERT text before the schema prefix;
				// an INSERT ... SELECT only gets the prefix.
				if (indexValues > 0)
				{
					// If the table name does not start with schema name, append the schema name.
					StringBuffer sbInsert = new StringBuffer(sqlQuery);
					appendColumnNames(astrComponentId, sbInsert, indexValues, tableName, null);
					sbInsert = prefixTableWithSchemaInSQL(sbInsert, writeSchemaName, tableName);
					sqlQuery = sbInsert.toString();
				}
				else
				{
					int indexSelect = sqlQueryClone.indexOf(SELECT_STMT_CMD);
					if (indexSelect > 0)
					{
						StringBuffer sbInsert = new StringBuffer(sqlQuery);
						sbInsert = prefixTableWithSchemaInSQL(sbInsert, writeSchemaName, tableName);
						sqlQuery = sbInsert.toString();
					}
				}

				// proceed with processing the INSERT statement action.
				PreparedStatement stmt = getPreparedStatementWithParamMarkers(astrComponentId, sqlQuery, aQueryParameters, null);
				if (bTrace)
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "SQL for workspace: "
								+ getWSQueryTrace(sqlQuery, aQueryParameters));
				if (stmt != null)
				{
					try
					{
						updateCount = stmt.executeUpdate();
						if (bTrace)
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Update count: " + updateCount);
					}
					finally
					{
						stmt.close();
						stmt = null;
					}
				}

				// 4. Check post-insert and update entries in the postInsertUpdateObjKeys list.
				postprocessWorkspaceInsert(astrComponentId, postInsertUpdateObjKeys, tableName, keyValues, actionData, aQueryParameters);
			}
			else
			{
				updateCount = -1;
				if (bTrace)
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "This table, " + tableName + ", is not managed.");
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, new Integer(updateCount));
		return (updateCount);
	}

	/**
	 * 
	 * @param astrComponentId
	 * @param sqlQuery
	 * @param indexValues
	 * @param tableName
	 * @param keyValues
	 *            A List to contain primary keys values found for checking any duplicated row in the post INSERT phase.
	 * @param actionData
	 * @param aQueryParameters
	 * @return A List of the primary key values of the removed 'D' entries, to be marked 'U' after the INSERT.
	 * @throws SQLException
	 */
	private static List preprocessWorkspaceInsert(String astrComponentId, String sqlQuery, int indexValues, String tableName, List keyValues, Map actionData,
			Map aQueryParameters) throws SQLException, DuplicateKeyException
	{
		final boolean bTrace = LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL);
		final String METHODNAME = "preprocessWorkspaceInsert";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { sqlQuery, new Integer(indexValues), tableName, actionData, TraceHelper.toString(aQueryParameters) });

		String sqlQueryClone = sqlQuery.toUpperCase();
		String[] colNames = null;
		List lValues = null;

		/*
		 * 1. Find the column names and value paramaters specified in the original INSERT SQL. Note: can't support INSERT INTO <table_name> DEFAULT VALUES statement
		 */
		if (indexValues >= 0)
		{
			colNames = getNamesInSQL(sqlQuery, indexValues, astrComponentId, tableName);
			lValues = getValuesInSQL(sqlQuery, indexValues);
		}
		else
		{
			// could have either VALUES clause or SELECT clause.
			int indexSelect = sqlQueryClone.indexOf(SELECT_STMT_CMD);
			// If this SQL is "INSERT INTO <table name> SELECT <query>", get column name(s) and values from the SELECT clause.
			if (indexSelect <= 0)
			{
				if (bTrace)
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The \" VALUES \" or \"SELECT\" keyword cannot be found in SQL: "
								+ sqlQuery);
				throw new QueryServiceSystemException("CWXFD2009E", tableName, CLASSNAME, METHODNAME);
			}
			colNames = getNamesInSQL(sqlQuery, indexSelect, astrComponentId, tableName);
			lValues = getValuesInSQLWithSelect(astrComponentId, sqlQuery, indexSelect, aQueryParameters);
		}

		/*
		 * 2. Collect the primary key values from the specified value list into keyValues.
		 */
		String[] primaryKeys = iPhysicalDataHelperProvider.getPrimaryKeys(astrComponentId, tableName);
		PreparedStatement stmt1 = getSelectPreparedStatement(astrComponentId, tableName, colNames, lValues, primaryKeys, keyValues, aQueryParameters, actionData);
		if (stmt1 != null)
		{
			stmt1.close();
		}
		if (bTrace)
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "number of primary keys set: " + keyValues.size());

		/*
		 * Get the unique indices and their keys from the table schema, then check whether any of the INSERT values would duplicate an existing row on a unique index.
		 */
		Connection conn = DatabaseConnectionManager.instance().getConnection(astrComponentId);
		List lKeys2 = iPhysicalDataHelperProvider.getUniqueIndexKeys(astrComponentId, tableName, conn, actionData);
		for (int k = 0; k < lKeys2.size(); k++)
		{
			String[] keys2 = (String[]) lKeys2.get(k);

			PreparedStatement stmt2 = null;
			List keyValues2 = new ArrayList();
			if (keys2.length > 0)
			{
				stmt2 = getSelectPreparedStatement(astrComponentId, tableName, colNames, lValues, keys2, keyValues2, aQueryParameters, actionData);
			}

			try
			{
				if (stmt2 != null)
				{
					List results = executeRepeatSelectSQLs(astrComponentId, tableName, keys2, keys2, keyValues2, actionData, aQueryParameters);
					if (results.size() > 0)
					{
						if (bTrace)
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
										"Validation before INSERT failed. Duplicated row(s) with the primary key/unique index found before INSERT operation.");
						// A match in any unique index, primary key included, aborts the insert
						// before any row is removed or written.
						throw new DuplicateKeyException(sqlQuery);
					}
				}
			}
			finally
			{
				if (stmt2 != null)
				{
					stmt2.close();
					stmt2 = null;
				}
			}
		}

		/*
		 * 3. Remove entries marked 'D' with the same primary keys from the WRITE schema; their keys are returned to be marked 'U' after the INSERT.
		 */
		List postInsertUpdateObjValues = removeDeletedRecords(astrComponentId, tableName, primaryKeys, keyValues, conn, actionData, aQueryParameters);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, postInsertUpdateObjValues);
		return (postInsertUpdateObjValues);
	}

	/**
	 * This method returns the complete where clause for a multiple-keys-values combination.
	 * 
	 * @param dbType
	 * @param keys
	 * @param whereClauseValues
	 * @param startIndex
	 * @param numberOfValues
	 * @return
	 */
	private static String getMultipleKeyValuesWhereClause(String dbType, String[] keys, List whereClauseValues, int startIndex, int numberOfValues)
	{
		if (keys == null || keys.length == 0)
		{
			return (null);
		}
		int numOfColumns = keys.length;
		StringBuffer sb = new StringBuffer(" WHERE ");
		// Oracle gets a tuple IN list, such as (A, B) IN ((?, ?), (?, ?)) for two keys and two
		// rows; other databases get OR-joined groups, such as (A = ? AND B = ?) OR (A = ? AND B =
		// ?).
		if (dbType.trim().toUpperCase().startsWith(DB_ORACLE))
		{
			if (numOfColumns > 1)
			{
				sb.append(STR_OPEN_BRACKET);
			}

			for (int i = 0; i < numOfColumns; i++)
			{
				if (i > 0)
				{
					sb.append(STR_COMMA_SPACE);
				}
				sb.append(keys[i]);
			}
			if (numOfColumns > 1)
			{
				sb.append(STR_CLOSE_BRACKET);
			}
			sb.append(STR_IN);

			sb.append(STR_OPEN_BRACKET);
			for (int i = 0; i < numberOfValues; i++)
			{
				if (i > 0)
				{
					sb.append(STR_COMMA_SPACE);
				}

				// Look to see if there are more than one key - open bracket
				if (numOfColumns > 1)
				{
					sb.append(STR_OPEN_BRACKET);
				}
				String[] values = null;
				if (whereClauseValues != null)
				{
					// Entries are read from startIndex, so the list must hold at least startIndex
					// + numberOfValues rows, each with one value per key column.
					values = (String[]) whereClauseValues.get(startIndex + i);
				}

				for (int j = 0; j < numOfColumns; j++)
				{
					if (j > 0)
					{
						sb.append(STR_COMMA_SPACE);
					}
					sb.append((values == null) ? STR_Q : trimBracketPair(values[j]));
				}
				// Look to see if there are more than one key - close bracket
				if (numOfColumns > 1)
				{
					sb.append(STR_CLOSE_BRACKET);
				}
			}
			sb.append(STR_CLOSE_BRACKET);
		}
		else
		{
			// With a single row no brackets are added, giving for example WHERE A = ? AND B = ?.
			for (int i = 0; i < numberOfValues; i++)
			{
				if (i > 0)
					sb.append(STR_OR);
				// Look to see if there are more than one value - open bracket
				if (numberOfValues > 1)
				{
					sb.append(STR_OPEN_BRACKET);
				}
				String[] values = null;
				if (whereClauseValues != null)
				{
					values = (String[]) whereClauseValues.get(startIndex + i);
				}
				for (int j = 0; j < numOfColumns; j++)
				{
					if (j > 0)
					{
						sb.append(STR_AND);
					}
					sb.append(keys[j]).append(STR_SPACE);
					if (values == null)
					{
						sb.append(CH_EQUAL).append(STR_SPACE).append(STR_Q);
					}
					else
					{
						if (values[j] != null)
						{
							sb.append(CH_EQUAL).append(STR_SPACE).append(trimBracketPair(values[j]));
						}
						else
						{
							// A null literal value becomes IS NULL, because "= NULL" never matches
							// in SQL.
							sb.append(STR_IS_NULL);
						}
					}
				}
				// Look to see if there are more than one value - close bracket
				if (numberOfValues > 1)
				{
					sb.append(STR_CLOSE_BRACKET);
				}
			}
		}
		return (sb.toString());
	}

	/**
	 * 
	 * @param astrComponentId
	 * @param postInsertUpdateObjKeys
	 *            Contains entries to be marked with 'U'.
	 * @param tableName
	 * @param keyValues
	 *            Contains all entries having been inserted for workspace.
	 * @param actionData
	 * @param aQueryParameters
	 */
	private static void postprocessWorkspaceInsert(String astrComponentId, List postInsertUpdateObjKeys, String tableName, List keyValues, Map actionData,
			Map aQueryParameters)
	{
		final String METHODNAME = "postprocessWorkspaceInsert";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrComponentId, postInsertUpdateObjKeys, tableName, TraceHelper.printLargeCollection(keyValues),
					actionData, aQueryParameters });

		String writeSchemaQualifiedTableName = prefixTableWithSchema((String) actionData.get("workspaceWriteSchema"), tableName);
		String[] keys = iPhysicalDataHelperProvider.getPrimaryKeys(astrComponentId, tableName);
		// Update the newly added ones with the 'N' and taskGroup1/task1 value.
		try
		{
			Object[] updateValues = new Object[3];
			updateValues[0] = "N";
			updateValues[1] = (String) actionData.get("workspaceTaskGroup");
			updateValues[2] = (String) actionData.get("workspaceTask");
			executeRepeatUpdateSQLs(astrComponentId, writeSchemaQualifiedTableName, WORKSPACE_COLUMNS, updateValues, keys, keyValues, actionData, aQueryParameters);
		}
		catch (Exception e)
		{
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.exiting(CLASSNAME, METHODNAME, e.getLocalizedMessage());
			throw new QueryServiceSystemException("USR.CWXFD0006I", null, CLASSNAME, METHODNAME, e);
		}

		// Update the replacement ones with the 'U'.
		if (postInsertUpdateObjKeys != null && !postInsertUpdateObjKeys.isEmpty())
		{
			try
			{
				String[] updateColumns = new String[]
				{ STR_CONTENT_STATUS };
				Object[] updateAction = new Object[] { "U" };
				executeRepeatUpdateSQLs(astrComponentId, writeSchemaQualifiedTableName, updateColumns, updateAction, keys, postInsertUpdateObjKeys, actionData,
						aQueryParameters);
			}
			catch (Exception e)
			{
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
					LOGGER.exiting(CLASSNAME, METHODNAME, e.getLocalizedMessage());
				throw new QueryServiceSystemException("USR.CWXFD0006I", null, CLASSNAME, METHODNAME, e);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
		return;
	}

	/**
	 * 
	 * @param astrComponentId
	 * @param srcSchema
	 * @param targetSchema
	 * @param tableName
	 * @param addColumns
	 * @param addValues
	 * @param keys
	 * @param keyValues
	 * @param actionData
	 * @param aQueryParameters
	 * @return The number of entries succesfully copied.
	 */
	private static int executeRepeatCopySQLs(String astrComponentId, String srcSchema, String targetSchema, String tableName, String[] addColumns, Object[] addValues,
			String[] keys, List keyValues, Map actionData, Map aQueryParameters)
	{
		final boolean bTrace = LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL);
		final String METHODNAME = "executeRepeatCopySQLs";
		int totalCount = 0;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { srcSchema, targetSchema, tableName, (addColumns != null) ? Arrays.asList(addColumns) : null,
					(addValues != null) ? Arrays.asList(addValues) : null, (keys != null) ? Arrays.asList(keys) : null, TraceHelper.printLargeCollection(keyValues), actionData });
		if (keys != null && keyValues != null && !keyValues.isEmpty())
		{
			String dbType = DataServiceConfigHelper.instance().getDBType(astrComponentId);
			try
			{
				// Prepare the prefix that is common to all batches.
				StringBuffer sbInsert = new StringBuffer(INSERT_STMT_CMD);
				// Append the target table
				sbInsert.append(STR_INTO).append(tableName).append(STR_SPACE);
				// must find all columns for the SELECT as we don't know which columns have values.
				String[] allColumnNames = iPhysicalDataHelperProvider.getAllColumns(astrComponentId, tableName);
				appendColumnNames(astrComponentId, sbInsert, 0, tableName, addColumns);

				// finds the table name in original SQL and append the schema name.
				prefixTableWithSchemaInSQL(sbInsert, targetSchema, tableName);

				sbInsert.append(STR_SPACE).append(SELECT_STMT_CMD).append(STR_SPACE);
				for (int i = 0; i < allColumnNames.length; i++)
				{
					if (i > 0)
						sbInsert.append(STR_COMMA_SPACE);
					sbInsert.append(allColumnNames[i]);
				}
				if (addValues != null)
				{
					for (int i = 0; i < addValues.length; i++)
					{
						sbInsert.append(STR_COMMA_SPACE);
						// must be a string value.
						sbInsert.append(STR_SQ).append(addValues[i]).append(STR_SQ);
					}
				}
				sbInsert.append(STR_FROM).append(srcSchema).append(STR_DOT).append(tableName);
				if (bTrace)
				{
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "prefix for copy statement: " + sbInsert.toString());
				}
				int prefixLength = sbInsert.length();

				int size = keyValues.size();
				// Ceiling division: 250 keys with a batch size of 100 give 2 full loops plus 1 for
				// the remaining 50, so 3 statements.
				int numOfLoops = ((size) / BATCH_SIZE);
				if (((size) % BATCH_SIZE) > 0)
				{
					numOfLoops++;
				}

				List whereClauseValues = null;
				// Need to determine if the values are java objects or SQL query function such as sysdate, upper(?), system_timestamp. We could find this out by testing the 1st entry of the value and see if any jdbc parameter (?) is in the list.
				if (size > 0 && aQueryParameters != null)
				{
					Object[] tempValues = (Object[]) keyValues.get(0);
					// a strange way of testing for "?" is to call toString() on a list.
					List tempList = Arrays.asList(tempValues);
					ParameterInfo paramInfo = SubstitutionHelper.substituteDirectUpdateParameters(tempList.toString(), aQueryParameters);
					List parsedList = paramInfo.getParamValues();
					if (parsedList != null && bTrace)
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "1st entry: "
								+ MaskingFactory.getInstance().mask(STR_EXTENDED_DATA_VALUE, tempList.toString()));
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "1st entry after paramter substitution: "
								+ MaskingFactory.getInstance().mask(STR_EXTENDED_DATA_VALUE, parsedList.toString()));
					}
					if (parsedList != null && parsedList.size() > 0)
					{
						// These values are not java objects, but SQL query functions. They can be part of the group to be processed as part of the where clause.
						whereClauseValues = keyValues;
					}
				}

				for (int i = 0; i < numOfLoops; i++)
				{
					List values = null;
					if (i > 0)
					{
						// Each batch reuses the common prefix; truncating to prefixLength drops
						// the WHERE clause of the previous batch.
						sbInsert.setLength(prefixLength);
					}

					int startIndex = (i * BATCH_SIZE);
					int endIndex = 0;
					int tempSize = size - startIndex;
					String whereClause = null;
					// A final batch smaller than BATCH_SIZE gets only as many value groups as rows
					// remain, e.g. 50 for 250 keys.
					if (tempSize < BATCH_SIZE)
					{
						// This is the remainder entries from the previous group.
						endIndex = tempSize + startIndex;
						// All values to be set into this SQL.
						int neededSize = tempSize * keys.length;
						if (addColumns != null)
						{
							neededSize += addColumns.length;
						}
						values = new ArrayList(neededSize);
						// build the where clause for this batch
						whereClause = getMultipleKeyValuesWhereClause(dbType, keys, whereClauseValues, startIndex, tempSize);
					}
					else
					{
						endIndex = ((i + 1) * BATCH_SIZE);
						// All values to be set into this SQL.
						int neededSize = BATCH_SIZE * keys.length;
						if (addColumns != null)
						{
							neededSize += addColumns.length;
						}
						values = new ArrayList(neededSize);
						whereClause = getMultipleKeyValuesWhereClause(dbType, keys, whereClauseValues, startIndex, BATCH_SIZE);
					}
					if (whereClauseValues == null)
					{
						// the Object(s) from the KeyValues themselves are the values.
						for (int j = startIndex; j < endIndex; j++)
						{
							Object[] objArr = (Object[]) keyValues.get(j);
							for (int k = 0; k < objArr.length; k++)
							{
								values.add(objArr[k]);
							}
						}
					}
					else
					{
						// The whereClauseValues contain the actual purview of the where clause values, either Objects (values) or SQL query string such as ?, sysdate, upper(?), system_timestamp.
						if (bTrace)
						{
							String str = null;
							if (whereClause.length() > 90)
							{
								str = whereClause.substring(0, NUM_OF_LETTERS) + "..."
										+ whereClause.substring(whereClause.length() - NUM_OF_LETTERS, whereClause.length());
							}
							else
							{
								str = whereClause;
							}
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "where clause: " + str);
						}
						ParameterInfo paramInfo = SubstitutionHelper.substituteDirectUpdateParameters(whereClause, aQueryParameters);
						whereClause = paramInfo.getSql();
						values.addAll(paramInfo.getParamValues());
					}

					// Add where clause
					sbInsert.append(whereClause);
					String sql = sbInsert.toString();
					if (bTrace)
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "SQL for workspace (update multiple): "
								+ getWSQueryTrace(sql, aQueryParameters));
					}
					PreparedStatement stmt = null;
					try
					{
						stmt = getPreparedStatement(astrComponentId, sql, values);
						int updateCount = stmt.executeUpdate();
						totalCount += updateCount;
						if (bTrace)
						{
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Partial update count: " + updateCount);
						}
					}
					finally
					{
						if (stmt != null)
						{
							stmt.close();
							stmt = null;
						}
					}
				}
			}
			catch (Exception e)
			{
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
					LOGGER.throwing(CLASSNAME, METHODNAME, e);
				throw new QueryServiceSystemException("USR.CWXFD0006I", null, CLASSNAME, METHODNAME, e);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, new Integer(totalCount));
		return (totalCount);
	}

	/**
	 * 
	 * @param astrComponentId
	 * @param tableName
	 * @param keys
	 * @param keyValues
	 * @param actionData
	 * @param aQueryParameters
	 * @return The number of entries succesfully deleted.
	 */
	private static int executeRepeatDeleteSQLs(String astrComponentId, String tableName, String[] keys, List keyValues, Map actionData, Map aQueryParameters)
	{
		final boolean bTrace = LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL);
		final String METHODNAME = "executeRepeatDeleteSQLs";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { tableName, (keys != null) ? Arrays.asList(keys) : null, TraceHelper.printLargeCollection(keyValues),
					actionData });
		}
		int totalCount = 0;
		if (keys != null && keyValues != null && !keyValues.isEmpty())
		{
			// the table name must have been processed with schema prefix.
			String dbType = DataServiceConfigHelper.instance().getDBType(astrComponentId);
			String sqlPrefix = getSQLPrefixDelete(astrComponentId, tableName);
			try
			{
				StringBuffer sbDelete = new StringBuffer(sqlPrefix);
				int prefixLength = sbDelete.length();

				int size = keyValues.size();
				/*
				 * Divide the keyValues into groups of no more than BATCH_SIZE entries.
				 */
				int numOfLoops = ((size) / BATCH_SIZE);
				if (((size) % BATCH_SIZE) > 0)
				{
					numOfLoops++;
				}

				List whereClauseValues = null;
				// Need to determine if the values are java objects or SQL query function such as sysdate, upper(?), system_timestamp. We could find this out by testing the 1st entry of the value and see if any jdbc parameter (?) is in the list.
				if (size > 0 && aQueryParameters != null)
				{
					Object[] tempValues = (Object[]) keyValues.get(0);
					// a strange way of testing for "?" is to call toString() on a list.
					List tempList = Arrays.asList(tempValues);
					ParameterInfo paramInfo = SubstitutionHelper.substituteDirectUpdateParameters(tempList.toString(), aQueryParameters);
					List parsedList = paramInfo.getParamValues();
					if (parsedList != null && bTrace)
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "1st entry: "
								+ MaskingFactory.getInstance().mask(STR_EXTENDED_DATA_VALUE, tempList.toString()));
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "1st entry after paramter substitution: "
								+ MaskingFactory.getInstance().mask(STR_EXTENDED_DATA_VALUE, parsedList.toString()));
					}
					if (parsedList != null && parsedList.size() > 0)
					{
						// These values are not java objects, but SQL query functions. They can be part of the group to be processed as part of the where clause.
						whereClauseValues = keyValues;
					}
				}

				for (int i = 0; i < numOfLoops; i++)
				{
					List values = null;
					if (i > 0)
					{
						sbDelete.setLength(prefixLength);
					}

					int startIndex = (i * BATCH_SIZE);
					int endIndex = 0;// will be initialized later.
					int tempSize = size - startIndex;// the number of entries left to start with.
					String whereClause = null;
					if (tempSize < BATCH_SIZE)
					{
						// This is the remainder entries from the previous group.
						endIndex = tempSize + startIndex;
						// All combinations.
						values = new ArrayList(tempSize * keys.length);
						whereClause = getMultipleKeyValuesWhereClause(dbType, keys, whereClauseValues, startIndex, tempSize);
					}
					else
					{
						endIndex = ((i + 1) * BATCH_SIZE);
						// All combinations.
						values = new ArrayList(BATCH_SIZE * keys.length);
						whereClause = getMultipleKeyValuesWhereClause(dbType, keys, whereClauseValues, startIndex, BATCH_SIZE);
					}

					if (whereClauseValues == null)
					{
						// the Object(s) from the KeyValues themselves are the values.
						for (int j = startIndex; j < endIndex; j++)
						{
							Object[] objArr = (Object[]) keyValues.get(j);
							for (int k = 0; k < objArr.length; k++)
							{
								values.add(objArr[k]);
							}
						}
					}
					else
					{
						// The whereClauseValues contain the actual purview of the where clause values, either Objects (values) or SQL query string such as ?, sysdate, upper(?), system_timestamp.
						if (bTrace)
						{
							String str = null;
							if (whereClause.length() > 90)
							{
								str = whereClause.substring(0, NUM_OF_LETTERS) + "..."
										+ whereClause.substring(whereClause.length() - NUM_OF_LETTERS, whereClause.length());
							}
							else
							{
								str = whereClause;
							}
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "1st entry after paramter substitution:" + str);
						}
						ParameterInfo paramInfo = SubstitutionHelper.substituteDirectUpdateParameters(whereClause, aQueryParameters);
						whereClause = paramInfo.getSql();
						values.addAll(paramInfo.getParamValues());
					}

					// Add where clause
					sbDelete.append(whereClause);
					String sql = sbDelete.toString();
					if (bTrace)
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "SQL for workspace (delete multiple): " + sql);
					}
					PreparedStatement stmt = null;
					try
					{
						stmt = getPreparedStatement(astrComponentId, sql, values);
						int updateCount = stmt.executeUpdate();
						totalCount += updateCount;
						if (bTrace)
						{
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Partial delete count: " + updateCount);
						}
					}
					finally
					{
						if (stmt != null)
						{
							stmt.close();
							stmt = null;
						}
					}
				}
			}
			catch (Exception e)
			{
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
					LOGGER.exiting(CLASSNAME, METHODNAME, e.getLocalizedMessage());
				throw new QueryServiceSystemException("USR.CWXFD0006I", null, CLASSNAME, METHODNAME, e);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, new Integer(totalCount));
		return (totalCount);
	}

	/**
	 * 
	 * @param astrComponentId
	 * @param tableName
	 * @param selectColumns
	 * @param keys
	 * @param keyValues
	 * @param actionData
	 * @param aQueryParameters
	 * @return A List of Object[].
	 */
	public static List executeRepeatSelectSQLs(String astrComponentId, String tableName, String[] selectColumns, String[] keys, List keyValues, Map actionData,
			Map aQueryParameters)
	{
		final boolean bTrace = LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL);
		final String METHODNAME = "executeRepeatSelectSQLs";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { tableName, (selectColumns != null) ? Arrays.asList(selectColumns) : null,
					(keys != null) ? Arrays.asList(keys) : null, TraceHelper.printLargeCollection(keyValues), actionData });
		}
		List results = new ArrayList();
		if (selectColumns == null)
		{
			selectColumns = iPhysicalDataHelperProvider.getPrimaryKeys(astrComponentId, tableName);
		}
		if (keys != null && keyValues != null && !keyValues.isEmpty() && selectColumns != null)
		{
			// the table name must have been processed with schema prefix.
			String dbType = DataServiceConfigHelper.instance().getDBType(astrComponentId);
			try
			{
				StringBuffer sbSelect = getSQLPrefixSelect(astrComponentId, tableName, selectColumns);
				int prefixLength = sbSelect.length();

				int size = keyValues.size();
				/*
				 * Divide the keyValues into groups of no more than BATCH_SIZE entries.
				 */
				int numOfLoops = ((size) / BATCH_SIZE);
				if (((size) % BATCH_SIZE) > 0)
				{
					numOfLoops++;
				}

				List whereClauseValues = null;
				// Need to determine if the values are java objects or SQL query function such as sysdate, upper(?), system_timestamp. We could find this out by testing the 1st entry of the value and see if any jdbc parameter (?) is in the list.
				if (size > 0 && aQueryParameters != null)
				{
					Object[] tempValues = (Object[]) keyValues.get(0);
					// a strange way of testing for "?" is to call toString() on a list.
					List tempList = Arrays.asList(tempValues);
					ParameterInfo paramInfo = SubstitutionHelper.substituteDirectUpdateParameters(tempList.toString(), aQueryParameters);
					List parsedList = paramInfo.getParamValues();
					if (parsedList != null && bTrace)
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "1st entry: "
								+ MaskingFactory.getInstance().mask(STR_EXTENDED_DATA_VALUE, tempList.toString()));
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "1st entry after paramter substitution: "
								+ MaskingFactory.getInstance().mask(STR_EXTENDED_DATA_VALUE, parsedList.toString()));
					}
					if (parsedList != null && parsedList.size() > 0)
					{
						// These values are not java objects, but SQL query functions. They can be part of the group to be processed as part of the where clause.
						whereClauseValues = keyValues;
					}
				}

				for (int i = 0; i < numOfLoops; i++)
				{
					List values = null;
					if (i > 0)
					{
						sbSelect.setLength(prefixLength);
					}

					int startIndex = (i * BATCH_SIZE);
					int endIndex = 0;// will be initialized later.
					int tempSize = size - startIndex;// the number of entries left to start with.
					String whereClause = null;
					if (tempSize < BATCH_SIZE)
					{
						// This is the remainder entries from the previous group.
						endIndex = tempSize + startIndex;
						// All combinations.
						values = new ArrayList(tempSize * keys.length);
						whereClause = getMultipleKeyValuesWhereClause(dbType, keys, whereClauseValues, startIndex, tempSize);
					}
					else
					{
						endIndex = ((i + 1) * BATCH_SIZE);
						// All combinations.
						values = new ArrayList(BATCH_SIZE * keys.length);
						whereClause = getMultipleKeyValuesWhereClause(dbType, keys, whereClauseValues, startIndex, BATCH_SIZE);
					}
					if (whereClauseValues == null)
					{
						// the Object(s) from the KeyValues themselves are the values.
						for (int j = startIndex; j < endIndex; j++)
						{
							Object[] objArr = (Object[]) keyValues.get(j);
							// Only the first keys.length values of each row are bound, so rows may
							// carry extra trailing columns such as a content status.
							for (int k = 0; k < keys.length; k++)
							{
								values.add(objArr[k]);
							}
						}
					}
					else
					{
						// The whereClauseValues contain the actual purview of the where clause values, either Objects (values) or SQL query string such as ?, sysdate, upper(?), system_timestamp.
						if (bTrace)
						{
							String str = null;
							if (whereClause.length() > 90)
							{
								str = whereClause.substring(0, NUM_OF_LETTERS) + "..."
										+ whereClause.substring(whereClause.length() - NUM_OF_LETTERS, whereClause.length());
							}
							else
							{
								str = whereClause;
							}
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "where clause: " + str);
						}
						ParameterInfo paramInfo = SubstitutionHelper.substituteDirectUpdateParameters(whereClause, aQueryParameters);
						whereClause = paramInfo.getSql();
						values.addAll(paramInfo.getParamValues());
					}

					// Add where clause
					sbSelect.append(whereClause);
					String sql = sbSelect.toString();
					if (bTrace)
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "SQL for workspace (select multiple): " + sql);
					}
					PreparedStatement stmt = null;
					ResultSet rs = null;
					try
					{
						stmt = getPreparedStatement(astrComponentId, sql, values);
						rs = stmt.executeQuery();
						// collect the selected columns of each found row.
						while (rs.next())
						{
							Object[] foundValues = getSQLResults(selectColumns, rs, selectColumns.length);
							results.add(foundValues);
						}
					}
					finally
					{
						if (rs != null)
						{
							rs.close();
							rs = null;
						}
						if (stmt != null)
						{
							stmt.close();
							stmt = null;
						}
					}
				}
			}
			catch (Exception e)
			{
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
					LOGGER.throwing(CLASSNAME, METHODNAME, e);
				throw new QueryServiceSystemException("USR.CWXFD0006I", null, CLASSNAME, METHODNAME, e);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, TraceHelper.printLargeCollection(results));
		return (results);
	}

	/**
	 * 
	 * @param astrComponentId
	 * @param tableName
	 * @param updateColumns
	 * @param updateValues
	 * @param keys
	 * @param keyValues
	 * @param actionData
	 * @param aQueryParameters
	 * @return The number of entries succesfully updated.
	 */
	private static int executeRepeatUpdateSQLs(String astrComponentId, String tableName, String[] updateColumns, Object[] updateValues, String[] keys, List keyValues,
			Map actionData, Map aQueryParameters)
	{
		final boolean bTrace = LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL);
		final String METHODNAME = "executeRepeatUpdateSQLs";
		int totalCount = 0;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { tableName, (updateColumns != null) ? Arrays.asList(updateColumns) : null,
					(updateValues != null) ? Arrays.asList(updateValues) : null, (keys != null) ? Arrays.asList(keys) : null, TraceHelper.printLargeCollection(keyValues),
					actionData });
		if (keys != null && keyValues != null && !keyValues.isEmpty() && updateColumns != null && updateValues != null)
		{
			// the table name must have been processed with schema prefix.
			String dbType = DataServiceConfigHelper.instance().getDBType(astrComponentId);
			// Prepare the prefix that is common to all batches.
			String sqlPrefix = getSQLPrefixUpdate(astrComponentId, tableName, updateColumns);
			try
			{
				StringBuffer sbUpdate = new StringBuffer(sqlPrefix);
				int prefixLength = sbUpdate.length();

				int size = keyValues.size();
				/*
				 * Divide the keyValues into groups of no more than BATCH_SIZE entries.
				 */
				int numOfLoops = ((size) / BATCH_SIZE);
				if (((size) % BATCH_SIZE) > 0)
				{
					numOfLoops++;
				}

				List whereClauseValues = null;
				// Need to determine if the values are java objects or SQL query function such as sysdate, upper(?), system_timestamp. We could find this out by testing the 1st entry of the value and see if any jdbc parameter (?) is in the list.
				if (size > 0 && aQueryParameters != null)
				{
					Object[] tempValues = (Object[]) keyValues.get(0);
					// a strange way of testing for "?" is to call toString() on a list.
					List tempList = Arrays.asList(tempValues);
					ParameterInfo paramInfo = SubstitutionHelper.substituteDirectUpdateParameters(tempList.toString(), aQueryParameters);
					List parsedList = paramInfo.getParamValues();
					if (parsedList != null && bTrace)
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "1st entry: "
								+ MaskingFactory.getInstance().mask(STR_EXTENDED_DATA_VALUE, tempList.toString()));
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "1st entry after paramter substitution: "
								+ MaskingFactory.getInstance().mask(STR_EXTENDED_DATA_VALUE, parsedList.toString()));
					}
					if (parsedList != null && parsedList.size() > 0)
					{
						// These values are not java objects, but SQL query functions. They can be part of the group to be processed as part of the where clause.
						whereClauseValues = keyValues;
					}
				}

				for (int i = 0; i < numOfLoops; i++)
				{
					List values = null;
					if (i > 0)
					{
						sbUpdate.setLength(prefixLength);
					}

					int startIndex = (i * BATCH_SIZE);
					int endIndex = 0;// will be initialized later.
					int tempSize = size - startIndex;// the number of entries left to start with.
					String whereClause = null;
					if (tempSize < BATCH_SIZE)
					{
						// This is the remainder entries from the previous group.
						endIndex = tempSize + startIndex;
						// All combinations and any additional columns.
						values = new ArrayList(tempSize * keys.length + updateColumns.length);
						whereClause = getMultipleKeyValuesWhereClause(dbType, keys, whereClauseValues, startIndex, tempSize);
					}
					else
					{
						endIndex = ((i + 1) * BATCH_SIZE);
						// All combinations and any additional columns.
						values = new ArrayList(BATCH_SIZE * keys.length + updateColumns.length);
						whereClause = getMultipleKeyValuesWhereClause(dbType, keys, whereClauseValues, startIndex, BATCH_SIZE);
					}
					// The SET values come first because the SET markers appear before the WHERE
					// markers in the statement.
					for (int j = 0; j < updateValues.length; j++)
					{
						values.add(updateValues[j]);
					}

					if (whereClauseValues == null)
					{
						// the Object(s) from the KeyValues themselves are the values.
						for (int j = startIndex; j < endIndex; j++)
						{
							Object[] objArr = (Object[]) keyValues.get(j);
							// All values of each row are bound, so each row must hold exactly one
							// value per key column or the marker count will not match.
							for (int k = 0; k < objArr.length; k++)
							{
								values.add(objArr[k]);
							}
						}
					}
					else
					{
						// The whereClauseValues contain the actual purview of the where clause values, either Objects (values) or SQL query string such as ?, sysdate, upper(?), system_timestamp.
						if (bTrace)
						{
							String str = null;
							if (whereClause.length() > 90)
							{
								str = whereClause.substring(0, NUM_OF_LETTERS) + "..."
										+ whereClause.substring(whereClause.length() - NUM_OF_LETTERS, whereClause.length());
							}
							else
							{
								str = whereClause;
							}
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "where clause: " + str);
						}
						ParameterInfo paramInfo = SubstitutionHelper.substituteDirectUpdateParameters(whereClause, aQueryParameters);
						whereClause = paramInfo.getSql();
						values.addAll(paramInfo.getParamValues());
					}

					// Add where clause
					sbUpdate.append(whereClause);
					String sql = sbUpdate.toString();
					if (bTrace)
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "SQL for workspace (update multiple): "
								+ getWSQueryTrace(sql, aQueryParameters));
					}
					PreparedStatement stmt = null;
					try
					{
						stmt = getPreparedStatement(astrComponentId, sql, values);
						int updateCount = stmt.executeUpdate();
						totalCount += updateCount;
						if (bTrace)
						{
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Partial update count: " + updateCount);
						}
					}
					finally
					{
						if (stmt != null)
						{
							stmt.close();
							stmt = null;
						}
					}
				}
			}
			catch (Exception e)
			{
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
					LOGGER.exiting(CLASSNAME, METHODNAME, e.getLocalizedMessage());
				throw new QueryServiceSystemException("USR.CWXFD0006I", null, CLASSNAME, METHODNAME, e);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, new Integer(totalCount));
		return (totalCount);
	}

	/**
	 * 
	 * @param sqlQuery
	 *            A SQL query; it is converted to upper case here.
	 * @param endIndex
	 * @param aComponentId
	 * @param tableName
	 * @return An array of String containing columnnames specified in the SQL query.
	 */
	private static String[] getNamesInSQL(String sqlQuery, int endIndex, String aComponentId, String tableName)
	{
		final String METHODNAME = "getNamesInSQL";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { sqlQuery, new Integer(endIndex), aComponentId, tableName });
		}

		// Find the column name token from the SQL query.
		String nameString = sqlQuery.toUpperCase().substring(0, endIndex);
		StringTokenizer stNames = new StringTokenizer(nameString, STR_BRACKET_TOKEN);
		// The first token is the text up to the first bracket, i.e. INSERT INTO and the table
		// name, so it is skipped.
		stNames.nextToken();
		String strNames = null;
		// See if it starts with INSERT ... INTO <table_name> ( namelist..... VALUES or SELECT (....
		while (stNames.hasMoreTokens())
		{
			strNames = stNames.nextToken().trim();
			if (strNames.length() > 0)
				break;
		}

		String[] colNames = null;
		// With no column list in brackets, all table columns from the schema are used, in schema
		// order.
		if (strNames != null && strNames.length() > 0)
		{
			stNames = new StringTokenizer(strNames, STR_COMMA);
			// Default to the number of tokens in the SQL string.
			int sizeNames = stNames.countTokens();
			colNames = new String[sizeNames];
			for (int i = 0; i < sizeNames; i++)
			{
				colNames[i] = stNames.nextToken().trim().toUpperCase();
			}
			if (sizeNames > 0 && LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "column names from SQL.");
		}
		else
		{
			// take names from the schema.
			colNames = iPhysicalDataHelperProvider.getAllColumns(aComponentId, tableName);
			if (colNames != null && LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "column names from schema.");
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, (colNames != null) ? Arrays.asList(colNames) : null);
		}

		return (colNames);
	}

	/**
	 * 
	 * @param sqlQuery
	 * @param indexValues
	 * @return A List containing an array of value parameters specified in the SQL query.
	 */
	private static List getValuesInSQL(String sqlQuery, int indexValues)
	{
		final String METHODNAME = "getValuesInSQL";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { sqlQuery, new Integer(indexValues) });
		}

		List lValues = null;
		// Find the value token from the SQL query.
		if (indexValues >= 0)
		{
			// Values are split on commas only, so a value that itself contains a comma, such as a
			// function call with two arguments, is split into two entries.
			String tempStr = sqlQuery.substring(indexValues + STR_VALUES.length()).trim();
			tempStr = trimBracketPair(tempStr);
			StringTokenizer stValues = new StringTokenizer(tempStr, STR_COMMA);
			// Default to the number of tokens in the SQL string.
			int sizeValues = stValues.countTokens();
			// Capture all jdbc parameter(s) (?).
			String[] values = new String[sizeValues];
			for (int i = 0; i < sizeValues; i++)
			{
				values[i] = stValues.nextToken().trim();
			}

			lValues = new ArrayList(1);
			lValues.add(values);

			if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
			{
				StringBuffer sb = new StringBuffer("All value(s) from INSERT SQL ");
				int sbOrigSize = sb.length();
				for (int i = 0; i < lValues.size(); i++)
				{
					sb.setLength(sbOrigSize);
					Object[] objArr = (Object[]) lValues.get(i);
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								sb.append(i).append(CH_EQUAL).append((objArr != null) ? MaskingFactory.getInstance().mask(STR_EXTENDED_DATA_VALUE, Arrays.asList(objArr)) : null).toString());
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, MaskingFactory.getInstance().mask(STR_EXTENDED_DATA_VALUE, lValues));
		}
		return (lValues);
	}

	/**
	 * 
	 * @param astrComponentId
	 * @param sqlQuery
	 * @param indexSelect
	 * @param aQueryParameters
	 * @return A List containing array of objects with all SELECT SQL results. This SELECT SQL is extracted from the original INSERT SQL.
	 * @throws SQLException
	 */
	private static List getValuesInSQLWithSelect(String astrComponentId, String sqlQuery, int indexSelect, Map aQueryParameters) throws SQLException
	{
		final boolean bTrace = LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL);
		final String METHODNAME = "getValuesInSQLWithSelect";
		List lValues = null;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { sqlQuery, new Integer(indexSelect), TraceHelper.toString(aQueryParameters) });
		}

		// Find the value token from the SQL query up until the open bracket, if starts with SELECT.
		if (indexSelect > 0)
		{
			// first, get the select statement without any enclosing brackets, if any.
			// see if the SELECT statement starts and ends with any brackets, i.e. (SELECT ...)
			String sqlSelect = sqlQuery.substring(0, indexSelect).trim();
			int skipped_brackets = 0;
			// Counting opening brackets before SELECT lets the same number of closing brackets be
			// removed from the end, e.g. "INSERT INTO T (SELECT ...)" yields "SELECT ...".
			while (sqlSelect.toString().endsWith(STR_OPEN_BRACKET))
			{
				sqlSelect = sqlSelect.substring(0, sqlSelect.length() - 1).trim();
				skipped_brackets++;
			}
			sqlSelect = sqlQuery.substring(indexSelect).trim();
			while (skipped_brackets > 0 && sqlSelect.endsWith(STR_CLOSE_BRACKET))
			{
				sqlSelect = sqlSelect.substring(0, sqlSelect.length() - 1).trim();
				skipped_brackets--;
			}
			if (bTrace)
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "SQL for workspace (Extract values before INSERT): "
							+ getWSQueryTrace(sqlSelect, aQueryParameters));

			// run the SELECT part of the INSERT statement to get the values to be inserted.
			PreparedStatement stmt = getPreparedStatementWithParamMarkers(astrComponentId, sqlSelect, aQueryParameters, null);
			if (stmt != null)
			{
				ResultSet rs = null;
				try
				{
					rs = stmt.executeQuery();
					lValues = new ArrayList();
					// number of columns in the result.
					ResultSetMetaData rsMetaData = rs.getMetaData();
					int colCount = 0;
					if (rsMetaData != null)
						colCount = rsMetaData.getColumnCount();
					while (rs.next())
					{
						Object[] result = getSQLResults(null, rs, colCount);
						lValues.add(result);
					}
					if (!lValues.isEmpty())
					{
						if (bTrace)
						{
							StringBuffer sb = new StringBuffer("All value(s) from SELECT part of the INSERT SQL ");
							int sbOrigSize = sb.length();
							for (int i = 0; i < lValues.size(); i++)
							{
								Object[] objArr = (Object[]) lValues.get(i);
								sb.setLength(sbOrigSize);
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
											sb.append(i).append(CH_EQUAL).append((objArr != null) ? MaskingFactory.getInstance().mask(STR_EXTENDED_DATA_VALUE, Arrays.asList(objArr)) : null).toString());
							}
						}
					}
					else
					{
						// An empty SELECT result becomes null, which makes
						// getSelectPreparedStatement return no statement.
						lValues = null;
					}
				}
				finally
				{
					stmt.close();
					stmt = null;
					if (rs != null)
					{
						rs.close();
					}
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return (lValues);
	}

	/**
	 * 
	 * @param aComponentId
	 * @param tableName
	 * @param keys
	 * @param keyValues
	 * @param conn
	 *            Database connection to write data to.
	 * @param actionData
	 * @param aQueryParameters
	 * @return
	 * @throws SQLException
	 */
	private static List removeDeletedRecords(String aComponentId, String tableName, String[] keys, List keyValues, Connection conn, Map actionData, Map aQueryParameters)
			throws SQLException
	{
		final String METHODNAME = "removeDeletedRecords";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { tableName, (keys != null) ? Arrays.asList(keys) : null, conn, actionData, TraceHelper.toString(aQueryParameters) });
		}
		List postInsertUpdateObjKeys = null;

		if (keys != null && keyValues != null)
		{
			String writeSchemaQualifiedTableName = (String) actionData.get("workspaceWriteSchema") + "." + tableName;
			String[] selectColumns = new String[keys.length + 1];
			System.arraycopy(keys, 0, selectColumns, 0, keys.length);
			selectColumns[keys.length] = JDBCQueryServiceWorkspaceHelper.STR_CONTENT_STATUS;
			List results = executeRepeatSelectSQLs(aComponentId, writeSchemaQualifiedTableName, selectColumns, keys, keyValues, actionData, aQueryParameters);

			for (int i = 0; i < results.size(); i++)
			{
				Object[] result = (Object[]) results.get(i);
				String status = (String) result[result.length - 1];
				// Existing content in WRITE schema marked 'D' is removed before the INSERT; its primary keys are collected here so that it can be marked 'U' afterwards.
				if ("D".equals(status))
				{
					Object[] primaryKeys = new Object[keys.length];
					System.arraycopy(result, 0, primaryKeys, 0, keys.length);
					if (postInsertUpdateObjKeys == null)
					{
						postInsertUpdateObjKeys = new ArrayList();
					}
					postInsertUpdateObjKeys.add(primaryKeys);
					if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Removed newly created content in " + writeSchemaQualifiedTableName
								+ " table with primary keys: " + MaskingFactory.getInstance().mask(STR_EXTENDED_DATA_VALUE, Arrays.asList(result)));
					}
				}
			}
			// The 'D' rows are deleted so the INSERT does not collide; their keys go back to the
			// caller to be marked 'U' afterwards.
			executeRepeatDeleteSQLs(aComponentId, writeSchemaQualifiedTableName, keys, postInsertUpdateObjKeys, actionData, aQueryParameters);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, postInsertUpdateObjKeys);
		}
		return (postInsertUpdateObjKeys);
	}

	/**
	 * 
	 * @param astrComponentId
	 * @param tableName
	 * @param names
	 * @param lValues
	 * @param keys
	 * @param keyValues
	 *            If it is null, the found values are put into a List. Otherwise, the incoming List will be filled with the values.
	 * @param aQueryParameters
	 * @param actionData
	 * @return
	 * @throws SQLException
	 */
	private static PreparedStatement getSelectPreparedStatement(String astrComponentId, String tableName, String[] names, List lValues, String[] keys, List keyValues,
			Map aQueryParameters, Map actionData) throws SQLException
	{
		final boolean bTrace = LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL);
		final String METHODNAME = "getSelectPreparedStatement";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			List namesList = (names != null) ? Arrays.asList(names) : null;
			List keysList = (keys != null) ? Arrays.asList(keys) : null;
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrComponentId, tableName, namesList, MaskingFactory.getInstance().mask(STR_EXTENDED_DATA_VALUE, lValues),
					keysList, MaskingFactory.getInstance().mask(STR_EXTENDED_DATA_VALUE, keyValues),
					TraceHelper.toString(aQueryParameters), actionData });
		}
		PreparedStatement stmt = null;
		if (keys == null)
		{
			keys = iPhysicalDataHelperProvider.getPrimaryKeys(astrComponentId, tableName);
		}

		if (keys != null && tableName != null && names != null && lValues != null)
		{
			if (keyValues == null)
			{
				keyValues = new ArrayList();
			}
			/*
			 * 1. Construct WHERE clause from the SQL by looking for the corresponding index for each key and either use a jdbc parameter (?) with the Object values, or copy the String value itself into the query.
			 */
			StringBuffer sbSelect = getSQLPrefixSelect(astrComponentId, tableName, keys);
			sbSelect.append(STR_WHERE);
			List lNames = Arrays.asList(names);
			int valueListSize = lValues.size();
			if (bTrace)
			{
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "size of the value list: " + valueListSize);
			}
			boolean bFirst = true;
			for (int j = 0; j < keys.length; j++)
			{
				// the names and values are in the same order.
				int index = lNames.indexOf(keys[j]);
				if (bTrace)
				{
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "index of key #" + j + ": " + index);
				}
				if (index >= 0)
				{
					if (!bFirst)
						sbSelect.append(STR_AND);
					sbSelect.append(keys[j]).append(STR_SPACE).append(CH_EQUAL).append(STR_SPACE);
					// the first set is used for the query.
					Object[] values = (Object[]) lValues.get(0);
					// Values from a VALUES clause are String[] of SQL text and are written into
					// the query; values from an INSERT ... SELECT are objects and get a ? marker
					// each.
					if (!(values instanceof String[]))
					{
						sbSelect.append(STR_Q);
						// The key row is created on the first matching key only; later keys fill
						// their slot in the same row.
						if (bFirst)
							keyValues.add(0, new Object[keys.length]);
						((Object[]) keyValues.get(0))[j] = values[index];
						for (int i = 1; i < valueListSize; i++)
						{
							values = (Object[]) lValues.get(i);
							if (bFirst)
								keyValues.add(i, new Object[keys.length]);
							((Object[]) keyValues.get(i))[j] = values[index];
						}
					}
					else
					{
						// copy the value itself to the query.
						String val = ((String[]) values)[index];
						if (bTrace)
						{
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "value for key #" + j + ": " + val);
						}
						sbSelect.append(val);
						if (bFirst)
							keyValues.add(0, new String[keys.length]);
						((String[]) keyValues.get(0))[j] = val;
					}
					if (bFirst)
						bFirst = false;
				}
				else
				{
					if (bTrace)
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Primary key \"" + keys[j]
								+ "\" cannot be found in the original INSERT SQL.");
					}
				}
			}
			/*
			 * 2. Prepare the select statement.
			 */
			if (bTrace)
			{
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "SQL for workspace (Validation before INSERT): "
						+ getWSQueryTrace(sbSelect.toString(), aQueryParameters));
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Number of key values: " + keyValues.size());
			}
			stmt = getPreparedStatementWithParamMarkers(astrComponentId, sbSelect.toString(), aQueryParameters, null);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, stmt);
		}
		return (stmt);
	}

	/**
	 * This method returns the SQL prefix for UPDATE operation, such as UPDATE <table_name> SET <column_name1> = ?, <column_name2> = ?,..., <column_nameN> = ?.
	 * 
	 * @param astrComponentId
	 * @param tableName
	 * @param columnNames
	 * @return
	 */
	private static String getSQLPrefixUpdate(String astrComponentId, String tableName, String[] columnNames)
	{
		final String METHODNAME = "getSQLPrefixUpdate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			List columnsList = (columnNames != null) ? Arrays.asList(columnNames) : null;
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrComponentId, tableName, columnsList });
		}
		// Prepare the prefix that is common to all batches.
		String sqlPrefix = null;
		if (tableName != null && columnNames != null)
		{
			StringBuffer sbUpdate = new StringBuffer(UPDATE_STMT_CMD).append(STR_SPACE).append(tableName).append(STR_SET);
			for (int i = 0; i < columnNames.length; i++)
			{
				if (i > 0)
					sbUpdate.append(STR_COMMA_SPACE);
				sbUpdate.append(columnNames[i]).append(STR_SPACE).append(CH_EQUAL).append(STR_SPACE).append(STR_Q);
			}
			sqlPrefix = sbUpdate.toString();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, sqlPrefix);
		}
		return (sqlPrefix);
	}

	/**
	 * 
	 * @param astrComponentId
	 * @param tableName
	 * @return
	 */
	private static String getSQLPrefixDelete(String astrComponentId, String tableName)
	{
		return (STR_DELETE_PREFIX + tableName);
	}

	/**
	 * 
	 * @param aComponentId
	 * @param sbSQLQuery
	 * @param index
	 * @param tableName
	 * @param colNames
	 */
	private static void appendColumnNames(String aComponentId, StringBuffer sbSQLQuery, int index, String tableName, String[] colNames)
	{
		// the SQL segment before the VALUES or SELECT keyword.
		String tempStr = null;
		if (index > 0 && index < sbSQLQuery.length())
		{
			tempStr = sbSQLQuery.substring(0, index);
		}
		else
		{
			tempStr = sbSQLQuery.toString();
		}
		if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "appendColumnNames", "SQL segment before \"VALUES\" or \"SELECT\": " + tempStr);
		}
		// the position of the closing bracket is where the additional columns are to be inserted.
		int index2 = tempStr.lastIndexOf(STR_CLOSE_BRACKET);
		// Without a closing bracket the INSERT has no column list, so one is built from all table
		// columns plus the extra columns and inserted after the table name.
		if (index2 < 0)
		{
			StringBuffer sb = new StringBuffer(STR_OPEN_BRACKET);
			String[] allTableColumns = iPhysicalDataHelperProvider.getAllColumns(aComponentId, tableName);
			// no column names are specified, meaning VALUES are supplied for all columns in the schema, in the right order.
			for (int i = 0; i < allTableColumns.length; i++)
			{
				if (i > 0)
					sb.append(STR_COMMA_SPACE);
				sb.append(allTableColumns[i]);
			}

			if (colNames != null && colNames.length > 0)
			{
				sb.append(STR_COMMA_SPACE);
				for (int i = 0; i < colNames.length; i++)
				{
					if (i > 0)
						sb.append(STR_COMMA_SPACE);
					sb.append(colNames[i]);
				}
			}

			sb.append(STR_CLOSE_BRACKET);
			// insert the column list right after the table name.
			index2 = tempStr.lastIndexOf(tableName);
			// The list is inserted one character past the table name, which assumes a single space
			// follows it.
			sbSQLQuery.insert(index2 + tableName.length() + 1, sb.toString());
			return;
		}
		// the INSERT INTO statement is in the format of INSERT INTO <table> (colname1, colname2, ..., colnameN) VALUES. Additional names colnameN+1 ... colnameN+m must come before the closing bracket.
		if (colNames != null)
		{
			StringBuffer sb = new StringBuffer(STR_COMMA);
			for (int i = 0; i < colNames.length; i++)
			{
				if (i > 0)
					sb.append(STR_COMMA_SPACE);
				sb.append(colNames[i]);
			}
			// Extra columns go just before the closing bracket of the existing list, e.g. "(A, B)"
			// becomes "(A, B,X, Y)".
			sbSQLQuery.insert(index2, sb.toString());
			return;
		}
	}

	/**
	 * 
	 * @param aComponentId
	 * @param tableName
	 * @param colNames
	 * @return
	 */
	public static StringBuffer getSQLPrefixSelect(String aComponentId, String tableName, String[] colNames)
	{
		// SELECT statement.
		StringBuffer sbSelect = new StringBuffer(SELECT_STMT_CMD).append(STR_SPACE);
		// without column names, select the primary keys of the table.
		if (colNames == null)
		{
			colNames = iPhysicalDataHelperProvider.getPrimaryKeys(aComponentId, tableName);
		}
		for (int i = 0; i < colNames.length; i++)
		{
			if (i != 0)
				sbSelect.append(STR_COMMA);
			sbSelect.append(colNames[i]);
		}
		sbSelect.append(STR_FROM).append(tableName);
		return (sbSelect);
	}

	/**
	 * 
	 * @param keys
	 * @param rs
	 * @param columnCount
	 * @return
	 * @throws SQLException
	 */
	private static Object[] getSQLResults(String[] keys, ResultSet rs, int columnCount) throws SQLException
	{

		Object[] objKeys = null;
		if (rs != null)
		{
			if (keys == null)
			{
				objKeys = new Object[columnCount];
				for (int i = 0; i < columnCount; i++)
					objKeys[i] = rs.getObject(i + 1);
				return (objKeys);
			}
			objKeys = new Object[keys.length];
			for (int i = 0; i < keys.length; i++)
			{
				objKeys[i] = rs.getObject(keys[i]);
			}
		}
		return (objKeys);
	}

	/**
	 * This method looks for the schema and table name at the start of the given SQL fragment.
	 * 
	 * @param sqlQuery
	 *            The processed sqlQuery string from INSERT/UPDATE/DELETE operation.
	 * @return A String containing the 1st and 2nd elements which are the schema name and table name respectively.
	 */
	private static String[] getTableName(String sqlQuery)
	{
		if (sqlQuery == null)
		{
			return (null);
		}
		final String METHODNAME = "getTableName";
		String tableName = null;
		String schemaName = null;
		sqlQuery = sqlQuery.trim();
		int index = sqlQuery.indexOf(STR_SPACE);
		// The table is taken as the text before the first space; the part before the last dot is
		// the schema, so "S.T WHERE" gives schema S and table T.
		if (index > 0)
		{
			tableName = sqlQuery.substring(0, index);
		}
		else
		{
			tableName = sqlQuery;
		}
		// if the table name has a schema prefix, locate the dot and strip that prefix name from the schema name.
		index = tableName.lastIndexOf(STR_DOT);
		if (index != -1)
		{
			schemaName = tableName.substring(0, index);
			tableName = tableName.substring(index + 1);
			if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
			{
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Trimmed schema name: " + schemaName);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Trimmed table name: " + tableName);
			}
		}
		else
		{
			if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
			{
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Table name: " + tableName);
			}
		}
		String[] schemaTable = new String[2];
		schemaTable[0] = schemaName;
		schemaTable[1] = tableName;
		return (schemaTable);
	}

	/**
	 * 
	 * @param schemaName
	 * @param tableName
	 * @return
	 */
	private static String prefixTableWithSchema(String schemaName, String tableName)
	{
		StringBuffer sb = new StringBuffer(schemaName);
		sb.append(STR_DOT).append(tableName);
		return (sb.toString());
	}

	/**
	 * This method finds the tableName in the incoming query and prefixes it with the schema name.
	 * 
	 * @param sbQuery
	 * @param writeSchema
	 * @param tableName
	 * @return A StringBuffer with the schema name prefixed in the original query.
	 */
	private static StringBuffer prefixTableWithSchemaInSQL(StringBuffer sbQuery, String writeSchema, String tableName)
	{
		final boolean bTrace = LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL);
		final String METHODNAME = "prefixTableWithSchemaInSQL";

		if (sbQuery == null || tableName == null || tableName.length() <= 0 || writeSchema == null || writeSchema.length() <= 0)
		{
			return (sbQuery);
		}

		final String TABLENAME = tableName.toUpperCase();
		final String SPACE_TABLENAME_SPACE = STR_SPACE + TABLENAME + STR_SPACE;
		final String TABLENAME_DOT = TABLENAME + STR_DOT;
		final String PREFIX = writeSchema + STR_DOT;
		final int PREFIX_LEN = PREFIX.length();
		final int TABLENAME_DOT_LEN = TABLENAME_DOT.length();

		// all comparisons are done on the cloned sbQueryClone.
		StringBuffer sbQueryClone = new StringBuffer(sbQuery.toString().toUpperCase());

		// find the very first occurrence of table name.
		int indexTableNamePre = sbQueryClone.indexOf(SPACE_TABLENAME_SPACE);
		// Only a table name surrounded by spaces is matched; a name at the very start of the query
		// or followed directly by a bracket is not prefixed, and the query is returned as is.
		if (indexTableNamePre > 0)
		{
			if (bTrace)
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "original query: " + sbQuery);
			// The prefix goes into both buffers at the same offset so that positions found in the
			// upper-case clone stay valid for the original query.
			sbQuery.insert(indexTableNamePre + STR_SPACE.length(), PREFIX);
			sbQueryClone.insert(indexTableNamePre + STR_SPACE.length(), PREFIX);
		}
		else
		{
			// the table name does not exist, the end.
			return (sbQuery);
		}

		// find all occurrences of 'TABLENAME.' after the very first one.
		int indexTableNameNext = sbQueryClone.indexOf(TABLENAME_DOT, indexTableNamePre);
		// The loop only advances while each match lies after the previous one; indexOf returns -1
		// when no further match exists, which ends it.
		while (indexTableNameNext > indexTableNamePre)
		{
			int prefixSkipped = 0;
			// do a check to see if this 'TABLENAME.' is already prefixed.
			char previousLetter = (sbQueryClone.charAt(indexTableNameNext - 1));
			if (bTrace)
			{
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "previousLetter: " + previousLetter);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Character.isLetterOrDigit(previousLetter): " + Character.isLetterOrDigit(previousLetter));
			}
			// A letter or digit before 'TABLENAME.' means it is already qualified or is part of a
			// longer name, so only occurrences preceded by a separator get the prefix.
			if (!Character.isLetterOrDigit(previousLetter))
			{
				sbQuery.insert(indexTableNameNext, PREFIX);
				sbQueryClone.insert(indexTableNameNext, PREFIX);
				prefixSkipped = PREFIX_LEN;
			}
			indexTableNamePre = indexTableNameNext;
			// The next search starts past the current match and past any prefix just inserted, so
			// the same occurrence is never prefixed twice.
			indexTableNameNext = sbQueryClone.indexOf(TABLENAME_DOT, indexTableNamePre + prefixSkipped + TABLENAME_DOT_LEN);
			if (bTrace)
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "indexTableNameNext: " + indexTableNameNext);
		}
		if (bTrace)
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "sbQuery: " + sbQuery);
		return (sbQuery);
	}

	/**
	 * 
	 * @param aString
	 * @return
	 */
	private static String trimBracketPair(String aString)
	{
		if (aString != null && aString.length() > 2)
		{
			StringBuffer sb = new StringBuffer(aString.trim());
			// Only one outer pair is removed, and only if the text both starts with "(" and ends
			// with ")"; strings of two characters or fewer are returned unchanged.
			if (sb.indexOf(STR_OPEN_BRACKET) == 0 && sb.lastIndexOf(STR_CLOSE_BRACKET) == sb.length() - 1)
			{
				sb.deleteCharAt(sb.length() - 1);
				sb.deleteCharAt(0);
				return (sb.toString().trim());
			}
		}
		return (aString);
	}

	/**
	 * 
	 * @param astrComponentId
	 * @param astrSQLQuery
	 * @param aQueryParameters
	 * @param paramValues
	 * @return
	 * @throws SQLException
	 */
	public static PreparedStatement getPreparedStatementWithParamMarkers(String astrComponentId, String astrSQLQuery, Map aQueryParameters, List paramValues)
			throws SQLException
	{
		return (getPreparedStatementWithParamMarkers(null, astrComponentId, astrSQLQuery, aQueryParameters, paramValues));
	}

	/**
	 * @param aConnection
	 * @param astrComponentId
	 * @param astrSQLQuery
	 * @param aQueryParameters
	 * @param paramValues
	 * @return
	 * @throws SQLException
	 */
	public static PreparedStatement getPreparedStatementWithParamMarkers(Connection aConnection, String astrComponentId, String astrSQLQuery, Map aQueryParameters,
			List paramValues) throws SQLException
	{
		PreparedStatement stmt = null;
		if (astrSQLQuery != null)
		{
			/*
			 * substitute parameters. Note: substituteDirectUpdateParameters() will only step over the quoted string (single quotes on both ends of the string) within the SQL query itself and not within the parameters.
			 */
			ParameterInfo paraInfo = SubstitutionHelper.substituteDirectUpdateParameters(astrSQLQuery, aQueryParameters);
			List parameters = paraInfo.getParamValues();
			if (paramValues != null)
			{
				// Parameters consumed by this statement are reported to the caller so it can bind
				// more markers after them.
				paramValues.addAll(parameters);
			}

			stmt = getPreparedStatement(aConnection, astrComponentId, paraInfo.getSql(), parameters);
		}

		return (stmt);
	}

	/**
	 * @param astrComponentId
	 * @param astrSQLQuery
	 * @param paramValues
	 * @return
	 * @throws SQLException
	 */
	public static PreparedStatement getPreparedStatement(String astrComponentId, String astrSQLQuery, List paramValues) throws SQLException
	{
		return (getPreparedStatement(null, astrComponentId, astrSQLQuery, paramValues));
	}

	/**
	 * @param aConnection
	 * @param astrComponentId
	 * @param astrSQLQuery
	 * @param paramValues
	 * @return
	 * @throws SQLException
	 */
	public static PreparedStatement getPreparedStatement(Connection aConnection, String astrComponentId, String astrSQLQuery, List paramValues) throws SQLException
	{
		final String METHODNAME = "getPreparedStatement";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aConnection, astrComponentId, astrSQLQuery, paramValues });
		}
		PreparedStatement stmt = getPreparedStatement(aConnection, astrComponentId, astrSQLQuery, paramValues, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return (stmt);
	}

	/**
	 * @param aConnection
	 *            A java.sql.Connection to use for prepared statement. If it is null, connection will be substituted with an actual connection from data service internal databaseconnection.
	 * @param astrComponentId
	 * @param astrSQLQuery
	 * @param paramValues
	 * @param resultSetType
	 * @param resultSetConcurrency
	 * @return Prepared statement with the SQL and the specified parameters set.
	 * @throws SQLException
	 */
	public static PreparedStatement getPreparedStatement(Connection aConnection, String astrComponentId, String astrSQLQuery, List paramValues, int resultSetType, int resultSetConcurrency)
			throws SQLException
	{
		final String METHODNAME = "getPreparedStatement";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aConnection, astrComponentId, astrSQLQuery, paramValues, Integer.valueOf(resultSetType),
					Integer.valueOf(resultSetConcurrency) });
		}
		PreparedStatement stmt = null;
		if (astrSQLQuery != null)
		{
			Connection conn = aConnection;
			if (conn == null)
			{
				conn = DatabaseConnectionManager.instance().getConnection(astrComponentId);
			}
			if (conn != null)
			{
				try
				{
					stmt = conn.prepareStatement(astrSQLQuery, resultSetType, resultSetConcurrency);
					// Producing the trace below with sql parameters masked in an appropriate manner.
					if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "SQL: " + astrSQLQuery);
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "SQL parameters: "
								+ MaskingFactory.getInstance().mask(STR_EXTENDED_DATA_VALUE, paramValues));
					}

					// Parameter is 1 based.
					for (int i = 0; i < paramValues.size(); i++)
					{
						Object parameterValue = paramValues.get(i);
						if (parameterValue == null)
							JDBCQueryServiceHelper.setNullParameterValue(stmt, i + 1, astrComponentId);
						else
							stmt.setObject(i + 1, parameterValue);
					}
				}
				catch (SQLException e)
				{
					// The statement is closed on a failure here because the caller never receives
					// it.
					if (stmt != null)
						stmt.close();
					if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Exception: " + e.getMessage());
					}
					throw (e);
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return (stmt);
	}

	/**
	 * 
	 * @param astrSqlQuery
	 * @param aQueryParameters
	 * @return
	 */
	public static String getQueryTrace(String astrSqlQuery, Collection aQueryParameters)
	{
		String strQuery = astrSqlQuery;

		if (astrSqlQuery != null && aQueryParameters != null)
		{
			StringBuffer sbSQLTrace = new StringBuffer(astrSqlQuery.length() + SQL_LEN);
			sbSQLTrace.append(astrSqlQuery);
			sbSQLTrace.append(STR_SPACE).append(CH_OPEN_SQUARE_BRACKET);

			Iterator itr = aQueryParameters.iterator();

			// Mask the query parameters, as they may be sensitive.
			Object obj = null;
			String STR_NULL = "null";
			while (itr.hasNext())
			{
				if ((obj = itr.next()) != null)
					sbSQLTrace.append(MaskingFactory.getInstance().mask(STR_EXTENDED_DATA_VALUE, obj)).append(STR_SPACE);
				else
					sbSQLTrace.append(STR_NULL).append(STR_SPACE);
			}

			sbSQLTrace.append(CH_CLOSE_SQUARE_BRACKET);
			strQuery = sbSQLTrace.toString();
			return (strQuery);
		}

		return (strQuery);
	}

	/**
	 * 
	 * @param astrSqlQuery
	 * @param aQueryParameters
	 * @return
	 */
	private static String getWSQueryTrace(String astrSqlQuery, Map aQueryParameters)
	{
		if (aQueryParameters != null)
			return (getQueryTrace(astrSqlQuery, aQueryParameters.values()));
		else
			return (astrSqlQuery);
	}

	/**
	 * Strips any WC_DSL comment found in <code>astrQueryFragment</code> and returns clean SQL query fragment, and in case when WC_DSL is not found, the original <code>astrQueryFragment</code> is returned.
	 * 
	 * @param astrQueryFragment A SQL query fragment to serve as a candidate to strip WC_DSL comment from.
	 * @return the SQL query fragment with WC_DSL comment stripped from it, if found. In case when WC_DSL comment is not found, the original <code>astrQueryFragment</code> is returned.
	 */
	private static String stripWCDSLComment(String astrQueryFragment)
	{

		final String METHODNAME = "stripWCDSLComment";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, astrQueryFragment);
		}

		String strResultQueryFragment = astrQueryFragment;
		// Remove the WC_DSL comment from the SQL statement, if present.
		int nCommentIdx = astrQueryFragment.indexOf(" /* WC_DSL ");
		// The block comment form is looked for first; the line comment form is used only if it is
		// absent.
		if (-1 == nCommentIdx)
		{
			// Its either end of line style comment or multi- line style being used.
			nCommentIdx = astrQueryFragment.indexOf(" -- WC_DSL ");
		}

		// nCommentIdx > 0 since at least the statement itself should reside before the WC_DSL comment.
		if (nCommentIdx > 0)
		{
			strResultQueryFragment = astrQueryFragment.substring(0, nCommentIdx);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, strResultQueryFragment);
		}

		return strResultQueryFragment;
	}
}
