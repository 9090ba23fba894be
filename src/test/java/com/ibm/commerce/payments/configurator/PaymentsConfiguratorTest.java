/*
 * Drives the payments configurator end to end against embedded Derby databases and an instance
 * directory under one shared temporary folder. instance() lays out WPM_DIR with a create and a
 * drop script, sets the directory system properties and returns the creation properties. Each test
 * calls it, sets or clears WASVersion, then runs create, update, delete or cassette add and remove
 * through the IConfigurator from getPaymentsConfigurator. Because the folder and the system
 * properties are shared by all tests, each test uses its own instance name and most use their own
 * Derby path. Errors are checked by resolving the exception's message id and objects through
 * MessageResourceBundle after init.
 */
package com.ibm.commerce.payments.configurator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Element;

/**
 * The payments configurator creates, updates and deletes an instance in the directory WPM_DIR names and the
 * database its properties name (the Studio test environment, WASVersion=WSAD50, has no server to administer).
 */
class PaymentsConfiguratorTest {

	/** One instance directory for the class: the configurator reads WPM_DIR once. */
	@TempDir
	static Path dir;

	/** The instance directory WPM_DIR with its schema scripts, and the properties of an instance in a Derby database there. */
	private static Properties instance(Path dir) throws Exception {
		// Every call rewrites both scripts, so the broken drop script of the delete test and the
		// extended create script of the cassette test do not carry over to tests that call
		// instance() afterwards.
		Path wpm = dir.resolve("wpm");
		Files.createDirectories(wpm.resolve("schema"));
		// The single all-null ETILLCONFIG row is the row the first test reads back after create,
		// with TILLNAME demo and ETILLHOSTNAME localhost.
		Files.writeString(wpm.resolve("schema/createFrameworkTables.db2"),
				"CREATE TABLE ETILLCONFIG (TILLNAME VARCHAR(64), LOGPATH VARCHAR(254), ETILLHOSTNAME VARCHAR(128));\n"
						+ "INSERT INTO ETILLCONFIG VALUES (NULL, NULL, NULL);\n"
						+ "CREATE TABLE ETUSERPERMISSIONS (USERNAME VARCHAR(254), MERCHANTNUMBER VARCHAR(128), P1 SMALLINT,"
						+ " P2 SMALLINT, P3 SMALLINT, P4 SMALLINT, MERCHANTPERMISSIONS VARCHAR(64), ACCESSFLAGS VARCHAR(16));\n"
						+ "CREATE TABLE ETBINARYDATA (ID INTEGER NOT NULL, DATA BLOB(1M));\n");
		// Drops the tables in the reverse of their creation order; the delete test swaps in a
		// version that stops partway.
		Files.writeString(wpm.resolve("schema/dropFrameworkTables.db2"),
				"DROP TABLE ETBINARYDATA;\nDROP TABLE ETUSERPERMISSIONS;\nDROP TABLE ETILLCONFIG;\n");
		// These are JVM-wide system properties; every call sets the same values, because the
		// temporary folder is static and shared by all tests.
		System.setProperty("WPM_DIR", wpm.toString());
		System.setProperty("WAS_DIR", dir.resolve("was").toString());
		System.setProperty("config.trace.dir", dir.resolve("trace").toString());
		// With create=true, Derby creates the database on the first connection. Tests that
		// override DBjdbcURL keep DBName paydb, and the delete test's error message names paydb,
		// not the paydb3 of its URL.
		String url = "jdbc:derby:" + dir.resolve("paydb") + ";create=true";
		Properties create = new Properties();
		create.setProperty("DBName", "paydb");
		create.setProperty("DBType", "DB2");
		create.setProperty("DBDriver", "org.apache.derby.jdbc.EmbeddedDriver");
		create.setProperty("DBjdbcURL", url);
		create.setProperty("WASJDBCClasspath", wpm.resolve("schema/createFrameworkTables.db2").toString());
		// Derby's default schema is the upper-cased user name, which is why the metadata lookups
		// below ask for schema WCS.
		create.setProperty("DBUserID", "wcs");
		create.setProperty("DBPassword", "dbpw1");
		create.setProperty("wpmui.PaymentServerHostname", "localhost");
		// The update test replaces this value with 5433 and finds it saved as
		// wpmui.PaymentServerPort.
		create.setProperty("HttpPort", "5432");
		create.setProperty("WASAdminNodeName", "node1");
		create.setProperty("wcsadminID", "wcsadmin");
		return create;
	}

