package com.ibm.commerce.context.content.objects.schema;
import com.ibm.commerce.context.content.objects.ContentManagementConfiguration;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AbstractContentResourceSchemaImpl implements
	ContentResourceSchema {

    private static final String CLASSNAME = AbstractContentResourceSchemaImpl.class
	    .getName();

    @Override
    public List getCreateIndexStatementsForUpdateSchemaTable(
	    Connection connection, String baseSchema, String jobSchema,
	    String viewSchema, String tableName) throws SQLException {
	
	final String METHODNAME = "getCreateIndexStatementsForUpdateSchemaTable(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName)";
	
	if (WcContentTraceLogger.isLoggableEntryExit()) {
	    Object[] parameters = new Object[] { baseSchema, jobSchema,
		    viewSchema, tableName };
	    WcContentTraceLogger.entry(CLASSNAME, METHODNAME, parameters);
	}
	
	Boolean includeColumn = Boolean.FALSE;
	Boolean isUnique = Boolean.FALSE;
	
	String[] primaryKeyColumns = getPrimaryKeysForTable(connection,
		baseSchema, tableName);
	
	HashSet setPrimaryKeyColumns = null;
	if (primaryKeyColumns != null && primaryKeyColumns.length > 0) {
	    // Each key column is stored as its name, a space, and the ascending token, so it can be
	    // compared as a set with the column definitions built from the index templates. The
	    // comparison ignores column order and only matches when the template output has this same
	    // form.
	    setPrimaryKeyColumns = new HashSet(primaryKeyColumns.length, 1);
	    for (int j = 0; j < primaryKeyColumns.length; j++) {
		StringBuffer keyColumn = new StringBuffer(primaryKeyColumns[j]);
		setPrimaryKeyColumns.add(keyColumn.append(" ").append(
			ContentManagementSQLResource
				.get("JDBC_INDEX_DEFN_COLUMN_ASC"))
			.toString());
	    }
	}
	
	if (WcContentTraceLogger.isLoggableTrace()) {
	    WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
		    "BASE schema primary key columns : "
			    + setPrimaryKeyColumns);
	}
	
	DatabaseMetaData dbMetaData = connection.getMetaData();
	
	// get all existing indexes of the job schema table, regardless of the type
	Map replicaSchemaIndexes = getJobSchemaTypedIndexes(connection,
		dbMetaData, jobSchema, tableName, null);
	if (WcContentTraceLogger.isLoggableTrace()) {
	    WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
		    "job schema: " + jobSchema + " existing indexes : "
			    + replicaSchemaIndexes);
	}
	Map indexes = new HashMap();
	ArrayList indexToBeRemovedFromDropList = new ArrayList();
	
	// get all indexes of the base schema table
	Map baseIndexes = getJobSchemaTypedIndexes(connection, dbMetaData,
		baseSchema, tableName, null);
	Iterator indexNames = baseIndexes.keySet().iterator();
	
	// if the index name is the same (regardless of the type), don't
	// copy the index over
	while (indexNames.hasNext()) {
	    String indexName = (String) indexNames.next();
	    // Matching is by name only. A job schema index with the same name is kept as it stands
	    // even if its columns or uniqueness differ from the base index.
	    if (!replicaSchemaIndexes.containsKey(indexName)) {
		indexes.put(indexName, baseIndexes.get(indexName));
	    } else {
		indexToBeRemovedFromDropList.add(indexName);
	    }
	}
	
	if (WcContentTraceLogger.isLoggableTrace()) {
	    WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
		    "base schema: " + baseSchema + " indexes : " + baseIndexes);
	    WcContentTraceLogger
		    .trace(CLASSNAME,
			    METHODNAME,
			    "existing indexes in WRITE schema to be kept : "
				    + indexToBeRemovedFromDropList);
	}
	
	// remove any index from WRITE that is kept, so it is not dropped
	indexNames = indexToBeRemovedFromDropList.iterator();
	while (indexNames.hasNext()) {
	    String indexName = (String) indexNames.next();
	    // After this loop, the map holds only drop candidates, i.e. job schema indexes whose names
	    // are absent from the base schema.
	    replicaSchemaIndexes.remove(indexName);
	}
	
	// now set up to create indexes
	Map replace = new HashMap();
	replace.put(
		ContentManagementSQLResource
			.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"),
		tableName);
	replace.put(
		ContentManagementSQLResource
			.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"),
		jobSchema);
	// the source is the base schema
	replace.put(
		ContentManagementSQLResource
			.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"),
		baseSchema);
	// The WRITE schema placeholder is the job schema, the same as the destination.
	replace.put(
		ContentManagementSQLResource
			.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"),
		jobSchema);
	replace.put(
		ContentManagementSQLResource
			.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"),
		viewSchema);
	replace
		.put(ContentManagementSQLResource
			.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"),
			ContentManagementConfiguration
				.getDatabaseUser());
	// The result holds the create statements first, then the drops, then the task group index
	// create. Order within each group follows hash map iteration and is unspecified.
	List result = new ArrayList();
	if (!indexes.isEmpty()) {
	    // Iterate over the base indexes missing in the job schema and build
	    // the create index statements for them
	    indexNames = indexes.keySet().iterator();
	    while (indexNames.hasNext()) {
		String indexName = (String) indexNames.next();
		// For an index, the first element is:
		// Boolean isUnique
		Object[] indexEntry = (Object[]) indexes.get(indexName);

		isUnique = (Boolean) indexEntry[0];
		StringBuffer columnDefs = new StringBuffer();

		// for all the other elements, these are the index column
		// definitions
		// each is an array made up of:
		// String columnName
		// Boolean asc (true if ascending, false if descending)
		// Boolean flag; columns where it is true are skipped
		Set columnsComparedWithPk = new HashSet(indexEntry.length - 1, 1);
		for (int i = 1; i < indexEntry.length; i++) {
		    includeColumn = (Boolean) ((Object[]) indexEntry[i])[2];
		    // The flags are unboxed here and at the uniqueness and direction checks, so a null in
		    // an index entry throws a NullPointerException.
		    if (!includeColumn) {
			if (i > 1) {
			    columnDefs.append(", ");
			}
			// for each column, get the name and directionality
			// and generate the index DDL
			String columnName = (String) ((Object[]) indexEntry[i])[0];
			replace.put(
				ContentManagementSQLResource
					.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"),
				columnName);
			Boolean ascending = (Boolean) ((Object[]) indexEntry[i])[1];
			String columnStatement = null;
			if (ascending) {
			    columnStatement = ContentManagementSQLResource
				    .get("SCHEMA_COPY_INDEX_ASC_COLUMN");
			} else {
			    columnStatement = ContentManagementSQLResource
				    .get("SCHEMA_COPY_INDEX_DESC_COLUMN");
			}
			String columnDefinition = formatString(columnStatement,
				replace);
			columnDefs.append(columnDefinition);
			columnsComparedWithPk.add(columnDefinition);
		    }
		}
		
		// an index with the same set of columns as the primary key
		// is not created here
		boolean createIndex = false;
		// When the base table has no primary key, every base index missing from the job schema is
		// created.
		if (setPrimaryKeyColumns == null) {
		    createIndex = true;
		} else if (!columnsComparedWithPk.equals(setPrimaryKeyColumns)) {
		    createIndex = true;
		}
		
		if (createIndex) {
		    replace.put(
			    ContentManagementSQLResource
				    .get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"),
			    indexName);
		    replace.put(
			    ContentManagementSQLResource
				    .get("SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS"),
			    columnDefs.toString());
		    String createIndexStatement = null;
		    if (isUnique) {
			createIndexStatement = ContentManagementSQLResource
				.get("SCHEMA_COPY_UNIQUE_INDEX_CREATE_SYNTAX");
		    } else {
			createIndexStatement = ContentManagementSQLResource
				.get("SCHEMA_COPY_INDEX_CREATE_SYNTAX");
		    }
		    // Unique base indexes are recreated as unique. All others use the plain create syntax.
		    result.add(formatString(createIndexStatement, replace));
		} else {
		    if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
				new StringBuffer(
					"skpped creating index from BASE schema: ")
					.append(indexName)
					.append(" key columns : ").append(
						columnsComparedWithPk.toString())
					.append(" matches primary key columns : ")
					.append(setPrimaryKeyColumns).toString());
		    }
		    
		}
	    }
	} else {
	    if (WcContentTraceLogger.isLoggableTrace()) {
		WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
			new StringBuffer(
				"no indexes for the table : ").append(baseSchema)
				.append(".").append(tableName).append(
					" to be added.").toString());
	    }
	}
	
	// Drops, and the task group index check below, run only when the job schema still has indexes
	// not kept by name. If every job index shares a name with a base index, no task group index is
	// added here.
	if (!replicaSchemaIndexes.isEmpty()) {
		
	    if (WcContentTraceLogger.isLoggableTrace()) {
		WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
			"job schema still has indexes : "
				+ replicaSchemaIndexes);
	    }
	    // drop existing indexes on the WRITE schema table, NOT primary key
	    // indexes.
	    // get primary keys for the table
	    
	    String[] oldPrimaryKeyColumns = getPrimaryKeysForTable(connection,
		    jobSchema, tableName);
	    HashSet setOldPrimaryKeyColumns = null;
	    if (oldPrimaryKeyColumns != null && oldPrimaryKeyColumns.length > 0) {
		setOldPrimaryKeyColumns = new HashSet(
			oldPrimaryKeyColumns.length, 1);
		for (int j = 0; j < oldPrimaryKeyColumns.length; j++) {
		    StringBuffer keyColumn = new StringBuffer(
			    oldPrimaryKeyColumns[j]);
		    setOldPrimaryKeyColumns
			    .add(keyColumn
				    .append(" ")
				    .append(
					    ContentManagementSQLResource
						    .get("JDBC_INDEX_DEFN_COLUMN_ASC"))
				    .toString());
		}
	    }
	    if (WcContentTraceLogger.isLoggableTrace()) {
		WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
			"job schema primary key columns : "
				+ setOldPrimaryKeyColumns);
	    }
	    
	    indexNames = replicaSchemaIndexes.keySet().iterator();
	    
	    boolean workspaceTaskGroupIndexFound = false;
	    while (indexNames.hasNext()) {
		String deleteIndexName = (String) indexNames.next();
		Object[] indexEntry = (Object[]) replicaSchemaIndexes
			.get(deleteIndexName);
		// for all the other elements, these are the index column
		// definitions
		// each is an array made up of:
		// String columnName
		// Boolean asc (true if ascending, false if descending)
		// Boolean flag; columns where it is true are skipped
		HashSet columnsComparedWithPk = new HashSet(
			indexEntry.length - 1, 1);
		for (int i = 1; i < indexEntry.length; i++) {
		    includeColumn = (Boolean) ((Object[]) indexEntry[i])[2];
		    if (!includeColumn) {
			String columnName = (String) ((Object[]) indexEntry[i])[0];
			replace.put(
				ContentManagementSQLResource
					.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"),
				columnName);
			String columnStatement = null;
			Boolean ascending = (Boolean) ((Object[]) indexEntry[i])[1];
			if (ascending) {
			    columnStatement = ContentManagementSQLResource
				    .get("SCHEMA_COPY_INDEX_ASC_COLUMN");
			} else {
			    columnStatement = ContentManagementSQLResource
				    .get("SCHEMA_COPY_INDEX_DESC_COLUMN");
			}
			String columnDefinition = formatString(columnStatement,
				replace);
			columnsComparedWithPk.add(columnDefinition);
		    }
		}
		if (WcContentTraceLogger.isLoggableTrace()) {
		    WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
			    new StringBuffer(
				    "existing index in WRITE schema: ").append(
				    deleteIndexName).append(" with columns: ")
				    .append(columnsComparedWithPk).toString());
		}
		
		// an index whose columns match the old (WRITE schema) or the
		// current (BASE schema) primary key columns is not dropped
		boolean isForOldPKs = true;
		    // An empty key array leaves the set null. Set.equals(null) is false, so that case is
		    // also treated as not matching the old key.
		    if (oldPrimaryKeyColumns != null) {
			if (!columnsComparedWithPk.equals(setOldPrimaryKeyColumns)) {
			    isForOldPKs = false;
			}
		    } else {
			isForOldPKs = false;
		    }
		
		boolean isForPKs = true;
		// The current (base) key is checked only when the old key did not match. Either match
		// keeps the index.
		if (!isForOldPKs) {
		    if (setPrimaryKeyColumns != null) {
			if (!columnsComparedWithPk.equals(setPrimaryKeyColumns)) {
			    isForPKs = false;
			}
		    } else {
			isForPKs = false;
		    }
		} else {
		    if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
				"skipped delete old primary key: "
					+ deleteIndexName);
		    }
		}
		
		// The task group index is matched by name without regard to case, and it is never dropped,
		// even when its columns match no primary key.
		if (deleteIndexName
			.equalsIgnoreCase(getWorkspaceSchemaTaskGroupIndexName(tableName))){
		    if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
				"skipped delete of the workspace index: "
					+ deleteIndexName);
		    }
		    workspaceTaskGroupIndexFound = true;
		} else if (!isForPKs) {
		    replace
			    .put(
				    ContentManagementSQLResource
					    .get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"),
				    deleteIndexName);
		    String deleteIndexStatement = null;
		    deleteIndexStatement = ContentManagementSQLResource
			    .get("SCHEMA_COPY_INDEX_DROP_SYNTAX");
		    // The drop reuses the index name key last set above, so that key must be replaced
		    // before formatting.
		    result.add(formatString(deleteIndexStatement, replace));
		} else {
		    if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
				"skipped delete the current primary key: "
					+ deleteIndexName);
		    }
		}
	    }
	    
	    // create the task group index when a content managed table lacks it
	    if (!workspaceTaskGroupIndexFound && isContentManaged(tableName)) {
		if (WcContentTraceLogger.isLoggableTrace()) {
		    WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
			    "Create the index on CONTENT_TASKGROUP for table: "
				    + tableName);
		}
		String workspaceIndexName = getWorkspaceSchemaTaskGroupIndexName(tableName);
		replace.put(
			ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"),
			workspaceIndexName);
		replace.put(
			ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"),
			"CONTENT_TASKGRP");
		String columnStatement = ContentManagementSQLResource
			.get("SCHEMA_COPY_INDEX_ASC_COLUMN");
		String columnDefinition = formatString(columnStatement, replace);
		replace.put(
			ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS"),
			columnDefinition.toString());
		String indexStatement = ContentManagementSQLResource
			.get("SCHEMA_COPY_INDEX_CREATE_SYNTAX");
		result.add(formatString(indexStatement, replace));
	    }
	}
	if (WcContentTraceLogger.isLoggableEntryExit()) {
	    WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
	}
	return result;
	
    }
    
    
    /**
     * Compares primary keys between BASE schema and UPDATE schema tables to
     * determine if key needs to be recreated.
     */
    private String[] getUpdatedPrimaryKeysForTable(Connection connection,
	    String baseSchema, String jobSchema, String table) throws SQLException {
	
	final String METHODNAME = "getUpdatedPrimaryKeysForTable(Connection, String, String, String)(Connection connection, String baseSchema, String jobSchema, String table)";
	if (WcContentTraceLogger.isLoggableEntryExit()) {
	    Object[] parameters = new Object[] { "<< connection >>",
		    baseSchema, jobSchema, table };
	    WcContentTraceLogger.entry(CLASSNAME, METHODNAME, parameters);
	}

	// Get primary key columns from BASE
	String[] arrPrimaryKeyColumns = getPrimaryKeysForTable(connection, baseSchema, table);

	// Sets are used so that column order does not affect the comparison.
	Set primaryKeyColumns = arrPrimaryKeyColumns != null? new HashSet(Arrays.asList(arrPrimaryKeyColumns)) : null;
	
	// Get primary key columns from UPDATE schema
	String[] arrJobPrimaryKeyColumns = getPrimaryKeysForTable(connection,
		jobSchema, table);
	Set jobPrimaryKeyColumns = arrJobPrimaryKeyColumns != null ? new HashSet(
		Arrays.asList(arrJobPrimaryKeyColumns))	: null;
	
	// compare those
	String[] result = null;
	// A null result means the key is unchanged. An empty array means the base table has no key but
	// the job table does, so the key is removed. Otherwise the base columns are returned. For
	// example, base {A, B} against job {B, A} gives null, and base {A, B} against job {A} gives
	// {A, B}.
	if (arrPrimaryKeyColumns == null) {
	    if (jobPrimaryKeyColumns != null) {
		result = new String[]{};
	    }
	} else if (!primaryKeyColumns.equals(jobPrimaryKeyColumns)) {
	    result = arrPrimaryKeyColumns;
	}
	
	if (WcContentTraceLogger.isLoggableEntryExit()) {
	    WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result == null ? result : Arrays.asList(result));
	}
	
	return result;
    }
    
    
    /**
     * Compares primary keys between BASE schema and UPDATE schema (View table)
     * to determine if key needs to be recreated.
     */
    private String[] getUpdatedPrimaryKeysForVersionTable(Connection connection,
	    String baseSchema, String jobSchema, String table)
	    throws SQLException {

	final String METHODNAME = "getUpdatedPrimaryKeysForVersionTable(Connection connection, String baseSchema, String jobSchema, String table)";
	if (WcContentTraceLogger.isLoggableEntryExit()) {
	    Object[] parameters = new Object[] { "<< connection >>",
		    baseSchema, jobSchema, table };
	    WcContentTraceLogger.entry(CLASSNAME, METHODNAME, parameters);
	}
	
	// Get primary key columns from BASE
	String[] arrPrimaryKeyColumns = getPrimaryKeysForVersionTable(
		connection, baseSchema, table);
	Set primaryKeyColumns = arrPrimaryKeyColumns != null?
				new HashSet(Arrays.asList(arrPrimaryKeyColumns))
				: null;
				
	if (WcContentTraceLogger.isLoggableTrace()) {
	    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, baseSchema + " schema primaryKeyColumns: " + primaryKeyColumns);   	
	}
	
	// Get primary key columns from UPDATE schema
	String[] arrJobPrimaryKeyColumns = getPrimaryKeysForTable(connection, jobSchema, table);   

	Set jobKeyColumns = arrJobPrimaryKeyColumns != null ? new HashSet(
		Arrays.asList(arrJobPrimaryKeyColumns))
		: null;
	
	if (WcContentTraceLogger.isLoggableTrace()) {
	    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, jobSchema + " scheam jobKeyColumns: " + jobKeyColumns);
	}
	
	// compare those
	String[] result = null;
	// Same result rules as getUpdatedPrimaryKeysForTable: null if unchanged, empty if only the job
	// table has a key, otherwise the base columns.
	if (arrPrimaryKeyColumns == null) {
	    if (jobKeyColumns != null) {
	    	result = new String[]{};
	    }
	} else if (!primaryKeyColumns.equals(jobKeyColumns)) {
	    result = arrPrimaryKeyColumns;
	}

	if (WcContentTraceLogger.isLoggableEntryExit()) {
	    WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result == null ? result : Arrays.asList(result));
	}
	
	return result;
    }
}
