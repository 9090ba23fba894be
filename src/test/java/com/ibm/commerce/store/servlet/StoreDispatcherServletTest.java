/*
 * Runs the store module and the REST module side by side in one Jetty server, at
 * /webapp/wcs/stores and /wcs/resources. The port is chosen before start and published in
 * jetty.http.port, because the store module calls the REST module there. Setup seeds two stores, a
 * catalog and a registered user whose password is stored as a salted one-way hash.
 * HttpURLConnection keeps no cookies here, so the logon test copies Set-Cookie values into later
 * Cookie headers by hand, the way a browser would.
 */
package com.ibm.commerce.store.servlet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.commerce.security.commands.helper.PasswordValidationHelper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.apache.tomcat.InstanceManager;
import org.apache.tomcat.SimpleInstanceManager;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Starts the store web module as `mvn jetty:run` does and asks its Spring dispatcher for a store view. */
class StoreDispatcherServletTest {

	/**
	 * Started once by start, stopped by stop, and read by both tests for its connector's port.
	 */
	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		// Must match the database name in the JDBC URLs used for seeding and for the CTXMGMT
		// check.
		System.setProperty("wc.database", "memory:WCSPRING");
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		// a free port, given to the server as `mvn jetty:run -Djetty.http.port=...` gives it: the
		// store calls the REST module there
		int port;
		// Closing the probe socket frees the port so that the Jetty server below can bind it.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		// Set before start so that the store module already sees the REST module's port when it
		// starts.
		System.setProperty("jetty.http.port", String.valueOf(port));
		// A fixed port here, not 0, because the store module must know the port before the server
		// binds it.
		server = new Server(port);
		WebAppContext webapp = new WebAppContext("259_struts/src/main/webapp", "/webapp/wcs/stores");
		webapp.setParentLoaderPriority(true);
		webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		webapp.setThrowUnavailableOnStartupException(true);
		// Gives Jasper the classpath for compiling pages: Surefire's test classpath when running
		// under Maven, or java.class.path otherwise.
		webapp.setAttribute("org.apache.catalina.jsp_classpath",
				System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")));
		// Jasper creates tag handler and servlet instances through the InstanceManager it finds in
		// this context attribute; SimpleInstanceManager creates them without injection.
		webapp.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
		// The REST module gets a shorter configuration list: web.xml and JNDI environment, with no
		// fragments, annotations or jetty-web.xml.
		WebAppContext rest = new WebAppContext("091_rest/src/main/webapp", "/wcs/resources");
		rest.setParentLoaderPriority(true);
		rest.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration" });
		rest.setThrowUnavailableOnStartupException(true);
		// Sends each request to the module whose context path matches the URL.
		ContextHandlerCollection modules = new ContextHandlerCollection();
		modules.addHandler(webapp);
		modules.addHandler(rest);
		server.setHandler(modules);
		server.start();
		// Jasper reads the jsp servlet's init parameters when it initializes, so the servlet has
		// to be stopped and started again for the compiler choice to apply.
		ServletHolder jsp = webapp.getServletHandler().getServlet("jsp");
		jsp.stop();
		jsp.setInitParameter("compilerClassName", "org.apache.jasper.compiler.AntCompiler");
		jsp.start();
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCSPRING")) {
			// Store 10001 gets a language, a display name, a currency and master catalog 10101.
			// Store 10002 belongs to member -2001. Member and user 10101 is the registered
			// shopper.
			String[] rows = {
					"INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')",
					"INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)",
					"INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10002, -2001, 'S', 'SiteStore', 'USD')",
					"INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10002, 'SiteStore', 'B2C', 1, -1)",
					"INSERT INTO STORELANG (LANGUAGE_ID, STOREENT_ID, SETCCURR) VALUES (-1, 10002, 'USD')",
					"INSERT INTO CURLIST (STOREENT_ID, CURRSTR) VALUES (10002, 'USD')",
					"INSERT INTO STORELANG (LANGUAGE_ID, STOREENT_ID, SETCCURR) VALUES (-1, 10001, 'USD')",
					"INSERT INTO STOREENTDS (STOREENT_ID, LANGUAGE_ID, DISPLAYNAME) VALUES (10001, -1, 'Example Store')",
					"INSERT INTO CURLIST (STOREENT_ID, CURRSTR) VALUES (10001, 'USD')",
					"INSERT INTO CATALOG (CATALOG_ID, MEMBER_ID, IDENTIFIER) VALUES (10101, -2000, 'ExampleCatalog')",
					"INSERT INTO STORECAT (CATALOG_ID, STOREENT_ID, MASTERCATALOG) VALUES (10101, 10001, '1')",
					"INSERT INTO MEMBER (MEMBER_ID, TYPE, STATE) VALUES (10101, 'U', 1)",
					"INSERT INTO USERS (USERS_ID, REGISTERTYPE, PROFILETYPE, LANGUAGE_ID) VALUES (10101, 'R', 'C', -1)" };
			for (String row : rows) {
				db.createStatement().executeUpdate(row);
			}
			// a registered user, with the password hashed as the logon checks it
			try (PreparedStatement user = db.prepareStatement(
					"INSERT INTO USERREG (USERS_ID, LOGONID, SALT, STATUS, PASSWORDEXPIRED, LOGONPASSWORD) VALUES (10101, 'webuser', 's4lt', 1, 0, ?)")) {
				// The hash is made with the same helper and salt as the stored SALT column, so
				// logging on with the matching password succeeds and any other password fails.
				user.setBytes(1, PasswordValidationHelper.generateOneWayHashedPassword("passw0rd", "s4lt"));
				user.executeUpdate();
			}
		}
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	@Test
	void storeViewByUrlShowsTheStoresPageForTheShopper() throws Exception {
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpURLConnection connection = (HttpURLConnection) new URL(
				"http://localhost:" + port + "/webapp/wcs/stores/spring/StoreView?storeId=10001").openConnection();
		// Reading the response code sends the GET; the body then comes from the input or error
		// stream as in the other tests.
		int status = connection.getResponseCode();
		InputStream body = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (body != null) {
			body.transferTo(text);
		}
		String page = text.toString(StandardCharsets.UTF_8);
		// The dispatcher asks the REST module for the shopper's business context (a guest's: the
		// generic user) and the store registry for the store's data bean, online store and search
		// configuration; the view controller then shows the store's view.
		assertEquals(200, status, page);
		assertTrue(page.contains("<td id=\"identifier\">ExampleStore</td>"), page);
		assertTrue(page.contains("<td id=\"displayName\">Example Store</td>"), page);
		assertTrue(page.contains("<td id=\"userId\">-1002</td>"), page);
		// the guest's session cookie, signed with the instance's session key
		assertTrue(connection.getHeaderFields().get("Set-Cookie").stream()
				.anyMatch(cookie -> cookie.startsWith("WC_USERACTIVITY_-1002=")), connection.getHeaderFields().toString());
	}

