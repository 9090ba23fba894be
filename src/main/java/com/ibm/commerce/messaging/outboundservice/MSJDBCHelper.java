/*
 * Static helper that hands out a new connection of the data source that BaseJDBCHelper returns;
 * each call opens one, and the caller must close it.
 */
package com.ibm.commerce.messaging.outboundservice;

import java.sql.Connection;
import java.sql.SQLException;

import javax.naming.NamingException;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;

/**
 * Database access of the messaging system outside its entity beans: connections of the server's
 * data source. The caller closes the connection.
 */
public final class MSJDBCHelper {

	/**
	 * The private constructor keeps the class static-only.
	 */
	private MSJDBCHelper() {
	}

	/**
	 * @return a new connection of the server's data source
	 * @exception NamingException if the data source cannot be found
	 * @exception SQLException if no connection can be made
	 */
	public static Connection getDataSourceConnection() throws NamingException, SQLException {
		return BaseJDBCHelper.getDataSource().getConnection();
	}
}
