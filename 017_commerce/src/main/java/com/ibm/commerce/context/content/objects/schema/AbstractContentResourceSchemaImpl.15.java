package com.ibm.commerce.context.content.objects.schema;
import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.objects.ContentSchemaUtility;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.content.resources.metadata.ManagedResourceMetaData;
import com.ibm.commerce.context.task.TaskGroup;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.ras.ECLoggingProvider;
import com.ibm.commerce.ras.ECMessage;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractContentResourceSchemaImpl implements ContentResourceSchema {

	/**
	 * The class name for log statements.
	 */
	private static final String CLASSNAME = AbstractContentResourceSchemaImpl.class.getName();

	/**
	 * A convenience string for a right bracket ) ; used frequently.
	 */
	protected static final String STR_RIGHT_BRACKET = ")";

	/**
	 * This method checks to see if insertions or updates from a source to a destination schema 
	 * would violate unique indexes. A count of the number of unique index violations is returned. 
	 * Every row in the source schema that has a unique key index violation in the destination 
	 * schema is written to the log. It is up to the caller to examine the log if the resulting 
	 * count > 0 and mitigate the situation if possible.
	 * <br>
	 * If the destination table has no unique indexes, the check is skipped. Indexes that have a 
	 * non-unique column are skipped, and index columns flagged as included columns are not compared.
	 * 
	 * @param connection The connection to the database.
	 * @param contentData Identifies the source schema as well as the destination schema (table 
	 * names to check for unique index violations).
	 * @param managedResourceMetaData The table in the schema that identifies the content's 
	 * managed resources.
	 * @return the number of unique index conflicts.
	 */
	private int checkUniqueIndexViolation(
		Connection connection,
		ContentData contentData,
		ManagedResourceMetaData managedResourceMetaData
	) {
		final String METHODNAME = "checkUniqueIndexViolation()"; 

		if (WcContentTraceLogger.isLoggableEntryExit() ) {
			WcContentTraceLogger.entry(
				CLASSNAME, 
				METHODNAME
			);
		}

		// The value is overwritten for each index column. It holds whether that column is an
		// included column, element [2] of the column entry.
		Boolean bIncludeCol = Boolean.FALSE;
		Statement statement = null;
		ResultSet resultSet = null;
		int numOfUIConflicts = 0;
		
		try {
			final String tableName = managedResourceMetaData.getResource();
			final String baseSchema = contentData.getWorkspaceData().getBaseSchema(); 
			final String writeSchema = contentData.getWorkspaceData().getWriteSchema();
			
			ECLoggingProvider.getUniqueInstance().out(
				ECMessage._INF_TABLE_HAS_KEY_CONFLICT, 
				CLASSNAME,
				METHODNAME,
				new Object[] { new StringBuffer(baseSchema).append(".").append(tableName).append("/").append(writeSchema).append(".").append(tableName) }
			);

			TypedProperty props = new TypedProperty();
			props.put(ContentManagementSQLResource.get(
				"JDBC_INDEX_DEFN_COLUMN_UNIQUE"),
				Boolean.TRUE
			);
			// Each map value is an Object[]: element 0 is a Boolean that is true when the whole
			// index is unique, and each later element is an Object[] {column name, ...,
			// included-column flag}.
			HashMap uniqueIndexes = getJobSchemaTypedIndexes(
				connection,
				connection.getMetaData(),
				baseSchema,
				tableName,
				props
			);
			
			// A table without unique indexes skips every query and reports 0 conflicts.
			if (!uniqueIndexes.isEmpty()) {
				// This local constant hides the class field of the same name and takes the closing
				// bracket from the SQL resource. All bracket text in this method uses the local
				// value.
				final String STR_RIGHT_BRACKET = ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET");
				final String STR_LEFT_BRACKET = "(";
				final String STR_OR = " OR ";
				final String STR_IS_NULL = " IS NULL";
				final String STR_NOT_EQUAL = " <> ";
				final String STR_WRITE_BASE_SCHEMA_COLON = 
					new StringBuffer(writeSchema).
						append(".").
						append(tableName).
						append("->").
						append(baseSchema).
						append(".").
						append(tableName).
						append(": ").
						toString();

				statement = connection.createStatement();
				final String[] primaryKeyColumns = getPrimaryKeysForTable(
					connection,
					baseSchema,
					tableName
				);
				final String pkColumns;
				final String pkCheck;

				if (primaryKeyColumns != null) {
					StringBuffer sbPkColumns = new StringBuffer();
					// The key check builds " AND ((SRC.A <> DEST.A) OR (SRC.B <> DEST.B))". A row
					// conflicts only when at least one primary key column differs.
					StringBuffer sbPkCheck = new StringBuffer(" AND ").append(STR_LEFT_BRACKET);

					for (int i = 0; i < primaryKeyColumns.length; i++) {  
						if (i > 0) {
							sbPkColumns.append(", ");
							sbPkCheck.append(STR_OR);
						}
						sbPkColumns.append(primaryKeyColumns[i]);
						sbPkCheck.append(STR_LEFT_BRACKET);
						sbPkCheck.append("SRC.").append(primaryKeyColumns[i]).append(STR_NOT_EQUAL).append("DEST.").append(primaryKeyColumns[i]);
						sbPkCheck.append(STR_RIGHT_BRACKET);
					}
					pkColumns = sbPkColumns.toString();
					sbPkCheck.append(STR_RIGHT_BRACKET);
					pkCheck = sbPkCheck.toString();
				} else {
					// Without primary key columns, the result holds only index columns and every
					// matching destination row counts as a conflict, including the row being
					// updated.
					pkColumns = "";
					pkCheck = "";
				}

				// SRC is the row in the write schema that is not marked deleted ('D') and matches
				// the content condition. It conflicts when a DEST row in the base schema has the
				// same unique index values.
				final String SELECT_CONFLICT_ENTRIES = "SELECT %COLUMNS% FROM %WRITE%.%TABLE_NAME% SRC WHERE CONTENT_STATUS <> 'D' AND (%CONDITION%) AND EXISTS (SELECT 1 FROM %BASE%.%TABLE_NAME% DEST WHERE %KEY_COMPARE%)";

				// The map holds placeholder keys for formatString. The condition, column and
				// comparison entries are replaced for each index before the statement is
				// formatted.
				Map replace = new HashMap();
				replace.put(
					ContentManagementSQLResource.get("SQL_REPLACE_KEY_BASE_SCHEMA"),
					baseSchema
				);
				replace.put(
					ContentManagementSQLResource.get("SQL_REPLACE_KEY_WRITE_SCHEMA"), 
					writeSchema
				);
				replace.put(
					ContentManagementSQLResource.get("SQL_REPLACE_KEY_TABLE_NAME"), 
					tableName
				);
				replace.put(
					ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"),
					baseSchema
				);
				replace.put(
					ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"),
					contentData.getWorkspaceData().getWriteSchema()
				);

				final Object[] objArrUIndexNames = uniqueIndexes.keySet().toArray();
				
				for (int i = 0; i < objArrUIndexNames.length; i++) {
					// Start the column list and key comparison afresh for each index.
					final StringBuffer src_columns = new StringBuffer(pkColumns);
					final StringBuffer key_compare = new StringBuffer();
					final String indexName = (String)objArrUIndexNames[i];
					final Object[] uIndexColumns = (Object[])uniqueIndexes.get(indexName);

					// only do this if the 0 element is 'true' --> this indicates the entire index is unique
					if (((Boolean)uIndexColumns[0]).booleanValue()) {
						for (int k = 1; k < uIndexColumns.length; k++) {
							bIncludeCol = (Boolean)((Object[])uIndexColumns[k])[2];
							
							if (!bIncludeCol.booleanValue()) {
								if ( src_columns.length() > 0) {
									src_columns.append(", ");
								}
								final String columnName = (String)((Object[])uIndexColumns[k])[0];
								src_columns.append(columnName);

								// This uses k > 1, not the length of key_compare. If the first
								// index column is an included column, the next comparison starts
								// with " AND " and leaves a leading AND in the SQL.
								if (k > 1) {
									key_compare.append(" AND ");
								}
								key_compare.append(STR_LEFT_BRACKET);
								// Each column matches when the values are equal or when both are
								// NULL. A plain "=" is never true for NULLs, so rows that are NULL
								// in the same columns would otherwise not match.
								key_compare.append(STR_LEFT_BRACKET).append("SRC.").append(columnName).append(" = ").append("DEST.").append(columnName).append(STR_RIGHT_BRACKET);
								key_compare.append(STR_OR);
								key_compare.append(STR_LEFT_BRACKET).append("SRC.").append(columnName).append(STR_IS_NULL).append(" AND ");
								key_compare.append("DEST.").append(columnName).append(STR_IS_NULL).append(STR_RIGHT_BRACKET);
								key_compare.append(STR_RIGHT_BRACKET);
							}
						}

						// An index whose columns are all included columns yields an empty
						// comparison and is not queried; an empty %KEY_COMPARE% would leave the
						// EXISTS subquery with an empty WHERE clause.
						if (key_compare.length() > 0) {
							// The key check is appended after every index column comparison, so a
							// destination row that shares the source row's whole primary key does
							// not count. That row is the one being updated, not a second row that
							// collides.
							key_compare.append(pkCheck);
							// The condition clause depends only on contentData, yet it is rebuilt
							// for every index that is queried.
							replace.put(
								ContentManagementSQLResource.get("SCHEMA_CONDITION_REPLACE_KEY"),
								ContentSchemaUtility.getContentManagementFieldWhereClause(contentData)
							);
							replace.put("%COLUMNS%", src_columns.toString());
							replace.put("%KEY_COMPARE%", key_compare.toString());
							
							final String selectStatement = formatString(
								SELECT_CONFLICT_ENTRIES, 
								replace
							);
							if (WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(
									this,
									METHODNAME,
									new StringBuilder("Running select statement: ").append(selectStatement).toString()
								);
							}
							// Only one result set is open at a time. It is closed after each
							// index, so the statement can be reused for the next query.
							resultSet = statement.executeQuery(selectStatement);

							while (resultSet.next()) {
								final StringBuffer conflictKeys = new StringBuffer(STR_WRITE_BASE_SCHEMA_COLON);
								int pkLength = 0;

								if (primaryKeyColumns != null) {
									pkLength = primaryKeyColumns.length;

									// Result columns come back in the order of %COLUMNS%: primary
									// key columns first, so column k + 1 holds
									// primaryKeyColumns[k].
									for (int k = 0; k < pkLength; k++) {
										if (k > 0) {
											conflictKeys.append(", ");
										}
										conflictKeys.append(primaryKeyColumns[k]).append(" = ");
										conflictKeys.append(resultSet.getObject(k + 1));
									}
								} 
								// Index columns follow the primary key columns in the result. With
								// 2 key columns and an index entry of 3 elements (flag plus 2
								// columns), range = 3 - 1 + 2 = 4, so result columns 3 and 4 are
								// read.
								final int range = uIndexColumns.length - 1 + pkLength;

								// Index columns start at element 1 of uIndexColumns, after the primary key columns in the result.
								for (int k = pkLength; k < range; k++) {
									if (conflictKeys.length() > 0) {
										conflictKeys.append(", ");
									}
									conflictKeys.append(((Object[]) uIndexColumns[k - pkLength + 1])[0]).append(" = ");
									conflictKeys.append(resultSet.getObject(k + 1));
								}
								final Object[] objarr1 = {
									new StringBuilder(STR_LEFT_BRACKET).append((Object) conflictKeys).append(STR_RIGHT_BRACKET).toString()
								};

								ECLoggingProvider.getUniqueInstance().out(
									ECMessage._ERR_DUPLICATE_RECORD,
									CLASSNAME,
									METHODNAME,
									objarr1
								);
								// Each result row counts as one conflict. A write-schema row that
								// clashes under two indexes counts twice.
								numOfUIConflicts++;
							} 
							resultSet.close();
							resultSet = null; 
						}
					} else if ( WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(
							this,
							METHODNAME, 
							new StringBuilder("Index, \"").append(indexName).append("\", has a non-unique column. Checking on this index will be skipped.").toString()
						);					
					}
				}
			}
		} catch (Throwable t) {
			if ( WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(
					this, 
					METHODNAME, 
					ExceptionHandler.convertStackTraceToString(t)
				);
			}
		} finally {
			// The result set stays non-null only when a failure came before it was closed in the
			// loop.
			if (resultSet != null) {
				try {
					resultSet.close();
				} catch (SQLException e2) {
					if ( WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(
							this, 
							METHODNAME, 
							ExceptionHandler.convertStackTraceToString(e2)
						);
					}
				}
			}
			if (statement != null) {
				try {
					statement.close();
				} catch (SQLException e2) {
					if ( WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(
							this, 
							METHODNAME, 
							ExceptionHandler.convertStackTraceToString(e2)
						);
					}
				}
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit() ) {
			WcContentTraceLogger.exit(
				CLASSNAME, 
				METHODNAME,
				Integer.valueOf(numOfUIConflicts)
			);
		}
		return numOfUIConflicts;
	} 

	/**
	 * This method checks to see if insertions or updates from a source to a destination schema 
	 * would violate unique indexes. Every conflicting row is written to the log, and for each 
	 * unique index with conflicts, the conflicting destination rows are inserted into the write 
	 * schema marked as deleted ('D') under the first task group of the content data.
	 * <br><br>
	 * If the destination table has no unique indexes, the check is skipped. Indexes that have a 
	 * non-unique column are skipped, and index columns flagged as included columns are not compared.
	 * 
	 * @param connection The connection to the database.
	 * @param contentData Identifies the source schema as well as the destination schema (table 
	 * names to check for unique index violations). 
	 * @param managedResourceMetaData The table in the schema that identifies the content's 
	 * managed resources.
	 */
	@Override
	@Deprecated
	public void checkAndDeleteUniqueIndexViolation(
		Connection connection,
		ContentData contentData,
		ManagedResourceMetaData managedResourceMetaData
	){
		final String METHODNAME = "checkAndDeleteUniqueIndexViolation()";
		if (WcContentTraceLogger.isLoggableEntryExit() ) {
			final Object[] param = { contentData, managedResourceMetaData };
			WcContentTraceLogger.entry(
				CLASSNAME,
				METHODNAME,
				param
			);
		}

		Boolean bIncludeCol = Boolean.FALSE;
		Statement statement = null;
		ResultSet resultSet = null;
		
		try {
			final String tableName = managedResourceMetaData.getResource();
			final String baseSchema = contentData.getWorkspaceData().getBaseSchema(); 
			final String writeSchema = contentData.getWorkspaceData().getWriteSchema();

			TypedProperty props = new TypedProperty();
			props.put(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_UNIQUE"),Boolean.TRUE);
			HashMap uniqueIndexes = getJobSchemaTypedIndexes(
				connection,
				connection.getMetaData(),
				baseSchema,
				tableName,
				props
			);
			
			if (!uniqueIndexes.isEmpty()) {
				final String STR_RIGHT_BRACKET = ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET");
				final String STR_LEFT_BRACKET = "(";
				final String STR_OR = " OR ";
				final String STR_IS_NULL = " IS NULL";
				final String STR_NOT_EQUAL = " <> ";
				final String STR_WRITE_BASE_SCHEMA_COLON = 
					new StringBuffer(writeSchema).
						append(".").
						append(tableName).
						append("->").
						append(baseSchema).
						append(".").
						append(tableName).
						append(": ").
						toString();

				statement = connection.createStatement();
				final String[] primaryKeyColumns = getPrimaryKeysForTable(
					connection,
					baseSchema,
					tableName
				);
				final String pkColumns;
				final String pkCheck;

				if (primaryKeyColumns != null) {
					StringBuffer sbPkColumns = new StringBuffer();
					StringBuffer sbPkCheck = new StringBuffer(" AND ").append(STR_LEFT_BRACKET);

					for (int i = 0; i < primaryKeyColumns.length; i++) {  
						if (i > 0) {
							sbPkColumns.append(", ");
							sbPkCheck.append(STR_OR);
						}
						sbPkColumns.append(primaryKeyColumns[i]);
						sbPkCheck.append(STR_LEFT_BRACKET);
						sbPkCheck.append("SRC.").append(primaryKeyColumns[i]).append(STR_NOT_EQUAL).append("DEST.").append(primaryKeyColumns[i]);
						sbPkCheck.append(STR_RIGHT_BRACKET);
					}
					pkColumns = sbPkColumns.toString();
					sbPkCheck.append(STR_RIGHT_BRACKET);
					pkCheck = sbPkCheck.toString();
				} else {
					pkColumns = "";
					pkCheck = "";
				}

				final String SELECT_CONFLICT_ENTRIES = "SELECT %COLUMNS% FROM %WRITE%.%TABLE_NAME% SRC WHERE CONTENT_STATUS <> 'D' AND (%CONDITION%) AND EXISTS (SELECT 1 FROM %BASE%.%TABLE_NAME% DEST WHERE %KEY_COMPARE%)";

				Map replace = new HashMap();
				replace.put(
					ContentManagementSQLResource.get("SQL_REPLACE_KEY_BASE_SCHEMA"),
					baseSchema
				);
				replace.put(
					ContentManagementSQLResource.get("SQL_REPLACE_KEY_WRITE_SCHEMA"), 
					writeSchema
				);
				replace.put(
					ContentManagementSQLResource.get("SQL_REPLACE_KEY_TABLE_NAME"), 
					tableName
				);
				replace.put(
					ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"),
					baseSchema
				);
				replace.put(
					ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"),
					contentData.getWorkspaceData().getWriteSchema()
				);

				final Object[] objArrUIndexNames = uniqueIndexes.keySet().toArray();
				
				for (int i = 0; i < objArrUIndexNames.length; i++) {
					// Start the column list and key comparison afresh for each index.
					final StringBuffer src_columns = new StringBuffer(pkColumns);
					final StringBuffer key_compare = new StringBuffer();
					final String indexName = (String)objArrUIndexNames[i];
					final Object[] uIndexColumns = (Object[])uniqueIndexes.get(indexName);

					// only do this if the 0 element is 'true' --> this indicates the entire index is unique
					if (((Boolean)uIndexColumns[0]).booleanValue()) {
						for (int k = 1; k < uIndexColumns.length; k++) {
							bIncludeCol = (Boolean)((Object[])uIndexColumns[k])[2];
							
							if (!bIncludeCol.booleanValue()) {
								if ( src_columns.length() > 0) {
									src_columns.append(", ");
								}
								final String columnName = (String)((Object[])uIndexColumns[k])[0];
								src_columns.append(columnName);

								if (k > 1) {
									key_compare.append(" AND ");
								}
								key_compare.append(STR_LEFT_BRACKET);
								key_compare.append(STR_LEFT_BRACKET).append("SRC.").append(columnName).append(" = ").append("DEST.").append(columnName).append(STR_RIGHT_BRACKET);
								key_compare.append(STR_OR);
								key_compare.append(STR_LEFT_BRACKET).append("SRC.").append(columnName).append(STR_IS_NULL).append(" AND ");
								key_compare.append("DEST.").append(columnName).append(STR_IS_NULL).append(STR_RIGHT_BRACKET);
								key_compare.append(STR_RIGHT_BRACKET);
							}
						}

						if (key_compare.length() > 0) {
							key_compare.append(pkCheck);
							replace.put(
								ContentManagementSQLResource.get("SCHEMA_CONDITION_REPLACE_KEY"),
								ContentSchemaUtility.getContentManagementFieldWhereClause(contentData)
							);
							replace.put("%COLUMNS%", src_columns.toString());
							replace.put("%KEY_COMPARE%", key_compare.toString());
							
							final String selectStatement = formatString(
								SELECT_CONFLICT_ENTRIES, 
								replace
							);
							if (WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(
									this,
									METHODNAME,
									new StringBuilder("Running select statement: ").append(selectStatement).toString()
								);
							}
							resultSet = statement.executeQuery(selectStatement);

							boolean hasResults = false;
							while (resultSet.next()) {
								hasResults = true;
								final StringBuffer conflictKeys = new StringBuffer(STR_WRITE_BASE_SCHEMA_COLON);
								int pkLength = 0;

								if (primaryKeyColumns != null) {
									pkLength = primaryKeyColumns.length;

									for (int k = 0; k < pkLength; k++) {
										if (k > 0) {
											conflictKeys.append(", ");
										}
										conflictKeys.append(primaryKeyColumns[k]).append(" = ");
										conflictKeys.append(resultSet.getObject(k + 1));
									}
								} 
								final int range = uIndexColumns.length - 1 + pkLength;

								// Index columns start at element 1 of uIndexColumns, after the primary key columns in the result.
								for (int k = pkLength; k < range; k++) {
									if (conflictKeys.length() > 0) {
										conflictKeys.append(", ");
									}
									conflictKeys.append(((Object[]) uIndexColumns[k - pkLength + 1])[0]).append(" = ");
									conflictKeys.append(resultSet.getObject(k + 1));
								}
								final Object[] objarr1 = {
									new StringBuilder(STR_LEFT_BRACKET).append((Object) conflictKeys).append(STR_RIGHT_BRACKET).toString()
								};

								ECLoggingProvider.getUniqueInstance().out(
									ECMessage._ERR_DUPLICATE_RECORD,
									CLASSNAME,
									METHODNAME,
									objarr1
								);
							} 
							// The copy runs only when the check query returned rows. An index
							// without conflicts adds nothing to the write schema.
							if (hasResults) {
								final String[] sArray = ContentSchemaUtility.getAllColumnsForTable(
									connection,
									baseSchema,
									tableName
								);
								// If the column list cannot be read, columnNames stays null. The
								// text "null" then ends up in the INSERT, and the failure is
								// caught and traced below.
								String columnNames = null;

								if (sArray != null) {
									StringBuffer sbColumnNames = new StringBuffer();
									for (int j = 0; j < sArray.length; j++) {
										if (j > 0) {
											sbColumnNames.append(ContentManagementSQLResource.get("DB_SYNTAX_COMMA"));
											sbColumnNames.append(" ");
										}
										sbColumnNames.append(sArray[j]);
									}
									columnNames = sbColumnNames.toString();
								}
								// Only the first task group is used. An empty task group array
								// throws here, and the exception is caught and traced.
								TaskGroup[] tg = contentData.getTaskGroups();
								final String taskGroupName = tg[0].getIdentifier();
								// Every base row that clashes with a live write-schema row is
								// copied into the write schema with status 'D' under the task
								// group. The clash test is the same key comparison, primary key
								// check included.
								final String DELETE_CONFLICT_ENTRIES = 
									new StringBuilder("INSERT INTO %WRITE%.%TABLE_NAME% (").append(columnNames).append(",CONTENT_STATUS, CONTENT_TASKGRP) ").
										append("(SELECT ").append(columnNames).append(", 'D', '").append(taskGroupName).append("' FROM %BASE%.%TABLE_NAME% DEST ").
										append("WHERE EXISTS (SELECT * FROM %WRITE%.%TABLE_NAME% SRC WHERE ").
										append("SRC.CONTENT_STATUS <> 'D' AND (%CONDITION%) AND %KEY_COMPARE%))").
										toString();

								String deleteStatement = formatString(DELETE_CONFLICT_ENTRIES, replace);
								// The INSERT runs on the statement that produced resultSet.
								// Running a new statement closes that result set, which is closed
								// again right after.
								statement.executeUpdate(deleteStatement);
							}
							resultSet.close();
							resultSet = null; 
						}
					} else if ( WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(
							this,
							METHODNAME, 
							new StringBuilder("Index, \"").append(indexName).append("\", has a non-unique column. Checking on this index will be skipped.").toString()
						);					
					}
				}
			}
		} catch (Throwable t) {
			if ( WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(
					this, 
					METHODNAME, 
					ExceptionHandler.convertStackTraceToString(t)
				);
			}
		} finally {
			if (resultSet != null) {
				try {
					resultSet.close();
				} catch (SQLException e2) {
					if ( WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(
							this, 
							METHODNAME, 
							ExceptionHandler.convertStackTraceToString(e2)
						);
					}
				}
			}
			if (statement != null) {
				try {
					statement.close();
				} catch (SQLException e2) {
					if ( WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(
							this, 
							METHODNAME, 
							ExceptionHandler.convertStackTraceToString(e2)
						);
					}
				}
			}
		}
		if (WcContentTraceLogger.isLoggableEntryExit() ) {
			WcContentTraceLogger.exit(
				CLASSNAME, 
				METHODNAME
			);
		}
	}

	/**
	 * Gets a map of the name and configuration of the generated columns associated with the provided column.
	 * This implementation returns <code>null</code>; subclasses may override it.
	 * 
	 * @param schemaName The name of the schema.
	 * @param tableName The name of the table.
	 * @param columnName The name of the column.
	 * @param connection The connection to the database.
	 * @return the map of generated columns, here always <code>null</code>.
	 * @throws SQLException 
	 */
	protected Map getAssociatedGeneratedColumn(String schemaName, String tableName, String columnName, Connection connection) throws SQLException {
		// Entry and exit here are tied to the trace level, not the entry/exit level used by the
		// other methods.
		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.entry(
				CLASSNAME,
				"getAssociatedGeneratedColumn",
				new Object[] { schemaName, tableName, columnName, connection }
			);
		}
		
		// do nothing, allow to be overridden by subclasses that handle generated columns
		
		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.exit(
				CLASSNAME,
				"getAssociatedGeneratedColumn", 
				null
			);
		}
		
		// Returning null means no generated columns. Callers must check for null before using the
		// map.
		return null;
	}
	
	/**
	 * Gets the statements to update the generated columns from their associated columns.
	 * This implementation returns <code>null</code>; subclasses may override it.
	 * 
	 * @param schemaName The name of the schema.
	 * @param tableName The name of the table.
	 * @param columnName The name of the column.
	 * @param connection The connection to the database.
	 * @return the <code>List</code> of the statements to update the generated column, here always <code>null</code>.
	 * @throws SQLException 
	 */
	protected List getDropGeneratedColumnUpdateStatements(
		String schemaName,
		String tableName,
		String columnName,
		Connection connection
	) throws SQLException {
		if (WcContentTraceLogger.isLoggableTrace()) {
			// The traced method name differs from the method's real name. Search traces for
			// "getGeneratedColumnUpdateStatements".
			WcContentTraceLogger.entry(
				CLASSNAME,
				"getGeneratedColumnUpdateStatements",
				new Object[] { schemaName, tableName, columnName, connection }
			);
		}
		
		// do nothing, allow to be overridden by subclasses that handle generated columns
		
		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.exit(
				CLASSNAME,
				"getGeneratedColumnUpdateStatements", 
				null
			);
		}
		
		// Callers must treat null as no statements to run.
		return null;
	}
}
