/*
 * Runs the store web application in embedded Jetty against an in-memory Derby database. It seeds a
 * store and two pending users, then calls the e-mail activation URL with validation codes made by
 * UserRegistrationHelper. Each test uses a different user, so the outcome does not depend on test
 * order. The check is the MEMBER.STATE value, read directly through JDBC: 3 for a user who is
 * still pending and 1 for an approved one. activate and state both need the server and data that
 * start creates.
 */
package com.ibm.commerce.member.facade.server.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.ResultSet;

import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspFactoryImpl;
import com.ibm.commerce.member.internal.server.util.UserRegistrationHelper;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the store web module as `mvn jetty:run` does and opens the activation link of the registration
 * e-mail: the right validation code approves the pending user and redirects to the view; a wrong one leaves
 * the user pending.
 */
class UserRegistrationEmailActivateTest {

	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		System.setProperty("wc.database", "memory:WCACTIVATE");
		// the merchant key that the validation codes are encrypted with
		Path key = Files.createTempFile("merchant", ".key");
		Files.writeString(key, "00112233445566778899AABBCCDDEEFF");
		// The temporary key file is passed by path, so the server and the test's own call to
		// generateValidationCode read the same key in the same JVM.
		System.setProperty("com.ibm.commerce.util.nc_crypt.keyFile", key.toString());
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		// Port 0 picks a free port; activate reads it back from the connector.
		server = new Server(0);
		WebAppContext webapp = new WebAppContext("259_struts/src/main/webapp", "/webapp/wcs/stores");
		// Parent-first loading lets the test and the webapp share one copy of
		// UserRegistrationHelper and the Derby driver.
		webapp.setParentLoaderPriority(true);
		webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		// A startup failure is thrown from server.start(), so the tests do not run against a
		// broken server.
		webapp.setThrowUnavailableOnStartupException(true);
		server.setHandler(webapp);
		server.start();
		// The test creates no tables, so the tables must already exist once the server has
		// started.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCACTIVATE"); Statement s = db.createStatement()) {
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)");
			// Creates users 5002 and 5003 with state 3, logon IDs user5002 and user5003, and salt
			// abc; the tests build their codes from the same logon ID and salt.
			for (int id = 5002; id <= 5003; id++) {
				s.executeUpdate("INSERT INTO MEMBER (MEMBER_ID, TYPE, STATE) VALUES (" + id + ", 'U', 3)");
				s.executeUpdate("INSERT INTO USERS (USERS_ID, REGISTERTYPE, PROFILETYPE, LANGUAGE_ID) VALUES (" + id + ", 'R', 'C', -1)");
				s.executeUpdate("INSERT INTO USERREG (USERS_ID, LOGONID, SALT, STATUS, PASSWORDEXPIRED) VALUES (" + id + ", 'user" + id + "', 'abc', 1, 0)");
			}
		}
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	/**
	 * Redirects are not followed and the response code is read at once, so the caller can inspect
	 * the 302 and its Location header.
	 */
	private static HttpURLConnection activate(String logonId, String validationCode) throws Exception {
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port
				+ "/webapp/wcs/stores/servlet/UserRegistrationEmailActivate?storeId=10001&langId=-1&logonId=" + logonId
				+ "&validationCode=" + validationCode).openConnection();
		connection.setInstanceFollowRedirects(false);
		connection.getResponseCode();
		return connection;
	}

	/**
	 * Reads the member's current state; the assertTrue fails the test if the member row is
	 * missing.
	 */
	private static int state(int memberId) throws Exception {
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCACTIVATE"); Statement s = db.createStatement();
				ResultSet row = s.executeQuery("SELECT STATE FROM MEMBER WHERE MEMBER_ID = " + memberId)) {
			assertTrue(row.next());
			return row.getInt(1);
		}
	}

	@Test
	void theRightValidationCodeApprovesThePendingUser() throws Exception {
		// A code built from the user's own logon ID and salt is what activation should accept.
		HttpURLConnection answer = activate("user5002", UserRegistrationHelper.generateValidationCode("user5002", "abc"));
		assertEquals(302, answer.getResponseCode());
		assertTrue(answer.getHeaderField("Location").contains("StoreView"), answer.getHeaderField("Location"));
		// State 1 shows the pending user, seeded with state 3, was approved.
		assertEquals(1, state(5002));
	}

	@Test
	void aWrongValidationCodeLeavesTheUserPending() throws Exception {
		// A code built for user5002 is sent for user5003, so it does not match. Only the unchanged
		// state is checked, not the response.
		activate("user5003", UserRegistrationHelper.generateValidationCode("user5002", "abc"));
		assertEquals(3, state(5003));
	}
}
