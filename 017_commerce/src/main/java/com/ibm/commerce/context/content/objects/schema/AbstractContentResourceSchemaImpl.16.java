package com.ibm.commerce.context.content.objects.schema;

import com.ibm.commerce.context.content.objects.ContentManagementConfiguration;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.objects.ContentSchemaUtility;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Shared base for the database-specific schema classes. The index-name cache, the first write
 * schema name, the schema name list and the table lists are static, so every instance in the class
 * loader shares them and they are not synchronized.
 */
public abstract class AbstractContentResourceSchemaImpl implements ContentResourceSchema {
	private static final String CLASSNAME = AbstractContentResourceSchemaImpl.class.getName();

	private static HashMap<String, String[]> hmWORKSPACE_SPECIFIC_INDEX_NAMES = new HashMap<String, String[]>();
	private static String sFIRST_WRITE_SCHEMA_NAME = null;
	private static List<String> lSCHEMA_NAMES = new ArrayList<String>();

	private static List lCONTENT_MANAGED_TABLES = new ArrayList();
	private static Set sOPERATIONAL_TABLES = new HashSet();

	/**
	 * To be implemented by a database specific schema reconciler.
	 * 
	 * @param schemaName
	 *          - The schema name that we are looking for generated columns for
	 * @param tableName
	 *          - The table name that we are looking for generated columns for
	 * @param columns
	 *          - The columns for the given table
	 * @param connection
	 *          - The connection reference
	 * @return - The list of SQL statements that should be used to create the
	 *         missing generated columns <code>List</code>; null in this base implementation
	 * @throws SQLException
	 */
	protected List getCreateGeneratedColumnUpdateStatements(String schemaName, String tableName, Map columns, Connection connection) throws SQLException
	{
		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.entry(CLASSNAME, "getCreateGeneratedColumnUpdateStatements", new Object[] {schemaName,tableName,columns,connection});
		}

