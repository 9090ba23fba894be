/*
 * Runs the Paymentech plug-in end to end through the PluginController session bean against a local
 * PaymentechHost. start writes the key file, creates the in-memory database and the work manager
 * and user transaction bindings, and starts the container. It then seeds merchant 10055 for store
 * 10001 with its settings, starts the host and reloads the factory so the descriptor resolves the
 * host's ports. The helpers instruction, payment and approve each run one controller call in its
 * own transaction. The single test chains these through approval, deposit, batch creation and
 * settlement, checks the traced settlement file and the stored amounts, then covers refused
 * instructions and a reversal. Stopping the host has to be the last step, because every earlier
 * step needs it.
 */
package com.ibm.commerce.payments.plugincontroller.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.commerce.edp.api.EDPException;
import com.ibm.commerce.edp.api.PaymentContext;
import com.ibm.commerce.payments.plugin.PluginException;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.payments.paymentechhost.PaymentechHost;
import com.ibm.commerce.payments.plugincontroller.Batch;
import com.ibm.commerce.payments.plugincontroller.Payment;
import com.ibm.commerce.payments.plugincontroller.PaymentInstruction;
import com.ibm.commerce.payments.plugincontroller.PluginController;
import com.ibm.commerce.payments.plugincontroller.Result;
import com.ibm.commerce.payments.plugincontroller.beans.PluginControllerBean;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.ejs.container.EJSContainer;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;

