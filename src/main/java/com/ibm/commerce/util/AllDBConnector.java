/*
 * Turns a descriptor and a payload into a JDBC driver class and URL, loads the driver and opens a
 * connection through DriverManager. getType and getDriverPart split the descriptor at its first
 * slash, and driverClass and url are derived from those two parts. connectOrFail stores the driver
 * class and URL, so msgDiag reports the exact values tried; before any attempt, msgDiag derives
 * them again. User and password go into a fresh Properties object together with any extra
 * properties.
 */
package com.ibm.commerce.util;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Locale;
import java.util.Properties;

/**
 * Connects the tools that run outside the server (ant tasks, loaders, index setup) to a database
 * of any of the supported kinds. The database is described by a descriptor "TYPE" or
 * "TYPE/DRIVER": TYPE is DB2, Oracle, Cloudscape (or Derby, DB2J), OS400 (or DB2400); DRIVER is
 * either a JDBC driver class or one of the driver kinds TOOLBOX (OS400 over the network), NATIVE,
 * THIN or OCI (Oracle). The payload is a JDBC URL, or what the URL is built from: "host:port/name"
 * or a database name (the host for the OS400 toolbox driver).
 * <p>
 * connectOrFail gives the connection or throws; msgDiag and errDiag describe the attempt for the
 * log (never the password). done releases the connector; the connection stays with the caller.
 */
public class AllDBConnector {

	/**
	 * Types are compared after upper-casing, so descriptors may use any case. getType maps DB2400
	 * onto OS400, and CLOUDSCAPE and DB2J onto DERBY.
	 */
	private static final String TYPE_DB2 = "DB2";
	private static final String TYPE_ORACLE = "ORACLE";
	private static final String TYPE_CLOUDSCAPE = "CLOUDSCAPE";
	private static final String TYPE_DERBY = "DERBY";
	private static final String TYPE_DB2J = "DB2J";
	private static final String TYPE_OS400 = "OS400";
	private static final String TYPE_DB2400 = "DB2400";

	private static final String DRIVER_TOOLBOX = "TOOLBOX";
	private static final String DRIVER_NATIVE = "NATIVE";
	private static final String DRIVER_THIN = "THIN";
	private static final String DRIVER_OCI = "OCI";

	/**
	 * These default driver classes are used when the descriptor's driver part is not itself a
	 * class name.
	 */
	private static final String DB2_DRIVER = "com.ibm.db2.jcc.DB2Driver";
	private static final String ORACLE_DRIVER = "oracle.jdbc.OracleDriver";
	private static final String DERBY_DRIVER = "org.apache.derby.jdbc.EmbeddedDriver";
	private static final String OS400_NATIVE_DRIVER = "com.ibm.db2.jdbc.app.DB2Driver";
	private static final String OS400_TOOLBOX_DRIVER = "com.ibm.as400.access.AS400JDBCDriver";

	private static final String JDBC_PREFIX = "jdbc:";

	private String iUserId;
	private String iPassword;
	private String iPayload;
	private String iDescriptor;
	private Properties iProperties;
	/**
	 * When set, this overrides the Oracle driver kind given in the descriptor.
	 */
	private String iOracleDriverType;

	/**
	 * These stay null until connectOrFail sets them; iErrDiag is reset at the start of each
	 * attempt.
	 */
	private String iDriverClass;
	private String iURL;
	private String iErrDiag;

	/**
	 * @param userId the database user, or null when the properties or the URL carry it
	 * @param password the user's password, or null
	 * @param payload the JDBC URL, or "host:port/name", or the database name
	 * @param descriptor the database descriptor, "TYPE" or "TYPE/DRIVER"
	 */
	public AllDBConnector(String userId, String password, String payload, String descriptor) {
		this(userId, password, payload, descriptor, null);
	}

	/**
	 * @param userId the database user, or null when the properties or the URL carry it
	 * @param password the user's password, or null
	 * @param payload the JDBC URL, or "host:port/name", or the database name
	 * @param descriptor the database descriptor, "TYPE" or "TYPE/DRIVER"
	 * @param properties further connection properties for the driver, or null
	 */
	public AllDBConnector(String userId, String password, String payload, String descriptor, Properties properties) {
		iUserId = userId;
		iPassword = password;
		iPayload = payload;
		iDescriptor = descriptor;
		iProperties = properties;
	}

