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
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Set;

/**
 * Base class for content schema copy implementations. It builds primary key SQL from numbered
 * statement templates and reads index definitions through JDBC metadata. Subclasses can override
 * the foreign-key backing index lookup.
 */
public abstract class AbstractContentResourceSchemaImpl implements 	ContentResourceSchema
{
	private static final String CLASSNAME = AbstractContentResourceSchemaImpl.class.getName();

	/**
	 * Generates a sequence of SQL statements to recreate the primary key of an
	 * existing table in the job schema. If the job schema table already has a
	 * primary key, the configured delete statements are generated first; then,
	 * if updated primary key columns exist, the configured create statements
	 * are generated.
	 * 
	 * @param connection the JDBC connection
	 * @param baseSchema the base schema
	 * @param jobSchema the job schema to be updated
	 * @param viewSchema the read schema
	 * @param tableName the table name
	 * @return the sequence of SQL statements
	 * @throws SQLException
	 */
	public List getCreatePrimaryKeyStatementForExistingTableAndSchema(Connection connection, String baseSchema, String jobSchema, 	String viewSchema, String tableName) throws SQLException
	{
		final String METHODNAME = "getCreatePrimaryKeyStatementForExistingTableAndSchema(String baseSchema, String jobSchema, String viewSchema,String tableName)";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] object = {baseSchema, jobSchema, viewSchema, tableName};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
		List statements = new ArrayList();

