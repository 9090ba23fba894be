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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractContentResourceSchemaImpl implements ContentResourceSchema {
	private static final String CLASSNAME = AbstractContentResourceSchemaImpl.class.getName();

	/**
	 * Returns a list of String[] holding the primary key values of rows in the write schema of
	 * tableName whose foreign keys break a rule chosen by action; rows must have status 'N' or 'U'
	 * and belong to one of the task groups in data. Returns null when the key metadata is
	 * unavailable, so callers must handle null as well as an empty list.
	 */
	@Override
	public List fetchForeignKeyViolations(Connection conn, ContentData data, String tableName, int action) throws SQLException {

		final String METHODNAME = "fetchForeignKeyViolations(Connection connection, ContentData contentData, String tableName, int action) ";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			// Entry tracing reads the first task group, so data must carry at least one task group
			// whenever entry tracing is on.
			Object[] obj = new Object[] { "<<connection>>", data.getTaskGroups()[0].getIdentifier(), tableName, action };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}

		String baseSchema = data.getWorkspaceData().getBaseSchema();
		String writeSchema = data.getWorkspaceData().getWriteSchema();
		String workspaceId = data.getWorkspace();

		List returnList = new ArrayList<String[]>();
		// Primary keys already reported; the same key may be found more than once, but only the first issue is returned.
		List<String> compareList = new ArrayList<String>();

		Map replace = new HashMap();
		replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_BASE_SCHEMA"), baseSchema);
		replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_WRITE_SCHEMA"), writeSchema);
		replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_READ_SCHEMA"), data.getWorkspaceData().getReadSchema());
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);

		StringBuffer sbTaskGroups = new StringBuffer();

		// quoted, comma separated list of all task group identifiers
		for (int tg = 0; tg < data.getTaskGroups().length; ++tg) {
			if (tg > 0) {
				sbTaskGroups.append(",");
			}

			sbTaskGroups.append("'").append(data.getTaskGroups()[tg].getIdentifier()).append("'");
		}

		// Identifiers are placed into the SQL as literals. For example, groups 7 and 9 give
		// "'7','9'".
		replace.put("%TASK_GROUP_IDENTIFIERS%", sbTaskGroups.toString());
		Object[] fkColumnInfo = getResolvedImportedForeignKeysForTable(conn, baseSchema, tableName, false);

		// The array must hold exactly three index-aligned lists: foreign table names, referenced
		// primary key columns, and local foreign key columns.
		if (fkColumnInfo == null || fkColumnInfo.length != 3) {
			// without the foreign key information nothing can be checked
			if (WcContentTraceLogger.isLoggableEntryExit()) {
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
			}
			return null;
		}
		// now get the primary keys as these are needed for the first return field.

		String[] pkColumns = ContentSchemaUtility.getPrimaryKeysForTable(conn, baseSchema, tableName);
		int sizeOfPKColumns = pkColumns.length;

		// An empty primary key also returns null, because there would be no key to report
		// violations by.
		if (pkColumns == null || sizeOfPKColumns == 0) {
			if (WcContentTraceLogger.isLoggableEntryExit()) {
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
			}

			return null;
		}

		StringBuffer sbWritePK = new StringBuffer();
		for (int i = 0; i < sizeOfPKColumns; ++i) {
			if (i > 0) {
				sbWritePK.append(",");
			}

			sbWritePK.append("SRC.").append(pkColumns[i]);
		}

		replace.put("%WRITE_PRIMARY_KEYS%", sbWritePK.toString());

		List<String> listFKTableNames = (List) fkColumnInfo[0];
		List<String[]> listFKPKNames = (List) fkColumnInfo[1];
		List<String[]> listFKColumnNames = (List) fkColumnInfo[2];

		// Missing lists give an empty result rather than null.
		if (listFKTableNames == null || listFKPKNames == null || listFKColumnNames == null) {

			if (WcContentTraceLogger.isLoggableEntryExit()) {
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME, returnList);
			}

			return returnList;
		}

		for (int i = 0; i < listFKTableNames.size(); i++) {
			// outer loop: loop over the foreign key table names

			String fkTableName = listFKTableNames.get(i);

			// not all tables are checked for foreign key compliance
			if (!isForeignKeyCheckRequiredForTable(fkTableName)) {
				continue;
			}

			String[] fkColumnNames = listFKColumnNames.get(i);
			String[] fkPKColumnNames = listFKPKNames.get(i);

			// This assumes fkColumnNames and fkPKColumnNames have the same length, since the
			// column loop runs over fkPKColumnNames.
			int sizeOfFKColumns = fkColumnNames.length;
			StringBuffer sbSRCFKColumnNames = new StringBuffer();
			StringBuffer sbSRCFKColumnNameNotNullCondition = new StringBuffer();

			// fkColumnNames are the foreign key columns of this table, fkPKColumnNames the referenced primary key
			// columns of the foreign table; the foreign key may span multiple columns
			for (int j = 0; j < fkPKColumnNames.length; ++j) {
				if (j > 0) {
					sbSRCFKColumnNames.append(',');
					sbSRCFKColumnNameNotNullCondition.append(" AND ");
				}

				sbSRCFKColumnNames.append("SRC.").append(fkColumnNames[j]);
				// Rows with a null foreign key column are excluded because they reference nothing.
				// For columns A and B this gives "SRC.A IS NOT NULL  AND SRC.B IS NOT NULL ".
				sbSRCFKColumnNameNotNullCondition.append("SRC.").append(fkColumnNames[j]).append(" IS NOT NULL ");
			}

			// A copy is taken because unmanaged foreign tables rewrite it to 2, and that rewrite
			// must not carry over to the next foreign table.
			int currentAction = action;
			String[] fkSQLStatements = null;

			// The replace map is shared across foreign tables, so every per-table key is
			// overwritten here before any statement is formatted.
			replace.put("%FK_TABLE_NAME%", fkTableName);

			String baseFKKeyColumnNameCompare = formSQLKeyComparisonString(fkPKColumnNames, "BASE.", fkColumnNames, "SRC.", false, true);
			String destFKKeyColumnNameCompare = formSQLKeyComparisonString(fkPKColumnNames, "DEST.", fkColumnNames, "SRC.", false, true);

			replace.put("%BASE_FOREIGN_KEY_NAME_COMPARE%", baseFKKeyColumnNameCompare);
			replace.put("%DEST_FOREIGN_KEY_NAME_COMPARE%", destFKKeyColumnNameCompare);
			replace.put("%SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION%", sbSRCFKColumnNameNotNullCondition.toString());
			replace.put("%SRC_FK_COLUMN_NAME%", sbSRCFKColumnNames.toString());

			if (!isContentManaged(fkTableName)) {

				// unmanaged foreign table: the parent record can only exist in the base schema

				if (currentAction == 4) {
					continue;

				} else if (currentAction == 24) {
					// Setting the action to 2 makes the logging below report these rows as missing
					// parents rather than task group dependencies.
					currentAction = 2;

					fkSQLStatements = new String[1];

					fkSQLStatements[0] = formatString("SELECT %WRITE_PRIMARY_KEYS%, %SRC_FK_COLUMN_NAME%, SRC.CONTENT_STATUS"
							+ " FROM %WRITE%.%TABLE_NAME% SRC WHERE SRC.CONTENT_STATUS IN ('N', 'U') AND %SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION% AND "
							+ "( SRC.CONTENT_TASKGRP IN (%TASK_GROUP_IDENTIFIERS%) )"
							// the record referenced by the foreign key has to exist in the base table
							+ " AND ( NOT EXISTS (SELECT * FROM %BASE%.%FK_TABLE_NAME% BASE WHERE "
							+ "( %BASE_FOREIGN_KEY_NAME_COMPARE% )" + "))", replace);

				} else {
					fkSQLStatements = new String[1];
					fkSQLStatements[0] = formatString("SELECT %WRITE_PRIMARY_KEYS%, %SRC_FK_COLUMN_NAME%, SRC.CONTENT_STATUS"
							+ " FROM %WRITE%.%TABLE_NAME% SRC WHERE SRC.CONTENT_STATUS IN ('N', 'U') AND %SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION% AND "
							+ "( SRC.CONTENT_TASKGRP IN (%TASK_GROUP_IDENTIFIERS%) )"
							// the record referenced by the foreign key has to exist in the base table
							+ " AND ( NOT EXISTS (SELECT * FROM %BASE%.%FK_TABLE_NAME% BASE WHERE "
							+ "( %BASE_FOREIGN_KEY_NAME_COMPARE% )" + "))", replace);
				}
			} else if (currentAction == 4) {

				// managed table
				fkSQLStatements = new String[1];
				// match up all of the source columns against the destination columns and return the task group id
				fkSQLStatements[0] = formatString(
						"SELECT %WRITE_PRIMARY_KEYS%, %SRC_FK_COLUMN_NAME%, DEST.CONTENT_TASKGRP "
								+ "FROM %WRITE%.%TABLE_NAME% SRC, %WRITE%.%FK_TABLE_NAME% DEST "
								+ "WHERE SRC.CONTENT_STATUS IN ('N', 'U') AND %SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION% AND ( SRC.CONTENT_TASKGRP IN (%TASK_GROUP_IDENTIFIERS%) ) AND  ( %DEST_FOREIGN_KEY_NAME_COMPARE% ) "
								+ "AND DEST.CONTENT_TASKGRP NOT IN (%TASK_GROUP_IDENTIFIERS%) AND DEST.CONTENT_STATUS = 'N' ", replace);
			} else if (currentAction == 24) {
				// The order matters: index 0 must stay the dependency query, because the result
				// handling treats sqlCount 0 differently when action is 24.
				fkSQLStatements = new String[2];

				// first: parent records that are in another task group
				fkSQLStatements[0] = formatString(
						"SELECT %WRITE_PRIMARY_KEYS%, %SRC_FK_COLUMN_NAME%, DEST.CONTENT_TASKGRP "
								+ "FROM %WRITE%.%TABLE_NAME% SRC, %WRITE%.%FK_TABLE_NAME% DEST "
								+ "WHERE SRC.CONTENT_STATUS IN ('N', 'U') AND %SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION% AND ( SRC.CONTENT_TASKGRP IN (%TASK_GROUP_IDENTIFIERS%) ) AND  ( %DEST_FOREIGN_KEY_NAME_COMPARE% ) "
								+ "AND DEST.CONTENT_TASKGRP NOT IN (%TASK_GROUP_IDENTIFIERS%) AND DEST.CONTENT_STATUS = 'N' ", replace);

				// second: parent records that exist neither in the base table nor unpublished in the write table
				fkSQLStatements[1] = formatString("SELECT %WRITE_PRIMARY_KEYS%, %SRC_FK_COLUMN_NAME%, SRC.CONTENT_STATUS "
						+ "FROM %WRITE%.%TABLE_NAME% SRC WHERE SRC.CONTENT_STATUS IN ('N', 'U') AND %SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION% AND ( SRC.CONTENT_TASKGRP IN (%TASK_GROUP_IDENTIFIERS%) ) AND  "
						+ "NOT ( "
						+ "EXISTS ( SELECT * FROM %BASE%.%FK_TABLE_NAME% BASE WHERE "
						+ "( %BASE_FOREIGN_KEY_NAME_COMPARE% )) OR "
						+ "( EXISTS ( SELECT * FROM %WRITE%.%FK_TABLE_NAME% DEST WHERE ( %DEST_FOREIGN_KEY_NAME_COMPARE% ) AND DEST.CONTENT_STATUS IN ('N', 'U'))"
						+ "))", replace);

			} else {
				fkSQLStatements = new String[1];

				// parent records that exist neither in the base table nor unpublished in the write table
				fkSQLStatements[0] = formatString("SELECT %WRITE_PRIMARY_KEYS%, %SRC_FK_COLUMN_NAME%, SRC.CONTENT_STATUS "
						+ "FROM %WRITE%.%TABLE_NAME% SRC WHERE SRC.CONTENT_STATUS IN ('N', 'U') AND %SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION% AND ( SRC.CONTENT_TASKGRP IN (%TASK_GROUP_IDENTIFIERS%) ) AND  "
						+ "NOT ( " + "EXISTS ( SELECT * FROM %BASE%.%FK_TABLE_NAME% BASE WHERE "
						+ "( %BASE_FOREIGN_KEY_NAME_COMPARE% )) OR "
						+ "( EXISTS ( SELECT * FROM %WRITE%.%FK_TABLE_NAME% DEST WHERE ( %DEST_FOREIGN_KEY_NAME_COMPARE% ) AND DEST.CONTENT_STATUS IN ('N', 'U'))"
						+ "))", replace);
			}

			// now process the query, the primary key column in the source table will reference the resultset column index.

			PreparedStatement fkStatement = null;
			ResultSet results = null;

			// Each statement has its own try block. A failure is only traced, so that statement
			// adds no rows and the remaining statements and tables still run.
			for (int sqlCount = 0; sqlCount < fkSQLStatements.length; ++sqlCount) {
				try {
					String fkSQL = fkSQLStatements[sqlCount];

					fkStatement = conn.prepareStatement(fkSQL);

					if (WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "SQL FK check statement : " + fkSQL);
					}

					results = fkStatement.executeQuery();

					if (WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "SQL FK statement returned results : " + results);
					}

					while (results.next()) {
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(this, METHODNAME, "SQL returned records to process");
						}

						// the result set holds the primary key values, then the foreign key values, then a status or task group column

						StringBuffer sbWritePKValues = new StringBuffer();
						StringBuffer sbWriteFKValues = new StringBuffer();
						String[] writePK = new String[sizeOfPKColumns];

						for (int k = 0; k < sizeOfPKColumns; ++k) {
							// The result columns are laid out as follows: 1..n hold the primary
							// key, n+1..n+m hold the foreign key, and n+m+1 holds the task group
							// or status.
							writePK[k] = results.getString(k + 1);

							if (k > 0) {
								sbWritePKValues.append(",");
							}
							sbWritePKValues.append(writePK[k]);
						}
						// The values are joined with commas, so a key of 10 and 2 becomes "10,2".
						// compareList uses this string to report each row only once across all
						// foreign tables.
						String strWritePKValues = sbWritePKValues.toString();

						String[] writeFKValues = new String[sizeOfFKColumns];
						for (int l = 0; l < sizeOfFKColumns; ++l) {
							writeFKValues[l] = results.getString(sizeOfPKColumns + l + 1);

							if (l > 0) {
								sbWriteFKValues.append(",");
							}
							sbWriteFKValues.append(writeFKValues[l]);
						}
						String strWriteFKValues = sbWriteFKValues.toString();

						// This column holds DEST.CONTENT_TASKGRP for dependency queries and
						// SRC.CONTENT_STATUS otherwise. It is only used in the dependency
						// messages.
						String taskGroupOfFK = results.getString(sizeOfPKColumns + sizeOfFKColumns + 1);
						// how we proceed with this depends on the query that we called the statement from.
						if (action == 24 && sqlCount == 0) {
							if (WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(this, METHODNAME, "detected a key with a task group dependency");
							}
						} else if (compareList.contains(strWritePKValues)) {
							if (WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(this, METHODNAME, "write key already found for conflict");
							}
						} else {

							compareList.add(strWritePKValues);
							returnList.add(writePK);
						}

						StringBuffer sbFKColumnNames = new StringBuffer();
						StringBuffer sbFKPKColumnNames = new StringBuffer();

						for (int j = 0; j < fkPKColumnNames.length; ++j) {
							if (j > 0) {
								sbFKColumnNames.append(',');
								sbFKPKColumnNames.append(',');
							}

							sbFKColumnNames.append(fkColumnNames[j]);
							sbFKPKColumnNames.append(fkPKColumnNames[j]);
						}

						if (WcContentTraceLogger.isLoggableTrace()) {

							StringBuffer message = new StringBuffer();
							// This is true for missing-parent queries, that is, every case except
							// action 4 and the first statement of action 24.
							if (currentAction != 4 && (currentAction != 24 || sqlCount != 0)) {

								// missing parent record
								message.append("Table Name ").append(tableName).append(" has a record with the following primary key = ");
								message.append(strWritePKValues).append(" that has a foreign key for column ").append(sbFKColumnNames);
								message.append(" with value ").append(strWriteFKValues).append(".  The corresponding key does not exist in table ");
								message.append(fkTableName).append(" and foreign column name = ").append(sbFKPKColumnNames);

							} else {
								// parent record in a separate task group
								message.append("Table Name ").append(tableName).append(" has a record with the following primary key = ");
								message.append(strWritePKValues).append(" that has a foreign key for column ").append(sbFKColumnNames);
								message.append(" with value ").append(strWriteFKValues).append(" has a parent reference to table ");
								message.append(fkTableName).append(" and foreign column name = ").append(sbFKPKColumnNames).append(" but that record ");
								message.append("exists in a separate task group = ").append(taskGroupOfFK);
							}
							WcContentTraceLogger.trace(this, METHODNAME, message.toString());

						}

						if (currentAction != 4 && (currentAction != 24 || sqlCount != 0)) {

							// The "SRC." prefixes are stripped to give bare column names. For
							// example, "SRC.ID,SRC.LANG" becomes "ID,LANG".
							ECLoggingProvider.getUniqueInstance().out(WcContentMessage._INFO_CONTENT_MANAGEMENT_APPROVE_FKVIOLATION_DETECTED, CLASSNAME, METHODNAME,
									new Object[] { tableName, sbTaskGroups.toString(), workspaceId, sbWritePK.toString().replace("SRC.", ""), strWritePKValues, sbFKColumnNames.toString(), strWriteFKValues, sbFKPKColumnNames.toString(), fkTableName });
						} else {

							ECLoggingProvider.getUniqueInstance().out(WcContentMessage._INFO_CONTENT_MANAGEMENT_APPROVE_FKDEPENDENCY_DETECTED, CLASSNAME, METHODNAME,
									new Object[] { tableName, sbTaskGroups.toString(), workspaceId, sbWritePK.toString().replace("SRC.", ""), strWritePKValues, sbFKColumnNames.toString(), strWriteFKValues, sbFKPKColumnNames.toString(), fkTableName, taskGroupOfFK.trim() });
						}

					}
				} catch (Exception exc) {
					if (WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(exc));
					}

				} finally {
					// close the resultset and result statement.

					if (results != null) {
						try {
							results.close();
						} catch (SQLException e) {
							if (WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
							}

						}
					}

					if (fkStatement != null) {
						try {
							fkStatement.close();
						} catch (SQLException e) {

							if (WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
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

}
