package com.ibm.commerce.context.content.objects.schema;
import com.ibm.commerce.context.content.objects.ContentManagementConfiguration;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.datatype.TypedProperty;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;

/**
 * Builds the SQL needed to bring a job schema table in line with the base schema table. It widens
 * columns, adds new columns, rebuilds affected function based indexes and adds the primary key,
 * all as an ordered statement list.
 */
public abstract class AbstractContentResourceSchemaImpl implements ContentResourceSchema {
	private static List sLENGTH_COLUMNS = null;
	private static final String CLASSNAME = AbstractContentResourceSchemaImpl.class.getName();

	@Override
	public List getUpdateTableStatementForVersionTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String tableName) throws SQLException {
		final String METHODNAME = "getUpdateTableStatementForVersionTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String tableName)";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object object[] = {baseSchema, jobSchema, tableName};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}

		Boolean isUnique = Boolean.FALSE, includeColumn = Boolean.FALSE;
		DatabaseMetaData dbMetaData = connection.getMetaData();
		ResultSet writeSchemaResultSet = null;
		Hashtable writeSchemaColumns = new Hashtable();

		try {
			writeSchemaResultSet = dbMetaData.getColumns(null, jobSchema, tableName, null);
			while (writeSchemaResultSet.next()) {
				List columnAttribute = new ArrayList();
				columnAttribute.add(writeSchemaResultSet.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNTYPE")));
				columnAttribute.add(writeSchemaResultSet.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE")));
				columnAttribute.add(writeSchemaResultSet.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNPERCISION")));

				// Keys are upper-cased and trimmed so base schema names can be matched regardless
				// of case. The attribute list order is type, size, precision, and
				// alterColumnUpdateStatement reads it by position.
				writeSchemaColumns.put(writeSchemaResultSet.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNNAME")).toUpperCase().trim(), columnAttribute);

			}
		} finally {
			if(writeSchemaResultSet != null) {
				writeSchemaResultSet.close();
			}
		}
		
		List statements = new ArrayList();
		
		TypedProperty props = new TypedProperty();
		props.put("IS_FUNCTION_BASED_INDEX_ONLY", Boolean.TRUE);
		// Each value is an Object array. Element 0 is the unique flag, and each later element is
		// {expression, ascending flag, include flag}.
		HashMap functionBasedIndexes = getJobSchemaTypedIndexes(connection, dbMetaData, jobSchema, tableName, props);
		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Function based indexes defined: " + functionBasedIndexes.keySet());
		}

		ResultSet resultSetBaseSchema = null;
		List indexesToRecreate = null;
		try {
			resultSetBaseSchema = dbMetaData.getColumns(null, baseSchema, tableName, null);

			// Loaded lazily once and kept in a static field shared by all instances. It must be
			// filled before the loop because alterColumnUpdateStatement reads it without loading
			// it.
			if(sLENGTH_COLUMNS == null) {
				getColumnTypeWithLengths();
			}

			while (resultSetBaseSchema.next()) {

				String currentBaseSchemaColumnName = resultSetBaseSchema.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNNAME"));
				// Base columns missing from the job schema are added; columns present in both are
				// only widened. Job-only columns are never touched.
				if (writeSchemaColumns.containsKey(currentBaseSchemaColumnName.toUpperCase())) {
					//The column exists in the job schema: alter its length if the base schema column is larger
					String columnDef = alterColumnUpdateStatement(resultSetBaseSchema, currentBaseSchemaColumnName, writeSchemaColumns, connection, baseSchema, jobSchema, tableName);
					if(columnDef != null && columnDef.length() > 0) {
						Map replace = new HashMap();
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), currentBaseSchemaColumnName);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMN_DEFN"), columnDef);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), jobSchema);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());
						//Needs to re-create the function based indexes if there is a change to the columns of these indexes
						if (!functionBasedIndexes.isEmpty()) {
							Iterator itr = functionBasedIndexes.keySet().iterator();
							while (itr.hasNext()) {
								String indexName = (String) itr.next();
								if (WcContentTraceLogger.isLoggableTrace()) {
									WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "indexName: " + indexName);
								}
								Object index[] = (Object[]) functionBasedIndexes.get(indexName);
								boolean needsRecreate = false;
								for (int i = 1; i < index.length; i++) {
									String columnExpression = (String) ((Object[]) index[i])[0];
									// Matching is by containment in the index expression text, so
									// any expression that mentions the upper-cased column name
									// anywhere marks the index for re-creation.
									if (columnExpression.indexOf(currentBaseSchemaColumnName.toUpperCase()) != -1) {
										needsRecreate = true;
										break;
									}
									if (WcContentTraceLogger.isLoggableTrace()) {
										WcContentTraceLogger.trace(CLASSNAME, METHODNAME, i + " columnExpression: " + columnExpression + " re-create? " + needsRecreate);
									}
								}
								if (needsRecreate) {
									if (indexesToRecreate == null) {
										indexesToRecreate = new ArrayList();
									}
									if (!indexesToRecreate.contains(indexName)) {
										indexesToRecreate.add(indexName);
									}
									replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"), indexName);
									
									String deleteIndexStatement = null;
									deleteIndexStatement = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_DROP_SYNTAX");
									// Drop statements are queued before the column alter
									// statements, because the index has to be gone before its
									// column changes.
									statements.add(formatString(deleteIndexStatement, replace));
								}
							}
							if (WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Function based indexes to be re-created: " + indexesToRecreate);
							}
						}
						int statementNumber = 0;
						String value = null;
						// Templates are numbered from _0 upward. The first missing key or null
						// value ends the run, so a gap hides later numbers. For example, with _0
						// and _1 defined, two statements are added and the lookup of _2 stops the
						// loop.
						do {
							try {
								value = ContentManagementSQLResource.get("SCHEMA_COPY_COLUMN_SIZE_ALTER_SYNTAX_" + (statementNumber++));
								if (value != null) statements.add(formatString(value, replace));
							} catch (MissingResourceException e) {
								if (WcContentTraceLogger.isLoggableTrace()) {
									WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage() );
								}
								value = null;
							}
						} while (value != null);						
					}
				}
				else {
					if (WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
								"new column: " + currentBaseSchemaColumnName);
					}
					String columns = createColumnCreateStatement(resultSetBaseSchema, connection, baseSchema, tableName);
					Map replace = new HashMap();
					replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMN_DEFN"), columns);
					replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
					replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), jobSchema);
					replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
					replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
					replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());
	
					int statementNumber = 0;
					String value = null;
					do {
						try {
							value = ContentManagementSQLResource.get("SCHEMA_COPY_TABLE_ADD_COLUMN_SYNTAX_" + (statementNumber++));
							if (value != null) statements.add(formatString(value, replace));
						} catch (MissingResourceException e) {
							if (WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage() );
							}
							value = null;
						}
					} while (value != null);
				}
			}
		} finally {
			if(resultSetBaseSchema != null) {
				resultSetBaseSchema.close();
			}
		}
		
		//Re-create the dropped function based indexes after the column changes.
		if (indexesToRecreate != null) {
			for (int i = 0; i < indexesToRecreate.size(); i++) {
				String indexName = (String)indexesToRecreate.get(i);
				Object index[] = (Object[])functionBasedIndexes.get(indexName); 
				isUnique = (Boolean)index[0];
				StringBuffer columnDefinitions = new StringBuffer();
				Map replace = new HashMap();
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), jobSchema);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());
				for (int j = 1; j < index.length; j++) {
					includeColumn = (Boolean)((Object[])index[j])[2];
					// Columns flagged as include are left out of the key column list.
					if (!includeColumn) {
						if (j > 1) columnDefinitions.append(", ");
						String columnExpression = (String)((Object[])index[j])[0];
						Boolean ascending = (Boolean)((Object[])index[j])[1];
						String columnStatement = null;
						
						if (ascending) {
							columnStatement = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_ASC_COLUMN");
						} else {
							columnStatement = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_DESC_COLUMN");
						}

						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), columnExpression);
						columnStatement = formatString(columnStatement, replace);
						columnDefinitions.append(columnStatement);
					}
				}
				
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"), indexName);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS"), columnDefinitions.toString());
				String createIndexStatement = null;
				// The unique flag stored in element 0 picks the unique or plain create template.
				if (isUnique) {
					createIndexStatement = ContentManagementSQLResource.get("SCHEMA_COPY_UNIQUE_INDEX_CREATE_SYNTAX_2");
				} else {
					createIndexStatement = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_CREATE_SYNTAX");
				}				
				statements.add(formatString(createIndexStatement, replace));
			}
		}

		//add constraint to job schema
		statements.addAll(getCreatePrimaryKeyStatementForExistingVersionTableAndSchema(connection, baseSchema, jobSchema, tableName));

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statements);
		}
		return statements;
	}


	/**
	 * Returns "type bracket size bracket" using the job column's type and the base column's size,
	 * or null when no widening applies. For example, base size 254 and job size 128 on a type
	 * listed in sLENGTH_COLUMNS give the type, a left bracket, 254 and a right bracket.
	 */
	protected String alterColumnUpdateStatement(ResultSet resultSetBaseSchema, String currentBaseSchemaColumnName, Hashtable writeSchemaColumns, Connection connection, String baseSchema, String jobSchema, String table) throws SQLException {
		final String METHODNAME = "alterColumnUpdateStatement(ResultSet,Strng,Hashtable,Connection,String,String,String)";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object object[] = {resultSetBaseSchema, currentBaseSchemaColumnName, writeSchemaColumns, "<< connection >>", baseSchema, jobSchema, table};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
		
		String result = null;
		String currentBaseSchemaColumnSize = resultSetBaseSchema.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE"));
		// The caller only reaches here when the column name is a key in writeSchemaColumns.
		// Element 1 of each entry is the size, as stored by the caller.
		String currentWriteSchemaColumnSize = (String) ((List) writeSchemaColumns.get(currentBaseSchemaColumnName.toUpperCase())).get(1);

		if (currentBaseSchemaColumnSize != null && currentWriteSchemaColumnSize != null) {
			// Only a larger base size produces a change; an equal or smaller size returns null and
			// leaves the job column as is. Sizes must be numeric strings, or parseInt throws
			// NumberFormatException. Precision is not compared.
			if (Integer.parseInt(currentBaseSchemaColumnSize) > Integer.parseInt(currentWriteSchemaColumnSize)) {
				String currentWriteSchemaColumnType = (String) ((List) writeSchemaColumns.get(currentBaseSchemaColumnName.toUpperCase())).get(0);
				currentWriteSchemaColumnType = currentWriteSchemaColumnType.trim();
				
				//check if the column is one of the ones that can be altered
				if (sLENGTH_COLUMNS.contains(currentWriteSchemaColumnType)) {
					StringBuffer columnDef = new StringBuffer();
					columnDef.append(currentWriteSchemaColumnType);
					columnDef.append(" ");
					columnDef.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));
					columnDef.append(currentBaseSchemaColumnSize);
					columnDef.append(ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET"));	
					result = columnDef.toString();
				}
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
		}

		return result;
	}

}
