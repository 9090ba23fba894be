package com.ibm.commerce.struts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.commerce.component.server.WcsApp;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Starts the store web module as `mvn jetty:run` does and sends it a store request. */
class StoreServerStartTest {

	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		// The JSP engine's factory and expression language, which the container's JSP initializer
		// sets under `mvn jetty:run`
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		// The commerce database in memory (WEB-INF/jetty-env.xml opens the one that wc.database names)
		System.setProperty("wc.database", "memory:WC");
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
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
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	@Test
	void startReadsTheInstanceConfigurationIntoWcsApp() {
		assertNotNull(WcsApp.configProperties);
		assertEquals("/webapp/wcs/stores", WcsApp.configProperties.getWebModule("Stores").getContextPath());
	}

	@Test
	void storeRequestIsAnsweredByTheStoreServlet() throws Exception {
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpURLConnection connection = (HttpURLConnection) new URL(
				"http://localhost:" + port + "/webapp/wcs/stores/servlet/StoreView?storeId=10001").openConnection();
		int status = connection.getResponseCode();
		InputStream body = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (body != null) {
			body.transferTo(text);
		}
		// The store servlet hands the request to the store action of the Struts configuration, which
		// begins the activity (its key reserved in the database's KEYS), looks the store up through the
		// store home that the start bound and checks the caller's access to the view; no store 10001
		// is in the new database, so its owner is not known and the access check refuses the view; the
		// error that stops it is shown by the program's own error page.
		assertEquals(200, status, text.toString());
		assertTrue(text.toString().contains("A system error occurred while the request was processed"), text.toString());
		assertTrue(text.toString().contains("AccessControlErrorView"), text.toString());
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WC");
				PreparedStatement keys = db.prepareStatement("SELECT COUNTER FROM KEYS WHERE TABLENAME = ?")) {
			keys.setString(1, "ctxmgmt");
			ResultSet counter = keys.executeQuery();
			assertTrue(counter.next() && counter.getLong(1) > 0);
		}
	}
}
