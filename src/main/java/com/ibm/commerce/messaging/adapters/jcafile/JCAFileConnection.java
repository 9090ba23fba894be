package com.ibm.commerce.messaging.adapters.jcafile;

import com.ibm.commerce.ras.WASTrace;

import javax.resource.ResourceException;
import javax.resource.cci.ConnectionMetaData;
import javax.resource.cci.Interaction;
import javax.resource.cci.LocalTransaction;
import javax.resource.cci.ResultSetInfo;
import javax.resource.spi.ConnectionEvent;

/**
 * Implements JCA Connection for connections to File.
 *
 */
public class JCAFileConnection implements javax.resource.cci.Connection
{
    /**
     * Copytight notice.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation "+
												  "2000,2001,2003";

    /**
     * Fully qualified name of this class (for traceing).
     */
    private static final String CLASS_NAME = "com.ibm.commerce.messaging.adapters.jcafile.JCAFileConnection";

    /**
     * name of logger.  Used by trace, logging and messaging utilities.
     */
    private static final String LOGGER_NAME = "jcafile";

    /**
     * Managed connection that created this connection.
     */
    private JCAFileManagedConnection fieldManagedConnection = null;

    /**
     * Interaction created by this connection.
     */
    private JCAFileInteraction interaction = null;

    /**
     * Construct JCAFileConnection.
     *
     * @param manConn the JCAFileManagedConnection creating this connection.
     * @throws ResourceException declared for subclasses; not thrown here.
     */
    public JCAFileConnection(JCAFileManagedConnection manConn)
	throws ResourceException
    {
	// The managed connection is kept so close() can release the file and notify listeners through
	// it; getManagedConnection() returns it until then.
	fieldManagedConnection = manConn;

	if (WASTrace.isTracing(LOGGER_NAME))
	    WASTrace.debug(LOGGER_NAME, CLASS_NAME, "JCAFileConnection(JCAFileManagedConnection)",
			   ""+manConn);
    }

    /**
     * Invalidates this connection.  Idempotent.
     * <p>
     * Derrived from contract of Connection.
     * @throws ResourceException
     */
    public void close() throws ResourceException
    {
        final String methodName = "close()";

    	if (WASTrace.isTracing(LOGGER_NAME)) {
    		WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName+" "+this.toString());
    	}

        // Dropping the interaction first means a later close() call finds nothing to close again,
        // which keeps close idempotent.
        if (interaction != null) {
			interaction.close();
			interaction = null;
        }

        // Nulling the managed connection after the event makes a second close() a no-op, so the
        // file is closed and CONNECTION_CLOSED is sent at most once per handle.
        if (fieldManagedConnection != null) {
			fieldManagedConnection.closeFile();
			// Listeners are told the handle is closed only after the file stream is closed; if
			// closeFile throws, no event is sent and the reference is kept.
			fieldManagedConnection.sendEvent(ConnectionEvent.CONNECTION_CLOSED, null, this);
			fieldManagedConnection = null;
		}

    	if (WASTrace.isTracing(LOGGER_NAME)) {
    		WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName);
    	}

		return;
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
    	// Each call replaces the stored interaction, so close() only closes the most recent one;
    	// earlier interactions still reach the managed connection through this handle.
    	interaction = new JCAFileInteraction(this);
    	
		return interaction;
    }

    /**
     * This method always returns false since this jca adapter does not
     * support transactions.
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
     * This method always returns null since this jca adapter does not
     * support transactions.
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
     * @return ManagedConnection JCAFileManagedConnection used by this connection.
     */
    public JCAFileManagedConnection getManagedConnection()
    {
		return fieldManagedConnection;
    }

    /**
     * Retrieve the connection's metadata.
     * <p>
     * Derrived from contract of Connection.
     * This method always returns null since this jca adapter does not
     * support metadata.

     * @return ConnectionMetaData 
     * @throws ResourceException This class does not throw this exception.
     */
    public ConnectionMetaData getMetaData() throws ResourceException {
		return null;
    }

    /**
     * Accesses the Resultset info.
     * <p>
     * Derrived from contract of Connection.
     * This method always returns null since this jca adapter does not
     * support ResultSetInfo.
     *
     * @return ResultSetInfo
     * no ResourceException is thrown.
     */
    public ResultSetInfo getResultSetInfo() throws ResourceException {
		return null;
    }

    /**
     * Enable or disable AutoCommit mode.
     *
     * This method does nothing since this jca adapter does not
     * support transactions.
     *
     * @param autoCommit value to ignore
     * no ResourceException is thrown.
     */
    public void setAutoCommit(boolean autoCommit) throws ResourceException {
		// Assigning the parameter has no effect outside this method; the auto-commit state stays
		// false.
		autoCommit = false;
    }

}
