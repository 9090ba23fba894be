/*
 * Runs the store web application in an embedded Jetty server on a free port, over an in-memory
 * Derby commerce database, and drives it over HTTP. Setup seeds one store and one registered user.
 * The server, webapp, database and servlet cache are static and shared by every test, so state
 * carries between them: the cache test logs on and changes STOREENTDS. Requests go through get,
 * which does not follow redirects and carries the session cookie forward. Tests check page text,
 * status and Location, or rows written to the database.
 */
package com.ibm.commerce.struts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.dynacache.commands.DynaCacheInvalidationImpl;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Base64;
import java.util.stream.Collectors;

import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.apache.tomcat.InstanceManager;
import org.apache.tomcat.SimpleInstanceManager;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Starts the store web module as `mvn jetty:run` does and sends it a store request. */
class StoreServerStartTest {

	/**
	 * Started once in start and stopped in stop; port 0 lets the system pick a free port, which
	 * get and the request test read back from the first connector.
	 */
	private static Server server;

	/**
	 * Kept in a field so the cache test can run server code under the web application's class
	 * loader.
	 */
	private static WebAppContext webapp;

	@BeforeAll
	static void start() throws Exception {
		// The JSP engine's factory and expression language, which the container's JSP initializer
		// sets under `mvn jetty:run`
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		// The commerce database in memory (WEB-INF/jetty-env.xml opens the one that wc.database names)
		System.setProperty("wc.database", "memory:WC");
		// The standard system property that ExpressionFactory lookup reads to choose the EL
		// implementation used by compiled pages.
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		server = new Server(0);
		// The war directory is resolved against the working directory; the context path matches
		// the one the first test reads back for the Stores module.
		webapp = new WebAppContext("259_struts/src/main/webapp", "/webapp/wcs/stores");
		// With the parent loader first, the application and the test share classes such as WcsApp,
		// so the test can inspect the static configuration the application filled at startup.
		webapp.setParentLoaderPriority(true);
		// Listing the configurations explicitly brings in EnvConfiguration and PlusConfiguration,
		// which read jetty-env.xml and bind the resources it declares, such as the database.
		webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		// A failed startup then throws from server.start, so setup fails at once instead of every
		// test meeting an unavailable context.
		webapp.setThrowUnavailableOnStartupException(true);
		// The JSP compiler: Java's own through Ant (the JDT compiler first on the test class path is
		// too old to read the JDK's classes), on the test class path
		webapp.setAttribute("org.apache.catalina.jsp_classpath",
				System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")));
		// and the instance manager of its pages, which the container's JSP initializer sets
		webapp.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
		server.setHandler(webapp);
		// Start must come before the jsp servlet can be fetched below, and before the seed rows,
		// because the tables exist only once the application has opened the database and loaded
		// its schema.
		server.start();
		// The jsp servlet exists only after start, so it is stopped, given the Ant compiler class
		// name, and started again for the setting to take effect.
		ServletHolder jsp = webapp.getServletHandler().getServlet("jsp");
		jsp.stop();
		jsp.setInitParameter("compilerClassName", "org.apache.jasper.compiler.AntCompiler");
		jsp.start();
		// A store (10001) and a registered user (webuser, password passw0rd: the SHA-256 of the user's
		// salt and password, Base64, as the program hashes it), as the README loads them with ij
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WC")) {
			// Connecting by the same in-memory name reaches the database the application opened,
			// so these rows are visible to it at once.
			String[] rows = {
					"INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')",
					"INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)",
					"INSERT INTO STORELANG (LANGUAGE_ID, STOREENT_ID, SETCCURR) VALUES (-1, 10001, 'USD')",
					"INSERT INTO STOREENTDS (STOREENT_ID, LANGUAGE_ID, DISPLAYNAME) VALUES (10001, -1, 'Example Store')",
					"INSERT INTO MEMBER (MEMBER_ID, TYPE, STATE) VALUES (10101, 'U', 1)",
					"INSERT INTO USERS (USERS_ID, REGISTERTYPE, PROFILETYPE, LANGUAGE_ID) VALUES (10101, 'R', 'C', -1)" };
			for (String row : rows) {
				db.createStatement().executeUpdate(row);
			}
			// The salt and hash are bound as parameters; the password column receives the Base64
			// text as bytes.
			PreparedStatement user = db.prepareStatement(
					"INSERT INTO USERREG (USERS_ID, LOGONID, SALT, STATUS, PASSWORDEXPIRED, LOGONPASSWORD) VALUES (10101, 'webuser', ?, 1, 0, ?)");
			user.setString(1, "webSALT01");
			user.setBytes(2, Base64.getEncoder()
					.encode(MessageDigest.getInstance("SHA-256").digest("webSALT01passw0rd".getBytes(StandardCharsets.UTF_8))));
			user.executeUpdate();
		}
	}

