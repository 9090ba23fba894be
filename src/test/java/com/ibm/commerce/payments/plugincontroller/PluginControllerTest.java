/*
 * Runs the payment plug-in controller and a payments servlet against one in-memory Derby database
 * that lives for the whole JVM. start() binds the data source and a Geronimo transaction manager
 * into JNDI, loads the wc-store.ddl schema with Derby's ij and starts the EJB container; tests
 * then look up the PluginController session bean and wrap its calls in TransactionManager begin
 * and commit. approveAndDeposit is the shared path: it creates the instruction and the payment,
 * approves, deposits, and reads PPCPAYINST back. startPaymentsServer and post host PaymentServlet
 * in Jetty on a free port, published as jetty.http.port for post to read; tests that start it stop
 * it and clear the property in finally. Rows one test inserts, such as CMDREG or account rows,
 * stay for later tests.
 */
package com.ibm.commerce.payments.plugincontroller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.commerce.edp.api.PaymentContext;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.payments.plugincontroller.beans.*;
import com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.*;
import com.ibm.etools.ejb.client.runtime.FieldChangedException;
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
 * The plug-in controller (the PluginController session bean) stores a payment instruction for the
 * simple offline payment system, creates its payment, and approves and deposits it through the plug-in
 * that the payments configuration maps the payment system to; the payment rows (PPCPAYINST, PPCPAYMENT,
 * PPCPAYTRAN) record each step.
 */
class PluginControllerTest {

	/**
	 * One in-memory database shared by every test and by the payments server's settings.
	 */
	private static EmbeddedDataSource dataSource;

	@BeforeAll
	static void start() throws Exception {
		// Sends Derby's log to the target folder.
		System.setProperty("derby.stream.error.file", "target/derby.log");
		// the instance's key, with which the controller encrypts the payment data it keeps
		java.nio.file.Path key = java.nio.file.Files.createTempFile("merchant", ".key");
		java.nio.file.Files.write(key, "00112233445566778899aabbccddeeff".getBytes("US-ASCII"));
		System.setProperty("com.ibm.commerce.util.nc_crypt.keyFile", key.toString());
		dataSource = new EmbeddedDataSource();
		// The memory: prefix keeps the database in memory only; setCreateDatabase("create")
		// creates it on the first connection.
		dataSource.setDatabaseName("memory:WC");
		dataSource.setCreateDatabase("create");
		try {
			// The payments server settings name this same JNDI name as wpm.DataSource, so the
			// controller and the servlet share one database.
			NamingUtil.bind(new InitialContext(), "java:comp/env/jdbc/WCDataSource", dataSource);
		} catch (NameAlreadyBoundException e) {
			// bound by an earlier test in this JVM
		}
		try {
			// The Geronimo manager is bound as java:comp/UserTransaction.
			NamingUtil.bind(new InitialContext(), "java:comp/UserTransaction", new GeronimoTransactionManager());
		} catch (NameAlreadyBoundException e) {
			// bound by an earlier test in this JVM
		}
		ClassLoader loader = PluginControllerTest.class.getClassLoader();
		// The DDL must be on the test class path, because getResourceAsStream returns null for a
		// missing resource. ij's output is discarded.
		try (Connection db = dataSource.getConnection(); InputStream schema = loader.getResourceAsStream("schema/wc-store.ddl")) {
			ij.runScript(db, schema, "UTF-8", OutputStream.nullOutputStream(), "UTF-8");
		}
		// Started after the schema is loaded, with the test class loader.
		EJSContainer.start(loader);
	}

