package com.ibm.commerce.simulator.psp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.apache.tomcat.InstanceManager;
import org.apache.tomcat.SimpleInstanceManager;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The payment service provider simulator module (as `mvn jetty:run` serves it) and a merchant store's
 * punch-out payment: the gateway takes the payment, the callback tells the merchant store's callback URL
 * that it is done, and the merchant confirms it with the track id it was given.
 */
class PSPSimulatorTest {

	private static Server server;

	/** What the merchant store's callback URL was told. */
	private static final Map<String, String> merchantCallback = new HashMap<>();

	@BeforeAll
	static void start() throws Exception {
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		server = new Server(0);
		WebAppContext psp = new WebAppContext("240_psp/src/main/webapp", "/webapp/psp");
		psp.setParentLoaderPriority(true);
		psp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration" });
		psp.setThrowUnavailableOnStartupException(true);
		// the JSP engine as the container sets it up; Java's compiler on the test class path
		psp.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
		psp.setAttribute("org.apache.catalina.jsp_classpath",
				System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")));
		// the merchant store's punch-out callback: takes the result and answers DONE
		ServletContextHandler merchant = new ServletContextHandler();
		merchant.setContextPath("/merchant");
		merchant.addServlet(new ServletHolder(new HttpServlet() {
			@Override
			protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
				// Only the first value of each parameter is kept.
				for (String name : req.getParameterMap().keySet()) {
					merchantCallback.put(name, req.getParameter(name));
				}
				resp.setContentType("text/plain");
				resp.getWriter().print("DONE");
			}
		}), "/PunchoutPaymentCallBack");
		// Both contexts share one connector, so the callback URL on localhost and this port
		// reaches the merchant servlet.
		ContextHandlerCollection contexts = new ContextHandlerCollection();
		contexts.addHandler(psp);
		contexts.addHandler(merchant);
		server.setHandler(contexts);
		server.start();
		// Init parameters are read when the servlet initializes, so the JSP servlet is stopped,
		// given the compiler and started again.
		ServletHolder jsp = psp.getServletHandler().getServlet("jsp");
		jsp.stop();
		jsp.setInitParameter("compilerClassName", "org.apache.jasper.compiler.AntCompiler");
		jsp.start();
		// HttpURLConnection then keeps the cookies it receives and sends them back on later
		// requests, including the session cookie.
		CookieHandler.setDefault(new CookieManager());
	}

	@AfterAll
	static void stop() throws Exception {
		// Removes the JVM-wide cookie handler so it does not reach other tests.
		CookieHandler.setDefault(null);
		server.stop();
	}

	@Test
	void punchOutPaymentGoesToTheSimulatorAndBack() throws Exception {
		String base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		String callbackUrl = base + "/merchant/PunchoutPaymentCallBack";

		// The callback URL is encoded because it is itself a URL inside the query string.
		String pay = request(base + "/webapp/psp/Gateway?interface=authenticate&merchant=demomerchant&tran_id=5001&price=12.50"
				+ "&callback_url=" + java.net.URLEncoder.encode(callbackUrl, "UTF-8"), null);
		assertTrue(pay.contains("<span id=\"merchantName\">Demo Merchant</span>"), pay);
		assertTrue(pay.contains("<span id=\"price\">12.50</span>"), pay);

		// A wrong password must not reach the merchant's callback.
		String wrongAccount = request(base + "/webapp/psp/Callback", "account=demoaccount&password=wrong");
		assertTrue(wrongAccount.contains("Illegal Account or Password"), wrongAccount);

		String done = request(base + "/webapp/psp/Callback", "account=demoaccount&password=demoaccount");
		assertTrue(done.contains("Payment done"), done);
		assertEquals("DONE", merchantCallback.get("result"));
		assertEquals("5001", merchantCallback.get("tran_id"));
		assertEquals("12.50", merchantCallback.get("price"));
		assertEquals("authenticate", merchantCallback.get("interface"));

		// The simulator made up the track id and handed it to the merchant; confirming it answers
		// yes, while track id 0 answers no.
		String trackId = merchantCallback.get("track_id");
		assertEquals("yes", request(base + "/webapp/psp/Gateway?interface=confirm&merchant=demomerchant&track_id=" + trackId, null).trim());
		assertEquals("no", request(base + "/webapp/psp/Gateway?interface=confirm&merchant=demomerchant&track_id=0", null).trim());

		// A merchant the simulator does not know gets an error page with status 200.
		String unknown = request(base + "/webapp/psp/Gateway?interface=authenticate&merchant=nobody&tran_id=5002&price=1.00", null);
		assertTrue(unknown.contains("Illegal Merchant"), unknown);
	}

	private static String request(String url, String form) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		// A request with a form body is sent as a URL-encoded POST; without one it stays a GET.
		if (form != null) {
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			try (OutputStream out = connection.getOutputStream()) {
				out.write(form.getBytes(StandardCharsets.UTF_8));
			}
		}
		int status = connection.getResponseCode();
		InputStream body = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (body != null) {
			body.transferTo(text);
		}
		// Error pages must also arrive with 200; any other status fails the test and shows the
		// body.
		assertEquals(200, status, text.toString(StandardCharsets.UTF_8));
		return text.toString(StandardCharsets.UTF_8);
	}
}