	@AfterAll
	static void stop() throws Exception {
		// Stops both the server and its web application once all tests have run.
		server.stop();
	}

	@Test
	void startReadsTheInstanceConfigurationIntoWcsApp() throws Exception {
		assertNotNull(WcsApp.configProperties);
		// The module registered under the name Stores carries the context path that this server
		// gave the webapp.
		assertEquals("/webapp/wcs/stores", WcsApp.configProperties.getWebModule("Stores").getContextPath());
		// the schema's load on the new database (its messages in target/wc-schema.log) met no error
		assertEquals("", Files.readAllLines(Path.of("target/wc-schema.log")).stream().filter(line -> line.startsWith("ERROR"))
				.collect(Collectors.joining("\n")));
	}

	@Test
	void storeRequestIsAnsweredByTheStoreServlet() throws Exception {
		// The port chosen at start, read from the first and only connector.
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpURLConnection connection = (HttpURLConnection) new URL(
				"http://localhost:" + port + "/webapp/wcs/stores/servlet/StoreView?storeId=10009").openConnection();
		int status = connection.getResponseCode();
		// Responses of 400 and above have their body only in the error stream, so either way the
		// page text is captured for the assertion messages.
		InputStream body = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (body != null) {
			body.transferTo(text);
		}
		// The store servlet hands the request to the store action of the Struts configuration, which
		// begins the activity (its key reserved in the database's KEYS); no store 10009 is in the
		// database (the store registry finds none through the store home), so the activity's
		// globalization context, which takes the store's default language and currency, refuses the
		// store ID, and the program's own system error page answers.
		assertEquals(200, status, text.toString());
		assertTrue(text.toString().contains("A system error occurred"), text.toString());
		assertTrue(text.toString().contains("_ERR_BUSINESSCONTEXT_INVALID_PARAM: storeId=10009"), text.toString());
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WC");
				PreparedStatement keys = db.prepareStatement("SELECT COUNTER FROM KEYS WHERE TABLENAME = ?")) {
			// A ctxmgmt counter above zero shows that a key was reserved for the activity even
			// though the request then failed.
			keys.setString(1, "ctxmgmt");
			ResultSet counter = keys.executeQuery();
			assertTrue(counter.next() && counter.getLong(1) > 0);
		}
	}

	@Test
	void storeViewShowsTheStoreDataBean() throws Exception {
		// A request without a cookie, so the page shows the generic user.
		String page = get("StoreView?storeId=10001&langId=-1", null).body;
		assertTrue(page.contains("<td id=\"identifier\">ExampleStore</td>"), page);
		assertTrue(page.contains("<td id=\"displayName\">Example Store</td>"), page);
		assertTrue(page.contains("<td id=\"languages\">-1</td>"), page);
		assertTrue(page.contains("<td id=\"currency\">USD</td>"), page);
		// -1002 is the user id for a request made without a logon, the same value the
		// wrong-password case shows in the Struts 2 module.
		assertTrue(page.contains("<td id=\"userId\">-1002</td>"), page);
	}

	@Test
	void logonCommandChecksThePasswordAndForwardsToItsView() throws Exception {
		// a wrong password: the logon command's error code and its error view, the logon form
		Answer refused = get("Logon?storeId=10001&logonId=webuser&logonPassword=wrong&reLogonURL=LogonForm", null);
		// 2030 is the code the logon form shows for the rejected password.
		assertTrue(refused.body.contains("<span id=\"errorCode\">2030</span>"), refused.body);
		// the right one: the command runs the activity for the user and redirects to the URL's view,
		// which the same session then sees for the user
		Answer logon = get("Logon?storeId=10001&logonId=webuser&logonPassword=passw0rd&URL=StoreView&reLogonURL=LogonForm", null);
		// The status is 302 because get does not follow redirects; this response's Set-Cookie is
		// the session the next request carries.
		assertEquals(302, logon.status);
		assertTrue(logon.location.contains("/servlet/StoreView"), logon.location);
		String page = get("StoreView?storeId=10001", logon.cookie).body;
		// The same session now resolves to registered user 10101 instead of -1002.
		assertTrue(page.contains("<td id=\"userId\">10101</td>"), page);
	}

	@Test
	void storePageIsServedFromTheServletCacheUntilTheInvalidationJobDropsIt() throws Exception {
		// The first request for the generic user fills the servlet cache with a page that has no
		// description.
		String first = get("StoreView?storeId=10001&langId=-1", null).body;
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WC")) {
			// This changes only the database, so a freshly rendered page would show the
			// description and a cached one would not.
			db.createStatement().executeUpdate("UPDATE STOREENTDS SET DESCRIPTION = 'Open late' WHERE STOREENT_ID = 10001");
			// the same page for the same user: the cached one
			assertEquals(first, get("StoreView?storeId=10001&langId=-1", null).body);
			// another user's cache id (DC_userId of the cache filter): a page of its own
			String cookie = get("Logon?storeId=10001&logonId=webuser&logonPassword=passw0rd&URL=StoreView&reLogonURL=LogonForm", null).cookie;
			assertTrue(get("StoreView?storeId=10001&langId=-1", cookie).body.contains("<td id=\"description\">Open late</td>"));
			// the invalidation job, run as the scheduler runs it: its first run takes the check point, the next issues the
			// invalidation of the store's pages written since
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			// The job runs on the test thread, so the context class loader is switched to the
			// webapp's while it runs and restored in finally so later tests keep their own loader.
			Thread.currentThread().setContextClassLoader(webapp.getClassLoader());
			try {
				new DynaCacheInvalidationImpl().performExecute();
				// This row is written after the first run's check point, so the second run finds
				// it and invalidates the entries tagged storeId:10001.
				db.createStatement().executeUpdate("INSERT INTO CACHEIVL (TEMPLATE, DATAID) VALUES ('dmap:baseCache', 'storeId:10001')");
				new DynaCacheInvalidationImpl().performExecute();
			} finally {
				Thread.currentThread().setContextClassLoader(loader);
			}
			// The generic user's page, cached before the update, now shows the description, so its
			// entry was dropped.
			assertTrue(get("StoreView?storeId=10001&langId=-1", null).body.contains("<td id=\"description\">Open late</td>"));
		}
	}

	/**
	 * The status, body, Location header and the cookie to send next, taken from one response.
	 */
	private static final class Answer {
		int status;
		String body;
		String location;
		String cookie;
	}

	/**
	 * Builds the URL under the store servlet and reads one response without following redirects,
	 * so a 302 and its Location stay visible.
	 */
	private static Answer get(String command, String cookie) throws Exception {
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpURLConnection connection = (HttpURLConnection) new URL(
				"http://localhost:" + port + "/webapp/wcs/stores/servlet/" + command).openConnection();
		connection.setInstanceFollowRedirects(false);
		if (cookie != null) {
			connection.setRequestProperty("Cookie", cookie);
		}
		Answer answer = new Answer();
		answer.status = connection.getResponseCode();
		answer.location = connection.getHeaderField("Location");
		String setCookie = connection.getHeaderField("Set-Cookie");
		// Only the name=value part of a new Set-Cookie is kept; for example "JSESSIONID=abc;
		// Path=/" becomes "JSESSIONID=abc". When the server sets none, the cookie sent is
		// returned, so a session can be chained through calls.
		answer.cookie = setCookie == null ? cookie : setCookie.split(";")[0];
		InputStream body = answer.status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (body != null) {
			body.transferTo(text);
		}
		// Decoded as UTF-8 whether it came from the input or the error stream.
		answer.body = text.toString(StandardCharsets.UTF_8);
		return answer;
	}
}
