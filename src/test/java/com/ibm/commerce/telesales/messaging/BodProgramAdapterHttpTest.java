/*
 * Runs the store web module in an embedded Jetty server on a free port, backed by an in-memory
 * Derby database, and drives its program adapter with OAGIS-style BOD messages sent over HTTP. The
 * setup step starts the server first and then fills the database with stores, users, orders,
 * catalog entries, price lists, contracts, a price rule and ticklers. Each test builds a request
 * BOD as a string, sends it through post, and checks the reply text or the database rows. The
 * server and database live for the whole class, so rows that one test inserts or creates stay
 * visible to the tests that run after it.
 */
package com.ibm.commerce.telesales.messaging;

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

import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the store web module as `mvn jetty:run` does and posts a sales center GetCustomer request
 * BOD to the program adapter transport: the BOD program adapter routes it by verb and noun and
 * answers the ShowCustomer reply BOD of the customers found.
 */
class BodProgramAdapterHttpTest {

	/**
	 * Shared by every test: start assigns it, post reads its bound port from it, and stop shuts it
	 * down.
	 */
	private static Server server;

	/**
	 * Runs once before all tests. The server has to be started before any rows go in, because the
	 * test creates no tables itself and so depends on the started module having set up the WCBOD
	 * database.
	 */
	@BeforeAll
	static void start() throws Exception {
		// The JSPs of the web module are compiled and run by Jasper, which needs a default
		// JspFactory installed before the web app starts.
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		// Names the in-memory database that both the web module and the JDBC connections below
		// use. The connections open it without a create attribute, so it must already exist by the
		// time they run.
		System.setProperty("wc.database", "memory:WCBOD");
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		// Port 0 lets the OS pick a free port, so runs do not clash; post reads the real port back
		// from the connector.
		server = new Server(0);
		// The webapp directory is relative, so it resolves against the working directory the test
		// runs in.
		WebAppContext webapp = new WebAppContext("259_struts/src/main/webapp", "/webapp/wcs/stores");
		// Classes are looked up in the test classpath before the webapp's own, so the module runs
		// against the classes on the test's classpath.
		webapp.setParentLoaderPriority(true);
		// The list includes the plus configurations, EnvConfiguration and PlusConfiguration, so
		// that environment and resource entries in the module's descriptors are processed.
		webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		// If the web app fails to start, start throws and the whole class fails, rather than every
		// request being answered as unavailable.
		webapp.setThrowUnavailableOnStartupException(true);
		server.setHandler(webapp);
		server.start();
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCBOD"); Statement s = db.createStatement()) {
			// Store 10001 is owned by member -2000. Most requests below name this store in their
			// CommerceArea.
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)");
			// User 5001 has a full profile: an own address with city and email, a company in
			// USERDEMO, and a display name in USERPROF. The GetCustomer reply maps these into its
			// party and contact.
			s.executeUpdate("INSERT INTO MEMBER (MEMBER_ID, TYPE, STATE) VALUES (5001, 'U', 1)");
			s.executeUpdate("INSERT INTO USERS (USERS_ID, REGISTERTYPE, PROFILETYPE, LANGUAGE_ID) VALUES (5001, 'R', 'C', -1)");
			// The password is stored as a BLOB from a hex literal. The customer test expects it
			// back as a text value in both Password and VerifyPassword.
			s.executeUpdate("INSERT INTO USERREG (USERS_ID, LOGONID, STATUS, LOGONPASSWORD) VALUES (5001, 'jsmith', 1, CAST(X'614768686333673d' AS BLOB))");
			s.executeUpdate("INSERT INTO ADDRESS (ADDRESS_ID, MEMBER_ID, NICKNAME, FIRSTNAME, LASTNAME, CITY, EMAIL1, STATUS, SELFADDRESS)"
					+ " VALUES (7001, 5001, 'jsmith', 'Jane', 'Smith', 'Springfield', 'jane@example.com', 'P', 1)");
			s.executeUpdate("INSERT INTO USERDEMO (USERS_ID, COMPANYNAME) VALUES (5001, 'Smith Supplies')");
			s.executeUpdate("INSERT INTO USERPROF (USERS_ID, DISPLAYNAME) VALUES (5001, 'Jane Smith')");
			// User 5002 has no MBRREL row, no email, and empty USERDEMO and USERPROF rows. It is
			// the control case: it must not appear in searches aimed at 5001, and it has no
			// organization that owns a store.
			s.executeUpdate("INSERT INTO MEMBER (MEMBER_ID, TYPE, STATE) VALUES (5002, 'U', 1)");
			s.executeUpdate("INSERT INTO USERS (USERS_ID, REGISTERTYPE, PROFILETYPE, LANGUAGE_ID) VALUES (5002, 'R', 'C', -1)");
			s.executeUpdate("INSERT INTO USERREG (USERS_ID, LOGONID, STATUS, LOGONPASSWORD) VALUES (5002, 'bjones', 1, CAST(X'b1b2' AS BLOB))");
			s.executeUpdate("INSERT INTO ADDRESS (ADDRESS_ID, MEMBER_ID, NICKNAME, FIRSTNAME, LASTNAME, CITY, STATUS, SELFADDRESS)"
					+ " VALUES (7002, 5002, 'bjones', 'Bob', 'Jones', 'Shelbyville', 'P', 1)");
			s.executeUpdate("INSERT INTO USERDEMO (USERS_ID) VALUES (5002)");
			s.executeUpdate("INSERT INTO USERPROF (USERS_ID) VALUES (5002)");
			// jsmith is a customer of the default organization, which owns the store
			s.executeUpdate("INSERT INTO MBRREL (ANCESTOR_ID, DESCENDANT_ID, SEQUENCE) VALUES (-2000, 5001, 1)");
			// GetStore reads the store's description from STOREENTDS and its supported language
			// and currency from STORELANG.
			s.executeUpdate("INSERT INTO STOREENTDS (STOREENT_ID, LANGUAGE_ID, DISPLAYNAME) VALUES (10001, -1, 'Example Store')");
			s.executeUpdate("INSERT INTO STORELANG (LANGUAGE_ID, STOREENT_ID, SETCCURR) VALUES (-1, 10001, 'USD')");
			// jsmith's quote (an order of status Q) and pending order, and a tickler about the order
			s.executeUpdate("INSERT INTO ORDERS (ORDERS_ID, STOREENT_ID, MEMBER_ID, STATUS, CURRENCY, TOTALPRODUCT, LASTUPDATE)"
					+ " VALUES (8001, 10001, 5001, 'P', 'USD', 10, CURRENT_TIMESTAMP)");
			// Order 8002 has status Q, which makes it the quote that GetQuote with member 5001
			// returns.
			s.executeUpdate("INSERT INTO ORDERS (ORDERS_ID, STOREENT_ID, MEMBER_ID, STATUS, CURRENCY, TOTALPRODUCT, LASTUPDATE)"
					+ " VALUES (8002, 10001, 5001, 'Q', 'USD', 5, CURRENT_TIMESTAMP)");
			// the quote's line: two of a catalog entry
			s.executeUpdate("INSERT INTO CATENTRY (CATENTRY_ID, MEMBER_ID, CATENTTYPE_ID, PARTNUMBER, MARKFORDELETE, BUYABLE) VALUES (7001, -2000, 'ItemBean', 'SKU-7001', 0, 1)");
			s.executeUpdate("INSERT INTO CATENTDESC (CATENTRY_ID, LANGUAGE_ID, NAME, SHORTDESCRIPTION, LONGDESCRIPTION, PUBLISHED) VALUES (7001, -1, 'Widget', 'A widget', 'A blue widget', 1)");
			// Item 9001 is 2 units at 2.5, so a line total of 5. Its LASTCREATE is a fixed literal
			// so the quote test can check the exact ItemCreateDate text, which comes back with a
			// trailing .0.
			s.executeUpdate("INSERT INTO ORDERITEMS (ORDERITEMS_ID, ORDERS_ID, MEMBER_ID, CATENTRY_ID, PARTNUMBER, CURRENCY, STATUS, INVENTORYSTATUS,"
					+ " QUANTITY, ALLOCATEDQUANTITY, PRICE, TOTALPRODUCT, CORRELATIONGROUP, LASTCREATE, LASTUPDATE, ESTIMATEDSHIPPINGTIME)"
					+ " VALUES (9001, 8002, 5001, 7001, 'SKU-7001', 'USD', 'Q', 'AVL', 2, 2, 2.5, 5, 9001, TIMESTAMP('2026-12-10 09:30:00'), CURRENT_TIMESTAMP, CURRENT_TIMESTAMP)");
			// Second line of the quote: 1 unit at 2.5. It uses its own id 9002 as its correlation
			// group, just as 9001 does.
			s.executeUpdate("INSERT INTO ORDERITEMS (ORDERITEMS_ID, ORDERS_ID, MEMBER_ID, CATENTRY_ID, PARTNUMBER, CURRENCY, STATUS, INVENTORYSTATUS,"
					+ " QUANTITY, ALLOCATEDQUANTITY, PRICE, TOTALPRODUCT, CORRELATIONGROUP, LASTCREATE, LASTUPDATE, ESTIMATEDSHIPPINGTIME)"
					+ " VALUES (9002, 8002, 5001, 7001, 'SKU-7001', 'USD', 'Q', 'AVL', 1, 1, 2.5, 2.5, 9002, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP)");
			// List price 2.5 is the price the order-item add uses: 3 units × 2.5 = 7.5 extended
			// price and order total.
			s.executeUpdate("INSERT INTO LISTPRICE (CATENTRY_ID, CURRENCY, LISTPRICE) VALUES (7001, 'USD', 2.5)");
			s.executeUpdate("INSERT INTO STORECENT (STOREENT_ID, CATENTRY_ID) VALUES (10001, 7001)");
			// entries of the store's catalog: 7101 and 7102 at 10 and 20 in the catalog's default price list, 7103 without a price;
			// a contract of the store for every buyer prices 7101 at 8 from its own price list
			s.executeUpdate("INSERT INTO CATALOG (CATALOG_ID, MEMBER_ID, IDENTIFIER) VALUES (10101, -2000, 'Master')");
			s.executeUpdate("INSERT INTO STORECAT (CATALOG_ID, STOREENT_ID, MASTERCATALOG) VALUES (10101, 10001, '1')");
			s.executeUpdate("INSERT INTO TRADEPOSCN (TRADEPOSCN_ID, MEMBER_ID, NAME, TYPE) VALUES (9101, -2000, 'Default', 'S')");
			s.executeUpdate("INSERT INTO TRADEPOSCN (TRADEPOSCN_ID, MEMBER_ID, NAME, TYPE) VALUES (9102, -2000, 'Contract', 'C')");
			s.executeUpdate("INSERT INTO CATGRPTPC (CATALOG_ID, CATGROUP_ID, STORE_ID, TRADEPOSCN_ID) VALUES (10101, 0, 0, 9101)");
			// Each entry gets a catalog entry, a store link and a description. Prices are added
			// only by the offer loop below, and that loop gives 7103 none.
			for (String entry : new String[] { "7101", "7102", "7103" }) {
				s.executeUpdate("INSERT INTO CATENTRY (CATENTRY_ID, MEMBER_ID, CATENTTYPE_ID, PARTNUMBER, MARKFORDELETE, BUYABLE) VALUES ("
						+ entry + ", -2000, 'ItemBean', 'SKU-" + entry + "', 0, 1)");
				s.executeUpdate("INSERT INTO STORECENT (STOREENT_ID, CATENTRY_ID) VALUES (10001, " + entry + ")");
				s.executeUpdate("INSERT INTO CATENTDESC (CATENTRY_ID, LANGUAGE_ID, NAME, SHORTDESCRIPTION, PUBLISHED) VALUES (" + entry
						+ ", -1, 'Pen " + entry + "', 'A pen', 1)");
			}
			// Each tuple is offer id, price list, entry, price. 7101 costs 10 and 7102 costs 20 in
			// list 9101, and 7101 costs 8 in the contract's list 9102.
			for (String[] offer : new String[][] { { "9111", "9101", "7101", "10" }, { "9112", "9101", "7102", "20" }, { "9121", "9102", "7101", "8" } }) {
				s.executeUpdate("INSERT INTO OFFER (OFFER_ID, TRADEPOSCN_ID, CATENTRY_ID, PRECEDENCE, PUBLISHED) VALUES (" + offer[0] + ", "
						+ offer[1] + ", " + offer[2] + ", 0, 1)");
				s.executeUpdate("INSERT INTO OFFERPRICE (OFFER_ID, CURRENCY, PRICE) VALUES (" + offer[0] + ", 'USD', " + offer[3] + ")");
			}
			// Contract 11001 is linked to store 10001 through STORECNTR. Its
			// PriceTCCustomPriceList term names price list 9102, which is why 7101 is answered at
			// 8 rather than 10.
			s.executeUpdate("INSERT INTO TRADING (TRADING_ID, TRADINGTYPE, STATE, MARKFORDELETE) VALUES (11001, 0, 3, 0)");
			s.executeUpdate("INSERT INTO CONTRACT (CONTRACT_ID, NAME, MEMBER_ID, STATE, USAGE, MARKFORDELETE) VALUES (11001, 'Everyone', -2000, 3, 1, 0)");
			s.executeUpdate("INSERT INTO STORECNTR (CONTRACT_ID, STORE_ID) VALUES (11001, 10001)");
			s.executeUpdate("INSERT INTO PARTICIPNT (PARTICIPNT_ID, PARTROLE_ID, TRADING_ID) VALUES (11101, 2, 11001)");
			s.executeUpdate("INSERT INTO TERMCOND (TERMCOND_ID, TRADING_ID, SEQUENCE, TCSUBTYPE_ID, BIGINTFIELD1) VALUES (11201, 11001, 0, 'PriceTCCustomPriceList', '9102')");
			// store 10002 of the same catalog, whose one contract, for every buyer, prices by rule 8101: the Rule list (7101 at 6,
			// 7102 at 15) marked down twenty percent, to the two decimal places of its unit prices in US dollars
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10002, -2000, 'S', 'RuleStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10002, 'RuleStore', 'B2C', 1, -1)");
			s.executeUpdate("INSERT INTO STORECAT (CATALOG_ID, STOREENT_ID, MASTERCATALOG) VALUES (10101, 10002, '1')");
			s.executeUpdate("INSERT INTO TRADEPOSCN (TRADEPOSCN_ID, MEMBER_ID, NAME, TYPE) VALUES (9103, -2000, 'Rule list', 'S')");
			s.executeUpdate("INSERT INTO OFFER (OFFER_ID, TRADEPOSCN_ID, CATENTRY_ID, PRECEDENCE, PUBLISHED) VALUES (9131, 9103, 7101, 0, 1), (9132, 9103, 7102, 0, 1)");
			s.executeUpdate("INSERT INTO OFFERPRICE (OFFER_ID, CURRENCY, PRICE) VALUES (9131, 'USD', 6), (9132, 'USD', 15)");
			// Rule 8101 belongs to store 10002. Its elements form a tree under the root 'path':
			// 'list' at sequence 1000 and then 'markdown' at 2000, so the list price is read first
			// and marked down after.
			s.executeUpdate("INSERT INTO PRICERULE (PRICERULE_ID, STOREENT_ID, IDENTIFIER, VERSION, STATE, DEPENDENT, TYPE) VALUES (8101, 10002, 'Rule list less twenty percent', 1, 1, 0, 0)");
			s.executeUpdate("INSERT INTO PRELEMENT (PRELEMENT_ID, IDENTIFIER, PRELETEMPLATE_ID, PRICERULE_ID, PARENT, SEQUENCE)"
					+ " VALUES (9201, 'path', 1, 8101, NULL, 0), (9202, 'list', 2, 8101, 'path', 1000), (9203, 'markdown', 4, 8101, 'path', 2000)");
			// The attributes give the rule's steps their data: prices come from list 9103, with a
			// 20 percent markdown. So 6 × 0.8 = 4.80 and 15 × 0.8 = 12.00.
			s.executeUpdate("INSERT INTO PRELEMENTATTR (PRELEMENT_ID, NAME, VALUE) VALUES (9202, 'priceListId', '9103'),"
					+ " (9203, 'calculationType', 'markDown'), (9203, 'markDownPercentage', '20')");
			s.executeUpdate("INSERT INTO TRADING (TRADING_ID, TRADINGTYPE, STATE, MARKFORDELETE) VALUES (11002, 0, 3, 0)");
			s.executeUpdate("INSERT INTO CONTRACT (CONTRACT_ID, NAME, MEMBER_ID, STATE, USAGE, MARKFORDELETE) VALUES (11002, 'Rule', -2000, 3, 1, 0)");
			s.executeUpdate("INSERT INTO STORECNTR (CONTRACT_ID, STORE_ID) VALUES (11002, 10002)");
			s.executeUpdate("INSERT INTO PARTICIPNT (PARTICIPNT_ID, PARTROLE_ID, TRADING_ID) VALUES (11102, 2, 11002)");
			// Unlike the first contract's term, this term names a price rule, not a price list,
			// and carries the rule id in STRINGFIELD1.
			s.executeUpdate("INSERT INTO TERMCOND (TERMCOND_ID, TRADING_ID, SEQUENCE, TCSUBTYPE_ID, STRINGFIELD1) VALUES (11202, 11002, 0, 'PriceRuleTC', '8101')");
			// The USD currency format of store 10002 has two decimal places. That is why the rule
			// prices are expected as 4.80 and 12.00, while store 10001's prices come back as
			// 8.00000.
			s.executeUpdate("INSERT INTO CURFORMAT (STOREENT_ID, SETCCURR, NUMBRUSG_ID, DECIMALPLACES, ROUNDINGMETHOD, ROUNDINGMULTIPLE) VALUES (10002, 'USD', -2, 2, 'R', 1)");
			// Reason 1 and its description feed TicklerReasonDescription in the GetTickler reply.
			s.executeUpdate("INSERT INTO TKLRREASON (TKLRREASON_ID, STORE_ID, SYSTEMDEFINED, CODE, TICKLEFREQUENCY, MARKFORDELETE) VALUES (1, 10001, 1, 'CALLBACK', 1, 0)");
			s.executeUpdate("INSERT INTO TKLRREASONDSC (TKLRREASON_ID, LANGUAGE_ID, DESCRIPTION) VALUES (1, -1, 'Call the customer back')");
			// Tickler 6001 has status 0 and tickler 6002 has status 1. Both sit on order 8001 with
			// member 5002 responsible, so a status-0 query returns only 6001. Through the order,
			// the reply finds customer 5001.
			s.executeUpdate("INSERT INTO TICKLER (TICKLER_ID, STATUS, STORE_ID, ACTIONOBJECTTYPE, ACTIONOBJECT, TKLRREASON_ID, RESPONSIBLEMEMBER,"
					+ " NEXTTICKLEDATE, CREATEDBY_ID, CREATETIME, LANGUAGE_ID, TICKLERCOMMENT) VALUES (6001, 0, 10001, 'ORDER', 8001, 1, 5002,"
					+ " TIMESTAMP('2026-12-01 10:00:00'), 5002, TIMESTAMP('2026-11-30 09:00:00'), -1, 'Call about the pens')");
			s.executeUpdate("INSERT INTO TICKLER (TICKLER_ID, STATUS, STORE_ID, ACTIONOBJECTTYPE, ACTIONOBJECT, TKLRREASON_ID, RESPONSIBLEMEMBER,"
					+ " NEXTTICKLEDATE, CREATEDBY_ID, CREATETIME, LANGUAGE_ID, TICKLERCOMMENT) VALUES (6002, 1, 10001, 'ORDER', 8001, 1, 5002,"
					+ " TIMESTAMP('2026-12-01 10:00:00'), 5002, TIMESTAMP('2026-11-30 09:00:00'), -1, 'Closed one')");
		}
	}

	/**
	 * The server is shut down once, after the last test of the class.
	 */
	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	/**
	 * Posts the body as UTF-8 XML to the ProgramAdapter path of the web app and returns the status
	 * code, a space, and the reply text. Tests check the code with startsWith on that prefix.
	 */
	private static String post(String body) throws Exception {
		// The port is only known after start, because the server was created with port 0.
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port
				+ "/webapp/wcs/stores/ProgramAdapter").openConnection();
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
		try (OutputStream out = connection.getOutputStream()) {
			out.write(body.getBytes(StandardCharsets.UTF_8));
		}
		int status = connection.getResponseCode();
		// Replies of 400 and above must be read from the error stream. That stream can be null
		// when there is no body, so in that case only the status and a space are returned.
		InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (in != null) {
			in.transferTo(text);
		}
		return status + " " + text.toString(StandardCharsets.UTF_8);
	}

	/**
	 * Builds a GetCustomer BOD for store 10001. The name and search type go into the
	 * SelectExpression attributes and the text becomes its content, unescaped. ReferenceId ref-1
	 * is the value the reply is expected to echo.
	 */
	private static String getCustomer(String name, String searchType, String text) {
		return "<GetCustomer xmlns=\"http://www.WCommerceTelesales.com/oagis\" xmlns:oa=\"http://www.openapplications.org/oagis\">"
				+ "<oa:ApplicationArea><oa:Sender><oa:LogicalId>TELESALES</oa:LogicalId><oa:Component>Customer</oa:Component>"
				+ "<oa:Task>FindCustomer</oa:Task><oa:ReferenceId>ref-1</oa:ReferenceId><oa:Confirmation>0</oa:Confirmation>"
				+ "<oa:AuthorizationId>wcsadmin</oa:AuthorizationId></oa:Sender>"
				+ "<oa:CreationDateTime>2026-12-13T03:00:00</oa:CreationDateTime>"
				+ "<oa:BODId>2026-12-13T03:00:00[wcsadmin]salesdesk1</oa:BODId></oa:ApplicationArea>"
				+ "<DataArea><Get><ReturnCriteria><SelectExpression name=\"" + name + "\" searchType=\"" + searchType + "\">"
				+ text + "</SelectExpression></ReturnCriteria></Get>"
				+ "<Customer><CommerceArea><StoreId>10001</StoreId></CommerceArea></Customer></DataArea></GetCustomer>";
	}

	/**
	 * The IgnoreCaseBegin search "sm" matches the last name of user 5001 but not that of 5002. The
	 * reply must carry Task FindCustomerResponse, echo ref-1, and include 5001's address, contact
	 * and company.
	 */
	@Test
	void getCustomerIsAnsweredWithShowCustomerOfTheCustomersFound() throws Exception {
		String answer = post(getCustomer("LastName", "IgnoreCaseBegin", "sm"));
		assertTrue(answer.startsWith("200 ") && answer.contains("<ShowCustomer "), answer);
		assertTrue(answer.contains("<oa:Task>FindCustomerResponse</oa:Task>"), answer);
		assertTrue(answer.contains("<oa:ReferenceId>ref-1</oa:ReferenceId>"), answer);
		assertTrue(answer.contains("<oa:Show confirm=\"Always\"/>"), answer);
		// the customer found: its party, own address and contact from the member's rows, and its logon
		assertTrue(answer.contains("<oa:Id>5001</oa:Id>"), answer);
		assertTrue(answer.contains("<oa:City>Springfield</oa:City>"), answer);
		assertTrue(answer.contains("<oa:FamilyName>Smith</oa:FamilyName>"), answer);
		assertTrue(answer.contains("<UserId>jsmith</UserId>"), answer);
		assertTrue(answer.contains("<oa:Employer>Smith Supplies</oa:Employer>"), answer);
		assertEquals(-1, answer.indexOf("bjones"), answer);
		// the stored password as its text (what the client sends back unchanged), twice
		assertTrue(answer.contains("<Password>aGhhc3g=</Password>"), answer);
		assertTrue(answer.contains("<VerifyPassword>aGhhc3g=</VerifyPassword>"), answer);
	}

	/**
	 * The last name of user 5001 begins with a capital, so "sm" must fail under MatchCaseBegin
	 * while "Sm" matches. The city test finds 5002 by an upper-case fragment in the middle of its
	 * city.
	 */
	@Test
	void aMatchCaseSearchFindsOnlyTheSameCase() throws Exception {
		assertEquals(-1, post(getCustomer("LastName", "MatchCaseBegin", "sm")).indexOf("<UserId>jsmith</UserId>"));
		assertTrue(post(getCustomer("LastName", "MatchCaseBegin", "Sm")).contains("<UserId>jsmith</UserId>"));
		assertTrue(post(getCustomer("City", "IgnoreCaseContain", "BYVILLE")).contains("<UserId>bjones</UserId>"));
	}

	/**
	 * The logon id is looked up among the users. For 5001 the acknowledgement carries its member
	 * id as SystemId and the store of the request.
	 */
	@Test
	void processLogonIsAcknowledged() throws Exception {
		String answer = post("<ProcessLogon xmlns:oa=\"http://www.openapplications.org/oagis\"><oa:ApplicationArea><oa:Sender>"
				+ "<oa:Component>Logon</oa:Component><oa:Task>Logon</oa:Task><oa:ReferenceId>ref-2</oa:ReferenceId></oa:Sender>"
				+ "</oa:ApplicationArea><DataArea><Process/><Logon><UserAccount><Authorization><UserId>jsmith</UserId></Authorization>"
				+ "</UserAccount><CommerceArea><StoreId>10001</StoreId></CommerceArea></Logon>"
				+ "</DataArea></ProcessLogon>");
		// the Process verb with the Logon noun: an AcknowledgeLogon that accepts, for the store of the request
		assertTrue(answer.startsWith("200 ") && answer.contains("<AcknowledgeLogon "), answer);
		assertTrue(answer.contains("<oa:Task>LogonResponse</oa:Task>"), answer);
		assertTrue(answer.contains("<oa:Code>Accepted</oa:Code>"), answer);
		assertTrue(answer.contains("<StoreId>10001</StoreId>"), answer);
		// the user who logs on, by the logon id of the request, with its member id
		assertTrue(answer.contains("<SystemId>5001</SystemId>"), answer);
		assertTrue(answer.contains("<UserId>jsmith</UserId>"), answer);
		// a logon id that no user has is refused
		String refused = post("<ProcessLogon xmlns:oa=\"http://www.openapplications.org/oagis\"><oa:ApplicationArea>"
				+ "<oa:Sender><oa:Task>Logon</oa:Task></oa:Sender></oa:ApplicationArea><DataArea><Process/><Logon><UserAccount><Authorization>"
				+ "<UserId>nobody</UserId></Authorization></UserAccount><CommerceArea><StoreId>10001</StoreId></CommerceArea></Logon></DataArea></ProcessLogon>");
		assertTrue(refused.contains("<oa:Code>Rejected</oa:Code>") && refused.contains("<BODFailure>"), refused);
	}

	/**
	 * A bare root element with no ApplicationArea or DataArea must be turned away with HTTP 400,
	 * not with a failure BOD.
	 */
	@Test
	void aMessageThatIsNoBodIsRefused() throws Exception {
		assertTrue(post("<GetCustomer/>").startsWith("400 "));
	}

	/**
	 * Builds a Get BOD for any noun, with ReferenceId ref-5 and store 10001. Callers that need
	 * another store change the StoreId text of the result.
	 */
	private static String get(String noun, String select) {
		return "<Get" + noun + " xmlns:oa=\"http://www.openapplications.org/oagis\"><oa:ApplicationArea><oa:Sender><oa:Component>" + noun
				+ "</oa:Component><oa:Task>Get" + noun + "</oa:Task><oa:ReferenceId>ref-5</oa:ReferenceId></oa:Sender></oa:ApplicationArea>"
				+ "<DataArea><Get><ReturnCriteria>" + select + "</ReturnCriteria></Get><" + noun + "><CommerceArea><StoreId>10001</StoreId>"
				+ "</CommerceArea></" + noun + "></DataArea></Get" + noun + ">";
	}

	/**
	 * Status 0 selects tickler 6001 only. The reply fills in the reason description, the order's
	 * customer and the responsible user.
	 */
	@Test
	void getTicklerIsAnsweredWithTheOpenTicklersOfTheStore() throws Exception {
		String answer = post(get("Tickler", "<SelectExpression name=\"TicklerStatus\">0</SelectExpression>"));
		assertTrue(answer.startsWith("200 ") && answer.contains("<ShowTickler "), answer);
		assertTrue(answer.contains("<oa:Id>6001</oa:Id>"), answer);
		assertEquals(-1, answer.indexOf("6002"), answer);
		// the reason's description, the customer of the order, the responsible user, the dates in GMT as the client reads them
		assertTrue(answer.contains("<TicklerReasonDescription>Call the customer back</TicklerReasonDescription>"), answer);
		assertTrue(answer.contains("<CustomerLogonId>jsmith</CustomerLogonId>"), answer);
		assertTrue(answer.contains("<ResponsibleUserLogonId>bjones</ResponsibleUserLogonId>"), answer);
		// The hour is left as two digits of any value because the timestamp literal is read in the
		// JVM's default zone and then written out at +0000.
		assertTrue(answer.matches("(?s).*<NextTickleDate>2026-12-01 \\d\\d:00:00\\.000 \\+0000</NextTickleDate>.*"), answer);
		assertTrue(answer.contains("<IsActionObjectFound>true</IsActionObjectFound>"), answer);
	}

	/**
	 * Member 5001 has order 8001 (status P) and quote 8002 (status Q); only 8002 may come back,
	 * with both of its lines. In the setup rows member 5002 has no order, but orders other tests
	 * create for 5002 stay in the shared database.
	 */
	@Test
	void getQuoteIsAnsweredWithTheCustomersQuotesOnly() throws Exception {
		String answer = post(get("Quote", "<SelectExpression name=\"MemberId\">5001</SelectExpression>"));
		assertTrue(answer.startsWith("200 ") && answer.contains("<ShowQuote "), answer);
		assertTrue(answer.contains("<Quote>") && answer.contains("<oa:Id>8002</oa:Id>"), answer);
		// the quote carries its line from ORDERITEMS
		assertTrue(answer.contains("<oa:LineNumber>9001</oa:LineNumber>") && answer.contains("<oa:Id>SKU-7001</oa:Id>"), answer);
		// and its second line; each line with the time it was made, which the client sorts them by
		assertTrue(answer.contains("<oa:LineNumber>9002</oa:LineNumber>"), answer);
		assertTrue(answer.contains("<ItemCreateDate>2026-12-10 09:30:00.0</ItemCreateDate>"), answer);
		// and the store the client opens before the quote
		assertTrue(answer.replaceAll(">\\s+<", "><").contains("<Store><StoreId>10001</StoreId><Type>B2C</Type></Store>"), answer);
		assertEquals(-1, answer.indexOf("<oa:Id>8001</oa:Id>"), answer);
		assertEquals(-1, post(get("Quote", "<SelectExpression name=\"MemberId\">5002</SelectExpression>")).indexOf("<Quote>"));
		// before a store is open the client asks with the store 0: the quotes of any store
		assertTrue(post(get("Quote", "<SelectExpression name=\"MemberId\">5001</SelectExpression>").replace("<StoreId>10001</StoreId>",
				"<StoreId>0</StoreId>")).contains("<oa:Id>8002</oa:Id>"));
	}

	/**
	 * Item 9011 has a null CORRELATIONGROUP; item 9012 is its own group at 20. The reply must hold
	 * exactly one Line, the one of 9012.
	 */
	@Test
	void eachQuoteLineIsWrittenFromItsOwnItemWhenAnItemOfTheQuoteHasNoCorrelationGroup() throws Exception {
		// quote 8003: item 9011 without a correlation group, then item 9012, its own group, of 7102 at 20
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCBOD"); Statement s = db.createStatement()) {
			s.executeUpdate("INSERT INTO ORDERS (ORDERS_ID, STOREENT_ID, MEMBER_ID, STATUS, CURRENCY, TOTALPRODUCT, LASTUPDATE)"
					+ " VALUES (8003, 10001, 5001, 'Q', 'USD', 30, CURRENT_TIMESTAMP)");
			s.executeUpdate("INSERT INTO ORDERITEMS (ORDERITEMS_ID, ORDERS_ID, MEMBER_ID, CATENTRY_ID, PARTNUMBER, CURRENCY, STATUS, INVENTORYSTATUS,"
					+ " QUANTITY, ALLOCATEDQUANTITY, PRICE, TOTALPRODUCT, CORRELATIONGROUP, LASTCREATE, LASTUPDATE, ESTIMATEDSHIPPINGTIME)"
					+ " VALUES (9011, 8003, 5001, 7101, 'SKU-7101', 'USD', 'Q', 'AVL', 1, 1, 10, 10, NULL, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP),"
					+ " (9012, 8003, 5001, 7102, 'SKU-7102', 'USD', 'Q', 'AVL', 1, 1, 20, 20, 9012, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP)");
		}
		String answer = post(get("Quote", "<SelectExpression name=\"OrderNumber\">8003</SelectExpression>")).replaceAll(">\\s+<", "><");
		// Splitting on the Line tag gives one part more than there are Line elements, so a length
		// of 2 means a single line.
		String[] lines = answer.split("<Line>");
		assertEquals(2, lines.length, answer);
		assertTrue(lines[1].contains("<oa:LineNumber>9012</oa:LineNumber>") && lines[1].contains("<oa:Id>SKU-7102</oa:Id>"), lines[1]);
		assertTrue(lines[1].contains("<oa:Amount currency=\"USD\">20"), lines[1]);
	}

	/**
	 * IgnoreCaseExactMatch needs the whole logon id, so the prefix without its last letter finds
	 * nothing. A member id search, with or without a search type, returns that one customer only.
	 */
	@Test
	void anExactMatchSearchOfTheClientFindsTheCustomerByItsLogonId() throws Exception {
		// the user search's exact match (the text exactly)
		String answer = post(getCustomer("LogonId", "IgnoreCaseExactMatch", "jsmith"));
		assertTrue(answer.contains("<UserId>jsmith</UserId>"), answer);
		assertEquals(-1, post(getCustomer("LogonId", "IgnoreCaseExactMatch", "jsmit")).indexOf("<UserId>jsmith</UserId>"));
		// the client reads the customer found again by its member id: that customer only
		String again = post(getCustomer("MemberId", "MatchCaseExactMatch", "5002"));
		assertTrue(again.contains("<UserId>bjones</UserId>") && !again.contains("jsmith"), again);
		// and by its member id alone, without a search type
		String byMember = post(getCustomer("MemberId", "", "5002").replace(" searchType=\"\"", ""));
		assertTrue(byMember.startsWith("200 ") && byMember.contains("<UserId>bjones</UserId>") && !byMember.contains("jsmith"), byMember);
	}

	/**
	 * With store 0, the stores come from the organizations above the member in MBRREL. For 5001
	 * that is owner -2000 of store 10001, along with its description, type, language and currency.
	 * 5002 has no such relation, so no Store comes back.
	 */
	@Test
	void getStoreIsAnsweredWithTheStoresOfTheCustomersOrganization() throws Exception {
		String answer = post(get("Store", "<SelectExpression name=\"MemberId\">5001</SelectExpression>").replace("<StoreId>10001</StoreId>",
				"<StoreId>0</StoreId>"));
		assertTrue(answer.startsWith("200 ") && answer.contains("<ShowStore "), answer);
		assertTrue(answer.contains("<StoreId>10001</StoreId>"), answer);
		assertTrue(answer.contains("<Description>Example Store</Description>"), answer);
		assertTrue(answer.contains("<Type>B2C</Type>"), answer);
		assertTrue(answer.contains("<SupportedLanguage>-1</SupportedLanguage>"), answer);
		assertTrue(answer.contains("<CurrencyCode>USD</CurrencyCode>"), answer);
		assertTrue(answer.contains("<Id>-2000</Id>"), answer);
		// bjones belongs to no organization that owns a store
		assertEquals(-1, post(get("Store", "<SelectExpression name=\"MemberId\">5002</SelectExpression>").replace("<StoreId>10001</StoreId>",
				"<StoreId>0</StoreId>")).indexOf("<Store>"));
	}

	/**
	 * Creates an order for member 5002 in store 10001, then adds 3 units of entry 7001 to it
	 * through a Sync with action Add. The database check reads the rows straight from ORDERS and
	 * ORDERITEMS.
	 */
	@Test
	void createSalesOrderMakesAnOrderAndSyncSalesOrderAddsItsItem() throws Exception {
		String created = post("<CreateSalesOrder xmlns:oa=\"http://www.openapplications.org/oagis\"><oa:ApplicationArea><oa:Sender><oa:Component>Order"
				+ "</oa:Component><oa:Task>CreateOrderContainer</oa:Task></oa:Sender></oa:ApplicationArea><DataArea><oa:Create/><SalesOrder><Header>"
				+ "<ForUserId>5002</ForUserId><CommerceArea><StoreId>10001</StoreId></CommerceArea></Header></SalesOrder></DataArea></CreateSalesOrder>");
		assertTrue(created.startsWith("200 ") && created.contains("<ConfirmSalesOrder ") && created.contains("<BODSuccess/>"), created);
		// Takes the first document id that follows NounOutcome. If the pattern does not match,
		// replaceAll leaves the whole reply in orderId and the requests that follow carry it as
		// the id.
		String orderId = created.replaceAll("(?s).*<NounOutcome>\\s*<oa:DocumentIds>\\s*<oa:DocumentId>\\s*<oa:Id>(\\d+)</oa:Id>.*", "$1");
		String sync = "<SyncSalesOrder xmlns:oa=\"http://www.openapplications.org/oagis\"><oa:ApplicationArea><oa:Sender><oa:Component>Order"
				+ "</oa:Component><oa:Task>UpdateOrder</oa:Task></oa:Sender></oa:ApplicationArea><DataArea><Sync><SyncCriteria><SyncExpression action=\"Add\">"
				+ "OrderItem</SyncExpression></SyncCriteria></Sync><SalesOrder><Header><oa:DocumentIds><oa:DocumentId><oa:Id>" + orderId
				+ "</oa:Id></oa:DocumentId></oa:DocumentIds><CommerceArea><StoreId>10001</StoreId></CommerceArea></Header><Line><oa:OrderItem><oa:ItemIds>"
				+ "<oa:ItemId><oa:Id>ITEM</oa:Id></oa:ItemId></oa:ItemIds></oa:OrderItem><oa:OrderQuantity>3</oa:OrderQuantity></Line></SalesOrder></DataArea>"
				+ "</SyncSalesOrder>";
		// The ITEM placeholder is swapped for the catalog entry id. Later the same template is
		// reused with an entry id that has no CATENTRY row.
		String added = post(sync.replace("ITEM", "7001"));
		assertTrue(added.contains("<BODSuccess/>") && added.contains("<oa:Id>SKU-7001</oa:Id>"), added);
		// the item at the entry's list price, in ORDERITEMS, and the order's total
		assertTrue(added.contains("<oa:ExtendedPrice currency=\"USD\">7.5</oa:ExtendedPrice>"), added);
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCBOD"); Statement s = db.createStatement();
				java.sql.ResultSet rows = s.executeQuery("SELECT O.MEMBER_ID, O.STATUS, O.TOTALPRODUCT, I.PARTNUMBER, I.QUANTITY FROM ORDERS O, ORDERITEMS I"
						+ " WHERE I.ORDERS_ID = O.ORDERS_ID AND O.ORDERS_ID = " + orderId)) {
			assertTrue(rows.next());
			// stripTrailingZeros turns the stored decimal total into 7.5, and getDouble shows the
			// quantity as 3.0. The expected string is member 5002, status P, total 3 × 2.5, the
			// part number and the quantity.
			assertEquals("5002 P 7.5 SKU-7001 3.0", rows.getLong(1) + " " + rows.getString(2) + " " + rows.getBigDecimal(3).stripTrailingZeros().toPlainString()
					+ " " + rows.getString(4) + " " + rows.getDouble(5));
		}
		// a catalog entry that is not there: the reply's failure
		assertTrue(post(sync.replace("ITEM", "99999")).contains("<BODFailure>"));
		// a quote is made as an order of the status Q
		String quote = post("<CreateQuote xmlns:oa=\"http://www.openapplications.org/oagis\"><oa:ApplicationArea><oa:Sender>"
				+ "<oa:Component>Quote</oa:Component></oa:Sender></oa:ApplicationArea><DataArea><oa:Create/><Quote><Header><ForUserId>5002</ForUserId>"
				+ "<CommerceArea><StoreId>10001</StoreId></CommerceArea></Header></Quote></DataArea></CreateQuote>");
		// All whitespace is removed so the OrderStatus element and its Code Q match however the
		// reply is laid out.
		assertTrue(quote.contains("<ConfirmQuote ") && quote.replaceAll("\\s", "").contains("<oa:OrderStatus><oa:Code>Q</oa:Code>"), quote);
		// the quote editor's preparation, a SyncQuote, answers the quote of its DocumentId
		String quoteId = quote.replaceAll("(?s).*<NounOutcome>\\s*<oa:DocumentIds>\\s*<oa:DocumentId>\\s*<oa:Id>(\\d+)</oa:Id>.*", "$1");
		String prepared = post("<SyncQuote xmlns:oa=\"http://www.openapplications.org/oagis\"><oa:ApplicationArea><oa:Sender><oa:Component>Quote"
				+ "</oa:Component></oa:Sender></oa:ApplicationArea><DataArea><Sync><SyncCriteria><SyncExpression action=\"Prepare\">Quote</SyncExpression>"
				+ "</SyncCriteria></Sync><Quote><Header><oa:DocumentIds><oa:DocumentId><oa:Id>" + quoteId + "</oa:Id></oa:DocumentId></oa:DocumentIds>"
				+ "<CommerceArea><StoreId>10001</StoreId></CommerceArea></Header></Quote></DataArea></SyncQuote>");
		assertTrue(prepared.contains("<ConfirmQuote ") && prepared.contains("<BODSuccess/>") && prepared.contains("<oa:Id>" + quoteId + "</oa:Id>"), prepared);
		// the entry found by part number carries the catalog entry id that the item add names
		String found = post(get("ElectronicCatalog", "<SelectExpression name=\"SkuCode\">SKU-7001</SelectExpression>"
				+ "<SelectExpression name=\"SearchItem\">true</SelectExpression>"));
		assertTrue(found.replaceAll("\\s", "").contains("<ECHeader><DocumentId><Id>7001</Id></DocumentId></ECHeader>"), found);
	}

	/**
	 * For store 10001, the reply for 7101 is the contract price 8 instead of the default 10. 7102
	 * has no contract offer and keeps its 20, 7103 has an empty Amount, and 99999 is dropped.
	 */
	@Test
	void getElectronicCatalogAnswersEachEntrysPriceUnderTheContractsElseItsStandardPrice() throws Exception {
		String answer = post(get("ElectronicCatalog", "<SelectExpression name=\"catEntryId\">7101</SelectExpression>"
				+ "<SelectExpression name=\"catEntryId\">7102</SelectExpression><SelectExpression name=\"catEntryId\">99999</SelectExpression>"
				+ "<SelectExpression name=\"catEntryId\">7103</SelectExpression>")).replaceAll(">\\s+<", "><");
		assertTrue(answer.startsWith("200 ") && answer.contains("<ShowElectronicCatalog "), answer);
		// 7101 at the contract's price, 7102 that no contract prices at its standard price, 7103 without a price; 99999, no entry, is left out
		String[] entries = answer.split("<oa:ElectronicCatalog ");
		assertEquals(4, entries.length, answer);
		assertTrue(entries[1].contains("<oa:Id>SKU-7101</oa:Id>") && entries[1].contains("<oa:Amount currency=\"USD\">8.00000</oa:Amount>"), entries[1]);
		assertTrue(entries[2].contains("<oa:Id>SKU-7102</oa:Id>") && entries[2].contains("<oa:Amount currency=\"USD\">20.00000</oa:Amount>"), entries[2]);
		assertTrue(entries[3].contains("<oa:Id>SKU-7103</oa:Id>") && entries[3].contains("<oa:Amount currency=\"\"/>"), entries[3]);
	}

	/**
	 * The same entries are asked for with store 10002, whose contract prices by rule 8101. 7101
	 * comes out at 6 less 20 percent, 4.80; 7102 at 15 less 20 percent, 12.00. 7103 is in no list
	 * and gets an empty Amount.
	 */
	@Test
	void getElectronicCatalogOfAStoreWhoseContractHoldsAPriceRuleAnswersTheRulesPrices() throws Exception {
		String answer = post(get("ElectronicCatalog", "<SelectExpression name=\"catEntryId\">7101</SelectExpression>"
				+ "<SelectExpression name=\"catEntryId\">7102</SelectExpression><SelectExpression name=\"catEntryId\">7103</SelectExpression>")
				.replace("<StoreId>10001</StoreId>", "<StoreId>10002</StoreId>")).replaceAll(">\\s+<", "><");
		String[] entries = answer.split("<oa:ElectronicCatalog ");
		assertEquals(4, entries.length, answer);
		assertTrue(entries[1].contains("<oa:Amount currency=\"USD\">4.80</oa:Amount>"), entries[1]);
		assertTrue(entries[2].contains("<oa:Amount currency=\"USD\">12.00</oa:Amount>"), entries[2]);
		assertTrue(entries[3].contains("<oa:Amount currency=\"\"/>"), entries[3]);
	}
}
