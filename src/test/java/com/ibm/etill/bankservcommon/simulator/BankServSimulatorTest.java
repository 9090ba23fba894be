/*
 * Starts the BankServ simulator web module in an embedded Jetty server on a free port, points the
 * BankServ client's HTTP parameters at it, and sends ACH requests through the client's pooled
 * instance. Before server.start, the setup recreates what the hosting store module would provide:
 * a class loader system property and a java:comp/env naming context, which the env configuration
 * then fills from the module's environment file. The two system properties set after start put the
 * client into simulator and standalone mode. The simulator answers by the check amount, using its
 * test responses.
 */
package com.ibm.etill.bankservcommon.simulator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.etill.bankservcommon.communications.BankServClient;
import com.ibm.etill.bankservcommon.communications.BankServHttpParms;
import com.ibm.etill.bankservcommon.protocol.BSObject;
import com.ibm.etill.bankservcommon.protocol.BSResponse;
import com.ibm.etill.bankservcommon.protocol.BSStatusRequest;
import com.ibm.etill.bankservcommon.protocol.BSStatusResponse;
import com.ibm.etill.bankservcommon.protocol.BSTransactionRequest;
import com.ibm.etill.bankservcommon.protocol.BSTransactionResponse;
import com.ibm.etill.bankservcommon.protocol.BankServDataException;

/**
 * The BankServ simulator module (as `mvn jetty:run` serves it, with its jetty-env.xml) and the BankServ ACH
 * cassette's client pointed at it: an ACH debit (check amount 1234, a test response of the module's file) is
 * approved, its status check finds it, an amount that no test response has is a system failure, and a test
 * response that enforces the rules refuses a repeated debit, which the client takes for an invalid response.
 */
class BankServSimulatorTest {

	/**
	 * Shared by all tests; it is started once in start and stopped in stop.
	 */
	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		// the host's application class loader, as the store module's start sets it
		System.getProperties().put("wc.application.classloader", BankServSimulatorTest.class.getClassLoader());
		// and its naming environment (java:comp/env), which the store module's start makes
		((Context) new InitialContext().lookup("java:comp")).createSubcontext("env");
		// Port 0 lets the system pick a free port, which is read back from the connector once the
		// server has started.
		server = new Server(0);
		// The resource base is a relative path, so the test must run from the directory that
		// contains 335_etill.
		WebAppContext bankServ = new WebAppContext("335_etill/src/main/webapp", "/webapp/bankserv");
		// Only these three configurations run: WEB-INF setup, web.xml, and the environment file.
		// Without EnvConfiguration, the module's env entries would not be bound into the context
		// created above.
		bankServ.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration" });
		// If the module fails to start, server.start throws, so setup fails at once instead of
		// each test meeting an unavailable context.
		bankServ.setThrowUnavailableOnStartupException(true);
		server.setHandler(bankServ);
		server.start();
		// the client: plain http to the simulator, its connection thread run standalone (no payment server)
		System.setProperty("eTill.bankServSimulator", "1");
		System.setProperty("eTill.bankServStandalone", "1");
		// Read only after start, because the connector binds its port then.
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		// The address uses the module's context path /webapp/bankserv followed by FRONT1.
		BankServClient.setHttpParms(new BankServHttpParms("https://localhost:" + port + "/webapp/bankserv/FRONT1", null,
				null, 0, null, null, 1, 1, 1, 1, 10, 10, true, false));
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	/**
	 * Each request borrows a pooled client and returns it in finally, so a request that throws
	 * does not keep the instance.
	 */
	private static BSObject send(com.ibm.etill.bankservcommon.protocol.BSRequest request) throws Exception {
		BankServClient client = BankServClient.getClientInstance();
		try {
			return client.sendRequest(request);
		} finally {
			BankServClient.freeClientInstance(client);
		}
	}

	@Test
	void achDebitIsApprovedAndItsStatusFound() throws Exception {
		BSObject answer = send(new BSTransactionRequest("PIN77", "ORDER1001", "Pat Buyer", "1 Main Street", null,
				"Springfield", "IL", "62701", "US", "2175550100", null, "071000013", "123456789", "1001", "1234"));
		assertTrue(answer instanceof BSTransactionResponse, String.valueOf(answer));
		BSTransactionResponse debit = (BSTransactionResponse) answer;
		// Casting to BSResponse reaches the code and message that both response types share. The
		// reference and the approval code both end in the check amount 1234.
		assertEquals("AA", ((BSResponse) debit).getResponseCode());
		assertEquals("Approved by the simulator", ((BSResponse) debit).getResponseMessage());
		assertEquals("55501234", debit.getTransactionReference());
		assertEquals("A1234", debit.getApprovalCode());

		// The status request names the same PIN and order as the debit just approved.
		BSObject status = send(new BSStatusRequest("PIN77", "ORDER1001"));
		assertTrue(status instanceof BSStatusResponse, String.valueOf(status));
		assertEquals("AA", ((BSResponse) status).getResponseCode());
		assertEquals("SETTLED", ((BSStatusResponse) status).getTransactionStatus());
	}

	@Test
	void anAmountWithoutATestResponseIsASystemFailure() throws Exception {
		BSObject answer = send(new BSTransactionRequest("PIN77", "ORDER1002", "Pat Buyer", "1 Main Street", null,
				"Springfield", "IL", "62701", "US", "2175550100", null, "071000013", "123456789", "1002", "999"));
		// No test response exists for amount 999, so the answer carries code SF and a message
		// naming that amount.
		assertEquals("SF", ((BSResponse) answer).getResponseCode());
		assertEquals("Test 999 not found.", ((BSResponse) answer).getResponseMessage());
	}

	@Test
	void aRepeatedAchDebitIsRefusedWhenTheRulesAreEnforced() throws Exception {
		BSObject first = send(new BSTransactionRequest("PIN77", "ORDER1003", "Pat Buyer", "1 Main Street", null,
				"Springfield", "IL", "62701", "US", "2175550100", null, "071000013", "123456789", "1003", "4321"));
		assertEquals("AA", ((BSResponse) first).getResponseCode());
		// the simulator's refusal does not name the transaction: the client rejects it as an invalid response
		// (the secondary return code that the account's capture gives back)
		BankServDataException again = assertThrows(BankServDataException.class, () -> send(new BSTransactionRequest("PIN77",
				"ORDER1003", "Pat Buyer", "1 Main Street", null, "Springfield", "IL", "62701", "US", "2175550100", null,
				"071000013", "123456789", "1003", "4321")));
		// The exception's secondary return code, 30009, is what marks this as the refusal of the
		// repeated debit.
		assertEquals(30009, again.getSecondaryRC());
	}
}
