package com.ibm.commerce.context.content.utilties;

import com.ibm.commerce.context.content.objects.ContentManagementConfiguration;
import com.ibm.commerce.context.content.objects.ContentSchemaUtility;
import com.ibm.commerce.context.content.objects.ResourceContainerData;
import com.ibm.commerce.context.content.objects.ResourceManagerData;
import com.ibm.commerce.context.content.objects.Workspace;
import com.ibm.commerce.context.content.resources.ResourceContainerManager;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one connection and one allocated workspace for its whole life. It queues statements in
 * iStatementList. Instances are not shared across threads because the list is unsynchronized.
 */
public class ContentWorkspaceUtilityImpl implements ContentWorkspaceUtility
{	
	// ===================================================================
	// "public" members (methods of this class are guaranteed to
	// be public - developer beware !)
	// ==================================================================

	/**
 	 * Copyright header.
 	 */
    public static final String COPYRIGHT = "(c) Copyright Example Corporation 2000,2001,2003";

	// ===================================================================
	// "protected " members (methods are part of the same package)
	// ==================================================================

	/**
	 * Constructor expecting both the connection and the identifier
	 * of the workspace that we want to deal with.
	 *
	 * @param aWorkspaceConnection the connection to use
     * @param aWorkspaceIdentifier the identifier of the workspace to manage
	 */
	protected ContentWorkspaceUtilityImpl(Connection aWorkspaceConnection,String aWorkspaceIdentifier)
	throws InvalidWorkspaceIdentifierException, SQLException
	{
		// Make sure the resource container manager is initialized
		ResourceContainerManager.singleton();

		// The connection is stored before the lookup because the lookup runs on it. Commit later
		// runs on this same connection.
		iConnection = aWorkspaceConnection;	
		// Only an already allocated workspace schema is looked up here. A null result means the
		// identifier matches none.
		iWorkspace = ContentSchemaUtility.findAllocatedWorkSpaceSchema(iConnection,aWorkspaceIdentifier);
		if (iWorkspace == null)
		{
				// The exception carries the rejected identifier as its message.
				throw new InvalidWorkspaceIdentifierException(aWorkspaceIdentifier);
		}
	}

	// ==================================================================
	// public interface
	// ==================================================================

	/**
	 * Retrieves the name of the underlying base schema for this workspace.
	 *
	 * @return the physical name of the base schema
	 */
	public String getBaseSchema()
	{
		return iWorkspace.getBaseSchema();
	}

	/**
	 * Retrieves the name of the workspace used for writes. 
	 *
	 * @return the name of the workspace used for writes
	 */
	public String getWriteSchema()
	{
		return iWorkspace.getWriteSchema();
	}

	/**
	 * Retrieves the name of the workspace used for reads. 
	 *
	 * @return the name of the workspace used for reads
	 */
	public String getReadSchema()
	{
		return iWorkspace.getReadSchema();
	}

	/**
	 * Retrieves the set of uppercase table names which are managed
	 * by the ContentWorkspaceUtility. 
	 *
	 * @return the set of uppercase Content Managed table names
	 */
	public Set getContentManagedTables()
	{
		// A new set is built on every call, so callers may change it without touching the
		// configuration.
		Set contentManagedTables = new HashSet();	

		// Get the configured resource containers
		Iterator contentItr = ContentManagementConfiguration.getResourceContainers().iterator();

		// Loop through the resource containers
		while(contentItr.hasNext())
		{
			ResourceContainerData rcData = (ResourceContainerData) contentItr.next();

			// Loop through the resource managers of each container
			Iterator resourceManagerItr = rcData.getResourceManagers().iterator();
			while(resourceManagerItr.hasNext())
			{ 		
				// Collect the uppercase names of the managed resource managers
				ResourceManagerData rmData = (ResourceManagerData) resourceManagerItr.next();
				// Containers can list resource managers that are not managed. Only the managed
				// ones count as content-managed tables.
				if (rmData.isManaged()) 
				{
					// Names are uppercased so callers can compare them without regard to case. Two
					// managers whose names differ only by case end up as one entry.
					contentManagedTables.add(rmData.getName().toUpperCase());	
				}
			}
		}

		return contentManagedTables;
	}

	/**
	 * Retrieves the set of table names which are operational
	 * for the ContentWorkspaceUtility. 
	 *
	 * @return the set of operational table names
	 */
	public Set getOperationalTables()
	{
		// This returns the configuration's set directly rather than a copy.
		return ContentManagementConfiguration.getOperationalData();
	}

	/**
	 * Perform a commit of any database changes performed
 	 * in this schema workspace.
	 */
	public void commit()
	throws SQLException
	{
		// Execute the statements
		ContentSchemaUtility.executeStatementsInWorkspace(
			iConnection,
			iWorkspace,
			(String[]) iStatementList.toArray(new String[iStatementList.size()]));
	}

	/**
	 * Perform a rollback of any database changes performed
 	 * in this schema workspace.
	 */
	public void rollback()
	throws SQLException
	{
		// Clear the statement list
		iStatementList.clear();
	}

	/**
	 * Perform post work after a business object has been 
	 * inserted into this schema workspace.
	 */
	public void postCreateBusinessObject(String tableName,Map aData)
	{

	}

	/**
	 * Perform post work after a business object has been 
	 * updated in this schema workspace.
	 */
	public void postUpdateBusinessObject(String tableName,Map aData)
	{

	}

	/**
	 * Perform post work after a business object has been 
	 * deleted from this schema workspace.
	 */
	public void postDeleteBusinessObject(String tableName,Map aData)
	{

	}

	// ===================================================================
	// "private" members
	// ==================================================================

	/**
	 * The connection to use.
	 */
	private Connection iConnection = null;
	
	/**
	 * The workspace that this utility object acts on.
	 */
	private Workspace iWorkspace = null;

	/**
	 * The current set of statements to run.
	 */
	private List iStatementList = new ArrayList();
}
