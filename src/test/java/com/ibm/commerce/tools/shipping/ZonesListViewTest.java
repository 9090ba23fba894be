/*
 * Starts the store and tools web modules in one embedded Jetty server on a free port, backed by an
 * in-memory Derby database named through the wc.database property. start seeds one store, its
 * language and one shipping jurisdiction, and sets a known password hash for user -1000. The check
 * then posts the tools logon, keeps the session cookies from the 302 answer, and sends them with
 * the ZonesListView request. It looks for the jurisdiction's code and city on the page.
 */
package com.ibm.commerce.tools.shipping;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.commerce.security.commands.helper.PasswordValidationHelper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;

import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.HandlerCollection;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the store and the tools web modules as `mvn jetty:run` does; after the tools logon, the shipping
 * zone list view runs its page, which reads the language and locale of the request's command context.
 */
class ZonesListViewTest {

	/**
	 * The server is shared by start, stop and the check; its port is read back from the first
	 * connector.
	 */
	private static Server server;

	/**
	 * Parent-first class loading makes each module load the test class path's classes, the same
	 * ones the test itself uses.
	 */
	private static WebAppContext module(String folder, String contextPath) {
		WebAppContext webapp = new WebAppContext(folder, contextPath);
		webapp.setParentLoaderPriority(true);
		// Jetty Plus's Env and Plus configurations are added to the standard ones, for the JNDI
		// entries that the modules' descriptors declare.
		webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		// A module that fails to start makes server.start throw, instead of being left
		// unavailable.
		webapp.setThrowUnavailableOnStartupException(true);
		return webapp;
	}

	@BeforeAll
	static void start() throws Exception {
		// Jasper's factory is made the JspFactory default before any page is compiled or run.
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		// The database name is in memory and specific to this class, so it shares no rows with the
		// other views check.
		System.setProperty("wc.database", "memory:WCZONES");
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		// Port 0 lets the server pick a free port when it starts.
		server = new Server(0);
		// Each module is mounted at the context path that the tools and store URLs use.
		server.setHandler(new HandlerCollection(module("259_struts/src/main/webapp", "/webapp/wcs/stores"),
				module("295_tools/src/main/webapp", "/webapp/wcs/tools")));
		server.start();
		// The connection has no create=true, so the in-memory database must already exist; it was
		// made while the modules started, and the rows below go into it.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCZONES"); Statement s = db.createStatement();
				PreparedStatement password = db.prepareStatement(
						"UPDATE USERREG SET SALT = ?, LOGONPASSWORD = ?, PASSWORDEXPIRED = 0 WHERE USERS_ID = -1000")) {
			// Store 10001 with language -1, the storeId and langId that the view request passes.
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)");
			s.executeUpdate("INSERT INTO STORELANG (LANGUAGE_ID, STOREENT_ID, SETCCURR) VALUES (-1, 10001, 'USD')");
			// Jurisdiction 5001 with code NorthEast and city Albany is what the page must list.
			s.executeUpdate("INSERT INTO JURST (JURST_ID, STOREENT_ID, CODE, SUBCLASS, COUNTRY, STATE, CITY, ZIPCODESTART, ZIPCODEEND) "
					+ "VALUES (5001, 10001, 'NorthEast', 1, 'US', 'NY', 'Albany', '12000', '12999')");
			// The hash is made with the same salt that is stored beside it, so the plain password
			// posted at logon can match it. PASSWORDEXPIRED = 0 clears any expiry.
			password.setString(1, "s4lt");
			password.setBytes(2, PasswordValidationHelper.generateOneWayHashedPassword("wcs1admin", "s4lt"));
			// Exactly one row must change, so user -1000 must already be in USERREG when the
			// modules start.
			assertEquals(1, password.executeUpdate());
		}
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	/**
	 * HttpURLConnection throws from getInputStream for status 400 and above, so the error stream
	 * is read then. That stream can be null when there is no body, which gives an empty string.
	 */
	private static String body(HttpURLConnection connection) throws Exception {
		int status = connection.getResponseCode();
		InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (in != null) {
			in.transferTo(text);
		}
		return text.toString(StandardCharsets.UTF_8);
	}

	@Test
	void zonesListViewShowsTheStoresZonesInTheRequestsLanguage() throws Exception {
		// The port is read from the running connector, since the server was bound to port 0.
		String base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort()
				+ "/webapp/wcs/tools/servlet/";
		HttpURLConnection logon = (HttpURLConnection) new URL(base + "Logon").openConnection();
		// Redirects are not followed, so the 302 and the Set-Cookie headers of the logon answer
		// itself can be read.
		logon.setInstanceFollowRedirects(false);
		logon.setDoOutput(true);
		try (OutputStream out = logon.getOutputStream()) {
			out.write("logonId=wcsadmin&logonPassword=wcs1admin&URL=ToolsUIMain&reLogonURL=ToolsLogon".getBytes(StandardCharsets.UTF_8));
		}
		String logonAnswer = body(logon);
		// The body becomes the assertion message when logon does not redirect.
		assertEquals(302, logon.getResponseCode(), logonAnswer);
		StringBuilder cookies = new StringBuilder();
		// Only the name=value part of each Set-Cookie header is kept, dropping attributes such as
		// Path, and the parts are joined with '; ' into one Cookie header. A missing header yields
		// an empty list.
		for (String cookie : logon.getHeaderFields().getOrDefault("Set-Cookie", java.util.List.of())) {
			cookies.append(cookies.length() == 0 ? "" : "; ").append(cookie.split(";", 2)[0]);
		}

		// the view's page reads the command context's language and locale first; its texts come from shipping.shippingRB
		HttpURLConnection view = (HttpURLConnection) new URL(base
				+ "ZonesListView?storeId=10001&langId=-1&startindex=0&listsize=10&orderby=name").openConnection();
		view.setRequestProperty("Cookie", cookies.toString());
		String page = body(view);
		assertEquals(200, view.getResponseCode(), page);
		assertTrue(page.contains("<title>Shipping Zones</title>"), page);
		// changeZone(5001) and NorthEast come from the JURST row seeded in start, and Albany is
		// its city.
		assertTrue(page.contains("<A href=\"javascript:changeZone(5001)\">NorthEast</A>") && page.contains(">Albany<"), page);
	}
}
