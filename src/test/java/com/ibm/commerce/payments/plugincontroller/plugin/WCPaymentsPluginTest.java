/*
 * Exercises the WC Payments plug-in directly, with a socket opened by the test taking the place of
 * the payments server. start writes the key file, creates the database, bindings and container,
 * then inserts site user wcpuser with its password encrypted by the active provider. Each test
 * gets the plug-in from PluginFactory and points the adapter's properties at a new ServerSocket's
 * port and at that user. It runs refuseOneRequest on a separate thread while the plug-in call
 * blocks and expects a CommunicationException from the 500 answer. It then checks the captured
 * request's head and decoded body.
 */
package com.ibm.commerce.payments.plugincontroller.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.commerce.foundation.internal.common.util.encryption.EncryptionFactory;
import com.ibm.commerce.payments.plugin.CommunicationException;
import com.ibm.commerce.payments.plugin.ExtendedData;
import com.ibm.commerce.payments.plugin.Plugin;
import com.ibm.commerce.payments.plugin.impl.FinancialTransactionImpl;
import com.ibm.commerce.payments.plugin.impl.PaymentImpl;
import com.ibm.commerce.payments.plugin.impl.PaymentInstructionImpl;
import com.ibm.commerce.payments.plugin.impl.PluginContextImpl;
import com.ibm.ejs.container.EJSContainer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Locale;

import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;

import org.apache.derby.jdbc.EmbeddedDataSource;
import org.apache.derby.tools.ij;
import org.eclipse.jetty.jndi.NamingUtil;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The WC Payments plug-in, loaded by the controller's factory, makes the payments server order of an approval
 * through its cashier profile (config/payments/ppc/plugins/WCPaymentsPlugin/WCPayments.profile): the Cashier maps
 * the plug-in's values to the ACCEPTPAYMENT parameters and posts them to the server that the plug-in's properties
 * name, as the configured user with the password kept encrypted in USERREG. No payments server runs here: a socket
 * of the test takes the request and refuses it, and the approval ends in a communication error. A deposit of the
 * approved payment goes through the profile's DEPOSIT mapping the same way.
 */
class WCPaymentsPluginTest {

	private static EmbeddedDataSource dataSource;

