/*
 * Boots the store web application in an embedded Jetty server over an in-memory Derby database,
 * seeds one store, and drives the gift center service end to end with SOAP-wrapped XML posted over
 * HTTP. The single test chains its steps. A ProcessGiftList Create returns an acknowledgement that
 * yields the new list's numeric UniqueID. A direct JDBC read of that GRGFTREG row fetches the
 * generated keys and external ID. A GetGiftList and an Authenticate then reuse that id and
 * external ID. The static server is shared by start, post and stop, so start must run before any
 * post.
 */
package com.ibm.commerce.giftcenter.facade.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the store web module as `mvn jetty:run` does and sends a ProcessGiftList Create business
 * object document to its gift center services over HTTP, then reads the new gift list back with a
 * GetGiftList, and authenticates to it.
 */
class GiftCenterServicesHttpTest {

	/**
	 * Created in start and stopped in stop; post reads the port it actually bound from its first
	 * connector.
	 */
	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		// Installs Jasper's JSP factory before the web app starts, so pages it serves find a
		// default factory.
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		// These properties must be set before server.start so the web app sees them while
		// starting; the database name also appears in the JDBC URL below, so the seed rows land in
		// the database the web app uses.
		System.setProperty("wc.database", "memory:WCGIFT");
		// Must stay equal to the password sent in post's Basic Authorization header, or every
		// request is refused.
		System.setProperty("wc.admin.password", "passw0rd");
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		// Port 0 lets the operating system choose a free port, so parallel runs do not collide.
		server = new Server(0);
		// The resource path is relative to the working directory; the context path is the prefix
		// of every URL posted below.
		WebAppContext webapp = new WebAppContext("259_struts/src/main/webapp", "/webapp/wcs/stores");
		// Loads classes from the test class path first, so the web app and this test use the same
		// classes.
		webapp.setParentLoaderPriority(true);
		webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		// Makes server.start throw when the web app fails to start, instead of leaving a server
		// that answers every request with an error.
		webapp.setThrowUnavailableOnStartupException(true);
		server.setHandler(webapp);
		server.start();
		// Seeding happens after start because the tables only exist once the web app has set up
		// the database; store 10001 matches the storeId context data in DOCUMENT_NAMESPACES.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCGIFT"); Statement s = db.createStatement()) {
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)");
		}
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	/**
	 * Answers the status code and body joined by a space, for example "200 <soapenv:Envelope…", so
	 * a test can check both with startsWith and contains.
	 */
	private static String post(String path, String body) throws Exception {
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
		connection.setRequestProperty("Authorization",
				"Basic " + Base64.getEncoder().encodeToString("wcsadmin:passw0rd".getBytes(StandardCharsets.UTF_8)));
		try (OutputStream out = connection.getOutputStream()) {
			out.write(body.getBytes(StandardCharsets.UTF_8));
		}
		int status = connection.getResponseCode();
		// For a status of 400 or more getInputStream throws, so the error stream is read instead;
		// that stream may be null when there is no body, hence the null check.
		InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (in != null) {
			in.transferTo(text);
		}
		return status + " " + text.toString(StandardCharsets.UTF_8);
	}

	/**
	 * Only the opening tags; each request appends its own document and the closing Body and
	 * Envelope tags.
	 */
	private static final String ENVELOPE_START = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>";

	/**
	 * Starts with a space and ends with ">", so it completes the opening tag of whatever root
	 * element is written just before it; the application area carries storeId 10001 and langId -1
	 * to match the seeded rows.
	 */
	private static final String DOCUMENT_NAMESPACES = " xmlns:_gc=\"http://www.ibm.com/xmlns/prod/commerce/9/giftcenter\""
			+ " xmlns:oa=\"http://www.openapplications.org/oagis/9\""
			+ " xmlns:_wcf=\"http://www.ibm.com/xmlns/prod/commerce/9/foundation\""
			+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" releaseID=\"9.0\" versionID=\"7.0.0.0\">"
			+ "<oa:ApplicationArea xsi:type=\"_wcf:ApplicationAreaType\"><oa:CreationDateTime>2026-12-13T00:00:00Z</oa:CreationDateTime>"
			+ "<_wcf:BusinessContext><_wcf:ContextData name=\"storeId\">10001</_wcf:ContextData>"
			+ "<_wcf:ContextData name=\"langId\">-1</_wcf:ContextData></_wcf:BusinessContext></oa:ApplicationArea>";

	@Test
	void processCreateGiftListIsReadBack() throws Exception {
		// The action expression /GiftList[1] points the Create at the first GiftList in the data
		// area.
		String answer = post("/webapp/wcs/stores/services/GiftCenterServices", ENVELOPE_START + "<_gc:ProcessGiftList"
				+ DOCUMENT_NAMESPACES
				+ "<_gc:DataArea><oa:Process><oa:ActionCriteria><oa:ActionExpression actionCode=\"Create\" expressionLanguage=\"_wcf:XPath\">"
				+ "/GiftList[1]</oa:ActionExpression></oa:ActionCriteria></oa:Process>"
				+ "<_gc:GiftList><_gc:Description><_gc:Name>Birthday wishes</_gc:Name><_gc:Description>Things I would like</_gc:Description>"
				+ "</_gc:Description><_gc:Registry>false</_gc:Registry></_gc:GiftList>"
				+ "</_gc:DataArea></_gc:ProcessGiftList></soapenv:Body></soapenv:Envelope>");
		// The leading colon matches the acknowledgement whatever namespace prefix the server
		// chose, and the trailing space stops a longer element name from matching.
		assertTrue(answer.startsWith("200 ") && answer.contains(":AcknowledgeGiftList "), answer);
		// A 200 answer can still carry an ERROR code inside the acknowledgement, so that is ruled
		// out separately.
		assertEquals(-1, answer.indexOf("<oa:Code>ERROR</oa:Code>"), answer);
		// the new gift list's key comes from the key manager (KEYS, grgftreg)
		Matcher uniqueId = Pattern.compile("<_wcf:UniqueID>(\\d+)</_wcf:UniqueID>").matcher(answer);
		// find takes the first UniqueID in the answer, which is the one used for every later step.
		assertTrue(uniqueId.find(), answer);
		// its access keys and external ID were generated by the gift center's commands
		String externalId;
		// A second connection to the same in-memory database sees the row the service committed.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCGIFT");
				PreparedStatement s = db.prepareStatement("SELECT GUESTACCESSKEY, REGACCESSKEY, EXTERNALID FROM GRGFTREG WHERE GIFTREGISTRY_ID = ?")) {
			s.setLong(1, Long.parseLong(uniqueId.group(1)));
			try (ResultSet row = s.executeQuery()) {
				assertTrue(row.next());
				// All three values must be filled in, since the Authenticate below sends the
				// external ID back.
				assertTrue(row.getString(1) != null && row.getString(2) != null && row.getString(3) != null);
				externalId = row.getString(3);
			}
		}
		// Reads the list back by its UniqueID through the store details access profile.
		String read = post("/webapp/wcs/stores/services/GiftCenterServices", ENVELOPE_START + "<_gc:GetGiftList"
				+ DOCUMENT_NAMESPACES + "<_gc:DataArea><oa:Get><oa:Expression expressionLanguage=\"_wcf:XPath\">"
				+ "{_wcf.ap=IBM_Store_Details}/GiftList[GiftListIdentifier[UniqueID='" + uniqueId.group(1) + "']]"
				+ "</oa:Expression></oa:Get></_gc:DataArea></_gc:GetGiftList></soapenv:Body></soapenv:Envelope>");
		assertTrue(read.startsWith("200 ") && read.contains(":ShowGiftList "), read);
		assertTrue(read.contains("Birthday wishes"), read);
		// a list created without an access specifier is public: an authenticate without a password passes
		String authenticate = post("/webapp/wcs/stores/services/GiftCenterServices", ENVELOPE_START + "<_gc:ProcessGiftList"
				+ DOCUMENT_NAMESPACES
				+ "<_gc:DataArea><oa:Process><oa:ActionCriteria><oa:ActionExpression actionCode=\"Authenticate\" expressionLanguage=\"_wcf:XPath\">"
				+ "/GiftList[1]</oa:ActionExpression></oa:ActionCriteria></oa:Process><_gc:GiftList><_gc:GiftListIdentifier><_wcf:UniqueID>"
				+ uniqueId.group(1) + "</_wcf:UniqueID><_wcf:GiftListExternalIdentifier><_wcf:ExternalIdentifier>" + externalId
				+ "</_wcf:ExternalIdentifier></_wcf:GiftListExternalIdentifier></_gc:GiftListIdentifier></_gc:GiftList>"
				+ "</_gc:DataArea></_gc:ProcessGiftList></soapenv:Body></soapenv:Envelope>");
		assertTrue(authenticate.startsWith("200 ") && authenticate.contains(":AcknowledgeGiftList "), authenticate);
		// This checks the earlier GetGiftList answer, not the Authenticate answer, for the access
		// specifier the list got.
		assertTrue(read.contains("AccessSpecifier>Public<"), read);
	}
}
