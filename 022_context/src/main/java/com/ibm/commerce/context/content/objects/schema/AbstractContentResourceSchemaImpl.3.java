package com.ibm.commerce.context.content.objects.schema;
import com.ibm.commerce.context.content.objects.ContentManagementConfiguration;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Set;

/**
 * Builds the SQL statements that copy indexes and primary keys from a base schema into a job
 * schema. It does this by filling resource templates with a placeholder map.
 */
public abstract class AbstractContentResourceSchemaImpl implements ContentResourceSchema {

	private static final String CLASSNAME = AbstractContentResourceSchemaImpl.class
			.getName();

	
	/**
	 * Returns a list of create and drop index statements for the version table based on the base schema.
	 * Checks existing indexes and compares primary keys to avoid generating duplicates.
	 * 
	 * @param connection
	 *            connection to the database.
	 * @param String
	 *            baseSchema - the schema which we want to copy from.
	 * @param String
	 *            jobSchema - the schema which we want to create
	 * @param String
	 *            tableName - table name
	 * @return a list of SQL statements for creating required indexes for the version table.
	 */
	@Override
	public List getCreateIndexStatementsForVersionTableAndNewSchema(
			Connection connection, String baseSchema, String jobSchema,
			String tableName) throws SQLException {

		final String METHODNAME = "getCreateIndexStatementsForVersionTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String tableName)";
		// entry trace
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = { baseSchema, jobSchema, tableName };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
		// The metadata is fetched once and used for both the job and base schema index lookups.
		DatabaseMetaData dbMetaData = connection.getMetaData();
				
		// will use the removeDropList columns to avoid the duplicates
		ArrayList indexToBeRemovedFromDropList = new ArrayList();
		
		Map indexes = new HashMap();
		//Get the existing indexes in new job schema
		Map jobSchemaExistingIndexes = getJobSchemaTypedIndexes(
				connection, dbMetaData, jobSchema, tableName, null);
		
		// Fetch the indexes for view table from base schema .
		Map baseIndexes = getJobSchemaTypedIndexes(connection, dbMetaData,
				baseSchema, tableName, null);
		
		// These holders are reassigned for each index and column in both loops.
		Boolean unique = Boolean.FALSE;
		Boolean bIncludeCol = Boolean.FALSE;

		// build map of new indexes to be added
		for (Iterator itr1 = baseIndexes.keySet().iterator(); itr1.hasNext();) {
			// The name is trimmed before it is looked up in the job schema map and used as the key
			// for the new index map.
			String indexName = ((String) itr1.next()).trim();
			
			// A base index missing from the job schema is queued for creation. One already present
			// is recorded so it is kept, not dropped.
			if (!jobSchemaExistingIndexes.containsKey(indexName)) {
				indexes.put(indexName, baseIndexes.get(indexName));
			} else {
				
				indexToBeRemovedFromDropList.add(indexName);
			}
		}
		
		if (WcContentTraceLogger.isLoggableTrace()) {
			 WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
						new StringBuilder("base schema: ")
								 .append(baseSchema).append(" baseIndexes : ").append(baseIndexes)
								.toString());
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
					new StringBuilder("new indexes : ")
							.append(indexes).toString());
			 WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
						new StringBuilder("existing indexes in WRITE schema to be kept : ")
								.append(indexToBeRemovedFromDropList).toString()); 
		}
		// keep the job schema indexes that also exist in the base schema out of the drop list
		for (Iterator it1 = indexToBeRemovedFromDropList.iterator(); it1
				.hasNext();) {
			// Whatever remains in this map after the removals, and after the default index check
			// below, gets a drop statement at the end.
			jobSchemaExistingIndexes.remove((String) it1.next());
		}
		
		List result = new ArrayList();
		// A single replacement map serves every statement, so each put below overwrites the value
		// left by the previous statement or column. Keys must be set before each formatString
		// call.
		Map replace = new HashMap();
		// populate the required elements of the map
		replace.put(ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"),
				tableName);
		replace.put(
				ContentManagementSQLResource
						.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"),
				jobSchema);
		replace.put(
				ContentManagementSQLResource
						.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"),
				baseSchema);
		replace.put(
				ContentManagementSQLResource
						.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"),
				jobSchema);
		replace
				.put(
						ContentManagementSQLResource
								.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"),
						ContentManagementConfiguration.getDatabaseUser());

		// This is the first version table primary key column followed by the descending token. It
		// is used for the default index and appended to unique indexes.
		String CMVERSNINFO_INDEX = new StringBuffer(
				ContentManagementSQLResource
						.get("SCHEMA_VERSION_TABLE_PK_COLUMN_0")).append(" ")
				.append(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_DESC"))
				.toString();

		// default index name of the version table
		String defaultTableIndex = new StringBuilder("I").append(tableName.toUpperCase()).toString();
		// check if there is a default index for version table, if not add one.
		if (jobSchemaExistingIndexes.remove(defaultTableIndex) == null) {
			// the index did not exist so add it back
			replace.put(ContentManagementSQLResource
					.get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"),
					defaultTableIndex);
			// The remove above also takes the default index out of the drop list when it exists.
			// For table "abc" the name checked is "IABC".
			replace.put(ContentManagementSQLResource
					.get("SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS"),
					CMVERSNINFO_INDEX);

			String create_index_stmt = ContentManagementSQLResource
					.get("SCHEMA_COPY_INDEX_CREATE_SYNTAX");
			result.add(formatString(create_index_stmt, replace));
		}
		
				
		// Primary key columns are stored as "COLUMN ASC-token" strings so they can be compared
		// with the formatted index column definitions. A descending index column therefore never
		// matches a primary key column.
		String[] arrPrimaryKeyColumns = getPrimaryKeysForTable(connection,
				baseSchema, tableName);
		HashSet setPrimaryKeyColumns = null;
		// The set stays null when the base table has no primary key.
		if(arrPrimaryKeyColumns != null && arrPrimaryKeyColumns.length > 0) {
			// The capacity equals the column count with a load factor of 1.0, so filling the set
			// does not trigger a resize.
			setPrimaryKeyColumns = new HashSet(arrPrimaryKeyColumns.length,1.0f);
			for(int i=0;i<arrPrimaryKeyColumns.length;i++) {
				 StringBuffer keyColumn = new StringBuffer(arrPrimaryKeyColumns[i]);
				 setPrimaryKeyColumns.add(keyColumn.append(" ").append(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_ASC")).toString()); 
			}			
		}
		if (WcContentTraceLogger.isLoggableTrace()) {
			 WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
						new StringBuilder("primary key columns : ")
								.append(setPrimaryKeyColumns).toString()); 
		}
		// build the create syntax for indexes based on the indexes defined on table.
		// indicate if it is a unique index and the index name
		if (!indexes.isEmpty()) {
			for (Iterator itr = indexes.keySet().iterator(); itr.hasNext();) {
				String indexName = (String) itr.next();
				
				Object[] index = (Object[]) indexes.get(indexName);
				// returned lists are defined as unique indexes begin with an
				// element defining if it is unique or not
				unique = (Boolean) index[0];
				
				if (WcContentTraceLogger.isLoggableTrace()) {
					 WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
								new StringBuffer(
										"indexName: ").append(indexName)
										.append(" unique: ").append(unique)
										.toString()); 
				}
								
				// build the list
				StringBuffer column_defs = new StringBuffer();
				Set column_compare_with_pk = new HashSet();
				// retrieve all of the columns from the list to build the create statement
				for (int i = 1; i < index.length; i++) {	
					
					// skip the columns that are flagged in the index definition
					bIncludeCol = (Boolean)((Object[])index[i])[2];
					if (!bIncludeCol) { // add column
					if (i > 1) {
						column_defs.append(", ");
					}
					
					String columnName = (String) ((Object[]) index[i])[0];
					Boolean ascending = (Boolean) ((Object[]) index[i])[1];
					String column_stmt = null;

					if (ascending) {
						column_stmt = ContentManagementSQLResource
								.get("SCHEMA_COPY_INDEX_ASC_COLUMN");
					} else {
						column_stmt = ContentManagementSQLResource
								.get("SCHEMA_COPY_INDEX_DESC_COLUMN");
					}
					// The column name placeholder is overwritten for each column before it is
					// formatted.
					replace
							.put(
									ContentManagementSQLResource
											.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"),
									columnName);
					String column_def = formatString(column_stmt,
							replace);
					column_defs.append(column_def);
					// A set is used, so column order is ignored when the columns are compared with
					// the primary key.
					column_compare_with_pk.add(column_def);
					}
				}	
				
				boolean createIndex = false;

				// Only unique indexes are ever created here; non-unique ones are skipped. A unique
				// index whose key columns equal the base primary key is also skipped, because the
				// primary key statements build that one. With no primary key (null or empty set),
				// every unique index is created.
				if (unique
						&& (setPrimaryKeyColumns == null || setPrimaryKeyColumns
								.isEmpty()
								|| !column_compare_with_pk
										.equals(setPrimaryKeyColumns))) {
					createIndex = true;
				}

				if (createIndex) {

					// The index name and column placeholders overwrite the values from the default
					// index statement or the previous index.
					replace
							.put(
									ContentManagementSQLResource
											.get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"),
									indexName);

					String create_index_stmt = null;
					if (unique) {
						// A copied unique index gets the version column appended in descending
						// order, so a key is unique per version rather than across the whole
						// table.
						column_defs.append(", ");
						// add the CMVERSNINFO column
						column_defs.append(CMVERSNINFO_INDEX);
						create_index_stmt = ContentManagementSQLResource
								.get("SCHEMA_COPY_UNIQUE_INDEX_CREATE_SYNTAX_2");
					} else {
						create_index_stmt = ContentManagementSQLResource
								.get("SCHEMA_COPY_INDEX_CREATE_SYNTAX");
					}
					replace
							.put(
									ContentManagementSQLResource
											.get("SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS"),
									column_defs.toString());
					result.add(formatString(create_index_stmt, replace));
				
				} else {
					if (WcContentTraceLogger.isLoggableTrace()) {
						 WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
									new StringBuffer("Index \"").append(indexName)
											.append("\", with key columns, ").toString()
											+ column_compare_with_pk
											+ ", is not unique or matches the primary key columns : " + setPrimaryKeyColumns); 
					}
				}
			}
		} else {
			if (WcContentTraceLogger.isLoggableTrace()) {
	    		 WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
							new StringBuffer("no indexes for the table : ").append(baseSchema).append(".")
									.append(tableName).append(" to be added.").toString()); 
			}
		}

		if (!jobSchemaExistingIndexes.isEmpty()) {
			if (WcContentTraceLogger.isLoggableTrace()) {
				 WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
							new StringBuilder("job schema still has indexes : ")
									.append(jobSchemaExistingIndexes).toString()); 
			}
			
			// The job schema's current primary key is read so the index that backs it is not
			// dropped.
			String[] oldPrimaryKeyColumns = getPrimaryKeysForTable(connection,
				jobSchema, tableName);
			Set setOldPrimaryKeyColumns = null;
			if(oldPrimaryKeyColumns != null && oldPrimaryKeyColumns.length > 0) {
				setOldPrimaryKeyColumns = new HashSet(oldPrimaryKeyColumns.length,1.0f);
				for(int i=0;i<oldPrimaryKeyColumns.length;i++) {
					 StringBuffer keyColumn = new StringBuffer(oldPrimaryKeyColumns[i]);
					 setOldPrimaryKeyColumns.add(keyColumn.append(" ").append(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_ASC")).toString());
				}			
			}
			if (WcContentTraceLogger.isLoggableTrace()) {
				 WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
							new StringBuilder("job schema primary key columns : ")
									.append(setOldPrimaryKeyColumns).toString()); 
			}

			// iterate through the map of indexes to delete. Make the SQL
			// syntax for each.
			for (Iterator itr = jobSchemaExistingIndexes.keySet().iterator(); itr
					.hasNext();) {
				String deleteIndexName = (String) itr.next();
				Object[] index = (Object[]) jobSchemaExistingIndexes
						.get(deleteIndexName);

				HashSet columns_compare_with_pk = new HashSet(index.length - 1,
						1.0f);

				for (int i = 1; i < index.length; i++) {
					// skip the columns that are flagged in the index definition
					bIncludeCol = (Boolean)((Object[])index[i])[2];
					if (!bIncludeCol) { // compare column
										
					String columnName = (String) ((Object[]) index[i])[0];
					replace
							.put(
									ContentManagementSQLResource
											.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"),
									columnName);
					String column_stmt = null;
					Boolean ascending = (Boolean) ((Object[]) index[i])[1];
					if (ascending) {
						column_stmt = ContentManagementSQLResource
								.get("SCHEMA_COPY_INDEX_ASC_COLUMN");
					} else {
						column_stmt = ContentManagementSQLResource
								.get("SCHEMA_COPY_INDEX_DESC_COLUMN");
					}

					String column_def = formatString(column_stmt,
							replace);
					columns_compare_with_pk.add(column_def);
					}
					
				}
				if (WcContentTraceLogger.isLoggableTrace()) {
					 WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
								new StringBuffer("existing index in WRITE schema: ")
										.append(deleteIndexName).append(" with columns: ").append(columns_compare_with_pk).toString()); 
				}

				// An existing job schema index is kept when its key columns equal the job schema's
				// own primary key. Otherwise it is kept only if they equal the base primary key
				// plus the version column. Every other leftover index gets a drop statement.
				boolean isForOldPKs = true;

				if (setOldPrimaryKeyColumns != null) {

					if (!columns_compare_with_pk
							.equals(setOldPrimaryKeyColumns)) {
						isForOldPKs = false;

					}
				} else {
					isForOldPKs = false;
				}

				boolean isForPKs = true;
				if (!isForOldPKs) {
					if (setPrimaryKeyColumns != null) {

						// This is a copy, so the base primary key set used for the create
						// decisions is not changed.
						Set expectedNewPrimaryKeyColumns = new HashSet(
								setPrimaryKeyColumns);
						StringBuffer keyColumn = new StringBuffer(ContentManagementSQLResource
								.get("SCHEMA_VERSION_TABLE_PK_COLUMN_0"));
						expectedNewPrimaryKeyColumns.add(keyColumn.append(" ").append(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_ASC")).toString());

						
						if (!columns_compare_with_pk
								.equals(expectedNewPrimaryKeyColumns)) {
							isForPKs = false;
						}
					} else {
						isForPKs = false;
					}
				} else {
					if (WcContentTraceLogger.isLoggableTrace()) {
						 WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
									new StringBuilder("skipped delete old primary key: ")
											.append(deleteIndexName).toString()); 
					}
				
				}
				if (!isForPKs) {
					replace
							.put(
									ContentManagementSQLResource
											.get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"),
									deleteIndexName);
					String delete_index_stmt = null;

					delete_index_stmt = ContentManagementSQLResource
							.get("SCHEMA_COPY_INDEX_DROP_SYNTAX");

					result.add(formatString(delete_index_stmt, replace));
				} else {
					if (WcContentTraceLogger.isLoggableTrace()) {
						 WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
									new StringBuilder("skipped delete the current primary key: ")
											.append(deleteIndexName).toString()); 
					}
				}
			}
		}

		// exit trace
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
		}
		return result;
	}

	/**
	 * Returns a list of create primary key statements based on a base schema for the
	 * specified publishing table.
	 * 
	 * @param connection
	 *            connection to the database.
	 * @param String
	 *            baseSchema - the schema which we want to copy from.
	 * @param String
	 *            jobSchema - the schema which we want to create.
	 * @param String
	 *            viewSchema - the read schema which we want to create.
	 * @param String
	 *            tableName - table name
	 * @return a list of SQL statements for defining the primary key
	 */
	@Override
	public List getCreatePrimaryKeyStatementForTableAndNewSchema(
			Connection connection, String baseSchema, String jobSchema,
			String viewSchema, String tableName) throws SQLException {
		List statements = new ArrayList();

		final String METHODNAME = "getCreatePrimaryKeyStatementForTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName)";
		// entry trace
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = { baseSchema, jobSchema, viewSchema, tableName };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
		// retrieve primary key index from base
		String primaryKey = getPrimaryKeyForTable(connection, baseSchema,
				tableName);

		statements = getCreatePrimaryKeyStatement(connection, baseSchema,
				jobSchema, viewSchema, tableName, primaryKey);

		// exit trace
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statements);
		}
		return statements;
	}

	/**
	 * Shared by the table and version table paths. The version table path passes a null view
	 * schema, so the read schema placeholder maps to null there.
	 */
	private List getCreatePrimaryKeyStatement(Connection connection,
			String baseSchema, String jobSchema, String viewSchema,
			String tableName, String primaryKey) throws SQLException {
		final String METHODNAME = "getCreatePrimaryKeyStatementForTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName)";
		// entry trace
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = { baseSchema, jobSchema, viewSchema, tableName };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
		List statements = new ArrayList();

		// With no primary key, no statements are produced and an empty list is returned.
		if (primaryKey != null) {

			int statement_number = 0;
			Map replace = new HashMap();
			// populate the required elements of the map
			replace
					.put(
							ContentManagementSQLResource
									.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"),
							tableName);
			replace
					.put(
							ContentManagementSQLResource
									.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"),
							jobSchema);
			replace
					.put(
							ContentManagementSQLResource
									.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"),
							baseSchema);
			replace
					.put(
							ContentManagementSQLResource
									.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"),
							jobSchema);
			replace
					.put(
							ContentManagementSQLResource
									.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"),
							viewSchema);
			replace
					.put(
							ContentManagementSQLResource
									.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"),
							ContentManagementConfiguration.getDatabaseUser());
			replace
					.put(
							ContentManagementSQLResource
									.get("SCHEMA_COPY_REPLACE_KEY_PRIMARY_KEY_COLUMNS"),
							primaryKey);

			// read the numbered create statements until one is missing
			String value = null;
			// Reads SCHEMA_COPY_PRIMARY_KEY_CREATE_SYNTAX_0, _1, _2 and so on in order. It stops
			// at the first key that is missing or resolves to null, and the statements keep that
			// numeric order.
			do {
				try {
					value = ContentManagementSQLResource
							.get("SCHEMA_COPY_PRIMARY_KEY_CREATE_SYNTAX_"
									+ statement_number++);

					if (value != null)
						statements.add(formatString(value, replace));

				} catch (MissingResourceException e) {

					if (WcContentTraceLogger.isLoggableTrace()) {
						 WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
									e.getLocalizedMessage()); 
					}

					
					// A missing numbered key ends the loop; it is not an error.
					value = null;
				}

			} while (value != null);
			
		}

		// exit trace
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statements);
		}
		return statements;
	}

	/**
	 * Returns a list of SQL statements based on a base schema for the
	 * version/event table.
	 * 
	 * @param connection
	 *            connection to the database.
	 * @param String
	 *            baseSchema - the schema which we want to copy from.
	 * @param String
	 *            jobSchema - the schema which we want to create.
	 * @param String
	 *            tableName - table name
	 * @return a list of SQL statements for defining the primary key
	 */
	@Override
	public List getCreatePrimaryKeyStatementForVersionTableAndNewSchema(
			Connection connection, String baseSchema, String jobSchema,
			String tableName) throws SQLException {

		final String METHODNAME = "getCreatePrimaryKeyStatementForVersionTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String tableName)";
		// entry trace
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = { baseSchema, jobSchema, tableName };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
		String[] arrPrimaryKey = getPrimaryKeysForVersionTable(connection,
				baseSchema, tableName);
		StringBuffer primaryKey = new StringBuffer();

		if (arrPrimaryKey != null && arrPrimaryKey.length > 0) {

			for (int i = 0; i < arrPrimaryKey.length; i++) {
				if (i > 0) {
					// Columns are joined with the comma resource and a space. If that resource is
					// ",", the columns {"A","B"} give "A, B".
					primaryKey.append(ContentManagementSQLResource
							.get("DB_SYNTAX_COMMA"));
					primaryKey.append(" ");
				}
				primaryKey.append(arrPrimaryKey[i]);
			}
		}
		// When no columns are found the key is "" rather than null, so the numbered create
		// statements are still formatted.
		List statements = getCreatePrimaryKeyStatement(connection, baseSchema,
				jobSchema, null, tableName, primaryKey.toString());

		// exit trace
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statements);
		}
		return statements;
	}

}
