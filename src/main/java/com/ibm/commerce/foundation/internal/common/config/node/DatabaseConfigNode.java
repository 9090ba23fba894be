/*
 * Declares what a component's database node gives: where to connect (a JNDI name in the
 * application server, or a JDBC URL outside it), the database type, the user and password of a
 * direct connection, the key manager's isolation level, and the URL used for unique-key
 * connections.
 */
package com.ibm.commerce.foundation.internal.common.config.node;

/**
 * The database node of a component configuration: the data source (its JNDI name, or the JDBC URL
 * outside the application server), the database type, the user and password of a direct
 * connection and the isolation level of the key manager.
 */
public interface DatabaseConfigNode {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * @return the JNDI name of the data source, or the JDBC URL of a direct connection
	 */
	public String getName();

	/**
	 * @return the database type
	 */
	public String getType();

	/**
	 * @return the isolation level that the key manager uses
	 */
	public String getIsoLevelKM();

	/**
	 * @return the user of a direct connection
	 */
	public String getUserId();

	/**
	 * @return the password of a direct connection
	 */
	public String getPassword();

	/**
	 * @return the URL, with the driver and the database name, that is passed to the DriverManager
	 *         to get a connection for unique keys on this database
	 */
	public String getUniqueKeyDataURL();
}
