package com.ibm.commerce.payments.configurator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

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
		Path wpm = dir.resolve("wpm");
		Files.createDirectories(wpm.resolve("schema"));
		Files.writeString(wpm.resolve("schema/createFrameworkTables.db2"),
				"CREATE TABLE ETILLCONFIG (TILLNAME VARCHAR(64), LOGPATH VARCHAR(254), ETILLHOSTNAME VARCHAR(128));\n"
						+ "INSERT INTO ETILLCONFIG VALUES (NULL, NULL, NULL);\n"
						+ "CREATE TABLE ETUSERPERMISSIONS (USERNAME VARCHAR(254), MERCHANTNUMBER VARCHAR(128), P1 SMALLINT,"
						+ " P2 SMALLINT, P3 SMALLINT, P4 SMALLINT, MERCHANTPERMISSIONS VARCHAR(64), ACCESSFLAGS VARCHAR(16));\n"
						+ "CREATE TABLE ETBINARYDATA (ID INTEGER NOT NULL, DATA BLOB(1M));\n");
		Files.writeString(wpm.resolve("schema/dropFrameworkTables.db2"),
				"DROP TABLE ETBINARYDATA;\nDROP TABLE ETUSERPERMISSIONS;\nDROP TABLE ETILLCONFIG;\n");
		System.setProperty("WPM_DIR", wpm.toString());
		System.setProperty("WAS_DIR", dir.resolve("was").toString());
		System.setProperty("config.trace.dir", dir.resolve("trace").toString());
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
		return create;
	}

	@Test
	void instanceIsCreatedUpdatedAndDeletedInItsDirectoryAndDatabase() throws Exception {
		Properties create = instance(dir);
		Path wpm = dir.resolve("wpm");
		String url = create.getProperty("DBjdbcURL");
		System.setProperty("WASVersion", "WSAD50");
		IConfigurator configurator = PaymentsConfigurator.getPaymentsConfigurator();
		configurator.create("demo", "Passw0rd", create);
		Path instanceFile = wpm.resolve("instances/demo/PaymentsInstance.properties");
		try (Connection c = DriverManager.getConnection(url, "wcs", "dbpw1");
				ResultSet rs = c.createStatement().executeQuery("SELECT TILLNAME, ETILLHOSTNAME FROM ETILLCONFIG")) {
			assertTrue(rs.next());
			assertEquals("demo", rs.getString(1));
			assertEquals("localhost", rs.getString(2));
		}
		ConfigurationException again = assertThrows(ConfigurationException.class,
				() -> configurator.create("demo", "Passw0rd", create));
		MessageResourceBundle.init("com.ibm.commerce.ras.properties.ecServerMessages");
		assertEquals("PM_EXIST_ERROR: The payments instance demo already exists.",
				MessageResourceBundle.getMessage(again.getMessageId(), again.getObjects()));

		Properties update = new Properties();
		update.setProperty("HttpPort", "5433");
		configurator.update("demo", "Passw0rd", update);
		Properties saved = new Properties();
		try (FileInputStream in = new FileInputStream(instanceFile.toFile())) {
			saved.load(in);
		}
		assertEquals("5433", saved.getProperty("wpmui.PaymentServerPort"));
		UpdatePaymentsDB.main(new String[] { "demo", "Passw0rd" });
		try (Connection c = DriverManager.getConnection(url, "wcs", "dbpw1")) {
			assertTrue(c.getMetaData().getColumns(null, "WCS", "ETBINARYDATA", "ENCRYPTFLAG").next());
		}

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
		configurator.create("demo3", "Passw0rd", create);
		// the drop script stops at a table that is not there, before ETILLCONFIG
		Files.writeString(dir.resolve("wpm/schema/dropFrameworkTables.db2"),
				"DROP TABLE ETBINARYDATA;\nDROP TABLE ETNOSUCHTABLE;\nDROP TABLE ETUSERPERMISSIONS;\nDROP TABLE ETILLCONFIG;\n");
		ConfigurationException failed = assertThrows(ConfigurationException.class, () -> configurator.delete("demo3", "Passw0rd"));
		MessageResourceBundle.init("com.ibm.commerce.ras.properties.ecServerMessages");
		assertEquals("PM_DELETE_ERROR: The payments instance demo3 could not be deleted completely. Not deleted: paydb",
				MessageResourceBundle.getMessage(failed.getMessageId(), failed.getObjects()));
	}

	/** The table scripts get the database password as one argument, also when it holds a space. */
	@Test
	void tableScriptGetsThePasswordAsOneArgument() throws Exception {
		Properties props = instance(dir);
		props.setProperty("DBjdbcURL", "jdbc:derby:" + dir.resolve("paydb4") + ";create=true");
		props.setProperty("clear.DBPassword", "pass word");
		Path script = dir.resolve("wpm/schema/executeDb2.sh");
		Files.writeString(script, "#!/bin/sh\necho \"$3\" > '" + dir.resolve("args.txt") + "'\n");
		assertTrue(script.toFile().setExecutable(true));
		new DB2DBMS(props).deletePMTablesScriptVersion();
		assertEquals("pass word", Files.readString(dir.resolve("args.txt")).trim());
	}

	/**
	 * Without the Studio test environment the configurator administers the application server through its local
	 * configuration repository (WAS_DIR/config): with no node there to hold the payments server, it reports its own
	 * error and takes the instance back.
	 */
	@Test
	void applicationServerStepRunsOnTheLocalRepository() throws Exception {
		Properties create = instance(dir);
		System.clearProperty("WASVersion");
		try {
			ConfigurationException noNode = assertThrows(ConfigurationException.class,
					() -> PaymentsConfigurator.getPaymentsConfigurator().create("demo2", "Passw0rd", create));
			MessageResourceBundle.init("com.ibm.commerce.ras.properties.ecServerMessages");
			assertEquals("PM_WAS_CREATE_COMP_ERROR: The application server component demo2_Commerce_Payments_Server could not be created.",
					MessageResourceBundle.getMessage(noNode.getMessageId(), noNode.getObjects()));
			assertFalse(Files.exists(dir.resolve("wpm/instances/demo2/PaymentsInstance.properties")));
		} finally {
			System.setProperty("WASVersion", "WSAD50");
		}
	}
}
