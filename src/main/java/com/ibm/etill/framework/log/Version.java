/*
 * Holds the framework version and a "name version" string for each cassette record, all filled by
 * initializeClass from PlatformCode and the PSServerCassette records. Until that runs, the
 * framework version is "unknown" and the cassette list is empty. The getters return whatever the
 * last initializeClass stored.
 */
package com.ibm.etill.framework.log;

import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.platform.PlatformCode;
import com.ibm.etill.framework.xdm.PSServerCassette;

import java.util.Vector;

/**
 * The versions of the payment framework and of its configured cassettes, as the platform code
 * reads them (the version properties on the class path), for the trace and the about query.
 * initializeClass reads them when the framework starts, after its database access.
 */
public final class Version
{
    private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    public static final String PRODUCT_NAME = "Payments framework";

    private static String frameworkVersion = "unknown";

    /** "<cassette name> <version>" of each configured cassette. */
    private static Vector cassetteVersions = new Vector();

    private Version()
    {
    }

    public static synchronized void initializeClass() throws ETillAbortOperation
    {
        PlatformCode platform = PlatformCode.getMyPlatform();
        // If reading the cassette records then fails, the framework version is already updated,
        // while the cassette list keeps its earlier contents.
        frameworkVersion = platform.myGetFrameworkVersion();
        // The list is filled in a new Vector and swapped in at the end, so a reader never sees a
        // half-filled list, and a repeated call replaces the list rather than adding to it.
        Vector versions = new Vector();
        Vector cassettes = PSServerCassette.retrieveAllRecords();
        for (int i = 0; i < cassettes.size(); i++)
        {
            String name = ((PSServerCassette) cassettes.elementAt(i)).getCassetteName();
            // For example, cassette "Demo" with version "1.0" gives "Demo 1.0"; the order follows
            // retrieveAllRecords.
            versions.addElement(name + " " + platform.myGetCassetteVersion(name));
        }
        cassetteVersions = versions;
    }

    public static String getFrameworkVersion()
    {
        return frameworkVersion;
    }

    /** The product's name with the framework's version. */
    public static String getProductNameString()
    {
        // Before initializeClass has run, this gives "Payments framework unknown".
        return PRODUCT_NAME + " " + frameworkVersion;
    }

    public static Vector getCassetteVersions()
    {
        // This returns the Vector stored by the latest initializeClass; a later call swaps in a
        // new Vector and leaves one already handed out as it was.
        return cassetteVersions;
    }
}
