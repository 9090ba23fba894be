package com.ibm.commerce.foundation.server.databaseconnection;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.config.FoundationConfiguration;
import com.ibm.commerce.foundation.common.exception.ComponentConfigurationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.config.node.DatabaseConfigNode;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.internal.server.databaseconnection.J2EEDatabaseConnectionManager;
import com.ibm.commerce.foundation.internal.server.databaseconnection.J2SEDatabaseConnectionManager;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.DataServiceConfigHelper;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * {@code DatabaseConnectionManager} is an abstract class which manages all
 * database type connections from the components.
 * </p>
 * 
 */
public abstract class DatabaseConnectionManager {
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

	/**
	 * Class Name
	 */
	private static final String CLASSNAME = DatabaseConnectionManager.class
			.getName();

	/**
	 * Logger
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(DatabaseConnectionManager.class);

	/**
	 * singleton instance
	 */
	private static DatabaseConnectionManager singleton = null;

	/**
	 * whether the Oracle driver major version has already been determined
	 */
	private static boolean ibOracleMajorVersion9Known = false;

	/**
	 * whether the Oracle JDBC driver major version is 9
	 */
	private static boolean ibOracleMajorVersion9 = false;

	/**
	 * <p>
	 * Returns an instance of {@code DatabaseConnectionManager}.
	 * </p>
	 * 
	 * @return An instance of {@code DatabaseConnectionManager}.
	 */
	public static DatabaseConnectionManager instance() {
		// The singleton is created lazily without synchronization, so two threads arriving
		// together may each build a manager and one will be replaced; callers should not rely on
		// identity across threads during startup.
		if (singleton == null) {
			// The choice between the J2EE and J2SE managers is made once, on the first call; a
			// later change in FoundationConfiguration.isJ2EE() has no effect on the instance
			// already cached.
			singleton = FoundationConfiguration.isJ2EE() ? new J2EEDatabaseConnectionManager()
					: new J2SEDatabaseConnectionManager();
		}
		return singleton;
	}

	/**
	 * Returns the DatabaseConfigNode for the given component ID.
	 * 
	 * @param astrComponentId
	 *            the component's unique ID.
	 */
	static public DatabaseConfigNode getDatabaseConfig(String astrComponentId) {
		final String METHODNAME = "getDatabaseConfig"; //$NON-NLS-1$
		LOGGER.entering(CLASSNAME, "getDatabaseConfig", astrComponentId); //$NON-NLS-1$

		// Stays null when the registry has no configuration for the component, so callers such as
		// getName and getUniqueKeyDataURL get a NullPointerException in that case rather than a
		// configuration exception.
		DatabaseConfigNode dbConfig = null;
		ComponentConfiguration config = ComponentConfigurationRegistry
				.instance().getComponentConfiguration(astrComponentId);
		if (config != null) {
			List configNodes = config
					.getComponentConfiguration(DatabaseConfigNode.class
							.getName());
			// A configuration that exists but holds no database node is treated as an error,
			// unlike a missing configuration, which returns null.
			if (configNodes != null && configNodes.size() > 0) {
				// There should only be one entry.
				dbConfig = (DatabaseConfigNode) configNodes.get(0);
			} else {
				throw new ComponentConfigurationException("CWXFR0027E", //$NON-NLS-1$
						new Object[] { astrComponentId }, CLASSNAME,
						"getDatabaseConfig", null); //$NON-NLS-1$
			}
		}
		LOGGER.exiting(CLASSNAME, "getDatabaseConfig", dbConfig); //$NON-NLS-1$
		return dbConfig;
	}

	/**
	 * <p>
	 * Returns {@code true} if a database is configured for a component, else
	 * {@code false}.
	 * </p>
	 * 
	 * @return boolean if a database is configured.
	 */
	public boolean isDatabaseConfigured(String astrComponentId) {
		ComponentConfiguration config = ComponentConfigurationRegistry
				.instance().getComponentConfiguration(astrComponentId);
		// Unlike getDatabaseConfig, this does not check for a missing component configuration, so
		// an unknown component ID fails with a NullPointerException here.
		return config.isConfigNodeConfigured(DatabaseConfigNode.class.getName());
	}

	/**
	 * <p>
	 * Returns the database type used by the component.
	 * </p>
	 * 
	 * @param astrComponentId
	 *            the component's unique ID
	 * @return String the database type.
	 */
	static public String getDBType(String astrComponentId) {
		return DataServiceConfigHelper.instance().getDBType(astrComponentId);
	}

	/**
	 * Returns if the component use DB2.
	 * 
	 * @param astrComponentId
	 *            the component's unique ID
	 * @return true if the component uses DB2.
	 */
	static public boolean isDB2(String astrComponentId) {
		// The comparisons are case-sensitive and exact; a configured type of "db2" or "oracle"
		// makes all three checks return false.
		return "DB2".equals(getDBType(astrComponentId));
	}

	/**
	 * Returns if the component use Oracle.
	 * 
	 * @param astrComponentId
	 *            the component's unique ID
	 * @return true if the component uses Oracle.
	 */
	static public boolean isOracle(String astrComponentId) {
		return "Oracle"
				.equals(getDBType(astrComponentId));
	}

	/**
	 * Returns if the component use Cloudscape.
	 * 
	 * @param astrComponentId
	 *            the component's unique ID
	 * @return true if the component uses Cloudscape (Derby).
	 */
	static public boolean isCloudscape(String astrComponentId) {
		// Cloudscape is recognised only by the type string "Derby".
		return "Derby"
				.equals(getDBType(astrComponentId));
	}

