/*
 * Builds and reuses JMS managed connections for the adapter. createManagedConnection and
 * matchManagedConnections both turn the request into a complete connection specification with
 * requestedSpec. Names come from the request's own specification, and any missing or blank name is
 * filled from this factory's configured names. Creating a connection then looks up the factory and
 * queues in JNDI and stores the resolved specification on the managed connection. Matching returns
 * a pooled connection of this factory whose stored specification equals the resolved one. The
 * configured names are read on every request.
 */
package com.ibm.commerce.messaging.adapters.jcajms;

import com.ibm.commerce.messaging.adapters.jca.exception.WcResourceException;
import com.ibm.commerce.ras.WASLog;
import com.ibm.commerce.ras.WASTrace;

import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Set;

import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.resource.ResourceException;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;
import javax.security.auth.Subject;

/**
 * The managed connection factory of the JMS adapter. Its configuration (set by the deployment)
 * names, by their JNDI names, the JMS queue connection factory and the inbound, outbound and error
 * queues that a connection uses when its connection specification names none. Each managed
 * connection holds one started queue connection of that factory, with the queues looked up, and
 * supports local transactions (its transacted session).
 */
public class JCAJMSManagedConnectionFactory implements ManagedConnectionFactory {

	private static final long serialVersionUID = 1L;

	private static final String CLASS_NAME = "JCAJMSManagedConnectionFactory";

	private static final String LOGGER_NAME = "jcajms";

	private static final String COMP_NAME = "adapters.jcajms";

	/**
	 * Default JNDI name of the queue connection factory, used when a request gives none or a blank
	 * one.
	 */
	private String queueConnectionFactory = null;

	private String inboundQueue = null;

	private String outboundQueue = null;

	private String errorQueue = null;

	/**
	 * transient because ManagedConnectionFactory is Serializable; a deserialized factory has no
	 * log writer until one is set.
	 */
	private transient PrintWriter logWriter = null;

	public JCAJMSManagedConnectionFactory() {
		// Each instance registers the jcajms logger for the adapters.jcajms component, so it
		// exists before any connection traces to it.
		WASLog.createLogger(LOGGER_NAME, COMP_NAME);
	}

	/** A connection factory whose connections the given connection manager allocates. */
	public Object createConnectionFactory(ConnectionManager connectionManager) throws ResourceException {
		return new JCAJMSConnectionFactory(this, connectionManager);
	}

	/** A connection factory whose connections the adapter's own connection manager allocates. */
	public Object createConnectionFactory() throws ResourceException {
		return new JCAJMSConnectionFactory(this, null);
	}

	/**
	 * A managed connection on a new started queue connection of the queue connection factory that
	 * the request's connection specification names (else this factory's), with its queues.
	 */
	public ManagedConnection createManagedConnection(Subject subject, ConnectionRequestInfo requestInfo) throws ResourceException {
		final String methodName = "createManagedConnection(Subject,ConnectionRequestInfo)";
		// Resolved before the try so that the catch can name the queue connection factory in its
		// message.
		JCAJMSConnectionSpec spec = requestedSpec(requestInfo);
		QueueConnection connection = null;
		try {
			InitialContext context = new InitialContext();
			QueueConnectionFactory factory = (QueueConnectionFactory) context.lookup(spec.getQueueConnectionFactory());
			connection = factory.createQueueConnection();
			// Started before the managed connection is built, because JMS delivers no messages to
			// the consumers of a stopped connection.
			connection.start();
			JCAJMSManagedConnection managedConnection = new JCAJMSManagedConnection(this, null, null, connection, false, true);
			managedConnection.setConnectionFactory(factory);
			// Stored so that matchManagedConnections can compare later requests with it.
			managedConnection.setConnectionSpec(spec);
			// A queue name that is still null after the defaults gives a null queue rather than a
			// failure.
			managedConnection.setInboundQueue(lookupQueue(context, spec.getInboundQueue()));
			managedConnection.setOutboundQueue(lookupQueue(context, spec.getOutboundQueue()));
			managedConnection.setErrorQueue(lookupQueue(context, spec.getErrorQueue()));
			// The check skips building the toString text when tracing is off.
			if (WASTrace.isTracing(LOGGER_NAME)) {
				WASTrace.debug(LOGGER_NAME, CLASS_NAME, methodName, managedConnection.toString());
			}
			return managedConnection;
		} catch (NamingException | JMSException | RuntimeException e) {
			// Null when the failure came from the factory lookup or from createQueueConnection;
			// otherwise the started connection is closed so that it does not stay open after the
			// failure.
			if (connection != null) {
				try {
					connection.close();
				} catch (JMSException closing) {
					// the connection is given up either way
				}
			}
			WASLog.errorText(LOGGER_NAME, CLASS_NAME, methodName, e.toString());
			// Naming, JMS and runtime failures all leave as one WcResourceException, with the
			// original exception as its cause.
			throw new WcResourceException("JMS connection of " + spec.getQueueConnectionFactory() + ": " + e, e);
		}
	}

