/*
 * Starts the store web application in an embedded Jetty server on a free port, with its database
 * named by the wc.database property, and then loads a camera category and its product advisor
 * configuration straight through JDBC. The tests fetch the product comparison and sales assistant
 * JSP pages through the store servlet with get, which fails the test on any status but 200 and
 * returns the page text for substring checks. Both tests only read the rows loaded once in start,
 * so they can run in either order. Expected strings are matched literally, including HTML-escaped
 * ampersands and percent-encoded constraint parameters.
 */
package com.ibm.commerce.pa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;

import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.apache.tomcat.InstanceManager;
import org.apache.tomcat.SimpleInstanceManager;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The product advisor's store pages through the store servlet: the product comparison of a category under a
 * shopper's constraint, and the sales assistant's question tree, whose answers put their constraints on the search
 * space.
 */
class ProductAdvisorStorePagesTest {

	/**
	 * Shared by start, stop and get; get asks its first connector for the port on every request.
	 */
	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		// Set before the web application starts, so the Jasper runtime that runs the JSP pages
		// finds a default JspFactory when the first page is compiled and served.
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		// Must name the same in-memory Derby database as the JDBC URL used for the inserts below,
		// or the rows would land in a database the store pages never read.
		System.setProperty("wc.database", "memory:WCPA");
		// The javax.el.ExpressionFactory system property is the standard lookup key for the EL
		// implementation class, so the pages' expressions are evaluated by this factory.
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		// Port 0 lets the operating system choose a free port, so no fixed port has to be free on
		// the test machine.
		server = new Server(0);
		// The web application directory is relative to the working directory, so the tests must
		// run from the directory that holds it; the context path is the prefix get puts before
		// servlet/ on every request.
		WebAppContext webapp = new WebAppContext("259_struts/src/main/webapp", "/webapp/wcs/stores");
		// Parent-first loading makes the web application use the test class path's classes, so it
		// sees the same JspFactory default set above.
		webapp.setParentLoaderPriority(true);
		// The list replaces Jetty's default configurations, so any one left out is not run; the
		// two Jetty Plus entries process the JNDI environment and resource declarations of the web
		// application.
		webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		// Makes server.start() throw when the web application fails to deploy, so a broken
		// deployment fails start instead of each test getting an error page.
		webapp.setThrowUnavailableOnStartupException(true);
		// Jasper's runtime reads an InstanceManager from the context attribute named after the
		// InstanceManager class to create servlets and tag handlers for the pages.
		webapp.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
		server.setHandler(webapp);
		server.start();
		// a store with a category of three cameras (names, list prices, megapixels and brand attributes), its search
		// space's features, its product explorer, product comparison and sales assistant, and the assistant's tree:
		// "What will you photograph?" - Holidays (under 20 megapixels, to the comparison) or Work (20 or more, to
		// "Which brand?" - Acme, to the explorer)
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCPA")) {
			// The connection URL has no create attribute, so these inserts need the database the
			// started application opened under that name and must come after server.start().
			// FEATURECOLUMN values such as MEGAPIXELS and BRAND are the names the constr
			// parameters and the PACONSTR rows use, so a change here must be made there too.
			// Megapixels are 12, 24 and 45 for the three cameras; the sales assistant metaphor
			// carries TREE_ID 1 and PUBLISHED 0, while the comparer (2) and explorer (1) are
			// published.
			String[] rows = { "INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')",
					"INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)",
					"INSERT INTO STORELANG (LANGUAGE_ID, STOREENT_ID, SETCCURR) VALUES (-1, 10001, 'USD')",
					"INSERT INTO CATALOG (CATALOG_ID, MEMBER_ID, IDENTIFIER) VALUES (10101, -2000, 'Master')",
					"INSERT INTO STORECAT (CATALOG_ID, STOREENT_ID, MASTERCATALOG) VALUES (10101, 10001, '1')",
					"INSERT INTO CATGROUP (CATGROUP_ID, MEMBER_ID, IDENTIFIER) VALUES (20001, -2000, 'Cameras')",
					"INSERT INTO CATGRPDESC (CATGROUP_ID, LANGUAGE_ID, NAME, SHORTDESCRIPTION, PUBLISHED) VALUES (20001, -1, 'Cameras', 'Digital cameras', 1)",
					"INSERT INTO CATENTRY (CATENTRY_ID, MEMBER_ID, CATENTTYPE_ID, PARTNUMBER, MARKFORDELETE) VALUES (30001, -2000, 'ProductBean', 'CAM-1', 0)",
					"INSERT INTO CATENTRY (CATENTRY_ID, MEMBER_ID, CATENTTYPE_ID, PARTNUMBER, MARKFORDELETE) VALUES (30002, -2000, 'ProductBean', 'CAM-2', 0)",
					"INSERT INTO CATENTRY (CATENTRY_ID, MEMBER_ID, CATENTTYPE_ID, PARTNUMBER, MARKFORDELETE) VALUES (30003, -2000, 'ProductBean', 'CAM-3', 0)",
					"INSERT INTO CATENTDESC (CATENTRY_ID, LANGUAGE_ID, NAME, SHORTDESCRIPTION, PUBLISHED) VALUES (30001, -1, 'Snap 12', 'A small camera', 1)",
					"INSERT INTO CATENTDESC (CATENTRY_ID, LANGUAGE_ID, NAME, SHORTDESCRIPTION, PUBLISHED) VALUES (30002, -1, 'Pro 24', 'A camera for work', 1)",
					"INSERT INTO CATENTDESC (CATENTRY_ID, LANGUAGE_ID, NAME, SHORTDESCRIPTION, PUBLISHED) VALUES (30003, -1, 'Pro 45', 'A big camera', 1)",
					"INSERT INTO CATGPENREL (CATGROUP_ID, CATALOG_ID, CATENTRY_ID, SEQUENCE) VALUES (20001, 10101, 30001, 1)",
					"INSERT INTO CATGPENREL (CATGROUP_ID, CATALOG_ID, CATENTRY_ID, SEQUENCE) VALUES (20001, 10101, 30002, 2)",
					"INSERT INTO CATGPENREL (CATGROUP_ID, CATALOG_ID, CATENTRY_ID, SEQUENCE) VALUES (20001, 10101, 30003, 3)",
					"INSERT INTO LISTPRICE (CATENTRY_ID, CURRENCY, LISTPRICE) VALUES (30001, 'USD', 199.5)",
					"INSERT INTO LISTPRICE (CATENTRY_ID, CURRENCY, LISTPRICE) VALUES (30002, 'USD', 899)",
					"INSERT INTO LISTPRICE (CATENTRY_ID, CURRENCY, LISTPRICE) VALUES (30003, 'USD', 1999)",
					"INSERT INTO ATTRIBUTE (ATTRIBUTE_ID, LANGUAGE_ID, NAME, ATTRIBUTETYPE) VALUES (40001, -1, 'Megapixels', 'INTEGER')",
					"INSERT INTO ATTRIBUTE (ATTRIBUTE_ID, LANGUAGE_ID, NAME, ATTRIBUTETYPE) VALUES (40002, -1, 'Brand', 'STRING')",
					"INSERT INTO ATTRVALUE (ATTRVALUE_ID, ATTRIBUTE_ID, CATENTRY_ID, LANGUAGE_ID, NAME) VALUES (50001, 40001, 30001, -1, '12')",
					"INSERT INTO ATTRVALUE (ATTRVALUE_ID, ATTRIBUTE_ID, CATENTRY_ID, LANGUAGE_ID, NAME) VALUES (50002, 40001, 30002, -1, '24')",
					"INSERT INTO ATTRVALUE (ATTRVALUE_ID, ATTRIBUTE_ID, CATENTRY_ID, LANGUAGE_ID, NAME) VALUES (50003, 40001, 30003, -1, '45')",
					"INSERT INTO ATTRVALUE (ATTRVALUE_ID, ATTRIBUTE_ID, CATENTRY_ID, LANGUAGE_ID, NAME) VALUES (50004, 40002, 30001, -1, 'Acme')",
					"INSERT INTO ATTRVALUE (ATTRVALUE_ID, ATTRIBUTE_ID, CATENTRY_ID, LANGUAGE_ID, NAME) VALUES (50005, 40002, 30002, -1, 'Acme')",
					"INSERT INTO ATTRVALUE (ATTRVALUE_ID, ATTRIBUTE_ID, CATENTRY_ID, LANGUAGE_ID, NAME) VALUES (50006, 40002, 30003, -1, 'Zeta')",
					"INSERT INTO PACATEGORY (STOREENT_ID, CATGROUP_ID, CATALOG_ID, SSSTATUS) VALUES (10001, 20001, 10101, 'ssCreateSuccess')",
					"INSERT INTO PAFEATURE (FEATURE_ID, LANGUAGE_ID, STOREENT_ID, CATGROUP_ID, FEATURECOLUMN, FEATURENAME, DISPLAYCOLUMN, DESCRIPTION, DATATYPE, SEQUENCE) VALUES (1, -1, 10001, 20001, 'NAME', 'Name', 'NAME', 'The product name', 'com.ibm.commerce.pa.datatype.DsString', 1)",
					"INSERT INTO PAFEATURE (FEATURE_ID, LANGUAGE_ID, STOREENT_ID, CATGROUP_ID, FEATURECOLUMN, FEATURENAME, DISPLAYCOLUMN, DESCRIPTION, DATATYPE, SEQUENCE) VALUES (2, -1, 10001, 20001, 'MEGAPIXELS', 'Megapixels', 'MP', 'Resolution', 'com.ibm.commerce.pa.datatype.DsInteger', 2)",
					"INSERT INTO PAFEATURE (FEATURE_ID, LANGUAGE_ID, STOREENT_ID, CATGROUP_ID, FEATURECOLUMN, FEATURENAME, DISPLAYCOLUMN, DESCRIPTION, DATATYPE, SEQUENCE) VALUES (3, -1, 10001, 20001, 'BRAND', 'Brand', 'BRAND', 'Maker', 'com.ibm.commerce.pa.datatype.DsString', 3)",
					"INSERT INTO PAFEATURE (FEATURE_ID, LANGUAGE_ID, STOREENT_ID, CATGROUP_ID, FEATURECOLUMN, FEATURENAME, DISPLAYCOLUMN, DESCRIPTION, DATATYPE, SEQUENCE) VALUES (4, -1, 10001, 20001, 'LISTPRICE', 'Price', 'PRICE', 'List price', 'com.ibm.commerce.pa.datatype.DsDecimal', 4)",
					"INSERT INTO PAMETAPHOR (METAPHOR_ID, STOREENT_ID, CATGROUP_ID, METAPHORNAME, TEMPLATENAME, PUBLISHED, TREE_ID) VALUES (1, 10001, 20001, 'com.ibm.commerce.pa.metaphor.ProductExplorerMetaphor', 'pe51.jsp', 1, NULL)",
					"INSERT INTO PAMETAPHOR (METAPHOR_ID, STOREENT_ID, CATGROUP_ID, METAPHORNAME, TEMPLATENAME, PUBLISHED, TREE_ID) VALUES (2, 10001, 20001, 'com.ibm.commerce.pa.metaphor.ProductComparerMetaphor', 'pc51.jsp', 1, NULL)",
					"INSERT INTO PAMETAPHOR (METAPHOR_ID, STOREENT_ID, CATGROUP_ID, METAPHORNAME, TEMPLATENAME, PUBLISHED, TREE_ID) VALUES (3, 10001, 20001, 'com.ibm.commerce.pa.metaphor.SalesAssistantMetaphor', 'sa51.jsp', 0, 1)",
					"INSERT INTO PAMETAFEAT (METAPHOR_ID, FEATURE_ID, DISPLAYABLE, SEQUENCE, SORTORDER, PRODUCTLINK) VALUES (2, 1, 1, 1, 0, 1)",
					"INSERT INTO PAMETAFEAT (METAPHOR_ID, FEATURE_ID, DISPLAYABLE, SEQUENCE, SORTORDER, PRODUCTLINK) VALUES (2, 2, 1, 2, 1, 0)",
					"INSERT INTO PAMETAFEAT (METAPHOR_ID, FEATURE_ID, DISPLAYABLE, SEQUENCE, SORTORDER, PRODUCTLINK) VALUES (2, 4, 1, 3, 0, 0)",
					"INSERT INTO PAMETAFEAT (METAPHOR_ID, FEATURE_ID, DISPLAYABLE, SEQUENCE, SORTORDER, PRODUCTLINK, WIDGETCLASS) VALUES (1, 3, 1, 1, 0, 0, 'com.ibm.commerce.pa.widget.DropDownListFormElement')",
					"INSERT INTO PAMETAFEAT (METAPHOR_ID, FEATURE_ID, DISPLAYABLE, SEQUENCE, SORTORDER, PRODUCTLINK, WIDGETCLASS) VALUES (1, 2, 1, 2, 0, 0, 'com.ibm.commerce.pa.widget.DropDownListFormElement')",
					"INSERT INTO PAMETAFEAT (METAPHOR_ID, FEATURE_ID, DISPLAYABLE, SEQUENCE, SORTORDER, PRODUCTLINK, WIDGETCLASS) VALUES (1, 4, 0, 3, 0, 0, NULL)",
					"INSERT INTO PACONCEPT (CONCEPT_ID, TREE_ID, PARENT_ID, CONCEPTTYPE, ROOTQUESTION, SEQUENCE) VALUES (100, 1, NULL, 'Q', 1, 1)",
					"INSERT INTO PACONCEPT (CONCEPT_ID, TREE_ID, PARENT_ID, CONCEPTTYPE, ROOTQUESTION, SEQUENCE) VALUES (101, 1, 100, 'A', 0, 1)",
					"INSERT INTO PACONCEPT (CONCEPT_ID, TREE_ID, PARENT_ID, CONCEPTTYPE, ROOTQUESTION, SEQUENCE) VALUES (102, 1, 100, 'A', 0, 2)",
					"INSERT INTO PACONCEPT (CONCEPT_ID, TREE_ID, PARENT_ID, CONCEPTTYPE, ROOTQUESTION, SEQUENCE) VALUES (110, 1, NULL, 'Q', 0, 2)",
					"INSERT INTO PACONCEPT (CONCEPT_ID, TREE_ID, PARENT_ID, CONCEPTTYPE, ROOTQUESTION, SEQUENCE) VALUES (111, 1, 110, 'A', 0, 1)",
					"INSERT INTO PACONCEPTDS (CONCEPT_ID, LANGUAGE_ID, NAME, ELABORATION) VALUES (100, -1, 'What will you photograph?', 'Tell us how you use a camera')",
					"INSERT INTO PACONCEPTDS (CONCEPT_ID, LANGUAGE_ID, NAME) VALUES (101, -1, 'Holidays')",
					"INSERT INTO PACONCEPTDS (CONCEPT_ID, LANGUAGE_ID, NAME) VALUES (102, -1, 'Work')",
					"INSERT INTO PACONCEPTDS (CONCEPT_ID, LANGUAGE_ID, NAME) VALUES (110, -1, 'Which brand?')",
					"INSERT INTO PACONCEPTDS (CONCEPT_ID, LANGUAGE_ID, NAME) VALUES (111, -1, 'Acme')",
					"INSERT INTO PACONSTR (CONCEPT_ID, CONSTRAINT_NO, LANGUAGE_ID, FEATURE_ID, FEATURECOLUMN, OPERATOR, OPERATORNAME, FEATUREVALUE, UNFORMATTEDVALUE) VALUES (101, 1, -1, 2, 'MEGAPIXELS', '<', 'less than', '20', '20')",
					"INSERT INTO PACONSTR (CONCEPT_ID, CONSTRAINT_NO, LANGUAGE_ID, FEATURE_ID, FEATURECOLUMN, OPERATOR, OPERATORNAME, FEATUREVALUE, UNFORMATTEDVALUE) VALUES (102, 1, -1, 2, 'MEGAPIXELS', '>=', 'at least', '20', '20')",
					"INSERT INTO PACONSTR (CONCEPT_ID, CONSTRAINT_NO, LANGUAGE_ID, FEATURE_ID, FEATURECOLUMN, OPERATOR, OPERATORNAME, FEATUREVALUE, UNFORMATTEDVALUE) VALUES (111, 1, -1, 3, 'BRAND', '=', 'is', 'Acme', 'Acme')",
					"INSERT INTO PALINK (TREE_ID, CONCEPT_ID, LINKTYPE, TARGET_CONCEPT_ID) VALUES (1, 102, 'com.ibm.commerce.pa.metaphor.Question', 110)",
					"INSERT INTO PALINK (TREE_ID, CONCEPT_ID, LINKTYPE, TARGET_CATGROUP_ID, TARGET_METAPHOR_ID, PASSCONSTRAINT) VALUES (1, 101, 'com.ibm.commerce.pa.metaphor.ProductComparerMetaphor', 20001, 2, 1)",
					"INSERT INTO PALINK (TREE_ID, CONCEPT_ID, LINKTYPE, TARGET_CATGROUP_ID, TARGET_METAPHOR_ID, PASSCONSTRAINT) VALUES (1, 111, 'com.ibm.commerce.pa.metaphor.ProductExplorerMetaphor', 20001, 1, 1)",
					"INSERT INTO PALINK (TREE_ID, CONCEPT_ID, LINKTYPE, TARGET_CATGROUP_ID, TARGET_METAPHOR_ID, PASSCONSTRAINT) VALUES (1, 0, 'com.ibm.commerce.pa.metaphor.ProductComparerMetaphor', 20001, 2, 1)" };
			// Rows run one by one in array order; a failing insert throws out of start, so every
			// test then errors instead of running against half-loaded data.
			for (String row : rows) {
				// Each statement is left open and released when the try-with-resources closes the
				// connection.
				db.createStatement().executeUpdate(row);
			}
		}
	}

	@AfterAll
	static void stop() throws Exception {
		// Stops Jetty and the web application once after both tests.
		server.stop();
	}

	@Test
	void productComparisonShowsTheEntriesThatMeetTheConstraints() throws Exception {
		// The percent escapes decode to the constraint MEGAPIXELS|>|15, which against 12, 24 and
		// 45 megapixels keeps only the second and third cameras.
		String page = get("pc51.jsp?storeId=10001&langId=-1&categoryId=20001&constr=MEGAPIXELS%7C%3E%7C15");
		// The heading carries the category's SHORTDESCRIPTION, not its NAME.
		assertTrue(page.contains("<h1> Digital cameras </h1>"), page);
		// Expects the page's count markup to show 2, the number of cameras left by the constraint
		// above.
		assertTrue(page.contains("SIZE=+1>2</FONT>"), page);
		// The names appear as link text because the comparer's Name feature row has PRODUCTLINK 1.
		assertTrue(page.contains(">Pro 24</A>") && page.contains(">Pro 45</A>"), page);
		// The 12-megapixel camera fails the greater-than-15 constraint, so its name must be absent
		// from the whole page.
		assertFalse(page.contains("Snap 12"), page);
		// Ampersands in the page's links are written as &amp;, so every expected link fragment in
		// these tests uses that form.
		assertTrue(page.contains("productId=30002&amp;storeId=10001&amp;langId=-1"), page);
		// the product explorer is published and takes the constraint along
		assertTrue(page.contains("pe51.jsp?categoryId=20001&amp;storeId=10001&amp;langId=-1&amp;constr=MEGAPIXELS%7C%3E%7C15"), page);
	}

	@Test
	void salesAssistantAnswersLeadThroughTheQuestionTree() throws Exception {
		// Without conceptId the page shows the question marked ROOTQUESTION 1, concept 100.
		String root = get("sa51.jsp?storeId=10001&langId=-1&categoryId=20001");
		assertTrue(root.contains("What will you photograph?"), root);
		// The Holidays answer (101) has a PALINK to the comparer metaphor with PASSCONSTRAINT 1,
		// so its link goes straight to pc51.jsp carrying its own constraint MEGAPIXELS|<|20,
		// percent-encoded.
		assertTrue(root.contains("<A HREF=\"pc51.jsp?categoryId=20001&amp;storeId=10001&amp;langId=-1&amp;constr=MEGAPIXELS%7C%3C%7C20\">Holidays</A>"), root);
		// The Work answer (102) links to question 110 instead, and passes its own id in answers so
		// the next page can apply its constraint.
		assertTrue(root.contains("conceptId=110&amp;answers=102\">Work</A>"), root);
		// Fetches the page the Work link leads to, with the chosen answer carried in answers.
		String next = get("sa51.jsp?storeId=10001&langId=-1&categoryId=20001&conceptId=110&answers=102");
		assertTrue(next.contains("Which brand?"), next);
		// The carried constraint of at least 20 megapixels leaves two cameras, 24 and 45
		// megapixels.
		assertTrue(next.contains("SIZE=+1>2</FONT>"), next);
		// Earlier answers are listed back in table cells.
		assertTrue(next.contains("<TD>Work</TD>"), next);
		// The brand answer's link to the explorer carries both constraints in order: first the
		// earlier answer's MEGAPIXELS|>=|20, then the brand answer's BRAND|=| constraint, each as
		// its own constr parameter.
		assertTrue(next.contains("pe51.jsp?categoryId=20001&amp;storeId=10001&amp;langId=-1&amp;constr=MEGAPIXELS%7C%3E%3D%7C20&amp;constr=BRAND%7C%3D%7CAcme\">Acme</A>"), next);
	}

	/**
	 * Builds the URL from the live port, the context path and the servlet path, so callers pass
	 * only the command and its query string.
	 */
	private static String get(String command) throws Exception {
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpURLConnection connection = (HttpURLConnection) new URL(
				"http://localhost:" + port + "/webapp/wcs/stores/servlet/" + command).openConnection();
		int status = connection.getResponseCode();
		// For error statuses the body is in the error stream; reading it puts the server's error
		// page into the assertion message.
		InputStream body = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		// The error stream can be null when the response has no body, so nothing is read then and
		// the text stays empty.
		if (body != null) {
			body.transferTo(text);
		}
		// Any status but 200, including redirects, fails the test with the page text as the
		// message.
		assertEquals(200, status, text.toString(StandardCharsets.UTF_8));
		// The body is decoded as UTF-8 whatever charset the response declares.
		return text.toString(StandardCharsets.UTF_8);
	}
}
