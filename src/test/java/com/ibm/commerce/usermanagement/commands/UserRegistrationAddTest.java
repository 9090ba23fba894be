/*
 * Starts the store web module in an embedded Jetty server over an in-memory Derby database, seeds
 * a store through JDBC, and drives UserRegistrationAdd and Logon with plain GET requests. The get
 * helper turns off redirect following and sends the request at once, so each result is judged by
 * its status and Location header. The test checks the registered rows in USERREG, USERS and
 * ADDRESS. It then checks that a logon with the right password redirects to the URL parameter and
 * that one with a wrong password does not.
 */
package com.ibm.commerce.usermanagement.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the store web module as `mvn jetty:run` does, registers a shopper through the UserRegistrationAdd URL and
 * logs on with the logon ID and password given: the user is registered with a self address.
 */
class UserRegistrationAddTest {

	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		// The JDBC URLs in the seed and check blocks open this same database name.
		System.setProperty("wc.database", "memory:WCREGISTER");
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		// Port 0 makes the server bind a free port, which get reads back from the first connector.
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
		// Seeding follows server.start(), by which time the module has opened the database these
		// inserts write to. The STORELANG row ties language -1 to store 10001 for the requests
		// that send langId=-1.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCREGISTER"); Statement s = db.createStatement()) {
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)");
			s.executeUpdate("INSERT INTO STORELANG (LANGUAGE_ID, STOREENT_ID, SETCCURR) VALUES (-1, 10001, 'USD')");
		}
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	/**
	 * Builds the URL from the connector's chosen port. Calling getResponseCode sends the request
	 * right away, and because redirects are off, a 302 stays visible together with its Location
	 * header.
	 */
	private static HttpURLConnection get(String path) throws Exception {
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port
				+ "/webapp/wcs/stores/servlet/" + path).openConnection();
		connection.setInstanceFollowRedirects(false);
		connection.getResponseCode();
		return connection;
	}

	@Test
	void aRegisteredShopperLogsOnWithTheGivenPassword() throws Exception {
		// URL=StoreView names the page the command redirects to on success, which is why a 302 is
		// expected.
		HttpURLConnection answer = get("UserRegistrationAdd?storeId=10001&langId=-1&logonId=jane&logonPassword=secret1"
				+ "&logonPasswordVerify=secret1&lastName=Doe&email1=jane@example.com&URL=StoreView");
		assertEquals(302, answer.getResponseCode());
		// The ADDRESS join requires SELFADDRESS = 1, so row.next() is true only if the
		// registration also wrote a self address for the user.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCREGISTER"); Statement s = db.createStatement();
				ResultSet row = s.executeQuery("SELECT RTRIM(U.REGISTERTYPE), A.LASTNAME, A.EMAIL1, R.STATUS FROM USERREG R"
						+ " JOIN USERS U ON U.USERS_ID = R.USERS_ID JOIN ADDRESS A ON A.MEMBER_ID = R.USERS_ID AND A.SELFADDRESS = 1"
						+ " WHERE R.LOGONID = 'jane'")) {
			assertTrue(row.next());
			assertEquals("R", row.getString(1));
			assertEquals("Doe", row.getString(2));
			assertEquals("jane@example.com", row.getString(3));
			assertEquals(1, row.getInt(4));
		}
		HttpURLConnection logon = get("Logon?storeId=10001&logonId=jane&logonPassword=secret1&URL=StoreView&reLogonURL=LogonForm");
		assertEquals(302, logon.getResponseCode());
		// The Location must name StoreView, the URL parameter, which shows that the logon
		// succeeded.
		assertTrue(logon.getHeaderField("Location").contains("StoreView"), logon.getHeaderField("Location"));
		HttpURLConnection wrong = get("Logon?storeId=10001&logonId=jane&logonPassword=wrong&URL=StoreView&reLogonURL=LogonForm");
		// A wrong password may give no redirect at all or a redirect elsewhere, such as to the
		// reLogonURL; either passes, as long as it is not to StoreView.
		assertTrue(wrong.getHeaderField("Location") == null || !wrong.getHeaderField("Location").contains("StoreView"));
	}
}
