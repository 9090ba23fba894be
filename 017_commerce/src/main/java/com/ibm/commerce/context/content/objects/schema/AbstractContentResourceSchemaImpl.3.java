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
 * Builds the SQL text used to copy a table's indexes, primary key and views between the base, job
 * and view schemas, filling resource templates through replace maps.
 */
public abstract class AbstractContentResourceSchemaImpl implements ContentResourceSchema {
	private final static String CLASSNAME = AbstractContentResourceSchemaImpl.class.getName();
	
	/**
	 * Generates the SQL statements to use to create indexes on the version table that are based on the
	 * physical indexes created on the version table from the base schema, and to drop the indexes of the
	 * job schema that are not kept.
	 * @param connection
	 * @param baseSchema 
	 * @param jobSchema
	 * @param tableName
	 * @return the list of dynamically generated sql strings for the sql to create and drop indexes on an existing version table 
	 */
	@Override
	public List getCreateIndexStatementsForVersionTableAndNewSchema(Connection connection, String baseSchema,
			 String jobSchema, String tableName) throws SQLException {
		
		final String METHODNAME = "getCreateIndexStatementsForVersionTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String tableName)";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] object = {baseSchema, jobSchema, tableName};
			WcContentTraceLogger.entry(CLASSNAME,METHODNAME,object);
		}
		// get the metadata for base
		DatabaseMetaData dbMetaData = connection.getMetaData();
		// The indexes to 'keep' on the jobschema, or existing indexes in the job schema that match the indexes in base schema
		ArrayList indexToBeRemovedFromDropList = new ArrayList();
		// The indexes to be added to jobschema, based on the indexes in base schema
		Map indexes = new HashMap();
		Map jobSchemaExistingIndexes = getJobSchemaTypedIndexes(connection, dbMetaData, jobSchema, tableName, null);
		Map baseIndexes = getJobSchemaTypedIndexes(connection, dbMetaData, baseSchema, tableName, null);
		StringBuilder builder = new StringBuilder();
		Boolean unique = Boolean.FALSE;
		Boolean bIncludeCol = Boolean.FALSE;// include-only columns are skipped when building the column lists
	
		// find the indexes of the base schema that already exist in the job schema
		for(Iterator itr1 = baseIndexes.keySet().iterator(); itr1.hasNext();)
		{
			String indexName = (String) itr1.next();
			indexName = indexName.trim();
			// Index names are trimmed before matching, so padded names from the metadata still
			// compare equal.
			if(jobSchemaExistingIndexes.containsKey(indexName))
				indexToBeRemovedFromDropList.add(indexName);
			else
				indexes.put(indexName, baseIndexes.get(indexName));
		}
		
		if ( trc() )
		{
			trc(METHODNAME, builder, "base schema: ", baseSchema, " baseIndexes : ", baseIndexes);
			trc(METHODNAME, builder, "new indexes : ",  indexes);
			trc(METHODNAME, builder, "existing indexes in WRITE schema to be kept : ", indexToBeRemovedFromDropList);
		}
		
		// the existing indexes in job schema that are kept are no longer candidates for dropping
		for(Iterator it1 = indexToBeRemovedFromDropList.iterator(); it1.hasNext();)
			jobSchemaExistingIndexes.remove(it1.next());

		List result = new ArrayList();
		Map replace = new HashMap();
	
		// Now proceed to add the needed indexes 
	
		replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
		replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), jobSchema);
		replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
		replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
		replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());
	
		// get the column names of the primary key used by all version tables
		String CMVERSNINFO_INDEX = conc(builder, getRes(conc(builder, "SCHEMA_VERSION_TABLE_PK_COLUMN_", 0)), " ",
				getRes("JDBC_INDEX_DEFN_COLUMN_DESC"));
	
		// the default index of the version table is named "I" followed by the table name;
		// it is removed from jobSchemaExistingIndexes so that it is never dropped
		String defaultTableIndex = conc(builder, "I", uc(tableName));
		// Map.remove returns null only when the job schema lacks the default index "I"+TABLENAME.
		// In that case it is created on the version-info primary key column (descending). Either
		// way it leaves the drop candidates, so the default index is never dropped.
		if(jobSchemaExistingIndexes.remove(defaultTableIndex) == null)
		{
			// this means, the default index does not exist on the version table in job schema => create it
		
			// set up the replaces
			replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"), defaultTableIndex);
			replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS"), CMVERSNINFO_INDEX);
			result.add(formatString(getRes("SCHEMA_COPY_INDEX_CREATE_SYNTAX"), replace));
		}
	
		String[] pkCols = getPrimaryKeysForTable(connection, baseSchema, tableName);
		HashSet setPrimaryKeyColumns = null;
	
		if ((pkCols != null) && (pkCols.length > 0))
		{
			setPrimaryKeyColumns = new HashSet(pkCols.length ,1);
			for (int i = 0; i < pkCols.length; i++ )
			{
				// Primary key columns are turned into "column ASC" strings so they can be compared
				// with the column definitions built from the index templates below. The two sets
				// only match if the ASC column template produces the same text.
				String pkCol = conc(builder, pkCols[i], " ", getRes("JDBC_INDEX_DEFN_COLUMN_ASC"));
				setPrimaryKeyColumns.add(pkCol);
			}
		}
		if ( trc() )
		{
			trc(METHODNAME, builder, "primary key columns: ", setPrimaryKeyColumns);
		}
	
		// add the indexes
		if(!indexes.isEmpty())
		{
			for(Iterator itr = indexes.keySet().iterator(); itr.hasNext();)
			{
				String indexName = (String) itr.next();
				Object[] index = (Object[]) indexes.get(indexName);
				unique = (Boolean) index[0];
				if (trc())
				{
					trc(METHODNAME, builder, "indexName: ", indexName, " unique: ", unique); 
				}
				StringBuffer column_defs = new StringBuffer();
				Set column_compare_with_pk = new HashSet();
				// Element 0 of an index entry is its unique flag. Each later element is {column
				// name, ascending flag, include-only flag}, which is why the loop starts at 1.
				for(int i = 1; i < index.length; i++)
				{	
					bIncludeCol = ((Boolean)(((Object[])index[i])[2])).booleanValue();
					// Include-only columns are left out of both the column list and the primary
					// key comparison.
					if(!bIncludeCol)
					{
						if(i > 1)
							column_defs.append(", ");
						String columnName = (String) ((Object[])index[i])[0];
						Boolean ascending = (Boolean) ((Object[])index[i])[1];
						String column_stmt = null;
						if(ascending.booleanValue())
							column_stmt = getRes("SCHEMA_COPY_INDEX_ASC_COLUMN");
						else
							column_stmt = getRes("SCHEMA_COPY_INDEX_DESC_COLUMN");
						// The shared replace map is updated per column before formatting, so each
						// column_def uses the current column name.
						replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), columnName);
						String column_def = formatString(column_stmt, replace);
						column_defs.append(column_def);
						column_compare_with_pk.add(column_def);
					}				
				}
			
		    	//only unique indexes whose key columns differ from the primary key columns are created
		    	boolean createIndex = (unique && ((setPrimaryKeyColumns == null) || !column_compare_with_pk.equals(setPrimaryKeyColumns)));
			    if(createIndex)
				{
					replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"), indexName);
					String create_index_stmt = null;
					if(unique)
					{
						// The version-info column is appended to every recreated unique index, so
						// uniqueness holds per version instead of across all versions of a row.
						column_defs.append(", ");
						column_defs.append(CMVERSNINFO_INDEX);
						create_index_stmt = getRes("SCHEMA_COPY_UNIQUE_INDEX_CREATE_SYNTAX_2"); 
					}
					else
					{
						create_index_stmt = getRes("SCHEMA_COPY_INDEX_CREATE_SYNTAX");
					}
						replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS"), column_defs.toString());
						result.add(formatString(create_index_stmt, replace));
				}
				else
				{
			    	if ( trc() )
					{
						trc(METHODNAME, builder, "Index [", indexName, "] with key columns: ", column_compare_with_pk,
								" is not unique or matches the primary key columns: ", setPrimaryKeyColumns);
					}
				}
			}
		}	//end if(!indexes.isEmpty())
		else
		{
			if ( trc() )
			{
				trc(METHODNAME, builder, "no indexes for the table: ", baseSchema, ".", tableName, " to be added.");
			}
		}		
	
		// delete the indexes in job schema that we don't keep
		if(!jobSchemaExistingIndexes.isEmpty())
		{
			if (trc())
			{
				trc(METHODNAME, builder, "job schema still has indexes : ", jobSchemaExistingIndexes);
			}
		
			//get the old primary key columns from job schema.
			//the primary key use a unique index for constraint. in drop SQL part we will skip this unique index.
			String[] oldPKCols = getPrimaryKeysForTable(connection, jobSchema, tableName);
			Set setOldPrimaryKeyColumns = null;
	
			if ((oldPKCols != null) && (oldPKCols.length > 0))
			{
				setOldPrimaryKeyColumns = new HashSet(oldPKCols.length ,1);
				for (int i = 0; i < oldPKCols.length; i++ )
				{
					String oldPkCol = conc(builder, oldPKCols[i], " ", getRes("JDBC_INDEX_DEFN_COLUMN_ASC"));
					setOldPrimaryKeyColumns.add(oldPkCol);
				}
			}
			if (trc())
			{
				trc(METHODNAME, builder, "job schema primary key columns: ", setOldPrimaryKeyColumns);
			}
	
			String deleteIndexName = null;
			for(Iterator itr = jobSchemaExistingIndexes.keySet().iterator(); itr.hasNext();)
			{
				deleteIndexName = (String) itr.next();
				Object[] index = (Object[]) jobSchemaExistingIndexes.get(deleteIndexName);
				// The set is sized to the number of column entries (index length minus the flag)
				// with load factor 1, so it never needs to grow.
				HashSet columns_compare_with_pk = new HashSet(index.length - 1, 1);//use the column definition as key to compare
				for(int i = 1; i < index.length; i++)
				{
					bIncludeCol = ((Boolean)(((Object[])index[i])[2])).booleanValue();
					if(!bIncludeCol)
					{				
						String columnName = (String) ((Object[])index[i])[0];
						replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), columnName);
						String column_stmt = null;
					
						Boolean ascending = (Boolean) ((Object[])index[i])[1];
						if(ascending.booleanValue())
							column_stmt = getRes("SCHEMA_COPY_INDEX_ASC_COLUMN");
						else
							column_stmt = getRes("SCHEMA_COPY_INDEX_DESC_COLUMN");						
						String column_def = formatString(column_stmt, replace);
						columns_compare_with_pk.add(column_def);
					}
				}
			
				if (trc())
				{
					trc(METHODNAME,builder, "existing index in WRITE schema: ", deleteIndexName, " with columns: ", columns_compare_with_pk);
				}
				//skip any of following in drop sql part:
				//1. the constraint for old primary key in job schema which is to be replaced
				//2. an index which has the same set of key columns as existing(new) primary key
				
				//check the columns of the possible old primary key
				boolean isForOldPKs = true;
				// An index counts as the old primary key only when the job schema has a primary
				// key and the index has exactly its key columns. With no old primary key it never
				// matches.
				if (setOldPrimaryKeyColumns != null)
				{
					if (!columns_compare_with_pk.equals(setOldPrimaryKeyColumns))
						isForOldPKs = false;
				}
				else
					isForOldPKs = false;
			
				boolean isForPKs = true;
				if (!isForOldPKs) 
				{ 
					if (setPrimaryKeyColumns != null)
					{
						// The expected new primary key is the base table key plus the version-info
						// column in ascending order. An existing index with exactly those columns
						// is kept rather than dropped.
						Set expectedNewPrimaryKeyColumns = new HashSet(setPrimaryKeyColumns);
						StringBuffer keyColumn = new StringBuffer(ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_PK_COLUMN_0"));
						expectedNewPrimaryKeyColumns.add(keyColumn.append(" ").append(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_ASC")).toString());
						if (!columns_compare_with_pk.equals(expectedNewPrimaryKeyColumns))
							isForPKs = false;
					}
					else
						isForPKs = false;
				}else				
				{
					if ( WcContentTraceLogger.isLoggableTrace() )
					{
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder("skipped delete old primary key: ").append(deleteIndexName).toString());
					}
				}
				
				// When the index matches the old primary key, isForPKs stays true, so both the old
				// and the expected new primary key indexes are kept. Every other remaining job
				// schema index gets a drop statement.
				if(!isForPKs)
				{
					replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"), deleteIndexName);					
					result.add(formatString(getRes("SCHEMA_COPY_INDEX_DROP_SYNTAX"), replace));
				}
				else
				{					
					if ( trc() )
					{
						trc(METHODNAME, builder, "skipped delete the current primary key: ", deleteIndexName);
					}
				}
			}
		}		
		if ( WcContentTraceLogger.isLoggableEntryExit() )
		{
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
		}
		return result;
	}

	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.context.content.objects.schema.ContentResourceSchema#getCreatePrimaryKeyStatementForTableAndNewSchema
	 */
	@Override
	public List getCreatePrimaryKeyStatementForTableAndNewSchema(Connection connection,
			String baseSchema, String jobSchema, String viewSchema, String tableName) throws SQLException {

		List statements = new ArrayList();
		final String METHODNAME = "getCreatePrimaryKeyStatementForTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName)";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] object = {baseSchema, jobSchema, viewSchema, tableName};
			WcContentTraceLogger.entry(CLASSNAME,METHODNAME,object);
		}
	
		String primaryKey = getPrimaryKeyForTable(connection, baseSchema, tableName);
		statements = getCreatePrimaryKeyStatement(connection, baseSchema, jobSchema, viewSchema, tableName, primaryKey);
	
		if ( WcContentTraceLogger.isLoggableEntryExit() )
		{
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statements);
		}
		return statements;
	}
	
	
	private List getCreatePrimaryKeyStatement(Connection connection,
			String baseSchema, String jobSchema, String viewSchema, String tableName, String primaryKey) throws SQLException {
		
		// It uses the public method's name so that trace entries read as coming from the caller.
		final String METHODNAME = "getCreatePrimaryKeyStatementForTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName)";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] object = {baseSchema, jobSchema, viewSchema, tableName};
			WcContentTraceLogger.entry(CLASSNAME,METHODNAME,object);
		}

		List statements = new ArrayList();
		
		// With a null primary key no statements are produced and an empty list is returned.
		if(primaryKey != null)
		{	
			final String RES_SCHEMA_COPY_PRIMARY_KEY_CREATE_SYNTAX = "SCHEMA_COPY_PRIMARY_KEY_CREATE_SYNTAX";
			final String RES_SCHEMA_COPY_REPLACE_KEY_PRIMARY_KEY_COLUMNS = "SCHEMA_COPY_REPLACE_KEY_PRIMARY_KEY_COLUMNS";
			final String RES_SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA = "SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA";
			
			Map replace = new HashMap();
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), jobSchema);
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
			// The read schema may be null when this is called for a version table.
			replace.put(ContentManagementSQLResource.get(RES_SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA), viewSchema );
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());
			replace.put(ContentManagementSQLResource.get(RES_SCHEMA_COPY_REPLACE_KEY_PRIMARY_KEY_COLUMNS), primaryKey);
						
			// read the numbered statements until the next one is missing
			int statement_number = 0;
			String value = null;	
			// Statements are read as numbered resources _0, _1, _2 and so on. The loop ends at the
			// first number that returns null or throws MissingResourceException, so a gap in the
			// numbering hides every later statement.
			do
			{
				try
				{
					// The postfix increment means the first key read is the one ending in "_0".
					value = ContentManagementSQLResource.get(new StringBuilder(RES_SCHEMA_COPY_PRIMARY_KEY_CREATE_SYNTAX).append("_").append(statement_number++).toString());
					if (value != null)
					{
						String formattedValue = formatString(value,replace);
						statements.add(formattedValue);
					}
				}
				catch ( MissingResourceException e)
				{
					if ( WcContentTraceLogger.isLoggableTrace() )
					{
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage());
					}
					// A missing resource is the normal end of the list, not an error. It is only
					// traced.
					value=null;			
				}
			}
			while (value != null);
					
		}// end of primary key not null
		
		if ( WcContentTraceLogger.isLoggableEntryExit() )
		{
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statements);
		}
		return statements;
		
	}


	/**
	 * Creates the primary key statements for a version table of the base schema.
	 */
	@Override
	public List getCreatePrimaryKeyStatementForVersionTableAndNewSchema(Connection connection, 
			String baseSchema, String jobSchema,  String tableName) throws SQLException {

		final String METHODNAME = "getCreatePrimaryKeyStatementForVersionTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String tableName)";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] object = {baseSchema, jobSchema,  tableName};
			WcContentTraceLogger.entry(CLASSNAME,METHODNAME,object);
		}
	
		String[] arrPrimaryKey = getPrimaryKeysForVersionTable(connection, baseSchema, tableName);
		StringBuffer primaryKey = new StringBuffer();
		
		if(arrPrimaryKey != null  && arrPrimaryKey.length > 0)
		{
			//get the columns from arrPrimaryKey
			for(int i = 0; i < arrPrimaryKey.length; i++)
			{
				if(i > 0)
				{//separating by comma
					primaryKey.append(ContentManagementSQLResource.get("DB_SYNTAX_COMMA"));
					primaryKey.append(" ");
				}	
				primaryKey.append(arrPrimaryKey[i]);				
			}
		}
	
		// Even when no key columns are found, an empty string is passed rather than null, so the
		// numbered statements are still formatted.
		List statements = getCreatePrimaryKeyStatement(connection, baseSchema, jobSchema, null, tableName, primaryKey.toString());
	
		if ( WcContentTraceLogger.isLoggableEntryExit() )
		{
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statements);
		}
		return statements;
		
	}

	
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.context.content.objects.schema.ContentResourceSchema#getCreateViewStatementForTableAndBaseSchemaAndNewSchema
	 */
	@Override
	public List getCreateViewStatementForTableAndBaseSchemaAndNewSchema(Connection connection,
			String baseSchema, String jobSchema, String viewSchema, String tableName) throws SQLException {
		
		final String METHODNAME = "getCreateViewStatementForTableAndBaseSchemaAndNewSchema(String baseSchema, String jobSchema, String viewSchema, String tableName)";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] object = {baseSchema, jobSchema, viewSchema, tableName};
			WcContentTraceLogger.entry(CLASSNAME,METHODNAME,object);
		}
	
		Map replace = new HashMap();
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), viewSchema);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), viewSchema );
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());
		// The base schema's column list is used for the view, so the view shows the base table's
		// columns.
		String tableColumns = getColumnsForTable(connection, baseSchema, tableName);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLE_COLUMNS"), tableColumns);
		// The primary key match clause compares rows by key between the schemas, with the job
		// schema supplied as the write side.
		String primaryKeyWhere = getPrimaryKeyWhereForTable( connection,  baseSchema, tableName, jobSchema);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_PRIMARY_KEY_MATCH_WHERE"), primaryKeyWhere);
		// The select is formatted first and then stored in the map, so the numbered create-view
		// statements can embed it through its own replace key.
		String viewSelectStatement = formatString(ContentManagementSQLResource.get("SCHEMA_COPY_VIEW_SELECT_SYNTAX"), replace);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_VIEW_SELECT"), viewSelectStatement);
		
		List statements = new ArrayList();
		
		// read the numbered statements until the next one is missing
		int statement_number = 0;
		String value = null;	
		do
		{
			try
			{
				// Same numbered-resource scheme as the primary key statements: _0, _1, and so on
				// until one is missing.
				value = ContentManagementSQLResource.get(new StringBuilder("SCHEMA_COPY_VIEW_CREATE_SYNTAX").append("_").append(statement_number++).toString());
				if (value != null)
				{
					String formattedValue = formatString(value,replace);
					statements.add(formattedValue);
				}
			}
			catch ( MissingResourceException e)
			{
				if ( WcContentTraceLogger.isLoggableTrace() )
				{
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage());
				}
				value=null;			
			}
		}
		while (value != null);
		
				
		if ( WcContentTraceLogger.isLoggableEntryExit() )
		{
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statements);
		}
		
		return statements;
	}
}
