/*
 * Starts the VisaNet host simulator on a daemon thread at a free local port, then sends it a
 * test-mode authorization over an AuthIP link. The link's asynchronous processing runs on a second
 * daemon thread while the test thread calls authorize and waits for the answer. The test
 * parameters of the request name the codes and text the answer should carry. The simulator is
 * configured through system properties set before it starts, and waitUntilListening holds the link
 * back until the port accepts connections.
 */
package com.ibm.etill.visanetcassette.link;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.jupiter.api.Test;

import com.ibm.commerce.payments.plugin.io.TcpipHost;
import com.ibm.etill.framework.payapi.ParameterTable;
import com.ibm.etill.visanetcassette.protocol.VisaNetAuthResponse;
import com.ibm.etill.visanetcassette.protocol.VisaNetDMAuthRequest;
import com.ibm.etill.visanetcassette.protocol.VisaNetDMAuthTransaction;
import com.ibm.etill.visanetcassette.protocol.VisaNetMerchantAccount;
import com.ibm.etill.visanetcassette.simulator.VisaNetHostLLSimulator;

/**
 * The VisaNet host simulator, started from its main on a free port of this machine, answers an
 * authorization that the cassette's link (AuthIP) sends in test mode: the answer carries the
 * response code, approval code and text that the request's test parameters asked for.
 */
class AuthIPSimulatorTest {

	@Test
	void simulatorAnswersAnAuthorizationSentOverTheLink() throws Exception {
		int port;
		// Port 0 makes the operating system pick a free port; the probe socket is closed right
		// away so that the simulator can bind that number.
		try (ServerSocket probe = new ServerSocket(0)) {
			port = probe.getLocalPort();
		}
		// These properties are set before the simulator thread starts, which is when it can read
		// them.
		System.setProperty("Port", String.valueOf(port));
		System.setProperty("ReceiverThreads", "1");
		System.setProperty("Quiet", "true");
		Thread simulator = new Thread(() -> {
			try {
				VisaNetHostLLSimulator.main(new String[0]);
			} catch (Throwable e) {
				// the simulator's main parks its thread for good
			}
		}, "VisaNetHostLLSimulator");
		// Daemon, because the simulator thread never returns and must not keep the JVM alive after
		// the test.
		simulator.setDaemon(true);
		simulator.start();

		VisaNetTCPParms parms = new VisaNetTCPParms(null, new TcpipHost("127.0.0.1", port), null, null,
				true, false, 30, 3, 30, 3);
		VisaNetMerchantAccount account = new VisaNetMerchantAccount("999995", "000000", "111111",
				"TEST MERCHANT", "999999999911", "12345", "ny", "NEW YORK   ", Integer.valueOf(5999), "D",
				Integer.valueOf(840), Integer.valueOf(840), "705", "5999", "1515", "00000001");
		VisaNetDMAuthTransaction transaction = new VisaNetDMAuthTransaction(false, (short) 7, "0",
				Long.valueOf(1250), Long.valueOf(0), "4055011111111111", "1228", "8320 MAIN ST", "85284",
				null, null, null, null, null, null, null);
		ParameterTable testParameters = new ParameterTable();
		// These three $TEST entries are the values that the three assertions at the end expect
		// back.
		testParameters.put("$TEST.AUTHRESPONSECODE", "00");
		testParameters.put("$TEST.APPROVALCODE", "654321");
		testParameters.put("$TEST.AUTHRESPONSETEXT", "APPROVED  654321");
		VisaNetDMAuthRequest request = new VisaNetDMAuthRequest(true, testParameters, account, transaction);

		// The simulator binds its port on its own thread, so the link could be refused without
		// this wait.
		waitUntilListening(port);
		AuthIP link = new AuthIP(parms);
		// The link's processing loop needs its own thread, because authorize blocks the test
		// thread until the response comes back.
		Thread linkThread = new Thread(link::startAsynchronousProcessing, "AuthIP");
		linkThread.setDaemon(true);
		linkThread.start();
		VisaNetAuthResponse response = link.authorize(request, false);
		// Stops the link once the response is in hand.
		link.stop();

		assertEquals("00", response.getResponseCode());
		assertEquals("654321", response.getApprovalCode());
		assertEquals("APPROVED  654321", response.getAuthResponseText());
	}

	/**
	 * Tries to connect up to 102 times: attempts 0 through 100 fail quietly, and attempt 101
	 * rethrows its IOException. With 100 ms sleeps between tries it gives up after about ten
	 * seconds. Each probe connection closes as soon as it opens.
	 */
	private static void waitUntilListening(int port) throws Exception {
		for (int attempt = 0;; attempt++) {
			try (Socket probe = new Socket("127.0.0.1", port)) {
				return;
			} catch (IOException notYet) {
				if (attempt > 100) {
					throw notYet;
				}
				Thread.sleep(100);
			}
		}
	}
}
