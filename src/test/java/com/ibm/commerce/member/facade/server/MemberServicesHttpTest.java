/*
 * Deploys the store web application in Jetty with an in-memory Derby database and seeds a store, a
 * person with a logon and an address, and a member group. It then posts SOAP envelopes to the
 * member services endpoint and checks both the answer text and the rows the commands leave behind.
 * Envelopes are built in layers: action builds an action criteria element, get and send wrap a
 * data area in a verb-and-noun root element carrying NAMESPACES, and post sends the result with
 * Basic authentication and returns the status and body as one string. query reads tables back for
 * the assertions. All tests share the server and the data, so each test that writes uses its own
 * IDs and names.
 */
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
 * a Get of the organizations whose name matches for a price rule condition (also in a B2B store), a Get of a member
 * group, and the Change and Process documents of persons and organizations, which the registration, logon and
 * organization commands carry out.
 */
class MemberServicesHttpTest {

	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		System.setProperty("wc.database", "memory:WCMEMBER");
		// The Basic credentials that post sends carry this same password, so the two must be
		// changed together.
		System.setProperty("wc.admin.password", "passw0rd");
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		// Port 0 lets Jetty choose a free port; post reads the actual port back from the
		// connector.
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
		// Seeds rows every test relies on: store 10001, which is the storeId in every envelope;
		// person 5001 with logon jdoe and self address 7001; a MBRREL row under -2000; and group
		// 6001.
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
		// With Server(0) the port is known only after the server has started, so it is read from
		// the first connector on every call.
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
		// For a status of 400 or more the body is on the error stream. That stream can be null,
		// hence the check, and the answer is then just the status followed by a space.
		InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (in != null) {
			in.transferTo(text);
		}
		// A successful call yields for example 200 followed by the SOAP envelope, which is why the
		// tests check startsWith("200 ").
		return status + " " + text.toString(StandardCharsets.UTF_8);
	}

	/**
	 * Ends with > so it closes the root element's start tag that get and send open. The
	 * application area carries storeId 10001 and langId -1; tests aimed at another store replace
	 * >10001< in it.
	 */
	private static final String NAMESPACES = " xmlns:_mbr=\"http://www.ibm.com/xmlns/prod/commerce/9/member\""
			+ " xmlns:oa=\"http://www.openapplications.org/oagis/9\""
			+ " xmlns:_wcf=\"http://www.ibm.com/xmlns/prod/commerce/9/foundation\""
			+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" releaseID=\"9.0\" versionID=\"7.0.0.0\">"
			+ "<oa:ApplicationArea xsi:type=\"_wcf:ApplicationAreaType\"><oa:CreationDateTime>2026-12-13T00:00:00Z</oa:CreationDateTime>"
			+ "<_wcf:BusinessContext><_wcf:ContextData name=\"storeId\">10001</_wcf:ContextData>"
			+ "<_wcf:ContextData name=\"langId\">-1</_wcf:ContextData></_wcf:BusinessContext></oa:ApplicationArea>";

	/**
	 * Builds a Get<noun> envelope, for example a _mbr:GetPerson root for noun Person, with the
	 * XPath expression placed in oa:Expression; the leading {...} part of each expression is
	 * passed through as written.
	 */
	private static String get(String noun, String expression) throws Exception {
		return post("/webapp/wcs/stores/services/MemberServices",
				"<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
						+ "<_mbr:Get" + noun + NAMESPACES + "<_mbr:DataArea><oa:Get><oa:Expression expressionLanguage=\"_wcf:XPath\">"
						+ expression + "</oa:Expression></oa:Get></_mbr:DataArea></_mbr:Get" + noun + "></soapenv:Body></soapenv:Envelope>");
	}

	/**
	 * Like get, but the caller supplies the whole data area, usually an action from action
	 * followed by the noun document.
	 */
	private static String send(String verb, String noun, String dataArea) throws Exception {
		return post("/webapp/wcs/stores/services/MemberServices",
				"<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
						+ "<_mbr:" + verb + noun + NAMESPACES + "<_mbr:DataArea>" + dataArea + "</_mbr:DataArea></_mbr:" + verb + noun
						+ "></soapenv:Body></soapenv:Envelope>");
	}

	/**
	 * An empty expression yields an empty ActionExpression, which the Process tests use.
	 */
	private static String action(String verb, String code, String expression) {
		return "<oa:" + verb + "><oa:ActionCriteria><oa:ActionExpression actionCode=\"" + code + "\" expressionLanguage=\"_wcf:XPath\">"
				+ expression + "</oa:ActionExpression></oa:ActionCriteria></oa:" + verb + ">";
	}

	/**
	 * Opens its own connection on each call. The output puts commas between columns and a
	 * semicolon after each row, so one two-column row gives a,b; and no rows give an empty string;
	 * a SQL NULL shows as the text null.
	 */
	private static String query(String sql) throws Exception {
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCMEMBER"); Statement s = db.createStatement();
				java.sql.ResultSet rows = s.executeQuery(sql)) {
			StringBuilder text = new StringBuilder();
			while (rows.next()) {
				for (int i = 1; i <= rows.getMetaData().getColumnCount(); i++) {
					text.append(rows.getString(i)).append(i < rows.getMetaData().getColumnCount() ? "," : ";");
				}
			}
			return text.toString();
		}
	}

	private static String getPerson(String expression) throws Exception {
		return get("Person", expression);
	}

	@Test
	void getOrganizationForAPriceRuleConditionMatchesTheName() throws Exception {
		// Only the PriceRuleCondition usage is exercised here; a prefix with no match must still
		// give 200 and a ShowOrganization document, just without the organization in it.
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

	@Test
	void getOrganizationOfAB2BStoreWhoseOwnerHasNoRegisteredCustomersGroupAnswersTheDefaultOrganization() throws Exception {
		// Store 10002 is B2B and owned by -2000, which has no RegisteredCustomers group, and the
		// search with prefix D must then still answer the default organization.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCMEMBER"); Statement s = db.createStatement()) {
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10002, -2000, 'S', 'B2BStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10002, 'B2BStore', 'B2B', 1, -1)");
		}
		String answer = post("/webapp/wcs/stores/services/MemberServices",
				"<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body><_mbr:GetOrganization"
						+ NAMESPACES.replace(">10001<", ">10002<") + "<_mbr:DataArea><oa:Get><oa:Expression expressionLanguage=\"_wcf:XPath\">"
						+ "{_wcf.usage=PriceRuleCondition}/Organization[search(starts-with(OrganizationName,'D'))]</oa:Expression></oa:Get>"
						+ "</_mbr:DataArea></_mbr:GetOrganization></soapenv:Body></soapenv:Envelope>");
		assertTrue(answer.startsWith("200 ") && answer.contains(">Default Organization</"), answer);
	}

	@Test
	void getOrganizationMatchesANameWithARegexCharacterLiterally() throws Exception {
		// a B2B store whose owner's RegisteredCustomers group holds the organization 'Acme (Europe)'
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCMEMBER"); Statement s = db.createStatement()) {
			// Seller 7100 owns store 10003 and group 7200, whose only member is 7101; the search
			// must find 7101 through that group and must not fall back to the default
			// organization.
			s.executeUpdate("INSERT INTO MEMBER (MEMBER_ID, TYPE, STATE) VALUES (7100, 'O', 1), (7101, 'O', 1), (7200, 'G', 1)");
			s.executeUpdate("INSERT INTO ORGENTITY (ORGENTITY_ID, MEMBER_ID, ORGENTITYTYPE, ORGENTITYNAME, DN) VALUES"
					+ " (7100, -2001, 'O', 'Seller', 'o=seller,o=root organization'), (7101, -2001, 'O', 'Acme (Europe)', 'o=acme (europe),o=root organization')");
			s.executeUpdate("INSERT INTO MBRGRP (MBRGRP_ID, MBRGRPNAME, OWNER_ID) VALUES (7200, 'RegisteredCustomers', 7100)");
			s.executeUpdate("INSERT INTO MBRGRPMBR (MBRGRP_ID, MEMBER_ID, EXCLUDE) VALUES (7200, 7101, '0')");
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10003, 7100, 'S', 'SellerStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10003, 'SellerStore', 'B2B', 1, -1)");
		}
		// The prefix 'Acme (' contains an unbalanced parenthesis, so finding 7101 shows the name
		// is matched as plain text rather than as a pattern.
		String answer = post("/webapp/wcs/stores/services/MemberServices",
				"<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body><_mbr:GetOrganization"
						+ NAMESPACES.replace(">10001<", ">10003<") + "<_mbr:DataArea><oa:Get><oa:Expression expressionLanguage=\"_wcf:XPath\">"
						+ "{_wcf.usage=PriceRuleCondition}/Organization[search(starts-with(OrganizationName,'Acme ('))]</oa:Expression></oa:Get>"
						+ "</_mbr:DataArea></_mbr:GetOrganization></soapenv:Body></soapenv:Envelope>");
		assertTrue(answer.startsWith("200 ") && answer.contains(">7101</") && answer.contains(">Acme (Europe)</"), answer);
		assertEquals(-1, answer.indexOf("Default Organization"), answer);
	}

	@Test
	void changePersonUpdateChangesTheNamedPersonsAddressAndRefusesAnUnknownOne() throws Exception {
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCMEMBER"); Statement s = db.createStatement()) {
			s.executeUpdate("INSERT INTO MEMBER (MEMBER_ID, TYPE, STATE) VALUES (5002, 'U', 1)");
			s.executeUpdate("INSERT INTO USERS (USERS_ID, DN, REGISTERTYPE, PROFILETYPE, LANGUAGE_ID) VALUES (5002, 'uid=asmith,o=default organization,o=root organization', 'R', 'C', -1)");
			s.executeUpdate("INSERT INTO USERREG (USERS_ID, LOGONID, STATUS, PASSWORDEXPIRED) VALUES (5002, 'asmith', 1, 0)");
			s.executeUpdate("INSERT INTO ADDRESS (ADDRESS_ID, MEMBER_ID, STATUS, SELFADDRESS, NICKNAME, FIRSTNAME, LASTNAME, CITY, EMAIL1)"
					+ " VALUES (7002, 5002, 'P', 1, 'asmith', 'Ann', 'Smith', 'Toronto', 'ann@example.com')");
		}
		// The document names person 5002 by UniqueID and sets only first name, last name and
		// e-mail; the city is left out so the test can check that omitted fields keep their
		// values.
		String person = "<_mbr:Person><_mbr:PersonIdentifier><_wcf:UniqueID>5002</_wcf:UniqueID></_mbr:PersonIdentifier><_mbr:ContactInfo>"
				+ "<_wcf:ContactName><_wcf:FirstName>Anne</_wcf:FirstName><_wcf:LastName>Smythe</_wcf:LastName></_wcf:ContactName>"
				+ "<_wcf:EmailAddress1><_wcf:Value>anne@example.org</_wcf:Value></_wcf:EmailAddress1></_mbr:ContactInfo></_mbr:Person>";
		// as the member client sends it: the action expression /Person
		String answer = send("Change", "Person", action("Change", "Update", "/Person") + person);
		assertTrue(answer.startsWith("200 ") && answer.contains("RespondPerson") && !answer.contains("ChangeStatus"), answer);
		// the person named, not the caller, has the new name and e-mail; what the document leaves out stays
		assertEquals("Anne,Smythe,anne@example.org,Toronto;", query("SELECT FIRSTNAME, LASTNAME, EMAIL1, CITY FROM ADDRESS WHERE ADDRESS_ID = 7002"));
		assertEquals("", query("SELECT FIRSTNAME FROM ADDRESS WHERE MEMBER_ID = -1000"));
		// The same document with UniqueID 999999, for which no user exists, this time with the
		// expression /Person[1]; the error names the userId parameter.
		String unknown = send("Change", "Person", action("Change", "Update", "/Person[1]") + person.replace(">5002<", ">999999<"));
		assertTrue(unknown.contains("<oa:ReasonCode>_ERR_INVALID_INPUT</oa:ReasonCode>") && unknown.contains(">userId<"), unknown);
		// an address book entry has no command in the tree: the action is refused, nothing is written
		String address = send("Change", "Person", action("Change", "Create", "/Person[1]/AddressBook[1]/Contact[1]")
				+ "<_mbr:Person><_mbr:PersonIdentifier><_wcf:UniqueID>5002</_wcf:UniqueID></_mbr:PersonIdentifier><_mbr:AddressBook><_mbr:Contact>"
				+ "<_wcf:ContactName><_wcf:LastName>Home</_wcf:LastName></_wcf:ContactName></_mbr:Contact></_mbr:AddressBook></_mbr:Person>");
		// The refusal comes back inside the answer as reason code CWXEF0029E; a count of 1 shows
		// no ADDRESS row was added for 5002 beyond 7002.
		assertTrue(address.contains("<oa:ReasonCode>CWXEF0029E</oa:ReasonCode>"), address);
		assertEquals("1;", query("SELECT COUNT(*) FROM ADDRESS WHERE MEMBER_ID = 5002"));
	}

	@Test
	void processPersonRegistersAPersonWhoCanLogOnAndRefusesATakenLogonId() throws Exception {
		// One document serves registration and both logon attempts; only the password or the logon
		// ID is swapped with replace.
		String newman = "<_mbr:Person><_mbr:ContactInfo><_wcf:ContactName><_wcf:LastName>Newman</_wcf:LastName></_wcf:ContactName>"
				+ "<_wcf:EmailAddress1><_wcf:Value>newman@example.com</_wcf:Value></_wcf:EmailAddress1></_mbr:ContactInfo>"
				+ "<_mbr:Credential><_mbr:LogonID>newman</_mbr:LogonID><_mbr:Password>passw0rd1</_mbr:Password></_mbr:Credential></_mbr:Person>";
		// the member client sends process actions without an expression: they act on the document's person
		String answer = send("Process", "Person", action("Process", "Register", "") + newman);
		assertTrue(answer.startsWith("200 ") && answer.contains("AcknowledgePerson") && !answer.contains("ChangeStatus"), answer);
		// The new user's ID is not known in advance, so it is read from the PersonIdentifier in
		// the acknowledgement and reused in the checks that follow.
		Matcher id = Pattern.compile("<_mbr:PersonIdentifier>\\s*<_wcf:UniqueID>(\\d+)<").matcher(answer);
		assertTrue(id.find(), answer);
		// RTRIM strips the column padding so REGISTERTYPE compares as R; the self address
		// (SELFADDRESS = 1) holds the last name and e-mail taken from ContactInfo.
		assertEquals("R,newman,Newman,newman@example.com;", query("SELECT RTRIM(U.REGISTERTYPE), R.LOGONID, A.LASTNAME, A.EMAIL1 FROM USERS U, USERREG R, ADDRESS A"
				+ " WHERE U.USERS_ID = " + id.group(1) + " AND R.USERS_ID = U.USERS_ID AND A.MEMBER_ID = U.USERS_ID AND A.SELFADDRESS = 1"));
		String logon = send("Process", "Person", action("Process", "AuthenticatePassword", "") + newman);
		assertTrue(logon.contains(">" + id.group(1) + "<") && !logon.contains("ChangeStatus"), logon);
		String wrong = send("Process", "Person", action("Process", "AuthenticatePassword", "") + newman.replace("passw0rd1", "wrong"));
		assertTrue(wrong.contains("<oa:ReasonCode>_ERR_PASSWORD_FAILED</oa:ReasonCode>"), wrong);
		// Logon jdoe already belongs to seeded user 5001, so registration is refused and the
		// logonId parameter is named.
		String taken = send("Process", "Person", action("Process", "Register", "") + newman.replace(">newman<", ">jdoe<"));
		assertTrue(taken.contains("<oa:ReasonCode>_ERR_INVALID_INPUT</oa:ReasonCode>") && taken.contains(">logonId<"), taken);
	}

	@Test
	void processOrganizationRegistersAnOrganizationAndChangeOrganizationHasNoCommand() throws Exception {
		String answer = send("Process", "Organization", action("Process", "Register", "")
				+ "<_mbr:Organization><_mbr:OrganizationName>Acme</_mbr:OrganizationName><_mbr:Description>Acme Inc</_mbr:Description>"
				+ "</_mbr:Organization>");
		assertTrue(answer.startsWith("200 ") && answer.contains("AcknowledgeOrganization") && !answer.contains("ChangeStatus"), answer);
		// The pattern allows a minus sign because organization IDs can be negative in this data,
		// as -2000 and -2001 are.
		Matcher id = Pattern.compile("<_mbr:OrganizationIdentifier>\\s*<_wcf:UniqueID>(-?\\d+)<").matcher(answer);
		assertTrue(id.find(), answer);
		// The DN is built from the lower-cased name under o=root organization, the type is O, and
		// the parent MEMBER_ID is -2001.
		assertEquals("Acme,O,Acme Inc,o=acme,o=root organization,-2001;",
				query("SELECT ORGENTITYNAME, RTRIM(ORGENTITYTYPE), DESCRIPTION, DN, MEMBER_ID FROM ORGENTITY WHERE ORGENTITY_ID = " + id.group(1)));
		String change = send("Change", "Organization", action("Change", "Update", "/Organization[1]")
				+ "<_mbr:Organization><_mbr:OrganizationIdentifier><_wcf:UniqueID>" + id.group(1) + "</_wcf:UniqueID></_mbr:OrganizationIdentifier>"
				+ "<_mbr:OrganizationName>Acme Two</_mbr:OrganizationName></_mbr:Organization>");
		// Even with no command behind Change Organization the HTTP status stays 200; the refusal
		// shows only as reason code CWXEF0029E in the body.
		assertTrue(change.startsWith("200 ") && change.contains("<oa:ReasonCode>CWXEF0029E</oa:ReasonCode>"), change);
	}
}
