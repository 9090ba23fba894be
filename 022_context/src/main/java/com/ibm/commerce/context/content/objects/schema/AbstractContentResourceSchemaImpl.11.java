package com.ibm.commerce.context.content.objects.schema;
import com.ibm.commerce.context.content.events.ContentData;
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
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Base schema implementation that commits managed resource data in two SQL dialects and lists
 * schema aliases and views through JDBC metadata.
 */
public abstract class AbstractContentResourceSchemaImpl implements ContentResourceSchema {

	private final static String CLASSNAME = AbstractContentResourceSchemaImpl.class.getName();

	private final static String STR_CRLF = System.getProperty("line.separator");

	/**
	 * Commit the ManagedResourceData in this workspace
	 * @method commitManagedResourceDataSQL92Standard    
	 * @param Connection connection : Connection object to the database
	 * @param ContentData contentData : the ContentData that is committed
	 * @param ManagedResourceMetaData managedResourceMetaData : the resource that is committed
	 * @exception SQLException : any SQLexception that occurs
	 */
	protected void commitManagedResourceDataSQL92Standard( Connection connection, ContentData contentData, ManagedResourceMetaData managedResourceMetaData ) throws SQLException {
		final String METHODNAME = "commitManagedResourceDataSQL92Standard("+
			"Connection connection, "+
			"ContentData contentData, "+
			"ManagedResourceMetaData managedResourceMetaData"+
			")";
		if ( WcContentTraceLogger.isLoggableEntryExit() ) {
			// The connection is traced as a placeholder string rather than through its own string
			// form.
			Object obj[] = {"<< connection >>", contentData, managedResourceMetaData};
			WcContentTraceLogger.entry( CLASSNAME, METHODNAME, obj);
		}

		// Read the table information from the resource table information
		Workspace workspacePool = contentData.getWorkspaceData();
		// Without workspace data, nothing is executed and only the entry and exit traces are
		// written.
		if ( workspacePool != null ) {
		
			// The statements are used by index: 0 delete, 1 insert, 2 find query, 3 update with
			// placeholders, 4 column order for those placeholders.
			String[] statements = formatCommitSQLStatements( 
				connection, 
				contentData, 
				managedResourceMetaData.getResource(), 
				managedResourceMetaData.getResourceKeys(), 
				COMMIT_STATEMETNS_92_STANDARD,
				false
			);
			
			Statement execute_statement = null;
			try {
				execute_statement = connection.createStatement();
				// delete the existing table records that need to be deleted
				if ( WcContentTraceLogger.isLoggableTrace() ) {
					WcContentTraceLogger.trace(
						CLASSNAME,
						METHODNAME,
						"92 standard commit delete statement : " + statements[0]
					);
				}
				// The delete runs before the update and insert, so rows it removes are not updated
				// or reinserted.
				int result = execute_statement.executeUpdate( statements[0] );
				if ( WcContentTraceLogger.isLoggableTrace() ) {
					WcContentTraceLogger.trace(
						CLASSNAME,
						METHODNAME,
						"92 standard result of commit statement : " + result
					);
				}
			} 
			catch ( SQLException sqle ) {
				// The failing SQL text is logged with the stack trace so the statement can be seen
				// in the error log.
				Object objarr[] = {STR_CRLF + statements[0] + STR_CRLF + ExceptionHandler.convertStackTraceToString(sqle)};
				ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DB_ERROR_RETURNED, CLASSNAME, METHODNAME, objarr, sqle);
				throw sqle;
			} 
			finally {
				if ( execute_statement != null ) {
					try {
						execute_statement.close();
						// The same variable is reused by the later steps. Setting it to null here
						// keeps a later finally from closing this statement twice.
						execute_statement = null;
					} 
					catch ( SQLException e ) {
						if ( WcContentTraceLogger.isLoggableTrace() ) {
							WcContentTraceLogger.trace( this, METHODNAME, ExceptionHandler.convertStackTraceToString(e) );
						}
					}
				}
			}
			
			// create a statement for finding if a record should be committed
			if ( WcContentTraceLogger.isLoggableTrace() ) {
				WcContentTraceLogger.trace(
					CLASSNAME,
					METHODNAME, 
					"update prepared statement for 92 standard : " + statements[3]
				);
				WcContentTraceLogger.trace(
					CLASSNAME,
					METHODNAME, 
					"column order 92 standard : " + statements[4]
				);
			}
			// statements[4] is a comma-separated column list. Names are trimmed and upper-cased so
			// they can be matched against result set metadata.
			StringTokenizer tokens = new StringTokenizer( statements[4], "," );
			List prep_order = new ArrayList();
			while ( tokens.hasMoreTokens() ) {
				String key = tokens.nextToken().trim();
				prep_order.add( key.toUpperCase() );
			}
			
			// The label is never the target of a break. The block only keeps the query, prepared
			// statement and batch results local to the update step, which runs between the delete
			// and the insert.
			PreparedStatements_92_Standard: {
				
				PreparedStatement update_records = null;
				ResultSet results_to_update = null;
				int[] results = null;
				
				try {
					if ( WcContentTraceLogger.isLoggableTrace() ) {
						WcContentTraceLogger.trace(
							CLASSNAME,
							METHODNAME, 
							"find statement for 92 standard : " + statements[2]
						);
					}
					execute_statement = connection.createStatement();
					results_to_update = execute_statement.executeQuery( statements[2] );
					
					ResultSetMetaData result_set_metadata = results_to_update.getMetaData();
					// sql_types is indexed by position in prep_order, not by result column. For
					// example, statements[4] "id, name" against a result of NAME VARCHAR, ID
					// BIGINT gives sql_types [BIGINT, VARCHAR].
					int[] sql_types = new int[ prep_order.size() ];
					for ( int i=0; i < result_set_metadata.getColumnCount(); i++ ) {
						// Matching is case-insensitive because both sides are upper-cased. A
						// result column missing from statements[4] is ignored. A listed column
						// missing from the result leaves its sql_types entry at 0.
						int index = prep_order.indexOf( result_set_metadata.getColumnName( i + 1 ).toUpperCase() );
						if ( index != -1 ) {
							sql_types[ index ] = result_set_metadata.getColumnType( i + 1 );
						}
					}
					
					update_records = connection.prepareStatement( 
						statements[3] 
					);
					
					while ( results_to_update.next() ) {
						
						Iterator itr = prep_order.iterator();
						// JDBC parameters are 1-based, so parameter pos takes its type from
						// sql_types[pos-1]. Every row binds the columns in statements[4] order,
						// which must match the placeholders in statements[3].
						int pos = 1;
						while ( itr.hasNext() ) {
							String columnName = (String) itr.next();
							// Each name in statements[4] must be a column of the find query in
							// statements[2], or getObject throws SQLException.
							Object value = results_to_update.getObject( columnName );
							if ( value == null ) {
								update_records.setNull( pos, sql_types[pos-1] );
							}
							else {
								update_records.setObject( pos, value, sql_types[pos-1] );
							}
							pos++;
						}
						
						update_records.addBatch();
					}
					
					// The query's result set and statement are closed before the batch runs. They
					// are set to null so the finally block does not close them again.
					results_to_update.close();
					results_to_update = null;
					execute_statement.close();
					execute_statement = null;
					
					// execute batch on the records
					if ( WcContentTraceLogger.isLoggableTrace() ) {
						WcContentTraceLogger.trace(
							CLASSNAME,
							METHODNAME, 
							"update statement for 92 standard : " + statements[3]
						);
					}
					results = update_records.executeBatch();
					if ( WcContentTraceLogger.isLoggableTrace() ) {
						WcContentTraceLogger.trace(
							CLASSNAME,
							METHODNAME, 
							"update results 92 standand : " + results
						);
					}
				}
				catch ( SQLException sqle ) {
					// This runs before the exception is logged and rethrown. If it throws, that
					// exception replaces sqle.
					this.checkUniqueIndexViolation( 
						connection, 
						contentData,
						managedResourceMetaData
					);
					
					Object objarr[] = { ExceptionHandler.convertStackTraceToString(sqle) };
					ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DB_ERROR_RETURNED, CLASSNAME, METHODNAME, objarr, sqle);
					
					SQLException e = sqle.getNextException();
					// At most 10 chained exceptions are logged, which bounds the loop however long
					// the chain is.
					final int MAX_CHAIN = 10;
					int i = 0;
					while ( i < MAX_CHAIN && e!=null ) {
						Object objarr1[] = {"" + i + ": " + e.getLocalizedMessage()};
						ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DB_ERROR_RETURNED, CLASSNAME, METHODNAME, objarr1);
						e = e.getNextException();
						i++;
					}
					
					throw sqle;
				}
				finally {
					if ( results_to_update != null ) {
						try {
							results_to_update.close();
						} 
						catch ( SQLException e ) {
							if ( WcContentTraceLogger.isLoggableTrace() ) {
								WcContentTraceLogger.trace( this, METHODNAME, ExceptionHandler.convertStackTraceToString(e) );
							}
						}
					}
					if ( execute_statement != null ) {
						try {
							execute_statement.close();
						} 
						catch ( SQLException e ) {
							if ( WcContentTraceLogger.isLoggableTrace() ) {
								WcContentTraceLogger.trace( this, METHODNAME, ExceptionHandler.convertStackTraceToString(e) );
							}
						}
					}
					if ( update_records != null ) {
						try {
							update_records.close();
						} 
						catch ( SQLException e ) {
							if ( WcContentTraceLogger.isLoggableTrace() ) {
								WcContentTraceLogger.trace( this, METHODNAME, ExceptionHandler.convertStackTraceToString(e) );
							}
						}
					}
				}
			}
				
			// insert the records that still exist and should be committed
			try {
				if ( WcContentTraceLogger.isLoggableTrace() ) {
					WcContentTraceLogger.trace(
						CLASSNAME,
						METHODNAME,
						"92 standard commit insert statement : " + statements[1]
					);
				}
				execute_statement = connection.createStatement();
				int result = execute_statement.executeUpdate( statements[1] );
				if ( WcContentTraceLogger.isLoggableTrace() ) {
					WcContentTraceLogger.trace(
						CLASSNAME,
						METHODNAME,
						"92 standard result of commit statement : " + result
					);
				}
			} 
			catch ( SQLException sqle ) {
				this.checkUniqueIndexViolation( 
					connection, 
					contentData,
					managedResourceMetaData
				);
				
				Object objarr[] = {STR_CRLF + statements[1] + STR_CRLF + ExceptionHandler.convertStackTraceToString(sqle)};
				ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DB_ERROR_RETURNED, CLASSNAME, METHODNAME, objarr, sqle);
				
				SQLException e = sqle.getNextException();
				final int MAX_CHAIN = 10;
				int i = 0;
				while ( i < MAX_CHAIN && e!=null ) {
					Object objarr1[] = {"" + i + ": " + e.getLocalizedMessage()};
					ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DB_ERROR_RETURNED, CLASSNAME, METHODNAME, objarr1);
					e = e.getNextException();
					i++;
				}
				
				throw sqle;
			} 
			finally {
				if ( execute_statement != null ) {
					try {
						execute_statement.close();
					} 
					catch ( SQLException e ) {
						if ( WcContentTraceLogger.isLoggableTrace() ) {
							WcContentTraceLogger.trace( this, METHODNAME, ExceptionHandler.convertStackTraceToString(e) );
						}
					}
				}
			}
		}

		// Log after having done a successful processing
		if ( WcContentTraceLogger.isLoggableEntryExit() ) {
			WcContentTraceLogger.exit( CLASSNAME, METHODNAME );
		}
	}
	
	/**
	 * Commit the ManagedResourceData in this workspace
	 * @method commitManagedResourceDataSQL99Standard  
	 * @param Connection connection : Connection object to the database
	 * @param ContentData contentData : the ContentData that is committed
	 * @param ManagedResourceMetaData managedResourceMetaData : the resource that is committed
	 * @exception SQLException : any SQLexception that occurs
	 */
	protected void commitManagedResourceDataSQL99Standard( Connection connection, ContentData contentData, ManagedResourceMetaData managedResourceMetaData ) throws SQLException {
		final String METHODNAME = "commitManagedResourceDataSQL99Standard("+
			"Connection connection, "+
			"ContentData contentData, "+
			"ManagedResourceMetaData managedResourceMetaData"+
			")";
		if ( WcContentTraceLogger.isLoggableEntryExit() ) {
			Object obj[] = {"<< connection >>", contentData, managedResourceMetaData};
			WcContentTraceLogger.entry( CLASSNAME, METHODNAME, obj);
		}

		// Read the table information from the resource table information
		Workspace workspacePool = contentData.getWorkspaceData();
		if ( workspacePool != null ) {
		
			String[] statements = formatCommitSQLStatements( 
				connection, 
				contentData, 
				managedResourceMetaData.getResource(), 
				managedResourceMetaData.getResourceKeys(), 
				COMMIT_STATEMETNS_99_STANDARD,
				true
			);
			
			// A null statement array skips execution entirely. The method then returns normally.
			if ( statements != null ) {
				Statement execute_statement = null;
				// j is declared outside the loop so the catch can log the statement that failed.
				// Statements before it have already been executed.
				int j = 0;
				try {
					execute_statement = connection.createStatement();
					// execute each commit statement in order
					for ( j=0; j < statements.length; j++ ) {
						if ( WcContentTraceLogger.isLoggableTrace() ) {
							WcContentTraceLogger.trace(
								CLASSNAME,
								METHODNAME,
								"99 standard commit statement : " + statements[j]
							);
						}
						int result = execute_statement.executeUpdate( statements[j] );
						if ( WcContentTraceLogger.isLoggableTrace() ) {
							WcContentTraceLogger.trace(
								CLASSNAME,
								METHODNAME,
								"99 standard result of commit statement : " + result
							);
						}
					} 
				} 
				catch ( SQLException sqle ) {
					this.checkUniqueIndexViolation( 
						connection, 
						contentData,
						managedResourceMetaData
					);

					Object objarr[] = {STR_CRLF + statements[j] + STR_CRLF + ExceptionHandler.convertStackTraceToString(sqle)};
					ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DB_ERROR_RETURNED, CLASSNAME, METHODNAME, objarr, sqle);

					SQLException e = sqle.getNextException();
					final int MAX_CHAIN = 10;
					int i = 0;
					while ( i < MAX_CHAIN && e!=null ) {
						Object objarr1[] = {"" + i + ": " + e.getLocalizedMessage()};
						ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DB_ERROR_RETURNED, CLASSNAME, METHODNAME, objarr1);
						e = e.getNextException();
						i++;
					}

					throw sqle;
				} 
				finally {
					if ( execute_statement != null ) {
						try {
							execute_statement.close();
						} 
						catch ( SQLException e ) {
							if ( WcContentTraceLogger.isLoggableTrace() ) {
								WcContentTraceLogger.trace( this, METHODNAME, ExceptionHandler.convertStackTraceToString(e) );
							}
						}
					}
				}
			}
		}
		
		// Log after having done a successful processing
		if ( WcContentTraceLogger.isLoggableEntryExit() ) {
			WcContentTraceLogger.exit( CLASSNAME, METHODNAME );
		}
	}
	/**
	 * To perform the operation of needing to disallow or allow the dynamic schema creation support need to override these methods
	 * @return false
	 */
	@Override
	public boolean isDynamicSchemaCreationSupported() {
		// Subclasses override this to report dynamic schema creation support. This class always
		// reports false.
		return false;
	}

	/**
	 * Lists the names of the table aliases of the given schema, using
	 * java.sql.DatabaseMetaData.getTables with the alias table types from the SQL resource.
	 * @method getTableAliasForSchema
	 * @param Connection connection : Connection object to the database
	 * @param String schema : schema name whose aliases are listed
	 * @return List of String alias names
	 * @exception SQLException : any SQLexception that occurs  
	 */
	@Override
	public List getTableAliasForSchema( Connection connection, String schema ) throws SQLException {
		final String METHODNAME = "getTableAliasForSchema(Connection connection, String schema)";

		// Only one table type is requested, and its name comes from the SQL resource rather than
		// being fixed here.
		final String[] table_types = {ContentManagementSQLResource.get("SCHEMA_REPLICATE_ALIAS_TYPES")};

		if ( WcContentTraceLogger.isLoggableEntryExit() ) {
			Object[] object = {schema};
			WcContentTraceLogger.entry( CLASSNAME, METHODNAME, object );
		}
		
		List list = new ArrayList();
		
		DatabaseMetaData dbMetaData = connection.getMetaData();
		ResultSet resultSet = null;
		try {
			// The schema is passed as a JDBC pattern, so "_" and "%" in it act as wildcards. An
			// empty result gives an empty list, never null.
			resultSet = dbMetaData.getTables( null, schema, null, table_types );
			while ( resultSet.next() ) {
				// The table name column label also comes from the SQL resource.
				String tableName = resultSet.getString( ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_TABLENAME") );
				list.add( tableName );
			}
		}
		finally {
			// The result set is closed even when reading rows fails.
			if ( resultSet != null ) {
				resultSet.close();
			}
		}
		
		if ( WcContentTraceLogger.isLoggableEntryExit() ) {
			WcContentTraceLogger.exit( CLASSNAME, METHODNAME, list );
		}	

		return list;	
	}

	/**
	 * Lists the names of the views of the given schema, using
	 * java.sql.DatabaseMetaData.getTables with the view table types from the SQL resource.
	 * @method getTableViewsForSchema
	 * @param Connection connection : Connection object to the database
	 * @param String schema : schema name whose views are listed
	 * @return List of String view names
	 * @exception SQLException : any SQLexception that occurs  
	 */
	@Override
	public List getTableViewsForSchema( Connection connection, String schema ) throws SQLException {
		final String METHODNAME = "getTableViewsForSchema(Connection connection, String schema)";

		final String[] table_types = {ContentManagementSQLResource.get("SCHEMA_REPLICATE_VIEW_TYPES")};

		if ( WcContentTraceLogger.isLoggableEntryExit() ) {
			Object[] object = {schema};
			WcContentTraceLogger.entry( CLASSNAME, METHODNAME, object );
		}
		
		List list = new ArrayList();
		
		DatabaseMetaData dbMetaData = connection.getMetaData();
		ResultSet resultSet = null;
		try {
			// The schema is passed as a JDBC pattern, so "_" and "%" in it act as wildcards. An
			// empty result gives an empty list, never null.
			resultSet = dbMetaData.getTables( null, schema, null, table_types );
			while ( resultSet.next() ) {
				String tableName = resultSet.getString( ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_TABLENAME") );
				list.add( tableName );
			}
		}
		finally {
			if ( resultSet != null ) {
				resultSet.close();
			}
		}
		
		if ( WcContentTraceLogger.isLoggableEntryExit() ) {
			WcContentTraceLogger.exit( CLASSNAME, METHODNAME, list );
		}	

		return list;	
	}
}
