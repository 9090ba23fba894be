package com.ibm.commerce.messaging.adapters.jcafile;

import javax.resource.ResourceException;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnectionFactory;

/**
 * Resource adapter connection manager for File.
 *  The connection manager is called whenever
 *  a <code>JCAFileConnection</code> is needed.
 *  <p>
 *  This class delegates all 
 *  requests to the <code>ManagedConnectionFactory</code>.  This implementation
 *  does not do any pooling; every request creates a new managed connection.
 *  </p>
 *
 */
public class JCAFileConnectionManager implements ConnectionManager
{
    /**
     * Copytight notice.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation "+
												  "2000,2001,2003";

    /**
     * Allocate a File connection.
     * @param manConnFactory JCAFileManagedConnectionFactory.
     * @param connRequestInfo ConnectionRequestInfo.
     * @throws ResourceException if the managed connection or its connection
     * handle could not be created.
     * @return Object.
     */
    public Object allocateConnection(ManagedConnectionFactory manConnFactory, ConnectionRequestInfo connRequestInfo)
	throws ResourceException
    {
		// No pooling: every allocation builds a fresh managed connection, so request info is never
		// matched against existing ones here.
		JCAFileManagedConnection manConnection = (JCAFileManagedConnection) ((JCAFileManagedConnectionFactory)manConnFactory).createManagedConnection(null, connRequestInfo);

		// The managed connection opens its file when this first handle is requested; a failure to
		// open surfaces here as a ResourceException.
		return manConnection.getConnection(null, connRequestInfo); // return connection handle object
    }
}
