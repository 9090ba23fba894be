/*
 * Stateless session bean that runs content-workspace database operations, each in its own
 * short-lived connection from the inherited getDataSource(). Nearly every method opens a
 * connection, hands it to a static ContentSchemaUtility or ContentManagementConfiguration call,
 * and closes it in a finally block, so no connection outlives a call. The exceptions are
 * getPublishConnection and getAuthoringConnection, which return an open connection that the caller
 * must close. Schema state lives on the database side: switchSchema points it at a workspace
 * schema and restoreOriginalSchema points it back at the default base edition. A workspace is
 * expected to be registered before allocateWorkspace, which throws for unregistered identifiers.
 */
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

import javax.annotation.PostConstruct;
import javax.annotation.Resource;
import javax.ejb.Stateless;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;
import javax.transaction.Status;

@Stateless(name = "ContentUtilityService")
@Resource(name = "jdbc/WCPublishDataSource", description = "WebSphere Commerce Quick Publishing target data source.", type = javax.sql.DataSource.class, authenticationType = Resource.AuthenticationType.APPLICATION)
public class ContentUtilityServiceBean extends BaseJDBCHelper
{

    public static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

    private static final String PUBLISH_DATASOURCE_NAME = "java:comp/env/jdbc/WCPublishDataSource";

    /**
     * Publish data source cached per bean instance after the first successful lookup in
     * getPublishConnection; null until then.
     */
    private DataSource iPublishServerDatasource = null;

    /**
     * Refreshes the content management configuration at EJB creation time.
     */
    @PostConstruct
    public void postConstruct()
    {
    	// Loading configuration at creation means business methods on a fresh instance normally
    	// find ContentManagementConfiguration already initialized.
    	refresh();
    }