	@Test
	void instanceIsCreatedUpdatedAndDeletedInItsDirectoryAndDatabase() throws Exception {
		Properties create = instance(dir);
		Path wpm = dir.resolve("wpm");
		String url = create.getProperty("DBjdbcURL");
		// Set before the configurator is obtained.
		System.setProperty("WASVersion", "WSAD50");
		IConfigurator configurator = PaymentsConfigurator.getPaymentsConfigurator();
		configurator.create("demo", "Passw0rd", create);
		Path instanceFile = wpm.resolve("instances/demo/PaymentsInstance.properties");
		// Connects as the same user as DBUserID, so the unqualified ETILLCONFIG resolves to the
		// WCS schema that create filled.
		try (Connection c = DriverManager.getConnection(url, "wcs", "dbpw1");
				ResultSet rs = c.createStatement().executeQuery("SELECT TILLNAME, ETILLHOSTNAME FROM ETILLCONFIG")) {
			assertTrue(rs.next());
			assertEquals("demo", rs.getString(1));
			assertEquals("localhost", rs.getString(2));
		}
		// A second create with a name that already exists must fail, and must not overwrite the
		// instance.
		ConfigurationException again = assertThrows(ConfigurationException.class,
				() -> configurator.create("demo", "Passw0rd", create));
		// The bundle must be initialised before getMessage can turn the message id and its objects
		// into text.
		MessageResourceBundle.init("com.ibm.commerce.ras.properties.ecServerMessages");
		assertEquals("PM_EXIST_ERROR: The payments instance demo already exists.",
				MessageResourceBundle.getMessage(again.getMessageId(), again.getObjects()));

		// The update carries only HttpPort; the check below reads the instance file to see that
		// the new value was written there under the server-port key.
		Properties update = new Properties();
		update.setProperty("HttpPort", "5433");
		configurator.update("demo", "Passw0rd", update);
		Properties saved = new Properties();
		try (FileInputStream in = new FileInputStream(instanceFile.toFile())) {
			saved.load(in);
		}
		assertEquals("5433", saved.getProperty("wpmui.PaymentServerPort"));
		// Runs the database upgrade as a command-line main with the instance name and password.
		// Afterwards ETBINARYDATA has an ENCRYPTFLAG column that the create script never defined.
		UpdatePaymentsDB.main(new String[] { "demo", "Passw0rd" });
		try (Connection c = DriverManager.getConnection(url, "wcs", "dbpw1")) {
			// Upper-case schema and names are needed because Derby stores unquoted identifiers in
			// upper case.
			assertTrue(c.getMetaData().getColumns(null, "WCS", "ETBINARYDATA", "ENCRYPTFLAG").next());
		}

		// Delete must remove both the instance file and the framework tables; the two checks below
		// cover each.
		configurator.delete("demo", "Passw0rd");
		assertFalse(Files.exists(instanceFile));
		try (Connection c = DriverManager.getConnection(url, "wcs", "dbpw1")) {
			assertFalse(c.getMetaData().getTables(null, "WCS", "ETILLCONFIG", null).next());
		}
	}

	@Test
	void deleteReportsTheDatabaseWhenATableCannotBeDropped() throws Exception {
		Properties create = instance(dir);
		// a database of its own: the tables the failed drop leaves there stay out of the other cases
		create.setProperty("DBjdbcURL", "jdbc:derby:" + dir.resolve("paydb3") + ";create=true");
		System.setProperty("WASVersion", "WSAD50");
		IConfigurator configurator = PaymentsConfigurator.getPaymentsConfigurator();
		// The instance is created while the drop script is still the working one; only delete sees
		// the broken script.
		configurator.create("demo3", "Passw0rd", create);
		// the drop script stops at a table that is not there, before ETILLCONFIG
		Files.writeString(dir.resolve("wpm/schema/dropFrameworkTables.db2"),
				"DROP TABLE ETBINARYDATA;\nDROP TABLE ETNOSUCHTABLE;\nDROP TABLE ETUSERPERMISSIONS;\nDROP TABLE ETILLCONFIG;\n");
		// The failed drop leaves tables behind, so delete reports the database as "Not deleted"
		// and uses its DBName.
		ConfigurationException failed = assertThrows(ConfigurationException.class, () -> configurator.delete("demo3", "Passw0rd"));
		MessageResourceBundle.init("com.ibm.commerce.ras.properties.ecServerMessages");
		assertEquals("PM_DELETE_ERROR: The payments instance demo3 could not be deleted completely. Not deleted: paydb",
				MessageResourceBundle.getMessage(failed.getMessageId(), failed.getObjects()));
	}

