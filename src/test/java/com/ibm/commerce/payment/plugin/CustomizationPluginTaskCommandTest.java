/*
 * Binds an embedded Derby data source for the in-memory WC database under
 * java:comp/env/jdbc/WCDataSource, runs the store schema script from the class path with ij, and
 * registers one approve command for the TestCOD payment method under store 0. Each test then
 * builds a transaction with approval and calls approve on a new plug-in bean: a method with a
 * registered command returns the same transaction, and one without raises PluginException.
 */
package com.ibm.commerce.payment.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.commerce.payments.plugin.ExtendedData;
import com.ibm.commerce.payments.plugin.FinancialTransaction;
import com.ibm.commerce.payments.plugin.PluginException;
import com.ibm.commerce.payments.plugin.impl.FinancialTransactionImpl;
import com.ibm.commerce.payments.plugin.impl.PaymentImpl;
import com.ibm.commerce.payments.plugin.impl.PaymentInstructionImpl;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Statement;

import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;

import org.apache.derby.jdbc.EmbeddedDataSource;
import org.apache.derby.tools.ij;
import org.eclipse.jetty.jndi.NamingUtil;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The customization plug-in hands an approval to the payment method's task command that the command
 * registry (CMDREG, "PaymentApproveCmd+method") names for the instruction's store, and gives back the
 * transaction with what the command set on it.
 */
class CustomizationPluginTaskCommandTest {

	/**
	 * Kept in a static field for start, where it is bound in JNDI and used to load the schema and
	 * command row.
	 */
	private static EmbeddedDataSource dataSource;

	@BeforeAll
	static void start() throws Exception {
		// Sends Derby's log to target instead of the working directory; set before the data source
		// is first used.
		System.setProperty("derby.stream.error.file", "target/derby.log");
		dataSource = new EmbeddedDataSource();
		dataSource.setDatabaseName("memory:WC");
		// Creates the in-memory database on first connection if it does not exist yet.
		dataSource.setCreateDatabase("create");
		// NamingUtil.bind creates any missing intermediate contexts of the java:comp/env path
		// before binding.
		try {
			NamingUtil.bind(new InitialContext(), "java:comp/env/jdbc/WCDataSource", dataSource);
		} catch (NameAlreadyBoundException e) {
			// bound by an earlier test in this JVM
		}
		// The schema script is read from the test class path.
		ClassLoader loader = CustomizationPluginTaskCommandTest.class.getClassLoader();
		try (Connection db = dataSource.getConnection(); InputStream schema = loader.getResourceAsStream("schema/wc-store.ddl")) {
			// Script output goes to a null stream, so a run prints nothing.
			ij.runScript(db, schema, "UTF-8", OutputStream.nullOutputStream(), "UTF-8");
		}
		try (Connection db = dataSource.getConnection(); Statement statement = db.createStatement()) {
			// The interface name is the approve command interface, a plus sign and the payment
			// method name, here TestCOD.
			statement.execute("INSERT INTO CMDREG (STOREENT_ID, INTERFACENAME, CLASSNAME) VALUES (0,"
					+ " 'com.ibm.commerce.payment.task.commands.PaymentApproveCmd+TestCOD',"
					+ " 'com.ibm.commerce.payment.task.commands.PaymentApproveCmdImpl')");
		}
	}

	/**
	 * Builds transaction 9201 for payment 9101 of instruction 9001, for 25.00 USD; the payment
	 * method name is stored in the instruction's extended data under PAYMENT_METHOD, and the
	 * transaction gets an empty extended data of its own.
	 */
	private static FinancialTransactionImpl approval(String paymentMethod) throws Exception {
		ExtendedData data = new ExtendedData();
		data.setString(CustomizationPluginBean.PAYMENT_METHOD, paymentMethod, false);
		PaymentInstructionImpl instruction = new PaymentInstructionImpl("9001", "USD", new BigDecimal("25.00"), data, "0");
		instruction.setOrderId("9001");
		PaymentImpl payment = new PaymentImpl("9101", instruction);
		FinancialTransactionImpl transaction = new FinancialTransactionImpl("9201");
		transaction.setPayment(payment);
		transaction.setRequestedAmount(new BigDecimal("25.00"));
		transaction.setExtendedData(new ExtendedData());
		return transaction;
	}

	@Test
	void approvalRunsThePaymentMethodsTaskCommand() throws Exception {
		FinancialTransactionImpl transaction = approval("TestCOD");
		// Approve is called with a null first argument and false as the last.
		FinancialTransaction answer = new CustomizationPluginBean().approve(null, transaction, false);
		// The plug-in must hand back the very transaction it was given, not a copy.
		assertSame(transaction, answer);
		assertEquals(new BigDecimal("25.00"), answer.getRequestedAmount());
		assertEquals("TestCOD", answer.getPayment().getPaymentInstruction().getExtendedData().getString(CustomizationPluginBean.PAYMENT_METHOD));
	}

	@Test
	void aPaymentMethodWithoutItsCommandIsAPluginError() throws Exception {
		// No CMDREG row exists for NoSuchMethod, so approve must throw PluginException.
		assertThrows(PluginException.class, () -> new CustomizationPluginBean().approve(null, approval("NoSuchMethod"), false));
	}
}
