package com.ibm.commerce.rest.location;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspFactory;

import com.ibm.commerce.foundation.rest.handlers.MergeCustomRequestHandler;
import com.ibm.commerce.security.commands.helper.PasswordValidationHelper;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.apache.wink.server.handlers.HandlersChain;
import org.apache.wink.server.handlers.MessageContext;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the store web module and the REST web module (/wcs/resources) as `mvn jetty:run` does and
 * sends the REST module a request for the points of interest of a store; a trusted token sent over plain HTTP is
 * refused, and the member service logs the user of its WCToken out.
 */
class RestPointsOfInterestTest {

	private static Server server;

	private static WebAppContext module(String astrFolder, String astrContextPath, String... aConfigurations) {
		WebAppContext webapp = new WebAppContext(astrFolder, astrContextPath);
		webapp.setParentLoaderPriority(true);
		webapp.setConfigurationClasses(aConfigurations);
		webapp.setThrowUnavailableOnStartupException(true);
		return webapp;
	}

	@BeforeAll
	static void start() throws Exception {
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		System.setProperty("wc.database", "memory:WCREST");
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		server = new Server(0);
		ContextHandlerCollection modules = new ContextHandlerCollection();
		modules.addHandler(module("259_struts/src/main/webapp", "/webapp/wcs/stores",
				"org.eclipse.jetty.webapp.WebInfConfiguration", "org.eclipse.jetty.webapp.WebXmlConfiguration",
				"org.eclipse.jetty.webapp.MetaInfConfiguration", "org.eclipse.jetty.webapp.FragmentConfiguration",
				"org.eclipse.jetty.plus.webapp.EnvConfiguration", "org.eclipse.jetty.plus.webapp.PlusConfiguration",
				"org.eclipse.jetty.webapp.JettyWebXmlConfiguration"));
		// as the contextHandler of pom.xml: its jetty-env.xml runs it in the store module's classes
		modules.addHandler(module("091_rest/src/main/webapp", "/wcs/resources",
				"org.eclipse.jetty.webapp.WebInfConfiguration", "org.eclipse.jetty.webapp.WebXmlConfiguration",
				"org.eclipse.jetty.plus.webapp.EnvConfiguration"));
		server.setHandler(modules);
		server.start();
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	@Test
	void storeResourcesAreRegisteredAtTheirPaths() throws Exception {
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		// the points of interest of a store answer GET only: Wink finds the resource class that
		// WEB-INF/application registers at store/{storeId}/pointsOfInterest and refuses the method
		HttpURLConnection connection = (HttpURLConnection) new URL(
				"http://localhost:" + port + "/wcs/resources/store/10001/pointsOfInterest").openConnection();
		connection.setRequestMethod("DELETE");
		assertEquals(405, connection.getResponseCode());
		// no resource at another path
		connection = (HttpURLConnection) new URL(
				"http://localhost:" + port + "/wcs/resources/store/10001/noSuchResource").openConnection();
		assertEquals(404, connection.getResponseCode());
	}

	private static String get(String astrPath, int aExpectedStatus) throws Exception {
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpURLConnection connection = (HttpURLConnection) new URL(
				"http://localhost:" + port + "/wcs/resources/store/" + astrPath).openConnection();
		assertEquals(aExpectedStatus, connection.getResponseCode());
		InputStream in = aExpectedStatus < 400 ? connection.getInputStream() : connection.getErrorStream();
		return new String(in.readAllBytes(), StandardCharsets.UTF_8);
	}

	@Test
	void shopperGetsTheStoresPointsOfInterestThroughTheAllUsersPolicy() throws Exception {
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCREST"); Statement s = db.createStatement()) {
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)");
			s.executeUpdate("INSERT INTO STORELANG (LANGUAGE_ID, STOREENT_ID, SETCCURR) VALUES (-1, 10001, 'USD')");
			s.executeUpdate("INSERT INTO CURLIST (STOREENT_ID, CURRSTR) VALUES (10001, 'USD')");
			s.executeUpdate("INSERT INTO POINTOFINTEREST (POINTOFINTEREST_ID, IDENTIFIER, STATUS, POITYPE, STORE_ID, TAGS, LATITUDE, LONGITUDE, OPTCOUNTER) VALUES (501, 'Entrance', 'A', 'GPS', 10001, 'door,north', 43.65, -79.38, 1)");
			s.executeUpdate("INSERT INTO POINTOFINTEREST (POINTOFINTEREST_ID, IDENTIFIER, STATUS, POITYPE, STORE_ID, LATITUDE, LONGITUDE, OPTCOUNTER) VALUES (502, 'Checkout', 'S', 'GPS', 10001, 43.651, -79.381, 1)");
			s.executeUpdate("INSERT INTO POIDESC (POIDESC_ID, POINTOFINTEREST_ID, LANGUAGE_ID, NAME) VALUES (601, 501, -1, 'Main entrance')");
		}
		// the business context step finds the store's languages and currencies; the location service
		// lets the shopper who is not logged on get the store's points of interest with the access
		// profile IBM_All (the policy of wc-store.ddl for all users), which the resource answers as JSON
		String answer = get("10001/pointsOfInterest", 200);
		assertTrue(answer.contains("\"recordSetTotal\":2"), answer);
		assertTrue(answer.contains("\"uniqueID\":\"501\""), answer);
		assertTrue(answer.contains("\"name\":\"Main entrance\""), answer);
		answer = get("10001/pointOfInterest/502", 200);
		assertTrue(answer.contains("\"recordSetTotal\":1") && answer.contains("\"identifier\":\"Checkout\""), answer);
		answer = get("10001/pointsOfInterest/byStatus/S", 200);
		assertTrue(answer.contains("\"recordSetTotal\":1") && answer.contains("\"uniqueID\":\"502\""), answer);
		// contains() of the tags is a LIKE pattern in which the request's own wildcards are escaped
		answer = get("10001/pointsOfInterest/byTag/oor", 200);
		assertTrue(answer.contains("\"recordSetTotal\":1") && answer.contains("\"uniqueID\":\"501\""), answer);
		assertTrue(get("10001/pointsOfInterest/byTag/%25", 200).contains("\"recordSetTotal\":0"));
		// no policy lets all users get client locations: the service refuses the shopper
		assertEquals("{\"errors\":[{\"errorMessage\":\"USR.CWXFR0100I\"}]}", get("10001/clientLocations", 400));
		// the policy given to a member group instead: only its members (not excluded) pass
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCREST"); Statement s = db.createStatement()) {
			s.executeUpdate("INSERT INTO MBRGRP (MBRGRP_ID, MBRGRPNAME, OWNER_ID) VALUES (-9001, 'StoreVisitors', -2001)");
			s.executeUpdate("UPDATE ACPOLICY SET MBRGRP_ID = -9001 WHERE ACPOLICY_ID = -2701");
			assertEquals("{\"errors\":[{\"errorMessage\":\"USR.CWXFR0100I\"}]}", get("10001/pointsOfInterest", 400));
			s.executeUpdate("INSERT INTO MBRGRPMBR (MBRGRP_ID, MEMBER_ID, EXCLUDE) VALUES (-9001, -1002, '1')");
			get("10001/pointsOfInterest", 400);
			s.executeUpdate("UPDATE MBRGRPMBR SET EXCLUDE = '0' WHERE MBRGRP_ID = -9001");
			assertTrue(get("10001/pointsOfInterest", 200).contains("\"recordSetTotal\":2"));
			s.executeUpdate("UPDATE ACPOLICY SET MBRGRP_ID = -2701 WHERE ACPOLICY_ID = -2701");
		}
	}

	@Test
	void frenchStoreAnswersWithItsLanguagesNamedInFrench() throws Exception {
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCREST"); Statement s = db.createStatement()) {
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10002, -2000, 'S', 'MagasinFr', 'EUR')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10002, 'MagasinFr', 'B2C', 1, -2)");
			s.executeUpdate("INSERT INTO STORELANG (LANGUAGE_ID, STOREENT_ID, SETCCURR) VALUES (-2, 10002, 'EUR')");
			s.executeUpdate("INSERT INTO CURLIST (STOREENT_ID, CURRSTR) VALUES (10002, 'EUR')");
		}
		// the business context step names the store's languages in the store's language (LANGUAGEDS)
		assertTrue(get("10002/pointsOfInterest", 200).contains("\"recordSetTotal\":0"));
		// a configuration that the infrastructure service does not know is refused with the text of its message
		assertEquals("{\"errors\":[{\"errorMessage\":\"The configuration ID is not valid: no configuration has the UniqueID [NoSuchConfig].\"}]}",
				get("10002/configuration/NoSuchConfig", 400));
	}

	@Test
	void trustedTokenOverPlainHttpLogsTheUserOutAndIsRefused() throws Exception {
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCREST"); Statement s = db.createStatement()) {
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10003, -2000, 'S', 'TokenStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10003, 'TokenStore', 'B2C', 1, -1)");
			s.executeUpdate("INSERT INTO STORELANG (LANGUAGE_ID, STOREENT_ID, SETCCURR) VALUES (-1, 10003, 'USD')");
			s.executeUpdate("INSERT INTO CURLIST (STOREENT_ID, CURRSTR) VALUES (10003, 'USD')");
			PreparedStatement password = db.prepareStatement("UPDATE USERREG SET SALT = ?, LOGONPASSWORD = ?, PASSWORDEXPIRED = 0 WHERE USERS_ID = -1000");
			password.setString(1, "s4lt");
			password.setBytes(2, PasswordValidationHelper.generateOneWayHashedPassword("wcs1admin", "s4lt"));
			assertEquals(1, password.executeUpdate());
		}
		// the token handler logs the user out through the member service (a process request's Logout, which all
		// users may ask for) before it answers 401 with its error
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpURLConnection connection = (HttpURLConnection) new URL(
				"http://localhost:" + port + "/wcs/resources/store/10003/pointsOfInterest").openConnection();
		connection.setRequestProperty("WCTrustedToken", "5001%2Cabc");
		assertEquals(401, connection.getResponseCode());
		String answer = new String(connection.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(answer.contains("\"errorKey\": \"ERR_SECURE_TOKEN_IN_HTTP\"") && answer.contains("REST0002E"), answer);
		// a logged-on user's tokens: the logout runs in the activity of the WCToken, which then goes on as the generic user
		HttpURLConnection logon = (HttpURLConnection) new URL(
				"http://localhost:" + port + "/wcs/resources/store/10003/loginidentity").openConnection();
		logon.setRequestMethod("POST");
		logon.setDoOutput(true);
		logon.setRequestProperty("Content-Type", "application/json");
		logon.getOutputStream().write("{\"logonId\":\"wcsadmin\",\"logonPassword\":\"wcs1admin\"}".getBytes(StandardCharsets.UTF_8));
		assertEquals(201, logon.getResponseCode());
		String identity = new String(logon.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		String token = identity.replaceAll(".*\"WCToken\":\"([^\"]*)\".*", "$1");
		answer = contextData(token);
		assertTrue(answer.contains("\"runAsId\":-1000"), answer);
		long activity = Long.parseLong(answer.replaceAll(".*\"activityId\":(\\d+).*", "$1"));
		connection = (HttpURLConnection) new URL(
				"http://localhost:" + port + "/wcs/resources/store/10003/pointsOfInterest").openConnection();
		connection.setRequestProperty("WCToken", token);
		connection.setRequestProperty("WCTrustedToken", identity.replaceAll(".*\"WCTrustedToken\":\"([^\"]*)\".*", "$1"));
		assertEquals(401, connection.getResponseCode());
		// the logout ends the user's activity, so that the user's next request does not find it
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCREST")) {
			PreparedStatement status = db.prepareStatement("SELECT STATUS FROM CTXMGMT WHERE ACTIVITY_ID = ?");
			status.setLong(1, activity);
			ResultSet row = status.executeQuery();
			assertTrue(row.next());
			assertEquals("T", row.getString(1));
		}
		// the old WCToken's requests then run as the generic user, in an activity of their own
		answer = contextData(token);
		assertTrue(answer.contains("\"runAsId\":-1002") && answer.contains("\"registerType\":\"G\""), answer);
		assertTrue(!answer.contains("\"activityId\":" + activity + ","), answer);
	}

	private static String contextData(String astrToken) throws Exception {
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpURLConnection connection = (HttpURLConnection) new URL(
				"http://localhost:" + port + "/wcs/resources/store/10003/usercontext/@self/contextdata").openConnection();
		connection.setRequestProperty("WCToken", astrToken);
		assertEquals(200, connection.getResponseCode());
		return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
	}

	@Test
	void requestsThroughTheSharedMergeHandlerKeepTheirOwnRequest() {
		// Wink holds one merge handler for all requests: a request B that it takes while it post
		// processes a request A must leave A with A's own request (the method is asked of A after B)
		MergeCustomRequestHandler handler = new MergeCustomRequestHandler();
		HandlersChain chain = (HandlersChain) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { HandlersChain.class }, (proxy, method, args) -> null);
		List<String> methodAskedOf = new ArrayList<>();
		HttpServletRequest requestB = request("B", methodAskedOf, null);
		HttpServletRequest requestA = request("A", methodAskedOf, () -> {
			assertThrows(IllegalStateException.class, () -> handler.handleRequest(messageContext(requestB), chain));
		});
		assertThrows(IllegalStateException.class, () -> handler.handleRequest(messageContext(requestA), chain));
		assertEquals(Arrays.asList("B", "A"), methodAskedOf);
	}

	/** A request that notes the asking of its method and stops there; setting an attribute runs the given step. */
	private static HttpServletRequest request(String astrName, List<String> aMethodAskedOf, Runnable aOnSetAttribute) {
		return (HttpServletRequest) Proxy.newProxyInstance(RestPointsOfInterestTest.class.getClassLoader(),
				new Class<?>[] { HttpServletRequest.class }, (proxy, method, args) -> {
					if (method.getName().equals("getMethod")) {
						aMethodAskedOf.add(astrName);
						throw new IllegalStateException("stop");
					}
					if (method.getName().equals("setAttribute") && aOnSetAttribute != null) {
						aOnSetAttribute.run();
					}
					return null;
				});
	}

	private static MessageContext messageContext(HttpServletRequest aRequest) {
		return (MessageContext) Proxy.newProxyInstance(RestPointsOfInterestTest.class.getClassLoader(),
				new Class<?>[] { MessageContext.class },
				(proxy, method, args) -> method.getName().equals("getAttribute") && args[0] == HttpServletRequest.class
						? aRequest : null);
	}
}
