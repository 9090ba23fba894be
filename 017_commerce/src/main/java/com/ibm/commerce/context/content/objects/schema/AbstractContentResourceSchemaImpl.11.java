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
 * Builds lists of SQL statements that bring a table in the job schema into line with the same
 * table in the base schema. It changes columns, function-based indexes, generated columns, the
 * primary key and the read-schema view. The statements are returned as text and are not run here.
 */
public abstract class AbstractContentResourceSchemaImpl implements ContentResourceSchema {
	private static List sLENGTH_COLUMNS = null;
	private static final String CLASSNAME = AbstractContentResourceSchemaImpl.class.getName();

	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.context.content.objects.schema.ContentResourceSchema#getUpdateTableStatementForTableAndNewSchema(java.sql.Connection, java.lang.String, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public List getUpdateTableStatementForTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName) throws SQLException {
		String METHODNAME = "getUpdateTableStatementForTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName)";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = {baseSchema, jobSchema, tableName };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
		// Column names of the job-schema table are stored trimmed. Each maps to a list holding
		// type, size and precision, in that order.
		DatabaseMetaData dbMetaData = connection.getMetaData();
		Boolean unique= false;
		ResultSet rsW = null;
		Hashtable writeSchemaColumns = new Hashtable();
		try {
			rsW = dbMetaData.getColumns(null, jobSchema, tableName, null); //$NON-NLS-1$
			while (rsW.next()) {
				ArrayList columnAttribute = new ArrayList();
				columnAttribute.add( rsW.getString(getRes("JDBC_TABLE_DEFN_COLUMN_COLUMNTYPE"))); //$NON-NLS-1$
				columnAttribute.add( rsW.getString(getRes("JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE"))); //$NON-NLS-1$
				columnAttribute.add(rsW.getString(getRes("JDBC_TABLE_DEFN_COLUMN_COLUMNPERCISION")));		 //$NON-NLS-1$
				// If two metadata rows have the same trimmed name, the later one replaces the
				// earlier one.
				writeSchemaColumns.put(rsW.getString(getRes("JDBC_TABLE_DEFN_COLUMN_COLUMNNAME")).trim(),columnAttribute);
			}
		} finally {
			if (rsW != null) {
				rsW.close();
			}
		}
		List statements = new ArrayList();
		boolean updateReadSchemaViewRequired = false;
		// set up the sLENGTH_COLUMNS map for use by this method and others
		if (sLENGTH_COLUMNS==null) getColumnTypeWithLengths();
		// get any function  based indexes for the tables, so that they may also be processed.
		TypedProperty props = new TypedProperty();
		props.put("IS_FUNCTION_BASED_INDEX_ONLY", Boolean.TRUE); //$NON-NLS-1$
		// Only function-based indexes are asked for. Ordinary indexes are not dropped or
		// re-created by this method.
		HashMap functionBasedIndexes = getJobSchemaTypedIndexes(connection, dbMetaData, jobSchema, tableName, props);
		if (WcContentTraceLogger.isLoggableTrace())
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Function based indexes defined: "+functionBasedIndexes.keySet()); //$NON-NLS-1$
		List lReCreateIndexes=null;
		ResultSet resultSetBaseSchema = null;
		try {
			Map generatedColumnsInTable = null;
			resultSetBaseSchema = dbMetaData.getColumns(null, baseSchema, tableName, null);
			while (resultSetBaseSchema.next()) {
				String currentBaseSchemaColumnName = resultSetBaseSchema.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNNAME"));
				// A base column that already exists in the job schema may need an alter statement.
				// A base column that is missing there gets add-column statements instead. Columns
				// found only in the job schema are left alone.
				if (writeSchemaColumns.containsKey(currentBaseSchemaColumnName)) {
					String columnDef = alterColumnUpdateStatement(resultSetBaseSchema,currentBaseSchemaColumnName,writeSchemaColumns,connection, baseSchema, jobSchema, tableName);
					// A null or empty definition means the column needs no change, so no drop,
					// alter or view rebuild is started for it.
					if (columnDef!=null && columnDef.length()>0) {
						Map replace = new HashMap();
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), currentBaseSchemaColumnName);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMN_DEFN"), columnDef);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"),tableName);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"),jobSchema);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"),baseSchema);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), viewSchema);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());
						
						if (functionBasedIndexes.isEmpty()==false) {
							// the following drop statements are only produced if the base column is being changed for datatype or size.
							// we want to determine if the column that is changing in the base table is used by any existing function based index in the target table...
							// if the index includes a column that is being changed then we need to drop the index, re-make the column, and the re-create the index.
							Iterator itr = functionBasedIndexes.keySet().iterator(); // of index names
							while (itr.hasNext()) {
								String indexName = (String) itr.next();
								if (WcContentTraceLogger.isLoggableTrace())
									WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "indexName: "+indexName); //$NON-NLS-1$
								Object[] index = (Object[]) functionBasedIndexes.get(indexName);
								// element[0]=Unique as a Boolean
								// then grab each element from 1 to end:
								//			element[i]=column-name and asc/desc indicator as an Object[2]
								boolean bReCreate=false;
								// Index slot 0 holds the unique flag, so the scan starts at 1.
								// Each later slot is an Object[2] of column expression and
								// ascending flag.
								for (int i=1; i<index.length; i++) {
									String columnExpression = (String) ((Object[]) index[i])[0];
									// This is a substring test on the expression text, so a column
									// named ID also matches an expression that mentions ORDER_ID.
									// An extra match only drops and re-creates that index one more
									// time than needed.
									if (columnExpression.indexOf(currentBaseSchemaColumnName)!=-1) {
										// we need to drop the index in the job schema table
										bReCreate=true;
										break;
									} else {
										if (WcContentTraceLogger.isLoggableTrace())
											WcContentTraceLogger.trace(CLASSNAME, METHODNAME, i+" columnExpression: "+columnExpression+" re-create? "+bReCreate); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
									}
								}
								if (bReCreate) {
									// add the index name to the list of indexes to be re-created later
									if (lReCreateIndexes==null) {lReCreateIndexes=new ArrayList();}
									// do not re-create the index twice, because the resources of this table may be iterated
									if (!lReCreateIndexes.contains(indexName))
										lReCreateIndexes.add(indexName);

									// insert the index-name into the replacement map immediately before using it
									replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"), indexName);
									String delete_index_stmt = null;
									delete_index_stmt = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_DROP_SYNTAX");
									statements.add(formatString(delete_index_stmt, replace));
								}
							}
							if (WcContentTraceLogger.isLoggableTrace())
								WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Function based indexes to be re-created: "+lReCreateIndexes); //$NON-NLS-1$
						}

						int statement_number = 0;
						String value = null;
						// Columns that belong to a generated-column pair already seen in this
						// table are not dropped a second time. Both the keys and the values of the
						// map are checked, because either side of the pair may come up first.
						if ( generatedColumnsInTable!=null && ( generatedColumnsInTable.containsKey(currentBaseSchemaColumnName) || generatedColumnsInTable.containsValue(currentBaseSchemaColumnName) )) {
							// we've already done this pass for the current column name
						} else {
							Map generatedColumnNameMap = getAssociatedGeneratedColumn(jobSchema, tableName, currentBaseSchemaColumnName, connection);
							if (generatedColumnNameMap!=null) {
								if (generatedColumnsInTable==null) generatedColumnsInTable = new HashMap();
								// if we just found out that the current update column is also a generated column, then we need to make sure we populate the generated columns list with the column from the target schema
								if (WcContentTraceLogger.isLoggableTrace())
									WcContentTraceLogger.trace(this, METHODNAME, "Column being modified is a generated column: "+currentBaseSchemaColumnName); //$NON-NLS-1$
								String generatedColumnName = null;
								// The drop step is aimed at the name mapped to the current column
								// when the map has one. Otherwise it uses the current column
								// itself.
								if (generatedColumnNameMap.containsKey(currentBaseSchemaColumnName))
									generatedColumnName = generatedColumnNameMap.get(currentBaseSchemaColumnName).toString();
								else generatedColumnName =currentBaseSchemaColumnName;
								// Every pair found is added to the map, so the re-create step
								// after the loop covers every generated column dropped here.
								generatedColumnsInTable.putAll(generatedColumnNameMap);
								List generatedColumnStatements = getDropGeneratedColumnUpdateStatements(jobSchema, tableName,generatedColumnName,connection);
								if (generatedColumnStatements!=null)
									statements.addAll(generatedColumnStatements);
							}
						}

						// loop here to add all of the sub statements applicable for the data-types being changed.
						// these subsequent statements are all dependent upon the final combination of the the base schema and the jobschema datatypes and sizes
						// all possibilities of dependent statements are included in this code block

						do {
							try {
								// SCHEMA_COPY_COLUMN_SIZE_ALTER_SYNTAX
								value=ContentManagementSQLResource.get("SCHEMA_COPY_COLUMN_SIZE_ALTER_SYNTAX_" +(statement_number++));
								if (value!=null) {
									statements.add(formatString(value,replace));
								}
							} catch (MissingResourceException e) {
								if (WcContentTraceLogger.isLoggableTrace()) WcContentTraceLogger.trace(CLASSNAME, METHODNAME,e.getLocalizedMessage());
								value=null;
							}
						} while (value!=null);

						// Any alter or add marks the read-schema view as stale, because the view
						// was built from the old column list.
						updateReadSchemaViewRequired = true;
					}

				} else {
					if (WcContentTraceLogger.isLoggableTrace())
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME,"new column: "+currentBaseSchemaColumnName);	 //$NON-NLS-1$

					String columns = createColumnCreateStatement(resultSetBaseSchema,connection, baseSchema, tableName);
					Map replace = new HashMap();
					replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMN_DEFN"), columns);
					replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"),tableName);
					replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"),jobSchema);
					replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"),baseSchema);
					replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
					replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), viewSchema);
					replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());
					int statement_number = 0;
					String value = null;
					do {
						try {
							value=ContentManagementSQLResource.get("SCHEMA_COPY_TABLE_ADD_COLUMN_SYNTAX_" +(statement_number++));
							if (value!=null) {
								statements.add(formatString(value,replace));
							}
						} catch (MissingResourceException e) {
							if (WcContentTraceLogger.isLoggableTrace()) WcContentTraceLogger.trace(CLASSNAME, METHODNAME,e.getLocalizedMessage());
							value=null;
						}
					} while (value!=null);
					updateReadSchemaViewRequired = true;
				}
			}
			// finally, at the end of these processed columns, if any Generated columns were deleted as PK or FK constraints must first be dropped, then they must be re-created
			if (generatedColumnsInTable!=null && !generatedColumnsInTable.isEmpty()) {
				List generatedColumnStatements = getCreateGeneratedColumnUpdateStatements(jobSchema, tableName, generatedColumnsInTable, connection);
				if (generatedColumnStatements!=null)
					statements.addAll(generatedColumnStatements);
			}
		} finally {
			if (resultSetBaseSchema != null) {resultSetBaseSchema.close();}
		}

			// Indexes are re-created only after the column-level statements, including the
			// generated-column re-creation. The drop statements were added before the alter
			// statements for the column they use, so create must come after them.
			if (lReCreateIndexes!=null) {
		 	// now recreate the function based indexes that were dropped above
			for (int i=0; i<lReCreateIndexes.size(); i++) {
				String indexName = (String) lReCreateIndexes.get(i);
				Object[] index = (Object[]) functionBasedIndexes.get(indexName);
				// A missing unique flag makes this unboxing throw a NullPointerException. The same
				// is true of a missing ascending flag below.
				unique = (Boolean) index[0];
				StringBuffer column_defs = new StringBuffer();
				String column_stmt = null;
				Map replace = new HashMap();
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"),tableName);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"),jobSchema);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"),baseSchema);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), viewSchema);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());
				for (int j=1; j<index.length; j++) {
					// Column entries are joined with ", ", keeping their original order and each
					// one's ascending or descending setting.
					if (j>1) column_defs.append(", ");
					String columnExpression = (String) ((Object[]) index[j])[0];
					Boolean ascending = (Boolean) ((Object[]) index[j])[1];
					column_stmt=null;
					if (ascending) {
						column_stmt = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_ASC_COLUMN");
					} else {
						column_stmt = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_DESC_COLUMN");
					}
					// The column-name key is overwritten on each pass, so each formatted column
					// fragment sees only its own expression.
					replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), columnExpression);
					column_defs.append(formatString(column_stmt, replace));
				}

				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"), indexName);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS"), column_defs.toString());
				String create_index_stmt = null;
				if (unique)
					create_index_stmt = ContentManagementSQLResource.get("SCHEMA_COPY_UNIQUE_INDEX_CREATE_SYNTAX");
				else
					create_index_stmt = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_CREATE_SYNTAX");
				statements.add(formatString(create_index_stmt, replace));
			}
		 }

		// Primary-key statements are always added, even when no column changed.
		statements.addAll(getCreatePrimaryKeyStatementForExistingTableAndSchema(connection, baseSchema, jobSchema, viewSchema, tableName));

		// The view is dropped and rebuilt only when it already exists in the view schema. If no
		// view exists, nothing is created here.
		if (updateReadSchemaViewRequired) {
			// we need to drop and recreate the read dpl_view too. check first, to see if it has already been created.
			List existingViewList =getTableViewsForSchema(connection, viewSchema);
			if (existingViewList.contains(tableName)) {
				Map replace = new HashMap();
				// first drop the view...
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"),tableName);
				// For the view drop, the destination schema is the view schema and not the job
				// schema, so the drop templates point at the view.
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"),viewSchema);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"),baseSchema);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), viewSchema);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());
				int statement_number = 0;
				String value = null;
				do {
					try {
						value=ContentManagementSQLResource.get("SCHEMA_COPY_VIEW_DROP_SYNTAX_" +(statement_number++));
						if (value!=null) {
							statements.add(formatString(value,replace));
						}
					} catch (MissingResourceException e) {
						if (WcContentTraceLogger.isLoggableTrace()) WcContentTraceLogger.trace(CLASSNAME, METHODNAME,e.getLocalizedMessage());
						value=null;
					}
				} while (value!=null);
				// now create the view again
				statements.addAll(getCreateViewStatementForTableAndBaseSchemaAndNewSchema(connection, baseSchema, jobSchema, viewSchema, tableName));
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit())
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statements);
		return statements;
	}

}
