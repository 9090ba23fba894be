/*
 * Starts one embedded Jetty server for the whole class, deploying the tools web module's webapp
 * directory under /webapp/wcs/tools on a free port, and stops it once all tests have run. Each
 * request goes through get, which builds the URL from the port the connector actually bound, reads
 * the body from the normal or the error stream, asserts the status and returns the body. The test
 * parses a 200 answer as XML and checks the texts of its elements, then expects 500 for a bundle
 * that does not exist in development mode.
 */
package com.ibm.commerce.foundation.client.lobtools.servlet;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

/** The management center's resource bundle servlet, as the tools web module maps it. */
class ToolsResourceBundleServletTest {

	/**
	 * Shared by start, get and stop; it stays null until start has run, so get only works inside
	 * the tests.
	 */
	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		// the commerce database in memory, the one the store module test uses too (the server is one per JVM)
		System.setProperty("wc.database", "memory:WC");
		// Port 0 lets the system pick a free port, so get reads the real port back from the first
		// connector rather than assuming one.
		server = new Server(0);
		WebAppContext webapp = new WebAppContext("295_tools/src/main/webapp", "/webapp/wcs/tools");
		// With parent loader priority the webapp asks the test class path first, so it sees the
		// same classes as the test instead of loading its own copies.
		webapp.setParentLoaderPriority(true);
		webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		// A webapp that fails to start then makes server.start throw, so the class fails in start
		// instead of every request failing later with an unclear status.
		webapp.setThrowUnavailableOnStartupException(true);
		server.setHandler(webapp);
		server.start();
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	private static String get(String path, int expected) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:"
				+ ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/webapp/wcs/tools" + path).openConnection();
		int status = connection.getResponseCode();
		// HttpURLConnection throws from getInputStream on a status of 400 or more, so error bodies
		// come from the error stream, which may be null, hence the check below.
		InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (in != null) {
			in.transferTo(text);
		}
		// The body is the failure message, so a wrong status shows what the server answered.
		assertEquals(expected, status, text.toString(StandardCharsets.UTF_8));
		return text.toString(StandardCharsets.UTF_8);
	}

	@Test
	void resourceBundleRequestIsAnsweredWithTheTextsOfTheLocale() throws Exception {
		// the texts of the error page's bundle; no extension bundle of that name exists, so only the base texts come
		String xml = get("/ResourceBundle?baseName=GenericSystemError&extensionBaseName=GenericSystemErrorExt&locale=en_US", 200);
		// Parsing the whole body fails the test if the answer is not well-formed XML before any
		// element is checked.
		Document values = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
		assertEquals("values", values.getDocumentElement().getTagName());
		assertEquals("System error", values.getElementsByTagName("title").item(0).getTextContent());
		assertEquals("A system error occurred while the request was processed",
				values.getElementsByTagName("head1").item(0).getTextContent());
		// in development mode a bundle that does not exist is an error, not an empty answer
		get("/ResourceBundle?baseName=common.noSuchNLS&extensionBaseName=common.mcLogonNLS&locale=en_US&developmentMode=true", 500);
	}
}
