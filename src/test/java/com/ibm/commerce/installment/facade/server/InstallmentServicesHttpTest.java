/*
 * Runs the store web module in an embedded Jetty server on a free port, fills its in-memory Derby
 * database with one store and three installment rules, and drives the installment service with
 * SOAP documents over HTTP. start must finish before any test, because its inserts fill tables
 * that only exist once the web app has started on the database named by wc.database. send wraps a
 * data area in the envelope for store 10001 and language -1, post sends it with basic
 * authentication and returns the status and body as one string, and getRule builds the Get that
 * the other tests use to read back what a Change or Process did. All tests share one database, so
 * each test works on its own rule: 701 for Get and the refused change, 702 for Change, 703 for
 * Activate, and a new rule for Create.
 */
package com.ibm.commerce.installment.facade.server;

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
 * Starts the store web module as `mvn jetty:run` does and sends a GetSubscription business object
 * document to its installment services over HTTP, answered from an installment rule the test loads, and
 * changes and creates rules that a Get reads back.
 */
class InstallmentServicesHttpTest {

	/**
	 * Shared by every test: created and started once in start, stopped in stop, and asked for its
	 * port by post.
	 */
	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		// Jasper is registered as the JSP factory before the web app starts, so that the app's
		// JSPs have a factory when they are served.
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		System.setProperty("wc.database", "memory:WCINS");
		// post sends this same password in its basic authentication header, so the two must be
		// changed together.
		System.setProperty("wc.admin.password", "passw0rd");
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		// Port 0 makes Jetty bind any free port; post reads the real port back from the first
		// connector.
		server = new Server(0);
		// The webapp folder is resolved against the working directory, and the context path is the
		// prefix that post puts before services/InstallmentServices.
		WebAppContext webapp = new WebAppContext("259_struts/src/main/webapp", "/webapp/wcs/stores");
		// Classes are looked up on the test class path before the web app's own, so the test and
		// the app share the Derby driver and the same classes.
		webapp.setParentLoaderPriority(true);
		// The Plus configurations are listed so that the environment and resource entries of the
		// web app's descriptors are processed.
		webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		// A failure while the context starts makes server.start throw, so setup fails at once
		// instead of every request failing later.
		webapp.setThrowUnavailableOnStartupException(true);
		server.setHandler(webapp);
		server.start();
		// The Derby URL has no create=true, so connecting succeeds only because the started web
		// app has already created this in-memory database.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCINS"); Statement s = db.createStatement()) {
			// Store 10001 is the storeId that send puts in every request's business context; STORE
			// needs the STOREENT row of the same id.
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)");
			// Rule 701 has STATUS 1, which the Get answers as Active, and it has option 711 with
			// 12 installments. Because it is active, the Change in changeOfAnActiveRuleIsRefused
			// is refused.
			s.executeUpdate("INSERT INTO INSRULE (INSRULE_ID, STOREENT_ID, NAME, DESCRIPTION, PRIORITY, STARTDATE, ENDDATE, STATUS, LASTUPDATE, OPTCOUNTER)"
					+ " VALUES (701, 10001, 'TwelveMonths', 'Twelve monthly payments', 5, '2026-01-01 00:00:00', '2027-12-31 00:00:00', 1, '2026-12-01 00:00:00', 0)");
			s.executeUpdate("INSERT INTO INSRULEINSOPT (INSRULEINSOPT_ID, INSRULE_ID, INSTALLMENTS, RATE, MININSAMOUNT, CURRENCY, OPTCOUNTER)"
					+ " VALUES (711, 701, 12, 1.5, 20, 'USD', 0)");
			// PROPERTIES is URL-encoded: %3E decodes to '>' and each '+' to a space. So expr
			// becomes "catalogEntry.getWidth() > 4", which the XML answer carries as "&gt;".
			s.executeUpdate("INSERT INTO INSRULECOND (INSRULECOND_ID, INSRULE_ID, CLASSNAME, PROPERTIES, OPTCOUNTER) VALUES (721, 701,"
					+ " 'com.ibm.commerce.installment.facade.server.util.BSFInstallmentRuleConditionImpl', 'lang=javascript&expr=catalogEntry.getWidth()+%3E+4', 0)");
			// Rule 702 is inactive (STATUS 0) and has no options. It is the rule that a Change is
			// allowed to edit.
			s.executeUpdate("INSERT INTO INSRULE (INSRULE_ID, STOREENT_ID, NAME, DESCRIPTION, PRIORITY, STATUS, OPTCOUNTER)"
					+ " VALUES (702, 10001, 'SixMonths', 'Six monthly payments', 3, 0, 0)");
			// Rule 703 is inactive but has option 713, inserted next, so activating it succeeds,
			// unlike the created rule that has no option.
			s.executeUpdate("INSERT INTO INSRULE (INSRULE_ID, STOREENT_ID, NAME, DESCRIPTION, PRIORITY, STATUS, OPTCOUNTER)"
					+ " VALUES (703, 10001, 'TwoMonths', 'Two payments', 1, 0, 0)");
			s.executeUpdate("INSERT INTO INSRULEINSOPT (INSRULEINSOPT_ID, INSRULE_ID, INSTALLMENTS, RATE, MININSAMOUNT, CURRENCY, OPTCOUNTER)"
					+ " VALUES (713, 703, 2, 0, 5, 'USD', 0)");
		}
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	/**
	 * The body is sent as UTF-8 with admin basic authentication. The method returns e.g. "200
	 * <soapenv:Envelope…", so a caller checks the status with startsWith and the content with
	 * contains.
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
		// getResponseCode sends the request. From 400 up the body is read from the error stream,
		// which may be null, and then the body part of the result is empty.
		int status = connection.getResponseCode();
		InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (in != null) {
			in.transferTo(text);
		}
		return status + " " + text.toString(StandardCharsets.UTF_8);
	}

	/**
	 * verb names the root element, e.g. "Change" gives ChangeInstallmentRule, and the same verb
	 * closes it. The answer's noun differs by verb: Show for Get, Respond for Change, Acknowledge
	 * for Process.
	 */
	private static String send(String verb, String dataArea) throws Exception {
		return post("/webapp/wcs/stores/services/InstallmentServices",
				"<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
						+ "<_ins:" + verb + "InstallmentRule xmlns:_ins=\"http://www.ibm.com/xmlns/prod/commerce/9/installment\""
						+ " xmlns:oa=\"http://www.openapplications.org/oagis/9\""
						+ " xmlns:_wcf=\"http://www.ibm.com/xmlns/prod/commerce/9/foundation\""
						+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" releaseID=\"9.0\" versionID=\"7.0.0.0\">"
						+ "<oa:ApplicationArea xsi:type=\"_wcf:ApplicationAreaType\"><oa:CreationDateTime>2026-12-13T00:00:00Z</oa:CreationDateTime>"
						+ "<_wcf:BusinessContext><_wcf:ContextData name=\"storeId\">10001</_wcf:ContextData>"
						+ "<_wcf:ContextData name=\"langId\">-1</_wcf:ContextData></_wcf:BusinessContext></oa:ApplicationArea>"
						+ "<_ins:DataArea>" + dataArea + "</_ins:DataArea></_ins:" + verb + "InstallmentRule></soapenv:Body></soapenv:Envelope>");
	}

	/**
	 * Asks for one rule by unique ID under the IBM_Admin_Details access profile. The id goes into
	 * the XPath unescaped, so callers pass digits only.
	 */
	private static String getRule(String uniqueId) throws Exception {
		return send("Get", "<oa:Get><oa:Expression expressionLanguage=\"_wcf:XPath\">"
				+ "{_wcf.ap=IBM_Admin_Details}/InstallmentRule[InstallmentRuleIdentifier[(UniqueID='" + uniqueId + "')]]"
				+ "</oa:Expression></oa:Get>");
	}

	@Test
	void getInstallmentRuleIsAnsweredFromTheDatabase() throws Exception {
		// Rule 701 exactly as start inserted it, read through the service: name, Active status,
		// its option and its condition.
		String answer = getRule("701");
		assertTrue(answer.startsWith("200 ") && answer.contains(":ShowInstallmentRule "), answer);
		assertTrue(answer.contains(">701</"), answer);
		assertTrue(answer.contains(">TwelveMonths</"), answer);
		assertTrue(answer.contains(">Active</"), answer);
		assertTrue(answer.contains("<_ins:NumberOfInstallments>12</"), answer);
		// the condition's class and its URL-encoded properties as user data
		assertTrue(answer.contains(">com.ibm.commerce.installment.facade.server.util.BSFInstallmentRuleConditionImpl</"), answer);
		assertTrue(answer.contains(">catalogEntry.getWidth() &gt; 4</"), answer);
		// indexOf -1 shows that no Fault element or text appears anywhere in the answer.
		assertEquals(-1, answer.indexOf("Fault"), answer);
	}

	@Test
	void changeInstallmentRuleDescriptionIsReadBack() throws Exception {
		// Only the Description is sent with UniqueID 702, so reading back the unchanged name
		// SixMonths shows that the other fields are kept.
		String answer = send("Change", "<oa:Change><oa:ActionCriteria><oa:ActionExpression actionCode=\"Change\" expressionLanguage=\"_wcf:XPath\">"
				+ "/InstallmentRule[1]</oa:ActionExpression></oa:ActionCriteria></oa:Change>"
				+ "<_ins:InstallmentRule><_ins:InstallmentRuleIdentifier><_ins:UniqueID>702</_ins:UniqueID></_ins:InstallmentRuleIdentifier>"
				+ "<_ins:Description>Six payments, no interest</_ins:Description></_ins:InstallmentRule>");
		assertTrue(answer.startsWith("200 ") && answer.contains(":RespondInstallmentRule "), answer);
		String read = getRule("702");
		assertTrue(read.contains(">Six payments, no interest</"), read);
		assertTrue(read.contains(">SixMonths</"), read);
	}

	@Test
	void processCreateInstallmentRuleIsReadBack() throws Exception {
		// The new rule has no UniqueID yet, so it is named by its external identifier: its name
		// together with store 10001.
		String answer = send("Process", "<oa:Process><oa:ActionCriteria><oa:ActionExpression actionCode=\"Create\" expressionLanguage=\"_wcf:XPath\">"
				+ "/InstallmentRule[1]</oa:ActionExpression></oa:ActionCriteria></oa:Process>"
				+ "<_ins:InstallmentRule><_ins:InstallmentRuleIdentifier><_ins:ExternalIdentifier><_ins:Name>ThreeMonths</_ins:Name>"
				+ "<_ins:StoreIdentifier><_wcf:UniqueID>10001</_wcf:UniqueID></_ins:StoreIdentifier></_ins:ExternalIdentifier></_ins:InstallmentRuleIdentifier>"
				+ "<_ins:Description>Three payments</_ins:Description><_ins:Priority>2</_ins:Priority></_ins:InstallmentRule>");
		assertTrue(answer.startsWith("200 ") && answer.contains(":AcknowledgeInstallmentRule "), answer);
		// The regex allows whitespace between the two tags and takes the digits of the first
		// UniqueID that follows an InstallmentRuleIdentifier. For
		// "…InstallmentRuleIdentifier><_ins:UniqueID>10001</" it captures 10001.
		Matcher uniqueId = Pattern.compile("InstallmentRuleIdentifier>\\s*<_ins:UniqueID>(\\d+)</").matcher(answer);
		assertTrue(uniqueId.find(), answer);
		String read = getRule(uniqueId.group(1));
		// A created rule is read back as Inactive even though the request sent no status.
		assertTrue(read.contains(">ThreeMonths</") && read.contains(">Three payments</") && read.contains(">Inactive</"), read);
		// a rule without an installment option is not activated
		String activate = activate(uniqueId.group(1));
		assertTrue(activate.contains("<oa:Code>ERROR</") && activate.contains("_APP_INSTALLMENTRULE_NO_INSTALLMENTOPTIONOPTION"), activate);
		// After the refused activation the rule is still Inactive, so the refusal left no change
		// behind.
		assertTrue(getRule(uniqueId.group(1)).contains(">Inactive</"));
	}

	/**
	 * The same Process document as a Create, but with actionCode Activate and the rule named only
	 * by its UniqueID.
	 */
	private static String activate(String uniqueId) throws Exception {
		return send("Process", "<oa:Process><oa:ActionCriteria><oa:ActionExpression actionCode=\"Activate\" expressionLanguage=\"_wcf:XPath\">"
				+ "/InstallmentRule[1]</oa:ActionExpression></oa:ActionCriteria></oa:Process>"
				+ "<_ins:InstallmentRule><_ins:InstallmentRuleIdentifier><_ins:UniqueID>" + uniqueId
				+ "</_ins:UniqueID></_ins:InstallmentRuleIdentifier></_ins:InstallmentRule>");
	}

	@Test
	void processActivateOfARuleWithAnOptionIsReadBack() throws Exception {
		String answer = activate("703");
		assertTrue(answer.startsWith("200 ") && answer.contains(":AcknowledgeInstallmentRule "), answer);
		// No ERROR may appear anywhere in the answer, not only in the status code.
		assertEquals(-1, answer.indexOf("ERROR"), answer);
		// getRule is called a second time only to build the failure message.
		assertTrue(getRule("703").contains(">Active</"), getRule("703"));
	}

	@Test
	void changeOfAnActiveRuleIsRefused() throws Exception {
		// Rule 701 is active, so the Change must be refused with the active-status error code.
		String answer = send("Change", "<oa:Change><oa:ActionCriteria><oa:ActionExpression actionCode=\"Change\" expressionLanguage=\"_wcf:XPath\">"
				+ "/InstallmentRule[1]</oa:ActionExpression></oa:ActionCriteria></oa:Change>"
				+ "<_ins:InstallmentRule><_ins:InstallmentRuleIdentifier><_ins:UniqueID>701</_ins:UniqueID></_ins:InstallmentRuleIdentifier>"
				+ "<_ins:Description>Changed while active</_ins:Description></_ins:InstallmentRule>");
		assertTrue(answer.contains("<oa:Code>ERROR</") && answer.contains("_APP_INSTALLMENTRULE_STATUS_ACTIVE"), answer);
		String read = getRule("701");
		// The description is still the one from start, so the refused Change wrote nothing.
		assertTrue(read.contains(">Twelve monthly payments</"), read);
	}
}
