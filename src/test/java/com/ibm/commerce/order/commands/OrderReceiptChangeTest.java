/*
 * Runs the store web module in an embedded Jetty server on a free port, backed by an in-memory
 * Derby database named through a system property. It then seeds a store, three registered users
 * and one order with payment pairs. Tests call store commands over HTTP through get, which carries
 * the session cookie from a logon answer into later requests. receiptPairs and paySyncRows read
 * the results straight from the database. All tests share one server and database, so rows one
 * test writes are still there for the next. The receipt tests use order 8001 and the payment test
 * uses orders above 8010, which keeps their checks apart.
 */
package com.ibm.commerce.order.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Base64;

import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.apache.tomcat.InstanceManager;
import org.apache.tomcat.SimpleInstanceManager;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.commerce.foundation.internal.server.services.search.util.StoreHelper;


/**
 * Starts the store module as `mvn jetty:run` does and has the owner of an order, logged on, change the receipt
 * fields of the order with the store URL OrderReceiptChange (receiptAction C), then discard them (D): the receipt
 * pairs of ORDPAYINFO change, the order's other payment pairs stay. Another user, logged on, may not change them:
 * access control checks the order, the command's resource, before the command runs; the site administrator may.
 */
class OrderReceiptChangeTest {

	/**
	 * Shared by every test and stopped once in stop; get reads the port it actually bound from its
	 * first connector.
	 */
	private static Server server;

	/**
	 * Kept so the payment test can run code under the module's class loader.
	 */
	private static WebAppContext webapp;

