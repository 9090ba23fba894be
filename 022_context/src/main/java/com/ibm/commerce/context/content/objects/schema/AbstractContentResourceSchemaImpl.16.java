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
import java.util.Map;

/**
 * Finds rows in a workspace write table whose unique index values collide with a different row of
 * the base table, and can stage the colliding base rows for deletion.
 */
public abstract class AbstractContentResourceSchemaImpl implements ContentResourceSchema {

	private static final String CLASSNAME = AbstractContentResourceSchemaImpl.class.getName();

	private static final String STR_RIGHT_BRACKET = ")";

	/**
	 * checks for unique index violations between the write and base tables and logs each conflict
	 *
	 * @param connection a <code>Connection</code> for the content database
	 * @param contentData a <code>ContentData</code> instance representing the current event.  May not be <code>null</code>.
	 * @param managedResourceMetaData a <code>ManagedResourceMetaData</code> object for the table currently being processed
	 * @return the number of conflicting rows found
	 */
	
	private int checkUniqueIndexViolation(Connection connection, ContentData contentData, ManagedResourceMetaData managedResourceMetaData)
	{
		// Any failure, SQL errors included, is only traced. The count of conflicts logged before
		// the failure is still returned, so zero does not show that the tables are free of
		// conflicts.
		final String METHODNAME = "checkUniqueIndexViolation()";
		if(WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.entry (CLASSNAME, METHODNAME);
		}
		
		Boolean bIncludeCol      = Boolean.FALSE;
        Statement statement      = null;
        ResultSet resultSet      = null;
		int numOfUIConflicts     = 0;

		try {

			String tableName=managedResourceMetaData.getResource();

			String baseSchema=contentData.getWorkspaceData().getBaseSchema();
			String writeSchema=contentData.getWorkspaceData().getWriteSchema();

			ECLoggingProvider.getUniqueInstance().out(ECMessage._INF_TABLE_HAS_KEY_CONFLICT,
					CLASSNAME, METHODNAME,new Object[]{new StringBuffer(baseSchema).append(".").append(tableName)
							.append("/")
							.append(writeSchema).append(".").append(tableName)});

			TypedProperty props = new TypedProperty();
			props.put(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_UNIQUE"), Boolean.TRUE);
			// Indexes are read from the base schema only. Each map value is an Object[] whose
			// element 0 is a Boolean uniqueness flag; the later elements are Object[] column
			// entries with the column name at 0 and an exclusion flag at 2.
			HashMap uniqueIndexes = getJobSchemaTypedIndexes(connection, connection.getMetaData(), baseSchema, tableName, props);
			if (! uniqueIndexes.isEmpty()) {

				// This local shadows the class constant, so every closing bracket built in this
				// method comes from the resource bundle.
				final String STR_RIGHT_BRACKET  = ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET");
				final String STR_LEFT_BRACKET   = "(";

				final String STR_OR             = " OR ";
				final String STR_IS_NULL        = " IS NULL";
				final String STR_NOT_EQUAL      = " <> ";

				final String STR_WRITE_BASE_SCHEMA_COLON = new StringBuffer(writeSchema).append(".").append(tableName)
																						.append("->")
																						.append(baseSchema).append(".").append(tableName)
																						.append(": ").toString();

				// One Statement serves every index query; each result set is closed before the
				// next executeQuery.
				statement = connection.createStatement();

				String pkColumns = "";
                String pkCheck   = "";

                // With no primary key, pkColumns and pkCheck stay empty. The SELECT then lists
                // only index columns, and any base row with equal index values counts, even one
                // with the same key as the write row.
                String[] primaryKeyColumns = getPrimaryKeysForTable(connection, baseSchema, tableName);
                if (primaryKeyColumns != null) {
                    StringBuffer sbPkColumns = new StringBuffer();
                    // Example: for key columns ID and STORE this builds " AND ((SRC.ID <> DEST.ID)
                    // OR (SRC.STORE <> DEST.STORE))", so a base row is a conflict only when it is
                    // a different record from the write row.
                    StringBuffer sbPkCheck = new StringBuffer(" AND ").append(STR_LEFT_BRACKET);
                    for (int i=0; i<primaryKeyColumns.length; i++) {
                        if (i>0) {
                            sbPkColumns.append(", ");
                            sbPkCheck.append(STR_OR);
                        }

                        sbPkColumns.append(primaryKeyColumns[i]);
                        sbPkCheck.append(STR_LEFT_BRACKET).append("SRC.").append(primaryKeyColumns[i]).append(STR_NOT_EQUAL).append("DEST.").append(primaryKeyColumns[i]).append(STR_RIGHT_BRACKET);
                    }
                    pkColumns = sbPkColumns.toString();
                    sbPkCheck.append(STR_RIGHT_BRACKET);
                    pkCheck = sbPkCheck.toString();
                }

                // SRC is a write row that is not marked 'D' and is within the event's condition;
                // DEST is any base row with the same index key.
                final String SELECT_CONFLICT_ENTRIES = "SELECT %COLUMNS% FROM %WRITE%.%TABLE_NAME% SRC WHERE CONTENT_STATUS <> 'D' AND (%CONDITION%) AND EXISTS (SELECT 1 FROM %BASE%.%TABLE_NAME% DEST WHERE %KEY_COMPARE%)";

				// Shared by all indexes; the per-index entries are overwritten on each pass.
				Map replace = new HashMap();
				replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_BASE_SCHEMA"), baseSchema);
				replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_WRITE_SCHEMA"), writeSchema);
				replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_TABLE_NAME"), tableName);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), baseSchema);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), contentData.getWorkspaceData().getWriteSchema());

				Object[] objArrUIndexNames = uniqueIndexes.keySet().toArray();
				for (int i = 0; i < objArrUIndexNames.length; i++) {
					// Result columns are the primary key columns first, then the included index
					// columns; the reading loop below relies on this order.
					StringBuffer src_columns = new StringBuffer(pkColumns);
		            	StringBuffer key_compare = new StringBuffer();
					String indexName=(String)objArrUIndexNames[i];
					Object[] uIndexColumns = (Object[])uniqueIndexes.get(indexName);
					//We also support the unique index definition which is with at least one column that not including in the index
					//(In some special case which RDBMS it would treat like unique e.g., unique index in DB2, or unique key in MySQL)
					if(((Boolean)uIndexColumns[0]).booleanValue()){ // check whether this index is a unique index
						// Element 0 is the uniqueness flag, so column entries start at 1.
						for (int k=1; k<uIndexColumns.length; k++){
							//  We need to consider the case where a column in an index with multiple columns, is not unique and that this column is not included in the index definition.
		  					//  In this case, we exclude this index column from the WHERE clause in the executed SQL command.
		 					bIncludeCol = ((Boolean)((Object[])uIndexColumns[k])[2]).booleanValue();
							// Columns flagged at element 2 are left out of both the select list
							// and the comparison.
							if(!bIncludeCol){
								if(src_columns.length() > 0){
									src_columns.append(", ");
								}
								String columnName=(String)((Object[])uIndexColumns[k])[0];
								src_columns.append(columnName);

								//build query to determine if there are index key conflicts
								if( k > 1 ) {
									key_compare.append(" AND ");
								}
								// Null-safe equality: plain = is never true when either side is
								// NULL, so two NULLs would otherwise not collide. Example: for
								// CODE this yields ((SRC.CODE = DEST.CODE) OR (SRC.CODE IS NULL
								// AND DEST.CODE IS NULL)).
								key_compare.append(STR_LEFT_BRACKET);
								key_compare.append(STR_LEFT_BRACKET).append("SRC.").append(columnName).append(" = ").append("DEST.").append(columnName).append(STR_RIGHT_BRACKET);
								key_compare.append(STR_OR);
								key_compare.append(STR_LEFT_BRACKET).append("SRC.").append(columnName).append(STR_IS_NULL).append(" AND ");
								key_compare.append("DEST.").append(columnName).append(STR_IS_NULL).append(STR_RIGHT_BRACKET);
								key_compare.append(STR_RIGHT_BRACKET);

							}
						}

						// If every column of the index was left out, no query runs for this index.
						if ( key_compare.length() > 0) {
							key_compare.append(pkCheck);

							//get the value for replace
							replace.put(ContentManagementSQLResource.get("SCHEMA_CONDITION_REPLACE_KEY"), ContentSchemaUtility.getContentManagementFieldWhereClause(contentData));
							// Set anew for each index, since the map is shared with earlier
							// passes.
							replace.put("%COLUMNS%", src_columns.toString());
							replace.put("%KEY_COMPARE%", key_compare.toString());

							String selectStatement = formatString(SELECT_CONFLICT_ENTRIES, replace);

							if(WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(this, METHODNAME,"Running select statement: " + selectStatement);
							}

							resultSet = statement.executeQuery(selectStatement);
							while (resultSet.next()) {

								//construct formatted concatenated keys
								StringBuffer conflictKeys = new StringBuffer(STR_WRITE_BASE_SCHEMA_COLON);

								// JDBC columns are 1-based, so key k is read from column k + 1;
								// the index values follow the pkLength key values.
								int k = 0;
								int pkLength = 0;
								if (primaryKeyColumns != null) {
									pkLength = primaryKeyColumns.length;
									for (k=0; k<pkLength; k++) {
										if (k > 0) {
											conflictKeys.append(", ");
										}
										conflictKeys.append(primaryKeyColumns[k]).append(" = ");
										conflictKeys.append(resultSet.getObject( k + 1 ));
									}
								}

								int range = uIndexColumns.length - 1 + pkLength;
								for (k=pkLength; k<range; k++) {
									if (conflictKeys.length() > 0) {
										conflictKeys.append(", ");
									}
									conflictKeys.append(((Object[])uIndexColumns[k])[0]).append(" = ");
									conflictKeys.append(resultSet.getObject( k + 1 ));
								}


								//raise error for each pair of conflicting index keys
								Object[] objarr = {new StringBuilder(STR_LEFT_BRACKET).append(conflictKeys).append(STR_RIGHT_BRACKET).toString()};
								ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DUPLICATE_RECORD, CLASSNAME, METHODNAME, objarr);

								numOfUIConflicts++;
							}

							// Closed and nulled here so the finally block does not close it a
							// second time.
							resultSet.close();
							resultSet = null;

						}
					} else {
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(this, METHODNAME, new StringBuilder("Index, \"").append(indexName).append("\", has a non-unique column. Checking on this index will be skipped.").toString());
						}
					}
				}
			}

		} catch (Throwable e) {

			if(WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
			}

		} finally {
	        if (resultSet != null) {
	        	try { resultSet.close(); } catch (SQLException x) {
	    			if(WcContentTraceLogger.isLoggableTrace()) {
	    				WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(x));
	    			}
	        	}
	        }

