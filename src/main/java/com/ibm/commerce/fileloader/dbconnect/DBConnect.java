package com.ibm.commerce.fileloader.dbconnect;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * The database connection factory of the file loader, one implementation per database type.
 */
public interface DBConnect
{
	/** @return the database type, as AllDBConnector names it (e.g. "Oracle") */
	String getDBType();

	/** @return a connection to the data source as the user */
	Connection getConnection(String dataSource, String userID, String password) throws SQLException, ClassNotFoundException;
}
