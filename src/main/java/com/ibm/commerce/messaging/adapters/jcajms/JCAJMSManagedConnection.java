/*
 * Adapts a JMS queue connection to the JCA ManagedConnection contract. The constructor receives
 * the physical QueueConnection and XA connection. Setters then supply the queues, the JMS factory
 * and the connection spec. getConnection hands out JCAJMSConnection handles and records them in a
 * set, and destroy detaches every recorded handle before closing the physical connection. One
 * transacted QueueSession is created lazily by getSession and cached. getLocalTransaction and
 * later getSession calls reuse that session until closeSession, cleanup or getSession(true)
 * replaces it. Failures while creating the session are reported to registered pool listeners as
 * connection-error events through the shared event listener.
 */
package com.ibm.commerce.messaging.adapters.jcajms;

import com.ibm.commerce.messaging.adapters.jcautil.JCATraceHelper;
import com.ibm.commerce.ras.WASLog;
import com.ibm.commerce.ras.WASTrace;

import javax.jms.QueueSession;
import javax.resource.ResourceException;
import javax.resource.spi.ConnectionEvent;
import javax.resource.spi.ConnectionEventListener;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.security.PasswordCredential;
import javax.security.auth.Subject;

/**
 * Holds the physical JMS connection and its cached session, while application code works through
 * lightweight JCAJMSConnection handles that point back here.
 */
