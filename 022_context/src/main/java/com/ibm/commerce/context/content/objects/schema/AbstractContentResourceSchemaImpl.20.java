package com.ibm.commerce.context.content.objects.schema;
import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.objects.ContentSchemaUtility;
import com.ibm.commerce.context.content.objects.Workspace;
import com.ibm.commerce.context.content.ras.WcContentMessage;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.content.resources.metadata.ManagedResourceMetaData;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.ras.ECLoggingProvider;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractContentResourceSchemaImpl implements ContentResourceSchema {
	private static final String CLASSNAME = AbstractContentResourceSchemaImpl.class.getName();

	/**
	 * Filled on the first call and kept for the life of the class, so later changes to the
	 * exclusion resource are not seen until reload.
	 */
	private static String[] sCachedFKViolationTableExclusions = null; 

	/**
	 * This method checks to see if the target of the unique index conflict exists in the write schema
	 * and is not marked for deletion.
	 * 
	 * @param connection
	 * @param replace the SQL replacement keys and values
	 * @return true if the conflicting record exists and its content status is not 'D'
	 * @throws SQLException
	 */
	private boolean isUniqueIndexViolationUnresolvable(Connection connection, Map replace)
	throws SQLException	{
		//--------------------------------------------------------------------
		// Check if target side of conflicting unique key violation
		// exists in CM or staging area, and not marked for deletion
		//-------------------------------------------------------------------
		String METHODNAME = "isUniqueIndexViolationUnresolvable(Connection connection, Map replace)";

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] _fcParmArray = new Object[2];
			_fcParmArray[0] = connection;
			_fcParmArray[1] = replace;
			WcContentTraceLogger.entry(CLASSNAME,METHODNAME,_fcParmArray);  
		}

		boolean action = false;

		// A row comes back only when the source key row is in the write schema and the destination
		// key row is also in the write schema. In addition, either the source key is absent from
		// the base schema, or the destination key is in the base schema while a base/write pair
		// breaks the unique index.
		String sqlToFindDestPKInWorkspace=
			formatString("SELECT CONTENT_STATUS FROM %WRITE%.%TABLE_NAME% " + 
					"WHERE ( %PRIMARY_KEY_SRC_COMPARE% ) " +
					" AND EXISTS ( SELECT * FROM %WRITE%.%TABLE_NAME% " +
					"WHERE ( %PRIMARY_KEY_DEST_COMPARE% )) " +
					" AND ( NOT EXISTS ( SELECT * FROM %BASE%.%TABLE_NAME% " +
					" WHERE ( %PRIMARY_KEY_SRC_COMPARE% )) OR " + 			
					" EXISTS ( SELECT * FROM %BASE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_DEST_COMPARE% )) AND " +
					" EXISTS ( SELECT * FROM %BASE%.%TABLE_NAME% DEST, %WRITE%.%TABLE_NAME% SRC " +
					"WHERE " +
					" NOT ( %UNIQUE_INDEX_COMPARE% ) AND " +				// destination unique is conflicted with source record
					"( %SRC_PRIMARY_KEY_SRC_COMPARE% ) AND " +
					"( %DEST_PRIMARY_KEY_SRC_COMPARE% ))) ",replace);

		PreparedStatement stmtToFindBasePKInWorkspace = null;
		ResultSet resultSetWorkspace = null;

		try
		{	
			stmtToFindBasePKInWorkspace= connection.prepareStatement(sqlToFindDestPKInWorkspace);
			if (WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(CLASSNAME,METHODNAME,"SQL to locate the record in workspace : " + sqlToFindDestPKInWorkspace);
			}

			resultSetWorkspace = stmtToFindBasePKInWorkspace.executeQuery(); 

			//--------------------------------------------------------------------
			// Found a PK match in approval table, now check to see if it is being deleted , 
			// if content status = 'D' then return false
			//--------------------------------------------------------------------
			if (resultSetWorkspace.next())	
			{
				//--------------------------------------------------------------------
				// get from query result as a small hedge if the schema changes we don't want to advertently reference the wrong column
				//--------------------------------------------------------------------
				String contentStatus = resultSetWorkspace.getString("CONTENT_STATUS");

				// matches() tests the whole string as a regular expression, so only a status of
				// exactly D counts as pending deletion; any other value, including D with padding,
				// makes the conflict unresolvable.
				if (!contentStatus.matches("D"))
					action = true;

				if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(CLASSNAME,METHODNAME,"SQL returned results : " + contentStatus);
				}
			}
		}
		finally
		{
			// Close failures are only traced, so an exception from the query itself still reaches
			// the caller unmasked.
			if (resultSetWorkspace != null)
			{
				try
				{
					resultSetWorkspace.close();
				}
				catch (SQLException e)
				{
					if (WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(this,METHODNAME,ExceptionHandler.convertStackTraceToString(e));
					}
				}
			}
			if (stmtToFindBasePKInWorkspace != null)
			{
				try
				{
					stmtToFindBasePKInWorkspace.close();
				}
				catch (SQLException e)
				{
					if (WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(this,METHODNAME,ExceptionHandler.convertStackTraceToString(e));
					}
				}
			}
		}
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(CLASSNAME,METHODNAME, Boolean.valueOf(action));	
		}
		return action;
	}

	/**
	 * This method checks to see if the target of the unique index conflict exists in the base schema
	 * but not in the write schema.
	 * 
	 * @param connection
	 * @param replace the SQL replacement keys and values
	 * @return true if the conflicting record exists in the base schema only
	 * @throws SQLException
	 */
	private boolean isUniqueIndexViolationMergable(Connection connection, Map replace)
	throws SQLException	{
		String METHODNAME = "isUniqueIndexViolationMergable(Connection connection, Map replace)";

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] _fcParmArray = new Object[2];
			_fcParmArray[0] = connection;
			_fcParmArray[1] = replace;
			WcContentTraceLogger.entry(CLASSNAME,METHODNAME,_fcParmArray);  
		}

		boolean action = false;

		// A row comes back only when the source key row is in the write schema, the destination
		// key row is not in the write schema, and the destination key row is in the base schema.
		String sqlToFindDestPKInBaseOnly=
			formatString("SELECT CONTENT_STATUS FROM %WRITE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_SRC_COMPARE% ) AND " +
					"NOT EXISTS ( SELECT * FROM %WRITE%.%TABLE_NAME% " +
					"WHERE ( %PRIMARY_KEY_DEST_COMPARE% ))  AND " +
					"EXISTS ( SELECT * FROM %BASE%.%TABLE_NAME% " + 
					"WHERE ( %PRIMARY_KEY_DEST_COMPARE% )) "
					,replace);

		PreparedStatement stmtToFindBasePKInBaseOnly = null;
		ResultSet resultSetBase = null;

		try
		{	
			stmtToFindBasePKInBaseOnly= connection.prepareStatement(sqlToFindDestPKInBaseOnly);
			if (WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(CLASSNAME,METHODNAME,"SQL to check if target conflicting record in base only : " + sqlToFindDestPKInBaseOnly);
			}

			resultSetBase = stmtToFindBasePKInBaseOnly.executeQuery(); 
			if (resultSetBase.next())	
			{
				//--------------------------------------------------------------------
				// get from query result as a small hedge if the schema changes we don't want to advertently reference the wrong column
				//--------------------------------------------------------------------
				String contentStatus = resultSetBase.getString("CONTENT_STATUS");

				// Any returned row makes the conflict mergeable whatever its status; the status is
				// read only for the trace.
				action = true;

				if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(CLASSNAME,METHODNAME,"SQL returned results : " + contentStatus);
				}
			}
		}
		finally
		{
			if (resultSetBase != null)
			{
				try
				{
					resultSetBase.close();
				}
				catch (SQLException e)
				{
					if (WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(this,METHODNAME,ExceptionHandler.convertStackTraceToString(e));
					}
				}
			}
			if (stmtToFindBasePKInBaseOnly != null)
			{
				try
				{
					stmtToFindBasePKInBaseOnly.close();
				}
				catch (SQLException e)
				{
					if (WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(this,METHODNAME,ExceptionHandler.convertStackTraceToString(e));
					}
				}
			}
		}
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(CLASSNAME,METHODNAME, Boolean.valueOf(action));	
		}
		return action;
	}
	/**
	 * Some table names don't require foreign key checks.
	 * 
	 * @param tableName
	 * @return false if the table is in the configured exclusion list, true otherwise
	 */
	private boolean isForeignKeyCheckRequiredForTable(String tableName) {
		String METHODNAME = "isForeignKeyCheckRequiredForTable(String tableName)";

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] _fcParmArray = new Object[1];
			_fcParmArray[0] = tableName;
			WcContentTraceLogger.entry(CLASSNAME,METHODNAME,_fcParmArray);  
		}

		if (sCachedFKViolationTableExclusions == null) {
			String tableProperties = ContentManagementSQLResource.get("CMWORKSPACE_TABLE_FKVIOLATION_TABLE_EXCLUSIONS");
			// Entries are not trimmed and are compared with equalsIgnoreCase, so "CATENTRY, ATTR"
			// excludes "catentry" but not "ATTR", because of the leading blank.
			String[] tableNames =  tableProperties.split(",");
			sCachedFKViolationTableExclusions = tableNames;
		}

		for (int i=0; i < sCachedFKViolationTableExclusions.length; i++) {
			if (tableName.equalsIgnoreCase(sCachedFKViolationTableExclusions[i])) {
				if (WcContentTraceLogger.isLoggableEntryExit())
				{
					WcContentTraceLogger.exit(CLASSNAME,METHODNAME, Boolean.valueOf(false));	
				}

				return false;
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(CLASSNAME,METHODNAME, Boolean.valueOf(true));	
		}

		return true;
	}
	/**
	 * This method fetches the foreign key violations of the managed resource's table and deletes each
	 * conflicting row from the write schema, together with its dependent foreign keys.
	 *
	 * @param connection
	 * @param contentData
	 * @param managedResourceMetaData
	 * @param action the resolution action
	 * @return the list of conflicting key values, or null
	 * @throws SQLException
	 */
	@Override
	public List handleForeignKeyViolations( Connection connection,
			ContentData contentData,
			ManagedResourceMetaData managedResourceMetaData,
			int action )
	throws SQLException
	{

		String METHODNAME = "handleForeignKeyViolations(Connection connection," +
				" ContentData contentData," +
		" ManagedResourceMetaData managedResourceMetaData," +
		" int action) ";

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] _fcParmArray = new Object[4];
			_fcParmArray[0] = "<<connection>>";
			// With entry/exit tracing on, this needs at least one task group in contentData.
			_fcParmArray[1] = contentData.getTaskGroups()[0].getIdentifier();   
			_fcParmArray[2] = managedResourceMetaData;
			_fcParmArray[3] = action;
			WcContentTraceLogger.entry(CLASSNAME,METHODNAME,_fcParmArray);  
		}

		List keyConflicts = null;

		//--------------------------------------------------------------------
		// No FK resolution when no resolution action is given.
		//--------------------------------------------------------------------    	
		if (action <= 0) {
			if (WcContentTraceLogger.isLoggableEntryExit())
			{
				WcContentTraceLogger.exit(CLASSNAME,METHODNAME);  
			}
			return null;
		}

		String baseSchema = contentData.getWorkspaceData().getBaseSchema();

		Workspace workspacePool = contentData.getWorkspaceData();
		String tableName = null;

		String[] strValues = (String[])null;

		tableName = managedResourceMetaData.getResource();

		if (workspacePool != null)
		{
			keyConflicts = fetchForeignKeyViolations(connection, contentData,tableName, action);

			if (keyConflicts != null && keyConflicts.size() > 0)
			{
				// For actions 3 and 4 the violations are found but nothing is deleted, and null is
				// returned instead of the list.
				if (3 == action ||
						4 == action) 
				{
					if (WcContentTraceLogger.isLoggableEntryExit())
					{
						WcContentTraceLogger.exit(CLASSNAME,METHODNAME);  
					}
					return null;  
				}

				// One map is reused for every conflict, so the per-row keys below overwrite the
				// previous row's values on each pass.
				Map replace = new HashMap();
				replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_BASE_SCHEMA"), baseSchema);
				replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_WRITE_SCHEMA"), contentData.getWorkspaceData().getWriteSchema());
				replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_READ_SCHEMA"), contentData.getWorkspaceData().getReadSchema());
				//----------------------------------------------------------------------
				// fetch the primary key of the table
				//----------------------------------------------------------------------
				String[] pkColumns = ContentSchemaUtility.getPrimaryKeysForTable(connection, baseSchema, tableName);

				// Used only to build the column list for the log message.
				int sizeOfPKColumns = pkColumns.length;

				int j;
				int k;

				// Each entry is a String array of key values in the same order as pkColumns.
				for (j=0; j < keyConflicts.size(); j++)
				{
					strValues = (String[]) keyConflicts.get(j);

					StringBuffer sbWritePKValues = new StringBuffer();

					// The values are joined with commas for %SRC_KEY_VALUES% and the log message,
					// e.g. {"10","20"} gives "10,20".
					for (k=0; k < strValues.length; k++)
					{
						if (k > 0)
							sbWritePKValues.append(",");
						sbWritePKValues.append(strValues[k]);

					}

					replace.put("%SRC_KEY_VALUES%", sbWritePKValues.toString() );

					replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
					// The key comparison is built from this row's values only, so each delete
					// targets a single conflicting row.
					String primaryKeyComparison = this.formSQLKeyComparisonString(pkColumns, null, strValues, null, false, true);
					replace.put("%PRIMARY_KEY_SRC_COMPARE%", primaryKeyComparison );

					//----------------------------------------------------------------------
					// Execute the delete of the conflicting PK
					//----------------------------------------------------------------------
					String fkSQL = null;

					if (action == 4 || 
							action == 3) 
					{
						if (WcContentTraceLogger.isLoggableEntryExit())
						{
							WcContentTraceLogger.exit(CLASSNAME,METHODNAME,keyConflicts);  
						}
						return keyConflicts;  
					}

					// Only the write schema is changed; the base schema row stays. After this
					// statement is closed, dependent rows for the same key are handled with mode
					// 2, even when this delete removed nothing.
					fkSQL = formatString("DELETE FROM %WRITE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_SRC_COMPARE% )", replace);
					PreparedStatement delFKStatement  = null;

					try
					{
						delFKStatement = connection.prepareStatement( fkSQL );
						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(CLASSNAME,METHODNAME,"SQL FK conflict statement : " + fkSQL);
						}

						int results = delFKStatement.executeUpdate();

						if (WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(CLASSNAME,METHODNAME,"SQL returned results : " + results);
						}

						// The informational message is written only when rows were actually
						// deleted. Any DEST. prefix is removed from the column list, so
						// DEST.ID,DEST.STOREENT_ID is logged as ID,STOREENT_ID.
						if (results > 0)
						{
							StringBuffer sbWritePK = new StringBuffer();
							for (int i=0; i < sizeOfPKColumns; i++)
							{
								if (i > 0)
									sbWritePK.append(",");
								sbWritePK.append(pkColumns[i]);
							}

							ECLoggingProvider.getUniqueInstance().out(WcContentMessage._INFO_CONTENT_MANAGEMENT_APPROVE_FKVIOLATION_PKDELETE, CLASSNAME, METHODNAME, 
									new Object[] {tableName, sbWritePK.toString().replace("DEST.",""), sbWritePKValues.toString(),Integer.valueOf(results), fkSQL});


						}
					}
					finally
					{
						// A close failure is only traced, so an exception from executeUpdate is
						// the one that propagates.
						if(delFKStatement != null)
						{
							try
							{
								delFKStatement.close();
							}
							catch (SQLException e)
							{
								if (WcContentTraceLogger.isLoggableTrace()) {
									WcContentTraceLogger.trace(this,METHODNAME,ExceptionHandler.convertStackTraceToString(e));
								}
							}
						}
					}

					//--------------------------------------------------------------------
					// Delete the corresponding FK's for the conflicting PK
					//--------------------------------------------------------------------
					handleForeignKeys(  connection, contentData, tableName, pkColumns, null, strValues, replace, 2 );
				}
			}
		}
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(CLASSNAME,METHODNAME,keyConflicts);  
		}
		return keyConflicts;
	}
}
