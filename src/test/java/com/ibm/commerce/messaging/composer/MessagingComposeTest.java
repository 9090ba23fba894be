/*
 * Runs the store module in an embedded Jetty server over an in-memory Derby database and drives
 * the messaging commands from the test thread, the way the scheduler would. start() launches the
 * web application, makes the module's class loader the thread's context loader, and inserts the
 * store, user, transport and profile rows the tests share. context() builds the command context
 * that every send uses. Each test begins a TransactionManager transaction around its sends and
 * commits it, then checks the files written under the temporary folder, the MSGSTORE table or the
 * JMS queue. All tests write into the one database and folder, and their fixed keys let each
 * insert run only once per JVM.
 */
package com.ibm.commerce.messaging.composer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.commerce.command.CommandContextImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.messaging.commands.SendMsgCmd;
import com.ibm.commerce.messaging.outboundservice.Messaging;
import com.ibm.commerce.messaging.outboundservice.SendTransactedMsgCmd;
import com.ibm.commerce.messaging.outboundservice.WCMSRecord;
import com.ibm.commerce.messaging.viewcommands.MessagingViewCommand;
import com.ibm.commerce.messaging.viewcommands.MessagingViewCommandImpl;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.server.TransactionManager;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.naming.InitialContext;


import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Outside of an HTTP request (as the send job and the scheduler run), the messaging system composes a message
 * type's view with the messaging view command, which hands the page to the plug-in dispatcher of the started store
 * module, and sends what the page wrote through the file adapter.
 */
class MessagingComposeTest {

	/**
	 * One server for the whole class, started before the first test and stopped after the last.
	 */
	private static Server server;

	/**
	 * Temporary folder that the file transport writes into; every pathName used by the tests
	 * points at its "mail" subfolder.
	 */
	private static Path out;

