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
 * Base schema implementation whose caches are static. Table lists and workspace index names are
 * therefore shared by all instances and subclasses.
 */
public abstract class AbstractContentResourceSchemaImpl implements ContentResourceSchema {

	private final static String CLASSNAME = AbstractContentResourceSchemaImpl.class
	.getName();

	/* tables that can be content managed, filled lazily by initializeTablesResourceType() */
	private static List lCONTENT_MANAGED_TABLES = new ArrayList();
	/* operational tables, filled lazily by initializeTablesResourceType() */
	private static Set sOPERATIONAL_TABLES = new HashSet();


	/**
	 * Checks to see if an index with the workspace task group index name
	 * already exists in the job schema.
	 * If an index (with the exact same name) does not exist
	 * then a create index statement on CONTENT_TASKGRP will be returned.
	 * @param baseSchema name of base schema
	 * @param jobSchemaName name of job schema.
	 * @param viewSchemaName name of view schema.
	 * @param tableName name of the table to check index on
	 * @return list holding the SQL statement which creates the index, empty if the index exists.
	 */
	@Override
	public List getContentManagedIndexStatementsForTable(Connection connection, String baseSchema,
			String jobSchemaName, String viewSchemaName, String tableName) throws SQLException {

		final String METHODNAME = "getContentManagedIndexStatementsForTable(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName)";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = new Object[] { baseSchema, jobSchemaName, viewSchemaName, tableName };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
		
		DatabaseMetaData dbMetaData = connection.getMetaData();
		
		/*
		 * Check if the job schema already has the workspace specific index for CONTENT_TASKGROUP
		 */
		Map jobSchemaExistingIndexes = this.getJobSchemaTypedIndexes(connection, dbMetaData, jobSchemaName, tableName, null);
		
		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "job schema: " + jobSchemaName + " existing indexes : " + jobSchemaExistingIndexes);

		}
		
		boolean bWorkspaceSchemaTaskGroupIndexFound = false;
		// The name is prefix + upper-cased table name + suffix, so "catentry" gives prefix +
		// "CATENTRY" + suffix. The check below matches exactly and is case-sensitive, so the
		// stored index name must use this same form.
		String wsIndexName = this.getWorkspaceSchemaTaskGroupIndexName(tableName);

		List result = new ArrayList();
		
		// With no existing indexes the lookup is skipped, the index counts as absent and a create
		// statement is produced.
		if (jobSchemaExistingIndexes.isEmpty() == false)
		{
			if (WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "job schema still has indexes : " + jobSchemaExistingIndexes);
			}
			// Only a key equal to the workspace index name counts. Other indexes in the job schema
			// do not stop creation.
			if (jobSchemaExistingIndexes.containsKey(wsIndexName)) {
				if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "skipped delete of the workspace index: " + wsIndexName);
				}
				bWorkspaceSchemaTaskGroupIndexFound = true;
			}
		}
			
		
		// The result therefore holds either nothing or exactly one CREATE INDEX statement.
		if (bWorkspaceSchemaTaskGroupIndexFound == false) { 
			/* 
			 * No index with the workspace index name exists in this schema yet.
			 * Proceed to create the index on the CONTENT_TASKGRP column.
			 */
			if (WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Create the index on CONTENT_TASKGROUP for table: " + tableName);
			}
					
			// All placeholder keys come from ContentManagementSQLResource. A key missing from the
			// templates simply leaves that value unused.
			Map replace = new HashMap();
			
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), jobSchemaName);
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
			// The job schema serves both as destination and as write schema, and the view schema
			// fills the read-schema placeholder.
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchemaName);
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), viewSchemaName);
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());	
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"), wsIndexName);	
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), "CONTENT_TASKGRP");
			
			String column_stmt = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_ASC_COLUMN");
			String column_def = formatString(column_stmt, replace);

			// The column fragment is formatted first and then stored under the INDEX_COLUMNS key.
			// The create-index template must be formatted after this put, or its column
			// placeholder stays unfilled.
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS"), column_def.toString());
			
			String indexStmt = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_CREATE_SYNTAX");
			result.add(formatString(indexStmt, replace));
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
		}
		return result;
}




	/**
	 * No generated columns are handled here; always returns null.
	 */
	protected Map getAssociatedGeneratedColumn(String schemaName, String tableName, String columnName, Connection connection) throws SQLException {
		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.entry(CLASSNAME, "getAssociatedGeneratedColumn", 
					new Object[]{schemaName, tableName, columnName, connection});
		}

		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.exit(CLASSNAME, "getAssociatedGeneratedColumn", null);
		}
		// Callers get null rather than an empty map and must check for it.
		return null;
	}
	
	/**
	 * No generated columns are handled here; always returns null.
	 */
	protected List getDropGeneratedColumnUpdateStatements(String schemaName, String tableName, String columnName, Connection connection) throws SQLException {
		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.entry(CLASSNAME, "getGeneratedColumnUpdateStatements", 
					new Object[]{schemaName, tableName, columnName, connection});
		}

		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.exit(CLASSNAME, "getGeneratedColumnUpdateStatements", null);
		}
		// Callers get null rather than an empty list and must check for it.
		return null;
	}
	
	/**
	 * No generated columns are handled here; always returns null.
	 */
	protected List getCreateGeneratedColumnUpdateStatements(String schemaName, String tableName, Map columns, Connection connection) throws SQLException {
		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.entry(CLASSNAME, "getCreateGeneratedColumnUpdateStatements", 
					new Object[]{schemaName, tableName, columns, connection});
		}

		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.exit(CLASSNAME, "getCreateGeneratedColumnUpdateStatements", null);
		}
		// Callers get null rather than an empty list and must check for it.
		return null;
	}
	
	private static String sFIRST_WRITE_SCHEMA_NAME = null;
	private static List<String> lSCHEMA_NAMES = new ArrayList<String>();
	
	// The first write schema seen is checked against the database metadata and its workspace
	// index names are cached; other write schemas are checked against that cache.
	private boolean doesWorkspaceIndexExistsIn1stWriteSchema(Connection connection, String writeSchema, String tableName, String wsIndexName) throws SQLException {
		
		final String METHODNAME = "doesWorkspaceIndexExistsIn1stWriteSchema(Connection, String, String, String)";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] param = new Object[] { "<<connection>>", writeSchema, tableName, wsIndexName };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, param);
		}
		
		StringBuilder sbTrace = new StringBuilder();
		
		// The method stays false unless a matching workspace index name is found in the metadata
		// or the cache.
		boolean boolWorkspaceIndexExistsIn1stWriteSchema = false;
		String strTempIndexName = null;
		
		// This is set once and never reset here. The first caller's write schema stays the
		// reference schema for as long as the class stays loaded, and the same holds across all
		// instances.
		if (sFIRST_WRITE_SCHEMA_NAME == null) {
			sFIRST_WRITE_SCHEMA_NAME = writeSchema;
			if( WcContentTraceLogger.isLoggableTrace()) {
				sbTrace.setLength(0);
				sbTrace.append("First write schema obtained.  write schema name = ").append(sFIRST_WRITE_SCHEMA_NAME);
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
			}
		}
		// Only the first write schema ever seen is read from the database metadata. Any other
		// write schema is answered from hmWORKSPACE_SPECIFIC_INDEX_NAMES, so its own indexes are
		// never inspected here.
		if (writeSchema.equals(sFIRST_WRITE_SCHEMA_NAME)) {
			
			ArrayList<String> alWorkspaceIndexesForTable = null;
			ResultSet rsIndices = null;
			DatabaseMetaData dbMetaData = connection.getMetaData();
			try {	
				// unique=false returns all indexes, not only unique ones. approximate=false asks
				// the driver for exact results.
				rsIndices = dbMetaData.getIndexInfo(null, writeSchema, tableName, false, false);
				while (rsIndices.next()) {
					strTempIndexName = rsIndices.getString(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_INDEXNAME"));
					/* Index name found belongs to a workspace specific index for a table  */
					if (strTempIndexName != null && strTempIndexName.startsWith(ContentManagementSQLResource.get("WORKSPACE_SPECIFIC_INDEXNAME_PREFIX"))) {
						if (alWorkspaceIndexesForTable == null) {
							alWorkspaceIndexesForTable = new ArrayList<String>();
						}
						alWorkspaceIndexesForTable.add(strTempIndexName);
						/* if name matches workspace index name, then exists is true */
						if (boolWorkspaceIndexExistsIn1stWriteSchema == false ) {
							if (strTempIndexName.equals(wsIndexName)) {
								boolWorkspaceIndexExistsIn1stWriteSchema = true;
							}
						}
					}
						
					if( strTempIndexName != null && WcContentTraceLogger.isLoggableTrace() ) {
						sbTrace.setLength(0);
						sbTrace.append("From database metadata");
						sbTrace.append(". Workspace index found in table: ").append(tableName);
						sbTrace.append(". Index name found: ").append(strTempIndexName);
						sbTrace.append(". Index name to compare: ").append(wsIndexName);
						sbTrace.append(". Name match=").append(boolWorkspaceIndexExistsIn1stWriteSchema);						
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
					}
					
				}	//	end while loop
			}
			catch (SQLException e) {
				// A metadata failure is only rethrown when both the schema and the table exist.
				// Otherwise the exception is dropped and the method goes on to return false.
				if( lSCHEMA_NAMES == null ) {
					lSCHEMA_NAMES = new ArrayList<String>();
				}
				// The schema list is loaded only while it is empty. After the first failed lookup
				// it keeps the schemas that existed at that moment.
				if(lSCHEMA_NAMES.isEmpty()) {
					ResultSet rsSchemas = null;
					try {
						rsSchemas = dbMetaData.getSchemas(null, null);
						if( rsSchemas != null ) {
							while(rsSchemas.next()) {
								// Names are trimmed and then compared with writeSchema by exact,
								// case-sensitive match.
								lSCHEMA_NAMES.add(rsSchemas.getString(1).trim());
							}
						}
					} finally {
						if( rsSchemas != null ) {
							rsSchemas.close();
							rsSchemas = null;
						}
					}
				}
				if(lSCHEMA_NAMES.contains(writeSchema) == true) {

					if( WcContentTraceLogger.isLoggableTrace() ) {
						sbTrace.setLength(0);
						sbTrace.append("SQL exception caught when retrieving database metadata index info from write schema: ");
						sbTrace.append(writeSchema).append(", write schema exists.");
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
					}
					
					List lWriteSchemaTables = getTablesForSchema(connection, writeSchema);
					if( lWriteSchemaTables != null && lWriteSchemaTables.contains(tableName) ) {
						
						if( WcContentTraceLogger.isLoggableTrace() ) {
							sbTrace.setLength(0);
							sbTrace.append("Continue with SQL exception. Table ").append(tableName);
							sbTrace.append(" exists in write schema ").append(writeSchema).append(". Error.");
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
							e.printStackTrace();
						}
						
						// The table is present in an existing schema, so the metadata error is not
						// caused by a missing object and is passed on.
						throw e;	// Re-throw if table exists in write schema
					}
					if( WcContentTraceLogger.isLoggableTrace() ) {
						sbTrace.setLength(0);
						sbTrace.append(writeSchema).append(".").append(tableName);
						sbTrace.append(" not found in database metadata.  Assume table not created in write schema yet.");
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
					}
				} else {
					if( WcContentTraceLogger.isLoggableTrace() ) {
						sbTrace.setLength(0);
						sbTrace.append(writeSchema).append(" schema not found in database metadata.  Possible first time workspace creation.");
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
					}
				}
			} finally {
				if (rsIndices != null)
					rsIndices.close();
				
			}

			// The cache is written only when at least one workspace index was found. If none is
			// found, any earlier entry for the table is left as it was.
			if( alWorkspaceIndexesForTable != null && alWorkspaceIndexesForTable.size() > 0 ) {
				
				String[] saWorkspaceIndexesForTable = alWorkspaceIndexesForTable.toArray(new String[alWorkspaceIndexesForTable.size()]);
				
				if( hmWORKSPACE_SPECIFIC_INDEX_NAMES == null ) {
					hmWORKSPACE_SPECIFIC_INDEX_NAMES = new HashMap<String, String[]>();
				}
				
				// Replace any cached entry for the table
				if (hmWORKSPACE_SPECIFIC_INDEX_NAMES.containsKey(tableName)) {
					hmWORKSPACE_SPECIFIC_INDEX_NAMES.remove(tableName);
				}
				
				// Store workspace index into internal cache
				hmWORKSPACE_SPECIFIC_INDEX_NAMES.put(tableName, saWorkspaceIndexesForTable);
			}

		} else if ((hmWORKSPACE_SPECIFIC_INDEX_NAMES != null || hmWORKSPACE_SPECIFIC_INDEX_NAMES.size() >= 0)
				&& hmWORKSPACE_SPECIFIC_INDEX_NAMES.containsKey(tableName)) {
			// For a write schema other than the first, the answer is true only when wsIndexName
			// appears among the cached names of the table.
			String[] slWSIndexNames = hmWORKSPACE_SPECIFIC_INDEX_NAMES.get(tableName);

			if( WcContentTraceLogger.isLoggableTrace() ) {
				sbTrace.setLength(0);
				sbTrace.append("From memory.  First write schema: ").append(sFIRST_WRITE_SCHEMA_NAME);
				sbTrace.append(". Current write schema: ").append(writeSchema);
				sbTrace.append(". Table: ").append(tableName);
				sbTrace.append(". Check index name: ").append(wsIndexName);
				sbTrace.append(". Index names: ");
			}
			
			if (slWSIndexNames != null && slWSIndexNames.length > 0) {
				for(int i=0; i < slWSIndexNames.length; i++) {
					
					if( WcContentTraceLogger.isLoggableTrace() ) {
						sbTrace.append(slWSIndexNames[i]).append(" ");
					}
					
					if (wsIndexName.equals(slWSIndexNames[i])) {
						boolWorkspaceIndexExistsIn1stWriteSchema = true;
					}
				}
			}
			if( WcContentTraceLogger.isLoggableTrace() ) {
				sbTrace.append(". Match found = ").append(boolWorkspaceIndexExistsIn1stWriteSchema);
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
			}
		}

		if( WcContentTraceLogger.isLoggableTrace() ) {
			sbTrace.setLength(0);
			sbTrace.append("Workspace index: ").append(wsIndexName).append(" for table: ").append(tableName);
			if( boolWorkspaceIndexExistsIn1stWriteSchema) {
				sbTrace.append(" exists");
			} else {
				sbTrace.append(" does not exist.");
			}
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, sbTrace.toString());
		}

		return boolWorkspaceIndexExistsIn1stWriteSchema;
	}
	
	private void initializeTablesResourceType() {
		final String METHODNAME = "initializTablesResourceType()"; 
		
		if(WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
		}
		
		// Both collections are refilled when either one is empty or null, and they are filled in
		// place through the same instances.
		if( lCONTENT_MANAGED_TABLES == null || lCONTENT_MANAGED_TABLES.size() == 0 ||
				sOPERATIONAL_TABLES == null || sOPERATIONAL_TABLES.size() == 0 ) {
			ContentSchemaUtility.populateManagedAndOperationalTables(lCONTENT_MANAGED_TABLES, sOPERATIONAL_TABLES);
		}
		
		if(WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Find if the given table name is a content managed table or non content managed.
	 * @param tableName
	 * @return true - content managed table.  false - non content managed table.
	 */
	private boolean isContentManaged( String tableName ) {
		final String METHODNAME = "isContentManaged(String)";
		if( WcContentTraceLogger.isLoggableEntryExit() ) {
			Object[] param = new Object[] {tableName};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, param);
		}
		
		initializeTablesResourceType();
		
		// Membership is an exact String match, so table name case must match how the managed list
		// was populated.
		boolean bTableIsCM = lCONTENT_MANAGED_TABLES.contains(tableName);
		
		if( WcContentTraceLogger.isLoggableEntryExit() ) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Boolean.valueOf(bTableIsCM));
		}
		
		return bTableIsCM;
	}
	
	// When exactKeyMatch is false, every key containing keyName is removed,
	// which may remove more keys than intended.
	@Override
	public void removeKeyFromMap( Map map, String keyName, boolean exactKeyMatch, String mapName ) {
		final String METHODNAME = "removeKeyFromMap(Map, String, boolean, String)";
		if( WcContentTraceLogger.isLoggableEntryExit() ) {
			Object[] param = new Object[] { map, keyName, exactKeyMatch, mapName };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, param);
		}
		
		StringBuilder sbTrace = new StringBuilder();
		Set s = null;
		String sFullKey = null;
		boolean bKeyNotFound = true;
		Iterator it = null;
		
		// A null map or key makes this a no-op apart from tracing.
		if( map != null  && keyName != null ) {
			if( exactKeyMatch == false ) {
				s = map.keySet();
				it = s.iterator();
				while(it.hasNext()) {
					// Every key must be a String, or this cast throws ClassCastException.
					sFullKey = (String)it.next();
					if( sFullKey.contains(keyName) ) {
						// Removing through the iterator deletes the entry from the map and avoids
						// ConcurrentModificationException during the scan.
						it.remove();
						bKeyNotFound = false;
						if( WcContentTraceLogger.isLoggableTrace() ) {
							sbTrace.setLength(0);
							sbTrace.append("Key ").append(sFullKey).append(" removed from map ").append(mapName);
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
						}
					}
				}
			} else {
				if( map.containsKey(keyName) ) {
					map.remove(keyName);
					bKeyNotFound = false;
					if( WcContentTraceLogger.isLoggableTrace() ) {
						sbTrace.setLength(0);
						sbTrace.append("Key ").append(keyName).append(" removed from map ").append(mapName);
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
					}
				}
			}
			
			if( bKeyNotFound && WcContentTraceLogger.isLoggableTrace() ) {
				sbTrace.setLength(0);
				sbTrace.append("Key ").append(keyName).append(" not found from map ").append(mapName);
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
			}
		}
		
		if( WcContentTraceLogger.isLoggableEntryExit() ) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
	}

	private String getWorkspaceSchemaTaskGroupIndexName(String tableName) {
		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.entry(CLASSNAME, "getWorkspaceSchemaTaskGroupIndexName", 
					new Object[]{tableName});
		}

		StringBuilder name = new StringBuilder(ContentManagementSQLResource.get("WORKSPACE_SPECIFIC_INDEXNAME_PREFIX"));
		// toUpperCase() follows the default locale, so the generated name can differ between JVM
		// locales.
		name.append(tableName.toUpperCase());
		name.append(ContentManagementSQLResource.get("WORKSPACE_SPECIFIC_INDEXNAME_SUFFIX_01"));

		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.exit(CLASSNAME, "getWorkspaceSchemaTaskGroupIndexName", name.toString());
		}
		return name.toString();
	}
	
	/**
	 * The key is the table name and the value holds the workspace index names read from the first
	 * write schema. It is static, so every instance shares it.
	 */
	private static HashMap<String, String[]> hmWORKSPACE_SPECIFIC_INDEX_NAMES = new HashMap<String, String[]>();
}
