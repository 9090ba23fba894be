/*
 * Creates the store schema in the in-memory database memory:WC with a job already due, then starts
 * the store module in Jetty on that database; starting it starts the scheduler. A servlet that
 * sleeps 2 s during startup is added before the start. Most tests insert a SCHCONFIG row and poll
 * SCHSTATUS through endOfRun until that job's run has ended, then check its state and result and
 * the rows the job changed. The last test seeds a store, the administrator's password, customers
 * and customer groups, then logs on over HTTP and creates ticklers. All tests share one server and
 * one database, so each uses its own job numbers and row ids.
 */
package com.ibm.commerce.scheduler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.commerce.component.server.WcsApp;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Base64;

import javax.servlet.http.HttpServlet;
import javax.servlet.jsp.JspFactory;

import org.apache.derby.tools.ij;
import org.apache.jasper.runtime.JspFactoryImpl;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the store module as `mvn jetty:run` does, which starts the scheduler component of the
 * instance configuration, and has it run a job of SCHCONFIG: the business context clean-up; and the tickler's creation
 * through the store's URL command TicklerCreate, assigned to a representative of the customer's group.
 */
class SchedulerJobTest {

	/**
	 * The same database the wc.database property names, so the store module opens the schema and
	 * rows created here.
	 */
	private static final String DATABASE = "jdbc:derby:memory:WC";

	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		System.setProperty("wc.database", "memory:WC");
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		server = new Server(0);
		// The context path that get builds its store URLs under.
		WebAppContext webapp = new WebAppContext("259_struts/src/main/webapp", "/webapp/wcs/stores");
		webapp.setParentLoaderPriority(true);
		// Replaces Jetty's default configuration list; the Plus and Env steps bind the module's
		// JNDI resources.
		webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		// A deploy failure makes server.start throw instead of leaving a half-started store.
		webapp.setThrowUnavailableOnStartupException(true);
		// a job due when the server starts, in the database that the start finds (its statements change nothing there)
		try (Connection db = DriverManager.getConnection(DATABASE + ";create=true");
				InputStream schema = SchedulerJobTest.class.getClassLoader().getResourceAsStream("schema/wc-store.ddl")) {
			// The schema's output is discarded; a failing statement still throws.
			ij.runScript(db, schema, "UTF-8", OutputStream.nullOutputStream(), "UTF-8");
			// Due at CURRENT_TIMESTAMP, so job 9000 is already waiting when the scheduler first
			// polls.
			db.createStatement().executeUpdate("INSERT INTO SCHCONFIG (SCCJOBREFNUM, MEMBER_ID, STOREENT_ID, SCCPATHINFO, SCCQUERY, SCCSTART)"
					+ " VALUES (9000, -1000, 0, 'TicklerUnlockMonitor', 'unlockAfterNumberOfHours=4', CURRENT_TIMESTAMP)");
		}
		// a servlet that takes 2 s to start, after the one that starts the server and before the store servlet
		ServletHolder slow = new ServletHolder(new HttpServlet() {
			// Blocks in init for 2 s, which delays the servlets with a later init order.
			public void init() {
				try {
					Thread.sleep(2000);
				} catch (InterruptedException e) {
					// Restores the interrupt flag that catching InterruptedException clears.
					Thread.currentThread().interrupt();
				}
			}
		});
		// A positive init order makes Jetty call init during server.start, in ascending order, so
		// start takes those 2 s.
		slow.setInitOrder(1);
		webapp.getServletHandler().addServletWithMapping(slow, "/slow");
		server.setHandler(webapp);
		// Returns once all startup servlets have been initialised, including the slow one.
		server.start();
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	/** The state and result of the job's run once it has ended; waits for the scheduler's next looks. */
	private static String endOfRun(Connection db, long job) throws Exception {
		// Only runs with an end time count, so a run still in progress is not taken as finished.
		PreparedStatement status = db.prepareStatement("SELECT SCSSTATE, SCSRESULT FROM SCHSTATUS WHERE SCSJOBNBR = ? AND SCSEND IS NOT NULL");
		status.setLong(1, job);
		// Up to 60 polls one second apart, about a minute. If the run never ends it answers null,
		// which fails the caller's "C S" comparison.
		for (int i = 0; i < 60; i++) {
			ResultSet rs = status.executeQuery();
			if (rs.next()) {
				// Both values are trimmed so that column padding does not reach the comparison.
				return rs.getString(1).trim() + " " + rs.getString(2).trim();
			}
			Thread.sleep(1000);
		}
		return null;
	}

	@Test
	void aJobDueWhenTheServerStartsRunsAtTheFirstPoll() throws Exception {
		// the scheduler polls once the store servlet has registered the Struts actions that the jobs name
		try (Connection db = DriverManager.getConnection(DATABASE)) {
			assertEquals("C S", endOfRun(db, 9000));
		}
	}

