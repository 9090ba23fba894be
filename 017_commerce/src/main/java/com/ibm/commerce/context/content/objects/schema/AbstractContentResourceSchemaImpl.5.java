package com.ibm.commerce.context.content.objects.schema;

import com.ibm.commerce.context.content.objects.ContentManagementConfiguration;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;

/**
 * This class contains any common behavior for a schema
 * resource.
 * 
 */
public abstract class AbstractContentResourceSchemaImpl implements ContentResourceSchema { 

	private static final String CLASSNAME                          = AbstractContentResourceSchemaImpl.class.getName();

	private static Map sSQL_TABLE_COLUMNS_CACHE = Collections.synchronizedMap(new HashMap());	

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
}
