/*
 * Boots the store web module in Jetty over an in-memory Derby database and sends SOAP Get
 * documents to its ContractServices endpoint over HTTP, using basic authentication as the site
 * administrator. start seeds store 10001, three contracts with different buyer participants,
 * descriptions, a price-rule term and a business account. Each test asks for these through an
 * XPath expression and looks for markers in the response text. post returns the status and the
 * body joined in one string so a test can check both. get wraps an expression in the envelope and
 * business context that every request shares.
 */
package com.ibm.commerce.contract.facade.server;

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

import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the store web module as `mvn jetty:run` does and sends contract business object documents to its
 * contract services over HTTP: a Get of a contract the caller is entitled to, of one he is not, of his entitled
 * contracts, of the contracts of a price rule, and a Get of a business account.
 */
class ContractServicesHttpTest {

	/**
	 * Set in start, read by post for its port, stopped in stop.
	 */
	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		// Registers Jasper's JSP factory as the default before the module starts.
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		System.setProperty("wc.database", "memory:WCCONTRACT");
		// Set before start; post authenticates with this same password, so the two must stay
		// equal.
		System.setProperty("wc.admin.password", "passw0rd");
		// Selects Jasper's EL implementation for expression factory lookups.
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		// Port 0 picks a free port; post reads the real one from the first connector.
		server = new Server(0);
		WebAppContext webapp = new WebAppContext("259_struts/src/main/webapp", "/webapp/wcs/stores");
		webapp.setParentLoaderPriority(true);
		webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		// Any start failure makes server.start throw, so the tests never run against a
		// half-started module.
		webapp.setThrowUnavailableOnStartupException(true);
		server.setHandler(webapp);
		server.start();
		// Connected without create, so the module must have made this database during start.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCCONTRACT"); Statement s = db.createStatement()) {
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2B', 1, -1)");
			s.executeUpdate("INSERT INTO STORELANG (LANGUAGE_ID, STOREENT_ID, SETCCURR) VALUES (-1, 10001, 'USD')");
			// a contract of the store open to every buyer, with its description
			s.executeUpdate("INSERT INTO TRADING (TRADING_ID, TRADINGTYPE, STATE, MARKFORDELETE, REFERENCECOUNT) VALUES (20001, 0, 1, 0, 0)");
			s.executeUpdate("INSERT INTO CONTRACT (CONTRACT_ID, NAME, MEMBER_ID, MAJORVERSION, MINORVERSION, ORIGIN, STATE, USAGE, MARKFORDELETE)"
					+ " VALUES (20001, 'ExampleStore contract', -2000, '1', '0', 0, 3, 1, 0)");
			// STORECNTR ties the contract to store 10001, the store named in every request's
			// business context.
			s.executeUpdate("INSERT INTO STORECNTR (CONTRACT_ID, STORE_ID) VALUES (20001, 10001)");
			s.executeUpdate("INSERT INTO TRDDESC (TRADING_ID, LANGUAGE_ID, SHORTDESCRIPTION, LONGDESCRIPTION) VALUES (20001, -1, 'Store default contract', 'For every buyer')");
			// A buyer participant (role 2) with no member is what opens contract 20001 to every
			// caller, unlike 20002 and 20003, whose buyers are set.
			s.executeUpdate("INSERT INTO PARTICIPNT (PARTICIPNT_ID, MEMBER_ID, PARTROLE_ID, TRADING_ID) VALUES (20101, NULL, 2, 20001)");
			// Links contract 20001 to price rule 7001, which contractsOfAPriceRuleAreFound
			// searches for.
			s.executeUpdate("INSERT INTO TERMCOND (TERMCOND_ID, TRADING_ID, TCSUBTYPE_ID, STRINGFIELD1) VALUES (20201, 20001, 'PriceRuleTC', '7001')");
			// a contract of the store whose buyer is an organization the site administrator is not in
			s.executeUpdate("INSERT INTO TRADING (TRADING_ID, TRADINGTYPE, STATE, MARKFORDELETE, REFERENCECOUNT) VALUES (20002, 0, 1, 0, 0)");
			s.executeUpdate("INSERT INTO CONTRACT (CONTRACT_ID, NAME, MEMBER_ID, MAJORVERSION, MINORVERSION, ORIGIN, STATE, USAGE, MARKFORDELETE)"
					+ " VALUES (20002, 'Partner contract', -2000, '1', '0', 0, 3, 1, 0)");
			s.executeUpdate("INSERT INTO STORECNTR (CONTRACT_ID, STORE_ID) VALUES (20002, 10001)");
			// Buyer -2000 is the organization the administrator is outside, so this contract must
			// be refused.
			s.executeUpdate("INSERT INTO PARTICIPNT (PARTICIPNT_ID, MEMBER_ID, PARTROLE_ID, TRADING_ID) VALUES (20102, -2000, 2, 20002)");
			// a contract of the store whose buyer is the root organization, an ancestor of the site administrator
			s.executeUpdate("INSERT INTO TRADING (TRADING_ID, TRADINGTYPE, STATE, MARKFORDELETE, REFERENCECOUNT) VALUES (20003, 0, 1, 0, 0)");
			s.executeUpdate("INSERT INTO CONTRACT (CONTRACT_ID, NAME, MEMBER_ID, MAJORVERSION, MINORVERSION, ORIGIN, STATE, USAGE, MARKFORDELETE)"
					+ " VALUES (20003, 'Root organization contract', -2000, '1', '0', 0, 3, 1, 0)");
			s.executeUpdate("INSERT INTO STORECNTR (CONTRACT_ID, STORE_ID) VALUES (20003, 10001)");
			// Buyer -2001 is the root organization, so 20003 is entitled through the
			// administrator's ancestors.
			s.executeUpdate("INSERT INTO PARTICIPNT (PARTICIPNT_ID, MEMBER_ID, PARTROLE_ID, TRADING_ID) VALUES (20103, -2001, 2, 20003)");
			s.executeUpdate("INSERT INTO TRDDESC (TRADING_ID, LANGUAGE_ID, SHORTDESCRIPTION, LONGDESCRIPTION) VALUES (20003, -1, 'Root terms', 'For the root organization')");
			// Account 30001 of store 10001, owned by member -2001, which
			// getBusinessAccountIsAnsweredFromTheDatabase expects as OwnerID.
			s.executeUpdate("INSERT INTO ACCOUNT (ACCOUNT_ID, NAME, MEMBER_ID, STORE_ID, STATE, CURRENCY) VALUES (30001, 'Example account', -2001, 10001, 1, 'USD')");
		}
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	/**
	 * POSTs body as UTF-8 XML to the ContractServices endpoint. It returns the status code, a
	 * space, and the response text, read from the error stream for statuses of 400 and up.
	 */
	private static String post(String body) throws Exception {
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port
				+ "/webapp/wcs/stores/services/ContractServices").openConnection();
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
		// Basic credentials are the Base64 of user:password, sent with every request.
		connection.setRequestProperty("Authorization",
				"Basic " + Base64.getEncoder().encodeToString("wcsadmin:passw0rd".getBytes(StandardCharsets.UTF_8)));
		try (OutputStream out = connection.getOutputStream()) {
			out.write(body.getBytes(StandardCharsets.UTF_8));
		}
		int status = connection.getResponseCode();
		// getInputStream throws for statuses of 400 and up, so the error stream is read there
		// instead; it may be null.
		InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (in != null) {
			in.transferTo(text);
		}
		// Tests check the status with startsWith, so the code must stay first in the string.
		return status + " " + text.toString(StandardCharsets.UTF_8);
	}

	/**
	 * Builds a Get<noun> SOAP document in the contract namespace, with store 10001 and language -1
	 * as its business context and expression as the XPath of oa:Get. noun is placed in both the
	 * start and end tags, so they always match. The expression is inserted as it is, so it must
	 * already be valid XML text.
	 */
	private static String get(String noun, String expression) throws Exception {
		return post("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
				+ "<_ctr:Get" + noun + " xmlns:_ctr=\"http://www.ibm.com/xmlns/prod/commerce/9/contract\""
				+ " xmlns:oa=\"http://www.openapplications.org/oagis/9\""
				+ " xmlns:_wcf=\"http://www.ibm.com/xmlns/prod/commerce/9/foundation\""
				+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" releaseID=\"9.0\" versionID=\"7.0.0.0\">"
				+ "<oa:ApplicationArea xsi:type=\"_wcf:ApplicationAreaType\"><oa:CreationDateTime>2026-12-13T00:00:00Z</oa:CreationDateTime>"
				+ "<_wcf:BusinessContext><_wcf:ContextData name=\"storeId\">10001</_wcf:ContextData>"
				+ "<_wcf:ContextData name=\"langId\">-1</_wcf:ContextData></_wcf:BusinessContext></oa:ApplicationArea>"
				+ "<_ctr:DataArea><oa:Get><oa:Expression expressionLanguage=\"_wcf:XPath\">" + expression
				+ "</oa:Expression></oa:Get></_ctr:DataArea></_ctr:Get" + noun + "></soapenv:Body></soapenv:Envelope>");
	}

	@Test
	void getContractIsAnsweredFromTheDatabase() throws Exception {
		// Access profile IBM_Summary for contract 20001; the answer carries its name from CONTRACT
		// and its short description from TRDDESC.
		String answer = get("Contract", "{_wcf.ap=IBM_Summary}/Contract[ContractIdentifier[(UniqueID='20001')]]");
		assertTrue(answer.startsWith("200 ") && answer.contains("<_ctr:ShowContract "), answer);
		assertTrue(answer.contains("<_wcf:UniqueID>20001</"), answer);
		assertTrue(answer.contains(">ExampleStore contract</"), answer);
		assertTrue(answer.contains(">Store default contract</"), answer);
	}

	@Test
	void contractTheCallerIsNotEntitledToIsRefused() throws Exception {
		// The only buyer of 20002 is member -2000, so the service answers with an error that names
		// the contract and returns none of its data.
		String answer = get("Contract", "{_wcf.ap=IBM_Summary}/Contract[ContractIdentifier[(UniqueID='20002')]]");
		assertTrue(answer.contains("<oa:Code>ERROR</"), answer);
		assertTrue(answer.contains("_ERR_NOT_ENTITLE_TO_THIS_CONTRACT: 20002"), answer);
		assertEquals(-1, answer.indexOf("Partner contract"), answer);
	}

	@Test
	void entitledContractsAreTheOnesOpenToTheCaller() throws Exception {
		// With _ctr.isEntitledContracts=true and no id, the service lists every contract the
		// caller may use: 20001 for any buyer and 20003 through the root organization.
		String answer = get("Contract", "{_wcf.ap=IBM_Summary;_ctr.isEntitledContracts=true}/Contract");
		assertTrue(answer.contains("<_wcf:UniqueID>20001</"), answer);
		assertTrue(answer.contains("<_wcf:UniqueID>20003</"), answer);
		// indexOf of -1 means the id appears nowhere in the answer.
		assertEquals(-1, answer.indexOf("20002"), answer);
		// each contract with its own description (one composer serves the list)
		assertTrue(answer.contains(">Store default contract</") && answer.contains(">Root terms</"), answer);
	}

	@Test
	void contractsOfAPriceRuleAreFound() throws Exception {
		// Selects contracts through ReferencePriceRule; 7001 matches only the PriceRuleTC term of
		// 20001.
		String answer = get("Contract", "{_wcf.ap=IBM_Summary}/Contract[ReferencePriceRule[PriceRuleIdentifier[UniqueID='7001']]]");
		assertTrue(answer.contains("<_wcf:UniqueID>20001</"), answer);
	}

	@Test
	void getBusinessAccountIsAnsweredFromTheDatabase() throws Exception {
		// Get of BusinessAccount 30001 returns the ACCOUNT row's name and its owner member.
		String answer = get("BusinessAccount", "{_wcf.ap=IBM_Summary}/BusinessAccount[BusinessAccountIdentifier[(UniqueID='30001')]]");
		assertTrue(answer.startsWith("200 ") && answer.contains("<_ctr:ShowBusinessAccount "), answer);
		assertTrue(answer.contains("<_wcf:UniqueID>30001</"), answer);
		assertTrue(answer.contains(">Example account</"), answer);
		assertTrue(answer.contains("<_wcf:OwnerID>-2001</"), answer);
	}
}
