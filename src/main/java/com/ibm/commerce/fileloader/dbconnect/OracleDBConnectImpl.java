package com.ibm.commerce.fileloader.dbconnect;

import com.ibm.commerce.fileloader.FileLoader;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.util.AllDBConnector;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * This class is the Oracle implementation of the database connection factory.
 */
public class OracleDBConnectImpl implements DBConnect
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/** Contains the name of this class used for logging purposes. */
	private static final String CLASS_NAME = OracleDBConnectImpl.class.getName();

	/** Contains the database connection cached for future reference. */
	private static Connection connection = null;

	/**
	 * Returns the database type.
	 *
	 * @return "Oracle".
	 */
	public String getDBType()
	{
		return "Oracle";
	}

	/**
	 * Returns a database connection that uses the data source the user gives.
	 *
	 * @param dataSource
	 *            the data source name.
	 * @param userID
	 *            the user ID for connecting to the database.
	 * @param password
	 *            the password for connecting to the database.
	 * @return Connection object.
	 * @exception java.sql.SQLException
	 *                one of the JDBC driver calls failed.
	 * @exception java.lang.ClassNotFoundException
	 *                the JDBC driver was not found.
	 */
	public Connection getConnection(String dataSource, String userID, String password)
			throws SQLException, ClassNotFoundException
	{
		final String METHOD_NAME = "getConnection";

		ECTrace.entry(45L, CLASS_NAME, METHOD_NAME);
		// The connection is cached in a static field, so only the first successful call connects;
		// later calls return the same connection and ignore their data source, user ID and
		// password.
		if (null == connection) {
			AllDBConnector adbc = null;

			try {
				ECTrace.trace(45L, CLASS_NAME, METHOD_NAME, "DB-spec: " + dataSource);

				// Store the connection information into the message log file.
				ECMessageLog.out(ECMessage._INF_GENERIC, CLASS_NAME, METHOD_NAME, "Connecting to the database...");
				adbc = new AllDBConnector(userID, password, dataSource, getDBType());
				// If connectOrFail throws, connection stays null, so the next call tries to
				// connect again.
				connection = adbc.connectOrFail();

				ECMessageLog.out(ECMessage._INF_GENERIC, CLASS_NAME, METHOD_NAME, adbc.msgDiag());
			}
			catch (ClassNotFoundException e) {
				ECMessageLog.out(ECMessage._ERR_GENERIC, CLASS_NAME, METHOD_NAME, new Object[] { e.getMessage() }, e);
				// adbc is always assigned before any call that can throw here, since the
				// constructor runs before connectOrFail; it is read for diagnostics only after a
				// failure.
				ECMessageLog.out(ECMessage._ERR_GENERIC, CLASS_NAME, METHOD_NAME, adbc.errDiag());
				throw e;
			}
			catch (SQLException e) {
				ECMessageLog.out(ECMessage._ERR_GENERIC, CLASS_NAME, METHOD_NAME, new Object[] { e.getMessage() }, e);
				ECMessageLog.out(ECMessage._ERR_GENERIC, CLASS_NAME, METHOD_NAME, adbc.errDiag());
				throw e;
			}

			finally {
				if (adbc != null) {
					// done() runs on success and failure alike; the returned connection is kept in
					// the static field after this.
					adbc.done();
				}
			}
		}

		// This means the connection is successful.
		if (null != connection) {
			// This success message is logged on every call, including calls that reuse the cached
			// connection.
			ECTrace.trace(45L, CLASS_NAME, METHOD_NAME,
							FileLoader.thePropertyResourceBundle.getString("ConnectionCreatedSuccessful"));
			ECMessageLog.out(ECMessage._INF_GENERIC, CLASS_NAME, METHOD_NAME,
								FileLoader.thePropertyResourceBundle.getString("ConnectionCreatedSuccessful"));
		}

		ECTrace.exit(45L, CLASS_NAME, METHOD_NAME);
		return connection;
	}
}
