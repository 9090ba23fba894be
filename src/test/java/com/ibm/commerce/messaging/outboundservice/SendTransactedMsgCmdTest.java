/*
 * Checks the send job that retries stored messages. It runs against an in-memory Derby database
 * with the store schema, a Geronimo transaction manager and the EJB container, all set up in
 * start(). Each test inserts its profile rows, stores messages with Messaging.sendTransacted, runs
 * SendTransactedMsgCmd between TransactionManager.begin and commit, and reads the RETRIES column
 * of MSGSTORE to see what the job did. The second test uses the message type and transport 9101
 * that the first inserts, so it needs the first to have run in the same JVM.
 */
package com.ibm.commerce.messaging.outboundservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.ejs.container.EJSContainer;

import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;

import org.apache.derby.jdbc.EmbeddedDataSource;
import org.apache.derby.tools.ij;
import org.apache.geronimo.transaction.manager.GeronimoTransactionManager;
import org.eclipse.jetty.jndi.NamingUtil;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The send job (SendTransactedMsg) reads the messages that Messaging.sendTransacted stored (MSGSTORE, by the
 * columns its own SQL names), tries each through its transport, and on failure keeps it with one try less.
 */
class SendTransactedMsgCmdTest {

	/**
	 * Shared by retriesOfStore and the test inserts, which read and write the same in-memory
	 * database the commands reach through java:comp/env/jdbc/WCDataSource.
	 */
	private static EmbeddedDataSource dataSource;

	@BeforeAll
	static void start() throws Exception {
		// The server's data source, schema, transaction and EJB homes, as the start binds them (in memory here)
		System.setProperty("derby.stream.error.file", "target/derby.log");
		dataSource = new EmbeddedDataSource();
		dataSource.setDatabaseName("memory:WC");
		// "create" makes Derby create the in-memory database on the first connection.
		dataSource.setCreateDatabase("create");
		// If another test class in this JVM already bound the name, its binding stays and is the
		// one used.
		try {
			NamingUtil.bind(new InitialContext(), "java:comp/env/jdbc/WCDataSource", dataSource);
		} catch (NameAlreadyBoundException e) {
			// bound by an earlier test in this JVM
		}
		try {
			NamingUtil.bind(new InitialContext(), "java:comp/UserTransaction", new GeronimoTransactionManager());
		} catch (NameAlreadyBoundException e) {
			// bound by an earlier test in this JVM
		}
		ClassLoader loader = SendTransactedMsgCmdTest.class.getClassLoader();
		try (Connection db = dataSource.getConnection(); InputStream schema = loader.getResourceAsStream("schema/wc-store.ddl")) {
			// Runs the DDL script that creates the tables; ij's output is discarded, so only
			// failures show.
			ij.runScript(db, schema, "UTF-8", OutputStream.nullOutputStream(), "UTF-8");
		}
		EJSContainer.start(loader);
	}

