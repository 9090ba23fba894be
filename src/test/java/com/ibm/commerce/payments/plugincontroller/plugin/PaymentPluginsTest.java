/*
 * Drives three payment plug-ins directly, without the controller. start builds an in-memory Derby
 * database from the store schema, binds it in JNDI and starts the EJB container. Each test then
 * asks PluginFactory for an adapter by payment system name and configuration group. The helper
 * plugin creates an instance through the adapter's home, context wraps the adapter's configuration
 * data, and transaction builds one fixed 40.5 USD instruction, payment and transaction chain. The
 * callback test points the factory at a local HTTP server through a system property and reloads
 * the configuration before and after it, so the other tests keep the default settings.
 */
package com.ibm.commerce.payments.plugincontroller.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.commerce.payments.plugin.ExtendedData;
import com.ibm.commerce.payments.plugin.FinancialTransaction;
import com.ibm.commerce.payments.plugin.InvalidPaymentInstructionException;
import com.ibm.commerce.payments.plugin.Plugin;
import com.ibm.commerce.payments.plugin.PunchoutPlugin;
import com.ibm.commerce.payments.plugin.impl.FinancialTransactionImpl;
import com.ibm.commerce.payments.plugin.impl.PaymentImpl;
import com.ibm.commerce.payments.plugin.impl.PaymentInstructionImpl;
import com.ibm.commerce.payments.plugin.impl.PluginContextImpl;
import com.ibm.ejs.container.EJSContainer;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.sql.Connection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;

import org.apache.derby.jdbc.EmbeddedDataSource;
import org.apache.derby.tools.ij;
import org.eclipse.jetty.jndi.NamingUtil;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The plug-in controller's factory loads each plug-in that a deployment descriptor of the payments
 * configuration (config/payments/ppc/plugins) names, through the home that the deployment resource binds,
 * and maps a payment system name to it; the simple offline, line-of-credit and simple punch-out plug-ins
 * then answer approvals, deposits and the punch-out URL.
 */
class PaymentPluginsTest {

	@BeforeAll
	static void start() throws Exception {
		// Derby's log goes under target rather than the working directory; it is set before the
		// data source is first used.
		System.setProperty("derby.stream.error.file", "target/derby.log");
		EmbeddedDataSource dataSource = new EmbeddedDataSource();
		// memory:WC names an in-memory database that lives for the whole JVM; create makes it on
		// the first connection, and later test classes connect to the same database.
		dataSource.setDatabaseName("memory:WC");
		dataSource.setCreateDatabase("create");
		try {
			// Every test class binds the same name to a data source for the same in-memory
			// database, so keeping whichever binding came first makes no difference.
			NamingUtil.bind(new InitialContext(), "java:comp/env/jdbc/WCDataSource", dataSource);
		} catch (NameAlreadyBoundException e) {
			// bound by an earlier test in this JVM
		}
		ClassLoader loader = PaymentPluginsTest.class.getClassLoader();
		try (Connection db = dataSource.getConnection(); InputStream schema = loader.getResourceAsStream("schema/wc-store.ddl")) {
			// ij.runScript reports script errors as a count rather than throwing, and its output
			// is discarded, so running the schema again on an existing database does not stop
			// start.
			ij.runScript(db, schema, "UTF-8", OutputStream.nullOutputStream(), "UTF-8");
		}
		// The container starts only after the schema is loaded, so the tables exist before any
		// bean can use them.
		EJSContainer.start(loader);
	}

	/**
	 * Gets a plug-in the way a client of its home would: it looks up the home under the configured
	 * lookup name, loads the configured home class by name, invokes its no-argument create method
	 * reflectively and casts the result to Plugin; any lookup or reflection failure fails the
	 * test.
	 */
	private static Plugin plugin(PluginAdapter adapter) throws Exception {
		Object home = new InitialContext().lookup(adapter.getPluginConfigurationData().getLookupName());
		return (Plugin) Class.forName(adapter.getPluginConfigurationData().getHomeClass()).getMethod("create").invoke(home);
	}

