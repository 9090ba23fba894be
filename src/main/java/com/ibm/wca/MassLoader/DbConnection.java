package com.ibm.wca.MassLoader;

import java.sql.Connection;

/**
 * The database connection of the mass loader: connects to a database, and formats and loads data
 * the way the database takes it.
 */
public interface DbConnection {

	/** Connects to the database as the user. */
	void connect(String databaseName, String user, String password) throws Exception;

	/** @return a new connection object connected to the database as the user */
	DbConnection create(String databaseName, String user, String password) throws Exception;

	/** @return a new connection object that uses the JDBC connection given */
	DbConnection create(Connection connection, String user, String password);

	/** Closes the connection of the object given, when that object opened it. */
	void destroy(DbConnection dbConnection) throws Exception;

	/** @return the JDBC connection */
	Connection getConnection() throws Exception;

	/** @return whether the database has a native load utility */
	boolean hasNativeLoad();

	/** @return whether the database has a native update utility */
	boolean hasNativeUpdate();

	/** Reads the database-specific settings from the customizer resource. */
	void setCustomizerResource(String customizerFile);

	/** Sets how data is loaded: load, import, sqlimport, delete or cadelete. */
	void setOperationMode(String mode);

	/** @return the date in the database's format */
	String formatDate(String originalDate) throws Exception;

	/** @return the timestamp in the database's format */
	String formatTimeStamp(String originalTimeStamp) throws Exception;

	/** @return the name of the database vendor */
	String getDbVendorName();
}