	@Test
	void offlinePaymentIsApprovedAndDepositedThroughTheController() throws Exception {
		// One raw map is reused. The second call still carries payment_method and adds account,
		// and clear() empties it before the credit-line keys.
		HashMap extendedData = new HashMap();
		extendedData.put("payment_method", "COD");
		approveAndDeposit("SimpleOffline", "30.00", extendedData);
		// an offline card keeps its account, which the plug-in checks (12 digits or more)
		extendedData.put("payment_method", "OfflineCard");
		extendedData.put("account", "4111111111111111");
		approveAndDeposit("SimpleOffline", "42.10", extendedData);
		// a line of credit keeps its credit line, the buyer's account and organization
		extendedData.clear();
		extendedData.put("account", "LINE-1");
		extendedData.put("WCAccountId", "5001");
		extendedData.put("BuyerOrgName", "Buyer Inc");
		extendedData.put("BuyerOrgDN", "o=buyer inc,o=root organization");
		extendedData.put("StoreId", "10001");
		// Each call creates a new instruction under order 5501 of store 10001.
		approveAndDeposit("LOC", "99.95", extendedData);
	}

	@Test
	void wcPaymentsApprovalAndDepositGoThroughThePaymentsServer() throws Exception {
		// the payments server's merchant 10001 with a CustomOffline account for VISA cards; the plug-in's user, the site
		// administrator (the payments server's administrator), whose password is kept encrypted
		org.eclipse.jetty.server.Server paymentsServer = startPaymentsServer(
				"INSERT INTO ETACCOUNTCFG (MERCHANTNAME, ACCOUNTNUMBER, CASSETTENAME, ENABLED) VALUES ('10001', '1', 'CustomOffline', 1)",
				"INSERT INTO CUSTOMACCOUNT (MERCHANTNUMBER, ACCOUNTNUMBER, METHOD, BATCHCLOSETIME) VALUES ('10001', '1', 'VISA', 0)",
				// the Paymentech cassette added to the instance; the merchant has a Paymentech division but no Paymentech account
				"INSERT INTO ETCASSETTECFG (PAYMENTSYSTEMNAME, COMPANYPKGNAME, ENABLED, ACTIVE, VALID, PENDING) VALUES ('Paymentech', 'IBM', 1, 1, 1, 0)",
				"INSERT INTO PAYMENTECHDIVISION (MERCHANTNUMBER, CURRENCYCODE, DIVISIONNUMBER) VALUES ('10001', 840, '123456')");
		try {
			// the plug-in's descriptor names this server's port (jetty.http.port)
			com.ibm.commerce.payments.plugincontroller.plugin.PluginFactory.reloadConfiguration();
			HashMap extendedData = new HashMap();
			extendedData.put("account", "4111111111111111");
			extendedData.put("cc_brand", "VISA");
			extendedData.put("expire_year", "2030");
			extendedData.put("expire_month", "12");
			// Card data is given as account, brand and expiry in extended data.
			approveAndDeposit("WCPayments", "19.99", extendedData);
			// the loaded Paymentech cassette refuses an order for a merchant without a Paymentech account (2/604)
			String paymentechOrder = "OPERATION=ACCEPTPAYMENT&MERCHANTNUMBER=10001&ORDERNUMBER=6199&PAYMENTTYPE=Paymentech&AMOUNT=500&CURRENCY=840"
					+ "&AMOUNTEXP10=-2&%24PAN=4111111111111111&%24EXPIRY=203012&%24AVS.POSTALCODE=10001";
			// getInputStream throws on an HTTP error status, so reading the body also checks that
			// this refusal comes back as a normal answer.
			String answer = new String(post(paymentechOrder).getInputStream().readAllBytes(), "UTF-8");
			org.junit.jupiter.api.Assertions.assertTrue(answer.contains("primaryRC=\"2\" secondaryRC=\"604\""), answer);
			// with the account, the order ends in an Error (the card encryption lacks its cipher tables), whose rows are rolled back:
			// the order, which is not kept, and another order of the merchant are answered at once
			String other;
			// Reads the first ETORDER row of merchant 10001, at this point the order that the
			// approveAndDeposit call above left.
			try (Connection db = dataSource.getConnection(); Statement statement = db.createStatement()) {
				statement.executeUpdate("INSERT INTO PAYMENTECHACCOUNT (MERCHANTNUMBER, ACCOUNTNUMBER) VALUES ('10001', '1')");
				ResultSet order = statement.executeQuery("SELECT ORDERNUMBER FROM ETORDER WHERE MERCHANTNAME = '10001'");
				order.next();
				other = order.getString(1);
			}
			// Only the status is read here, because getInputStream would throw on the 500.
			assertEquals(500, post(paymentechOrder).getResponseCode());
			// objectCount 0 for order 6199 shows that the rolled-back order left no row.
			answer = new String(post("OPERATION=QUERYORDERS&MERCHANTNUMBER=10001&ORDERNUMBER=6199").getInputStream().readAllBytes(), "UTF-8");
			org.junit.jupiter.api.Assertions.assertTrue(answer.contains("primaryRC=\"0\"") && answer.contains("objectCount=\"0\""), answer);
			// The other order still answers at once and is deposited, so the failed order did not
			// block the merchant.
			answer = new String(post("OPERATION=QUERYPAYMENTS&MERCHANTNUMBER=10001&ORDERNUMBER=" + other).getInputStream().readAllBytes(), "UTF-8");
			org.junit.jupiter.api.Assertions.assertTrue(answer.contains("primaryRC=\"0\"") && answer.contains("payment_deposited"), answer);
		} finally {
			// Stopped and cleared in finally, so a failed assertion does not leave the port
			// published for later tests.
			paymentsServer.stop();
			System.clearProperty("jetty.http.port");
			com.ibm.commerce.payments.plugincontroller.plugin.PluginFactory.reloadConfiguration();
		}
		// the payments server's own order and payment: approved and deposited in cents
		try (Connection db = dataSource.getConnection(); Statement statement = db.createStatement()) {
			ResultSet row = statement.executeQuery("SELECT P.AMOUNT, P.DEPOSITAMOUNT, P.CURRENTSTATE, O.AMOUNT FROM ETPAYMENT P JOIN ETORDER O"
					+ " ON P.MERCHANTNAME = O.MERCHANTNAME AND P.ORDERNUMBER = O.ORDERNUMBER WHERE P.MERCHANTNAME = '10001'");
			row.next();
			// The 19.99 of the WCPayments call is stored in cents: 19.99 × 100 = 1999, for both
			// the payment and its deposit.
			assertEquals(1999, row.getInt(1));
			assertEquals(1999, row.getInt(2));
			assertEquals(2, row.getInt(3));
			assertEquals(1999, row.getInt(4));
		}
	}

