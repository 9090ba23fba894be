/*
 * Runs the portal's test programs in-process and checks what they print or return. The client main
 * reaches the server main through the JVM proxy properties, the portal HTTP client follows a
 * relative redirect from a JDK HttpServer, and the portal main renders the portlet named by a
 * system property. System.out and system properties are JVM-wide, so each test that changes them
 * puts them back in a finally block before asserting.
 */
package com.ibm.commerce.portal.tests;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;

import org.junit.jupiter.api.Test;

import com.ibm.commerce.portal.httpclient.HttpClient;
import com.sun.net.httpserver.HttpServer;

/**
 * The portal test programs run as their mains: TestHttpServer answers every request it prints, and
 * TestHttpClient fetches its servlet address through the portal HTTP client, here through the JVM's
 * HTTP proxy setting that points at the test server on this machine.
 */
class TestHttpClientServerTest {

	@Test
	void clientGetsTheTestServersReplyAndTheServerPrintsTheRequest() throws Exception {
		// Binding port 0 lets the system pick a free port; the probe socket is closed at once so
		// TestHttpServer.main can bind the same number.
		int port;
		try (ServerSocket probe = new ServerSocket(0)) {
			port = probe.getLocalPort();
		}
		// The lambda below needs an effectively final copy of the port.
		final int serverPort = port;
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The previous proxy settings are kept so restore can put them back or clear them
		// afterwards.
		String oldHost = System.getProperty("http.proxyHost");
		String oldPort = System.getProperty("http.proxyPort");
		// The server thread is never stopped here; as a daemon it cannot keep the JVM alive after
		// the tests.
		Thread server = new Thread(() -> TestHttpServer.main(new String[] { String.valueOf(serverPort) }));
		server.setDaemon(true);
		try {
			// Output is captured before the server starts, so whatever the server prints about the
			// request lands in the buffer; autoflush writes each println through at once.
			System.setOut(new PrintStream(printed, true, "UTF-8"));
			server.start();
			// A fixed pause gives the server main time to start listening before the client
			// connects.
			Thread.sleep(500);
			// With the proxy pointing at the test server, the client sends its request there in
			// proxy form, with the full URL in the request line, which is what the first assertion
			// matches.
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", String.valueOf(serverPort));
			TestHttpClient.main(new String[0]);
		} finally {
			System.setOut(stdout);
			restore("http.proxyHost", oldHost);
			restore("http.proxyPort", oldPort);
		}
		// Decoded with the same UTF-8 charset the capturing PrintStream wrote with.
		String out = printed.toString(StandardCharsets.UTF_8);
		assertTrue(out.contains("GET http://test.host.example/servlet?paramA=test&paramB=test 2&paramC=C"), out);
		assertTrue(out.contains("User-Agent: (WpsHTTPClient)"), out);
		assertTrue(out.contains("Response 1"), out);
		assertTrue(out.contains("Incoming call was completed successfully"), out);
	}

	@Test
	void clientFollowsARedirectToARelativeLocation() throws Exception {
		// Port 0 picks a free port, and backlog 0 leaves the queue length to the system default.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/a", exchange -> {
			exchange.getResponseHeaders().add("Location", "/b");
			// A length of -1 sends the 302 with no body, so only the Location header matters.
			exchange.sendResponseHeaders(302, -1);
			exchange.close();
		});
		server.createContext("/b", exchange -> {
			byte[] page = "<p>Page B</p>".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, page.length);
			exchange.getResponseBody().write(page);
			exchange.close();
		});
		server.start();
		try {
			// Page B comes back only if the client resolves the relative "/b" against the
			// requested URL and issues a second request.
			String page = new HttpClient().getThisURLContents("http://127.0.0.1:" + server.getAddress().getPort() + "/a", "", new Hashtable());
			assertTrue(page != null && page.contains("Page B"), page);
		} finally {
			// stop(0) closes at once without waiting for exchanges to drain.
			server.stop(0);
		}
	}

	@Test
	void portalHostsTheSamplePortletItsPageAndItsActionsMessage() throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		String oldPortlet = System.getProperty("portlet");
		try {
			System.setOut(new PrintStream(printed, true, "UTF-8"));
			// The portlet property names the sample portlet class for TestPortal.main; it is
			// restored in the finally block.
			System.setProperty("portlet", "com.ibm.commerce.portal.sample.SampleNonCommercePortlet");
			// The name=value arguments come back in the output: categoryId as the message to all
			// portlets and the action in the form's action URL.
			TestPortal.main(new String[] { "action=samplePortletAction", "categoryId=10001" });
		} finally {
			System.setOut(stdout);
			restore("portlet", oldPortlet);
		}
		String out = printed.toString(StandardCharsets.UTF_8);
		assertTrue(out.contains("Message to all portlets: 10001"), out);
		assertTrue(out.contains("<form method=\"post\" action=\"/portal?action=samplePortletAction\">"), out);
	}

	/**
	 * System.setProperty rejects a null value, so a property that was unset before is cleared
	 * instead.
	 */
	private static void restore(String name, String value) {
		if (value == null) {
			System.clearProperty(name);
		} else {
			System.setProperty(name, value);
		}
	}
}
