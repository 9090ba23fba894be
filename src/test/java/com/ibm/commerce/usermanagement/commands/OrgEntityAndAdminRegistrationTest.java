/*
 * Runs the store and tools web modules in one embedded Jetty server over an in-memory Derby
 * database and drives the tools' OrgEntityAdd and UserRegistrationAdminAdd commands over HTTP. The
 * database name is set as a system property before the server starts, and the test opens the same
 * name through JDBC to seed rows and check results. The post helper has two modes: with null
 * cookies it returns the response's session cookies, otherwise the status and body. The single
 * test first checks both refusals without a logon, then logs on and reuses the cookies for every
 * later command, checking each result in the member tables.
 */
package com.ibm.commerce.usermanagement.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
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
import java.sql.ResultSet;
import java.sql.Statement;
import java.net.URLEncoder;

import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.HandlerCollection;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the store and the tools web modules as `mvn jetty:run` does; the site administrator logs on at the tools
 * and adds an organization (OrgEntityAdd) and a user under it (UserRegistrationAdminAdd), the commands that the
 * custom wrapper commands extend: the organization is under the root organization, the user is registered under
 * the new organization, and the administrator's session stays the administrator's. The generic user is refused both.
 */
class OrgEntityAndAdminRegistrationTest {

	private static Server server;

	private static WebAppContext stores;

	private static WebAppContext tools;

	/**
	 * Builds one web module, and both contexts use it so their configuration stays the same.
	 * Parent loader priority lets the module load classes from the test class path first. The
	 * startup-exception flag makes server.start() fail outright when a module does not deploy,
	 * instead of leaving that module unavailable.
	 */
	private static WebAppContext module(String folder, String contextPath) {
		WebAppContext webapp = new WebAppContext(folder, contextPath);
		webapp.setParentLoaderPriority(true);
		webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		webapp.setThrowUnavailableOnStartupException(true);
		return webapp;
	}