		// The base implementation returns null rather than an empty list, so callers must check
		// for null. Database-specific subclasses override this to supply real statements.
		List generatedColumnStatements = null;

		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.exit(CLASSNAME, "getCreateGeneratedColumnUpdateStatements", generatedColumnStatements);
		}
		return generatedColumnStatements;
	}

	/**
	 * Return the SQL statements that create the workspace specific index
	 * on the task group column, unless the job schema already has it.
	 * 
	 * @param connection
	 *          - the connection
	 * @param baseSchema
	 *          - the data schema we want to run CM in
	 * @param jobSchema
	 *          - work schema
	 * @param viewSchema
	 *          - the view (read) schema
	 * @param tableName
	 *          - the table name to get the indexes for
	 * @return - the SQL statements that should be used to create the content
	 *         managed indexes
	 * @throws SQLException
	 */
	@Override
	public List getContentManagedIndexStatementsForTable(Connection connection, String baseSchema, String jobSchema,
			String viewSchema, String tableName) throws SQLException {
		String METHODNAME = "getContentManagedIndexStatementsForTable(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName)";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = new Object[] {  baseSchema, jobSchema, viewSchema, tableName };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}

		DatabaseMetaData dbMetaData = connection.getMetaData();
		// Only the job schema is inspected. The base and view schemas are never checked for the
		// index.
		Map jobSchemaExistingIndexes = this.getJobSchemaTypedIndexes(connection, dbMetaData, jobSchema, tableName, null);

		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME,  new StringBuilder("job schema: ").append(jobSchema).append(" existing indexes : ").append(jobSchemaExistingIndexes).toString());
		}

		boolean bWorkspaceSchemaTaskGroupIndexFound = false;
		String wsIndexName = getWorkspaceSchemaTaskGroupIndexName(tableName);
		List result = new ArrayList();

		// An empty map means the index is absent, so the create statement is built.
		if (!jobSchemaExistingIndexes.isEmpty()) {
			if (WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME,  new StringBuilder("job schema still has indexes : ").append(jobSchemaExistingIndexes).toString());
			}

			// The workspace specific index already exists, so it is not created again.
			if (jobSchemaExistingIndexes.containsKey(wsIndexName)) {
				if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME,  new StringBuilder("skipped delete of the workspace index: ").append(wsIndexName).toString());
				}
				bWorkspaceSchemaTaskGroupIndexFound = true;
			}
		}
		
		// The result holds at most one statement: empty when the workspace index already exists,
		// otherwise its create statement.
		if (!bWorkspaceSchemaTaskGroupIndexFound) {
			if (WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME,  new StringBuilder("Create the index on CONTENT_TASKGROUP for table: ").append(tableName).toString());
			}
			
			Map replace = new HashMap();
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), jobSchema);
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
			// The destination and write schema keys both map to jobSchema, so the index is created
			// in the work schema whichever key the SQL template uses.
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), viewSchema);
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration
					.getDatabaseUser());
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"), wsIndexName);
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), "CONTENT_TASKGRP");

			// create the columns for the indexes
			String column_stmt = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_ASC_COLUMN");
			// The column fragment is formatted first and then stored under the INDEX_COLUMNS key.
			// The create template is formatted afterwards, so this order is needed for the column
			// list to be substituted.
			String column_def = AbstractContentResourceSchemaImpl.formatString(column_stmt, replace);
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS"), column_def
					.toString());

			String indexStmt = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_CREATE_SYNTAX");
			result.add(AbstractContentResourceSchemaImpl.formatString(indexStmt, replace));
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
		}
		return result;
	}
	
	private String getWorkspaceSchemaTaskGroupIndexName(String tableName) {
		if(WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.entry(CLASSNAME,"getWorkspaceSchemaTaskGroupIndexName",new Object[] { tableName });
		}
		
		// The name is the prefix resource, then the table name passed through uc, then the suffix
		// resource. It must match what the job schema lookup returns for containsKey to find it.
		String name = conc(new StringBuilder(), getRes("WORKSPACE_SPECIFIC_INDEXNAME_PREFIX"), 
										uc(tableName), getRes("WORKSPACE_SPECIFIC_INDEXNAME_SUFFIX_01"));
		
	    if(WcContentTraceLogger.isLoggableTrace()) {
	      WcContentTraceLogger.exit(CLASSNAME,"getWorkspaceSchemaTaskGroupIndexName", name);
	    }

	    return name;
	}
	
	/**
	 * Check whether a unique workspace index is in the first write schema.
	 * For the first write schema the database metadata is read and the
	 * workspace specific index names found are kept in memory. For any other
	 * write schema (parameter 'writeSchema' different from 'sFIRST_WRITE_SCHEMA_NAME')
	 * the index names kept in memory are used instead.
	 * 
	 * A static schema name list is constructed and used to determine if 
	 * a SQLException is thrown either due to write schema does not exist 
	 * (and therefore no indexes) or a legitimate error.
	 * 
	 * @param connection - the connection
	 * @param writeSchema - the write schema to check
	 * @param tableName - the table the index belongs to
	 * @param wsIndexName - the workspace index name to look for
	 * @return true if the workspace index was found
	 * @throws SQLException
	 */
	private boolean doesWorkspaceIndexExistsIn1stWriteSchema(Connection connection, String writeSchema, 
			String tableName, String wsIndexName) throws SQLException {
		String METHODNAME = "doesWorkspaceIndexExistsIn1stWriteSchema(Connection, String, String, String)";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] param = new Object[] { "<<connection>>", 
													writeSchema, tableName, wsIndexName };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, param);
		}

		StringBuilder sbTrace = new StringBuilder();
		boolean boolWorkspaceIndexExistsIn1stWriteSchema= false;
		String strTempIndexName = null;
		
		// The first caller's write schema is kept for the life of the class loader. Only that
		// schema is ever read from database metadata by this method, so which schema arrives first
		// decides where the cached index names come from.
		if (sFIRST_WRITE_SCHEMA_NAME == null) {
			//First time workspace created.  Database metadata on write schema may not be ready.
			//Save the first write schema name.
			sFIRST_WRITE_SCHEMA_NAME = writeSchema;
			
			if (WcContentTraceLogger.isLoggableTrace()) {
				sbTrace.setLength(0);
				sbTrace.append("First write schema obtained.  write schema name = ").append(sFIRST_WRITE_SCHEMA_NAME);
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
			}
		}
		
		//Is it the first write schema?
		if (writeSchema.equals(sFIRST_WRITE_SCHEMA_NAME)) {
			ArrayList<String> alWorkspaceIndexesForTable = null;
			ResultSet rsIndices = null;
			DatabaseMetaData dbMetaData = connection.getMetaData();
			
			try {
				// unique=false returns every index, not just unique ones, and approximate=false
				// asks for exact rather than cached statistics.
				rsIndices = dbMetaData.getIndexInfo(null, writeSchema, tableName, false, false);
				
				while(rsIndices.next()) {
					strTempIndexName = rsIndices.getString(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_INDEXNAME"));
					//Found one or more workspace-specific indexes
					if (strTempIndexName != null && strTempIndexName.startsWith(ContentManagementSQLResource.get("WORKSPACE_SPECIFIC_INDEXNAME_PREFIX"))) {
						if (alWorkspaceIndexesForTable == null) {
							alWorkspaceIndexesForTable = new ArrayList<String>();
						}
						
						alWorkspaceIndexesForTable.add(strTempIndexName);
						
						// A match ends only the flag update, not the loop, so the remaining
						// prefixed names are still collected for the cache.
						if (!boolWorkspaceIndexExistsIn1stWriteSchema && strTempIndexName.equals(wsIndexName)) {
							boolWorkspaceIndexExistsIn1stWriteSchema = true;
						}
					}

					if (strTempIndexName != null && WcContentTraceLogger.isLoggableTrace()) {
						sbTrace.setLength(0);
						sbTrace.append("From database metadata");
						sbTrace.append(". Workspace index found in table: ").append(tableName);
						sbTrace.append(". Index name found: ").append(strTempIndexName);
						sbTrace.append(". Index name to compare: ").append(wsIndexName);
						sbTrace.append(". Name match=").append(boolWorkspaceIndexExistsIn1stWriteSchema);
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
					}
				} //end while

			} catch (SQLException e) {
				//Assume no indexes found possibly due to first time workspace creation
				
				//Retrieve the schema names from database metadata
				//to decide whether the write schema exists.
				if (lSCHEMA_NAMES == null) {
					lSCHEMA_NAMES = new ArrayList<String>();
				}
				
				// The schema list is read from metadata only while it is empty. After the first
				// load it is reused for every later exception.
				if (lSCHEMA_NAMES.isEmpty()) {
					ResultSet rsSchemas = null;
					try {
						rsSchemas = dbMetaData.getSchemas(null, null);
						if (rsSchemas != null) {
							while(rsSchemas.next()) { 
								// Names are trimmed so a padded schema name still compares equal
								// to writeSchema. The comparison below is exact and case
								// sensitive.
								lSCHEMA_NAMES.add(rsSchemas.getString(1).trim());								
					        }
						}
					} finally {
						if (rsSchemas != null) {
							rsSchemas.close();
							rsSchemas = null;
						}
					}
				} 
				
				//Was write schema created?
				if (lSCHEMA_NAMES.contains(writeSchema)) {
					if (WcContentTraceLogger.isLoggableTrace()) {
						sbTrace.setLength(0);
						sbTrace.append("SQL exception caught when retrieving database metadata index info from write schema: ");
						sbTrace.append(writeSchema).append(", write schema exists.");
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
					}
					
					//Write schema found in the database metadata.
					//Check for table in the database metadata using write schema.
					List lWriteSchemaTables = getTablesForSchema(connection, writeSchema);

					// A null or non-matching table list takes the "not created yet" branch, so the
					// exception is dropped.
					if (lWriteSchemaTables != null && lWriteSchemaTables.contains(tableName)) {
						if (WcContentTraceLogger.isLoggableTrace()) {
							sbTrace.setLength(0);
							sbTrace.append("Continue with SQL exception. Table ").append(tableName).append(" exists in write schema ").append(writeSchema).append(". Error.");
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
							
							e.printStackTrace();
						}
						
						//Table exists, so the exception is a real error.
						//Rethrow the original SQL exception.
						throw e;
					} else {
						//Write schema created but table not created yet.
						//Possibly first time workspace creation.
						if (WcContentTraceLogger.isLoggableTrace()) {
							sbTrace.setLength(0);
							sbTrace.append(writeSchema).append(".").append(tableName);
							sbTrace.append(" not found in database metadata.  Assume table not created in write schema yet.");
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
						}					
					}
				} else {
					if (WcContentTraceLogger.isLoggableTrace()) {
						sbTrace.setLength(0);
						sbTrace.append(writeSchema).append(" schema not found in database metadata.  Possible first time workspace creation.");
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
					}
				}
			} finally {
				if (rsIndices != null) {
					rsIndices.close();
				}
			}
			
			// The cache entry is replaced only when at least one prefixed index was found. A later
			// lookup that finds none, or that fails, leaves the earlier entry in place.
			if (alWorkspaceIndexesForTable != null && alWorkspaceIndexesForTable.size() > 0) {
				String[] saWorkspaceIndexesForTable = alWorkspaceIndexesForTable.toArray(new String[alWorkspaceIndexesForTable.size()]);

				if (hmWORKSPACE_SPECIFIC_INDEX_NAMES == null) {
					hmWORKSPACE_SPECIFIC_INDEX_NAMES = new HashMap<String, String[]>();
				}
				
				//Remove existing data before adding.
				if (hmWORKSPACE_SPECIFIC_INDEX_NAMES.containsKey(tableName)) {
					hmWORKSPACE_SPECIFIC_INDEX_NAMES.remove(tableName);
				}
				
				hmWORKSPACE_SPECIFIC_INDEX_NAMES.put(tableName, saWorkspaceIndexesForTable);
			}
		} else {
			//Not the first schema.  Use memory information instead.
			if ((hmWORKSPACE_SPECIFIC_INDEX_NAMES != null || hmWORKSPACE_SPECIFIC_INDEX_NAMES.size() >= 0) &&
					hmWORKSPACE_SPECIFIC_INDEX_NAMES.containsKey(tableName)) {
				// If the table has no cache entry, the method returns false without touching the
				// database.
				String[] slWSIndexNames = (String[]) hmWORKSPACE_SPECIFIC_INDEX_NAMES.get(tableName);
				
				if (WcContentTraceLogger.isLoggableTrace()) {
					sbTrace.setLength(0);
					sbTrace.append("From memory.  First write schema: ").append(sFIRST_WRITE_SCHEMA_NAME);
					sbTrace.append(". Current write schema: ").append(writeSchema);
					sbTrace.append(". Table: ").append(tableName);	
					sbTrace.append(". Check index name: ").append(wsIndexName);
					sbTrace.append(". Index names: ");					
				}
				
				if (slWSIndexNames != null && slWSIndexNames.length > 0) {
					for (int i = 0; i < slWSIndexNames.length; i++) {
						if (WcContentTraceLogger.isLoggableTrace()) {
							sbTrace.append(slWSIndexNames[i]).append(" ");
						}
						
						if (wsIndexName.equals(slWSIndexNames[i])) {
							boolWorkspaceIndexExistsIn1stWriteSchema= true;
						}
					}
				}
				
				if (WcContentTraceLogger.isLoggableTrace()) {
					sbTrace.append(". Match found = ").append(boolWorkspaceIndexExistsIn1stWriteSchema);
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
				}
			}
		}
		
		if (WcContentTraceLogger.isLoggableTrace()) {
			sbTrace.setLength(0);
			sbTrace.append("Workspace index: ").append(wsIndexName).append(" for table: ").append(tableName);
			if (boolWorkspaceIndexExistsIn1stWriteSchema) {
				sbTrace.append(" exists");
			} else {
				sbTrace.append(" does not exist.");
			}
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, sbTrace.toString());
		}
		
		return boolWorkspaceIndexExistsIn1stWriteSchema;
	}
	
	private void initializeTablesResourceType() {
		  String METHODNAME = "initializTablesResourceType()";
		  if (WcContentTraceLogger.isLoggableEntryExit()) {
		    WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
		  }
	
		  // Both collections are refilled if either is null or empty. If the utility leaves them
		  // empty, the lookup repeats on every call. A null collection is passed straight through
		  // to the utility.
		  if (lCONTENT_MANAGED_TABLES == null || lCONTENT_MANAGED_TABLES.size() == 0 ||
		  		  sOPERATIONAL_TABLES == null || sOPERATIONAL_TABLES.size() == 0) {
			  ContentSchemaUtility.populateManagedAndOperationalTables(lCONTENT_MANAGED_TABLES, sOPERATIONAL_TABLES);
		  }
		  if (WcContentTraceLogger.isLoggableEntryExit()) {
			    WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
			  }
	}
	
	private boolean isContentManaged(String tableName) {
		String METHODNAME = "isContentManaged(String)";
		
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] param = new Object[] { tableName };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, param);
		}
		
		//Look up table name from content managed tables.
		initializeTablesResourceType();
		
		// An exact, case-sensitive lookup. A table missing from the content managed list counts as
		// not content managed.
		boolean bTableIsCM = lCONTENT_MANAGED_TABLES.contains(tableName);
		
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Boolean.valueOf(bTableIsCM));
		}
		
		return bTableIsCM;
	}
	
	/**
	 * Remove the key-value pair from the map based on the key name.
	 * If 'exactKeyMatch' is true, remove the key exactly with the 
	 * same name as 'keyName'.
	 * If 'exactKeyMatch' is false, remove all keys which contain 
	 * the key 'keyName'. 
	 * For example, key named 'ORDERITEMS_PK1' is found in the map.
	 * If keyName equals ORDERITEMS_PK, the key 'ORDERITEMS_PK1'
	 * would be removed.
	 * If keyName equals ORDERITEMS_PK1, the key 'ORDERITEMS_PK1'
	 * would be removed.
	 * If keyName equals ORDERITEMS_PK0, the key 'ORDERITEMS_PK1'
	 * would NOT be removed.
	 *
	 * @param map - the map to remove the key-value pair from.
	 * @param keyName - the key name to find the key-value record.
	 * @param exactKeyMatch - whether the key name is a complete match.
	 * @param mapName - the name associated with the map.  This is used for 
	 * debug logging.
	 */
	@Override
	public void removeKeyFromMap(Map map, String keyName, boolean exactKeyMatch, String mapName) {
		String METHODNAME = "removeKeyFromMap(Map, String, boolean, String)";
		
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] param = new Object[] { map, keyName, exactKeyMatch, mapName };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, param);
		}
		
		StringBuilder sbTrace = new StringBuilder();
		boolean bKeyNotFound = true;
		
		// A null map or key makes the call a no-op, and nothing is traced.
		if (map != null && keyName != null) {
			if (!exactKeyMatch) {
				//Use the passed-in key name to check for partial key.  
				//In case of a partial key found, continue to find more 
				//matching keys and do the same removal process.
				String sFullKey = null;
				Set s = map.keySet();				
				Iterator it = s.iterator();
				
				while (it.hasNext()) {
					sFullKey = (String) it.next();
					// Substring match anywhere in the key, not just a prefix. For example, keyName
					// "PK" removes both "ORDERITEMS_PK1" and "PK_X". Every key must be a String or
					// the cast above fails.
					if (sFullKey.contains(keyName)) {
						// Removing through the iterator lets the loop continue over the key set
						// without a ConcurrentModificationException. The key set is a view, so
						// this also removes the entry from the map.
						it.remove();
						bKeyNotFound = false;
						
						if (WcContentTraceLogger.isLoggableTrace()) {
							sbTrace.setLength(0);
							sbTrace.append("Key ").append(sFullKey).append(" removed from map ").append(mapName);
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
						}
					}
				} //end while
			} else {
				if (map.containsKey(keyName)) {
					// Only a key equal to keyName is removed. Substring matches are left alone in
					// this mode.
					map.remove(keyName);
					bKeyNotFound = false;
					
					if (WcContentTraceLogger.isLoggableTrace()) {
						sbTrace.setLength(0);
						sbTrace.append("Key ").append(keyName).append(" removed from map ").append(mapName);
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
					}
				}
			}
			
			if (bKeyNotFound && WcContentTraceLogger.isLoggableTrace()) {
				sbTrace.setLength(0);
				sbTrace.append("Key ").append(keyName).append(" not found from map ").append(mapName);
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
			}
		}
		
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
	}
}