	private static PluginContextImpl context(PluginAdapter adapter) {
		// Each call builds a new context for US English and configuration group default over the
		// adapter's configuration data.
		return new PluginContextImpl(adapter.getPluginConfigurationData(), Locale.US, "default");
	}

	/**
	 * Builds instruction 7001 for store 10001, 40.5 USD, with the given extended data, order 8001
	 * and the given account, which may be null. It is wrapped in payment 7101 and transaction
	 * 7201, which requests the same 40.5 and has empty extended data of its own.
	 */
	private static FinancialTransactionImpl transaction(ExtendedData data, String account) throws Exception {
		PaymentInstructionImpl instruction = new PaymentInstructionImpl("7001", "USD", new BigDecimal("40.5"), data, "10001");
		instruction.setOrderId("8001");
		instruction.setAccount(account);
		PaymentImpl payment = new PaymentImpl("7101", instruction);
		FinancialTransactionImpl transaction = new FinancialTransactionImpl("7201");
		transaction.setPayment(payment);
		transaction.setRequestedAmount(new BigDecimal("40.5"));
		transaction.setExtendedData(new ExtendedData());
		return transaction;
	}

	@Test
	void simpleOfflineApprovesAndDepositsByItsPaymentMethods() throws Exception {
		// The adapter must report the plug-in as loaded and healthy before an instance is created
		// from it.
		PluginAdapter adapter = PluginFactory.getImplementation("SimpleOffline", "default");
		assertTrue(adapter.isPluginLoaded());
		assertTrue(adapter.checkHealth());
		Plugin offline = plugin(adapter);

		ExtendedData cod = new ExtendedData();
		// payment_method picks the configured offline method; for COD both the approval and the
		// deposit answer response code 0.
		cod.setString("payment_method", "COD", false);
		FinancialTransaction approved = offline.approve(context(adapter), transaction(cod, null), false);
		assertEquals("0", approved.getResponseCode());
		FinancialTransaction deposited = offline.deposit(context(adapter), transaction(cod, null), false);
		assertEquals("0", deposited.getResponseCode());

		// a payment method configured to stay pending: the approval is left pending (state 1)
		ExtendedData billMe = new ExtendedData();
		billMe.setString("payment_method", "BillMe", false);
		assertEquals(1, offline.approve(context(adapter), transaction(billMe, null), false).getState());
	}

	@Test
	void simpleOfflineChecksThePropertiesOfItsPaymentMethod() throws Exception {
		PluginAdapter adapter = PluginFactory.getImplementation("SimpleOffline", "default");
		Plugin offline = plugin(adapter);
		ExtendedData card = new ExtendedData();
		card.setString("payment_method", "OfflineCard", false);
		// A four-digit account fails the OfflineCard checks and throws, while the sixteen-digit
		// account set next passes.
		card.setString("account", "1234", false);
		assertThrows(InvalidPaymentInstructionException.class,
				() -> offline.checkPaymentInstruction(context(adapter), transaction(card, null).getPayment().getPaymentInstruction()));
		card.setString("account", "4111111111111111", false);
		// There is no assertion here: the call returning without an exception is the check.
		offline.checkPaymentInstruction(context(adapter), transaction(card, null).getPayment().getPaymentInstruction());
	}

