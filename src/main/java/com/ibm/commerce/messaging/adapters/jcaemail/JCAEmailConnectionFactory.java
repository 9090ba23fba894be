/*
 * Hands out mail connections in one of two ways. With a container ConnectionManager, the manager
 * pools managed connections and matches them by request info. Without one, it creates a managed
 * connection directly and takes its handle. Both getConnection variants go through allocate. The
 * Reference is kept for getReference, as Referenceable requires. Metadata and the record factory
 * return null.
 */
package com.ibm.commerce.messaging.adapters.jcaemail;

import javax.naming.Reference;
import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionSpec;
import javax.resource.cci.RecordFactory;
import javax.resource.cci.ResourceAdapterMetaData;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnectionFactory;

/**
 * The application's factory of mail connections. A connection manager pools them; without one
 * (outside a managed environment) each connection gets a managed connection of its own.
 */
public class JCAEmailConnectionFactory implements javax.resource.cci.ConnectionFactory, java.io.Serializable, javax.resource.Referenceable
{
    private static final long serialVersionUID = 1L;

    private final ManagedConnectionFactory managedConnectionFactory;

    private final ConnectionManager connectionManager;

    private Reference reference;

    public JCAEmailConnectionFactory(ManagedConnectionFactory mcf, ConnectionManager cm)
    {
        managedConnectionFactory = mcf;
        connectionManager = cm;
    }

    /** A connection with the managed connection factory's own settings. */
    public Connection getConnection() throws ResourceException
    {
        // Null request info leaves the settings to the managed connection factory.
        return allocate(null);
    }

    /** A connection for a JCAEmailConnectionSpec. */
    public Connection getConnection(ConnectionSpec connSpec) throws ResourceException
    {
        // The spec must be a JCAEmailConnectionSpec; any other type fails the cast with a
        // ClassCastException. Its protocol, host, port and sendpartial become the request info
        // that pooled connections are matched on.
        return allocate(new JCAEmailConnectionRequestInfo((JCAEmailConnectionSpec) connSpec));
    }

    private Connection allocate(ConnectionRequestInfo info) throws ResourceException
    {
        if (connectionManager != null) {
            return (Connection) connectionManager.allocateConnection(managedConnectionFactory, info);
        }
        // Each call creates a new managed connection, passing a null Subject to both calls, and
        // keeps no reference to it.
        return (Connection) managedConnectionFactory.createManagedConnection(null, info).getConnection(null, info);
    }

    public ResourceAdapterMetaData getMetaData() throws ResourceException
    {
        return null;
    }

    public RecordFactory getRecordFactory() throws ResourceException
    {
        return null;
    }

    public Reference getReference()
    {
        return reference;
    }

    public void setReference(Reference reference)
    {
        this.reference = reference;
    }
}
