package com.ibm.commerce.messaging.adapters.jcaemail;

import com.ibm.commerce.messaging.adapters.jcautil.Util;
import com.ibm.commerce.ras.WASLog;
import com.ibm.commerce.ras.WASTrace;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Iterator;
import java.util.Set;

import javax.resource.ResourceException;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.EISSystemException;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;
import javax.security.auth.Subject;

/**
 * The JCA 1.0 compliant ManagedConnectionFactory
 */

public class JCAEmailManagedConnectionFactory implements ManagedConnectionFactory, Serializable{

	public static final String COPYRIGHT = "(c) Copyright Northwind Systems 2000,2001,2003";
	
	private static final String CLASS_NAME = "com.ibm.commerce.messaging.jcaadapters.JCAEmailManagedConnectionFactory";
	
	private static final String LOGGER_NAME = "jcaemail";

	private String protocol = null;
	private String host = null;
	/**
	 * Defaults apply until a request or setter replaces them: port 25 and sendpartial "false",
	 * both kept as strings.
	 */
	private String port = "25";
	private String sendpartial = "false";

	/** Creates the adapter logger. */
	public JCAEmailManagedConnectionFactory() {
		// Each instance registers the logger again, so every factory created repeats this call.
		WASLog.createLogger(LOGGER_NAME, "adapters." + LOGGER_NAME);
	}

	/**
	 * Creates a Connection Factory instance. The Connection Factory instance
	 * will be initialized with the ConnectionManager passed.
	 * 
	 * @param cxManager
	 *            the ConnectionManager. 
	 * @return the Connection Factory instance.
	 */
	public Object createConnectionFactory(ConnectionManager cxManager) throws ResourceException {

		String methodName = "createConnectionFactory(ConnectionManager)";
		if (WASTrace.isTracing(LOGGER_NAME))
			WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName);

		Object conFactory = new JCAEmailConnectionFactory(this, cxManager);
		
		if (WASTrace.isTracing(LOGGER_NAME))
			WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName);
		return conFactory;
	}
	
	/**
	 * Creates a Connection Factory instance without a ConnectionManager.
	 * @return the Connection Factory instance.
	 */
	public Object createConnectionFactory() throws ResourceException {
		// Without a ConnectionManager the connection factory receives null and must handle that
		// case itself.
		return new JCAEmailConnectionFactory(this, null);
	}

	/**
	 * Creates a new physical connection to the underlying EIS resource manager.
	 * The connection settings of the request info are also stored in this factory.
	 *
	 * @param subject
	 *            authenticated Subject.
	 * @param info
	 *            specific request information.
	 * @return ManagedConnection
	 * @throws ResourceException
	 *             if the connection cannot be created
	 */
	public ManagedConnection createManagedConnection(Subject subject, ConnectionRequestInfo info)
		throws ResourceException {

		String methodName = "createManagedConnection(Subject subject," + "ConnectionRequestInfo info)";
		if (WASTrace.isTracing(LOGGER_NAME)) {
			// The subject and info are passed to trace only when tracing is enabled, so no array
			// is built otherwise.
			Object[] parms = { subject, info};
			WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName, parms);
		}
		
		// The request info is cast without a check, so a null or foreign ConnectionRequestInfo
		// fails here with a ClassCastException or NullPointerException before any connection is
		// made. These fields are overwritten on every call, so they always hold the settings of
		// the most recent connection request.
		protocol = ((JCAEmailConnectionRequestInfo) info).getProtocol();
		host = ((JCAEmailConnectionRequestInfo) info).getHost();
		port = ((JCAEmailConnectionRequestInfo) info).getPort();
		sendpartial = ((JCAEmailConnectionRequestInfo) info).getSendpartial();
		
		try {
			ManagedConnection manConn = new JCAEmailManagedConnection(this, 
							((JCAEmailConnectionRequestInfo) info).getCsProps());
			if (WASTrace.isTracing(LOGGER_NAME))
				WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName, manConn);

			return manConn;
		} catch (Exception ex) {
			// Only the message of the cause is kept; the original exception and its stack trace
			// are not chained into the EISSystemException.
			throw new EISSystemException(new StringBuffer("Exception: ").append(ex.getMessage()).toString());
		}
	}

	/**
	 * Returns a matched ManagedConnection from the candidate set of
	 * ManagedConnection's.
	 * 
	 * Connections are matched on protocol, host, port and sendpartial, taken
	 * from the request info or, if it is null, from this factory. Returns null
	 * if no connection matches.
	 * 
	 * @param connectionSet
	 *            set of Managed Connections to select from.
	 * @param subject
	 *            authenticated Subject.
	 * @param info
	 *            request specific info.
	 */
	public ManagedConnection matchManagedConnections(Set connectionSet, Subject subject, ConnectionRequestInfo info)
		throws ResourceException {

		String methodName = "matchManagedConnections";
		if (WASTrace.isTracing(LOGGER_NAME))
			WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName);

		Iterator it = connectionSet.iterator();
		while (it.hasNext()) {
			Object obj = it.next();
			// Entries of other types are skipped, and the first matching connection in iteration
			// order is returned.
			if (obj instanceof JCAEmailManagedConnection) {
				JCAEmailManagedConnection mc = (JCAEmailManagedConnection) obj;
				ManagedConnectionFactory mcf = mc.getManagedConnectionFactory();
				if (info == null) {
					// With no request info, matching falls back to the settings of the last
					// createManagedConnection call or the setters, not to the settings of any
					// specific caller.
					if (Util.isEqual(mc.getProtocol(), protocol) 
							&& Util.isEqual(mc.getHost(), host) 
							&& Util.isEqual(mc.getPort(), port)
							&& Util.isEqual(mc.getSendpartial(), sendpartial) && mcf.equals(this)) {
						if (WASTrace.isTracing(LOGGER_NAME))
							WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName, mc);
						return mc;
					}
				}
				else if (Util.isEqual(mc.getProtocol(), ((JCAEmailConnectionRequestInfo) info).getProtocol()) 
						&& Util.isEqual(mc.getHost(), ((JCAEmailConnectionRequestInfo) info).getHost()) 
						&& Util.isEqual(mc.getPort(), ((JCAEmailConnectionRequestInfo) info).getPort())
						&& Util.isEqual(mc.getSendpartial(), ((JCAEmailConnectionRequestInfo) info).getSendpartial()) && mcf.equals(this)) {
					if (WASTrace.isTracing(LOGGER_NAME))
						WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName, mc);
					return mc;
				}
			}
		}

		if (WASTrace.isTracing(LOGGER_NAME))
			WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName, null);
		// Returning null tells the connection manager to create a new managed connection.
		return null;
	}

	/**
	 * Set the log writer for this ManagedConnectionFactory instance.
	 * The writer is ignored.
	 * 
	 * @param out
	 *            PrintWriter.
	 */
	public void setLogWriter(PrintWriter out) {
	}

	/**
	 * Get the log writer for this ManagedConnectionFactory instance.
	 * 
	 * @return always null.
	 */
	public PrintWriter getLogWriter() {
		return null;
	}

	public String getProtocol() {
		return protocol;
	}
	
	public void setProtocol(String protocol) {
		this.protocol=protocol;
	}

	public String getHost() {
		return host;
	}
	
	public void setHost(String host) {
		this.host=host;
	}

	public String getPort() {
		return port;
	}
	
	public void setPort(String port) {
		this.port=port;
	}

	public String getSendpartial() {
		return sendpartial;
	}
	
	public void setSendpartial(String sendpartial) {
		this.sendpartial=sendpartial;
	}
}