	@Test
	void lineOfCreditApprovalIsTrackedByOrderAndPayment() throws Exception {
		PluginAdapter adapter = PluginFactory.getImplementation("LOC", "default");
		assertTrue(adapter.isPluginLoaded());
		Plugin loc = plugin(adapter);
		ExtendedData buyer = new ExtendedData();
		// The buyer organisation name, DN and account id go in the instruction's extended data,
		// and the credit line itself is the instruction's account, LINE-1.
		buyer.setString("BuyerOrgName", "Buyer Inc", false);
		buyer.setString("BuyerOrgDN", "o=buyer inc,o=root organization", false);
		buyer.setString("WCAccountId", "5001", false);
		FinancialTransaction approved = loc.approve(context(adapter), transaction(buyer, "LINE-1"), false);
		assertEquals("0", approved.getResponseCode());
		// The tracking id joins a prefix with order 8001 and payment 7101 from transaction(), so
		// changing those ids changes the expected value.
		assertEquals("a_8001_7101", approved.getTrackingId());

		// without the credit line (the instruction's account) the approval is refused
		assertThrows(InvalidPaymentInstructionException.class, () -> loc.approve(context(adapter), transaction(buyer, null), false));
	}

	@Test
	void simplePunchoutRedirectsToTheProvider() throws Exception {
		PluginAdapter adapter = PluginFactory.getImplementation("SimplePunchout", "default");
		assertTrue(adapter.isPluginLoaded());
		PunchoutPlugin punchout = (PunchoutPlugin) plugin(adapter);
		String url = punchout.getAuthenticationURL(context(adapter), transaction(new ExtendedData(), null).getPayment().getPaymentInstruction());
		// tran_id is instruction 7001, and price is the amount 40.5 written with two decimals as
		// 40.50; port 8080 applies while jetty.http.port is unset.
		assertEquals("http://localhost:8080/webapp/psp/Gateway?interface=authenticate&merchant=demomerchant&tran_id=7001&price=40.50", url);
	}

	@Test
	void simplePunchoutConfirmsTheProvidersCallbackWithAGetRequest() throws Exception {
		// the provider on a free port, which the plug-in's descriptor names by the setting jetty.http.port
		List<String> requests = new CopyOnWriteArrayList<>();
		// Port 0 on the loopback address takes a free port, and a backlog of 0 means the system
		// default.
		HttpServer provider = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		provider.createContext("/webapp/psp/Gateway", exchange -> {
			// Records the method and raw query of each request. The list is copy-on-write because
			// the handler runs on the server's thread while the test reads the list.
			requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawQuery());
			// The content length 3 matches the three bytes of yes written next, and close ends the
			// exchange.
			exchange.sendResponseHeaders(200, 3);
			exchange.getResponseBody().write("yes".getBytes("US-ASCII"));
			exchange.close();
		});
		provider.start();
		try {
			// The property must be set before reloadConfiguration, so the reloaded descriptor
			// resolves jetty.http.port to this server's port.
			System.setProperty("jetty.http.port", String.valueOf(provider.getAddress().getPort()));
			PluginFactory.reloadConfiguration();
			PluginAdapter adapter = PluginFactory.getImplementation("SimplePunchout", "default");
			PunchoutPlugin punchout = (PunchoutPlugin) plugin(adapter);
			Map callback = new HashMap();
			// Raw maps carry the provider's callback parameters: result DONE and track_id T7001.
			callback.put("result", "DONE");
			callback.put("track_id", "T7001");
			Map response = punchout.processProviderResponse(context(adapter), transaction(new ExtendedData(), null).getPayment().getPaymentInstruction(), callback);
			assertEquals("successful", response.get("punchoutTranResult"));
			// the confirmation (descriptor's confirmStyle GET) carries its parameters in the query
			assertEquals(1, requests.size());
			assertEquals("GET", requests.get(0).split(" ")[0], requests.get(0));
			// The parameters are compared as a set, so their order in the query does not matter;
			// track_id carries the callback's T7001 through to the confirmation.
			assertEquals(Set.of("interface=confirm", "merchant=demomerchant", "track_id=T7001"), Set.of(requests.get(0).split(" ")[1].split("&")));
		} finally {
			provider.stop(0);
			// Clearing the property and reloading runs even after a failed assertion, which
			// restores the default port for the tests that follow.
			System.clearProperty("jetty.http.port");
			PluginFactory.reloadConfiguration();
		}
	}
}
