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
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Set;

/**
 * Builds DDL text from numbered resource templates and a placeholder map. Connections are used
 * only to read metadata and existing view definitions.
 */
public abstract class AbstractContentResourceSchemaImpl implements ContentResourceSchema {
    
	private static final String CLASSNAME = AbstractContentResourceSchemaImpl.class.getName();
	

	/* This method returns the create view statements for a table based on a base schema table and the base schema
	 */
	public List getCreateViewStatementForTableAndBaseSchemaAndNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName)
			throws SQLException {
		final String METHODNAME = "getCreateViewStatementForTableAndBaseSchemaAndNewSchema(String baseSchema, String jobSchema, String viewSchema, String tableName)";
		
		if (WcContentTraceLogger.isLoggableEntryExit()) { Object [] object = { baseSchema, jobSchema, viewSchema, tableName }; WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object); }
		
		Map replace = new HashMap();
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), viewSchema);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), viewSchema);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());
		
		String tableColumns = getColumnsForTable(connection, baseSchema, tableName);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLE_COLUMNS"), tableColumns);
		
		// The key match is built against the job schema, not the base schema.
		String primaryKeyWhere = getPrimaryKeyWhereForTable(connection, baseSchema, tableName, jobSchema);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_PRIMARY_KEY_MATCH_WHERE"), primaryKeyWhere);
		
		// The view SELECT is formatted first and then stored as a placeholder, so the CREATE
		// templates below can embed it. Columns and the key match must already be in the map at
		// this point.
		String viewSelectStatement = formatString(ContentManagementSQLResource.get("SCHEMA_COPY_VIEW_SELECT_SYNTAX"), replace);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_VIEW_SELECT"), viewSelectStatement);
		
		List statements = new ArrayList();
		String value = null;
		int statement_number = 0;
		
		// Templates are read as numbered keys 0, 1, 2, … until a key is missing or yields null, so
		// they must be numbered without gaps. A gap at 3 silently drops 4 and beyond. Statements
		// come back in key order.
		do { try {
				// The CREATE VIEW statement.
				value = ContentManagementSQLResource.get("SCHEMA_COPY_VIEW_CREATE_SYNTAX_" + statement_number++);
				if (value != null) { statements.add(formatString(value, replace)); }
			} catch (MissingResourceException e) {
				if (WcContentTraceLogger.isLoggableTrace()) { WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage()); }
				value = null;
			}		
		} while (value != null);
		
		if (WcContentTraceLogger.isLoggableEntryExit()) { WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statements); }
		
		return statements;
	}

	/* This method returns the create view statements for views in the workspace
	 */
	public List getCreateViewStatementsForBaseSchemaViewsInNewSchema(Connection connection,
																	 String baseSchema, 
																	 String jobSchema, 
																	 String viewSchema) throws SQLException {

		String[] table_types =  {ContentManagementSQLResource.get("SCHEMA_REPLICATE_VIEW_TYPES")};
		final String METHODNAME = "getCreateViewStatementsForBaseSchemaViewsInNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema)";
		
		// The connection is logged as a fixed placeholder, not its contents.
		if (WcContentTraceLogger.isLoggableEntryExit()) { Object [] object = { "<< connection >>", baseSchema, jobSchema, viewSchema }; WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object); }
		
		List result = new ArrayList();
		DatabaseMetaData dbMetaData = connection.getMetaData();

		// Gather the data that will be used for the view creation.
		ResultSet resultSet = null, viewResultSet = null;
		PreparedStatement fetchViewStatement = null;
		
		try {
			resultSet = dbMetaData.getTables(null, baseSchema, null, table_types);
			if (WcContentTraceLogger.isLoggableTrace()) { WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder().append("statement to execute : ").append(ContentManagementSQLResource.get("SCHEMA_COPY_FETCH_EXISTING_VIEW_DEFN_FOR_SCHEMA_AND_NAME")).toString()); }
			Map replace = new HashMap();
			
			// Keep all the base replacements.
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), viewSchema);
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), viewSchema);
			replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());

			fetchViewStatement = connection.prepareStatement(ContentManagementSQLResource.get("SCHEMA_COPY_FETCH_EXISTING_VIEW_DEFN_FOR_SCHEMA_AND_NAME"));

			// Create a set for keeping track of those views/tables we have 
			// already encountered (and created the views for).
			
			Set createdViews = new HashSet();
			
			// First compute the strings used for discovering the boundaries of the actual
			// view statement in the retrieved view definition.
			
			String STR_SPACE_BASE_SCHEMA_DOT = new StringBuffer(" ").append(baseSchema).append(".").toString();
			String STR_SPACE_SELECT_SPACE = new StringBuffer(" ").append(ContentManagementSQLResource.get("DB_SYNTAX_SELECT").toUpperCase()).append(" ").toString();
			
			while (resultSet.next()) {
				
				// Get the view name from the table definition in the base schema.
				String viewName = resultSet.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_TABLENAME"));
				
				boolean bIncludeView = this.includeViewInWorkspace(connection, baseSchema, viewName, resultSet);
								
				// Each name yields statements at most once, even if the metadata lists it again.
				if (bIncludeView && !createdViews.contains(viewName)) {
					
					createdViews.add(viewName);
					
					// Concatenate the view definition text over all returned rows.
					String viewSQL = "";
					fetchViewStatement.setString(1, baseSchema);
					fetchViewStatement.setString(2, viewName);
					viewResultSet = fetchViewStatement.executeQuery();
					while (viewResultSet.next()) {
						// The definition text may span several rows, which are joined in row
						// order. It is uppercased so the uppercased SELECT marker matches whatever
						// case it was stored in.
						viewSQL = new StringBuilder().append(viewSQL).append(viewResultSet.getString(1).toUpperCase()).toString();
					}
					
					if (WcContentTraceLogger.isLoggableTrace()) { WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder().append("current view statement : ").append(viewSQL).toString()); }
					
					// Replace newlines, return characters and tabs with spaces so that we can discover the accurate SELECT statement.
					viewSQL = viewSQL.replaceAll("\n", " ");
					viewSQL = viewSQL.replaceAll("\r", " ");
					viewSQL = viewSQL.replaceAll("\t", " ");
					
					// Drop everything before the SELECT keyword.
					int pos = viewSQL.indexOf(STR_SPACE_SELECT_SPACE); 
					// The +1 skips the leading space of " SELECT ", so the text starts at the
					// keyword. If it is not found, indexOf gives -1 and substring(0) keeps the
					// whole definition.
					viewSQL = viewSQL.substring(pos+1);
					// strip out the 'BASESCHEMA.' prefixes 
					viewSQL = viewSQL.replaceAll(STR_SPACE_BASE_SCHEMA_DOT, " ");
					
					// Replace the table columns and base schema with the proper values.
					String columns = getColumnsForTable(connection, baseSchema, viewName);		
					// The map is shared across views. These three keys are overwritten on every
					// pass, while the schema and user keys stay fixed.
					replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLE_COLUMNS"), columns);
					replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), viewName);				
					replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_VIEW_SELECT"), viewSQL);

					String value = null;
					int statement_number = 0;
					
					do { try {
							// The CREATE VIEW statement.
							value = ContentManagementSQLResource.get("SCHEMA_COPY_VIEW_CREATE_SYNTAX_" + statement_number++);
							if (value != null) { 
								viewSQL = formatString(value, replace);
								if (WcContentTraceLogger.isLoggableTrace()) { WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder().append("create view statement : ").append(viewSQL).toString()); }
								result.add(viewSQL); 
							}
						} catch (MissingResourceException e) {
							if (WcContentTraceLogger.isLoggableTrace()) { WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage()); }
							value = null;
						}		
					} while (value != null);
										
					// The statement is reused for the next view, so its parameters are reset here.
					fetchViewStatement.clearParameters();
					
				}
			}
		} finally {
			if (resultSet != null) { resultSet.close(); }
			// Only the last view result set is still open here. Re-executing the same statement
			// closes the previous one.
			if (viewResultSet != null) { viewResultSet.close(); }
			if (fetchViewStatement != null) { fetchViewStatement.close(); }
		}
		
		if (WcContentTraceLogger.isLoggableEntryExit()) { WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result); }
		
		return result;
	}
	
	/**
	 * This can be overridden to filter views. Null names are always excluded here.
	 */
	protected boolean includeViewInWorkspace(Connection connection, String schemaName, String viewName, ResultSet resultSet) throws SQLException {

		// Exclude tables/views with names starting with TI_ from the copy.
		
		if ((viewName != null) && (!viewName.startsWith("TI_"))) {
			return true;
		} else {
			return false;
		}
	}
	
	/* This method returns the create statements for the actual schema.
	 */
	public List getCreateSchemaStatements(Connection connection, String newSchemaName) throws SQLException {
		
		final String METHODNAME = "getCreateSchemaStatements(Connection connection, String newSchemaName)";
		
		if (WcContentTraceLogger.isLoggableEntryExit()) { Object [] object = { newSchemaName }; WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object); }
		
		Map replace = new HashMap();
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), newSchemaName);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());
		
		List statements = new ArrayList();
		String value = null;
		int statement_number = 0;
		
		do { try {
				value = ContentManagementSQLResource.get("SCHEMA_COPY_SCHEMA_CREATE_" + statement_number++);
				if (value != null) { statements.add(formatString(value, replace)); }
				
			} catch (MissingResourceException e) {
				if (WcContentTraceLogger.isLoggableTrace()) { WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage()); }
				value = null;
			}		
		} while (value != null);

		if (WcContentTraceLogger.isLoggableEntryExit()) { WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statements); }
		
		return statements;
	}
}
