package com.ibm.commerce.context.content.objects.schema;

import com.ibm.commerce.context.content.objects.ContentManagementConfiguration;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.sql.PreparedStatement;
import java.util.Vector;
import com.ibm.commerce.util.schema.DatabaseMetaDataHelper;
import java.util.LinkedHashMap;
import com.ibm.commerce.component.exception.ExceptionHandler;
import java.sql.ResultSetMetaData;
import java.sql.SQLIntegrityConstraintViolationException;
import java.sql.Timestamp;
import java.util.StringTokenizer;
import com.ibm.commerce.context.content.ContentContext;
import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.events.WorkspaceData;
import com.ibm.commerce.context.content.objects.ContentSchemaUtility;
import com.ibm.commerce.context.content.resources.metadata.ManagedResourceMetaData;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.context.content.objects.Workspace;
import com.ibm.commerce.ras.ECLoggingProvider;
import com.ibm.commerce.ras.ECMessage;
import java.sql.Statement;
import com.ibm.commerce.datatype.TypedProperty;
import java.util.Hashtable;
import com.ibm.commerce.context.task.TaskGroup;
import com.ibm.commerce.context.content.objects.WorkspaceNounServiceUtility;
import com.ibm.commerce.context.content.objects.WorkspaceNounServiceUtilityFactory;
import com.ibm.commerce.context.content.ras.WcContentMessage;
import com.ibm.commerce.foundation.internal.server.services.changehistory.beans.TaskGroupChangeHistoryDataSet;
import com.ibm.commerce.foundation.internal.server.services.changehistory.utility.ChangeHistoryUtilityHelper;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.context.content.resources.ResourceContainerManager;
import com.ibm.commerce.context.content.resources.ResourceManager;
import com.ibm.commerce.util.schema.SchemaSpec;
import java.util.regex.Matcher;

/**
 * Shared base for content-resource schema implementations: holds the SQL templates with %NAME%
 * placeholders and the static caches and lookup tables that subclasses fill in and read. All
 * static state here is shared across every instance and thread.
 *
 * Builds the SQL text used to copy a table's indexes, primary key and views between the base, job
 * and view schemas, filling resource templates through replace maps.
 *
 * General Implementation of ContentResourceSchema interface
 *
 * This class contains any common behavior for a schema
 * resource.
 *
 * Base schema helper that reads table relationships and column definitions from JDBC metadata.
 * Resolved relationships are held in static maps keyed by upper-cased table name only, so they are
 * shared by every instance and every schema for the life of the class.
 *
 * Base for content resource schemas: builds the SQL that commits workspace data into the base
 * schema and copies rows for versioning, by filling %NAME% placeholders in statement templates.
 *
 * Base implementation of the content resource schema.
 *
 * Builds lists of SQL statements that bring a table in the job schema into line with the same
 * table in the base schema. It changes columns, function-based indexes, generated columns, the
 * primary key and the read-schema view. The statements are returned as text and are not run here.
 *
 * Base implementation that compares one version table in a base schema with the same table in a
 * job schema and builds the SQL needed to bring the job schema copy in line. Statement text comes
 * from resource keys read through getRes and filled in by formatString.
 *
 * Base class for content schema copy implementations. It builds primary key SQL from numbered
 * statement templates and reads index definitions through JDBC metadata. Subclasses can override
 * the foreign-key backing index lookup.
 *
 * Shared base for the database-specific schema classes. The index-name cache, the first write
 * schema name, the schema name list and the table lists are static, so every instance in the class
 * loader shares them and they are not synchronized.
 *
 * This implementation class supports the interface ContentResourceSchema.
 *
 * Base class for content resource schemas that moves records between workspace schemas. It holds
 * the shared checks for unique index and foreign key conflicts that arise during such a move.
 *
 * Base class for content resource schemas that provides the foreign key integrity check for tables
 * in a workspace's write schema.
 */
public abstract class AbstractContentResourceSchemaImpl implements ContentResourceSchema {
	private static final String COPYRIGHT =					"(c) Copyright Example Vendor 1996,2008";

	/**
	 * Column datatypes that will have their length appended to their definition
	 */
	private static List sLENGTH_COLUMNS = null;

	/** Column types that are written with a size and a precision */
	private static List sPRECISION_COLUMNS = null;

	/**
	 * class name.
	 */
	private static final String CLASSNAME = AbstractContentResourceSchemaImpl.class
			.getName();

	private String formSQLKeyUpdateString(final String[] keys, final String keyPrepend, final String[] values, final String valPrepend)
	{
		final String METHODNAME = "formSQLKeyUpdateString(String[] keys, String keyPrepend, String[] values, String valPrepend)";
		
		if ( WcContentTraceLogger.isLoggableEntryExit() )
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, new Object[] { keys, keyPrepend, values, valPrepend });
		
		final int nrargs = keys.length;
	
		// Keys and values are paired by index, so a length mismatch yields null instead of a
		// partial clause.
		if ( nrargs != values.length ) {
			if ( WcContentTraceLogger.isLoggableEntryExit() )
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME, "null");
			
			return null;
		}

		final StringBuffer sbKeyUpdate = new StringBuffer();

		// Builds "k1 = v1,k2 = v2" with each prefix put before every key or value. Zero keys give
		// an empty string, not null.
		for (int i = 0; i < nrargs; i++) {
			
			if ( i > 0 )
				sbKeyUpdate.append(",");

			if ( keyPrepend != null )
				sbKeyUpdate.append(keyPrepend);
			
			sbKeyUpdate.append(keys[i]).append(" = ");

			if ( valPrepend != null )
				sbKeyUpdate.append(valPrepend);
			
			sbKeyUpdate.append(values[i]);
		}
		
		if ( WcContentTraceLogger.isLoggableEntryExit() )
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, sbKeyUpdate.toString());

		return sbKeyUpdate.toString();
	}

	/*****
	 * Other utility methods
	 */
	
	protected static String conc(final StringBuilder sb, final Object... data) {
		final int nr = data.length;
		
		// The builder is cleared first, so the caller's buffer is reused and any earlier content
		// is lost.
		sb.setLength(0);
		
		for ( int i = 0; i < nr; ++i )
			sb.append(data[i]);
		
		return sb.toString();
	}
	
	protected static String uc(final String str) { return SchemaSpec.uc(str); }
	
	protected static String getRes(final String key) { return ContentManagementSQLResource.get(key); }

	protected static void trc(final String msg, final StringBuilder sb, final Object... data) {
		WcContentTraceLogger.trace(CLASSNAME, msg, conc(sb, data));
	}

	protected static boolean trc() {
		return WcContentTraceLogger.isLoggableTrace();
	}

	protected String getViewDef(final String str) {
		final Matcher m = PAT_DEFSTART_.matcher(str);
		// On a match the result begins at the leading whitespace or opening parenthesis after AS,
		// so it starts just past the keyword. With no match the whole input comes back unchanged.
		return m.find() ? str.substring(m.start(1)) : str;
	}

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

    /**
     * Get the create and drop index statements necessary to update the passed-in jobSchema
     * table, so that its indexes are the same as those of the baseSchema table.
     * Indexes that exist in both schemas are left untouched, base indexes missing in the
     * jobSchema are created and jobSchema indexes missing in the base schema are dropped.
     * @param connection The JDBC Connection
     * @param baseSchema The base schema which the tables are to be build from.
     * @param jobSchema The schema containing the tables that are to be updated.
     * @param viewSchema The schema containing the views that are to be updated.
     * @param tableName The name of the table to process.
     * @return The list of index statements.
     * @exception SQLException
     */
    @Override
    public List getCreateIndexStatementsForUpdateSchemaTable(Connection connection,
    		String baseSchema,
    		String jobSchema,
    		String viewSchema, 
    		String tableName
        ) throws SQLException

    {
        final String METHODNAME = "getCreateIndexStatementsForUpdateSchemaTable(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName)";
	    Boolean bIncludeCol = Boolean.FALSE;	/* include columns are left out of the index definition */
	    Boolean unique = Boolean.FALSE;
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = {baseSchema, jobSchema, viewSchema, tableName};
	        WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
	    String[] primaryKeyColumns = getPrimaryKeysForTable(connection, baseSchema, tableName);
	    /* we need to compare the primary key columns to index columns: in case when these two are identical;
	     * we skip the duplicate creation.
	     * However, it's possible that as an index the key columns in the different order.
	     */
	    HashSet setPrimaryKeyColumns = null;
	    // A table with no primary key, or an empty key array, leaves this set null. Every base
	    // index is then created, because nothing can match the key.
	    if (primaryKeyColumns != null && primaryKeyColumns.length > 0) {
	    	setPrimaryKeyColumns = new HashSet(primaryKeyColumns.length, 1);
	    	for (int i = 0; i < primaryKeyColumns.length; ++i) {
		    	StringBuffer keyColumn = new StringBuffer(primaryKeyColumns[i]);
		    	// Each key column is formatted as "COLUMN " plus the ascending marker, so the set
		    	// can be compared with formatted index column definitions. This only matches when
		    	// the ASC column template gives the same text, and a set comparison ignores column
		    	// order.
		    	setPrimaryKeyColumns.add(keyColumn.append(" ").append(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_ASC")).toString());
	    	}
	    }
    
	    if (WcContentTraceLogger.isLoggableTrace()) {
	    	WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder("BASE schema primary key columns : ").append(setPrimaryKeyColumns).toString());
	    }
	    DatabaseMetaData dbMetaData = connection.getMetaData();
	    Map jobSchemaExistingIndexes = getJobSchemaTypedIndexes(connection, dbMetaData, jobSchema, tableName, null);
	    if (WcContentTraceLogger.isLoggableTrace()) {
	    	WcContentTraceLogger.trace(CLASSNAME, METHODNAME,  new StringBuilder("job schema: ").append(jobSchema).append(" existing indexes : ").append(jobSchemaExistingIndexes).toString());
	    }
	    /*
	     * We want to only create the indexes for the base table, which don't exist in the jobschema
	     * and only delete the indexes that don't exist in the base table.
	     * Now, in order to do that , we 
	     * 		a) get all the base index 
	     * 		b) first filter out those non-existing indexes. (to make the order to follow what exists in the BASE schema)
	     * 		c) go through the remaining existing indexes left in the jobschema list
	     */

		Map indexes = new HashMap();
    	ArrayList indexToBeRemovedFromDropList = new ArrayList();
	    // Indexes are matched between schemas by name only. An index with the same name but
	    // different columns counts as existing and is left untouched.
	    Map baseIndexes = getJobSchemaTypedIndexes(connection, dbMetaData, baseSchema, tableName, null);
	    for (Iterator itr = baseIndexes.keySet().iterator(); itr.hasNext();) {
			String indexName = (String)itr.next();
			if (!jobSchemaExistingIndexes.containsKey(indexName)) {
				// a base index that is not in jobSchema: add to be created
				indexes.put(indexName, baseIndexes.get(indexName));				
			} else {
				// exists in both schema: we don't need to touch it.
				// So this index will be dropped from including in the final drop list.
				indexToBeRemovedFromDropList.add(indexName);
			}
	    }			
	    if (WcContentTraceLogger.isLoggableTrace()) {
	    	WcContentTraceLogger.trace(CLASSNAME, METHODNAME,  new StringBuilder("base schema: ").append(baseSchema).append(" indexes : ").append(baseIndexes).toString());
	    	WcContentTraceLogger.trace(CLASSNAME, METHODNAME,  new StringBuilder("existing indexes in WRITE schema to be kept : ").append(indexToBeRemovedFromDropList).toString());
	    }	
	    // remove from the drop list (jobSchemaExistingIndexes)
	    for (Iterator removeIterator = indexToBeRemovedFromDropList.iterator(); removeIterator.hasNext();) {
	    	// Indexes present in both schemas come out of the job schema map. Only job schema
	    	// indexes missing from the base remain as candidates to drop.
	    	jobSchemaExistingIndexes.remove(removeIterator.next());
	    }
    	
        //Add the index definition statements to the return List.
        Map replace = new HashMap();

        replace.put(ContentManagementSQLResource
                                                .get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"),
                                                tableName);

        replace.put(ContentManagementSQLResource
                .get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"),
                jobSchema);

        replace.put(ContentManagementSQLResource
                .get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"),
                baseSchema);
        replace.put(ContentManagementSQLResource
                .get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"),
                jobSchema);

        replace.put(ContentManagementSQLResource
                .get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"),
        		viewSchema);

        replace.put(ContentManagementSQLResource
                .get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"),
                ContentManagementConfiguration.getDatabaseUser());

        List result = new ArrayList();
        

        // Create statements are added before any drop statements. Order within each group follows
        // HashMap iteration, so it is not stable.
        if (!indexes.isEmpty()) //If there are indexes then format and add.
        {
            for (Iterator itr = indexes.keySet().iterator(); itr.hasNext();)
            {
            	
                String indexName = (String)itr.next();
                Object[] index = 
                    (Object[])indexes.get(indexName);
                unique = (Boolean) index[0]; 
                StringBuffer column_defs = new StringBuffer();
                // Each index entry is laid out as: element 0 is the unique flag, and every later
                // element is a column triple of {name, ascending flag, include flag}. Capacity
                // index.length - 1 with load factor 1 fits one slot per column without a rehash.
                Set columns_compare_with_pk = new HashSet(index.length - 1, 1);

                for (int i = 1;i < index.length;i++) //Pickup all the columns.
                {
                	bIncludeCol = (Boolean)((Object[])index[i])[2];
                	// Include columns are left out of the column list and out of the primary key
                	// comparison.
                	if (!bIncludeCol) {
	                    // The comma test uses the raw position i and ignores skipped include
	                    // columns. If an include column comes first, the list begins with ", ".
	                    if (i > 1)
	                    {
	                        column_defs.append(", "); //Append the comma as appropriate.
	                    }
	                    String columnName = 
	                        (String)((Object[])index[i])[0];
	                    // The shared replace map is changed in place for each column and each
	                    // index. formatString must run right after each put, before the next key
	                    // overwrites the value.
	                    replace.put(ContentManagementSQLResource
	                            .get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), 
	                            columnName);
	
	                    Boolean ascending = 
	                        (Boolean)((Object[])index[i])[1];
	
	                    String column_stmt = null;
	
	                    if (ascending)
	                    {
	                        column_stmt = 
	                            ContentManagementSQLResource
	                            	.get("SCHEMA_COPY_INDEX_ASC_COLUMN");
	                    }
	                    else
	                    {
	                        column_stmt = 
	                            ContentManagementSQLResource
	                            	.get("SCHEMA_COPY_INDEX_DESC_COLUMN");
	                    }
	
	                    String column_def = formatString(column_stmt,replace); //Replace the keys in the
				                                                         //definition to form the 
				                                                         //final definition.
	
	                    column_defs.append(column_def);
	                    /* add the formatted index (sorted) definition to a Set in order to compare with the primary key
	                     * if the index definition is same as the primary key definition, we skip the index creation.
	                     */
	                    columns_compare_with_pk.add(column_def);
                	}
                }
                boolean createIndex = false;

                /*
                 * Now we compare the primary key and the columns forming in the index.
                 */

                if (setPrimaryKeyColumns == null) {
                	createIndex = true;
                } else if (!columns_compare_with_pk.equals(setPrimaryKeyColumns)) {
                	createIndex = true;
                }

                
                
                if (createIndex) {
                    replace.put(ContentManagementSQLResource
                                .get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"), 
                                indexName);         
                    replace.put(ContentManagementSQLResource
                            .get("SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS"), 
                            column_defs.toString());
                    String create_index_stmt = null;
                    if (unique) {
                        create_index_stmt = ContentManagementSQLResource
                        	.get("SCHEMA_COPY_UNIQUE_INDEX_CREATE_SYNTAX");
                    } else {
                        create_index_stmt = ContentManagementSQLResource
                        	.get("SCHEMA_COPY_INDEX_CREATE_SYNTAX");
                    }
                	result.add(formatString(create_index_stmt,replace));                	               	
                
                } else {
	        	    if (WcContentTraceLogger.isLoggableTrace()) {
	        	    	WcContentTraceLogger.trace(CLASSNAME, METHODNAME,  
	        	    			new StringBuffer("skpped creating index from BASE schema: ").append(indexName).append(" key columns : ")
	        	    			.append(columns_compare_with_pk.toString()).append(" matches primary key columns : ")
	        	    			.append(setPrimaryKeyColumns).toString());
	        	    }                	
 
                }

            }

        }
        else
        {
    	    if (WcContentTraceLogger.isLoggableTrace()) {
    	    	WcContentTraceLogger.trace(CLASSNAME, METHODNAME,  
    	    			new StringBuffer("no indexes for the table : ").append(baseSchema).append(".").append(tableName).
    	    			append(" to be added.").toString());
    	    }
        }
        /*
         * Now, handle the deletion of jobSchema existing indexes
         */
        if (!jobSchemaExistingIndexes.isEmpty()) {
    	    if (WcContentTraceLogger.isLoggableTrace()) {
    	    	WcContentTraceLogger.trace(CLASSNAME, METHODNAME,  new StringBuilder("job schema still has indexes : ").append(jobSchemaExistingIndexes).toString());
    	    } 
    	    
    	    // The job schema's own primary key is read so that an index backing that key is never
    	    // dropped.
    	    String[] oldPrimaryKeyColumns = getPrimaryKeysForTable(connection, jobSchema, tableName);
    	    HashSet setOldPrimaryKeyColumns = null;
    	    if (oldPrimaryKeyColumns != null && oldPrimaryKeyColumns.length > 0) {
    	    	setOldPrimaryKeyColumns = new HashSet(oldPrimaryKeyColumns.length, 1);
    	    	for (int i = 0; i < oldPrimaryKeyColumns.length; ++i) {
    		    	StringBuffer keyColumn = new StringBuffer(oldPrimaryKeyColumns[i]);
    		    	setOldPrimaryKeyColumns.add(keyColumn.append(" ").append(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_ASC")).toString());
    	    	}
    	    }
    	    if (WcContentTraceLogger.isLoggableTrace()) {
    	    	WcContentTraceLogger.trace(CLASSNAME, METHODNAME,  new StringBuilder("job schema primary key columns : ").append(setOldPrimaryKeyColumns).toString());
    	    }  	    
    	    
    	    boolean bWorkspaceSchemaTaskGroupIndexFound = false;
    	    for (Iterator itr = jobSchemaExistingIndexes.keySet().iterator(); itr.hasNext(); ) {
    	    	String deleteIndexName = (String)itr.next();
        		Object[] index = 
                    (Object[])jobSchemaExistingIndexes.get(deleteIndexName);     

        		HashSet columns_compare_with_pk = new HashSet(index.length - 1, 1);
                for (int i = 1; i < index.length; i++) {
                	bIncludeCol = (Boolean)((Object[])index[i])[2];

                	if (!bIncludeCol) {
                		String columnName = (String)((Object[])index[i])[0];
                		replace.put(ContentManagementSQLResource
                                    .get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), 
                                    columnName);
                        String column_stmt = null;

                        Boolean ascending = (Boolean)((Object[])index[i])[1];
                        if (ascending) {
                            column_stmt = 
                                ContentManagementSQLResource
                                	.get("SCHEMA_COPY_INDEX_ASC_COLUMN");
                        } else {
                            column_stmt = 
                                ContentManagementSQLResource
                                	.get("SCHEMA_COPY_INDEX_DESC_COLUMN");
                        }
                        String column_def = formatString(column_stmt,replace); //Replace the keys in the
	                                                                         //definition to form the 
	                                                                         //final definition.
                	columns_compare_with_pk.add(column_def);
                	}
                }
        	    if (WcContentTraceLogger.isLoggableTrace()) {
        	    	WcContentTraceLogger.trace(CLASSNAME, METHODNAME,  
        	    			new StringBuffer("existing index in WRITE schema: ").append(deleteIndexName).append(" with columns: ")
	        	    		.append(columns_compare_with_pk).toString());
        	    }        		
	            boolean isForOldPKs = true;
	            // This checks the array for null but compares against the set. An empty key array
	            // leaves the set null, so the equality fails and the index is not treated as the
	            // old primary key.
	            if (oldPrimaryKeyColumns != null) {
	            	if (!columns_compare_with_pk.equals(setOldPrimaryKeyColumns))
	            		isForOldPKs = false;
	            } else {
	            	isForOldPKs = false;
	            }

	            boolean isForPKs = true;
	            // When an index matches the old primary key, isForPKs stays true and no drop
	            // statement is made for it.
	            if (!isForOldPKs) {
		            if (setPrimaryKeyColumns != null) {
		            	if (!columns_compare_with_pk.equals(setPrimaryKeyColumns))
		            		isForPKs = false;
		            } else {
		            	isForPKs = false;
		            }
	            } else {
    	    	    if (WcContentTraceLogger.isLoggableTrace()) {
    	    	    	WcContentTraceLogger.trace(CLASSNAME, METHODNAME,  new StringBuilder("skipped delete old primary key: ")
    	    	    			.append(deleteIndexName).toString());
    	    	    }            	
	            }
	            /*
	             * the workspace task group index of the table is never dropped.
	             */	        	            
                if (deleteIndexName.equalsIgnoreCase(this.getWorkspaceSchemaTaskGroupIndexName(tableName))) {
        	        if (WcContentTraceLogger.isLoggableTrace()) {
        	        	WcContentTraceLogger.trace(CLASSNAME, METHODNAME,  new StringBuilder("skipped delete of the workspace index: ").
        	        			append(deleteIndexName).toString());
        	        }            	        	
                	bWorkspaceSchemaTaskGroupIndexFound = true;           	
        		} else {
        			if (!isForPKs) {
        				replace.put(ContentManagementSQLResource
	                                .get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"), 
	                                deleteIndexName);                    	         	
        	            String delete_index_stmt = null;
        	            delete_index_stmt =  
        	                ContentManagementSQLResource
        	                    .get("SCHEMA_COPY_INDEX_DROP_SYNTAX");
        	        	result.add(formatString(delete_index_stmt,replace));     	
        			} else {
        	    	    if (WcContentTraceLogger.isLoggableTrace()) {
        	    	    	WcContentTraceLogger.trace(CLASSNAME, METHODNAME,  new StringBuilder("skipped delete the current primary key: ")
        	    	    			.append(deleteIndexName).toString());
        	    	    }        			
        			}
        		}
                
    	    }
    	    /*
    	     * now workspace task group index?
    	     */
            if (!bWorkspaceSchemaTaskGroupIndexFound && isContentManaged(tableName)) {
            	//create it against the job schema
        	    if (WcContentTraceLogger.isLoggableTrace()) {
        	    	WcContentTraceLogger.trace(CLASSNAME, METHODNAME,  new StringBuilder("Create the index on CONTENT_TASKGROUP for table: ")
        	    			.append(tableName).toString());
        	    }  

                String wsIndexName = getWorkspaceSchemaTaskGroupIndexName(tableName);
                replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"), 
                									wsIndexName);
                // This overwrites the COLUMNNAME left from the last column loop, so the template
                // refers to CONTENT_TASKGRP.
                replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), 
						"CONTENT_TASKGRP");
	            String column_stmt = 
						ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_ASC_COLUMN");
			
	            String column_def = formatString(column_stmt,replace);	            
	            // The index has one column, so the columns placeholder takes a single formatted
	            // definition with no comma.
	            replace.put(ContentManagementSQLResource
	                		.get("SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS"), 
	                		column_def.toString());                        	               	    	
	            String indexStmt = 
    				ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_CREATE_SYNTAX");
	            result.add(formatString(indexStmt, replace));
            }
        }
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
        }

        return result;

    }
    
    /*
     * private method to get the primary keys of a table when they differ
     * between the base schema and the job schema.
     * @param connection The JDBC connection.
     * @param baseSchema The Schema holding the base definitions.
     * @param jobSchema The Schema holding the new definitions.
     * @param table The table name to get the information for.
     * @return Returns String[] if there are differences (empty when the base table has no primary key) else null is returned.
     * @exception SQLException of errors.
     */
    private String[] getUpdatedPrimaryKeysForTable(Connection connection, String baseSchema, String jobSchema, String table) throws SQLException {
        final String METHODNAME = "getUpdatedPrimaryKeysForTable(Connection, String, String, String)(Connection connection, String baseSchema, String jobSchema, String table)";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = {"<< connection >>", baseSchema, jobSchema, table};
	        WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
        String[] arrPrimaryKeyColumns = getPrimaryKeysForTable(connection, baseSchema, table);
        // The key columns go into sets so that the comparison ignores column order.
        Set primaryKeyColumns = (arrPrimaryKeyColumns!=null)?new HashSet(Arrays.asList(arrPrimaryKeyColumns)):null;
        String[] arrJobPrimaryKeyColumns = getPrimaryKeysForTable(connection, jobSchema, table);
        Set jobPrimaryKeyColumns = (arrJobPrimaryKeyColumns != null)?new HashSet(Arrays.asList(arrJobPrimaryKeyColumns)):null;
        
        String[] result = null;                
        // When the base table has no primary key but the job table has one, an empty array is
        // returned. An empty result means the key should be removed, while null means there is no
        // difference.
        if (arrPrimaryKeyColumns == null) {
        	if (jobPrimaryKeyColumns!=null) {
        		result = new String[0];
        	}
        } else if (!primaryKeyColumns.equals(jobPrimaryKeyColumns)) {
        	// The base key columns are returned in their original order, not the set order.
        	result = arrPrimaryKeyColumns;
        } 
		if (WcContentTraceLogger.isLoggableEntryExit()) {
	        WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result==null?result:Arrays.asList(result));
		}
        return result;
    }
    
    /**
     * Get the updated primary keys for a version table, comparing the version table
     * primary keys of the base schema with the primary keys of the job schema table.
     * @param connection The JDBC connection.
     * @param baseSchema The Schema holding the base definitions.
     * @param jobSchema The Schema holding the new definitions.
     * @param table The table name to get the information for.
     * @return Returns String[] if there are differences (empty when the base table has no primary key) else null is returned.
     * @exception SQLException of errors.
     */
    private String[] getUpdatedPrimaryKeysForVersionTable(Connection connection, String baseSchema, String jobSchema, String table) throws SQLException {
        final String METHODNAME = "getUpdatedPrimaryKeysForVersionTable(Connection connection, String baseSchema, String jobSchema, String table)";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = {"<< connection >>", baseSchema, jobSchema, table};
	        WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
		
        // The base side reads the version table's primary key, while the job side reads the plain
        // table's key. A version-specific key is compared against the job table's current key.
        String[] arrPrimaryKeyColumns = getPrimaryKeysForVersionTable(connection, baseSchema, table);
        Set primaryKeyColumns = (arrPrimaryKeyColumns!=null) ? new HashSet(Arrays.asList(arrPrimaryKeyColumns)):null;
		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME
					                              , baseSchema +" schema primaryKeyColumns: "+primaryKeyColumns);
		}		
        String[] arrJobPrimaryKeyColumns = getPrimaryKeysForTable(connection, jobSchema, table);
        Set jobKeyColumns = (arrJobPrimaryKeyColumns!= null) ? new HashSet(Arrays.asList(arrJobPrimaryKeyColumns)):null;        
		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, jobSchema+" scheam jobKeyColumns: "+jobKeyColumns);

		}
        String[] result = null;                
        // The null handling here matches getUpdatedPrimaryKeysForTable. An empty array means the
        // job key exists but the base has none, and null means the keys are equal or both are
        // absent.
        if (arrPrimaryKeyColumns == null) {
        	// hmm, primary key for base schema does not exist, but there is one for job schema
        	if (jobKeyColumns!=null) {
        		result = new String[0];
        	}
        } else if (!primaryKeyColumns.equals(jobKeyColumns)) { // compare the primary key
        	result = arrPrimaryKeyColumns; // return the base primary keys, use it to later compared
        } 
		if (WcContentTraceLogger.isLoggableEntryExit()) {
	        WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result==null?result:Arrays.asList(result));
		}
        return result;
    }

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

	/* (non-Javadoc)
	 * @see com.ibm.commerce.context.content.objects.schema.ContentResourceSchema#commitManagedResourceData(java.sql.Connection, com.ibm.commerce.context.content.events.ContentData, com.ibm.commerce.context.content.resources.metadata.ManagedResourceMetaData)
	 */
	@Override
	public void commitManagedResourceData (Connection connection, ContentData contentData, ManagedResourceMetaData managedResourceMetaData)
			throws SQLException {

		final String METHODNAME = "commitManagedResourceData(Connection connection, ContentData contentData, ManagedResourceMetaData managedResourceMetaData)";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			// The connection is traced as a fixed marker rather than by its own string form.
			final Object[] obj = {"<< connection >>", contentData, managedResourceMetaData};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}

		// The following line will always execute the SQL92 standard (without
		// modifications for specific database types).
		commitManagedResourceDataSQL92Standard (connection, contentData, managedResourceMetaData);

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * This method does the actual work of formatting the commit statements by
	 * replacing all of the values within the commit statements.
	 */
	private String[] formatCommitSQLStatements (Connection connection, ContentData contentData, String tableName, String tableKeys, String[] statements, boolean useTableAlias)
			throws SQLException {

		final String METHODNAME = "formatCommitSQLStatements(Connection connection, ContentData contentData, String tableName, String tableKeys, String[] statements, boolean useTableAlias)";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			final Object[] object = {"<<connection>>", tableName, tableKeys, statements, new Boolean(useTableAlias)};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}

		List result = new ArrayList();
		StringBuffer key_compare = new StringBuffer();
		StringBuffer key_prep = new StringBuffer();
		StringBuffer key_list = new StringBuffer();

		// Keys are comma-separated and trimmed. For "A,B" with aliases, KEY_COMPARE is "SRC.A =
		// DEST.A AND SRC.B = DEST.B", the prepared form is "A = ? AND B = ?" and the key list is
		// "A,B". An empty string leaves all three empty.
		StringTokenizer tokens = new StringTokenizer(tableKeys, ",");
		List availableKeys = new ArrayList();

		while (tokens.hasMoreTokens()) {

			String key = tokens.nextToken().trim();

			if (key_compare.length() > 0) {
				key_compare.append(" AND ");
				key_prep.append(" AND ");
				key_list.append(",");
			}

			// Without aliases the source side is qualified with the write schema and the
			// destination side with the base schema, so rows compare across the two copies of the
			// table.
			if (useTableAlias) {
				key_compare.append("SRC.");
			} else {
				key_compare.append(contentData.getWorkspaceData().getWriteSchema());
				key_compare.append(".");
				key_compare.append(tableName);
				key_compare.append(".");
			}

			key_compare.append(key);
			key_compare.append(" = ");

			if (useTableAlias) {
				key_compare.append("DEST.");
			} else {
				key_compare.append(contentData.getWorkspaceData().getBaseSchema());
				key_compare.append(".");
				key_compare.append(tableName);
				key_compare.append(".");
			}

			key_compare.append(key);
			key_prep.append(key);
			key_prep.append(" = ?");
			key_list.append(key);
			availableKeys.add(key);
		}

		// Columns come from the default base edition, not the workspace base schema, so that
		// edition must hold the table with the same columns.
		final String columns = getColumnsForTable(connection, ContentManagementConfiguration.getDefaultBaseEdition(), tableName);
		// The column list is split on ", " exactly, so each name gets the alias only if
		// getColumnsForTable separates names with a comma and one space. For "A, B" this gives
		// "SRC.A, SRC.B".
		final String src_columns = new StringBuilder("SRC.").append(columns.replaceAll(", ", ", SRC.")).toString();
		final String dest_columns = new StringBuilder("DEST.").append(columns.replaceAll(", ", ", DEST.")).toString();
		StringBuffer dest_set_src_columns = new StringBuffer();
		StringBuffer update_column_prep = new StringBuffer();
		StringBuffer update_column = new StringBuffer();

		StringTokenizer columnTokens = new StringTokenizer(columns, ",");

		while (columnTokens.hasMoreTokens()) {

			String column = columnTokens.nextToken().trim();
			// Key columns are left out of the SET and update lists because rows are matched on
			// them. The test is exact and case-sensitive, so a key given in other case than the
			// column list is still updated.
			if (!availableKeys.contains(column)) {
				if (dest_set_src_columns.length() > 0) {
					dest_set_src_columns.append(", ");
					update_column_prep.append(", ");
					update_column.append(",");
				}

				dest_set_src_columns.append("DEST.");
				dest_set_src_columns.append(column);
				dest_set_src_columns.append(" = ");
				dest_set_src_columns.append("SRC.");
				dest_set_src_columns.append(column);
				update_column_prep.append(column);
				update_column_prep.append(" = ?");
				update_column.append(column);
			}
		}

		// All placeholder values are collected here and applied by formatString in one pass over
		// each template.
		Map replace = new HashMap();
		replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_BASE_SCHEMA"), contentData.getWorkspaceData().getBaseSchema());
		replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_WRITE_SCHEMA"), contentData.getWorkspaceData().getWriteSchema());
		replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_READ_SCHEMA"), contentData.getWorkspaceData().getReadSchema());

		String condition = ContentSchemaUtility.getContentManagementFieldWhereClause(contentData);

		// An empty content-management condition becomes "1=1" so the WHERE placeholder still forms
		// valid SQL and matches every row.
		if ("".equals(condition)) {
			condition = "1=1";
		}

		replace.put(ContentManagementSQLResource.get("SCHEMA_CONDITION_REPLACE_KEY"), condition);
		replace.put("%TABLE_NAME%", tableName);
		replace.put("%COLUMNS%", columns);
		replace.put("%DEST_COLUMNS%", dest_columns);
		replace.put("%SRC_COLUMNS%", src_columns);
		replace.put("%KEY_COMPARE%", key_compare.toString());
		replace.put("%DEST_COLUMNS_SET_SRC_COLUMNS%", dest_set_src_columns.toString());
		replace.put("%COLUMN_PREPARED_STATEMENT%", update_column_prep.toString());
		replace.put("%UPDATE_COLUMNS%", update_column.toString());
		replace.put("%UNIQUE_KEY_PREPARED_STATEMENT%", key_prep.toString());
		replace.put("%UNIQUE_KEY%", key_list.toString());

		for (int i = 0; i < statements.length; i++) {
			// With no non-key columns the SET list is empty, so the MERGE update clause is removed
			// to keep the statement valid. This rewrites the caller's array in place.
			if (dest_set_src_columns.length() == 0) {
				statements[i] = statements[i].replaceAll("WHEN MATCHED THEN UPDATE SET", "");
			}
			result.add(formatString(statements[i], replace));
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
		}

		return (String[]) result.toArray(new String[result.size()]);
	}

	/**
	 * Builds version-copy SQL for one table from its key list, optionally with a caller-supplied
	 * WHERE clause, and returns one formatted string per template, in template order.
	 */
	private String[] formatVersionSQLStatements (Connection connection, Map versionInfo, String schemaName, String versionSchemaName, String tableName,
			List<String> tableKeys, String[] statements, String whereClause, boolean useTableAlias)
					throws SQLException {

		final String METHODNAME = "formatVersionSQLStatements";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			final Object[] object = {"<<connection>>", versionInfo, schemaName, versionSchemaName, tableName, tableKeys, statements, whereClause, new Boolean(useTableAlias)};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}

		List result = new ArrayList();
		StringBuffer key_compare = new StringBuffer(256);
		StringBuffer key_prep = new StringBuffer(256);
		StringBuffer key_list = new StringBuffer(256);
		StringBuffer keyCondition_list = new StringBuffer(256);

		List availableKeys = new ArrayList();

		Iterator<String> itr = tableKeys.iterator();
		while (itr.hasNext()) {

			String key = itr.next().trim();

			if (key_compare.length() > 0) {
				key_compare.append(" AND ");
				key_prep.append(" AND ");
				key_list.append(",");
				keyCondition_list.append(" AND ");
			}

			// Without aliases both sides are qualified by the bare table name only, so that form
			// compares the table with itself unless the template qualifies it further.
			if (useTableAlias) {
				key_compare.append("SRC.");
			} else {
				key_compare.append(tableName);
				key_compare.append(".");
			}

			key_compare.append(key);
			key_compare.append(" = ");

			if (useTableAlias) {
				key_compare.append("DEST.");
			} else {
				key_compare.append(tableName);
				key_compare.append(".");
			}

			key_compare.append(key);
			key_prep.append(key);
			key_prep.append(" = ?");
			key_list.append(key);
			keyCondition_list.append(key);
			keyCondition_list.append(" = ?");
			availableKeys.add(key);
		}

		String readSchemaName = schemaName;
		String writeSchemaName = schemaName;
		String baseSchemaName = schemaName;
		ContentContext context;

		// Without a ContentContext (outside a workspace) the read, write and base schemas all stay
		// equal to schemaName. Any exception here is only traced, never rethrown.
		try {
			context = (ContentContext) ContextServiceFactory
					.getContextService()
					.findContext(ContentContext.NAME);

			WorkspaceData workspaceData = context.getWorkspaceData();

			readSchemaName = workspaceData.getReadSchema();
			writeSchemaName = workspaceData.getWriteSchema();
			baseSchemaName = workspaceData.getBaseSchema();
		} catch (Exception e) {
			if (WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Could not find ContentContext, not within a workspace.");
			}
		}

		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder("read schema=").append(readSchemaName).append(" base schema=").append(baseSchemaName)
					.append(" write schema=").append(writeSchemaName).toString());
		}

		// Columns are read from the base schema found in the context, or from schemaName when no
		// context is found, so that schema must hold the table.
		final String columns = getColumnsForTable(connection, baseSchemaName, tableName);
		final String src_columns = new StringBuilder("SRC.").append(columns.replaceAll(", ", ", SRC.")).toString();
		final String dest_columns = new StringBuilder("DEST.").append(columns.replaceAll(", ", ", DEST.")).toString();

		StringBuffer dest_set_src_columns = new StringBuffer();
		StringBuffer update_column_prep = new StringBuffer();
		StringBuffer update_column = new StringBuffer();
		StringBuffer insert_column = new StringBuffer();

		StringTokenizer columnTokens = new StringTokenizer(columns, ",");

		while (columnTokens.hasMoreTokens()) {
			String column = columnTokens.nextToken().trim();
			if (!availableKeys.contains(column)) {
				if (dest_set_src_columns.length() > 0) {
					dest_set_src_columns.append(", ");
					update_column_prep.append(", ");
					update_column.append(",");
				}

				dest_set_src_columns.append("DEST.");
				dest_set_src_columns.append(column);
				dest_set_src_columns.append(" = ");
				dest_set_src_columns.append("SRC.");
				dest_set_src_columns.append(column);
				update_column_prep.append(column);
				update_column_prep.append(" = ?");
				update_column.append(column);
			}

			if (insert_column.length() > 0) {
				insert_column.append(",");
			}

			// Unlike the update lists, this gets one placeholder for every column, keys included,
			// so an insert supplies values for the whole row. For three columns it yields three
			// comma-joined markers.
			insert_column.append(ContentManagementSQLResource.get("DB_SYNTAX_QUESTION_MARK"));
		}

		Map replace = new HashMap();

		replace.put("%SCHEMA%", schemaName);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), writeSchemaName);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), readSchemaName);
		replace.put("%VERSION_SCHEMA%", versionSchemaName);

		String condition = whereClause;
		// Only a null whereClause is built from the keys. An empty one is treated like an empty
		// built clause and becomes "1=1", so the template always gets a valid predicate.
		if (condition == null) {
			condition = buildWhereClause(tableKeys);
		}

		if ("".equals(condition)) {
			condition = "1=1";
		}

		replace.put(ContentManagementSQLResource.get("SCHEMA_CONDITION_REPLACE_KEY"), condition);

		replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_TABLE_NAME"), tableName);
		replace.put("%COLUMNS%", columns);
		replace.put("%DEST_COLUMNS%", dest_columns);
		replace.put("%SRC_COLUMNS%", src_columns);
		replace.put("%KEY_COMPARE%", key_compare.toString());
		replace.put("%DEST_COLUMNS_SET_SRC_COLUMNS%", dest_set_src_columns.toString());
		replace.put("%COLUMN_PREPARED_STATEMENT%", update_column_prep.toString());
		replace.put("%UPDATE_COLUMNS%", update_column.toString());
		replace.put("%INSERT_COLUMNS%", insert_column.toString());
		replace.put("%UNIQUE_KEY_PREPARED_STATEMENT%", key_prep.toString());
		replace.put("%UNIQUE_KEY%", key_list.toString());
		replace.put("%UNIQUE_KEY_CONDITION%", keyCondition_list.toString());

		// The version info map must carry the version id under the configured field name. A
		// missing entry puts null into the replacement map.
		replace.put("%CMVERSNINFO_ID%", versionInfo.get(ContentManagementSQLResource.get("SCHEMA_CONTENT_MANAGED_CMVERSNINFO_ID_FIELD")));

		for (int i = 0; i < statements.length; i++) {
			// With every column a key there is nothing to update, so the MERGE update clause is
			// removed. This rewrites the caller's array in place.
			if (dest_set_src_columns.length() == 0) {
				statements[i] = statements[i].replaceAll("WHEN MATCHED THEN UPDATE SET", "");
			}
			result.add(formatString(statements[i], replace));
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
		}

		return (String[]) result.toArray(new String[result.size()]);
	}
	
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
		for(Iterator itr = baseIndexes.keySet().iterator(); itr.hasNext();)
		{
			String indexName = (String) itr.next();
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
		for(Iterator it = indexToBeRemovedFromDropList.iterator(); it.hasNext();)
			jobSchemaExistingIndexes.remove(it.next());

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
		replace.put(ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
		replace.put(ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), jobSchema);
		// The constraint name is the configured prefix followed directly by the table name, so
		// each table gets its own name.
		replace.put(ContentManagementSQLResource
				.get("SCHEMA_REPLACE_KEY_CONSTRAINT_NAME"), ContentManagementSQLResource
				.get("SCHEMA_CONSTRAINT_NAME_PREFIX")
				+ tableName);
		
		// The same version table key column is used for both the local and the referenced column.
		replace.put(ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), ContentManagementSQLResource
				.get("SCHEMA_VERSION_TABLE_PK_COLUMN_0"));
		replace.put(ContentManagementSQLResource
				.get("SCHEMA_REPLACE_KEY_CONSTRAINT_FOREIGN_TABLE_NAME"), ContentManagementSQLResource
				.get("SCHEMA_VERSION_TABLE_0"));
		replace.put(ContentManagementSQLResource
				.get("SCHEMA_REPLACE_KEY_CONSTRAINT_FOREIGN_COLUMN_NAME"), ContentManagementSQLResource
				.get("SCHEMA_VERSION_TABLE_PK_COLUMN_0"));
		
		String create_FK_stmt = ContentManagementSQLResource.get("SCHEMA_DELETE_CONSTRAINT_CREATE_SYNTAX");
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
		replace.put(ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
		replace.put(ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), jobSchema);
		replace.put(ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
		replace.put(ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);  
		replace.put(ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());

		resultWorkspaceIndex = new ArrayList();
		
		replace.put(ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"), wsIndexName);

		// CONTENT_TASKGRP is always the leading index column, with the primary key columns
		// following in their given order.
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), "CONTENT_TASKGRP");
		column_stmt = ContentManagementSQLResource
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
			column_stmt = ContentManagementSQLResource
					.get("SCHEMA_COPY_INDEX_ASC_COLUMN");
			// append next columns automatically in an index name
			for (int i = 0; i < primaryKeyColumns.length; i++) {
				// The separator goes before each key column because the task group column already
				// fills the first position.
				column_defs.append(", ");
				replace
						.put(
								ContentManagementSQLResource
										.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"),
								primaryKeyColumns[i]);
				column_def = formatString(column_stmt, replace);
				column_defs.append(column_def);
			}
			// If no key columns are found, the index holds the task group column alone.
			column_stmt = null;
		}
		
		replace.put(ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS"), column_defs
				.toString());
		
		String indexStmt = ContentManagementSQLResource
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
		replace.put(ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
		replace.put(ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), jobSchema);
		replace.put(ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
		replace.put(ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
		replace.put(ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), viewSchema);
		replace.put(ContentManagementSQLResource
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
							column_stmt = ContentManagementSQLResource
									.get("SCHEMA_COPY_INDEX_ASC_COLUMN");
						} else {
							column_stmt = ContentManagementSQLResource
									.get("SCHEMA_COPY_INDEX_DESC_COLUMN");
						}
						replace
								.put(
										ContentManagementSQLResource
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
							ContentManagementSQLResource
									.get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"),
							indexName);
					replace
							.put(
									ContentManagementSQLResource
											.get("SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS"),
									column_defs.toString());
					String create_index_stmt = null;
					// The unique flag from the base index decides which create syntax is used, so
					// uniqueness carries over to the copy.
					if (unique.booleanValue()) {
						// UNIQUE option
						create_index_stmt = ContentManagementSQLResource
								.get("SCHEMA_COPY_UNIQUE_INDEX_CREATE_SYNTAX");
					} else {
						create_index_stmt = ContentManagementSQLResource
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
	private static final String EMPTY_SIZE =					"()";	//$NON-NLS-1$
	private static final String STR_EMPTY =						"";	//$NON-NLS-1$
	protected static final String STR_SPACE =					" ";	//$NON-NLS-1$
	private static final String STR_SINGLE_QUOTE =				"'";	//$NON-NLS-1$
	protected static final String STR_LEFT_BRACKET =			"(";

	/**
	 * A convenience string for a right bracket ) ; used frequently.
	 */
	protected static final String STR_RIGHT_BRACKET = ")";

	/**
	 * This method checks to see if insertions or updates from a source to a destination schema 
	 * would violate unique indexes. A count of the number of unique index violations is returned. 
	 * Every row in the source schema that has a unique key index violation in the destination 
	 * schema is written to the log. It is up to the caller to examine the log if the resulting 
	 * count > 0 and mitigate the situation if possible.
	 * <br>
	 * If the destination table has no unique indexes, the check is skipped. Indexes that have a 
	 * non-unique column are skipped, and index columns flagged as included columns are not compared.
	 * 
	 * @param connection The connection to the database.
	 * @param contentData Identifies the source schema as well as the destination schema (table 
	 * names to check for unique index violations).
	 * @param managedResourceMetaData The table in the schema that identifies the content's 
	 * managed resources.
	 * @return the number of unique index conflicts.
	 */
	private int checkUniqueIndexViolation(
		Connection connection,
		ContentData contentData,
		ManagedResourceMetaData managedResourceMetaData
	) {
		final String METHODNAME = "checkUniqueIndexViolation()"; 

		if (WcContentTraceLogger.isLoggableEntryExit() ) {
			WcContentTraceLogger.entry(
				CLASSNAME, 
				METHODNAME
			);
		}

		// The value is overwritten for each index column. It holds whether that column is an
		// included column, element [2] of the column entry.
		Boolean bIncludeCol = Boolean.FALSE;
		Statement statement = null;
		ResultSet resultSet = null;
		int numOfUIConflicts = 0;
		
		try {
			final String tableName = managedResourceMetaData.getResource();
			final String baseSchema = contentData.getWorkspaceData().getBaseSchema(); 
			final String writeSchema = contentData.getWorkspaceData().getWriteSchema();
			
			ECLoggingProvider.getUniqueInstance().out(
				ECMessage._INF_TABLE_HAS_KEY_CONFLICT, 
				CLASSNAME,
				METHODNAME,
				new Object[] { new StringBuffer(baseSchema).append(".").append(tableName).append("/").append(writeSchema).append(".").append(tableName) }
			);

			TypedProperty props = new TypedProperty();
			props.put(ContentManagementSQLResource.get(
				"JDBC_INDEX_DEFN_COLUMN_UNIQUE"),
				Boolean.TRUE
			);
			// Each map value is an Object[]: element 0 is a Boolean that is true when the whole
			// index is unique, and each later element is an Object[] {column name, ...,
			// included-column flag}.
			HashMap uniqueIndexes = getJobSchemaTypedIndexes(
				connection,
				connection.getMetaData(),
				baseSchema,
				tableName,
				props
			);
			
			// A table without unique indexes skips every query and reports 0 conflicts.
			if (!uniqueIndexes.isEmpty()) {
				// This local constant hides the class field of the same name and takes the closing
				// bracket from the SQL resource. All bracket text in this method uses the local
				// value.
				final String STR_RIGHT_BRACKET = ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET");
				final String STR_LEFT_BRACKET = "(";
				final String STR_OR = " OR ";
				final String STR_IS_NULL = " IS NULL";
				final String STR_NOT_EQUAL = " <> ";
				final String STR_WRITE_BASE_SCHEMA_COLON = 
					new StringBuffer(writeSchema).
						append(".").
						append(tableName).
						append("->").
						append(baseSchema).
						append(".").
						append(tableName).
						append(": ").
						toString();

				statement = connection.createStatement();
				final String[] primaryKeyColumns = getPrimaryKeysForTable(
					connection,
					baseSchema,
					tableName
				);
				final String pkColumns;
				final String pkCheck;

				if (primaryKeyColumns != null) {
					StringBuffer sbPkColumns = new StringBuffer();
					// The key check builds " AND ((SRC.A <> DEST.A) OR (SRC.B <> DEST.B))". A row
					// conflicts only when at least one primary key column differs.
					StringBuffer sbPkCheck = new StringBuffer(" AND ").append(STR_LEFT_BRACKET);

					for (int i = 0; i < primaryKeyColumns.length; i++) {  
						if (i > 0) {
							sbPkColumns.append(", ");
							sbPkCheck.append(STR_OR);
						}
						sbPkColumns.append(primaryKeyColumns[i]);
						sbPkCheck.append(STR_LEFT_BRACKET);
						sbPkCheck.append("SRC.").append(primaryKeyColumns[i]).append(STR_NOT_EQUAL).append("DEST.").append(primaryKeyColumns[i]);
						sbPkCheck.append(STR_RIGHT_BRACKET);
					}
					pkColumns = sbPkColumns.toString();
					sbPkCheck.append(STR_RIGHT_BRACKET);
					pkCheck = sbPkCheck.toString();
				} else {
					// Without primary key columns, the result holds only index columns and every
					// matching destination row counts as a conflict, including the row being
					// updated.
					pkColumns = "";
					pkCheck = "";
				}

				// SRC is the row in the write schema that is not marked deleted ('D') and matches
				// the content condition. It conflicts when a DEST row in the base schema has the
				// same unique index values.
				final String SELECT_CONFLICT_ENTRIES = "SELECT %COLUMNS% FROM %WRITE%.%TABLE_NAME% SRC WHERE CONTENT_STATUS <> 'D' AND (%CONDITION%) AND EXISTS (SELECT 1 FROM %BASE%.%TABLE_NAME% DEST WHERE %KEY_COMPARE%)";

				// The map holds placeholder keys for formatString. The condition, column and
				// comparison entries are replaced for each index before the statement is
				// formatted.
				Map replace = new HashMap();
				replace.put(
					ContentManagementSQLResource.get("SQL_REPLACE_KEY_BASE_SCHEMA"),
					baseSchema
				);
				replace.put(
					ContentManagementSQLResource.get("SQL_REPLACE_KEY_WRITE_SCHEMA"), 
					writeSchema
				);
				replace.put(
					ContentManagementSQLResource.get("SQL_REPLACE_KEY_TABLE_NAME"), 
					tableName
				);
				replace.put(
					ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"),
					baseSchema
				);
				replace.put(
					ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"),
					contentData.getWorkspaceData().getWriteSchema()
				);

				final Object[] objArrUIndexNames = uniqueIndexes.keySet().toArray();
				
				for (int i = 0; i < objArrUIndexNames.length; i++) {
					// Start the column list and key comparison afresh for each index.
					final StringBuffer src_columns = new StringBuffer(pkColumns);
					final StringBuffer key_compare = new StringBuffer();
					final String indexName = (String)objArrUIndexNames[i];
					final Object[] uIndexColumns = (Object[])uniqueIndexes.get(indexName);

					// only do this if the 0 element is 'true' --> this indicates the entire index is unique
					if (((Boolean)uIndexColumns[0]).booleanValue()) {
						for (int k = 1; k < uIndexColumns.length; k++) {
							bIncludeCol = (Boolean)((Object[])uIndexColumns[k])[2];
							
							if (!bIncludeCol.booleanValue()) {
								if ( src_columns.length() > 0) {
									src_columns.append(", ");
								}
								final String columnName = (String)((Object[])uIndexColumns[k])[0];
								src_columns.append(columnName);

								// This uses k > 1, not the length of key_compare. If the first
								// index column is an included column, the next comparison starts
								// with " AND " and leaves a leading AND in the SQL.
								if (k > 1) {
									key_compare.append(" AND ");
								}
								key_compare.append(STR_LEFT_BRACKET);
								// Each column matches when the values are equal or when both are
								// NULL. A plain "=" is never true for NULLs, so rows that are NULL
								// in the same columns would otherwise not match.
								key_compare.append(STR_LEFT_BRACKET).append("SRC.").append(columnName).append(" = ").append("DEST.").append(columnName).append(STR_RIGHT_BRACKET);
								key_compare.append(STR_OR);
								key_compare.append(STR_LEFT_BRACKET).append("SRC.").append(columnName).append(STR_IS_NULL).append(" AND ");
								key_compare.append("DEST.").append(columnName).append(STR_IS_NULL).append(STR_RIGHT_BRACKET);
								key_compare.append(STR_RIGHT_BRACKET);
							}
						}

						// An index whose columns are all included columns yields an empty
						// comparison and is not queried; an empty %KEY_COMPARE% would leave the
						// EXISTS subquery with an empty WHERE clause.
						if (key_compare.length() > 0) {
							// The key check is appended after every index column comparison, so a
							// destination row that shares the source row's whole primary key does
							// not count. That row is the one being updated, not a second row that
							// collides.
							key_compare.append(pkCheck);
							// The condition clause depends only on contentData, yet it is rebuilt
							// for every index that is queried.
							replace.put(
								ContentManagementSQLResource.get("SCHEMA_CONDITION_REPLACE_KEY"),
								ContentSchemaUtility.getContentManagementFieldWhereClause(contentData)
							);
							replace.put("%COLUMNS%", src_columns.toString());
							replace.put("%KEY_COMPARE%", key_compare.toString());
							
							final String selectStatement = formatString(
								SELECT_CONFLICT_ENTRIES, 
								replace
							);
							if (WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(
									this,
									METHODNAME,
									new StringBuilder("Running select statement: ").append(selectStatement).toString()
								);
							}
							// Only one result set is open at a time. It is closed after each
							// index, so the statement can be reused for the next query.
							resultSet = statement.executeQuery(selectStatement);

							while (resultSet.next()) {
								final StringBuffer conflictKeys = new StringBuffer(STR_WRITE_BASE_SCHEMA_COLON);
								int pkLength = 0;

								if (primaryKeyColumns != null) {
									pkLength = primaryKeyColumns.length;

									// Result columns come back in the order of %COLUMNS%: primary
									// key columns first, so column k + 1 holds
									// primaryKeyColumns[k].
									for (int k = 0; k < pkLength; k++) {
										if (k > 0) {
											conflictKeys.append(", ");
										}
										conflictKeys.append(primaryKeyColumns[k]).append(" = ");
										conflictKeys.append(resultSet.getObject(k + 1));
									}
								} 
								// Index columns follow the primary key columns in the result. With
								// 2 key columns and an index entry of 3 elements (flag plus 2
								// columns), range = 3 - 1 + 2 = 4, so result columns 3 and 4 are
								// read.
								final int range = uIndexColumns.length - 1 + pkLength;

								// Index columns start at element 1 of uIndexColumns, after the primary key columns in the result.
								for (int k = pkLength; k < range; k++) {
									if (conflictKeys.length() > 0) {
										conflictKeys.append(", ");
									}
									conflictKeys.append(((Object[]) uIndexColumns[k - pkLength + 1])[0]).append(" = ");
									conflictKeys.append(resultSet.getObject(k + 1));
								}
								final Object[] messageArgs = {
									new StringBuilder(STR_LEFT_BRACKET).append((Object) conflictKeys).append(STR_RIGHT_BRACKET).toString()
								};

								ECLoggingProvider.getUniqueInstance().out(
									ECMessage._ERR_DUPLICATE_RECORD,
									CLASSNAME,
									METHODNAME,
									messageArgs
								);
								// Each result row counts as one conflict. A write-schema row that
								// clashes under two indexes counts twice.
								numOfUIConflicts++;
							} 
							resultSet.close();
							resultSet = null; 
						}
					} else if ( WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(
							this,
							METHODNAME, 
							new StringBuilder("Index, \"").append(indexName).append("\", has a non-unique column. Checking on this index will be skipped.").toString()
						);					
					}
				}
			}
		} catch (Throwable t) {
			if ( WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(
					this, 
					METHODNAME, 
					ExceptionHandler.convertStackTraceToString(t)
				);
			}
		} finally {
			// The result set stays non-null only when a failure came before it was closed in the
			// loop.
			if (resultSet != null) {
				try {
					resultSet.close();
				} catch (SQLException e2) {
					if ( WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(
							this, 
							METHODNAME, 
							ExceptionHandler.convertStackTraceToString(e2)
						);
					}
				}
			}
			if (statement != null) {
				try {
					statement.close();
				} catch (SQLException e2) {
					if ( WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(
							this, 
							METHODNAME, 
							ExceptionHandler.convertStackTraceToString(e2)
						);
					}
				}
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit() ) {
			WcContentTraceLogger.exit(
				CLASSNAME, 
				METHODNAME,
				Integer.valueOf(numOfUIConflicts)
			);
		}
		return numOfUIConflicts;
	} 

	/**
	 * This method checks to see if insertions or updates from a source to a destination schema 
	 * would violate unique indexes. Every conflicting row is written to the log, and for each 
	 * unique index with conflicts, the conflicting destination rows are inserted into the write 
	 * schema marked as deleted ('D') under the first task group of the content data.
	 * <br><br>
	 * If the destination table has no unique indexes, the check is skipped. Indexes that have a 
	 * non-unique column are skipped, and index columns flagged as included columns are not compared.
	 * 
	 * @param connection The connection to the database.
	 * @param contentData Identifies the source schema as well as the destination schema (table 
	 * names to check for unique index violations). 
	 * @param managedResourceMetaData The table in the schema that identifies the content's 
	 * managed resources.
	 */
	@Override
	@Deprecated
	public void checkAndDeleteUniqueIndexViolation(
		Connection connection,
		ContentData contentData,
		ManagedResourceMetaData managedResourceMetaData
	){
		final String METHODNAME = "checkAndDeleteUniqueIndexViolation()";
		if (WcContentTraceLogger.isLoggableEntryExit() ) {
			final Object[] param = { contentData, managedResourceMetaData };
			WcContentTraceLogger.entry(
				CLASSNAME,
				METHODNAME,
				param
			);
		}

		Boolean bIncludeCol = Boolean.FALSE;
		Statement statement = null;
		ResultSet resultSet = null;
		
		try {
			final String tableName = managedResourceMetaData.getResource();
			final String baseSchema = contentData.getWorkspaceData().getBaseSchema(); 
			final String writeSchema = contentData.getWorkspaceData().getWriteSchema();

			TypedProperty props = new TypedProperty();
			props.put(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_UNIQUE"),Boolean.TRUE);
			HashMap uniqueIndexes = getJobSchemaTypedIndexes(
				connection,
				connection.getMetaData(),
				baseSchema,
				tableName,
				props
			);
			
			if (!uniqueIndexes.isEmpty()) {
				final String STR_RIGHT_BRACKET = ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET");
				final String STR_LEFT_BRACKET = "(";
				final String STR_OR = " OR ";
				final String STR_IS_NULL = " IS NULL";
				final String STR_NOT_EQUAL = " <> ";
				final String STR_WRITE_BASE_SCHEMA_COLON = 
					new StringBuffer(writeSchema).
						append(".").
						append(tableName).
						append("->").
						append(baseSchema).
						append(".").
						append(tableName).
						append(": ").
						toString();

				statement = connection.createStatement();
				final String[] primaryKeyColumns = getPrimaryKeysForTable(
					connection,
					baseSchema,
					tableName
				);
				final String pkColumns;
				final String pkCheck;

				if (primaryKeyColumns != null) {
					StringBuffer sbPkColumns = new StringBuffer();
					StringBuffer sbPkCheck = new StringBuffer(" AND ").append(STR_LEFT_BRACKET);

					for (int i = 0; i < primaryKeyColumns.length; i++) {  
						if (i > 0) {
							sbPkColumns.append(", ");
							sbPkCheck.append(STR_OR);
						}
						sbPkColumns.append(primaryKeyColumns[i]);
						sbPkCheck.append(STR_LEFT_BRACKET);
						sbPkCheck.append("SRC.").append(primaryKeyColumns[i]).append(STR_NOT_EQUAL).append("DEST.").append(primaryKeyColumns[i]);
						sbPkCheck.append(STR_RIGHT_BRACKET);
					}
					pkColumns = sbPkColumns.toString();
					sbPkCheck.append(STR_RIGHT_BRACKET);
					pkCheck = sbPkCheck.toString();
				} else {
					pkColumns = "";
					pkCheck = "";
				}

				final String SELECT_CONFLICT_ENTRIES = "SELECT %COLUMNS% FROM %WRITE%.%TABLE_NAME% SRC WHERE CONTENT_STATUS <> 'D' AND (%CONDITION%) AND EXISTS (SELECT 1 FROM %BASE%.%TABLE_NAME% DEST WHERE %KEY_COMPARE%)";

				Map replace = new HashMap();
				replace.put(
					ContentManagementSQLResource.get("SQL_REPLACE_KEY_BASE_SCHEMA"),
					baseSchema
				);
				replace.put(
					ContentManagementSQLResource.get("SQL_REPLACE_KEY_WRITE_SCHEMA"), 
					writeSchema
				);
				replace.put(
					ContentManagementSQLResource.get("SQL_REPLACE_KEY_TABLE_NAME"), 
					tableName
				);
				replace.put(
					ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"),
					baseSchema
				);
				replace.put(
					ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"),
					contentData.getWorkspaceData().getWriteSchema()
				);

				final Object[] objArrUIndexNames = uniqueIndexes.keySet().toArray();
				
				for (int i = 0; i < objArrUIndexNames.length; i++) {
					// Start the column list and key comparison afresh for each index.
					final StringBuffer src_columns = new StringBuffer(pkColumns);
					final StringBuffer key_compare = new StringBuffer();
					final String indexName = (String)objArrUIndexNames[i];
					final Object[] uIndexColumns = (Object[])uniqueIndexes.get(indexName);

					// only do this if the 0 element is 'true' --> this indicates the entire index is unique
					if (((Boolean)uIndexColumns[0]).booleanValue()) {
						for (int k = 1; k < uIndexColumns.length; k++) {
							bIncludeCol = (Boolean)((Object[])uIndexColumns[k])[2];
							
							if (!bIncludeCol.booleanValue()) {
								if ( src_columns.length() > 0) {
									src_columns.append(", ");
								}
								final String columnName = (String)((Object[])uIndexColumns[k])[0];
								src_columns.append(columnName);

								if (k > 1) {
									key_compare.append(" AND ");
								}
								key_compare.append(STR_LEFT_BRACKET);
								key_compare.append(STR_LEFT_BRACKET).append("SRC.").append(columnName).append(" = ").append("DEST.").append(columnName).append(STR_RIGHT_BRACKET);
								key_compare.append(STR_OR);
								key_compare.append(STR_LEFT_BRACKET).append("SRC.").append(columnName).append(STR_IS_NULL).append(" AND ");
								key_compare.append("DEST.").append(columnName).append(STR_IS_NULL).append(STR_RIGHT_BRACKET);
								key_compare.append(STR_RIGHT_BRACKET);
							}
						}

						if (key_compare.length() > 0) {
							key_compare.append(pkCheck);
							replace.put(
								ContentManagementSQLResource.get("SCHEMA_CONDITION_REPLACE_KEY"),
								ContentSchemaUtility.getContentManagementFieldWhereClause(contentData)
							);
							replace.put("%COLUMNS%", src_columns.toString());
							replace.put("%KEY_COMPARE%", key_compare.toString());
							
							final String selectStatement = formatString(
								SELECT_CONFLICT_ENTRIES, 
								replace
							);
							if (WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(
									this,
									METHODNAME,
									new StringBuilder("Running select statement: ").append(selectStatement).toString()
								);
							}
							resultSet = statement.executeQuery(selectStatement);

							boolean hasResults = false;
							while (resultSet.next()) {
								hasResults = true;
								final StringBuffer conflictKeys = new StringBuffer(STR_WRITE_BASE_SCHEMA_COLON);
								int pkLength = 0;

								if (primaryKeyColumns != null) {
									pkLength = primaryKeyColumns.length;

									for (int k = 0; k < pkLength; k++) {
										if (k > 0) {
											conflictKeys.append(", ");
										}
										conflictKeys.append(primaryKeyColumns[k]).append(" = ");
										conflictKeys.append(resultSet.getObject(k + 1));
									}
								} 
								final int range = uIndexColumns.length - 1 + pkLength;

								// Index columns start at element 1 of uIndexColumns, after the primary key columns in the result.
								for (int k = pkLength; k < range; k++) {
									if (conflictKeys.length() > 0) {
										conflictKeys.append(", ");
									}
									conflictKeys.append(((Object[]) uIndexColumns[k - pkLength + 1])[0]).append(" = ");
									conflictKeys.append(resultSet.getObject(k + 1));
								}
								final Object[] messageArgs = {
									new StringBuilder(STR_LEFT_BRACKET).append((Object) conflictKeys).append(STR_RIGHT_BRACKET).toString()
								};

								ECLoggingProvider.getUniqueInstance().out(
									ECMessage._ERR_DUPLICATE_RECORD,
									CLASSNAME,
									METHODNAME,
									messageArgs
								);
							} 
							// The copy runs only when the check query returned rows. An index
							// without conflicts adds nothing to the write schema.
							if (hasResults) {
								final String[] sArray = ContentSchemaUtility.getAllColumnsForTable(
									connection,
									baseSchema,
									tableName
								);
								// If the column list cannot be read, columnNames stays null. The
								// text "null" then ends up in the INSERT, and the failure is
								// caught and traced below.
								String columnNames = null;

								if (sArray != null) {
									StringBuffer sbColumnNames = new StringBuffer();
									for (int j = 0; j < sArray.length; j++) {
										if (j > 0) {
											sbColumnNames.append(ContentManagementSQLResource.get("DB_SYNTAX_COMMA"));
											sbColumnNames.append(" ");
										}
										sbColumnNames.append(sArray[j]);
									}
									columnNames = sbColumnNames.toString();
								}
								// Only the first task group is used. An empty task group array
								// throws here, and the exception is caught and traced.
								TaskGroup[] tg = contentData.getTaskGroups();
								final String taskGroupName = tg[0].getIdentifier();
								// Every base row that clashes with a live write-schema row is
								// copied into the write schema with status 'D' under the task
								// group. The clash test is the same key comparison, primary key
								// check included.
								final String DELETE_CONFLICT_ENTRIES = 
									new StringBuilder("INSERT INTO %WRITE%.%TABLE_NAME% (").append(columnNames).append(",CONTENT_STATUS, CONTENT_TASKGRP) ").
										append("(SELECT ").append(columnNames).append(", 'D', '").append(taskGroupName).append("' FROM %BASE%.%TABLE_NAME% DEST ").
										append("WHERE EXISTS (SELECT * FROM %WRITE%.%TABLE_NAME% SRC WHERE ").
										append("SRC.CONTENT_STATUS <> 'D' AND (%CONDITION%) AND %KEY_COMPARE%))").
										toString();

								String deleteStatement = formatString(DELETE_CONFLICT_ENTRIES, replace);
								// The INSERT runs on the statement that produced resultSet.
								// Running a new statement closes that result set, which is closed
								// again right after.
								statement.executeUpdate(deleteStatement);
							}
							resultSet.close();
							resultSet = null; 
						}
					} else if ( WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(
							this,
							METHODNAME, 
							new StringBuilder("Index, \"").append(indexName).append("\", has a non-unique column. Checking on this index will be skipped.").toString()
						);					
					}
				}
			}
		} catch (Throwable t) {
			if ( WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(
					this, 
					METHODNAME, 
					ExceptionHandler.convertStackTraceToString(t)
				);
			}
		} finally {
			if (resultSet != null) {
				try {
					resultSet.close();
				} catch (SQLException e2) {
					if ( WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(
							this, 
							METHODNAME, 
							ExceptionHandler.convertStackTraceToString(e2)
						);
					}
				}
			}
			if (statement != null) {
				try {
					statement.close();
				} catch (SQLException e2) {
					if ( WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(
							this, 
							METHODNAME, 
							ExceptionHandler.convertStackTraceToString(e2)
						);
					}
				}
			}
		}
		if (WcContentTraceLogger.isLoggableEntryExit() ) {
			WcContentTraceLogger.exit(
				CLASSNAME, 
				METHODNAME
			);
		}
	}

	/**
	 * Gets a map of the name and configuration of the generated columns associated with the provided column.
	 * This implementation returns <code>null</code>; subclasses may override it.
	 * 
	 * @param schemaName The name of the schema.
	 * @param tableName The name of the table.
	 * @param columnName The name of the column.
	 * @param connection The connection to the database.
	 * @return the map of generated columns, here always <code>null</code>.
	 * @throws SQLException 
	 */
	protected Map getAssociatedGeneratedColumn(String schemaName, String tableName, String columnName, Connection connection) throws SQLException {
		// Entry and exit here are tied to the trace level, not the entry/exit level used by the
		// other methods.
		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.entry(
				CLASSNAME,
				"getAssociatedGeneratedColumn",
				new Object[] { schemaName, tableName, columnName, connection }
			);
		}
		
		// do nothing, allow to be overridden by subclasses that handle generated columns
		
		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.exit(
				CLASSNAME,
				"getAssociatedGeneratedColumn", 
				null
			);
		}
		
		// Returning null means no generated columns. Callers must check for null before using the
		// map.
		return null;
	}
	
	/**
	 * Gets the statements to update the generated columns from their associated columns.
	 * This implementation returns <code>null</code>; subclasses may override it.
	 * 
	 * @param schemaName The name of the schema.
	 * @param tableName The name of the table.
	 * @param columnName The name of the column.
	 * @param connection The connection to the database.
	 * @return the <code>List</code> of the statements to update the generated column, here always <code>null</code>.
	 * @throws SQLException 
	 */
	protected List getDropGeneratedColumnUpdateStatements(
		String schemaName,
		String tableName,
		String columnName,
		Connection connection
	) throws SQLException {
		if (WcContentTraceLogger.isLoggableTrace()) {
			// The traced method name differs from the method's real name. Search traces for
			// "getGeneratedColumnUpdateStatements".
			WcContentTraceLogger.entry(
				CLASSNAME,
				"getGeneratedColumnUpdateStatements",
				new Object[] { schemaName, tableName, columnName, connection }
			);
		}
		
		// do nothing, allow to be overridden by subclasses that handle generated columns
		
		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.exit(
				CLASSNAME,
				"getGeneratedColumnUpdateStatements", 
				null
			);
		}
		
		// Callers must treat null as no statements to run.
		return null;
	}	//$NON-NLS-1$
	private static final String STR_QUESTION_MARK =				"?";	//$NON-NLS-1$
	private static final String STR_RETURN =					"\r";	//$NON-NLS-1$
	private static final String STR_NEWLINE =					"\n";	//$NON-NLS-1$
	private static final String STR_TAB =						"\t";	//$NON-NLS-1$
	protected static final String STR_DOT =					".";	//$NON-NLS-1$
	protected static final String PIPE_ =						"|";	//$NON-NLS-1$
	protected static final String SEL_ =						"SELECT";	//$NON-NLS-1$
	private static final String STR_AND =						" AND ";	//$NON-NLS-1$
	private static final String STR_OR =						" OR ";	//$NON-NLS-1$
	private static final String STR_NOT =						" NOT ";	//$NON-NLS-1$
	private static final String STR_IS_NULL =					" IS NULL ";	//$NON-NLS-1$
	private static final String STR_IS_NOT_NULL =				" IS NOT NULL ";	//$NON-NLS-1$
	protected static final String STR_COMMA =					",";	//$NON-NLS-1$
	private static final String STR_SRC =						"SRC.";	//$NON-NLS-1$
	private static final String STR_DEST =						"DEST.";	//$NON-NLS-1$
	private static final String STR_BASE =						"BASE.";	//$NON-NLS-1$
	private static final String STR_EQUAL =					" = ";	//$NON-NLS-1$
	private static final String STR_NOT_EQUAL =				" <> ";	//$NON-NLS-1$
	private static final String STR_EQUAL_Q =					" = ?";	//$NON-NLS-1$
	private static final String STR_ONE_EQUAL_ONE =			"1=1";	//$NON-NLS-1$
	private static final String STR_COMMA_SPACE =				", ";	//$NON-NLS-1$
	private static final String STR_COMMA_SPACE_SRC =			", SRC.";	//$NON-NLS-1$
	private static final String STR_COMMA_SPACE_DEST =			", DEST.";	//$NON-NLS-1$
	
	private static final String STR_SCHEMA =					"%SCHEMA%";							//$NON-NLS-1$
	private static final String STR_VERSION_SCHEMA =			"%VERSION_SCHEMA%";					//$NON-NLS-1$
	private static final String STR_COLUMNS =					"%COLUMNS%";						//$NON-NLS-1$
	private static final String STR_DEST_COLUMNS =				"%DEST_COLUMNS%";					//$NON-NLS-1$
	private static final String STR_SRC_COLUMNS =				"%SRC_COLUMNS%";					//$NON-NLS-1$
	private static final String STR_KEY_COMPARE =				"%KEY_COMPARE%";					//$NON-NLS-1$
	private static final String STR_DEST_COLUMNS_SET_SRC_COLUMNS =	"%DEST_COLUMNS_SET_SRC_COLUMNS%";	//$NON-NLS-1$
	private static final String STR_COLUMN_PREPARED_STATEMENT =	"%COLUMN_PREPARED_STATEMENT%";		//$NON-NLS-1$
	private static final String STR_UPDATE_COLUMNS =			"%UPDATE_COLUMNS%";					//$NON-NLS-1$
	private static final String STR_INSERT_COLUMNS =			"%INSERT_COLUMNS%";					//$NON-NLS-1$
	private static final String STR_UNIQUE_KEY_PREPARED_STATEMENT =	"%UNIQUE_KEY_PREPARED_STATEMENT%";	//$NON-NLS-1$
	private static final String STR_UNIQUE_KEY =				"%UNIQUE_KEY%";						//$NON-NLS-1$
	private static final String STR_UNIQUE_KEY_CONDITION =		"%UNIQUE_KEY_CONDITION%";			//$NON-NLS-1$
	/**
	 * Platform line separator, so generated text differs between Windows and Unix hosts.
	 */
	private static final String STR_CRLF  	 = 					System.getProperty("line.separator");

	/**
	 * Commit the content management data using ANSI SQL-92 standard.
	 * 
	 * @param connection the database connection for committing data
	 * @param data ContentData object containing information for commit
	 * @param meta ManagedResourceMetaData object containing information for commit
	 * @throws SQLException
	 */
	protected void commitManagedResourceDataSQL92Standard(Connection connection, ContentData data, ManagedResourceMetaData meta)
			throws SQLException {
		final String METHODNAME = "commitManagedResourceDataSQL92Standard(Connection connection, ContentData contentData, ManagedResourceMetaData managedResourceMetaData)";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object obj[] = { "<< connection >>", data, meta };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}

		// With no workspace data nothing is written, and the method only traces entry and exit.
		Workspace workspace = data.getWorkspaceData();
				
		if (workspace != null) {
			// The 92 path expects at least five entries: [0] delete, [1] insert, [2] find query,
			// [3] update statement and [4] its column order. There is no null check here, unlike
			// the 99 path.
			String[] commitSQL = formatCommitSQLStatements(connection, data, meta.getResource(), meta.getResourceKeys(), COMMIT_STATEMETNS_92_STANDARD, false);
			
			Statement statement = null;

			// Delete the rows that are being copied from the commit schema
			try {
				statement = connection.createStatement();
				
				if (WcContentTraceLogger.isLoggableTrace()) { 
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "92 standard commit delete statement : " + commitSQL[0]);
				}
				
				// The delete from commitSQL[0] runs first, then the batched update, then the
				// insert from commitSQL[1]. A failure in any step rethrows and stops the later
				// ones, and this method does not commit or roll back the connection.
				int result = statement.executeUpdate(commitSQL[0]);
				
				if (WcContentTraceLogger.isLoggableTrace()) { 
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "92 standard result of commit statement : " + result);
				}
			} catch (SQLException e) {
                Object[] objTrace = { STR_CRLF + commitSQL[0] + STR_CRLF + ExceptionHandler.convertStackTraceToString(e) };
                ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DB_ERROR_RETURNED, CLASSNAME, METHODNAME, objTrace, e);
				
				throw e;
			} finally {
				if (statement != null) {
					try {
						statement.close();
						statement = null;
					} catch (SQLException ex) {
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler
									.convertStackTraceToString(ex));
						}
					}
				}
			}
			
			// Update the rows using a batched prepared statement
			ResultSet result = null;
			int[] sqlTypes;
			
			if (WcContentTraceLogger.isLoggableTrace()) { 
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "update prepared statement for 92 standard : " + commitSQL[3]);
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "column order 92 standard : " + commitSQL[4]);
            }
			
			// commitSQL[4] is a comma-separated column list whose order must match the parameter
			// markers in commitSQL[3]. For "NAME, DESCR" the tokens become NAME as parameter 1 and
			// DESCR as parameter 2.
			StringTokenizer tokenizer = new StringTokenizer(commitSQL[4], ",");
			List preparedStatementOrderList = new ArrayList();
			
			while (tokenizer.hasMoreTokens()) {
				String columnName = tokenizer.nextToken().trim();
				// Names are passed through uc so they match the names taken from the result set
				// metadata, which go through the same call before the indexOf lookup.
				preparedStatementOrderList.add(uc(columnName));
			}
			
			String columnName = null;
			ResultSetMetaData rsmd = null;
			PreparedStatement preparedStatement = null;
			Iterator preparedStatementIterator = null;
			int[] updateCount = null;
			
			try {
				if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "find statement for 92 standard : " + commitSQL[2]);
				}
				
				statement = connection.createStatement();
				result = statement.executeQuery(commitSQL[2]);
				rsmd = result.getMetaData();
				sqlTypes = new int[preparedStatementOrderList.size()];
				
				// JDBC column indexes are 1-based, so position i + 1 is read while the loop
				// counter stays 0-based. A selected column that is not an update parameter is
				// skipped, and a parameter column missing from the select keeps type 0 in
				// sqlTypes.
				for (int i = 0; i < rsmd.getColumnCount(); i++) {
					columnName = uc(rsmd.getColumnName(i + 1));
					int index = preparedStatementOrderList.indexOf(columnName);
					
					if (index != -1) { // column is one of the update parameters
						sqlTypes[index] = rsmd.getColumnType(i + 1);
					}
				}

				preparedStatement = connection.prepareStatement(commitSQL[3]);
				
				while (result.next()) {
					
					preparedStatementIterator = preparedStatementOrderList.iterator();
					int parameterPosition = 1;
					
					while (preparedStatementIterator.hasNext()) {
						columnName = (String) preparedStatementIterator.next();
						Object obj = result.getObject(columnName);
						
						if (obj == null) {
			                // sqlTypes is indexed from 0 while JDBC parameters start at 1, so the
			                // type for parameter n is found at n - 1. setNull needs an explicit
			                // SQL type because a null carries no type of its own.
			                preparedStatement.setNull(parameterPosition, sqlTypes[parameterPosition - 1]);
						}
						else {
						    preparedStatement.setObject(parameterPosition, obj, sqlTypes[parameterPosition - 1]);
						}
						
						parameterPosition++;
					}
					
					preparedStatement.addBatch();
				}
				
				// The reader is closed before the batch executes, and the fields are set to null
				// so the finally block does not close them again.
				result.close();
				result = null;
				
				statement.close();
				statement = null;
				
				if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "update statement for 92 standard : " + commitSQL[3]);
				}
				
				// Every row read by the find query is sent in one batch; an empty result gives an
				// empty batch, and updateCount is only traced, so per-row counts are not checked.
				updateCount = preparedStatement.executeBatch();
				
				if (WcContentTraceLogger.isLoggableTrace()) { 
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "update results 92 standand : " + updateCount);
				}
			} catch (SQLException e) {
			    // Check whether the rows violate the table's unique indexes
                checkUniqueIndexViolation(connection, data, meta);
		        
                Object[] objTrace = { ExceptionHandler.convertStackTraceToString(e) };
                ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DB_ERROR_RETURNED, CLASSNAME, METHODNAME, objTrace, e);
				
                // At most ten chained exceptions are logged, so a long driver chain cannot flood
                // the log.
                SQLException e2 = e.getNextException();
                for (int i = 0; i < 10  && e2 != null; i++) {
                    Object[] messageArgs = { i + ": " + e2.getLocalizedMessage() };
                    ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DB_ERROR_RETURNED, CLASSNAME, METHODNAME, messageArgs);
                    e2 = e2.getNextException();
                }
				
				throw e;
			} finally {
				
				if (result != null) {
					try {
						result.close();
					} catch (SQLException ex) {
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler
									.convertStackTraceToString(ex));
						}
					}
				}
				
				if (statement != null) {
					try {
						statement.close();
					} catch (SQLException ex) {
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler
									.convertStackTraceToString(ex));
						}
					}
				}
				
				if (preparedStatement != null) {
					try {
						preparedStatement.close();
					} catch (SQLException ex) {
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler
									.convertStackTraceToString(ex));
						}
					}
				}

			}

			try {
				if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "92 standard commit insert statement : " + commitSQL[1]);
				}
				
				statement = connection.createStatement();
				int insertCount = statement.executeUpdate(commitSQL[1]);
				
				if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "92 standard result of commit statement : " + insertCount);
				}
			} catch (SQLException e) {
			    // Check to see if this insert violates table's unique indexes
                checkUniqueIndexViolation(connection, data, meta);
		        
		        Object[] objTrace = { STR_CRLF + commitSQL[1] + STR_CRLF + ExceptionHandler.convertStackTraceToString(e) };
                ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DB_ERROR_RETURNED, CLASSNAME, METHODNAME, objTrace, e);

                SQLException e2 = e.getNextException();
                for (int i = 0; i < 10 && e2 != null; i++) {
                    Object[] messageArgs = { i + ": " + e2.getLocalizedMessage() };
                    ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DB_ERROR_RETURNED, CLASSNAME, METHODNAME, messageArgs);
                    e2 = e2.getNextException();
                }

				throw e;
			} finally {
				if (statement != null) {
					try {
						statement.close();
					} catch (SQLException ex) {
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler
									.convertStackTraceToString(ex));
						}
					}
				}
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Commit the content management data using ANSI SQL-99 standard.
	 * 
	 * @param connection the database connection for committing data
	 * @param data ContentData object containing information for commit
	 * @param meta ManagedResourceMetaData object containing information for commit
	 * @throws SQLException
	 */
	protected void commitManagedResourceDataSQL99Standard(Connection connection, ContentData data, ManagedResourceMetaData meta)
			throws SQLException {
		final String METHODNAME = "commitManagedResourceDataSQL99Standard(Connection connection, ContentData contentData, ManagedResourceMetaData managedResourceMetaData)";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object obj[] = { "<< connection >>", data, meta };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}

		Workspace workspace = data.getWorkspaceData();
		
		if (workspace != null) {
			// When the 99 format returns null nothing runs. Otherwise every statement runs in
			// array order on one Statement.
			String[] commitSQL = formatCommitSQLStatements(connection, data, meta.getResource(), meta.getResourceKeys(), COMMIT_STATEMETNS_99_STANDARD, true);
			
			if (commitSQL != null) {
				Statement statement = null;
				// i is kept outside the loop so the catch block can log the exact statement that
				// failed.
				int i = 0;

				try {
					statement = connection.createStatement();
					for (i = 0; i < commitSQL.length; i++) {
						if (WcContentTraceLogger.isLoggableTrace()) { 
                            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "99 standard commit statement : " + commitSQL[i]);
						}
						int result = statement.executeUpdate(commitSQL[i]);
						if (WcContentTraceLogger.isLoggableTrace()) { 
                            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "99 standard result of commit statement : " + result);
						}
					}
				} catch (SQLException e) {
				    // Check to see if this merge violates table's unique indexes
				    checkUniqueIndexViolation(connection, data, meta);
				    
                    Object[] objTrace = { STR_CRLF + commitSQL[i] + STR_CRLF + ExceptionHandler.convertStackTraceToString(e) };
                    ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DB_ERROR_RETURNED, CLASSNAME, METHODNAME, objTrace, e);

                    SQLException e2 = e.getNextException();
                    for (int j = 0; j < 10 && e2 != null; j++) {
                        Object[] messageArgs = { j + ": " + e2.getLocalizedMessage() };
                        ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DB_ERROR_RETURNED, CLASSNAME, METHODNAME, messageArgs);
                        e2 = e2.getNextException();
                    }
                    
					throw e;
				} finally {
					if (statement != null) {
						try {
							statement.close();
						} catch (SQLException ex) {
							if (WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(this, METHODNAME,
										ExceptionHandler.convertStackTraceToString(ex));
							}
						}
					}
				}
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
	}

	@Override
	public boolean isDynamicSchemaCreationSupported() {
		// Dynamic schema creation is always reported as unsupported by this base class.
		return false;
	}

	@Override
	public List getTableAliasForSchema(Connection connection, String schema) throws SQLException {
		final String METHODNAME = "getTableAliasForSchema(Connection connection, String schema)";
		// The table types come from a single configured resource value, so all alias types must be
		// listed in that one entry.
		String[] tableTypes = { ContentManagementSQLResource.get("SCHEMA_REPLICATE_ALIAS_TYPES") };

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object obj[] = { schema };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}

		List list = new ArrayList();
		DatabaseMetaData dbMetaData = connection.getMetaData();
		ResultSet resultSet = null;

		try {
			// A null catalog and table pattern ask for every table of the given types in the
			// schema. A null schema is passed through to the driver unchanged.
			resultSet = dbMetaData.getTables(null, schema, null, tableTypes);
			while (resultSet.next()) {
				String tableName = resultSet.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_TABLENAME"));
				list.add(tableName);
			}
		} finally {
			if (resultSet != null) {
				resultSet.close();
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, list);
		}

		return list;
	}

	@Override
	public List getTableViewsForSchema(Connection connection, String schema) throws SQLException {
		final String METHODNAME = "getTableViewsForSchema(Connection connection, String schema)";
		String[] tableTypes = { ContentManagementSQLResource.get("SCHEMA_REPLICATE_VIEW_TYPES") };

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object obj[] = { schema };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}

		List list = new ArrayList();
		DatabaseMetaData dbMetaData = connection.getMetaData();
		ResultSet resultSet = null;

		try {
			resultSet = dbMetaData.getTables(null, schema, null, tableTypes);
			while (resultSet.next()) {
				String tableName = resultSet.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_TABLENAME"));
				list.add(tableName);
			}
		} finally {
			if (resultSet != null) {
				resultSet.close();
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, list);
		}

		return list;
	}

	@Override
	public List getDropAliasStatementForSchema(Connection connection, String baseSchema, String jobSchema,
			String viewSchema, String aliasName) throws SQLException {
		final String METHODNAME = "getDropAliasStatementForSchema(Connection connection, String jobSchema, String viewSchema, String aliasName)";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object obj[] = { jobSchema, viewSchema, aliasName };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}

		// The alias name fills both the alias and the table-name placeholders. The job schema is
		// both the destination and the write schema, and the base schema is the source.
		Map replace = new HashMap();
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_ALIASNAME"), aliasName);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), aliasName);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), jobSchema);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), viewSchema);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"),
				ContentManagementConfiguration.getDatabaseUser());

		List statements = new ArrayList();
		int statementNumber = 0;
		String value = null;

		// read the numbered drop statements until one is missing
		do {
			try {
				// The post-increment uses the current number in the key and then moves on, for
				// example SCHEMA_COPY_ALIAS_DROP_SYNTAX_0, then _1.
				value = ContentManagementSQLResource.get("SCHEMA_COPY_ALIAS_DROP_SYNTAX_" + statementNumber++);
				if (value != null) {
					statements.add(formatString(value, replace));
				}
			} catch (MissingResourceException e) {
				if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage());
				}
				value = null;
			}
		} while (value != null);

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statements);
		}

		return statements;
	} //$NON-NLS-1$
	
	private static final String STR_BASE_PRIMARY_KEYS =						"%BASE_PRIMARY_KEYS%";
	private static final String STR_WRITE_PRIMARY_KEYS =					"%WRITE_PRIMARY_KEYS%";
	private static final String STR_BASE_UNIQUE_INDEX =						"%BASE_UNIQUE_INDEX%";
	private static final String STR_DEST_KEY_VALUES =						"%DEST_KEY_VALUES%";
	private static final String STR_SRC_KEY_VALUES =						"%SRC_KEY_VALUES%";
	private static final String STR_TASK_GROUP_IDENTIFIERS =				"%TASK_GROUP_IDENTIFIERS%";
	private static final String STR_UNIQUE_INDEX_COMPARE =					"%UNIQUE_INDEX_COMPARE%";
	private static final String STR_PRIMARY_KEY_COMPARE_NOT_EQ =			"%PRIMARY_KEY_COMPARE_NOT_EQ%";
	private static final String STR_PRIMARY_KEY_SRC_COMPARE =				"%PRIMARY_KEY_SRC_COMPARE%";
	private static final String STR_PRIMARY_KEY_DEST_COMPARE =	            "%PRIMARY_KEY_DEST_COMPARE%";
	private static final String STR_SRC_PRIMARY_KEY_SRC_COMPARE =			"%SRC_PRIMARY_KEY_SRC_COMPARE%";
	private static final String STR_DEST_PRIMARY_KEY_SRC_COMPARE =			"%DEST_PRIMARY_KEY_SRC_COMPARE%";
	private static final String STR_BASE_FOREIGN_KEY_NAME_COMPARE =			"%BASE_FOREIGN_KEY_NAME_COMPARE%";						//$NON-NLS-1$
	private static final String STR_DEST_FOREIGN_KEY_NAME_COMPARE =			"%DEST_FOREIGN_KEY_NAME_COMPARE%";									//$NON-NLS-1$
	private static final String STR_FOREIGN_KEY_COMPARE =					"%FOREIGN_KEY_COMPARE%";									//$NON-NLS-1$
	private static final String STR_PRIMARY_KEY_UPDATE =					"%PRIMARY_KEY_UPDATE%";
    private static final String STR_CONTENT_STATUS =						"%CONTENT_STATUS%";
    /**
     * Quoted literals spliced straight into the IN (%CONTENT_STATUS%) list of
     * QUERY_UI_VIOLATION_STATEMENT; either one gives a valid SQL list.
     */
    private static final String STR_CONTENT_STATUS_NEW =					"'N'";
    private static final String STR_CONTENT_STATUS_NEWANDUPDATE =			"'N', 'U'";

	private static final String STR_FOREIGN_KEY_COLUMN =					"%FK_COLUMN_NAMES%";				//$NON-NLS-1$
	private static final String STR_FOREIGN_KEY_VALUE =						"%FK_COLUMN_VALUE%";			//$NON-NLS-1$
	private static final String STR_FOREIGN_KEY_PRIMARY_KEYS =				"%FK_PRIMARY_KEYS%";			//$NON-NLS-1$
	private static final String STR_FOREIGN_KEY_TABLE = 					"%FK_TABLE_NAME%";				//$NON-NLS-1$
	private static final String STR_SOURCE_FOREIGN_KEY_COLUMN =				"%SRC_FK_COLUMN_NAME%";
	private static final String STR_SOURCE_FK_COLUMN_NOT_NULL_CONDITION =	"%SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION%";
	private static final String STR_BASE_FOREIGN_KEY_COLUMN =				"%BASE_FK_COLUMN_NAMES%";		//$NON-NLS-1$
	private static final String STR_DEST_FOREIGN_KEY_COLUMN =				"%DEST_FK_COLUMN_NAMES%";		//$NON-NLS-1$
	private static final String STR_SRC_PRIMARY_KEYS =						"%SRC_PRIMARY_KEYS%";			//$NON-NLS-1$
	private static final String STR_DEST_PRIMARY_KEYS =						"%DEST_PRIMARY_KEYS%";			//$NON-NLS-1$
		
	protected static final int PAT_FLAGS_ = Pattern.CASE_INSENSITIVE|Pattern.UNICODE_CASE; 
	/**
	 * Builds the alternation "\n|\r|\t" for use as a regex prefix that matches any one of newline,
	 * carriage return or tab.
	 */
	private static final String VIEW_CLEANUP_PAT_PREFIX = conc(new StringBuilder(), STR_NEWLINE, "|", STR_RETURN, "|", "\t"); 


	/**
	 * Get all of the SQL statements to create the views.
	 * 
	 * @param connection
	 * @param baseSchema
	 * @param jobSchema
	 * @param viewSchema
	 * @return List of statements
	 */
	@Override
	public List getCreateViewStatementsForBaseSchemaViewsInNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema) throws SQLException
	{
		final String[] table_types = {
			ContentManagementSQLResource.get("SCHEMA_REPLICATE_VIEW_TYPES")
		};
		final String METHODNAME = "getCreateViewStatementsForBaseSchemaViewsInNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema)";
		
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object [] object = { "<< connection >>", baseSchema, jobSchema, viewSchema };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}

		// Used with writes to buffer
		final StringBuilder b = new StringBuilder();

		// The base schema is placed into the regex unquoted, so regex metacharacters in the schema
		// name change what is matched. The buffer b is shared with trc and the key building below,
		// so each use must finish with its string before b is reused.
		final String viewCleanupPat = conc(b, VIEW_CLEANUP_PAT_PREFIX, "|", "\\b", baseSchema, "\\.");

		final List result = new ArrayList();

		DatabaseMetaData dbMetaData = connection.getMetaData();
		
		PreparedStatement fetchViewStatement 	= null;
		String viewSQL;
		String viewName;
		String columns;

		ResultSet resultSet = null;
		ResultSet viewResultSet = null;
		boolean bIncludeView = false;
		
		try{
			resultSet = dbMetaData.getTables(null, baseSchema, null, table_types);

			if (trc()) {
				trc(METHODNAME, b, "statement to execute : ", getRes("SCHEMA_COPY_FETCH_EXISTING_VIEW_DEFN_FOR_SCHEMA_AND_NAME"));
			}
			final Map replace = new HashMap();
			
			replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), viewSchema);
			replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
			replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema); 
			replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), viewSchema);
			replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());

			fetchViewStatement = connection.prepareStatement(getRes("SCHEMA_COPY_FETCH_EXISTING_VIEW_DEFN_FOR_SCHEMA_AND_NAME"));
			
			// Names of views already handled, so duplicates are skipped
			Set createdViews = new HashSet();
			
			// The pattern matches any newline, pipe, carriage return or tab, or the base schema
			// name followed by a dot at a word boundary, ignoring case. Each match becomes one
			// space, so the copied view select loses its base schema qualifier and can resolve
			// against the new schema.
			Pattern patCleanup = Pattern.compile(viewCleanupPat, Pattern.CASE_INSENSITIVE + Pattern.UNICODE_CASE);
			
			while(resultSet.next()){
				//get the view name
				
				viewName = resultSet.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_TABLENAME"));
				
				//check if the view to be included in the workspace
				bIncludeView = includeViewInWorkspace(connection, baseSchema, viewName, resultSet);
				
				// getTables may report the same name more than once. Only the first occurrence
				// produces statements, so a view is never emitted twice.
				if (!bIncludeView || createdViews.contains(viewName)) {
					continue;
				}
				
				createdViews.add(viewName);
				
				fetchViewStatement.setString(1, baseSchema);
				fetchViewStatement.setString(2, viewName);
				
				viewResultSet = fetchViewStatement.executeQuery();

				// The definition may come back split across several rows. The rows are joined in
				// result order, so the buffer is cleared before each view.
				b.setLength(0);
				
				while(viewResultSet.next()){
					b.append(viewResultSet.getString(1));
				}
				
				// replace returns, tabs, new lines and the base schema qualifier with spaces
				viewSQL = patCleanup.matcher(b.toString()).replaceAll(" ");
				// The statement is reused for every view, so its parameters are cleared after each
				// query. The previous view's result set is not closed before the next
				// executeQuery; only the last one is closed in finally.
				fetchViewStatement.clearParameters();

				if (trc()) {
					trc(METHODNAME, b, "current view statement: ", viewSQL);
				}
				// getViewDef runs after cleanup, so it receives the definition with whitespace
				// collapsed and the base schema prefix already removed.
				viewSQL = getViewDef(viewSQL);
				columns = getColumnsForTable(connection, baseSchema, viewName);
				// These three keys are overwritten for each view, while the schema and user keys
				// set earlier stay the same for the whole run.
				replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_TABLE_COLUMNS"), columns);
				replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), viewName);
				replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_VIEW_SELECT"), viewSQL);
				
				// Loop over the SCHEMA_COPY_VIEW_CREATE_SYNTAX_nn entries and through formatString to generate statements
				int statement_number = 0;

				String value = null;
				
				// Statement templates are numbered from 0 upward and read until a key is missing
				// or null. For example, if keys _0 and _1 exist but _2 does not, each view yields
				// two statements. A gap in the numbering ends the loop early.
				do {
					try {
						value = getRes(conc(b, "SCHEMA_COPY_VIEW_CREATE_SYNTAX_", statement_number++));
						if(value != null) {
							viewSQL = formatString(value, replace);
							
							if (trc()) {
								trc(METHODNAME, b, "create view statement : ", viewSQL);
							}
							result.add(viewSQL);
						}
					}
					catch(MissingResourceException e) {
						if (trc()) {
							trc(METHODNAME, b, e.getLocalizedMessage());
						}
						value = null;
					}
				}
				while(value != null);
			}
		}finally{
			if(resultSet != null) {resultSet.close();}
			if(viewResultSet != null) {viewResultSet.close();}
			if(fetchViewStatement != null) {fetchViewStatement.close();}
		} // end try/finally

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
		}

		return result;
	}
	
	protected boolean includeViewInWorkspace(Connection connection, String schemaName, String viewName, ResultSet resultSet) throws SQLException{
		// A null view name or a name starting with "TI_" is left out of the workspace. Subclasses
		// may override this filter.
		if(viewName!=null && !viewName.startsWith("TI_")){
			return true;
		}else{	
			return false;
		}
	}
	
	/**
	 * Get all the SQL statements from the resource bundle needed to
	 * create the new schema
	 * @param connection - java.sql.Connection
	 * @param newSchemaName String
	 * @return List  - SQL statements to create the new schema
	 */
	@Override
	public List getCreateSchemaStatements(Connection connection, String newSchemaName) throws SQLException
	{
		final String METHODNAME = "getCreateSchemaStatements(Connection connection, String newSchemaName)";
		
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object [] object = { newSchemaName };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}

		Map replace = new HashMap();
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), newSchemaName);

		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), 
				ContentManagementConfiguration.getDatabaseUser());
		
		List statements = new ArrayList();
		
		int statement_number = 0;
		String value = null;
		// The same numbered key convention applies: SCHEMA_COPY_SCHEMA_CREATE_0, _1, and so on up
		// to the first missing key. A missing key is logged as trace only and is not treated as an
		// error.
		do {
			try {
				value = ContentManagementSQLResource.get(new StringBuilder("SCHEMA_COPY_SCHEMA_CREATE_").append(statement_number++).toString());
				if(value != null) {
					statements.add(formatString(value, replace));
				}
			}
			catch(MissingResourceException e) {
				if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage());
				}
				value = null;
			}
		}
		while(value != null);

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statements);
		}

		return statements;
	}
	
	/**
	 * Get all the SQL statements from the resource bundle needed to
	 * create the new schema and its version tables
	 * @param connection - java.sql.Connection
	 * @param newSchemaName String
	 * @param dbUser String
	 * @return List  - SQL statements to create the new schema
	 */
	@Override
	public List getCreateVersionSchemaStatements(Connection connection, String newSchemaName, String dbUser) throws SQLException
	{
		final String METHODNAME = "getCreateVersionSchemaStatements(Connection connection, String newSchemaName)";
		
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object [] object = { newSchemaName, dbUser };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}

		// Used with writes to buffer
		final StringBuilder b = new StringBuilder();

		// Replace Map will temporarily hold specific table info.
		final Map replace = new HashMap();

		replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), newSchemaName);
		// Add Database User
		replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), 
			dbUser);
		List statements = new ArrayList();

		int statement_number = 0;
		String value = null;
		do {
			try {
				value = getRes(conc(b, "SCHEMA_COPY_SCHEMA_CREATE_", statement_number++));
				if(value != null) {
					statements.add(formatString(value, replace));
				}
			}
			catch(MissingResourceException e) {
				if (trc()) {
					trc(METHODNAME, b, e.getLocalizedMessage());
				}
				value = null;
			}
		}
		while(value != null);

		// Each column array at position i pairs with the resource keys SCHEMA_VERSION_TABLE_i, the
		// primary key key for i, and the index and foreign key keys for i. Adding or reordering
		// arrays shifts all of those mappings.
		Vector vTableColumns = new Vector(5);
		String[] columns;
		
		columns = new String[]{
				getRes("SCHEMA_VERSION_TABLE_COLUMN_CMVERSNINFO_ID"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_CONTAINER_ID"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_CONFIG_GROUP_ID"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_OBJECT_ID"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_STOREENT_ID"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_MEMBER_ID"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_USED_IN_PROD"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_VERSN_IDENTIFIER"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_UI_OBJECT_NAME"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_NAME"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_COMMENTS"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_CREATETIME"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_FIELD1"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_FIELD2"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_FIELD3"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_FIELD4"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_FIELD5"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_OPTCOUNTER")
		};
		vTableColumns.add(columns);
		
		columns = new String[]{
				getRes("SCHEMA_VERSION_TABLE_COLUMN_CMVERSNINFO_ID"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_CONTAINER_ID"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_UI_OBJECT_NAME"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_OBJECT_ID"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_STOREENT_ID"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_MEMBER_ID"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_VERSN_IDENTIFIER"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_NAME"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_LASTUPDATE"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_OBJECT_DELETED"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_MODIFIED"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_WORKSPACE"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_CONTENT_TASKGRP"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_CONTENT_TASK"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_OPTCOUNTER")
		};
		vTableColumns.add(columns);
		
		columns = new String[]{
				getRes("SCHEMA_VERSION_TABLE_COLUMN_CMVERSNCOLL_ID"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_CMVERSNCOLL_TYPE_ID"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_STOREENT_ID"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_COLL_IDENTIFIER"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_MEMBER_ID"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_CREATETIME"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_NAME"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_COMMENTS"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_FIELD1"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_FIELD2"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_FIELD3"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_FIELD4"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_FIELD5"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_OPTCOUNTER")
		};
		vTableColumns.add(columns);
		
		columns = new String[]{
				getRes("SCHEMA_VERSION_TABLE_COLUMN_CMVERSNCOLL_ID"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_CMVERSNINFO_ID"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_OPTCOUNTER")
		};
		vTableColumns.add(columns);
		
		columns = new String[]{
				getRes("SCHEMA_VERSION_TABLE_COLUMN_CMVERSNCHGLOG_ID"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_NOUN"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_OBJECT_ID"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_STOREENT_ID"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_WORKSPACE"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_CONTENT_TASKGRP"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_STATUS"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_FILTER"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_LASTUPDATE"), 
				getRes("SCHEMA_VERSION_TABLE_COLUMN_OPTCOUNTER")
		};
		vTableColumns.add(columns);
		
		final String UNDERSCORE = "_";
		final String GRANT = "GRANT ";
		final String ORACLE_DATABASE_PREFIX = "ORA_";
		StringBuffer sbColumns = new StringBuffer();
		
		for(int i = 0; i < vTableColumns.size(); i++) {
			final String tableName = getRes(conc(b, "SCHEMA_VERSION_TABLE_", i));
			final String[] arrColumns = (String[])vTableColumns.get(i);
			if (trc()) {
				trc(METHODNAME, b, "tableName: ", tableName, " columns: ", arrColumns != null ? Arrays.asList(arrColumns) : null);
			}

			// String key
			final String KEY_SYNTAX = "SCHEMA_VERSION_TABLE_CREATE_SYNTAX_";
			
			// Joins the columns with ", ". For example, the three-column array becomes "A, B, C"
			// under the COLUMN_DEFN key.
			sbColumns.setLength(0);
			for(int j = 0; j < arrColumns.length; j++) {
				if(j > 0) {sbColumns.append(", ");}
				sbColumns.append(arrColumns[j]);
			}
			
			// Create the table
			replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
			replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_COLUMN_DEFN"), sbColumns.toString());

			statement_number = 0;
			value = null;
			do {
				try {
					value = getRes(conc(b, KEY_SYNTAX, statement_number));
					if(value != null) {
						// If the prefix is ORA and admin is same as database user, then
						// the GRANT statements are skipped
						if(ORACLE_DATABASE_PREFIX.equals(getDatabasePrefixKey()) && 
								ContentManagementConfiguration.getDatabaseAdminUser().equalsIgnoreCase(dbUser) &&
								uc(value.trim()).startsWith(GRANT)) {
							if (trc()) {
								trc(METHODNAME, b, "getDatabasePrefixKey(): ", getDatabasePrefixKey());    
								trc(METHODNAME, b, "adminUser: ", ContentManagementConfiguration.getDatabaseAdminUser(), " dbUser: ", dbUser);    
								trc(METHODNAME, b, "Skipped statement: ", value);    
							}
						}
						else {
							statements.add(formatString(value, replace));
						}
					}
					// The counter is advanced here rather than inside the key expression, so a
					// skipped GRANT still moves on to the next template.
					statement_number++;
				}
				catch(MissingResourceException e) {
					if (trc()) {
						trc(METHODNAME, b, e.getLocalizedMessage());
					}
					value = null;
				}
			}
			while(value != null);

			///////////////////////////////////
			// Add Primary Key
			///////////////////////////////////
			// Get the Primary Key column
			String primaryKey = getRes(conc(b, "SCHEMA_VERSION_TABLE_PK_COLUMN_", i));
			// The same schema is passed as source, destination and view schema, because these
			// tables exist only in the new schema.
			statements.addAll(getCreatePrimaryKeyStatement(connection, newSchemaName, newSchemaName, newSchemaName, tableName, primaryKey));  

			/////////////////////////////////////////
			// Add and create any indexes for tables
			/////////////////////////////////////////
			statement_number = 0;
			value = null;
			String keyPrefix;
			
			// For unique indexes
			keyPrefix = conc(b, "SCHEMA_VERSION_TABLE_UIND_COLUMN_", i, UNDERSCORE);
			do {
				try {
					value = getRes(conc(b, keyPrefix, statement_number));
					if (trc()) {
						trc(METHODNAME, b, "unique index column: ", value);
					}
					if(value != null) {
						// Add index name
						String objName = conc(b, getRes("SCHEMA_UNIQUE_INDEX_NAME_PREFIX"),
								tableName, UNDERSCORE, statement_number);
						replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"), objName);
						// Add columns in the syntax
						replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS"), value);
						statements.add(formatString(getRes("SCHEMA_UNIQUE_INDEX_CREATE_SYNTAX"), replace));
					}
					statement_number++;
				}
				catch(MissingResourceException e) {
					if (trc()) {
						trc(METHODNAME, b, e.getLocalizedMessage());
					}
					value = null;
				}
			}
			while(value != null);
			
			// For indexes
			statement_number = 0;
			value = null;
			keyPrefix = conc(b, "SCHEMA_VERSION_TABLE_IND_COLUMN_", i, UNDERSCORE);
			do {
				try {
					value = getRes(conc(b, keyPrefix, statement_number));
					if (trc()) {
						trc(METHODNAME, b, "index column: ", value);
					}
					if(value != null) {
						// Add index name
						String objName = conc(b, getRes("SCHEMA_INDEX_NAME_PREFIX"),
								tableName, UNDERSCORE, statement_number);
						replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"), objName);
						// Add columns in the syntax
						replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS"), value);
						statements.add(formatString(getRes("SCHEMA_COPY_INDEX_CREATE_SYNTAX"), replace));
					}
					statement_number++;
				}
				catch(MissingResourceException e) {
					if (trc()) {
						trc(METHODNAME, b, e.getLocalizedMessage());
					}
					value = null;
				}
			}
			while(value != null);
			
			/////////////////////////////////////////
			// Add Foreign Keys
			/////////////////////////////////////////
			statement_number = 0;
			value = null;
			keyPrefix = conc(b, "SCHEMA_VERSION_TABLE_FK_COLUMN_", i, UNDERSCORE);
			do {
				try {
					value = getRes(conc(b, keyPrefix, statement_number));
					if (trc()) {
						trc(METHODNAME, b, "foreign key column: ", value);
					}
					if (value != null) {
						// Add constraint
						String objName = conc(b, getRes("SCHEMA_CONSTRAINT_NAME_PREFIX"),
								tableName, UNDERSCORE, statement_number);
						replace.put(getRes("SCHEMA_REPLACE_KEY_CONSTRAINT_NAME"), objName);

						// The foreign table and column keys are indexed by the same i and n as the
						// FK column key. Every FK_COLUMN_i_n therefore needs matching
						// FOREIGN_TABLE_i_n and FOREIGN_COLUMN_i_n entries, otherwise the missing
						// key ends the loop.
						objName = getRes(conc(b, "SCHEMA_VERSION_TABLE_FOREIGN_TABLE_", i, UNDERSCORE, statement_number));
						replace.put(getRes("SCHEMA_REPLACE_KEY_CONSTRAINT_FOREIGN_TABLE_NAME"), objName);

						objName = getRes(conc(b, "SCHEMA_VERSION_TABLE_FOREIGN_COLUMN_", i, UNDERSCORE, statement_number));
						replace.put(getRes("SCHEMA_REPLACE_KEY_CONSTRAINT_FOREIGN_COLUMN_NAME"), objName);

						// Store the column name
						replace.put(getRes("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), value);
						
						// The replace map still holds the index and earlier constraint entries
						// from previous iterations. Templates must only reference keys that have
						// been set for the current object.
						statements.add(formatString(getRes("SCHEMA_DELETE_CONSTRAINT_CREATE_SYNTAX"), replace));						
					}
					statement_number++;
				}
				catch(MissingResourceException e) {
					if (trc()) {
						trc(METHODNAME, b, e.getLocalizedMessage());
					}
					value = null;
				}
			}
			while(value != null);
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statements);
		}

		return statements;
	} 
	/**
	 * Matches the keyword AS that starts a view body, either "AS (SELECT", "AS ( VALUES" with
	 * optional spaces around the bracket, or "AS SELECT", "AS VALUES", "AS WITH" with at least one
	 * space. The word boundaries stop it matching inside names such as "ALIAS" or "ASSELECT".
	 * Matching ignores case, Unicode letters included.
	 */
	private static final Pattern PAT_DEFSTART_ = Pattern.compile("\\bAS((\\s*\\(\\s*(SELECT|VALUES))|\\s+(SELECT|VALUES|WITH))\\b", PAT_FLAGS_);

	protected static final	String		CONSTANT_TYPE_CLOB = "CLOB";
	protected static final	String		CONSTANT_TYPE_BLOB = "BLOB";
	protected static final	String		CONSTANT_TYPE_DBCLOB = "DBCLOB";
	protected static final	String		CONSTANT_TYPE_NCLOB  = "NCLOB";
	
	/**
	 * Column that records the task group; the violation and dependency queries filter on it
	 * through SRC. and DEST. prefixes.
	 */
	private static final String	WS_INDEXNAME_CONTENTTASKGRP_COLUMNNAME = "CONTENT_TASKGRP";
	
	/**
	 * These are bit flags, so MERGE and DELETE can be combined with OR; NONE is the zero value
	 * meaning no bit is set.
	 */
	private static final int HANDLE_ACTION_NONE = 0;
	private static final int HANDLE_ACTION_MERGE = 0x1;
	private static final int HANDLE_ACTION_DELETE = 0x2;
    
    /**
     * These caches are synchronized maps, but the key and index HashMaps and the lists below are
     * not wrapped.
     */
    private static Map sSQL_COPY_STATEMENT_CACHE = 
        Collections.synchronizedMap(new HashMap());  
    private static Map sSQL_DELETE_STATEMENT_CACHE = 
        Collections.synchronizedMap(new HashMap());

   /**
    * Pull the column type keys out of the properties file so we only need to do this on the first call through the method
    */
   private synchronized void getColumnTypeWithLengths()
   {
      String METHODNAME = "getColumnTypeWithLengths()";

      // Lazy one-time load. Because the method is synchronized, only one thread fills the lists.
      // The lists are published only once both loops finish, though sLENGTH_COLUMNS becomes
      // non-null before sPRECISION_COLUMNS is created.
      if (sLENGTH_COLUMNS == null)
      {
         // retrieve the column types that need length specified 
         sLENGTH_COLUMNS = new ArrayList();
         int statement_number = 0;
         String value = null;
         do
         {
            try
            {
               // Keys are read with suffixes 0, 1, 2 and so on until a key is missing or has no
               // value. A gap, for example a missing key 1, hides every entry after it.
               value = ContentManagementSQLResource.get("SCHEMA_COPY_TABLE_COLUMN_TYPE_WITH_LENGTH_" + statement_number++);
               if ( value          != null)
               {
                  sLENGTH_COLUMNS.add(value);
               } // endif
            } catch(MissingResourceException e)
               {
                  if (WcContentTraceLogger.isLoggableTrace())
                  {
                     WcContentTraceLogger.trace(CLASSNAME,METHODNAME,e.getLocalizedMessage());
                  }
                  // A missing key is the normal end of the list, not an error; it is only traced.
                  value = null;
               } // end try
         } while (value != null);

         // retrieve the column type that need precision specified 
         sPRECISION_COLUMNS = new ArrayList();
         statement_number = 0;
         value = null;
         do
         {
            try
            {
               // Same rule as the length loop, scanning suffixes from 0 up to the first missing
               // key.
               value = ContentManagementSQLResource.get("SCHEMA_COPY_TABLE_COLUMN_TYPE_WITH_PERCISION_" + statement_number++);
               if ( value          != null)
               {
                  sPRECISION_COLUMNS.add(value);
               } // endif
            } catch(MissingResourceException e)
               {
                  if (WcContentTraceLogger.isLoggableTrace())
                  {
                     WcContentTraceLogger.trace(CLASSNAME,METHODNAME,e.getLocalizedMessage());
                  }
                  value = null;
               } // end try
         } while (value != null);

      } 
   } 

   /**
    * This method retrieves the next available workspace id.
    *
    * @param connection  The JDBC connection
    *
    * @return the next available workspace id.
    *
    * @throws SQLException  Any SQL exceptions that are reported
    */
   public long getNextWorkspaceIdentifier(Connection connection)
   throws SQLException
   {
      final String METHODNAME = "getNextWorkspaceIdentifier(Connection connection)";

      if (WcContentTraceLogger.isLoggableEntryExit())
      {
         WcContentTraceLogger.entry(CLASSNAME,METHODNAME);
      }

      // Returns 0 when the query yields no row. Only the first column of the first row is read.
      long result = 0;

      PreparedStatement statement = null;

      ResultSet rs = null;

      try
      {
	      // ===========================================
	      // create sql statement to retrieve the table
	      // keys from the tablekeys table
	      // ===========================================
         statement = connection.prepareStatement(ContentManagementSQLResource.get("SQL_TABLE_KEYS_SELECT_FOR_CMWSSCHEMA"));
      
         // ===========================================
	      // execute sql query and return table keys
	      // ===========================================
         rs = statement.executeQuery();

         if(rs.next()) 
         {
            result = rs.getLong(1);
         }
      }
      finally 
      {
         // The result set is closed before its statement. If closing the result set throws, the
         // statement is left unclosed.
         if(rs != null) 
         {
            rs.close();
         }

         if(statement != null) 
         {
            statement.close();
         }
      } // end try

      if (WcContentTraceLogger.isLoggableEntryExit())
      {
         WcContentTraceLogger.exit(CLASSNAME,METHODNAME,new Long(result));
      }

      return result;
   } 

   /**
    * This method constructs a List of DELETE statements to truncate the tables in a specified schema.
    *
    * @param connection The connection to the database containing the schemas
    * @param schema     The name of the schema to empty
    *
    * @return A List of DELETE statements which will truncate the tables in the specified schema.
    *
    * @throws SQLException
    */
   public List getDeleteTableContentStatementsForSchema(Connection connection,String schema)
   throws SQLException
   {
      final String METHODNAME = "getDeleteTableContentStatementsForSchema(Connection connection, String schema)";

      // The type list is a single resource string passed as one element. getTables matches it as a
      // single table type and does not split it.
      final String[] table_types = 
      {
         ContentManagementSQLResource.get("SCHEMA_DELETE_TABLE_TYPE_LIST")
      };

      final String statement     = ContentManagementSQLResource.get("SCHEMA_DELETE_TABLE_CONTENTS");

      if (WcContentTraceLogger.isLoggableEntryExit())
      {
         Object[] object = { schema };
         WcContentTraceLogger.entry(CLASSNAME,METHODNAME,object);
      }

      // format delete table statement
      Map replace = new HashMap();
      // A single map is reused for every table. The schema entry stays fixed and the table-name
      // entry is overwritten on each row.
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"),schema);

      List list = new ArrayList();
      
      // retrieve table rows for schema
      DatabaseMetaData dbMetaData = connection.getMetaData();

      ResultSet resultSet = null;
      try
      {
         // A null catalog and a null table pattern list every table of the given types in the
         // schema. An empty schema yields an empty list.
         resultSet = dbMetaData.getTables(null,schema,null,table_types);

         // iterate over rows
         String tableName = null;
         while (resultSet.next())
         {
            tableName = resultSet.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_TABLENAME"));
	
            // set table name and add to list
            replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"),tableName);
            // One DELETE per table, in whatever order the driver returns the metadata rows.
            // Nothing here orders them by foreign-key dependency.
            list.add(AbstractContentResourceSchemaImpl.formatString(statement,replace));
 
         } // end while
      } finally 
      {
         // close resultset
         if (resultSet != null)
         {
            resultSet.close();
         } // endif
      } // end try

      if (WcContentTraceLogger.isLoggableEntryExit())
      {
         WcContentTraceLogger.exit(CLASSNAME,METHODNAME,list);
      }

      return list;
   }


   /**
    * This method constructs the copy record statement for the given table.
    *
    * @param connection The JDBC connection
    * @param schemaName The name of the schema containing the table
    * @param tableName  The name of the table in which the records are to be inserted
    *
    * @return the record insertion query formatted for the given table in the specified schema.
    *
    * @throws SQLException
    */
   public String getCopyRecordStatement(Connection connection,String schemaName,String tableName,String whereClause)
   throws SQLException
   {
      final String METHODNAME = "getCopyRecordStatement(Connection connection, String schemaName, String tableName, String whereClause)";

      if (WcContentTraceLogger.isLoggableEntryExit())
      {
         Object[] object = { "<<connection>>", schemaName, tableName, whereClause };
         WcContentTraceLogger.entry(CLASSNAME,METHODNAME,object);
      }

      // The cache key joins schema, table and where clause with dots. Two different triples whose
      // dotted forms match would share one cached statement.
      String key = new StringBuffer(schemaName).append(".").append(tableName).append(".").append(whereClause).toString();
      // Statements are cached forever in a static synchronized map with no eviction. A distinct
      // where clause adds a new entry, and changes to a table's columns are not picked up once it
      // is cached.
      String result = (String)sSQL_COPY_STATEMENT_CACHE.get(key);

      // Two threads that both miss the cache may each build the statement. Both build the same
      // string, so the later put simply overwrites the earlier one.
      if (result == null)
      {
         StringBuffer sql = new StringBuffer(ContentManagementSQLResource.get("DB_SYNTAX_INSERT"));

	      // =======================================
	      // format insert statement
	      // =======================================
         String columns = getColumnsForTable(connection,schemaName,tableName);

         sql.append(" ");
         sql.append(tableName);
         sql.append(" ");
         sql.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));

         // The status, task group and task columns go first in the insert list. They line up with
         // the %ACTION%, %TASKGROUP% and %TASK% tokens in the select, which the caller is expected
         // to replace before running it.
         sql.append(ContentManagementSQLResource.get("SCHEMA_CONTENT_MANAGED_STATUS_FIELD"));
         sql.append(", ");
         sql.append(" ");
         sql.append(ContentManagementSQLResource.get("SCHEMA_CONTENT_MANAGED_TASKGROUP_FIELD"));
         sql.append(", ");
         sql.append(" ");
         sql.append(ContentManagementSQLResource.get("SCHEMA_CONTENT_MANAGED_TASK_FIELD"));
         sql.append(", ");
         sql.append(" ");

         // The same column list is used for both the insert and the select, so source and
         // destination columns line up by position.
         sql.append(columns);
	      sql.append(ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET"));
	      sql.append(" ");
	      
	      // --------------------------
         // format select statement
         // --------------------------
	      sql.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));
	      sql.append(ContentManagementSQLResource.get("DB_SYNTAX_SELECT"));

         sql.append(" ");
         sql.append("%ACTION%");
         sql.append(", ");
         sql.append(" ");
         sql.append("%TASKGROUP%");
         sql.append(", ");
         sql.append(" ");
         sql.append("%TASK%");
         sql.append(", ");
         sql.append(" ");

         sql.append(columns);
	      sql.append(" ");
	      sql.append(ContentManagementSQLResource.get("DB_SYNTAX_FROM"));
	      sql.append(" ");
	      // Rows are selected from the schema-qualified table but inserted into the unqualified
	      // table name. The target therefore resolves against the connection's current schema.
	      sql.append(schemaName);
	      sql.append(".");
	      sql.append(tableName);
	      sql.append(" ");
	      sql.append(ContentManagementSQLResource.get("DB_SYNTAX_WHERE"));
	      sql.append(" ");
	      // The where clause is appended as-is, so a null or empty clause yields invalid SQL
	      // ending in WHERE.
	      sql.append(whereClause);
	      sql.append(ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET"));

         result = sql.toString();
         sSQL_COPY_STATEMENT_CACHE.put(key,result);

      } // endif

      if (WcContentTraceLogger.isLoggableEntryExit())
      {
         WcContentTraceLogger.exit(CLASSNAME,METHODNAME,result);
      }

      return result;
   }


   /**
    * This method constructs the delete record statement for the given table.
    *
    *
    * @param schemaName The name of the schema containing the table
    * @param tableName  The name of the table in which the records are to be deleted
    *
    * @return the row deletion query formatted for the given table in the specified schema.
    *
    * @throws SQLException
    */
   public String getDeleteRecordStatement(String schemaName,String tableName,String whereClause)
   throws SQLException
   {
      final String METHODNAME = "getDeleteRecordStatement(String schemaName, String tableName, String whereClause)";

      if (WcContentTraceLogger.isLoggableEntryExit())
      {
         Object[] object = { schemaName, tableName, whereClause };
         WcContentTraceLogger.entry(CLASSNAME,METHODNAME,object);
      }

      // This uses the same dotted key scheme as the copy cache, but in a separate map, so copy and
      // delete entries for the same key never collide.
      String key = new StringBuffer(schemaName).append(".").append(tableName).append(".").append(whereClause).toString();
      String result = (String)sSQL_DELETE_STATEMENT_CACHE.get(key);

      if (result == null)
      {
         StringBuffer sql = new StringBuffer(ContentManagementSQLResource.get("DB_SYNTAX_DELETE"));

         sql.append(" ");
         sql.append(schemaName);
         sql.append(".");
         sql.append(tableName);
         sql.append(" ");
         sql.append(ContentManagementSQLResource.get("DB_SYNTAX_WHERE"));
         sql.append(" ");
         // The where clause is appended unchanged. It must not be null or empty, or the statement
         // ends in WHERE.
         sql.append(whereClause);

         result = sql.toString();
         sSQL_DELETE_STATEMENT_CACHE.put(key,result);

      } // endif

      if (WcContentTraceLogger.isLoggableEntryExit())
      {
         WcContentTraceLogger.exit(CLASSNAME,METHODNAME,result);
      }

      return result;
   }

   /**
    * This method returns the statements used to merge content from one workspace 
    * and/or the live schema into another workspace.
    *
    * @param connection    The JDBC connection
    * @param schemaName    The live schema
    * @param tableName     The name of the table in which the records are to be merged with the
    *                      records in the workspace.
    * @param keyColumns    The key columns for selecting records from the table
    * @param versionInfo   The workspace context
    * @param whereClause   The value reference check.
    *
    * @return The merge statements.
    *
    * @throws SQLException
    */
   public String[] getMergeStatements(Connection connection,String schemaName,String versionSchemaName,String tableName,List<String> keyColumns,Map versionInfo,String whereClause)
   throws SQLException
   {
      final String METHODNAME = "mergeRecords";

      if (WcContentTraceLogger.isLoggableEntryExit())
      {
         Object[] object = { "<<connection>>", schemaName, versionSchemaName, tableName, keyColumns, versionInfo, whereClause };
         WcContentTraceLogger.entry(CLASSNAME,METHODNAME,object);
      }

      // return SQL92 standard merge statements
      String[] result = getMergeStatementsSQL92Standard(connection,schemaName,versionSchemaName,tableName,keyColumns,versionInfo,whereClause);

      if (WcContentTraceLogger.isLoggableEntryExit())
      {
         WcContentTraceLogger.exit(CLASSNAME,METHODNAME,result);
      }

      return result;
   }

   /**
    * This method is used to copy records from a source schema to a destination version.
    *
    * @param connection    The source schema JDBC connection
    * @param tableName     The name of the table within the source and destination schemas
    * @param keyColumns    The key columns of the table
    * @param keyValues     The key values of the records to be copied
    * @param versionInfo   Contains details about the destination version
    * @param sqlTemplates  The statement templates to use
    * @param whereClause   The WHERE clause
    *
    * @return The number of records copied and the number of records not copied
    *
    * @throws SQLException
    */
   private int[] copyRecords(Connection connection,Map versionInfo,String schemaName,String versionSchemaName,String tableName,List<String> keyColumns,Object[] keyValues,String[] sqlTemplates,String whereClause)
   throws SQLException
   {
      final String METHODNAME = "copyRecords";

      if (WcContentTraceLogger.isLoggableEntryExit())
      {
         Object[] object = { "<<connection>>", versionInfo, schemaName, tableName, keyColumns, keyValues, sqlTemplates, whereClause };
         WcContentTraceLogger.entry(CLASSNAME,METHODNAME,object);
      }

      // The trace buffer is built only when tracing is on. The trc calls appear to accept b as
      // null otherwise.
      StringBuilder b = trc() ? new StringBuilder() : null;

      int copied = 0;
      int notCopied = 0;

      String[] statements = formatVersionSQLStatements(connection,versionInfo,schemaName,versionSchemaName,tableName,keyColumns,sqlTemplates,whereClause,false);

      if (trc()) { trc(METHODNAME,b,"column order: ",statements[3]); }

      PreparedStatement insert_records = null;
      try {

         // First, try to copy the records with a single insert-select statement.
         // If that fails due to constraint violations, then fall back to copying record by record.

         if (trc()) { trc(METHODNAME,b,"insert-select statement : ",statements[0]); }

         // Index 0 of the formatted statements is the insert-select, 1 is the single-row insert, 2
         // is the find query and 3 is the comma-separated column order. The fallback below depends
         // on this layout.
         insert_records = connection.prepareStatement(statements[0]);

         // Key parameters are bound from position 1, so the statement is expected to contain no
         // parameters other than the key placeholders.
         int offset = 1;
         setKeysForPreparedStatement(insert_records,keyValues,offset);

         copied = insert_records.executeUpdate();
         
         if(trc()){ trc(METHODNAME,b,"insert-select result : ",copied); }

      } catch (SQLIntegrityConstraintViolationException ex){

         // Ok. We have a constraint violation.
         // Try copying individual records to work around this.
         // Records that still violate constraints are counted as not copied.
         
         if (trc()) { trc(METHODNAME,b,"find statement : ",statements[2]); }

         PreparedStatement find_records = null;
         ResultSet results_to_insert = null;
         try{

            find_records = connection.prepareStatement(statements[2]);

            int offset = 1;
            setKeysForPreparedStatement(find_records,keyValues,offset);

            results_to_insert = find_records.executeQuery();

            // Determine parameter types for pulling data out of the results set
            ResultSetMetaData result_set_metadata = results_to_insert.getMetaData();

            // The column order string is split on commas and each name is trimmed and upper-cased.
            // For "a, b ,c" this gives A, B and C, in that order, which is the order of the
            // insert's parameters.
            StringTokenizer tokens = new StringTokenizer(statements[3],",");
            ArrayList<String> prep_order = new ArrayList<String>();
            
            while(tokens.hasMoreTokens()) {

               String key = tokens.nextToken().trim();

               prep_order.add(uc(key));
            }

            int[] sql_types = new int[prep_order.size()];

            // Maps each result column to its slot in the insert's column order by upper-cased
            // name. A column not found there is skipped, and a listed column with no match keeps
            // type 0 in sql_types.
            for(int i=0; i < result_set_metadata.getColumnCount(); i++) {

               int index = prep_order.indexOf(uc(result_set_metadata.getColumnName(i+1)));
               if(index != -1) {
                  sql_types[index] = result_set_metadata.getColumnType(i+1);
               }
            }

            if (trc()) { trc(METHODNAME,b,"insert statement : ",statements[1]); }

            // Release the insert-select statement so we can recycle the name
            if(insert_records != null) {
               try {
                  insert_records.close();
               } catch(SQLException sqle) {
                  if (trc()) { trc(METHODNAME,b,"SQL exception: ",ExceptionHandler.convertStackTraceToString(sqle)); }
               }
            }

            // The single-row insert reuses the insert_records variable, so the outer finally block
            // closes it as well. Because of that it can be closed twice, and a second failure is
            // only traced.
            insert_records = connection.prepareStatement(statements[1]);

            // Resets the count because the row-by-row pass runs after the failed insert-select and
            // does its own counting.
            copied = 0;

            while(results_to_insert.next()){

               // Set prepared statement parameters from the result set
               Iterator<String> itr = prep_order.iterator();
               int pos = 1;
               while(itr.hasNext()) {

                  String columnName = itr.next();

                  Object value = results_to_insert.getObject(columnName);

                  if(value == null) {
                     insert_records.setNull(pos,sql_types[pos -1]);
                  }
                  else {
                     insert_records.setObject(pos,value,sql_types[pos -1]);
                  
                  }

                  pos++;
               }

               // A row that violates a constraint is counted in notCopied and the loop moves on.
               // Any other SQLException ends the copy and propagates to the caller.
               try{

                  copied+= insert_records.executeUpdate();

               }catch(SQLIntegrityConstraintViolationException e){

                  if(trc()){ trc(METHODNAME,b,"SQL exception: ",e.getMessage()); }

                  notCopied++;
               }
            }

         }
         finally {

               // Close prepared statements and result sets;
               if(insert_records != null) {
                  try{
                     insert_records.close();
                  } catch(SQLException sqle) {
                     if (trc()) { trc(METHODNAME,b,"SQL exception: ",ExceptionHandler.convertStackTraceToString(sqle)); }
                  }
               }

               if(find_records != null) {
                  try{
                     find_records.close();
                  } catch(SQLException sqle) {
                     if (WcContentTraceLogger.isLoggableTrace()) { trc(METHODNAME,b,"SQL exception: ",ExceptionHandler.convertStackTraceToString(sqle)); }
                  }
               }

               if(results_to_insert != null) {
                  try{
                     results_to_insert.close();
                  } catch(SQLException sqle) {
                     if (trc()) { trc(METHODNAME,b,"SQL exception: ",ExceptionHandler.convertStackTraceToString(sqle)); }
                  }
               }

         }
      }
      finally 
      {
         if (insert_records != null)
         {
            try 
            {
               insert_records.close();
            } catch (SQLException sqle) 
              {
                  if (trc()) { trc(METHODNAME,b,"SQL exception: ",ExceptionHandler.convertStackTraceToString(sqle)); }
              }
         } // endif
      }

      // Element 0 is the number of rows inserted and element 1 is the number of rows rejected for
      // constraint violations. notCopied is non-zero only when the row-by-row path ran.
      int[] result = { copied, notCopied, };

      if (WcContentTraceLogger.isLoggableEntryExit())
      {
         WcContentTraceLogger.exit(CLASSNAME,METHODNAME,result);
      }

      return result;
   }

   /**
    * This method is used to copy records from a source schema to a destination version.
    *
    * @param connection    The source schema JDBC connection
    * @param tableName     The name of the table within the source and destination schemas
    * @param keyColumns    The key columns of the table
    * @param keyValues     The key values of the records to be copied
    * @param versionInfo   Contains details about the destination version
    *
    * @return The number of records copied and the number of records not copied
    *
    * @throws SQLException
    */
   public int[] copyRecordsToVersion(Connection connection,Map versionInfo,String schemaName,String versionSchemaName,String tableName,List<String> keyColumns,Object[] keyValues,String whereClause)
   throws SQLException
   {
      final String METHODNAME = "copyRecordsToVersion";

      if (WcContentTraceLogger.isLoggableEntryExit())
      {
         Object[] object = { "<<connection>>", versionInfo, schemaName, tableName, keyColumns, keyValues, whereClause };
         WcContentTraceLogger.entry(CLASSNAME,METHODNAME,object);
      }

      int[] result = copyRecords(connection,versionInfo,schemaName,versionSchemaName,tableName,keyColumns,keyValues,AbstractContentResourceSchemaImpl.COPY_TO_VERSION_STATEMENTS,whereClause);

      if (WcContentTraceLogger.isLoggableEntryExit())
      {
         WcContentTraceLogger.exit(CLASSNAME,METHODNAME,result);
      }

      return result;
   }   

   /**
    * This method forms the where clause given a list of column names.
    *
    * @param columnNames The list of column names from which the where clause will be generated.
    *
    * @return The where clause formatted from the specified list of column names.
    */
   private String buildWhereClause(List<String> columnNames)
   {
      StringBuffer whereClause = new StringBuffer();

      if (columnNames != null)
      {
         // ---------------------------------------------------
         // iterate over key columns and add their values
         // to the where clause
         // ---------------------------------------------------

         String columnName = null;
         // With null or empty columnNames the result is an empty string. For [A, B] it yields "A =
         // ? AND B = ?", using the resource syntax tokens, with one placeholder per column in list
         // order.
         for (int i = 0; i < columnNames.size(); i++)
         {
            columnName = columnNames.get(i);

            if (i > 0)
            {
               // add and if not first in column
               whereClause.append(" ");
               whereClause.append(ContentManagementSQLResource.get("DB_SYNTAX_AND"));
               whereClause.append(" ");
            } // endif

            // add key columns to where clause string
            whereClause.append(columnName);
            whereClause.append(" ");
            whereClause.append(ContentManagementSQLResource.get("DB_SYNTAX_EQUAL"));
            whereClause.append(" ");
            whereClause.append(ContentManagementSQLResource.get("DB_SYNTAX_QUESTION_MARK"));
         } // end for
      } // endif

      return whereClause.toString();
   }

   /**
    * Iterate over the given prepared statement and fill in the key values given.  These are
    * expected to be only for key columns of the given table.
    *
    * @param stmt The prepared statement object to fill the key values for
    * @param keys The key values to be filled
    */
   private void setKeysForPreparedStatement(PreparedStatement stmt,Object[] keys,int offset)
   throws SQLException
   {
      // Null keys are skipped without advancing offset. With keys {5L, null, "x"}, 5 is bound at
      // offset 1 and "x" at offset 2, so every later parameter shifts down by one.
      for (int i = 0; i < keys.length; i++)
      {
         if (keys[i] != null)
         {
            // set the proper type on each key iteration.
            if (keys[i] instanceof Long)
            {
               stmt.setLong(offset++,((Long)keys[i]).longValue());
            } 
            else if (keys[i] instanceof Integer)
                 {
                    stmt.setInt(offset++,((Integer)keys[i]).intValue());
                 } 
                 else if (keys[i] instanceof String)
                      {
                         stmt.setString(offset++,(String) keys[i]);
                      } 
                      else if (keys[i] instanceof Timestamp)
                           {
                              stmt.setTimestamp(offset++,(Timestamp)keys[i]);
                           } 
                           else 
                           {
                              stmt.setObject(offset++,keys[i]);
                           } // endif
         } // endif
      } // end for
   }

   /**
    * This method generates statements to merge the contents of a table in a workspace
    * and the live schema into another workspace according to the SQL92 standard.
    *
    * @param connection The JDBC connection
    * @param schemaName The live schema
    * @param tableName  The name of the table in which the records are to be merged with the
    *                   records in the workspace.
    * @param keyColumns The key columns for selecting records from the table
    * @param versionInfo The workspace context
    *
    * @return The merge statements
    *
    * @throws SQLException
    */
   protected String[] getMergeStatementsSQL92Standard(Connection connection,String schemaName,String versionSchemaName,String tableName,List<String> keyColumns,Map versionInfo,String whereClause)
   throws SQLException
   {
      final String METHODNAME = "mergeRecordsSQL92Standard";

      if (WcContentTraceLogger.isLoggableEntryExit())
      {
         Object[] object = { "<<connection>>", schemaName, versionSchemaName, tableName, keyColumns, versionInfo, whereClause };
         WcContentTraceLogger.entry(CLASSNAME,METHODNAME,object);
      } 

      // The final true argument differs from copyRecords, which passes false. It selects merge
      // formatting for the same templates-to-statements step.
      String[] statements = formatVersionSQLStatements(connection,versionInfo,schemaName,versionSchemaName,tableName,keyColumns,AbstractContentResourceSchemaImpl.MERGE_STATEMENTS_92_STANDARD,whereClause,true);

      if (WcContentTraceLogger.isLoggableEntryExit())
      {
         WcContentTraceLogger.exit(CLASSNAME,METHODNAME,statements);
      }

      // return statements
      return statements;
   }

    private static Map sSQL_TABLE_COLUMNS_CACHE =
            Collections.synchronizedMap(new HashMap());	

	/**
	 * Returns the create statement for the table definition specified based on the columns holding
	 * data.
	 * 
	 * @param baseSchema    the source schema to read definition for
	 * @param jobSchema the job space schema to create the table in
	 * @param tableName the table name that is to be altered
	 * @param connection the database connection to use
	 * 
	 * @return StringBuffer the formatted StringBuffer containing the create statement for creating
	 *                      the table.
	 *         null if no create statement can be generated.
	 * 
	 * @throws SQLException
	 */
	private StringBuffer getCreateTableStatementFromColumns(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName) throws SQLException{

		final String METHODNAME = "getCreateTableStatementFromColumns(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName)"; 

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = new Object[] { baseSchema, jobSchema, viewSchema, tableName };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}        

		StringBuffer columns = new StringBuffer();
		boolean no_columns = true;
		DatabaseMetaData dbMetaData = connection.getMetaData();
		ResultSet resultSet = null;
		try {
			// A null column pattern returns every column of the table; each row becomes one column
			// clause.
			resultSet = dbMetaData.getColumns(null, baseSchema, tableName, null);
			while (resultSet.next()) {
				no_columns = false;
				// Every clause, including the last, is followed by a comma and a space, so callers
				// must append at least one more column definition to get valid SQL.
				columns.append(createColumnCreateStatement(resultSet, connection, baseSchema, tableName));
				columns.append(ContentManagementSQLResource.get("DB_SYNTAX_COMMA"));
				columns.append(" ");
			}
		} finally {
			if (resultSet != null) {
				resultSet.close();
			}
		}

		// Returns null, not an empty buffer, when the metadata reports no columns for the table.
		if (no_columns) {
			if (WcContentTraceLogger.isLoggableEntryExit()) { WcContentTraceLogger.exit(CLASSNAME, METHODNAME, null); }
			return null;
		} else {
			if (WcContentTraceLogger.isLoggableEntryExit()) { WcContentTraceLogger.exit(CLASSNAME, METHODNAME, columns); }
			return columns;
		}
	}


	/**
	 * Returns the create statements for the table definition specified based on the columns holding
	 * data.
	 * 
	 * @param baseSchema    the source schema to read definition for
	 * @param jobSchema the job space schema to create the table in
	 * @param tableName the table name that is to be altered
	 * @param connection the database connection to use
	 * 
	 * @return List the list of SQL statements required to create the table in the new schema
	 * 
	 * @throws SQLException
	 */
	@Override
	public List getCreateTableStatementForTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName, boolean  isContentManaged) throws SQLException{

		final String METHODNAME = "getCreateTableStatementForTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName, boolean isContentManaged)"; 

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = new Object[] { baseSchema, jobSchema, viewSchema, tableName };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}        

		// A table with no columns makes getCreateTableStatementFromColumns return null, so the
		// append below throws NullPointerException rather than producing a statement.
		StringBuffer columns = getCreateTableStatementFromColumns(connection, baseSchema, jobSchema, viewSchema, tableName);			

		// append any extra columns defined in properties file for Create table.		
		columns.append(getCreateStatusFieldColumnCreateStatement(isContentManaged));

		// Keys are substituted in HashMap order, so no key may occur inside another key or inside
		// a replacement value, or the result depends on iteration order.
		Map replace = new HashMap();
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMN_DEFN"),columns.toString() );
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"),tableName );
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"),jobSchema);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"),baseSchema);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"),jobSchema);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"),viewSchema);
		// Add Value for Oracle schema to use currently logged on user.
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"),ContentManagementConfiguration.getDatabaseUser());		
		
		List statements = new ArrayList();
		int statement_number = 0;
		String key;
		String value = null;
		String ORACLE_DATABASE_PREFIX            = "ORA_";
		// Templates are read by consecutive suffixes 0, 1, 2, ... and the loop stops at the first
		// missing key (MissingResourceException) or null value, so a gap in the numbering silently
		// drops every later template.
		do {        	
        	try {
        		key = "SCHEMA_COPY_TABLE_CREATE_SYNTAX_";
        		// The counter is post-incremented, so after fetching key suffix 3 statement_number
        		// is 4; the check below therefore skips the fourth template (suffix 3), not suffix
        		// 4.
        		value = ContentManagementSQLResource.get(key+statement_number++);
        		if (value != null) {
        			// For Oracle, when the admin user is the database user, the fourth
        			// statement is skipped.
        			if (ORACLE_DATABASE_PREFIX.equals(getDatabasePrefixKey()) &&
        					ContentManagementConfiguration.getDatabaseAdminUser().equalsIgnoreCase(ContentManagementConfiguration.getDatabaseUser()) && statement_number==4) {

        				if (WcContentTraceLogger.isLoggableTrace()) {
        					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "getDatabasePrefixKey(): " + getDatabasePrefixKey());
        					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "adminUser: " + ContentManagementConfiguration.getDatabaseAdminUser() + " dbUser: " + ContentManagementConfiguration.getDatabaseUser());
        					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Skipped statement: " + value);
        				}
        			}
        			else {
        				statements.add(formatString(value, replace));
        			}
        		}
        	} catch(MissingResourceException e) {
        		if (WcContentTraceLogger.isLoggableTrace()) {WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage());}
        		value = null;
        	}
        } while (value != null);

		if (WcContentTraceLogger.isLoggableEntryExit()) { WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statements); }
		return statements;
	}

	/**
	 * Returns the create statements for the version table definition specified based on the columns holding
	 * data.
	 * 
	 * @param baseSchema    the source schema to read definition for
	 * @param jobSchema the job space schema to create the table in
	 * @param tableName the table name that is to be altered
	 * @param connection the database connection to use
	 * 
	 * @return List the list of SQL statements required to create the table in the new schema
	 * 
	 * @throws SQLException
	 */
	@Override
	public List getCreateTableStatementForVersionTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String tableName, String dbUser) throws SQLException{

		final String METHODNAME = "getCreateTableStatementForVersionTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName, String dbUser)"; 

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = new Object[] { baseSchema, jobSchema, tableName, dbUser };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}        

		// A null column list (table with no columns) makes the append below throw
		// NullPointerException.
		StringBuffer columns = getCreateTableStatementFromColumns(connection, baseSchema, jobSchema,null, tableName);	

		// append the version info id column to the table definition.
		columns.append(ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_CMVERSNINFO_ID"));		

		Map replace = new HashMap();
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMN_DEFN"),columns.toString() );
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"),tableName );
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"),jobSchema);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"),baseSchema);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"),jobSchema);	
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"),dbUser);	
		// No read schema value is put in the map here, so any template still holding this key
		// after substitution is unresolved and is dropped below.
		String READ_SCHEMA_KEY = ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA");
		
		List statements = new ArrayList();
		int statement_number = 0;
		String key;
		String  value = null;

		String STR_GRANT                         = "GRANT ";
		String ORACLE_DATABASE_PREFIX            = "ORA_";
		do {
			try {
				key = "SCHEMA_COPY_TABLE_CREATE_SYNTAX_";
				value = ContentManagementSQLResource.get(key+statement_number++);	
				if (value != null) {
					// For Oracle, GRANT statements are skipped when the admin user is the database user.
					if (ORACLE_DATABASE_PREFIX.equals(getDatabasePrefixKey()) && 
							ContentManagementConfiguration.getDatabaseAdminUser().equalsIgnoreCase(dbUser) && 
	        				uc(value.trim()).startsWith(STR_GRANT)) {

	        			if (WcContentTraceLogger.isLoggableTrace()) {
	        				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "getDatabasePrefixKey(): " + getDatabasePrefixKey());
	        				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "adminUser: " + ContentManagementConfiguration.getDatabaseAdminUser() + " dbUser: " + dbUser);
	        				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Skipped statement: " + value);
	        			}
					}
					else {						
						value = formatString(value, replace);						
						// statements that still reference the read schema are left out
						if (READ_SCHEMA_KEY == null || value.indexOf(READ_SCHEMA_KEY) == -1) {
							statements.add(value);
						}
					}
				}
			} catch(MissingResourceException e) {
				if (WcContentTraceLogger.isLoggableTrace()) {WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage());}
				value = null;
			}
		} while (value != null);

		if (WcContentTraceLogger.isLoggableEntryExit()) { WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statements); }
		return statements;
	}
	
	/**
	 * Returns a list of tables for the schema.
	 * 
	 * @param schema the schema whose tables are required
	 * 
	 * @return List of String table names
	 * 
	 * @throws SQLException
	 */
	@Override
	public List getTablesForSchema(Connection connection, String schema) throws SQLException {
		final String METHODNAME = "getTablesForSchema(Connection connection, String schema)"; 
		
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = new Object[] { schema };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}          
		List list = new ArrayList();
		// Only one table type is passed, the value read from the resource bundle.
		String[] table_types   = { ContentManagementSQLResource.get("SCHEMA_REPLICATE_TABLE_TYPES") };
		DatabaseMetaData dbMetaData = connection.getMetaData();
		ResultSet resultSet = null;
		try {
			resultSet = dbMetaData.getTables(null, schema, null, table_types);
			while (resultSet.next()) {
				// The result column label comes from the resource bundle, so it must match the
				// JDBC metadata column name for table names.
				String tableName     = resultSet.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_TABLENAME"));
				list.add(tableName);
			}
		} finally {
			if (resultSet != null) {
				resultSet.close();
			}
		}
		if (WcContentTraceLogger.isLoggableEntryExit()) { WcContentTraceLogger.exit(CLASSNAME, METHODNAME, list); }
		return list;
	}

	/**
	 * Returns the create alias statements for the table defintion specified based on the columns holding
	 * data.
	 * 
	 * @param baseSchema    the source schema to read definition for
	 * @param jobSchema the job space schema the table exists in
	 * @param viewSchema the schema the alias can be found in
	 * @param tableName the table name that is to be altered
	 * @param connection the database connection to use
	 * 
	 * @return List the list of SQL statements required to create the table in the new schema
	 * 
	 * @throws SQLException
	 */
	@Override
	public List getCreateAliasStatementForTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName) throws SQLException{

		final String METHODNAME = "getCreateAliasStatementForTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName)"; 

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = new Object[] { baseSchema, jobSchema, viewSchema, tableName };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}        

		Map replace = new HashMap();
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"),tableName );
		// For aliases the destination schema is the view schema, unlike the create statements,
		// where it is the job schema.
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"),viewSchema);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"),baseSchema);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"),jobSchema);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"),viewSchema);
		// Add Value for Oracle schema.
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"),ContentManagementConfiguration.getDatabaseUser());		

		List statements = new ArrayList();
		int statement_number = 0;
		String key;
		String value = null;
		// Same consecutive-suffix rule as the create templates: the first missing or null key ends
		// the list.
		do {
			try {
				key = "SCHEMA_COPY_ALIAS_CREATE_SYNTAX_";
				value = ContentManagementSQLResource.get(key+statement_number++);
				if (value != null) {
					statements.add(formatString(value, replace));
				}
			} catch(MissingResourceException e) {
				if (WcContentTraceLogger.isLoggableTrace()) {WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage());}
				value = null;
			}
		} while (value != null);

		if (WcContentTraceLogger.isLoggableEntryExit()) { WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statements); }
		return statements;
	}
	

	/**
	 * Formats the string passed in using the Key value pairs provided in the Map. Keys
	 * are searched for and replaced by the corresponding value. 
	 * 
	 * @param string      the string to have keys replaced
	 * @param replace     the map of string keys to string values to replace
	 */
	public static String formatString(String string, Map replace) {

		final String METHODNAME = "formatString(String string, Map replace)"; 

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = new Object[] { string, replace };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
		
		// A null or empty map returns the input unchanged, including a null input.
		if ((replace == null) || replace.isEmpty()) {
			if (WcContentTraceLogger.isLoggableEntryExit()) { WcContentTraceLogger.exit(CLASSNAME, METHODNAME, string); }
			return string;
		}
		
		String revisedStatement = string;
		// Each key is replaced everywhere it occurs before moving to the next key.
		Iterator itr = replace.keySet().iterator();
		while (itr.hasNext()) {
			String key = (String) itr.next();
			// A null value inserts the text "null" into the statement.
			String value = (String) replace.get(key);
			String start;
			String end;
			int pos = 0;
			// If a value contains its own key this loop never ends, since the search restarts at
			// the beginning each pass; for example key "X" with value "XY" keeps growing the
			// string.
			while ((pos = revisedStatement.indexOf(key)) != -1) {
				start = revisedStatement.substring(0, pos);
				end = revisedStatement.substring(pos + key.length());
				revisedStatement = start + value + end;
			}
		}
		if (WcContentTraceLogger.isLoggableEntryExit()) { WcContentTraceLogger.exit(CLASSNAME, METHODNAME, revisedStatement); }
		return revisedStatement;
	}

	/**
	 * retrieves the content management status field definitions used for table creation.
	 * 
	 */
	protected String getCreateStatusFieldColumnCreateStatement(boolean isContentManaged) {

		if (isContentManaged){
			return ContentManagementSQLResource.get("SCHEMA_CREATE_CONTENT_MANAGED_EXTRA_COLUMNS");
		}
		else{
			return ContentManagementSQLResource.get("SCHEMA_CREATE_OPERATIONS_EXTRA_COLUMNS");
		}
	}
	
	/**
	 * Returns all column names for the given table, in the order in which they appear in the database.
	 * 
	 * @param connection the database connection to use
	 * @param schema the schema holding the tables
	 * @param table the table name for which columns are required
	 * 
	 * @return an array of column names
	 * 
	 * @throws SQLException
	 */
	@Override
	public String[] getAllColumnsForTable(Connection connection, String schema, String table) throws SQLException {
	    
	    final String METHODNAME = "getAllColumnsForTable(Connection connection, String schema, String table)";
	    
	    if (WcContentTraceLogger.isLoggableEntryExit()) {
	        Object[] object = new Object[] { schema, table };
	        WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
	    }
	    
	    // The cache key is "schema.table", for example "S1.ORDERS"; it is case sensitive and
	    // shared across all instances and connections for the life of the class.
	    String key = new StringBuffer(schema).append('.').append(table).toString();
	    
	    String[] allColumns = (String[])sSQL_TABLE_COLUMNS_CACHE.get(key);
	    
		// The check and the later put are not one atomic step, so two threads may both read the
		// metadata; the last put wins and both arrays hold the same names.
		if (allColumns == null) {

			List lColumnNames = new ArrayList();
			
			ResultSet resultSet = null;
			try {
			    
			    DatabaseMetaData dbMetaData = connection.getMetaData();
			    resultSet = dbMetaData.getColumns(null, schema, table, null);
			    while (resultSet.next()){
			        
			        String columnName = resultSet.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNNAME"));
			        // Subclasses may filter columns; the filtered result is what is cached, so the
			        // filter must give the same answer for a schema and table every time.
			        if (isColumnToInclude(connection, schema, table,columnName)) {
                        lColumnNames.add(columnName);
                    }
			    }
			} finally {
			    if (resultSet != null) {
			        resultSet.close();			    
			    }
			}

			// add the column names to an array
			int size = lColumnNames.size();
			allColumns = new String[size];
			for (int i = 0; i < size; i++){
			    allColumns[i] = (String) lColumnNames.get(i);
			}
			
			// store the array in the cache
			sSQL_TABLE_COLUMNS_CACHE.put(key,allColumns);
		}
		
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Arrays.asList(allColumns).toString());
        }
		
		return allColumns;
	}
	
	/**
	 * Default includes every column; subclasses override this to leave columns out of copies.
	 */
	protected boolean isColumnToInclude(Connection connection, String schema, String tableName, String columnName) throws SQLException {

	    return true;
	}
	

    /**
     * Returns the columns that need to be copied from the schemas being cloned.
     * 
     * @param connection the database connection to use
     * @param schema the schema holding the tables that contain the columns to include.
     * @param table the table name that is to be copied
     * 
     * @return String the formatted string containing the columns required for copy.
     *         null if the table has no columns.
     * 
     * @throws SQLException
     */
    protected String getColumnsForTable(Connection connection, String schema, String table) throws SQLException {

        final String METHODNAME = "getColumnsForTable(Connection connection, String schema, String table)"; 

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = new Object[] { schema, table };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }        

        String[] arrColumnNames = getAllColumnsForTable(connection, schema, table);
        
        StringBuffer statement = null;
        
        // getAllColumnsForTable never returns null here, so an empty column array is what leads to
        // the null result.
        if (arrColumnNames != null) {
        
	        for (int i = 0; i < arrColumnNames.length; i++ ) {
	            
	            // The separator is added before every name but the first, giving for example "A,
	            // B, C" with no trailing comma.
	            if (statement == null) {
	                statement = new StringBuffer();
	            } else {
	                statement.append(ContentManagementSQLResource.get("DB_SYNTAX_COMMA"));
	                statement.append(" ");
	            }
	            
	            statement.append(arrColumnNames[i]);
	        }
        }

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statement != null ? statement.toString() : "null");
        }
        
        if (statement == null){
            return null;
        } else {
            return statement.toString();
        }
    }
	
	//Map with the primary key names of the base tables
	private static HashMap<String, String[]> hmBASE_TABLE_PRIMARY_KEY_COLUMNS = new HashMap<String, String[]>();
	
	/**
	 * Return the part of where clause which will include the primary key of the
	 * parent table, and the child table
	 * <p>
	 * For example, given a table X whose primary key is x1, the
	 * returned value is "schemaname.X.x1 = childschema.X.x1"
	 * 
	 * @param connection
	 *            a {@code Connection} object
	 * @param parentSchema
	 *            parent schema name
	 * @param table
	 *            table name
	 * @param childSchema
	 *            child schema name
	 * @return String the part of where clause which includes the primary key
	 *         part
	 * @throws SQLException
	 *             SQL exception
	 */
	protected String getPrimaryKeyWhereForTable(
			final Connection connection,
			final String parentSchema,
			final String table,
			final String childSchema)
			throws SQLException {
		final String METHODNAME = "getPrimaryKeyWhereForTable(Connection connection, String parentSchema, String table, String childSchema)";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = new Object[3];
			object[0] = parentSchema;
			object[1] = table;
			object[2] = childSchema;
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}

		StringBuffer statement = new StringBuffer();
		DatabaseMetaData dbMetaData = connection.getMetaData();
		ResultSet resultSet = null;

		try {
			// Keys are read from the parent schema and then applied to the child schema by name,
			// so the child table must have the same key column names. With no key columns the
			// result is an empty string.
			resultSet = dbMetaData.getPrimaryKeys(null, parentSchema, table);

			// The first column is written without a leading AND, and each later one is preceded by
			// " AND ". Two key columns c1 and c2 give "p.T.c1 = c.T.c1 AND p.T.c2 = c.T.c2".
			boolean no_columns = true;
			while (resultSet.next()) {
				if (no_columns) {
					no_columns = false;
				} else {
					statement.append(" "); // space //$NON-NLS-1$
					statement.append(ContentManagementSQLResource.get("DB_SYNTAX_AND")); // and keyword //$NON-NLS-1$
					statement.append(" "); // space //$NON-NLS-1$
				}

				String columnName = resultSet.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNNAME")); //$NON-NLS-1$
				statement.append(parentSchema);
				statement.append(ContentManagementSQLResource.get("DB_SYNTAX_PERIOD")); // period //$NON-NLS-1$
				statement.append(table);
				statement.append(ContentManagementSQLResource.get("DB_SYNTAX_PERIOD")); // period //$NON-NLS-1$
				statement.append(columnName);
				statement.append(" "); // space //$NON-NLS-1$
				statement.append(ContentManagementSQLResource.get("DB_SYNTAX_EQUAL")); // equal sign //$NON-NLS-1$
				statement.append(" "); // space //$NON-NLS-1$
				statement.append(childSchema);
				statement.append(ContentManagementSQLResource.get("DB_SYNTAX_PERIOD")); // period //$NON-NLS-1$
				statement.append(table);
				statement.append(ContentManagementSQLResource.get("DB_SYNTAX_PERIOD")); // period //$NON-NLS-1$
				statement.append(columnName);
			}
		} finally {
			// The result set is closed in finally so the cursor is released even when reading a
			// row throws.
			if (resultSet != null) { resultSet.close(); }
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statement.toString());
		}

		return statement.toString();
	}
		
	/**
	 * Return a comma-separated list of primary key columns
	 * 
	 * @param connection
	 *            a {@code Connection} object
	 * @param schema
	 *            schema name
	 * @param table
	 *            table name
	 * @return String a comma-separated list of primary key columns
	 * @throws SQLException
	 *             SQL exception
	 */
	protected String getPrimaryKeyForTable(final Connection connection,
			final String schema, final String table) throws SQLException {
		final String METHODNAME = "getPrimaryKeyForTable(Connection connection, String schema, String table)";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = new Object[3];
			// The connection object itself is not traced; a placeholder text is logged instead.
			object[0] = "<< connection >>";
			object[1] = schema;
			object[2] = table;
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}

		// statement stays null until the first column is seen, so an empty or null key list gives
		// null, not "".
		StringBuffer statement = null;
		String[] arrColumnNames = getPrimaryKeysForTable(connection, schema, table);

		if (arrColumnNames != null) {
			for (int i = 0; i < arrColumnNames.length; i++) {
				// The separator goes before every column except the first. For [A, B, C] this
				// gives "A, B, C".
				if (statement == null) {
					statement = new StringBuffer();
				} else {
					statement.append(ContentManagementSQLResource.get("DB_SYNTAX_COMMA")); // comma separator //$NON-NLS-1$
					statement.append(" "); // space //$NON-NLS-1$
				}

				statement.append(arrColumnNames[i]);
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statement != null ? statement.toString() : "null");
		}

		if (statement != null) {
			return statement.toString();
		}
		return null;
	}

	/**
	 * Return a string[] containing the primary key columns for a version table
	 * <p>
	 * Note that the list of primary keys for the version table should contain
	 * addition primary key, versionNumber
	 * 
	 * @param conn
	 *            a {@code Connection} object
	 * @param baseSchema
	 *            base table schema name
	 * @param table
	 *            table name
	 * @return a String[] containing the primary key columns for a version table
	 * @throws SQLException
	 *             sql exception
	 */
	private String[] getPrimaryKeysForVersionTable(final Connection conn,
			final String baseSchema, final String table)
			throws SQLException {
		final String METHODNAME = "getPrimaryKeysForVersionTable(Connection connection, String baseSchema, String table)";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = new Object[3];
			object[0] = "<< connection >>";
			object[1] = baseSchema;
			object[2] = table;
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}

		String[] pkBase = getPrimaryKeysForTable(conn, baseSchema, table);
		String[] pkVersion = null;

		// The version table key is the base key with the version column appended last. For
		// example, base key [A, B] becomes [A, B, V], where V is the configured version column.
		// With no base key the result is just [V], so this method never returns null.
		if (pkBase != null && pkBase.length > 0) {
			pkVersion = new String[pkBase.length + 1];
			System.arraycopy(pkBase, 0, pkVersion, 0, pkBase.length);
			pkVersion[pkBase.length] = ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_PK_COLUMN_0"); // add the
																								// PK
		}
		else {
			pkVersion = new String[] { ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_PK_COLUMN_0") }; // add the PK
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, pkVersion != null ? Arrays.asList(pkVersion) : null);
		}

		return pkVersion;
	}

	/**
	 * Return a string[] containing the primary key columns for given
	 * table
	 * 
	 * @param connection
	 *            a {@code Connection} object
	 * @param schema
	 *            schema name
	 * @param table
	 *            table name
	 * @return String[] a string[] containing the primary key columns
	 * @throws SQLException
	 *             sql exception
	 */
	@Override
	public String[] getPrimaryKeysForTable(final Connection connection,
			final String schema, final String table) throws SQLException {
		final String METHODNAME = "getPrimaryKeysForTable(Connection connection, String schema, String table)";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = new Object[3];
			object[0] = "<< connection >>";
			object[1] = schema;
			object[2] = table;
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}

		HashMap<Integer, String> hmPrimaryKeyColumns = new HashMap<Integer, String>();
		String[] primaryKeys = null;
		ResultSet resultSet = null;

		try {
			DatabaseMetaData dbMetaData = connection.getMetaData();
			resultSet = dbMetaData.getPrimaryKeys(null, schema, table);

			while (resultSet.next()) {
				String columnName = resultSet.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNNAME")); //$NON-NLS-1$
				Short columnSeq = resultSet.getShort(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNSEQUENCE")); //$NON-NLS-1$

				if (!hmPrimaryKeyColumns.containsValue(columnName)) {
					// KEY_SEQ is 1-based, so it is shifted to a 0-based slot index; for a key (A,
					// B) the rows give KEY_SEQ 1 and 2, which land in slots 0 and 1. A column name
					// seen before is skipped and only traced, so the first sequence number
					// reported for it wins.
					hmPrimaryKeyColumns.put(new Integer(columnSeq.intValue() - 1), columnName);
				} else {
					if (WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder("primary key column repeated : ").append(columnName).toString()); //$NON-NLS-1$
					}
				}
			}
		} finally {
			if (resultSet != null) { resultSet.close(); }
		}

		// A table with no primary key gives null rather than an empty array, and callers must
		// check for that.
		if (! hmPrimaryKeyColumns.isEmpty()) {
			int size = hmPrimaryKeyColumns.size();
			primaryKeys = new String[size];

			// Slots are read back 0..size-1, which assumes the kept sequence numbers run from 1 up
			// to the count with no gaps. A slot that was never filled comes back as null in the
			// array.
			for (int i = 0; i < size; i++) {
				primaryKeys[i] = hmPrimaryKeyColumns.get(new Integer(i));
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, primaryKeys != null ? Arrays.asList(primaryKeys) : null);
		}

		return primaryKeys;
	}	
	
	/**
	 * Return a string[] containing the primary key columns for given base table.
	 * The result is kept in memory by table name.
	 * 
	 * @param connection
	 *            a {@code Connection} object
	 * @param baseSchema
	 *            base schema name
	 * @param table
	 *            table name
	 * @return String[] a string[] containing the primary key columns
	 * @throws SQLException
	 *             sql exception
	 */
	public String[] getPrimaryKeysForBaseTable(final Connection connection,
			final String baseSchema, final String table) throws SQLException {
		final String METHODNAME = "getPrimaryKeysForBaseTable(Connection, String, String)";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = new Object[3];
			object[0] = "<< connection >>";
			object[1] = baseSchema;
			object[2] = table;
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}

		StringBuffer sbTrace = null;
		String[] primaryKeys = null;
		boolean boolFoundPrimaryKey = false;

		// if precondition is true, skip to search the primary key
		// retrieve the primary key from the hashmap with all primary key columns
		if (hmBASE_TABLE_PRIMARY_KEY_COLUMNS != null && hmBASE_TABLE_PRIMARY_KEY_COLUMNS.size() > 0) { 
			// containsKey is used instead of a null check on get, so a table cached with a null
			// key list is still treated as found and is not looked up again.
			if (hmBASE_TABLE_PRIMARY_KEY_COLUMNS.containsKey(table)){
				primaryKeys = hmBASE_TABLE_PRIMARY_KEY_COLUMNS.get(table);
				boolFoundPrimaryKey = true;
				
				if (WcContentTraceLogger.isLoggableTrace()) {
					if (sbTrace == null) {
						sbTrace = new StringBuffer();
					} else {
						sbTrace.setLength(0);
					}
					sbTrace.append("Primay key for table: ") //$NON-NLS-1$
							.append(table)
							.append(" in base schema found in memory."); //$NON-NLS-1$
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
				}
			}
		} else {
			// The map is only replaced when it is empty, so entries already stored are kept.
			hmBASE_TABLE_PRIMARY_KEY_COLUMNS = new HashMap<String, String[]>();
		}

		if (! boolFoundPrimaryKey) {
			primaryKeys = getPrimaryKeysForTable(connection, baseSchema, table);
			// The result is cached even when it is null, so a table without a primary key is not
			// queried again.
			hmBASE_TABLE_PRIMARY_KEY_COLUMNS.put(table, primaryKeys);
		}

		if (WcContentTraceLogger.isLoggableTrace()) {
			if (sbTrace == null) {
				sbTrace = new StringBuffer();
			} else {
				sbTrace.setLength(0);
			}
			sbTrace.append("Base schema=") //$NON-NLS-1$
					.append(baseSchema)
					.append(". Table=") //$NON-NLS-1$
					.append(table);
			sbTrace.append(". Primary key="); //$NON-NLS-1$

			if (primaryKeys != null) {
				for (int i =0; i < primaryKeys.length; i++) {
					sbTrace.append(primaryKeys[i]).append(" "); //$NON-NLS-1$
				}
			} else {
				sbTrace.append(primaryKeys);
			}
			sbTrace.append(".");
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, primaryKeys != null ? Arrays.asList(primaryKeys) : null);
		}

		return primaryKeys;
	}

	/* (non-Javadoc)
	 * @see ContentResourceSchema#getForeignKeysForTable(java.sql.Connection, java.lang.String, java.lang.String)
	 */
	@Override
    public Map getForeignKeysForTable(final Connection connection,
			final String schema, final String table)
			throws SQLException {
		final String METHODNAME = "getForeignKeysForTable(Connection connection, String schema, String table)"; //$NON-NLS-1$

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = new Object[3];
			object[0] = "<< connection >>";
			object[1] = schema;
			object[2] = table;
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}

		// The builder is only allocated when tracing is on and is reused for every trace line.
		StringBuilder b = trc() ? new StringBuilder() : null;
        // Result-set schema names are compared against this value, not against the raw argument.
        final String sch = uc(schema);
		// A LinkedHashMap keeps parent columns in the order they were first seen, which fixes the
		// order callers iterate in.
		Map foreignKeys = new LinkedHashMap();
		ResultSet resultSet = null;
		DatabaseMetaDataHelper dbMetaData = null;

		try {
			dbMetaData = new DatabaseMetaDataHelper(connection);
			resultSet = dbMetaData.getExportedKeys(sch, table);

			while (resultSet.next()) {
				String pkCol = resultSet.getString(getRes("JDBC_EXPORTED_KEY_COLUMN_NAME_PKCOLUMNNAME")); //$NON-NLS-1$

				String fkTab = resultSet.getString(getRes("JDBC_EXPORTED_KEY_TABLE_NAME_FKTABLENAME")); //$NON-NLS-1$

				String fkCol = resultSet.getString(getRes("JDBC_EXPORTED_KEY_COLUMN_NAME_FKCOLUMNNAME")); //$NON-NLS-1$

				String fkSch = resultSet.getString(getRes("JDBC_EXPORTED_KEY_SCHEMA_NAME_FKSCHEMANAME")); //$NON-NLS-1$

				// Only honor the cascade delete rule
				int delRule = resultSet.getInt(getRes("JDBC_EXPORTED_KEY_DELETE_RULE")); //$NON-NLS-1$

				if (trc()) {
                    trc(METHODNAME, b, "Primary key column: ", pkCol, " Foreign table: ", fkTab, " column: ", fkCol, " delete rule: ", delRule); //$NON-NLS-1$ //$NON-NLS-2$
				}

				// Only retain those assumed foreign keys which have parent table
				// mapped to the same schema of the primary schema.
				if (!fkSch.equals(sch)) {
					continue;
				}
				// PROCESS CASCADE (0) only
				else if (delRule == DatabaseMetaData.importedKeyCascade) {
	                // One parent column can be referenced by several child tables, so each key
	                // maps to a list of {child table, child column} pairs in the order the driver
	                // returned them.
	                if (foreignKeys.containsKey(pkCol)) {
	                    ArrayList list = (ArrayList) foreignKeys.get(pkCol);
	                    list.add(new String[] { fkTab, fkCol });
	                }
	                else {
	                    ArrayList list = new ArrayList();
	                    list.add(new String[] { fkTab, fkCol });
	                    foreignKeys.put(pkCol, list);
	                }
				}
				else {
				    // although SetNull does not imply data is removed from child, 
				    // DRA does not process SetNull, Restrict (DatabaseMetaData.importedKeyNoAction) or SetDefault.
	                if (trc()) {
	                    trc(METHODNAME, b, "Ignored delete rule [", delRule, "]; parent column: [", pkCol, //$NON-NLS-1$ //$NON-NLS-2$
	                        "]; child column: [", fkCol,  //$NON-NLS-1$
	                        "]; child table: [", fkTab, "]" ); //$NON-NLS-1$ //$NON-NLS-2$
				    }
				}
			}
		}
		finally {
            if (resultSet != null) {
                // Close failures are printed, not thrown, so they cannot hide an exception already
                // leaving the try block. The metadata helper is still closed even when closing the
                // result set fails.
                try {
                    resultSet.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }

            if (dbMetaData != null) {
                try {
                    dbMetaData.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			// sb stays null when the map is empty, so the exit trace records null rather than an
			// empty string.
			StringBuffer sb = null;

			if (! foreignKeys.isEmpty()) {
				sb = new StringBuffer();

				Iterator it = foreignKeys.keySet().iterator();

				String EQ = " = ";
				String SEPARATOR = " | ";

				while (it.hasNext()) {
					String key = (String) it.next();

					sb.append(key).append(EQ);

					List list = (List) foreignKeys.get(key);

					if (list != null) {
						Iterator it2 = list.iterator();

						while (it2.hasNext()) {
							String[] values = (String[]) it2.next();
							// Each child pair is written as a list followed by " | ", including
							// after the last one, for example "ID = [T1, C1] | [T2, C2] | ".
							sb.append(Arrays.asList(values)).append(SEPARATOR);
						}
					}

				}
			}

			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, sb);
		}

		return foreignKeys;
	}

	/* (non-Javadoc)
	 * @see ContentResourceSchema#getImportedForeignKeysForTable(java.sql.Connection, java.lang.String, java.lang.String)
	 */
	@Override
    public Map getImportedForeignKeysForTable(final Connection connection,
			final String schema, 
			final String table)
			throws SQLException {
		final String METHODNAME = "getImportedForeignKeysForTable(Connection connection, String schema, String table)";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = new Object[3];

			object[0] = "<< connection >>";
			object[1] = schema;
			object[2] = table;
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}

		Map foreignKeys = new LinkedHashMap();
		DatabaseMetaDataHelper dbMetaData = null;
		ResultSet resultSet = null;

		try {
			dbMetaData = new DatabaseMetaDataHelper(connection);
			
			resultSet = dbMetaData.getImportedKeys(schema, table);

			while (resultSet.next()) {
				String pkColumnName = resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_COLUMN_NAME_PKCOLUMNNAME")); //$NON-NLS-1$
				String pkTableName = resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_TABLE_NAME_PKTABLENAME")); //$NON-NLS-1$
				String fkColumnName = resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_COLUMN_NAME_FKCOLUMNNAME")); //$NON-NLS-1$
				String fkSchemaName = resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_SCHEMA_NAME_FKSCHEMANAME")); //$NON-NLS-1$

				int deleteRule = resultSet.getInt(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_DELETE_RULE")); //$NON-NLS-1$

				if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(
							CLASSNAME, 
							METHODNAME, 
							new StringBuffer("foreign column: ") //$NON-NLS-1$
								.append(fkColumnName)
								.append(" Primary table: ") //$NON-NLS-1$
								.append(pkTableName)
								.append(" column: ") //$NON-NLS-1$
								.append(pkColumnName)
								.append(" delete rule: ") //$NON-NLS-1$
								.append(deleteRule)
								.toString());
				}

				// Only retain those assumed foreign keys which have parent table
				// mapped to the same schema of the primary schema.
				if (! fkSchemaName.equalsIgnoreCase(schema)) {
					continue;
				}
				// PROCESS CASCADE (0) only
				else if (deleteRule == DatabaseMetaData.importedKeyCascade) {
					// Each foreign key column keeps only its first cascade row as a {parent table,
					// parent column} pair. Later rows for the same column are ignored without a
					// trace.
					if (! foreignKeys.containsKey(fkColumnName)) {
						foreignKeys.put(
								fkColumnName, 
								new String[] {
										pkTableName, 
										pkColumnName });
					}
				}
				else {
					// although SetNull does not imply data is removed from child,
					// DRA did not process SetNull, Restrict (DatabaseMetaData.importedKeyNoAction) or SetDefault.
					if (WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(
								CLASSNAME, 
								METHODNAME, 
								new StringBuffer("Ignored delete rule ") //$NON-NLS-1$
									.append(deleteRule)
									.append(" with parent key '") //$NON-NLS-1$
									.append(pkColumnName)
									.append("' and foreign key '") //$NON-NLS-1$
									.append(fkColumnName)
									.append("' in the table '") //$NON-NLS-1$
									.append(pkTableName)
									.append("'.") //$NON-NLS-1$
									.toString());
					}
				}
			}
		}
		finally {
			// This cleanup mirrors the exported-key lookup: close errors are only printed, so the
			// original exception or the return value is kept.
			if (resultSet != null) {
				try {
					resultSet.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}

			if (dbMetaData != null) {
				try {
					dbMetaData.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			StringBuffer sb = null;

			if (! foreignKeys.isEmpty()) {
				sb = new StringBuffer();

				Iterator it = foreignKeys.keySet().iterator();

				String EQ = " = ";
				String SEPARATOR = " | ";

				while (it.hasNext()) {
					String key = (String) it.next();

					sb.append(key).append(EQ);

					String[] list = (String[]) foreignKeys.get(key);

					if (list != null) {
						// Each entry is written as "FKCOL = [PKTABLE, PKCOL] | ".
						sb.append(Arrays.asList(list)).append(SEPARATOR);
					}
				}				
			}

			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, sb);
		}

		return foreignKeys;
	}
	
	//Map with the workspace specific index names 
	private static HashMap<String, String[]> hmWORKSPACE_SPECIFIC_INDEX_NAMES = new HashMap<String, String[]>();
	
	//name of the first write schema
	private static String sFIRST_WRITE_SCHEMA_NAME = null;
	
	//schema names
	private static List<String> lSCHEMA_NAMES = new ArrayList<String>();
	private static List lCONTENT_MANAGED_TABLES = new ArrayList();
	private static Set sOPERATIONAL_TABLES = new HashSet();

    /** 
	 * @see com.ibm.commerce.context.content.objects.schema.ContentResourceSchema#flushCache(java.lang.String)
	 */
	@Override
	public void flushCache(String tableName)
	{
		final String METHODNAME = "flushCache(String)";
		
        if (WcContentTraceLogger.isLoggableEntryExit()) {
		    Object[] param = new Object[] {tableName};
		    WcContentTraceLogger.entry( CLASSNAME, 
		    											METHODNAME, 
														param);
        }

		// A non-null table name removes only that table's entries from each cache. A null name
		// clears every cache and also forgets the write schema name and the list of schema names.
		if( tableName != null )
		{	
			// The three SQL caches are matched on "." followed by the table name, while the two
			// key and index maps are matched on the bare table name, each with a different flag.
			String dotTableName = new StringBuilder(".").append(tableName).toString();
			removeKeyFromMap(sSQL_COPY_STATEMENT_CACHE, dotTableName, false, "SQL_COPY_STATEMENT_CACHE");
			removeKeyFromMap(sSQL_DELETE_STATEMENT_CACHE, dotTableName, false, "SQL_DELETE_STATEMENT_CACHE");
			removeKeyFromMap(sSQL_TABLE_COLUMNS_CACHE, dotTableName, false, "SQL_TABLE_COLUMNS_CACHE");
			removeKeyFromMap(hmBASE_TABLE_PRIMARY_KEY_COLUMNS, tableName, true, "BASE_TABLE_PRIMARY_KEY_COLUMNS");
			removeKeyFromMap(hmWORKSPACE_SPECIFIC_INDEX_NAMES, tableName, true, "WORKSPACE_SPECIFIC_INDEX_NAMES");
		}
		else
		{
			if( sSQL_COPY_STATEMENT_CACHE != null )
			{
				sSQL_COPY_STATEMENT_CACHE.clear();
			}
			
			if( sSQL_DELETE_STATEMENT_CACHE != null )
			{
				sSQL_DELETE_STATEMENT_CACHE.clear();
			}
			
		    if (sSQL_TABLE_COLUMNS_CACHE != null)
		    {
			    sSQL_TABLE_COLUMNS_CACHE.clear();
		    }
		    
		    if(hmBASE_TABLE_PRIMARY_KEY_COLUMNS != null)
		    {
		        hmBASE_TABLE_PRIMARY_KEY_COLUMNS.clear();
		    }
		    
		    if(hmWORKSPACE_SPECIFIC_INDEX_NAMES != null)
		    {
		        hmWORKSPACE_SPECIFIC_INDEX_NAMES.clear();
		    }
		    
		    sFIRST_WRITE_SCHEMA_NAME = null;
		    lSCHEMA_NAMES = new ArrayList<String>();
		}
		
		// The lists of managed and operational tables are replaced in both branches, so even a
		// flush for a single table forces both to be rebuilt.
		lCONTENT_MANAGED_TABLES = new ArrayList();
	    sOPERATIONAL_TABLES = new HashSet();
				
		if (WcContentTraceLogger.isLoggableEntryExit()) {
		    WcContentTraceLogger.exit(	CLASSNAME, METHODNAME, tableName );	
        }
	}
	
    /**
     * Processes detected unique index violations by deleting or re-keying the 
     * conflicting record in the write schema.
     **/
    @Override
    public Map handleUniqueIndexViolations(Connection connection, 
                                           ContentData contentData, 
                                           ManagedResourceMetaData managedResourceMetaData, 
                                           int action) 
        throws SQLException
    {
        final String METHODNAME = "handleUniqueIndexViolations(Connection connection, ContentData contentData, ManagedResourceMetaData managedResourceMetaData, int action)";
        
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] obj = {"<< connection >>", contentData, managedResourceMetaData, action};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
        }
        
        Map keyConflicts = null;
        
        // A zero or negative action means no handling was asked for, so the method returns null
        // without reading contentData or the metadata.
        if( action <= 0 )
        {
            if (WcContentTraceLogger.isLoggableEntryExit()) {
                WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
            }
            
            return null;
        }
        
        Workspace  workspacePool = contentData.getWorkspaceData();
        String     baseSchema    = contentData.getWorkspaceData().getBaseSchema();
        String[]   strKeys       = null;
        String[]   strValues     = null;

        int handleAction = 0;
        
        String tableName       = managedResourceMetaData.getResource();
        // A one-element array serves as an out parameter: fetchUniqueIndexViolations stores a
        // Boolean in slot 0 to report that it returned only part of the conflicts.
        Object[] moreConflicts =  new Object[1];
        boolean moreConflictsToProcess = false;
        moreConflicts[0] = moreConflictsToProcess;
        Map replace    = new HashMap();
        
        if( workspacePool != null )
        {
            // The replace map is passed in before the schema and table entries are added below;
            // those entries are then reused for every conflict in the loop.
            keyConflicts = fetchUniqueIndexViolations(connection, contentData, tableName, replace, action, moreConflicts);        
            
            moreConflictsToProcess = (Boolean)moreConflicts[0];
            
            if( keyConflicts != null && keyConflicts.size() > 0 )
            {
                // Actions 31 and 33 only report the conflicts. Nothing in the write schema is
                // changed, and no recursion happens for any remaining conflicts.
                if( (31 == action) || (33 == action) )
                {
                    if (WcContentTraceLogger.isLoggableEntryExit()) {
			            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, keyConflicts);
                    }
	
                    return keyConflicts;
                }
            
                Set setKeys       = keyConflicts.keySet();
                Iterator itKeys   = setKeys.iterator();
                
                replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_BASE_SCHEMA"), baseSchema);
                replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_WRITE_SCHEMA"), contentData.getWorkspaceData().getWriteSchema());
                replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_READ_SCHEMA"), contentData.getWorkspaceData().getReadSchema());

                // Primary key columns are read from the base schema. Every key array returned for
                // a conflict must follow this column order and length, because the comparison
                // strings and the joined value lists pair them by index.
                String[] pkColumns = ContentSchemaUtility.getPrimaryKeysForTable(connection, baseSchema, tableName);
                int sizeOfPKColumns = pkColumns.length;
                
                while( itKeys.hasNext() )
                {
                    // Each map key holds the base-schema key values for one conflict, and its
                    // value holds the matching write-schema key values. Both arrays are in
                    // pkColumns order.
                    strKeys   = (String[])itKeys.next();
                    strValues = (String[])keyConflicts.get(strKeys);
                    
                    StringBuffer sbBasePKValues = new StringBuffer();
                    StringBuffer sbWritePKValues= new StringBuffer();
                    
                    // The values are joined by commas in column order. For example, keys
                    // {"10","20"} give "10,20", which fills %DEST_KEY_VALUES%, and the write
                    // values fill %SRC_KEY_VALUES%.
                    for (int j=0; j < strKeys.length; j++)
                    {
                        if (j > 0)
                        {
                            sbBasePKValues.append(",");
                            sbWritePKValues.append(",");
                        }
                        
                        sbBasePKValues.append(strKeys[j]);
                        sbWritePKValues.append(strValues[j]);
                    }
                    
                    // The table name is put into the map on every pass. The other per-conflict
                    // entries below overwrite those from the previous conflict, so nothing stale
                    // carries over.
                    replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
                    
                    // The update sets the write record's key to the base key values (strKeys), and
                    // the comparison selects the write record by its current values (strValues).
                    // This re-keys the write row onto the base row's identity.
                    String primaryKeyUpdate      = formSQLKeyUpdateString(pkColumns, null, strKeys, null);
                    String primaryKeyComparison  = formSQLKeyComparisonString(pkColumns, null, strValues, null, false, true);
                    String primaryKeyDestComparison = formSQLKeyComparisonString(pkColumns, null, strKeys, null, false, true);
                    String srcPrimaryKeySrcComparison = formSQLKeyComparisonString(pkColumns, "SRC.", strValues, null, false, true);
                    String destPrimaryKeySrcComparison= formSQLKeyComparisonString(pkColumns, "DEST.", strValues, null, false, true);
                    
                    replace.put("%PRIMARY_KEY_UPDATE%",  primaryKeyUpdate);
                    replace.put("%PRIMARY_KEY_SRC_COMPARE%",  primaryKeyComparison);
                    replace.put("%PRIMARY_KEY_DEST_COMPARE%", primaryKeyDestComparison);
                    replace.put("%SRC_PRIMARY_KEY_SRC_COMPARE%", srcPrimaryKeySrcComparison);    
                    replace.put("%DEST_PRIMARY_KEY_SRC_COMPARE%", destPrimaryKeySrcComparison);
                    replace.put("%DEST_KEY_VALUES%",  sbBasePKValues.toString());
                    replace.put("%SRC_KEY_VALUES%",  sbWritePKValues.toString());
                    
                    String pkSQL                      = null;
                    
                    // For actions 11 and 13, a mergeable conflict is re-keyed (handleAction 1). An
                    // unresolvable one is deleted (handleAction 2). Any other conflict is skipped,
                    // with no SQL, foreign key handling or change history for it.
                    if( (11 == action) || 
                        (13 == action) )
                    {                    
                        if( isUniqueIndexViolationMergable(connection, replace) )
                        {
                            pkSQL = formatString("UPDATE %WRITE%.%TABLE_NAME% SET %PRIMARY_KEY_UPDATE%  WHERE ( %PRIMARY_KEY_SRC_COMPARE% ) ", replace);
                            handleAction = 1;
                        }
                        else if( isUniqueIndexViolationUnresolvable(connection, replace) )
                        {
                            pkSQL = formatString("DELETE FROM %WRITE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_SRC_COMPARE% )", replace);                    
                            handleAction = 2;
                        }
                        else
                        {
                            handleAction = 0; // conflict is left unresolved
                            continue;
                        }
                    }
                    else
                    {
                        // Every other positive action deletes the conflicting write record without
                        // checking whether it could be merged.
                        pkSQL        = formatString("DELETE FROM %WRITE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_SRC_COMPARE% )", replace);
                        handleAction = 2;
                    }
                    
                    PreparedStatement pkStatement = null;
                    try
                    {
                        pkStatement = connection.prepareStatement(pkSQL);
                        if( WcContentTraceLogger.isLoggableTrace() )
                        {
                            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder("SQL UI conflict statement : ").append(pkSQL).toString());
                        }
                        
                        int results = pkStatement.executeUpdate();
                        if( WcContentTraceLogger.isLoggableTrace() )
                        {
                            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder("SQL returned results : ").append(results).toString());
                        }
                        
                        // Only log when rows were actually changed
                        if( results > 0 )
                        {
                            StringBuffer sbBasePK = new StringBuffer();
                            for( int i=0; i< sizeOfPKColumns; i++ )
                            {
                                if (i > 0)
                                {
                                    sbBasePK.append(",");
                                }
                                sbBasePK.append(pkColumns[i]);
                            }

                            
                            // handleAction 1 means the key was updated, and the log line includes
                            // both the old and the new key values. Otherwise the row was deleted
                            // and only the write key values are logged.
                            if (1 == handleAction)
                            {
                                ECLoggingProvider.getUniqueInstance().out(
                                      WcContentMessage._INFO_CONTENT_MANAGEMENT_APPROVE_UIVIOLATION_PKUPDATE,
                                      CLASSNAME,
                                      METHODNAME,
                                      new Object[]{tableName, sbBasePK.toString(), 
                                                   sbWritePKValues.toString(), sbBasePKValues.toString(), 
                                                   Integer.valueOf(results), pkSQL });                            
                            }
                            else
						    {
                                ECLoggingProvider.getUniqueInstance().out(
                                      WcContentMessage._INFO_CONTENT_MANAGEMENT_APPROVE_UIVIOLATION_PKDELETE,
                                      CLASSNAME,
                                      METHODNAME,
                                      new Object[]{tableName, sbBasePK.toString(), 
                                                   sbWritePKValues.toString(), 
                                                   Integer.valueOf(results), pkSQL });                            
                            }
                        }
                    }                    
                    finally
                    {
                        // A failure when closing the statement is only traced. It is not rethrown,
                        // so it cannot hide an exception raised by executeUpdate.
                        if( pkStatement != null )
                        {
                            try
                            {
                                pkStatement.close();
                            }
                            catch( SQLException e )
                            {
                                if( WcContentTraceLogger.isLoggableTrace() )
                                {
                                    WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
                                }
                            }
                        }
                    }
                    
                    // Foreign keys are handled after the key update or delete has run. They
                    // receive both the old (strValues) and new (strKeys) key values along with the
                    // action taken. This also happens when no row was changed.
                    handleForeignKeys(connection, contentData, tableName, pkColumns, strValues, strKeys, replace, handleAction);                    
                    
                    try
                    {
                        // Change history is moved to the new key only when the configuration
                        // property is "true" and the record was re-keyed. Deleted records keep
                        // their history unchanged.
                        if(Boolean.valueOf(WcsApp.configProperties.getValue("WorkspaceChangeHistoryEnabled/enable", "false")) && handleAction == 1)
                        {
                            WorkspaceNounServiceUtility wsUtility = null;
                            wsUtility = WorkspaceNounServiceUtilityFactory.getWorkspaceNounServiceUtility();
                            String objectName = wsUtility.getNounName(tableName);
    
                            if (objectName != null)
                            {
                                // Only the first key column is used, and it is parsed as a Long. A
                                // non-numeric key, or an empty task group array, throws an
                                // exception that the catch below absorbs.
                                Long oldPKValue = Long.valueOf(strValues[0]);
                                Long newPKValue = Long.valueOf(strKeys[0]);
                                TaskGroupChangeHistoryDataSet tgchDS = new TaskGroupChangeHistoryDataSet();
                                tgchDS.setNounName(objectName);
                                tgchDS.setPrimaryObjectId(oldPKValue);
                                tgchDS.setWorkSpaceIdentifier(workspacePool.getWorkspaceName());
                                // The first task group in contentData is taken as the owner of the
                                // change.
                                tgchDS.setTaskGroupIdentifier(contentData.getTaskGroups()[0].getIdentifier());
                                ChangeHistoryUtilityHelper chHelper = new ChangeHistoryUtilityHelper();
                                chHelper.updateChangeHistoryObjectId(tgchDS, newPKValue);
                            }   
                        }
                    }
                    catch(Exception exc)
                    {
                        // A failed change history update is only traced; processing continues.
                        if( WcContentTraceLogger.isLoggableTrace() )
                        {
                            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Change History record could not be updated. ");
                        }
                    }                 
                }
            }
        }
        
        // When only part of the conflicts was fetched, the method calls itself to process the
        // rest. It passes the handleAction of the last conflict as the new action. A value of 0
        // makes the nested call return at once, and 2 takes the delete path for every remaining
        // conflict.
        if( moreConflictsToProcess )
        {
            handleUniqueIndexViolations(connection, contentData, managedResourceMetaData, handleAction);
        }
        
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, keyConflicts);
        }
        
        // The returned map holds only the conflicts from this call's fetch. It does not include
        // conflicts handled by the recursive call.
        return keyConflicts;
    }

	/**
	 * To be implemented by a database specific schema reconciler.
	 * 
	 * @param schemaName
	 *          - The schema name that we are looking for generated columns for
	 * @param tableName
	 *          - The table name that we are looking for generated columns for
	 * @param columns
	 *          - The columns for the given table
	 * @param connection
	 *          - The connection reference
	 * @return - The list of SQL statements that should be used to create the
	 *         missing generated columns <code>List</code>; null in this base implementation
	 * @throws SQLException
	 */
	protected List getCreateGeneratedColumnUpdateStatements(String schemaName, String tableName, Map columns, Connection connection) throws SQLException
	{
		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.entry(CLASSNAME, "getCreateGeneratedColumnUpdateStatements", new Object[] {schemaName,tableName,columns,connection});
		}

		// The base implementation returns null rather than an empty list, so callers must check
		// for null. Database-specific subclasses override this to supply real statements.
		List generatedColumnStatements = null;

		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.exit(CLASSNAME, "getCreateGeneratedColumnUpdateStatements", generatedColumnStatements);
		}
		return generatedColumnStatements;
	}

	/**
	 * Return the SQL statements that create the workspace specific index
	 * on the task group column, unless the job schema already has it.
	 * 
	 * @param connection
	 *          - the connection
	 * @param baseSchema
	 *          - the data schema we want to run CM in
	 * @param jobSchema
	 *          - work schema
	 * @param viewSchema
	 *          - the view (read) schema
	 * @param tableName
	 *          - the table name to get the indexes for
	 * @return - the SQL statements that should be used to create the content
	 *         managed indexes
	 * @throws SQLException
	 */
	@Override
	public List getContentManagedIndexStatementsForTable(Connection connection, String baseSchema, String jobSchema,
			String viewSchema, String tableName) throws SQLException {
		String METHODNAME = "getContentManagedIndexStatementsForTable(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName)";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = new Object[] {  baseSchema, jobSchema, viewSchema, tableName };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}

		DatabaseMetaData dbMetaData = connection.getMetaData();
		// Only the job schema is inspected. The base and view schemas are never checked for the
		// index.
		Map jobSchemaExistingIndexes = this.getJobSchemaTypedIndexes(connection, dbMetaData, jobSchema, tableName, null);

		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME,  new StringBuilder("job schema: ").append(jobSchema).append(" existing indexes : ").append(jobSchemaExistingIndexes).toString());
		}

		boolean bWorkspaceSchemaTaskGroupIndexFound = false;
		String wsIndexName = getWorkspaceSchemaTaskGroupIndexName(tableName);
		List result = new ArrayList();

		// An empty map means the index is absent, so the create statement is built.
		if (!jobSchemaExistingIndexes.isEmpty()) {
			if (WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME,  new StringBuilder("job schema still has indexes : ").append(jobSchemaExistingIndexes).toString());
			}

			// The workspace specific index already exists, so it is not created again.
			if (jobSchemaExistingIndexes.containsKey(wsIndexName)) {
				if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME,  new StringBuilder("skipped delete of the workspace index: ").append(wsIndexName).toString());
				}
				bWorkspaceSchemaTaskGroupIndexFound = true;
			}
		}
		
		// The result holds at most one statement: empty when the workspace index already exists,
		// otherwise its create statement.
		if (!bWorkspaceSchemaTaskGroupIndexFound) {
			if (WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME,  new StringBuilder("Create the index on CONTENT_TASKGROUP for table: ").append(tableName).toString());
			}
			
			Map replace = new HashMap();
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), jobSchema);
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
			// The destination and write schema keys both map to jobSchema, so the index is created
			// in the work schema whichever key the SQL template uses.
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), viewSchema);
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration
					.getDatabaseUser());
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"), wsIndexName);
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), "CONTENT_TASKGRP");

			// create the columns for the indexes
			String column_stmt = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_ASC_COLUMN");
			// The column fragment is formatted first and then stored under the INDEX_COLUMNS key.
			// The create template is formatted afterwards, so this order is needed for the column
			// list to be substituted.
			String column_def = AbstractContentResourceSchemaImpl.formatString(column_stmt, replace);
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS"), column_def
					.toString());

			String indexStmt = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_CREATE_SYNTAX");
			result.add(AbstractContentResourceSchemaImpl.formatString(indexStmt, replace));
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
		}
		return result;
	}
	
	private String getWorkspaceSchemaTaskGroupIndexName(String tableName) {
		if(WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.entry(CLASSNAME,"getWorkspaceSchemaTaskGroupIndexName",new Object[] { tableName });
		}
		
		// The name is the prefix resource, then the table name passed through uc, then the suffix
		// resource. It must match what the job schema lookup returns for containsKey to find it.
		String name = conc(new StringBuilder(), getRes("WORKSPACE_SPECIFIC_INDEXNAME_PREFIX"), 
										uc(tableName), getRes("WORKSPACE_SPECIFIC_INDEXNAME_SUFFIX_01"));
		
	    if(WcContentTraceLogger.isLoggableTrace()) {
	      WcContentTraceLogger.exit(CLASSNAME,"getWorkspaceSchemaTaskGroupIndexName", name);
	    }

	    return name;
	}
	
	/**
	 * Check whether a unique workspace index is in the first write schema.
	 * For the first write schema the database metadata is read and the
	 * workspace specific index names found are kept in memory. For any other
	 * write schema (parameter 'writeSchema' different from 'sFIRST_WRITE_SCHEMA_NAME')
	 * the index names kept in memory are used instead.
	 * 
	 * A static schema name list is constructed and used to determine if 
	 * a SQLException is thrown either due to write schema does not exist 
	 * (and therefore no indexes) or a legitimate error.
	 * 
	 * @param connection - the connection
	 * @param writeSchema - the write schema to check
	 * @param tableName - the table the index belongs to
	 * @param wsIndexName - the workspace index name to look for
	 * @return true if the workspace index was found
	 * @throws SQLException
	 */
	private boolean doesWorkspaceIndexExistsIn1stWriteSchema(Connection connection, String writeSchema, 
			String tableName, String wsIndexName) throws SQLException {
		String METHODNAME = "doesWorkspaceIndexExistsIn1stWriteSchema(Connection, String, String, String)";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] param = new Object[] { "<<connection>>", 
													writeSchema, tableName, wsIndexName };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, param);
		}

		StringBuilder sbTrace = new StringBuilder();
		boolean boolWorkspaceIndexExistsIn1stWriteSchema= false;
		String strTempIndexName = null;
		
		// The first caller's write schema is kept for the life of the class loader. Only that
		// schema is ever read from database metadata by this method, so which schema arrives first
		// decides where the cached index names come from.
		if (sFIRST_WRITE_SCHEMA_NAME == null) {
			//First time workspace created.  Database metadata on write schema may not be ready.
			//Save the first write schema name.
			sFIRST_WRITE_SCHEMA_NAME = writeSchema;
			
			if (WcContentTraceLogger.isLoggableTrace()) {
				sbTrace.setLength(0);
				sbTrace.append("First write schema obtained.  write schema name = ").append(sFIRST_WRITE_SCHEMA_NAME);
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
			}
		}
		
		//Is it the first write schema?
		if (writeSchema.equals(sFIRST_WRITE_SCHEMA_NAME)) {
			ArrayList<String> alWorkspaceIndexesForTable = null;
			ResultSet rsIndices = null;
			DatabaseMetaData dbMetaData = connection.getMetaData();
			
			try {
				// unique=false returns every index, not just unique ones, and approximate=false
				// asks for exact rather than cached statistics.
				rsIndices = dbMetaData.getIndexInfo(null, writeSchema, tableName, false, false);
				
				while(rsIndices.next()) {
					strTempIndexName = rsIndices.getString(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_INDEXNAME"));
					//Found one or more workspace-specific indexes
					if (strTempIndexName != null && strTempIndexName.startsWith(ContentManagementSQLResource.get("WORKSPACE_SPECIFIC_INDEXNAME_PREFIX"))) {
						if (alWorkspaceIndexesForTable == null) {
							alWorkspaceIndexesForTable = new ArrayList<String>();
						}
						
						alWorkspaceIndexesForTable.add(strTempIndexName);
						
						// A match ends only the flag update, not the loop, so the remaining
						// prefixed names are still collected for the cache.
						if (!boolWorkspaceIndexExistsIn1stWriteSchema && strTempIndexName.equals(wsIndexName)) {
							boolWorkspaceIndexExistsIn1stWriteSchema = true;
						}
					}

					if (strTempIndexName != null && WcContentTraceLogger.isLoggableTrace()) {
						sbTrace.setLength(0);
						sbTrace.append("From database metadata");
						sbTrace.append(". Workspace index found in table: ").append(tableName);
						sbTrace.append(". Index name found: ").append(strTempIndexName);
						sbTrace.append(". Index name to compare: ").append(wsIndexName);
						sbTrace.append(". Name match=").append(boolWorkspaceIndexExistsIn1stWriteSchema);
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
					}
				} //end while

			} catch (SQLException e) {
				//Assume no indexes found possibly due to first time workspace creation
				
				//Retrieve the schema names from database metadata
				//to decide whether the write schema exists.
				if (lSCHEMA_NAMES == null) {
					lSCHEMA_NAMES = new ArrayList<String>();
				}
				
				// The schema list is read from metadata only while it is empty. After the first
				// load it is reused for every later exception.
				if (lSCHEMA_NAMES.isEmpty()) {
					ResultSet rsSchemas = null;
					try {
						rsSchemas = dbMetaData.getSchemas(null, null);
						if (rsSchemas != null) {
							while(rsSchemas.next()) { 
								// Names are trimmed so a padded schema name still compares equal
								// to writeSchema. The comparison below is exact and case
								// sensitive.
								lSCHEMA_NAMES.add(rsSchemas.getString(1).trim());								
					        }
						}
					} finally {
						if (rsSchemas != null) {
							rsSchemas.close();
							rsSchemas = null;
						}
					}
				} 
				
				//Was write schema created?
				if (lSCHEMA_NAMES.contains(writeSchema)) {
					if (WcContentTraceLogger.isLoggableTrace()) {
						sbTrace.setLength(0);
						sbTrace.append("SQL exception caught when retrieving database metadata index info from write schema: ");
						sbTrace.append(writeSchema).append(", write schema exists.");
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
					}
					
					//Write schema found in the database metadata.
					//Check for table in the database metadata using write schema.
					List lWriteSchemaTables = getTablesForSchema(connection, writeSchema);

					// A null or non-matching table list takes the "not created yet" branch, so the
					// exception is dropped.
					if (lWriteSchemaTables != null && lWriteSchemaTables.contains(tableName)) {
						if (WcContentTraceLogger.isLoggableTrace()) {
							sbTrace.setLength(0);
							sbTrace.append("Continue with SQL exception. Table ").append(tableName).append(" exists in write schema ").append(writeSchema).append(". Error.");
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
							
							e.printStackTrace();
						}
						
						//Table exists, so the exception is a real error.
						//Rethrow the original SQL exception.
						throw e;
					} else {
						//Write schema created but table not created yet.
						//Possibly first time workspace creation.
						if (WcContentTraceLogger.isLoggableTrace()) {
							sbTrace.setLength(0);
							sbTrace.append(writeSchema).append(".").append(tableName);
							sbTrace.append(" not found in database metadata.  Assume table not created in write schema yet.");
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
						}					
					}
				} else {
					if (WcContentTraceLogger.isLoggableTrace()) {
						sbTrace.setLength(0);
						sbTrace.append(writeSchema).append(" schema not found in database metadata.  Possible first time workspace creation.");
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
					}
				}
			} finally {
				if (rsIndices != null) {
					rsIndices.close();
				}
			}
			
			// The cache entry is replaced only when at least one prefixed index was found. A later
			// lookup that finds none, or that fails, leaves the earlier entry in place.
			if (alWorkspaceIndexesForTable != null && alWorkspaceIndexesForTable.size() > 0) {
				String[] saWorkspaceIndexesForTable = alWorkspaceIndexesForTable.toArray(new String[alWorkspaceIndexesForTable.size()]);

				if (hmWORKSPACE_SPECIFIC_INDEX_NAMES == null) {
					hmWORKSPACE_SPECIFIC_INDEX_NAMES = new HashMap<String, String[]>();
				}
				
				//Remove existing data before adding.
				if (hmWORKSPACE_SPECIFIC_INDEX_NAMES.containsKey(tableName)) {
					hmWORKSPACE_SPECIFIC_INDEX_NAMES.remove(tableName);
				}
				
				hmWORKSPACE_SPECIFIC_INDEX_NAMES.put(tableName, saWorkspaceIndexesForTable);
			}
		} else {
			//Not the first schema.  Use memory information instead.
			if ((hmWORKSPACE_SPECIFIC_INDEX_NAMES != null || hmWORKSPACE_SPECIFIC_INDEX_NAMES.size() >= 0) &&
					hmWORKSPACE_SPECIFIC_INDEX_NAMES.containsKey(tableName)) {
				// If the table has no cache entry, the method returns false without touching the
				// database.
				String[] slWSIndexNames = hmWORKSPACE_SPECIFIC_INDEX_NAMES.get(tableName);
				
				if (WcContentTraceLogger.isLoggableTrace()) {
					sbTrace.setLength(0);
					sbTrace.append("From memory.  First write schema: ").append(sFIRST_WRITE_SCHEMA_NAME);
					sbTrace.append(". Current write schema: ").append(writeSchema);
					sbTrace.append(". Table: ").append(tableName);	
					sbTrace.append(". Check index name: ").append(wsIndexName);
					sbTrace.append(". Index names: ");					
				}
				
				if (slWSIndexNames != null && slWSIndexNames.length > 0) {
					for (int i = 0; i < slWSIndexNames.length; i++) {
						if (WcContentTraceLogger.isLoggableTrace()) {
							sbTrace.append(slWSIndexNames[i]).append(" ");
						}
						
						if (wsIndexName.equals(slWSIndexNames[i])) {
							boolWorkspaceIndexExistsIn1stWriteSchema= true;
						}
					}
				}
				
				if (WcContentTraceLogger.isLoggableTrace()) {
					sbTrace.append(". Match found = ").append(boolWorkspaceIndexExistsIn1stWriteSchema);
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
				}
			}
		}
		
		if (WcContentTraceLogger.isLoggableTrace()) {
			sbTrace.setLength(0);
			sbTrace.append("Workspace index: ").append(wsIndexName).append(" for table: ").append(tableName);
			if (boolWorkspaceIndexExistsIn1stWriteSchema) {
				sbTrace.append(" exists");
			} else {
				sbTrace.append(" does not exist.");
			}
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, sbTrace.toString());
		}
		
		return boolWorkspaceIndexExistsIn1stWriteSchema;
	}
	
	private void initializeTablesResourceType() {
		  String METHODNAME = "initializTablesResourceType()";
		  if (WcContentTraceLogger.isLoggableEntryExit()) {
		    WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
		  }
	
		  // Both collections are refilled if either is null or empty. If the utility leaves them
		  // empty, the lookup repeats on every call. A null collection is passed straight through
		  // to the utility.
		  if (lCONTENT_MANAGED_TABLES == null || lCONTENT_MANAGED_TABLES.size() == 0 ||
		  		  sOPERATIONAL_TABLES == null || sOPERATIONAL_TABLES.size() == 0) {
			  ContentSchemaUtility.populateManagedAndOperationalTables(lCONTENT_MANAGED_TABLES, sOPERATIONAL_TABLES);
		  }
		  if (WcContentTraceLogger.isLoggableEntryExit()) {
			    WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
			  }
	}
	
	private boolean isContentManaged(String tableName) {
		String METHODNAME = "isContentManaged(String)";
		
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] param = new Object[] { tableName };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, param);
		}
		
		//Look up table name from content managed tables.
		initializeTablesResourceType();
		
		// An exact, case-sensitive lookup. A table missing from the content managed list counts as
		// not content managed.
		boolean bTableIsCM = lCONTENT_MANAGED_TABLES.contains(tableName);
		
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Boolean.valueOf(bTableIsCM));
		}
		
		return bTableIsCM;
	}
	
	/**
	 * Remove the key-value pair from the map based on the key name.
	 * If 'exactKeyMatch' is true, remove the key exactly with the 
	 * same name as 'keyName'.
	 * If 'exactKeyMatch' is false, remove all keys which contain 
	 * the key 'keyName'. 
	 * For example, key named 'ORDERITEMS_PK1' is found in the map.
	 * If keyName equals ORDERITEMS_PK, the key 'ORDERITEMS_PK1'
	 * would be removed.
	 * If keyName equals ORDERITEMS_PK1, the key 'ORDERITEMS_PK1'
	 * would be removed.
	 * If keyName equals ORDERITEMS_PK0, the key 'ORDERITEMS_PK1'
	 * would NOT be removed.
	 *
	 * @param map - the map to remove the key-value pair from.
	 * @param keyName - the key name to find the key-value record.
	 * @param exactKeyMatch - whether the key name is a complete match.
	 * @param mapName - the name associated with the map.  This is used for 
	 * debug logging.
	 */
	@Override
	public void removeKeyFromMap(Map map, String keyName, boolean exactKeyMatch, String mapName) {
		String METHODNAME = "removeKeyFromMap(Map, String, boolean, String)";
		
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] param = new Object[] { map, keyName, exactKeyMatch, mapName };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, param);
		}
		
		StringBuilder sbTrace = new StringBuilder();
		boolean bKeyNotFound = true;
		
		// A null map or key makes the call a no-op, and nothing is traced.
		if (map != null && keyName != null) {
			if (!exactKeyMatch) {
				//Use the passed-in key name to check for partial key.  
				//In case of a partial key found, continue to find more 
				//matching keys and do the same removal process.
				String sFullKey = null;
				Set s = map.keySet();				
				Iterator it = s.iterator();
				
				while (it.hasNext()) {
					sFullKey = (String) it.next();
					// Substring match anywhere in the key, not just a prefix. For example, keyName
					// "PK" removes both "ORDERITEMS_PK1" and "PK_X". Every key must be a String or
					// the cast above fails.
					if (sFullKey.contains(keyName)) {
						// Removing through the iterator lets the loop continue over the key set
						// without a ConcurrentModificationException. The key set is a view, so
						// this also removes the entry from the map.
						it.remove();
						bKeyNotFound = false;
						
						if (WcContentTraceLogger.isLoggableTrace()) {
							sbTrace.setLength(0);
							sbTrace.append("Key ").append(sFullKey).append(" removed from map ").append(mapName);
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
						}
					}
				} //end while
			} else {
				if (map.containsKey(keyName)) {
					// Only a key equal to keyName is removed. Substring matches are left alone in
					// this mode.
					map.remove(keyName);
					bKeyNotFound = false;
					
					if (WcContentTraceLogger.isLoggableTrace()) {
						sbTrace.setLength(0);
						sbTrace.append("Key ").append(keyName).append(" removed from map ").append(mapName);
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
					}
				}
			}
			
			if (bKeyNotFound && WcContentTraceLogger.isLoggableTrace()) {
				sbTrace.setLength(0);
				sbTrace.append("Key ").append(keyName).append(" not found from map ").append(mapName);
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
			}
		}
		
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
	}

	private static Integer[] sNUMERIC_SQL_DATATYPES = {new Integer(Types.BIGINT) 
		, new Integer(Types.DECIMAL), new Integer(Types.DOUBLE), new Integer(Types.FLOAT)
		, new Integer(Types.INTEGER), new Integer(Types.NUMERIC), new Integer(Types.SMALLINT)
		, new Integer(Types.TINYINT)};

	/**
	 * Lookup list for the numeric column types, used to decide whether a key value needs quoting
	 * as a SQL literal.
	 */
	private static List<Integer> lNUMERIC_SQL_DATATYPES = Arrays
			.asList(AbstractContentResourceSchemaImpl.sNUMERIC_SQL_DATATYPES);
	/**
	 * processes schema foreign keys fixing up references due to key update operations, and removing references for deletions
	 * includes recursion for dependencies to tables with primary keys dependent on keys that have been deleted
	 * @param Connection conn
	 * @param ContentData contentData object instance representing workspace processing
	 * @param String tableName - table name of parent table being processed
	 * @param String[] pkColumns - key columns of table processed
	 * @param String[] oldPKValues - source/old values of the foreign key column
	 * @param String[] newPkValues - destination/new values of the foreign key column or null if deleting the record
	 * @param Map replacement strings
	 * @param int - action to process (1 = Update, 2 = Delete)
	 * @throws java.sql.SQLException
	 */
	private void handleForeignKeys(Connection conn, ContentData contentData, String tableName, String[] pkColumns, String[] oldPKValues, String[] newPKValues, Map replaceMap, int ACTION) throws SQLException {
		 
		final String METHODNAME = "handleForeignKeys(connection, contentData, tableName, pkColumns, oldPKValues, newPKValues, replaceMap, action)) ";
		
		if(WcContentTraceLogger.isLoggableEntryExit()) {
			// This assumes the content data has at least one task group.
			Object parms[] = {"<<connection>>", contentData.getTaskGroups()[0].getIdentifier(), tableName, pkColumns, oldPKValues, newPKValues, replaceMap, ACTION }; 
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, parms);
		}
		
		
		String baseSchema = contentData.getWorkspaceData().getBaseSchema();
		
		List<String> fkTableNames = null;
		List<String[]> fkColumnNames = null;
		// Check for resolved foreign keys that must be updated
		Object[] workspaceForeignKeys =  getResolvedForeignKeysForTable(conn,baseSchema, tableName,true);
		
		// Process foreign keys
		PreparedStatement fkStatement;
		String fkSQL;
		// The lookup is expected to return two parallel lists: child table names at index 0 and,
		// at the same position in index 1, the array of that child's foreign key columns that
		// reference this table.
		if(workspaceForeignKeys != null && workspaceForeignKeys.length == 2) {
			fkTableNames = (List<String>) workspaceForeignKeys[0];
			fkColumnNames =  (List<String[]>)workspaceForeignKeys[1];
			// Process foreign key tables and columns
			for(int i=0; i < fkTableNames.size(); i++) {
				
				// Each child table gets its own copy, so the placeholders set here do not leak
				// into other children or into the caller's map.
				HashMap updateMap = new HashMap(replaceMap);
				// Build the keys and table name strings for the foreign key tableName
				String childTableName =  fkTableNames.get(i);
				String[] childFKColumns = fkColumnNames.get(i);
				StringBuffer sbChildFKColumns = new StringBuffer();
				for(int kk=0; kk < childFKColumns.length; kk++) {
					if(kk > 0) {
						sbChildFKColumns.append(",");
					}
					sbChildFKColumns.append(childFKColumns[kk]);
				}
				// Add these to the replace map
				updateMap.put("%FK_TABLE_NAME%", childTableName);
				// The child table name is also stored under the key named by the SQL resource, so
				// templates that use that placeholder act on the child table.
				updateMap.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), childTableName);
				updateMap.put("%WRITE_PRIMARY_KEYS%",sbChildFKColumns.toString());
				// Update the primary key update string for the new values
				if(newPKValues != null) {
					// When newPKValues is null (a delete), %PRIMARY_KEY_UPDATE% keeps whatever
					// value replaceMap already held.
					String primaryKeyUpdate = formSQLKeyUpdateString(childFKColumns,null,newPKValues,null);
					updateMap.put("%PRIMARY_KEY_UPDATE%",primaryKeyUpdate);
				}
				// Update the primary key comparison using the source/old key values 
				if(oldPKValues != null) {
					// This builds an equality comparison with no null handling. For columns A and
					// B with old values 1 and 'x', the result is "(A = 1) AND (B = 'x')".
					String primaryKeyComparison = formSQLKeyComparisonString(childFKColumns,null,oldPKValues, null, false, true);
					updateMap.put("%PRIMARY_KEY_SRC_COMPARE%",primaryKeyComparison);
					String foreignKeyCompareString = formSQLKeyComparisonString(childFKColumns,null,oldPKValues, null, false, true);
					updateMap.put("%FOREIGN_KEY_COMPARE%", foreignKeyCompareString);
				}
				
				if(WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(this,METHODNAME,"Processing child table = " + childTableName);
				}
				// check if the child table has a primary key, and is the key a foreign key reference
				// if so then recurse, and get child table records that reference this key
				String[] fkPKColumns = getPrimaryKeysForTable(conn,baseSchema,childTableName);
				Object[] fkForeignKeys = getResolvedForeignKeysForTable(conn,baseSchema, childTableName,true);
				boolean isPKofChildTableAFKOfParent = false; 
				boolean isChildTableContainsFK = false;
				boolean noRecordsFound = false;
				List<String[]> listFKPKValues = new ArrayList<String[]>();
				List<String[]> listFKPKNewValues = new ArrayList<String[]>();
				if(fkPKColumns != null && fkPKColumns.length > 0) {					
					
					if(WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(this,METHODNAME,"Processing child table = " + childTableName + " has primary keys " + Arrays.toString(fkPKColumns));
					}
					
			        if(fkForeignKeys != null && fkForeignKeys.length > 0) {
			        	StringBuffer sbfkPK = new StringBuffer();
			        	isChildTableContainsFK = true;
						for(int k=0; k < fkPKColumns.length; k++) {
							if(k > 0) {
								sbfkPK.append(",");
							}
							sbfkPK.append(fkPKColumns[k]);
						}		
						
						updateMap.put("%FK_PRIMARY_KEYS%", sbfkPK.toString());
						String relatedFKSQL = formatString("SELECT %FK_PRIMARY_KEYS% FROM %WRITE%.%FK_TABLE_NAME% WHERE ( %FOREIGN_KEY_COMPARE% )", updateMap);
						ResultSet results=null;
						PreparedStatement relatedFKStatement = null;
						/* Collect the primary key values of the child rows that reference the parent key.
						If no rows are found, the update/delete and the recursion into this child table are skipped. */
						try { 
							relatedFKStatement = conn.prepareStatement(relatedFKSQL);	
							if(WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "SQL to query child table records : " + relatedFKSQL);
							}
							results = relatedFKStatement.executeQuery();
							if(WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "SQL FK statement returned results : " + results);
							}
							String[] fkPKValues = null;
							while(results.next()) {
								fkPKValues = new String[fkPKColumns.length];
								for(int m=0; m < fkPKColumns.length; m++) {
									String tempfkPKString = results.getString(fkPKColumns[m]);
									int columnType=0;
									try{
									     columnType = ContentSchemaUtility.getSQLDataTypeForColumn(conn, baseSchema,
											childTableName, fkPKColumns[m]);
										// Values of non-numeric columns are wrapped in quotes so
										// they can be placed directly into the comparison SQL
										// built for the next level. For example, O'Hara becomes
										// 'O''Hara', while a numeric 42 stays 42.
										if(!lNUMERIC_SQL_DATATYPES.contains(columnType)) {
											StringBuffer tempFKBuffer = new StringBuffer(); 
											// quotes inside the value are doubled so it stays one SQL literal
											tempFKBuffer.append("'").append(tempfkPKString == null ? null : tempfkPKString.replace("'", "''")).append("'");
											fkPKValues[m] = tempFKBuffer.toString();
										} 
										else {
										  fkPKValues[m] = tempfkPKString;
									 
										}
										
										
									}
									catch(SQLException sqlE){
										// If the column type cannot be read, the value is kept
										// exactly as returned, without quotes.
										fkPKValues[m] = tempfkPKString;
										
									}
									
									
								}
								listFKPKValues.add(fkPKValues);
								if(WcContentTraceLogger.isLoggableTrace()) {
									WcContentTraceLogger.trace(this,METHODNAME,"SQL returned primary key values = " + Arrays.toString(fkPKValues));
								}
								String[] fkPKNewValues = new String[fkPKColumns.length];
								// New key values are worked out only for updates. A child primary
								// key column that is also a referencing column takes the new
								// parent value; every other column keeps its current value.
								if(1 == ACTION) {
									for(int k1=0; k1 < fkPKColumns.length; k1++) {
										boolean found = false;
										for(int l=0; l < childFKColumns.length; l++) {
											if(fkPKColumns[k1].equalsIgnoreCase(childFKColumns[l])) {
												found = true;
												isPKofChildTableAFKOfParent = true;
											}
										}
										if(found) {
											fkPKNewValues[k1] = newPKValues[k1];
										}
										else {
											fkPKNewValues[k1] = fkPKValues[k1];
										}
									}
									listFKPKNewValues.add(fkPKNewValues);	
								}
							}
							
							if(listFKPKValues.isEmpty()) {
								noRecordsFound = true;
							}
						} 
						finally {
							try {
								if(results != null) {
									results.close();
								}
								if(relatedFKStatement != null) {
									relatedFKStatement.close();
								}
							} 
							catch (SQLException e) {
								if(WcContentTraceLogger.isLoggableTrace()) {
									WcContentTraceLogger.trace(this,METHODNAME,ExceptionHandler.convertStackTraceToString(e));
								}
							} 
						}
			        }
				}
				
				// If fails to update and merge then delete
				int childAction = ACTION;		
				boolean mergeError = false;
				fkSQL = null;
				fkStatement = null;
				// noRecordsFound is set only after the child query has run. If the child has no
				// primary key or no foreign keys, the query is skipped and the update or delete is
				// still attempted.
				if(!noRecordsFound) {
					if(1 ==  childAction ) {
						try {
						  fkSQL = formatString("UPDATE %WRITE%.%TABLE_NAME% SET %PRIMARY_KEY_UPDATE%  WHERE ( %PRIMARY_KEY_SRC_COMPARE% ) ", updateMap);
						  fkStatement = conn.prepareStatement(fkSQL);	
						  if(WcContentTraceLogger.isLoggableTrace()) {
							  WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "SQL FK UI conflict statement : " + fkSQL);
						  }
						  int results = fkStatement.executeUpdate();
						  if(WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "SQL FK statement returned results : " + results);
						  }
						  if(results > 0) {
							  ECLoggingProvider.getUniqueInstance().out(WcContentMessage._INFO_CONTENT_MANAGEMENT_APPROVE_UIVIOLATION_FKUPDATE, CLASSNAME, METHODNAME,
									  new Object[] {  sbChildFKColumns.toString() ,childTableName, updateMap.get("%SRC_KEY_VALUES%").toString(), updateMap.get("%DEST_KEY_VALUES%").toString(), results, fkSQL });  
						  }
						} catch (SQLException sqle) {
							mergeError = true;
							
							if(WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(this,METHODNAME,ExceptionHandler.convertStackTraceToString(sqle));
								if(1 ==  ACTION) {
									WcContentTraceLogger.trace(this,METHODNAME,"Exception from merge operation - recoverable when child table is processed by the resource manager");
								}
							}
						} finally {
							try	{ if (fkStatement != null) { fkStatement.close(); }
							} catch (SQLException e) {
								if(WcContentTraceLogger.isLoggableTrace()) {
									WcContentTraceLogger.trace(this,METHODNAME,ExceptionHandler.convertStackTraceToString(e));
								}
							}
						}
					}
					
					// A delete runs when the parent row is being deleted or when the update just
					// failed. childAction becomes 2, so the recursion below also deletes the
					// descendants instead of rewriting their keys.
					if(mergeError || 2 ==  ACTION) {
						childAction = 2;
						fkSQL = formatString("DELETE FROM %WRITE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_SRC_COMPARE% )", updateMap);
						try {
							fkStatement = conn.prepareStatement(fkSQL);	
							if(WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "SQL FK UI conflict statement : " + fkSQL);
							}
							int results = fkStatement.executeUpdate();
							if(WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "SQL FK statement returned results : " + results);
							}
							if(results > 0) {
								ECLoggingProvider.getUniqueInstance().out(WcContentMessage._INFO_CONTENT_MANAGEMENT_APPROVE_UIVIOLATION_FKDELETE, CLASSNAME, METHODNAME,
										new Object[] {  sbChildFKColumns.toString() ,childTableName, updateMap.get("%SRC_KEY_VALUES%").toString(), results, fkSQL }); 
							}
						} 
						finally {
							if(fkStatement != null) {
								try {
									fkStatement.close();
								} catch (SQLException e) {
									if(WcContentTraceLogger.isLoggableTrace()) {
										WcContentTraceLogger.trace(this,METHODNAME,ExceptionHandler.convertStackTraceToString(e));
									}
								}
							}
						}
					}
				}
				
				// Recurse only when child rows were found, the child has foreign keys of its own,
				// and either the child rows are being deleted (so their dependents must go too) or
				// the child's primary key contains the referencing column (so its key value has
				// changed).
				if(listFKPKValues.size() > 0 && isChildTableContainsFK && (2 ==  childAction || isPKofChildTableAFKOfParent)) {				
					for(int q = 0;q<listFKPKValues.size();q++){
						String[] oldFKPKValues = listFKPKValues.get(q);
						StringBuffer sboldFKValues = new StringBuffer();
						StringBuffer sbnewFKValues = new StringBuffer();
						for(int r=0; r < oldFKPKValues.length; r++) {
							if(r > 0) {
								// The values are joined for the messages. For example, with old
								// values 1 and 'x', %SRC_KEY_VALUES% becomes "1, 'x'".
								if(1 ==  ACTION) {
									sbnewFKValues.append(", ");
								}
								sboldFKValues.append(", ");
							}
							if(1 ==  ACTION) {
								sbnewFKValues.append(listFKPKNewValues.get(q)[r]);
							}
							sboldFKValues.append(oldFKPKValues[r]);
						}
						updateMap.put("%SRC_KEY_VALUES%", sboldFKValues.toString());
						updateMap.put("%DEST_KEY_VALUES%", sbnewFKValues.toString());
						
						// updateMap is passed down so the next level still has %SRC_KEY_VALUES%
						// and %DEST_KEY_VALUES% for its messages. New values exist only for
						// updates, because listFKPKNewValues is filled only when ACTION is 1; a
						// delete passes null.
						handleForeignKeys(conn, contentData, childTableName, fkPKColumns, listFKPKValues.get(q),(listFKPKNewValues.size() > q) ? listFKPKNewValues.get(q) : null, updateMap, childAction);
					}					
				} 
				
			}
		}
		
		
		if(WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}		
		
	}
	
	/**
	 * This routine forms a SQL string that represents the key values for comparison
	 * @param String[] source
	 * @param String srcPrepend - prefix for source key
	 * @param String[] compare - values to compare when source[i] != compare[i]
	 * @param String cmPrepend - prefix for compare key
	 * @param boolean includeNulls - whether to add the condition is null or equals null
	 * @param boolean equalsCompare - if true then equals comparison "=" is used, otherwise "<>" or not equals
	 * @return the formatted string
	 */
	private String formSQLKeyComparisonString(String[] source, String srcPrepend, String[] compare, String cmpPrepend, boolean includeNulls, boolean equalsCompare) {
		
		final String METHODNAME = "formSQLKeyComparisonString(String[] source, String srcPrepend, String[] compare, String cmpPrepend, boolean includeNulls, boolean equalsCompare";
		
		if(WcContentTraceLogger.isLoggableEntryExit()) {
			Object parms[] = { source, srcPrepend, compare, cmpPrepend, includeNulls, equalsCompare }; 
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, parms);
		}
		
		// Returns null when either array is null, the lengths differ, or the arrays are empty.
		// Callers then leave the placeholder unset.
		if(source == null || compare == null) {
			if(WcContentTraceLogger.isLoggableEntryExit()) {
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME,"null");
			}
			return null;
		}
		
		int length = source.length;
		
		if(length != compare.length || length == 0) {
			if(WcContentTraceLogger.isLoggableEntryExit()) {
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME,"null");
			}			
			return null;
		}
		
		
		// With equals, every column must match, so terms are joined with AND. With not-equals, a
		// row differs if any one column differs, so terms are joined with OR.
		String compareOperand = (equalsCompare) ? " AND " : " OR ";
		String compareOperation = (equalsCompare) ? " = " : " <> ";
		
		StringBuffer sbKeyCompare = new StringBuffer();
		for(int i=0; i < length; i++) {
			if(i > 0) {
				sbKeyCompare.append(compareOperand);
			}
			sbKeyCompare.append("(");
			if(srcPrepend != null) {
				sbKeyCompare.append(srcPrepend);
			}
			sbKeyCompare.append(source[i]).append(compareOperation);
			if(cmpPrepend == null && compare == null){
				sbKeyCompare.append("?");
			} 
			else {
				if(cmpPrepend != null) {
					sbKeyCompare.append(cmpPrepend);
				}
				sbKeyCompare.append(compare[i]);
			}
			if(includeNulls) {
				// With equals, two nulls also count as a match, because "col = val" alone is never
				// true for a null.
				if(equalsCompare) {
					sbKeyCompare.append(" OR ").append("(");
					if(srcPrepend != null) {
						sbKeyCompare.append(srcPrepend);
					}	
					sbKeyCompare.append(source[i]).append(" IS NULL ").append(compareOperand);
					if(cmpPrepend != null) {
						sbKeyCompare.append(cmpPrepend);
					}
					sbKeyCompare.append(compare[i]).append(" IS NULL ").append(")");
				}
				else {
					// With not-equals, the pair where both sides are null is excluded, so it is
					// not reported as a difference.
					sbKeyCompare.append(" AND ").append(" NOT ").append("(");
					if(srcPrepend != null) {
						sbKeyCompare.append(srcPrepend);
					}	
					sbKeyCompare.append(source[i]).append(" IS NULL ").append(" AND ");
					if(cmpPrepend != null) {
						sbKeyCompare.append(cmpPrepend);
					}
					sbKeyCompare.append(compare[i]).append(" IS NULL ").append(")");
				}
			}
			
			
			sbKeyCompare.append(")");
		}
		
		if(WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, sbKeyCompare.toString());
		}
		return sbKeyCompare.toString();
	}

	/**
	 * Fetches the primary key values of the rows of a table in the write
	 * schema, for the task groups of the given content data, whose foreign
	 * key values have no matching parent row or depend on a parent row in
	 * another task group.
	 * 
	 * @param connection
	 *            a JDBC Connection object (used to run dynamic SQL statements)
	 * @param contentData
	 *            a ContentData object containing the workspace and task group
	 *            set for the command called.
	 * @param tableName
	 *            the name of the table that may contain an integrity constraint
	 *            violation.
	 * @param action
	 *            the kind of check to run.
	 * 
	 * @return a list of String arrays, each holding the primary key values of
	 *         one conflicting row; null if the table has no resolved foreign
	 *         key information or no primary key columns.
	 * 
	 * @throws SQLException
	 */
	@Override
	public List fetchForeignKeyViolations(Connection connection,
			ContentData contentData, String tableName, int action)
			throws SQLException {
		String METHODNAME = "fetchForeignKeyViolations(Connection connection, ContentData contentData, String tableName, int action) ";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			// Only the first task group is traced. This reads element 0, so it assumes the array
			// is not empty.
			Object[] object = { "<<connection>>",
					contentData.getTaskGroups()[0].getIdentifier(), tableName,
					action };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
		String baseSchema = contentData.getWorkspaceData().getBaseSchema();
		String writeSchema = contentData.getWorkspaceData().getWriteSchema();
		String workspaceId = contentData.getWorkspace();
		List returnList = new ArrayList();
		List<String> compareList = new ArrayList<String>();
		// These placeholders are filled by formatString into the SQL templates below. The schema
		// and table names are inserted as text.
		Map replace = new HashMap();
		replace.put(ContentManagementSQLResource
				.get("SQL_REPLACE_KEY_BASE_SCHEMA"), baseSchema);
		replace.put(ContentManagementSQLResource
				.get("SQL_REPLACE_KEY_WRITE_SCHEMA"), writeSchema);
		replace.put(ContentManagementSQLResource
				.get("SQL_REPLACE_KEY_READ_SCHEMA"), contentData
				.getWorkspaceData().getReadSchema());
		replace.put(ContentManagementSQLResource
				.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
		StringBuffer sbTaskGroups = new StringBuffer();
		// Builds a quoted, comma separated IN list, e.g. 'TG1','TG2', which is substituted into
		// every statement. The identifiers are inserted into the SQL text as they are, not bound
		// as parameters.
		for (int tg = 0; tg < contentData.getTaskGroups().length; tg++) {
			if (tg > 0) {
				sbTaskGroups.append(",");
			}
			sbTaskGroups.append("'")
					.append(contentData.getTaskGroups()[tg].getIdentifier())
					.append("'");
		}
		replace.put("%TASK_GROUP_IDENTIFIERS%", sbTaskGroups.toString());

		Object[] fkColumnInfo = getResolvedImportedForeignKeysForTable(
				connection, baseSchema, tableName, false);
		// The resolved foreign key info must hold exactly three parallel lists, matched by index:
		// parent table names, parent key column names, and child foreign key column names. Any
		// other shape returns null rather than an empty list.
		if (fkColumnInfo != null && fkColumnInfo.length == 3) {
			String[] pkColumns = ContentSchemaUtility.getPrimaryKeysForTable(
					connection, baseSchema, tableName);
			int sizeOfPKColumns = pkColumns.length;
			if (pkColumns == null || sizeOfPKColumns == 0) {
				if (WcContentTraceLogger.isLoggableEntryExit()) {
					WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
				}
				return null;
			}
			StringBuffer sbWritePK = new StringBuffer();
			// Produces e.g. "SRC.ID,SRC.CODE". The same text, with "SRC." removed, is reused as
			// the key column names in the logged messages.
			for (int i = 0; i < sizeOfPKColumns; i++) {
				if (i > 0) {
					sbWritePK.append(",");
				}
				sbWritePK.append("SRC.").append(pkColumns[i]);
			}
			replace.put("%WRITE_PRIMARY_KEYS%", sbWritePK.toString());
			List<String> listFKTableNames = (List<String>) fkColumnInfo[0];
			List<String[]> listFKPKNames = (List<String[]>) fkColumnInfo[1];
			List<String[]> listFKColumnNames = (List<String[]>) fkColumnInfo[2];
			// A null list returns an empty list, which callers can tell apart from the null
			// returned when there is no key info.
			if ((listFKTableNames == null) || (listFKPKNames == null)
					|| (listFKColumnNames == null)) {
				if (WcContentTraceLogger.isLoggableEntryExit()) {
					WcContentTraceLogger.exit(CLASSNAME, METHODNAME, returnList);
				}
				return returnList;
			}

			for (int i = 0; i < listFKTableNames.size(); i++) {
				String fkTableName = listFKTableNames.get(i);
				// Parent tables excluded by isForeignKeyCheckRequiredForTable are skipped
				// entirely, so they are neither queried nor logged.
				if (!isForeignKeyCheckRequiredForTable(fkTableName)) {
					continue;
				}
				String[] fkColumnNames = listFKColumnNames.get(i);
				String[] fkPKColumnNames = listFKPKNames.get(i);
				int sizeOfFKColumns = fkColumnNames.length;
				StringBuffer sbSRCFKColumnNames = new StringBuffer();
				StringBuffer sbSRCFKColumnNameNotNullCondition = new StringBuffer();
				// Only as many foreign key columns are joined as the parent has key columns. The
				// NOT NULL condition means rows with any null foreign key column are never
				// reported.
				for (int j = 0; j < fkPKColumnNames.length; j++) {
					if (j > 0) {
						sbSRCFKColumnNames.append(',');
						sbSRCFKColumnNameNotNullCondition.append(" AND ");
					}
					sbSRCFKColumnNames.append("SRC.").append(fkColumnNames[j]);
					sbSRCFKColumnNameNotNullCondition.append("SRC.").append(
							fkColumnNames[j]).append(" IS NOT NULL ");
				}
				int currentAction = action;
				String[] fkSQLStatements = null;
				// The replace map is shared across loop iterations. The per-parent entries are
				// overwritten each time, so every key used by the templates below must be set
				// before formatString runs.
				replace.put("%FK_TABLE_NAME%", fkTableName);
				String baseFKKeyColumnNameCompare = formSQLKeyComparisonString(
						fkPKColumnNames, "BASE.", fkColumnNames, "SRC.",
						false, true);
				String destFKKeyColumnNameCompare = formSQLKeyComparisonString(
						fkPKColumnNames, "DEST.", fkColumnNames, "SRC.",
						false, true);
				replace.put("%BASE_FOREIGN_KEY_NAME_COMPARE%",
						baseFKKeyColumnNameCompare);
				replace.put("%DEST_FOREIGN_KEY_NAME_COMPARE%",
						destFKKeyColumnNameCompare);
				replace.put("%SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION%",
						sbSRCFKColumnNameNotNullCondition.toString());
				replace.put("%SRC_FK_COLUMN_NAME%", sbSRCFKColumnNames
						.toString());
				// An unmanaged parent has no rows in the write schema, so only the base schema is
				// searched for it.
				if (!isContentManaged(fkTableName)) // fk table is not content
				// managed
				{
					if (currentAction == 4) {
						// no task group check for an unmanaged parent table
						continue;
					} else if (currentAction == 24) {
						// For an unmanaged parent, action 24 is downgraded to 2 so the reporting
						// below treats every row as a missing parent key rather than a task group
						// dependency; the original action is still compared through the action
						// variable.
						currentAction = 2;
						fkSQLStatements = new String[] { formatString(
								"SELECT %WRITE_PRIMARY_KEYS%, %SRC_FK_COLUMN_NAME%, SRC.CONTENT_STATUS FROM %WRITE%.%TABLE_NAME% SRC WHERE SRC.CONTENT_STATUS IN ('N', 'U') AND %SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION% AND ( SRC.CONTENT_TASKGRP IN (%TASK_GROUP_IDENTIFIERS%) ) AND ( NOT EXISTS (SELECT * FROM %BASE%.%FK_TABLE_NAME% BASE WHERE ( %BASE_FOREIGN_KEY_NAME_COMPARE% )))",
								replace) };
					} else { // default case: a plain PK-FK check against the
						// base schema
						fkSQLStatements = new String[] { formatString(
								"SELECT %WRITE_PRIMARY_KEYS%, %SRC_FK_COLUMN_NAME%, SRC.CONTENT_STATUS FROM %WRITE%.%TABLE_NAME% SRC WHERE SRC.CONTENT_STATUS IN ('N', 'U') AND %SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION% AND ( SRC.CONTENT_TASKGRP IN (%TASK_GROUP_IDENTIFIERS%) ) AND ( NOT EXISTS (SELECT * FROM %BASE%.%FK_TABLE_NAME% BASE WHERE ( %BASE_FOREIGN_KEY_NAME_COMPARE% )))",
								replace) };
					}
				} else {
					// Action 4 looks only for new parent rows in the write schema that belong to a
					// task group outside the ones being processed.
					if (currentAction == 4) {
						fkSQLStatements = new String[] { formatString(
								"SELECT %WRITE_PRIMARY_KEYS%, %SRC_FK_COLUMN_NAME%, DEST.CONTENT_TASKGRP FROM %WRITE%.%TABLE_NAME% SRC, %WRITE%.%FK_TABLE_NAME% DEST WHERE SRC.CONTENT_STATUS IN ('N', 'U') AND %SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION% AND ( SRC.CONTENT_TASKGRP IN (%TASK_GROUP_IDENTIFIERS%) ) AND  ( %DEST_FOREIGN_KEY_NAME_COMPARE% ) AND DEST.CONTENT_TASKGRP NOT IN (%TASK_GROUP_IDENTIFIERS%) AND DEST.CONTENT_STATUS = 'N' ",
								replace) };
					} else if (currentAction == 24) {
						// the array dimension is 2 for deleted parent checks
						fkSQLStatements = new String[] {

								// parent inserted in another task group,
								// then the missing parent check
								formatString(
										"SELECT %WRITE_PRIMARY_KEYS%, %SRC_FK_COLUMN_NAME%, DEST.CONTENT_TASKGRP FROM %WRITE%.%TABLE_NAME% SRC, %WRITE%.%FK_TABLE_NAME% DEST WHERE SRC.CONTENT_STATUS IN ('N', 'U') AND %SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION% AND ( SRC.CONTENT_TASKGRP IN (%TASK_GROUP_IDENTIFIERS%) ) AND  ( %DEST_FOREIGN_KEY_NAME_COMPARE% ) AND DEST.CONTENT_TASKGRP NOT IN (%TASK_GROUP_IDENTIFIERS%) AND DEST.CONTENT_STATUS = 'N' ",
										replace),

										formatString(
												"SELECT %WRITE_PRIMARY_KEYS%, %SRC_FK_COLUMN_NAME%, SRC.CONTENT_STATUS FROM %WRITE%.%TABLE_NAME% SRC WHERE SRC.CONTENT_STATUS IN ('N', 'U') AND %SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION% AND ( SRC.CONTENT_TASKGRP IN (%TASK_GROUP_IDENTIFIERS%) ) AND  NOT ( EXISTS ( SELECT * FROM %BASE%.%FK_TABLE_NAME% BASE WHERE ( %BASE_FOREIGN_KEY_NAME_COMPARE% )) OR ( EXISTS ( SELECT * FROM %WRITE%.%FK_TABLE_NAME% DEST WHERE ( %DEST_FOREIGN_KEY_NAME_COMPARE% ) AND DEST.CONTENT_STATUS IN ('N', 'U'))))",
												replace) };
					} else {
						// A parent counts as present if it is in the base schema or is a new or
						// updated row in the write schema. Otherwise the child row is reported as
						// missing its parent.
						fkSQLStatements = new String[] { formatString(
								"SELECT %WRITE_PRIMARY_KEYS%, %SRC_FK_COLUMN_NAME%, SRC.CONTENT_STATUS FROM %WRITE%.%TABLE_NAME% SRC WHERE SRC.CONTENT_STATUS IN ('N', 'U') AND %SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION% AND ( SRC.CONTENT_TASKGRP IN (%TASK_GROUP_IDENTIFIERS%) ) AND  NOT ( EXISTS ( SELECT * FROM %BASE%.%FK_TABLE_NAME% BASE WHERE ( %BASE_FOREIGN_KEY_NAME_COMPARE% )) OR ( EXISTS ( SELECT * FROM %WRITE%.%FK_TABLE_NAME% DEST WHERE ( %DEST_FOREIGN_KEY_NAME_COMPARE% ) AND DEST.CONTENT_STATUS IN ('N', 'U'))))",
								replace) };
					}
				}
				PreparedStatement fkStatement = null;
				ResultSet results = null;
				// Each statement closes its own result set and statement in finally. Any
				// exception, including SQL errors, is traced and swallowed, so a failing statement
				// skips only that check and the method goes on to the next statement and table.
				for (int sqlCount = 0; sqlCount < fkSQLStatements.length; sqlCount++) {
					try {
						String fkSQL = fkSQLStatements[sqlCount];
						fkStatement = connection.prepareStatement(fkSQL);
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
									"SQL FK check statement : " + fkSQL);
						}
						results = fkStatement.executeQuery();
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
									"SQL FK statement returned results : "
											+ results);
						}
						while (results.next()) {
							if (WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(this, METHODNAME,
										"SQL returned records to process");
							}
							StringBuffer sbWritePKValues = new StringBuffer();
							StringBuffer sbWriteFKValues = new StringBuffer();
							String[] writePK = new String[sizeOfPKColumns];
							for (int k = 0; k < sizeOfPKColumns; k++) {
								// The result columns are laid out as the primary key columns
								// first, then the foreign key columns, then one trailing column.
								// The 1-based JDBC indexes follow that layout: with 2 PK and 1 FK
								// columns, the FK value is column 3 and the trailing column is 4.
								String tempPKString = results.getString(k + 1);

								try {
									int columnType = ContentSchemaUtility
											.getSQLDataTypeForColumn(connection,
													baseSchema, tableName,
													pkColumns[k]);
									// Non-numeric primary key values are wrapped in single quotes,
									// e.g. "A1" becomes "'A1'" and 7 stays 7. This lets the joined
									// values be dropped into SQL as literals. If the type lookup
									// fails, the value is kept unquoted.
									if (!lNUMERIC_SQL_DATATYPES
											.contains(columnType)) {
										StringBuffer tempPKBuffer = new StringBuffer();
										tempPKBuffer.append("'").append(
												tempPKString).append("'");
										writePK[k] = tempPKBuffer.toString();
									} else {
										writePK[k] = tempPKString;
									}
								} catch (SQLException sqlE) {
									writePK[k] = tempPKString;
								}

								if (k > 0) {
									sbWritePKValues.append(",");
								}
								sbWritePKValues.append(writePK[k]);
							}
							String strWritePKValues = sbWritePKValues
									.toString();
							String[] writeFKValues = new String[sizeOfFKColumns];
							for (int l = 0; l < sizeOfFKColumns; l++) {
								writeFKValues[l] = results
										.getString(sizeOfPKColumns + l + 1);
								if (l > 0) {
									sbWriteFKValues.append(",");
								}
								sbWriteFKValues.append(writeFKValues[l]);
							}
							String strWriteFKValues = sbWriteFKValues
									.toString();
							// the last column is the parent's task group for
							// task group dependency checks and the record's
							// content status otherwise
							String taskGroupOfFK = results
									.getString(sizeOfPKColumns + sizeOfFKColumns
											+ 1);
							// With action 24 on a content-managed parent, rows from the first
							// statement (parent in another task group) are only traced and logged,
							// never returned; only rows from the second statement (missing parent)
							// go into the result list.
							if (action == 24
									&& currentAction == action && sqlCount == 0) {
								// rows of the task group dependency check of a
								// deleted parent are not returned
								if (WcContentTraceLogger.isLoggableTrace()) {
									WcContentTraceLogger
											.trace(
													this,
													METHODNAME,
													"detected a key with a task group dependency");
								}
							} else {
								// A row can violate several foreign keys, or come back from both
								// statements. compareList holds the joined key text, e.g.
								// "'A1',7", so each row is returned once even though it may be
								// logged for every key it breaks.
								if (compareList.contains(strWritePKValues)) {
									if (WcContentTraceLogger.isLoggableTrace()) {
										WcContentTraceLogger
												.trace(
														this,
														METHODNAME,
														"write key already found for conflict");
									}
								} else {
									compareList.add(strWritePKValues);

									returnList.add(writePK);
								}
							}

							StringBuffer sbFKColumnNames = new StringBuffer();
							StringBuffer sbFKPKColumnNames = new StringBuffer();
							for (int j = 0; j < fkPKColumnNames.length; j++) {
								if (j > 0) {
									sbFKColumnNames.append(',');
									sbFKPKColumnNames.append(',');
								}
								sbFKColumnNames.append(fkColumnNames[j]);
								sbFKPKColumnNames.append(fkPKColumnNames[j]);
							}

							// The message wording follows the same split as the logging below: a
							// task group dependency or a missing parent key.
							if (WcContentTraceLogger.isLoggableTrace()) {
								StringBuffer message = new StringBuffer();
								if (currentAction == 4
										|| (currentAction == 24 && sqlCount == 0)) {
									message.append("Table Name ").append(
											tableName).append(
											" has a record with the following primary key = ");
									message
											.append(strWritePKValues)
											.append(
													" that has a foreign key for column ")
											.append(sbFKColumnNames);
									message
											.append(" with value ")
											.append(strWriteFKValues)
											.append(
													" has a parent reference to table ");
									message
											.append(fkTableName)
											.append(
													" and foreign column name = ")
											.append(sbFKPKColumnNames).append(
													" but that record ");
									message
											.append(
													"exists in a separate task group = ")
											.append(taskGroupOfFK);
								} else {
									message.append("Table Name ").append(
											tableName).append(
											" has a record with the following primary key = ");
									message
											.append(strWritePKValues)
											.append(
													" that has a foreign key for column ")
											.append(sbFKColumnNames);
									message
											.append(" with value ")
											.append(strWriteFKValues)
											.append(
													".  The corresponding key does not exist in table ");
									message
											.append(fkTableName)
											.append(
													" and foreign column name = ")
											.append(sbFKPKColumnNames);
								}
								WcContentTraceLogger.trace(this, METHODNAME,
										message.toString());

							}
							// report a task group dependency or a missing
							// parent key
							if (currentAction == 4
									|| (currentAction == 24 && sqlCount == 0)) {
								ECLoggingProvider
										.getUniqueInstance()
										.out(
												WcContentMessage._INFO_CONTENT_MANAGEMENT_APPROVE_FKDEPENDENCY_DETECTED,
												CLASSNAME,
												METHODNAME,
												new Object[] {
														tableName,
														sbTaskGroups.toString(),
														workspaceId,
														sbWritePK.toString()
																.replace("SRC.", ""),
														strWritePKValues,
														sbFKColumnNames
																.toString(),
														strWriteFKValues,
														sbFKPKColumnNames
																.toString(),
														fkTableName,
														taskGroupOfFK.trim() });
							} else {

								ECLoggingProvider
										.getUniqueInstance()
										.out(
												WcContentMessage._INFO_CONTENT_MANAGEMENT_APPROVE_FKVIOLATION_DETECTED,
												CLASSNAME,
												METHODNAME,
												new Object[] {
														tableName,
														sbTaskGroups.toString(),
														workspaceId,
														sbWritePK.toString()
																.replace("SRC.", ""),
														strWritePKValues,
														sbFKColumnNames
																.toString(),
														strWriteFKValues,
														sbFKPKColumnNames
																.toString(),
														fkTableName });
							}

						}
					} catch (Exception exc) {
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(this, METHODNAME,
									ExceptionHandler
											.convertStackTraceToString(exc));
						}
					} finally {
						if (results != null) {
							try {
								results.close();
							} catch (SQLException e) {
								if (WcContentTraceLogger.isLoggableTrace()) {
									WcContentTraceLogger.trace(this,
											METHODNAME,
											ExceptionHandler
													.convertStackTraceToString(e));
								}
							}
						}
						if (fkStatement != null) {
							try {
								fkStatement.close();
							} catch (SQLException e) {
								if (WcContentTraceLogger.isLoggableTrace()) {
									WcContentTraceLogger.trace(this,
											METHODNAME,
											ExceptionHandler
													.convertStackTraceToString(e));
								}
							}
						}
					}
				}
			}
			if (WcContentTraceLogger.isLoggableEntryExit()) {
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME, returnList);
			}
			return returnList;
		}
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
		return null;
	}

	protected Map fetchUniqueIndexViolations(Connection connection, ContentData contentData, 
				String tableName, Map replace, int action, Object[] moreConflicts) throws SQLException {
		String METHODNAME = "fetchUniqueIndexViolations(Connection connection, ContentData contentData, String tableName, Map replaceint action, Object[] moreConflicts) ";		
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = { "<<connection>>", contentData.getTaskGroups()[0].getIdentifier(), tableName, replace, action, moreConflicts };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
		boolean moreConflictsFound = false; // set once a conflicting record in the base schema only has been found
		String baseSchema = contentData.getWorkspaceData().getBaseSchema();
		String writeSchema = contentData.getWorkspaceData().getWriteSchema();
		String workspaceId = contentData.getWorkspace();
		List uiColumnList = ContentSchemaUtility.getUniqueIndexKeys(connection, baseSchema, tableName, false);
		// When the table has no unique index, null is returned rather than an empty map, so
		// callers must handle null.
		if ((uiColumnList == null) || uiColumnList.isEmpty()) {
			if (WcContentTraceLogger.isLoggableEntryExit()) {
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
			}
			return null;
		}
		
		// get the primary key for the table
		String[] pkColumns = ContentSchemaUtility.getPrimaryKeysForTable(connection, baseSchema, tableName);

		int sizeOfPKColumns = pkColumns.length;
		if ( pkColumns == null || sizeOfPKColumns == 0 ) {
			if (WcContentTraceLogger.isLoggableEntryExit()) {
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
			}
			return null; //We cannot find the PK for the table, but we need to find the PK for the UI checking
		}
		
		String[] uiStatements = new String[uiColumnList.size()];
		
		// The caller's replace map is changed in place, and the values added here stay in it after
		// the call returns.
		replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_BASE_SCHEMA"), baseSchema);
		replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_WRITE_SCHEMA"), writeSchema);		
		replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_READ_SCHEMA"), contentData.getWorkspaceData().getReadSchema());	
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
		
		StringBuffer sbTaskGroups = new StringBuffer();		
		for (int tg = 0; tg < contentData.getTaskGroups().length; tg++ ) { 
			if ((tg > 0) ) {
				sbTaskGroups.append(",");
			}
			// Task group identifiers are quoted for the IN list, so two groups give 'A','B'.
			sbTaskGroups.append("'").append(contentData.getTaskGroups()[tg].getIdentifier()).append("'"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		replace.put("%TASK_GROUP_IDENTIFIERS%", sbTaskGroups.toString());	
		
		StringBuffer sbBasePK = new StringBuffer();
		StringBuffer sbWritePK = new StringBuffer();
		StringBuffer sbPKCompare = new StringBuffer();
		for (int i = 0; i < sizeOfPKColumns; i++) {
			if ((i > 0) ) {
				sbBasePK.append(",");
				sbWritePK.append(",");
				sbPKCompare.append(" OR ");
			}
			sbBasePK.append("DEST.").append(pkColumns[i]);
			sbWritePK.append("SRC.").append(pkColumns[i]);
			// The key comparisons are joined with OR, so a pair matches when at least one key
			// column differs. This keeps a row from being reported as conflicting with itself.
			sbPKCompare.append("DEST." ).append(pkColumns[i]).append(" <> ");
			sbPKCompare.append("SRC.").append(pkColumns[i]);
		}
		replace.put("%BASE_PRIMARY_KEYS%", sbBasePK.toString());
		replace.put("%WRITE_PRIMARY_KEYS%", sbWritePK.toString());
		replace.put("%PRIMARY_KEY_COMPARE_NOT_EQ%", sbPKCompare.toString());
		
		// For actions 11, 21 and 31, only new ('N') write records are checked. All other actions
		// also check 'U' records.
		if ( action != 11 && action != 21 && action != 31 ) {
			replace.put("%CONTENT_STATUS%", "'N', 'U'");
		} else {
			replace.put("%CONTENT_STATUS%", "'N'");
		}
		String[] displayUIColumnNames = new String[uiColumnList.size()];
		for (int j = 0; j < uiColumnList.size(); j++ ) {
			StringBuffer sbWriteUI = new StringBuffer();
			StringBuffer sbBaseUI = new StringBuffer();
			StringBuffer sbUICompare = new StringBuffer();
			String[] uiColumns = (String[]) uiColumnList.get(j);
			for (int k = 0; k < uiColumns.length; k++) {
				if ((k > 0) ) {
					sbBaseUI.append(",");
					sbWriteUI.append(",");
					sbUICompare.append(" AND ");
				}
				sbBaseUI.append("DEST.").append(uiColumns[k]);
				sbWriteUI.append("SRC.").append(uiColumns[k]);
				// for comparison between 2 columns, need to handle NULLs appropriately, compare explicitly and check for both columns being NULL
				sbUICompare.append("("); /* overall enclosure */
				sbUICompare.append("("); /* condition 1 enclosure */
				sbUICompare.append("DEST." ).append(uiColumns[k]).append(" = ");
				sbUICompare.append("SRC.").append(uiColumns[k]);
				sbUICompare.append(")"); /* end condition 1 enclosure */
				sbUICompare.append(" OR ");
				sbUICompare.append("("); /* condition 2 enclosure */
				sbUICompare.append("DEST." ).append(uiColumns[k]).append(" IS NULL ");
				sbUICompare.append(" AND "); 
				sbUICompare.append("SRC.").append(uiColumns[k]).append(" IS NULL ");
				sbUICompare.append(")"); /* end condition 2 enclosure */
				sbUICompare.append(")"); /* end overall enclosure */
			}
			// Column names without the DEST. prefix, kept for the log message of this index.
			displayUIColumnNames[j] = sbBaseUI.toString().replace("DEST.", "");
			// The same replace map is reused for every index, so these placeholders are
			// overwritten on each pass. The statement must therefore be formatted inside this
			// loop.
			replace.put("%BASE_UNIQUE_INDEX%", sbBaseUI.toString() );
			replace.put("%UNIQUE_INDEX_COMPARE%", sbUICompare.toString() );
			uiStatements[j] = formatString("SELECT %BASE_PRIMARY_KEYS%, %WRITE_PRIMARY_KEYS%, %BASE_UNIQUE_INDEX%, SRC.CONTENT_STATUS FROM %READ%.%TABLE_NAME% DEST, %WRITE%.%TABLE_NAME% SRC WHERE  ( %UNIQUE_INDEX_COMPARE% ) AND ( %PRIMARY_KEY_COMPARE_NOT_EQ% ) AND  ( SRC.CONTENT_STATUS IN (%CONTENT_STATUS%) ) AND ( SRC.CONTENT_TASKGRP IN (%TASK_GROUP_IDENTIFIERS%) ) ", replace);
		}
		
		
		// unique index checking should return a map of Record keys
		// two maps. The first is the return map (the base keys to write keys mapping)
		// the second is used during the run to ensure that a record which has already been 
		// updated isn't updated by another write record
		Map compareMap = new HashMap();
		// Empty when the table has unique indexes but no conflicts were found, which is different
		// from the null returned above.
		Map returnMap = new HashMap();	
		
		PreparedStatement stmt = null;
		ResultSet resultSet = null;
		// Each statement and its result set are closed in finally before the next index is
		// checked, even when the query throws.
		for (int i = 0; i < uiStatements.length; i++) {
			try {
				if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(this, METHODNAME, "SQL to execute = " + uiStatements[i]);
				}
				stmt = connection.prepareStatement(uiStatements[i]);
				resultSet = stmt.executeQuery();
				while (resultSet.next()) {
					if (WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(this, METHODNAME, "SQL returned records to process");
					}
					//construction of Base primary key values processing
					StringBuffer basePKValue = new StringBuffer();
					//construction of Source primary key values processing
					StringBuffer writePKValue = new StringBuffer();	
					
					String [] basePK = new String[sizeOfPKColumns];
					String [] writePK = new String[sizeOfPKColumns];
					
					for (int j = 0; j < sizeOfPKColumns ; j++) {
						// get the values of primary keys for the table
						String tempBasePK = resultSet.getString(j + 1);
						// Write key values follow all base key values in the select list. With two
						// key columns, the base key is in columns 1 and 2 and the write key is in
						// columns 3 and 4.
						String tempWritePK = resultSet.getString(j + 1 + sizeOfPKColumns);
						
						// Non-numeric key values are wrapped in single quotes so they can be
						// placed straight into later SQL text. If the column type cannot be read,
						// the value is used unquoted.
						try {		// need to single quote non numeric primary keys
							int columnType = ContentSchemaUtility.getSQLDataTypeForColumn(connection, baseSchema, tableName, pkColumns[j]);
							if (!lNUMERIC_SQL_DATATYPES.contains(columnType)) {
								StringBuffer basePKBuffer = new StringBuffer(); 
								StringBuffer writePKBuffer = new StringBuffer(); 
								// single quote the PK value as passed in
								basePKBuffer.append("'").append(tempBasePK).append("'");
								basePK[j] = basePKBuffer.toString();
								writePKBuffer.append("'").append(tempWritePK).append("'");
								writePK[j] = writePKBuffer.toString();
							} else {
								basePK[j] = tempBasePK;
								writePK[j] = tempWritePK;
							}
						} catch ( SQLException sqlE ) {
							basePK[j] = tempBasePK;
							writePK[j] = tempWritePK;
						}	
						
						if ((j >  0) ) {
							basePKValue.append(",");
							writePKValue.append(",");
						}
						basePKValue.append(basePK[j]);
						writePKValue.append(writePK[j]);
					}
					
					//populate unique index violation value
					//construction of unique index values processing
					StringBuffer uiValues = new StringBuffer();					
					// The result columns are laid out as base keys 1..n, write keys n+1..2n, then
					// the unique index columns, then CONTENT_STATUS. The unique index values are
					// read from the columns between the keys and CONTENT_STATUS. For example, with
					// n=1 and a two-column index, uiCounter runs 2 and 3 and reads columns 3 and
					// 4, with CONTENT_STATUS at 5.
					int contentStatusColumnOffset = resultSet.findColumn("CONTENT_STATUS"); //$NON-NLS-1$ //needs to be uppercase

					if(contentStatusColumnOffset>0)
					{
						// the unique index values are the columns between the primary keys and CONTENT_STATUS
						for (int uiCounter = sizeOfPKColumns*2; (uiCounter+1 ) < contentStatusColumnOffset; uiCounter++) {
							if (uiCounter > sizeOfPKColumns*2) {
								uiValues.append(",");								
							}
							uiValues.append(resultSet.getString(uiCounter+1));
							
						}
					}
					
					// if this writePKValue is already in the map, it is not added again
					
					if ( compareMap.containsKey(writePKValue.toString() ) == true ) {
						String baseValueInCompareMap = (String) compareMap.get(writePKValue.toString());
						if ( baseValueInCompareMap.matches(basePKValue.toString()) ) {
							if (WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(this, METHODNAME, "base key / write key pair already found for conflict");
							}
						} else { // we have found the source key to resolve to multiple base Keys - THIS SHOULDN'T HAPPEN
							if (WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(this, METHODNAME, "Error - cannot resolve the write Key to multiple base Keys");
							}
						}
					} else { 
						compareMap.put(writePKValue.toString(), basePKValue.toString() );
					// The map key is the base key value array and the value is the matching write
					// key array, one entry per position in pkColumns.
					returnMap.put(basePK, writePK); //map the basePK string array to the writePK string array
					}
					
					// This value is only read back in the trace output below.
					replace.put("%SRC_KEY_VALUES%", writePKValue.toString());
					
					// Both comparisons use the write key values, so DEST and SRC are pinned to the
					// same key.
					String destPrimaryKeyComparison = formSQLKeyComparisonString(pkColumns, "DEST.", writePK, null, false, true);
					String srcPrimaryKeyComparison = formSQLKeyComparisonString(pkColumns, "SRC.", writePK, null, false, true);
	
					replace.put("%DEST_PRIMARY_KEY_SRC_COMPARE%", destPrimaryKeyComparison);
					replace.put("%SRC_PRIMARY_KEY_SRC_COMPARE%", srcPrimaryKeyComparison);
					
					if (WcContentTraceLogger.isLoggableTrace()) {
						StringBuffer message = new StringBuffer();
						message.append("Table Name ").append(tableName).append(" has conflict: ");
						message.append("Base Key = ").append(sbBasePK ).append(" = ");
						message.append(basePKValue).append(" Write Schema Value = ").append(writePKValue);
						WcContentTraceLogger.trace(this, METHODNAME, message.toString());
					}
					
					// An info message is logged for every conflicting row, not only for the first.
					ECLoggingProvider.getUniqueInstance().out(
							WcContentMessage._INFO_CONTENT_MANAGEMENT_APPROVE_UIVIOLATION_DETECTED, CLASSNAME, 
							METHODNAME, new Object[] {tableName, sbTaskGroups.toString(), workspaceId,
							displayUIColumnNames[i], uiValues,
							sbBasePK.toString().replace("DEST.", ""), baseSchema, basePKValue, writeSchema, writePKValue});
						
					// check if there are more targeted but not affected records in base schema
					// if yes, set the value of moreConflicts and add to logging
					if ( moreConflicts != null && moreConflicts.length > 0 && !moreConflictsFound ) { // moreConflictsFound check is only for performance issue if moreConflicts is already true
						
						// This finds a row that the write record's key targets in the base schema
						// but whose unique index values differ. Finding such a row means more
						// records are affected than the conflict rows alone.
						String sqlToFindUIDifferentInBase = 
							formatString("SELECT %BASE_PRIMARY_KEYS% FROM %BASE%.%TABLE_NAME% DEST, %WRITE%.%TABLE_NAME% SRC WHERE  NOT ( %UNIQUE_INDEX_COMPARE% ) AND ( %SRC_PRIMARY_KEY_SRC_COMPARE% ) AND ( %DEST_PRIMARY_KEY_SRC_COMPARE% )  ", replace); //$NON-NLS-1$
							
						PreparedStatement stmtToFindUIDifferentInBase = null;
						ResultSet resultSetBase = null;
						try {
							stmtToFindUIDifferentInBase = connection.prepareStatement(sqlToFindUIDifferentInBase);
							if (WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "SQL to check if target conflicting record in base only : " + sqlToFindUIDifferentInBase);
							}
							resultSetBase = stmtToFindUIDifferentInBase.executeQuery();
							if ( resultSetBase.next() ) { // next indicates if there is record in ResultSet.
								// Only element 0 of the holder is written, and only ever set to
								// true.
								moreConflicts[0] = true;
								moreConflictsFound = true;
								if (WcContentTraceLogger.isLoggableTrace()) {
									WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "SQL returned results for key = " + replace.get("%SRC_KEY_VALUES%").toString());
								}
							}
						} finally {
							if ( resultSetBase != null ) {
								try {
									resultSetBase.close();
								} catch ( SQLException e ) {
									if (WcContentTraceLogger.isLoggableTrace()) {
										WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
									}
								}
							}
							if ( stmtToFindUIDifferentInBase != null ) {
								try {
									stmtToFindUIDifferentInBase.close();
								} catch ( SQLException e ) {
									if (WcContentTraceLogger.isLoggableTrace()) {
										WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
									}
								}
							}					
						}
					
					}
				}
			} finally {
				if (resultSet != null) {
					try {
						resultSet.close();
					}
					catch (SQLException e) {
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
						}
					}
				}			
				if (stmt != null) {
					try {
						stmt.close();
					}
					catch (SQLException e) {
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
						}
					}
				}
			}
		}
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, returnMap);
		}
		return returnMap;
	}
	
	@Override
	public Map fetchUniqueIndexViolations(Connection connection, ContentData contentData, String tableName, int action) throws SQLException {
		String METHODNAME = "fetchUniqueIndexViolations(Connection connection, ContentData contentData, String tableName, int action) ";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = { "<<connection>>", contentData.getTaskGroups()[0].getIdentifier(), tableName, action };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
		// A fresh replace map is passed with a null holder, so the base-only check is skipped.
		return fetchUniqueIndexViolations(connection, contentData, tableName, new HashMap(), action, null);
	}

	@Override
	public int getCheckUniqueIndexViolationAction(String tableName) {
		final String METHODNAME = "getCheckUniqueIndexViolationAction(String tableName)"; //$NON-NLS-1$ 
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = { tableName };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}	
		
		// This stays 0 when no resource manager is registered for the upper-cased table name.
		int returnValue = 0;

		ResourceManager rm = ResourceContainerManager.singleton().getResourceManager(uc(tableName));
		if ( rm != null ) {
			returnValue = rm.getMetaData().getCheckUniqueIndexViolationActionValue();
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Integer.valueOf(returnValue));
		}

		return returnValue;
		
	}
	
	/**
	 * The 92-standard path has no MERGE, so the commit is split up. First delete rows marked 'D'.
	 * Next insert rows not yet in the base table. Then select rows that already exist and update
	 * each one through the prepared UPDATE. The last entry is the column list for that update: the
	 * update columns followed by the unique key columns, which must line up with the ? markers.
	 */
	private static final String[] COMMIT_STATEMETNS_92_STANDARD = { 
		"DELETE FROM %BASE%.%TABLE_NAME% WHERE EXISTS (SELECT 'record' FROM %WRITE%.%TABLE_NAME% WHERE %WRITE%.%TABLE_NAME%.CONTENT_STATUS = 'D' AND (%CONDITION%) AND %KEY_COMPARE%)", //$NON-NLS-1$
		"INSERT INTO %BASE%.%TABLE_NAME% (%COLUMNS%) (SELECT %COLUMNS% FROM %WRITE%.%TABLE_NAME% WHERE CONTENT_STATUS <> 'D' AND (%CONDITION%) AND NOT EXISTS (SELECT 'record' FROM %BASE%.%TABLE_NAME% WHERE %KEY_COMPARE%))", //$NON-NLS-1$
		"SELECT %COLUMNS% FROM %WRITE%.%TABLE_NAME% WHERE CONTENT_STATUS <> 'D' AND (%CONDITION%) AND EXISTS (SELECT 'record' FROM %BASE%.%TABLE_NAME% WHERE %KEY_COMPARE%)", //$NON-NLS-1$
		"UPDATE %BASE%.%TABLE_NAME% SET %COLUMN_PREPARED_STATEMENT% WHERE %UNIQUE_KEY_PREPARED_STATEMENT%", //$NON-NLS-1$
		STR_UPDATE_COLUMNS + "," + STR_UNIQUE_KEY //$NON-NLS-1$
	};

	/**
	 * The 99-standard path needs only two steps: a correlated DELETE of rows marked 'D', then one
	 * MERGE that updates matched rows and inserts unmatched ones. DEST and SRC are the aliases
	 * that the %KEY_COMPARE% and column placeholders must use.
	 */
	private static final String[] COMMIT_STATEMETNS_99_STANDARD = { 
		"DELETE FROM %BASE%.%TABLE_NAME% DEST WHERE EXISTS (SELECT * FROM %WRITE%.%TABLE_NAME% SRC WHERE SRC.CONTENT_STATUS = 'D' AND (%CONDITION%) AND %KEY_COMPARE%)", //$NON-NLS-1$
		"MERGE INTO %BASE%.%TABLE_NAME% DEST USING (SELECT %COLUMNS% FROM %WRITE%.%TABLE_NAME% WHERE CONTENT_STATUS <> 'D' AND (%CONDITION%)) SRC ON (%KEY_COMPARE%) WHEN MATCHED THEN UPDATE SET %DEST_COLUMNS_SET_SRC_COLUMNS% WHEN NOT MATCHED THEN INSERT (%DEST_COLUMNS%) VALUES (%SRC_COLUMNS%)"	 //$NON-NLS-1$
	};

	/**
	 * The order of the entries is positional; callers index into this array, so reordering or
	 * inserting entries changes which statement each index yields.
	 */
	private static final String[] MERGE_STATEMENTS_92_STANDARD = { 
		STR_UNIQUE_KEY, //$NON-NLS-1$
		STR_UPDATE_COLUMNS + "," + STR_UNIQUE_KEY, //$NON-NLS-1$
		"SELECT " + STR_UNIQUE_KEY + " FROM %TABLE_NAME%", //$NON-NLS-1$
		"SELECT " + STR_COLUMNS + " FROM %VERSION_SCHEMA%.%TABLE_NAME% WHERE CMVERSNINFO_ID = ?", //$NON-NLS-1$
		"INSERT INTO %TABLE_NAME% (" + STR_UPDATE_COLUMNS + "," + STR_UNIQUE_KEY + ") VALUES (" + STR_INSERT_COLUMNS + ")", //$NON-NLS-1$
		"UPDATE %TABLE_NAME% SET " + STR_COLUMN_PREPARED_STATEMENT + " WHERE " + STR_UNIQUE_KEY_CONDITION, //$NON-NLS-1$
		"DELETE FROM %TABLE_NAME% WHERE " + STR_UNIQUE_KEY_CONDITION	 //$NON-NLS-1$
	};

	/**
	 * The first entry copies rows in bulk with INSERT ... SELECT. The second inserts row by row
	 * with bound values, using the column order given by the last entry. Both append
	 * CMVERSNINFO_ID as the final column.
	 */
	private static final String[] COPY_TO_VERSION_STATEMENTS = { 
		"INSERT INTO %VERSION_SCHEMA%.%TABLE_NAME% (" + STR_COLUMNS + ", CMVERSNINFO_ID) (SELECT " + STR_COLUMNS + ", %CMVERSNINFO_ID% FROM %READ_SCHEMA%.%TABLE_NAME% WHERE (%CONDITION%) )", //$NON-NLS-1$
		"INSERT INTO %VERSION_SCHEMA%.%TABLE_NAME% (" + STR_UPDATE_COLUMNS + "," + STR_UNIQUE_KEY + ",CMVERSNINFO_ID) VALUES(" + STR_INSERT_COLUMNS + ",%CMVERSNINFO_ID%)", //$NON-NLS-1$
		"SELECT " + STR_COLUMNS + " FROM %READ_SCHEMA%.%TABLE_NAME% WHERE (%CONDITION%) ", //$NON-NLS-1$
		STR_UPDATE_COLUMNS + "," + STR_UNIQUE_KEY //$NON-NLS-1$
	};

	//Statement to determine the record with the uniqueness violation in the write workspace
	private static final String QUERY_UI_VIOLATION_STATEMENT = 
		"SELECT " + STR_BASE_PRIMARY_KEYS + ", " + STR_WRITE_PRIMARY_KEYS + ", " +  STR_BASE_UNIQUE_INDEX +
	    ", SRC.CONTENT_STATUS" + " FROM %READ%.%TABLE_NAME% DEST, %WRITE%.%TABLE_NAME% SRC " +
		"WHERE  ( "  + STR_UNIQUE_INDEX_COMPARE + " ) " +
		"AND ( "  + STR_PRIMARY_KEY_COMPARE_NOT_EQ + " ) " +
		"AND  ( SRC.CONTENT_STATUS IN (" + STR_CONTENT_STATUS + ")" + " ) " +
		"AND ( SRC." + WS_INDEXNAME_CONTENTTASKGRP_COLUMNNAME + " IN (" + STR_TASK_GROUP_IDENTIFIERS + ")" + " ) ";
	
	//Statements to resolve the unique index violation in the write workspace:
	//1. Update the primary key of the record.
	//2. Delete the record.
	private static final String MERGE_UI_VIOLATION_STATEMENT =
		"UPDATE %WRITE%.%TABLE_NAME% SET " + STR_PRIMARY_KEY_UPDATE + " "+ " WHERE ( " + STR_PRIMARY_KEY_SRC_COMPARE +" ) ";
	/**
	 * Used when changing the primary key is not an option: the write-workspace row that clashes is
	 * removed outright.
	 */
	private static final String DELETE_UI_VIOLATION_STATEMENT =
		"DELETE FROM %WRITE%.%TABLE_NAME% WHERE ( " + STR_PRIMARY_KEY_SRC_COMPARE +" )";
	private static final String QUERY_FK_RELATED_RECORD_STATEMENT = "SELECT "
		+ STR_FOREIGN_KEY_PRIMARY_KEYS + " FROM %WRITE%.%FK_TABLE_NAME% WHERE ( "
		+ STR_FOREIGN_KEY_COMPARE + " )";
	
	/**
	 * Finds the source row only when the target key is free in the write schema but already taken
	 * in the base schema.
	 */
	private static final String QUERY_UI_VIOLATION_DESTPK_IN_BASE_STATEMENT =
		"SELECT CONTENT_STATUS"
		+ " FROM %WRITE%.%TABLE_NAME% WHERE ( "
		+ STR_PRIMARY_KEY_SRC_COMPARE
		+ " ) "
		+ "AND NOT EXISTS ( SELECT * FROM %WRITE%.%TABLE_NAME% WHERE ( "
		+ STR_PRIMARY_KEY_DEST_COMPARE
		+ " ))  "
		+ "AND EXISTS ( SELECT * FROM %BASE%.%TABLE_NAME% WHERE ( "
		+ STR_PRIMARY_KEY_DEST_COMPARE + " )) ";

	/**
	 * Finds the source row when the target key is already used in the write schema, and the source
	 * key is either missing from base, or the target key exists in base with different
	 * unique-index values.
	 */
	private static final String QUERY_UI_VIOLATION_DESTPK_IN_WORKSPACE_STATEMENT =
		"SELECT CONTENT_STATUS"
		+ " FROM %WRITE%.%TABLE_NAME% WHERE ( "
		+ STR_PRIMARY_KEY_SRC_COMPARE
		+ " ) "
		+ " AND EXISTS ( SELECT * FROM %WRITE%.%TABLE_NAME% WHERE ( "
		+ STR_PRIMARY_KEY_DEST_COMPARE
		+ " ))  "
		+ "AND "
		+ "( NOT EXISTS ( SELECT * FROM %BASE%.%TABLE_NAME%  WHERE ( "
		+ STR_PRIMARY_KEY_SRC_COMPARE
		+ " )) OR  "
		+ "EXISTS ( SELECT * FROM %BASE%.%TABLE_NAME% WHERE ( "
		+ STR_PRIMARY_KEY_DEST_COMPARE
		+ " )) AND  "
		+ "EXISTS ( SELECT * FROM %BASE%.%TABLE_NAME% DEST, %WRITE%.%TABLE_NAME% SRC WHERE  "
		+ "NOT ( " + STR_UNIQUE_INDEX_COMPARE + " ) "
		+ "AND ( " + STR_SRC_PRIMARY_KEY_SRC_COMPARE + " ) "
		+ "AND ( " + STR_DEST_PRIMARY_KEY_SRC_COMPARE + " ))) ";

	private static final String QUERY_UI_VIOLATION_SRCPK_IN_BASE_STATEMENT =
		"SELECT "
		+ STR_BASE_PRIMARY_KEYS
		+ " FROM %BASE%.%TABLE_NAME% DEST, %WRITE%.%TABLE_NAME% SRC WHERE  "
		+ "NOT ( " + STR_UNIQUE_INDEX_COMPARE + " ) "
		+ "AND ( " + STR_SRC_PRIMARY_KEY_SRC_COMPARE + " ) "
		+ "AND ( " + STR_DEST_PRIMARY_KEY_SRC_COMPARE + " )  ";

	/**
	 * Finds new or updated write rows in the given task groups whose non-null foreign key has no
	 * matching parent row in the base schema.
	 */
	private static final String QUERY_FK_VIOLATION_IN_BASE_STATEMENT =
		"SELECT "
		+ STR_WRITE_PRIMARY_KEYS
		+ ", " + STR_SOURCE_FOREIGN_KEY_COLUMN + ", SRC.CONTENT_STATUS"
		+ " FROM %WRITE%.%TABLE_NAME% SRC WHERE SRC.CONTENT_STATUS IN ('N', 'U') AND "
		+ STR_SOURCE_FK_COLUMN_NOT_NULL_CONDITION + " AND "
		+ "( SRC." + WS_INDEXNAME_CONTENTTASKGRP_COLUMNNAME + " IN (" + STR_TASK_GROUP_IDENTIFIERS + ")" + " ) "
		+ "AND ( NOT EXISTS "
		+ "(SELECT * FROM %BASE%.%FK_TABLE_NAME% BASE WHERE "
		+ "( " + STR_BASE_FOREIGN_KEY_NAME_COMPARE + " )))"; 

	/**
	 * Like the base-only check, but a parent row also counts if it exists in the write schema with
	 * status 'N' or 'U'. A row is reported only when neither place has a parent.
	 */
	private static final String QUERY_FK_VIOLATION_IN_BASEANDWRITE_STATEMENT =
			"SELECT "
			+ STR_WRITE_PRIMARY_KEYS
			+ ", " + STR_SOURCE_FOREIGN_KEY_COLUMN + ", SRC.CONTENT_STATUS"
			+ " FROM %WRITE%.%TABLE_NAME% SRC WHERE SRC.CONTENT_STATUS IN ('N', 'U') AND "
			+ STR_SOURCE_FK_COLUMN_NOT_NULL_CONDITION + " AND "
			+ "( SRC." + WS_INDEXNAME_CONTENTTASKGRP_COLUMNNAME + " IN (" + STR_TASK_GROUP_IDENTIFIERS + ")" + " ) "
			+ "AND " 
			+ " NOT ( "
			+ "EXISTS "
			+ "( SELECT * FROM %BASE%.%FK_TABLE_NAME% BASE WHERE "
			+ "( " + STR_BASE_FOREIGN_KEY_NAME_COMPARE + " )) OR "
			+ "( EXISTS ( SELECT * FROM %WRITE%.%FK_TABLE_NAME% DEST WHERE ( " 
			+ STR_DEST_FOREIGN_KEY_NAME_COMPARE + " ) AND DEST.CONTENT_STATUS IN ('N', 'U'))"					
			+ ")"
			+ ")";			
	
	/**
	 * Finds child rows in the given task groups whose parent row is new ('N') in a task group
	 * outside that set. Such rows depend on work that is not part of these groups.
	 */
	private static final String QUERY_FK_DEPENDENCY_IN_WRITE_STATEMENT =  
		"SELECT " + STR_WRITE_PRIMARY_KEYS + ", " + STR_SOURCE_FOREIGN_KEY_COLUMN + ", DEST." + WS_INDEXNAME_CONTENTTASKGRP_COLUMNNAME + " FROM %WRITE%.%TABLE_NAME% SRC, %WRITE%."
		+ "%FK_TABLE_NAME% DEST" + " WHERE SRC.CONTENT_STATUS IN ('N', 'U') AND "
		+ STR_SOURCE_FK_COLUMN_NOT_NULL_CONDITION + " AND "
		+ "( SRC." + WS_INDEXNAME_CONTENTTASKGRP_COLUMNNAME + " IN (" + STR_TASK_GROUP_IDENTIFIERS + ")" + " ) "
		+	"AND " + " ( " + STR_DEST_FOREIGN_KEY_NAME_COMPARE + " ) " 
		+	"AND " + "DEST." + WS_INDEXNAME_CONTENTTASKGRP_COLUMNNAME + " NOT IN (" +  STR_TASK_GROUP_IDENTIFIERS + ")"
		+	" AND " + "DEST.CONTENT_STATUS = 'N' ";
		

	/**
	 * Plain HashMaps with no synchronization, unlike the statement caches above; concurrent
	 * writers need outside locking.
	 */
	private static Map sCachedMapChildTablesForParentTable = new HashMap();

	/** Used to cache the resolved keys for tables related to other tables. */
	private static Map sCachedMapManagedChildTablesForParentTable = new HashMap();

	/** Used to cache the resolved keys for tables related to other tables. */
	private static Map sCachedMapParentTablesForChildTable = new HashMap();

	/** Used to cache the resolved keys for tables related to other tables. */
	private static Map sCachedMapManagedParentTablesForChildTable = new HashMap();


	/**
	 * Resolves the child tables of the given parent table and the foreign key
	 * columns that refer to its primary key. The result is cached per table.
	 */
	@Override
	public Object[] getResolvedForeignKeysForTable(Connection connection, String schema, String tabName, boolean isManaged) throws SQLException {
		final String METHODNAME = "getResolvedForeignKeysForTable(Connection connection, String schema, String table, boolean isManaged)";
		// The cache key is the upper-cased table name, so "mytab" and "MYTAB" share one entry.
		final String tab = uc(tabName);

		if (WcContentTraceLogger.isLoggableEntryExit() ) {
			Object[] object =
					{"<< connection >>", schema, tab, isManaged};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		} // end use of WcContentTraceLogger.isLoggableEntryExit()

		// The builder exists only while tracing is on. Otherwise trc receives null.
		StringBuilder b = (trc())? new StringBuilder() : null;

		Object[] fkInfo = null;

		// Check the cached mappings first.  If they're already cached
		// then no point in further processing.

		if ((isManaged && sCachedMapManagedChildTablesForParentTable.containsKey(tab)) ||
				(!isManaged && sCachedMapChildTablesForParentTable.containsKey(tab)) ) {
			// It was found in the cache, so we don't need to do anything
			if (WcContentTraceLogger.isLoggableTrace() ) {
				trc(METHODNAME, b, "Table = ", tab, " has cached information for all relevant child tables and FKs.");
			} // end use of WcContentTraceLogger.isLoggableTrace
		} else {
			// Information wasn't found in cache.  Need to perform the calculation.
			if (WcContentTraceLogger.isLoggableTrace() ) {
				trc(METHODNAME, b, "Table = ", tab, " has to be processed for all child tables and FKs.");
			} // end use of WcContentTraceLogger.isLoggableTrace

			// For each child, all of the columns from the parent table will be returned as part of getForeignKeys.
			// Need to get these values and stick the table/column combinations into an array since
			// there may be multiple mappings to the same table and we'll hide the info if we squish it
			// into the map at this point.  Content-managed tables are also collected separately.

			List fkTableNames = new ArrayList();
			List fkColumnNames = new ArrayList();

			List allFKTableNames = new ArrayList();
			List allFKColumnNames = new ArrayList();

			// Get the parent table's primary key to determine which columns need to be returned from
			// the list of foreign keys.

			String[] pkColumns = getPrimaryKeysForTable(connection, schema, tab);

			// Get all of the key elements from the table based on the known columns.  We may have
			// multiple records for any individual column since there is a record for every child
			// table that maps back to this table.

			Map mapFKs = getForeignKeysForTable(connection, schema, tab);

			if (mapFKs !=null) {
				// There was at least one foreign key in the table.

				if (WcContentTraceLogger.isLoggableTrace() ) {
					trc(METHODNAME, b, "Table = ", tab, " has ", mapFKs.size(), " child tables to process.");
				} // end use of WcContentTraceLogger.isLoggableTrace

				// For each element in the list, pick out a record.  If there are n columns in the key
				// for the parent table, there will be n elements in the list.

				int numberOfPKColumns = pkColumns.length;
				int i;
				int j;

				// Since we have the n values appearing in the same sequence within the list, we
				// need to zip through the row numbers (i) and then grab a record from each list as
				// we go.  If the columns of one row belong to different tables, the row is skipped.

				List listFKInfo = (List)mapFKs.get(pkColumns[0]);

				if ((listFKInfo != null) && (listFKInfo.size() > 0)) {

					int numberOfFKs = listFKInfo.size();

					for (i = 0; i < numberOfFKs; i++) {
						// For this row number (i), we need to build up all of the pieces into
						// this new list.

						String[] fkColumnsForTable = new String[numberOfPKColumns];
						String fkTableName = null;

						for (j = 0; j < numberOfPKColumns; j++) {
							// Each primary key column has its own list of rows, and row i of every
							// list is taken to describe the same child foreign key. The lists must
							// therefore keep the same order and hold at least numberOfFKs entries
							// each.
							String[] fkElement = (String[])((List)mapFKs.get(pkColumns[j])).get(i);

							// The check starts at the second column, because the first column only
							// sets the table name that the later columns are compared with.
							if ((j > 0) && (fkTableName != null)) {
								// We've picked up at least one column from this table.  Need
								// to verify that the column we're adding fits onto the same
								// table.  If it doesn't, then we aren't going to be able
								// to properly manage it.
								if (!fkTableName.equalsIgnoreCase(fkElement[0])) {
									// Didn't line up.  We need to toss these elements since they
									// are invalid.
									fkTableName = null;
									// Clearing fkTableName before the break keeps a row whose
									// columns point at different tables out of both result lists.
									break;
								} // end if the table names match
							} // end if we have to check for integrity

							fkTableName = fkElement[0];

							// Put in the appropriate column based on the column in the parent
							fkColumnsForTable[j] = fkElement[1];
						} // end looping for the number of pieces in this one row

						if (fkTableName != null) {
							// We have a mapping.  Check whether the table being mapped
							// is content managed.

							if (isContentManaged(fkTableName)) {
								fkTableNames.add(fkTableName);
								fkColumnNames.add(fkColumnsForTable);

								if (WcContentTraceLogger.isLoggableTrace() ) {
									trc(METHODNAME, b, "managed child table = ", fkTableName, " has following foreign key columns ", fkColumnsForTable);
								} // end use of WcContentTraceLogger.isLoggableTrace
							} // end if the table name is content-managed

							allFKTableNames.add(fkTableName);
							allFKColumnNames.add(fkColumnsForTable);

							if (WcContentTraceLogger.isLoggableTrace() ) {
								trc(METHODNAME, b, "child table = ", fkTableName, " has following foreign key columns ", fkColumnsForTable);
							} // end use of WcContentTraceLogger.isLoggableTrace
						} // end if we have keys to output
					} // end looping through the foreign key rows
				} // end if there were foreign keys for the specific table

				// An empty result is never cached. A parent with no children is looked up again on
				// every call, and the method then returns null.
				if (fkTableNames.size() > 0) {
					// We have the managed children for the specific parent table that was passed
					// as input.  Cache it.

					fkInfo = new Object[2];
					fkInfo[0] = fkTableNames;
					fkInfo[1] = fkColumnNames;

					sCachedMapManagedChildTablesForParentTable.put(tab, fkInfo);
				} // end if there are tables to process

				if (allFKTableNames.size() > 0) {
					// We have all children for the specific parent table that was passed
					// as input.  Cache it.

					fkInfo = new Object[2];
					fkInfo[0] = allFKTableNames;
					fkInfo[1] = allFKColumnNames;

					sCachedMapChildTablesForParentTable.put(tab, fkInfo);
				} // end if there are tables to process
			} // end if foreign keys were returned processing occurred
		} // end if cached foreign key info needs to be generated

		// Return the information from the cache.

		if (isManaged) {
			// The cached array itself is returned and not a copy, so a caller that changes it
			// changes what every later caller sees.
			fkInfo = (Object[])sCachedMapManagedChildTablesForParentTable.get(tab);
		} else {
			fkInfo = (Object[])sCachedMapChildTablesForParentTable.get(tab);
		} // end if the calling method only wants managed child tables

		if (WcContentTraceLogger.isLoggableEntryExit() ) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, fkInfo);
		} // end use of WcContentTraceLogger.isLoggableEntryExit

		return fkInfo;
	} // end getResolvedForeignKeys

	/**
	 * Resolves the parent tables of the given child table, their primary key
	 * columns and the foreign key columns of the child table that refer to them.
	 * The result is cached per table.
	 */
	@Override
	public Object[] getResolvedImportedForeignKeysForTable(Connection connection, String schema, String tabName, boolean isManaged) throws SQLException {
		final String METHODNAME = "getResolvedImportedForeignKeysForTable(Connection connection, String schema, String table, boolean isManaged)";
		final String tab = uc(tabName);
		// The schema is upper-cased so it can be compared with the schema names that the metadata
		// returns.
		final String sch = uc(schema);

		if (WcContentTraceLogger.isLoggableEntryExit() ) {
			Object[] object =
					{"<< connection >>", schema, tab, isManaged};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		} // end use of WcContentTraceLogger.isLoggableEntryExit

		StringBuilder b = (trc())? new StringBuilder() : null;

		Object[] fkInfo = null;

		// Check the cached mappings first.  If they're already cached
		// then no point in further processing.

		if ((isManaged && sCachedMapManagedParentTablesForChildTable.containsKey(tab)) ||
				(!isManaged && sCachedMapParentTablesForChildTable.containsKey(tab)) ) {
			// It was found in the cache, so we don't need to do anything
			if (trc() ) {
				trc(METHODNAME, b, "Table = ", tab, " has cached information for all relevant parent tables and FKs.");
			} // end use of trc
		} else {
			// Information wasn't found in cache.  Need to perform the calculation.
			if (trc() ) {
				trc(METHODNAME, b, "Table = ", tab, " has to be processed for all parent tables and FKs.");
			} // end use of trc

			// For each child, all of the columns from the parent table will be returned as part of
			// getImportedKeys.  Need to get these values and stick the table/column combinations
			// into an array since there may be multiple mappings to the same table.
			// Mappings to content-managed tables are also collected separately.

			List fkParentTableNames = new ArrayList();
			List fkColumnNames = new ArrayList();
			List fkParentPrimaryKeys = new ArrayList();

			List allParentTableNames = new ArrayList();
			List allFKColumnNames = new ArrayList();
			List allParentPrimaryKeys = new ArrayList();

			DatabaseMetaDataHelper dbMetaData = null;

			ResultSet resultSet = null;

			try {
				dbMetaData = new DatabaseMetaDataHelper(connection);
				resultSet = dbMetaData.getImportedKeys(sch, tab);

				String primaryTablename;
				String foreignColumnName;
				String primaryColumnName;
				String parentTableSchema;
				int deleteRule;
				String[] strPKTablePKs;
				String[] strFKTableFKs;
				boolean isValidFK = true;

				// After isValidFK turns false, no more rows are read and nothing is cached for
				// this table.
				while (resultSet.next() && isValidFK) {
					primaryColumnName  = resultSet.getString(getRes("JDBC_EXPORTED_KEY_COLUMN_NAME_PKCOLUMNNAME"));
					primaryTablename  = resultSet.getString(getRes("JDBC_EXPORTED_KEY_TABLE_NAME_PKTABLENAME"));
					foreignColumnName  = resultSet.getString(getRes("JDBC_EXPORTED_KEY_COLUMN_NAME_FKCOLUMNNAME"));
					parentTableSchema = resultSet.getString(getRes("JDBC_EXPORTED_KEY_SCHEMA_NAME_PKSCHEMANAME"));
					deleteRule = resultSet.getInt(getRes("JDBC_EXPORTED_KEY_DELETE_RULE"));


					if (trc() ) {
						trc(METHODNAME, b, "foreign column: ", foreignColumnName, " Primary table: ", primaryTablename, " column: ", primaryColumnName, " delete rule: ", deleteRule);
					} // end use of trc

					// Foreign keys that point to a parent in another schema are skipped without
					// ending the scan.
					if (!parentTableSchema.equals(sch)) {
						// Only parent tables in the same schema are considered.
						continue;
					} // end if the parent table is not part of the same schema as the child table

					// Foreign keys without ON DELETE CASCADE are skipped. For example, a key with
					// importedKeyRestrict is traced and ignored.
					if (deleteRule != DatabaseMetaData.importedKeyCascade) {
						// Only foreign keys with a cascading delete rule are accepted
						if (trc() ) {
							trc(METHODNAME, b, "Ignored delete rule ", deleteRule, " with parent key [", primaryColumnName, "] and foreign key [", foreignColumnName, "] in the table [",
									primaryTablename, "]");
						} // end use of trc
						continue;
					} // end if the delete rule did not pan out

					// The parent's primary key is looked up with the schema exactly as passed in,
					// not with the upper-cased one.
					strPKTablePKs = getPrimaryKeysForTable(connection, schema, primaryTablename);
					strFKTableFKs = null;

					if (strPKTablePKs !=null && strPKTablePKs.length > 0) {
						// There is at least one primary key in the parent table (not a view)
						// This gets more complicated if we have multiple columns since we'll
						// have two or more rows in the result set.
						strFKTableFKs = new String[strPKTablePKs.length];

						// A key with n parent primary key columns takes up n consecutive result
						// rows. The loop reads the extra n-1 rows itself, so the rows of one
						// foreign key must be adjacent.
						for (int i=0; i< strPKTablePKs.length; i++) {
							strPKTablePKs[i] = primaryColumnName;
							strFKTableFKs[i] = foreignColumnName;

							// No extra row is read on the last column, so the outer while loop
							// moves on to the next foreign key.
							if ((i + 1) < strPKTablePKs.length) {
								// There was more than one primary key in the parent table and
								// we need to pull off another record from the result set.
								// If we can't move, then it isn't a valid foreign key.

								if (resultSet.next()) {
									// Verify that the result set includes the same import information
									// as the one that is in the current table
									String returnedTableName = resultSet.getString(getRes("JDBC_EXPORTED_KEY_TABLE_NAME_PKTABLENAME"));
									String returnedSchemaName = resultSet.getString(getRes("JDBC_EXPORTED_KEY_SCHEMA_NAME_FKSCHEMANAME"));

									if (returnedTableName.equals(primaryTablename)  &&
											returnedSchemaName.equals(parentTableSchema)) {
										// Pull the column names from the result set for the next iteration
										primaryColumnName = resultSet.getString(getRes("JDBC_EXPORTED_KEY_COLUMN_NAME_PKCOLUMNNAME"));
										foreignColumnName = resultSet.getString(getRes("JDBC_EXPORTED_KEY_COLUMN_NAME_FKCOLUMNNAME"));

									} else {
										// It didn't match.  This must not have been a valid FK
										isValidFK = false;
										break;
									} // end if the columns weren't correct
								} else {
									// We couldn't iterate to the next record, so we have no more
									// information and this isn't a valid parent/child.
									isValidFK = false;
									break;
								} // end if we were able to iterate
							} // end if we are looking at a multi-column primary key
						} // end looping through all of the parent's primary keys
					} // end there were keys to process

					// A parent with no primary key, such as a view, also ends the whole scan here
					// and is not just skipped.
					if ( !isValidFK || strPKTablePKs == null || strFKTableFKs == null ) {
						break;
					} // end if the fk structure was not verified to be valid

					// Found a good FK/PK relationship between a parent and the child.

					if (isContentManaged(primaryTablename)) {
						fkParentTableNames.add(primaryTablename);
						fkColumnNames.add(strFKTableFKs);
						fkParentPrimaryKeys.add(strPKTablePKs);

						if (trc() ) {
							trc(METHODNAME, b, "child table = ", tab, " has following foreign key columns ", strFKTableFKs, " to managed parent table ", primaryTablename, " with columns ", strPKTablePKs);
						} // end use of trc
					} // end if the table name is content-managed

					allParentTableNames.add(primaryTablename);
					allFKColumnNames.add(strFKTableFKs);
					allParentPrimaryKeys.add(strPKTablePKs);

					if (trc() ) {
						trc(METHODNAME, b, "child table = ", tab, " has following foreign key columns ", strFKTableFKs, " to parent table ", primaryTablename, " with columns ", strPKTablePKs);
					} // end use of trc
				} // end while there are foreign keys in the table

				if (isValidFK && allParentTableNames != null) {
					// We have the managed parents for the specific child table that was passed
					// as input.  Cache it.

					fkInfo = new Object[3];
					fkInfo[0] = fkParentTableNames;
					fkInfo[1] = fkParentPrimaryKeys;
					fkInfo[2] = fkColumnNames;

					// The managed entry is cached even when it is empty, so a later call with
					// isManaged true finds this table in the cache.
					sCachedMapManagedParentTablesForChildTable.put(tab, fkInfo);

					// We have all parents for the specific child table that was passed
					// as input.  Cache it.

					fkInfo = new Object[3];
					fkInfo[0] = allParentTableNames;
					fkInfo[1] = allParentPrimaryKeys;
					fkInfo[2] = allFKColumnNames;

					sCachedMapParentTablesForChildTable.put(tab, fkInfo);
				} // end if there are tables to process
			} finally {
				// Closing happens in finally, so the metadata result set is released even when a
				// getString or getInt call throws.
				if (resultSet !=null) {
					resultSet.close();
					try{
						resultSet.close();
					}catch (SQLException e) {
						e.printStackTrace();
					}
				} 
				// Errors while closing the helper are printed and not thrown, so they never hide
				// an exception raised in the try block.
				if ( dbMetaData != null) {
					try{
						dbMetaData.close();
					} catch ( SQLException e) {
						e.printStackTrace();
					}
				}
			}
		}

		if (isManaged) {
			fkInfo = (Object[])sCachedMapManagedParentTablesForChildTable.get(tab);
		} else {
			fkInfo = (Object[])sCachedMapParentTablesForChildTable.get(tab);
		} // end if the calling method only wants managed parent tables

		if (WcContentTraceLogger.isLoggableEntryExit() ) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, fkInfo);
		} // end use of WcContentTraceLogger.isLoggableEntryExit

		return fkInfo;		    
	} // end getResolvedImportedForeignKeysForTable

	/** {@inheritDoc} */
	@Override
	public int getSQLDataTypeForColumn(Connection connection, String schema, String table, String column) throws SQLException {
		final String  METHODNAME  = "getSQLDataTypeForColumn(Connection connection, String schema, String table, String column)";

		if (WcContentTraceLogger.isLoggableEntryExit() ) {
			Object[] object =
					{"<< connection >>", schema, table, column};

			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		} // end use of WcContentTraceLogger.isLoggableEntryExit
		ResultSet resultSet = null;
		// Types.NULL is returned when the metadata lists no such column.
		int columnDataType = Types.NULL;
		try {
			DatabaseMetaData dbMetaData = connection.getMetaData();
			// A null catalog means the catalog is not used to narrow the lookup. Schema, table and
			// column are passed as given, so their case must match how the database stores them.
			resultSet = dbMetaData.getColumns(null, schema, table, column);

			if ( resultSet.next() ) {
				// Only the first matching row is read.
				columnDataType = resultSet.getInt(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNDATATYPE"));
			} // end if there was a column found
		} finally {
			if (resultSet !=null){
				resultSet.close();
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit() ) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, columnDataType);
		} // end use of WcContentTraceLogger.isLoggableEntryExit

		return columnDataType;
	} // end getSQLDataTypeForColumn

	/**
	 * This is used to create the column based on the input result
	 * set from a getColumns() on {@link DatabaseMetaData}.
	 * 
	 * @param rs from a getColumns() of name/datatype/flags for a column
	 * @return information ready for inserting as a column definition
	 * @throws SQLException
	 */
	protected String createColumnCreateStatement(ResultSet rs, Connection connection, String schema, String table) throws SQLException {
		final String METHODNAME = "createColumnCreateStatement(ResultSet,Connection,String,String)";

		if (WcContentTraceLogger.isLoggableEntryExit() ) {
			Object[] object =
					{"<<result set>>", "<< connection >>", schema, table};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		} // end use of WcContentTraceLogger.isLoggableEntryExit

		StringBuffer columnCreate = new StringBuffer();
		columnCreate.append(rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNNAME")));
		columnCreate.append(" ");

		String type = rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNTYPE"));
		type = type.trim();
		// The type lists are loaded on first use by getColumnTypeWithLengths.
		if  (sLENGTH_COLUMNS == null) {
			getColumnTypeWithLengths(); 
		}
		if (sLENGTH_COLUMNS.contains(type)) {
			/*
			 * Check to see if we have () in the type.  If so, we need to
			 * replace those after we pull the COLUMN_SIZE.
			 */
			int pos = type.indexOf("()");
			// The length goes inside the existing "()". For example, with "(" and ")" as the
			// bracket resources and a column size of 254, "VARCHAR () FOR BIT DATA" becomes
			// "VARCHAR (254) FOR BIT DATA".
			if (pos >= 0) {
				StringBuffer emptyReplace = new StringBuffer();
				emptyReplace.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));
				emptyReplace.append(rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE")));
				emptyReplace.append(ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET"));

				StringBuffer typeName = new StringBuffer(type);
				typeName.replace(pos, (pos + "()".length()), emptyReplace.toString());

				columnCreate.append(typeName.toString());
			} else {
				// With no "()" in the type, the length is appended at the end. For example, CHAR
				// with size 10 becomes "CHAR(10)".
				columnCreate.append(type);
				columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));
				columnCreate.append(rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE")));
				columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET"));
			}
		} else if ( sPRECISION_COLUMNS.contains(type)) {
			String size = rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE"));
			String precision = rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNPERCISION"));

			columnCreate.append(type);
			columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));
			columnCreate.append(size);
			// A null precision leaves only the size. For example, DECIMAL with size 9 and
			// precision 2 becomes "DECIMAL(9, 2)", and with a null precision it becomes
			// "DECIMAL(9)".
			if (precision != null ){
				columnCreate.append(", ");
				columnCreate.append(precision);
			}
			columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET"));
		}
		// Handle Type for  VarChar/Long VarChar For Mixed Data
		else if (type.equalsIgnoreCase("VARCHAR () FOR MIXED DATA") ||
				type.equalsIgnoreCase("LONG VARCHAR FOR MIXED DATA") ||
				type.equalsIgnoreCase("LONG VARCHAR")) {
			// All of these types are written as a plain VARCHAR with the column size reported by
			// the metadata.
			columnCreate.append("VARCHAR");
			columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));
			columnCreate.append(rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE")));
			columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET"));
		} else if (type.equalsIgnoreCase("CHAR () FOR MIXED DATA")) {
			// Handle char/Char For Mixed Data
			columnCreate.append("CHAR");
			columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));
			columnCreate.append(rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE")));
			columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET"));
		} else {
			// The type has to be converted into the form used in the create statement.
			columnCreate.append(processType(type, rs));
		}


		// The FOR MIXED DATA types always get a quoted default value.
		if (type.equalsIgnoreCase("VARCHAR () FOR MIXED DATA") ||
				type.equalsIgnoreCase("LONG VARCHAR () FOR MIXED DATA") ||
				type.equalsIgnoreCase("CHAR () FOR MIXED DATA")) {
			// In this group the default is always wrapped in single quotes, whatever text the
			// metadata returned.
			String defaultValue = rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNDEFAULT"));

			if (defaultValue != null) {
				columnCreate.append(" ");
				columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_DEFAULT"));
				columnCreate.append(" ");
				columnCreate.append("'");
				columnCreate.append(defaultValue);
				columnCreate.append("'");
			}
		} else {
			String defaultValue = rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNDEFAULT"));

			if (defaultValue != null) {
				// This can be tricky depending on the column type.  We need to adjust
				// the way default value is set based on the column type.
				if (type.equalsIgnoreCase("ROWID")) {
					// For ROWID, the metadata default is replaced by GENERATED ALWAYS, and the
					// default text itself is never written.
					columnCreate.append(" GENERATED ALWAYS");
				} else if (type.equalsIgnoreCase("TIMESTAMP") && defaultValue.equalsIgnoreCase("CURRENT TIMESTAMP")) {
					// A CURRENT TIMESTAMP default is written as WITH DEFAULT and not copied as a
					// literal.
					columnCreate.append(" WITH DEFAULT");
				} else if ((type.equalsIgnoreCase("CHAR") ||
						type.equalsIgnoreCase("VARCHAR")) &&
						!defaultValue.startsWith("'")) {
					// The default value came without quotes, so add them
					columnCreate.append(" ");
					columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_DEFAULT"));
					columnCreate.append(" ");
					columnCreate.append("'");
					columnCreate.append(defaultValue);
					columnCreate.append("'");
				} else {
					// The default value is used as returned.
					columnCreate.append(" ");
					columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_DEFAULT"));
					columnCreate.append(" ");
					// Any other default, such as a number, is written unquoted, exactly as the
					// metadata returned it.
					columnCreate.append(defaultValue);
				}
			} // end if the metadata returned a default
		}

		String isNull = rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNNULL"));

		// Only the exact value "NO" adds NOT NULL. "YES", an empty string or null leave the column
		// nullable. The trailing space stays in the returned text.
		if ( "NO".equals(isNull) ) {
			columnCreate.append(" ");
			columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_NOT_NULL"));
			columnCreate.append(" ");
		} // end if the column can't be null

		if (WcContentTraceLogger.isLoggableEntryExit() ) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, columnCreate.toString());
		} // end use of WcContentTraceLogger.isLoggableEntryExit

		return columnCreate.toString();
	}
    /**
     * Exclusion list loaded once and shared by every instance and subclass. Later changes to the
     * resource key are not seen until the class is reloaded.
     */
    private static String[] sCachedFKViolationTableExclusions = null;

    /**
     * This method determines if a unique index violation has occurred that cannot be resolved automatically.
     * 
     * The check looks for the source record in the write schema while the destination primary key also exists
     * there, and either the source record is not in the base schema, or the destination record is in the base
     * schema and its unique index differs from the source record. A violation is reported when such a record
     * is found and its content status is not "D".
     * 
     * @param connection
     *            database connection
     * @param replace
     *            replacement variables to substitute into the SQL statement
     * @return true, if an unresolvable unique index violation is determined
     */

    private boolean isUniqueIndexViolationUnresolvable(Connection connection, Map replace) throws SQLException {

        final String METHODNAME = "isUniqueIndexViolationUnresolvable(Connection connection, Map replace)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = { connection, replace };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        boolean action = false;

        // The replace map must supply %WRITE%, %BASE%, %TABLE_NAME% and all five comparison
        // placeholders. The last subquery joins base as DEST and write as SRC, so
        // %UNIQUE_INDEX_COMPARE% and the SRC_/DEST_ comparisons must use those aliases.
        String sqlToFindDestPKInWorkspace = formatString("SELECT CONTENT_STATUS FROM %WRITE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_SRC_COMPARE% )  AND EXISTS ( SELECT * FROM %WRITE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_DEST_COMPARE% ))  AND ( NOT EXISTS ( SELECT * FROM %BASE%.%TABLE_NAME%  WHERE ( %PRIMARY_KEY_SRC_COMPARE% )) OR  EXISTS ( SELECT * FROM %BASE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_DEST_COMPARE% )) AND  EXISTS ( SELECT * FROM %BASE%.%TABLE_NAME% DEST, %WRITE%.%TABLE_NAME% SRC WHERE  NOT ( %UNIQUE_INDEX_COMPARE% ) AND ( %SRC_PRIMARY_KEY_SRC_COMPARE% ) AND ( %DEST_PRIMARY_KEY_SRC_COMPARE% ))) ", replace);

        PreparedStatement stmtToFindBasePKInWorkspace = null;
        ResultSet resultSetWorkspace = null;

        try {

            stmtToFindBasePKInWorkspace = connection.prepareStatement(sqlToFindDestPKInWorkspace);

            if (WcContentTraceLogger.isLoggableTrace()) {
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "SQL to locate the record in workspace : " + sqlToFindDestPKInWorkspace);
            }

            resultSetWorkspace = stmtToFindBasePKInWorkspace.executeQuery();
            // Only the first returned row is examined; further matches do not change the result.
            if (resultSetWorkspace.next()) {
                String contentStatus = resultSetWorkspace.getString("CONTENT_STATUS");
                // String.matches needs the whole value to match, so only a status of exactly "D"
                // is skipped.
                if (!contentStatus.matches("D")) {
                    action = true;
                }
                if (WcContentTraceLogger.isLoggableTrace()) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "SQL returned results : " + contentStatus);
                }
            }
        } finally {
            // Close failures are only traced, so they never replace an exception thrown by the
            // query.
            if (resultSetWorkspace != null) {
                try {
                    resultSetWorkspace.close();
                } catch (SQLException e) {
                    if (WcContentTraceLogger.isLoggableTrace()) {
                        WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
                    }
                }
            }
            if (stmtToFindBasePKInWorkspace != null) {
                try {
                    stmtToFindBasePKInWorkspace.close();
                } catch (SQLException e) {
                    if (WcContentTraceLogger.isLoggableTrace()) {
                        WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
                    }
                }
            }
        }

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, action);
        }

        return action;
    }

    /**
     * This method determines if a unique index violation has occurred that can be resolved by merging.
     * 
     * The check looks for the source record in the write schema while the destination primary key does not
     * exist in the write schema but does exist in the base schema.
     * 
     * @param connection
     *            database connection
     * @param replace
     *            replacement variables to substitute into the SQL statement
     * @return true, if a mergable unique index violation is determined
     */
    private boolean isUniqueIndexViolationMergable(Connection connection, Map replace) throws SQLException {

        final String METHODNAME = "isUniqueIndexViolationMergable(Connection connection, Map replace)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = { connection, replace };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        boolean action = false;

        // Same placeholders as the unresolvable check, without the unique index comparison. The
        // destination key must be absent from the write schema but present in base.
        String sqlToFindDestPKInBaseOnly = formatString("SELECT CONTENT_STATUS FROM %WRITE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_SRC_COMPARE% ) AND NOT EXISTS ( SELECT * FROM %WRITE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_DEST_COMPARE% ))  AND EXISTS ( SELECT * FROM %BASE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_DEST_COMPARE% )) ", replace);

        PreparedStatement stmtToFindBasePKInBaseOnly = null;
        ResultSet resultSetBase = null;
        try {

            stmtToFindBasePKInBaseOnly = connection.prepareStatement(sqlToFindDestPKInBaseOnly);

            if (WcContentTraceLogger.isLoggableTrace()) {
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "SQL to check if target conflicting record in base only : " + sqlToFindDestPKInBaseOnly);
            }

            resultSetBase = stmtToFindBasePKInBaseOnly.executeQuery();
            if (resultSetBase.next()) {
                String contentStatus = resultSetBase.getString("CONTENT_STATUS");
                // Any matching row makes the violation mergable, whatever its content status. The
                // unresolvable check, by contrast, skips status "D".
                action = true;
                if (WcContentTraceLogger.isLoggableTrace()) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "SQL returned results : " + contentStatus);
                }
            }
        } finally {
            if (resultSetBase != null) {
                try {
                    resultSetBase.close();
                } catch (SQLException e) {
                    if (WcContentTraceLogger.isLoggableTrace()) {
                        WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
                    }
                }
            }
            if (stmtToFindBasePKInBaseOnly != null) {
                try {
                    stmtToFindBasePKInBaseOnly.close();
                } catch (SQLException e) {
                    if (WcContentTraceLogger.isLoggableTrace()) {
                        WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
                    }
                }
            }
        }

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, action);
        }

        return action;
    }

    /**
     * This method checks if a Foreign Key Violation check should be carried out for a table. Tables listed in
     * the comma separated resource key CMWORKSPACE_TABLE_FKVIOLATION_TABLE_EXCLUSIONS are excluded from the check.
     * 
     * @param tableName
     *            table to check
     * @return true, if an FK violation check is required for the table
     */
    private boolean isForeignKeyCheckRequiredForTable(String tableName) {
        final String METHODNAME = "isForeignKeyCheckRequiredForTable(String tableName)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = { tableName };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        // The resource value is split on commas with no trimming, so names must be listed without
        // surrounding spaces. For example, "A, B" yields " B", which never matches "B".
        if (sCachedFKViolationTableExclusions == null) {
            String tableProperties = ContentManagementSQLResource.get("CMWORKSPACE_TABLE_FKVIOLATION_TABLE_EXCLUSIONS");
            String[] tableNames = tableProperties.split(",");
            sCachedFKViolationTableExclusions = tableNames;
        }

        for (int i = 0; i < sCachedFKViolationTableExclusions.length; i++) {
            // Matching ignores case, so table names may be listed in any case.
            if (tableName.equalsIgnoreCase(sCachedFKViolationTableExclusions[i])) {
                if (WcContentTraceLogger.isLoggableEntryExit()) {
                    WcContentTraceLogger.exit(CLASSNAME, METHODNAME, false);
                }
                return false;
            }
        }

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, true);
        }
        return true;
    }

    /**
     * Resolves foreign key violations that may arise from attempting to transfer a table's records from one schema to another.
     * 
     * For actions 3 and 4 the conflicts found are returned unresolved. For other positive actions each conflicting
     * row is deleted from the write schema and the rows referencing it are handled as a delete.
     * 
     * @param connection
     *            db connection
     * @param contentData
     *            content data holding the workspace
     * @param managedResourceMetaData
     *            metadata of the resource table to resolve FK conflicts for
     * @param action
     *            ContentData action
     * @return the foreign key conflicts found, or null if the action is not positive
     */
    @Override
    public List handleForeignKeyViolations(Connection connection, ContentData contentData, ManagedResourceMetaData managedResourceMetaData, int action) throws SQLException {

        final String METHODNAME = "handleForeignKeyViolations(Connection connection, ContentData contentData, ManagedResourceMetaData managedResourceMetaData, int action) ";

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            // The first task group is read only when entry tracing is enabled.
            Object[] object = { "<<connection>>", contentData.getTaskGroups()[0].getIdentifier(), managedResourceMetaData, action };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        List keyConflicts = null;
        // A zero or negative action returns null rather than an empty list, so callers must handle
        // null.
        if (action <= 0) {
            if (WcContentTraceLogger.isLoggableEntryExit()) {
                WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
            }
            return null;
        }

        Workspace workspacePool = contentData.getWorkspaceData();
        // Without workspace data the base schema stays null, the block below is skipped, and null
        // is returned.
        String baseSchema = workspacePool != null ? contentData.getWorkspaceData().getBaseSchema() : null;

        String[] strValues = null;
        String tableName = managedResourceMetaData.getResource();

        if (workspacePool != null) {

            // Each conflict is a String[] of primary key values, in the same order as the
            // pkColumns read below.
            keyConflicts = fetchForeignKeyViolations(connection, contentData, tableName, action);

            if (keyConflicts != null && keyConflicts.size() > 0) {

                // Conflicts for these actions are returned to the caller unresolved
                if (3 == action || 4 == action) {

                    if (WcContentTraceLogger.isLoggableEntryExit()) {
                        WcContentTraceLogger.exit(CLASSNAME, METHODNAME, keyConflicts);
                    }
                    return keyConflicts;
                } else {

                    // Schema placeholders are the same for every conflict, so they are set once.
                    // Per-row keys are overwritten on each pass.
                    Map replace = new HashMap();
                    replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_BASE_SCHEMA"), baseSchema);
                    replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_WRITE_SCHEMA"), contentData.getWorkspaceData().getWriteSchema());
                    replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_READ_SCHEMA"), contentData.getWorkspaceData().getReadSchema());

                    // Key columns come from the base schema. The delete below runs against the
                    // write schema, so both must share the table's key definition.
                    String[] pkColumns = ContentSchemaUtility.getPrimaryKeysForTable(connection, baseSchema, tableName);

                    int sizeOfPKColumns = pkColumns.length;

                    for (int j = 0; j < keyConflicts.size(); j++) {

                        strValues = (String[]) keyConflicts.get(j);

                        StringBuffer sbWritePKValues = new StringBuffer();
                        // Joins the key values for the %SRC_KEY_VALUES% placeholder and the log
                        // message. For example, {"10","20"} becomes "10,20".
                        for (int k = 0; k < strValues.length; k++) {
                            if (k > 0) {
                                sbWritePKValues.append(",");
                            }

                            sbWritePKValues.append(strValues[k]);
                        }
                        replace.put("%SRC_KEY_VALUES%", sbWritePKValues.toString());
                        replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);

                        // Builds the WHERE clause matching this conflict's key values to pkColumns
                        // position by position.
                        String primaryKeyComparison = formSQLKeyComparisonString(pkColumns, null, strValues, null, false, true);

                        replace.put("%PRIMARY_KEY_SRC_COMPARE%", primaryKeyComparison);
                        String fkSQL = null;

                        if (action == 4 || action == 3) {
                            if (WcContentTraceLogger.isLoggableEntryExit()) {
                                WcContentTraceLogger.exit(CLASSNAME, METHODNAME, keyConflicts);
                            }
                            return keyConflicts;
                        }

                        // Remove the conflicting row from the write schema
                        fkSQL = formatString("DELETE FROM %WRITE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_SRC_COMPARE% )", replace);

                        PreparedStatement delFKStatement = null;

                        try {

                            // A new statement is prepared for each conflict because the key values
                            // are part of the SQL text.
                            delFKStatement = connection.prepareStatement(fkSQL);

                            if (WcContentTraceLogger.isLoggableTrace()) {
                                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "SQL FK conflict statement : " + fkSQL);
                            }

                            int results = delFKStatement.executeUpdate();

                            if (WcContentTraceLogger.isLoggableTrace()) {
                                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "SQL returned results : " + results);
                            }

                            // The info message is logged only when a row was actually removed. A
                            // conflict already gone from the write schema deletes nothing and is
                            // not logged.
                            if (results > 0) {

                                StringBuffer sbWritePK = new StringBuffer();
                                for (int i = 0; i < sizeOfPKColumns; i++) {
                                    if (i > 0) {
                                        sbWritePK.append(",");
                                    }
                                    sbWritePK.append(pkColumns[i]);
                                }

                                ECLoggingProvider.getUniqueInstance().out(WcContentMessage._INFO_CONTENT_MANAGEMENT_APPROVE_FKVIOLATION_PKDELETE, CLASSNAME, METHODNAME, new Object[] { tableName,
                                        sbWritePK.toString().replace("DEST.", ""), sbWritePKValues.toString(), Integer.valueOf(results), fkSQL });
                            }
                        } finally {

                            // The statement is closed even if the delete throws. Close failures
                            // are only traced, so the original exception still propagates.
                            if (delFKStatement != null) {
                                try {
                                    delFKStatement.close();
                                } catch (SQLException e) {
                                    if (WcContentTraceLogger.isLoggableTrace()) {
                                        WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
                                    }
                                }
                            }
                        }

                        // Resolve the rows referencing the deleted row as a delete
                        handleForeignKeys(connection, contentData, tableName, pkColumns, strValues, null, replace, 2);
                    }
                }
            }
        }

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, keyConflicts);
        }
        // For positive actions other than 3 and 4, the list returned is the conflicts that were
        // processed, not what remains.
        return keyConflicts;
    }

	@Override
	public List getCreateForeignKeyStatementsForTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName) throws SQLException {
		final String METHODNAME = "getCreateForeignKeyStatementsForTableAndNewSchema(String baseSchema, String jobSchema, String viewSchema, String tableName)";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = { baseSchema, jobSchema, viewSchema, tableName};
	        WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
	    }

		//replacement values for the statement placeholders
		Map replace = new HashMap();
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);								//$NON-NLS-1$
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), jobSchema);						//$NON-NLS-1$
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);							//$NON-NLS-1$
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);							//$NON-NLS-1$
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), viewSchema);							//$NON-NLS-1$
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), 										//$NON-NLS-1$
				ContentManagementConfiguration.getDatabaseUser());
		
		if (WcContentTraceLogger.isLoggableEntryExit()) {
	        WcContentTraceLogger.exit(CLASSNAME, METHODNAME, null);
	    }
		// Always returns null, even though the replacement map was filled above; callers must
		// handle a null list rather than an empty one.
		return null;
	}

}