	/** The connection specification of the request, each name not given taken from this factory. */
	private JCAJMSConnectionSpec requestedSpec(ConnectionRequestInfo requestInfo) {
		JCAJMSConnectionSpec spec = new JCAJMSConnectionSpec();
		// Any other request info, including null or a specification of another type, gives a
		// specification built only from this factory's names.
		if (requestInfo instanceof JCAJMSConnectionRequestInfo
				&& ((JCAJMSConnectionRequestInfo) requestInfo).getConnectionSpec() instanceof JCAJMSConnectionSpec) {
			JCAJMSConnectionSpec given = (JCAJMSConnectionSpec) ((JCAJMSConnectionRequestInfo) requestInfo).getConnectionSpec();
			spec.setQueueConnectionFactory(given.getQueueConnectionFactory());
			spec.setInboundQueue(given.getInboundQueue());
			spec.setOutboundQueue(given.getOutboundQueue());
			spec.setErrorQueue(given.getErrorQueue());
		}
		// Example: the request gives the inbound name "  jms/In  " and no error queue, so the
		// result has "jms/In" and this factory's error-queue name.
		spec.setQueueConnectionFactory(orDefault(spec.getQueueConnectionFactory(), queueConnectionFactory));
		spec.setInboundQueue(orDefault(spec.getInboundQueue(), inboundQueue));
		spec.setOutboundQueue(orDefault(spec.getOutboundQueue(), outboundQueue));
		spec.setErrorQueue(orDefault(spec.getErrorQueue(), errorQueue));
		return spec;
	}

	private static String orDefault(String value, String defaultValue) {
		// null, empty and whitespace-only values all count as missing; a given value comes back
		// trimmed, while the default comes back unchanged.
		return value == null || value.trim().length() == 0 ? defaultValue : value.trim();
	}

	private static Queue lookupQueue(InitialContext context, String name) throws NamingException {
		// A null name skips JNDI; a bound object that is not a Queue throws ClassCastException,
		// which createManagedConnection catches as a RuntimeException.
		return name == null ? null : (Queue) context.lookup(name);
	}

	/**
	 * The first of the connections that is a JMS managed connection of this factory, not destroyed,
	 * and made for the same queue connection factory and queues as the request.
	 */
	public ManagedConnection matchManagedConnections(Set connections, Subject subject, ConnectionRequestInfo requestInfo) throws ResourceException {
		// Resolved the same way as on creation, so a request that omits a name matches a
		// connection created with this factory's default for it.
		JCAJMSConnectionSpec wanted = requestedSpec(requestInfo);
		for (Iterator it = connections.iterator(); it.hasNext();) {
			Object connection = it.next();
			// The instanceof test comes first so that the casts after it cannot fail; destroyed
			// connections and connections of another factory instance, compared by identity, are
			// skipped.
			if (connection instanceof JCAJMSManagedConnection && !((JCAJMSManagedConnection) connection).isDestroyed()
					&& ((JCAJMSManagedConnection) connection).getManagedConnectionFactory() == this
					&& wanted.equals(((JCAJMSManagedConnection) connection).getConnectionSpec())) {
				return (ManagedConnection) connection;
			}
		}
		// Null means no connection in the set fits the request, including when the set is empty.
		return null;
	}

	public PrintWriter getLogWriter() throws ResourceException {
		return logWriter;
	}

	public void setLogWriter(PrintWriter out) throws ResourceException {
		logWriter = out;
	}

	public String getQueueConnectionFactory() {
		return queueConnectionFactory;
	}

	public void setQueueConnectionFactory(String queueConnectionFactory) {
		this.queueConnectionFactory = queueConnectionFactory;
	}

	public String getInboundQueue() {
		return inboundQueue;
	}

	public void setInboundQueue(String inboundQueue) {
		this.inboundQueue = inboundQueue;
	}

	public String getOutboundQueue() {
		return outboundQueue;
	}

	public void setOutboundQueue(String outboundQueue) {
		this.outboundQueue = outboundQueue;
	}

	public String getErrorQueue() {
		return errorQueue;
	}

	public void setErrorQueue(String errorQueue) {
		this.errorQueue = errorQueue;
	}
}
