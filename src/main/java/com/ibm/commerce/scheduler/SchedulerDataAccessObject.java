/*
 * Hands out JDBC connections from the server's data source through one static method. The class
 * cannot be instantiated.
 */
package com.ibm.commerce.scheduler;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;

import java.sql.Connection;
import java.sql.SQLException;

import javax.naming.NamingException;

/**
 * Database access of the scheduler and of the jobs it runs: they work on connections of the
 * server's data source of their own, outside the entity beans. The caller closes the connection.
 */
public class SchedulerDataAccessObject {

	/**
	 * Private, so the class is used only through its static method.
	 */
	private SchedulerDataAccessObject() {
	}

	/**
	 * @return a new connection of the server's data source
	 * @exception NamingException if the data source cannot be found
	 * @exception SQLException if no connection can be made
	 */
	public static Connection getDataSourceConnection() throws NamingException, SQLException {
		// Every call asks the data source for another connection, and nothing here closes it, so
		// each caller must close it when done.
		return BaseJDBCHelper.getDataSource().getConnection();
	}
}
