package com.ibm.commerce.context.content.objects.schema;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.component.exception.ExceptionHandler;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.StringTokenizer;

public abstract class AbstractContentResourceSchemaImpl 
implements ContentResourceSchema {	

	/**
	 * Stays null until getColumnTypeWithLengths loads it. It is shared by every instance.
	 */
	private static List sLENGTH_COLUMNS = null;
	private static List sPRECISION_COLUMNS = null;

	private static final String CLASSNAME = AbstractContentResourceSchemaImpl.class.getName();

	/* Cache variables */	
	private static Map sSQL_COPY_STATEMENT_CACHE = Collections.synchronizedMap(new HashMap());
	/**
	 * Like the copy-statement cache above, entries are keyed by schema, table and WHERE clause,
	 * shared by all instances and never removed.
	 */
	private static Map sSQL_DELETE_STATEMENT_CACHE = Collections.synchronizedMap(new HashMap());

	/**
	 * Gets the next table keys value to use for a workspace ID.
	 * @param connection the connection
	 * @return long the table key
	 * @throws SQLException
	 */
	@Override
	public long getNextWorkspaceIdentifier(Connection connection)
	throws SQLException {
		final String METHODNAME="getNextWorkspaceIdentifier(Connection connection)";
		/* ************************* ENTRY *************************************/
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
		}	
		// Stays 0 when the query returns no row. Only the first column of the first row is used.
		long result = 0;

		PreparedStatement statement = null;
		ResultSet rs = null;
		try {
			statement = connection.prepareStatement(ContentManagementSQLResource.get("SQL_TABLE_KEYS_SELECT_FOR_CMWSSCHEMA"));
			rs = statement.executeQuery();

			if (rs.next()) {
				result = rs.getLong(1);
			}
		} finally {
			if (rs != null) {
				rs.close();
			}
			if (statement != null) {
				statement.close();
			}
		}
		/* ************************* EXIT **************************************/
		if (WcContentTraceLogger.isLoggableEntryExit()) {	
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, new Long(result));
		}		
		return result;
	}

	/**
	 * Get the SQL statements to delete  all content from the specified schema.
	 * @param schema the schema to delete the content from
	 * @return a List of String SQL statements
	 */
	@Override
	public List getDeleteTableContentStatementsForSchema(Connection connection, String schema) 
	throws SQLException {
		final String METHODNAME="getDeleteTableContentStatementsForSchema(Connection connection, String schema)";
		// getTables receives exactly one type entry, the resource value as it stands.
		String[] table_types = {ContentManagementSQLResource.get("SCHEMA_DELETE_TABLE_TYPE_LIST")};
		String statement = ContentManagementSQLResource.get("SCHEMA_DELETE_TABLE_CONTENTS");

		

		/* ************************* ENTRY *************************************/
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = {schema};	
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}		

		Map replace = new HashMap();
		// The map is reused for every table. Only the table-name entry is overwritten each
		// iteration, and the destination schema entry stays fixed.
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), schema);

		List list = new ArrayList();

		DatabaseMetaData dbMetaData = connection.getMetaData();
		ResultSet resultSet = null;

		try {
			// With a null catalog and table pattern, every table of the listed type in the schema
			// is returned. The schema argument is a JDBC pattern, so "_" and "%" in it act as
			// wildcards.
			resultSet = dbMetaData.getTables(null, schema, null, table_types);
			while (resultSet.next()) {
				String tableName = resultSet.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_TABLENAME"));
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
				// One statement per table, in the order getTables returns them. The list is empty
				// when the schema has no matching tables.
				list.add(formatString(statement, replace));
			}
		} finally {
			if (resultSet != null) {
				resultSet.close();
			}
		}	

		/* ************************* EXIT **************************************/
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, list);
		}		

		return list;
	}

	/**
	 * Retrieves the INSERT ... SELECT statement that copies the matching records.  The
	 * statement includes the %ACTION%, %TASKGROUP% and %TASK% tokens.
	 * @param connection the Connection
	 * @param schemaName the name of the schema that contains the table
	 * @param tableName the table name
	 * @param whereClause the WHERE clause
	 * @return String the SQL statement with all columns for the tables
	 * @throws SQLException
	 */
	@Override
	public String getCopyRecordStatement(Connection connection, String schemaName, String tableName, String whereClause) 
	throws SQLException {
		final String METHODNAME="getCopyRecordStatement(Connection connection, String schemaName, String tableName, String whereClause)";
		/* ************************* ENTRY *************************************/
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			// The connection is traced as a placeholder string instead of the object itself.
			Object[] object = {"<<connection>>", schemaName, tableName, whereClause};	
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}		

		
		// The cache key joins schema, table and WHERE clause with dots, so a later call with the
		// same three values reuses the stored text and never reads the column metadata again.
		// Column changes made after the first call are not picked up until the cache is rebuilt.
		String key = new StringBuffer(schemaName).append(".").append(tableName).append(".").append(whereClause).toString(); 
		String result = (String)sSQL_COPY_STATEMENT_CACHE.get(key);
		if (result == null) {
			StringBuffer sql = new StringBuffer(ContentManagementSQLResource.get("DB_SYNTAX_INSERT"));
			

			/* Get all columns for specific tables */
			final String columns =
			getColumnsForTable(connection, schemaName, tableName);

			sql.append(" ");
			// The INSERT target is not schema-qualified and resolves against the connection's
			// current schema, while the SELECT source below is qualified with schemaName.
			sql.append(tableName);
			sql.append(" ");
			sql.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));
			sql.append(ContentManagementSQLResource.get("SCHEMA_CONTENT_MANAGED_STATUS_FIELD"));
			sql.append(", ");
			sql.append(" ");		
			
			sql.append(ContentManagementSQLResource.get("SCHEMA_CONTENT_MANAGED_TASKGROUP_FIELD"));
			sql.append(", ");
			sql.append(" ");		
			
			sql.append(ContentManagementSQLResource.get("SCHEMA_CONTENT_MANAGED_TASK_FIELD"));
			sql.append(", ");
			sql.append(" ");		
			
			// The same column string is appended to both the INSERT list and the SELECT list, so
			// after the three managed columns the values line up position for position.
			sql.append(columns);
			sql.append(ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET"));
			sql.append(" ");

			

			sql.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));
			sql.append(ContentManagementSQLResource.get("DB_SYNTAX_SELECT"));
			sql.append(" ");
			// The three tokens take the places of the status, task group and task columns in the
			// INSERT list. They stay in the cached text, so callers must substitute them on their
			// own copy of the string.
			sql.append("%ACTION%");
			sql.append(", ");
			sql.append(" ");		
			
			sql.append("%TASKGROUP%");
			sql.append(", ");
			sql.append(" ");	
			
			sql.append("%TASK%");
			sql.append(", ");
			sql.append(" ");			

			sql.append(columns);

			sql.append(" ");
			sql.append(ContentManagementSQLResource.get("DB_SYNTAX_FROM"));
			sql.append(" ");
			sql.append(schemaName);
			sql.append(".");
			sql.append(tableName);
			sql.append(" ");
			sql.append(ContentManagementSQLResource.get("DB_SYNTAX_WHERE"));
			sql.append(" ");

			// The WHERE clause is appended as given and is also part of the cache key, so each
			// distinct clause text gets its own cache entry.
			sql.append(whereClause);

			sql.append(ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET"));

			result = sql.toString();
			sSQL_COPY_STATEMENT_CACHE.put(key, result);
		}
		

		/* ************************* EXIT **************************************/
		if (WcContentTraceLogger.isLoggableEntryExit()) {	
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
		}		
		return result;
	}

	/**
	 * Creates a delete statement
	 * @param schemaName the name of the schema that contains the table.
	 * @param tableName the table name
	 * @param whereClause the where clause to use
	 */
	@Override
	public String getDeleteRecordStatement(String schemaName, String tableName, String whereClause)
	throws SQLException {
		final String METHODNAME="getDeleteRecordStatement(String schemaName, String tableName, String whereClause)";
		/* ************************* ENTRY *************************************/
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = {schemaName, tableName, whereClause};	
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}

	
		String key = new StringBuffer(schemaName).append(".").append(tableName).append(".").append(whereClause).toString(); 
		String result = (String)sSQL_DELETE_STATEMENT_CACHE.get(key);
		if (result == null) {
		
			StringBuffer sql = new StringBuffer(ContentManagementSQLResource.get("DB_SYNTAX_DELETE"));
			sql.append(" ");
			sql.append(schemaName);
			sql.append(".");
			sql.append(tableName);
			sql.append(" ");
			sql.append(ContentManagementSQLResource.get("DB_SYNTAX_WHERE"));
			sql.append(" ");
			sql.append(whereClause);

			result = sql.toString();
			sSQL_DELETE_STATEMENT_CACHE.put(key, result);

		}

		/* ************************* EXIT **************************************/
		if (WcContentTraceLogger.isLoggableEntryExit()) {	
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
		}
		return result;
	}

	/**
	 * Retrieves the SQL statements to merge records.
	 * @param connection the Connection
	 * @param schemaName the name of the schema that contains the database tables
	 * @param versionSchemaName the name of the version database schema
	 * @param tableName the database table name
	 * @param keyColumns the List of columns that are the primary keys for the table
	 * @param versionInfo the Map that contains the column and column type information for the tables
	 * @param whereClause the where clause to use
	 * @return String[] the SQL statements
	 * @throws SQLException
	 */
	@Override
	public String[] getMergeStatements(Connection connection, String schemaName, String versionSchemaName, String tableName, List<String> keyColumns, Map versionInfo, String whereClause) 
	throws SQLException {
		final String METHODNAME="mergeRecords";
		/* ************************* ENTRY *************************************/
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = {"<<connection>>", schemaName, versionSchemaName, tableName, keyColumns, versionInfo, whereClause};	
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}		

		// Always uses the SQL 92 form. Subclasses change the merge SQL by overriding
		// getMergeStatementsSQL92Standard.
		String[] result = getMergeStatementsSQL92Standard(connection, schemaName, versionSchemaName, tableName, keyColumns, versionInfo, whereClause);

		/* ************************* EXIT **************************************/
		if (WcContentTraceLogger.isLoggableEntryExit()) {	
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
		}		

		return result;
	}


	

	/**
	 * Runs the specified SQL statements, which must be formatted in order:
	 *     1st statement uses INSERT with SELECT.
	 *     2nd statement is the parameterized INSERT.
	 *     3rd statement is the parameterized SELECT.
	 *     4th string is a comma (only comma) separated list of columns to use
	 *         to order the result of the parameterized SELECT.
	 * If the INSERT with SELECT violates a constraint, the rows are copied one by one
	 * and the rows that violate a constraint are skipped.
	 * @param connection the Connection
	 * @param versionInfo the Map that contains the column and column type information for the tables
	 * @param schemaName the name of the schema that contains the database tables
	 * @param versionSchemaName the name of the version database schema
	 * @param tableName the database table name
	 * @param keyColumns the List of columns that are the primary keys for the table
	 * @param keyValues the key values to set on the statements
	 * @param sqlTemplates the String array of SQL statements to run
	 * @param whereClause the where clause to use
	 * @return int[] the number of rows copied and the number of rows not copied
	 * @throws SQLException
	 */
	private int[] copyRecords(Connection connection, Map versionInfo, String schemaName, String versionSchemaName, String tableName, List<String> keyColumns, Object[] keyValues, String[] sqlTemplates, String whereClause) 
	throws SQLException {
		final String METHODNAME="copyRecords";
		/* ************************* ENTRY *************************************/
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = {"<<connection>>", versionInfo, schemaName, tableName, keyColumns, keyValues, sqlTemplates, whereClause};	
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}			

		int copied = 0;
		int notCopied = 0;
		
		String[] statements = formatVersionSQLStatements(connection, versionInfo, schemaName, versionSchemaName, tableName, keyColumns, sqlTemplates, whereClause, false);

		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder("column order : ").append(statements[3]).toString());
		}

		PreparedStatement insert_records = null;
		try {
			if (WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder("insert-select statement : ").append(statements[0]).toString());
			}
			insert_records = connection.prepareStatement(statements[0]);
			
			// Key values are bound starting at the first placeholder of the INSERT ... SELECT.
			int offset = 1;
			
			setKeysForPreparedStatement(insert_records, keyValues, offset);
			// On a constraint violation this throws, and the catch below retries row by row.
			// Otherwise copied is the count reported by the single INSERT ... SELECT.
			copied = insert_records.executeUpdate();
			
			if (WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder("insert-select result : ").append(copied).toString());
			}
		} catch (SQLIntegrityConstraintViolationException ex) {
			if (WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder("find statement : ").append(statements[2]).toString());
			}

			PreparedStatement find_records = null;
			ResultSet results_to_insert = null;	
			try {
				find_records = connection.prepareStatement(statements[2]);

				int offset = 1;
				setKeysForPreparedStatement(find_records, keyValues, offset);

				results_to_insert = find_records.executeQuery();
				
				/* Loop through retrieving the rows from the database and insert them into the workspace, filtering out duplicates. */
				ResultSetMetaData result_set_metadata = results_to_insert.getMetaData();

				// Splits the fourth statement on commas only, then trims and upper-cases each name
				// so it matches result-set metadata regardless of case. For example " colA, ColB"
				// gives [COLA, COLB].
				StringTokenizer tokens = new StringTokenizer(statements[3], ",");
				List prep_order = new ArrayList();
				while (tokens.hasMoreTokens()) {
					String key = tokens.nextToken().trim();
					prep_order.add(key.toUpperCase());
				}

				int[] sql_types = new int[prep_order.size()];

				// Types are stored by position in the column-order list, not by result-set
				// position. An ordered column missing from the result set keeps 0, which is
				// java.sql.Types.NULL.
				for (int i = 0; i < result_set_metadata.getColumnCount(); i++) {
					int index = prep_order.indexOf(result_set_metadata.getColumnName(i + 1).toUpperCase());
					if (index != -1) {
						sql_types[index] = result_set_metadata.getColumnType(i + 1);
					}
				}

				if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder("insert statement : ").append(statements[1]).toString());
				}

				// Closes the failed INSERT ... SELECT statement before the variable is reused for
				// the row-by-row insert, so it is not left open. The later close calls in both
				// finally blocks act on the new statement, and closing a closed JDBC statement has
				// no effect.
				if (insert_records != null) {
					try {
						insert_records.close();
					} catch (SQLException sqle) {
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder("SQL exception: ").append(ExceptionHandler.convertStackTraceToString(sqle)).toString());
						}
					}
				}	

				insert_records = connection.prepareStatement(statements[1]);
				// The failed bulk insert added nothing to the count, so counting restarts for the
				// per-row inserts.
				copied = 0;

				while (results_to_insert.next()) {
					Iterator itr = prep_order.iterator();

					int pos = 1;
					while (itr.hasNext()) {
						String columnName = (String)itr.next();

						// Values are read by the upper-cased names from the order list, and JDBC
						// column lookup by name ignores case.
						Object value = results_to_insert.getObject(columnName);

						if (value == null) {
							// JDBC parameters are 1-based and sql_types is 0-based, so pos - 1
							// picks the type for the column at pos.
							insert_records.setNull(pos, sql_types[pos - 1]);
						} else {
							insert_records.setObject(pos, value, sql_types[pos - 1]);
						}

						pos++;
					}
					
					try {
						// A row that violates a constraint is counted in notCopied and skipped.
						// Any other SQLException ends the loop and propagates, and rows already
						// inserted are not rolled back here.
						copied += insert_records.executeUpdate();
					} catch (SQLIntegrityConstraintViolationException e) {
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder("SQL exception: ").append(e.getMessage()).toString());
						}
						notCopied++;
						
					} 
				}
			} finally {
				// Closes the per-row insert statement and the query resources even when a
				// non-constraint SQLException ends the loop. Close failures are only traced, so
				// they never hide the original exception.
				if (insert_records != null) {
					try {
						insert_records.close();
					} catch (SQLException sqle) {
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder("SQL exception: ").append(ExceptionHandler.convertStackTraceToString(sqle)).toString());
						}
					}
				}	
				if (find_records != null) {
					try {
						find_records.close();
					} catch (SQLException sqle) {
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder("SQL exception: ").append(ExceptionHandler.convertStackTraceToString(sqle)).toString());
						}
					}
				}
				if (results_to_insert != null) {
					try {
						results_to_insert.close();
					} catch (SQLException sqle) {
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder("SQL exception: ").append(ExceptionHandler.convertStackTraceToString(sqle)).toString());
						}
					}
				}		

			} 
		} finally {
			if (insert_records != null) {
				try {
					insert_records.close();
				} catch (SQLException sqle) {
					if (WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder("SQL exception: ").append(ExceptionHandler.convertStackTraceToString(sqle)).toString());
					}
				}
			}	
		}

		// Index 0 holds rows inserted and index 1 holds rows rejected. Index 1 is always 0 unless
		// the row-by-row path ran.
		int[] result = {copied, notCopied};
		/* ************************* EXIT **************************************/
		if (WcContentTraceLogger.isLoggableEntryExit()) {	
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
		}				

		return result;
	}

	@Override
	public int[] copyRecordsToVersion(Connection connection, Map versionInfo, String schemaName, String versionSchemaName, String tableName, List<String> keyColumns, Object[] keyValues, String whereClause) 
	throws SQLException {
		final String METHODNAME="copyRecordsToVersion";
		/* ************************* ENTRY *************************************/
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = {"<<connection>>", versionInfo, schemaName, tableName, keyColumns, keyValues, whereClause};	
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}		

		// Passes the copy-to-version templates, which must follow the four-part order that
		// copyRecords documents.
		int[] result = copyRecords(connection, versionInfo, schemaName, versionSchemaName, tableName, keyColumns, keyValues, COPY_TO_VERSION_STATEMENTS, whereClause);

		/* ************************* EXIT **************************************/
		if (WcContentTraceLogger.isLoggableEntryExit()) {	
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
		}
		return result;		
	}	

	/**
	 * Builds the WHERE clause section based on the list of column names.
	 * @param columnNames the List of column names
	 * @return the WHERE clause section
	 */
	private String buildWhereClause(List<String> columnNames) {
		// Returns an empty string for a null or empty list. If the syntax resources hold AND, =
		// and ?, then [A, B] gives "A = ? AND B = ?".
		StringBuffer whereClause = new StringBuffer();

		if (columnNames != null) {
			for (int i = 0; i < columnNames.size(); i++) {
				String columnName = (String)columnNames.get(i);
				if (i > 0) {
					whereClause.append(" ");
					whereClause.append(ContentManagementSQLResource.get("DB_SYNTAX_AND"));
					whereClause.append(" ");	
				}
				whereClause.append(columnName);
				whereClause.append(" ");
				whereClause.append(ContentManagementSQLResource.get("DB_SYNTAX_EQUAL"));
				whereClause.append(" ");
				whereClause.append(ContentManagementSQLResource.get("DB_SYNTAX_QUESTION_MARK"));
			}
		}

		return whereClause.toString();
	}	

	/**
	 * Sets the non-null key values on the prepared statement.
	 * @param stmt  the prepared statement to set values on
	 * @param keys the key values that will be used to query the table
	 * @param offset the index of the first parameter to set
	 * @throws SQLException 
	 */
	private void setKeysForPreparedStatement(PreparedStatement stmt, Object[] keys, int offset) 
	throws SQLException {
		// Null keys are skipped without advancing offset, so the statement needs exactly one
		// placeholder per non-null key, in array order. For example, keys {5L, null, "x"} with
		// offset 1 bind parameter 1 to 5 and parameter 2 to "x".
		for (int i = 0; i < keys.length; i++) {
			if (keys[i] != null) {
				if (keys[i] instanceof Long) {
					stmt.setLong(offset++, ((Long)keys[i]).longValue());
				} else if (keys[i] instanceof Integer) {
					stmt.setInt(offset++, ((Integer)keys[i]).intValue());
				} else if (keys[i] instanceof String) {
					stmt.setString(offset++, (String)keys[i]);
				} else if (keys[i] instanceof Timestamp) {
					stmt.setTimestamp(offset++, (Timestamp)keys[i]);
				} else {
					// last-ditch attempt to set the object.
					stmt.setObject(offset++, keys[i]);			
				}
			}
		}
	}

	/**
	 * Retrieves the SQL statements to merge records, formatted from the SQL 92 standard templates.
	 * @param connection the Connection
	 * @param schemaName the name of the schema that contains the database tables
	 * @param versionSchemaName the name of the version database schema
	 * @param tableName the database table name
	 * @param keyColumns the List of columns that are the primary keys for the table
	 * @param versionInfo the Map that contains the column and column type information for the tables
	 * @param whereClause the where clause to use
	 * @return String[] the formatted SQL statements
	 * @throws SQLException
	 */
	protected String[] getMergeStatementsSQL92Standard(Connection connection, String schemaName, String versionSchemaName, String tableName, List<String> keyColumns, Map versionInfo, String whereClause) 
	throws SQLException {
		String METHODNAME="mergeRecordsSQL92Standard";
		/* ************************* ENTRY *************************************/
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = {"<<connection>>", schemaName, versionSchemaName, tableName, keyColumns, versionInfo, whereClause};	
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}		

		
		// Passes true here, while copyRecords passes false for the same argument.
		String[] statements = formatVersionSQLStatements(connection, versionInfo, schemaName, versionSchemaName, tableName, keyColumns, MERGE_STATEMENTS_92_STANDARD, whereClause, true);

		/* ************************* EXIT **************************************/
		if (WcContentTraceLogger.isLoggableEntryExit()) {	
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statements);
		}		

		return statements;
	}

	/**
	  * Loads, once, the column types that take a length and those that take a precision
	  * from the SQL resources.
	  */
	private synchronized void getColumnTypeWithLengths() {
		final String METHODNAME="getColumnTypeWithLengths()";
		// Only sLENGTH_COLUMNS is tested, so once it is set a later call reloads neither list.
		if (sLENGTH_COLUMNS == null) {
			sLENGTH_COLUMNS = new ArrayList();
			int statement_number = 0;
			String value = null;

			// Reads numbered keys from 0 upward and stops at the first key that is missing or
			// null, so a gap in the numbering ends the list early.
			do {
				try {
					value = ContentManagementSQLResource.get(new StringBuilder("SCHEMA_COPY_TABLE_COLUMN_TYPE_WITH_LENGTH_").append(statement_number++).toString());
					if (value != null) {
						sLENGTH_COLUMNS.add(value);
					}
				} catch (MissingResourceException e) {
					if (WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage());
					}
					value = null;
				}
			} while (value != null);

			sPRECISION_COLUMNS = new ArrayList();
			statement_number = 0;
			value = null;

			do {
				try {
					// The key spelling must match the resource file exactly, or the list stays
					// empty.
					value = ContentManagementSQLResource.get(new StringBuilder("SCHEMA_COPY_TABLE_COLUMN_TYPE_WITH_PERCISION_").append(statement_number++).toString());
					if (value != null) {
						sPRECISION_COLUMNS.add(value);
					}
				} catch (MissingResourceException e) {
					if (WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage());
					}
					value = null;
				}
			} while (value != null);
		}
		
	}
}