    /**
     * Loads the shared configuration only while it is not yet initialized, so repeated calls
     * across bean instances cost one check. Any failure is printed and swallowed, so bean creation
     * never fails here; if isInitialized still reports false afterwards, a later call tries the
     * load again.
     */
    public void refresh()
    {
        if (!ContentManagementConfiguration.isInitialized())
        {
            // Obtain connection
            Connection connection = null;

            try
            {
                // The connection is needed only for the load and is released in the finally block
                // whether or not the refresh succeeded.
                connection = getConnection();
                // Initialize ContentManagementConfiguration
                ContentManagementConfiguration.refresh(connection, false);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            finally
            {
                // A failure to close is printed rather than rethrown, keeping refresh free of
                // checked exceptions.
                if (connection != null)
                {
                    try
                    {
                        connection.close();
                    }
                    catch (SQLException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Sets the database schema used by later work and then clears the WebSphere prepared-statement
     * cache for the connection. Without the clear, statements cached under the previous schema
     * could be reused and unqualified table names would still resolve against the old schema.
     */
    public void switchSchema(String schema) throws SQLException, NamingException
    {
        // Obtain connection
        Connection connection = null;

        try
        {
            connection = getConnection();
            ContentSchemaUtility.setCurrentSchema(connection, schema);
            WSCallHelper.clearStatementCache(connection);
        }
        finally
        {
            if (connection != null)
                connection.close();
        }
    }

    /**
     * Resets the schema to the default base edition, first flushing pending work so it lands in
     * the workspace schema rather than the baseline. Any Throwable from the flush step is held
     * back so the schema reset still runs, then rethrown afterwards. If the reset itself fails,
     * its SQLException or NamingException propagates and the held flush failure is lost.
     */
    public void restoreOriginalSchema() throws SQLException, Error, NamingException
    {
        // flush the context before switching to baseline.
        Throwable flushException = null;
        try
		{
            // Flushing is skipped when the transaction is already marked for rollback; a failure
            // from the status query itself is caught like a flush failure.
            if (TransactionManager.getTransaction().getStatus() != Status.STATUS_MARKED_ROLLBACK)
            {
            	flush();
            }
		}
		catch (Throwable t)
		{
			flushException = t;
		}

		// Obtain connection
        Connection connection = null;

        try
        {
            connection = getConnection();
            ContentSchemaUtility.setCurrentSchema(connection, ContentManagementConfiguration.getDefaultBaseEdition());
            WSCallHelper.clearStatementCache(connection);
        }
        finally
        {
            if (connection != null)
                connection.close();
        }

        // throw exception from flush, if one exists
        if (flushException != null)
        {
			// Unchecked exceptions and Errors are rethrown unchanged; any checked exception is
			// wrapped in a NamingException whose message is its stack trace text, because only
			// SQLException and NamingException can leave this method.
			if (flushException instanceof RuntimeException)
			    throw (RuntimeException) flushException;
			if (flushException instanceof Error)
				throw (Error) flushException;
			
			throw new NamingException(ExceptionHandler.convertStackTraceToString(flushException));
        }
    }

    /**
     * Records a job status change on the resource's rows: the table comes from the resource
     * metadata, the row filter is built from its resource keys, and the action, task group and
     * task come from the lock data.
     */
    public void updateManagedResource(ManagedResourceKey ManagedResource, LockData data) throws SQLException, NamingException
    {
        // Obtain connection
        Connection connection = null;

        try
        {
            connection = getConnection();

            ManagedResourceMetaData resourceData = ManagedResource.getResourceManagerMetaData();
            ContentSchemaUtility.updateResourceStatusForJob(connection,
                                                            resourceData.getResource(),
                                                            ContentSchemaUtility.convertToWhereClause(resourceData.getResourceKeys()),
                                                            data.getAction(),
                                                            data.getTaskGroup(),
                                                            data.getTask(),
                                                            ManagedResource.getExternalKeys());
        }
        finally
        {
            if (connection != null)
                connection.close();
        }
    }

    /**
     * The metadata is read before the finally block closes the connection, so the returned
     * LockData does not depend on the connection staying open.
     */
    public LockData retrieveManagedResourceMetaData(ManagedResourceKey ManagedResource) throws SQLException, NamingException
    {
        // Obtain connection
        Connection connection = null;

        try
        {
            connection = getConnection();

            return ContentSchemaUtility.getManagedResourceMetaData(connection, ManagedResource);
        }
        finally
        {
            if (connection != null)
                connection.close();
        }
    }
    /**
     * Removes metadata identified by a managed-resource key; the overload below does the same for
     * a content event.
     */
    public void removeManagedResourceMetaData(ManagedResourceKey ManagedResource) throws SQLException,
                                                                                 NamingException
    {
        // Obtain connection
        Connection connection = null;

        try
        {
            connection = getConnection();

            ContentSchemaUtility.removeManagedResourceMetaData(connection, ManagedResource);
        }
        finally
        {
            if (connection != null)
                connection.close();
        }
    }
	/**
	 * Variant driven by a ContentData event instead of a single resource key.
	 */
	public void removeManagedResourceMetaData(ContentData contentEvent) throws SQLException,
    																		   NamingException
    {
        // Obtain connection
    	Connection connection = null;
    	
    	try
    	{
    		connection = getConnection();
    		
    		ContentSchemaUtility.removeManagedResourceMetaData(connection, contentEvent);
    	}
    	finally
    	{
    		if (connection != null)
    			connection.close();
    	}
    }

    /**
     * Creates the lock metadata row for the resource from the given lock data;
     * updateManagedResourceMetaData changes an existing one.
     */
    public void createManagedResourceMetaData(ManagedResourceKey ManagedResource, LockData data) throws SQLException,
                                                                                           NamingException
    {
        // Obtain connection
        Connection connection = null;

        try
        {
            connection = getConnection();

            ContentSchemaUtility.createManagedResourceMetaData(connection, ManagedResource, data);
        }
        finally
        {
            if (connection != null)
                connection.close();
        }
    }

    public void updateManagedResourceMetaData(ManagedResourceKey ManagedResource, LockData data) throws SQLException,
                                                                                           NamingException
    {
        // Obtain connection
        Connection connection = null;

        try
        {
            connection = getConnection();

            ContentSchemaUtility.updateManagedResourceMetaData(connection, ManagedResource, data);
        }
        finally
        {
            if (connection != null)
                connection.close();
        }
    }

    /**
     * Returns the schema for a workspace, trying three sources in order: an allocation that was
     * never released, a free pre-built schema, then a newly created schema. For example, if
     * workspace W1 is registered, has no open allocation, finds no free schema, and dynamic schema
     * creation is unsupported, the method returns null instead of throwing.
     */
    public WorkspaceData allocateWorkspace(String workspaceId) throws SQLException, NamingException
    {
        WorkspaceData workspaceData = null;

        // Obtain connection
        Connection connection = null;

        try
        {
            connection = getConnection();

            // first determine if the workspace is already allocated to
            // see if it was allocated but was not deallocated by any chance
            workspaceData = ContentSchemaUtility.findAllocatedWorkSpaceSchema(connection, workspaceId);

            // A non-null result here means an earlier allocation was left in place, and it is
            // reused as is.
            if (workspaceData == null)
            {
                // if not allocated, then determine if the workspace
                // has been registered
                if (ContentSchemaUtility.isWorkspaceIdentifierRegistered(connection, workspaceId))
                {
                    // then get an allocated workspace schema that is not in use
                    workspaceData = ContentSchemaUtility.allocateSchema(connection, workspaceId);

                    // if we were not able to allocate one, and the schema supports dynamic schema creation
                    if (workspaceData == null)
                    {
                    	// Creating a schema on demand is attempted only when the configured schema
                    	// implementation reports support for it.
                    	if (ContentResourceSchemaFactory.getContentResourceSchema().isDynamicSchemaCreationSupported())
                    	{ 
	                        // then create a new schema
	                        workspaceData = ContentSchemaUtility.createSchema(connection, workspaceId, null, true);
                    	}
                    }
                }
                else
                {
                    // the workspace has not been registered!
                    throw new NamingException(workspaceId);
                }
            }
        }
        finally
        {
            if (connection != null)
                connection.close();
        }
        return workspaceData;
    }

    /**
     * Releases the schema held by the workspace so a later allocateWorkspace can hand it out
     * again.
     */
    public void deallocateWorkspace(String workspaceId) throws SQLException, NamingException
    {
        // Obtain connection
        Connection connection = null;

        try
        {
            connection = getConnection();
            ContentSchemaUtility.deallocateSchema(connection, workspaceId);
        }
        finally
        {
            if (connection != null)
                connection.close();
        }
    }

    /**
     * All statements run through one connection, so they share whatever schema the utility selects
     * for the workspace.
     */
    public void executeStatementsInWorkspace(Workspace workspace, String[] statements)
                    throws SQLException, NamingException
    {
        // Obtain connection
        Connection connection = null;

        try
        {
            connection = getConnection();
            ContentSchemaUtility.executeStatementsInWorkspace(connection, workspace, statements);
        }
        finally
        {
            if (connection != null)
                connection.close();
        }
    }

    /**
     * Registration is what allocateWorkspace checks before it will hand out a schema; the locking
     * policy identifier is stored along with it.
     */
    public void registerWorkspace(String workspaceId, String lockingPolicyId) throws SQLException,
                                                                             NamingException
    {
        // Obtain connection
        Connection connection = null;

        try
        {
            connection = getConnection();
            ContentSchemaUtility.registerWorkspaceIdentifier(connection,
                                                             workspaceId,
                                                             lockingPolicyId);
        }
        finally
        {
            if (connection != null)
                connection.close();
        }
    }

    public void unregisterWorkspace(String workspaceId) throws SQLException, NamingException
    {
        // Obtain connection
        Connection connection = null;

        try
        {
            connection = getConnection();
            ContentSchemaUtility.unregisterWorkspaceIdentifier(connection, workspaceId);
        }
        finally
        {
            if (connection != null)
                connection.close();
        }
    }

    /**
     * Reports the schema seen on a fresh pooled connection; the value is captured before the
     * connection is closed.
     */
    public String getCurrentSchema() throws SQLException, NamingException
    {
        String schema = null;
        // Obtain connection
        Connection connection = null;

        try
        {
            connection = getConnection();
            schema = ContentSchemaUtility.getCurrentSchema(connection);
        }
        finally
        {
            if (connection != null)
                connection.close();
        }

        return schema;
    }

    /**
     * Builds the table and row filter the same way as updateManagedResource, but passes the whole
     * lock data to the copy together with the external keys.
     */
    public void copyRecord(ManagedResourceKey ManagedResource, LockData data) throws SQLException, NamingException
    {
        // Obtain connection
        Connection connection = null;

        try
        {
            connection = getConnection();

            ManagedResourceMetaData resourceData = ManagedResource.getResourceManagerMetaData();
            ContentSchemaUtility.copyRecords(connection,
                                             resourceData.getResource(),
                                             ContentSchemaUtility.convertToWhereClause(resourceData.getResourceKeys()),
                                             ManagedResource.getExternalKeys(),
                                             data);
        }
        finally
        {
            if (connection != null)
                connection.close();
        }
    }

    /**
     * Single source of authoring connections for every method except getPublishConnection, so
     * overriding it redirects all of them.
     */
    protected Connection getConnection() throws SQLException, NamingException
    {
        return getDataSource().getConnection();
    }

    /**
     * Applies the content change for one resource, using the resource manager metadata to locate
     * its data.
     */
    public void commitManagedResourceData(ContentData contentData, ManagedResourceMetaData resourceManagerMetaData) throws SQLException, NamingException
    {
        // Obtain connection
        Connection connection = null;

        try
        {
            connection = getConnection();
            ContentSchemaUtility.commitManagedResourceData(connection, contentData, resourceManagerMetaData);
        }
        finally
        {
            if (connection != null)
                connection.close();
        }
    }

    /**
     * Returns an open connection to the publishing target that the caller must close. The data
     * source is looked up through JNDI once and cached in the field. A failed lookup propagates as
     * a NamingException and leaves the field null, so the next call retries the lookup.
     */
    public Connection getPublishConnection() throws SQLException, NamingException
    {

        Connection sourceConnection = null;


        if( iPublishServerDatasource == null )
        {
        	 // Get the data source object using JNDI
            InitialContext ctx = null;

              ctx = new InitialContext();
            if (ctx != null)
            {
                Object ctxObject = ctx.lookup(PUBLISH_DATASOURCE_NAME);
                if (ctxObject == null)
                    throw new NamingException(PUBLISH_DATASOURCE_NAME);

                iPublishServerDatasource = (DataSource) ctxObject;
            }

        }

        // Create a connection
        sourceConnection = iPublishServerDatasource.getConnection();

        return sourceConnection;

    }

    /**
     * Exposes an authoring connection like the one every other method uses internally; ownership
     * and closing pass to the caller.
     */
    public Connection getAuthoringConnection() throws SQLException, NamingException {
    	return getConnection();
    }

    /**
     * Records that the workspace is now synchronized; the two methods below mark workspaces as
     * needing synchronization.
     */
    public void workspaceSynchronized(String workspaceId) throws SQLException, NamingException{
        Connection connection = null;
        try
        {
            connection = getConnection();
            ContentSchemaUtility.workspaceSynchronized(connection, workspaceId);
        }
        finally
        {
            if (connection != null)
                connection.close();
        }

    }
    
    /**
     * Flags only the named workspace as needing synchronization.
     */
    public void workspaceRequiresSynchronization(String workspaceId) throws SQLException, NamingException{
        Connection connection = null;
        try
        {
            connection = getConnection();
            ContentSchemaUtility.workspaceRequiresSynchronization(connection, workspaceId);
        }
        finally
        {
            if (connection != null)
                connection.close();
        }

    }
    
    /**
     * Overload without an identifier that passes only the connection, so the utility chooses which
     * workspaces to flag.
     */
    public void workspaceRequiresSynchronization() throws SQLException, NamingException{
        Connection connection = null;
        try
        {
            connection = getConnection();
            ContentSchemaUtility.workspaceRequiresSynchronization(connection);
        }
        finally
        {
            if (connection != null)
                connection.close();
        }

    }
    
}
