/*
 * Supplies the default platform behaviour and a static slot for the single instance in use.
 * InitPlatform picks this class or a subclass loaded by name, based on os.name, and callers then
 * reach the instance through getMyPlatform. A platform subclass overrides the instance hooks for
 * parameters, sysplex, the started message, a disabled server, connections and database metadata.
 * Here most hooks do nothing, and connections come straight from DriverManager with the archive's
 * URL and properties.
 */
package com.ibm.etill.framework.platform;

import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.archive.FrameworkETillArchive;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ETillAbortOperation;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Platform-dependent code of the payment framework. This class holds the
 * behaviour of the platforms that need nothing special; a platform that does
 * (e.g. OS/400) has a subclass that overrides the hooks. InitPlatform chooses
 * the one for the platform the server runs on, getMyPlatform returns it.
 */
public class PlatformCode {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/** Class of the OS/400 platform code, loaded by name when running there. */
	private static final String AS400_PLATFORM_CLASS = "com.ibm.etill.framework.platform.as400.AS400PlatformCode";

	/** The platform code in use. */
	private static PlatformCode myPlatform = null;

	/** The most database connections the framework may use at a time. */
	protected int maxDbConnections = 1;

	public PlatformCode() {
	}

	/**
	 * Chooses the platform code from the os.name system property. Called once
	 * before getMyPlatform.
	 */
	public static void InitPlatform() {
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("MPF", "PlatformCode.InitPlatform");
		}
		String osName = System.getProperty("os.name");
		// An exact, case-sensitive match on os.name; every other system, or a missing property,
		// gets this base class.
		if (osName != null && osName.equals("OS/400")) {
			try {
				// Loaded by name, so the OS/400 subclass is needed only when running there. Any
				// failure to load, create or cast the class becomes a RuntimeException that names
				// the class.
				myPlatform = (PlatformCode) Class.forName(AS400_PLATFORM_CLASS).newInstance();
			} catch (Exception e) {
				throw new RuntimeException("Unable to load " + AS400_PLATFORM_CLASS + ": " + e.toString());
			}
		} else {
			myPlatform = new PlatformCode();
		}
		if (Trace.isAnyoneTracing()) {
			Trace.traceDebug("MPF", "PlatformCode.InitPlatform: " + myPlatform.getClass().getName());
			Trace.traceFunctionExit("MPF", "PlatformCode.InitPlatform");
		}
	}

	public static PlatformCode getMyPlatform() {
		return myPlatform;
	}

	/**
	 * The framework's version: $FV of PMFrameworkVersion.properties on the class path, "unknown"
	 * when there is none.
	 */
	public String myGetFrameworkVersion() {
		return readVersion("PMFrameworkVersion.properties", "$FV");
	}

	/**
	 * A cassette's version: $CV of <cassette>Version.properties on the class path, "unknown" when
	 * there is none.
	 */
	public String myGetCassetteVersion(String cassetteName) {
		return readVersion(cassetteName + "Version.properties", "$CV");
	}

	private String readVersion(String propFilename, String key) {
		String version = "unknown";
		// A null class loader stands for the bootstrap loader, so the system loader is asked
		// instead.
		ClassLoader loader = this.getClass().getClassLoader();
		java.io.InputStream is = (loader != null) ? loader.getResourceAsStream(propFilename)
		                                          : ClassLoader.getSystemResourceAsStream(propFilename);
		// A missing file, an unreadable file or a missing key all leave "unknown". Once the stream
		// is opened it is closed in every case. For example, a cassette named X reads $CV from
		// XVersion.properties.
		if (is != null) {
			try {
				java.util.Properties p = new java.util.Properties();
				p.load(is);
				version = p.getProperty(key, "unknown");
			} catch (java.io.IOException e) {
			} finally {
				try { is.close(); } catch (java.io.IOException e) { }
			}
		}
		return version;
	}

	/**
	 * Reads the platform's own parameters. Nothing to read on this platform.
	 */
	public void getMyPlatformParms() throws ETillAbortOperation {
	}

	/**
	 * Sets up sysplex support. This platform runs no sysplex.
	 */
	public void myInitializeSysplex() {
	}

	/**
	 * Sets up the sysplex administration of the framework. This platform runs
	 * no sysplex.
	 */
	public void myInitializeFrameworkSysplexAdmin() {
	}

	/**
	 * Tells the platform that the payment server has started.
	 */
	public void sendStartedOKMessage() {
		ErrorLog.log("PMFramework", "0702");
	}

	/**
	 * Called when a cassette is started while the payment server is disabled.
	 * Nothing more is done on this platform; the cassette stays inactive until the
	 * payment server is started.
	 */
	public void handleDisabledPayServer() {
		if (Trace.isAnyoneTracing()) {
			Trace.traceDebug("MPF", "PlatformCode.handleDisabledPayServer: payment server is disabled");
		}
	}

	public void mySetMaxDbConnections(int maxConnections) {
		maxDbConnections = maxConnections;
	}

	/**
	 * Checks that a connection to the payment database can be opened with the
	 * archive's URL and connection properties.
	 */
	public void myInitializeConnection() throws SQLException {
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("MPF", "PlatformCode.myInitializeConnection");
		}
		// Opens one connection and closes it at once, only to prove that the URL and properties
		// work; an SQLException reaches the caller.
		Connection conn = myGetConnection();
		conn.close();
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("MPF", "PlatformCode.myInitializeConnection");
		}
	}

	/**
	 * Opens a connection to the payment database with auto-commit off; the
	 * caller closes it when its transaction ends.
	 */
	public Connection myGetConnection() throws SQLException {
		Connection conn = DriverManager.getConnection(ETillArchive.geteTillDatabasejdbcURL(),
		                                              FrameworkETillArchive.getConnectionProperties());
		// With auto-commit off, nothing the caller writes is kept until it commits on this
		// connection.
		conn.setAutoCommit(false);
		return conn;
	}

	/**
	 * Hands the database's metadata to the platform once the database is known.
	 * Nothing depends on it on this platform.
	 */
	public void mySetMultiContext(DatabaseMetaData databaseMetaData) throws SQLException {
	}

} // PlatformCode
