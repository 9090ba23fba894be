/*
 * Checks the optimizer web client against an in-process JDK HttpServer on a free loopback port
 * that answers both the OAuth token request and the optimizer post. Each case writes a properties
 * file into a temporary directory and points the client at it through a system property, which it
 * clears afterwards. The first case records every request the server receives, to show that the
 * token is fetched before the order is posted with it. The second case makes the optimizer fail
 * and then go away, to show that the configured fallback answer comes back instead.
 */
package com.ibm.commerce.otmz.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.commerce.otmz.utils.XorUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/** The optimizer client posts an order, with a client-credentials token, to the address its properties file gives. */
@TestMethodOrder(MethodOrderer.MethodName.class) // one client and one token for the whole JVM: the first case makes them
class OTMZWebClientTest {

	/**
	 * Passes only when exactly two requests arrive: a token request, then the post. The answer
	 * must come back with the reply's line breaks removed.
	 */
	@Test
	void orderIsPostedToTheConfiguredOptimizerWithABearerToken(@TempDir Path dir) throws Exception {
		// Handlers run on the server's own thread while the test thread reads the list, so a
		// thread-safe list is used.
		List<String> seen = new CopyOnWriteArrayList<>();
		// Port 0 asks the system for a free port, and backlog 0 takes the system default; the real
		// port is read back into base below.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/oauth/token", ex -> {
			seen.add("token " + body(ex));
			reply(ex, 200, "{\"access_token\":\"tok-1\",\"token_type\":\"bearer\"}");
		});
		// HttpServer matches contexts by path prefix, so the client's post to this endpoint with
		// the tenant id appended still reaches this handler.
		server.createContext("/optimizer/v1/", ex -> {
			seen.add(ex.getRequestURI().getPath() + " " + ex.getRequestHeaders().getFirst("Authorization") + " "
					+ ex.getRequestHeaders().getFirst("Content-Type") + " " + body(ex));
			// The newlines in this reply are what the assertion on answer expects the client to
			// strip.
			reply(ex, 200, "<Promise OrderNo=\"O1\">\n<Line ShipNode=\"DC1\"/>\n</Promise>");
		});
		server.start();
		try {
			String base = "http://127.0.0.1:" + server.getAddress().getPort();
			Path props = dir.resolve("otmz.webclient.properties");
			Files.writeString(props, String.join("\n",
					"optimizer.tenant.id=T100",
					"optimizer.service.uri=" + base,
					"optimizer.service.endpoint=/optimizer/v1/",
					"otmz.http.conn.pool.max.size=4",
					"otmz.http.conn.pool.max.size.perRoute=2",
					"otmz.http.conn.timeout.ms=5000",
					"otmz.trackingWindow.ms=10000",
					"otmz.requestVolumeThreshold=10",
					"otmz.sleepWindow.ms=5000",
					"otmz.fallBack.response=<Promise/>",
					"com.ibm.commerce.oauth.token_url=" + base + "/oauth/token",
					"com.ibm.commerce.oauth.client_id=store1",
					"com.ibm.commerce.oauth.client_secret=" + XorUtils.encode("s3cret"),
					"com.ibm.commerce.oauth.scope=optimize"));
			// The client locates its configuration file through this property, so it must be set
			// before the first getInstance.
			System.setProperty(OTMZWebClient.PROP_OPTIMIZER_WEB_CLIENT_PROPERTIES_FILE, props.toString());

			OTMZWebClient client = OTMZWebClient.getInstance("T100");
			String answer = client.invokeOptimizerApi("<Order OrderNo=\"O1\"/>", MIME.APPLICATION_XML, "optimize");

			assertEquals("<Promise OrderNo=\"O1\"><Line ShipNode=\"DC1\"/></Promise>", answer);
			// Exactly two requests means one call made a single token fetch and a single post,
			// with no retry.
			assertEquals(2, seen.size());
			// The file holds the encoded secret, but the token endpoint must receive it in plain
			// form, so the client decodes it before sending.
			assertTrue(seen.get(0).contains("client_secret=s3cret"), seen.get(0));
			// The recorded line is the path (endpoint plus tenant id), the Bearer header carrying
			// the access_token from the token reply, the content type from MIME.APPLICATION_XML,
			// and the order body.
			assertEquals("/optimizer/v1/T100 Bearer tok-1 application/xml <Order OrderNo=\"O1\"/>", seen.get(1));
			// one client and connection pool for every caller, not a new one for each call
			assertSame(client, OTMZWebClient.getInstance("T100"));
		} finally {
			System.clearProperty(OTMZWebClient.PROP_OPTIMIZER_WEB_CLIENT_PROPERTIES_FILE);
			server.stop(0);
		}
	}

	@Test
	void unreachableOrEmptyFailingOptimizerAnswersTheConfiguredFallback(@TempDir Path dir) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/oauth/token", ex -> reply(ex, 200, "{\"access_token\":\"tok-1\",\"token_type\":\"bearer\"}"));
		server.createContext("/optimizer/v1/", ex -> reply(ex, 500, ""));
		server.start();
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		Path file = dir.resolve("otmz.webclient.properties");
		Files.writeString(file, String.join("\n", "optimizer.tenant.id=T100", "optimizer.service.uri=" + base,
				"optimizer.service.endpoint=/optimizer/v1/", "otmz.http.conn.pool.max.size=4", "otmz.http.conn.pool.max.size.perRoute=2",
				"otmz.http.conn.timeout.ms=5000", "otmz.trackingWindow.ms=10000", "otmz.requestVolumeThreshold=10",
				"otmz.sleepWindow.ms=5000", "otmz.fallBack.response=<Promise/>", "com.ibm.commerce.oauth.token_url=" + base + "/oauth/token",
				"com.ibm.commerce.oauth.client_id=store1", "com.ibm.commerce.oauth.client_secret=" + XorUtils.encode("s3cret"),
				"com.ibm.commerce.oauth.scope=optimize"));
		// The same properties are loaded here so that init can point the existing client at this
		// case's server port.
		Properties props = new Properties();
		props.load(Files.newBufferedReader(file));
		System.setProperty(OTMZWebClient.PROP_OPTIMIZER_WEB_CLIENT_PROPERTIES_FILE, file.toString());
		try {
			OTMZWebClient client = OTMZWebClient.getInstance("T100");
			// getInstance can hand back the client built by an earlier case, which still points at
			// that case's port, so init is needed here.
			client.init(props);
			// a 500 with an empty body
			assertEquals("<Promise/>", client.invokeOptimizerApi("<Order OrderNo=\"O1\"/>", MIME.APPLICATION_XML, "optimize"));
			// Once the server is stopped, the next call cannot connect at all. This is a different
			// failure from the 500 above, and it must give the same fallback.
			server.stop(0);
			// the optimizer is down
			assertEquals("<Promise/>", client.invokeOptimizerApi("<Order OrderNo=\"O1\"/>", MIME.APPLICATION_XML, "optimize"));
		} finally {
			System.clearProperty(OTMZWebClient.PROP_OPTIMIZER_WEB_CLIENT_PROPERTIES_FILE);
			server.stop(0);
		}
	}

	/**
	 * Reads the whole request body as UTF-8, which also consumes the stream before the handler
	 * replies.
	 */
	private static String body(HttpExchange ex) throws IOException {
		return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
	}

	/**
	 * The declared length is the UTF-8 byte count. For empty text, a length of 0 makes HttpServer
	 * use chunked encoding, and the body ends empty when the exchange closes.
	 */
	private static void reply(HttpExchange ex, int status, String text) throws IOException {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		ex.sendResponseHeaders(status, bytes.length);
		ex.getResponseBody().write(bytes);
		ex.close();
	}
}
