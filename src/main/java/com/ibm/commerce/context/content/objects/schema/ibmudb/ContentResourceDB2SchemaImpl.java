/*
 * Adapts the shared content-schema logic to DB2 so that schema-update SQL can be generated for
 * managed resources. Construction loads the DB2 JDBC driver classes, and getDatabasePrefixKey
 * supplies the "DB2_" prefix for database-specific resource keys. The overridden methods query
 * SYSCAT.COLUMNS for columns marked GENERATED = 'A'. They use it to leave such columns out, to
 * append their generation text to column definitions, and to pair a source column with its
 * generated column. Drop and create statements for generated columns come from numbered SQL
 * templates in ContentManagementSQLResource, with placeholders filled by formatString. LOB types
 * get an explicit size in both column definitions and alter statements.
 */
package com.ibm.commerce.context.content.objects.schema.ibmudb;

import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.objects.schema.AbstractContentResourceSchemaImpl;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.content.resources.metadata.ManagedResourceMetaData;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Set;

/**
 * <code>ContentResourceDB2SchemaImpl</code> defines the logic for extracting metadata from
 * the current managed resource.
 * <p>
 * This class provides database specific processing for updating the database schema of the 
 * IBMToolsets database, so update SQL statements can be generated for the Content 
 * Management managed resources. The schema data obtained by this class will be used in 
 * the process to generate SQL update statements, against the IBMTOOLSETS database, for each 
 * new managed resource release added to the Content Management registries.
 * </p>
 */
public class ContentResourceDB2SchemaImpl extends AbstractContentResourceSchemaImpl {

	private static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008";
	
    /**
     * Used as the trace source by the methods that log through the class-name form of entry and
     * exit.
     */
    private static final String CLASSNAME = ContentResourceDB2SchemaImpl.class.getName();
    
	/**
	 * Constant indicating the DB2 app driver class.
	 **/
	public static final String JDBC_DRIVER_APP = "COM.ibm.db2.jdbc.app.DB2Driver";

	/**
	 * Constant indicating the DB2 net driver class.
	 **/
	public static final String JDBC_DRIVER_NET = "COM.ibm.db2.jdbc.net.DB2Driver";

	/**
	 * Returned by getDatabasePrefixKey so that resource lookups can select the DB2 variants of
	 * keys.
	 */
	public static final String DB2_DATABASE_PREFIX = "DB2_";
	
    /**
     * Default constructor.
     */
    public ContentResourceDB2SchemaImpl() {

    	final String METHODNAME = "ContentResourceDB2SchemaImpl()";
    	if (WcContentTraceLogger.isLoggableEntryExit()) {
    		WcContentTraceLogger.entry(this, METHODNAME);
    	}
    	
    	// Loading each driver class lets it register itself with DriverManager. If the app driver
    	// is not found, the net driver is not attempted either; the failure is only traced and
    	// construction still completes.
    	try {
			Class.forName (JDBC_DRIVER_APP);
			Class.forName (JDBC_DRIVER_NET);
		} catch (ClassNotFoundException cnfe) {
			if (WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(this, METHODNAME, cnfe.getLocalizedMessage());
			}
		}
		
    	if (WcContentTraceLogger.isLoggableEntryExit()) {
    		WcContentTraceLogger.exit(this, METHODNAME);
    	}    	
    }
	
	/**
	 * Gets the language resource key prefix used in the content management handler.
	 * 
	 * @return The String that is to be appended to the front of key to access database
	 * specific information in the resource bundle.
	 */
	public String getDatabasePrefixKey() {
		return DB2_DATABASE_PREFIX; 
	}
	