	/**
	 * The descriptor of a database: the description given, with the driver that is used for it.
	 * With no description, the type is told from the driver class (DB2, Oracle, Derby, OS400).
	 *
	 * @param desc the database description, such as "DB2" or "OS400", or null
	 * @param driver the JDBC driver class, or null
	 * @return the descriptor, "TYPE" or "TYPE/DRIVER"
	 */
	public static String descFromDescAndDriver(String desc, String driver) {
		// A given description is kept as is and is not checked or normalized.
		String type = desc;
		if (type == null && driver != null) {
			// The checks run in order, and anything unmatched, including DB2 drivers, becomes DB2.
			// For example, "org.apache.derby.jdbc.ClientDriver" gives
			// "Derby/org.apache.derby.jdbc.ClientDriver".
			String lcDriver = driver.toLowerCase(Locale.ENGLISH);
			if (lcDriver.indexOf("oracle") >= 0) {
				type = "Oracle";
			} else if (lcDriver.indexOf("as400") >= 0 || OS400_NATIVE_DRIVER.equals(driver)) {
				type = TYPE_OS400;
			} else if (lcDriver.indexOf("derby") >= 0 || lcDriver.indexOf("cloudscape") >= 0) {
				type = "Derby";
			} else {
				type = TYPE_DB2;
			}
		}
		// With no driver, only the type is returned, so with neither argument the result is null.
		if (driver == null || driver.length() == 0) {
			return type;
		}
		return type + "/" + driver;
	}

	/**
	 * Sets the kind of Oracle driver, THIN (the default) or OCI.
	 */
	public void setOracleDriverType(String oracleDriverType) {
		iOracleDriverType = oracleDriverType;
	}

	/**
	 * Connects to the database.
	 *
	 * @return the connection, which the caller closes
	 * @exception ClassNotFoundException if the JDBC driver is not there
	 * @exception SQLException if the database refuses the connection
	 */
	public Connection connectOrFail() throws ClassNotFoundException, SQLException {
		// Cleared first so errDiag reflects only this attempt.
		iErrDiag = null;
		String type = getType();
		String driverPart = getDriverPart();
		iDriverClass = driverClass(type, driverPart);
		iURL = url(type, driverPart);
		// Copying into a new Properties leaves the caller's object untouched and lets explicit
		// user and password override keys of the same name.
		Properties props = new Properties();
		if (iProperties != null) {
			props.putAll(iProperties);
		}
		if (iUserId != null) {
			props.setProperty("user", iUserId);
		}
		if (iPassword != null) {
			props.setProperty("password", iPassword);
		}
		try {
			// Loading the class runs its static initializer, which lets older drivers register
			// with DriverManager before the connection is requested by URL.
			Class.forName(iDriverClass);
			return DriverManager.getConnection(iURL, props);
		} catch (ClassNotFoundException e) {
			// The failure text is saved for errDiag and the original exception is rethrown.
			// iDriverClass and iURL are already set at this point, so msgDiag shows the values
			// actually tried.
			iErrDiag = "The JDBC driver " + iDriverClass + " was not found. " + msgDiag();
			throw e;
		} catch (SQLException e) {
			iErrDiag = "The connection failed: " + e.getMessage() + " (SQLSTATE " + e.getSQLState() + ", error code "
					+ e.getErrorCode() + "). " + msgDiag();
			throw e;
		}
	}

	/**
	 * @return what the connection is made with: descriptor, driver, URL and user
	 */
	public String msgDiag() {
		StringBuilder sb = new StringBuilder();
		sb.append("Database descriptor: ").append(iDescriptor);
		// Before any attempt, the driver and URL are derived from the descriptor on the spot, so
		// msgDiag can be called at any time.
		sb.append("; JDBC driver: ").append(iDriverClass != null ? iDriverClass : driverClass(getType(), getDriverPart()));
		sb.append("; URL: ").append(iURL != null ? iURL : url(getType(), getDriverPart()));
		// Falls back to a user key in the extra properties, so the printed user may be null.
		sb.append("; user: ").append(iUserId != null ? iUserId : iProperties == null ? null : iProperties.getProperty("user"));
		return sb.toString();
	}