	@BeforeAll
	static void start() throws Exception {
		System.setProperty("derby.stream.error.file", "target/derby.log");
		java.nio.file.Path key = java.nio.file.Files.createTempFile("merchant", ".key");
		java.nio.file.Files.write(key, "00112233445566778899aabbccddeeff".getBytes("US-ASCII"));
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
			NamingUtil.bind(new InitialContext(), "java:comp/env/wm/default", new com.ibm.ejs.container.DefaultWorkManager());
		} catch (NameAlreadyBoundException e) {
			// bound by an earlier test in this JVM
		}
		ClassLoader loader = WCPaymentsPluginTest.class.getClassLoader();
		try (Connection db = dataSource.getConnection(); InputStream schema = loader.getResourceAsStream("schema/wc-store.ddl")) {
			ij.runScript(db, schema, "UTF-8", OutputStream.nullOutputStream(), "UTF-8");
		}
		EJSContainer.start(loader);
		// the payments user of the plug-in: an active site user whose password is kept encrypted
		String encrypted = EncryptionFactory.getInstance().getProvider("ActiveProvider").encrypt("wcpPassw0rd");
		try (Connection db = dataSource.getConnection()) {
			// The MEMBER, USERS and USERREG rows share id -1170. The USERREG row has logon
			// wcpuser, status 1 and a password that is not expired.
			db.createStatement().executeUpdate("INSERT INTO MEMBER (MEMBER_ID, TYPE, STATE) VALUES (-1170, 'U', 1)");
			db.createStatement().executeUpdate("INSERT INTO USERS (USERS_ID, DN, REGISTERTYPE, PROFILETYPE, LANGUAGE_ID) VALUES (-1170, 'uid=wcpuser,o=root organization', 'S', 'B', -1)");
			try (PreparedStatement insert = db.prepareStatement("INSERT INTO USERREG (USERS_ID, LOGONID, STATUS, PASSWORDEXPIRED, LOGONPASSWORD) VALUES (-1170, 'wcpuser', 1, 0, ?)")) {
				// Storing the encrypted string through ISO8859_1 turns each character below 256
				// into exactly one byte.
				insert.setBytes(1, encrypted.getBytes("ISO8859_1"));
				insert.executeUpdate();
			}
		}
	}

	/**
	 * Builds approval transaction 5201 on payment 5101 and instruction 5001 for store 10001, 19.99
	 * USD, with expiry 2030/12. The request later shows these values, for example 19.99 as
	 * AMOUNT=1999, year then month as $EXPIRY=203012, and order 5501 as ORDERDATA1.
	 */
	private static FinancialTransactionImpl approval() throws Exception {
		ExtendedData data = new ExtendedData();
		data.setString("cc_brand", "VISA", false);
		data.setString("expire_year", "2030", false);
		data.setString("expire_month", "12", false);
		PaymentInstructionImpl instruction = new PaymentInstructionImpl("5001", "USD", new BigDecimal("19.99"), data, "10001");
		instruction.setAccount("4111111111111111");
		instruction.setOrderId("5501");
		FinancialTransactionImpl transaction = new FinancialTransactionImpl("5201");
		transaction.setTransactionType((short) 0); // an approval, as the controller sets it
		transaction.setPayment(new PaymentImpl("5101", instruction));
		transaction.setRequestedAmount(new BigDecimal("19.99"));
		transaction.setExtendedData(new ExtendedData());
		return transaction;
	}

	/** Reads one HTTP request from the socket and answers 500; gives back the request's head and body. */
	private static String refuseOneRequest(ServerSocket server) throws Exception {
		// Blocks in accept until the plug-in connects, and the socket is closed when the method
		// returns.
		try (Socket socket = server.accept()) {
			InputStream in = socket.getInputStream();
			ByteArrayOutputStream head = new ByteArrayOutputStream();
			// Reads one byte at a time up to the blank line that ends the headers, so no body byte
			// is taken; an early end of stream leaves a partial head.
			while (!head.toString("ISO8859_1").endsWith("\r\n\r\n")) {
				int c = in.read();
				if (c == -1) {
					break;
				}
				head.write(c);
			}
			String header = head.toString("ISO8859_1");
			// Without a Content-Length header the body is read as empty. The match ignores case,
			// and 15 is the length of content-length: with its colon.
			int length = 0;
			for (String line : header.split("\r\n")) {
				if (line.toLowerCase(Locale.ROOT).startsWith("content-length:")) {
					length = Integer.parseInt(line.substring(15).trim());
				}
			}
			// readNBytes blocks until length bytes arrive or the stream ends.
			byte[] body = in.readNBytes(length);
			// The 500 answer, with an empty body and Connection close, is what makes the plug-in
			// call end in the communication error the tests expect.
			socket.getOutputStream().write("HTTP/1.1 500 Server Error\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes("ISO8859_1"));
			socket.getOutputStream().flush();
			// The body is URL-decoded as UTF-8, so form values such as $PAN match as plain text;
			// the head is kept as read.
			return header + URLDecoder.decode(new String(body, StandardCharsets.ISO_8859_1), "UTF-8");
		}
	}

	@Test
	void approvalMakesTheOrderThroughTheCashierProfile() throws Exception {
		PluginAdapter adapter = PluginFactory.getImplementation("WCPayments", "default");
		assertTrue(adapter.isPluginLoaded());
		Object home = new InitialContext().lookup(adapter.getPluginConfigurationData().getLookupName());
		Plugin wcPayments = (Plugin) Class.forName(adapter.getPluginConfigurationData().getHomeClass()).getMethod("create").invoke(home);
		PluginContextImpl context = new PluginContextImpl(adapter.getPluginConfigurationData(), Locale.US, "default");

		try (ServerSocket server = new ServerSocket(0)) {
			// The port and user go into the adapter's configuration properties before the call, so
			// the plug-in posts to this socket as wcpuser.
			adapter.getPluginConfigurationData().getProperties().put("port", String.valueOf(server.getLocalPort()));
			adapter.getPluginConfigurationData().getProperties().put("userid", "wcpuser");
			// A one-element array lets the thread hand back the captured request; a failure is
			// stored as its text so that the assertions show it.
			String[] request = new String[1];
			Thread paymentsServer = new Thread(() -> {
				try {
					request[0] = refuseOneRequest(server);
				} catch (Exception e) {
					request[0] = e.toString();
				}
			});
			paymentsServer.start();

			CommunicationException refused = assertThrows(CommunicationException.class, () -> wcPayments.approve(context, approval(), false));
			assertEquals("PLUGIN_COMMUNICATION_FAILED", refused.getMessageKey());
			// Waits up to ten seconds for the reader thread. If it has not finished, request still
			// holds null and the checks that follow fail.
			paymentsServer.join(10000);

			String sent = request[0];
			assertTrue(sent.startsWith("POST /PaymentServlet HTTP/1.1"), sent);
			// the profile's COLLECTPAYMENT mapping, sent as ACCEPTPAYMENT
			assertTrue(sent.contains("OPERATION=ACCEPTPAYMENT"), sent);
			assertTrue(sent.contains("PAYMENTTYPE=CustomOffline"), sent);
			assertTrue(sent.contains("MERCHANTNUMBER=10001"), sent);
			assertTrue(sent.contains("AMOUNT=1999"), sent);
			assertTrue(sent.contains("CURRENCY=840"), sent);
			assertTrue(sent.contains("ORDERDATA1=5501"), sent);
			assertTrue(sent.contains("$PAN=4111111111111111"), sent);
			assertTrue(sent.contains("$EXPIRY=203012"), sent);
			// the configured user with the password decrypted from USERREG (basic authentication)
			String credentials = java.util.Base64.getEncoder().encodeToString("wcpuser:wcpPassw0rd".getBytes("ISO8859_1"));
			assertTrue(sent.contains(credentials), sent);
		}
	}

	@Test
	void depositGoesThroughTheProfilesDepositMapping() throws Exception {
		PluginAdapter adapter = PluginFactory.getImplementation("WCPayments", "default");
		Object home = new InitialContext().lookup(adapter.getPluginConfigurationData().getLookupName());
		Plugin wcPayments = (Plugin) Class.forName(adapter.getPluginConfigurationData().getHomeClass()).getMethod("create").invoke(home);
		PluginContextImpl context = new PluginContextImpl(adapter.getPluginConfigurationData(), Locale.US, "default");

		// the approval the payments server gave: its order number and payment number
		FinancialTransactionImpl approval = approval();
		// The approval's tracking id and reference number should come back in the deposit request
		// as ORDERNUMBER 123456 and PAYMENTNUMBER 1.
		approval.setTrackingId("123456");
		approval.setReferenceNumber("1");
		PaymentImpl payment = (PaymentImpl) approval.getPayment();
		// The payment carries the approval, which is where the deposit finds those numbers.
		payment.setApproveTransaction(approval);
		// Deposit 5202 is made on the same payment for the full 19.99, so AMOUNT=1999 again.
		FinancialTransactionImpl deposit = new FinancialTransactionImpl("5202");
		deposit.setTransactionType((short) 2);
		deposit.setPayment(payment);
		deposit.setRequestedAmount(new BigDecimal("19.99"));
		deposit.setExtendedData(new ExtendedData());

		try (ServerSocket server = new ServerSocket(0)) {
			adapter.getPluginConfigurationData().getProperties().put("port", String.valueOf(server.getLocalPort()));
			adapter.getPluginConfigurationData().getProperties().put("userid", "wcpuser");
			String[] request = new String[1];
			Thread paymentsServer = new Thread(() -> {
				try {
					request[0] = refuseOneRequest(server);
				} catch (Exception e) {
					request[0] = e.toString();
				}
			});
			paymentsServer.start();
			// The refusal works as for the approval: the request is captured first, then the 500
			// answer ends the deposit in a communication error.
			CommunicationException refused = assertThrows(CommunicationException.class, () -> wcPayments.deposit(context, deposit, false));
			assertEquals("PLUGIN_COMMUNICATION_FAILED", refused.getMessageKey());
			paymentsServer.join(10000);

			String sent = request[0];
			assertTrue(sent.contains("OPERATION=DEPOSIT"), sent);
			assertTrue(sent.contains("MERCHANTNUMBER=10001"), sent);
			assertTrue(sent.contains("ORDERNUMBER=123456"), sent);
			assertTrue(sent.contains("PAYMENTNUMBER=1"), sent);
			assertTrue(sent.contains("AMOUNT=1999"), sent);
		}
	}
}