	@Test
	void ticklerUnlockMonitorJobUnlocksTheTicklersLockedTooLong() throws Exception {
		long now = System.currentTimeMillis();
		try (Connection db = DriverManager.getConnection(DATABASE)) {
			// two ticklers locked by the administrator, 5 hours and 1 hour ago
			PreparedStatement tickler = db.prepareStatement("INSERT INTO TICKLER (TICKLER_ID, STATUS, STORE_ID, TKLRREASON_ID, NEXTTICKLEDATE, CREATETIME, LOCKEDBY_ID, LOCKTIME, LANGUAGE_ID, OPTCOUNTER) VALUES (?, 0, 0, 1, ?, ?, -1000, ?, -1, 1)");
			for (long[] row : new long[][] { { 9701, 5 }, { 9702, 1 } }) {
				tickler.setLong(1, row[0]);
				tickler.setTimestamp(2, new Timestamp(now));
				tickler.setTimestamp(3, new Timestamp(now));
				// LOCKTIME is now minus the hours in milliseconds. For 9701 that is 5 × 3,600,000
				// = 18,000,000 ms ago, past the 4 hours of unlockAfterNumberOfHours, so it is
				// unlocked; 9702, locked 1 hour ago, stays locked.
				tickler.setTimestamp(4, new Timestamp(now - row[1] * 3600000L));
				tickler.executeUpdate();
			}
			PreparedStatement job = db.prepareStatement("INSERT INTO SCHCONFIG (SCCJOBREFNUM, MEMBER_ID, STOREENT_ID, SCCPATHINFO, SCCQUERY, SCCSTART) VALUES (9002, -1000, 0, 'TicklerUnlockMonitor', 'unlockAfterNumberOfHours=4', ?)");
			// Starts now, so the job is due at the scheduler's next poll.
			job.setTimestamp(1, new Timestamp(now));
			job.executeUpdate();

			assertEquals("C S", endOfRun(db, 9002));
			ResultSet rs = db.createStatement().executeQuery("SELECT TICKLER_ID, LOCKEDBY_ID, LOCKTIME FROM TICKLER WHERE TICKLER_ID IN (9701, 9702) ORDER BY TICKLER_ID");
			assertTrue(rs.next());
			// getObject gives null for a SQL NULL, so both the locker and the lock time must have
			// been cleared.
			assertEquals(null, rs.getObject(2));
			assertEquals(null, rs.getObject(3));
			assertTrue(rs.next());
			// The lock on 9702 is under the 4-hour limit and must keep its locker.
			assertEquals(-1000L, rs.getLong(2));
		}
	}

	@Test
	void theSendJobAndAJobThatNamesItsCommandsInterfaceRunFromTheirRows() throws Exception {
		long now = System.currentTimeMillis();
		try (Connection db = DriverManager.getConnection(DATABASE)) {
			// the outbound send job (its URL SendTransactedMsg), with no stored message to send, and the search cache
			// invalidation as the search server adds it (SCCPATHINFO its command's interface)
			PreparedStatement job = db.prepareStatement("INSERT INTO SCHCONFIG (SCCJOBREFNUM, MEMBER_ID, STOREENT_ID, SCCPATHINFO, SCCQUERY, SCCSTART) VALUES (?, -1000, 0, ?, ?, ?)");
			// The row of job 9003 has an empty query string.
			job.setLong(1, 9003);
			job.setString(2, "SendTransactedMsg");
			job.setString(3, "");
			job.setTimestamp(4, new Timestamp(now));
			job.executeUpdate();
			// Only parameters 1 to 3 are set again. A PreparedStatement keeps its parameters
			// between executions, so job 9004 reuses the start time set for 9003.
			job.setLong(1, 9004);
			job.setString(2, "com.ibm.commerce.search.internal.scheduler.command.SearchInvalidateDataCacheCmd");
			// sinceWhen is the current time in milliseconds.
			job.setString(3, "sinceWhen=" + now + "&maxCmdThreads=1");
			job.executeUpdate();
			assertEquals("C S", endOfRun(db, 9003));
			assertEquals("C S", endOfRun(db, 9004));
		}
	}