	/**
	 * @return why the last connectOrFail failed, or null when it did not fail
	 */
	public String errDiag() {
		return iErrDiag;
	}

	/**
	 * Releases the connector: forgets the password and the properties. The connection that
	 * connectOrFail returned stays open.
	 */
	public void done() {
		// After this, a further connectOrFail would connect without the password or the extra
		// properties.
		iPassword = null;
		iProperties = null;
	}

	/** @return the database type of the descriptor in upper case */
	private String getType() {
		// With no descriptor, the type is DB2 and there is no driver part.
		if (iDescriptor == null) {
			return TYPE_DB2;
		}
		int slash = iDescriptor.indexOf('/');
		// Only the first slash splits the descriptor. For example, "db2400/TOOLBOX" gives type
		// OS400 and driver part TOOLBOX.
		String type = slash < 0 ? iDescriptor : iDescriptor.substring(0, slash);
		type = type.trim().toUpperCase(Locale.ENGLISH);
		if (TYPE_DB2400.equals(type)) {
			return TYPE_OS400;
		}
		if (TYPE_CLOUDSCAPE.equals(type) || TYPE_DB2J.equals(type)) {
			return TYPE_DERBY;
		}
		return type;
	}

	/** @return the driver part of the descriptor, or null */
	private String getDriverPart() {
		if (iDescriptor == null) {
			return null;
		}
		int slash = iDescriptor.indexOf('/');
		return slash < 0 ? null : iDescriptor.substring(slash + 1).trim();
	}

	private static boolean isDriverClass(String driverPart) {
		// A dot marks a class name, so "oracle.jdbc.OracleDriver" is used directly, while "THIN"
		// selects the driver by type.
		return driverPart != null && driverPart.indexOf('.') >= 0;
	}

	private String driverClass(String type, String driverPart) {
		if (isDriverClass(driverPart)) {
			return driverPart;
		}
		if (TYPE_ORACLE.equals(type)) {
			return ORACLE_DRIVER;
		}
		if (TYPE_DERBY.equals(type)) {
			return DERBY_DRIVER;
		}
		if (TYPE_OS400.equals(type)) {
			// For OS400, only TOOLBOX picks the toolbox driver; NATIVE, any other kind or no
			// driver part picks the native driver.
			return DRIVER_TOOLBOX.equalsIgnoreCase(driverPart) ? OS400_TOOLBOX_DRIVER : OS400_NATIVE_DRIVER;
		}
		return DB2_DRIVER;
	}

	private String url(String type, String driverPart) {
		// With no payload, the URL is null.
		if (iPayload == null) {
			return null;
		}
		// A payload that already starts with jdbc: is used verbatim, whatever the type.
		if (iPayload.startsWith(JDBC_PREFIX)) {
			return iPayload;
		}
		if (TYPE_ORACLE.equals(type)) {
			// setOracleDriverType wins over the descriptor; otherwise OCI applies only when the
			// driver part says so, and THIN in every other case. For example, "host:1521/SVC" with
			// THIN gives "jdbc:oracle:thin:@//host:1521/SVC".
			String kind = iOracleDriverType != null ? iOracleDriverType
					: DRIVER_OCI.equalsIgnoreCase(driverPart) ? DRIVER_OCI : DRIVER_THIN;
			if (DRIVER_OCI.equalsIgnoreCase(kind)) {
				return "jdbc:oracle:oci:@" + iPayload;
			}
			return "jdbc:oracle:thin:@//" + iPayload;
		}
		if (TYPE_DERBY.equals(type)) {
			return "jdbc:derby:" + iPayload;
		}
		if (TYPE_OS400.equals(type)) {
			// The toolbox URL is chosen either by the driver kind or by the toolbox class name, to
			// match the driver that driverClass picks.
			if (DRIVER_TOOLBOX.equalsIgnoreCase(driverPart) || OS400_TOOLBOX_DRIVER.equals(driverPart)) {
				return "jdbc:as400://" + iPayload;
			}
			return "jdbc:db2:" + iPayload;
		}
		if (DRIVER_NATIVE.equalsIgnoreCase(driverPart) || iPayload.indexOf('/') < 0) {
			return "jdbc:db2:" + iPayload;
		}
		return "jdbc:db2://" + iPayload;
	}
}