	@Test
	void logonBySpringUrlMakesTheNextStoreViewShowTheUser() throws Exception {
		String base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort()
				+ "/webapp/wcs/stores/spring/";
		// a wrong password goes back to the logon form with the error code
		HttpURLConnection refused = (HttpURLConnection) new URL(base
				+ "Logon?storeId=10001&logonId=webuser&logonPassword=wrong&URL=StoreView&reLogonURL=LogonForm").openConnection();
		// Redirects are not followed, so the 302 and its Location can be checked instead of the
		// page it points to.
		refused.setInstanceFollowRedirects(false);
		assertEquals(302, refused.getResponseCode());
		// The Location must both target LogonForm, the reLogonURL, and carry ErrorCode=2030.
		assertTrue(refused.getHeaderField("Location").contains("/LogonForm?") && refused.getHeaderField("Location").contains("ErrorCode=2030"),
				refused.getHeaderField("Location"));
		// which shows the logon form with the code
		HttpURLConnection form = (HttpURLConnection) new URL(refused.getHeaderField("Location")).openConnection();
		assertEquals(200, form.getResponseCode());
		assertTrue(new String(form.getInputStream().readAllBytes(), "UTF-8").contains("<span id=\"errorCode\">2030</span>"));
		// the logon controller asks the REST module's login identity resource, takes its tokens
		// into the store's session and redirects to URL
		HttpURLConnection logon = (HttpURLConnection) new URL(base
				+ "Logon?storeId=10001&logonId=webuser&logonPassword=passw0rd&URL=StoreView&reLogonURL=LogonForm").openConnection();
		logon.setInstanceFollowRedirects(false);
		assertEquals(302, logon.getResponseCode());
		assertTrue(logon.getHeaderField("Location").contains("/StoreView?"), logon.getHeaderField("Location"));
		List<String> cookies = logon.getHeaderFields().get("Set-Cookie");
		// The activity cookie is named after the user ID, so the name 10101 shows that the logon
		// took effect for webuser.
		assertTrue(cookies.stream().anyMatch(cookie -> cookie.startsWith("WC_USERACTIVITY_10101=")), cookies.toString());
		// the next store view, with the session's cookies, runs for the user who logged on
		HttpURLConnection view = (HttpURLConnection) new URL(base + "StoreView?storeId=10001").openConnection();
		// Keeps only the name=value part of each Set-Cookie before the first ';' and joins them
		// with "; ", as a browser's Cookie header does; for example "A=1; Path=/" becomes "A=1". A
		// value without ';' would make substring throw.
		String browser = cookies.stream().map(cookie -> cookie.substring(0, cookie.indexOf(';'))).collect(Collectors.joining("; "));
		view.setRequestProperty("Cookie", browser);
		// getInputStream throws for an error status, so a failed view fails here before the status
		// assertion.
		String page = new String(view.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(200, view.getResponseCode());
		assertTrue(page.contains("<td id=\"userId\">10101</td>"), page);
		// the logoff, with the browser's cookies, ends the user's activity, and the next store view
		// (with the cookies the browser keeps) shows the guest
		HttpURLConnection logoff = (HttpURLConnection) new URL(base + "Logoff?storeId=10001&URL=StoreView").openConnection();
		logoff.setInstanceFollowRedirects(false);
		logoff.setRequestProperty("Cookie", browser);
		assertEquals(302, logoff.getResponseCode());
		// Keyed by cookie name, so a Set-Cookie from the logoff replaces the logon's cookie of the
		// same name, while LinkedHashMap keeps the order in which the names first appeared.
		Map<String, String> jar = new LinkedHashMap<>();
		Stream.concat(cookies.stream(), logoff.getHeaderFields().get("Set-Cookie").stream())
				.map(cookie -> cookie.substring(0, cookie.indexOf(';'))).forEach(cookie -> jar.put(cookie.substring(0, cookie.indexOf('=')), cookie));
		// Cookies whose value the logoff set to DEL are dropped, standing in for the browser
		// discarding them.
		jar.values().removeIf(cookie -> cookie.endsWith("=DEL"));
		HttpURLConnection guest = (HttpURLConnection) new URL(base + "StoreView?storeId=10001").openConnection();
		guest.setRequestProperty("Cookie", String.join("; ", jar.values()));
		page = new String(guest.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(page.contains("<td id=\"userId\">-1002</td>"), jar + page);
		// No active CTXMGMT row may remain for user 10101, which shows that the logoff ended the
		// user's activity on the server and not only in the cookies.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCSPRING");
				ResultSet active = db.createStatement().executeQuery("SELECT COUNT(*) FROM CTXMGMT WHERE CALLER_ID = 10101 AND STATUS = 'A'")) {
			active.next();
			assertEquals(0, active.getInt(1));
		}
		// a view that the access check refuses the user (the logon form of the site organization's store, where he
		// logs on) shows the application error page that the refusal names
		HttpURLConnection siteLogon = (HttpURLConnection) new URL(base
				+ "Logon?storeId=10002&logonId=webuser&logonPassword=passw0rd&URL=LogonForm&reLogonURL=LogonForm").openConnection();
		siteLogon.setInstanceFollowRedirects(false);
		assertEquals(302, siteLogon.getResponseCode());
		HttpURLConnection refusedView = (HttpURLConnection) new URL(siteLogon.getHeaderField("Location")).openConnection();
		refusedView.setRequestProperty("Cookie", siteLogon.getHeaderFields().get("Set-Cookie").stream()
				.map(cookie -> cookie.substring(0, cookie.indexOf(';'))).collect(Collectors.joining("; ")));
		page = new String(refusedView.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		// The error page has to name both the refused view and the user, as "LogonForm, 10101".
		assertTrue(page.contains("<CENTER>_ERR_USER_AUTHORITY</CENTER>") && page.contains("LogonForm, 10101"), page);
		// the REST module's view access check: a view of a store of the site organization that is
		// not one for all users is refused
		HttpURLConnection check = (HttpURLConnection) new URL(base.replace("/webapp/wcs/stores/spring/",
				"/wcs/resources/store/10002/accesscontrol/-1002/view/StoreView")).openConnection();
		String answer = new String(check.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		// isAllowed is returned as the JSON string "false", not as a boolean.
		assertTrue(answer.contains("\"isAllowed\":\"false\""), answer);
	}
}
