package com.ibm.commerce.context.content.objects.schema;
import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.objects.ContentSchemaUtility;
import com.ibm.commerce.context.content.objects.Workspace;
import com.ibm.commerce.context.content.objects.WorkspaceNounServiceUtility;
import com.ibm.commerce.context.content.objects.WorkspaceNounServiceUtilityFactory;
import com.ibm.commerce.context.content.ras.WcContentMessage;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.content.resources.metadata.ManagedResourceMetaData;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.internal.server.services.changehistory.beans.TaskGroupChangeHistoryDataSet;
import com.ibm.commerce.foundation.internal.server.services.changehistory.utility.ChangeHistoryUtilityHelper;
import com.ibm.commerce.ras.ECLoggingProvider;
import com.ibm.commerce.component.server.WcsApp;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This implementation class supports the interface ContentResourceSchema.
 */
public abstract class AbstractContentResourceSchemaImpl implements ContentResourceSchema
{
    private static final String CLASSNAME = AbstractContentResourceSchemaImpl.class.getName();
    
    /**
     * These caches are synchronized maps, but the key and index HashMaps and the lists below are
     * not wrapped.
     */
    private static Map sSQL_COPY_STATEMENT_CACHE = 
        Collections.synchronizedMap(new HashMap());  
    private static Map sSQL_DELETE_STATEMENT_CACHE = 
        Collections.synchronizedMap(new HashMap());

    private static Map sSQL_TABLE_COLUMNS_CACHE =
            Collections.synchronizedMap(new HashMap());

    private static HashMap<String, String []> hmBASE_TABLE_PRIMARY_KEY_COLUMNS = new HashMap<String, String []>();
    private static HashMap<String, String []> hmWORKSPACE_SPECIFIC_INDEX_NAMES = new HashMap<String, String []>();
    
    private static String sFIRST_WRITE_SCHEMA_NAME = null;
    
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
    
}
