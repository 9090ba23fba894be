/*
 * Creates URLREG and VIEWREG in an in-memory Derby database once for the class, registering one
 * store command and two views. Each test runs MigrateViewCmdToStruts.main with the database URL
 * and credentials, the Stores module, a file listing action names, the workspace directory and a
 * mode. The output is Stores/WebContent/WEB-INF/struts-config.xml under the workspace. The update
 * helper writes that file first, so update mode edits an existing configuration with a chosen
 * DOCTYPE and chosen global forwards.
 */
package com.ibm.commerce.struts.migration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The migration writes the struts-config.xml of a workspace's web module from the views (VIEWREG)
 * and commands (URLREG) of the database that the list file names, and updates it in place.
 */
class MigrateViewCmdToStrutsTest {

	/**
	 * create=true lets the first connection create the database; the named in-memory database
	 * lasts for the JVM, so every test sees the same rows.
	 */
	private static final String DB = "jdbc:derby:memory:strutsmigration;create=true";

	@BeforeAll
	static void registerViewsAndCommands() throws Exception {
		// Derby's log is written under target instead of the working directory.
		System.setProperty("derby.stream.error.file", "target/derby.log");
		try (Connection db = DriverManager.getConnection(DB, "wcs", "wcs"); Statement statement = db.createStatement()) {
			statement.execute("CREATE TABLE URLREG (URL VARCHAR(254) NOT NULL, STOREENT_ID INTEGER NOT NULL, INTERFACENAME VARCHAR(254),"
					+ " HTTPS INTEGER NOT NULL DEFAULT 0, AUTHENTICATED INTEGER, PRIMARY KEY (URL, STOREENT_ID))");
			statement.execute("CREATE TABLE VIEWREG (VIEWNAME VARCHAR(254) NOT NULL, DEVICEFMT_ID INTEGER NOT NULL, STOREENT_ID INTEGER NOT NULL,"
					+ " INTERFACENAME VARCHAR(254) NOT NULL, CLASSNAME VARCHAR(254) NOT NULL, PROPERTIES VARCHAR(254),"
					+ " HTTPS INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (VIEWNAME, DEVICEFMT_ID, STOREENT_ID))");
			statement.execute("INSERT INTO URLREG VALUES ('MyCheckout', 10001, 'com.example.MyCheckoutCmd', 1, 1)");
			// A forward view for device -1 and store 0 whose docname Cart.jsp becomes the forward
			// path "/Cart.jsp"; storeDir=no does not appear in the asserted forward.
			statement.execute("INSERT INTO VIEWREG VALUES ('CartView', -1, 0, 'com.ibm.commerce.command.ForwardViewCommand',"
					+ " 'com.ibm.commerce.command.HttpForwardViewCommandImpl', 'docname=Cart.jsp&storeDir=no', 0)");
			// A redirect view with no docname, written as a forward to "/" with redirect true.
			statement.execute("INSERT INTO VIEWREG VALUES ('HomeView', -1, 0, 'com.ibm.commerce.command.RedirectViewCommand',"
					+ " 'com.ibm.commerce.command.HttpRedirectViewCommandImpl', 'authenticate=1', 0)");
		}
	}

	@Test
	void theStrutsConfigIsWrittenFromTheRegisteredViewsAndCommands(@TempDir Path dir) throws Exception {
		// The WEB-INF directory is created up front, because the configuration is written into and
		// read from it.
		Path webInf = Files.createDirectories(dir.resolve("Stores/WebContent/WEB-INF"));
		Path actions = dir.resolve("actions.txt");
		Files.write(actions, List.of("CartView", "HomeView", "MyCheckout"));
		String[] args = { DB, "wcs", "wcs", "Stores", actions.toString(), dir.toString(), "create" };

		// Create writes the file, then update runs over it; the result is asserted at version 2
		// with exactly one MyCheckout/10001 mapping.
		MigrateViewCmdToStruts.main(args);
		MigrateViewCmdToStruts.main(new String[] { DB, "wcs", "wcs", "Stores", actions.toString(), dir.toString(), "update", "-1" });

		String config = new String(Files.readAllBytes(webInf.resolve("struts-config.xml")), "UTF-8");
		assertTrue(config.contains("<!--version=2-->"), config);
		assertTrue(config.contains("<forward name=\"CartView\" path=\"/Cart.jsp\"/>"), config);
		assertTrue(config.contains("<forward name=\"HomeView\" path=\"/\" redirect=\"true\"/>"), config);
		// The number of split pieces minus one counts occurrences, and the -1 limit keeps trailing
		// empty pieces so a match at the very end still counts; exactly one means the update added
		// no second mapping.
		assertEquals(1, config.split("path=\"/MyCheckout/10001\"", -1).length - 1, config);
	}

	// fault: of a DOCTYPE on three lines only the first was dropped, so the update could not parse the file
	@Test
	void anUpdateReadsADoctypeOnThreeLines(@TempDir Path dir) throws Exception {
		// A DOCTYPE whose public and system identifiers sit on their own lines, which the update
		// must read as one declaration.
		String config = update(dir, "<!DOCTYPE struts-config PUBLIC\n"
				+ "          \"-//Apache Software Foundation//DTD Struts Configuration 1.1//EN\"\n"
				+ "          \"http://jakarta.apache.org/struts/dtds/struts-config_1_1.dtd\">\n", "");
		assertTrue(config.contains("<forward name=\"CartView\" path=\"/Cart.jsp\"/>"), config);
	}

	// fault: the update dropped every line holding "http:", such as a forward to another site
	@Test
	void anUpdateKeepsAGlobalForwardToAnHttpAddress(@TempDir Path dir) throws Exception {
		// A global forward whose path is an http address, which the update must keep as it stands.
		String config = update(dir, "<!DOCTYPE struts-config PUBLIC \"-//Apache Software Foundation//DTD Struts Configuration 1.1//EN\""
				+ " \"http://jakarta.apache.org/struts/dtds/struts-config_1_1.dtd\">\n",
				"    <forward name=\"PayView\" path=\"http://pay.example/x\" redirect=\"true\"/>\n");
		assertTrue(config.contains("<forward name=\"PayView\" path=\"http://pay.example/x\" redirect=\"true\"/>"), config);
	}

	/** Runs "update" for CartView on a struts-config.xml of the given DOCTYPE and global forwards. */
	private static String update(Path dir, String doctype, String globalForwards) throws Exception {
		Path webInf = Files.createDirectories(dir.resolve("Stores/WebContent/WEB-INF"));
		// A minimal configuration: the XML declaration, the given DOCTYPE, the global forwards,
		// and an empty action-mappings for the update to fill.
		Files.writeString(webInf.resolve("struts-config.xml"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + doctype
				+ "<struts-config>\n  <global-forwards>\n" + globalForwards + "  </global-forwards>\n"
				+ "  <action-mappings>\n  </action-mappings>\n</struts-config>\n");
		Path actions = dir.resolve("actions.txt");
		Files.write(actions, List.of("CartView"));
		// Only CartView is listed, so the returned file shows whether update mode kept what was
		// already there while adding CartView's forward.
		MigrateViewCmdToStruts.main(new String[] { DB, "wcs", "wcs", "Stores", actions.toString(), dir.toString(), "update", "-1" });
		return Files.readString(webInf.resolve("struts-config.xml"));
	}
}