			if (statement != null) {
	        	try { statement.close(); } catch (SQLException x) {
	    			if(WcContentTraceLogger.isLoggableTrace()) {
	    				WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(x));
	    			}
	        	}
	        }
		}
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit (CLASSNAME, METHODNAME, numOfUIConflicts);
		}
		return numOfUIConflicts;
	}

	/**
	 * checks and deletes unique index violations and adds the corresponding delete request rows
	 *
	 * @param connection a <code>Connection</code> for the content database
	 * @param contentData a <code>ContentData</code> instance representing the current event.  May not be <code>null</code>.
	 * @param managedResourceMetaData a <code>ManagedResourceMetaData</code> object for the table currently being processed
	 */

	@Override
	public void checkAndDeleteUniqueIndexViolation(Connection connection, ContentData contentData, ManagedResourceMetaData managedResourceMetaData)
	{
		// Runs the same detection as checkUniqueIndexViolation. For each index with at least one
		// conflict, it then copies the colliding base rows into the write table marked 'D' under
		// the event's first task group. Failures are only traced, and the caller gets no signal.
		final String METHODNAME = "checkAndDeleteUniqueIndexViolation()";
		if(WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] param = {contentData, managedResourceMetaData};
			WcContentTraceLogger.entry (CLASSNAME, METHODNAME, param);
		}

		Boolean bIncludeCol      = Boolean.FALSE;
        Statement statement      = null;
        ResultSet resultSet      = null;

		try {

			String tableName=managedResourceMetaData.getResource();

			String baseSchema=contentData.getWorkspaceData().getBaseSchema();
			String writeSchema=contentData.getWorkspaceData().getWriteSchema();

			TypedProperty props = new TypedProperty();
			props.put(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_UNIQUE"), Boolean.TRUE);
			HashMap uniqueIndexes = getJobSchemaTypedIndexes(connection, connection.getMetaData(), baseSchema, tableName, props);

			if (! uniqueIndexes.isEmpty()) {

				final String STR_RIGHT_BRACKET  = ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET");
				final String STR_LEFT_BRACKET   = "(";

				final String STR_OR             = " OR ";
				final String STR_IS_NULL        = " IS NULL";
				final String STR_NOT_EQUAL      = " <> ";

				final String STR_WRITE_BASE_SCHEMA_COLON = new StringBuffer(writeSchema).append(".").append(tableName)
																						.append("->")
																						.append(baseSchema).append(".").append(tableName)
																						.append(": ").toString();

				statement = connection.createStatement();

				String pkColumns = "";
                String pkCheck   = "";

                String[] primaryKeyColumns = getPrimaryKeysForTable(connection, baseSchema, tableName);
                if (primaryKeyColumns != null) {
                    StringBuffer sbPkColumns = new StringBuffer();
                    StringBuffer sbPkCheck = new StringBuffer(" AND ").append(STR_LEFT_BRACKET);
                    for (int i=0; i<primaryKeyColumns.length; i++) {
                        if (i>0) {
                            sbPkColumns.append(", ");
                            sbPkCheck.append(STR_OR);
                        }

                        sbPkColumns.append(primaryKeyColumns[i]);
                        sbPkCheck.append(STR_LEFT_BRACKET).append("SRC.").append(primaryKeyColumns[i]).append(STR_NOT_EQUAL).append("DEST.").append(primaryKeyColumns[i]).append(STR_RIGHT_BRACKET);
                    }
                    pkColumns = sbPkColumns.toString();
                    sbPkCheck.append(STR_RIGHT_BRACKET);
                    pkCheck = sbPkCheck.toString();
                }

                // Same query shape as in checkUniqueIndexViolation; the INSERT below reuses its
                // %CONDITION% and %KEY_COMPARE% values.
                final String SELECT_CONFLICT_ENTRIES = "SELECT %COLUMNS% FROM %WRITE%.%TABLE_NAME% SRC WHERE CONTENT_STATUS <> 'D' AND (%CONDITION%) AND EXISTS (SELECT 1 FROM %BASE%.%TABLE_NAME% DEST WHERE %KEY_COMPARE%)";

				Map replace = new HashMap();
				replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_BASE_SCHEMA"), baseSchema);
				replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_WRITE_SCHEMA"), writeSchema);
				replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_TABLE_NAME"), tableName);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), baseSchema);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), contentData.getWorkspaceData().getWriteSchema());

				Object[] objArrUIndexNames = uniqueIndexes.keySet().toArray();
				for (int i = 0; i < objArrUIndexNames.length; i++) {
					StringBuffer src_columns = new StringBuffer(pkColumns);
		            	    	StringBuffer key_compare = new StringBuffer();
					String indexName=(String)objArrUIndexNames[i];

					Object[] uIndexColumns = (Object[])uniqueIndexes.get(indexName);

					//We also support the unique index definition which is with at least one column that not including in the index
					//(In some special case which RDBMS it would treat like unique e.g., unique index in DB2, or unique key in MySQL)
					if(((Boolean)uIndexColumns[0]).booleanValue()){ // check whether this index is a unique index
						for (int k=1; k<uIndexColumns.length; k++){
							//  We need to consider the case where a column in an index with multiple columns, is not unique and that this column is not included in the index definition.
		  					//  In this case, we exclude this index column from the WHERE clause in the executed SQL command.
		 					bIncludeCol = ((Boolean)((Object[])uIndexColumns[k])[2]).booleanValue();
							if(!bIncludeCol){
								if(src_columns.length() > 0){
									src_columns.append(", ");
								}
								String columnName=(String)((Object[])uIndexColumns[k])[0];
								src_columns.append(columnName);

								//build query to determine if there are index key conflicts
								if( k > 1 ) {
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
						if ( key_compare.length() > 0) {
							key_compare.append(pkCheck);

							//get the value for replace
							replace.put(ContentManagementSQLResource.get("SCHEMA_CONDITION_REPLACE_KEY"), ContentSchemaUtility.getContentManagementFieldWhereClause(contentData));
							replace.put("%COLUMNS%", src_columns.toString());
							replace.put("%KEY_COMPARE%", key_compare.toString());

							String selectStatement = formatString(SELECT_CONFLICT_ENTRIES, replace);

							if(WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(this, METHODNAME, "Running select statement: " + selectStatement);
							}

							resultSet = statement.executeQuery(selectStatement);
							// The INSERT runs only for indexes whose SELECT returned at least one
							// conflict.
							boolean hasResults = false;
							while (resultSet.next()) {
								hasResults = true;

								//construct formatted concatenated keys
								StringBuffer conflictKeys = new StringBuffer(STR_WRITE_BASE_SCHEMA_COLON);

								int k = 0;
								int pkLength = 0;
								if (primaryKeyColumns != null) {
									pkLength = primaryKeyColumns.length;
									for (k=0; k<pkLength; k++) {
										if (k > 0) {
											conflictKeys.append(", ");
										}
										conflictKeys.append(primaryKeyColumns[k]).append(" = ");
										conflictKeys.append(resultSet.getObject(k+1));
									}
								}

								int range = uIndexColumns.length - 1 + pkLength;
								for (k=pkLength; k<range; k++) {
									if (conflictKeys.length() > 0) {
										conflictKeys.append(", ");
									}
									conflictKeys.append(((Object[])uIndexColumns[k])[0]).append(" = ");
									conflictKeys.append(resultSet.getObject(k+1));
								}

								//raise error for each pair of conflicting index keys
								Object[] objarr = {new StringBuilder(STR_LEFT_BRACKET).append(conflictKeys).append(STR_RIGHT_BRACKET).toString()};
								ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DUPLICATE_RECORD, CLASSNAME, METHODNAME, objarr);
							}

							// The result set has been read to the end before executeUpdate runs on
							// the same Statement, which closes it.
							if (hasResults) {
								//Add a line to remove all rows that are causing conflict from the base table
								String[] sArray = ContentSchemaUtility.getAllColumnsForTable(connection, baseSchema, tableName);
								String columnNames = null;
								if ( sArray != null ) {
									StringBuffer sbColumnNames = new StringBuffer();
									for (int j=0; j < sArray.length; j++) {
										if (j > 0) {
											sbColumnNames.append(ContentManagementSQLResource.get("DB_SYNTAX_COMMA")+" ");
										}

										sbColumnNames.append(sArray[j]);
									}
									columnNames = sbColumnNames.toString();
								}
								
								// Only the first task group is used; an empty array throws here,
								// and the catch below only traces it.
								TaskGroup[] tg = contentData.getTaskGroups();
								String taskGroupName = tg[0].getIdentifier();

								//insert the rows from the base table that are conflicting with rows from the write table
								final String DELETE_CONFLICT_ENTRIES = new StringBuilder("INSERT INTO %WRITE%.%TABLE_NAME% (")
										.append(columnNames).append(",CONTENT_STATUS, CONTENT_TASKGRP) ")
										.append("(SELECT ").append(columnNames).append(", 'D'").append(", '")
										.append(taskGroupName).append("' FROM %BASE%.%TABLE_NAME% DEST ")
										.append("WHERE EXISTS (SELECT * FROM %WRITE%.%TABLE_NAME% SRC WHERE ")
										.append("SRC.CONTENT_STATUS <> 'D' AND (%CONDITION%) AND %KEY_COMPARE%))").toString();
								String deleteStatement = formatString(DELETE_CONFLICT_ENTRIES, replace);
								statement.executeUpdate(deleteStatement);
							}

							// After executeUpdate this result set is already closed; closing a
							// closed ResultSet has no effect in JDBC.
							resultSet.close();
							resultSet = null;
						}
					} else {
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(this, METHODNAME, new StringBuilder("Index, \"").append(indexName).append("\", has a non-unique column. Checking on this index will be skipped.").toString());
						}
					}
				}
			}

		} catch (Throwable e) {

			if(WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
			}

		} finally {
	        if (resultSet != null) {
	        	try { resultSet.close(); } catch (SQLException x) {
	    			if(WcContentTraceLogger.isLoggableTrace()) {
	    				WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(x));
	    			}
	        	}
	        }

			if (statement != null) {
	        	try { statement.close(); } catch (SQLException x) {
	    			if(WcContentTraceLogger.isLoggableTrace()) {
	    				WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(x));
	    			}
	        	}
	        }
		}
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit (CLASSNAME, METHODNAME);
		}
	}
}
