/*
 * Builds a payments directory in a temporary folder holding the framework's DB2 table scripts, the
 * CustomOffline cassette's files and a web module manifest, then points the payments configurator
 * at it and at an embedded Derby database through system properties. One test drives three steps
 * in order: create the instance, add the cassette, then migrate it. After each step it opens its
 * own JDBC connection to check the tables and the ETCASSETTECFG row. Each step depends on the
 * instance or row left by the one before, so the calls cannot be reordered.
 */
package com.ibm.etill.customofflinecassette.configurator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Properties;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.commerce.payments.configurator.IConfigurator;
import com.ibm.commerce.payments.configurator.PaymentsConfigurator;

/**
 * The CustomOffline cassette installed in the payments directory (its cassette_properties.xml naming its
 * configurator, its pspl, archive and table script) is added to a payments instance and migrated: the
 * payments configurator loads the cassette's configurator, which creates the cassette's tables and registers
 * the cassette; migrating it records the cassette's version and changes none of its tables (the Studio test
 * environment, WASVersion=WSAD50, has no server to administer).
 */
class CustomOfflineCassetteConfiguratorTest {

	/**
	 * Runs the whole lifecycle in one method because the instance named demo must exist before the
	 * cassette can be added, and the cassette must be added before it can be migrated.
	 */
	@Test
	void cassetteIsAddedToAnInstanceAndMigrated(@TempDir Path dir) throws Exception {
		Path wpm = dir.resolve("wpm");
		Files.createDirectories(wpm.resolve("schema"));
		// The framework tables that instance creation runs, with ETCASSETTECFG keyed by
		// PAYMENTSYSTEMNAME so each cassette gets at most one registration row.
		Files.writeString(wpm.resolve("schema/createFrameworkTables.db2"),
				"CREATE TABLE ETILLCONFIG (TILLNAME VARCHAR(64), LOGPATH VARCHAR(254), ETILLHOSTNAME VARCHAR(128));\n"
						+ "INSERT INTO ETILLCONFIG VALUES (NULL, NULL, NULL);\n"
						+ "CREATE TABLE ETUSERPERMISSIONS (USERNAME VARCHAR(254), MERCHANTNUMBER VARCHAR(128), P1 SMALLINT,"
						+ " P2 SMALLINT, P3 SMALLINT, P4 SMALLINT, MERCHANTPERMISSIONS VARCHAR(64), ACCESSFLAGS VARCHAR(16));\n"
						+ "CREATE TABLE ETCASSETTECFG (PAYMENTSYSTEMNAME VARCHAR(64) NOT NULL PRIMARY KEY, COMPANYPKGNAME VARCHAR(128),"
						+ " C3 INTEGER, C4 INTEGER, C5 INTEGER, C6 INTEGER, C7 INTEGER, C8 VARCHAR(64), LOADABLE INTEGER,"
						+ " FRAMEWORKVERSION VARCHAR(64), C11 VARCHAR(64), C12 VARCHAR(64), GROWTH3 VARCHAR(254), C14 VARCHAR(64), C15 INTEGER);\n");
		// The drop script lists the tables in reverse order of creation.
		Files.writeString(wpm.resolve("schema/dropFrameworkTables.db2"), "DROP TABLE ETCASSETTECFG;\nDROP TABLE ETUSERPERMISSIONS;\nDROP TABLE ETILLCONFIG;\n");
		// the cassette as its install puts it under cassettes/CustomOffline
		Path cassette = wpm.resolve("cassettes/CustomOffline");
		// The schema, pspl and lib subfolders receive the files that cassette_properties.xml names
		// by bare file name.
		Files.createDirectories(cassette.resolve("schema"));
		Files.createDirectories(cassette.resolve("pspl"));
		Files.createDirectories(cassette.resolve("lib"));
		// The ConfigClass element is filled from the class under test, so the payments
		// configurator loads exactly this configurator by reflection.
		Files.writeString(cassette.resolve("cassette_properties.xml"), "<?xml version=\"1.0\"?>\n"
				+ "<Cassette:CassetteProperties>\n"
				+ " <Cassette:CassetteInfo><Cassette:CassetteName>CustomOffline</Cassette:CassetteName>"
				+ "<Cassette:CassetteVersion>5.6.0</Cassette:CassetteVersion><Cassette:CassetteVendor>Payments</Cassette:CassetteVendor>"
				+ "<Cassette:MinFrameworkVersion>5.6.0</Cassette:MinFrameworkVersion></Cassette:CassetteInfo>\n"
				+ " <Cassette:ConfigInfo><Cassette:ArchiveName>eTillCustomOffline.jar</Cassette:ArchiveName>"
				+ "<Cassette:PSPL>CustomOffline.pspl</Cassette:PSPL>"
				+ "<Cassette:ConfigClass>" + CustomOfflineCassetteConfigurator.class.getName() + "</Cassette:ConfigClass></Cassette:ConfigInfo>\n"
				+ " <Cassette:DatabaseInfo><Cassette:DatabaseType>DB2</Cassette:DatabaseType>"
				+ "<Cassette:CreateScript>createCustomOfflineTables.db2</Cassette:CreateScript>"
				+ "<Cassette:DeleteScript>dropCustomOfflineTables.db2</Cassette:DeleteScript>"
				+ "<Cassette:MigrateScript>migrateCustomOfflineTables.db2</Cassette:MigrateScript></Cassette:DatabaseInfo>\n"
				+ "</Cassette:CassetteProperties>\n");
		Files.writeString(cassette.resolve("pspl/CustomOffline.pspl"), "<PSPL/>\n");
		// The empty try body leaves a jar that holds only a manifest, which is enough for the
		// ArchiveName entry to name an existing file.
		try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(cassette.resolve("lib/eTillCustomOffline.jar").toFile()), new Manifest())) {
		}
		Files.writeString(cassette.resolve("schema/createCustomOfflineTables.db2"),
				"CREATE TABLE CUSTOMACCOUNT (MERCHANTNUMBER VARCHAR(128) NOT NULL, ACCOUNTNUMBER VARCHAR(128) NOT NULL,"
						+ " METHOD VARCHAR(64), BATCHCLOSETIME VARCHAR(4));\n"
						+ "CREATE TABLE CUSTOMBATCH (MERCHANTNUMBER VARCHAR(128) NOT NULL, BATCHNUMBER INTEGER NOT NULL,"
						+ " FIBATCHID VARCHAR(64), METHOD VARCHAR(64), CURRENCY VARCHAR(3));\n");
		// If this script ran on migration it would add GROWTH1, and the last check looks for that
		// column.
		Files.writeString(cassette.resolve("schema/migrateCustomOfflineTables.db2"),
				"ALTER TABLE CUSTOMACCOUNT ADD COLUMN GROWTH1 VARCHAR(254);\n");
		// Gives the configurator a web module manifest under the payments directory, with a single
		// Class-Path entry.
		Path manifest = wpm.resolve("wc.mpf.ear/Payments.war/META-INF/MANIFEST.MF");
		Files.createDirectories(manifest.getParent());
		Files.writeString(manifest, "Manifest-Version: 1.0\nClass-Path: lib/eTillFramework.jar\n");

		// These JVM-wide properties are set before the configurator is obtained, and they stay set
		// for any later test in the same JVM.
		System.setProperty("WPM_DIR", wpm.toString());
		System.setProperty("WAS_DIR", dir.resolve("was").toString());
		System.setProperty("WASVersion", "WSAD50");
		System.setProperty("config.trace.dir", dir.resolve("trace").toString());
		// With create=true Derby creates the database on first connect; the later connections
		// reuse the same URL and simply open the existing database.
		String url = "jdbc:derby:" + dir.resolve("paydb") + ";create=true";
		Properties create = new Properties();
		create.setProperty("DBName", "paydb");
		create.setProperty("DBType", "DB2");
		create.setProperty("DBDriver", "org.apache.derby.jdbc.EmbeddedDriver");
		create.setProperty("DBjdbcURL", url);
		create.setProperty("WASJDBCClasspath", wpm.resolve("schema/createFrameworkTables.db2").toString());
		create.setProperty("DBUserID", "wcs");
		create.setProperty("DBPassword", "dbpw1");
		create.setProperty("wpmui.PaymentServerHostname", "localhost");
		create.setProperty("HttpPort", "5432");
		create.setProperty("WASAdminNodeName", "node1");
		create.setProperty("wcsadminID", "wcsadmin");

		// The same configurator object is used for every step.
		IConfigurator configurator = PaymentsConfigurator.getPaymentsConfigurator();
		configurator.create("demo", "Passw0rd", create);
		// The list itself is the failure message, so a failing run shows which cassettes were
		// found under cassettes.
		assertTrue(configurator.listInstalledCassettes().toString().contains("CustomOffline"),
				String.valueOf(configurator.listInstalledCassettes()));

		configurator.addCassette("demo", "Passw0rd", "CustomOffline", null);
		try (Connection c = DriverManager.getConnection(url, "wcs", "dbpw1")) {
			// Derby's default schema is the connecting user name in upper case, so tables created
			// as user wcs are looked up in schema WCS.
			assertTrue(c.getMetaData().getTables(null, "WCS", "CUSTOMACCOUNT", null).next());
			assertTrue(c.getMetaData().getTables(null, "WCS", "CUSTOMBATCH", null).next());
			// The vendor is expected in COMPANYPKGNAME and 5.6.0 in FRAMEWORKVERSION; 5.6.0 is
			// both the cassette version and its minimum framework version in the properties file.
			try (ResultSet rs = c.createStatement().executeQuery("SELECT COMPANYPKGNAME, FRAMEWORKVERSION FROM ETCASSETTECFG"
					+ " WHERE PAYMENTSYSTEMNAME = 'CustomOffline'")) {
				assertTrue(rs.next());
				assertEquals("Payments", rs.getString(1));
				assertEquals("5.6.0", rs.getString(2));
			}
		}

		configurator.migrateCassette("demo", "Passw0rd", "CustomOffline");
		try (Connection c = DriverManager.getConnection(url, "wcs", "dbpw1")) {
			// the cassette's configurator has no migration steps: the generic migrate script does not run
			assertFalse(c.getMetaData().getColumns(null, "WCS", "CUSTOMACCOUNT", "GROWTH1").next());
			try (ResultSet rs = c.createStatement().executeQuery("SELECT GROWTH3 FROM ETCASSETTECFG WHERE PAYMENTSYSTEMNAME = 'CustomOffline'")) {
				assertTrue(rs.next());
				// Migration is expected to write the cassette version behind a "$CV=" prefix into
				// GROWTH3, which gives "$CV=5.6.0" here.
				assertEquals("$CV=5.6.0", rs.getString(1));
			}
		}
	}
}