	@BeforeAll
	static void start() throws Exception {
		// The pages are JSPs run by Jasper, which needs a default JspFactory registered before any
		// page is compiled or served.
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		// The test opens jdbc:derby:memory:WCMSG itself, so this name must match the database the
		// module's commands read, or the inserted rows would be invisible to them.
		System.setProperty("wc.database", "memory:WCMSG");
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		// the file transport (-111) of the connectors file, whose factory the store module binds (eis/JCAFile)
		out = Files.createTempDirectory("composer");

		// Port 0 lets the operating system choose a free port; the tests never call the server
		// over HTTP.
		server = new Server(0);
		// The resource base is resolved against the working folder, so the tests must run from the
		// folder that holds 259_struts.
		WebAppContext webapp = new WebAppContext("259_struts/src/main/webapp", "/webapp/wcs/stores");
		// Parent-first loading makes the web application use the test's copies of classes such as
		// TransactionManager and CommandFactory, so the state the test sets up is the state the
		// module sees.
		webapp.setParentLoaderPriority(true);
		// The Env and Plus configurations set up the java:comp/env names from the module's
		// descriptors; without them the module's lookups of its data source and connection
		// factories would fail.
		webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		// A failure while the module starts then makes server.start() throw, instead of leaving a
		// server whose application answers as unavailable and whose tests fail later for no clear
		// reason.
		webapp.setThrowUnavailableOnStartupException(true);
		server.setHandler(webapp);
		server.start();
		// the test runs as a thread of the store module does (the scheduler's): its names (java:comp) are the module's
		Thread.currentThread().setContextClassLoader(webapp.getClassLoader());

		// a store, a user, and the password reset message type of the store: composed in its view, sent to a file
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCMSG"); Statement s = db.createStatement()) {
			// Store 10001 and user 10101 are the ids that context() puts into every command
			// context.
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)");
			s.executeUpdate("INSERT INTO MEMBER (MEMBER_ID, TYPE, STATE) VALUES (10101, 'U', 1)");
			s.executeUpdate("INSERT INTO USERS (USERS_ID, REGISTERTYPE, PROFILETYPE, LANGUAGE_ID) VALUES (10101, 'R', 'C', -1)");
			s.executeUpdate("INSERT INTO USERREG (USERS_ID, LOGONID, STATUS, PASSWORDEXPIRED) VALUES (10101, 'webuser', 1, 0)");
			// Links store 10001 to transport -111 as active, the transport that profile 9201 below
			// sends through.
			s.executeUpdate("INSERT INTO STORETRANS (STORE_ID, TRANSPORT_ID, ACTIVE) VALUES (10001, -111, 1)");
			// Profile 9201 ties message type 1301 of the store to that transport and names
			// PasswordResetNotification as its view, the page whose output becomes the message.
			s.executeUpdate("INSERT INTO PROFILE (PROFILE_ID, MSGTYPE_ID, STORE_ID, TRANSPORT_ID, DEVICEFORMAT_ID, USERSVIEW, ARCHIVE)"
					+ " VALUES (9201, 1301, 10001, -111, -3, 'PasswordResetNotification', 0)");
			// Doubling each single quote keeps the path a valid SQL literal: a folder such as
			// /tmp/o'x is written as '/tmp/o''x' and stored as /tmp/o'x.
			s.executeUpdate("INSERT INTO CSEDITATT (CSEDITATT_ID, PROFILE_ID, STORE_ID, TRANSPORT_ID, CONNSPECATTNAME, CONNSPECATTVALUE) VALUES (9201, 9201, 10001, -111, 'pathName', '"
					+ out.resolve("mail").toString().replace("'", "''") + "')");
			// These connection attributes give the default target file: the first test reads
			// reset.txt, and the other tests override fileName, and pathName, for each send.
			s.executeUpdate("INSERT INTO CSEDITATT (CSEDITATT_ID, PROFILE_ID, STORE_ID, TRANSPORT_ID, CONNSPECATTNAME, CONNSPECATTVALUE) VALUES (9202, 9201, 10001, -111, 'fileName', 'reset.txt')");
			s.executeUpdate("INSERT INTO CSEDITATT (CSEDITATT_ID, PROFILE_ID, STORE_ID, TRANSPORT_ID, CONNSPECATTNAME, CONNSPECATTVALUE) VALUES (9203, 9201, 10001, -111, 'fileMode', '0')");
		}
	}

	@AfterAll
	static void stop() throws Exception {
		// Stops the server; the code deletes neither the temporary folder nor the in-memory
		// database, and both last as long as the JVM.
		server.stop();
	}

	/**
	 * A fresh context for each call, so changes one command makes cannot carry into the next;
	 * store 10001, language -1 and user 10101 match the rows start() inserted.
	 */
	private static CommandContextImpl context() {
		CommandContextImpl context = new CommandContextImpl();
		context.setStoreId(Integer.valueOf(10001));
		context.setLanguageId(Integer.valueOf(-1));
		context.setLocale(java.util.Locale.US);
		context.setUserId(Long.valueOf(10101));
		return context;
	}

	@Test
	void passwordResetNotificationIsComposedInItsPageAndWrittenByTheFileTransport() throws Exception {
		// The page reads logonId and logonPassword from these parameters and prints them into the
		// message body.
		TypedProperty parameters = new TypedProperty();
		parameters.put("logonId", "webuser");
		parameters.put("logonPassword", "n3wPass");
		// Composing and sending run inside a transaction as they would in a request; the commit in
		// finally ends it even when an assertion fails, so a later test does not start inside an
		// open transaction.
		TransactionManager.begin();
		try {
			// Looks up the message type by name for store 10001; through profile 9201 that leads
			// to the PasswordResetNotification page and transport -111.
			Messaging message = new Messaging("PasswordReset", Integer.valueOf(10001));
			message.compose(null, context(), parameters);
			// trim() drops the whitespace the page writes around its text.
			assertEquals("Your password has been reset. Logon ID: webuser New password: n3wPass", message.getContent().trim());
			// 0 is the result the test expects from a send through the file transport.
			assertEquals(0, message.sendImmediate());
		} finally {
			TransactionManager.commit();
		}
		// Read only after the commit, once the file adapter has written reset.txt into the folder
		// named by the profile's pathName.
		assertEquals("Your password has been reset. Logon ID: webuser New password: n3wPass",
				Files.readString(out.resolve("mail").resolve("reset.txt"), StandardCharsets.UTF_8).trim());
	}

	@Test
	void theSendCommandComposesOnceAndSendsNowOrStoresForTheSendJob() throws Exception {
		TypedProperty parameters = new TypedProperty();
		parameters.put("logonId", "webuser");
		parameters.put("logonPassword", "s3cond");
		TransactionManager.begin();
		try {
			// Created for store 10001, so the factory picks that store's implementation of the
			// send command.
			SendMsgCmd send = (SendMsgCmd) CommandFactory.createCommand(SendMsgCmd.NAME, Integer.valueOf(10001));
			send.setMsgType("PasswordReset");
			send.setStoreID(Integer.valueOf(10001));
			send.setCommandContext(context());
			send.setConfigData("CC", null);
			// Overrides the profile's fileName for this command only, so reset.txt from the first
			// test is left as it was.
			send.setConfigData("fileName", "sent.txt");
			// Composed once here; both execute calls below send this same content.
			send.compose(null, context(), parameters);
			// The first execute sends at once through the file transport and writes sent.txt.
			send.execute();
			// the same message again, now stored in the transaction for the send job
			send.sendTransacted();
			send.execute();
		} finally {
			TransactionManager.commit();
		}
		assertEquals("Your password has been reset. Logon ID: webuser New password: s3cond",
				Files.readString(out.resolve("mail").resolve("sent.txt"), StandardCharsets.UTF_8).trim());
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCMSG"); Statement s = db.createStatement()) {
			// Exactly one stored row: the immediate send left nothing in the table.
			ResultSet stored = s.executeQuery("SELECT COUNT(*) FROM MSGSTORE WHERE STORE_ID = 10001 AND TRANSPORT_ID = -111");
			stored.next();
			assertEquals(1, stored.getInt(1));
			// the send job, run as the scheduler runs it, sends the stored message through the file transport
			TransactionManager.begin();
			// The job is created for store 0, not 10001, and still picks up the row of store
			// 10001.
			SendTransactedMsgCmd job = (SendTransactedMsgCmd) CommandFactory.createCommand(SendTransactedMsgCmd.NAME, Integer.valueOf(0));
			job.setRequestProperties(new TypedProperty());
			// There is no caller whose access could be checked; the job runs as the server itself.
			job.setAccCheck(false);
			job.execute();
			TransactionManager.commit();
			stored = s.executeQuery("SELECT COUNT(*) FROM MSGSTORE WHERE STORE_ID = 10001 AND TRANSPORT_ID = -111");
			stored.next();
			// Once its send works the job deletes the row, so the count drops from 1 to 0.
			assertEquals(0, stored.getInt(1));
		}
		// Splitting on the password line gives one more piece than there are occurrences, hence
		// minus one; 2 means sent.txt holds both the direct send and the job's send.
		assertEquals(2, Files.readString(out.resolve("mail").resolve("sent.txt"), StandardCharsets.UTF_8).split("New password: s3cond").length - 1);
	}

	@Test
	void theNotificationTemplatesAreComposedWithTheirDataAndWrittenByTheFileTransport() throws Exception {
		// Each row holds, at [0], the profile and message type id, at [1], the view name that also
		// names the file, and at [2], the type name given to setMsgType; parameter name and value
		// pairs follow from index 3. The first row gives orderStatusId=9301 and itemsVector=9311.
		String[][] types = { { "1302", "OrderStatusNotify", "OrderStatusNotification", "orderStatusId", "9301", "itemsVector", "9311" },
				{ "1303", "ApproverNotification", "ApprovalNotification", "flowId", "9402" },
				{ "1304", "RFQSubmitMessage", "RFQSubmitNotification", "rfq_id", "9501" },
				{ "1305", "RFQCompleteMessage", "RFQCompleteNotification", "rfq_id", "9501" } };
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCMSG"); Statement s = db.createStatement()) {
			// Order 9301 and its item row 9311 hold the merchant order number and part number that
			// the order status page must print.
			s.executeUpdate("INSERT INTO ORDSTAT (ORDSTAT_ID, ORDERS_ID, ORDERSTATUS, MERCHANTORDERNUMBER, CURRENCY) VALUES (9301, 9301, 'Shipped', 'M-9301', 'USD')");
			s.executeUpdate("INSERT INTO ORDISTAT (ORDISTAT_ID, ORDERS_ID, ORDERITEMSTATUS, PARTNUMBER, QUANTITYSHIPPED) VALUES (9311, 9301, 'Shipped', 'KETTLE-1', 2)");
			// Flow 9402 of type 9401, whose description in language -1 is the text checked in the
			// approval file.
			s.executeUpdate("INSERT INTO FLOWTYPE (FLOWTYPE_ID, IDENTIFIER) VALUES (9401, 'OrderApproval')");
			s.executeUpdate("INSERT INTO FLTYPEDESC (FLOWTYPE_ID, LANGUAGE_ID, DESCRIPTION) VALUES (9401, -1, 'Order 9301 of webuser')");
			s.executeUpdate("INSERT INTO FLOW (FLOW_ID, FLOWTYPE_ID) VALUES (9402, 9401)");
			// RFQ 9501 for user 10101 in store 10001; the trading description below carries the
			// same id, and both RFQ pages must print the name and that description.
			s.executeUpdate("INSERT INTO RFQ (RFQ_ID, MEMBER_ID, STOREENT_ID, NAME, STATE, ENDRESULT, RULETYPE, ACCESSTYPE, MAJORVERSION, MINORVERSION, ACTIVATETIME, COMPLETETIME)"
					+ " VALUES (9501, 10101, 10001, 'Kettles for the office', 1, 0, 0, 0, 1, 0, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP)");
			s.executeUpdate("INSERT INTO TRDDESC (TRADING_ID, LANGUAGE_ID, SHORTDESCRIPTION) VALUES (9501, -1, 'Ten kettles')");
			// One profile for each row, all on transport -111; these profiles have no CSEDITATT
			// rows, so pathName and fileName come only from setConfigData below.
			for (String[] type : types) {
				s.executeUpdate("INSERT INTO PROFILE (PROFILE_ID, MSGTYPE_ID, STORE_ID, TRANSPORT_ID, DEVICEFORMAT_ID, USERSVIEW, ARCHIVE) VALUES (" + type[0]
						+ ", " + type[0] + ", 10001, -111, -3, '" + type[1] + "', 0)");
			}
		}
		// no command of the program sends these types: the messaging system's send command does, each to a file of its own
		for (String[] type : types) {
			TypedProperty parameters = new TypedProperty();
			// Steps by two from index 3: for the approval row, of length 5, i is only 3, which
			// puts flowId=9402.
			for (int i = 3; i < type.length; i += 2) {
				parameters.put(type[i], type[i + 1]);
			}
			TransactionManager.begin();
			try {
				SendMsgCmd send = (SendMsgCmd) CommandFactory.createCommand(SendMsgCmd.NAME, Integer.valueOf(10001));
				send.setMsgType(type[2]);
				send.setStoreID(Integer.valueOf(10001));
				send.setCommandContext(context());
				// pathName is given here because these profiles have no connection attributes of
				// their own.
				send.setConfigData("pathName", out.resolve("mail").toString());
				// One file for each view name, so the four sends do not overwrite each other.
				send.setConfigData("fileName", type[1] + ".txt");
				send.compose(null, context(), parameters);
				send.execute();
			} finally {
				TransactionManager.commit();
			}
		}
		String status = Files.readString(out.resolve("mail").resolve("OrderStatusNotify.txt"), StandardCharsets.UTF_8);
		// contains() rather than equality, because the pages print more than the checked lines;
		// the whole file text is the failure message.
		assertTrue(status.contains("Merchant order number : M-9301") && status.contains("Part number : KETTLE-1"), status);
		String approval = Files.readString(out.resolve("mail").resolve("ApproverNotification.txt"), StandardCharsets.UTF_8);
		assertTrue(approval.contains("A request waits for your approval:") && approval.contains("Order 9301 of webuser"), approval);
		for (String page : new String[] { "RFQSubmitMessage", "RFQCompleteMessage" }) {
			String rfq = Files.readString(out.resolve("mail").resolve(page + ".txt"), StandardCharsets.UTF_8);
			assertTrue(rfq.contains("RFQ name: Kettles for the office") && rfq.contains("Description: Ten kettles"), rfq);
		}
	}

	@Test
	void theSendJobSendsAStoredMessageToTheQueueOfTheJMSTransport() throws Exception {
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCMSG"); Statement s = db.createStatement()) {
			// A message type with no view: its profile below has no USERSVIEW, so its content is
			// set by hand instead of composed.
			s.executeUpdate("INSERT INTO MSGTYPES (MSGTYPE_ID, NAME) VALUES (9202, 'OrderShippedQueue')");
			// Activates transport -110 for the store; the profile below sends through it, and its
			// queue is read further down.
			s.executeUpdate("INSERT INTO STORETRANS (STORE_ID, TRANSPORT_ID, ACTIVE) VALUES (10001, -110, 1)");
			s.executeUpdate("INSERT INTO PROFILE (PROFILE_ID, MSGTYPE_ID, STORE_ID, TRANSPORT_ID, DEVICEFORMAT_ID, ARCHIVE) VALUES (9202, 9202, 10001, -110, -3, 0)");
		}
		TransactionManager.begin();
		Messaging message = new Messaging("OrderShippedQueue", Integer.valueOf(10001));
		// Sets the body text directly; nothing is composed for this type.
		message.setContent(null, "-1", "Order 9001 shipped");
		// Stored in MSGSTORE within the open transaction; the job below sends it before the
		// commit.
		message.sendTransacted();
		// Store 0 and no access check, as in the send command test.
		SendTransactedMsgCmd job = (SendTransactedMsgCmd) CommandFactory.createCommand(SendTransactedMsgCmd.NAME, Integer.valueOf(0));
		job.setRequestProperties(new TypedProperty());
		job.setAccCheck(false);
		job.execute();
		TransactionManager.commit();
		// the queue of the transport's deployment (the broker embedded in the server)
		javax.jms.QueueConnection connection = ((javax.jms.QueueConnectionFactory) new InitialContext().lookup("jms/WCQueueConnectionFactory")).createQueueConnection();
		try {
			// A connection must be started before its receivers get any message.
			connection.start();
			javax.jms.QueueSession session = connection.createQueueSession(false, javax.jms.Session.AUTO_ACKNOWLEDGE);
			// Waits up to 10 seconds for the message the job put on the outbound queue.
			javax.jms.Message received = session.createReceiver((javax.jms.Queue) new InitialContext().lookup("jms/WCOutboundQueue")).receive(10000);
			assertEquals("Order 9001 shipped", ((javax.jms.TextMessage) received).getText());
		} finally {
			// Closing the connection also closes its session and receiver.
			connection.close();
		}
	}

	@Test
	void theViewCommandWithoutARequestRunsThePageThroughTheDispatcher() throws Exception {
		Object command = CommandFactory.createCommand(MessagingViewCommand.NAME, Integer.valueOf(10001));
		// Checks that the factory returns MessagingViewCommandImpl, the implementation that
		// composes without a request.
		assertInstanceOf(MessagingViewCommandImpl.class, command);
		MessagingViewCommandImpl view = (MessagingViewCommandImpl) command;
		view.setCommandContext(context());
		TypedProperty parameters = new TypedProperty();
		// docname is the page path within the store module, which the command runs through the
		// module's dispatcher.
		parameters.put("docname", "/PasswordResetNotification.jsp");
		// The ampersand checks that the value reaches the page whole rather than being split into
		// a second query parameter.
		parameters.put("logonId", "a&b");
		view.setRequestProperties(parameters);
		view.execute();
		// With no HTTP request, the command puts the page's output into a WCMSRecord under
		// "result".
		WCMSRecord record = (WCMSRecord) view.getResponseProperties().get("result");
		// the parameter goes through the query string and is escaped by the page; without a password the page says so
		assertEquals("The logon ID or the new password is missing.", new String(record.getBytes(), StandardCharsets.UTF_8).trim());

		// a page that no servlet serves is an invalid URL of the command
		parameters.put("docname", "/NoSuchNotification.jsp");
		// Runs the same command again with only docname changed; the properties are set again so
		// the next execute sees the new page.
		view.setRequestProperties(parameters);
		assertThrows(ECSystemException.class, view::execute);
	}
}