	@Test
	void paymentAcceptedWithApprovalIsDepositedByThePaymentsServer() throws Exception {
		// the payments server's merchant 10002 with a CustomOffline account for VISA cards; its administrator wcsadmin
		org.eclipse.jetty.server.Server paymentsServer = startPaymentsServer(
				"INSERT INTO ETACCOUNTCFG (MERCHANTNAME, ACCOUNTNUMBER, CASSETTENAME, ENABLED) VALUES ('10002', '1', 'CustomOffline', 1)",
				"INSERT INTO CUSTOMACCOUNT (MERCHANTNUMBER, ACCOUNTNUMBER, METHOD, BATCHCLOSETIME) VALUES ('10002', '1', 'VISA', 0)");
		try {
			// APPROVEFLAG=1 asks for approval along with acceptance, so the deposit below can
			// follow directly. AMOUNT 4210 with exponent -2 is 42.10.
			String answer = new String(post("OPERATION=ACCEPTPAYMENT&MERCHANTNUMBER=10002&ORDERNUMBER=6201&PAYMENTTYPE=CustomOffline&AMOUNT=4210"
					+ "&CURRENCY=840&AMOUNTEXP10=-2&APPROVEFLAG=1&%24METHOD=VISA").getInputStream().readAllBytes(), "UTF-8");
			org.junit.jupiter.api.Assertions.assertTrue(answer.contains("primaryRC=\"0\""), answer);
			// Payment number 1, the first payment of order 6201, is deposited for the full amount.
			answer = new String(post("OPERATION=DEPOSIT&MERCHANTNUMBER=10002&ORDERNUMBER=6201&PAYMENTNUMBER=1&AMOUNT=4210").getInputStream().readAllBytes(), "UTF-8");
			org.junit.jupiter.api.Assertions.assertTrue(answer.contains("primaryRC=\"0\"") && answer.contains("payment_deposited"), answer);
		} finally {
			paymentsServer.stop();
			System.clearProperty("jetty.http.port");
		}
	}