	@BeforeAll
	static void start() throws Exception {
		// The JSP engine's factory and expression language, which the container's JSP initializer
		// sets under `mvn jetty:run`
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		// The commerce database in memory (WEB-INF/jetty-env.xml opens the one that wc.database names)
		System.setProperty("wc.database", "memory:WCORDRCPT");
		// The standard javax.el lookup property, which selects Jasper's expression factory.
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		// Port 0 lets the system choose a free port, so parallel runs don't collide.
		server = new Server(0);
		// The path is relative to the working directory, and the context path is the prefix get
		// puts before /servlet/.
		webapp = new WebAppContext("259_struts/src/main/webapp", "/webapp/wcs/stores");
		// With parent-first loading, classes on the test class path win over the module's own, so
		// the module and this test see one NotedOrderSubmitEventCmdImpl and one StoreHelper,
		// including the static ORDERS list.
		webapp.setParentLoaderPriority(true);
		// The Env and Plus configurations process WEB-INF/jetty-env.xml and the naming entries
		// that open the database named by wc.database.
		webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		// Startup errors are thrown from server.start instead of leaving the context unavailable
		// and failing every request later.
		webapp.setThrowUnavailableOnStartupException(true);
		// The JSP compiler: Java's own through Ant (the JDT compiler first on the test class path is
		// too old to read the JDK's classes), on the test class path
		webapp.setAttribute("org.apache.catalina.jsp_classpath",
				System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")));
		// and the instance manager of its pages, which the container's JSP initializer sets
		webapp.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
		server.setHandler(webapp);
		server.start();
		// The jsp servlet's holder exists only after the server has started, and Jasper reads its
		// init parameters when it initialises, so the servlet is stopped, given the Ant compiler
		// and started again.
		ServletHolder jsp = webapp.getServletHandler().getServlet("jsp");
		jsp.stop();
		jsp.setInitParameter("compilerClassName", "org.apache.jasper.compiler.AntCompiler");
		jsp.start();
		// A store (10001) and a registered user (webuser, password passw0rd: the SHA-256 of the user's
		// salt and password, Base64, as the program hashes it), as the README loads them with ij
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCORDRCPT")) {
			// Store 10001 with its language and display name, and member 10101, who owns order
			// 8001.
			String[] rows = {
					"INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')",
					"INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)",
					"INSERT INTO STORELANG (LANGUAGE_ID, STOREENT_ID, SETCCURR) VALUES (-1, 10001, 'USD')",
					"INSERT INTO STOREENTDS (STOREENT_ID, LANGUAGE_ID, DISPLAYNAME) VALUES (10001, -1, 'Example Store')",
					"INSERT INTO MEMBER (MEMBER_ID, TYPE, STATE) VALUES (10101, 'U', 1)",
					"INSERT INTO USERS (USERS_ID, REGISTERTYPE, PROFILETYPE, LANGUAGE_ID) VALUES (10101, 'R', 'C', -1)",
					// the user's order, with a payment pair and an old receipt title
					"INSERT INTO ORDERS (ORDERS_ID, STOREENT_ID, MEMBER_ID, STATUS, CURRENCY) VALUES (8001, 10001, 10101, 'P', 'USD')",
					"INSERT INTO ORDPAYINFO (ORDPAYINFO_ID, ORDERS_ID, PAYMENTPAIRNAME, PAYMENTPAIRVALUE) VALUES (8101, 8001, 'cardBrand', 'VISA')",
					"INSERT INTO ORDPAYINFO (ORDPAYINFO_ID, ORDERS_ID, PAYMENTPAIRNAME, PAYMENTPAIRVALUE) VALUES (8102, 8001, 'receiptTitle', 'Old title')" };
			// Each statement runs on its own under Derby's default auto-commit, so the rows are
			// visible to the server's connections at once.
			for (String row : rows) {
				db.createStatement().executeUpdate(row);
			}
			// activity ids that the activities of other test servers in this JVM (other databases,
			// one activity cache) have not had
			db.createStatement().executeUpdate("UPDATE KEYS SET COUNTER = COUNTER + 100000000 WHERE TABLENAME = 'ctxmgmt'");
			// The password column gets the Base64 text of SHA-256 over salt followed by password;
			// for example, webSALT01 and passw0rd hash the string webSALT01passw0rd.
			PreparedStatement user = db.prepareStatement(
					"INSERT INTO USERREG (USERS_ID, LOGONID, SALT, STATUS, PASSWORDEXPIRED, LOGONPASSWORD) VALUES (10101, 'webuser', ?, 1, 0, ?)");
			user.setString(1, "webSALT01");
			user.setBytes(2, Base64.getEncoder()
					.encode(MessageDigest.getInstance("SHA-256").digest("webSALT01passw0rd".getBytes(StandardCharsets.UTF_8))));
			user.executeUpdate();
			// another registered user (otheruser, the same password), who has no order
			db.createStatement().executeUpdate("INSERT INTO MEMBER (MEMBER_ID, TYPE, STATE) VALUES (10102, 'U', 1)");
			db.createStatement().executeUpdate("INSERT INTO USERS (USERS_ID, REGISTERTYPE, PROFILETYPE, LANGUAGE_ID) VALUES (10102, 'R', 'C', -1)");
			user = db.prepareStatement(
					"INSERT INTO USERREG (USERS_ID, LOGONID, SALT, STATUS, PASSWORDEXPIRED, LOGONPASSWORD) VALUES (10102, 'otheruser', ?, 1, 0, ?)");
			user.setString(1, "othSALT01");
			user.setBytes(2, Base64.getEncoder()
					.encode(MessageDigest.getInstance("SHA-256").digest("othSALT01passw0rd".getBytes(StandardCharsets.UTF_8))));
			user.executeUpdate();
			// and a site administrator (register type S, siteadmin)
			db.createStatement().executeUpdate("INSERT INTO MEMBER (MEMBER_ID, TYPE, STATE) VALUES (10103, 'U', 1)");
			// Member 10103 has a USERREG row like the others but register type S.
			db.createStatement().executeUpdate("INSERT INTO USERS (USERS_ID, REGISTERTYPE, PROFILETYPE, LANGUAGE_ID) VALUES (10103, 'S', 'C', -1)");
			user = db.prepareStatement(
					"INSERT INTO USERREG (USERS_ID, LOGONID, SALT, STATUS, PASSWORDEXPIRED, LOGONPASSWORD) VALUES (10103, 'siteadmin', ?, 1, 0, ?)");
			user.setString(1, "admSALT01");
			user.setBytes(2, Base64.getEncoder()
					.encode(MessageDigest.getInstance("SHA-256").digest("admSALT01passw0rd".getBytes(StandardCharsets.UTF_8))));
			user.executeUpdate();
		}
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	/**
	 * Rows come back sorted by pair name, so the expected strings are stable; the seed rows give
	 * "cardBrand=VISA;receiptTitle=Old title;", and no rows give "".
	 */
	private static String receiptPairs() throws Exception {
		StringBuilder pairs = new StringBuilder();
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCORDRCPT");
				ResultSet rs = db.createStatement().executeQuery(
						"SELECT PAYMENTPAIRNAME, PAYMENTPAIRVALUE FROM ORDPAYINFO WHERE ORDERS_ID = 8001 ORDER BY PAYMENTPAIRNAME")) {
			while (rs.next()) {
				pairs.append(rs.getString(1)).append('=').append(rs.getString(2)).append(';');
			}
		}
		return pairs.toString();
	}

