/*
 * Boots the store web module in embedded Jetty on a free port, backed by an in-memory Derby
 * database named through a system property. It then seeds one store with widget definitions,
 * per-store widget overrides, pages and a layout. Most cases post SOAP envelopes that wrap page
 * layout business object documents to the PageLayoutServices endpoint with basic authentication,
 * and check the text of the answer. Get cases check what the services read from the seeded rows,
 * and a Change renames a page and reads it back. Two cases skip HTTP: one calls the layout cache's
 * private criteria builder by reflection, and one drives the widget import tag through a page
 * context built on proxies.
 */
package com.ibm.commerce.pagelayout.facade.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.GenericServlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType;
import com.ibm.commerce.pagelayout.internal.client.taglib.WidgetImportTag;
import com.ibm.commerce.pagelayout.layout.cache.LayoutCache;

/**
 * Starts the store web module as `mvn jetty:run` does and sends page layout business object documents to its
 * page layout services over HTTP: a Get of a loaded widget definition, page and layout, and a Change of a page read
 * back with Get.
 */
class PageLayoutServicesHttpTest {

	/**
	 * Shared by all cases and started once; post reads the bound port from its first connector.
	 */
	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		// The web module and the seeding connection below must name the same in-memory database.
		System.setProperty("wc.database", "memory:WCPAGELAYOUT");
		// This must match the password that post sends in its Basic header for the administrator
		// logon.
		System.setProperty("wc.admin.password", "passw0rd");
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		// Port 0 binds a free port, so post asks the connector for the real one.
		server = new Server(0);
		WebAppContext webapp = new WebAppContext("259_struts/src/main/webapp", "/webapp/wcs/stores");
		// Parent-first loading makes the web app use the test classpath's classes, which are the
		// same ones the reflective cases below touch directly.
		webapp.setParentLoaderPriority(true);
		webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		// A failed deployment then throws from server.start, rather than leaving a server that
		// answers with errors.
		webapp.setThrowUnavailableOnStartupException(true);
		server.setHandler(webapp);
		server.start();
		// Seeding runs after start because the URL has no create option. The connection only
		// succeeds once the web module has brought the database up.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCPAGELAYOUT"); Statement s = db.createStatement()) {
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)");
			// Relation rows of this type list the stores whose data store 10001 can see: itself at
			// sequence 0 and store 10002 at sequence 1.
			s.executeUpdate("INSERT INTO STRELTYP (STRELTYP_ID, NAME) VALUES (1, 'com.ibm.commerce.view')");
			s.executeUpdate("INSERT INTO STOREREL (STRELTYP_ID, RELATEDSTORE_ID, STORE_ID, SEQUENCE, STATE) VALUES (1, 10001, 10001, 0, 1)");
			// Definition 3001 has a store row with no DEFINITIONXML, so the base definition's
			// emsName value applies.
			s.executeUpdate("INSERT INTO PLWIDGETDEF (PLWIDGETDEF_ID, STOREENT_ID, IDENTIFIER, UI_OBJECT_NAME, VENDOR, WIDGETTYPE, JSPPATH, DEFINITIONXML, STATE)"
					+ " VALUES (3001, 10001, 'ContentRecommendationWidget', 'widgets/ContentRecommendation', 'example', 1,"
					+ " 'Widgets/ContentRecommendation.jsp', '<Definition><widget-property name=\"emsName\"><value>HomeBanner</value></widget-property></Definition>', 1)");
			s.executeUpdate("INSERT INTO PLWIDGETDEFDESC (PLWIDGETDEF_ID, LANGUAGE_ID, DISPLAYNAME, DESCRIPTION) VALUES (3001, -1, 'Content recommendation', 'Shows marketing content')");
			s.executeUpdate("INSERT INTO PLSTOREWIDGET (PLSTOREWIDGET_ID, STOREENT_ID, PLWIDGETDEF_ID, STATE) VALUES (3101, 10001, 3001, 1)");
			s.executeUpdate("INSERT INTO PLWIDGETDEF (PLWIDGETDEF_ID, STOREENT_ID, IDENTIFIER, UI_OBJECT_NAME, VENDOR, WIDGETTYPE, JSPPATH, DEFINITIONXML, STATE)"
					+ " VALUES (3003, 10001, 'FooterBannerWidget', 'widgets/FooterBanner', 'example', 1,"
					+ " 'Widgets/FooterBanner.jsp', '<Definition><widget-property name=\"emsName\"><value>FooterBanner</value></widget-property></Definition>', 1)");
			// An empty DEFINITIONXML override; the matching case expects the base definition's
			// FooterBanner value to be shown anyway.
			s.executeUpdate("INSERT INTO PLSTOREWIDGET (PLSTOREWIDGET_ID, STOREENT_ID, PLWIDGETDEF_ID, STATE, DEFINITIONXML) VALUES (3301, 10001, 3003, 1, '')");
			s.executeUpdate("INSERT INTO STOREREL (STRELTYP_ID, RELATEDSTORE_ID, STORE_ID, SEQUENCE, STATE) VALUES (1, 10002, 10001, 1, 1)");
			s.executeUpdate("INSERT INTO PLWIDGETDEF (PLWIDGETDEF_ID, STOREENT_ID, IDENTIFIER, UI_OBJECT_NAME, VENDOR, WIDGETTYPE, JSPPATH, DEFINITIONXML, STATE)"
					+ " VALUES (3004, 10001, 'SideBannerWidget', 'widgets/SideBanner', 'example', 1,"
					+ " 'Widgets/SideBanner.jsp', '<Definition><widget-property name=\"emsName\"><value>SideBanner</value></widget-property></Definition>', 1)");
			// Definition 3004 has two overrides, one owned by store 10001 and one by related store
			// 10002. The matching case expects only 10001's value.
			s.executeUpdate("INSERT INTO PLSTOREWIDGET (PLSTOREWIDGET_ID, STOREENT_ID, PLWIDGETDEF_ID, STATE, DEFINITIONXML) VALUES (3401, 10001, 3004, 1,"
					+ " '<Definition><widget-property name=\"emsName\"><value>ExampleStoreBanner</value></widget-property></Definition>')");
			s.executeUpdate("INSERT INTO PLSTOREWIDGET (PLSTOREWIDGET_ID, STOREENT_ID, PLWIDGETDEF_ID, STATE, DEFINITIONXML) VALUES (3402, 10002, 3004, 1,"
					+ " '<Definition><widget-property name=\"emsName\"><value>AssetStoreBanner</value></widget-property></Definition>')");
			s.executeUpdate("INSERT INTO PAGELAYOUTTYPE (PAGELAYOUTTYPE_ID, ISSTATIC) VALUES ('Content', 1)");
			// Page 4001 is not deletable and 4002 is. The rename case changes 4002 to a name and
			// then tries 4001's name SummerSale.
			s.executeUpdate("INSERT INTO PLPAGE (PLPAGE_ID, ADMINNAME, MEMBER_ID, STOREENT_ID, PAGELAYOUTTYPE_ID, DELETABLE, ADMINNAMEEDITABLE, URLCONFIGURABLE)"
					+ " VALUES (4001, 'SummerSale', -2000, 10001, 'Content', 0, 1, 1)");
			s.executeUpdate("INSERT INTO PLPAGE (PLPAGE_ID, ADMINNAME, MEMBER_ID, STOREENT_ID, PAGELAYOUTTYPE_ID, DELETABLE, ADMINNAMEEDITABLE, URLCONFIGURABLE)"
					+ " VALUES (4002, 'AutumnSale', -2000, 10001, 'Content', 1, 1, 1)");
			// Layout 4501 carries one property row, columns with value 2, which the layout case
			// expects in the answer.
			s.executeUpdate("INSERT INTO PAGELAYOUT (PAGELAYOUT_ID, NAME, MEMBER_ID, STOREENT_ID, PAGELAYOUTTYPE_ID, DESCRIPTION, DEVICETYPE, STATE, ISTEMPLATE, ISDEFAULT, PRIORITY)"
					+ " VALUES (4501, 'SummerSaleLayout', -2000, 10001, 'Content', 'Two columns', 'Web', 1, 0, 0, 0)");
			s.executeUpdate("INSERT INTO PLPROPERTY (PLPROPERTY_ID, PAGELAYOUT_ID, NAME, VALUE, SEQ) VALUES (4601, 4501, 'columns', '2', 1)");
		}
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	/**
	 * Returns the status code, a space and the body. For 400 and above the body comes from the
	 * error stream, since getInputStream throws there. That stream can be null when the error has
	 * no body, so the body is then empty.
	 */
	private static String post(String path, String body) throws Exception {
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
		connection.setRequestProperty("Authorization",
				"Basic " + Base64.getEncoder().encodeToString("wcsadmin:passw0rd".getBytes(StandardCharsets.UTF_8)));
		try (OutputStream out = connection.getOutputStream()) {
			out.write(body.getBytes(StandardCharsets.UTF_8));
		}
		int status = connection.getResponseCode();
		InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (in != null) {
			in.transferTo(text);
		}
		return status + " " + text.toString(StandardCharsets.UTF_8);
	}

	/**
	 * Starts with a space and closes the root start tag. Everything between the noun and the data
	 * area is shared, with storeId 10001 and langId -1 matching the seeded store and description
	 * rows.
	 */
	private static final String NAMESPACES = " xmlns:_pgl=\"http://www.ibm.com/xmlns/prod/commerce/9/pagelayout\""
			+ " xmlns:oa=\"http://www.openapplications.org/oagis/9\""
			+ " xmlns:_wcf=\"http://www.ibm.com/xmlns/prod/commerce/9/foundation\""
			+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" releaseID=\"9.0\" versionID=\"7.0.0.0\">"
			+ "<oa:ApplicationArea xsi:type=\"_wcf:ApplicationAreaType\"><oa:CreationDateTime>2026-12-13T00:00:00Z</oa:CreationDateTime>"
			+ "<_wcf:BusinessContext><_wcf:ContextData name=\"storeId\">10001</_wcf:ContextData>"
			+ "<_wcf:ContextData name=\"langId\">-1</_wcf:ContextData></_wcf:BusinessContext></oa:ApplicationArea>";

	/**
	 * Wraps a Get of the noun in a SOAP envelope. The expression's braced prefix names the access
	 * profile, and the XPath after it selects the object by unique ID.
	 */
	private static String get(String noun, String expression) throws Exception {
		return post("/webapp/wcs/stores/services/PageLayoutServices",
				"<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
						+ "<_pgl:Get" + noun + NAMESPACES + "<_pgl:DataArea><oa:Get><oa:Expression expressionLanguage=\"_wcf:XPath\">"
						+ expression + "</oa:Expression></oa:Get></_pgl:DataArea></_pgl:Get" + noun + "></soapenv:Body></soapenv:Envelope>");
	}

	@Test
	void getWidgetDefinitionIsAnsweredFromTheDatabase() throws Exception {
		String answer = get("WidgetDefinition",
				"{_wcf.ap=IBM_Admin_Details}/WidgetDefinition[WidgetDefinitionIdentifier[(UniqueID='3001')]]");
		// A 200 status alone is not enough, since a fault body could also come back with 200, so
		// the Show document element is required too.
		assertTrue(answer.startsWith("200 ") && answer.contains("<_pgl:ShowWidgetDefinition "), answer);
		assertTrue(answer.contains(">ContentRecommendationWidget</"), answer);
		assertTrue(answer.contains(">Content recommendation</"), answer);
		assertTrue(answer.contains(">Active</"), answer);
		assertTrue(answer.contains("emsName"), answer);
	}

	/**
	 * Definition 3003's store row has an empty DEFINITIONXML, so this checks that the base
	 * definition's emsName value is used.
	 */
	@Test
	void getWidgetDefinitionWithAnEmptyStoreOverrideAnswersTheBaseDefinition() throws Exception {
		String answer = get("WidgetDefinition",
				"{_wcf.ap=IBM_Admin_Details}/WidgetDefinition[WidgetDefinitionIdentifier[(UniqueID='3003')]]");
		assertTrue(answer.startsWith("200 ") && answer.contains("<_pgl:ShowWidgetDefinition "), answer);
		assertTrue(answer.contains(">FooterBanner</"), answer);
	}

	/**
	 * Both store 10001 and related store 10002 override 3004. Store 10001's own value must win,
	 * and 10002's must not appear at all.
	 */
	@Test
	void getWidgetDefinitionAnswersTheStoresOwnOverrideBeforeARelatedStores() throws Exception {
		String answer = get("WidgetDefinition",
				"{_wcf.ap=IBM_Admin_Details}/WidgetDefinition[WidgetDefinitionIdentifier[(UniqueID='3004')]]");
		assertTrue(answer.startsWith("200 ") && answer.contains("<_pgl:ShowWidgetDefinition "), answer);
		assertTrue(answer.contains(">ExampleStoreBanner</") && !answer.contains("AssetStoreBanner"), answer);
	}

	@Test
	void getPageIsAnsweredFromTheDatabase() throws Exception {
		String answer = get("Page", "{_wcf.ap=IBM_Admin_Details}/Page[PageIdentifier[(UniqueID='4001')]]");
		assertTrue(answer.startsWith("200 ") && answer.contains("<_pgl:ShowPage "), answer);
		assertTrue(answer.contains(">SummerSale</"), answer);
		assertTrue(answer.contains("Content"), answer);
		// The page answer must not contain 3001, a seeded widget definition id, anywhere in the
		// text.
		assertEquals(-1, answer.indexOf("3001"), answer);
	}

	/**
	 * The Change action with XPath /Page[1] applies to the first Page in the data area. The new
	 * name travels as the identifier's external name beside the unique ID.
	 */
	private static String changePageName(String id, String name) throws Exception {
		return post("/webapp/wcs/stores/services/PageLayoutServices",
				"<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
						+ "<_pgl:ChangePage" + NAMESPACES + "<_pgl:DataArea><oa:Change><oa:ActionCriteria>"
						+ "<oa:ActionExpression actionCode=\"Change\" expressionLanguage=\"_wcf:XPath\">/Page[1]</oa:ActionExpression>"
						+ "</oa:ActionCriteria></oa:Change><_pgl:Page><_pgl:PageIdentifier><_wcf:UniqueID>" + id + "</_wcf:UniqueID>"
						+ "<_wcf:ExternalIdentifier><_wcf:Name>" + name + "</_wcf:Name></_wcf:ExternalIdentifier></_pgl:PageIdentifier></_pgl:Page>"
						+ "</_pgl:DataArea></_pgl:ChangePage></soapenv:Body></soapenv:Envelope>");
	}

	/**
	 * The first change renames 4002. The second tries the name page 4001 already holds in the same
	 * store, and must be refused.
	 */
	@Test
	void changePageNameIsReadBackAndATakenNameIsRefused() throws Exception {
		String answer = changePageName("4002", "WinterSale");
		assertTrue(answer.startsWith("200 ") && answer.contains("<_pgl:RespondPage "), answer);
		String read = get("Page", "{_wcf.ap=IBM_Admin_Details}/Page[PageIdentifier[(UniqueID='4002')]]");
		assertTrue(read.contains(">WinterSale</"), read);
		// the name of another page of the store
		String refused = changePageName("4002", "SummerSale");
		// The refusal comes back as an ERROR code with the name-exists message key inside the
		// response document.
		assertTrue(refused.contains("<oa:Code>ERROR</oa:Code>") && refused.contains(">_APP_PAGE_NAME_ALREADY_EXISTS<"), refused);
		// Reading 4002 again shows the refused change left the earlier name in place.
		assertTrue(get("Page", "{_wcf.ap=IBM_Admin_Details}/Page[PageIdentifier[(UniqueID='4002')]]").contains(">WinterSale</"));
	}

	@Test
	void getLayoutIsAnsweredWithItsProperties() throws Exception {
		String answer = get("Layout", "{_wcf.ap=IBM_Admin_Summary}/Layout[LayoutIdentifier[(UniqueID='4501')]]");
		assertTrue(answer.startsWith("200 ") && answer.contains("<_pgl:ShowLayout "), answer);
		assertTrue(answer.contains(">SummerSaleLayout</") && answer.contains(">Two columns</"), answer);
		assertTrue(answer.contains("state=\"Active\"") && answer.contains(">columns</"), answer);
	}

	@Test
	void theDefaultLayoutsQueryTakesALayoutGroupWithAQuote() throws Exception {
		// the query of the layout cache for the default layout of a device class and a layout group
		Method criteria = LayoutCache.class.getDeclaredMethod("createSelectionCriteria", String.class, String.class, String.class, String.class);
		// The method is private and static, so it is made accessible and invoked with a null
		// target.
		criteria.setAccessible(true);
		SelectionCriteria query = (SelectionCriteria) criteria.invoke(null, "Web", "Men's", "0", "IBM_Admin_Details");
		// The quoted group name must arrive whole as a parameter value keyed layoutGroup.1, not be
		// spliced into the query text, where the apostrophe would break the XPath.
		assertEquals("Men's", ((RelationalExpression) query.getXPathParameters().get("layoutGroup.1")).getValues().get(0));
		assertEquals("Web", ((RelationalExpression) query.getXPathParameters().get("deviceClass.1")).getValues().get(0));
	}

	// fault: the error widget definition that an earlier widget import of the request found was kept as its identifier
	// (a String, read back with a cast to the definition) and, once kept, was not imported by the later tags
	@Test
	void aWidgetImportInDebugModeImportsTheErrorWidgetThatAnEarlierTagOfTheRequestFound() throws Exception {
		// Backs the proxy request's attributes. Placing a definition object under
		// errorWidgetDefinition sets up what an earlier tag of the same request would have left
		// there.
		Map<String, Object> attributes = new HashMap<String, Object>();
		WidgetDefinitionType errorWidget = PageLayoutFactory.eINSTANCE.createWidgetDefinitionType();
		attributes.put("errorWidgetDefinition", errorWidget);
		// Only getAttribute and setAttribute are served, from the map. Every other request method
		// returns null.
		HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { HttpServletRequest.class }, (proxy, method, args) -> {
					if (method.getName().equals("getAttribute")) {
						return attributes.get(args[0]);
					}
					if (method.getName().equals("setAttribute")) {
						attributes.put((String) args[0], args[1]);
					}
					return null;
				});
		// A single proxy serves as response, servlet config and servlet context. getServletContext
		// returns the proxy itself, so the config and the context are the same object.
		Object none = Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { HttpServletResponse.class, ServletConfig.class, ServletContext.class }, (proxy, method, args) ->
						method.getName().equals("getServletContext") ? proxy : null);
		GenericServlet servlet = new GenericServlet() {
			public void service(ServletRequest req, ServletResponse res) {
			}
		};
		// init stores the config, which the page context needs to reach a servlet context.
		servlet.init((ServletConfig) none);
		// The arguments are: no error page, no session, an 8192-byte buffer and autoflush on.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(servlet, request, (HttpServletResponse) none, null, false, 8192, true);
		WidgetImportTag tag = new WidgetImportTag();
		tag.setPageContext(pageContext);
		// In debug mode the tag picks up the error widget definition from the request attribute,
		// and that import shows up as one entry in its URL manager list.
		tag.setDebug("true");
		tag.doStartTag();
		// The list is private, so it is read by reflection from each tag instance.
		Field urls = WidgetImportTag.class.getDeclaredField("urlManagerList");
		urls.setAccessible(true);
		assertEquals(1, ((List<?>) urls.get(tag)).size());

		// a unique ID that names no definition imports nothing, instead of failing on the empty list's first element
		WidgetImportTag missing = new WidgetImportTag();
		missing.setPageContext(pageContext);
		// An id that matches no definition must leave the list empty, rather than fail when
		// reading the first element of an empty lookup result.
		missing.setUniqueID("404");
		missing.doStartTag();
		assertTrue(((List<?>) urls.get(missing)).isEmpty());
	}
}
