/*
 * Starts the store module alone in Jetty on an in-memory database and requests three JSP pages:
 * one driven by page configuration, one that loads beans, and one that uses alias tags. Besides
 * the JSP setup shared with the other server tests, setup scans the module's tag library
 * descriptors by hand and stores the result where Jasper looks for it, then restarts the jsp
 * servlet with the Ant compiler. The seeded rows give store 10001 a language and a display name,
 * which the bean pages print. get requires status 200 and returns the page, so each test only
 * inspects successful pages.
 */
package com.ibm.commerce.store.taglibs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import javax.servlet.jsp.JspFactory;

import org.apache.jasper.compiler.TldCache;
import org.apache.jasper.runtime.JspFactoryImpl;
import org.apache.jasper.servlet.TldScanner;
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
 * Starts the store web module as `mvn jetty:run` does and requests its plain pages of the tag libraries
 * (the TLDs of WEB-INF/tld): page configuration (10), developer beans (9), alias tags (8).
 */
class StoreTagLibraryPagesTest {

	/**
	 * Started once by start and stopped by stop; get reads its port on each call.
	 */
	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		// Must match the database name in the JDBC URL used for seeding.
		System.setProperty("wc.database", "memory:WCTAGS");
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		// Port 0 lets the operating system pick the port; get reads it back from the connector.
		server = new Server(0);
		WebAppContext webapp = new WebAppContext("259_struts/src/main/webapp", "/webapp/wcs/stores");
		webapp.setParentLoaderPriority(true);
		webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		webapp.setThrowUnavailableOnStartupException(true);
		webapp.setAttribute("org.apache.catalina.jsp_classpath",
				System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")));
		// Jasper creates tag handlers through the InstanceManager in this context attribute, and
		// the alias and bean tags need one.
		webapp.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
		server.setHandler(webapp);
		server.start();
		// the tag libraries that the module's pages name, which the container's JSP initializer finds
		TldScanner tlds = new TldScanner(webapp.getServletContext(), true, false, true);
		// The web app's class loader lets the scan see descriptors in the module's WEB-INF and in
		// the jars it can load.
		tlds.setClassLoader(webapp.getClassLoader());
		tlds.scan();
		// Stored before the jsp servlet restarts below and before any page compiles, so that
		// Jasper resolves the pages' taglib URIs through this cache.
		webapp.getServletContext().setAttribute(TldCache.SERVLET_CONTEXT_ATTRIBUTE_NAME, new TldCache(
				webapp.getServletContext(), tlds.getUriTldResourcePathMap(), tlds.getTldResourcePathTaglibXmlMap()));
		ServletHolder jsp = webapp.getServletHandler().getServlet("jsp");
		jsp.stop();
		// Jasper reads this init parameter when the servlet initializes, which is why the servlet
		// is stopped and started around it.
		jsp.setInitParameter("compilerClassName", "org.apache.jasper.compiler.AntCompiler");
		jsp.start();
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCTAGS"); Statement s = db.createStatement()) {
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)");
			// The language and display name rows back the store bean that the bean and alias pages
			// show.
			s.executeUpdate("INSERT INTO STORELANG (LANGUAGE_ID, STOREENT_ID, SETCCURR) VALUES (-1, 10001, 'USD')");
			s.executeUpdate("INSERT INTO STOREENTDS (STOREENT_ID, LANGUAGE_ID, DISPLAYNAME) VALUES (10001, -1, 'Example Store')");
		}
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	@Test
	void pageConfigurationTagsRenderTheTaskOfTheRequest() throws Exception {
		// the task "change" of pageconfig/AddressPage.xml: its title, its own input group in place of the
		// default one, the request's zip moved from a hidden input into the visible field; twice, as the
		// second request gets the handlers' state afresh
		for (int i = 0; i < 2; i++) {
			String page = get("pageconfig/AddressPage.jsp?zip=12345&targetTask=change");
			assertTrue(page.contains("<h1 id=\"title\">Change the address</h1>"), page);
			assertTrue(page.contains("<LABEL for=\"zip\">New zip code</LABEL>"), page);
			assertTrue(page.contains("name=\"zip\" tabindex=\"1\" size=\"5\" maxLength=\"5\" class=\"field\" value=\"12345\""), page);
			// No street field is rendered, because the task's own input group replaces the default
			// group that contains it.
			assertTrue(!page.contains("name=\"street\""), page);
			// The task name goes back to the page as a hidden input, so the form posts the same
			// task again.
			assertTrue(page.contains("<INPUT type=\"hidden\" name=\"targetTask\" value=\"change\" />"), page);
			assertTrue(page.contains("document.address.copyZip.value=document.address.zip.value;"), page);
			assertTrue(page.contains("<li>All fields are required.</li>"), page);
		}
	}

	@Test
	void devUseBeanLoadsTheBeanFilesAndDataBeanToXmlWritesAStoreBean() throws Exception {
		// pagename selects the page's bean file, which is read after the bean class's own file.
		String page = get("dev/UseBeanView.jsp?pagename=OrderConfirm&storeId=10001");
		// the bean of the id alone, with its toString; the class's bean file ahead of the page's; the page's
		assertTrue(page.contains("<td id=\"store\">ExampleStore (10001)</td>"), page);
		assertTrue(page.contains("<td id=\"storeLanguages\">[-1, -2]</td>"), page);
		assertTrue(page.contains("<td id=\"orderStatus\">P</td>"), page);
		assertTrue(page.contains("<td id=\"orderItems\">2</td>"), page);
		assertTrue(page.contains("<td id=\"orderComment\">false</td>"), page);
		// The page's bean file gives the order status M, while the class's bean file gives P.
		assertTrue(page.contains("<td id=\"pageOrderStatus\">M</td>"), page);
		assertTrue(page.contains("data-printed=\"true\""), page);
		// The store bean's XML is printed HTML-escaped, so its DOCTYPE line shows up as entities.
		assertTrue(page.contains("&lt;!DOCTYPE bean SYSTEM &quot;Beans.dtd&quot;&gt;"), page);
		assertTrue(page.contains("ExampleStore"), page);
	}

	@Test
	void aliasTagsMakeTheAliasedBeanAndCallTheAliasedMethod() throws Exception {
		String page = get("taglibs/AliasView.jsp?storeId=10001&text=ab");
		assertTrue(page.contains("<td id=\"storeBeanClass\">com.ibm.commerce.common.beans.StoreDataBean</td>"), page);
		assertTrue(page.contains("<td id=\"storeIdentifier\">ExampleStore</td>"), page);
		assertTrue(page.contains("<td id=\"aliasClass\">com.ibm.commerce.component.server.WcsApp</td>"), page);
		assertTrue(page.contains("<td id=\"storesContextPath\">/webapp/wcs/stores</td>"), page);
		// The text "ab" printed as the hex of its bytes: 'a' is 0x61 and 'b' is 0x62, giving 6162.
		assertTrue(page.contains("<td id=\"hex\">6162</td>"), page);
	}

	private static String get(String path) throws Exception {
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpURLConnection connection = (HttpURLConnection) new URL(
				"http://localhost:" + port + "/webapp/wcs/stores/" + path).openConnection();
		int status = connection.getResponseCode();
		// For statuses of 400 and above the body comes from the error stream, so the failure
		// message can show the error page; that stream may be null.
		InputStream body = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (body != null) {
			body.transferTo(text);
		}
		// On a non-200 status the page body becomes the failure message.
		assertEquals(200, status, text.toString(StandardCharsets.UTF_8));
		return text.toString(StandardCharsets.UTF_8);
	}
}