	@Test
	void theOrdersOwnerChangesAndDiscardsItsReceiptFields() throws Exception {
		// A good logon answers 302, and get keeps the session cookie from Set-Cookie for the calls
		// below.
		Answer logon = get("Logon?storeId=10001&logonId=webuser&logonPassword=passw0rd&URL=StoreView&reLogonURL=LogonForm", null);
		assertEquals(302, logon.status, logon.body);
		// The %20 escapes are decoded, and each of receiptType, receiptTitle and receiptContent
		// becomes an ORDPAYINFO pair under that name.
		Answer change = get("OrderReceiptChange?storeId=10001&orderId=8001&receiptAction=C&receiptType=Invoice&receiptTitle=Example%20Ltd"
				+ "&receiptContent=Office%20supplies&URL=StoreView", logon.cookie);
		// the command names no view: the request goes on to its URL
		assertEquals(302, change.status, change.body);
		assertTrue(change.location.contains("StoreView"), change.location);
		// Sorted by name: cardBrand < receiptContent < receiptTitle < receiptType; the old title
		// is replaced, not duplicated.
		assertEquals("cardBrand=VISA;receiptContent=Office supplies;receiptTitle=Example Ltd;receiptType=Invoice;", receiptPairs());
		Answer discard = get("OrderReceiptChange?storeId=10001&orderId=8001&receiptAction=D&URL=StoreView", logon.cookie);
		// Any non-error answer is accepted here; the database check below is what matters.
		assertTrue(discard.status < 400, discard.status + " " + discard.body);
		// Only cardBrand is left, so the discard removed every receipt pair and nothing else.
		assertEquals("cardBrand=VISA;", receiptPairs());
	}

	@Test
	void anotherUserMayNotChangeTheOrdersReceiptFields() throws Exception {
		Answer logon = get("Logon?storeId=10001&logonId=otheruser&logonPassword=passw0rd&URL=StoreView&reLogonURL=LogonForm", null);
		assertEquals(302, logon.status, logon.body);
		// Compared with a snapshot rather than a fixed string, because earlier tests in the shared
		// database may already have changed the pairs.
		String before = receiptPairs();
		Answer change = get("OrderReceiptChange?storeId=10001&orderId=8001&receiptAction=C&receiptType=Invoice&receiptTitle=Other"
				+ "&URL=StoreView", logon.cookie);
		// The refusal is recognised by the error key in the page body, not by the status code.
		assertTrue(change.body.contains("_ERR_USER_AUTHORITY"), change.status + " " + change.body);
		assertEquals(before, receiptPairs());
		Answer discard = get("OrderReceiptChange?storeId=10001&orderId=8001&receiptAction=D&URL=StoreView", logon.cookie);
		// The discard's status isn't asserted; only the unchanged pairs are checked, and the
		// answer is shown if the check fails.
		assertEquals(before, receiptPairs(), discard.status + " " + discard.body);
	}

