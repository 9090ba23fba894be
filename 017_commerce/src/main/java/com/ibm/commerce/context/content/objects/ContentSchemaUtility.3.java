package com.ibm.commerce.context.content.objects;

import com.ibm.commerce.context.content.locking.LockData;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.content.resources.ManagedResourceKey;
import com.ibm.commerce.component.exception.ExceptionHandler;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;

/**
 * This class is used to perform operations on schemas in the database.
 */
public class ContentSchemaUtility {

    ///////////////////////////////////////////////////////////////////////////
    // 
    //     Constants
    //
    ///////////////////////////////////////////////////////////////////////////
    private static final String CLASSNAME = ContentSchemaUtility.class.getName();
    
    
    ///////////////////////////////////////////////////////////////////////////
    // 
    //     Methods
    //
    ///////////////////////////////////////////////////////////////////////////
    
    
    /**
     * Simple method to get the current schema through JDBC.
     */
    public static String getCurrentSchema(Connection dbConnection)
    throws SQLException {
        final String METHODNAME = "getCurrentSchema(Connection connection)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object obj[] = { "<< connection >>" };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
        }
        String strSchema = null;
        if (WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "DB_CURRENT_SCHEMA_RETRIEVE : " + ContentManagementSQLResource.get("DB_CURRENT_SCHEMA_RETRIEVE"));
        }
        Statement stmt = null;
        
        ResultSet rs = null;
        try {
            stmt = dbConnection.createStatement();
            rs = stmt.executeQuery(ContentManagementSQLResource.get("DB_CURRENT_SCHEMA_RETRIEVE"));
            
            // Only the first row of the current-schema query is used. When the query returns no
            // row, the method returns null.
            if (rs.next()) {
                strSchema = rs.getString(1);
            }
        }
        finally {
            // A close failure is traced and dropped, so an SQLException from the query itself is
            // what reaches the caller.
            if (rs != null) {
                try {
                    rs.close();
                    rs = null;
                }
                catch (SQLException sqle) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));
                }
            }
            
            if (stmt != null) {
                try {
                    stmt.close();
                    stmt = null;
                }
                catch (SQLException sqle) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));
                }
            }
        }
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, strSchema);
        }
        
        // The value is trimmed to remove any padding on a fixed-width result. The exit trace logs
        // the value before trimming.
        if (strSchema != null) {
            return strSchema.trim();
        }
        else {
            return null;
        }
    }
    
    /**
     * Simple method to get the current database user through JDBC.
     */
    public static String getCurrentDatabaseUser(Connection dbConnection)
    throws SQLException {
        final String METHODNAME = "getCurrentSchema(Connection)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object obj[] = { "<< connection >>" };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
        }
        if (WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "DB_CURRENT_USER : " + ContentManagementSQLResource.get("DB_CURRENT_USER"));
        }
        String strSchema = null;
        PreparedStatement stmt = null;
        
        ResultSet rs = null;
        try {
            stmt = dbConnection.prepareStatement(ContentManagementSQLResource.get("DB_CURRENT_USER"));
            rs=stmt.executeQuery();
            
            // Every row is read and the last value wins, so with several rows only the final one
            // is returned. When there is no row, the method returns null.
            while (rs.next()) {
                strSchema = rs.getString(1);
            }
        }
        finally {
            if (rs != null) {
                try {
                    rs.close();
                    rs = null;
                }
                catch (SQLException sqle) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));
                }
            }
            
            if (stmt != null) {
                try {
                    stmt.close();
                    stmt = null;
                }
                catch (SQLException sqle) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));
                }
            }
        }
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, strSchema);
        }
        
        // The returned user name is trimmed; null means the query returned no row.
        if (strSchema != null) {
            return strSchema.trim();
        }
        else {
            return null;
        }
    }    
    
    /**
     * Deallocation involves setting the Workspace Name to null for the given Workspace Name.
     *
     * @param dbConnection
     * @param workspaceName
     */
    public static void deallocateSchema(Connection dbConnection, String workspaceName)
    throws SQLException {
        final String METHODNAME = "deAllocateSchema(Connection connection, String workspaceName)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object object[] = { "<< connection >>", workspaceName };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }
        if (WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "CMWSSCHEMA_SQL_UPDATE_WORKSPACE_NULL_BY_WORKSPACE : " + ContentManagementSQLResource.get("CMWSSCHEMA_SQL_UPDATE_WORKSPACE_NULL_BY_WORKSPACE"));
        }
        // The statement sets the workspace to null on rows that currently carry workspaceName.
        // When no row matches, no error is raised.
        PreparedStatement pstmt = null;
        try {
            //Set up the statement
            pstmt = dbConnection.prepareStatement(ContentManagementSQLResource.get("CMWSSCHEMA_SQL_UPDATE_WORKSPACE_NULL_BY_WORKSPACE"));
            //Set the parameters
            pstmt.setString(1, workspaceName);
            //Update the row
            pstmt.execute();
        }
        finally {
            // A close failure is only traced, so an exception from execute still reaches the
            // caller.
            if (pstmt != null) {
                //Try and close the resource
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
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     *
     * @param   dbConnection
     */
    public static PreparedStatement getCreateManagedResourceMetaDataPreparedStatement(Connection dbConnection)
    throws SQLException {
        // The caller owns the returned statement and must close it. createManagedResourceMetaData
        // closes it in its finally block.
        final String METHODNAME = "getCreateManagedResourceMetaDataPreparedStatement(Connection connection)";
        if (WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "CMMETADATA_SQL_INSERT_GENERIC : " + ContentManagementSQLResource.get("CMMETADATA_SQL_INSERT_GENERIC"));
        }
        //Set up the statement
        return dbConnection.prepareStatement(ContentManagementSQLResource.get("CMMETADATA_SQL_INSERT_GENERIC"));
    }
    
    /**
     *
     * @param   dbConnection
     * @param   managedResourceKey
     * @param   metaData
     */
    public static void createManagedResourceMetaData(
        Connection dbConnection,
        ManagedResourceKey managedResourceKey,
        LockData metaData
    )
    throws SQLException {
        final String METHODNAME = "createManagedResourceMetaData(Connection connection, ManagedResourceKey managedResource, ManagedResourceMetaData metaData)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object object[] = { "<< connection >>", managedResourceKey, metaData };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }
        // Parameters are filled by addManagedResourceMetaData, so the insert placeholders must
        // follow its binding order.
        PreparedStatement pstmt = null;
        try {
            //Set up the statement
            pstmt = getCreateManagedResourceMetaDataPreparedStatement(dbConnection);
            //Set the parameters
            addManagedResourceMetaData(
                pstmt,
                managedResourceKey,
                metaData
            );
            //Update the row
            pstmt.execute();
        }
        finally {
            // Closing happens even when binding or execute fails. A failure while closing is only
            // traced.
            if (pstmt != null) {
                //Try and close the resource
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
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
        }
    }
    
    public static void updateManagedResourceMetaData(
        Connection dbConnection,
        ManagedResourceKey managedResourceKey,
        LockData metaData
    )
    throws SQLException {
        final String METHODNAME = "updateManagedResourceMetaData(Connection connection, ManagedResourceKey managedResource, ManagedResourceMetaData metaData)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object object[] = { "<< connection >>", managedResourceKey, metaData };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }
        if (WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "CMMETADATA_SQL_INSERT_GENERIC : " + ContentManagementSQLResource.get("CMMETADATA_SQL_UPDATE_GENERIC"));
        }
        // The update statement shares addManagedResourceMetaData with the insert, so its
        // placeholders must follow the same order: the six metadata values first, then the key
        // columns.
        PreparedStatement pstmt = null;
        try {
            //Set up the statement
            pstmt = dbConnection.prepareStatement(ContentManagementSQLResource.get("CMMETADATA_SQL_UPDATE_GENERIC"));
            //Set the parameters
            addManagedResourceMetaData(
                pstmt,
                managedResourceKey,
                metaData
            );
            //Update the row
            pstmt.execute();
        }
        finally {
            // Closing happens even when binding or execute fails. A failure while closing is only
            // traced.
            if (pstmt != null) {
                //Try and close the resource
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
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Sets the lock metadata and the managed resource key as parameters of the statement.
     *
     * @param   pstmt
     * @param   managedResourceKey
     * @param   metaData
     */
    public static void addManagedResourceMetaData(
        PreparedStatement pstmt,
        ManagedResourceKey managedResourceKey,
        LockData metaData
    )
    throws SQLException {
        final String METHODNAME = "addManagedResourceMetaData(PreparedStatement pstmt, ManagedResourceKey managedResourceKey, ManagedResourceMetaData metaData)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object object[] = { "<< connection >>", managedResourceKey, metaData };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }
        // metaData must not be null; its getters are called before any parameter is set.
        String action = metaData.getAction();
        String workspace = metaData.getWorkspace();
        String taskGroup = metaData.getTaskGroup();
        String task = metaData.getTask();
        Long memberId = metaData.getMemberId();
        
        // Parameters are bound by position, so this order must match the placeholders of both
        // CMMETADATA_SQL_INSERT_GENERIC and CMMETADATA_SQL_UPDATE_GENERIC: action, timestamp,
        // workspace, task group, task, member id, then the key columns. The six metadata values
        // take positions 1 to 6, so the key starts at 7.
        int offset = 1;
        //Set the parameters
        pstmt.setString(offset++, action);
        // The lock timestamp is always the current time when the parameters are bound. Any
        // timestamp held in metaData is not written.
        pstmt.setTimestamp(offset++, new Timestamp(System.currentTimeMillis()));
        pstmt.setString(offset++, workspace);
        if (taskGroup != null) {
            pstmt.setString(offset++, taskGroup);
        }
        else {
            // A typed null is bound so the driver knows the column type when there is no task
            // group. Every branch still advances offset, so the later positions do not shift.
            pstmt.setNull(offset++, Types.CHAR);
        }
        if (task != null) {
            pstmt.setString(offset++, task);
        }
        else {
            pstmt.setNull(offset++, Types.CHAR);
        }
        if (memberId != null) {
            pstmt.setLong(offset++, memberId.longValue());
        }
        else {
            // The member id is optional. An absent id becomes a SQL NULL of type BIGINT rather
            // than 0, and the read side maps that NULL back to null.
            pstmt.setNull(offset++, Types.BIGINT);
        }
        // The key columns follow the six metadata parameters. The returned offset is the next free
        // position after the key.
        offset = setManagedResourceKeyMetaData(
            pstmt,
            offset,
            managedResourceKey
        );
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * With the supplied query from "CMMETADATA_SQL_SELECT_BUSINESS_OBJECT_METADATA"
     * Loads the following columns in the following order: ACTION, WORKSPACE, TASK_GROUP, TASK, MEMBER_ID, LOCK_TIMESTAMP
     *
     * @param   dbConnection
     * @param   managedResourceKey
     * @return  LockData
     */
    public static LockData getManagedResourceMetaData(
        Connection dbConnection,
        ManagedResourceKey managedResourceKey
    )
    throws SQLException {
        final String METHODNAME = "getManagedResourceMetaData(Connection connection, ManagedResourceKey managedResource)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object object[] = { "<< connection >>", managedResourceKey };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }
        LockData result = null;
        if (WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "CMMETADATA_SQL_SELECT_BUSINESS_OBJECT_METADATA : " + ContentManagementSQLResource.get("CMMETADATA_SQL_SELECT_BUSINESS_OBJECT_METADATA"));
        }
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            //Set up the statement
            pstmt = dbConnection.prepareStatement(ContentManagementSQLResource.get("CMMETADATA_SQL_SELECT_BUSINESS_OBJECT_METADATA"));
            //Set up the parameters
            int offset = 1;
            // The select statement holds only the key placeholders, so the key is bound from
            // position 1.
            setManagedResourceKeyMetaData(
                pstmt,
                offset,
                managedResourceKey
            );
            rs = pstmt.executeQuery();
            // Only the first matching row is read. When no row matches, the method returns null
            // instead of an empty LockData.
            if (rs.next()) {
                //Get the information from the row
                offset = 1;
                String action = rs.getString(offset++);
                // String values are trimmed, which drops any padding on fixed-width columns. Null
                // stays null.
                if (action != null) {
                    action = action.trim();
                }
                String workspace = rs.getString(offset++);
                if (workspace != null) {
                    workspace = workspace.trim();
                }
                String taskgroup = rs.getString(offset++);
                if (taskgroup != null) {
                    taskgroup = taskgroup.trim();
                }
                String task = rs.getString(offset++);
                if (task != null) {
                    task = task.trim();
                }
                Long memberId = null;
                // getLong returns 0 for a SQL NULL, so wasNull is checked right after this read to
                // tell a stored 0 from a missing member id.
                long rs_member_id = rs.getLong(offset++);
                
                if (!rs.wasNull()) {
                    memberId = new Long(rs_member_id);
                }
                //Get the timestamp
                Timestamp lockTimeStamp = rs.getTimestamp(offset++);
                //Create a metaData object
                result = new LockData();
                result.setWorkspace(workspace);
                result.setTaskGroup(taskgroup);
                result.setTask(task);
                result.setAction(action);
                result.setMemberId(memberId);
                result.setLockTimestamp(lockTimeStamp);
                // The key stored in the result is the one passed in; it is not read back from the
                // row.
                result.setManagedResourceKey(managedResourceKey);
            }
        }
        finally {
            // The result set is closed before its statement. A failure while closing is only
            // traced, so it never hides an exception thrown from the try block.
            if (rs != null) {
                try {
                    rs.close();
                    rs = null;
                }
                catch (SQLException sqle) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));
                }
            }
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
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
        }
        return result;
    }
    
}