	@Test
	void activityCleanUpJobRunsAtItsTime() throws Exception {
		// Checks that the running scheduler is the one the instance configuration made, held in
		// the static WcsApp.scheduler.
		assertTrue(WcsApp.scheduler instanceof SchedulerCommImpl);
		long now = System.currentTimeMillis();
		try (Connection db = DriverManager.getConnection(DATABASE)) {
			// a guest's activity idle for an hour, and one that expired 40 days ago
			PreparedStatement activity = db.prepareStatement("INSERT INTO CTXMGMT (ACTIVITY_ID, CALLER_ID, STATUS, LASTACCESSTIME, OPTCOUNTER) VALUES (?, -1002, ?, ?, 1)");
			activity.setLong(1, 9501);
			activity.setString(2, "A");
			// Idle for 1 hour, more than maxIdleMinutes=0, so the job must expire it and set its
			// end time.
			activity.setTimestamp(3, new Timestamp(now - 3600000L));
			activity.executeUpdate();
			activity.setLong(1, 9502);
			activity.setString(2, "E");
			// 40 × 24 × 3,600,000 = 3,456,000,000 ms exceeds the int range, hence the long
			// literal. 40 days is past maxRetainDays=30, so this expired activity must be deleted.
			activity.setTimestamp(3, new Timestamp(now - 40L * 24 * 3600000L));
			activity.executeUpdate();
			// the job: expire guests' activities idle for more than 0 minutes, delete expired ones older than 30 days, now
			PreparedStatement job = db.prepareStatement("INSERT INTO SCHCONFIG (SCCJOBREFNUM, MEMBER_ID, STOREENT_ID, SCCPATHINFO, SCCQUERY, SCCSTART) VALUES (9001, -1000, 0, 'ActivityCleanUp', ?, ?)");
			job.setString(1, "memberType=G&status=E&maxIdleMinutes=0&maxRetainDays=30");
			job.setTimestamp(2, new Timestamp(now));
			job.executeUpdate();

			assertEquals("C S", endOfRun(db, 9001));

			ResultSet rs = db.createStatement().executeQuery("SELECT STATUS, ENDTIME FROM CTXMGMT WHERE ACTIVITY_ID = 9501");
			assertTrue(rs.next());
			// The activity idle for an hour is now expired and has an end time.
			assertEquals("E", rs.getString(1));
			assertTrue(rs.getTimestamp(2) != null);
			assertFalse(db.createStatement().executeQuery("SELECT 1 FROM CTXMGMT WHERE ACTIVITY_ID = 9502").next());
			// run once: no run waits any more
			assertFalse(db.createStatement().executeQuery("SELECT 1 FROM SCHACTIVE WHERE SCSJOBNBR = 9001").next());
		}
	}