	@Test
	void aStoredMessageThatCannotBeSentIsKeptWithOneTryLess() throws Exception {
		// A message type of store 9101 that goes through transport 9101, active in the store
		try (Connection db = dataSource.getConnection(); Statement statement = db.createStatement()) {
			statement.execute("INSERT INTO MSGTYPES (MSGTYPE_ID, NAME) VALUES (9101, 'OrderShippedTest')");
			statement.execute("INSERT INTO TRANSPORT (TRANSPORT_ID, NAME) VALUES (9101, 'FileTest')");
			statement.execute("INSERT INTO STORETRANS (STORE_ID, TRANSPORT_ID, ACTIVE) VALUES (9101, 9101, 1)");
			statement.execute("INSERT INTO PROFILE (PROFILE_ID, MSGTYPE_ID, STORE_ID, TRANSPORT_ID, DEVICEFORMAT_ID, USERSVIEW, ARCHIVE)"
					+ " VALUES (9101, 9101, 9101, 9101, -3, 'OrderShippedView', 0)");
		}

		// stored uncomposed, to be tried twice
		Messaging message = new Messaging("OrderShippedTest", Integer.valueOf(9101));
		// Two tries; the assertion below shows that sendTransacted writes this number into the
		// RETRIES column.
		message.setConfigData(Messaging.RETRIES, "2");
		// compose is never called, so the stored message has no content.
		message.sendTransacted();
		// The row is already visible through a new connection, before the job's transaction
		// begins.
		assertEquals(2, retriesOfStore(9101));

		TransactionManager.begin();
		Object command = CommandFactory.createCommand(SendTransactedMsgCmd.NAME, Integer.valueOf(0));
		// Confirms the factory maps the command name to SendTransactedMsgCmdImpl, the class under
		// test.
		assertInstanceOf(SendTransactedMsgCmdImpl.class, command);
		SendTransactedMsgCmd send = (SendTransactedMsgCmd) command;
		send.setRequestProperties(new TypedProperty());
		// run by the server itself, for no caller (the scheduler runs it for the site administrator)
		send.setAccCheck(false);
		send.execute();
		TransactionManager.commit();

		// the message has no content for its transport: not sent, kept for one more try
		assertEquals(1, retriesOfStore(9101));
	}

	@Test
	void messagesLockedForABatchAreKeptWithOneTryLess() throws Exception {
		// store 9102 sends the same message type through the same transport
		try (Connection db = dataSource.getConnection(); Statement statement = db.createStatement()) {
			statement.execute("INSERT INTO STORETRANS (STORE_ID, TRANSPORT_ID, ACTIVE) VALUES (9102, 9101, 1)");
			statement.execute("INSERT INTO PROFILE (PROFILE_ID, MSGTYPE_ID, STORE_ID, TRANSPORT_ID, DEVICEFORMAT_ID, USERSVIEW, ARCHIVE)"
					+ " VALUES (9102, 9101, 9102, 9101, -3, 'OrderShippedView', 0)");
		}
		// Three messages of store 9102, each with two tries.
		for (int i = 0; i < 3; i++) {
			Messaging message = new Messaging("OrderShippedTest", Integer.valueOf(9102));
			message.setConfigData(Messaging.RETRIES, "2");
			message.sendTransacted();
		}

		TransactionManager.begin();
		SendTransactedMsgCmd send = (SendTransactedMsgCmd) CommandFactory.createCommand(SendTransactedMsgCmd.NAME, Integer.valueOf(0));
		TypedProperty properties = new TypedProperty();
		// two at a time: the first messages of a batch are locked as in process while it is built
		properties.put("batchSize", "2");
		send.setRequestProperties(properties);
		send.setAccCheck(false);
		send.execute();
		TransactionManager.commit();

		// The filter on store 9102 leaves out the message from the first test, which this run of
		// the job may also touch.
		try (Connection db = dataSource.getConnection(); ResultSet rows = db.createStatement().executeQuery(
				"SELECT MIN(RETRIES), MAX(RETRIES), COUNT(*) FROM MSGSTORE WHERE STORE_ID = 9102")) {
			rows.next();
			// MIN and MAX both 1 with COUNT 3 means every row lost exactly one try and none was
			// deleted; the numbers are joined so a failure shows all three at once.
			assertEquals("1 1 3", rows.getInt(1) + " " + rows.getInt(2) + " " + rows.getInt(3));
		}
	}

	/**
	 * Reads RETRIES from the first row of the store; -99, a value the tests never store, stands
	 * for no row, so a missing message fails with a clear number.
	 */
	private static int retriesOfStore(int storeId) throws Exception {
		try (Connection db = dataSource.getConnection();
				PreparedStatement statement = db.prepareStatement("SELECT RETRIES FROM MSGSTORE WHERE STORE_ID = ?")) {
			statement.setInt(1, storeId);
			ResultSet row = statement.executeQuery();
			return row.next() ? row.getInt(1) : -99;
		}
	}
}