	@Test
	void theSiteAdministratorChangesAnotherUsersOrder() throws Exception {
		Answer logon = get("Logon?storeId=10001&logonId=siteadmin&logonPassword=passw0rd&URL=StoreView&reLogonURL=LogonForm", null);
		assertEquals(302, logon.status, logon.body);
		// Only a title is sent, so no type or content pair is written.
		Answer change = get("OrderReceiptChange?storeId=10001&orderId=8001&receiptAction=C&receiptTitle=Site%20title&URL=StoreView",
				logon.cookie);
		assertTrue(change.status < 400, change.status + " " + change.body);
		// Whichever ran first, the result is the same: the seeded order had only a title among the
		// receipt pairs, and the owner test's discard removes all of them, so the admin's change
		// leaves just the new title.
		assertEquals("cardBrand=VISA;receiptTitle=Site title;", receiptPairs());
	}

	/** The order submit event's command of the store (CMDREG): notes the orders it runs for. */
	public static class NotedOrderSubmitEventCmdImpl extends com.ibm.commerce.order.event.ProcessOrderSubmitEventCmdImpl {
		/**
		 * The order ids whose submit event ran, in run order; the test reads it directly because
		 * parent-first loading gives the module this same class.
		 */
		static final java.util.List<Long> ORDERS = new java.util.ArrayList<Long>();

		public void performExecute() throws com.ibm.commerce.exception.ECException {
			// The base command runs first, so an order is noted only if its submit work finished
			// without throwing.
			super.performExecute();
			ORDERS.add(getOrderId());
		}
	}

