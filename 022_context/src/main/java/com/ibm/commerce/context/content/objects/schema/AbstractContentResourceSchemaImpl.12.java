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
 * Builds lists of SQL statement strings from templates in ContentManagementSQLResource.
 * Placeholders are filled from a replace map passed to formatString. Statements are returned in
 * execution order and are not run here.
 */
public abstract class AbstractContentResourceSchemaImpl implements ContentResourceSchema {
	/**
	 * Class Name
	 */
	private final static String CLASSNAME = AbstractContentResourceSchemaImpl.class.getName();

	@Override
	public List getDropAliasStatementForSchema(Connection connection, String baseSchemaName, String targetSchemaName, String readSchemaName, String aliasName) throws SQLException {
		String METHODNAME = "getDropAliasStatementForSchema(Connection connection, String jobSchema, String viewSchema, String aliasName)";//$NON-NLS-1$
		if(WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] object = {targetSchemaName, readSchemaName, aliasName};
			WcContentTraceLogger.entry(CLASSNAME,METHODNAME,object);
		}
		Map replace = new HashMap();
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_ALIASNAME"), aliasName);
		// The table placeholder also receives the alias name, so drop templates written against
		// the table key still resolve.
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), aliasName);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), targetSchemaName);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchemaName);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), targetSchemaName);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), readSchemaName);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());
		List statements = new ArrayList();
		int statement_number = 0;
		String value = null;
		// Templates are read as _0, _1, _2 and so on until a key is missing or null. Numbering
		// must therefore be contiguous from 0, because a gap silently drops every later template.
		// If _0 is missing, the list is empty.
		do
		{
			try
			{
				value = ContentManagementSQLResource.get("SCHEMA_COPY_ALIAS_DROP_SYNTAX_"+statement_number);
				if (value != null)
				{
					statement_number++;
					statements.add(formatString(value, replace));
				}
			}
			catch (MissingResourceException e)
			{
				if(WcContentTraceLogger.isLoggableTrace())
				{
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage());
				}
				value = null;
			}
		} while (value != null);		
		if(WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(CLASSNAME,METHODNAME,statements);
		}
		return statements;
	}
	
	/**
	 * For each base-schema column, the returned statements follow a fixed order. A column also in
	 * the target table gets drops of affected function-based indexes, a drop of any related
	 * generated column, then the alter statements. A column missing from the target gets
	 * add-column statements. Generated columns and dropped indexes are re-created afterwards, then
	 * primary key statements follow. If any column changed, the read-schema view is dropped and
	 * re-created last.
	 */
	@Override
	public List getUpdateTableStatementForTableAndNewSchema(Connection connection, String baseSchemaName, String targetSchemaName, String readSchemaName, String tableName) throws SQLException {
		String METHODNAME = "getUpdateTableStatementForTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName)";//$NON-NLS-1$
		if(WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] object = {baseSchemaName, targetSchemaName, tableName};
			WcContentTraceLogger.entry(CLASSNAME,METHODNAME,object);
		}
		Boolean unique = false;
		DatabaseMetaData dbMetaData = connection.getMetaData();
		ResultSet resultSetWriteSchema = null;
		// Keys are upper-cased, trimmed column names of the target table. Each value lists type,
		// size and precision, in that order.
		Hashtable writeSchemaColumns = new Hashtable();
		try{
			// JDBC getColumns treats schema and table names as patterns, so '_' and '%' in them
			// act as wildcards.
			resultSetWriteSchema = dbMetaData.getColumns(null, targetSchemaName, tableName, null);
			while(resultSetWriteSchema.next()){
				ArrayList columnAttribute = new ArrayList();
				columnAttribute.add(resultSetWriteSchema.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNTYPE")));
				columnAttribute.add(resultSetWriteSchema.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE")));
				columnAttribute.add(resultSetWriteSchema.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNPERCISION")));
				writeSchemaColumns.put(resultSetWriteSchema.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNNAME")).toUpperCase().trim(), columnAttribute);
			}		
		} finally{
			if(resultSetWriteSchema != null){
				resultSetWriteSchema.close();
			}
		}		
		List statements = new ArrayList();
		boolean updateReadSchemaViewRequired = false;
		
		if(sLENGTH_COLUMNS == null){
			getColumnTypeWithLengths();
		}
		
		// if we run into a function based index, we have to drop and re-create it when modifying the column
		TypedProperty props = new TypedProperty();
		props.put("IS_FUNCTION_BASED_INDEX_ONLY", Boolean.TRUE);
		// Each value is an Object[] whose element 0 is the Boolean unique flag. Elements 1 and up
		// are Object[]{column expression String, Boolean ascending}.
		HashMap functionBasedIndexes = getJobSchemaTypedIndexes(connection, dbMetaData, targetSchemaName, tableName, props);
		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Function based indexes defined: " + functionBasedIndexes.keySet());
		}
		List lReCreateIndexes = null;
		ResultSet resultSetBaseSchema = null;
		//Generated columns in a target schema table that we need to drop and recreate
		Map generatedColumnsInTable = null;
		
		try{
			resultSetBaseSchema = dbMetaData.getColumns(null, baseSchemaName, tableName, null);			
			while(resultSetBaseSchema.next()){
				String currentBaseSchemaColumnName = resultSetBaseSchema.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNNAME"));
					// A column present in both schemas is altered, while a column only in the base
					// schema is added.
					if(writeSchemaColumns.containsKey(currentBaseSchemaColumnName.toUpperCase())){
						String columnDef = alterColumnUpdateStatement(resultSetBaseSchema, currentBaseSchemaColumnName, writeSchemaColumns, connection, baseSchemaName, targetSchemaName, tableName);
						// A null or empty definition means the column needs no change. No
						// statement is emitted and the view is not flagged for this column.
						if(columnDef != null && columnDef.length() > 0){
						Map replace = new HashMap();
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), currentBaseSchemaColumnName);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMN_DEFN"), columnDef);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), targetSchemaName);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchemaName);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), targetSchemaName);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), readSchemaName);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());					
						
						// A column that is part of a function based index is handled by dropping the index
						// first and marking it for re-creation once the column is up to date.
						if (!functionBasedIndexes.isEmpty()) {
							Iterator itr = functionBasedIndexes.keySet().iterator();
							while(itr.hasNext()) {
								String indexName = (String)itr.next();
								if (WcContentTraceLogger.isLoggableTrace()) {
									WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "indexName: " + indexName);
								}
								Object[] index = (Object[])functionBasedIndexes.get(indexName);
								boolean bReCreate = false;
								// Starts at 1 because element 0 holds the unique flag, not a
								// column entry.
								for (int i = 1; i < index.length; i++) {
									String columnExpression = (String)(((Object[])index[i])[0]);
									// check to see if the column being modified is part of the column expression
									// of this index. if so, it needs to be dropped and re-created.
									if (columnExpression.indexOf(currentBaseSchemaColumnName.toUpperCase()) != -1) {
										bReCreate = true;
										break;
									}
									if (WcContentTraceLogger.isLoggableTrace()) {
										WcContentTraceLogger.trace(CLASSNAME, METHODNAME, i + " columnExpression: " + columnExpression + " re-create? " + bReCreate);
									}
								}
								if (bReCreate) {
									if (lReCreateIndexes == null) {
										lReCreateIndexes = new ArrayList();
									}
									// The list keeps each index name once, so it is re-created
									// only once.
									if (!lReCreateIndexes.contains(indexName)) {
										lReCreateIndexes.add(indexName);
									}
									replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"), indexName);
									String delete_index_stmt = null;
									delete_index_stmt = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_DROP_SYNTAX");
									statements.add(formatString(delete_index_stmt, replace));
								}
							}
							if (WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Function based indexes to be re-created: " + lReCreateIndexes);
							}
						}
							
						int statement_number = 0;
						String value = null;
						
						/**
						 *  if the column being modified is a generated column then we need to drop it, update its referenced columns and then recreate it
						 *  else we can just alter it.  after handling the generated column, do a drop and alter on the current column
						 */
						//keep track of which generated columns have been changed so we don't keep calling create/drop/create
						//cases when a generated column references multiple columns and the column being modified is only one of those columns
						if(generatedColumnsInTable == null || (generatedColumnsInTable != null && ( 
								(!generatedColumnsInTable.containsKey(currentBaseSchemaColumnName) && !generatedColumnsInTable.containsValue(currentBaseSchemaColumnName))))){
							Map generatedColumnNameMap = getAssociatedGeneratedColumn(targetSchemaName, tableName, currentBaseSchemaColumnName, connection);	
							if (generatedColumnNameMap != null) {
								if(generatedColumnsInTable == null ){
									generatedColumnsInTable = new HashMap();
								}
								if(WcContentTraceLogger.isLoggableTrace()){
									WcContentTraceLogger.trace(this, METHODNAME, "Column being modified is a generated column: " + currentBaseSchemaColumnName);
								}
								String generatedColumnName = null;
								// When the current column is a key of the returned map, the
								// generated column is the mapped value. Otherwise the current
								// column is itself the generated column.
								if(generatedColumnNameMap.containsKey(currentBaseSchemaColumnName)){
									generatedColumnName = generatedColumnNameMap.get( (Object) currentBaseSchemaColumnName).toString();									
								}else{
									generatedColumnName = currentBaseSchemaColumnName;
								}
								generatedColumnsInTable.putAll(generatedColumnNameMap);
														
								//drop generated column
								List generatedColumnStatements = getDropGeneratedColumnUpdateStatements(targetSchemaName, tableName, generatedColumnName, connection);
								if(generatedColumnStatements != null){
									statements.addAll(generatedColumnStatements);
								}
							}	
						}
												
						// Alter templates follow the same contiguous numbering rule from 0 as the
						// other template loops.
						do
						{
							try
							{
								value = ContentManagementSQLResource.get("SCHEMA_COPY_COLUMN_SIZE_ALTER_SYNTAX_"+statement_number);
								if (value != null)
								{
									statement_number++;								
									statements.add(formatString(value, replace));
								}
							}
							catch (MissingResourceException e)
							{
								if(WcContentTraceLogger.isLoggableTrace())
								{
									WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage());
								}
								value = null;
							}
						} while (value != null);
						// Any altered column makes the read-schema view stale, so it must be
						// rebuilt.
						updateReadSchemaViewRequired = true;
						}
					}else{
						if(WcContentTraceLogger.isLoggableTrace()){
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "new column: "+currentBaseSchemaColumnName);
						}
						String columns = createColumnCreateStatement(resultSetBaseSchema, connection, baseSchemaName, tableName);
						Map replace = new HashMap();
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMN_DEFN"), columns);								
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), targetSchemaName);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchemaName);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), targetSchemaName);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), readSchemaName);
						replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());
					
						int statement_number = 0;
						String value = null;
						do
						{
							try
							{
								value = ContentManagementSQLResource.get("SCHEMA_COPY_TABLE_ADD_COLUMN_SYNTAX_"+statement_number);
								if (value != null)
								{
									statement_number++;
									statements.add(formatString(value, replace));
								}
							}
							catch (MissingResourceException e)
							{
								if(WcContentTraceLogger.isLoggableTrace()){
									WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage());
								}
								value = null;
							}
						} while (value != null);				
						
						// An added column also changes the table shape the view selects from.
						updateReadSchemaViewRequired = true;
					}
								
			}		
			
			/**
			 * lastly, create the completed generated column statements and add to the statement list
			 */
			if(generatedColumnsInTable != null && !generatedColumnsInTable.isEmpty()){
				List generatedColumnStatements = getCreateGeneratedColumnUpdateStatements(targetSchemaName, tableName, generatedColumnsInTable, connection);
				if(generatedColumnStatements != null){
					statements.addAll(generatedColumnStatements);
				}
			}			
			
		}finally{
			if(resultSetBaseSchema != null){
				resultSetBaseSchema.close();
			}
		}
		
		// now re-create any indexes based on columns that we just re-created
		if (lReCreateIndexes != null) {
			for (int i = 0; i < lReCreateIndexes.size(); i++) {
				String indexName = (String)lReCreateIndexes.get(i);
				Object[] index = (Object[])functionBasedIndexes.get(indexName);
				unique = (Boolean)index[0];
				StringBuffer column_defs = new StringBuffer();
				Map replace = new HashMap();
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), targetSchemaName);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchemaName);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), targetSchemaName);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), readSchemaName);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());
				// A separator goes before every entry after the first. Two entries give the first
				// formatted template, then ", ", then the second.
				for (int j = 1; j < index.length; j++) {
					if (j > 1) {
						column_defs.append(", ");
					}
					String columnExpression = (String)(((Object[])index[j])[0]);
					Boolean ascending = (Boolean)(((Object[])index[j])[1]);
					String column_stmt = null;
					if (ascending) {
						column_stmt = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_ASC_COLUMN");
					} else {
						column_stmt = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_DESC_COLUMN");
					}
					replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), columnExpression);
					column_defs.append(formatString(column_stmt, replace));
				}
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"), indexName);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS"), column_defs.toString());
				String create_index_stmt = null;
				if(unique){
					create_index_stmt = ContentManagementSQLResource.get("SCHEMA_COPY_UNIQUE_INDEX_CREATE_SYNTAX");
				}else{
					create_index_stmt = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_CREATE_SYNTAX");
				}
				statements.add(formatString(create_index_stmt, replace));
			}
		}
		// Primary key statements are appended on every call, even when no column changed.
		statements.addAll(getCreatePrimaryKeyStatementForExistingTableAndSchema(connection, baseSchemaName, targetSchemaName, readSchemaName, tableName));
		
		if(updateReadSchemaViewRequired){
			List existingViewList = getTableViewsForSchema(connection, readSchemaName);
			// The view is rebuilt only when the read schema already has a view with the table's
			// name.
			if(existingViewList.contains(tableName)){
				Map replace = new HashMap();
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
				// Here the destination placeholder is the read schema, because the view lives
				// there, not in the target schema.
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), readSchemaName);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchemaName);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), targetSchemaName);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), readSchemaName);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());
							
				int statement_number = 0;
				String value = null;
				do
				{
					try
					{
						value = ContentManagementSQLResource.get("SCHEMA_COPY_VIEW_DROP_SYNTAX_"+statement_number);
						if (value != null)
						{
							statement_number++;
							statements.add(formatString(value, replace));
						}
					}
					catch (MissingResourceException e)
					{
						if(WcContentTraceLogger.isLoggableTrace()){
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage());
						}
						value = null;
					}
				} while (value != null);
				// Drop templates come before the create statement, so the view is replaced rather
				// than duplicated.
				statements.addAll(getCreateViewStatementForTableAndBaseSchemaAndNewSchema(connection, baseSchemaName, targetSchemaName, readSchemaName, tableName));
			}
		}
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME,METHODNAME,statements);
		}
		return statements;
	}
	
	/**
	 * Shared by all instances. It stays null until getColumnTypeWithLengths fills it on first use.
	 */
	private static List sLENGTH_COLUMNS = null;
}