	/** The table scripts get the database password as one argument, also when it holds a space. */
	@Test
	void tableScriptGetsThePasswordAsOneArgument() throws Exception {
		Properties props = instance(dir);
		// Its own database, so the tables this direct call would drop are not those of another
		// test.
		props.setProperty("DBjdbcURL", "jdbc:derby:" + dir.resolve("paydb4") + ";create=true");
		// A password with a space: if it were split into words, $3 in the script would hold only
		// its first word.
		props.setProperty("clear.DBPassword", "pass word");
		Path script = dir.resolve("wpm/schema/executeDb2.sh");
		Files.writeString(script, "#!/bin/sh\necho \"$3\" > '" + dir.resolve("args.txt") + "'\n");
		assertTrue(script.toFile().setExecutable(true));
		// Calls the table-removal step directly on a DB2DBMS built from the properties, with no
		// configurator and no instance.
		new DB2DBMS(props).deletePMTablesScriptVersion();
		assertEquals("pass word", Files.readString(dir.resolve("args.txt")).trim());
	}

	/** A cassette of the generic configurator from a vendor of its own has its tables dropped on removal, as added. */
	@Test
	void genericCassetteOfAnotherVendorIsRemoved() throws Exception {
		Properties create = instance(dir);
		String url = "jdbc:derby:" + dir.resolve("paydb5") + ";create=true";
		create.setProperty("DBjdbcURL", url);
		Path wpm = dir.resolve("wpm");
		// Appends ETCASSETTECFG to the framework create script, so the instance created below has
		// the table that records added cassettes.
		Files.writeString(wpm.resolve("schema/createFrameworkTables.db2"), Files.readString(wpm.resolve("schema/createFrameworkTables.db2"))
				+ "CREATE TABLE ETCASSETTECFG (PAYMENTSYSTEMNAME VARCHAR(64) NOT NULL PRIMARY KEY, COMPANYPKGNAME VARCHAR(128),"
				+ " C3 INTEGER, C4 INTEGER, C5 INTEGER, C6 INTEGER, C7 INTEGER, C8 VARCHAR(64), LOADABLE INTEGER,"
				+ " FRAMEWORKVERSION VARCHAR(64), C11 VARCHAR(64), C12 VARCHAR(64), GROWTH3 VARCHAR(254), C14 VARCHAR(64), C15 INTEGER);\n");
		Path cassette = wpm.resolve("cassettes/Generic");
		Files.createDirectories(cassette.resolve("schema"));
		Files.createDirectories(cassette.resolve("pspl"));
		// The descriptor names the cassette's PSPL and its create and delete scripts; those names
		// match the files written below under the cassette's schema and pspl folders.
		Files.writeString(cassette.resolve("cassette_properties.xml"), "<?xml version=\"1.0\"?>\n<Cassette:CassetteProperties>\n"
				+ " <Cassette:CassetteInfo><Cassette:CassetteName>Generic</Cassette:CassetteName>"
				+ "<Cassette:CassetteVersion>5.6.0</Cassette:CassetteVersion><Cassette:CassetteVendor>Payments</Cassette:CassetteVendor>"
				+ "<Cassette:MinFrameworkVersion>5.6.0</Cassette:MinFrameworkVersion></Cassette:CassetteInfo>\n"
				+ " <Cassette:ConfigInfo><Cassette:PSPL>Generic.pspl</Cassette:PSPL></Cassette:ConfigInfo>\n"
				+ " <Cassette:DatabaseInfo><Cassette:DatabaseType>DB2</Cassette:DatabaseType>"
				+ "<Cassette:CreateScript>createGenericTables.db2</Cassette:CreateScript>"
				+ "<Cassette:DeleteScript>dropGenericTables.db2</Cassette:DeleteScript></Cassette:DatabaseInfo>\n"
				+ "</Cassette:CassetteProperties>\n");
		Files.writeString(cassette.resolve("pspl/Generic.pspl"), "<PSPL/>\n");
		Files.writeString(cassette.resolve("schema/createGenericTables.db2"), "CREATE TABLE GENERICACCOUNT (MERCHANTNUMBER VARCHAR(128));\n");
		Files.writeString(cassette.resolve("schema/dropGenericTables.db2"), "DROP TABLE GENERICACCOUNT;\n");
		// A web module manifest with a Class-Path entry, written under WPM_DIR before the instance
		// is created.
		Path manifest = wpm.resolve("wc.mpf.ear/Payments.war/META-INF/MANIFEST.MF");
		Files.createDirectories(manifest.getParent());
		Files.writeString(manifest, "Manifest-Version: 1.0\nClass-Path: lib/eTillFramework.jar\n");
		System.setProperty("WASVersion", "WSAD50");
		IConfigurator configurator = PaymentsConfigurator.getPaymentsConfigurator();
		configurator.create("demo5", "Passw0rd", create);
		// addCassette runs the cassette's create script; the check below finds GENERICACCOUNT in
		// schema WCS.
		configurator.addCassette("demo5", "Passw0rd", "Generic", null);
		try (Connection c = DriverManager.getConnection(url, "wcs", "dbpw1")) {
			assertTrue(c.getMetaData().getTables(null, "WCS", "GENERICACCOUNT", null).next());
		}
		// removeCassette must run the cassette's delete script, as the absent table then shows.
		configurator.removeCassette("demo5", "Passw0rd", "Generic");
		try (Connection c = DriverManager.getConnection(url, "wcs", "dbpw1")) {
			assertFalse(c.getMetaData().getTables(null, "WCS", "GENERICACCOUNT", null).next());
		}
	}