	/**
	 * Adds the rows and starts the payments server (its PaymentServlet) on the WC database, on a free port that it names as
	 * jetty.http.port; its administrator, the site administrator wcsadmin, keeps its password (wcpPassw0rd) encrypted.
	 */
	private static org.eclipse.jetty.server.Server startPaymentsServer(String... rows) throws Exception {
		// The encrypted string is turned into bytes as ISO-8859-1, one byte per character, and
		// hex-formatted for a BLOB literal that USERREG stores as wcsadmin's password.
		String password = com.ibm.commerce.foundation.internal.common.util.encryption.EncryptionFactory.getInstance().getProvider("ActiveProvider").encrypt("wcpPassw0rd");
		try (Connection db = dataSource.getConnection(); Statement statement = db.createStatement()) {
			statement.executeUpdate("UPDATE USERREG SET LOGONPASSWORD = CAST(X'" + java.util.HexFormat.of().formatHex(password.getBytes("ISO8859_1"))
					+ "' AS BLOB) WHERE LOGONID = 'wcsadmin'");
			// All rows go through the one statement; a failing row throws before the server
			// starts.
			for (String row : rows) {
				statement.executeUpdate(row);
			}
		}
		// The wpm.* system properties point the servlet at the same data source and Derby URL; APP
		// is Derby's default schema when no user is given.
		String[][] settings = { { "wpm.DataSource", "java:comp/env/jdbc/WCDataSource" }, { "wpm.DBDriver", "org.apache.derby.jdbc.EmbeddedDriver" },
				{ "wpm.DBjdbcURL", "jdbc:derby:memory:WC" }, { "wpm.DBOwner", "APP" }, { "wpm.DBUserID", "*NONE" },
				{ "wpm.RealmClass", "com.ibm.commerce.payment.realm.WCSRealm" } };
		for (String[] setting : settings) {
			System.setProperty(setting[0], setting[1]);
		}
		// Port 0 asks for a free port, which is read from the first connector once the server has
		// started.
		org.eclipse.jetty.server.Server paymentsServer = new org.eclipse.jetty.server.Server(0);
		new org.eclipse.jetty.servlet.ServletContextHandler(paymentsServer, "/")
				.addServlet(com.ibm.etill.framework.payserverapi.PaymentServlet.class, "/PaymentServlet").setInitOrder(1);
		paymentsServer.start();
		System.setProperty("jetty.http.port", String.valueOf(((org.eclipse.jetty.server.ServerConnector) paymentsServer.getConnectors()[0]).getLocalPort()));
		return paymentsServer;
	}

	/** Posts the form to the payments server as its administrator, answering within 10 seconds. */
	private static java.net.HttpURLConnection post(String form) throws Exception {
		// The port is read on every call, so post works only while a server started by
		// startPaymentsServer is running.
		java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL("http://localhost:" + System.getProperty("jetty.http.port") + "/PaymentServlet").openConnection();
		post.setDoOutput(true);
		// Sets the 10-second read timeout; no connect timeout is set.
		post.setReadTimeout(10000);
		// HTTP Basic credentials: the Base64 of id:password in US-ASCII, matching the password
		// startPaymentsServer stored.
		post.setRequestProperty("Authorization", "Basic " + java.util.Base64.getEncoder().encodeToString("wcsadmin:wcpPassw0rd".getBytes("US-ASCII")));
		// With doOutput set, HttpURLConnection sends a POST, and writing the body opens the
		// request.
		post.getOutputStream().write(form.getBytes("US-ASCII"));
		return post;
	}

