/*
 * Runs the store and tools web modules in one embedded Jetty server on a free port, over an
 * in-memory Derby database, and drives the catalog tool's servlets over HTTP the way a logged-on
 * site administrator would. start builds both contexts, switches the tools' page compiler, and
 * seeds the administrator's password, a store, a catalog, a category and an entry. Each test then
 * logs on, posts XML forms through post, and checks the tables through row. All tests share the
 * one server and database, so each seeds rows under its own IDs and none depends on another's
 * writes.
 */
package com.ibm.commerce.tools.catalog.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.commerce.security.commands.helper.PasswordValidationHelper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.HandlerCollection;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the store and the tools web modules as `mvn jetty:run` does; the site administrator logs on at
 * the tools and posts the catalog tool's XML document to NavCatSequenceCategoryController, which sets the
 * display sequence of a category's catalog entry and answers with the catalog tool's work frame.
 */
class NavCatSequenceCategoryControllerTest {

	/**
	 * Shared by all tests: created and started once in start, and stopped in stop.
	 */
	private static Server server;

	/**
	 * Handed to the handler collection together with tools; nothing else reaches it.
	 */
	private static WebAppContext stores;

	/**
	 * Kept so that start can reach the tools context's JSP servlet once the server is running.
	 */
	private static WebAppContext tools;

	/**
	 * Builds a web module from a source folder. Parent loader priority loads classes from the test
	 * class path first. The Env and Plus configurations apply the module's jetty-env.xml. The
	 * unavailable-on-startup flag makes server.start throw when a module fails to deploy, instead
	 * of leaving a context that answers every request with an error.
	 */
	private static WebAppContext module(String folder, String contextPath) {
		WebAppContext webapp = new WebAppContext(folder, contextPath);
		webapp.setParentLoaderPriority(true);
		webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		webapp.setThrowUnavailableOnStartupException(true);
		return webapp;
	}

	@BeforeAll
	static void start() throws Exception {
		// Makes Jasper's factory the default JSP factory before any page is compiled or run,
		// because generated page code gets its page contexts from it.
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		// Names the in-memory database the modules open. It must match the
		// jdbc:derby:memory:WCNAVCAT URL used below, because the seeding and every assertion read
		// the same database the servlets write.
		System.setProperty("wc.database", "memory:WCNAVCAT");
		// Points the EL API at Apache's expression factory, so page expressions resolve with the
		// implementation on the test class path.
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		// Port 0 lets the system pick a free port; base reads the bound port back from the first
		// connector.
		server = new Server(0);
		stores = module("259_struts/src/main/webapp", "/webapp/wcs/stores");
		tools = module("295_tools/src/main/webapp", "/webapp/wcs/tools");
		// the tools' plain pages compiled in the test JVM as the store module's page tests do
		tools.setAttribute("org.apache.catalina.jsp_classpath",
				System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")));
		// Both contexts answer under one server, each by its own context path.
		server.setHandler(new HandlerCollection(stores, tools));
		server.start();
		// Jasper's JSP servlet reads its init parameters when it initialises, so it is stopped,
		// given the Ant compiler and started again after the server is up.
		ServletHolder jsp = tools.getServletHandler().getServlet("jsp");
		jsp.stop();
		jsp.setInitParameter("compilerClassName", "org.apache.jasper.compiler.AntCompiler");
		jsp.start();
		// Seeds through a separate JDBC connection after start, so the modules have already
		// created the tables. User -1000 gets a password hashed with a salt the way the logon
		// checks it, and the update must touch exactly one row.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCNAVCAT");
				PreparedStatement update = db.prepareStatement(
						"UPDATE USERREG SET SALT = ?, LOGONPASSWORD = ?, PASSWORDEXPIRED = 0 WHERE USERS_ID = -1000");
				Statement s = db.createStatement()) {
			update.setString(1, "s4lt");
			update.setBytes(2, PasswordValidationHelper.generateOneWayHashedPassword("wcs1admin", "s4lt"));
			assertEquals(1, update.executeUpdate());
			// Store 10001, catalog 10101, category 10201 with code Shirts, and entry 10301 related
			// at sequence 1.0. Later tests expect that sequence to become 5.0 and that code to be
			// refused when created again.
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)");
			s.executeUpdate("INSERT INTO CATALOG (CATALOG_ID, MEMBER_ID, IDENTIFIER) VALUES (10101, -2000, 'ExampleCatalog')");
			s.executeUpdate("INSERT INTO CATGROUP (CATGROUP_ID, MEMBER_ID, IDENTIFIER) VALUES (10201, -2000, 'Shirts')");
			s.executeUpdate("INSERT INTO CATENTRY (CATENTRY_ID, MEMBER_ID, CATENTTYPE_ID, PARTNUMBER) VALUES (10301, -2000, 'ProductBean', 'SHIRT-1')");
			s.executeUpdate("INSERT INTO CATGPENREL (CATGROUP_ID, CATALOG_ID, CATENTRY_ID, SEQUENCE) VALUES (10201, 10101, 10301, 1.0)");
		}
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	/**
	 * Reads the whole answer as UTF-8. For a status of 400 or more, getInputStream throws, so the
	 * error stream is read instead; that stream may be null when there is no body, which yields an
	 * empty string.
	 */
	private static String body(HttpURLConnection connection) throws Exception {
		int status = connection.getResponseCode();
		InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (in != null) {
			in.transferTo(text);
		}
		return text.toString(StandardCharsets.UTF_8);
	}

