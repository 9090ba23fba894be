package com.ibm.commerce.context.content.objects.schema;
import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.objects.ContentSchemaUtility;
import com.ibm.commerce.context.content.ras.WcContentMessage;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.ras.ECLoggingProvider;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base class for content resource schemas that provides the foreign key integrity check for tables
 * in a workspace's write schema.
 */
public abstract class AbstractContentResourceSchemaImpl implements
		ContentResourceSchema {

	private static final String CLASSNAME = AbstractContentResourceSchemaImpl.class
			.getName();

	/**
	 * Lookup list for the numeric column types, used to decide whether a key value needs quoting
	 * as a SQL literal.
	 */
	private static List<Integer> lNUMERIC_SQL_DATATYPES = Arrays
			.asList(AbstractContentResourceSchemaImpl.sNUMERIC_SQL_DATATYPES);

	/**
	 * Fetches the primary key values of the rows of a table in the write
	 * schema, for the task groups of the given content data, whose foreign
	 * key values have no matching parent row or depend on a parent row in
	 * another task group.
	 * 
	 * @param connection
	 *            a JDBC Connection object (used to run dynamic SQL statements)
	 * @param contentData
	 *            a ContentData object containing the workspace and task group
	 *            set for the command called.
	 * @param tableName
	 *            the name of the table that may contain an integrity constraint
	 *            violation.
	 * @param action
	 *            the kind of check to run.
	 * 
	 * @return a list of String arrays, each holding the primary key values of
	 *         one conflicting row; null if the table has no resolved foreign
	 *         key information or no primary key columns.
	 * 
	 * @throws SQLException
	 */
	@Override
	public List fetchForeignKeyViolations(Connection connection,
			ContentData contentData, String tableName, int action)
			throws SQLException {
		String METHODNAME = "fetchForeignKeyViolations(Connection connection, ContentData contentData, String tableName, int action) ";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			// Only the first task group is traced. This reads element 0, so it assumes the array
			// is not empty.
			Object[] object = { "<<connection>>",
					contentData.getTaskGroups()[0].getIdentifier(), tableName,
					action };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
		String baseSchema = contentData.getWorkspaceData().getBaseSchema();
		String writeSchema = contentData.getWorkspaceData().getWriteSchema();
		String workspaceId = contentData.getWorkspace();
		List returnList = new ArrayList();
		List<String> compareList = new ArrayList<String>();
		// These placeholders are filled by formatString into the SQL templates below. The schema
		// and table names are inserted as text.
		Map replace = new HashMap();
		replace.put(ContentManagementSQLResource
				.get("SQL_REPLACE_KEY_BASE_SCHEMA"), baseSchema);
		replace.put(ContentManagementSQLResource
				.get("SQL_REPLACE_KEY_WRITE_SCHEMA"), writeSchema);
		replace.put(ContentManagementSQLResource
				.get("SQL_REPLACE_KEY_READ_SCHEMA"), contentData
				.getWorkspaceData().getReadSchema());
		replace.put(ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
		StringBuffer sbTaskGroups = new StringBuffer();
		// Builds a quoted, comma separated IN list, e.g. 'TG1','TG2', which is substituted into
		// every statement. The identifiers are inserted into the SQL text as they are, not bound
		// as parameters.
		for (int tg = 0; tg < contentData.getTaskGroups().length; tg++) {
			if (tg > 0) {
				sbTaskGroups.append(",");
			}
			sbTaskGroups.append("'")
					.append(contentData.getTaskGroups()[tg].getIdentifier())
					.append("'");
		}
		replace.put("%TASK_GROUP_IDENTIFIERS%", sbTaskGroups.toString());

		Object[] fkColumnInfo = getResolvedImportedForeignKeysForTable(
				connection, baseSchema, tableName, false);
		// The resolved foreign key info must hold exactly three parallel lists, matched by index:
		// parent table names, parent key column names, and child foreign key column names. Any
		// other shape returns null rather than an empty list.
		if (fkColumnInfo != null && fkColumnInfo.length == 3) {
			String[] pkColumns = ContentSchemaUtility.getPrimaryKeysForTable(
					connection, baseSchema, tableName);
			int sizeOfPKColumns = pkColumns.length;
			if (pkColumns == null || sizeOfPKColumns == 0) {
				if (WcContentTraceLogger.isLoggableEntryExit()) {
					WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
				}
				return null;
			}
			StringBuffer sbWritePK = new StringBuffer();
			// Produces e.g. "SRC.ID,SRC.CODE". The same text, with "SRC." removed, is reused as
			// the key column names in the logged messages.
			for (int i = 0; i < sizeOfPKColumns; i++) {
				if (i > 0) {
					sbWritePK.append(",");
				}
				sbWritePK.append("SRC.").append(pkColumns[i]);
			}
			replace.put("%WRITE_PRIMARY_KEYS%", sbWritePK.toString());
			List<String> listFKTableNames = (List<String>) fkColumnInfo[0];
			List<String[]> listFKPKNames = (List<String[]>) fkColumnInfo[1];
			List<String[]> listFKColumnNames = (List<String[]>) fkColumnInfo[2];
			// A null list returns an empty list, which callers can tell apart from the null
			// returned when there is no key info.
			if ((listFKTableNames == null) || (listFKPKNames == null)
					|| (listFKColumnNames == null)) {
				if (WcContentTraceLogger.isLoggableEntryExit()) {
					WcContentTraceLogger.exit(CLASSNAME, METHODNAME, returnList);
				}
				return returnList;
			}

			for (int i = 0; i < listFKTableNames.size(); i++) {
				String fkTableName = listFKTableNames.get(i);
				// Parent tables excluded by isForeignKeyCheckRequiredForTable are skipped
				// entirely, so they are neither queried nor logged.
				if (!isForeignKeyCheckRequiredForTable(fkTableName)) {
					continue;
				}
				String[] fkColumnNames = listFKColumnNames.get(i);
				String[] fkPKColumnNames = listFKPKNames.get(i);
				int sizeOfFKColumns = fkColumnNames.length;
				StringBuffer sbSRCFKColumnNames = new StringBuffer();
				StringBuffer sbSRCFKColumnNameNotNullCondition = new StringBuffer();
				// Only as many foreign key columns are joined as the parent has key columns. The
				// NOT NULL condition means rows with any null foreign key column are never
				// reported.
				for (int j = 0; j < fkPKColumnNames.length; j++) {
					if (j > 0) {
						sbSRCFKColumnNames.append(',');
						sbSRCFKColumnNameNotNullCondition.append(" AND ");
					}
					sbSRCFKColumnNames.append("SRC.").append(fkColumnNames[j]);
					sbSRCFKColumnNameNotNullCondition.append("SRC.").append(
							fkColumnNames[j]).append(" IS NOT NULL ");
				}
				int currentAction = action;
				String[] fkSQLStatements = null;
				// The replace map is shared across loop iterations. The per-parent entries are
				// overwritten each time, so every key used by the templates below must be set
				// before formatString runs.
				replace.put("%FK_TABLE_NAME%", fkTableName);
				String baseFKKeyColumnNameCompare = formSQLKeyComparisonString(
						fkPKColumnNames, "BASE.", fkColumnNames, "SRC.",
						false, true);
				String destFKKeyColumnNameCompare = formSQLKeyComparisonString(
						fkPKColumnNames, "DEST.", fkColumnNames, "SRC.",
						false, true);
				replace.put("%BASE_FOREIGN_KEY_NAME_COMPARE%",
						baseFKKeyColumnNameCompare);
				replace.put("%DEST_FOREIGN_KEY_NAME_COMPARE%",
						destFKKeyColumnNameCompare);
				replace.put("%SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION%",
						sbSRCFKColumnNameNotNullCondition.toString());
				replace.put("%SRC_FK_COLUMN_NAME%", sbSRCFKColumnNames
						.toString());
				// An unmanaged parent has no rows in the write schema, so only the base schema is
				// searched for it.
				if (!isContentManaged(fkTableName)) // fk table is not content
				// managed
				{
					if (currentAction == 4) {
						// no task group check for an unmanaged parent table
						continue;
					} else if (currentAction == 24) {
						// For an unmanaged parent, action 24 is downgraded to 2 so the reporting
						// below treats every row as a missing parent key rather than a task group
						// dependency; the original action is still compared through the action
						// variable.
						currentAction = 2;
						fkSQLStatements = new String[] { formatString(
								"SELECT %WRITE_PRIMARY_KEYS%, %SRC_FK_COLUMN_NAME%, SRC.CONTENT_STATUS FROM %WRITE%.%TABLE_NAME% SRC WHERE SRC.CONTENT_STATUS IN ('N', 'U') AND %SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION% AND ( SRC.CONTENT_TASKGRP IN (%TASK_GROUP_IDENTIFIERS%) ) AND ( NOT EXISTS (SELECT * FROM %BASE%.%FK_TABLE_NAME% BASE WHERE ( %BASE_FOREIGN_KEY_NAME_COMPARE% )))",
								replace) };
					} else { // default case: a plain PK-FK check against the
						// base schema
						fkSQLStatements = new String[] { formatString(
								"SELECT %WRITE_PRIMARY_KEYS%, %SRC_FK_COLUMN_NAME%, SRC.CONTENT_STATUS FROM %WRITE%.%TABLE_NAME% SRC WHERE SRC.CONTENT_STATUS IN ('N', 'U') AND %SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION% AND ( SRC.CONTENT_TASKGRP IN (%TASK_GROUP_IDENTIFIERS%) ) AND ( NOT EXISTS (SELECT * FROM %BASE%.%FK_TABLE_NAME% BASE WHERE ( %BASE_FOREIGN_KEY_NAME_COMPARE% )))",
								replace) };
					}
				} else {
					// Action 4 looks only for new parent rows in the write schema that belong to a
					// task group outside the ones being processed.
					if (currentAction == 4) {
						fkSQLStatements = new String[] { formatString(
								"SELECT %WRITE_PRIMARY_KEYS%, %SRC_FK_COLUMN_NAME%, DEST.CONTENT_TASKGRP FROM %WRITE%.%TABLE_NAME% SRC, %WRITE%.%FK_TABLE_NAME% DEST WHERE SRC.CONTENT_STATUS IN ('N', 'U') AND %SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION% AND ( SRC.CONTENT_TASKGRP IN (%TASK_GROUP_IDENTIFIERS%) ) AND  ( %DEST_FOREIGN_KEY_NAME_COMPARE% ) AND DEST.CONTENT_TASKGRP NOT IN (%TASK_GROUP_IDENTIFIERS%) AND DEST.CONTENT_STATUS = 'N' ",
								replace) };
					} else if (currentAction == 24) {
						// the array dimension is 2 for deleted parent checks
						fkSQLStatements = new String[] {

								// parent inserted in another task group,
								// then the missing parent check
								formatString(
										"SELECT %WRITE_PRIMARY_KEYS%, %SRC_FK_COLUMN_NAME%, DEST.CONTENT_TASKGRP FROM %WRITE%.%TABLE_NAME% SRC, %WRITE%.%FK_TABLE_NAME% DEST WHERE SRC.CONTENT_STATUS IN ('N', 'U') AND %SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION% AND ( SRC.CONTENT_TASKGRP IN (%TASK_GROUP_IDENTIFIERS%) ) AND  ( %DEST_FOREIGN_KEY_NAME_COMPARE% ) AND DEST.CONTENT_TASKGRP NOT IN (%TASK_GROUP_IDENTIFIERS%) AND DEST.CONTENT_STATUS = 'N' ",
										replace),

										formatString(
												"SELECT %WRITE_PRIMARY_KEYS%, %SRC_FK_COLUMN_NAME%, SRC.CONTENT_STATUS FROM %WRITE%.%TABLE_NAME% SRC WHERE SRC.CONTENT_STATUS IN ('N', 'U') AND %SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION% AND ( SRC.CONTENT_TASKGRP IN (%TASK_GROUP_IDENTIFIERS%) ) AND  NOT ( EXISTS ( SELECT * FROM %BASE%.%FK_TABLE_NAME% BASE WHERE ( %BASE_FOREIGN_KEY_NAME_COMPARE% )) OR ( EXISTS ( SELECT * FROM %WRITE%.%FK_TABLE_NAME% DEST WHERE ( %DEST_FOREIGN_KEY_NAME_COMPARE% ) AND DEST.CONTENT_STATUS IN ('N', 'U'))))",
												replace) };
					} else {
						// A parent counts as present if it is in the base schema or is a new or
						// updated row in the write schema. Otherwise the child row is reported as
						// missing its parent.
						fkSQLStatements = new String[] { formatString(
								"SELECT %WRITE_PRIMARY_KEYS%, %SRC_FK_COLUMN_NAME%, SRC.CONTENT_STATUS FROM %WRITE%.%TABLE_NAME% SRC WHERE SRC.CONTENT_STATUS IN ('N', 'U') AND %SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION% AND ( SRC.CONTENT_TASKGRP IN (%TASK_GROUP_IDENTIFIERS%) ) AND  NOT ( EXISTS ( SELECT * FROM %BASE%.%FK_TABLE_NAME% BASE WHERE ( %BASE_FOREIGN_KEY_NAME_COMPARE% )) OR ( EXISTS ( SELECT * FROM %WRITE%.%FK_TABLE_NAME% DEST WHERE ( %DEST_FOREIGN_KEY_NAME_COMPARE% ) AND DEST.CONTENT_STATUS IN ('N', 'U'))))",
								replace) };
					}
				}
				PreparedStatement fkStatement = null;
				ResultSet results = null;
				// Each statement closes its own result set and statement in finally. Any
				// exception, including SQL errors, is traced and swallowed, so a failing statement
				// skips only that check and the method goes on to the next statement and table.
				for (int sqlCount = 0; sqlCount < fkSQLStatements.length; sqlCount++) {
					try {
						String fkSQL = fkSQLStatements[sqlCount];
						fkStatement = connection.prepareStatement(fkSQL);
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
									"SQL FK check statement : " + fkSQL);
						}
						results = fkStatement.executeQuery();
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
									"SQL FK statement returned results : "
											+ results);
						}
						while (results.next()) {
							if (WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(this, METHODNAME,
										"SQL returned records to process");
							}
							StringBuffer sbWritePKValues = new StringBuffer();
							StringBuffer sbWriteFKValues = new StringBuffer();
							String[] writePK = new String[sizeOfPKColumns];
							for (int k = 0; k < sizeOfPKColumns; k++) {
								// The result columns are laid out as the primary key columns
								// first, then the foreign key columns, then one trailing column.
								// The 1-based JDBC indexes follow that layout: with 2 PK and 1 FK
								// columns, the FK value is column 3 and the trailing column is 4.
								String tempPKString = results.getString(k + 1);

								try {
									int columnType = ContentSchemaUtility
											.getSQLDataTypeForColumn(connection,
													baseSchema, tableName,
													pkColumns[k]);
									// Non-numeric primary key values are wrapped in single quotes,
									// e.g. "A1" becomes "'A1'" and 7 stays 7. This lets the joined
									// values be dropped into SQL as literals. If the type lookup
									// fails, the value is kept unquoted.
									if (!lNUMERIC_SQL_DATATYPES
											.contains(columnType)) {
										StringBuffer tempPKBuffer = new StringBuffer();
										tempPKBuffer.append("'").append(
												tempPKString).append("'");
										writePK[k] = tempPKBuffer.toString();
									} else {
										writePK[k] = tempPKString;
									}
								} catch (SQLException sqlE) {
									writePK[k] = tempPKString;
								}

								if (k > 0) {
									sbWritePKValues.append(",");
								}
								sbWritePKValues.append(writePK[k]);
							}
							String strWritePKValues = sbWritePKValues
									.toString();
							String[] writeFKValues = new String[sizeOfFKColumns];
							for (int l = 0; l < sizeOfFKColumns; l++) {
								writeFKValues[l] = results
										.getString(sizeOfPKColumns + l + 1);
								if (l > 0) {
									sbWriteFKValues.append(",");
								}
								sbWriteFKValues.append(writeFKValues[l]);
							}
							String strWriteFKValues = sbWriteFKValues
									.toString();
							// the last column is the parent's task group for
							// task group dependency checks and the record's
							// content status otherwise
							String taskGroupOfFK = results
									.getString(sizeOfPKColumns + sizeOfFKColumns
											+ 1);
							// With action 24 on a content-managed parent, rows from the first
							// statement (parent in another task group) are only traced and logged,
							// never returned; only rows from the second statement (missing parent)
							// go into the result list.
							if (action == 24
									&& currentAction == action && sqlCount == 0) {
								// rows of the task group dependency check of a
								// deleted parent are not returned
								if (WcContentTraceLogger.isLoggableTrace()) {
									WcContentTraceLogger
											.trace(
													this,
													METHODNAME,
													"detected a key with a task group dependency");
								}
							} else {
								// A row can violate several foreign keys, or come back from both
								// statements. compareList holds the joined key text, e.g.
								// "'A1',7", so each row is returned once even though it may be
								// logged for every key it breaks.
								if (compareList.contains(strWritePKValues)) {
									if (WcContentTraceLogger.isLoggableTrace()) {
										WcContentTraceLogger
												.trace(
														this,
														METHODNAME,
														"write key already found for conflict");
									}
								} else {
									compareList.add(strWritePKValues);

									returnList.add(writePK);
								}
							}

							StringBuffer sbFKColumnNames = new StringBuffer();
							StringBuffer sbFKPKColumnNames = new StringBuffer();
							for (int j = 0; j < fkPKColumnNames.length; j++) {
								if (j > 0) {
									sbFKColumnNames.append(',');
									sbFKPKColumnNames.append(',');
								}
								sbFKColumnNames.append(fkColumnNames[j]);
								sbFKPKColumnNames.append(fkPKColumnNames[j]);
							}

							// The message wording follows the same split as the logging below: a
							// task group dependency or a missing parent key.
							if (WcContentTraceLogger.isLoggableTrace()) {
								StringBuffer message = new StringBuffer();
								if (currentAction == 4
										|| (currentAction == 24 && sqlCount == 0)) {
									message.append("Table Name ").append(
											tableName).append(
											" has a record with the following primary key = ");
									message
											.append(strWritePKValues)
											.append(
													" that has a foreign key for column ")
											.append(sbFKColumnNames);
									message
											.append(" with value ")
											.append(strWriteFKValues)
											.append(
													" has a parent reference to table ");
									message
											.append(fkTableName)
											.append(
													" and foreign column name = ")
											.append(sbFKPKColumnNames).append(
													" but that record ");
									message
											.append(
													"exists in a separate task group = ")
											.append(taskGroupOfFK);
								} else {
									message.append("Table Name ").append(
											tableName).append(
											" has a record with the following primary key = ");
									message
											.append(strWritePKValues)
											.append(
													" that has a foreign key for column ")
											.append(sbFKColumnNames);
									message
											.append(" with value ")
											.append(strWriteFKValues)
											.append(
													".  The corresponding key does not exist in table ");
									message
											.append(fkTableName)
											.append(
													" and foreign column name = ")
											.append(sbFKPKColumnNames);
								}
								WcContentTraceLogger.trace(this, METHODNAME,
										message.toString());

							}
							// report a task group dependency or a missing
							// parent key
							if (currentAction == 4
									|| (currentAction == 24 && sqlCount == 0)) {
								ECLoggingProvider
										.getUniqueInstance()
										.out(
												WcContentMessage._INFO_CONTENT_MANAGEMENT_APPROVE_FKDEPENDENCY_DETECTED,
												CLASSNAME,
												METHODNAME,
												new Object[] {
														tableName,
														sbTaskGroups.toString(),
														workspaceId,
														sbWritePK.toString()
																.replace("SRC.", ""),
														strWritePKValues,
														sbFKColumnNames
																.toString(),
														strWriteFKValues,
														sbFKPKColumnNames
																.toString(),
														fkTableName,
														taskGroupOfFK.trim() });
							} else {

								ECLoggingProvider
										.getUniqueInstance()
										.out(
												WcContentMessage._INFO_CONTENT_MANAGEMENT_APPROVE_FKVIOLATION_DETECTED,
												CLASSNAME,
												METHODNAME,
												new Object[] {
														tableName,
														sbTaskGroups.toString(),
														workspaceId,
														sbWritePK.toString()
																.replace("SRC.", ""),
														strWritePKValues,
														sbFKColumnNames
																.toString(),
														strWriteFKValues,
														sbFKPKColumnNames
																.toString(),
														fkTableName });
							}

						}
					} catch (Exception exc) {
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(this, METHODNAME,
									ExceptionHandler
											.convertStackTraceToString(exc));
						}
					} finally {
						if (results != null) {
							try {
								results.close();
							} catch (SQLException e) {
								if (WcContentTraceLogger.isLoggableTrace()) {
									WcContentTraceLogger.trace(this,
											METHODNAME,
											ExceptionHandler
													.convertStackTraceToString(e));
								}
							}
						}
						if (fkStatement != null) {
							try {
								fkStatement.close();
							} catch (SQLException e) {
								if (WcContentTraceLogger.isLoggableTrace()) {
									WcContentTraceLogger.trace(this,
											METHODNAME,
											ExceptionHandler
													.convertStackTraceToString(e));
								}
							}
						}
					}
				}
			}
			if (WcContentTraceLogger.isLoggableEntryExit()) {
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME, returnList);
			}
			return returnList;
		}
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
		return null;
	}

}
