/*
 * Runs the store and tools web modules in one embedded Jetty server and follows the site
 * administrator into the tools over HTTP. The steps are the logon page, a refused main page, a
 * wrong password, the logon redirect with its session cookie, and the main page for that session.
 * It writes the administrator's salted password hash into the in-memory database the modules
 * opened. It also checks that the tools module's class loader sits beneath the store module's.
 */
package com.ibm.commerce.tools.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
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
 * Starts the store and the tools web modules as `mvn jetty:run` does; the site administrator logs on
 * at the tools logon page and opens the tools main page.
 */
class ToolsServerLogonTest {

	private static Server server;

	private static WebAppContext stores;

	private static WebAppContext tools;

	/**
	 * Parent loader priority puts the test class path first, and the Env and Plus configurations
	 * apply each module's jetty-env.xml. A module that fails to deploy makes server.start throw
	 * instead of leaving a broken context.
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
		// Set before start, so compiled pages get their page contexts from Jasper.
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		// the commerce database in memory, the one the store module test uses too (the server is one per JVM)
		System.setProperty("wc.database", "memory:WC");
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		// Port 0 lets the system choose a free port, which is read back from the first connector
		// when the base URL is built.
		server = new Server(0);
		stores = module("259_struts/src/main/webapp", "/webapp/wcs/stores");
		tools = module("295_tools/src/main/webapp", "/webapp/wcs/tools");
		server.setHandler(new HandlerCollection(stores, tools));
		server.start();
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	/**
	 * Reads the whole answer as UTF-8, from the error stream when the status is 400 or more, since
	 * getInputStream throws then. A null error stream yields an empty string.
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
	void toolsModuleLoadsItsClassesThroughTheStoreModule() {
		// one server for both modules: the store module's WEB-INF/jetty-env.xml gives the tools module its loader
		assertSame(stores.getClassLoader(), tools.getClassLoader().getParent());
	}

	@Test
	void siteAdministratorLogsOnAtTheToolsAndOpensTheMainPage() throws Exception {
		// the site administrator's password, hashed as the logon checks it: the one-way hash of salt and password
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WC");
				PreparedStatement update = db.prepareStatement(
						"UPDATE USERREG SET SALT = ?, LOGONPASSWORD = ?, PASSWORDEXPIRED = 0 WHERE USERS_ID = -1000")) {
			update.setString(1, "s4lt");
			update.setBytes(2, PasswordValidationHelper.generateOneWayHashedPassword("wcs1admin", "s4lt"));
			// Exactly one row must change, so user -1000 must already exist in the database the
			// modules created at start.
			assertEquals(1, update.executeUpdate());
		}
		// The tools servlet prefix on the bound port; each page name is appended to it.
		String base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort()
				+ "/webapp/wcs/tools/servlet/";

		// the logon page: its texts from the bundle that its XML file names, the form posting to Logon
		HttpURLConnection page = (HttpURLConnection) new URL(base + "ToolsLogon?XMLFile=common.mcLogon").openConnection();
		// Reading the body sends the request, and the status checked next is the cached status of
		// that same answer.
		String logonPage = body(page);
		assertEquals(200, page.getResponseCode(), logonPage);
		assertTrue(logonPage.contains("<TITLE> Commerce Accelerator </TITLE>"), logonPage);
		assertTrue(logonPage.contains("Logon ID") && logonPage.contains("NAME=logonPassword"), logonPage);
		assertTrue(logonPage.contains("NAME=URL VALUE=\"ToolsUIMain\""), logonPage);

		// before the logon the main page is refused: the generic user is no administrator (the application error page)
		HttpURLConnection refused = (HttpURLConnection) new URL(base + "ToolsUIMain").openConnection();
		String refusal = body(refused);
		assertTrue(refusal.contains("_ERR_USER_AUTHORITY: ToolsUIMain") && !refusal.contains("name='mcccontent'"), refusal);

		// a wrong password: the logon command refuses it (error code 2030) and the logon page shows again
		// with the message of the code
		HttpURLConnection wrong = (HttpURLConnection) new URL(base + "Logon").openConnection();
		// Redirects are followed by default, so the checked answer is the page finally shown. It
		// must be the logon page again, with status 200.
		wrong.setDoOutput(true);
		try (OutputStream out = wrong.getOutputStream()) {
			out.write("XMLFile=common.mcLogon&logonId=wcsadmin&logonPassword=wrong&URL=ToolsUIMain&reLogonURL=ToolsLogon"
					.getBytes(StandardCharsets.UTF_8));
		}
		String again = body(wrong);
		assertEquals(200, wrong.getResponseCode(), again);
		assertTrue(again.contains("<TITLE> Commerce Accelerator </TITLE>"), again);
		assertTrue(again.contains("The logon ID or the password is not correct. Type them again."), again);

		// the logon of the form: the tools servlet runs the logon command and redirects to the URL
		HttpURLConnection logon = (HttpURLConnection) new URL(base + "Logon").openConnection();
		// Redirects are not followed, so the 302 itself, its Location and the logon's Set-Cookie
		// headers can be read.
		logon.setInstanceFollowRedirects(false);
		logon.setDoOutput(true);
		try (OutputStream out = logon.getOutputStream()) {
			out.write("XMLFile=common.mcLogon&logonId=wcsadmin&logonPassword=wcs1admin&URL=ToolsUIMain&reLogonURL=ToolsLogon"
					.getBytes(StandardCharsets.UTF_8));
		}
		String logonAnswer = body(logon);
		assertEquals(302, logon.getResponseCode(), logonAnswer);
		String location = logon.getHeaderField("Location");
		assertNotNull(location);
		assertTrue(location.contains("ToolsUIMain"), location);
		// Keeps only each cookie's name=value and joins them with "; ", the form a Cookie request
		// header takes.
		StringBuilder cookies = new StringBuilder();
		for (String cookie : logon.getHeaderFields().getOrDefault("Set-Cookie", java.util.List.of())) {
			cookies.append(cookies.length() == 0 ? "" : "; ").append(cookie.split(";", 2)[0]);
		}

		// the tools main page, for the user who logged on
		HttpURLConnection main = (HttpURLConnection) new URL(new URL(base), location).openConnection();
		// Without the session cookie the request runs as the generic user and is refused, as the
		// earlier request without a logon was.
		main.setRequestProperty("Cookie", cookies.toString());
		String mainPage = body(main);
		assertEquals(200, main.getResponseCode(), mainPage);
		assertTrue(mainPage.contains("name='mcccontent'"), mainPage);
	}
}
