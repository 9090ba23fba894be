package com.ibm.commerce.context.content.objects;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.events.WorkspaceData;
import com.ibm.commerce.context.content.locking.LockData;
import com.ibm.commerce.context.content.objects.schema.ContentResourceSchemaFactory;
import com.ibm.commerce.context.content.resources.ManagedResourceKey;
import com.ibm.commerce.context.content.resources.metadata.ManagedResourceMetaData;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.websphere.rsadapter.WSCallHelper;

import java.sql.Connection;
import java.sql.SQLException;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;
import javax.transaction.Status;

/**
 * Session bean for providing utility services for the content management system.
 */

public class ContentUtilityServiceBean extends BaseJDBCHelper implements SessionBean {
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

    private SessionContext mySessionCtx;

    private static final String PUBLISH_DATASOURCE_NAME = "java:comp/env/jdbc/WCPublishDataSource"; //$NON-NLS-1$

    /**
     * Cached after the first successful JNDI lookup in getPublishConnection and reused for every
     * later call on this bean instance; it is never cleared.
     */
    private DataSource iPublishServerDatasource = null;

    /**
     * getSessionContext.
     * 
     * @return SessionContext
     */
    public SessionContext getSessionContext() {
        return mySessionCtx;
    }

    /**
     * This method is called by the container to associate a session bean with session context. The
     * session context is used by the bean to access information about its container.
     * 
     * @param ctx
     *        javax.ejb.SessionContext
     */
    public void setSessionContext(javax.ejb.SessionContext ctx) {
        mySessionCtx = ctx;
    }

