package com.ibm.commerce.payments.plugincontroller.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.commerce.payments.plugin.CommunicationException;
import com.ibm.commerce.payments.plugin.ExtendedData;
import com.ibm.commerce.payments.plugin.InvalidDataException;
import com.ibm.commerce.payments.plugin.Plugin;
import com.ibm.commerce.payments.plugin.impl.FinancialTransactionImpl;
import com.ibm.commerce.payments.plugin.impl.PaymentImpl;
import com.ibm.commerce.payments.plugin.impl.PaymentInstructionImpl;
import com.ibm.commerce.payments.plugin.impl.PluginContextImpl;
import com.ibm.ejs.container.EJSContainer;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.sql.Connection;
import java.util.Locale;

import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;

import org.apache.derby.jdbc.EmbeddedDataSource;
import org.apache.derby.tools.ij;
import org.eclipse.jetty.jndi.NamingUtil;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The Paymentech plug-in, loaded by the controller's factory, checks the merchant's Paymentech settings and
 * then authorises over TCP with the online host that its configuration names (this machine): with no
 * Paymentech host there the approval ends in a communication error.
 */
class PaymentechPluginTest {

	@BeforeAll
	static void start() throws Exception {
		System.setProperty("derby.stream.error.file", "target/derby.log");
		EmbeddedDataSource dataSource = new EmbeddedDataSource();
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
		ClassLoader loader = PaymentechPluginTest.class.getClassLoader();
		try (Connection db = dataSource.getConnection(); InputStream schema = loader.getResourceAsStream("schema/wc-store.ddl")) {
			ij.runScript(db, schema, "UTF-8", OutputStream.nullOutputStream(), "UTF-8");
		}
		EJSContainer.start(loader);
	}

	private static FinancialTransactionImpl approval() throws Exception {
		ExtendedData data = new ExtendedData();
		data.setString("cc_brand", "VISA", false);
		data.setString("expire_year", "2030", false);
		data.setString("expire_month", "12", false);
		PaymentInstructionImpl instruction = new PaymentInstructionImpl("5001", "USD", new BigDecimal("19.99"), data, "10001");
		instruction.setAccount("4111111111111111");
		instruction.setOrderId("5501");
		FinancialTransactionImpl transaction = new FinancialTransactionImpl("5201");
		transaction.setPayment(new PaymentImpl("5101", instruction));
		transaction.setRequestedAmount(new BigDecimal("19.99"));
		transaction.setExtendedData(new ExtendedData());
		return transaction;
	}

	@Test
	void authorisationGoesToTheConfiguredPaymentechHost() throws Exception {
		PluginAdapter adapter = PluginFactory.getImplementation("Paymentech", "default");
		assertTrue(adapter.isPluginLoaded());
		Object home = new InitialContext().lookup(adapter.getPluginConfigurationData().getLookupName());
		Plugin paymentech = (Plugin) Class.forName(adapter.getPluginConfigurationData().getHomeClass()).getMethod("create").invoke(home);
		PluginContextImpl context = new PluginContextImpl(adapter.getPluginConfigurationData(), Locale.US, "default");

		// without the merchant's Paymentech division for the currency the plug-in refuses before any connection
		assertThrows(InvalidDataException.class, () -> paymentech.approve(context, approval(), false));

		// the merchant's settings (as the merchant configuration gives them)
		adapter.getPluginConfigurationData().getProperties().put("DIVISION_USD", "000001");
		adapter.getPluginConfigurationData().getProperties().put("PRESENTERS_ID", "PRES01");
		adapter.getPluginConfigurationData().getProperties().put("PID_PASSWORD", "PIDPW1");
		adapter.getPluginConfigurationData().getProperties().put("SUBMITTERS_ID", "SUBM01");
		adapter.getPluginConfigurationData().getProperties().put("SID_PASSWORD", "SIDPW1");
		// no Paymentech host on this machine, only one that takes the link and drops it: the approval fails, and so does the
		// one after it, which closes the link that failed
		try (ServerSocket host = new ServerSocket(18031)) {
			new Thread(() -> {
				try {
					while (true)
						host.accept().close();
				} catch (java.io.IOException closed) {
				}
			}).start();
			for (int i = 0; i < 2; i++) {
				CommunicationException unreachable = assertThrows(CommunicationException.class, () -> paymentech.approve(context, approval(), false));
				assertEquals("PLUGIN_COMMUNICATION_FAILED", unreachable.getMessageKey());
			}
		}
	}
}