	/**
	 * The LEFT JOIN keeps orders with no payment instruction and shows their amounts as "-";
	 * stripTrailingZeros turns 30.00 into 30 and a zero into 0, giving rows such as "8011 M
	 * 0/30;".
	 */
	private static String paySyncRows() throws Exception {
		StringBuilder rows = new StringBuilder();
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCORDRCPT");
				ResultSet rs = db.createStatement().executeQuery("SELECT O.ORDERS_ID, O.STATUS, I.APPROVINGAMOUNT, I.APPROVEDAMOUNT"
						+ " FROM ORDERS O LEFT JOIN PPCPAYINST I ON I.ORDER_ID = O.ORDERS_ID WHERE O.ORDERS_ID > 8010 ORDER BY O.ORDERS_ID")) {
			while (rs.next()) {
				rows.append(rs.getLong(1)).append(' ').append(rs.getString(2)).append(' ').append(rs.getBigDecimal(3) == null ? "-"
						: rs.getBigDecimal(3).stripTrailingZeros().toPlainString()).append('/').append(rs.getBigDecimal(4) == null ? "-"
						: rs.getBigDecimal(4).stripTrailingZeros().toPlainString()).append(';');
			}
		}
		return rows.toString();
	}

	/**
	 * The payment synchronisation of the store's orders that wait on it (PAYSYNCH), as the scheduler runs it: an order whose
	 * payment instruction is not approved yet is primed (the plug-in controller approves it: cash on delivery at once, bill me
	 * stays pending), an order without a payment instruction is refused and left; at the next run the approved order is
	 * authorized: it and its items go to C and its submit event runs the store's order submit command; a later run leaves it.
	 */
	@Test
	void paymentSynchronisationPrimesChecksAndRaisesTheSubmitEvent() throws Exception {
		// The CMDREG row makes store 10001 run the noting subclass for the submit event interface.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCORDRCPT")) {
			String[] rows = {
					"INSERT INTO CMDREG (STOREENT_ID, INTERFACENAME, CLASSNAME) VALUES (10001, 'com.ibm.commerce.order.event.ProcessOrderSubmitEventCmdImpl', '"
							+ NotedOrderSubmitEventCmdImpl.class.getName() + "')",
					"INSERT INTO ORDERS (ORDERS_ID, STOREENT_ID, MEMBER_ID, STATUS, CURRENCY, TOTALPRODUCT, TOTALTAX) VALUES (8011, 10001, 10101, 'M', 'USD', 27.50, 2.50)",
					"INSERT INTO ORDERITEMS (ORDERITEMS_ID, ORDERS_ID, STATUS, QUANTITY) VALUES (8111, 8011, 'M', 1)",
					"INSERT INTO ORDERS (ORDERS_ID, STOREENT_ID, MEMBER_ID, STATUS, CURRENCY, TOTALPRODUCT) VALUES (8012, 10001, 10101, 'M', 'USD', 20.00)",
					"INSERT INTO ORDERS (ORDERS_ID, STOREENT_ID, MEMBER_ID, STATUS, CURRENCY, TOTALPRODUCT) VALUES (8013, 10001, 10101, 'M', 'USD', 15.00)",
					"INSERT INTO PAYSYNCH (ORDERS_ID) VALUES (8011)", "INSERT INTO PAYSYNCH (ORDERS_ID) VALUES (8012)",
					"INSERT INTO PAYSYNCH (ORDERS_ID) VALUES (8013)",
					// another store, with the marketplace configuration
					"INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10002, -2000, 'S', 'MarketStore', 'USD')",
					"INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10002, 'MarketStore', 'B2C', 1, -1)",
					"INSERT INTO STORECONF (STOREENT_ID, NAME, VALUE) VALUES (10002, 'wc.store.isMarketplace', '1')" };
			for (String row : rows) {
				db.createStatement().executeUpdate(row);
			}
			// the orders' payment instructions for the simple offline payment system, with their payment methods
			String[][] instructions = { { "8711", "8011", "30.00", "COD" }, { "8712", "8012", "20.00", "BillMe" } };
			for (String[] pi : instructions) {
				// Every running amount starts at 0, so the later APPROVINGAMOUNT and
				// APPROVEDAMOUNT values come only from the synchronisation.
				db.createStatement().executeUpdate("INSERT INTO PPCPAYINST (PPCPAYINST_ID, STORE_ID, PAYMENTSYSTEMNAME, PLUGINNAME, PAYCONFIGID, ORDER_ID, AMOUNT,"
						+ " CURRENCY, STATE, MARKFORDELETE, OPTCOUNTER, TIMECREATED, TIMEUPDATED, APPROVINGAMOUNT, APPROVEDAMOUNT, CREDITINGAMOUNT,"
						+ " CREDITEDAMOUNT, DEPOSITINGAMOUNT, DEPOSITEDAMOUNT, RVRSNGAPRVEDAMNT, RVRSNGDPSTEDAMNT, RVRSNGCRDTEDAMNT) VALUES (" + pi[0]
						+ ", 10001, 'SimpleOffline', 'SimpleOffline', 'default', " + pi[1] + ", " + pi[2]
						+ ", 'USD', 1, 0, 0, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 0, 0, 0, 0, 0, 0, 0, 0, 0)");
				db.createStatement().executeUpdate("INSERT INTO PPCEXTDATA (PPCEXTDATA_ID, PPCPAYINST_ID, ATTRIBUTENAME, DATAVALUE, ENCRYPTED,"
						+ " MARKFORDELETE, OPTCOUNTER, ATTRIBUTETYPE) VALUES (" + pi[0] + ", " + pi[0] + ", 'payment_method', '" + pi[3] + "', 0, 0, 0, 4)");
			}
		}
		Answer logon = get("Logon?storeId=10001&logonId=siteadmin&logonPassword=passw0rd&URL=StoreView&reLogonURL=LogonForm", null);
		assertEquals(302, logon.status, logon.body);
		Answer first = get("OrderPaymentSynchronize?storeId=10001&URL=StoreView", logon.cookie);
		assertTrue(first.status < 400, first.status + " " + first.body);
		// After the first run, 8011 (COD) is approved at once (0 approving, 30 approved), 8012
		// (BillMe) is pending (20 approving, 0 approved), and 8013 has no instruction; all three
		// are still in M.
		assertEquals("8011 M 0/30;8012 M 20/0;8013 M -/-;", paySyncRows());
		// Authorization waits for the next run, so no submit event has run yet.
		assertEquals(0, NotedOrderSubmitEventCmdImpl.ORDERS.size());

		// the authorized order's marketplace check reads the store's configuration without a SEVERE record
		java.util.List<java.util.logging.LogRecord> severe = new java.util.ArrayList<>();
		// Collects only SEVERE records; flush and close have nothing to release.
		java.util.logging.Handler handler = new java.util.logging.Handler() {
			public void publish(java.util.logging.LogRecord record) {
				if (record.getLevel() == java.util.logging.Level.SEVERE) {
					severe.add(record);
				}
			}

			public void flush() {
			}

			public void close() {
			}
		};
		// The logger is found by name, so it is the one StoreHelper logs to while the module runs.
		java.util.logging.Logger helperLogger = java.util.logging.Logger.getLogger(StoreHelper.class.getName());
		helperLogger.addHandler(handler);
		Answer second = get("OrderPaymentSynchronize?storeId=10001&URL=StoreView", logon.cookie);
		// Removed straight after the second run and before the assertions, so a failed assertion
		// can't leave it attached for later logging.
		helperLogger.removeHandler(handler);
		assertTrue(second.status < 400, second.status + " " + second.body);
		// The message reads get(0) only when the list is not empty.
		assertTrue(severe.isEmpty(), severe.isEmpty() ? "" : severe.get(0).getMessage() + " " + severe.get(0).getThrown());
		assertEquals("8011 C 0/30;8012 M 20/0;8013 M -/-;", paySyncRows());
		// List equality needs exactly one entry, 8011: the pending 8012 and the instruction-less
		// 8013 raised no event.
		assertEquals(java.util.List.of(Long.valueOf(8011)), NotedOrderSubmitEventCmdImpl.ORDERS);
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCORDRCPT");
				ResultSet rs = db.createStatement().executeQuery("SELECT STATUS FROM ORDERITEMS WHERE ORDERITEMS_ID = 8111")) {
			rs.next();
			assertEquals("C", rs.getString(1));
		}

		// a third run leaves the order already in C alone: no second submit event
		Answer third = get("OrderPaymentSynchronize?storeId=10001&URL=StoreView", logon.cookie);
		assertTrue(third.status < 400, third.status + " " + third.body);
		assertEquals("8011 C 0/30;8012 M 20/0;8013 M -/-;", paySyncRows());
		assertEquals(java.util.List.of(Long.valueOf(8011)), NotedOrderSubmitEventCmdImpl.ORDERS);

		// the store with the marketplace configuration is one, the other is not (in the module's naming context)
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		Thread.currentThread().setContextClassLoader(webapp.getClassLoader());
		try {
			assertTrue(StoreHelper.isMarketplaceStore("10002"));
			assertFalse(StoreHelper.isMarketplaceStore("10001"));
		} finally {
			Thread.currentThread().setContextClassLoader(loader);
		}
	}

	/**
	 * The parts of one HTTP answer that the tests check; cookie holds only the name=value part to
	 * send back.
	 */
	private static final class Answer {
		int status;
		String body;
		String location;
		String cookie;
	}

	/**
	 * Redirects are not followed, so a logon's 302 and its Location and Set-Cookie stay visible.
	 */
	private static Answer get(String command, String cookie) throws Exception {
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpURLConnection connection = (HttpURLConnection) new URL(
				"http://localhost:" + port + "/webapp/wcs/stores/servlet/" + command).openConnection();
		connection.setInstanceFollowRedirects(false);
		if (cookie != null) {
			connection.setRequestProperty("Cookie", cookie);
		}
		Answer answer = new Answer();
		answer.status = connection.getResponseCode();
		answer.location = connection.getHeaderField("Location");
		String setCookie = connection.getHeaderField("Set-Cookie");
		// Without a new Set-Cookie the caller's cookie is carried forward, so a session continues
		// over several calls; only the part before the first ';' is kept, dropping attributes such
		// as Path.
		answer.cookie = setCookie == null ? cookie : setCookie.split(";")[0];
		// For status 400 and above, getInputStream throws, so the error stream is read instead; it
		// can be null, which leaves the body empty.
		InputStream body = answer.status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (body != null) {
			body.transferTo(text);
		}
		answer.body = text.toString(StandardCharsets.UTF_8);
		return answer;
	}
}
