package com.ibm.commerce.context.content.objects;

import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.events.WorkspaceData;
import com.ibm.commerce.context.content.locking.LockData;
import com.ibm.commerce.context.content.resources.ManagedResourceKey;
import com.ibm.commerce.context.content.resources.metadata.ManagedResourceMetaData;

import java.sql.SQLException;

import javax.naming.NamingException;

/**
 * The Local interface for an ContentUtilityService enterprise bean.
 */
public interface ContentUtilityServiceLocal extends javax.ejb.EJBLocalObject {
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

	/**
	 * refresh
	 * 
	 */
	public void refresh();

	/**
	 * Flushes pending work, then sets the current schema to the given name and clears the JDBC
	 * statement cache so statements prepared against the old schema are not reused.
	 */
	public void switchSchema(String schemaName) throws NamingException, SQLException;

	/**
	 * Resets the current schema to the default base edition. Pending work is flushed first unless
	 * the transaction is marked for rollback, and a flush failure is thrown only after the reset.
	 */
	public void restoreOriginalSchema() throws NamingException, SQLException;

	/**
	 * updateManagedResource
	 * 
	 * @param managedResourceKey
	 *            The resource key
	 * @param actionData
	 *            The action data to set
	 * 
	 * @throws NamingException
	 * @throws SQLException
	 */
	public void updateManagedResource(ManagedResourceKey managedResourceKey, LockData actionData) throws NamingException, SQLException;

	/**
	 * retrieveManagedResourceMetaData
	 * 
	 * @param ManagedResource
	 * 
	 * @return <code>LockData</code> object containing the full locking meta data, or <code>null</code> if the record does not exist
	 * 
	 * @throws NamingException
	 * @throws SQLException
	 */
	public LockData retrieveManagedResourceMetaData(ManagedResourceKey ManagedResource) throws NamingException, SQLException;

	/**
	 * removeManagedResourceMetaData
	 * 
	 * @param managedResourceKey
	 * @throws NamingException
	 * @throws SQLException
	 */
	public void removeManagedResourceMetaData(ManagedResourceKey managedResourceKey) throws NamingException, SQLException;

	/**
	 * removeManagedResourceMetaData
	 * 
	 * @param contentData
	 * @throws SQLException
	 * @throws NamingException
	 */
	public void removeManagedResourceMetaData(ContentData contentData) throws SQLException, NamingException;

	/**
	 * createManagedResourceMetaData
	 * 
	 * @param ManagedResource
	 * @param metaData
	 * @throws NamingException
	 * @throws SQLException
	 */
	public void createManagedResourceMetaData(ManagedResourceKey ManagedResource, LockData metaData) throws NamingException, SQLException;

	/**
	 * updateManagedResourceMetaData
	 * 
	 * @param ManagedResource
	 * @param metaData
	 * @throws NamingException
	 * @throws SQLException
	 */
	public void updateManagedResourceMetaData(ManagedResourceKey ManagedResource, LockData metaData) throws NamingException, SQLException;

	/**
	 * allocateWorkspace
	 * 
	 * @param workspaceName
	 * 
	 * @return WorkspaceData
	 * 
	 * @exception NamingException
	 */
	public WorkspaceData allocateWorkspace(String workspaceName) throws NamingException, SQLException;

	/**
	 * deallocateWorkspace
	 * 
	 * @param workspaceName
	 * 
	 * @exception NamingException
	 */
	public void deallocateWorkspace(String workspaceName) throws NamingException, SQLException;

	/**
	 * executeStatementsInWorkspace
	 * 
	 * @param workspace
	 * @param statements
	 * @throws NamingException
	 * @throws SQLException
	 */
	public void executeStatementsInWorkspace(Workspace workspace, java.lang.String[] statements) throws NamingException, SQLException;

	/**
	 * registerWorkspace
	 * 
	 * @param workspaceName
	 * @param lockingPolicy
	 *            The locking policy for this workspace
	 * 
	 * @throws NamingException
	 * @throws SQLException
	 */
	public void registerWorkspace(String workspaceName, String lockingPolicy) throws NamingException, SQLException;

	/**
	 * unregisterWorkspace
	 * 
	 * @param workspaceName
	 * 
	 * @throws NamingException
	 * @throws SQLException
	 */
	public void unregisterWorkspace(String workspaceName) throws NamingException, SQLException;

	/**
	 * workspaceSynchronized
	 * 
	 * @param workspaceName
	 * @throws NamingException
	 * @throws SQLException
	 */
	public void workspaceSynchronized(String workspaceName) throws NamingException, SQLException;

	/**
	 * workspaceRequiresSynchronization
	 * 
	 * @param workspaceName
	 * @throws NamingException
	 * @throws SQLException
	 */
	public void workspaceRequiresSynchronization(String workspaceName) throws NamingException, SQLException;

	/**
	 * workspaceRequiresSynchronization
	 * 
	 * @throws NamingException
	 * @throws SQLException
	 */
	public void workspaceRequiresSynchronization() throws NamingException, SQLException;

	/**
	 * getCurrentSchema
	 * 
	 * @return String
	 * @throws NamingException
	 * @throws SQLException
	 */
	public String getCurrentSchema() throws NamingException, SQLException;

	/**
	 * Copies the records of the specified resource using the given action data.
	 * 
	 * @param managedResourceKey
	 *            The key used to locate the resource
	 * @param actionData
	 *            The task group status
	 * 
	 * @throws NamingException
	 * @throws SQLException
	 */
	public void copyRecord(ManagedResourceKey managedResourceKey, LockData actionData) throws NamingException, SQLException;

	/**
	 * Obtain a connection from the publish data source.
	 * 
	 * @return JDBC connection to the WCPublishDataSource
	 * @throws NamingException
	 *             if the data source JNDI entry cannot be located
	 * @throws SQLException
	 *             if the connection cannot be obtained
	 */
	public java.sql.Connection getPublishConnection() throws NamingException, SQLException;

	/**
	 * Returns a connection from the bean's default data source. The caller owns it and must close
	 * it.
	 */
	public java.sql.Connection getAuthoringConnection() throws NamingException, SQLException;

	/**
	 * commitManagedResourceData
	 * 
	 * @param contentData
	 * @param managedResourceMetaData
	 * @throws NamingException
	 * @throws SQLException
	 */
	public void commitManagedResourceData(ContentData contentData, ManagedResourceMetaData managedResourceMetaData) throws NamingException, SQLException;
}
