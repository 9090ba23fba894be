/*
 * Runs the store web module in embedded Jetty, prepares the drop folder, and gives the site
 * administrator (USERS_ID -1000) a known salted password so that a Logon request succeeds. The
 * tests then call WPCPublish and WPCDelete through get, first without and then with the
 * administrator's session cookie, and check CATENTRY and CATENTDESC in the in-memory Derby
 * database directly. get returns the session cookie, so the caller passes it on to later calls,
 * and it also stores the Location header of every answer in the static location. Both tests share
 * the server, the database and the drop folder.
 */
package com.ibm.commerce.integration.wpc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import com.ibm.commerce.security.commands.helper.PasswordValidationHelper;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the store web module as `mvn jetty:run` does and sends it the product center's publish and delete
 * requests (WPCPublish?loadFile=, WPCDelete?deleteFile=) for files in the drop folder that WPCWCProperties
 * (src/test/resources) names: the ID resolver gives the records keys and the mass loader loads them. They are the
 * site administrator's commands: the generic user is refused.
 */
class WPCPublishDeleteTest {

	/**
	 * Shared by both tests: started in start, stopped in stop, and asked for its port by get.
	 */
	private static Server server;

	/** Where the last answer redirected to, if it did. */
	private static String location;

	/**
	 * A path relative to the working directory. Requests name files in it by file name only, as in
	 * loadFile=chairs.xml.
	 */
	private static final Path DROP = Paths.get("target/wpc-test");

