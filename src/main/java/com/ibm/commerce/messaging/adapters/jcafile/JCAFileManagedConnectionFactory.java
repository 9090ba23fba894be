/*
 * Creates file-adapter connection factories and the managed connections behind them, and picks an
 * existing connection to reuse when a request asks for one. Each createConnectionFactory call
 * records a connection manager in the shared fieldConnectionManager and passes it, with this
 * factory, to a new JCAFileConnectionFactory. createManagedConnection builds a
 * JCAFileManagedConnection from the request info's path, file name and mode, or from this
 * factory's own fields when no info is given. matchManagedConnections returns a pooled connection
 * only when its three file settings and its factory all match the request. Every public method
 * except the plain getters and setters brackets its work with WASTrace entry and exit calls under
 * one logger name.
 */
package com.ibm.commerce.messaging.adapters.jcafile;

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
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;
import javax.security.auth.Subject;

/**
 * Managed connection factory for the file adapter.
 */
public class JCAFileManagedConnectionFactory implements ManagedConnectionFactory, Serializable {

	// Constants
	public static final String COPYRIGHT = "(c) Copyright Sample Software Ltd. 2000,2001,2003";
	/**
	 * Passed with LOGGER_NAME to every trace entry and exit call so the trace records which class
	 * produced them.
	 */
	private static final String CLASS_NAME = JCAFileManagedConnectionFactory.class.getName();
	private static final String LOGGER_NAME = "jcafile";

	// Fields
	private PrintWriter logWriter = null;
	/**
	 * Overwritten by every createConnectionFactory call, so getConnectionManager returns the
	 * manager from the most recent call, or null before the first.
	 */
	private ConnectionManager fieldConnectionManager = null;
	/**
	 * These three fields supply the settings only when createManagedConnection gets a null request
	 * info.
	 */
	private String pathName = null;
	private String fileName = null;
	private String fileMode = null;


	public Object createConnectionFactory() throws ResourceException {
		String methodName = "createConnectionFactory";

		WASLog.createLogger(LOGGER_NAME, "adapters.jcafile");

		if (WASTrace.isTracing(LOGGER_NAME)) {
			WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName);
		}

		// With no manager supplied, the factory builds its own JCAFileConnectionManager and
		// records it, replacing any manager stored by an earlier call.
		fieldConnectionManager = new JCAFileConnectionManager();
		
		JCAFileConnectionFactory connFactory = new JCAFileConnectionFactory(fieldConnectionManager, this);
	
		if (WASTrace.isTracing(LOGGER_NAME)) {
			WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName, connFactory);
		}
	
		return connFactory;
	}


	public Object createConnectionFactory(ConnectionManager newConnectionManager) throws ResourceException {
		String methodName = "createConnectionFactory";

		WASLog.createLogger(LOGGER_NAME, "adapters.jcafile");

		if (WASTrace.isTracing(LOGGER_NAME)) {
			WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName);
		}

		// Kept so that getConnectionManager hands back the same manager the new connection factory
		// was given.
		fieldConnectionManager = newConnectionManager;
	
		JCAFileConnectionFactory connFactory = new JCAFileConnectionFactory(newConnectionManager, this);
	
		if (WASTrace.isTracing(LOGGER_NAME)) {
			WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName, connFactory);
		}
	
		return connFactory;
	}


	/**
	 * Creates a managed connection from the request info, or from the factory's
	 * own path, file name and mode when no request info is given.
	 */
	public ManagedConnection createManagedConnection(Subject subject, ConnectionRequestInfo info) throws ResourceException, NullPointerException {
		String methodName = "createManagedConnection";

		if (WASTrace.isTracing(LOGGER_NAME)) {
			Object[] parms = { subject, info };
			WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName, parms);
		}
		
		JCAFileManagedConnection managedConnection = null;
		
		// The info is cast without a check, so any ConnectionRequestInfo that is not a
		// JCAFileConnectionRequestInfo makes this throw ClassCastException.
		if (info != null) {
			managedConnection =  new JCAFileManagedConnection(this, ((JCAFileConnectionRequestInfo)info).getPathName(), 
															((JCAFileConnectionRequestInfo)info).getFileName(),
															((JCAFileConnectionRequestInfo)info).getFileMode());
		}
		else {
			// For example, a null info with pathName "out", fileName "a.txt" and fileMode "w"
			// yields a connection carrying exactly those three values.
			managedConnection =  new JCAFileManagedConnection(this, pathName, fileName, fileMode);
		}
		
		if (WASTrace.isTracing(LOGGER_NAME)) {
			WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName, managedConnection);
		}

		return managedConnection;
	}


	public ConnectionManager getConnectionManager() {
		return fieldConnectionManager;
	}


	public PrintWriter getLogWriter() throws ResourceException {
		return logWriter;
	}
	
	
	/** 
	 * Returns the first connection of this factory whose path name, file name
	 * and file mode equal those of the request info, or null if none matches.
	 */
	public ManagedConnection matchManagedConnections(Set conSet, Subject sub, ConnectionRequestInfo info) throws ResourceException {
		String methodName = "matchManagedConnection";

		if (WASTrace.isTracing(LOGGER_NAME)) {
			Object[] parms = { null, conSet, sub, info };
			WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName, parms);
		}

		// A null or empty pool ends the search at once with null, which leads the caller to create
		// a new connection instead.
		if (conSet == null || conSet.isEmpty()) {
			if (WASTrace.isTracing(LOGGER_NAME)) {
				WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName, null);
			}

			return null;
		}

		Iterator it = conSet.iterator();

		while (it.hasNext()) {
			Object obj = it.next();
	
			// Objects of any other type in the set are skipped without error.
			if (obj instanceof JCAFileManagedConnection) {
				JCAFileManagedConnection mc = (JCAFileManagedConnection) obj;
				ManagedConnectionFactory mcf = mc.getManagedConnectionFactory();
				
				// A null info never matches, so a connection made from the factory's defaults is
				// never reused through this method. A null path, file name or mode on mc only
				// matches a null value in the request info.
				if (	info != null 
						&& Util.isEqual(mc.getPathName(), ((JCAFileConnectionRequestInfo)info).getPathName()) 
						&& Util.isEqual(mc.getFileName(), ((JCAFileConnectionRequestInfo)info).getFileName())
						&& Util.isEqual(mc.getFileMode(), ((JCAFileConnectionRequestInfo)info).getFileMode())
						&& mcf.equals(this)){
							
					if (WASTrace.isTracing(LOGGER_NAME)) {
						Object[] parms = { mc };
						WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName, parms);
					}
					// When several connections match, the set's iteration order decides which one
					// is returned.
					return mc;
				}
			}
		}
		
		if (WASTrace.isTracing(LOGGER_NAME)) {
			WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName, null);
		}
		
		return null;
	}


	/**
	 * Only stored here; getLogWriter returns the same writer, and none of the methods shown writes
	 * to it.
	 */
	public void setLogWriter(PrintWriter pw) throws ResourceException {
		logWriter = pw;
	}
}
