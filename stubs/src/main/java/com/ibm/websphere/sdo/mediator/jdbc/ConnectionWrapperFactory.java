// Stand-in for the application server's ConnectionWrapperFactory: wraps the JDBC connections that mediators work on.
package com.ibm.websphere.sdo.mediator.jdbc;

import java.sql.Connection;

public class ConnectionWrapperFactory {

	public static final ConnectionWrapperFactory soleInstance = new ConnectionWrapperFactory();

	protected ConnectionWrapperFactory() {
	}

	/** A wrapper whose connection the mediator neither commits nor closes. */
	public ConnectionWrapper createPassiveConnectionWrapper(Connection connection) {
		return new ConnectionWrapper(connection, true);
	}
}
