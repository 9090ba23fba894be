package com.ibm.commerce.context.content.objects.schema;

import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.objects.ContentManagementConfiguration;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.objects.Workspace;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.content.resources.metadata.ManagedResourceMetaData;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.ras.ECLoggingProvider;
import com.ibm.commerce.ras.ECMessage;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.StringTokenizer;

/**
 * Base implementation of the content resource schema.
 */
public abstract class AbstractContentResourceSchemaImpl implements ContentResourceSchema {

	private static final String CLASSNAME = AbstractContentResourceSchemaImpl.class.getName();

	// value of line seperator
	private static final String STR_CRLF = System.getProperty("line.separator");

	/**
	 * Commit the content management data using ANSI SQL-92 standard.
	 * 
	 * @param connection the database connection for committing data
	 * @param data ContentData object containing information for commit
	 * @param meta ManagedResourceMetaData object containing information for commit
	 * @throws SQLException
	 */
	protected void commitManagedResourceDataSQL92Standard(Connection connection, ContentData data, ManagedResourceMetaData meta)
			throws SQLException {
		final String METHODNAME = "commitManagedResourceDataSQL92Standard(Connection connection, ContentData contentData, ManagedResourceMetaData managedResourceMetaData)";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object obj[] = { "<< connection >>", data, meta };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}

		// With no workspace data nothing is written, and the method only traces entry and exit.
		Workspace workspace = data.getWorkspaceData();
				
