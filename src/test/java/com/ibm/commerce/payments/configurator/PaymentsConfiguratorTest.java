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

	@Test
	void instanceIsCreatedUpdatedAndDeletedInItsDirectoryAndDatabase(@TempDir Path dir) throws Exception {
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
		System.setProperty("WASVersion", "WSAD50");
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
}
