/*
 * Starts the store web module in an embedded Jetty server on a free port, fills the in-memory
 * Derby database it uses with one store and three points of interest, and then drives the location
 * services with SOAP envelopes posted over HTTP. Most tests build a document from the shared
 * envelope start and namespace constants, send it through post, and check the status-prefixed
 * answer or read the database directly. All tests share the one server and database, so a change,
 * delete or create made by one test stays for the others. The tests work on different rows: 7001
 * is read, 7002 changed, 7003 deleted, and a new point is created. The last two tests create
 * pipeline commands through the command factory without any HTTP call.
 */
package com.ibm.commerce.location.facade.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.jsp.JspFactory;

import com.ibm.commerce.foundation.celadon.common.oagis.CeladonPipelineCmd;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.location.facade.server.commands.PersonalizeClientLocationCmd;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the store web module as `mvn jetty:run` does and sends a GetPointOfInterest business object
 * document to its location services over HTTP.
 */
class LocationServicesHttpTest {

	/**
	 * The single server for the whole class: started in start, stopped in stop, and queried by
	 * post for the port it actually bound.
	 */
	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		// JSP code looks the factory up statically through JspFactory, so it has to be registered
		// before the module starts serving pages.
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		// These properties are set before server.start so that the module sees them while it
		// starts. The database name matches the JDBC URLs used below, so the test's own
		// connections reach the same in-memory database as the services.
		System.setProperty("wc.database", "memory:WCLOC");
		System.setProperty("wc.admin.password", "passw0rd");
		// The EL API finds its implementation through this property name, which selects the Apache
		// implementation.
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		// Port 0 lets the operating system pick a free port at start; post reads the real port
		// back from the first connector.
		server = new Server(0);
		// The webapp directory is relative to the working directory, and the context path is the
		// prefix of every URL the tests post to.
		WebAppContext webapp = new WebAppContext("259_struts/src/main/webapp", "/webapp/wcs/stores");
		// Parent-first loading makes the module use the test class path's classes, so the command
		// factory the pipeline tests call is the same one the module sees.
		webapp.setParentLoaderPriority(true);
		// Besides the standard web.xml and WEB-INF processing, this list includes the Env and Plus
		// configurations, which handle the module's JNDI environment entries and resources.
		webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		// If the module fails to deploy, start throws, so the failure shows up in setup and not as
		// an unavailable answer in every test.
		webapp.setThrowUnavailableOnStartupException(true);
		server.setHandler(webapp);
		server.start();
		// The URL has no create attribute, so Derby connects only if the module's startup has
		// already created this in-memory database. For that reason the rows are inserted after
		// server.start.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCLOC"); Statement s = db.createStatement()) {
			// Store 10001 and language -1 are the storeId and langId that every document's
			// business context sends.
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)");
			// Point 7001 is read back unchanged by the get test, and 7002 is changed by the change
			// test.
			s.executeUpdate("INSERT INTO POINTOFINTEREST (POINTOFINTEREST_ID, IDENTIFIER, STORE_ID, POITYPE, STATUS, LATITUDE, LONGITUDE, RADIUS, PRECEDENCE) VALUES (7001, 'FrontDoor', 10001, 'Store', '1', 43.6532, -79.3832, 100, 0)");
			s.executeUpdate("INSERT INTO POIDESC (POIDESC_ID, POINTOFINTEREST_ID, LANGUAGE_ID, NAME, SHORTDESCRIPTION) VALUES (7101, 7001, -1, 'Front door', 'The front door of the store')");
			s.executeUpdate("INSERT INTO POINTOFINTEREST (POINTOFINTEREST_ID, IDENTIFIER, STORE_ID, POITYPE, STATUS, LATITUDE, LONGITUDE, RADIUS, PRECEDENCE) VALUES (7002, 'BackDoor', 10001, 'Store', '1', 43.6535, -79.3835, 50, 0)");
			s.executeUpdate("INSERT INTO POIDESC (POIDESC_ID, POINTOFINTEREST_ID, LANGUAGE_ID, NAME, SHORTDESCRIPTION) VALUES (7102, 7002, -1, 'Back door', 'The loading dock')");
			// Point 7003 is deleted by the process test. Its description row has no short
			// description.
			s.executeUpdate("INSERT INTO POINTOFINTEREST (POINTOFINTEREST_ID, IDENTIFIER, STORE_ID, POITYPE, STATUS, LATITUDE, LONGITUDE, RADIUS, PRECEDENCE) VALUES (7003, 'OldDoor', 10001, 'Store', '1', 43.6536, -79.3836, 50, 0)");
			s.executeUpdate("INSERT INTO POIDESC (POIDESC_ID, POINTOFINTEREST_ID, LANGUAGE_ID, NAME) VALUES (7103, 7003, -1, 'Old door')");
		}
	}

	@AfterAll
	static void stop() throws Exception {
		// Stopping the server ends the module. The in-memory database is not dropped here.
		server.stop();
	}

	/**
	 * Sends the request as the administrator, with the default credentials used by every test
	 * except the authentication one.
	 */
	private static String post(String path, String body) throws Exception {
		return post(path, body, "wcsadmin:passw0rd");
	}

	/**
	 * Returns the HTTP status, a space and the body text, for example "401 " followed by the error
	 * page. For a status of 400 or more, getInputStream would throw, so the error stream is read
	 * instead. That stream can be null, and then only the status and the space are returned.
	 * Passing null credentials sends no Authorization header.
	 */
	private static String post(String path, String body, String credentials) throws Exception {
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		// The URL is built on each call because the port is only known once the server has
		// started.
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
		connection.setRequestMethod("POST");
		// A POST body can only be written through getOutputStream when output is enabled.
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
		if (credentials != null) {
			// Basic authentication sends "user:password" as UTF-8 bytes in Base64.
			connection.setRequestProperty("Authorization",
					"Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
		}
		try (OutputStream out = connection.getOutputStream()) {
			out.write(body.getBytes(StandardCharsets.UTF_8));
		}
		// Closing the output stream above finishes the body. getResponseCode then sends the
		// request and waits for the status.
		int status = connection.getResponseCode();
		InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (in != null) {
			in.transferTo(text);
		}
		return status + " " + text.toString(StandardCharsets.UTF_8);
	}

	/**
	 * Only the opening tags are shared. Each test closes Body and Envelope itself after its own
	 * document.
	 */
	private static final String ENVELOPE_START = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>";

	/**
	 * Starts with a space and ends by closing the root start tag, so it must follow the document's
	 * element name directly, as in "<_loc:GetPointOfInterest" + DOCUMENT_NAMESPACES. It then
	 * carries the application area with store 10001 and language -1.
	 */
	private static final String DOCUMENT_NAMESPACES = " xmlns:_loc=\"http://www.ibm.com/xmlns/prod/commerce/9/location\""
			+ " xmlns:oa=\"http://www.openapplications.org/oagis/9\""
			+ " xmlns:_wcf=\"http://www.ibm.com/xmlns/prod/commerce/9/foundation\""
			+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" releaseID=\"9.0\" versionID=\"7.0.0.0\">"
			+ "<oa:ApplicationArea xsi:type=\"_wcf:ApplicationAreaType\"><oa:CreationDateTime>2026-12-13T00:00:00Z</oa:CreationDateTime>"
			+ "<_wcf:BusinessContext><_wcf:ContextData name=\"storeId\">10001</_wcf:ContextData>"
			+ "<_wcf:ContextData name=\"langId\">-1</_wcf:ContextData></_wcf:BusinessContext></oa:ApplicationArea>";

	@Test
	void changePointOfInterestIsReadBack() throws Exception {
		// The Change expression addresses only the first description of the first point, and the
		// point is named by UniqueID 7002 alone, so only that description's name is sent.
		String answer = post("/webapp/wcs/stores/services/LocationServices", ENVELOPE_START + "<_loc:ChangePointOfInterest"
				+ DOCUMENT_NAMESPACES
				+ "<_loc:DataArea><oa:Change><oa:ActionCriteria><oa:ActionExpression actionCode=\"Change\" expressionLanguage=\"_wcf:XPath\">"
				+ "/PointOfInterest[1]/Description[1]</oa:ActionExpression></oa:ActionCriteria></oa:Change>"
				+ "<_loc:PointOfInterest><_loc:PointOfInterestIdentifier><_loc:UniqueID>7002</_loc:UniqueID></_loc:PointOfInterestIdentifier>"
				+ "<_loc:Description language=\"-1\"><_loc:Name>Main entrance</_loc:Name></_loc:Description></_loc:PointOfInterest>"
				+ "</_loc:DataArea></_loc:ChangePointOfInterest></soapenv:Body></soapenv:Envelope>");
		assertTrue(answer.startsWith("200 ") && answer.contains("<_loc:RespondPointOfInterest "), answer);
		// The read back uses the IBM_Admin_Details access profile, whose answer includes the name
		// and the short description.
		String read = post("/webapp/wcs/stores/services/LocationServices", ENVELOPE_START + "<_loc:GetPointOfInterest"
				+ DOCUMENT_NAMESPACES + "<_loc:DataArea><oa:Get><oa:Expression expressionLanguage=\"_wcf:XPath\">"
				+ "{_wcf.ap=IBM_Admin_Details}/PointOfInterest[PointOfInterestIdentifier[UniqueID='7002']]"
				+ "</oa:Expression></oa:Get></_loc:DataArea></_loc:GetPointOfInterest></soapenv:Body></soapenv:Envelope>");
		assertTrue(read.contains("<_loc:Name>Main entrance</_loc:Name>"), read);
		// the description not sent stays
		assertTrue(read.contains(">The loading dock</"), read);
	}

	@Test
	void processDeletePointOfInterestDeletesItWithItsDescriptions() throws Exception {
		// Delete names the point by UniqueID only. The checks below then query the tables directly
		// instead of reading through the service.
		String answer = post("/webapp/wcs/stores/services/LocationServices", ENVELOPE_START + "<_loc:ProcessPointOfInterest"
				+ DOCUMENT_NAMESPACES
				+ "<_loc:DataArea><oa:Process><oa:ActionCriteria><oa:ActionExpression actionCode=\"Delete\" expressionLanguage=\"_wcf:XPath\">"
				+ "/PointOfInterest[1]</oa:ActionExpression></oa:ActionCriteria></oa:Process>"
				+ "<_loc:PointOfInterest><_loc:PointOfInterestIdentifier><_loc:UniqueID>7003</_loc:UniqueID></_loc:PointOfInterestIdentifier>"
				+ "</_loc:PointOfInterest></_loc:DataArea></_loc:ProcessPointOfInterest></soapenv:Body></soapenv:Envelope>");
		assertTrue(answer.startsWith("200 ") && answer.contains("<_loc:AcknowledgePointOfInterest "), answer);
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCLOC"); Statement s = db.createStatement()) {
			assertFalse(s.executeQuery("SELECT 1 FROM POINTOFINTEREST WHERE POINTOFINTEREST_ID = 7003").next());
			// The description rows must go together with the point, and the unrelated point 7001
			// must stay.
			assertFalse(s.executeQuery("SELECT 1 FROM POIDESC WHERE POINTOFINTEREST_ID = 7003").next());
			assertTrue(s.executeQuery("SELECT 1 FROM POINTOFINTEREST WHERE POINTOFINTEREST_ID = 7001").next());
		}
	}

	@Test
	void processCreatePointOfInterestIsReadBack() throws Exception {
		// Create names the new point by its external identifier, store 10001 plus "SideDoor",
		// because it has no UniqueID yet. The acknowledgement returns the UniqueID that was
		// assigned.
		String answer = post("/webapp/wcs/stores/services/LocationServices", ENVELOPE_START + "<_loc:ProcessPointOfInterest"
				+ DOCUMENT_NAMESPACES
				+ "<_loc:DataArea><oa:Process><oa:ActionCriteria><oa:ActionExpression actionCode=\"Create\" expressionLanguage=\"_wcf:XPath\">"
				+ "/PointOfInterest[1]</oa:ActionExpression></oa:ActionCriteria></oa:Process>"
				+ "<_loc:PointOfInterest><_loc:PointOfInterestIdentifier><_loc:ExternalIdentifier><_loc:StoreID>10001</_loc:StoreID>"
				+ "<_loc:Identifier>SideDoor</_loc:Identifier></_loc:ExternalIdentifier></_loc:PointOfInterestIdentifier>"
				+ "<_loc:Status>1</_loc:Status><_loc:POIType>Store</_loc:POIType>"
				+ "<_loc:Description language=\"-1\"><_loc:Name>Side door</_loc:Name></_loc:Description>"
				+ "<_loc:Latitude>43.6540</_loc:Latitude><_loc:Longitude>-79.3840</_loc:Longitude></_loc:PointOfInterest>"
				+ "</_loc:DataArea></_loc:ProcessPointOfInterest></soapenv:Body></soapenv:Envelope>");
		assertTrue(answer.startsWith("200 ") && answer.contains("<_loc:AcknowledgePointOfInterest "), answer);
		// the new point of interest's key comes from the key manager (KEYS, pointofinterest)
		Matcher uniqueId = Pattern.compile("<_loc:UniqueID>(\\d+)</_loc:UniqueID>").matcher(answer);
		assertTrue(uniqueId.find(), answer);
		String read = post("/webapp/wcs/stores/services/LocationServices", ENVELOPE_START + "<_loc:GetPointOfInterest"
				+ DOCUMENT_NAMESPACES + "<_loc:DataArea><oa:Get><oa:Expression expressionLanguage=\"_wcf:XPath\">"
				+ "{_wcf.ap=IBM_Admin_Details}/PointOfInterest[PointOfInterestIdentifier[UniqueID='" + uniqueId.group(1) + "']]"
				+ "</oa:Expression></oa:Get></_loc:DataArea></_loc:GetPointOfInterest></soapenv:Body></soapenv:Envelope>");
		assertTrue(read.contains("<_loc:Identifier>SideDoor</_loc:Identifier>"), read);
		assertTrue(read.contains("<_loc:Name>Side door</_loc:Name>"), read);
	}

	@Test
	void getPointOfInterestIsAnsweredFromTheDatabase() throws Exception {
		// The same document as the shared constants produce, written out in full, asking for point
		// 7001.
		String answer = post("/webapp/wcs/stores/services/LocationServices",
				"<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
						+ "<_loc:GetPointOfInterest xmlns:_loc=\"http://www.ibm.com/xmlns/prod/commerce/9/location\""
						+ " xmlns:oa=\"http://www.openapplications.org/oagis/9\""
						+ " xmlns:_wcf=\"http://www.ibm.com/xmlns/prod/commerce/9/foundation\""
						+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" releaseID=\"9.0\" versionID=\"7.0.0.0\">"
						+ "<oa:ApplicationArea xsi:type=\"_wcf:ApplicationAreaType\"><oa:CreationDateTime>2026-12-13T00:00:00Z</oa:CreationDateTime>"
						+ "<_wcf:BusinessContext><_wcf:ContextData name=\"storeId\">10001</_wcf:ContextData>"
						+ "<_wcf:ContextData name=\"langId\">-1</_wcf:ContextData></_wcf:BusinessContext></oa:ApplicationArea>"
						+ "<_loc:DataArea><oa:Get><oa:Expression expressionLanguage=\"_wcf:XPath\">"
						+ "{_wcf.ap=IBM_Admin_Details}/PointOfInterest[PointOfInterestIdentifier[UniqueID='7001']]"
						+ "</oa:Expression></oa:Get></_loc:DataArea></_loc:GetPointOfInterest>"
						+ "</soapenv:Body></soapenv:Envelope>");
		assertTrue(answer.startsWith("200 "), answer);
		// the noun of the loaded rows, built by the read mediator from the query template's rows
		assertTrue(answer.contains("<_loc:ShowPointOfInterest "), answer);
		assertTrue(answer.contains("<_loc:UniqueID>7001</_loc:UniqueID>"), answer);
		assertTrue(answer.contains("<_loc:Identifier>FrontDoor</_loc:Identifier>"), answer);
		assertTrue(answer.contains("<_loc:Name>Front door</_loc:Name>"), answer);
		// No occurrence of "Fault" anywhere in the answer rules out a SOAP fault, even one that
		// comes with status 200.
		assertEquals(-1, answer.indexOf("Fault"), answer);
	}

	@Test
	void anExpressionWithoutQueryTemplateIsAnsweredWithItsError() throws Exception {
		// Selecting by POIType instead of by identifier is the expression here that no query
		// template answers.
		String answer = post("/webapp/wcs/stores/services/LocationServices", ENVELOPE_START + "<_loc:GetPointOfInterest"
				+ DOCUMENT_NAMESPACES + "<_loc:DataArea><oa:Get><oa:Expression expressionLanguage=\"_wcf:XPath\">"
				+ "{_wcf.ap=IBM_Admin_Details}/PointOfInterest[POIType='Store']"
				+ "</oa:Expression></oa:Get></_loc:DataArea></_loc:GetPointOfInterest></soapenv:Body></soapenv:Envelope>");
		// no query template serves this expression: the Show answers the error in its change status
		assertTrue(answer.startsWith("200 ") && answer.contains("<oa:ChangeStatus>"), answer);
		assertTrue(answer.contains("<oa:Code>ERROR</oa:Code>"), answer);
		// The error answer must carry no point of interest at all.
		assertEquals(-1, answer.indexOf("<_loc:PointOfInterest>"), answer);
	}

	@Test
	void theServicesAnswerAuthenticatedCallersOnly() throws Exception {
		// Only the status is checked, so the body does not need to be a valid document. The wrong
		// password alone has to produce the 401.
		String answer = post("/webapp/wcs/stores/services/LocationServices", "<x/>", "wcsadmin:wrong");
		assertTrue(answer.startsWith("401 "), answer);
	}

	/** Creates a pipeline command as the pipeline of a client location change does. */
	private static Object pipelineCommand(Class<?> commandInterface) {
		// The key is built from the interface's name, and the test only checks that the factory
		// resolves it to an object implementing that interface.
		return CommandFactory.getInstance().createCommand(new GenericCommandKeyImpl(commandInterface.getName(), null, true));
	}

	@Test
	void thePersonalizeStepOfTheClientLocationPipelineIsItsCommand() {
		Object command = pipelineCommand(PersonalizeClientLocationCmd.class);
		assertTrue(command instanceof PersonalizeClientLocationCmd, String.valueOf(command));
	}

	@Test
	void thePassThroughPipelineCommandIsAPipelineCommand() {
		Object command = pipelineCommand(CeladonPipelineCmd.class);
		assertTrue(command instanceof CeladonPipelineCmd, String.valueOf(command));
	}
}