		if (workspace != null) {
			// The 92 path expects at least five entries: [0] delete, [1] insert, [2] find query,
			// [3] update statement and [4] its column order. There is no null check here, unlike
			// the 99 path.
			String[] commitSQL = formatCommitSQLStatements(connection, data, meta.getResource(), meta.getResourceKeys(), COMMIT_STATEMETNS_92_STANDARD, false);
			
			Statement statement = null;

			// Delete the rows that are being copied from the commit schema
			try {
				statement = connection.createStatement();
				
				if (WcContentTraceLogger.isLoggableTrace()) { 
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "92 standard commit delete statement : " + commitSQL[0]);
				}
				
				// The delete from commitSQL[0] runs first, then the batched update, then the
				// insert from commitSQL[1]. A failure in any step rethrows and stops the later
				// ones, and this method does not commit or roll back the connection.
				int result = statement.executeUpdate(commitSQL[0]);
				
				if (WcContentTraceLogger.isLoggableTrace()) { 
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "92 standard result of commit statement : " + result);
				}
			} catch (SQLException e) {
                Object[] objTrace = { STR_CRLF + commitSQL[0] + STR_CRLF + ExceptionHandler.convertStackTraceToString(e) };
                ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DB_ERROR_RETURNED, CLASSNAME, METHODNAME, objTrace, e);
				
				throw e;
			} finally {
				if (statement != null) {
					try {
						statement.close();
						statement = null;
					} catch (SQLException ex) {
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler
									.convertStackTraceToString(ex));
						}
					}
				}
			}
			
			// Update the rows using a batched prepared statement
			ResultSet result = null;
			int[] sqlTypes;
			
			if (WcContentTraceLogger.isLoggableTrace()) { 
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "update prepared statement for 92 standard : " + commitSQL[3]);
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "column order 92 standard : " + commitSQL[4]);
            }
			
			// commitSQL[4] is a comma-separated column list whose order must match the parameter
			// markers in commitSQL[3]. For "NAME, DESCR" the tokens become NAME as parameter 1 and
			// DESCR as parameter 2.
			StringTokenizer tokenizer = new StringTokenizer(commitSQL[4], ",");
			List preparedStatementOrderList = new ArrayList();
			
			while (tokenizer.hasMoreTokens()) {
				String columnName = tokenizer.nextToken().trim();
				// Names are passed through uc so they match the names taken from the result set
				// metadata, which go through the same call before the indexOf lookup.
				preparedStatementOrderList.add(uc(columnName));
			}
			
			String columnName = null;
			ResultSetMetaData rsmd = null;
			PreparedStatement preparedStatement = null;
			Iterator preparedStatementIterator = null;
			int[] updateCount = null;
			
			try {
				if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "find statement for 92 standard : " + commitSQL[2]);
				}
				
				statement = connection.createStatement();
				result = statement.executeQuery(commitSQL[2]);
				rsmd = result.getMetaData();
				sqlTypes = new int[preparedStatementOrderList.size()];
				
				// JDBC column indexes are 1-based, so position i + 1 is read while the loop
				// counter stays 0-based. A selected column that is not an update parameter is
				// skipped, and a parameter column missing from the select keeps type 0 in
				// sqlTypes.
				for (int i = 0; i < rsmd.getColumnCount(); i++) {
					columnName = uc(rsmd.getColumnName(i + 1));
					int index = preparedStatementOrderList.indexOf(columnName);
					
					if (index != -1) { // column is one of the update parameters
						sqlTypes[index] = rsmd.getColumnType(i + 1);
					}
				}

				preparedStatement = connection.prepareStatement(commitSQL[3]);
				
				while (result.next()) {
					
					preparedStatementIterator = preparedStatementOrderList.iterator();
					int parameterPosition = 1;
					
					while (preparedStatementIterator.hasNext()) {
						columnName = (String) preparedStatementIterator.next();
						Object obj = result.getObject(columnName);
						
						if (obj == null) {
			                // sqlTypes is indexed from 0 while JDBC parameters start at 1, so the
			                // type for parameter n is found at n - 1. setNull needs an explicit
			                // SQL type because a null carries no type of its own.
			                preparedStatement.setNull(parameterPosition, sqlTypes[parameterPosition - 1]);
						}
						else {
						    preparedStatement.setObject(parameterPosition, obj, sqlTypes[parameterPosition - 1]);
						}
						
						parameterPosition++;
					}
					
					preparedStatement.addBatch();
				}
				
				// The reader is closed before the batch executes, and the fields are set to null
				// so the finally block does not close them again.
				result.close();
				result = null;
				
				statement.close();
				statement = null;
				
				if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "update statement for 92 standard : " + commitSQL[3]);
				}
				
				// Every row read by the find query is sent in one batch; an empty result gives an
				// empty batch, and updateCount is only traced, so per-row counts are not checked.
				updateCount = preparedStatement.executeBatch();
				
				if (WcContentTraceLogger.isLoggableTrace()) { 
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "update results 92 standand : " + updateCount);
				}
			} catch (SQLException e) {
			    // Check whether the rows violate the table's unique indexes
                checkUniqueIndexViolation(connection, data, meta);
		        
                Object[] objTrace = { ExceptionHandler.convertStackTraceToString(e) };
                ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DB_ERROR_RETURNED, CLASSNAME, METHODNAME, objTrace, e);
				
                // At most ten chained exceptions are logged, so a long driver chain cannot flood
                // the log.
                SQLException e2 = e.getNextException();
                for (int i = 0; i < 10  && e2 != null; i++) {
                    Object[] objTrace2 = { i + ": " + e2.getLocalizedMessage() };
                    ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DB_ERROR_RETURNED, CLASSNAME, METHODNAME, objTrace2);
                    e2 = e2.getNextException();
                }
				
				throw e;
			} finally {
				
				if (result != null) {
					try {
						result.close();
					} catch (SQLException ex) {
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler
									.convertStackTraceToString(ex));
						}
					}
				}
				
				if (statement != null) {
					try {
						statement.close();
					} catch (SQLException ex) {
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler
									.convertStackTraceToString(ex));
						}
					}
				}
				
				if (preparedStatement != null) {
					try {
						preparedStatement.close();
					} catch (SQLException ex) {
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler
									.convertStackTraceToString(ex));
						}
					}
				}

			}

			try {
				if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "92 standard commit insert statement : " + commitSQL[1]);
				}
				
				statement = connection.createStatement();
				int result1 = statement.executeUpdate(commitSQL[1]);
				
				if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "92 standard result of commit statement : " + result1);
				}
			} catch (SQLException e) {
			    // Check to see if this insert violates table's unique indexes
                checkUniqueIndexViolation(connection, data, meta);
		        
		        Object[] objTrace = { STR_CRLF + commitSQL[1] + STR_CRLF + ExceptionHandler.convertStackTraceToString(e) };
                ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DB_ERROR_RETURNED, CLASSNAME, METHODNAME, objTrace, e);

                SQLException e2 = e.getNextException();
                for (int i = 0; i < 10 && e2 != null; i++) {
                    Object[] objTrace2 = { i + ": " + e2.getLocalizedMessage() };
                    ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DB_ERROR_RETURNED, CLASSNAME, METHODNAME, objTrace2);
                    e2 = e2.getNextException();
                }

				throw e;
			} finally {
				if (statement != null) {
					try {
						statement.close();
					} catch (SQLException ex) {
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler
									.convertStackTraceToString(ex));
						}
					}
				}
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Commit the content management data using ANSI SQL-99 standard.
	 * 
	 * @param connection the database connection for committing data
	 * @param data ContentData object containing information for commit
	 * @param meta ManagedResourceMetaData object containing information for commit
	 * @throws SQLException
	 */
	protected void commitManagedResourceDataSQL99Standard(Connection connection, ContentData data, ManagedResourceMetaData meta)
			throws SQLException {
		final String METHODNAME = "commitManagedResourceDataSQL99Standard(Connection connection, ContentData contentData, ManagedResourceMetaData managedResourceMetaData)";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object obj[] = { "<< connection >>", data, meta };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}

		Workspace workspace = data.getWorkspaceData();
		
		if (workspace != null) {
			// When the 99 format returns null nothing runs. Otherwise every statement runs in
			// array order on one Statement.
			String[] commitSQL = formatCommitSQLStatements(connection, data, meta.getResource(), meta.getResourceKeys(), COMMIT_STATEMETNS_99_STANDARD, true);
			
			if (commitSQL != null) {
				Statement statement = null;
				// i is kept outside the loop so the catch block can log the exact statement that
				// failed.
				int i = 0;

				try {
					statement = connection.createStatement();
					for (i = 0; i < commitSQL.length; i++) {
						if (WcContentTraceLogger.isLoggableTrace()) { 
                            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "99 standard commit statement : " + commitSQL[i]);
						}
						int result = statement.executeUpdate(commitSQL[i]);
						if (WcContentTraceLogger.isLoggableTrace()) { 
                            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "99 standard result of commit statement : " + result);
						}
					}
				} catch (SQLException e) {
				    // Check to see if this merge violates table's unique indexes
				    checkUniqueIndexViolation(connection, data, meta);
				    
                    Object[] objTrace = { STR_CRLF + commitSQL[i] + STR_CRLF + ExceptionHandler.convertStackTraceToString(e) };
                    ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DB_ERROR_RETURNED, CLASSNAME, METHODNAME, objTrace, e);

                    SQLException e2 = e.getNextException();
                    for (int j = 0; j < 10 && e2 != null; j++) {
                        Object[] objTrace2 = { j + ": " + e2.getLocalizedMessage() };
                        ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DB_ERROR_RETURNED, CLASSNAME, METHODNAME, objTrace2);
                        e2 = e2.getNextException();
                    }
                    
					throw e;
				} finally {
					if (statement != null) {
						try {
							statement.close();
						} catch (SQLException ex) {
							if (WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(this, METHODNAME,
										ExceptionHandler.convertStackTraceToString(ex));
							}
						}
					}
				}
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
	}

	@Override
	public boolean isDynamicSchemaCreationSupported() {
		// Dynamic schema creation is always reported as unsupported by this base class.
		return false;
	}

	@Override
	public List getTableAliasForSchema(Connection connection, String schema) throws SQLException {
		final String METHODNAME = "getTableAliasForSchema(Connection connection, String schema)";
		// The table types come from a single configured resource value, so all alias types must be
		// listed in that one entry.
		String[] tableTypes = { ContentManagementSQLResource.get("SCHEMA_REPLICATE_ALIAS_TYPES") };

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object obj[] = { schema };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}

		List list = new ArrayList();
		DatabaseMetaData dbMetaData = connection.getMetaData();
		ResultSet resultSet = null;

		try {
			// A null catalog and table pattern ask for every table of the given types in the
			// schema. A null schema is passed through to the driver unchanged.
			resultSet = dbMetaData.getTables(null, schema, null, tableTypes);
			while (resultSet.next()) {
				String tableName = resultSet.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_TABLENAME"));
				list.add(tableName);
			}
		} finally {
			if (resultSet != null) {
				resultSet.close();
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, list);
		}

		return list;
	}

	@Override
	public List getTableViewsForSchema(Connection connection, String schema) throws SQLException {
		final String METHODNAME = "getTableViewsForSchema(Connection connection, String schema)";
		String[] tableTypes = { ContentManagementSQLResource.get("SCHEMA_REPLICATE_VIEW_TYPES") };

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object obj[] = { schema };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}

		List list = new ArrayList();
		DatabaseMetaData dbMetaData = connection.getMetaData();
		ResultSet resultSet = null;

		try {
			resultSet = dbMetaData.getTables(null, schema, null, tableTypes);
			while (resultSet.next()) {
				String tableName = resultSet.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_TABLENAME"));
				list.add(tableName);
			}
		} finally {
			if (resultSet != null) {
				resultSet.close();
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, list);
		}

		return list;
	}

	@Override
	public List getDropAliasStatementForSchema(Connection connection, String baseSchema, String jobSchema,
			String viewSchema, String aliasName) throws SQLException {
		final String METHODNAME = "getDropAliasStatementForSchema(Connection connection, String jobSchema, String viewSchema, String aliasName)";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object obj[] = { jobSchema, viewSchema, aliasName };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}

		// The alias name fills both the alias and the table-name placeholders. The job schema is
		// both the destination and the write schema, and the base schema is the source.
		Map replace = new HashMap();
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_ALIASNAME"), aliasName);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), aliasName);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), jobSchema);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), viewSchema);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"),
				ContentManagementConfiguration.getDatabaseUser());

		List statements = new ArrayList();
		int statementNumber = 0;
		String value = null;

		// read the numbered drop statements until one is missing
		do {
			try {
				// The post-increment uses the current number in the key and then moves on, for
				// example SCHEMA_COPY_ALIAS_DROP_SYNTAX_0, then _1.
				value = ContentManagementSQLResource.get("SCHEMA_COPY_ALIAS_DROP_SYNTAX_" + statementNumber++);
				if (value != null) {
					statements.add(formatString(value, replace));
				}
			} catch (MissingResourceException e) {
				if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage());
				}
				value = null;
			}
		} while (value != null);

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statements);
		}

		return statements;
	}
}
