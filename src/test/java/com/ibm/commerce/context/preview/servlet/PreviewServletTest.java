/*
 * Starts one embedded Jetty server with two web modules, the store module at /webapp/wcs/stores
 * and the preview module at /webapp/wcs/preview, seeds the in-memory Derby database the store
 * module uses, and sends plain HTTP GETs to the preview context. The seeding must come after
 * server.start, because the JDBC URL has no create attribute, so the database named by wc.database
 * must already exist. Every request goes through get, which builds the URL from the port Jetty
 * picked and checks the status before returning the body.
 */
package com.ibm.commerce.context.preview.servlet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;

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

/**
 * The store preview module beside the store module (as `mvn jetty:run` serves them): the preview
 * servlet forwards a store URL to the store module, whose view answers; its managed file plugin answers
 * a path that is a managed file with the file's content from CMFILE/CMSMALLFILE.
 */
class PreviewServletTest {

	/**
	 * Set once in start, read by get for its port, and stopped in stop; all tests share the one
	 * server.
	 */
	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		// Registers Jasper's JSP factory as the default before any page is compiled or served.
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		// Read by the store module when it starts; it must be the same name as the Derby URL used
		// for seeding below.
		System.setProperty("wc.database", "memory:WCPREVIEW");
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		// Port 0 lets the system pick a free port; get reads the real one from the first
		// connector.
		server = new Server(0);
		WebAppContext stores = new WebAppContext("259_struts/src/main/webapp", "/webapp/wcs/stores");
		// Classes are looked up on the test class path first, so both modules and the test see the
		// same library classes.
		stores.setParentLoaderPriority(true);
		// Includes the plus and jetty-web configurations, so the module's JNDI environment and its
		// own Jetty descriptor are applied.
		stores.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		// A servlet or listener that fails at start makes server.start throw, so the test fails at
		// once instead of on its first request.
		stores.setThrowUnavailableOnStartupException(true);
		// Gives Jasper the class path to compile pages against; under Surefire that is
		// surefire.test.class.path, otherwise java.class.path.
		stores.setAttribute("org.apache.catalina.jsp_classpath",
				System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")));
		// Jasper reads an InstanceManager from this context attribute to create tag handler
		// instances.
		stores.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
		WebAppContext preview = new WebAppContext("017_commerce/src/main/webapp", "/webapp/wcs/preview");
		preview.setParentLoaderPriority(true);
		// its WEB-INF/jetty-env.xml gives it the store module's classes (and with them its database)
		preview.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration" });
		preview.setThrowUnavailableOnStartupException(true);
		// Both contexts share one server and port; each request is routed by its context path.
		server.setHandler(new ContextHandlerCollection(stores, preview));
		server.start();
		// The jsp holder exists only after start, and stopping and restarting it is what makes it
		// take the changed init parameter.
		ServletHolder jsp = stores.getServletHandler().getServlet("jsp");
		jsp.stop();
		// Selects Jasper's Ant-based compiler for the generated page classes.
		jsp.setInitParameter("compilerClassName", "org.apache.jasper.compiler.AntCompiler");
		jsp.start();
		// Seeds store 10001 with language -1 and a display name, plus one managed file under the
		// store's directory whose CMFILE row and CMSMALLFILE content are joined by CMFILE_ID 501.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCPREVIEW")) {
			String[] rows = {
					"INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')",
					"INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)",
					"INSERT INTO STORELANG (LANGUAGE_ID, STOREENT_ID, SETCCURR) VALUES (-1, 10001, 'USD')",
					"INSERT INTO STOREENTDS (STOREENT_ID, LANGUAGE_ID, DISPLAYNAME) VALUES (10001, -1, 'Example Store')",
					"INSERT INTO CMFILE (CMFILE_ID, CMFILEPATH, UPLOAD_TIMESTAMP, PROMOTE_FS, ASSOCIATED, STORAGE_TYPE, OPTCOUNTER, FILESIZE, PUBLISHED) VALUES (501, '/ExampleStore/notes/hello.txt', CURRENT_TIMESTAMP, 0, 1, 0, 1, 12, 0)",
					"INSERT INTO CMSMALLFILE (CMFILE_ID, CONTENT_WORKSPACE, CMFILE, OPTCOUNTER) VALUES (501, 'IBM_WC_BASE', CAST(X'48656c6c6f2c20776f726c64' AS BLOB), 1)" };
			for (String row : rows) {
				// A DriverManager connection autocommits by default, so each row is visible to the
				// server's own connections at once.
				db.createStatement().executeUpdate(row);
			}
		}
	}

	@AfterAll
	static void stop() throws Exception {
		// Stops both contexts; the in-memory database is not dropped and lasts as long as the JVM.
		server.stop();
	}

	@Test
	void storeUrlIsForwardedToTheStoreModule() throws Exception {
		// Store 10001 and language -1 match the seeded rows, so the store module's view shows the
		// seeded identifier and display name.
		String page = get("/servlet/StoreView?storeId=10001&langId=-1", 200);
		// The whole page is the failure message, so a failure shows what was actually served.
		assertTrue(page.contains("<td id=\"identifier\">ExampleStore</td>"), page);
		assertTrue(page.contains("<td id=\"displayName\">Example Store</td>"), page);
		// a path into the store module's WEB-INF is not forwarded
		get("/WEB-INF/web.xml", 404);
	}

	@Test
	void managedFileIsAnsweredFromTheDatabase() throws Exception {
		// The path equals CMFILEPATH of file 501, so the body must be exactly that file's stored
		// CMSMALLFILE content.
		assertEquals("Hello, world", get("/ExampleStore/notes/hello.txt", 200));
		// a path that is no managed file goes on to the store module
		get("/ExampleStore/notes/none.txt", 404);
	}

	/**
	 * Sends a GET to the preview context, reads the body whatever the status, fails if the status
	 * differs from expected, and returns the body decoded as UTF-8.
	 */
	private static String get(String path, int expected) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:"
				+ ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/webapp/wcs/preview" + path).openConnection();
		int status = connection.getResponseCode();
		// HttpURLConnection throws from getInputStream for statuses of 400 and up, so the error
		// stream is read there instead; it may be null when there is no body.
		InputStream body = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (body != null) {
			body.transferTo(text);
		}
		// The body is the message, so a wrong status shows the server's own error page.
		assertEquals(expected, status, text.toString(StandardCharsets.UTF_8));
		return text.toString(StandardCharsets.UTF_8);
	}
}