	private static void approveAndDeposit(String system, String amount, HashMap extendedData) throws Exception {
		PluginController controller = (PluginController) SessionBeanHelper.lookupSessionBean(PluginControllerBean.class);
		// The context is store 10001, matching the merchant given to each instruction.
		PaymentContext context = new PaymentContext(Integer.valueOf(10001), "default", Locale.US, "default");
		BigDecimal total = new BigDecimal(amount);

		// A null id lets the controller assign one; the non-null check below confirms it.
		PaymentInstruction order = new PaymentInstruction(null, total, "USD", "10001", system, extendedData);
		order.setOrderId("5501");
		// Creating, approving and depositing each get their own committed transaction, so every
		// step sees the previous one's rows.
		TransactionManager.begin();
		PaymentInstruction instruction = controller.createPaymentInstruction(context, order);
		assertNotNull(instruction.getId());
		Payment payment = controller.createPayment(context, instruction.getId(), total);
		TransactionManager.commit();

		TransactionManager.begin();
		Result approved = controller.approve(context, payment.getId(), total);
		TransactionManager.commit();
		// Status 0 is success; getStatusAsString becomes the failure message.
		assertEquals(0, approved.getStatus(), approved.getStatusAsString());
		// compareTo ignores scale, so 30.00 and 30.0 count as equal where equals would not.
		assertEquals(0, total.compareTo(approved.getPayment().getApprovedAmount()));

		TransactionManager.begin();
		Result deposited = controller.deposit(context, payment.getId(), total);
		TransactionManager.commit();
		assertEquals(0, deposited.getStatus(), deposited.getStatusAsString());

		try (Connection db = dataSource.getConnection(); Statement statement = db.createStatement()) {
			// The id is parsed to a long before it is put into the SQL, so only a number reaches
			// the query.
			ResultSet row = statement.executeQuery("SELECT APPROVEDAMOUNT, DEPOSITEDAMOUNT, PAYMENTSYSTEMNAME FROM PPCPAYINST WHERE PPCPAYINST_ID = "
					+ Long.parseLong(instruction.getId()));
			row.next();
			assertEquals(0, total.compareTo(row.getBigDecimal(1)));
			assertEquals(0, total.compareTo(row.getBigDecimal(2)));
			assertEquals(system, row.getString(3));
		}
	}

	/** A store's approval of its payment method (the task command that CMDREG registers): approves what is asked. */
	public static class StoreApproveCmdImpl extends com.ibm.commerce.payment.task.commands.PaymentApproveCmdImpl {
		@Override
		public void performExecute() {
			// Approves the whole requested amount, with response code "0" and state 2.
			getFinancialTransaction().setProcessedAmount(getFinancialTransaction().getRequestedAmount());
			getFinancialTransaction().setResponseCode("0");
			getFinancialTransaction().setState((short) 2);
		}
	}

	@Test
	void storesApprovalCommandRunsThroughTheController() throws Exception {
		try (Connection db = dataSource.getConnection(); Statement statement = db.createStatement()) {
			// The interface name ends in +StoreCOD, the payment_method value below, so only that
			// method of store 10001 finds this command; the row stays for the rest of the JVM.
			statement.execute("INSERT INTO CMDREG (STOREENT_ID, INTERFACENAME, CLASSNAME) VALUES (10001,"
					+ " 'com.ibm.commerce.payment.task.commands.PaymentApproveCmd+StoreCOD', '" + StoreApproveCmdImpl.class.getName() + "')");
		}
		PluginController controller = (PluginController) SessionBeanHelper.lookupSessionBean(PluginControllerBean.class);
		PaymentContext context = new PaymentContext(Integer.valueOf(10001), "default", Locale.US, "default");
		HashMap extendedData = new HashMap();
		extendedData.put("payment_method", "StoreCOD");
		TransactionManager.begin();
		PaymentInstruction instruction = controller.createPaymentInstruction(context,
				new PaymentInstruction(null, new BigDecimal("17.25"), "USD", "10001", "CustomizationPlugin", extendedData));
		Payment payment = controller.createPayment(context, instruction.getId(), new BigDecimal("17.25"));
		Result approved = controller.approve(context, payment.getId(), new BigDecimal("17.25"));
		TransactionManager.commit();
		assertEquals(0, approved.getStatus(), approved.getStatusAsString());
		assertEquals(0, new BigDecimal("17.25").compareTo(approved.getPayment().getApprovedAmount()));

		// a payment method whose store registers no approval command is refused
		extendedData.put("payment_method", "NoSuchMethod");
		TransactionManager.begin();
		instruction = controller.createPaymentInstruction(context,
				new PaymentInstruction(null, new BigDecimal("5.00"), "USD", "10001", "CustomizationPlugin", extendedData));
		String refused = controller.createPayment(context, instruction.getId(), new BigDecimal("5.00")).getId();
		org.junit.jupiter.api.Assertions.assertThrows(com.ibm.commerce.edp.api.CommunicationException.class,
				() -> controller.approve(context, refused, new BigDecimal("5.00")));
		// Rolls back only this second instruction and payment; the first part was already
		// committed.
		TransactionManager.rollback();
	}