	/**
	 * <p>
	 * Returns the data source name.
	 * </p>
	 * 
	 * @param astrComponentId
	 *            the component's unique ID
	 * 
	 * @return String a data source name.
	 */
	static public String getName(String astrComponentId) {
		return getDatabaseConfig(astrComponentId).getName();
	}

	/**
	 * <p>
	 * Returns the URL including DB driver info, database name string to be
	 * passed to the DriverManager's getConnection() method for getting a unique
	 * key on this database/DriverManager. The URL must be a unique URL that
	 * identifies the database and SQL data.
	 * </p>
	 * 
	 * @param astrComponentId
	 *            the component's unique ID
	 * 
	 * @return String the unique key data URL.
	 */
	static public String getUniqueKeyDataURL(String astrComponentId) {
		return getDatabaseConfig(astrComponentId).getUniqueKeyDataURL();
	}

	/**
	 * <p>
	 * retuns if the environment is Oracle 9i by testing the major version of
	 * the JDBC driver is equal to 9
	 * </p>
	 * 
	 * @param astrComponentId
	 *            the component's unique ID
	 * 
	 * @return boolean
	 */
	public boolean useOracle9(String astrComponentId) {
		final String METHODNAME = "useOracle9(astrComponentId)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, astrComponentId);
		}

		// The result is cached in static fields shared by all components, so the first component
		// to call this decides the answer for every later caller, even one with a different
		// database.
		if (ibOracleMajorVersion9Known == false) {
			boolean bOracle = DatabaseConnectionManager
					.isOracle(astrComponentId);
			// For a non-Oracle component no connection is opened and the cached flag stays false,
			// yet it is still marked known below, so a later Oracle component will also get false.
			if (bOracle) {
				Connection connection = null;
				try {
					connection = this.getConnection(astrComponentId);
					DatabaseMetaData metaData = connection.getMetaData();
					// This reads the JDBC driver's major version, not the database server's, so a
					// version 9 driver against a newer server still counts as Oracle 9.
					int oracleMajorVersion = metaData.getDriverMajorVersion();

					ibOracleMajorVersion9 = (oracleMajorVersion == 9);
				} catch (Exception ex) {
					// On failure the known flag is not set, so the next call retries the lookup.
					throw new FoundationSystemException("CWXFR0001E", //$NON-NLS-1$
							CLASSNAME, METHODNAME, ex);
				} finally {
					// Closing failures are only traced so that they cannot mask the result or an
					// exception already being thrown from the try block.
					try {
						if (connection != null) {
							connection.close();
						}
					} catch (SQLException ex) {
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
									"Exception occurred when closing the database connection: " //$NON-NLS-1$
											+ ex.toString());
						}
					}
				}
			}
			// Set only after the lookup succeeds or is skipped; the two static fields are not
			// synchronized, so concurrent first calls may each query the driver.
			ibOracleMajorVersion9Known = true;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, ibOracleMajorVersion9);
		}
		return ibOracleMajorVersion9;
	}

	/**
	 * <p>
	 * Returns a database connection handler. It encapsulates a transaction and
	 * a JDBC database connection.
	 * </p>
	 * 
	 * @param astrComponentId
	 *            the component's unique ID to get its database connection.
	 * 
	 * @return TransactionHandle which encapsulates a database connection
	 */
	public abstract TransactionHandle preInvoke(String astrComponentId);

	/**
	 * <p>
	 * Closes the transaction.
	 * </p>
	 * 
	 * @param astrComponentId
	 *            the component's unique ID to get its database connection.
	 * @param aException
	 *            what exception occurs during a transaction
	 * @param aTransactionHandle
	 *            transaction handle to be closed
	 */
	public abstract void postInvoke(String astrComponentId,
			Exception aException, TransactionHandle aTransactionHandle);

	/**
	 * <p>
	 * Gets a reused Java Database Connection (JDBC).
	 * </p>
	 * <p>
	 * {@link #getConnection(String)} enables an application to reuse the same
	 * Connection object for access to the database.
	 * </p>
	 * 
	 * @param astrComponentId
	 *            the component's unique ID to get its database connection.
	 * 
	 * @return Connection with given name.
	 */
	public abstract Connection getConnection(String astrComponentId);

	/**
	 * <p>
	 * Gets a new Java Database Connection (JDBC).
	 * </p>
	 * <p>
	 * {@link #getNewConnection(String)} gets a new Connection from the Data
	 * Source pool.
	 * </p>
	 * 
	 * @param astrComponentId
	 *            the component's unique ID to get its database connection.
	 * 
	 * @return Connection with given name.
	 */
	public abstract Connection getNewConnection(String astrComponentId);

	/**
	 * <p>
	 * Gets a new Java Database Connection (JDBC) only for the KeyManager.
	 * </p>
	 * <p>
	 * {@link #getNewConnectionForKeyManager(String)} gets a new Connection
	 * based on the URL of UniqueKeyDataURL.
	 * </p>
	 * 
	 * @param astrComponentId
	 *            the component's unique ID to get its database connection.
	 * 
	 * @return Connection with given name.
	 */
	public abstract Connection getNewConnectionForKeyManager(
			String astrComponentId);

	/**
	 * <p>
	 * Closes a Java Database Connection (JDBC).
	 * </p>
	 * <p>
	 * {@link #closeConnection(Connection)} closes a given database connection.
	 * </p>
	 * 
	 * @param aConnection
	 *            a database connection to be closed.
	 */
	public abstract void closeConnection(Connection aConnection);
}