import org.apache.derby.jdbc.EmbeddedDataSource;
import org.apache.derby.tools.ij;
import org.apache.geronimo.transaction.manager.GeronimoTransactionManager;
import org.eclipse.jetty.jndi.NamingUtil;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The Paymentech plug-in through the plug-in controller, with the Paymentech host stand-in on this machine (the
 * settings paymentech.onlinePort and paymentech.batchPort that the plug-in's descriptor names): a VISA and a
 * MasterCard payment are approved by the host and deposited in a settled batch, with their amounts in PPCPAYINST and
 * PPCPAYTRAN; an expired card and a currency without the merchant's Paymentech division are refused; with the host
 * stopped an approval ends in the communication error.
 */
class PaymentechPluginTest {

	private static EmbeddedDataSource dataSource;
	private static PaymentechHost host;

	@BeforeAll
	static void start() throws Exception {
		System.setProperty("derby.stream.error.file", "target/derby.log");
		java.nio.file.Path key = java.nio.file.Files.createTempFile("merchant", ".key");
		java.nio.file.Files.write(key, "00112233445566778899aabbccddeeff".getBytes("US-ASCII"));
		// The key file is named by a system property set before the container starts, so
		// encryption in the server code can find it.
		System.setProperty("com.ibm.commerce.util.nc_crypt.keyFile", key.toString());
		dataSource = new EmbeddedDataSource();
		dataSource.setDatabaseName("memory:WC");
		dataSource.setCreateDatabase("create");
		try {
			NamingUtil.bind(new InitialContext(), "java:comp/env/jdbc/WCDataSource", dataSource);
		} catch (NameAlreadyBoundException e) {
			// bound by an earlier test in this JVM
		}
		try {
			// the plug-in's link to the online host listens on a thread of the server's work manager
			NamingUtil.bind(new InitialContext(), "java:comp/env/wm/default", new com.ibm.ejs.container.DefaultWorkManager());
		} catch (NameAlreadyBoundException e) {
			// bound by an earlier test in this JVM
		}
		try {
			NamingUtil.bind(new InitialContext(), "java:comp/UserTransaction", new GeronimoTransactionManager());
		} catch (NameAlreadyBoundException e) {
			// bound by an earlier test in this JVM
		}
		ClassLoader loader = PaymentechPluginTest.class.getClassLoader();
		try (Connection db = dataSource.getConnection(); InputStream schema = loader.getResourceAsStream("schema/wc-store.ddl")) {
			ij.runScript(db, schema, "UTF-8", OutputStream.nullOutputStream(), "UTF-8");
		}
		// The container starts after the schema is loaded; the seed rows follow over a separate
		// connection.
		EJSContainer.start(loader);
		// store 10001's merchant and its Paymentech settings: the USD division, presenter and submitter
		try (Connection db = dataSource.getConnection(); Statement statement = db.createStatement()) {
			// Merchant 10055 is linked to store 10001 through STOREMERCH, with one MERCHCONF row
			// for payment system Paymentech and group default, matching what CONTEXT and the
			// instructions name.
			statement.executeUpdate("INSERT INTO MERCHANT (MERCHANT_ID, MEMBER_ID, NAME, STATE) VALUES (10055, -2000, 'Paymentech merchant', 1)");
			statement.executeUpdate("INSERT INTO STOREMERCH (STORE_ID, MERCHANT_ID) VALUES (10001, 10055)");
			statement.executeUpdate("INSERT INTO MERCHCONF (MERCHCONF_ID, MERCHANT_ID, PAYMENTSYSTEM, PAYCONFGRP) VALUES (10055, 10055, 'Paymentech', 'default')");
			// Each setting becomes one MERCHCONFINFO row with ids 10055 to 10060 and ENCRYPTED 0.
			// No value contains a quote, so the concatenated SQL stays valid. Only a USD division
			// is configured.
			String[][] settings = { { "DIVISION_USD", "000001" }, { "PRESENTERS_ID", "123456" }, { "PID_PASSWORD", "PIDPW1" },
					{ "SUBMITTERS_ID", "654321" }, { "SID_PASSWORD", "SIDPW1" }, { "SUBMISSION_NUMBER", "1" } };
			for (int i = 0; i < settings.length; i++)
				statement.executeUpdate("INSERT INTO MERCHCONFINFO (MERCHCONFINFO_ID, MERCHCONF_ID, PROPERTY_NAME, PROPERTY_VALUE, ENCRYPTED) VALUES ("
						+ (10055 + i) + ", 10055, '" + settings[i][0] + "', '" + settings[i][1] + "', 0)");
		}
		// the host on free ports (or on those an earlier test in this JVM gave the plug-in, whose link keeps them)
		host = new PaymentechHost(Integer.getInteger("paymentech.onlinePort", 0), Integer.getInteger("paymentech.batchPort", 0)).start();
		// Integer.getInteger gives 0 when the property is unset, which makes the host pick free
		// ports. The chosen ports are written back before reloadConfiguration, so the descriptor's
		// settings resolve to this host.
		System.setProperty("paymentech.onlinePort", String.valueOf(host.getOnlinePort()));
		System.setProperty("paymentech.batchPort", String.valueOf(host.getBatchPort()));
		PluginFactory.reloadConfiguration();
	}

	@AfterAll
	static void stop() {
		// Also runs when the test fails before its own stop of the host.
		host.stop();
	}

	private static final PaymentContext CONTEXT = new PaymentContext(Integer.valueOf(10001), "default", Locale.US, "-1");

	/**
	 * Card data as a raw map of plug-in field names. Account, brand and expiry year vary; the
	 * month is fixed at 12, with a fixed bill-to name and address. The year is what makes the 2020
	 * card expired.
	 */
	private static HashMap card(String account, String brand, String year) {
		HashMap data = new HashMap();
		data.put("account", account);
		data.put("cc_brand", brand);
		data.put("expire_year", year);
		data.put("expire_month", "12");
		data.put("billto_firstname", "Jane");
		data.put("billto_lastname", "Buyer");
		data.put("billto_zipcode", "10001");
		data.put("billto_country", "US");
		return data;
	}

	/**
	 * Creates an instruction for order 5501, store 10001 and payment system Paymentech in its own
	 * transaction. Unlike the other helpers it has no rollback, and a refused instruction comes
	 * back in failed state rather than as an exception, as the refusal cases show.
	 */
	private static PaymentInstruction instruction(String amount, String currency, HashMap card) throws Exception {
		PluginController controller = (PluginController) SessionBeanHelper.lookupSessionBean(PluginControllerBean.class);
		PaymentInstruction order = new PaymentInstruction(null, new BigDecimal(amount), currency, "10001", "Paymentech", card);
		order.setOrderId("5501");
		TransactionManager.begin();
		PaymentInstruction instruction = controller.createPaymentInstruction(CONTEXT, order);
		TransactionManager.commit();
		return instruction;
	}

	/**
	 * Creates a payment for the instruction's whole amount. On any exception the transaction is
	 * rolled back before rethrowing, so no transaction is left open.
	 */
	private static Payment payment(PaymentInstruction instruction) throws Exception {
		PluginController controller = (PluginController) SessionBeanHelper.lookupSessionBean(PluginControllerBean.class);
		TransactionManager.begin();
		try {
			Payment payment = controller.createPayment(CONTEXT, instruction.getId(), instruction.getAmount());
			TransactionManager.commit();
			return payment;
		} catch (Exception e) {
			TransactionManager.rollback();
			throw e;
		}
	}

	/**
	 * Approves the payment's expected amount under the same rollback rule; a failed approval
	 * reaches the caller as the exception the controller threw.
	 */
	private static Result approve(Payment payment) throws Exception {
		PluginController controller = (PluginController) SessionBeanHelper.lookupSessionBean(PluginControllerBean.class);
		TransactionManager.begin();
		try {
			Result approved = controller.approve(CONTEXT, payment.getId(), payment.getExpectedAmount());
			TransactionManager.commit();
			return approved;
		} catch (Exception e) {
			TransactionManager.rollback();
			throw e;
		}
	}

	@Test
	void paymentsAreApprovedByTheHostAndDepositedInASettledBatch() throws Exception {
		PluginController controller = (PluginController) SessionBeanHelper.lookupSessionBean(PluginControllerBean.class);
		// the batch's records: the detail, the address and the batch totals, and for a Visa card with its XID and CAVV also
		// its extension record; the file totals count one more
		String[][] cards = { { "4111111111111111", "VISA", "19.99", "4" }, { "5555555555554444", "MasterCard", "42.10", "3" } };
		for (String[] card : cards) {
			HashMap data = card(card[0], card[1], "2030");
			// Both cards carry XID and CAVV, but only the first card's count includes the
			// extension record.
			data.put("cc_xid", "0123456789ABCDEF0123");
			data.put("cc_cavv", "AAABBBCCCDDDEEEFFF00");
			Payment payment = payment(instruction(card[2], "USD", data));
			Result approved = approve(payment);
			assertEquals(0, approved.getStatus(), approved.getStatusAsString());
			// compareTo ignores scale, so for example 19.99 and 19.990 compare equal.
			assertEquals(0, new BigDecimal(card[2]).compareTo(approved.getPayment().getApprovedAmount()));

			TransactionManager.begin();
			Result deposited = controller.deposit(CONTEXT, payment.getId(), new BigDecimal(card[2]));
			TransactionManager.commit();
			// the deposit is pending until its batch is settled with the host and reconciled
			assertEquals(1, deposited.getStatus(), deposited.getStatusAsString());
			long deposit;
			try (Connection db = dataSource.getConnection(); Statement statement = db.createStatement()) {
				// Transaction type 1 selects this payment's deposit row, whose id becomes the only
				// entry of the batch.
				ResultSet row = statement.executeQuery("SELECT PPCPAYTRAN_ID FROM PPCPAYTRAN WHERE TRANSACTIONTYPE = 1 AND PPCPAYMENT_ID = " + Long.parseLong(payment.getId()));
				row.next();
				deposit = row.getLong(1);
			}
			TransactionManager.begin();
			Batch batch = controller.createBatch(CONTEXT, "10055", Collections.singletonList(Long.valueOf(deposit)), null);
			TransactionManager.commit();
			// the settlement file that the link sends to the batch host, as the link traces it (component 71)
			List<String> sent = new CopyOnWriteArrayList<>();
			// Collects every message logged on the link's trace logger while settlement runs.
			Handler trace = new Handler() {
				public void publish(LogRecord record) {
					sent.add(record.getMessage());
				}

				public void flush() {
				}

				public void close() {
				}
			};
			Logger link = Logger.getLogger("com.ibm.commerce.trace.71");
			// FINE must be enabled for the trace messages to reach the handler. Setting the level
			// back to null afterwards makes the logger inherit its level again.
			link.setLevel(Level.FINE);
			link.addHandler(trace);
			try {
				TransactionManager.begin();
				controller.settleBatch(CONTEXT, batch.getBatchId(), false);
				TransactionManager.commit();
			} finally {
				link.removeHandler(trace);
				link.setLevel(null);
			}
			String file = String.join("\n", sent);
			// Records in the traced file are separated by carriage returns. For the first card the
			// batch line reads B RECS=000000004 and the file line T RECS=000000005. The zero
			// prefix is fixed, so the expected text fits only one-digit counts.
			assertTrue(file.contains("\rB RECS=00000000" + card[3] + " "), file);
			assertTrue(file.contains("\rT RECS=00000000" + (Integer.parseInt(card[3]) + 1) + " "), file);
			TransactionManager.begin();
			// The batch is fetched in its own transaction after settlement, and the stored states
			// are checked only after that.
			controller.getBatch(CONTEXT, batch.getBatchId());
			TransactionManager.commit();

			try (Connection db = dataSource.getConnection(); Statement statement = db.createStatement()) {
				// Joins the instruction, its payment and the payment's deposit row. The approved,
				// deposited and processed amounts must all equal the card amount, and the
				// deposit's state must be 2.
				ResultSet row = statement.executeQuery("SELECT I.APPROVEDAMOUNT, I.DEPOSITEDAMOUNT, T.PROCESSEDAMOUNT, T.STATE, T.REFERENCENUMBER"
						+ " FROM PPCPAYINST I JOIN PPCPAYMENT P ON P.PPCPAYINST_ID = I.PPCPAYINST_ID JOIN PPCPAYTRAN T ON T.PPCPAYMENT_ID = P.PPCPAYMENT_ID"
						+ " WHERE P.PPCPAYMENT_ID = " + Long.parseLong(payment.getId()) + " AND T.TRANSACTIONTYPE = 1");
				row.next();
				assertEquals(0, new BigDecimal(card[2]).compareTo(row.getBigDecimal(1)));
				assertEquals(0, new BigDecimal(card[2]).compareTo(row.getBigDecimal(2)));
				assertEquals(0, new BigDecimal(card[2]).compareTo(row.getBigDecimal(3)));
				assertEquals(2, row.getInt(4));
			}
		}

		// a card that expired in 2020, and euros, for which the merchant has no Paymentech division, are refused when the
		// instruction is created (failed, state 2), and no payment is taken on them
		String[][] refused = { { "2020", "USD", "PLUGIN_PARAM_INVALID" }, { "2030", "EUR", "PLUGIN_PARAM_NULL" } };
		for (String[] instruction : refused) {
			PaymentInstruction failed = instruction("5.00", instruction[1], card("4111111111111111", "VISA", instruction[0]));
			assertEquals(2, failed.getState());
			assertEquals(instruction[2], failed.getPluginException().getMessageKey());
			// A payment on a failed instruction is refused with an exception, and payment's
			// rollback leaves no transaction open.
			assertThrows(EDPException.class, () -> payment(failed));
		}

		// an approval reversed with the host: the payment keeps no approved amount
		Payment reversed = payment(instruction("12.00", "USD", card("5555555555554444", "MasterCard", "2030")));
		assertEquals(0, approve(reversed).getStatus());
		TransactionManager.begin();
		// Reverses the full 12.00 approved; afterwards PPCPAYMENT holds an approved amount of
		// zero.
		Result reversal = controller.reverseApproval(CONTEXT, reversed.getId(), new BigDecimal("12.00"));
		TransactionManager.commit();
		assertEquals(0, reversal.getStatus(), reversal.getStatusAsString());
		try (Connection db = dataSource.getConnection(); Statement statement = db.createStatement()) {
			ResultSet row = statement.executeQuery("SELECT APPROVEDAMOUNT FROM PPCPAYMENT WHERE PPCPAYMENT_ID = " + Long.parseLong(reversed.getId()));
			row.next();
			assertEquals(0, BigDecimal.ZERO.compareTo(row.getBigDecimal(1)));
		}

		// with the host stopped the approval ends in the communication error
		host.stop();
		// Creating the instruction and the payment still succeeds with the host stopped; only the
		// approval reaches the host.
		Payment unanswered = payment(instruction("7.50", "USD", card("4111111111111111", "VISA", "2030")));
		EDPException failed = assertThrows(EDPException.class, () -> approve(unanswered));
		// The controller's EDPException carries the plug-in's exception as its previous exception,
		// and that exception's message key names the communication failure.
		assertEquals("PLUGIN_COMMUNICATION_FAILED", ((PluginException) failed.getPreviousException()).getMessageKey());
	}
}
