/*
 * Tests the store's REST client against live servers. start() runs the store and REST web modules
 * on one Jetty server, on a free port that is also published as jetty.http.port, and stop() shuts
 * it down once all tests have run. One test builds a resource URL from a template and an
 * invocation context, checks it against that port and calls it. Another checks that DELETE and
 * POST return a 404 that comes with no body. Two more check that a cloned context or handler can
 * be changed without touching the original.
 */
package com.ibm.commerce.component.internal.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.commerce.component.internal.client.config.MethodConfig;
import com.ibm.commerce.component.internal.client.config.ResourceConfig;
import com.ibm.commerce.component.internal.client.context.RESTInvocationContext;
import com.ibm.commerce.component.internal.client.context.RESTInvocationContextImpl;
import com.ibm.commerce.component.internal.client.template.RestTemplate;
import com.ibm.commerce.component.internal.client.util.HttpObj;
import com.ibm.commerce.component.internal.client.util.RESTHandler;
import com.ibm.commerce.component.internal.client.util.RESTInvoker;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.HashMap;

import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

/**
 * Starts the store module and the REST module (/wcs/resources) as `mvn jetty:run` does; the store's REST
 * client builds a resource URL from the commerce server settings that the store module binds and calls it.
 */
class RestInvokerCallsTheServerTest {

	/**
	 * Shared by all tests: started once before them and stopped once after.
	 */
	private static Server server;

	/**
	 * Parent loader priority makes each module load classes from the test class path first, and
	 * the startup flag makes a module that fails to start fail server.start() rather than only
	 * become unavailable.
	 */
	private static WebAppContext module(String astrFolder, String astrContextPath, String... aConfigurations) {
		WebAppContext webapp = new WebAppContext(astrFolder, astrContextPath);
		webapp.setParentLoaderPriority(true);
		webapp.setConfigurationClasses(aConfigurations);
		webapp.setThrowUnavailableOnStartupException(true);
		return webapp;
	}