		Map replace = new HashMap();
		// Placeholder values used by formatString on every template. The keys themselves come from
		// the SQL resource bundle.
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), jobSchema);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), viewSchema);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());
		
		// Null means there is nothing to change for this table, and the method returns an empty
		// list.
		String[] arrUpdatedPrimaryKeyColumns = getUpdatedPrimaryKeysForTable(connection,baseSchema,jobSchema,tableName);

		if (arrUpdatedPrimaryKeyColumns != null)
		{
			{
				Set updatedPKs = (arrUpdatedPrimaryKeyColumns != null ? new HashSet(Arrays.asList(arrUpdatedPrimaryKeyColumns)) : null);
				{
					if (WcContentTraceLogger.isLoggableTrace()){
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "update primary key columns : "+updatedPKs);
					}
				}
				
		        // Delete all primary keys
				String jobPKs = getPrimaryKeyForTable(connection,jobSchema,tableName);
				// Drop statements are only produced when the job table already has a primary key.
				// They are added before any create statements, so the old key is removed before
				// the new one is added.
				if (jobPKs != null)
				{
					int statement_number = 0;
					String value = null;
	          		// Delete templates are read by their numbered keys 0, 1, 2 and so on until a
	          		// key is missing or maps to null. A gap in the numbering ends the sequence, so
	          		// any later templates are never emitted.
	          		do
			        {
		            	try
		            	{
			              // Get the schema copy statement for deleting primary keys
			              value = ContentManagementSQLResource.get("SCHEMA_COPY_PRIMARY_KEY_DELETE_SYNTAX_"+statement_number++);
			              if (value != null)
			              {   
			                  statements.add(formatString(value, replace));
			              }
		            	}
		            	catch (MissingResourceException e)
		            	{
	            			if (WcContentTraceLogger.isLoggableTrace()){
	            				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage());
	            			}
		            		// A missing key is the normal end of the sequence, not an error.
		            		// Setting value to null ends the loop.
		            		value = null;
		            	}
		            } while (value != null);
				}
				
		        // An empty column array still lets the existing key be dropped, but then no new
		        // key is created.
		        if (arrUpdatedPrimaryKeyColumns.length > 0)
		        {
		          // Joins the columns using the configured comma syntax plus a space. For example,
		          // {"A", "B"} becomes "A, B" when DB_SYNTAX_COMMA is ",".
		          StringBuffer primaryKey = new StringBuffer();
		          for (int i=0;i<arrUpdatedPrimaryKeyColumns.length;i++)
		          {
		            if (i>0)
		            {
		              primaryKey.append(ContentManagementSQLResource.get("DB_SYNTAX_COMMA")).append(" ");
		            }
		            primaryKey.append(arrUpdatedPrimaryKeyColumns[i]);
		          }
		          // The column list must be in the replacement map before the create templates are
		          // formatted below.
		          replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_PRIMARY_KEY_COLUMNS"), primaryKey.toString());
		
		          int statement_number = 0;
		          String value = null;
		          // Create templates follow the same numbered scheme as the delete templates,
		          // starting again at 0.
		          do
		          {
		            try
		            {
		              // Get the schema copy statement for creating primary keys
		              value = ContentManagementSQLResource.get("SCHEMA_COPY_PRIMARY_KEY_CREATE_SYNTAX_"+statement_number++);
		              if (value != null)
		              {   
		                  statements.add(formatString(value, replace));
		              }
		            }
		            catch (MissingResourceException e)
		            {
            			if (WcContentTraceLogger.isLoggableTrace()){
            				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage());
            			}
		                value = null;
		            }
		          } while (value != null);
		        }
			}
		}
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statements);
		}
		return statements;
	}

	/**
	 * Generates the SQL statements that recreate the primary key of an
	 * existing version table in the job schema.
	 * 
	 * @param connection the JDBC connection
	 * @param baseSchema the base schema
	 * @param jobSchema the job schema to be updated
	 * @param tableName the table name
	 * @return the sequence of SQL statements
	 * @throws SQLException 
	 */
	private List getCreatePrimaryKeyStatementForExistingVersionTableAndSchema(Connection connection, String baseSchema, String jobSchema, String tableName) throws SQLException
	{
		final String METHODNAME = "getCreatePrimaryKeyStatementForExistingVersionTableAndSchema(String baseSchema, String jobSchema, String tableName)";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] object = {baseSchema, jobSchema, tableName};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
		List statements = new ArrayList();

		Map replace = new HashMap();
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), jobSchema);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());

		String[] arrUpdatedPrimaryKeyColumns = getUpdatedPrimaryKeysForVersionTable(connection,baseSchema,jobSchema,tableName);
		// A null column array means no key change is needed, so an empty list is returned.
		if (arrUpdatedPrimaryKeyColumns != null)
		{
	        // Delete all primary keys
			String jobPKs = getPrimaryKeyForTable(connection,jobSchema,tableName);
			if (jobPKs != null)
			{
				int statement_number = 0;
				String value = null;
          		do
		        {
	            	try
	            	{
		              // Get the schema copy statement for deleting primary keys
		              value = ContentManagementSQLResource.get("SCHEMA_COPY_PRIMARY_KEY_DELETE_SYNTAX_"+statement_number++);
		              if (value != null)
		              {   
		                  statements.add(formatString(value, replace));
		              }
	            	}
	            	catch (MissingResourceException e)
	            	{
            			if (WcContentTraceLogger.isLoggableTrace()){
            				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage());
            			}
	            		value = null;
	            	}
	            } while (value != null);
			}
			// Once the existing key is dropped, creation is handed off to the version-table create
			// path. Its statements are appended after the drops.
			statements.addAll(getCreatePrimaryKeyStatementForVersionTableAndNewSchema(connection, baseSchema, jobSchema, tableName));
		}
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statements);
		}
		return statements;
	}

	/**
	 * Overrideable method to return a Map keyed by the names of the indexes
	 * that back foreign key constraints of a table. Indexes named in this Map
	 * are excluded from the index definitions returned by
	 * getJobSchemaTypedIndexes. This implementation returns null.
	 * 
	 * @param connection - JDBC Connection.
	 * @param schemaName The name of the schema that contains info for the 
	 * foreign key constraints
	 * @param tableName The name to table for which backing indexes would 
	 * be fetched
	 * @throws SQLException.
	 */
	protected Map getForeignKeyBackingIndexForTable(Connection connection,
			String schemaName, String tableName)
			throws SQLException
	{
		// Nothing to do
		return null;
	}

	/**
	 * get the indexes and their defintions from the specified job schema
	 * @param connection The JDBC Connection to the database
	 * @param dbMetaData DatabaseMetaData
	 * @param schemaName The name of the new schema
	 * @param tableName The name of the new schema table
	 * @param props TypedProperty
	 * @return HashMap A collection of key-value pairs where the keys are the
	 * index names and each value is an array holding the uniqueness flag
	 * followed by one {column name, ascending, included} array per column.
	 */
	protected HashMap getJobSchemaTypedIndexes(Connection connection,
			DatabaseMetaData dbMetaData, String schemaName, String tableName, TypedProperty props)
			throws SQLException
	{
		final String METHODNAME = "getJobSchemaTypedIndexes"; 
		// t is null when trace is off. Every use of it below is guarded by the same trace check.
		StringBuilder t = !WcContentTraceLogger.isLoggableTrace() ? null : new StringBuilder();
		if (WcContentTraceLogger.isLoggableTrace()){
			Object[] objArr = {t.append("dbMetaData: ").append(dbMetaData).append(" schemaName: ").append(schemaName).append(" tableName: ").append(tableName).append(" props: ").append(props).toString()};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, objArr);
			t.setLength(0);
		}
		ArrayList index = new ArrayList();
		HashMap indexes = new HashMap();
        // May be null, as in this base implementation; the filter below checks for that.
        Map fkIdx2Fk = getForeignKeyBackingIndexForTable(connection, schemaName, tableName);
		
		final String INDEX_NAME = ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_INDEXNAME");
		final String COLUMN_NAME = ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_COLUMNNAME");
		final String NON_UNIQUE = ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_NONUNIQUE");
		final String ASC_OR_DESC = ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_ASCDESC");
		final String DESC_SYMBOL = ContentManagementSQLResource.get("JDBC_INDEX_DESC_SYMBOL");
		final String TYPE = ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_TYPE");
		
		String prev = null;		// Keep track of the previous index name for comparison purposes

		boolean bIdxUniq, bUnique = false;
		boolean bOnlyFunctionBasedIndex = false;
		
		ResultSet resultSet = null;
		
		if (props != null)
		{
			// Defaults to false, so all indexes are read unless the properties ask for unique ones
			// only.
			bUnique = props.getBoolean( ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_UNIQUE"), bUnique);
			if (WcContentTraceLogger.isLoggableTrace()){
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, t.append("bUnique: ").append(bUnique).toString());
				t.setLength(0);
			}
			
			bOnlyFunctionBasedIndex = props.getBoolean("IS_FUNCTION_BASED_INDEX_ONLY", bOnlyFunctionBasedIndex);
			if (WcContentTraceLogger.isLoggableTrace()){
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, t.append("bOnlyFunctionBasedIndex: ").append(bOnlyFunctionBasedIndex).toString());
				t.setLength(0);
			}
		}
		
		//if only need to add function based index
		// return the empty map, so index creation will be skipped
		if (bOnlyFunctionBasedIndex){
			if (WcContentTraceLogger.isLoggableTrace()){
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME, indexes.keySet());
			}
			return indexes;
		}

        // The caller may pass null metadata; in that case it is fetched from the connection.
        if (dbMetaData == null)
        	dbMetaData = connection.getMetaData();

        try{
        	// The fourth argument restricts the results to unique indexes when bUnique is true.
        	// Passing true as the last argument lets the driver return approximate or cached
        	// statistics.
        	resultSet = dbMetaData.getIndexInfo(null, schemaName, tableName, bUnique, true);

			//Iterate through the results and build the map.
			while (resultSet.next() )
			{
				String name = resultSet.getString(INDEX_NAME);
				String colName = resultSet.getString(COLUMN_NAME);
				// Rows with a null index name are skipped, as are indexes named after the table
				// itself and indexes that back foreign keys. JDBC index metadata can return rows
				// with a null index name that describe no index.
				if( (name == null || name.trim().equals(tableName)) ||  (fkIdx2Fk != null && fkIdx2Fk.containsKey(name)))
				{
					if (WcContentTraceLogger.isLoggableTrace()){
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, t.append("Skipped index: ").append(name).append("; column: ").append(colName).toString());
						t.setLength(0);
					}
					continue;
				}
				// NON_UNIQUE is false (0) for unique indexes, so 0 is read as unique.
				bIdxUniq = (resultSet.getInt(NON_UNIQUE) == 0);

			    // Grouping depends on all rows of one index arriving together. JDBC orders
			    // getIndexInfo by NON_UNIQUE, TYPE, INDEX_NAME and ORDINAL_POSITION, so a change
			    // of name means the previous index is complete.
			    if (!name.equals(prev))
			    {
			    	if (prev != null)
			    	{
						// Stores the finished index as {uniqueFlag, {col, asc, incl}, ...} and
						// then starts collecting the next one.
						indexes.put(prev,index.toArray());
						index.clear();
			    	}
			    	prev = name;		// Set the current as previous for next iteration
			    	index.add(bIdxUniq ?
			    			Boolean.TRUE : Boolean.FALSE);
			    	if (WcContentTraceLogger.isLoggableTrace()){
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, t.append("index: ").append(name).append("; unique: ").append(bIdxUniq).append("; type: ").append(resultSet.getShort(TYPE)).toString());
						t.setLength(0);
					}
			    }

				String asc_or_desc = resultSet.getString(ASC_OR_DESC);
			    // Only the configured descending symbol counts as descending. A null or any other
			    // value is treated as ascending.
			    Boolean ascending = DESC_SYMBOL.equals(asc_or_desc) ? Boolean.FALSE : Boolean.TRUE;
			    // On a unique index, a column with no sort order is treated as an included column
			    // rather than a key column.
			    Boolean bInclCol = (bIdxUniq && asc_or_desc == null) ? Boolean.TRUE : Boolean.FALSE;

			    index.add(new Object[] { colName, ascending, bInclCol });
			    
			    if (WcContentTraceLogger.isLoggableTrace()){
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, t.append("column: ").append(colName).append("; ascending: ").append(ascending).toString());
					t.setLength(0);
				}
			}
	
			// The last index is never flushed inside the loop, so it is stored here. If no rows
			// passed the filter, index is empty and nothing is added.
			if (index.size() > 0)
			{
				indexes.put(prev,index.toArray());				
			}
			index.clear();
        }
        finally
        {
        	// The result set is closed even when reading it throws.
        	if (resultSet != null) resultSet.close();
        }
		if (WcContentTraceLogger.isLoggableTrace()){
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, indexes.keySet());
		}
		return indexes;
	}
}
