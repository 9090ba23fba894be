package com.ibm.commerce.struts.migration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The migration writes the struts-config.xml of a workspace's web module from the views (VIEWREG)
 * and commands (URLREG) of the database that the list file names, and updates it in place.
 */
class MigrateViewCmdToStrutsTest {

	private static final String DB = "jdbc:derby:memory:strutsmigration;create=true";

	@Test
	void theStrutsConfigIsWrittenFromTheRegisteredViewsAndCommands(@TempDir Path dir) throws Exception {
		System.setProperty("derby.stream.error.file", "target/derby.log");
		try (Connection db = DriverManager.getConnection(DB, "wcs", "wcs"); Statement statement = db.createStatement()) {
			statement.execute("CREATE TABLE URLREG (URL VARCHAR(254) NOT NULL, STOREENT_ID INTEGER NOT NULL, INTERFACENAME VARCHAR(254),"
					+ " HTTPS INTEGER NOT NULL DEFAULT 0, AUTHENTICATED INTEGER, PRIMARY KEY (URL, STOREENT_ID))");
			statement.execute("CREATE TABLE VIEWREG (VIEWNAME VARCHAR(254) NOT NULL, DEVICEFMT_ID INTEGER NOT NULL, STOREENT_ID INTEGER NOT NULL,"
					+ " INTERFACENAME VARCHAR(254) NOT NULL, CLASSNAME VARCHAR(254) NOT NULL, PROPERTIES VARCHAR(254),"
					+ " HTTPS INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (VIEWNAME, DEVICEFMT_ID, STOREENT_ID))");
			statement.execute("INSERT INTO URLREG VALUES ('MyCheckout', 10001, 'com.example.MyCheckoutCmd', 1, 1)");
			statement.execute("INSERT INTO VIEWREG VALUES ('CartView', -1, 0, 'com.ibm.commerce.command.ForwardViewCommand',"
					+ " 'com.ibm.commerce.command.HttpForwardViewCommandImpl', 'docname=Cart.jsp&storeDir=no', 0)");
			statement.execute("INSERT INTO VIEWREG VALUES ('HomeView', -1, 0, 'com.ibm.commerce.command.RedirectViewCommand',"
					+ " 'com.ibm.commerce.command.HttpRedirectViewCommandImpl', 'authenticate=1', 0)");
		}
		Path webInf = Files.createDirectories(dir.resolve("Stores/WebContent/WEB-INF"));
		Path actions = dir.resolve("actions.txt");
		Files.write(actions, List.of("CartView", "HomeView", "MyCheckout"));
		String[] args = { DB, "wcs", "wcs", "Stores", actions.toString(), dir.toString(), "create" };

		MigrateViewCmdToStruts.main(args);
		MigrateViewCmdToStruts.main(new String[] { DB, "wcs", "wcs", "Stores", actions.toString(), dir.toString(), "update", "-1" });

		String config = new String(Files.readAllBytes(webInf.resolve("struts-config.xml")), "UTF-8");
		assertTrue(config.contains("<!--version=2-->"), config);
		assertTrue(config.contains("<forward name=\"CartView\" path=\"/Cart.jsp\"/>"), config);
		assertTrue(config.contains("<forward name=\"HomeView\" path=\"/\" redirect=\"true\"/>"), config);
		assertEquals(1, config.split("path=\"/MyCheckout/10001\"", -1).length - 1, config);
	}
}