public class JCAJMSManagedConnection
    implements javax.resource.spi.ManagedConnection
{
    private final static String CLASS_NAME = "JCAJMSManagedConnection";

    private final static String LOGGER_NAME = "jcajms";

    /**
     * Credential supplied at construction; destroy drops the reference.
     */
    private PasswordCredential password = null;
    private javax.jms.XAConnection xaConnection = null;
    /**
     * Physical connection from which getSession creates every session; destroy closes it and then
     * drops the reference.
     */
    private javax.jms.QueueConnection queueConnection = null;
    private javax.resource.spi.ManagedConnectionFactory managedConnFactory = null;
    private JCAJMSConnectionEventListener eventListener = null;

    /**
     * Both support flags are fixed by the constructor and only reported by isSupportXA and
     * isSupportLocalTransaction.
     */
    private boolean supportXA = false;
    private boolean supportLocalTransaction = false;
    /**
     * Set true in destroy's finally block, even when destroy fails; a later destroy call sees it
     * and is rejected.
     */
    private boolean destroyed = false;

    /**
     * Handles issued by getConnection. As a HashSet it keeps one entry per handle. It is null
     * after destroy, and removeJCAJMSConnection checks for that.
     */
    private java.util.Set connectionSet = null;

    /**
     * The three queues are injected through setters; getSession refuses to build a session unless
     * the error queue and at least one of inbound or outbound are set.
     */
    private javax.jms.Queue inboundQueue = null;
    private javax.jms.Queue outboundQueue = null;
    private javax.jms.Queue errorQueue = null;

    /**
     * Cached transacted session shared by getSession, getLocalTransaction, cleanup and
     * closeSession; null means none is open.
     */
    private javax.jms.QueueSession session = null;

    private JCAJMSConnectionSpec cs = null;

    /**
     * Text of the most recent error message, overwritten by each failure path before it is logged
     * or thrown.
     */
    private String errText = null;

    /**
     * Besides being returned by getConnectionFactory, it is passed as a parameter when building
     * error messages for JMS failures.
     */
    private javax.jms.QueueConnectionFactory connectionFactory = null;

    /**
     * Only stores its arguments and creates an empty handle set plus an event listener bound to
     * this instance; queues, factory and spec must be supplied later through setters before
     * getSession can succeed.
     */
    public JCAJMSManagedConnection(
        javax.resource.spi.ManagedConnectionFactory mcf,
        PasswordCredential pwd,
        javax.jms.XAConnection xaConn,
        javax.jms.QueueConnection conn,
        boolean bSupportXA,
        boolean bSupportLocalTransaction)
        throws javax.resource.ResourceException
    {
        String methodName =
        	"JCAJMSManagedConnection(ManagedConnectionFactory,PasswordCredential,XAConnection,QueueConnection,boolean,boolean)";

        if (WASTrace.isTracing(LOGGER_NAME))
        {
            WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName);
        }

        this.managedConnFactory = mcf;
        this.password = pwd;
        this.xaConnection = xaConn;
        this.queueConnection = conn;
        this.supportXA = bSupportXA;
        this.supportLocalTransaction = bSupportLocalTransaction;
        this.connectionSet = new java.util.HashSet();
        // The listener receives this instance, so events it sends can identify their managed
        // connection.
        this.eventListener = new JCAJMSConnectionEventListener(this);

        if (WASTrace.isTracing(LOGGER_NAME))
        {
            WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName);
        }
    }

    /**
     * @see javax.resource.spi.ManagedConnection#addConnectionEventListener(ConnectionEventListener)
     */
    public void addConnectionEventListener(ConnectionEventListener listener)
    {
        // Registration goes to the shared JCAJMSConnectionEventListener, the same object sendEvent
        // delegates to.
        this.eventListener.addConnectionListener(listener);
        if (WASTrace.isTracing(LOGGER_NAME))
        {
            String methodName = "addConnectionEventListener(ConnectionEventListener)";
            WASTrace.debug(
                LOGGER_NAME,
                CLASS_NAME,
                methodName,
                listener.toString());
        }
    }

    /**
     * Recording the handle is what lets destroy find and detach it later; getConnection calls this
     * for every handle it creates.
     */
    public void addJCAJMSConnection(JCAJMSConnection conn)
    {
        this.connectionSet.add(conn);
        if (WASTrace.isTracing(LOGGER_NAME))
        {
            String methodName = "addJCAJMSConnection(JCAJMSConnection)";
            WASTrace.debug(
                LOGGER_NAME,
                CLASS_NAME,
                methodName,
                "ConnectionSet: ",
                JCATraceHelper.generateMsgParms(this.connectionSet));
        }
    }

    /**
     * Only JCAJMSConnection handles are re-pointed at this managed connection; any other object is
     * ignored without an exception. The handle is not added to connectionSet here.
     */
    public void associateConnection(Object connection)
        throws javax.resource.ResourceException
    {
        String methodName = "associateConnection(Object)";
        if (WASTrace.isTracing(LOGGER_NAME))
        {
            WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName, connection);
        }
        // When tracing, the exit record includes the handle only on this branch; for a non-handle
        // argument the plain exit is traced instead.
        if (connection instanceof JCAJMSConnection)
        {
            ((JCAJMSConnection) connection).associateConnection(this);
            if (WASTrace.isTracing(LOGGER_NAME))
            {
                WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName, connection);
            }
        }
        else if (WASTrace.isTracing(LOGGER_NAME))
        {
            WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName);
        }
    }

    /**
     * @see javax.resource.spi.ManagedConnection#cleanup()
     */
    public void cleanup() throws javax.resource.ResourceException
    {
    	closeSession();
        if (WASTrace.isTracing(LOGGER_NAME))
        {
            WASTrace.debug(
                LOGGER_NAME,
                CLASS_NAME,
                "cleanup()",
                "Complete: " + this.toString());
        }
    }

    /**
     * @see javax.resource.spi.ManagedConnection#destroy()
     */
    public void destroy() throws javax.resource.ResourceException
    {
        String methodName = "destroy()";
        if (WASTrace.isTracing(LOGGER_NAME))
        {
            WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName);
        }

        try
        {
            // A second call throws here. Because the throw sits inside the try, the catch below
            // wraps this IllegalStateException in a WcResourceException, and the finally block
            // still runs.
            if (this.isDestroyed())
            {
                this.errText =
                    JCATraceHelper.getSystemMessage(
                        LOGGER_NAME,
                        "_ERR_MS_ILLEGAL_STATE",
                        null);
                WASLog.errorText(
                    LOGGER_NAME,
                    CLASS_NAME,
                    methodName,
                    this.errText);

                throw new javax.resource.spi.IllegalStateException(
                    this.errText);
            }
            else
            {
                if (WASTrace.isTracing(LOGGER_NAME))
                {
                	StringBuffer tmpStrBuf = new StringBuffer("Going to destroy: ");
                    WASTrace.debug(
                        LOGGER_NAME,
                        CLASS_NAME,
                        methodName,
                        tmpStrBuf.append(this.toString()).toString());
                }

                // Unlink all JCAJMSConnection handles associated with this
                // ManagedConnection object.
                java.util.Iterator it = connectionSet.iterator();
                // Iterator.remove shrinks the set while it is being walked without a
                // ConcurrentModificationException. A null element ends the loop early, and the
                // clear below then drops whatever is left.
                while (it.hasNext())
                {
                    JCAJMSConnection connection = (JCAJMSConnection) it.next();
                    if (connection == null)
                        break;

                    // Passing null detaches the handle from this managed connection.
                    connection.associateConnection(null);
                    it.remove();
                    if (WASTrace.isTracing(LOGGER_NAME))
                    {
                    	StringBuffer tmpStrBuf = new StringBuffer("removed: ");
                        WASTrace.debug(
                            LOGGER_NAME,
                            CLASS_NAME,
                            methodName,
							tmpStrBuf.append(connection).toString());
                    }
                }
                connectionSet.clear();
                // From here on the set is null, which removeJCAJMSConnection tolerates.
                connectionSet = null;
                it = null;

				// Closing the JMS connection also closes the sessions created from it. A failure
				// to close is only logged, so destroy still completes and marks itself destroyed.
				if (queueConnection != null)
				{
					try
					{
						((javax.jms.Connection) queueConnection).close();
					}
					catch (javax.jms.JMSException stopexc)
					{
						errText =
							JCATraceHelper.getSystemMessage(
								LOGGER_NAME,
								"_ERR_JMS_CONNECT_STOP",
								JCATraceHelper.generateMsgParms(
									connectionFactory,
									stopexc));
						WASLog.errorText(
							LOGGER_NAME,
							CLASS_NAME,
							methodName,
							this.errText);
					}

					if (WASTrace.isTracing(LOGGER_NAME))
					{
						WASTrace.debug(
							LOGGER_NAME,
							CLASS_NAME,
							methodName,
							"Finished closing queueConnection.");
					}
				}
            }
        }
        catch (Exception e)
        {
        	errText =
        		JCATraceHelper.getSystemMessage(
        			LOGGER_NAME,
        			"_ERR_JMS_CONNECT_STOP",
        			JCATraceHelper.generateMsgParms(
        				connectionFactory,
        				e));
        	WASLog.errorText(
        		LOGGER_NAME,
        		CLASS_NAME,
        		methodName,
        		this.errText);
        	throw new com.ibm.commerce.messaging.adapters.jca.exception.WcResourceException(
        		errText,
        		e);
        }
        finally
        {
            this.queueConnection = null;
            this.connectionFactory = null;
            this.errorQueue = null;
            this.inboundQueue = null;
            this.outboundQueue = null;
            this.password = null;
            this.eventListener = null;
            this.session = null;

            this.destroyed = true;
        }

        // Exit tracing is reached only when destroy did not throw.
        if (WASTrace.isTracing(LOGGER_NAME))
        {
            WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName);
        }
    }

    /**
     * @see javax.resource.spi.ManagedConnection#getConnection(Subject, ConnectionRequestInfo)
     */
    public Object getConnection(Subject subject,
            ConnectionRequestInfo requestInfo)
            throws ResourceException
    {
        // The subject and request info are not consulted; every call creates a fresh handle bound
        // to this instance and registers it for later detachment.
        String methodName = "getConnection(Subject,ConnectionRequestInfo)";
        if (WASTrace.isTracing(LOGGER_NAME))
        {
            WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName);
        }
        JCAJMSConnection conn = new JCAJMSConnection(this);
        addJCAJMSConnection(conn);

        if (WASTrace.isTracing(LOGGER_NAME))
        {
            WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName, conn);
        }
        return conn;
    }

    public javax.jms.QueueConnectionFactory getConnectionFactory()
    {
        if (WASTrace.isTracing(LOGGER_NAME))
        {
            WASTrace.debug(
                LOGGER_NAME,
                CLASS_NAME,
                "getConnectionFactory()",
                connectionFactory.toString());
        }
        // Null until setConnectionFactory is called, and again after destroy.
        return connectionFactory;
    }

    public java.util.Set getConnectionSet()
    {
        if (WASTrace.isTracing(LOGGER_NAME))
        {
            WASTrace.debug(
                LOGGER_NAME,
                CLASS_NAME,
                "getConnectionSet()",
                connectionSet.toString());
        }

        return connectionSet;
    }

	public JCAJMSConnectionSpec getConnectionSpec()
	{
		// Set by setConnectionSpec; destroy leaves it in place.
		return cs;
	}

    public javax.jms.Queue getErrorQueue()
    {
        if (WASTrace.isTracing(LOGGER_NAME))
        {
            WASTrace.debug(
                LOGGER_NAME,
                CLASS_NAME,
                "getErrorQueue()",
                errorQueue.toString());
        }

        return errorQueue;
    }

    public javax.jms.Queue getInboundQueue()
    {
        if (WASTrace.isTracing(LOGGER_NAME))
        {
            WASTrace.debug(
                LOGGER_NAME,
                CLASS_NAME,
                "getInboundQueue()",
                inboundQueue.toString());
        }

        return inboundQueue;
    }

    /**
     * @see javax.resource.spi.ManagedConnection#getLocalTransaction()
     */
    public javax.resource.spi.LocalTransaction getLocalTransaction()
        throws ResourceException
    {
    	// Each call wraps the cached session in a new JCAJMSLocalTransaction and creates that
    	// session first if none exists. All local transactions from this instance therefore share
    	// one transacted session, and errors from getSession propagate unchanged.
    	JCAJMSLocalTransaction localTransaction = null;
        localTransaction = new JCAJMSLocalTransaction(this.getSession(false));

        if (WASTrace.isTracing(LOGGER_NAME))
        {
            WASTrace.debug(
                LOGGER_NAME,
                CLASS_NAME,
                "getLocalTransaction()",
                localTransaction.toString());
        }
        return localTransaction;
    }

    /**
     * @see javax.resource.spi.ManagedConnection#getLogWriter()
     */
    public java.io.PrintWriter getLogWriter()
        throws javax.resource.ResourceException
    {
        // No log writer is kept. setLogWriter discards its argument and this returns null;
        // diagnostics go through WASLog and WASTrace instead.
        if (WASTrace.isTracing(LOGGER_NAME))
        {
            WASTrace.debug(LOGGER_NAME, CLASS_NAME, "getLogWriter()", "null");
        }
        return null;
    }

    public javax.resource.spi.ManagedConnectionFactory getManagedConnectionFactory()
    {
        if (WASTrace.isTracing(LOGGER_NAME))
        {
            WASTrace.debug(
                LOGGER_NAME,
                CLASS_NAME,
                "getManagedConnectionFactory()",
                managedConnFactory.toString());
        }
        return managedConnFactory;
    }

    /**
     * @see javax.resource.spi.ManagedConnection#getMetaData()
     */
    public javax.resource.spi.ManagedConnectionMetaData getMetaData()
        throws ResourceException
    {
        String methodName = "getMetaData()";
        if (WASTrace.isTracing(LOGGER_NAME))
        {
            WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName);
        }

        // A new metadata object is built on each call, backed by this instance.
        javax.resource.spi.ManagedConnectionMetaData mcma = null;
        mcma = new JCAJMSManagedConnectionMetaDataImpl(this);

        if (WASTrace.isTracing(LOGGER_NAME))
        {
            WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName, mcma);
        }

        return mcma;
    }

    public javax.jms.Queue getOutboundQueue()
    {
        if (WASTrace.isTracing(LOGGER_NAME))
        {
            WASTrace.debug(
                LOGGER_NAME,
                CLASS_NAME,
                "getOutboundQueue()",
                outboundQueue.toString());
        }

        return outboundQueue;
    }

	public javax.jms.QueueConnection getQueueConnection()
	{
		if (WASTrace.isTracing(LOGGER_NAME))
		{
			WASTrace.debug(
				LOGGER_NAME,
				CLASS_NAME,
				"getQueueConnection()",
				queueConnection.toString());
		}
		// Null after destroy.
		return queueConnection;
	}

    /**
     * @see javax.resource.spi.ManagedConnection#getXAResource()
     */
    public javax.transaction.xa.XAResource getXAResource()
        throws javax.resource.ResourceException
    {
        // Returns null whatever the supportXA flag says.
        if (WASTrace.isTracing(LOGGER_NAME))
        {
            WASTrace.debug(LOGGER_NAME, CLASS_NAME, "getXAResource()", "null");
        }
        return null;
    }

    public boolean isDestroyed()
    {
        if (WASTrace.isTracing(LOGGER_NAME))
        {
            WASTrace.debug(
                LOGGER_NAME,
                CLASS_NAME,
                "isDestroyed()",
                new Boolean(destroyed).toString());
        }

        // Consulted by destroy to reject a second teardown.
        return destroyed;
    }

    public final boolean isSupportLocalTransaction()
    {
        if (WASTrace.isTracing(LOGGER_NAME))
        {
            WASTrace.debug(
                LOGGER_NAME,
                CLASS_NAME,
                "isSupportLocalTransaction()",
                new Boolean(supportLocalTransaction).toString());
        }

        return supportLocalTransaction;
    }

    public final boolean isSupportXA()
    {
        if (WASTrace.isTracing(LOGGER_NAME))
        {
            WASTrace.debug(
                LOGGER_NAME,
                CLASS_NAME,
                "isSupportXA()",
                new Boolean(supportXA).toString());
        }

        return supportXA;
    }

    /**
     * @see javax.resource.spi.ManagedConnection#removeConnectionEventListener(ConnectionEventListener)
     */
    public void removeConnectionEventListener(ConnectionEventListener listener)
    {
        String methodName = "removeConnectionEventListener(ConnectionEventListener)";
        if (WASTrace.isTracing(LOGGER_NAME))
        {
            WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName);
        }

        // Delegates to the shared listener helper, the same one addConnectionEventListener
        // registers with.
        this.eventListener.removeConnectionListener(listener);

        if (WASTrace.isTracing(LOGGER_NAME))
        {
            WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName);
        }
    }

    public void removeJCAJMSConnection(JCAJMSConnection conn)
    {
    	// Handles that were never registered, or any call after destroy has nulled the set, leave
    	// the set unchanged without error.
    	if ( (connectionSet != null) && (connectionSet.contains(conn)) )
    	{
    		connectionSet.remove(conn);
    	}
        if (WASTrace.isTracing(LOGGER_NAME))
        {
            String methodName = "removeJCAJMSConnection(JCAJMSConnection)";
            WASTrace.debug(
                LOGGER_NAME,
                CLASS_NAME,
                methodName,
                "Remove: ",
                connectionSet);
        }
    }

    public void sendEvent(
        int eventType,
        Exception e,
        Object connectionHandle)
    {
        if (WASTrace.isTracing(LOGGER_NAME))
        {
            String methodName = "sendEvent(int,Exception,Object)";
            WASTrace.debug(
                LOGGER_NAME,
                CLASS_NAME,
                methodName,
                "eventType: ",
                new Integer(eventType));
        }

        // After destroy the listener is null, so events are then silently dropped.
        if (this.eventListener != null)
        {
            eventListener.sendEvent(eventType, e, connectionHandle);
        }
    }

    public void setConnectionFactory(
        javax.jms.QueueConnectionFactory newConnectionFactory)
    {
        // The factory is not used to open connections here; it serves the getter and error-message
        // parameters.
        this.connectionFactory = newConnectionFactory;
    }

    public void setConnectionSet(java.util.Set newConnectionSet)
    {
        if (WASTrace.isTracing(LOGGER_NAME))
        {
            WASTrace.debug(
                LOGGER_NAME,
                CLASS_NAME,
                "setConnectionSet(Set)",
                newConnectionSet.toString());
        }
        // Replaces the handle set wholesale, so handles recorded in the previous set are no longer
        // seen by destroy.
        this.connectionSet = newConnectionSet;
    }

	/**
	 * Set the ConnectionSpec that this ManagedConnection is associated with.
	 *
	 * @param connectionSpec
	 */
	public void setConnectionSpec(JCAJMSConnectionSpec connectionSpec)
	{
		// destroy does not clear this reference.
		this.cs = connectionSpec;
	}

    public void setDestroyed(boolean newDestroyed)
    {
        // Writes the flag directly, without touching any resources.
        this.destroyed = newDestroyed;
    }

    public void setErrorQueue(javax.jms.Queue newErrorQueue)
    {
        this.errorQueue = newErrorQueue;
    }

    public void setInboundQueue(javax.jms.Queue newInboundQueue)
    {
        this.inboundQueue = newInboundQueue;
    }

    /**
     * @see javax.resource.spi.ManagedConnection#setLogWriter(PrintWriter)
     */
    public void setLogWriter(java.io.PrintWriter out)
        throws javax.resource.ResourceException
    {
        if (WASTrace.isTracing(LOGGER_NAME))
        {
            WASTrace.debug(LOGGER_NAME, CLASS_NAME, "setLogWriter(PrintWriter)", "null");
        }
    }

    public void setOutboundQueue(javax.jms.Queue newOutboundQueue)
    {
        this.outboundQueue = newOutboundQueue;
    }

	/**
	 * Get a transacted JMS session.
	 *
	 * @return <code>QueueSession</code>
	 */
	public QueueSession getSession() throws ResourceException
	{
		// Same as getSession(false): returns the cached session if one is open, otherwise creates
		// it.
		return getSession(false);
	}

	/**
	 * Get a transacted JMS Session.
	 *
	 * @param newSession set true if do not want the previously cached session
	 */
	public QueueSession getSession(boolean newSession) throws ResourceException
	{
		// Examples: no cached session gives a new one; a cached session with newSession false is
		// returned as is; newSession true closes the cached one and builds a replacement.
		String methodName = "getSession(boolean)";
		if (session == null || newSession == true)
		{
			try
			{
				// Closing first ensures a replaced session is released before its reference is
				// overwritten.
				if (session != null)
				{
					closeSession();
				}
				// Example: error queue and inbound set, outbound null, passes. An error queue that
				// is null fails whatever the other two hold, and so does a case where both inbound
				// and outbound are null.
				if ( (errorQueue == null) ||
					(inboundQueue == null && outboundQueue == null) )
				{
					// If either the outbound or inbound queue exists do not
					// rule out either you are doing a sendRequest or a
					// receiveResponse.
					errText =
						JCATraceHelper.getSystemMessage(
							LOGGER_NAME,
							"_ERR_CONFIG_NO_Q",
							null);
					WASLog.errorText(
						LOGGER_NAME,
						CLASS_NAME,
						methodName,
						this.errText);
						
					// This throw is inside the try, so the catch below turns it into a
					// WcResourceException with the session-create message and also fires a
					// connection-error event.
					throw new com.ibm.commerce.messaging.adapters.jca.exception.WcIllegalArgumentException(errText);
				}
				else
				{
					// Always open an empty session to be transacted
					session =
						queueConnection.createQueueSession(true, javax.jms.Session.AUTO_ACKNOWLEDGE);
					if (WASTrace.isTracing(LOGGER_NAME))
					{
						WASTrace.debug(
							LOGGER_NAME,
							CLASS_NAME,
							methodName,
							session.toString());
					}
				}
			}
			catch (Exception jexc)
			{
				// Clearing the cache lets the next call try again. The error event, which carries
				// this instance as its handle, tells pool listeners that the connection failed.
				session = null;
				sendEvent(
					ConnectionEvent.CONNECTION_ERROR_OCCURRED,
					jexc,
					this);
				// The configuration failure above also ends up with this session-create message
				// rather than the missing-queue one.
				errText =
					JCATraceHelper.getSystemMessage(
						LOGGER_NAME,
						"_ERR_JMS_SESSION_CREATE",
						JCATraceHelper.generateMsgParms(connectionFactory, jexc));
				WASLog.errorText(
					LOGGER_NAME,
					CLASS_NAME,
					methodName,
					this.errText);
				throw new com.ibm.commerce.messaging.adapters.jca.exception.WcResourceException(
					errText,
					jexc);
			}
		}
		return session;
	}

	/**
	 * Closes transacted JMS Session.
	 */
	public void closeSession() throws ResourceException
	{
		// No-op when no session is cached. A JMS close failure is logged, not thrown, so callers
		// such as cleanup and getSession carry on.
		String methodName = "closeSession()";
		if (session != null)
		{
			try
			{
				((javax.jms.Session)session).close();
				if (WASTrace.isTracing(LOGGER_NAME))
				{
					StringBuffer tmpStrBuf = new StringBuffer("Closed session: ");
					tmpStrBuf.append(session.toString());
					WASTrace.debug(
						LOGGER_NAME, CLASS_NAME, methodName, tmpStrBuf.toString());
				}
			}
			catch (javax.jms.JMSException jexc)
			{
				errText =
					JCATraceHelper.getSystemMessage(
						LOGGER_NAME,
						"_ERR_JMS_SESSION_CLOSE",
						JCATraceHelper.generateMsgParms(connectionFactory, jexc));
				WASLog.errorText(
					LOGGER_NAME,
					CLASS_NAME,
					methodName,
					this.errText);
			}
			finally {
				WASTrace.debug(LOGGER_NAME, CLASS_NAME, methodName,
						session.toString() + " cannot be closed.");
				// The cache is cleared whether close succeeded or failed, so the next getSession
				// builds a fresh session.
				session = null;
			}
		}
	}
}
