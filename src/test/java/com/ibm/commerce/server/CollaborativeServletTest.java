/*
 * Serves the collaborative web application in Jetty on a free port and asks its flow servlet for
 * store URLs over HTTP. start deploys the application with only the web.xml configurations, then
 * restarts the JSP servlet with the Ant compiler. get fetches a path under /webapp/collab/servlet/
 * and insists on status 200. The test checks which page each URL reaches and the request and
 * context values that page prints.
 */
package com.ibm.commerce.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.apache.tomcat.InstanceManager;
import org.apache.tomcat.SimpleInstanceManager;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The collaborative workspace flow module (as `mvn jetty:run` serves it): its flow servlet answers a
 * store URL with the page that its view registry names, with the request's parameters and the command
 * context bean of BeanLocation.xml.
 */
class CollaborativeServletTest {

	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		// Port 0 picks a free port; get reads the actual port back from the first connector.
		server = new Server(0);
		WebAppContext collab = new WebAppContext("238_server/src/main/webapp", "/webapp/collab");
		collab.setParentLoaderPriority(true);
		// Only WEB-INF and web.xml are processed, so no annotation scanning or JNDI setup runs.
		collab.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration" });
		collab.setThrowUnavailableOnStartupException(true);
		// the JSP engine as the container sets it up; Java's compiler on the test class path
		collab.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
		collab.setAttribute("org.apache.catalina.jsp_classpath",
				System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")));
		server.setHandler(collab);
		server.start();
		// Init parameters are read when a servlet initializes, so the JSP servlet is stopped,
		// given the compiler and started again.
		ServletHolder jsp = collab.getServletHandler().getServlet("jsp");
		jsp.stop();
		jsp.setInitParameter("compilerClassName", "org.apache.jasper.compiler.AntCompiler");
		jsp.start();
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	@Test
	void storeUrlIsAnsweredByThePageOfTheViewRegistry() throws Exception {
		String page = get("StoreView?storeId=10001&langId=-1");
		assertTrue(page.contains("<h1 id=\"pagename\">/StoreView.jsp</h1>"), page);
		assertTrue(page.contains("<td id=\"param-langId\">-1</td>"), page);
		assertTrue(page.contains("<td id=\"context-storeId\">10001</td>"), page);
		// an entry with the query string comes before the one without it
		String about = get("StoreView?storeId=10001&page=about");
		assertTrue(about.contains("<h1 id=\"pagename\">/AboutView.jsp</h1>"), about);
		// a URL the registry does not name, and a path into WEB-INF, give the error page
		assertTrue(get("NoSuchView").contains("<h1 id=\"pagename\">error.jsp</h1>"));
		// The error page is answered with status 200, since get fails the test on any other
		// status.
		assertTrue(get("WEB-INF/web.xml").contains("<h1 id=\"pagename\">error.jsp</h1>"));
	}

	private static String get(String path) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:"
				+ ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/webapp/collab/servlet/" + path).openConnection();
		int status = connection.getResponseCode();
		// For a status of 400 or above the body is on the error stream; that stream may be null,
		// which is why the copy below checks for it.
		InputStream body = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (body != null) {
			body.transferTo(text);
		}
		assertEquals(200, status, text.toString(StandardCharsets.UTF_8));
		return text.toString(StandardCharsets.UTF_8);
	}
}
