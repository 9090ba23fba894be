package com.ibm.commerce.context.content.objects.schema;
import com.ibm.commerce.context.content.objects.ContentManagementConfiguration;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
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

public abstract class AbstractContentResourceSchemaImpl implements ContentResourceSchema {

	private static final String CLASSNAME = AbstractContentResourceSchemaImpl.class.getName();

	/**
	 * Builds the statement that creates the foreign key from a version table to the version table of the job schema.
	 */
	@Override
	public List getCreateForeignKeyStatementForVersionTable(Connection connection, String baseSchema, String jobSchema, String tableName) throws SQLException {
		final String METHODNAME = "getCreateForeignKeyStatementForVersionTable(String baseSchema, String jobSchema, String tableName)"; //$NON-NLS-1$
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] object = { baseSchema, jobSchema, tableName };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
		// Every placeholder that the statement template uses must have a key in this map before
		// formatString is called.
		Map replace = new HashMap();
		replace.put((String) ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
		replace.put((String) ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), jobSchema);
		// The constraint name is the configured prefix followed directly by the table name, so
		// each table gets its own name.
		replace.put((String) ContentManagementSQLResource
				.get("SCHEMA_REPLACE_KEY_CONSTRAINT_NAME"), (String) ContentManagementSQLResource
				.get("SCHEMA_CONSTRAINT_NAME_PREFIX")
				+ tableName);
		
