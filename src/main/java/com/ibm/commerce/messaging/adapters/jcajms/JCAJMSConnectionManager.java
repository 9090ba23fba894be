/*
 * Allocates connections without pooling or shared state. Each allocateConnection call asks the
 * supplied managed connection factory for a fresh managed connection and returns that connection's
 * handle.
 */
package com.ibm.commerce.messaging.adapters.jcajms;

import com.ibm.commerce.ras.WASLog;
import com.ibm.commerce.ras.WASTrace;

import java.io.Serializable;

import javax.resource.ResourceException;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;

public class JCAJMSConnectionManager implements ConnectionManager, Serializable {
  private final String CLASS_NAME = "JCAJMSConnectionManager";
  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";
  private final String LOGGER_NAME = "jcajms";
  private final String COMP_NAME = "adapters.jcajms";
public JCAJMSConnectionManager() {

  super();
  WASLog.createLogger(LOGGER_NAME, COMP_NAME);
  }
/**
 * Creates a new managed connection for every request; no pooling is done.
 */
public java.lang.Object allocateConnection(ManagedConnectionFactory managedConnectionFactory, javax.resource.spi.ConnectionRequestInfo reqInfo) throws ResourceException {

  Object obj = null;
  String methodName = "allocateConnection(ManagedConnectionFactory,ConnectionRequestInfo)";
  // The managed factory must be non-null, since its toString is traced before any allocation.
  WASTrace.debug(LOGGER_NAME, CLASS_NAME, methodName, managedConnectionFactory.toString());

	// No Subject is passed. The request info goes through as given, and may be null when it comes
	// from the no-argument getConnection.
	ManagedConnection managedConnection = managedConnectionFactory.createManagedConnection(null, reqInfo);
  WASTrace.debug(LOGGER_NAME, CLASS_NAME, methodName, String.valueOf(managedConnection));
  
  // A null managed connection leaves obj null, so the caller receives null rather than an
  // exception.
  if(managedConnection != null) {
    obj = managedConnection.getConnection(null, reqInfo);
  }
  WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName, obj);
  return obj;
  }
}
