package com.ibm.commerce.context.content.objects.schema;
import com.ibm.commerce.context.content.objects.ContentManagementConfiguration;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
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
import java.util.Vector;
import java.util.regex.Pattern;

/**
 * General Implementation of ContentResourceSchema interface
 * 
 */
public abstract class AbstractContentResourceSchemaImpl implements ContentResourceSchema {

	private static final String CLASSNAME = AbstractContentResourceSchemaImpl.class.getName();

	/**
	 * The alternation for newline, pipe, carriage return and tab. The schema qualifier branch is
	 * appended per call, because it depends on the base schema.
	 */
	private static final String VIEW_CLEANUP_PAT_PREFIX = conc(new StringBuilder(), "\n", "|", "\r", "|", "\t"); 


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
}
