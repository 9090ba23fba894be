/*
 * Runs the expired punch-out job end to end on an in-memory Derby store database, with the data
 * source and transaction manager bound in JNDI and the session bean container started. Setup loads
 * the schema before it registers the clean-up command and inserts order 9301. The test stores a
 * pending punch-out instruction for that order and commits, runs the job in a second transaction,
 * and then reads PPCPAYINST and ORDERS directly to check the instruction's state and the order's
 * status.
 */
package com.ibm.commerce.payment.scheduler.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.commerce.command.CommandContextImpl;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.edp.api.PaymentContext;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.payments.plugincontroller.PaymentInstruction;
import com.ibm.commerce.payments.plugincontroller.PluginController;
import com.ibm.commerce.payments.plugincontroller.beans.PluginControllerBean;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.ejs.container.EJSContainer;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Locale;

import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;

import org.apache.derby.jdbc.EmbeddedDataSource;
import org.apache.derby.tools.ij;
import org.apache.geronimo.transaction.manager.GeronimoTransactionManager;
import org.eclipse.jetty.jndi.NamingUtil;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The expired punch-out clean-up job finds the pending punch-out payment instructions (flagged in PPCEXTDATA),
 * hands them to the payment method's session clean-up command, and closes those it marks to reverse, cancelling
 * their pending order.
 */
class ProcessExpiredPunchoutPaymentTest {

	/**
	 * Every connection from it opens the same named in-memory database, so the rows the container
	 * writes are the ones the direct SQL checks read.
	 */
	private static EmbeddedDataSource dataSource;

	@BeforeAll
	static void start() throws Exception {
		System.setProperty("derby.stream.error.file", "target/derby.log");
		// A temporary key file, named through the system property before the container is started.
		java.nio.file.Path key = java.nio.file.Files.createTempFile("merchant", ".key");
		java.nio.file.Files.write(key, "00112233445566778899aabbccddeeff".getBytes("US-ASCII"));
		System.setProperty("com.ibm.commerce.util.nc_crypt.keyFile", key.toString());
		dataSource = new EmbeddedDataSource();
		dataSource.setDatabaseName("memory:WC");
		dataSource.setCreateDatabase("create");
		try {
			// On that exception the earlier data source stays bound; it names the same memory:WC
			// database, so the rows are shared.
			NamingUtil.bind(new InitialContext(), "java:comp/env/jdbc/WCDataSource", dataSource);
		} catch (NameAlreadyBoundException e) {
			// bound by an earlier test in this JVM
		}
		try {
			NamingUtil.bind(new InitialContext(), "java:comp/UserTransaction", new GeronimoTransactionManager());
		} catch (NameAlreadyBoundException e) {
			// bound by an earlier test in this JVM
		}
		ClassLoader loader = ProcessExpiredPunchoutPaymentTest.class.getClassLoader();
		// ij.runScript reports a failing statement only to its output, discarded here, and returns
		// the error count, which is ignored, so setup goes on when the schema is already present.
		try (Connection db = dataSource.getConnection(); InputStream schema = loader.getResourceAsStream("schema/wc-store.ddl")) {
			ij.runScript(db, schema, "UTF-8", OutputStream.nullOutputStream(), "UTF-8");
		}
		EJSContainer.start(loader);
		try (Connection db = dataSource.getConnection(); Statement statement = db.createStatement()) {
			// The interface name carries the payment method after the plus sign, so this
			// registration at store entity 0 applies to instructions whose payment_method is
			// ExpiringPunchout.
			statement.execute("INSERT INTO CMDREG (STOREENT_ID, INTERFACENAME, CLASSNAME) VALUES (0,"
					+ " 'com.ibm.commerce.payment.task.commands.SessionCleanCmd+ExpiringPunchout',"
					+ " 'com.ibm.commerce.payment.scheduler.commands.ExpireSessionCleanCmdImpl')");
			// A store 10001 order in status M, the order the instruction below points to; the test
			// expects X afterwards.
			statement.execute("INSERT INTO ORDERS (ORDERS_ID, STOREENT_ID, MEMBER_ID, STATUS) VALUES (9301, 10001, -1002, 'M')");
		}
	}

	@Test
	void expiredPunchoutPaymentIsClosedAndItsOrderCancelled() throws Exception {
		PluginController controller = (PluginController) SessionBeanHelper.lookupSessionBean(PluginControllerBean.class);
		PaymentContext context = new PaymentContext(Integer.valueOf(10001), "default", Locale.US, "default");
		HashMap extendedData = new HashMap();
		extendedData.put("payment_method", "ExpiringPunchout");
		extendedData.put("ibm_reserved_flag_punchout", "true");
		// The returned instruction, not this one, supplies the id used in the final query.
		PaymentInstruction pending = new PaymentInstruction(null, new BigDecimal("8.00"), "USD", "10001", "SimplePunchout", extendedData);
		pending.setOrderId("9301");
		// Committed first, so the job's own transaction finds the stored instruction.
		TransactionManager.begin();
		String piId = controller.createPaymentInstruction(context, pending).getId();
		TransactionManager.commit();

		TransactionManager.begin();
		ProcessExpiredPunchoutPaymentExtCustomizationCmd job = (ProcessExpiredPunchoutPaymentExtCustomizationCmd) CommandFactory
				.createCommand(ProcessExpiredPunchoutPaymentExtCustomizationCmd.CLASS_NAME, Integer.valueOf(10001));
		CommandContextImpl commandContext = new CommandContextImpl();
		commandContext.setStoreId(Integer.valueOf(10001));
		// for the site administrator, as the scheduler runs the job
		commandContext.setUserId(Long.valueOf(-1000));
		job.setCommandContext(commandContext);
		job.setRequestProperties(new TypedProperty());
		job.execute();
		// The commit makes the closing and the cancellation visible to the new connection below.
		TransactionManager.commit();

		try (Connection db = dataSource.getConnection(); Statement statement = db.createStatement()) {
			// Parsing piId to a long keeps the query text a plain number.
			ResultSet row = statement.executeQuery("SELECT STATE FROM PPCPAYINST WHERE PPCPAYINST_ID = " + Long.parseLong(piId));
			row.next();
			assertEquals(PaymentInstruction.STATE_CLOSED, row.getShort(1));
			row = statement.executeQuery("SELECT STATUS FROM ORDERS WHERE ORDERS_ID = 9301");
			row.next();
			// trim allows for trailing blanks in the status value.
			assertEquals("X", row.getString(1).trim());
		}
	}
}
