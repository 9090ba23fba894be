/*
 * Boots the store web app in embedded Jetty over an in-memory Derby database and gives the site
 * administrator row a known password. It then logs on to get a session cookie and sends WPCPreview
 * GET requests whose xmlData carries catalog records with @-prefixed ids. The tests read ids and
 * names back from span elements and table cells of the returned page. Two tests share the cookie
 * stored in admin by start; the third sends none and expects the authority error on a 200 page.
 */
package com.ibm.commerce.integration.wpc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

import javax.servlet.jsp.JspFactory;

import com.ibm.commerce.security.commands.helper.PasswordValidationHelper;

/**
 * Starts the store web module as `mvn jetty:run` does and sends it the product center's preview request
 * (WPCPreview with the catalog records in xmlData): the parser maps the records to preview beans (negative ids for
 * objects not in the database) and the preview view shows the catalog, the category or product previewed, and the beans.
 * The product center calls it as the site administrator; the generic user is refused.
 */
class WPCPreviewTest {

	/**
	 * Created in start and stopped in stop; logon and preview read its bound port from the first
	 * connector.
	 */
	private static Server server;

	/** The session cookie of the site administrator's logon. */
	private static String admin;

	private static final String RECORDS = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<import>\n"
			+ "<store store_id=\"0\" member_id=\"-2000\" lang_id=\"-1\"/>\n"
			+ "<catalog catalog_id=\"@cat1\" member_id=\"-2000\" identifier=\"PreviewCatalog\"/>\n"
			+ "<catgroup catgroup_id=\"@g1\" member_id=\"-2000\" identifier=\"Chairs\"/>\n"
			+ "<cattogrp catalog_id=\"@cat1\" catgroup_id=\"@g1\" sequence=\"1\"/>\n"
			+ "<catentry catentry_id=\"@p1\" member_id=\"-2000\" catenttype_id=\"ProductBean\" partnumber=\"CHAIR-P\" buyable=\"1\"/>\n"
			+ "<catgpenrel catalog_id=\"@cat1\" catgroup_id=\"@g1\" catentry_id=\"@p1\" sequence=\"1\"/>\n"
			+ "</import>\n";

	@BeforeAll
	static void start() throws Exception {
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		System.setProperty("wc.database", "memory:WCWPCPREVIEW");
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		server = new Server(0);
		WebAppContext webapp = new WebAppContext("259_struts/src/main/webapp", "/webapp/wcs/stores");
		webapp.setParentLoaderPriority(true);
		webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		webapp.setThrowUnavailableOnStartupException(true);
		// The JSP compiler: Java's own through Ant (the JDT compiler first on the test class path is
		// too old to read the JDK's classes), on the test class path
		webapp.setAttribute("org.apache.catalina.jsp_classpath",
				System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")));
		// Jasper looks this attribute up under the InstanceManager class name when it creates
		// instances for compiled pages.
		webapp.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
		server.setHandler(webapp);
		server.start();
		// The jsp holder only exists once the context has started; it is stopped and started again
		// so the compilerClassName init parameter takes effect.
		ServletHolder jsp = webapp.getServletHandler().getServlet("jsp");
		jsp.stop();
		jsp.setInitParameter("compilerClassName", "org.apache.jasper.compiler.AntCompiler");
		jsp.start();
		// The password is written straight into USERREG for the user row below; there is no admin
		// password property in this setup.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCWPCPREVIEW");
				PreparedStatement update = db.prepareStatement(
						"UPDATE USERREG SET SALT = ?, LOGONPASSWORD = ?, PASSWORDEXPIRED = 0 WHERE USERS_ID = -1000")) {
			update.setString(1, "s4lt");
			// Hashing with the same helper and the salt stored beside it lets Logon accept the
			// plain password sent in logon.
			update.setBytes(2, PasswordValidationHelper.generateOneWayHashedPassword("wcs1admin", "s4lt"));
			// Exactly one row must change; otherwise logon below would fail later with a less
			// direct error.
			assertEquals(1, update.executeUpdate());
		}
		// Logs on only after the password is stored, and keeps the cookie for the tests.
		admin = logon();
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	@Test
	void categoryPreviewShowsTheParsedPreviewBeans() throws Exception {
		String page = preview("category", "@g1", "&top=Y", admin);
		// The symbolic @cat1 and @g1 are not in the database, so the page shows -1 for both.
		assertEquals("-1", span(page, "catalogId"));
		assertEquals("-1", span(page, "categoryId"));
		assertTrue(page.contains("CategoryPreviewDataBean</td><td>Chairs"), page);
		assertTrue(page.contains("ProductPreviewDataBean</td><td>CHAIR-P"), page);
	}

	@Test
	void productPreviewNamesTheProductAndItsCategory() throws Exception {
		String page = preview("product", "@p1", "", admin);
		assertEquals("-1", span(page, "productId"));
		assertEquals("-1", span(page, "parent_category_rn"));
		// A bean id made only of digits shows the preview was stored and a page naming it was
		// rendered.
		assertTrue(span(page, "PreviewBeanId").matches("\\d+"), page);
	}

	@Test
	void theGenericUserIsRefused() throws Exception {
		String page = preview("product", "@p1", "", null);
		// span answers null when the element is absent, so a refused request shows the error and
		// no bean id.
		assertTrue(page.contains("_ERR_USER_AUTHORITY") && span(page, "PreviewBeanId") == null, page);
	}

	/** Logs the site administrator on; answers the session's cookie. */
	private static String logon() throws Exception {
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port
				+ "/webapp/wcs/stores/servlet/Logon?logonId=wcsadmin&logonPassword=wcs1admin&URL=LogonForm&reLogonURL=LogonForm")
				.openConnection();
		// Without following the redirect, the Set-Cookie header read is the one from the Logon
		// response itself.
		connection.setInstanceFollowRedirects(false);
		connection.getResponseCode();
		// Keeps only the name=value pair before the first ";", dropping attributes such as Path.
		return connection.getHeaderField("Set-Cookie").split(";")[0];
	}

	private static String span(String page, String id) {
		// The id is placed into the pattern unescaped, which works for the plain word ids used
		// here.
		Matcher m = Pattern.compile("<span id=\"" + id + "\">([^<]*)</span>").matcher(page);
		return m.find() ? m.group(1) : null;
	}

	private static String preview(String object, String objectId, String more, String cookie) throws Exception {
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		// the command decodes xmlData once more after the servlet container has decoded the parameter
		String xmlData = URLEncoder.encode(URLEncoder.encode(RECORDS, StandardCharsets.UTF_8), StandardCharsets.UTF_8);
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port
				+ "/webapp/wcs/stores/servlet/WPCPreview?storeId=0&langId=-1&WCCatalogObject=" + object + "&WCCatalogObjectId="
				+ URLEncoder.encode(objectId, StandardCharsets.UTF_8) + "&WCPreviewCatalogId=%40cat1&ignoreWCProdInfo=false"
				+ "&ignoreWCAttributeInfo=false&ignoreWCItemInfo=false&ignoreWCAttributeValueInfo=false" + more
				+ "&xmlData=" + xmlData).openConnection();
		if (cookie != null) {
			connection.setRequestProperty("Cookie", cookie);
		}
		int status = connection.getResponseCode();
		InputStream body = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (body != null) {
			body.transferTo(text);
		}
		// Even a refused request is expected to answer 200, with the error shown in the page body.
		assertEquals(200, status);
		return text.toString(StandardCharsets.UTF_8);
	}
}
