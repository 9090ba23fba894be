/*
 * Starts the stores web module from 259_struts/src/main/webapp in an embedded Jetty server on an
 * in-memory Derby database, with WcsApp.earFilePath pointing at a temporary directory. It then
 * inserts a content-managed file, its content and a scheduler job. Both tests poll until the job
 * has acted: one looks for the file under the Stores.war module of that directory, the other for
 * PROMOTE_FS 1 in CMFILE and a completed SCHSTATUS row with result S. The rows are inserted only
 * after server.start, once the module is up on the database named by wc.database.
 */
package com.ibm.commerce.filepublish.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.commerce.component.server.WcsApp;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.apache.tomcat.InstanceManager;
import org.apache.tomcat.SimpleInstanceManager;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The content-managed file EAR update as the scheduler runs it on the started store module: a
 * SCHCONFIG row with the path ContentManagedFileEARUpdate makes the scheduler run the command, which
 * writes each content-managed file that is not yet in the application (CMFILE.PROMOTE_FS 0) into the
 * configured web module of the application directory.
 */
class ScheduledContentManagedFileEARUpdateCmdTest {

	/**
	 * Static, so both tests share one directory, as they share one server and one job.
	 */
	@TempDir
	static Path ear;

	private static Server server;

	/**
	 * Holds the earlier earFilePath so that stop can restore it for later tests.
	 */
	private static String earBefore;

	@BeforeAll
	static void start() throws Exception {
		// Set before the server starts, so the module uses the same in-memory database the rows
		// are inserted into below.
		System.setProperty("wc.database", "memory:WCEAR");
		System.setProperty("toolkit", "true");
		earBefore = WcsApp.earFilePath;
		WcsApp.earFilePath = ear.toString();
		server = new Server(0);
		WebAppContext stores = new WebAppContext("259_struts/src/main/webapp", "/webapp/wcs/stores");
		// With parent loader priority, the module loads classes from the test class path first. So
		// it sees the same WcsApp whose earFilePath is set above.
		stores.setParentLoaderPriority(true);
		stores.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		// A failure while the module starts makes server.start throw, so the setup fails at once
		// rather than later in the tests.
		stores.setThrowUnavailableOnStartupException(true);
		// Jasper looks up an InstanceManager under this attribute to create JSP servlets.
		stores.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
		server.setHandler(stores);
		server.start();
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCEAR")) {
			// CMFILE 601 has PROMOTE_FS 0, so it is not yet in the application. CMSMALLFILE holds
			// its content in workspace IBM_WC_BASE. SCHCONFIG job 602 runs the path
			// ContentManagedFileEARUpdate from now, every 60 seconds.
			String[] rows = {
					"INSERT INTO CMFILE (CMFILE_ID, CMFILEPATH, UPLOAD_TIMESTAMP, PROMOTE_FS, ASSOCIATED, STORAGE_TYPE, OPTCOUNTER, FILESIZE, PUBLISHED) VALUES (601, '/ExampleStore/notes/ear.txt', CURRENT_TIMESTAMP, 0, 1, 0, 1, 12, 0)",
					"INSERT INTO CMSMALLFILE (CMFILE_ID, CONTENT_WORKSPACE, CMFILE, OPTCOUNTER) VALUES (601, 'IBM_WC_BASE', CAST(X'48656c6c6f2c20776f726c64' AS BLOB), 1)",
					"INSERT INTO SCHCONFIG (SCCJOBREFNUM, MEMBER_ID, STOREENT_ID, SCCPATHINFO, SCCQUERY, SCCSTART, SCCINTERVAL) VALUES (602, -1000, 0, 'ContentManagedFileEARUpdate', '', CURRENT_TIMESTAMP, 60)" };
			for (String row : rows) {
				db.createStatement().executeUpdate(row);
			}
		}
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
		WcsApp.earFilePath = earBefore;
	}

	@Test
	void scheduledJobWritesTheManagedFileIntoTheStoreModule() throws Exception {
		// The target is the Stores.war module plus the file's CMFILEPATH.
		Path file = ear.resolve("Stores.war/ExampleStore/notes/ear.txt");
		// the scheduler polls SCHCONFIG every 10 seconds
		for (int i = 0; i < 60 && !Files.exists(file); i++) {
			// At most 60 waits of 500 ms, i.e. 30 seconds; the loop ends as soon as the file
			// appears.
			Thread.sleep(500);
		}
		assertTrue(Files.exists(file), "no file in " + ear);
		assertEquals("Hello, world", new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
	}

	@Test
	void scheduledJobMarksTheFilePromotedThroughTheManagedFileResourceManager() throws Exception {
		// the managed file container of content-management/wc-resource-containers.xml gives the
		// resource manager of CMFILE, which records the promotion; the run then ends successful
		int promoted = -1;
		String result = null;
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCEAR")) {
			// The loop continues until both the promotion and a completed run are seen, for at
			// most 30 seconds.
			for (int i = 0; i < 60 && (promoted != 1 || result == null); i++) {
				Thread.sleep(500);
				try (ResultSet rs = db.createStatement().executeQuery("SELECT PROMOTE_FS FROM CMFILE WHERE CMFILE_ID = 601")) {
					// Row 601 was inserted at start, so next() is not checked.
					rs.next();
					promoted = rs.getInt(1);
				}
				try (ResultSet rs = db.createStatement().executeQuery(
						"SELECT SCSRESULT FROM SCHSTATUS WHERE SCSJOBNBR = 602 AND SCSSTATE = 'C' ORDER BY SCSINSTREFNUM")) {
					result = rs.next() ? rs.getString(1) : null;
				}
			}
		}
		assertEquals(1, promoted);
		assertEquals("S", result);
	}
}
