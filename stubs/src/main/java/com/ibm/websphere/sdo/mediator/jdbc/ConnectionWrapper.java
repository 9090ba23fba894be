// Stand-in for the application server's mediator ConnectionWrapper: the JDBC connection a mediator works on; a passive one is committed and closed by its owner, not by the mediator.
package com.ibm.websphere.sdo.mediator.jdbc;

import java.sql.Connection;

public class ConnectionWrapper {

	private final Connection connection;
	private final boolean passive;

	public ConnectionWrapper(Connection connection, boolean passive) {
		this.connection = connection;
		this.passive = passive;
	}

	public Connection getConnection() {
		return connection;
	}

	public boolean isPassive() {
		return passive;
	}
}