	/**
	 * Returns one of two things, chosen by cookies. With null it returns the answer's cookies, as
	 * the logon needs. Otherwise it returns the status, a space and the body, such as "200
	 * <html>...". With follow false the logon's own redirect stays unfollowed, so its Set-Cookie
	 * headers can be read.
	 */
	private static String post(String url, String form, String cookies, boolean follow) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setInstanceFollowRedirects(follow);
		connection.setDoOutput(true);
		if (cookies != null) {
			connection.setRequestProperty("Cookie", cookies);
		}
		try (OutputStream out = connection.getOutputStream()) {
			out.write(form.getBytes(StandardCharsets.UTF_8));
		}
		String text = body(connection);
		if (cookies == null) {
			StringBuilder jar = new StringBuilder();
			// Keeps only each cookie's name=value. "JSESSIONID=abc; Path=/" becomes
			// "JSESSIONID=abc", and several cookies are joined with "; " as a Cookie header
			// expects.
			for (String cookie : connection.getHeaderFields().getOrDefault("Set-Cookie", java.util.List.of())) {
				jar.append(jar.length() == 0 ? "" : "; ").append(cookie.split(";", 2)[0]);
			}
			return jar.toString();
		}
		// getResponseCode returns the status that body already read, so no second request is sent.
		return connection.getResponseCode() + " " + text;
	}

	private static String base() {
		// The tools module's servlet prefix on the port the system chose; every request path in
		// the tests is appended to it.
		return "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/webapp/wcs/tools/servlet/";
	}

	/** The site administrator's tools logon: the session's cookies. */
	private static String logOn() throws Exception {
		// Posts without following the redirect, so the session cookies of the logon answer come
		// back rather than the main page.
		String cookies = post(base() + "Logon", "logonId=wcsadmin&logonPassword=wcs1admin&URL=ToolsUIMain&reLogonURL=ToolsLogon", null, false);
		assertTrue(cookies.contains("JSESSIONID") || cookies.length() > 0, cookies);
		return cookies;
	}

	/**
	 * Runs each statement on a fresh connection. JDBC connections start in auto-commit mode, so
	 * the rows are visible to the servlets as soon as each update returns.
	 */
	private static void rows(String... sql) throws Exception {
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCNAVCAT"); Statement s = db.createStatement()) {
			for (String row : sql) {
				s.executeUpdate(row);
			}
		}
	}

	/**
	 * Renders a result as text: columns are joined by "|", each row ends with ";", and no rows
	 * gives an empty string. Two rows give "Plaid shirt|0;Shirt|1;", and a SQL null reads "null".
	 * One assertEquals therefore checks both the row count and the values.
	 */
	private static String row(String sql) throws Exception {
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCNAVCAT"); Statement s = db.createStatement();
				ResultSet row = s.executeQuery(sql)) {
			StringBuilder text = new StringBuilder();
			while (row.next()) {
				for (int i = 1; i <= row.getMetaData().getColumnCount(); i++) {
					text.append(i == 1 ? "" : "|").append(row.getString(i));
				}
				text.append(";");
			}
			return text.toString();
		}
	}

	/** The definition's finish URL, where the dialog's finish posts its model. */
	private static String finishURL(String definition) throws Exception {
		// Reads the dialog definition from the store module's source folder and takes the first
		// finishURL attribute value, so each test posts where the dialog itself would. If no
		// attribute is found, the assertion failure names the definition.
		Matcher finishURL = Pattern.compile("finishURL=\"([^\"]+)\"").matcher(
				Files.readString(Path.of("259_struts/src/main/webapp/WEB-INF/xml/tools/catalog/" + definition + ".xml")));
		assertTrue(finishURL.find(), definition);
		return finishURL.group(1);
	}

	@Test
	void sequenceOfACategorysCatalogEntryIsSet() throws Exception {
		String cookies = logOn();

		// The sequences element pairs entry 10301 with its new sequence 5. The value text is
		// expected back in the answer as element text ">done<".
		String xml = "<XML><catalogId>10101</catalogId><categoryId>10201</categoryId><value>done</value>"
				+ "<sequences><catentryId>10301</catentryId><sequence>5</sequence></sequences></XML>";
		// Redirects, if any, are followed, so the answer is the page finally shown.
		String answer = post(base() + "NavCatSequenceCategoryController?storeId=10001&langId=-1",
				"XML=" + URLEncoder.encode(xml, "UTF-8"), cookies, true);
		assertTrue(answer.startsWith("200 ") && answer.contains("msgNavCatSequenceCategoryControllerCmdFinished"), answer);
		assertTrue(answer.contains(">done<"), answer);
		// Read straight from the table: the seeded 1.0 must now be 5.0.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCNAVCAT"); Statement s = db.createStatement();
				ResultSet row = s.executeQuery("SELECT SEQUENCE FROM CATGPENREL WHERE CATENTRY_ID = 10301")) {
			assertTrue(row.next());
			assertEquals(5.0, row.getDouble(1));
		}
	}

	/**
	 * Fetches a tools page for the session. Unlike post, it follows redirects by default and
	 * always returns the status and the body.
	 */
	private static String get(String url, String cookies) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(base() + url).openConnection();
		connection.setRequestProperty("Cookie", cookies);
		return connection.getResponseCode() + " " + body(connection);
	}

	/**
	 * The product update dialog's OK posts the table's changed rows as CatalogXML to CatalogEntryXMLControllerCmd: a changed name,
	 * buyable flag and category, and a new entry; its bottom frame then tells the result, also of a row of an entry that is not there.
	 */
	@Test
	void productUpdateDialogWritesItsRows() throws Exception {
		// Entry 10311 starts buyable, named Shirt and in category 10201 at sequence 2.0. Category
		// 10202 is where the update moves it and where the new entry goes.
		rows("INSERT INTO CATENTRY (CATENTRY_ID, MEMBER_ID, CATENTTYPE_ID, PARTNUMBER, BUYABLE) VALUES (10311, -2000, 'ProductBean', 'SHIRT-2', 1)",
				"INSERT INTO CATENTDESC (CATENTRY_ID, LANGUAGE_ID, NAME, PUBLISHED) VALUES (10311, -1, 'Shirt', 1)",
				"INSERT INTO CATGPENREL (CATGROUP_ID, CATALOG_ID, CATENTRY_ID, SEQUENCE) VALUES (10201, 10101, 10311, 2.0)",
				"INSERT INTO CATGROUP (CATGROUP_ID, MEMBER_ID, IDENTIFIER) VALUES (10202, -2000, 'Sweaters')");
		String cookies = logOn();
		// The dialog must render editable, not read-only, for the site administrator.
		String dialog = get("ProductUpdateDialog?storeId=10001&langId=-1&catgroupID=10201", cookies);
		assertTrue(dialog.contains("ProductUpdateDetail") && dialog.contains("readonlyAccess = false;"), dialog);
		// Two rows in one post. The first updates 10311 to a new name, buyable 0 and category
		// 10202. The second, marked by catalogEntryId -1 and oldCatgroup_id -1, creates part
		// number SWEATER-1 in 10202.
		String xml = "<CatalogEntry action=\"update\" type=\"ProductBean\" catalogEntryId=\"10311\" languageId=\"-1\" name=\"Plaid shirt\" buyable=\"0\""
				+ " oldCatalog_id=\"10101\" catalog_id=\"10101\" oldCatgroup_id=\"10201\" catgroup_id=\"10202\" />"
				+ "<CatalogEntry action=\"create\" type=\"ProductBean\" catalogEntryId=\"-1\" languageId=\"-1\" oldCatalog_id=\"10101\" catalog_id=\"10101\""
				+ " oldCatgroup_id=\"-1\" catgroup_id=\"10202\" name=\"Wool sweater\" partNumber=\"SWEATER-1\" />";
		String answer = post(base() + "CatalogEntryXMLControllerCmd?storeId=10001&langId=-1", "CatalogXML=" + URLEncoder.encode(xml, "UTF-8"), cookies, true);
		assertTrue(answer.startsWith("200 ") && answer.contains("successfullySaved()"), answer);
		// One joined row proves a move. If the old relation to 10201 were kept beside the new one,
		// the join would give two rows and the string would not match.
		assertEquals("Plaid shirt|0|10202;", row("SELECT D.NAME, E.BUYABLE, R.CATGROUP_ID FROM CATENTRY E, CATENTDESC D, CATGPENREL R"
				+ " WHERE E.CATENTRY_ID = 10311 AND D.CATENTRY_ID = 10311 AND R.CATENTRY_ID = 10311"));
		// Finds the created entry by part number and requires exactly one each of: a description
		// in language -1, a store relation, and a category relation in catalog 10101.
		assertEquals("Wool sweater|ProductBean|-2000|10001|10202;", row("SELECT D.NAME, E.CATENTTYPE_ID, E.MEMBER_ID, S.STOREENT_ID, R.CATGROUP_ID"
				+ " FROM CATENTRY E, CATENTDESC D, STORECENT S, CATGPENREL R WHERE E.PARTNUMBER = 'SWEATER-1' AND D.CATENTRY_ID = E.CATENTRY_ID"
				+ " AND D.LANGUAGE_ID = -1 AND S.CATENTRY_ID = E.CATENTRY_ID AND R.CATENTRY_ID = E.CATENTRY_ID AND R.CATALOG_ID = 10101"));

		// Entry 10999 was never inserted, so the update must not report success and must write no
		// description.
		xml = "<CatalogEntry action=\"update\" type=\"ProductBean\" catalogEntryId=\"10999\" languageId=\"-1\" name=\"Nothing\" />";
		answer = post(base() + "CatalogEntryXMLControllerCmd?storeId=10001&langId=-1", "CatalogXML=" + URLEncoder.encode(xml, "UTF-8"), cookies, true);
		assertTrue(!answer.contains("successfullySaved()"), answer);
		assertEquals("", row("SELECT NAME FROM CATENTDESC WHERE CATENTRY_ID = 10999"));
	}

	/** A row in the documented form (catalog_id, oldCatgroup_id, catgroup_id; no oldCatalog_id) moves its entry to the new category. */
	@Test
	void productUpdateRowMovesItsEntryToAnotherCategory() throws Exception {
		// Entry 10321 starts in 10201 at sequence 3.0; category 10203 is its target.
		rows("INSERT INTO CATENTRY (CATENTRY_ID, MEMBER_ID, CATENTTYPE_ID, PARTNUMBER) VALUES (10321, -2000, 'ProductBean', 'SHIRT-3')",
				"INSERT INTO CATGPENREL (CATGROUP_ID, CATALOG_ID, CATENTRY_ID, SEQUENCE) VALUES (10201, 10101, 10321, 3.0)",
				"INSERT INTO CATGROUP (CATGROUP_ID, MEMBER_ID, IDENTIFIER) VALUES (10203, -2000, 'Coats')");
		String cookies = logOn();
		// Unlike the previous test's rows, this one carries no type and no oldCatalog_id.
		// catalog_id and the two category IDs alone must move the entry.
		String xml = "<CatalogEntry action=\"update\" catalogEntryId=\"10321\" languageId=\"-1\" catalog_id=\"10101\""
				+ " oldCatgroup_id=\"10201\" catgroup_id=\"10203\"/>";
		String answer = post(base() + "CatalogEntryXMLControllerCmd?storeId=10001&langId=-1", "CatalogXML=" + URLEncoder.encode(xml, "UTF-8"), cookies, true);
		assertTrue(answer.startsWith("200 ") && answer.contains("successfullySaved()"), answer);
		// A single row with the new category shows the relation was moved, not copied.
		assertEquals("10203;", row("SELECT CATGROUP_ID FROM CATGPENREL WHERE CATENTRY_ID = 10321"));
	}

	/**
	 * The merchandising association dialog's finish posts the associations of its source entries to its finish URL, which adds,
	 * then removes, an association that the association layout shows; a target without its entry is refused.
	 */
	@Test
	void merchandisingAssociationDialogWritesItsRows() throws Exception {
		// Source 10401 and target 10402; the target's part number is what the layout must list.
		rows("INSERT INTO CATENTRY (CATENTRY_ID, MEMBER_ID, CATENTTYPE_ID, PARTNUMBER) VALUES (10401, -2000, 'ProductBean', 'JACKET-1')",
				"INSERT INTO CATENTRY (CATENTRY_ID, MEMBER_ID, CATENTTYPE_ID, PARTNUMBER) VALUES (10402, -2000, 'ItemBean', 'TIE-1')",
				"INSERT INTO CATENTDESC (CATENTRY_ID, LANGUAGE_ID, NAME, PUBLISHED) VALUES (10402, -1, 'Silk tie', 1)");
		String cookies = logOn();
		// One target fragment is reused three times: added, added again without its catentryId,
		// and removed by its association ID. associationId -1 marks a new association. Quantity
		// and sequence are stored as QUANTITY and RANK, and year, month and day as DATE1 at
		// midnight.
		String target = "<catentryId>10402</catentryId><associationId>-1</associationId><associationType>X-SELL</associationType>"
				+ "<semantic>REQUIRES</semantic><quantity>2</quantity><sequence>1</sequence><year>2027</year><month>1</month><day>15</day>"
				+ "<storeId>10001</storeId>";
		// finishURL supplies the servlet name; store and language are appended as query
		// parameters, as on every other post.
		String answer = post(base() + finishURL("MAssociationDialog") + "?storeId=10001&langId=-1", "XML=" + URLEncoder.encode("<?xml version=\"1.0\"?><XML>"
				+ "<MAssociations><MAssociationsFromOneSource><Source><catentryId>10401</catentryId></Source><Target>" + target
				+ "<action>add</action></Target></MAssociationsFromOneSource></MAssociations></XML>", "UTF-8"), cookies, true);
		assertTrue(answer.startsWith("200 "), answer);
		// Read while 10401 has exactly one association, so stripping ";" leaves a single ID. That
		// ID names the association to remove later.
		String association = row("SELECT MASSOCIATION_ID FROM MASSOCCECE WHERE CATENTRY_ID_FROM = 10401").replace(";", "");
		// Numbers come back as doubles and DATE1 as a timestamp, so quantity 2 reads 2.0 and
		// sequence 1 reads RANK 1.0.
		assertEquals("X-SELL|REQUIRES|10402|2.0|1.0|2027-01-15 00:00:00.0|10001;", row("SELECT MASSOCTYPE_ID, SEMANTICSPECIFIER, CATENTRY_ID_TO,"
				+ " QUANTITY, RANK, DATE1, STORE_ID FROM MASSOCCECE WHERE CATENTRY_ID_FROM = 10401"));
		// The source's layout view must list the target's part number and the semantic.
		String layout = get("MAssocLayoutView?storeId=10001&langId=-1&catentryID=10401", cookies);
		assertTrue(layout.contains("TIE-1") && layout.contains("REQUIRES"), layout);

		// The same target with its catentryId stripped. The row count below must stay at one, and
		// the answer is shown if it does not.
		answer = post(base() + finishURL("MAssociationDialog") + "?storeId=10001&langId=-1", "XML=" + URLEncoder.encode("<XML><MAssociations>"
				+ "<MAssociationsFromOneSource><Source><catentryId>10401</catentryId></Source><Target>"
				+ target.replace("<catentryId>10402</catentryId>", "") + "<action>add</action></Target></MAssociationsFromOneSource></MAssociations></XML>", "UTF-8"), cookies, true);
		assertEquals(1, row("SELECT MASSOCCECE_ID FROM MASSOCCECE WHERE CATENTRY_ID_FROM = 10401").split(";").length, answer);
		// The removal puts the stored association ID in place of -1 and uses action remove.
		// Afterwards no association from 10401 may remain.
		post(base() + finishURL("MAssociationDialog") + "?storeId=10001&langId=-1", "XML=" + URLEncoder.encode("<XML><MAssociations>"
				+ "<MAssociationsFromOneSource><Source><catentryId>10401</catentryId></Source><Target>"
				+ target.replace("<associationId>-1</associationId>", "<associationId>" + association + "</associationId>")
				+ "<action>remove</action></Target></MAssociationsFromOneSource></MAssociations></XML>", "UTF-8"), cookies, true);
		assertEquals("", row("SELECT MASSOCCECE_ID FROM MASSOCCECE WHERE CATENTRY_ID_FROM = 10401"));
	}

	/**
	 * The navigation category dialog's work frame posts a new category to NavCatCategoryCreateControllerCmd: under a parent, or at
	 * the catalog's top; the frame answers "category,parent" for the target tree. A code that the store's owner has given a category
	 * already is refused.
	 */
	@Test
	void navigationCategoryDialogCreatesACategory() throws Exception {
		String cookies = logOn();
		// The dialog view for catalog 10101 must render its store-view flag before any category is
		// posted.
		assertTrue(get("NavCatDialogView?storeId=10001&langId=-1&rfnbr=10101", cookies).contains("var bStoreViewOnly="));
		// A new category with code Socks under parent 10201, with a name and a short description.
		String answer = post(base() + "NavCatCategoryCreateControllerCmd?storeId=10001&langId=-1", "XML=" + URLEncoder.encode("<XML><catalogId>10101</catalogId>"
				+ "<parentId>10201</parentId><categoryCode>Socks</categoryCode><name>Wool socks</name><shortDescription>Warm</shortDescription></XML>", "UTF-8"), cookies, true);
		// The generated ID is read back because the answer's "category,parent" text must carry it.
		// With ID 12345 the answer holds ">12345,10201<".
		String socks = row("SELECT CATGROUP_ID FROM CATGROUP WHERE IDENTIFIER = 'Socks'").replace(";", "");
		assertTrue(answer.contains(">" + socks + ",10201<") && answer.contains("msgNavCatCategoryCreateControllerCmdFinished"), answer);
		// The one post must write all three: a description in language -1, a store relation to
		// 10001, and a parent relation to 10201 in catalog 10101.
		assertEquals("Wool socks|Warm|10001|10201;", row("SELECT D.NAME, D.SHORTDESCRIPTION, S.STOREENT_ID, R.CATGROUP_ID_PARENT FROM CATGRPDESC D,"
				+ " STORECGRP S, CATGRPREL R WHERE D.CATGROUP_ID = " + socks + " AND D.LANGUAGE_ID = -1 AND S.CATGROUP_ID = " + socks
				+ " AND R.CATGROUP_ID_CHILD = " + socks + " AND R.CATALOG_ID = 10101"));

		// With no parentId the category goes to the catalog's top. It is recorded as a
		// catalog-to-group row for 10101.
		post(base() + "NavCatCategoryCreateControllerCmd?storeId=10001&langId=-1", "XML=" + URLEncoder.encode("<XML><catalogId>10101</catalogId>"
				+ "<categoryCode>Hats</categoryCode><name>Hats</name></XML>", "UTF-8"), cookies, true);
		assertEquals("10101;", row("SELECT T.CATALOG_ID FROM CATTOGRP T, CATGROUP G WHERE T.CATGROUP_ID = G.CATGROUP_ID AND G.IDENTIFIER = 'Hats'"));

		// Shirts is the code of category 10201, seeded in start under the same owner -2000. This
		// create must therefore fail and write no description.
		answer = post(base() + "NavCatCategoryCreateControllerCmd?storeId=10001&langId=-1", "XML=" + URLEncoder.encode("<XML><catalogId>10101</catalogId>"
				+ "<categoryCode>Shirts</categoryCode><name>Shirts again</name></XML>", "UTF-8"), cookies, true);
		assertTrue(answer.contains("msgNavCatCategoryCreateControllerCmdFailed"), answer);
		assertEquals("", row("SELECT NAME FROM CATGRPDESC WHERE NAME = 'Shirts again'"));
	}

	/**
	 * The kit dialog's finish posts the contents of its packages to its finish URL, which adds a component that the kit layout
	 * shows, changes its quantity, and refuses to add it twice.
	 */
	@Test
	void kitLayoutWritesItsPackagesContents() throws Exception {
		// Package 10501 and item 10502, which has a name of its own.
		rows("INSERT INTO CATENTRY (CATENTRY_ID, MEMBER_ID, CATENTTYPE_ID, PARTNUMBER) VALUES (10501, -2000, 'PackageBean', 'GIFTBOX-1')",
				"INSERT INTO CATENTRY (CATENTRY_ID, MEMBER_ID, CATENTTYPE_ID, PARTNUMBER) VALUES (10502, -2000, 'ItemBean', 'CUFFLINK-1')",
				"INSERT INTO CATENTDESC (CATENTRY_ID, LANGUAGE_ID, NAME, PUBLISHED) VALUES (10502, -1, 'Cufflinks', 1)");
		String cookies = logOn();
		// Template for one package with one component. QTY and ACTION are replaced on each post;
		// the package row itself always carries action none.
		String kit = "<XML><PBContents><PackageBundleContents><PackageBundle><catentryId>10501</catentryId><type>Package</type>"
				+ "<action>none</action></PackageBundle><SKU><catentryId>10502</catentryId><quantity>QTY</quantity><sequence>1</sequence>"
				+ "<action>ACTION</action></SKU></PackageBundleContents></PBContents></XML>";
		// An add with quantity 2 must leave one PACKAGE_COMPONENT relation with quantity 2.0 and
		// sequence 1.0. RTRIM drops trailing blanks so the type compares without padding.
		String answer = post(base() + finishURL("KitContentsDialog") + "?storeId=10001&langId=-1",
				"XML=" + URLEncoder.encode(kit.replace("QTY", "2").replace("ACTION", "add"), "UTF-8"), cookies, true);
		assertTrue(answer.startsWith("200 "), answer);
		assertEquals("PACKAGE_COMPONENT|10502|2.0|1.0;", row("SELECT RTRIM(CATRELTYPE_ID), CATENTRY_ID_CHILD, QUANTITY, SEQUENCE FROM CATENTREL WHERE CATENTRY_ID_PARENT = 10501"));
		// The kit layout must name the package by its part number.
		String layout = get("KitLayoutView?storeId=10001&langId=-1&catentryID=10501&actionEP=", cookies);
		assertTrue(layout.contains("GIFTBOX-1"), layout);

		// An update with quantity 3 must change the one relation in place.
		post(base() + finishURL("KitContentsDialog") + "?storeId=10001&langId=-1",
				"XML=" + URLEncoder.encode(kit.replace("QTY", "3").replace("ACTION", "update"), "UTF-8"), cookies, true);
		assertEquals("3.0;", row("SELECT QUANTITY FROM CATENTREL WHERE CATENTRY_ID_PARENT = 10501"));
		// A second add with quantity 5 must be refused: the single row still reads 3.0, and the
		// answer is shown if it does not.
		answer = post(base() + finishURL("KitContentsDialog") + "?storeId=10001&langId=-1",
				"XML=" + URLEncoder.encode(kit.replace("QTY", "5").replace("ACTION", "add"), "UTF-8"), cookies, true);
		assertEquals("3.0;", row("SELECT QUANTITY FROM CATENTREL WHERE CATENTRY_ID_PARENT = 10501"), answer);
	}
}