    /**
     * Called by the container to create a session bean.
     * 
     * @exception CreateException
     */
    public void ejbCreate() throws CreateException {
        // Creation only loads the shared configuration when no other bean has done so yet;
        // failures inside refresh are printed and swallowed, so creation itself never fails
        // because of them.
        refresh();
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void ejbRemove() {
    }

    /**
     * Loads the content management configuration if it has not been initialized yet.
     */
    public void refresh() {

        // The configuration has already been initialized by someone else so exit right away.
        if (ContentManagementConfiguration.isInitialized())
            return;

        // Any exception while loading is printed and swallowed, so callers of refresh cannot tell
        // whether the configuration was actually initialized.
        Connection connection = null;
        try {
            connection = getConnection();

            ContentManagementConfiguration.refresh(connection, false);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                try {
                    connection.close();
                } catch (java.sql.SQLException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * switchSchema
     * 
     * @param schemaName
     * @throws SQLException
     * @throws NamingException
     */
    public void switchSchema(String schemaName) throws java.sql.SQLException, NamingException {

        // Flush before switching the schema.
        flush();

        // Pending work is flushed first so it is written against the schema that was current when
        // it was queued, not the new one.
        Connection connection = null;
        try {
            connection = getConnection();

            // Set the current schema to the indicated name.
            ContentSchemaUtility.setCurrentSchema(connection, schemaName);

            // Clear the JDBC statement cache
            WSCallHelper.clearStatementCache(connection);
        } finally {
            if (connection != null) {
                connection.close();
            }
        }
    }

    /**
     * restoreOriginalSchema
     * 
     * @throws SQLException
     * @throws NamingException
     */
    public void restoreOriginalSchema() throws java.sql.SQLException, NamingException {

        // A failure while flushing is held here rather than thrown at once, so the schema is still
        // reset to the default before the failure reaches the caller.
        Throwable originalThrowable = null;

        try {
            // When the transaction is already marked for rollback the flush is skipped, since its
            // work would be rolled back anyway.
            if (TransactionManager.getTransaction().getStatus() != Status.STATUS_MARKED_ROLLBACK)
                flush();
        } catch (Throwable th) {
            originalThrowable = th;
        }

        Connection connection = null;
        try {
            connection = getConnection();

            // Reset the current schema to the default schema.
            ContentSchemaUtility.setCurrentSchema(connection,
                    ContentManagementConfiguration.getDefaultBaseEdition());

            // Clear the JDBC statement cache
            WSCallHelper.clearStatementCache(connection);
        } finally {
            if (connection != null) {
                connection.close();
            }
        }

        // Unchecked throwables are rethrown as they are; a checked one is wrapped in a
        // NamingException carrying its stack trace as text, because that is one of the only two
        // checked types this method declares. If the schema reset also failed, that SQLException
        // is what the caller sees and the flush failure is lost.
        if (originalThrowable != null) {
            if (originalThrowable instanceof RuntimeException)
                throw (RuntimeException)originalThrowable;
            else if (originalThrowable instanceof Error)
                throw (Error)originalThrowable;
            throw new NamingException(ExceptionHandler.convertStackTraceToString(originalThrowable));
        }
    }

    /**
     * updateManagedResource
     * 
     * @param managedResourceKey
     * @param actionData
     * @throws SQLException
     * @throws NamingException
     */
    public void updateManagedResource(ManagedResourceKey managedResourceKey, LockData actionData) throws java.sql.SQLException, NamingException {
        // The same pattern repeats in every method below: take a fresh connection, delegate one
        // call to ContentSchemaUtility, and close the connection in finally, even when the call
        // throws.
        Connection connection = null;
        try {
            connection = getConnection();

            // The resource and its key columns come from the key's resource manager metadata; the
            // key columns are turned into a where clause that picks out the rows to update.
            ManagedResourceMetaData resourceData = managedResourceKey.getResourceManagerMetaData();
            ContentSchemaUtility.updateResourceStatusForJob(connection,
                    resourceData.getResource(),
                    ContentSchemaUtility.convertToWhereClause(resourceData.getResourceKeys()),
                    actionData.getAction(),
                    actionData.getTaskGroup(),
                    actionData.getTask(),
                    managedResourceKey.getExternalKeys());
        } finally {
            if (connection != null) {
                connection.close();
            }
        }
    }

    /**
     * retrieveManagedResourceMetaData
     * 
     * @param ManagedResource
     * 
     * @return <code>LockData</code> object containing the full locking meta data, or
     *         <code>null</code> if the record does not exist
     * 
     * @throws NamingException
     * @throws SQLException
     */
    public LockData retrieveManagedResourceMetaData(ManagedResourceKey ManagedResource) throws NamingException, SQLException {
        Connection connection = null;
        try {
            connection = getConnection();

            // Null is passed back unchanged when no record exists for the key.
            return ContentSchemaUtility.getManagedResourceMetaData(connection, ManagedResource);
        } finally {
            if (connection != null) {
                connection.close();
            }
        }
    }

    /**
     * removeManagedResourceMetaData
     * 
     * @param managedResourceKey
     * @throws NamingException
     * @throws SQLException
     */
    public void removeManagedResourceMetaData(ManagedResourceKey managedResourceKey) throws NamingException, SQLException {
        Connection connection = null;
        try {
            connection = getConnection();

            ContentSchemaUtility.removeManagedResourceMetaData(connection, managedResourceKey);
        } finally {
            if (connection != null) {
                connection.close();
            }
        }
    }

    /**
     * removeManagedResourceMetaData
     * 
     * @param contentData
     * @throws java.sql.SQLException
     * @throws NamingException
     */
    public void removeManagedResourceMetaData(ContentData contentData) throws java.sql.SQLException, NamingException {
        Connection connection = null;
        try {
            connection = getConnection();

            ContentSchemaUtility.removeManagedResourceMetaData(connection, contentData);
        } finally {
            if (connection != null) {
                connection.close();
            }
        }
    }

    /**
     * createManagedResourceMetaData
     * 
     * @param ManagedResource
     * @param metaData
     * @throws NamingException
     * @throws SQLException
     */
    public void createManagedResourceMetaData(ManagedResourceKey ManagedResource, LockData metaData) throws NamingException, SQLException {
        Connection connection = null;
        try {
            connection = getConnection();

            ContentSchemaUtility.createManagedResourceMetaData(connection, ManagedResource, metaData);
        } finally {
            if (connection != null) {
                connection.close();
            }
        }
    }

    /**
     * updateManagedResourceMetaData
     * 
     * @param ManagedResource
     * @param metaData
     * @throws NamingException
     * @throws SQLException
     */
    public void updateManagedResourceMetaData(ManagedResourceKey ManagedResource, LockData metaData) throws NamingException, SQLException {
        Connection connection = null;
        try {
            connection = getConnection();

            ContentSchemaUtility.updateManagedResourceMetaData(connection, ManagedResource, metaData);
        } finally {
            if (connection != null) {
                connection.close();
            }
        }
    }

    /**
     * allocateWorkspace
     * 
     * @param workspaceName
     * 
     * @return WorkspaceData
     * 
     * @exception NamingException
     */
    public WorkspaceData allocateWorkspace(String workspaceName) throws java.sql.SQLException, NamingException {

        // Returns null when no schema is already allocated, none is free, and dynamic schema
        // creation is not supported.
        WorkspaceData workspace = null;

        Connection connection = null;
        try {
            connection = getConnection();

            // First see if a schema is already allocated to the workspace
            workspace = ContentSchemaUtility.findAllocatedWorkSpaceSchema(connection, workspaceName);

            // An existing allocation is reused, so repeated calls for the same workspace return
            // the same schema rather than allocating another one.
            if (workspace == null) {
                // Make sure this workspace usage is valid
                if (!ContentSchemaUtility.isWorkspaceIdentifierRegistered(connection, workspaceName))
                    throw new NamingException(workspaceName);

                // Locate an available schema for this usage
                workspace = ContentSchemaUtility.allocateSchema(connection, workspaceName);

                // If one is not found and its possible to dynamically create a new schema
                if (workspace == null && ContentResourceSchemaFactory.getContentResourceSchema().isDynamicSchemaCreationSupported()) {
                    workspace = ContentSchemaUtility.createSchema(connection, workspaceName, null, true);
                }
            }
        } finally {
            if (connection != null) {
                connection.close();
            }
        }

        return workspace;
    }

    /**
     * deallocateWorkspace
     * 
     * @param workspaceName
     * 
     * @exception NamingException
     */
    public void deallocateWorkspace(String workspaceName) throws java.sql.SQLException, NamingException {
        Connection connection = null;
        try {
            connection = getConnection();

            // Deallocate the indicated workspace
            ContentSchemaUtility.deallocateSchema(connection, workspaceName);
        } finally {
            if (connection != null) {
                connection.close();
            }
        }
    }

    /**
     * executeStatementsInWorkspace
     * 
     * @param workspace
     * @param statements
     * @throws NamingException
     * @throws SQLException
     */
    public void executeStatementsInWorkspace(Workspace workspace, java.lang.String[] statements) throws NamingException, SQLException {
        Connection connection = null;
        try {
            connection = getConnection();

            ContentSchemaUtility.executeStatementsInWorkspace(connection, workspace, statements);
        } finally {
            if (connection != null) {
                connection.close();
            }
        }
    }

    /**
     * Records the workspace identifier and its locking policy; allocateWorkspace refuses a name
     * until it has been registered here.
     */
    public void registerWorkspace(String workspaceName,
                                  String lockingPolicy) throws NamingException, SQLException {

        Connection connection = null;
        try {
            connection = getConnection();

            ContentSchemaUtility.registerWorkspaceIdentifier(connection, workspaceName, lockingPolicy);
        } finally {
            if (connection != null) {
                connection.close();
            }
        }
    }

    public void unregisterWorkspace(String workspaceName) throws NamingException, SQLException {
        Connection connection = null;
        try {
            connection = getConnection();

            ContentSchemaUtility.unregisterWorkspaceIdentifier(connection, workspaceName);
        } finally {
            if (connection != null) {
                connection.close();
            }
        }
    }

    /**
     * Reports the schema currently set on a freshly obtained connection, which is the schema
     * chosen by switchSchema or restoreOriginalSchema.
     */
    public String getCurrentSchema() throws NamingException, SQLException {
        String result = null;

        Connection connection = null;
        try {
            connection = getConnection();

            result = ContentSchemaUtility.getCurrentSchema(connection);
        } finally {
            if (connection != null) {
                connection.close();
            }
        }

        return result;
    }

    /**
     * Copies the records of the specified resource using the given action data.
     * 
     * @param managedResourceKey
     *        The key used to locate the resource
     * @param actionData
     *        The task group status
     * 
     * @throws NamingException
     * @throws SQLException
     */
    public void copyRecord(ManagedResourceKey managedResourceKey, LockData actionData) throws NamingException, SQLException {
        Connection connection = null;
        try {
            connection = getConnection();

            ManagedResourceMetaData metaData = managedResourceKey.getResourceManagerMetaData();

            // The where clause is built from the resource key columns, while the external keys
            // supply the values of the rows to copy.
            ContentSchemaUtility.copyRecords(connection,
                    metaData.getResource(),
                    ContentSchemaUtility.convertToWhereClause(metaData.getResourceKeys()),
                    managedResourceKey.getExternalKeys(),
                    actionData);
        } finally {
            if (connection != null) {
                connection.close();
            }
        }
    }

    /**
     * getPublishConnection
     * 
     * @return Connection JDBC connection (obtained from the WCPublishDataSource)
     * @throws NamingException
     * @throws SQLException
     */
    public Connection getPublishConnection() throws NamingException, SQLException {
        Connection sourceConnection = null;

        // The JNDI lookup happens only once; a null lookup result is raised as a NamingException
        // naming the data source.
        if (iPublishServerDatasource == null) {
            InitialContext ctx = new InitialContext();

            if (ctx != null) {
                Object ctxObject = ctx.lookup(PUBLISH_DATASOURCE_NAME);

                if (ctxObject == null) {
                    throw new NamingException(PUBLISH_DATASOURCE_NAME);
                } else {
                    iPublishServerDatasource = (DataSource)ctxObject;
                }
            }
        }

        // The connection is handed to the caller, who owns it and must close it.
        sourceConnection = iPublishServerDatasource.getConnection();

        return sourceConnection;
    }

    /**
     * Returns a connection from the same data source that every other method in this bean uses;
     * the caller must close it.
     */
    public Connection getAuthoringConnection() throws NamingException, SQLException {
        return getConnection();
    }

    /**
     * @param workspaceName
     */
    public void workspaceSynchronized(String workspaceName) throws NamingException, SQLException {
        Connection connection = null;
        try {
            connection = getConnection();

            ContentSchemaUtility.workspaceSynchronized(connection, workspaceName);
        } finally {
            if (connection != null) {
                connection.close();
            }
        }
    }

    /**
     * @param workspaceName
     */
    public void workspaceRequiresSynchronization(String workspaceName) throws NamingException, SQLException {
        Connection connection = null;
        try {
            connection = getConnection();

            ContentSchemaUtility.workspaceRequiresSynchronization(connection, workspaceName);
        } finally {
            if (connection != null) {
                connection.close();
            }
        }
    }

    /**
     * workspaceRequiresSynchronization
     * 
     * @throws NamingException
     * @throws SQLException
     */
    public void workspaceRequiresSynchronization() throws NamingException, SQLException {
        Connection connection = null;
        try {
            connection = getConnection();

            ContentSchemaUtility.workspaceRequiresSynchronization(connection);
        } finally {
            if (connection != null) {
                connection.close();
            }
        }
    }

    /**
     * getConnection
     * 
     * @return Connection JDBC connection
     * @throws SQLException
     */
    protected Connection getConnection() throws javax.naming.NamingException, java.sql.SQLException {
        // A new connection is taken on each call, so each public method releases its own
        // connection rather than holding one across calls.
        return getDataSource().getConnection();
    }

    /**
     * commitManagedResourceData
     * 
     * @param contentData
     * @param managedResourceMetaData
     * @throws NamingException
     * @throws SQLException
     */
    public void commitManagedResourceData(ContentData contentData, ManagedResourceMetaData managedResourceMetaData) throws NamingException, SQLException {
        Connection connection = null;

        try {
            connection = getConnection();

            ContentSchemaUtility.commitManagedResourceData(connection, contentData, managedResourceMetaData);
        } finally {
            if (connection != null) {
                connection.close();
            }
        }
    }
}