	/**
	 * @see com.ibm.commerce.context.content.objects.schema.AbstractContentResourceSchemaImpl#commitManagedResourceData(Connection, ContentData, ManagedResourceMetaData)
	 */
	public void commitManagedResourceData(Connection connection,
			ContentData contentData,
			ManagedResourceMetaData managedResourceMetaData) throws SQLException {
		
		final String METHODNAME = "commitManagedResourceData(Connection connection, ContentData contentData, ManagedResourceMetaData managedResourceMetaData)";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
    		// The connection is logged as a placeholder string, so the connection object itself is
    		// not written to the trace.
    		Object[] obj = {"<< connection >>", contentData, managedResourceMetaData};
    		WcContentTraceLogger.entry(this, METHODNAME, obj);
    	}
		// DB2 adds nothing of its own here; the standard SQL99 commit path from the base class
		// does all the work.
		commitManagedResourceDataSQL99Standard(connection, contentData, managedResourceMetaData);
		if (WcContentTraceLogger.isLoggableEntryExit()) {
    		WcContentTraceLogger.exit(this, METHODNAME);
    	}
	}
	
	/**
	 * @see AbstractContentResourceSchemaImpl#isColumnToInclude(java.sql.Connection, java.lang.String, java.lang.String, java.lang.String)
	 */	
	protected boolean isColumnToInclude(Connection connection, String tableSchema, String tableName, String columnName) throws SQLException {
		
		final String METHODNAME = "isColumnToInclude(Connection,String,String,String)";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
    		Object[] obj = {"<< connection >>", tableSchema, tableName, columnName};
    		WcContentTraceLogger.entry(this, METHODNAME, obj);
    	}

		// Matches only catalog rows for automatically generated columns. Schema, table and column
		// are bound exactly as passed, without the uc() call that getAssociatedGeneratedColumn
		// applies.
		final String SQL_TO_CHECK_IF_GENERATED_COLUMN = 
			"SELECT GENERATED FROM SYSCAT.COLUMNS WHERE " +
			"TABSCHEMA = ? AND " +
			"TABNAME = ? AND " +
			"COLNAME = ? AND " +
			"GENERATED = 'A'";
		
		PreparedStatement stmt = null;
		ResultSet rs = null;
		// The column is included by default; it is excluded only when the query finds a
		// generated-column row.
		boolean retVal = true;
		try {
			stmt = connection.prepareStatement(SQL_TO_CHECK_IF_GENERATED_COLUMN);
			stmt.setString(1, tableSchema);
			stmt.setString(2, tableName);
			stmt.setString(3, columnName);
			rs = stmt.executeQuery();
			// A matching row makes the result false. For example, if the catalog reports GENERATED
			// = 'A' for the column, it is excluded from the generated column list, while an
			// ordinary column returns no row and yields true.
			retVal = !rs.next();
		} finally {
			// Both resources are closed even when the query throws; the SQLException still reaches
			// the caller.
			if (rs != null) rs.close();
			if (stmt != null) stmt.close();
		}
		
		if (WcContentTraceLogger.isLoggableEntryExit()) {
    		WcContentTraceLogger.exit(this, METHODNAME, Boolean.valueOf(retVal));
    	}
		
		return retVal;
	}
	
	/**
	 * @see AbstractContentResourceSchemaImpl#createColumnCreateStatement(java.sql.ResultSet, java.sql.Connection, java.lang.String, java.lang.String)
	 */
	protected String createColumnCreateStatement(ResultSet result, Connection connection, 
			String tableSchema, String tableName) throws SQLException {
		
		final String METHODNAME = "createColumnCreateStatement(ResultSet,Connection,String,String)";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
    		Object[] object = { "<<result set>>", "<< connection >>", tableSchema, tableName };
    		WcContentTraceLogger.entry(this, METHODNAME, object);
    	}
	
		// Fetches the catalog TEXT value for an automatically generated column, which is appended
		// after the keyword below.
		final String SQL_GENERATED_COLUMN_SYNTAX = 
			"SELECT TEXT FROM SYSCAT.COLUMNS WHERE " +
			"TABSCHEMA = ? AND " +
			"TABNAME = ? AND " +
			"COLNAME = ? AND " +
			"GENERATED = 'A'";
		
		final String GENERATE_ALWAYS = " GENERATED ALWAYS ";
		
		// Must be read from the current row of result before the base class builds the definition
		// from that same row.
		String columnName = result.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNNAME"));
		// The base class produces the plain column definition; DB2 only extends it.
		String retStr = super.createColumnCreateStatement(result, connection, tableSchema, tableName);
		
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			stmt = connection.prepareStatement(SQL_GENERATED_COLUMN_SYNTAX);
			stmt.setString(1, tableSchema);
			stmt.setString(2, tableName);
			stmt.setString(3, columnName);
			rs = stmt.executeQuery();
			if (rs.next()) {
				// Only the first matching row is used. For a base definition D and catalog text T,
				// the result is D + " GENERATED ALWAYS " + T; a non-generated column keeps D
				// unchanged.
				retStr += GENERATE_ALWAYS + rs.getString(1);
			}
		} finally {
			if (rs != null) rs.close();
			if (stmt != null) stmt.close();
		}
		
		if (WcContentTraceLogger.isLoggableEntryExit()) {
    		WcContentTraceLogger.exit(this, METHODNAME, retStr);
    	}
		
		return retStr;
	}
	
	/**
	 * @see AbstractContentResourceSchemaImpl#getAssociatedGeneratedColumn(String schemaName, String tableName, String columnName, Connection connection) throws SQLException 
	 */
	protected Map getAssociatedGeneratedColumn(String schemaName, String tableName, String columnName, Connection connection) throws SQLException {
		
		final String METHODNAME = "getAssociatedGeneratedColumn(schemaName, tableName, columnName, connection)";
		if (WcContentTraceLogger.isLoggableTrace()) {
			Object parms[] = new Object[]{schemaName, tableName, columnName, connection};
			WcContentTraceLogger.entry(CLASSNAME, "getAssociatedGeneratedColumn", parms );
		}
		
		// Initialize variables
		String sourceColumnName = null;
		String generatedColumnName = null;
		Map columnMap = null;
		
		// Get SQL to fetch generated columns for tables
		final String sql = ContentManagementSQLResource.get("SCHEMA_FETCH_GENERATED_COLUMNS_SYNTAX");
		
		PreparedStatement statement = null;
		ResultSet rs = null;
		
		try {
			
			if (WcContentTraceLogger.isLoggableTrace())
				WcContentTraceLogger.trace(this, METHODNAME, "SQL to execute: " + sql );
			
			statement = connection.prepareStatement(sql);
			
			// All three values pass through uc() before binding.
			statement.setString(1, uc(schemaName));
			statement.setString(2, uc(tableName));
			statement.setString(3, uc(columnName));
			
			rs = statement.executeQuery();
			
			String cName;
			while (rs.next()) {
				
				cName = rs.getString(1);
				
				// A flag of "S" marks the source column; any other flag marks the generated one.
				// If several rows carry the same role, the last row read wins.
				if (rs.getString(2).equals("S"))
					sourceColumnName = cName;
				else
					generatedColumnName = cName;
				
			}
			
			if (WcContentTraceLogger.isLoggableTrace())
				WcContentTraceLogger.trace(this, METHODNAME, "Returning source column = " + sourceColumnName + "; target column = " + generatedColumnName );
			
		} finally {
			
			if (rs != null)
				rs.close();
			
			if (statement != null)
				statement.close();
			
		}
		
		// The map is returned only when both roles were found, and it then holds a single pair.
		// For example, rows (C1,"S") and (C2,"G") give {C1=C2}. Otherwise the method returns null,
		// so callers must handle null.
		if (sourceColumnName != null && generatedColumnName != null) {
			
			columnMap = new HashMap(1);
			columnMap.put(sourceColumnName, generatedColumnName);
			
		}
		
		if (WcContentTraceLogger.isLoggableTrace())
			WcContentTraceLogger.exit(CLASSNAME, "getAssociatedGeneratedColumn", columnMap);
		
		return columnMap;
		
	}
	
	/**
	 * @see AbstractContentResourceSchemaImpl#getDropGeneratedColumnUpdateStatements(schemaName, tableName, columnName, connection) throws SQLException 
	 */
	protected List getDropGeneratedColumnUpdateStatements(String schemaName, String tableName, String columnName, Connection connection) throws SQLException {
		
		final String METHODNAME = "getDropGeneratedColumnUpdateStatements(schemaName, tableName, columnName, connection)";
		if (WcContentTraceLogger.isLoggableTrace()) {
			Object parms[] = new Object[]{schemaName, tableName, columnName, connection};
			WcContentTraceLogger.entry(CLASSNAME, "getDropGeneratedColumnUpdateStatements", parms );
		}
		
		// Initialize variables for processing
		int statement_number = 0;
		String value = null;
		
		// Table to key in the values to replace
		Map replace = new HashMap();
		// Placeholders in each drop template are replaced through this map. The target-column key
		// receives the columnName argument.
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName );
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), schemaName );
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_GENERATEDTARGETCOLUMN"), columnName );
		
		List statements = null;
		
		// Reads keys _0, _1, _2 and so on in order until a key is absent, whether that shows as
		// null or as MissingResourceException. For example, if _0 and _1 exist but _2 does not,
		// two statements are returned. If no template exists, the result is null.
		do {
			
			try {
				value = ContentManagementSQLResource.get("SCHEMA_DROP_GENERATED_COLUMNS_SYNTAX_" + statement_number++ );
				
				if (value != null) {
					if (statements == null)
						statements = new ArrayList();
					// The trace shows the template before substitution, not the final statement.
					if (WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "SQL to drop generated column = " + value );
					}
					statements.add(formatString(value, replace));
				}
				
			} catch (MissingResourceException mre) {
				if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, mre.getLocalizedMessage() );
				}
				value = null;
			}
			
		} while (value != null);
		
		if (WcContentTraceLogger.isLoggableTrace())
			WcContentTraceLogger.exit(CLASSNAME, "getDropGeneratedColumnUpdateStatements", null );
		
		return statements;
		
	}
	
	/**
	 * @see AbstractContentResourceSchemaImpl#getCreateGeneratedColumnUpdateStatements(schemaName, tableName, columns, connection) throws SQLException 
	 */
	protected List getCreateGeneratedColumnUpdateStatements(String schemaName, String tableName, Map columns, Connection connection) throws SQLException {
		
		final String METHODNAME = "getCreateGeneratedColumnUpdateStatements(schemaName, tableName, columns, connection)";
		if (WcContentTraceLogger.isLoggableTrace()) {
			Object parms[] = new Object[]{schemaName, tableName, columns, connection};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, parms );
		}
		
		// Initialize variables for processing
		int statement_number = 0;
		String value = null;
		
		// Table to key in the values to replace
		Map replace = new HashMap();
		// Only the table and schema placeholders are fixed here; the source and target column keys
		// are set separately for each pair further down.
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName );
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), schemaName );
		
		List statements = null;
		List returnStatements = null;
		String sourceColumn = null;
		String targetColumn = null;
		
		// Templates are collected unformatted, because each one is filled in again for every
		// source/target pair. The key numbering stops at the first missing index, as in the drop
		// method.
		do {
			
			try {
				value = ContentManagementSQLResource.get("SCHEMA_CREATE_GENERATED_COLUMNS_SYNTAX_" + statement_number++ );
				
				if (value != null) {
					
					if (statements == null)
						statements = new ArrayList();
					
					statements.add(value);
					
				}
				
			} catch (MissingResourceException mre) {
				if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, mre.getLocalizedMessage() );
				}
				value = null;
			}
			
		} while (value != null);
		
		// Returns null when there are no pairs or no templates.
		if (columns != null && !columns.isEmpty() && statements != null) {
			
			Set keySet = columns.keySet();
			
			// Build the statements for each source/generated column pair
			returnStatements = new ArrayList();
			
			Iterator it = keySet.iterator();
			
			// Output is grouped by pair, with every template applied in numbered order. For
			// example, two pairs and three templates yield six statements. The shared map is
			// overwritten on each pass, so no values carry over between pairs.
			while (it.hasNext()) {
				
				sourceColumn = it.next().toString();
				// The map must hold a non-null value for each key, because toString is called on
				// it.
				targetColumn = columns.get(sourceColumn).toString();
				
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_GENERATEDSOURCECOLUMN"), sourceColumn);
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_GENERATEDTARGETCOLUMN"), targetColumn);
				
				for (int i = 0; i < statements.size(); i++) {
					
					String sqlStatement = (String)statements.get(i);
					returnStatements.add(formatString(sqlStatement, replace));
					
				}
				
			}
			
		}
		
		if (WcContentTraceLogger.isLoggableTrace())
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, null );
		
		return returnStatements;
		
	}
	
	/**
	 * @see AbstractContentResourceSchemaImpl#processType(String type, ResultSet rsCol) throws SQLException 
	 */
	protected String processType(String type, ResultSet rsCol) throws SQLException {
		
		String rc;
		// LOB types need an explicit length. For a CLOB with column size 1048576, the result is
		// "CLOB", the configured left bracket, "1048576" and the configured right bracket. All
		// other types fall through to the base class.
		if (type.equals("BLOB") || type.equals("CLOB") || type.equals("NCLOB") || type.equals("DBCLOB")) {
			rc = type + ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET") + rsCol.getInt(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE")) + ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET");
		} 
		else {
			rc = super.processType(type, rsCol);
		}

		return rc;
	}

	
	/**
	 * @see AbstractContentResourceSchemaImpl#alterColumnUpdateStatement(ResultSet resultSetBaseSchema, String currentBaseSchemaColumnName, Hashtable writeSchemaColumns, Connection connection, String publishSchemaName, String modifiedSchemaName, String currentTableName)
	 */
	protected String alterColumnUpdateStatement(ResultSet resultSetBaseSchema, String currentBaseSchemaColumnName, Hashtable writeSchemaColumns, Connection connection, String publishSchemaName, String modifiedSchemaName, String currentTableName) throws SQLException {
		
		String METHODNAME = "alterColumnUpdateStatement";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
		}
		// The DB2 LOB check runs only when the base class produced no alter statement.
		String sAlter = super.alterColumnUpdateStatement(resultSetBaseSchema, currentBaseSchemaColumnName, writeSchemaColumns, connection, publishSchemaName, modifiedSchemaName, currentTableName);
		
		if (sAlter == null) {
		
			// writeSchemaColumns must hold an entry under uc() of the column name; that entry is a
			// list of the existing type and size.
			List<String> wsColData = (List<String>) writeSchemaColumns.get(uc(currentBaseSchemaColumnName));
			// Entry 0 holds the data type, entry 1 the data size
			String type = wsColData.get(0);
			String strOldSize = wsColData.get(1);

			if (type.equals("BLOB") || type.equals("CLOB") || type.equals("DBCLOB") || type.equals("NCLOB")) {
				int newSize = resultSetBaseSchema.getInt(getRes("JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE"));
				// A missing old size becomes -1, so any non-null new size counts as larger.
				int oldSize = -1;
				if (strOldSize != null) {
					oldSize = Integer.parseInt(strOldSize);
				}
				// wasNull refers to the getInt just above, so no other column read may come
				// between them.
				if (!resultSetBaseSchema.wasNull()) {
					// Only growth produces an alter. For example, a CLOB whose old size is "1024"
					// and new size is 2048 gives the parts CLOB, a space and (2048). An equal or
					// smaller size leaves sAlter null.
					if (newSize > oldSize)
						sAlter = conc(new StringBuilder(), type, " ", "(", newSize, ")");
				}
			}
		}
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, sAlter);
		}
		return sAlter;
	}

}
