package com.ibm.commerce.context.content.utilties;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * This class is responsible for creating utility objects
 * that will encapsulate the content management specific
 * behaviour of an operation on a workspace schema.
 */
public class ContentUtilityFactory
{	

	/**
	 * Constructor to prevent instantiation.
	 */
	private ContentUtilityFactory()
	{

	}

	/**
	 * Creates a workspace utility object for a given workspace identifier.
	 */
	public static ContentWorkspaceUtility createWorkspaceUtility(Connection aConnection,String aWorkspaceIdentifier)
	throws InvalidWorkspaceIdentifierException, SQLException
	{
		// Each call builds a new utility bound to the given connection. It throws
		// InvalidWorkspaceIdentifierException when no allocated workspace matches the identifier.
		return new ContentWorkspaceUtilityImpl(aConnection, aWorkspaceIdentifier);	
	}
}