	@BeforeAll
	static void start() throws Exception {
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		System.setProperty("wc.database", "memory:WCINVOKER");
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		// a free port, given to the server as `mvn jetty:run -Djetty.http.port=...` gives it
		int port;
		// Port 0 lets the system pick a free port; the socket is closed right away so that Jetty
		// can bind the same number.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		// Set before the server starts; the URL test expects this value as the port of the URL it
		// builds.
		System.setProperty("jetty.http.port", String.valueOf(port));
		server = new Server(port);
		ContextHandlerCollection modules = new ContextHandlerCollection();
		modules.addHandler(module("259_struts/src/main/webapp", "/webapp/wcs/stores",
				"org.eclipse.jetty.webapp.WebInfConfiguration", "org.eclipse.jetty.webapp.WebXmlConfiguration",
				"org.eclipse.jetty.webapp.MetaInfConfiguration", "org.eclipse.jetty.webapp.FragmentConfiguration",
				"org.eclipse.jetty.plus.webapp.EnvConfiguration", "org.eclipse.jetty.plus.webapp.PlusConfiguration",
				"org.eclipse.jetty.webapp.JettyWebXmlConfiguration"));
		// The REST module gets only three configurations, so it has no fragments, plus or
		// jetty-web.xml processing.
		modules.addHandler(module("091_rest/src/main/webapp", "/wcs/resources",
				"org.eclipse.jetty.webapp.WebInfConfiguration", "org.eclipse.jetty.webapp.WebXmlConfiguration",
				"org.eclipse.jetty.plus.webapp.EnvConfiguration"));
		server.setHandler(modules);
		server.start();
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	@Test
	void resourceUrlComesFromTheServerSettingsAndIsCalled() throws Exception {
		// a resource template as the REST template configuration gives it: host and port are the
		// commerce server's settings (server "commerce", settings hostname and nonSecuredPort)
		ResourceConfig resource = new ResourceConfig();
		// Placeholders in braces are filled from the parameters below: hostname and port from the
		// commerce server settings, storeId from the context data.
		resource.setPath("{hostname}:{port}/wcs/resources/store/{storeId}");
		resource.addParameter("hostname", "$WCParam.commerce_hostname");
		resource.addParameter("port", "$WCParam.commerce_nonSecuredPort");
		resource.addParameter("storeId", "$WCParam.storeId");
		MethodConfig method = new MethodConfig();
		method.setHttpMethod(RESTInvoker.GET);
		// The method path is appended after the resource path, as the expected URL shows.
		method.setPath("noSuchResource");
		RESTInvocationContextImpl context = new RESTInvocationContextImpl();
		// The template path starts at the host, so the scheme prefix comes from this context
		// value.
		context.addUrlContextData("httpScheme", "http://");
		context.addUrlContextData("storeId", "10001");

		String url = RestTemplate.getInstance().getURL(resource, method, context);
		// Only the part before '?' is compared, since the built URL may carry a query string.
		assertEquals("http://localhost:" + System.getProperty("jetty.http.port") + "/wcs/resources/store/10001/noSuchResource",
				url.split("\\?")[0]);
		// the REST module has no such resource of the store
		HttpObj answer = RESTInvoker.getWithMultiValuedParams(url, new HashMap<>(), new HashMap<>(), 5000, 5000, true, null);
		// The body is the failure message, so a wrong status shows what the server answered.
		assertEquals(404, answer.getResponseCode(), answer.getResponseAsString());
	}

	@Test
	void errorStatusWithoutBodyIsReturned() throws Exception {
		// a server that answers 404 with no body: DELETE and POST give the status, as GET does
		HttpServer noBody = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		noBody.createContext("/", exchange -> {
			// A length of -1 tells the JDK server that no body follows.
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
		});
		noBody.start();
		try {
			String url = "http://127.0.0.1:" + noBody.getAddress().getPort() + "/wcs/resources/store/10001/cart";
			assertEquals(404, RESTInvoker.delete(url, new HashMap<>(), new HashMap<>(), 5000, 5000, true).getResponseCode());
			assertEquals(404, RESTInvoker.performHttpOperationWithContent("POST", url, new HashMap<>(), "{}",
					new HashMap<>(), 5000, 5000, true).getResponseCode());
		} finally {
			// Zero means stop without waiting for open exchanges.
			noBody.stop(0);
		}
	}

	@Test
	void cloneOfAContextKeepsTheOriginalUnchanged() {
		RESTInvocationContextImpl context = new RESTInvocationContextImpl();
		context.addUrlContextData("storeId", "10001");
		context.addUrlParameter("langId", "-1");
		// The copy is changed after cloning; if it shared its maps with the original, the checks
		// below would read 10002 and -2.
		RESTInvocationContext copy = context.clone();
		copy.addUrlContextData("storeId", "10002");
		copy.addUrlParameter("langId", "-2");
		assertEquals("10001", context.getUrlContextData("storeId"));
		assertEquals("-1", context.getUrlParametersMap().get("langId"));
	}

	@Test
	void cloneOfAHandlerKeepsTheOriginalUnchanged() {
		RESTHandler handler = new RESTHandler().addParam("langId", "-1").addHeader("Accept", "application/json");
		// The chained calls return the clone, which is discarded; only the original is checked.
		handler.clone().addParam("langId", "-2").addHeader("Accept", "text/xml");
		assertEquals(Arrays.asList("-1"), handler.getParam("langId"));
		assertEquals(Arrays.asList("application/json"), handler.getHeader("Accept"));
		// the same for the foundation's handler
		com.ibm.commerce.foundation.internal.client.util.RESTHandler foundationHandler = new com.ibm.commerce.foundation.internal.client.util.RESTHandler()
				.addParam("langId", "-1").addHeader("Accept", "application/json");
		// Same check for the foundation package's handler, a separate class with the same methods.
		foundationHandler.clone().addParam("langId", "-2").addHeader("Accept", "text/xml");
		assertEquals(Arrays.asList("-1"), foundationHandler.getParam("langId"));
		assertEquals(Arrays.asList("application/json"), foundationHandler.getHeader("Accept"));
	}
}
