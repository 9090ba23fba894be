/*
 * Answers the container's metadata questions for one e-mail managed connection, reading the
 * product name from that connection on each call and reporting fixed values for the version, the
 * connection limit and the user.
 */
package com.ibm.commerce.messaging.adapters.jcaemail;

import javax.resource.spi.ManagedConnectionMetaData;

/**
 * Metadata of a mail managed connection: the mail system is named by the connection's protocol.
 */
public class JCAEmailManagedConnectionMetaDataImpl implements ManagedConnectionMetaData {

	private final JCAEmailManagedConnection managedConnection;

	public JCAEmailManagedConnectionMetaDataImpl(JCAEmailManagedConnection managedConnection) {
		this.managedConnection = managedConnection;
	}

	public String getEISProductName() {
		// Read through the connection each time rather than copied when this object is built.
		return managedConnection.getProtocol();
	}

	public String getEISProductVersion() {
		// No version is reported, so callers always get null here.
		return null;
	}

	/** 0: the connector sets no limit of its own. */
	public int getMaxConnections() {
		return 0;
	}

	/** Always null, because connections are created without a subject. */
	public String getUserName() {
		return null;
	}
}