	@Test
	void punchoutPaymentGetsTheProvidersURLThroughTheController() throws Exception {
		PluginController controller = (PluginController) SessionBeanHelper.lookupSessionBean(PluginControllerBean.class);
		PaymentContext context = new PaymentContext(Integer.valueOf(10001), "default", Locale.US, "default");
		HashMap extendedData = new HashMap();
		extendedData.put("payment_method", "SimplePunchout");

		TransactionManager.begin();
		PaymentInstruction instruction = controller.createPaymentInstruction(context,
				new PaymentInstruction(null, new BigDecimal("12.5"), "USD", "10001", "SimplePunchout", extendedData));
		// The instruction's 12.5 shows up in the URL as price=12.50, with two decimals.
		String url = controller.getAuthenticationURL(context, instruction.getId());
		TransactionManager.commit();

		assertEquals("http://localhost:8080/webapp/psp/Gateway?interface=authenticate&merchant=demomerchant&tran_id="
				+ instruction.getId() + "&price=12.50", url);
		// the instruction keeps the URL as its punchoutPopupURL
		try (Connection db = dataSource.getConnection(); Statement statement = db.createStatement()) {
			// The URL is also saved as extended data of the instruction, and must equal the
			// returned one.
			ResultSet row = statement.executeQuery("SELECT DATAVALUE FROM PPCEXTDATA WHERE ATTRIBUTENAME = 'punchoutPopupURL' AND PPCPAYINST_ID = "
					+ Long.parseLong(instruction.getId()));
			org.junit.jupiter.api.Assertions.assertTrue(row.next(), "no punchoutPopupURL row");
			assertEquals(url, row.getString(1));
		}
	}

	@Test
	void independentCreditIsCreditedWhileAnotherCreditOfTheInstructionIsNotCreditedYet() throws Exception {
		PluginController controller = (PluginController) SessionBeanHelper.lookupSessionBean(PluginControllerBean.class);
		PaymentContext context = new PaymentContext(Integer.valueOf(10001), "default", Locale.US, "default");
		HashMap extendedData = new HashMap();
		extendedData.put("payment_method", "COD");

		TransactionManager.begin();
		PaymentInstruction instruction = controller.createPaymentInstruction(context,
				new PaymentInstruction(null, new BigDecimal("30.00"), "USD", "10001", "SimpleOffline", extendedData));
		// A 10.00 credit is created and left uncredited, so the 5.00 credit below is credited
		// while another credit of the instruction is still open.
		controller.createIndependentCredit(context, instruction.getId(), new BigDecimal("10.00"));
		Credit credit = controller.createIndependentCredit(context, instruction.getId(), new BigDecimal("5.00"));
		Result credited = controller.credit(context, credit.getId(), new BigDecimal("5.00"));
		TransactionManager.commit();
		assertEquals(0, credited.getStatus(), credited.getStatusAsString());
		// The credited amount is exactly the 5.00 asked for.
		assertEquals(0, new BigDecimal("5.00").compareTo(credited.getCredit().getCreditedAmount()));
	}

