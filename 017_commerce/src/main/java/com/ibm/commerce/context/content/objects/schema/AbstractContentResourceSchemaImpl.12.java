package com.ibm.commerce.context.content.objects.schema;
import com.ibm.commerce.context.content.objects.ContentManagementConfiguration;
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
 * Base implementation that compares one version table in a base schema with the same table in a
 * job schema and builds the SQL needed to bring the job schema copy in line. Statement text comes
 * from resource keys read through getRes and filled in by formatString.
 */
public abstract class AbstractContentResourceSchemaImpl implements ContentResourceSchema {

	/**
	 * Column datatypes that will have their length appended to their definition
	 */
	private static List sLENGTH_COLUMNS = null;

	static private final String CLASSNAME = AbstractContentResourceSchemaImpl.class.getName();

	/**
	 * Make the version table schema in the job schema the same as the schema
	 * for the base schema.
	 *
	 * @param connection      connection
	 * @param baseSchema      base schema name
	 * @param jobSchema       job/write schema name
	 * @param tableName       version table name
	 * @return list of drop/alter/add/create statements.
	 * @exception SQLException any exception
	 * @see com.ibm.commerce.context.content.objects.schema.ContentResourceSchema#getUpdateTableStatementForVersionTableAndNewSchema(Connection, String, String, String)
	 */
	@Override
	public List getUpdateTableStatementForVersionTableAndNewSchema(
			final Connection connection, final String baseSchema,
			final String jobSchema, final String tableName)
			throws SQLException {

		final String METHODNAME = "getUpdateTableStatementForVersionTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String tableName)";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = { baseSchema, jobSchema, tableName };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}

		// The builder is created only when tracing is on. Every later use is guarded by trc(), so
		// it is never touched while it is null.
		StringBuilder b = trc() ? new StringBuilder() : null;

		Boolean unique = Boolean.FALSE;
		Boolean bIncludeCol = Boolean.FALSE;
		DatabaseMetaData dbMetaData = connection.getMetaData();
		ResultSet rsW = null;
		Hashtable writeSchemaColumns = new Hashtable();
		try {
			// Get column information for the table defined in the job
			// schema.
			rsW = dbMetaData.getColumns(null, jobSchema, tableName, null);

			while (rsW.next()) {
				ArrayList columnAttribute = new ArrayList();
				columnAttribute.add(rsW
						.getString(getRes("JDBC_TABLE_DEFN_COLUMN_COLUMNTYPE")));
				columnAttribute.add(rsW
						.getString(getRes("JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE")));
				columnAttribute
						.add(rsW
								.getString(getRes("JDBC_TABLE_DEFN_COLUMN_COLUMNPERCISION")));

				// Column names are trimmed before being used as keys. Lookups against this table
				// must use the same trimmed form to match.
				writeSchemaColumns.put(rsW.getString(
						getRes("JDBC_TABLE_DEFN_COLUMN_COLUMNNAME")).trim(),
						columnAttribute);
			}
		} finally {
			if (rsW != null) {
				rsW.close();
			}
		}

		List statements = new ArrayList();

		// Obtain the set of function based indexes defined with write schema
		TypedProperty props = new TypedProperty();
		// only interested to retrieve function based indexes
		props.put("IS_FUNCTION_BASED_INDEX_ONLY", Boolean.TRUE);
		// With this flag set, only function based indexes are requested. Each key is an index
		// name, and each value is the Object[] layout described below.
		HashMap functionBasedIndexes = getJobSchemaTypedIndexes(connection,
				dbMetaData, jobSchema, tableName, props);

		if (trc()) {
			trc(METHODNAME, b, "Function based indexes defined: ", functionBasedIndexes.keySet());
		}
		ResultSet resultSetBaseSchema = null;
		List lReCreateIndexes = null; // List to hold <String> function based
										// index names

