/*
 * Gives clients a CCI connection factory for the jcajms adapter. It holds one managed connection
 * factory and one connection manager, both fixed at construction. Each getConnection call passes
 * the managed factory to the manager's allocateConnection. When the caller gives a ConnectionSpec,
 * it also passes request info built from that spec. The result is cast to a Connection and
 * returned. A JNDI Reference is stored with setReference and read back with getReference.
 */
package com.ibm.commerce.messaging.adapters.jcajms;

import com.ibm.commerce.ras.WASLog;
import com.ibm.commerce.ras.WASTrace;

import java.io.Serializable;

import javax.naming.NamingException;
import javax.naming.Reference;
import javax.resource.Referenceable;
import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionFactory;
import javax.resource.cci.ConnectionSpec;
import javax.resource.cci.RecordFactory;
import javax.resource.cci.ResourceAdapterMetaData;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnectionFactory;

public class JCAJMSConnectionFactory implements ConnectionFactory, Referenceable, Serializable {
  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";
  /**
   * Passed unchanged to every allocateConnection call, so all connections from this factory come
   * from the same managed connection factory.
   */
  private ManagedConnectionFactory managedConnFactory;
  /**
   * Package-private and null until setReference runs. getReference traces it with toString, so
   * setReference has to be called first.
   */
  Reference reference = null;
  /**
   * Never null after either constructor, because a null argument is replaced with a new
   * JCAJMSConnectionManager.
   */
  private ConnectionManager connManager;
  private final String LOGGER_NAME = "jcajms";
  private final String COMP_NAME = "adapters.jcajms";
  private final String CLASS_NAME = "JCAJMSConnectionFactory";
/**
 * This constructor uses a JCAJMSConnectionManager as the connection manager.
 */
public JCAJMSConnectionFactory(ManagedConnectionFactory managedConnectionFactory) {

  super();
  managedConnFactory = managedConnectionFactory;
  connManager = new JCAJMSConnectionManager();
  // Registers the logger under the component name before this constructor's first trace call.
  WASLog.createLogger(LOGGER_NAME, COMP_NAME);
  WASTrace.debug(LOGGER_NAME, CLASS_NAME, "JCAJMSConnectionFactory()", this.toString());
  }
/**
 * Uses a JCAJMSConnectionManager when no connection manager is supplied.
 */
public JCAJMSConnectionFactory(ManagedConnectionFactory managedConnectionFactory, ConnectionManager connectionManager) {

  String methodName = "JCAJMSConnectionFactory(ManagedConnectionFactory,ConnectionManager)";
  WASLog.createLogger(LOGGER_NAME, COMP_NAME);
  // Builds trace text as the factory string, a space, then the manager string. For example, a null
  // manager gives "F " with only a trailing space. The factory argument must be non-null here
  // because its toString is called.
  StringBuffer tempStrBuf = new StringBuffer(managedConnectionFactory.toString());
  tempStrBuf.append(" ");
  if(connectionManager != null) {
    tempStrBuf.append(connectionManager.toString());
  }
  WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName, tempStrBuf);
  
  managedConnFactory = managedConnectionFactory;
  
	if(connectionManager == null) {
	    connManager = new JCAJMSConnectionManager(); 
	}
  else {
    connManager = connectionManager;
  }
  
  WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName, connManager);
  }
public javax.resource.cci.Connection getConnection() throws ResourceException {

  String methodName = "getConnection()";
  WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName);

  // No request info is passed, so the default manager hands null to both createManagedConnection
  // and getConnection. The result is null if the managed factory returns no managed connection.
  Connection connection = (Connection)connManager.allocateConnection(managedConnFactory, null);
  WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName, connection);
  return connection;
  }
public javax.resource.cci.Connection getConnection(javax.resource.cci.ConnectionSpec cs) throws ResourceException {

  String methodName = "getConnection(ConnectionSpec)";
  WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName, cs);
  
  // Wraps the caller's spec so the manager and managed factory receive it as standard
  // ConnectionRequestInfo.
  ConnectionRequestInfo requestInfo = new JCAJMSConnectionRequestInfo(cs);
  WASTrace.debug(LOGGER_NAME, CLASS_NAME, methodName, requestInfo.toString());
  
  Connection connection = (Connection)connManager.allocateConnection(managedConnFactory, requestInfo);
  WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName, connection);
  return connection;
  }
public javax.resource.cci.ResourceAdapterMetaData getMetaData() throws ResourceException {

  WASTrace.debug(LOGGER_NAME, CLASS_NAME, "getMetaData()", "null");
  return null;
  }
public javax.resource.cci.RecordFactory getRecordFactory() throws ResourceException {

  WASTrace.debug(LOGGER_NAME, CLASS_NAME, "getRecordFactory()", "null");
  return null;
  }
public Reference getReference() throws NamingException{

  WASTrace.debug(LOGGER_NAME, CLASS_NAME, "getReference()", reference.toString());
  return reference;
  }
public void setReference(Reference ref){

  // The argument must be non-null, since its toString is traced before it is stored.
  WASTrace.debug(LOGGER_NAME, CLASS_NAME, "setReference()", ref.toString());
  reference = ref;
  }
}
