/*
 * Gives an application a handle onto a JMS managed connection; the handle holds only its link to
 * that managed connection and the interaction it created last. The managed connection creates the
 * handle and can relink it through associateConnection. Closing closes the interaction, takes the
 * handle out of its managed connection and reports CONNECTION_CLOSED with this handle as the
 * event's handle, after which the link is null. The transaction, metadata and result-set queries
 * return fixed values and never touch the managed connection.
 */
package com.ibm.commerce.messaging.adapters.jcajms;

import javax.resource.ResourceException;
import javax.resource.cci.ConnectionMetaData;
import javax.resource.cci.Interaction;
import javax.resource.cci.LocalTransaction;
import javax.resource.cci.ResultSetInfo;
import javax.resource.spi.ConnectionEvent;

/**
 * Implements JCA Connection for connections to JMS: a handle on a JCAJMSManagedConnection,
 * which holds the JMS session and queues.
 *
 */
public class JCAJMSConnection implements javax.resource.cci.Connection
{
    /**
     * Copytight notice.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation "+
												  "2000,2001,2003";

    /**
     * Managed connection this handle is associated with; null once closed or unlinked.
     */
    private JCAJMSManagedConnection fieldManagedConnection = null;

    /**
     * Interaction created by this connection.
     */
    private JCAJMSInteraction interaction = null;

    /**
     * Construct JCAJMSConnection.
     *
     * @param manConn the JCAJMSManagedConnection creating this connection.
     * @throws ResourceException declared for subclasses; not thrown here.
     */
    public JCAJMSConnection(JCAJMSManagedConnection manConn)
	throws ResourceException
    {
	// A null argument gives a handle that close() treats as already closed.
	fieldManagedConnection = manConn;
    }

    /**
     * Associates this handle with another managed connection, or unlinks it with null.
     *
     * @param manConn the managed connection, or null
     */
    public void associateConnection(JCAJMSManagedConnection manConn)
    {
	// Only the link changes: the remembered interaction stays, and neither the old nor the new
	// managed connection is called.
	fieldManagedConnection = manConn;
    }

    /**
     * Invalidates this connection.  Idempotent.
     * <p>
     * Derrived from contract of Connection.
     * @throws ResourceException
     */
    public void close() throws ResourceException
    {
        if (interaction != null) {
			interaction.close();
			// Cleared so that a second close() does not close the same interaction again.
			interaction = null;
        }

        // The handle leaves the managed connection and listeners are told it is closed; a second
        // close() finds no managed connection and does nothing.
        if (fieldManagedConnection != null) {
			// The handle is removed before the event is sent, and the link is cleared only
			// afterwards because both calls go through it.
			fieldManagedConnection.removeJCAJMSConnection(this);
			fieldManagedConnection.sendEvent(ConnectionEvent.CONNECTION_CLOSED, null, this);
			fieldManagedConnection = null;
		}
    }

    /**
     * Creates and returns an Interaction associated with this connection.
     * <p>
     * Derrived from contract of Connection.
     * @throws ResourceException
     * @return Interaction associated with this connection.
     */
    public Interaction createInteraction() throws ResourceException
    {
    	// Each call replaces the remembered interaction, so close() closes only the one created
    	// last.
    	interaction = new JCAJMSInteraction(this);
		return interaction;
    }

    /**
     * Transactions are run through the local transaction of the managed connection, so the
     * handle itself does not commit automatically.
     *
     * @return boolean 
     * @throws ResourceException This class does not throw this exception.
     */
    public boolean getAutoCommit() throws ResourceException {
		return false;
    }

    /**
     * Gets local transaction.
     *
     * This method always returns null; the container reaches the local transaction through the
     * managed connection.
     *
     * @return LocalTransaction 
     * @throws ResourceException This class does not throw this exception.
     */
    public LocalTransaction getLocalTransaction() throws ResourceException {
		return null;
    }

    /**
     * Finds and returns the managed connection assiciated with this connection.
     * <p>
     * @return ManagedConnection JCAJMSManagedConnection used by this connection.
     */
    public JCAJMSManagedConnection getMangedConnection()
    {
		// Null after close() or after associateConnection(null).
		return fieldManagedConnection;
    }

    /**
     * Retrieve the connection's metadata.
     * <p>
     * This method always returns null since this jca adapter does not
     * support metadata.
     *
     * @return ConnectionMetaData 
     * @throws ResourceException This class does not throw this exception.
     */
    public ConnectionMetaData getMetaData() throws ResourceException {
		return null;
    }

    /**
     * Accesses the Resultset info.
     * <p>
     * This method always returns null since this jca adapter does not
     * support ResultSetInfo.
     *
     * @return ResultSetInfo
     */
    public ResultSetInfo getResultSetInfo() throws ResourceException {
		return null;
    }
}