		try {
			// Get column information for the table defined in the base
			// schema.
			resultSetBaseSchema = dbMetaData.getColumns(null, baseSchema,
					tableName, null);

			// sLENGTH_COLUMNS starts null, and alterColumnUpdateStatement calls contains on it.
			// This call therefore has to stay before the loop, which is the only place
			// alterColumnUpdateStatement is reached.
			getColumnTypeWithLengths();

			while (resultSetBaseSchema.next()) {
				String currentBaseSchemaColumnName = resultSetBaseSchema
						.getString(getRes("JDBC_TABLE_DEFN_COLUMN_COLUMNNAME"));

				if (writeSchemaColumns
						.containsKey(currentBaseSchemaColumnName)) {
					// If two columns with the same name are present, check
					// if one of the column length is greated than the other
					// If so generate an alter statement.
					String columnDef = alterColumnUpdateStatement(
							resultSetBaseSchema, currentBaseSchemaColumnName,
							writeSchemaColumns, connection, baseSchema,
							jobSchema, tableName);

					// A null or empty definition means no size change is needed. In that case
					// nothing is queued for this column, including index drops.
					if (columnDef != null && columnDef.length() > 0) {
						Map replace = new HashMap();
						replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), currentBaseSchemaColumnName);
						replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_COLUMN_DEFN"), columnDef);
						replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
						replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), jobSchema);
						replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
						replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
						replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());

						// check for any function based indexes to be
						// re-created
						if (!(functionBasedIndexes.isEmpty())) {
							// functionBasedIndex: key: index name, Object[]:
							// value, unique index indicator Boolean, [1->n] for
							// each expression|column Object[]:a) expression:
							// String b) isAscending: Boolean
							Iterator itr = functionBasedIndexes.keySet().iterator();
							while (itr.hasNext()) {
								String indexName = (String) itr.next();
								if (trc()) {
									trc(METHODNAME, b, "indexName: ", indexName);
								}
								Object[] index = (Object[]) functionBasedIndexes.get(indexName);
								boolean bReCreate = false; // determine if this
															// index needs to be
															// re-created

								// loop each expression|column
								for (int i = 1; i < index.length; i++) {
									// Only address change in column name
									// definition for the moment
									String columnExpression = (String) (((Object[]) index[i])[0]);

									// This is a plain substring test on the index expression text.
									// Any expression that contains the column name marks the index
									// for re-creation.
									if (columnExpression
											.indexOf(currentBaseSchemaColumnName) != -1) {
										bReCreate = true;
										break; // We don't need to continue
												// anymore when a match if
												// found.
									}
									if (trc()) {
										trc(METHODNAME, b, Integer.valueOf(i), " columnExpression: ", columnExpression, " re-create? ", Boolean.valueOf(bReCreate));
									}
								}

								if (bReCreate) {
									if (lReCreateIndexes == null) {
										lReCreateIndexes = new ArrayList();
									}

									// The list keeps each index name once, so each index is
									// created again only once, however many of its columns change.
									if (!(lReCreateIndexes
											.contains(indexName))) {
										lReCreateIndexes.add(indexName);
									}

									replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"), indexName);
									// The drop is queued in front of this column's alter
									// statements, so the index is gone before the column changes.
									// Re-creation happens only after every column has been
									// processed.
									statements.add(formatString(getRes("SCHEMA_COPY_INDEX_DROP_SYNTAX"), replace));
								}
							}

							if (trc()) {
								trc(METHODNAME, b, "Function based indexes "
										+ "to be re-created: ",
										lReCreateIndexes);
							}
						}

						int statement_number = 0;
						String value = null;
						// Reads numbered templates SCHEMA_COPY_COLUMN_SIZE_ALTER_SYNTAX_0, _1, _2
						// and so on, in order, until a key is missing or returns null. For
						// example, if only _0 and _1 exist, two statements are added and the
						// failed lookup of _2 ends the loop. The numbering must therefore have no
						// gaps.
						do {
							try {
								value = getRes(new StringBuilder(
										"SCHEMA_COPY_COLUMN_SIZE_ALTER_SYNTAX_")
										.append(statement_number++).toString());
								if (value != null) {
									statements.add(formatString(value, replace));
								}
							} catch (MissingResourceException e) {
								if (WcContentTraceLogger.isLoggableTrace()) {
									WcContentTraceLogger.trace(CLASSNAME,
											METHODNAME, e.getLocalizedMessage());
								}
								value = null;
							}
						} while (value != null);
					}
				} else {
					if (trc()) {
						trc(METHODNAME, b, "new column: ", currentBaseSchemaColumnName);

					}
					// Table column missing generate an alter table add column
					// statement
					String columns = this.createColumnCreateStatement(
							resultSetBaseSchema, connection, baseSchema,
							tableName);
					int statement_number = 0;
					String value = null;
					Map replace = new HashMap();
					replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_COLUMN_DEFN"), columns);
					replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
					replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), jobSchema);
					replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
					replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
					replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());
					// Same numbered-template scan as for the alter case, using
					// SCHEMA_COPY_TABLE_ADD_COLUMN_SYNTAX_n. It stops at the first missing or null
					// key.
					do {
						try {
							value = getRes(new StringBuilder(
									"SCHEMA_COPY_TABLE_ADD_COLUMN_SYNTAX_")
									.append(statement_number++).toString());
							if (value != null) {
								statements.add(formatString(value, replace));
							}
						} catch (MissingResourceException e) {
							if (WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(CLASSNAME,
										METHODNAME, e.getLocalizedMessage());
							}
							value = null;
						}
					} while (value != null);
				}
			}
		} finally {
			if (resultSetBaseSchema != null) {
				resultSetBaseSchema.close();
			}
		}

		// re-create function based indexes identified for re-creation
		if (lReCreateIndexes != null) {
			for (int i = 0; i < lReCreateIndexes.size(); i++) {
				// functionBasedIndex: key: index name, Object[]: value, unique
				// index indicator Boolean, [1->n] for each expression|column
				// Object[]:a) expression: String
				// b) isAscending: Boolean
				String indexName = (String) lReCreateIndexes.get(i); // key:
																		// index
																		// name

				// get function based index definition identified for
				// re-creation
				Object[] index = (Object[]) functionBasedIndexes.get(indexName);
				// Element 0 of an index definition is the unique flag. Elements 1 to n are
				// per-column arrays holding the expression, the ascending flag and an include
				// flag.
				unique = (Boolean) index[0];

				StringBuffer column_defs = new StringBuffer();

				// variable statement for table and read and write schema
				Map replace = new HashMap();
				replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
				replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), jobSchema);
				replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
				replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
				replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());

				// loop each expression|column to put together column
				// definitions
				for (int j = 1; j < index.length; j++) {
					// Only address column name expression for the moment
					bIncludeCol = (Boolean) (((Object[]) index[j])[2]);
					if (!(bIncludeCol)) {
						// The separator is added only when j > 1. That position depends on the
						// array index, not on how many entries have already been written.
						if (j > 1) {
							column_defs.append(", ");
						}

						String columnExpression = (String) (((Object[]) index[j])[0]);
						Boolean ascending = (Boolean) (((Object[]) index[j])[1]);
						String column_stmt = null;

						if (ascending) {
							column_stmt = getRes("SCHEMA_COPY_INDEX_ASC_COLUMN");
						} else {
							column_stmt = getRes("SCHEMA_COPY_INDEX_DESC_COLUMN");
						}
						replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), columnExpression);
						column_stmt = formatString(column_stmt, replace);

						column_defs.append(column_stmt);
					}
				}

				// set up variable statements for index name and column
				// definition
				replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"), indexName);
				replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS"), column_defs.toString());

				// create function based index (unique or non-unique index
				// depending on property set)
				String create_index_stmt = null;
				// A true flag selects the unique create template; otherwise the plain create
				// template is used.
				if (unique) {
					create_index_stmt = getRes("SCHEMA_COPY_UNIQUE_INDEX_CREATE_SYNTAX_2");
				} else {
					create_index_stmt = getRes("SCHEMA_COPY_INDEX_CREATE_SYNTAX");
				}
				statements.add(formatString(create_index_stmt, replace));
			}
		}

		// Add a primary key statement as required.
		statements.addAll(getCreatePrimaryKeyStatementForExistingVersionTableAndSchema(
						connection, baseSchema, jobSchema, tableName));

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statements);
		}

		return statements;
	}

	/**
	 * Returns a column definition that uses the base schema column size when
	 * that size is larger than the size of the same column in the job schema
	 * and the column type takes a length; otherwise returns null.
	 *
	 * @param resultSetBaseSchema
	 *            ResultSet
	 * @param currentBaseSchemaColumnName
	 *            String
	 * @param writeSchemaColumns
	 *            Hashtable
	 * @param connection
	 *            Connection
	 * @param baseSchema
	 *            String
	 * @param jobSchema
	 *            String
	 * @param table
	 *            String
	 * @return String
	 */
	protected String alterColumnUpdateStatement(ResultSet resultSetBaseSchema,
			String currentBaseSchemaColumnName, Hashtable writeSchemaColumns,
			Connection connection, String baseSchema, String jobSchema,
			String table) throws SQLException {
		final String METHODNAME = "alterColumnUpdateStatement(ResultSet,Strng,Hashtable,Connection,String,String,String)";

		// The lookup key is the column name passed through uc(), so it must match how the keys
		// were stored when the job schema columns were read.
		String curBaseCol = uc(currentBaseSchemaColumnName);

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = { resultSetBaseSchema, curBaseCol,
					writeSchemaColumns, "<< connection >>", baseSchema,
					jobSchema, table };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}

		// Holds the values stored when the job schema columns were read: index 0 is the column
		// type, 1 the size and 2 the precision.
		List<String> writeData = (List) writeSchemaColumns.get(curBaseCol);
		String result = null;

		String curBaseColSz = resultSetBaseSchema
				.getString(getRes("JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE"));

		String curWriteColSz = writeData.get(1);

		// Null on either side skips the check. Sizes are compared as integers, so the result only
		// ever grows a column and never shrinks one. For example, base 254 against job 128 gives a
		// definition; base 64 against job 128 gives null.
		if (curBaseColSz != null && curWriteColSz != null
				&& Integer.parseInt(curBaseColSz) > Integer
						.parseInt(curWriteColSz)) {
			String curtWriteColType = writeData.get(0).trim();

			// Only types listed in sLENGTH_COLUMNS get a length. For other types the result stays
			// null even when the sizes differ.
			if (sLENGTH_COLUMNS.contains(curtWriteColType)) {
				// If the column data type takes a length then increase the column size
				// based on the base schema column size and generate statement to reflect increase.
				result = conc(new StringBuilder(), curtWriteColType, " ", "(", curBaseColSz, ")");
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
		}

		return result;
	}

}