	@Test
	void aNewTicklerGoesToTheRepresentativeOfTheCustomersGroup() throws Exception {
		try (Connection db = DriverManager.getConnection(DATABASE); Statement s = db.createStatement()) {
			// Store 10001 is the store that the Logon and TicklerCreate requests name.
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)");
			s.executeUpdate("UPDATE KEYS SET COUNTER = COUNTER + 200000000 WHERE TABLENAME = 'ctxmgmt'");
			// the site administrator's password (passw0rd), as the tools logon needs it
			PreparedStatement admin = db.prepareStatement("UPDATE USERREG SET SALT = 'admSALT01', LOGONPASSWORD = ?, PASSWORDEXPIRED = 0 WHERE USERS_ID = -1000");
			// The stored value is the Base64 of SHA-256 over the salt followed by the password,
			// i.e. "admSALT01" + "passw0rd", written as bytes.
			admin.setBytes(1, Base64.getEncoder().encode(MessageDigest.getInstance("SHA-256").digest("admSALT01passw0rd".getBytes(StandardCharsets.UTF_8))));
			admin.executeUpdate();
			// customers in Toronto, Ottawa and Montreal
			String[][] customers = { { "10201", "Toronto" }, { "10202", "Ottawa" }, { "10203", "Montreal" } };
			// Each customer's id serves as its MEMBER, USERS and ADDRESS id. The address is the
			// customer's own primary address and holds the city the group condition tests.
			for (String[] customer : customers) {
				s.executeUpdate("INSERT INTO MEMBER (MEMBER_ID, TYPE, STATE) VALUES (" + customer[0] + ", 'U', 1)");
				s.executeUpdate("INSERT INTO USERS (USERS_ID, REGISTERTYPE, PROFILETYPE, LANGUAGE_ID) VALUES (" + customer[0] + ", 'R', 'C', -1)");
				s.executeUpdate("INSERT INTO ADDRESS (ADDRESS_ID, MEMBER_ID, CITY, STATUS, SELFADDRESS, ISPRIMARY) VALUES (" + customer[0] + ", " + customer[0] + ", '" + customer[1] + "', 'P', 1, 1)");
			}
			// customer groups (usage type -1): the Toronto customers by their condition, the key accounts by their list (the
			// Ottawa customer); a group of another usage type lists the Montreal customer; a representative assigned to each
			String[][] groups = { { "10301", "-1", "10401" }, { "10302", "-1", "10402" }, { "10303", "-2", "10403" } };
			s.executeUpdate("INSERT INTO MBRATTR (MBRATTR_ID, NAME, ATTRTYPE_ID) VALUES (7001, 'AssignedRepresentative', 'STRING')");
			// For each group: group[0] is the id, group[1] the usage type, and group[2] the
			// representative's id, stored as its AssignedRepresentative string value.
			for (String[] group : groups) {
				s.executeUpdate("INSERT INTO MEMBER (MEMBER_ID, TYPE, STATE) VALUES (" + group[0] + ", 'G', 1)");
				s.executeUpdate("INSERT INTO MBRGRP (MBRGRP_ID, MBRGRPNAME, OWNER_ID) VALUES (" + group[0] + ", 'Group " + group[0] + "', -2000)");
				s.executeUpdate("INSERT INTO MBRGRPUSG (MBRGRP_ID, MBRGRPTYPE_ID) VALUES (" + group[0] + ", " + group[1] + ")");
				s.executeUpdate("INSERT INTO MBRATTRVAL (MBRATTRVAL_ID, MEMBER_ID, MBRATTR_ID, ATTRTYPE_ID, STRINGVALUE) VALUES (" + group[2] + ", " + group[0] + ", 7001, 'STRING', '" + group[2] + "')");
			}
			// Group 10301 takes its members by condition, here every member whose city is Toronto.
			s.executeUpdate("INSERT INTO MBRGRPCOND (MBRGRP_ID, CONDITIONS) VALUES (10301, '<profile><simpleCondition><variable name=\"city\"/>"
					+ "<operator name=\"=\"/><value>Toronto</value></simpleCondition></profile>')");
			// Group 10302 lists the Ottawa customer explicitly.
			s.executeUpdate("INSERT INTO MBRGRPMBR (MBRGRP_ID, MEMBER_ID, EXCLUDE) VALUES (10302, 10202, '0')");
			// The Montreal customer is listed only in group 10303, which has the other usage type.
			s.executeUpdate("INSERT INTO MBRGRPMBR (MBRGRP_ID, MEMBER_ID, EXCLUDE) VALUES (10303, 10203, '0')");
			// Reason 7 of store 10001 is the ticklerReasonId the requests send and the reason the
			// query selects by.
			s.executeUpdate("INSERT INTO TKLRREASON (TKLRREASON_ID, STORE_ID, SYSTEMDEFINED, CODE, TICKLEFREQUENCY, MARKFORDELETE) VALUES (7, 10001, 0, 'CALLBACK', 1, 0)");
		}
		// the administrator logs on and creates a tickler about each customer
		String cookie = get("Logon?storeId=10001&logonId=wcsadmin&logonPassword=passw0rd&URL=StoreView&reLogonURL=LogonForm", null);
		// Each request carries the logon's session cookie; every one must answer with a redirect.
		for (String customer : new String[] { "10201", "10202", "10203" }) {
			get("TicklerCreate?storeId=10001&langId=-1&ticklerReasonId=7&actionObjectType=USER&actionObjectId=" + customer
					+ "&comment=Call+" + customer + "&URL=StoreView", cookie);
		}
		try (Connection db = DriverManager.getConnection(DATABASE)) {
			ResultSet rs = db.createStatement().executeQuery("SELECT ACTIONOBJECT, RESPONSIBLEMEMBER FROM TICKLER WHERE TKLRREASON_ID = 7 ORDER BY ACTIONOBJECT");
			StringBuilder assigned = new StringBuilder();
			// Builds "customer>responsible " pairs in customer order, e.g. "10201>10401 ".
			while (rs.next()) {
				assigned.append(rs.getLong(1)).append('>').append(rs.getLong(2)).append(' ');
			}
			// the Toronto customer's group by its condition, the Ottawa customer's by its list; the Montreal customer is in
			// no customer group, and the tickler stays with its creator
			assertEquals("10201>10401 10202>10402 10203>-1000 ", assigned.toString());
		}
	}

	/** Sends a store request with the session cookie, and answers the session cookie (the logon's, or the one given). */
	private static String get(String command, String cookie) throws Exception {
		// Server(0) bound an ephemeral port, so the URL uses the first connector's actual port.
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + "/webapp/wcs/stores/servlet/" + command).openConnection();
		// Redirects are not followed, so the 302 itself is checked and its Set-Cookie header can
		// be read.
		connection.setInstanceFollowRedirects(false);
		if (cookie != null) {
			connection.setRequestProperty("Cookie", cookie);
		}
		// Every command sent here names a URL to go on to, so anything but a redirect fails the
		// test with the command as message.
		assertEquals(302, connection.getResponseCode(), command);
		String setCookie = connection.getHeaderField("Set-Cookie");
		// Only the cookie's name=value part is kept, e.g. "name=value; Path=/" becomes
		// "name=value". When no cookie is set, the one given is passed on.
		return setCookie == null ? cookie : setCookie.split(";")[0];
	}
}
