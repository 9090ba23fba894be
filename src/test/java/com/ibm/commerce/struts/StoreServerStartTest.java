package com.ibm.commerce.struts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.commerce.component.server.WcsApp;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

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
		// The store servlet resolves the request name, begins the request's transaction and hands
		// the request to Struts under that name; the Struts configuration maps no store action yet.
		assertEquals(400, status);
		assertTrue(text.toString().contains("Invalid path /StoreView was requested"), text.toString());
	}
}
