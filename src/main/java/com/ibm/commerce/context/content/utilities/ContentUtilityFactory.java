/*
 * Static factory for workspace utilities. The two-argument form passes null for task group and
 * task, and both forms build a new ContentWorkspaceUtilityImpl, which throws when a named
 * workspace cannot be found.
 */
package com.ibm.commerce.context.content.utilities;

import java.sql.Connection;
import java.sql.SQLException;

public class ContentUtilityFactory
{
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

    /**
     * A private constructor means no instances are made; only the static methods are used.
     */
    private ContentUtilityFactory()
    {
        super();
    }

    public static ContentWorkspaceUtility createWorkspaceUtility(Connection aConnection, String aWorkspaceName)throws InvalidWorkspaceIdentifierException, SQLException
    {
        return createWorkspaceUtility(aConnection, aWorkspaceName, null, null);
    }
    
    public static ContentWorkspaceUtility createWorkspaceUtility(Connection aConnection, String aWorkspaceName, String aTaskGroup, String aTask)throws InvalidWorkspaceIdentifierException, SQLException
    {
        return new ContentWorkspaceUtilityImpl(aConnection, aWorkspaceName, aTaskGroup, aTask);
    }
}