	@BeforeAll
	static void start() throws Exception {
		// A default JspFactory is installed before any page runs, so the pages the modules compile
		// in this JVM have one to use.
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		// The JDBC URLs below open memory:WCORGADMIN as well, so this value and those URLs must
		// match for the seeded rows and the checks to reach the modules' tables.
		System.setProperty("wc.database", "memory:WCORGADMIN");
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		// Port 0 lets the operating system choose a free port; the test reads the chosen port back
		// from the first connector.
		server = new Server(0);
		stores = module("259_struts/src/main/webapp", "/webapp/wcs/stores");
		tools = module("295_tools/src/main/webapp", "/webapp/wcs/tools");
		// the tools' plain pages compiled in the test JVM as the store module's page tests do
		tools.setAttribute("org.apache.catalina.jsp_classpath",
				System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")));
		// Both contexts sit under one server and one port, and requests are routed by context
		// path.
		server.setHandler(new HandlerCollection(stores, tools));
		server.start();
		// The jsp servlet exists only once the server has started, so it is stopped, given the Ant
		// compiler class as an init parameter, and started again so the parameter takes effect.
		ServletHolder jsp = tools.getServletHandler().getServlet("jsp");
		jsp.stop();
		jsp.setInitParameter("compilerClassName", "org.apache.jasper.compiler.AntCompiler");
		jsp.start();
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	private static String body(HttpURLConnection connection) throws Exception {
		int status = connection.getResponseCode();
		// For statuses of 400 and up, HttpURLConnection throws from getInputStream, so the body is
		// read from the error stream instead.
		InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		// getErrorStream can return null when there is no body; the method then returns an empty
		// string.
		if (in != null) {
			in.transferTo(text);
		}
		return text.toString(StandardCharsets.UTF_8);
	}

	/**
	 * With cookies null, post acts as a logon: each Set-Cookie value is cut to its name=value
	 * part, and the parts are joined with "; ". For example, "A=1; Path=/" and "B=2" give "A=1;
	 * B=2". With any other value, including an empty string, it returns the status code, a space
	 * and the body, which the assertions test with startsWith or contains.
	 */
	private static String post(String url, String form, String cookies, boolean follow) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		// Redirects are not followed, so a successful command shows up as its own 302 rather than
		// as the page it leads to.
		connection.setInstanceFollowRedirects(follow);
		connection.setDoOutput(true);
		if (cookies != null) {
			connection.setRequestProperty("Cookie", cookies);
		}
		try (OutputStream out = connection.getOutputStream()) {
			out.write(form.getBytes(StandardCharsets.UTF_8));
		}
		String text = body(connection);
		if (cookies == null) {
			StringBuilder jar = new StringBuilder();
			for (String cookie : connection.getHeaderFields().getOrDefault("Set-Cookie", java.util.List.of())) {
				jar.append(jar.length() == 0 ? "" : "; ").append(cookie.split(";", 2)[0]);
			}
			return jar.toString();
		}
		return connection.getResponseCode() + " " + text;
	}

	@Test
	void anAdministratorAddsAnOrganizationAndAUserInIt() throws Exception {
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCORGADMIN");
				PreparedStatement update = db.prepareStatement(
						"UPDATE USERREG SET SALT = ?, LOGONPASSWORD = ?, PASSWORDEXPIRED = 0 WHERE USERS_ID = -1000");
				Statement s = db.createStatement()) {
			// Gives user -1000's USERREG row a known salt, a hash of the logon password made by
			// PasswordValidationHelper with that salt, and a cleared expiry flag, so the later
			// Logon can succeed. Exactly one row must change.
			update.setString(1, "s4lt");
			update.setBytes(2, PasswordValidationHelper.generateOneWayHashedPassword("wcs1admin", "s4lt"));
			assertEquals(1, update.executeUpdate());
			// Store 10001 is seeded because every command below names storeId=10001.
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)");
		}
		String base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort()
				+ "/webapp/wcs/tools/servlet/";
		// without a logon the generic user may not execute the administrator's command, even naming another user
		String refused = post(base + "OrgEntityAdd", "storeId=10001&orgEntityName=Intruder&orgEntityType=O&URL=ToolsUIMain&callerId=-1000", "", false);
		assertTrue(refused.contains("_ERR_USER_AUTHORITY: com.ibm.commerce.usermanagement.commands.OrgEntityAddCmd"), refused);
		// nor the administrator's registration, which extends the shopper's registration that all users may execute
		refused = post(base + "UserRegistrationAdminAdd", "storeId=10001&logonId=mallory&logonPassword=secret1&logonPasswordVerify=secret1"
				+ "&lastName=Roe&parentMemberId=-2001&URL=ToolsUIMain", "", false);
		assertTrue(refused.contains("_ERR_USER_AUTHORITY: com.ibm.commerce.usermanagement.commands.UserRegistrationAdminAddCmd"), refused);
		// The refusals are also checked in the database: neither the organization nor the logon ID
		// was written.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCORGADMIN"); Statement s = db.createStatement()) {
			assertFalse(s.executeQuery("SELECT 1 FROM ORGENTITY WHERE ORGENTITYNAME = 'Intruder'").next());
			assertFalse(s.executeQuery("SELECT 1 FROM USERREG WHERE LOGONID = 'mallory'").next());
		}
		// Null cookies make post return this logon's session cookies, which carry the
		// administrator's session into every later call.
		String cookies = post(base + "Logon", "logonId=wcsadmin&logonPassword=wcs1admin&URL=ToolsUIMain&reLogonURL=ToolsLogon", null, false);

		String org = post(base + "OrgEntityAdd", "storeId=10001&orgEntityName=Acme&orgEntityType=O&URL=ToolsUIMain", cookies, false);
		assertTrue(org.startsWith("302 "), org);
		long orgId;
		// The inner join with MBRREL on ancestor -2001 returns the row only if a member
		// relationship places the new organization under that ancestor, so row.next() proves the
		// placement as well as the insert.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCORGADMIN"); Statement s = db.createStatement();
				ResultSet row = s.executeQuery("SELECT O.ORGENTITY_ID, O.DN, O.MEMBER_ID FROM ORGENTITY O JOIN MBRREL R ON R.DESCENDANT_ID = O.ORGENTITY_ID"
						+ " AND R.ANCESTOR_ID = -2001 WHERE O.ORGENTITYNAME = 'Acme'")) {
			assertTrue(row.next());
			orgId = row.getLong(1);
			// its DN under the root organization's, which is its MEMBER_ID, as the schema's organizations have them
			assertEquals("o=acme,o=root organization -2001", row.getString(2) + " " + row.getLong(3));
		}

		// parentMemberId is the new organization's id read above, so the user is registered under
		// it.
		String user = post(base + "UserRegistrationAdminAdd", "storeId=10001&logonId=bob&logonPassword=secret1&logonPasswordVerify=secret1"
				+ "&lastName=Roe&parentMemberId=" + orgId + "&URL=ToolsUIMain", cookies, false);
		assertTrue(user.startsWith("302 "), user);
		// The join checks the REGISTERTYPE and the ancestor relation to orgId in one query. RTRIM
		// strips any trailing blanks, so the value compares equal to "R" alone.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCORGADMIN"); Statement s = db.createStatement();
				ResultSet row = s.executeQuery("SELECT RTRIM(U.REGISTERTYPE) FROM USERREG G JOIN USERS U ON U.USERS_ID = G.USERS_ID"
						+ " JOIN MBRREL R ON R.DESCENDANT_ID = G.USERS_ID AND R.ANCESTOR_ID = " + orgId + " WHERE G.LOGONID = 'bob'")) {
			assertTrue(row.next());
			assertEquals("R", row.getString(1));
		}
		// the administrator's session is still the administrator's: a second organization is added
		String again = post(base + "OrgEntityAdd", "storeId=10001&orgEntityName=Acme Sales&orgEntityType=OU&parentMemberId=" + orgId
				+ "&URL=ToolsUIMain", cookies, false);
		assertTrue(again.startsWith("302 "), again);
		// under the new organization's DN, which is found by it
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCORGADMIN"); Statement s = db.createStatement();
				ResultSet row = s.executeQuery("SELECT MEMBER_ID FROM ORGENTITY WHERE DN = 'ou=acme sales,o=acme,o=root organization'")) {
			assertTrue(row.next());
			// The new unit's MEMBER_ID is orgId, the parent named in the request.
			assertEquals(orgId, row.getLong(1));
		}
		// a parent that does not exist is refused, and no organization's row is left behind
		String unknown = post(base + "OrgEntityAdd", "storeId=10001&orgEntityName=Nowhere&orgEntityType=OU&parentMemberId=999999"
				+ "&URL=ToolsUIMain", cookies, false);
		assertTrue(unknown.contains("_ERR_GENERIC"), unknown);
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCORGADMIN"); Statement s = db.createStatement()) {
			assertFalse(s.executeQuery("SELECT 1 FROM ORGENTITY WHERE ORGENTITYNAME = 'Nowhere'").next());
		}
	}
}