	@BeforeAll
	static void start() throws Exception {
		System.setProperty("wc.database", "memory:WCWPC");
		server = new Server(0);
		WebAppContext webapp = new WebAppContext("259_struts/src/main/webapp", "/webapp/wcs/stores");
		webapp.setParentLoaderPriority(true);
		webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		webapp.setThrowUnavailableOnStartupException(true);
		server.setHandler(webapp);
		server.start();
		// createDirectories does nothing if the folder is already there from an earlier run.
		Files.createDirectories(DROP);
		Files.writeString(DROP.resolve("wcs.dtd"), "<!-- the loaders read the files without validating them -->\n");
		// The Derby URL has no create=true, so this connection relies on the database that the
		// started web app created.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCWPC");
				PreparedStatement update = db.prepareStatement(
						"UPDATE USERREG SET SALT = ?, LOGONPASSWORD = ?, PASSWORDEXPIRED = 0 WHERE USERS_ID = -1000")) {
			update.setString(1, "s4lt");
			// The hash is computed with the same helper the server uses and the same salt that was
			// stored, so Logon with this password matches it.
			update.setBytes(2, PasswordValidationHelper.generateOneWayHashedPassword("wcs1admin", "s4lt"));
			// Exactly one row updated shows that the site administrator's USERREG row exists in
			// the freshly created database.
			assertEquals(1, update.executeUpdate());
		}
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	@Test
	void publishLoadsTheCatalogEntriesAndDeleteMarksThemDeleted() throws Exception {
		// Two entries with one description each. The "@c1" and "@c2" ids are replaced by real keys
		// when loaded, and entry finds those keys through the part numbers.
		Files.writeString(DROP.resolve("chairs.xml"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<import>\n"
				+ "<catentry catentry_id=\"@c1\" member_id=\"-2000\" catenttype_id=\"ProductBean\" partnumber=\"CHAIR-1\" buyable=\"1\" markfordelete=\"0\"/>\n"
				+ "<catentdesc catentry_id=\"@c1\" language_id=\"-1\" name=\"Chair\" published=\"1\"/>\n"
				+ "<catentry catentry_id=\"@c2\" member_id=\"-2000\" catenttype_id=\"ItemBean\" partnumber=\"CHAIR-1-RED\" buyable=\"1\" markfordelete=\"0\"/>\n"
				+ "<catentdesc catentry_id=\"@c2\" language_id=\"-1\" name=\"Red chair\" published=\"1\"/>\n</import>\n");
		// the generic user may not execute the command: nothing is loaded
		get("WPCPublish?loadFile=chairs.xml&storeId=0", null);
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCWPC")) {
			// The query finds no row, so the refused publish loaded nothing.
			assertFalse(db.createStatement().executeQuery("SELECT 1 FROM CATENTRY WHERE PARTNUMBER = 'CHAIR-1'").next());
		}
		// The Logon answer sets the session cookie, which get returns and the later calls send
		// back as the administrator.
		String admin = get("Logon?logonId=wcsadmin&logonPassword=wcs1admin&URL=LogonForm&reLogonURL=LogonForm", null);
		get("WPCPublish?loadFile=chairs.xml&storeId=0", admin);
		long chair;
		long redChair;
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCWPC")) {
			// entry fails the test if the part number was not loaded.
			chair = entry(db, "CHAIR-1");
			redChair = entry(db, "CHAIR-1-RED");
			assertEquals("Chair", name(db, chair));
			assertEquals("Red chair", name(db, redChair));
		}
		// published again, the same part numbers name the same entries
		get("WPCPublish?loadFile=chairs.xml&storeId=0", admin);
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCWPC")) {
			// The same keys after a second publish show that loading again updates the existing
			// entries and does not add new ones.
			assertEquals(chair, entry(db, "CHAIR-1"));
			assertEquals(redChair, entry(db, "CHAIR-1-RED"));
		}

		// Names only CHAIR-1-RED, with markfordelete 1, and its bare description; CHAIR-1 is not
		// in the file.
		Files.writeString(DROP.resolve("nored.xml"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<import>\n"
				+ "<catentry catentry_id=\"@c2\" member_id=\"-2000\" catenttype_id=\"ItemBean\" partnumber=\"CHAIR-1-RED\" markfordelete=\"1\"/>\n"
				+ "<catentdesc catentry_id=\"@c2\" language_id=\"-1\"/>\n</import>\n");
		get("WPCDelete?deleteFile=nored.xml&storeId=0", admin);
		// The delete writes an output file whose name puts "out" before ".xml": nored.xml gives
		// noredout.xml.
		assertTrue(Files.exists(DROP.resolve("noredout.xml")));
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCWPC")) {
			ResultSet rs = db.createStatement().executeQuery(
					"SELECT MARKFORDELETE, PARTNUMBER FROM CATENTRY WHERE CATENTRY_ID = " + redChair);
			assertTrue(rs.next());
			assertEquals(1, rs.getInt(1));
			// the deleted entry's part number is set free for a later entry
			assertTrue(rs.getString(2).startsWith("CHAIR-1-RED") && rs.getString(2).length() > "CHAIR-1-RED".length());
			assertFalse(db.createStatement().executeQuery("SELECT 1 FROM CATENTDESC WHERE CATENTRY_ID = " + redChair).next());
			assertEquals("Chair", name(db, chair));
		}
	}

	@Test
	void aLoadFileThatIsNotAnXmlFileIsNotSentOnAsPublished() throws Exception {
		// Logs on again in its own session, so this test does not depend on the cookie of the
		// other test.
		String admin = get("Logon?logonId=wcsadmin&logonPassword=wcs1admin&URL=LogonForm&reLogonURL=LogonForm", null);
		get("WPCPublish?loadFile=chairs&storeId=0&URL=LogonForm", admin);
		// the parameters cannot be read: an error is answered, not the redirect to URL that follows a publish
		assertNull(location);
	}

	/**
	 * Filters on member -2000, the owner used in the loaded records. The part number goes into the
	 * SQL as is, so callers pass fixed literals.
	 */
	private static long entry(Connection db, String partNumber) throws Exception {
		ResultSet rs = db.createStatement().executeQuery(
				"SELECT CATENTRY_ID FROM CATENTRY WHERE MEMBER_ID = -2000 AND PARTNUMBER = '" + partNumber + "'");
		assertTrue(rs.next(), partNumber);
		return rs.getLong(1);
	}

	/**
	 * Returns null when the entry has no description in language -1.
	 */
	private static String name(Connection db, long catentryId) throws Exception {
		ResultSet rs = db.createStatement().executeQuery(
				"SELECT NAME FROM CATENTDESC WHERE LANGUAGE_ID = -1 AND CATENTRY_ID = " + catentryId);
		return rs.next() ? rs.getString(1) : null;
	}

	/** Sends the request with the session's cookie; answers the cookie of the session. */
	private static String get(String command, String cookie) throws Exception {
		// The command is appended after /servlet/, so it carries its own query string.
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpURLConnection connection = (HttpURLConnection) new URL(
				"http://localhost:" + port + "/webapp/wcs/stores/servlet/" + command).openConnection();
		// Redirects are not followed, so the Location and Set-Cookie of the redirecting answer
		// itself are seen; following would drop the cookie that Logon sets.
		connection.setInstanceFollowRedirects(false);
		if (cookie != null) {
			connection.setRequestProperty("Cookie", cookie);
		}
		int status = connection.getResponseCode();
		InputStream body = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (body != null) {
			body.transferTo(text);
		}
		// Overwritten on every call, null when the answer has no Location header; a test must
		// check it straight after the call it cares about.
		location = connection.getHeaderField("Location");
		String setCookie = connection.getHeaderField("Set-Cookie");
		// Only the name=value pair before the first ';' is kept: "JSESSIONID=x; Path=/" gives
		// "JSESSIONID=x". Without a new cookie the old one is returned, so the session carries on.
		return setCookie == null ? cookie : setCookie.split(";")[0];
	}
}
