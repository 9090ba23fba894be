package com.ibm.commerce.member.facade.server;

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
 * Starts the store web module as `mvn jetty:run` does and sends member business object documents to its
 * member services over HTTP: a Get of a person loaded in USERS, USERREG and ADDRESS, by unique ID and by logon ID,
 * a Get of the organizations whose name matches for a price rule condition, and a Get of a member group.
 */
class MemberServicesHttpTest {

	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		System.setProperty("wc.database", "memory:WCMEMBER");
		System.setProperty("wc.admin.password", "passw0rd");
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
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCMEMBER"); Statement s = db.createStatement()) {
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)");
			s.executeUpdate("INSERT INTO MEMBER (MEMBER_ID, TYPE, STATE) VALUES (5001, 'U', 1)");
			s.executeUpdate("INSERT INTO USERS (USERS_ID, DN, REGISTERTYPE, PROFILETYPE, LANGUAGE_ID) VALUES (5001, 'uid=jdoe,o=default organization,o=root organization', 'R', 'C', -1)");
			s.executeUpdate("INSERT INTO USERREG (USERS_ID, LOGONID, STATUS, PASSWORDEXPIRED) VALUES (5001, 'jdoe', 1, 0)");
			s.executeUpdate("INSERT INTO MBRREL (ANCESTOR_ID, DESCENDANT_ID, SEQUENCE) VALUES (-2000, 5001, 1)");
			s.executeUpdate("INSERT INTO MEMBER (MEMBER_ID, TYPE, STATE) VALUES (6001, 'G', 1)");
			s.executeUpdate("INSERT INTO MBRGRP (MBRGRP_ID, MBRGRPNAME, OWNER_ID, DESCRIPTION) VALUES (6001, 'GoldCustomers', -2000, 'Gold customers')");
			s.executeUpdate("INSERT INTO ADDRESS (ADDRESS_ID, MEMBER_ID, STATUS, SELFADDRESS, NICKNAME, FIRSTNAME, LASTNAME, ADDRESS1, CITY, STATE, COUNTRY, ZIPCODE, EMAIL1, PHONE1)"
					+ " VALUES (7001, 5001, 'P', 1, 'jdoe', 'Jane', 'Doe', '1 Main Street', 'Springfield', 'IL', 'US', '62701', 'jane@example.com', '555-0100')");
		}
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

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
		InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (in != null) {
			in.transferTo(text);
		}
		return status + " " + text.toString(StandardCharsets.UTF_8);
	}

	private static final String NAMESPACES = " xmlns:_mbr=\"http://www.ibm.com/xmlns/prod/commerce/9/member\""
			+ " xmlns:oa=\"http://www.openapplications.org/oagis/9\""
			+ " xmlns:_wcf=\"http://www.ibm.com/xmlns/prod/commerce/9/foundation\""
			+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" releaseID=\"9.0\" versionID=\"7.0.0.0\">"
			+ "<oa:ApplicationArea xsi:type=\"_wcf:ApplicationAreaType\"><oa:CreationDateTime>2026-12-13T00:00:00Z</oa:CreationDateTime>"
			+ "<_wcf:BusinessContext><_wcf:ContextData name=\"storeId\">10001</_wcf:ContextData>"
			+ "<_wcf:ContextData name=\"langId\">-1</_wcf:ContextData></_wcf:BusinessContext></oa:ApplicationArea>";

	private static String get(String noun, String expression) throws Exception {
		return post("/webapp/wcs/stores/services/MemberServices",
				"<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
						+ "<_mbr:Get" + noun + NAMESPACES + "<_mbr:DataArea><oa:Get><oa:Expression expressionLanguage=\"_wcf:XPath\">"
						+ expression + "</oa:Expression></oa:Get></_mbr:DataArea></_mbr:Get" + noun + "></soapenv:Body></soapenv:Envelope>");
	}

	private static String getPerson(String expression) throws Exception {
		return get("Person", expression);
	}

	@Test
	void getOrganizationForAPriceRuleConditionMatchesTheName() throws Exception {
		String answer = get("Organization", "{_wcf.usage=PriceRuleCondition}/Organization[search(starts-with(OrganizationName,'Default'))]");
		assertTrue(answer.startsWith("200 ") && answer.contains("ShowOrganization"), answer);
		assertTrue(answer.contains(">-2000</") && answer.contains(">Default Organization</"), answer);
		String none = get("Organization", "{_wcf.usage=PriceRuleCondition}/Organization[search(starts-with(OrganizationName,'Other'))]");
		assertTrue(none.startsWith("200 ") && none.contains("ShowOrganization"), none);
		assertEquals(-1, none.indexOf("Default Organization"), none);
	}

	@Test
	void getPersonByUniqueIdIsAnsweredFromTheUserTables() throws Exception {
		String answer = getPerson("{_wcf.ap=IBM_All}/Person[PersonIdentifier[(UniqueID='5001')]]");
		assertTrue(answer.startsWith("200 ") && answer.contains("ShowPerson"), answer);
		assertTrue(answer.contains(">5001</"), answer);
		assertTrue(answer.contains(">jdoe</"), answer);
		assertTrue(answer.contains(">Doe</") && answer.contains(">Springfield</") && answer.contains(">jane@example.com</"), answer);
	}

	@Test
	void getPersonByLogonIdFindsTheUserAndAnUnknownOneNone() throws Exception {
		String answer = getPerson("{_wcf.ap=IBM_All}/Person[Credential[LogonID='jdoe']]");
		assertTrue(answer.startsWith("200 ") && answer.contains(">5001</"), answer);
		String none = getPerson("{_wcf.ap=IBM_All}/Person[Credential[LogonID='nobody']]");
		assertTrue(none.startsWith("200 ") && none.contains("ShowPerson"), none);
		assertEquals(-1, none.indexOf(">jdoe</"), none);
	}

	@Test
	void getMemberGroupByUniqueIdAndByOwnerAndName() throws Exception {
		String answer = get("MemberGroup", "{_wcf.ap=IBM_Admin_Summary}/MemberGroup[MemberGroupIdentifier[(UniqueID='6001')]]");
		assertTrue(answer.startsWith("200 ") && answer.contains("ShowMemberGroup"), answer);
		assertTrue(answer.contains(">6001</") && answer.contains(">GoldCustomers</") && answer.contains(">Gold customers</"), answer);
		String byName = get("MemberGroup", "{_wcf.ap=IBM_Admin_Summary}/MemberGroup[MemberGroupIdentifier[ExternalIdentifier[@ownerID='-2000' and Name='GoldCustomers']]]");
		assertTrue(byName.startsWith("200 ") && byName.contains(">6001</"), byName);
	}
}
