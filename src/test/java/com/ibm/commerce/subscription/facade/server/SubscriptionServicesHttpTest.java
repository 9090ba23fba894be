/*
 * Runs the store web module in an embedded Jetty server on a free port, backed by an in-memory
 * Derby database, and seeds a store, a subscription type and one subscription. The tests then post
 * SOAP business object documents to the subscription services servlet and check the HTTP status,
 * the reply XML and the rows left in the database. All tests share the one server and database
 * started before them, so each Create uses its own parent order number (3101 onward) to keep its
 * rows apart. post joins the status code and the body into one string, which the assertions
 * search.
 */
package com.ibm.commerce.subscription.facade.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.time.Duration;
import java.time.LocalDate;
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
 * Starts the store web module as `mvn jetty:run` does and sends a GetSubscription business object
 * document to its subscription services over HTTP, answered from a subscription the test loads; and
 * ProcessSubscription Create documents, whose fulfilment schedule the schedule evaluation command computes.
 */
class SubscriptionServicesHttpTest {

	/**
	 * Shared by every test: start creates it, stop ends it, and post reads the bound port from its
	 * first connector.
	 */
	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		// Installs the Jasper JSP factory as the default before the web application starts, so its
		// pages have a factory to use.
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		// These properties are set before server.start so they are in place when the web module
		// starts; the database name is the one the tests later open as jdbc:derby:memory:WCSUB.
		System.setProperty("wc.database", "memory:WCSUB");
		System.setProperty("wc.admin.password", "passw0rd");
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		// Port 0 lets the operating system pick a free port, so parallel builds do not collide;
		// the real port is only known after start.
		server = new Server(0);
		// The webapp folder is resolved against the working directory, and the context path is the
		// prefix of every request path in this class.
		WebAppContext webapp = new WebAppContext("259_struts/src/main/webapp", "/webapp/wcs/stores");
		// Classes are looked up in the test's class path first, so the web application uses the
		// same classes the test loads.
		webapp.setParentLoaderPriority(true);
		// Lists the configurations explicitly; the two plus configurations add Jetty's environment
		// and JNDI handling, which the default list lacks.
		webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		// Makes server.start throw when the web application fails to deploy, so setup fails at
		// once instead of every request answering with an error page.
		webapp.setThrowUnavailableOnStartupException(true);
		server.setHandler(webapp);
		server.start();
		// The inserts run after server.start, so the tables must already exist in the in-memory
		// database by then.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCSUB"); Statement s = db.createStatement()) {
			// Store 10001 is the storeId that every request sends in its business context.
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)");
			s.executeUpdate("INSERT INTO SUBSCPTYPE (SUBSCPTYPE_ID, DESCRIPTION, OPTCOUNTER) VALUES ('SUBSCRIPTION', 'A subscription', 0)");
			// Subscription 5001 on order 3001: monthly, 120.00 in total, 11 occurrences remaining;
			// the GetSubscription test reads these values back.
			s.executeUpdate("INSERT INTO SUBSCRIPTION (SUBSCRIPTION_ID, ORDERS_ID, STOREENT_ID, MEMBER_ID, STATUS, RECURRING, SUBSCPTYPE_ID,"
					+ " DESCRIPTION, FULFILLMENT_FREQ, PAYMENT_FREQ, FFMFREQ_UOM, PAYMENTFREQ_UOM, TIMEPERIOD, TIMEPERIOD_UOM, REMAININGCOUNT,"
					+ " QUANTITY, TOTALCOST, AMOUNTPAID, CURRENCY, STARTDATE, ENDDATE, TIMEPLACED, LASTUPDATE, NEXTFFMDATE, NEXTPAYMENTDATE, OPTCOUNTER)"
					+ " VALUES (5001, 3001, 10001, -1000, 1, 1, 'SUBSCRIPTION', 'Monthly coffee beans', 1, 1, 'MON', 'MON', 12, 'MON', 11, 1,"
					+ " 120.00, 10.00, 'USD', '2026-12-01 00:00:00', '2027-12-01 00:00:00', '2026-11-30 10:00:00', '2026-12-01 00:00:00',"
					+ " '2027-01-01 00:00:00', '2027-01-01 00:00:00', 0)");
			// the units of measure of the schedules
			for (String unit : new String[] { "MON", "WEE", "DAY" }) {
				// Each Create below names one of these three units in the uom of its Frequency or
				// Duration.
				s.executeUpdate("INSERT INTO QTYUNIT (QTYUNIT_ID) VALUES ('" + unit + "')");
			}
		}
	}

	@AfterAll
	static void stop() throws Exception {
		// Stopping the server ends the web application; the in-memory database is not dropped
		// here.
		server.stop();
	}

	/**
	 * Posts body as UTF-8 XML to path on the running server with basic authentication, and returns
	 * the status, a space and the reply body, for example "200 <soapenv:Envelope ...".
	 */
	private static String post(String path, String body) throws Exception {
		// Read on every call because the port is only known after the server has bound it.
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
		// The user and password must match the admin password set as a system property in start.
		connection.setRequestProperty("Authorization",
				"Basic " + Base64.getEncoder().encodeToString("wcsadmin:passw0rd".getBytes(StandardCharsets.UTF_8)));
		try (OutputStream out = connection.getOutputStream()) {
			out.write(body.getBytes(StandardCharsets.UTF_8));
		}
		// getResponseCode sends the request. For 400 and above getInputStream would throw, so the
		// body comes from the error stream; that stream can be null when there is no body, which
		// leaves the text empty.
		int status = connection.getResponseCode();
		InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (in != null) {
			in.transferTo(text);
		}
		return status + " " + text.toString(StandardCharsets.UTF_8);
	}

	@Test
	void getSubscriptionIsAnsweredFromTheDatabase() throws Exception {
		// The XPath expression selects subscription 5001 by its UniqueID and names the access
		// profile that decides how much of the noun is returned.
		String answer = post("/webapp/wcs/stores/services/SubscriptionServices",
				"<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
						+ "<_sub:GetSubscription xmlns:_sub=\"http://www.ibm.com/xmlns/prod/commerce/9/subscription\""
						+ " xmlns:oa=\"http://www.openapplications.org/oagis/9\""
						+ " xmlns:_wcf=\"http://www.ibm.com/xmlns/prod/commerce/9/foundation\""
						+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" releaseID=\"9.0\" versionID=\"7.0.0.0\">"
						+ "<oa:ApplicationArea xsi:type=\"_wcf:ApplicationAreaType\"><oa:CreationDateTime>2026-12-13T00:00:00Z</oa:CreationDateTime>"
						+ "<_wcf:BusinessContext><_wcf:ContextData name=\"storeId\">10001</_wcf:ContextData>"
						+ "<_wcf:ContextData name=\"langId\">-1</_wcf:ContextData></_wcf:BusinessContext></oa:ApplicationArea>"
						+ "<_sub:DataArea><oa:Get><oa:Expression expressionLanguage=\"_wcf:XPath\">"
						+ "{_wcf.ap=IBM_Store_Details}/Subscription[SubscriptionIdentifier[UniqueID='5001']]"
						+ "</oa:Expression></oa:Get></_sub:DataArea></_sub:GetSubscription></soapenv:Body></soapenv:Envelope>");
		// A Get is answered with a ShowSubscription document; the space after the name keeps a
		// longer element name from matching.
		assertTrue(answer.startsWith("200 ") && answer.contains(":ShowSubscription "), answer);
		// the noun built by the read mediator and its part mediators from the loaded row
		assertTrue(answer.contains("<_wcf:UniqueID>5001</_wcf:UniqueID>"), answer);
		assertTrue(answer.contains("Monthly coffee beans</"), answer);
		// The 120.00 stored in TOTALCOST comes back with five decimals and the row's currency.
		assertTrue(answer.contains("<_wcf:TotalCost currency=\"USD\">120.00000</_wcf:TotalCost>"), answer);
		assertTrue(answer.contains("<_wcf:RemainingOccurrences>11</_wcf:RemainingOccurrences>"), answer);
		// No Fault text may appear anywhere in the reply, including inside the noun.
		assertEquals(-1, answer.indexOf("Fault"), answer);
	}

	/** A ProcessSubscription Create of a recurring order from the start date, every frequency, until the end given. */
	private static String create(String parentOrder, LocalDate start, String frequency, String end, String totalCost) throws Exception {
		// Fixes the type to RecurringOrder, which the Creates of the schedule tests use.
		return create("RecurringOrder", parentOrder, start, frequency, end, totalCost);
	}

	/** A ProcessSubscription Create of a subscription of the type given. */
	private static String create(String type, String parentOrder, LocalDate start, String frequency, String end, String totalCost)
			throws Exception {
		// The frequency and end arguments are pasted in as raw XML, so callers pass whole
		// elements. The start date is sent as midnight UTC, and the parent order is the key the
		// tests later query SUBSCRIPTION by.
		return post("/webapp/wcs/stores/services/SubscriptionServices",
				"<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
						+ "<_sub:ProcessSubscription xmlns:_sub=\"http://www.ibm.com/xmlns/prod/commerce/9/subscription\""
						+ " xmlns:oa=\"http://www.openapplications.org/oagis/9\""
						+ " xmlns:_wcf=\"http://www.ibm.com/xmlns/prod/commerce/9/foundation\""
						+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" releaseID=\"9.0\" versionID=\"7.0.0.0\">"
						+ "<oa:ApplicationArea xsi:type=\"_wcf:ApplicationAreaType\"><oa:CreationDateTime>2026-12-13T00:00:00Z</oa:CreationDateTime>"
						+ "<_wcf:BusinessContext><_wcf:ContextData name=\"storeId\">10001</_wcf:ContextData>"
						+ "<_wcf:ContextData name=\"langId\">-1</_wcf:ContextData></_wcf:BusinessContext></oa:ApplicationArea>"
						+ "<_sub:DataArea><oa:Process><oa:ActionCriteria><oa:ActionExpression actionCode=\"Create\" expressionLanguage=\"_wcf:XPath\">"
						+ "/Subscription[1]</oa:ActionExpression></oa:ActionCriteria></oa:Process><_sub:Subscription>"
						+ "<_sub:PurchaseDetails><_sub:ParentOrderIdentifier><_wcf:UniqueID>" + parentOrder + "</_wcf:UniqueID>"
						+ "</_sub:ParentOrderIdentifier></_sub:PurchaseDetails><_sub:SubscriptionInfo><_wcf:PaymentInfo>"
						+ "<_wcf:TotalCost currency=\"USD\">" + totalCost + "</_wcf:TotalCost></_wcf:PaymentInfo><_wcf:FulfillmentSchedule>"
						+ "<_wcf:StartInfo><_wcf:StartDate>" + start + "T00:00:00.000Z</_wcf:StartDate></_wcf:StartInfo>"
						+ "<_wcf:FrequencyInfo>" + frequency + "</_wcf:FrequencyInfo><_wcf:EndInfo>" + end + "</_wcf:EndInfo>"
						+ "</_wcf:FulfillmentSchedule></_sub:SubscriptionInfo><_sub:State>Active</_sub:State>"
						+ "<_sub:SubscriptionTypeCode>" + type + "</_sub:SubscriptionTypeCode></_sub:Subscription>"
						+ "</_sub:DataArea></_sub:ProcessSubscription></soapenv:Body></soapenv:Envelope>");
	}

	@Test
	void processSubscriptionCreateEvaluatesTheFulfilmentSchedule() throws Exception {
		// Two days ahead keeps the start date in the future whatever time of day the test runs.
		LocalDate start = LocalDate.now().plusDays(2);
		// monthly for six months: six fulfilments, the end six months on, a sixth of the cost charged each time
		String answer = create("3101", start, "<_wcf:Frequency uom=\"MON\">1</_wcf:Frequency>", "<_wcf:Duration uom=\"MON\">6</_wcf:Duration>", "60.00");
		// A Process is answered with an AcknowledgeSubscription document.
		assertTrue(answer.startsWith("200 ") && answer.contains(":AcknowledgeSubscription "), answer);
		assertEquals(-1, answer.indexOf("ERROR"), answer);
		assertTrue(answer.contains("<_wcf:RemainingOccurrences>6</_wcf:RemainingOccurrences>"), answer);
		assertTrue(answer.contains("<_wcf:EndDate>" + start.plusMonths(6) + "T00:00:00.000Z</_wcf:EndDate>"), answer);
		// 60.00 over six fulfilments gives 60.00 / 6 = 10.00 charged each time.
		assertTrue(answer.contains("<_wcf:AmountToCharge>10.00</_wcf:AmountToCharge>"), answer);
		// every two weeks, four times: the end and the duration from the occurrences
		answer = create("3102", start, "<_wcf:Frequency uom=\"WEE\">2</_wcf:Frequency>", "<_wcf:TotalOccurrences>4</_wcf:TotalOccurrences>", "40.00");
		// Four occurrences two weeks apart: 4 × 2 = 8 weeks from the start, reported as a duration
		// of 8.0 weeks.
		assertTrue(answer.contains("<_wcf:EndDate>" + start.plusWeeks(8) + "T00:00:00.000Z</_wcf:EndDate>"), answer);
		assertTrue(answer.contains("<_wcf:Duration uom=\"WEE\">8.0</_wcf:Duration>"), answer);
		// The acknowledged values must also be stored; ordering by ORDERS_ID puts 3101 first and
		// 3102 second.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCSUB");
				ResultSet rs = db.createStatement().executeQuery(
						"SELECT ORDERS_ID, REMAININGCOUNT, ENDDATE FROM SUBSCRIPTION WHERE ORDERS_ID IN (3101, 3102) ORDER BY ORDERS_ID")) {
			assertTrue(rs.next());
			assertEquals(6, rs.getInt(2));
			// ENDDATE is a timestamp, so only its date part is compared.
			assertEquals(start.plusMonths(6), rs.getTimestamp(3).toLocalDateTime().toLocalDate());
			assertTrue(rs.next());
			assertEquals(4, rs.getInt(2));
		}
	}

	@Test
	void aScheduleWithAnEndDateIsEvaluatedInWholeDays() throws Exception {
		LocalDate start = LocalDate.now().plusDays(2);
		// fault 127: a frequency under one unit was cut to 0 and the occurrence count never ended
		String refused = assertTimeoutPreemptively(Duration.ofSeconds(30), () -> create("3106", start,
				"<_wcf:Frequency uom=\"DAY\">0.5</_wcf:Frequency>", "<_wcf:EndDate>" + start.plusDays(1) + "T23:00:00.000Z</_wcf:EndDate>", "10.00"));
		assertTrue(refused.contains("<oa:ReasonCode>_ERR_EXCEPTION_MISSING_FREQUENCY_TO_EVALUATE</oa:ReasonCode>"), refused);
		// fault 132: from midnight to late the next evening is one day, not two
		String answer = create("3107", start, "<_wcf:Frequency uom=\"DAY\">1</_wcf:Frequency>",
				"<_wcf:EndDate>" + start.plusDays(1) + "T23:00:00.000Z</_wcf:EndDate>", "10.00");
		// Midnight of the start to 23:00 the next day is 47 hours, which the evaluation must
		// report as 1.0 day.
		assertTrue(answer.contains("<_wcf:Duration uom=\"DAY\">1.0</_wcf:Duration>"), answer);
	}

	@Test
	void aDurationFinerThanTheFrequencyIsRefusedByTheEvaluation() throws Exception {
		// A 90-day duration is in a finer unit than the monthly frequency.
		String answer = create("3103", LocalDate.now().plusDays(2), "<_wcf:Frequency uom=\"MON\">1</_wcf:Frequency>",
				"<_wcf:Duration uom=\"DAY\">90</_wcf:Duration>", "60.00");
		assertTrue(answer.contains("<oa:ReasonCode>_ERR_EXCEPTION_DURATION_AND_FREQUENCY_UOM_MISMATCH</oa:ReasonCode>"), answer);
		// The refused Create must leave no SUBSCRIPTION row for order 3103.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCSUB");
				ResultSet rs = db.createStatement().executeQuery("SELECT 1 FROM SUBSCRIPTION WHERE ORDERS_ID = 3103")) {
			assertTrue(!rs.next());
		}
	}

	@Test
	void aTypeOtherThanARecurringOrderIsCheckedAgainstTheSubscriptionTypes() throws Exception {
		// a type of SUBSCPTYPE passes the type check: the Create is refused for its missing item only
		String answer = create("SUBSCRIPTION", "3104", LocalDate.now().plusDays(2), "<_wcf:Frequency uom=\"MON\">1</_wcf:Frequency>",
				"<_wcf:Duration uom=\"MON\">6</_wcf:Duration>", "60.00");
		// Refusal for the missing catalog entry shows that the request got past the type check to
		// the item check.
		assertTrue(answer.contains("<oa:ReasonCode>_ERR_EXCEPTION_MISSING_CATALOG_ENTRY_ID</oa:ReasonCode>"), answer);
		assertEquals(-1, answer.indexOf("_ERR_INVALID_SUBSCRIPTION_TYPE"), answer);
		// a type that SUBSCPTYPE does not hold is refused
		answer = create("Magazine", "3105", LocalDate.now().plusDays(2), "<_wcf:Frequency uom=\"MON\">1</_wcf:Frequency>",
				"<_wcf:Duration uom=\"MON\">6</_wcf:Duration>", "60.00");
		// Magazine is not among the SUBSCPTYPE rows, so the type check refuses it before any other
		// check runs.
		assertTrue(answer.contains("<oa:ReasonCode>_ERR_INVALID_SUBSCRIPTION_TYPE</oa:ReasonCode>"), answer);
	}

	@Test
	void aCancelNamingTheOrderAndItemIsScheduledWithinTheNoticePeriod() throws Exception {
		// a subscription to an order's item, its next fulfilment within the notice period of a cancel (12 hours)
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCSUB"); Statement s = db.createStatement()) {
			// The Derby JDBC escape TIMESTAMPADD sets NEXTFFMDATE one hour after the current time,
			// so the test holds whenever it runs. Subscription 5002 is not recurring and has no
			// end date.
			s.executeUpdate("INSERT INTO SUBSCRIPTION (SUBSCRIPTION_ID, ORDERS_ID, ORDERITEMS_ID, CATENTRY_ID, STOREENT_ID, MEMBER_ID, STATUS,"
					+ " RECURRING, SUBSCPTYPE_ID, FULFILLMENT_FREQ, PAYMENT_FREQ, FFMFREQ_UOM, PAYMENTFREQ_UOM, QUANTITY, TOTALCOST, CURRENCY,"
					+ " STARTDATE, NEXTFFMDATE, OPTCOUNTER) VALUES (5002, 3201, 3211, 20001, 10001, -1000, 1, 0, 'SUBSCRIPTION', 1, 1, 'MON', 'MON', 1,"
					+ " 60.00, 'USD', CURRENT_TIMESTAMP, {fn TIMESTAMPADD(SQL_TSI_HOUR, 1, CURRENT_TIMESTAMP)}, 0)");
		}
		// The Cancel names no subscription id, only parent order 3201 and item 3211, which must
		// find subscription 5002.
		String answer = post("/webapp/wcs/stores/services/SubscriptionServices",
				"<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
						+ "<_sub:ProcessSubscription xmlns:_sub=\"http://www.ibm.com/xmlns/prod/commerce/9/subscription\""
						+ " xmlns:oa=\"http://www.openapplications.org/oagis/9\""
						+ " xmlns:_wcf=\"http://www.ibm.com/xmlns/prod/commerce/9/foundation\""
						+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" releaseID=\"9.0\" versionID=\"7.0.0.0\">"
						+ "<oa:ApplicationArea xsi:type=\"_wcf:ApplicationAreaType\"><oa:CreationDateTime>2026-12-13T00:00:00Z</oa:CreationDateTime>"
						+ "<_wcf:BusinessContext><_wcf:ContextData name=\"storeId\">10001</_wcf:ContextData>"
						+ "<_wcf:ContextData name=\"langId\">-1</_wcf:ContextData></_wcf:BusinessContext></oa:ApplicationArea>"
						+ "<_sub:DataArea><oa:Process><oa:ActionCriteria><oa:ActionExpression actionCode=\"Cancel\" expressionLanguage=\"_wcf:XPath\">"
						+ "/Subscription[1]</oa:ActionExpression></oa:ActionCriteria></oa:Process><_sub:Subscription><_sub:PurchaseDetails>"
						+ "<_sub:ParentOrderIdentifier><_wcf:UniqueID>3201</_wcf:UniqueID></_sub:ParentOrderIdentifier>"
						+ "<_sub:ParentOrderItemIdentifier><_wcf:UniqueID>3211</_wcf:UniqueID></_sub:ParentOrderItemIdentifier>"
						+ "</_sub:PurchaseDetails></_sub:Subscription></_sub:DataArea></_sub:ProcessSubscription></soapenv:Body></soapenv:Envelope>");
		// The reply already shows the subscription as PendingCancel rather than cancelled.
		assertTrue(answer.startsWith("200 ") && answer.contains("State>PendingCancel</"), answer);
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCSUB");
				ResultSet rs = db.createStatement().executeQuery("SELECT S.STATUS, J.ACTION, J.ACTIONDATE FROM SUBSCRIPTION S"
						+ " LEFT OUTER JOIN SUBSCRSCHJOBS J ON J.SUBSCRIPTION_ID = S.SUBSCRIPTION_ID WHERE S.SUBSCRIPTION_ID = 5002")) {
			assertTrue(rs.next());
			// The left outer join would still return the subscription row, with a null action, if
			// no job had been written, so the action check is what proves the job exists.
			assertEquals(6, rs.getInt(1));
			assertEquals("Cancel", rs.getString(2));
			// the cancel is scheduled the notice period on
			assertTrue(rs.getTimestamp(3).getTime() > System.currentTimeMillis() + 11 * 3600 * 1000L, rs.getTimestamp(3).toString());
		}
	}
}