	/** A printed document whose values hold '&', '<' and '"' parses back to the same values. */
	@Test
	void printedDocumentParsesBack() throws Exception {
		// The input escapes &, < and "; after parsing, the attribute and the text hold the raw
		// characters. printWithFormat must escape them again for the second parse to succeed with
		// the same values.
		DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
		Element node = builder.parse(new ByteArrayInputStream(
				"<node name=\"A &amp; B &lt;C&gt; &quot;D&quot;\">x &amp; y &lt; z</node>".getBytes("UTF-8"))).getDocumentElement();
		StringWriter printed = new StringWriter();
		WASAdmin.printWithFormat(node.getOwnerDocument(), new PrintWriter(printed));
		node = builder.parse(new ByteArrayInputStream(printed.toString().getBytes("UTF-8"))).getDocumentElement();
		assertEquals("A & B <C> \"D\"", node.getAttribute("name"));
		assertEquals("x & y < z", node.getTextContent());
	}

	/**
	 * Without the Studio test environment the configurator administers the application server through its local
	 * configuration repository (WAS_DIR/config): with no node there to hold the payments server, it reports its own
	 * error and takes the instance back.
	 */
	@Test
	void applicationServerStepRunsOnTheLocalRepository() throws Exception {
		Properties create = instance(dir);
		// Without WASVersion the configurator goes to the local repository under WAS_DIR/config,
		// where instance() has set up nothing.
		System.clearProperty("WASVersion");
		try {
			ConfigurationException noNode = assertThrows(ConfigurationException.class,
					() -> PaymentsConfigurator.getPaymentsConfigurator().create("demo2", "Passw0rd", create));
			MessageResourceBundle.init("com.ibm.commerce.ras.properties.ecServerMessages");
			assertEquals("PM_WAS_CREATE_COMP_ERROR: The application server component demo2_Commerce_Payments_Server could not be created.",
					MessageResourceBundle.getMessage(noNode.getMessageId(), noNode.getObjects()));
			// The failed create leaves no instance file behind.
			assertFalse(Files.exists(dir.resolve("wpm/instances/demo2/PaymentsInstance.properties")));
		} finally {
			// Restored in finally because the property is JVM-wide and the other tests rely on
			// WSAD50.
			System.setProperty("WASVersion", "WSAD50");
		}
	}
}