		// The same version table key column is used for both the local and the referenced column.
		replace.put((String) ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), (String) ContentManagementSQLResource
				.get("SCHEMA_VERSION_TABLE_PK_COLUMN_0"));
		replace.put((String) ContentManagementSQLResource
				.get("SCHEMA_REPLACE_KEY_CONSTRAINT_FOREIGN_TABLE_NAME"), (String) ContentManagementSQLResource
				.get("SCHEMA_VERSION_TABLE_0"));
		replace.put((String) ContentManagementSQLResource
				.get("SCHEMA_REPLACE_KEY_CONSTRAINT_FOREIGN_COLUMN_NAME"), (String) ContentManagementSQLResource
				.get("SCHEMA_VERSION_TABLE_PK_COLUMN_0"));
		
		String create_FK_stmt = (String) ContentManagementSQLResource.get("SCHEMA_DELETE_CONSTRAINT_CREATE_SYNTAX");
		List result = new ArrayList();
		result.add(formatString(create_FK_stmt, replace));
		
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
		}
		return result;
	}

	/**
	 * The default returns the type string unchanged; the ResultSet is there for subclasses that
	 * read more column details.
	 */
	protected String processType(String string, ResultSet rs) throws SQLException {
		// Subclasses should override with their own processing if needed.
		return string;
	}
	
	/**
	 * This method is to create task group specific indexes on the version tables in workspace schemas
	 */
	@Override
	public List getCreateWorkspaceIndexStatementsForTableAndSchema(
			Connection connection, String baseSchema, String jobSchema,
			String tableName, String[] primaryKeyColumns) throws SQLException
	{
		final String METHODNAME = "getCreateWorkspaceIndexStatementsForTableAndSchema(Connection, String, String, String, String[])"; //$NON-NLS-1$
		StringBuffer sbTrace = new StringBuffer();
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = { baseSchema, jobSchema, tableName, primaryKeyColumns };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
		// Stays null when the index already exists, so callers must check for null, as
		// getCreateIndexStatementsForTableAndNewSchema does.
		List resultWorkspaceIndex = null;
		String wsIndexName = getWorkspaceSchemaTaskGroupIndexName(tableName);
		
		// The task group index is built only when the check finds no index of that name for the
		// table; otherwise the method returns null rather than an empty list.
		boolean boolCreateIndex = !doesWorkspaceIndexExistsIn1stWriteSchema(connection, jobSchema, tableName, wsIndexName);

		if (boolCreateIndex) {
		// column_defs is used for index DDL
		StringBuffer column_defs = new StringBuffer();
		String column_stmt = null;
		String column_def = null;
		// A null or empty key array falls back to the base table's primary keys, so a caller may
		// pass nothing.
		if (primaryKeyColumns == null || primaryKeyColumns.length == 0) {
			primaryKeyColumns = getPrimaryKeysForBaseTable(connection, baseSchema, tableName);
		}
		Map replace = new HashMap();
		// index specific keys
		replace.put((String) ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
		replace.put((String) ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), jobSchema);
		replace.put((String) ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
		replace.put((String) ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);  
		replace.put((String) ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());

		resultWorkspaceIndex = new ArrayList();
		
		replace.put((String) ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"), wsIndexName);

		// CONTENT_TASKGRP is always the leading index column, with the primary key columns
		// following in their given order.
		replace.put((String) ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), "CONTENT_TASKGRP");
		column_stmt = (String) ContentManagementSQLResource
				.get("SCHEMA_COPY_INDEX_ASC_COLUMN");
		column_def = formatString(column_stmt, replace);
		
		// append this index as first for the task group
		column_stmt = null;
		// The buffer is reset before the task group column is written, so that column comes first
		// in the list.
		column_defs.setLength(0);
		column_defs.append(column_def);
		
		// primary key columns are used to append columns of automatically generated versions table index 
		if (primaryKeyColumns != null && primaryKeyColumns.length > 0) {
			column_stmt = (String) ContentManagementSQLResource
					.get("SCHEMA_COPY_INDEX_ASC_COLUMN");
			// append next columns automatically in an index name
			for (int i = 0; i < primaryKeyColumns.length; i++) {
				// The separator goes before each key column because the task group column already
				// fills the first position.
				column_defs.append(", ");
				replace
						.put(
								(String) ContentManagementSQLResource
										.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"),
								(String) primaryKeyColumns[i]);
				column_def = formatString(column_stmt, replace);
				column_defs.append(column_def);
			}
			// If no key columns are found, the index holds the task group column alone.
			column_stmt = null;
		}
		
		replace.put((String) ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS"), column_defs
				.toString());
		
		String indexStmt = (String) ContentManagementSQLResource
				.get("SCHEMA_COPY_INDEX_CREATE_SYNTAX");
		resultWorkspaceIndex.add(formatString(indexStmt, replace));
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME,
					resultWorkspaceIndex);
		}
	}
	else {
		if (WcContentTraceLogger.isLoggableTrace()) {
			sbTrace.setLength(0);
			sbTrace.append("Index: ").append(wsIndexName)
					.append(" for table: ").append(tableName);
			sbTrace.append(" already exists in workspace schemas. Current workspace schema: ").append(jobSchema);
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
		}
	}
	return resultWorkspaceIndex; 
	}	
	
	/**
	 * Creates SQL statements to create indexes identical to those on the baseschema for this table.
	 *
	 * @param connection	the database connection
	 * @param baseSchema 	name of the base schema
	 * @param jobSchema		name of the write schema
	 * @param viewSchema	name of the read schema
	 * @param tableName		name of the table
	 *
	 * @return The statements to create the indexes.
	 *
	 * @throws SQLException if a database error occurs.
	 */
	@Override
	public List getCreateIndexStatementsForTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName) throws SQLException {

		final String METHODNAME = "getCreateIndexStatementsForTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName)"; //$NON-NLS-1$
		StringBuffer sbTrace = new StringBuffer();
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] object = { baseSchema, jobSchema, viewSchema, tableName };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
		// column_defs is used for index DDL
		StringBuffer column_defs = new StringBuffer();
		String column_stmt = null;
		String column_def = null;
		
		String[] primaryKeyColumns = null;
		// get table columns defining primary keys on base schema
		primaryKeyColumns = getPrimaryKeysForTable(connection, baseSchema, tableName);
		// build the hash with primary key columns to check later 
		// whether index needs to be created on primarky key columns or not
		HashSet setPrimaryKeyColumns = null;
		
		if (primaryKeyColumns != null && primaryKeyColumns.length > 0) {
			// Load factor 1.0 with the key count as capacity means the set never rehashes while it
			// is filled; for example, 3 keys give capacity 3.
			setPrimaryKeyColumns = new HashSet(primaryKeyColumns.length, (float)1.0);
			for (int i = 0; i < primaryKeyColumns.length; i++) {
				StringBuffer keyColumn = new StringBuffer(primaryKeyColumns[i]); 
				// Each key is stored as the column name plus the ascending token, so it can be
				// compared as a string against the column definitions built from the index. A
				// match needs both texts to be identical, which makes a descending column never
				// equal its primary key entry.
				setPrimaryKeyColumns.add(keyColumn.append(" ").append(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_ASC")).toString());
			}
		}
		if (WcContentTraceLogger.isLoggableTrace()) {
			sbTrace.setLength(0);
			sbTrace.append("primary key columns : ").append(setPrimaryKeyColumns);			
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());		
		}
		DatabaseMetaData dbMetaData = connection.getMetaData();
		
		// get all indexes defined over the table from the base schema
		Map indexes = getJobSchemaTypedIndexes(connection, dbMetaData, baseSchema, tableName, null);

		// index specific keys
		Map replace = new HashMap();
		replace.put((String) ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
		replace.put((String) ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), jobSchema);
		replace.put((String) ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
		replace.put((String) ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
		replace.put((String) ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), viewSchema);
		replace.put((String) ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());

		List result = new ArrayList();
		// build create index statement for each index
		if (!indexes.isEmpty()) {	
			Iterator itr = indexes.keySet().iterator();
			// Declared once and reassigned for each column of each index.
			Boolean bIncludeCol = false;
			while (itr.hasNext()) {
				String indexName = (String) itr.next();
				Object[] index = (Object[]) indexes.get(indexName);
				Boolean unique = (Boolean) index[0];
				if (WcContentTraceLogger.isLoggableTrace()) {
					sbTrace.setLength(0);
					sbTrace.append("indexName: ").append(indexName).append(" unique: ").append(unique);
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
				}
					
				// loop through the columns and create column elements of create index statement
				column_defs.setLength(0);
				// collection to capture key columns from each index defined on base table
				// an index is different from primary key index if, 
				// 1. number of columns are different in index and in primary key
				// 2. a column of the index is not part of a primary key columns
				// 3. a column of the index is ascending/descending as compared to same column in primary key
				Set column_compare_with_pk = new HashSet(index.length - 1, (float)1.0);
				for (int i = 1; i < index.length; i++) {
					bIncludeCol = ((Boolean) ((Object[]) index[i])[2]);
					// Include columns are left out of both the column list and the primary key
					// comparison, so an index that differs from the primary key only by include
					// columns counts as a primary key match.
					if (!bIncludeCol) {
						if (i > 1) {
							column_defs.append(", ");
						}
						String columnName = ((String) ((Object[]) index[i])[0]);
						Boolean ascending = ((Boolean) ((Object[]) index[i])[1]);

						column_stmt = null;
						if (ascending.booleanValue()) {
							column_stmt = (String) ContentManagementSQLResource
									.get("SCHEMA_COPY_INDEX_ASC_COLUMN");
						} else {
							column_stmt = (String) ContentManagementSQLResource
									.get("SCHEMA_COPY_INDEX_DESC_COLUMN");
						}
						replace
								.put(
										(String) ContentManagementSQLResource
												.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"),
										columnName);
						column_def = formatString(column_stmt, replace);
						column_defs.append(column_def);
						column_compare_with_pk.add(column_def);
					}
				}
				boolean createIndex = false;
				// With no primary key columns on the base table, every base index is copied.
				if (setPrimaryKeyColumns ==  null) {
					createIndex = true;
				} else if (!column_compare_with_pk.equals(setPrimaryKeyColumns)) {
					createIndex = true;
				}

				if (createIndex) {
					// The copied index keeps the base index name, with the schema placeholders
					// pointing it at the job schema.
					replace.put(
							(String) ContentManagementSQLResource
									.get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"),
							indexName);
					replace
							.put(
									(String) ContentManagementSQLResource
											.get("SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS"),
									column_defs.toString());
					String create_index_stmt = null;
					// The unique flag from the base index decides which create syntax is used, so
					// uniqueness carries over to the copy.
					if (unique.booleanValue()) {
						// UNIQUE option
						create_index_stmt = (String) ContentManagementSQLResource
								.get("SCHEMA_COPY_UNIQUE_INDEX_CREATE_SYNTAX");
					} else {
						create_index_stmt = (String) ContentManagementSQLResource
								.get("SCHEMA_COPY_INDEX_CREATE_SYNTAX");
					}
					result.add(formatString(create_index_stmt, replace));
				} else if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger
							.trace(
									CLASSNAME,
									METHODNAME,
									new StringBuffer(
											"index key columns : ").append(column_compare_with_pk)
											.append(" matches primary key columns : ")
											.append(setPrimaryKeyColumns)
											.toString());
				}
			}
		} else if (WcContentTraceLogger.isLoggableTrace()) {
			sbTrace.setLength(0);
			sbTrace.append("no indexes for the table : ").append(baseSchema).append(".").append(tableName);
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
		}
		// Content-managed tables also get the task group index, appended after the copied indexes.
		// The primary keys already read are passed along so they are not fetched again.
		if (isContentManaged(tableName)) {
			List resultWorkspaceSpecificIndexes = getCreateWorkspaceIndexStatementsForTableAndSchema(connection, baseSchema, jobSchema, tableName, primaryKeyColumns);
			if (resultWorkspaceSpecificIndexes != null && resultWorkspaceSpecificIndexes.size() > 0) {
				if (WcContentTraceLogger.isLoggableEntryExit()) {
					sbTrace.setLength(0);
					sbTrace.append("Number of workspace specific index to add = ").append(resultWorkspaceSpecificIndexes.size());
					// Entry/exit tracing logs an extra exit record with the count before the final
					// exit record.
					WcContentTraceLogger.exit(CLASSNAME, METHODNAME, sbTrace.toString());
				}
				result.addAll(resultWorkspaceSpecificIndexes);
			}
		}
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
		}

		return result;
	}
}
