/*
 * The application-side handle on one JCAEmailManagedConnection. createInteraction hands out a
 * JCAEmailInteraction tied to this handle. close first closes that interaction, then reports
 * CONNECTION_CLOSED to the managed connection, which lets the pool take it back. Local
 * transactions, metadata and result-set info return null, and auto-commit always reads false.
 */
package com.ibm.commerce.messaging.adapters.jcaemail;

import com.ibm.commerce.ras.WASTrace;

import javax.resource.ResourceException;
import javax.resource.cci.ConnectionMetaData;
import javax.resource.cci.Interaction;
import javax.resource.cci.LocalTransaction;
import javax.resource.cci.ResultSetInfo;
import javax.resource.spi.ConnectionEvent;

/**
 * The application's handle of a mail managed connection: it makes the interactions that send
 * mail; closing it gives the managed connection back to the pool.
 */
public class JCAEmailConnection implements javax.resource.cci.Connection
{
    private static final String CLASS_NAME = "com.ibm.commerce.messaging.adapters.jcaemail.JCAEmailConnection";
    private static final String LOGGER_NAME = "jcaemail";

    private JCAEmailManagedConnection fieldManagedConnection = null;
    /**
     * Only the most recent interaction is kept, and close reaches only that one.
     */
    private JCAEmailInteraction interaction = null;

    public JCAEmailConnection(JCAEmailManagedConnection manConn)
    {
        fieldManagedConnection = manConn;
        if (WASTrace.isTracing(LOGGER_NAME))
            WASTrace.debug(LOGGER_NAME, CLASS_NAME, "JCAEmailConnection(JCAEmailManagedConnection)", "" + manConn);
    }

    public void close() throws ResourceException
    {
        // Both references are set to null once used, so a second close does nothing.
        if (interaction != null) {
            interaction.close();
            interaction = null;
        }
        if (fieldManagedConnection != null) {
            // Dropping the reference afterwards means getManagedConnection returns null once the
            // handle is closed.
            fieldManagedConnection.sendEvent(ConnectionEvent.CONNECTION_CLOSED, null, this);
            fieldManagedConnection = null;
        }
    }

    public Interaction createInteraction() throws ResourceException
    {
        // Replaces the interaction remembered for close.
        interaction = new JCAEmailInteraction(this);
        return interaction;
    }

    public boolean getAutoCommit() throws ResourceException {
        return false;
    }

    public LocalTransaction getLocalTransaction() throws ResourceException {
        return null;
    }

    public JCAEmailManagedConnection getManagedConnection()
    {
        return fieldManagedConnection;
    }

    public ConnectionMetaData getMetaData() throws ResourceException {
        return null;
    }

    public ResultSetInfo getResultSetInfo() throws ResourceException {
        return null;
    }

    public void setAutoCommit(boolean autoCommit) throws ResourceException {
    }
}
