package com.ibm.commerce.messaging.adapters.jcafile;

import com.ibm.commerce.ras.WASTrace;

import javax.naming.NamingException;
import javax.naming.Reference;
import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.RecordFactory;
import javax.resource.cci.ResourceAdapterMetaData;
import javax.resource.spi.ConnectionManager;

/**
 * File specific connection factory implementation.
 *  This implementation is needed to provide an application with
 *  access to a <code>JCAFileConnection</code>.  
 * </p><p>
 *  This class follows the factory pattern and 
 *  will give an application an instance of <code>JCAFileConnection</code>,
 *  obtained through the connection manager.
 *  </p>
 *
 */
public class JCAFileConnectionFactory
      implements javax.resource.cci.ConnectionFactory, 
                 java.io.Serializable, 
                 javax.resource.Referenceable
{
    /**
     * Copytight notice.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation "+
												  "2000,2001,2003";

    /**
     * Fully qualified name of this class (for traceing).
     */
    private static final String CLASS_NAME = "com.ibm.commerce.messaging.adapters.jcafile.JCAFileConnectionFactory";

    /**
     * name of logger.  Used by trace, logging and messaging utilities.
     */
    private static final String LOGGER_NAME = "jcafile";

    /**
     * Factory for managed connections (used as a helper by this class).
     */
    private JCAFileManagedConnectionFactory fieldManagedConnectionFactory = null;

    /**
     * the connection manager (used as a helper by this class).
     */
    private ConnectionManager fieldConnectionManager = null;

    /**
     * Constructor.
     * <p>
     *  Note: the constructor for a class implementing a ConnectionFactory is
     *  not defined in the JCA specification; any constructor signature 
     *  (including the default constructor) is acceptable.
     * </p>
     * @param cm javax.resource.spi.ConnectionManager
     * @param mcf javax.resource.spi.ManagedConnectionFactory.
     */
    public JCAFileConnectionFactory(ConnectionManager cm, javax.resource.spi.ManagedConnectionFactory mcf)
    {
		// The cast fails with ClassCastException at construction if the factory is not a
		// JCAFileManagedConnectionFactory, rather than later at allocation.
		fieldConnectionManager = cm;
		fieldManagedConnectionFactory = (JCAFileManagedConnectionFactory)mcf;
    }
 
    /**
	 * Create Connection for this connection factory.
	 * <p>
	 * Attempts to create a connection to EIS by calling the connection manager.
	 * Connection manager is provided by the application server and will
	 * provide the connection.  If connection pooling was desired, then
	 * that would be implemented in the managedConnectionFactory or
	 * ConnectionManager implementation classes.
	 * </p>
	 * @throws ClassCastException if ConnectionManager can not handle these
	 * objects.
	 * @throws NullPointerException if this object does not have a connection 
	 * manager.
	 * @throws ResourceException if the connection could not be allocated.
	 */
    public javax.resource.cci.Connection getConnection()
		throws ResourceException, NullPointerException, ClassCastException
    {
        final String methodName = "getConnection()";

        if (WASTrace.isTracing(LOGGER_NAME)) {
            WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName);
        }

        // With null request info the managed connection is built without path, file or mode from
        // the caller, so the result depends on the managed connection factory's own defaults.
        javax.resource.cci.Connection conn = (javax.resource.cci.Connection) fieldConnectionManager.allocateConnection(fieldManagedConnectionFactory, null);

		if (WASTrace.isTracing(LOGGER_NAME)) {
		    WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName, conn);
		}

        return conn;
    }
    
    /**
     * Obtain a new connection based on <code>ConnectionSpec</code>.
     * 
     * Cast fields of ConnectionSpec to JCAFileConnectionSpec, create 
     * JCAFileConnectionRequestInfo of those values, and create connection.
     *
     * @param connSpec the ConnectionSpec to be used for the connection
     * to be created
     * @throws ResourceException failed to createConnection
     * Error while allocating connection
     *
     * @return Connection instance
     */ 
    public Connection getConnection(javax.resource.cci.ConnectionSpec connSpec)
	    throws ResourceException
    {
        final String methodName = "getConnection(ConnectionSpec)";

        if (WASTrace.isTracing(LOGGER_NAME)) {
             // The spec is traced as passed, before the cast below can fail on a foreign
             // ConnectionSpec type.
             Object[] parms = { connSpec };
             WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName, parms);
        }

        //JCAConnectionRequestInfo from JCAConnectionSpec
        JCAFileConnectionRequestInfo info = new JCAFileConnectionRequestInfo(((JCAFileConnectionSpec)connSpec).getFileName(),
                                                                             ((JCAFileConnectionSpec)connSpec).getPathName(),
                                                                             ((JCAFileConnectionSpec)connSpec).getFileMode());

        // The request info carries path, file name and mode into allocation; with
        // JCAFileConnectionManager every call here creates a new managed connection and opens the
        // file again.
        Connection conn = (javax.resource.cci.Connection) fieldConnectionManager.allocateConnection(fieldManagedConnectionFactory, info);

		if (WASTrace.isTracing(LOGGER_NAME)) {
		    // Unlike the no-argument variant, the exit trace does not record the returned
		    // connection.
		    WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName);
		}

        return conn;
    }

    /**
     * Provide access to the parent managed connection factory.
     *
	 * <p>
     * Not defined in ConnectionFactory interface.
     * </p>
     * @return JCAFileManagedConnectionFactory (parent of this class)
     */
    public JCAFileManagedConnectionFactory getManagedConnectionFactory()
    {
		// May be null only if the constructor was given a null factory.
		return fieldManagedConnectionFactory;
    }
    
    /**
	 * Returns the resource adapter metadata.
	 *
     * This method is not implemented
     * @return null
     * @throws ResourceException primarily provided for the ConnectionFactory
     * of the ResourceAdapter, not used by this sample.
     */
    public ResourceAdapterMetaData getMetaData() throws ResourceException
    { 
        return null;
    }

    /**
	 * Returns the record factory.
	 *
     * This method is not implemented
     * @return null
     * @throws ResourceException primarily provided for the ConnectionFactory
     * of the ResourceAdapter, not used by this sample.
     */
    public RecordFactory getRecordFactory() throws ResourceException
    {
        return null;
    }

    /**
	 * get a reference equivalent to this object.
	 *
     * This method is not implemented
     * @return null
     * @throws NamingException not thrown by this implementation.
     */ 
	public Reference getReference() throws NamingException
    {
        // Returning null means this factory cannot be bound into JNDI by reference.
        return null;
    }

    /**
	 * set naming reference for this object.
	 *
     * This method is not implemented
     * @param reference 
     */
    public void setReference(javax.naming.Reference reference)
    {
        return;
    }
}
