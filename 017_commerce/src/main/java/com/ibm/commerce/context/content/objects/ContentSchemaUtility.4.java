package com.ibm.commerce.context.content.objects;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.locking.LockData;
import com.ibm.commerce.context.content.objects.schema.AbstractContentResourceSchemaImpl;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.content.resources.ManagedResourceKey;
import com.ibm.commerce.context.content.resources.metadata.ManagedResourceMetaData;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.ras.ECLoggingProvider;
import com.ibm.commerce.ras.ECMessage;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Static helpers that read, count and delete content metadata rows and run schema statements for a
 * workspace.
 */
public class ContentSchemaUtility {
	
	/** Class name constant, used for RAS tracing. */
    private static final String CLASSNAME = ContentSchemaUtility.class.getName();
    
    /**
     * Retrieves the meta data for a given resource.
     *
     * @param contentData those fields that uniquely identify the workspace.
     * @param resourceMetaData the resource to be used.
     * @param filter action filter; 'D', 'N' and 'U' restrict the records to that action, any other value returns all
     * @return list of the lock meta data.
     *         Empty, if no meta data exists for the given resource.
     * @exception SQLException if an SQL error occurs.
     */
    public static List<LockData> getManagedResourceMetaData (Map contentData,
                                                 ManagedResourceMetaData resourceMetaData, char filter)
      throws SQLException
    {
        final String METHODNAME = "getManagedResourceMetaData()";
        LockData result = null;
        
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = {"<< connection >>", contentData, resourceMetaData, filter};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        ArrayList metadataResults = new ArrayList();
        String sqlStatement = null;
        Serializable [] inputParms = null ;

        // With no content data, no query runs and an empty list is returned.
        if (contentData != null)
        {
	        String workspaceName = (String) contentData.get("workspaceName");
	        String taskGroupName = (String) contentData.get("workspaceTaskGroup");
	        String taskName = (String) contentData.get("workspaceTask");
	        
	        try {

	        	// The action filters take one more bind parameter (the action code) than the
	        	// default branch, so the scope value moves from index 2 to index 3.
	        	switch (filter) {
	        	case 'D': 
	        	case 'N':
	        	case 'U':
	        		
	        		inputParms = new Serializable[4] ;
	        		
	        	    // The narrowest scope that is set wins: task, then task group, then the whole
	        	    // workspace.
	        	    if (taskName != null){
	        		   sqlStatement = ContentManagementSQLResource.get("CMMETADATA_SQL_SELECT_BY_TASK_RESOURCE_METADATA_AND_ACTION");
	        		   inputParms[3] = taskName ;
	        	    } else if (taskGroupName != null){
	        		   sqlStatement = ContentManagementSQLResource.get("CMMETADATA_SQL_SELECT_BY_TASKGROUP_RESOURCE_METADATA_AND_ACTION");
	        		   inputParms[3] = taskGroupName ;
	        	    } else {
	        		   sqlStatement = ContentManagementSQLResource.get("CMMETADATA_SQL_SELECT_BY_WORKSPACE_RESOURCE_METADATA_AND_ACTION");
	        		   inputParms[3] = workspaceName ;
	        	    }
	        	    						        		
	        		// Parameter order must match the bind markers of the chosen statement:
	        		// container, resource, action when filtering, then scope name.
	        		inputParms[0] = resourceMetaData.getContainerMetaData().getIdentifier();
	        		inputParms[1] = resourceMetaData.getIdentifier();
	        		inputParms[2] = String.valueOf(filter);
	        		break;

		        default: 
	        	    inputParms = new Serializable[3] ;
	        	    
	        	    if (taskName != null){
	        		   sqlStatement = ContentManagementSQLResource.get("CMMETADATA_SQL_SELECT_BY_TASK_RESOURCE_METADATA");
	        		   inputParms[2] = taskName ;
	        	    } else if (taskGroupName != null){
	        		   sqlStatement = ContentManagementSQLResource.get("CMMETADATA_SQL_SELECT_BY_TASKGROUP_RESOURCE_METADATA");
	        		   inputParms[2] = taskGroupName ;
	        	    } else {
	        		   sqlStatement = ContentManagementSQLResource.get("CMMETADATA_SQL_SELECT_BY_WORKSPACE_RESOURCE_METADATA");
	        		   inputParms[2] = workspaceName ;
	        	    }
	        	    
	        		inputParms[0] = resourceMetaData.getContainerMetaData().getIdentifier();
	        		inputParms[1] = resourceMetaData.getIdentifier();
		        	break;
	        	}
	
	            
		        if (WcContentTraceLogger.isLoggableTrace())
		        {
		            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, " SQL : "+sqlStatement);
		            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, " Resource Container : "+resourceMetaData.getContainerMetaData().getIdentifier());
		            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, " Resource Manager : "+resourceMetaData.getIdentifier());
		            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, " Workspace : "+workspaceName);
		            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, " TaskGroup : "+taskGroupName);
		            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, " TaskName : "+taskName);
		        }
		        
		        ServerJDBCHelperAccessBean helper = new ServerJDBCHelperAccessBean();
		        Vector results = helper.executeParameterizedQuery(sqlStatement,inputParms);
	        
		        
		        if (results != null)
		        {
		            Iterator it = results.iterator();
		            while (it.hasNext())
		            {
		                Vector rs = (Vector) it.next();
		                // Column order is fixed by the query: action, workspace, task group, task,
		                // member id, lock timestamp, then four business object keys.
		                int k=0;
		                
		                // Text columns are trimmed because fixed-width CHAR columns come back
		                // padded with blanks.
		                String action = (String) rs.get(k++);
		                if (action != null) action = action.trim();
                        
		                String workspace = (String) rs.get(k++);
		                if (workspace != null) workspace = workspace.trim();

		                String taskgroup = (String) rs.get(k++);
		                if (taskgroup != null) taskgroup = taskgroup.trim();

		                String task = (String) rs.get(k++);
		                if (task != null) task = task.trim();

		                // Numeric columns come back as driver-specific types, so each is turned
		                // into text and parsed as a Long; a null column becomes the text "null"
		                // and makes the parse throw.
		                String longVariable = String.valueOf(rs.get(k++));
		                Long memberId = Long.valueOf(longVariable);
		                
		                Timestamp lockTimeStamp = (Timestamp) rs.get(k++);
		                
		                // Exactly four internal keys are read, in column order, to form the
		                // managed resource key.
		                Long bokeys [] = new Long [4];
		                longVariable = String.valueOf(rs.get(k++));
		                bokeys[0] = Long.valueOf(longVariable);

		                longVariable = String.valueOf(rs.get(k++));
		                bokeys[1] = Long.valueOf(longVariable);

		                longVariable = String.valueOf(rs.get(k++));
		                bokeys[2] = Long.valueOf(longVariable);

		                longVariable = String.valueOf(rs.get(k++));
		                bokeys[3] = Long.valueOf(longVariable);

		                // Create lock data and place in result list
		                result = new LockData();
                        
		                result.setWorkspace(workspace);
		                result.setTaskGroup(taskgroup);
		                result.setTask(task);
		                result.setAction(action);
		                result.setMemberId(memberId);
		                result.setLockTimestamp(lockTimeStamp);
		                
		                ManagedResourceKey key = new ManagedResourceKey();
		                key.setInternalKeys(bokeys);
		                result.setManagedResourceKey(key);
                        
		                metadataResults.add(result);
		            }
		        }
	
	        } catch(SQLException sqle) {
		        if (WcContentTraceLogger.isLoggableTrace())
		        {
		            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, " SQL : "+sqlStatement);
		        }
		        throw sqle;
	        }
	        catch(Exception ex)
	        {
		        if (WcContentTraceLogger.isLoggableTrace())
		        {
		            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(ex));
		        }
	        }
	        finally
	        {
		        if (WcContentTraceLogger.isLoggableTrace())
		        {
		            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, " Records returned = : "+ ((metadataResults != null)? metadataResults.size() : 0));
		        }
	        }
        }

        if (WcContentTraceLogger.isLoggableEntryExit())
        {
          WcContentTraceLogger.exit(CLASSNAME, METHODNAME, metadataResults);
        }
        
        return metadataResults;
    }

    
    /**
     * Counts the meta data records of a given resource.
     * 
     * @param contentData those fields that uniquely identify the workspace.
     * @param resourceMetaData the resource to be used.
     * @param filter action filter; 'D', 'N' and 'U' restrict the count to that action, any other value counts all
     * @return the number of records found, 0 if none or on a non-SQL error
     * @exception SQLException if an SQL error occurs.
     */
    public static int getManagedResourceCount (Map contentData,
                                                 ManagedResourceMetaData resourceMetaData, char filter)
         throws SQLException
    {
        final String METHODNAME = "getManagedResourceCount(Resource resourceName)";
    
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = {contentData, resourceMetaData, filter};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        String sqlStatement = null;
        int count = 0 ;
        Serializable [] inputParms = null ;

        // Without content data no query runs and 0 is returned.
        if (contentData != null )
        {
	        String workspaceName = (String) contentData.get("workspaceName");
	        String taskGroupName = (String) contentData.get("workspaceTaskGroup");
	        String taskName = (String) contentData.get("workspaceTask");
	        
	        try {
	        				        	
	        	// Same scope and parameter rules as getManagedResourceMetaData: the action filter
	        	// adds the action code as the third parameter.
	        	switch (filter) {
	        	case 'D': 
	        	case 'N':
	        	case 'U':
	        		
	        		inputParms = new Serializable[4] ;
	        		
	        	    if (taskName != null){
	        		   sqlStatement = ContentManagementSQLResource.get("CMMETADATA_SQL_SELECT_BY_TASK_RESOURCE_METADATA_AND_ACTION");
	        		   inputParms[3] = taskName ;
	        	    } else if (taskGroupName != null){
	        		   sqlStatement = ContentManagementSQLResource.get("CMMETADATA_SQL_COUNT_BY_TASKGROUP_RESOURCE_METADATA_AND_ACTION");
	        		   inputParms[3] = taskGroupName ;
	        	    } else {
	        		   sqlStatement = ContentManagementSQLResource.get("CMMETADATA_SQL_COUNT_BY_WORKSPACE_RESOURCE_METADATA_AND_ACTION");
	        		   inputParms[3] = workspaceName ;
	        	    }
						        		
	        		inputParms[0] = resourceMetaData.getContainerMetaData().getIdentifier();
	        		inputParms[1] = resourceMetaData.getIdentifier();
	        		inputParms[2] = String.valueOf(filter);
	        		break;

		        default: 
	        	    inputParms = new Serializable[3] ;
	        	    
	        	    if (taskName != null){
	        		   sqlStatement = ContentManagementSQLResource.get("CMMETADATA_SQL_COUNT_BY_TASK_RESOURCE_METADATA");
	        		   inputParms[2] = taskName ;
	        	    } else if (taskGroupName != null){
	        		   sqlStatement = ContentManagementSQLResource.get("CMMETADATA_SQL_COUNT_BY_TASKGROUP_RESOURCE_METADATA");
	        		   inputParms[2] = taskGroupName ;
	        	    } else {
	        		   sqlStatement = ContentManagementSQLResource.get("CMMETADATA_SQL_COUNT_BY_TASK_RESOURCE_METADATA");
	        		   inputParms[2] = workspaceName ;
	        	    }
	        	    
	        		inputParms[0] = resourceMetaData.getContainerMetaData().getIdentifier();
	        		inputParms[1] = resourceMetaData.getIdentifier();
		        	break;
	        	}
	
		        if (WcContentTraceLogger.isLoggableTrace()) {
		            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, " SQL : "+sqlStatement);
		            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, " Resource Container : "+resourceMetaData.getContainerMetaData().getIdentifier());
		            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, " Resource Manager : "+resourceMetaData.getIdentifier());
		            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, " Workspace : "+workspaceName);
		            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, " TaskGroup : "+taskGroupName);
		            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, " TaskName : "+taskName);
		        }
	        
		        ServerJDBCHelperAccessBean helper = new ServerJDBCHelperAccessBean();
		        Vector results = helper.executeParameterizedQuery(sqlStatement,inputParms);
	        		        	        	             

		        if (results != null)
		        {
		            Iterator it = results.iterator();
		            // Only the last row's value is kept; a count query is expected to yield a
		            // single row.
		            while (it.hasNext())
		            {
		                Vector rs = (Vector) it.next();

		                String countValue = String.valueOf(rs.get(0));
		                count = Integer.parseInt(countValue) ;
		            }
		        }
	
	        } catch(SQLException sqle) {
		        if (WcContentTraceLogger.isLoggableTrace())
		        {
		            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, " SQL : "+sqlStatement);
		        }
		        throw sqle;
	        }
	        catch(Exception ex)
	        {
		        if (WcContentTraceLogger.isLoggableTrace())
		        {
		 	       WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(ex));
		        }
	        }
	        finally
	        {
		        if (WcContentTraceLogger.isLoggableEntryExit())
		        {
		           WcContentTraceLogger.exit(CLASSNAME, METHODNAME, new Integer(count));
		        }
	        }
        }
        
        return(count);
    }
    
    /**
     * Remove meta data based on the unique keys for the managed resource.
     *
     * @param connection JDBC Connection used for lookups.
     * @param managedResourceKey a unique identifier for the managed resource.
     * @exception SQLException if an SQL error occurs.
     */
    public static void removeManagedResourceMetaData (Connection connection,
                                                     ManagedResourceKey managedResourceKey)
          throws SQLException {
        final String METHODNAME = "removeMangedResourceMetaData(Connection connection, ManagedResourceKey managedResourceKey)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = {"<< connection >>", managedResourceKey};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        if (WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "CMMETADATA_SQL_DELETE_BY_BUSINESS_OBJECT_METADATA : "+ContentManagementSQLResource.get("CMMETADATA_SQL_DELETE_BY_BUSINESS_OBJECT_METADATA"));
        }

        PreparedStatement pstmt = null;
        int result = 0;

        try {

            pstmt = connection.prepareStatement(ContentManagementSQLResource.get("CMMETADATA_SQL_DELETE_BY_BUSINESS_OBJECT_METADATA"));

            // Key columns are bound starting at parameter index 1.
            setManagedResourceKeyMetaData(pstmt, 1, managedResourceKey);

            // The number of deleted rows is used only for the exit trace.
            result = pstmt.executeUpdate();
        }
        finally {
            // A failure to close is traced and not thrown, so it never hides the outcome of the
            // delete.
            if (pstmt != null) {
                try {
                    pstmt.close();
                    pstmt = null;
                }
                catch (SQLException sqle) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));
                }
            }
        }

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Integer.toString(result));
        }
    }


    /**
     * Removes the meta data of the workspace given in the content data,
     * narrowed by the content management fields that are set.
     *
     * @param connection JDBC Connection used for the delete.
     * @param contentData the workspace context.
     * @exception SQLException if an SQL error occurs.
     */
	public static void removeManagedResourceMetaData (Connection connection,
                                    ContentData contentData) throws SQLException {
        final String METHODNAME = "removeManagedResourceMetaData(ContentData contentData)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = {"<< connection >>", contentData};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

		String sqlStatement = ContentManagementSQLResource.get("CMMETADATA_SQL_DELETE_BY_WORKSPACE");

		// An empty condition leaves the delete scoped to the workspace alone.
		String condition = getContentManagementFieldWhereClause(contentData);
		if (!"".equals(condition)) {
			// The clause is built with the content-prefixed column names, and the prefix is
			// removed here so that it uses the metadata table's column names.
			condition = condition.replaceAll("CONTENT_", "");
			sqlStatement=sqlStatement + " " + ContentManagementSQLResource.get("DB_SYNTAX_AND") + " " + condition;
		}

        if (WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sqlStatement);
		}

        PreparedStatement pstmt = null;
        int number_of_records = 0;

        try {
            pstmt = connection.prepareStatement(sqlStatement);
		
			// The workspace is always bound to parameter 1, so the added condition must carry no
			// bind markers of its own.
			if (contentData.getWorkspace() != null) {
				pstmt.setString(1, contentData.getWorkspace());
			} else {
				pstmt.setNull(1, java.sql.Types.CHAR);
			}

           number_of_records = pstmt.executeUpdate();
        }
        finally {
            if (pstmt != null) {
                try {
                    pstmt.close();
                    pstmt = null;
                }
                catch (SQLException sqle) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));
                }
            }
        }

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, new Integer(number_of_records));
        }
    }
    
    
    /**
     * Executes an array of SQL statements within a given workspace.
     * 
     * @param connection JDBC Connection used for lookups.
     * @param workspace the workspace to execute statements in
     * @param sqlStatements the SQL statements to execute within workspace
     * @return the results of the executed statements
     * @throws SQLException if the SQL statements fail execution
     */
    public static int[] executeStatementsInWorkspace (
            Connection connection, Workspace workspace, String[] sqlStatements)
            throws SQLException {
        final String METHODNAME = "workspaceExecuteStatements(Connection, Workspace, String[])";
        
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = {"<< connection >>", workspace, sqlStatements};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }
        
        // The schema placeholders in each statement are replaced with this workspace's base, write
        // and read schema names before the statements are batched.
        Map replace = new HashMap();
        replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_BASE_SCHEMA"), 
                workspace.getBaseSchema());
        replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_WRITE_SCHEMA"), 
                workspace.getWriteSchema());
        replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_READ_SCHEMA"), 
                workspace.getReadSchema());

		Statement statement = null;
		int[] result = null;
		try {
			statement = connection.createStatement();
			// All statements run as one batch on one Statement; the result holds one update count
			// per statement, in input order.
			for (int i = 0; i < sqlStatements.length; i++) {
				String sql = AbstractContentResourceSchemaImpl.formatString(
						sqlStatements[i], replace);
                
                if (WcContentTraceLogger.isLoggableTrace()) {
                	WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "statement #" + (i + 1) + ": " + sql);
                }
                
                statement.addBatch(sql);
            }
            
            result = statement.executeBatch();
        } catch (SQLException e) {
        	Object[] objarr = {ExceptionHandler.convertStackTraceToString(e)};
            ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DB_ERROR_RETURNED, CLASSNAME, METHODNAME, objarr, e);
            // Batch failures often carry a chain of driver exceptions that explain which statement
            // failed.
            SQLException sqle = e.getNextException();
        	int i = 0;
        	// log at most 10 chained exceptions
        	while ((i < 10) && (sqle != null)) {
        		Object[] objarr1 = {i + ": " + sqle.getLocalizedMessage()};
        		ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_DB_ERROR_RETURNED, CLASSNAME, METHODNAME, objarr1);
        		sqle = sqle.getNextException();
        		i++;
        	}
            throw e;
        } finally {
            if (statement != null) {
                try {
                    statement.close();
                    statement = null;
                }
                catch (SQLException sqle) {
                    if (WcContentTraceLogger.isLoggableTrace()) {
                    	WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));
                    }
                }
            }
        }
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
        }
        return result;
    }

    
    /**
     * Registers a new workspace identifier.
     * 
     * @param connection The connection to the database to use
     * @param workspaceName The name of the workspace to be registered
     * @param lockingPolicy Optional argument specifying the locking policy to use with the workspace
     * @throws SQLException if the query fails for any reason
     */
    public static void registerWorkspaceIdentifier (Connection connection, String workspaceName,
            String lockingPolicy)
            throws SQLException {
        final String METHODNAME = "registerWorkspaceIdentifier(Connection connection, String workspaceName, String lockingPolicy)";
        
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = {"<< connection >>", workspaceName, lockingPolicy};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }
        
        if (WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "CMWORKSPACE_SQL_INSERT_GENERIC : "+ContentManagementSQLResource.get("CMWORKSPACE_SQL_INSERT_GENERIC"));
        }
        
        PreparedStatement pstmt = null;
        
        try {
            pstmt = connection.prepareStatement(ContentManagementSQLResource.get("CMWORKSPACE_SQL_INSERT_GENERIC"));
            pstmt.setString(1, workspaceName);
            // The locking policy is optional; null is written as SQL NULL of type VARCHAR.
            if (lockingPolicy != null) {
                pstmt.setString(2, lockingPolicy);
            } else {
                pstmt.setNull(2, java.sql.Types.VARCHAR);
            }
            // No duplicate check is made here; if the workspace name already exists, the database
            // error is passed to the caller as an SQLException.
            pstmt.execute();
        } finally {
            if (pstmt != null) {
                try {
                    pstmt.close();
                    pstmt = null;
                }
                catch (SQLException sqle) {
                       WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));
                }
            }
        }
        
        if (WcContentTraceLogger.isLoggableEntryExit())
        {
           WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
        }
    }
}
