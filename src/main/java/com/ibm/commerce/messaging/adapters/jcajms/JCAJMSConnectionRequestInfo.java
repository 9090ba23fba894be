/*
 * Wraps a request's connection specification so that requests compare by value: two infos are
 * equal when their specifications are equal or both null.
 */
package com.ibm.commerce.messaging.adapters.jcajms;

import javax.resource.cci.ConnectionSpec;
import javax.resource.spi.ConnectionRequestInfo;

/**
 * The request of a JMS connection, used to find a managed connection of the pool that serves the
 * same connection specification.
 */
public class JCAJMSConnectionRequestInfo implements ConnectionRequestInfo {

	private final ConnectionSpec connectionSpec;

	/**
	 * @param connectionSpec the connection specification the application asked for
	 */
	public JCAJMSConnectionRequestInfo(ConnectionSpec connectionSpec) {
		this.connectionSpec = connectionSpec;
	}

	public ConnectionSpec getConnectionSpec() {
		return connectionSpec;
	}

	public boolean equals(Object other) {
		// A null argument also gives false, because instanceof is false for null.
		if (!(other instanceof JCAJMSConnectionRequestInfo)) {
			return false;
		}
		ConnectionSpec o = ((JCAJMSConnectionRequestInfo) other).connectionSpec;
		return connectionSpec == null ? o == null : connectionSpec.equals(o);
	}

	public int hashCode() {
		// 0 for a null specification, which keeps the hash in step with equals, where two null
		// specifications count as equal.
		return connectionSpec == null ? 0 : connectionSpec.hashCode();
	}

	public String toString() {
		return "JCAJMSConnectionRequestInfo[" + connectionSpec + "]";
	}
}
