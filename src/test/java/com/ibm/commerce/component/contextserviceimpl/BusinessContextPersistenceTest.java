package com.ibm.commerce.component.contextserviceimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Base64;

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

import com.ibm.commerce.context.objects.ContextDataAccessBean;
import com.ibm.commerce.context.objects.ContextManagementAccessBean;


/** The business context service of the store module: a logon's activity and its contexts are kept in the database. */
class BusinessContextPersistenceTest {

	private static Server server;

	private static WebAppContext webapp;

	@BeforeAll
	static void start() throws Exception {
		// The JSP engine's factory and expression language, which the container's JSP initializer
		// sets under `mvn jetty:run`
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		// The commerce database in memory (WEB-INF/jetty-env.xml opens the one that wc.database names)
		System.setProperty("wc.database", "memory:WC");
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		server = new Server(0);
		webapp = new WebAppContext("259_struts/src/main/webapp", "/webapp/wcs/stores");
		webapp.setParentLoaderPriority(true);
		webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		webapp.setThrowUnavailableOnStartupException(true);
		// The JSP compiler: Java's own through Ant (the JDT compiler first on the test class path is
		// too old to read the JDK's classes), on the test class path
		webapp.setAttribute("org.apache.catalina.jsp_classpath",
				System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")));
		// and the instance manager of its pages, which the container's JSP initializer sets
		webapp.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
		server.setHandler(webapp);
		server.start();
		ServletHolder jsp = webapp.getServletHandler().getServlet("jsp");
		jsp.stop();
		jsp.setInitParameter("compilerClassName", "org.apache.jasper.compiler.AntCompiler");
		jsp.start();
		// A store (10001) and a registered user (webuser, password passw0rd: the SHA-256 of the user's
		// salt and password, Base64, as the program hashes it), as the README loads them with ij
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WC")) {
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
			// activity ids that the activities of other test servers in this JVM (other databases,
			// one activity cache) have not had
			db.createStatement().executeUpdate("UPDATE KEYS SET COUNTER = COUNTER + 100000000 WHERE TABLENAME = 'ctxmgmt'");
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
		server.stop();
		// the store module's data source is bound once in a test JVM, so the store server test that
		// runs next uses this database: the rows loaded above go again
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WC")) {
			for (String rows : new String[] { "CTXDATA", "CTXMGMT", "USERREG WHERE USERS_ID = 10101",
					"USERS WHERE USERS_ID = 10101", "MEMBER WHERE MEMBER_ID = 10101", "STOREENTDS WHERE STOREENT_ID = 10001",
					"STORELANG WHERE STOREENT_ID = 10001", "STORE WHERE STORE_ID = 10001", "STOREENT WHERE STOREENT_ID = 10001" }) {
				db.createStatement().executeUpdate("DELETE FROM " + rows);
			}
		}
	}

	@Test
	void logonPersistsTheActivityAndItsContextsWhichTheNextRequestReadsBack() throws Exception {
		Answer logon = get("Logon?storeId=10001&logonId=webuser&logonPassword=passw0rd&URL=StoreView&reLogonURL=LogonForm", null);
		assertEquals(302, logon.status, logon.body);
		// the request with the session's cookie continues the activity of the user who logged on
		String page = get("StoreView?storeId=10001", logon.cookie).body;
		assertTrue(page.contains("<td id=\"userId\">10101</td>"), page);
		// the activity of the logon is no longer temporary: its row and the rows of the contexts of
		// the default context set (base, experiment, globalization, store geo code) were written when the logon ended
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WC");
				PreparedStatement activity = db.prepareStatement(
						"SELECT ACTIVITY_ID, STORE_ID, RUNAS_ID, STATUS FROM CTXMGMT WHERE CALLER_ID = ? ORDER BY ACTIVITY_ID DESC");
				PreparedStatement contexts = db.prepareStatement(
						"SELECT NAME, SERVALUE FROM CTXDATA WHERE ACTIVITY_ID = ? ORDER BY NAME")) {
			activity.setLong(1, 10101);
			ResultSet row = activity.executeQuery();
			assertTrue(row.next());
			assertEquals(10001, row.getInt(2));
			assertEquals(10101, row.getLong(3));
			assertEquals("A", row.getString(4));
			contexts.setLong(1, row.getLong(1));
			ResultSet data = contexts.executeQuery();
			assertTrue(data.next());
			assertEquals("com.ibm.commerce.context.base.BaseContext", data.getString(1));
			assertEquals("10001&10101&10101&null", data.getString(2));
			assertTrue(data.next());
			assertEquals("com.ibm.commerce.context.experiment.ExperimentContext", data.getString(1));
			assertTrue(data.next());
			assertEquals("com.ibm.commerce.context.globalization.GlobalizationContext", data.getString(1));
			assertTrue(data.next());
			assertEquals("com.ibm.commerce.giftcenter.context.GiftCenterContext", data.getString(1));
			// the preview context is the preview module's, not a store request's
			assertTrue(data.next());
			assertEquals("com.ibm.commerce.store.facade.server.context.StoreGeoCodeContext", data.getString(1));
		}
	}

	@Test
	void aKeySetOnTheAccessBeanChangesNoOtherActivityNorContext() throws Exception {
		// the access bean finds its home in the store module's java:comp/env
		ClassLoader before = Thread.currentThread().getContextClassLoader();
		Thread.currentThread().setContextClassLoader(webapp.getClassLoader());
		try {
			Timestamp now = new Timestamp(System.currentTimeMillis());
			ContextManagementAccessBean first = new ContextManagementAccessBean(900000001L, -1002L, -1002L, 10001, "A", now, null, now);
			new ContextManagementAccessBean(900000002L, -1002L, -1002L, 10001, "I", now, null, now);
			first.setActivityId(900000002L);
			ContextDataAccessBean data = new ContextDataAccessBean("a", 900000002L, "1");
			new ContextDataAccessBean("b", 900000002L, "2");
			data.setName("b");
		} finally {
			Thread.currentThread().setContextClassLoader(before);
		}
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WC")) {
			ResultSet row = db.createStatement().executeQuery("SELECT STATUS FROM CTXMGMT WHERE ACTIVITY_ID = 900000002");
			assertTrue(row.next());
			assertEquals("I", row.getString(1));
			row = db.createStatement().executeQuery("SELECT SERVALUE FROM CTXDATA WHERE ACTIVITY_ID = 900000002 AND NAME = 'b'");
			assertTrue(row.next());
			assertEquals("2", row.getString(1));
		}
	}

	private static final class Answer {
		int status;
		String body;
		String location;
		String cookie;
	}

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
		answer.cookie = setCookie == null ? cookie : setCookie.split(";")[0];
		InputStream body = answer.status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (body != null) {
			body.transferTo(text);
		}
		answer.body = text.toString(StandardCharsets.UTF_8);
		return answer;
	}
}
