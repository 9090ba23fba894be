/*
 * Runs the store web application in an embedded Jetty server on a free port, backed by an
 * in-memory Derby database, and seeds one store before sending a registration request over HTTP.
 * The test then checks the database rows that the request produced. start must run before get,
 * because get reads the port from the running server's first connector. The server's wc.database
 * name and the test's own JDBC URLs both use the same in-memory name, so the test seeds and
 * queries that database directly.
 */
package com.ibm.commerce.member.facade.server.commands;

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
 * Starts the store web module as `mvn jetty:run` does and registers a shopper with a checkout profile through the
 * UserRegistrationAddWithCheckoutProfile URL: the shopper is registered (as UserRegistrationAdd does) with the e-mail
 * choice given, and gets a profile order in the store (status Q) with the billing address and the payment values
 * ("pay_" parameters) given.
 */
class UserRegistrationAddWithCheckoutProfileTest {

	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		// The JSP runtime gets page contexts from the default JspFactory, so the factory is set
		// before the webapp starts and its pages can run.
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		System.setProperty("wc.database", "memory:WCPROFILE");
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		// Port 0 lets the operating system choose a free port; get later reads back the real one.
		server = new Server(0);
		WebAppContext webapp = new WebAppContext("259_struts/src/main/webapp", "/webapp/wcs/stores");
		// With parent-first class loading, classes on the test classpath take precedence over the
		// webapp's own, so the test and the server share one copy of classes such as the Derby
		// driver.
		webapp.setParentLoaderPriority(true);
		// Adds the plus configurations, which handle JNDI environment and resource entries, to the
		// usual web.xml and fragment processing.
		webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		// A startup failure in the webapp makes server.start() throw, so @BeforeAll fails instead
		// of leaving a server that answers with errors.
		webapp.setThrowUnavailableOnStartupException(true);
		server.setHandler(webapp);
		server.start();
		// This runs only after server.start(), and the test creates no tables, so the tables must
		// already exist by now.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCPROFILE"); Statement s = db.createStatement()) {
			// Store 10001 with language -1 matches the storeId and langId that the test request
			// sends.
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)");
			s.executeUpdate("INSERT INTO STORELANG (LANGUAGE_ID, STOREENT_ID, SETCCURR) VALUES (-1, 10001, 'USD')");
		}
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	private static HttpURLConnection get(String path) throws Exception {
		// Connector 0 is the only connector created by new Server(0), and getLocalPort gives the
		// port the operating system assigned.
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port
				+ "/webapp/wcs/stores/servlet/" + path).openConnection();
		// Redirects are not followed, so the test sees the 302 and its Location header rather than
		// the target page.
		connection.setInstanceFollowRedirects(false);
		// Calling getResponseCode sends the request and reads the status line now, so callers get
		// a connection whose response is already there.
		connection.getResponseCode();
		return connection;
	}

	@Test
	void aShopperRegistersWithACheckoutProfile() throws Exception {
		HttpURLConnection answer = get("UserRegistrationAddWithCheckoutProfile?storeId=10001&langId=-1&logonId=ann&logonPassword=secret1"
				+ "&logonPasswordVerify=secret1&lastName=Lee&email1=ann@example.com&receiveEmail=true&billToAddressId=777"
				+ "&pay_payMethodId=VISA&pay_cc_brand=VISA&URL=StoreView");
		assertEquals(302, answer.getResponseCode());
		assertTrue(answer.getHeaderField("Location").contains("StoreView"), answer.getHeaderField("Location"));
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCPROFILE"); Statement s = db.createStatement()) {
			// The inner joins give a row only if the user, a status Q order in store 10001 and an
			// e-mail choice for that store all exist.
			ResultSet row = s.executeQuery("SELECT RTRIM(U.REGISTERTYPE), O.ORDERS_ID, O.ADDRESS_ID, E.RECEIVEEML FROM USERREG R"
					+ " JOIN USERS U ON U.USERS_ID = R.USERS_ID JOIN ORDERS O ON O.MEMBER_ID = R.USERS_ID AND O.STATUS = 'Q' AND O.STOREENT_ID = 10001"
					+ " JOIN EMLUSRRECV E ON E.USERS_ID = R.USERS_ID AND E.STOREENT_ID = 10001 WHERE R.LOGONID = 'ann'");
			assertTrue(row.next());
			// RTRIM in the query removes trailing padding, so a fixed-width column still compares
			// equal to "R".
			assertEquals("R", row.getString(1));
			long orderId = row.getLong(2);
			// 777 is the billToAddressId parameter, which is expected on the profile order.
			assertEquals(777L, row.getLong(3));
			// receiveEmail=true is expected to be stored as 1.
			assertEquals(1, row.getInt(4));
			// Sorting by name puts cc_brand before payMethodId. Both come from pay_ parameters,
			// and the pay_ prefix is gone in the stored names.
			ResultSet pairs = s.executeQuery("SELECT PAYMENTPAIRNAME, PAYMENTPAIRVALUE FROM ORDPAYINFO WHERE ORDERS_ID = " + orderId
					+ " ORDER BY PAYMENTPAIRNAME");
			assertTrue(pairs.next());
			assertEquals("cc_brand", pairs.getString(1));
			assertTrue(pairs.next());
			assertEquals("payMethodId", pairs.getString(1));
			assertEquals("VISA", pairs.getString(2));
		}
	}
}
