/*
 * Holds metadata about a JCAJMSManagedConnection as plain mutable fields. Product name, product
 * version and maximum connection count start at fixed defaults, and each can be replaced through
 * its setter. getUserName always returns null.
 */
package com.ibm.commerce.messaging.adapters.jcajms;

import javax.resource.spi.ManagedConnectionMetaData;

public class JCAJMSManagedConnectionMetaDataImpl implements ManagedConnectionMetaData {
  private JCAJMSManagedConnection managedConnection;
  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";
  /**
   * Default reported by getMaxConnections. Nothing in this code checks it against how many
   * connections are actually created.
   */
  private int maxConnections = 100;
  private String eisProductVersion = "v5.3";
  private String eisProductName = "WebSphere MQSeries";
public JCAJMSManagedConnectionMetaDataImpl(JCAJMSManagedConnection managedConnection) {

	super();
	this.managedConnection = managedConnection;
  }
public java.lang.String getEISProductName() {

	return  eisProductName;
  }
public java.lang.String getEISProductVersion() {

	return  eisProductVersion;
  }
public int getMaxConnections() {

	return  maxConnections;
  }
public java.lang.String getUserName() {

	return null;
  }
/**
 * Setters store the value without any check, so null strings or a zero or negative count are
 * returned as given.
 */
public void setEISProductName(String newEISProductName) {
  eisProductName = newEISProductName;
  }
public void setEISProductVersion(String newProductVersion) {
  eisProductVersion = newProductVersion;
  }
public void setMaxConnections(int newMaxConnections) {
  maxConnections = newMaxConnections;
  }
}