	@Test
	void staleDataObjectLeavesTheEntityUnchanged() throws Exception {
		// each entity's snapshot is read, another writer then moves its counter; the stale snapshot's
		// change is refused and not written into the entity
		ConcretePPCPayment_6d03edbe payment = new ConcretePPCPayment_6d03edbe();
		// The proxy entry has no values set, so the snapshot taken below reads an optimistic
		// counter of 0. setOptCounter(1) then makes that snapshot stale.
		payment.hydrate(cacheEntry(PPCPaymentBeanCacheEntry_6d03edbe.class));
		PPCPaymentData paymentData = payment.getPPCPaymentData();
		payment.setOptCounter((short) 1);
		paymentData.setMarkForDelete(Boolean.TRUE);
		// Writing back the stale snapshot throws FieldChangedException, and MarkForDelete stays
		// null, which shows that no field was written. The same steps repeat for each entity type
		// below.
		assertThrows(FieldChangedException.class, () -> payment.setPPCPaymentData(paymentData));
		assertNull(payment.getMarkForDelete());

		ConcretePPCPayInst_254feab0 instruction = new ConcretePPCPayInst_254feab0();
		instruction.hydrate(cacheEntry(PPCPayInstBeanCacheEntry_254feab0.class));
		PPCPayInstData instructionData = instruction.getPPCPayInstData();
		instruction.setOptCounter((short) 1);
		instructionData.setMarkForDelete(Boolean.TRUE);
		assertThrows(FieldChangedException.class, () -> instruction.setPPCPayInstData(instructionData));
		assertNull(instruction.getMarkForDelete());

		ConcretePPCExtData_fe05de9a extData = new ConcretePPCExtData_fe05de9a();
		extData.hydrate(cacheEntry(PPCExtDataBeanCacheEntry_fe05de9a.class));
		PPCExtDataData extDataData = extData.getPPCExtDataData();
		extData.setOptCounter((short) 1);
		extDataData.setMarkForDelete(Boolean.TRUE);
		assertThrows(FieldChangedException.class, () -> extData.setPPCExtDataData(extDataData));
		assertNull(extData.getMarkForDelete());

		ConcretePPCCredit_52f8b74b credit = new ConcretePPCCredit_52f8b74b();
		credit.hydrate(cacheEntry(PPCCreditBeanCacheEntry_52f8b74b.class));
		PPCCreditData creditData = credit.getPPCCreditData();
		credit.setOptCounter((short) 1);
		creditData.setMarkForDelete(Boolean.TRUE);
		assertThrows(FieldChangedException.class, () -> credit.setPPCCreditData(creditData));
		assertNull(credit.getMarkForDelete());

		ConcretePPCPayTran_fd95b485 transaction = new ConcretePPCPayTran_fd95b485();
		transaction.hydrate(cacheEntry(PPCPayTranBeanCacheEntry_fd95b485.class));
		PPCPayTranData transactionData = transaction.getPPCPayTranData();
		transaction.setOptCounter((short) 1);
		transactionData.setMarkForDelete(Boolean.TRUE);
		assertThrows(FieldChangedException.class, () -> transaction.setPPCPayTranData(transactionData));
		assertNull(transaction.getMarkForDelete());

		ConcretePPCBatch_fcd960b3 batch = new ConcretePPCBatch_fcd960b3();
		batch.hydrate(cacheEntry(PPCBatchBeanCacheEntry_fcd960b3.class));
		PPCBatchData batchData = batch.getPPCBatchData();
		batch.setOptCounter((short) 1);
		batchData.setMarkForDelete(Boolean.TRUE);
		assertThrows(FieldChangedException.class, () -> batch.setPPCBatchData(batchData));
		assertNull(batch.getMarkForDelete());
	}

	/** A data cache entry that keeps what its setters are given; unset primitives read as zero. */
	private static Object cacheEntry(Class<?> type) {
		// Values are keyed by the method name minus its first three characters, so setOptCounter
		// and getOptCounter share the key OptCounter.
		HashMap<String, Object> values = new HashMap<String, Object>();
		return java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, (proxy, method, args) -> {
			String property = method.getName().substring(3);
			if (method.getName().startsWith("set")) {
				values.put(property, args[0]);
				return null;
			}
			Object value = values.get(property);
			Class<?> result = method.getReturnType();
			// For a primitive return type with nothing stored, element 0 of a new one-element
			// array of that type gives its zero value; a short getter yields 0 and a boolean
			// getter false.
			return value == null && result.isPrimitive() ? java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(result, 1), 0) : value;
		});
	}
}
