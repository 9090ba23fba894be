/*
 * Starts the web module in an embedded Jetty on a free port, backed by an in-memory Derby
 * database, and seeds one store with two search term associations. The tests post SOAP envelopes
 * through a chain of helpers: post sends XML with basic auth and returns "status body", send wraps
 * a verb and data area in the envelope, and getAssociation and createSynonym build the Get and
 * Process documents. All tests share one server and database, so their changes accumulate. Each
 * test works on its own association (6001, 6002 or newly created ones), so the outcome does not
 * depend on test order.
 */
package com.ibm.commerce.search.facade.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the store web module as `mvn jetty:run` does and sends search term association business object documents
 * to its search services over HTTP: a Get of a loaded synonym (by id, and by search term and type), a Change and a
 * Process read back with Get.
 */
class SearchServicesHttpTest {

	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		// Registers Jasper's factory as the default JSP factory before the web module starts, so
		// its pages can be compiled and run.
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		// These properties are set before start so they are in place while the web module
		// initializes; the database name matches the JDBC URL used for seeding below.
		System.setProperty("wc.database", "memory:WCSEARCH");
		System.setProperty("wc.admin.password", "passw0rd");
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		// Port 0 binds a free port; post reads the real port back from the first connector.
		server = new Server(0);
		WebAppContext webapp = new WebAppContext("259_struts/src/main/webapp", "/webapp/wcs/stores");
		// Parent-first loading makes the web module use the test classpath's classes rather than
		// copies under WEB-INF.
		webapp.setParentLoaderPriority(true);
		// The Env and Plus configurations are included so the module's JNDI environment and
		// resource entries are processed at startup.
		webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		// Makes a web module that fails to start fail the server start, instead of leaving it to
		// answer 503 while tests run.
		webapp.setThrowUnavailableOnStartupException(true);
		server.setHandler(webapp);
		server.start();
		// The URL has no create=true, so the database must already exist; the inserts therefore
		// run after start, once the started web module has created it.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCSEARCH"); Statement s = db.createStatement()) {
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)");
			s.executeUpdate("INSERT INTO STORECAT (CATALOG_ID, STOREENT_ID, MASTERCATALOG) VALUES (10101, 10001, '1')");
			// Association 6001 holds two terms, tv and television; the tests read it back as a
			// Synonym.
			s.executeUpdate("INSERT INTO SRCHTERMASSOC (SRCHTERMASSOC_ID, ASSOCIATIONTYPE, STOREENT_ID, LANGUAGE_ID, STATUS) VALUES (6001, 1, 10001, -1, 1)");
			s.executeUpdate("INSERT INTO SRCHTERM (SRCHTERMASSOC_ID, TYPE, TERM) VALUES (6001, 1, 'tv')");
			s.executeUpdate("INSERT INTO SRCHTERM (SRCHTERMASSOC_ID, TYPE, TERM) VALUES (6001, 1, 'television')");
			// Association 6002 holds one term of type 1 (sofa) and one of type 2 (couch); after
			// the Change test sets AssociatedTerms to settee, sofa stays and couch is gone, so
			// type 2 holds the associated terms.
			s.executeUpdate("INSERT INTO SRCHTERMASSOC (SRCHTERMASSOC_ID, ASSOCIATIONTYPE, STOREENT_ID, LANGUAGE_ID, STATUS) VALUES (6002, 3, 10001, -1, 1)");
			s.executeUpdate("INSERT INTO SRCHTERM (SRCHTERMASSOC_ID, TYPE, TERM) VALUES (6002, 1, 'sofa')");
			s.executeUpdate("INSERT INTO SRCHTERM (SRCHTERMASSOC_ID, TYPE, TERM) VALUES (6002, 2, 'couch')");
		}
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	private static String post(String path, String body) throws Exception {
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
		// Every request carries HTTP basic auth for the admin user, encoded as base64 of
		// "user:password".
		connection.setRequestProperty("Authorization",
				"Basic " + Base64.getEncoder().encodeToString("wcsadmin:passw0rd".getBytes(StandardCharsets.UTF_8)));
		try (OutputStream out = connection.getOutputStream()) {
			out.write(body.getBytes(StandardCharsets.UTF_8));
		}
		int status = connection.getResponseCode();
		// For status 400 and above the body is on the error stream, which can be null, so the copy
		// is guarded and the answer may be just "500 ".
		InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (in != null) {
			in.transferTo(text);
		}
		return status + " " + text.toString(StandardCharsets.UTF_8);
	}

	/**
	 * Begins with a space and ends with ">" so it closes the opening tag that send writes; it also
	 * adds the application area, whose context data sets store 10001 and language -1 for every
	 * request.
	 */
	private static final String NAMESPACES = " xmlns:_sch=\"http://www.ibm.com/xmlns/prod/commerce/9/search\""
			+ " xmlns:oa=\"http://www.openapplications.org/oagis/9\""
			+ " xmlns:_wcf=\"http://www.ibm.com/xmlns/prod/commerce/9/foundation\""
			+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" releaseID=\"9.0\" versionID=\"7.0.0.0\">"
			+ "<oa:ApplicationArea xsi:type=\"_wcf:ApplicationAreaType\"><oa:CreationDateTime>2026-12-13T00:00:00Z</oa:CreationDateTime>"
			+ "<_wcf:BusinessContext><_wcf:ContextData name=\"storeId\">10001</_wcf:ContextData>"
			+ "<_wcf:ContextData name=\"langId\">-1</_wcf:ContextData></_wcf:BusinessContext></oa:ApplicationArea>";

	/**
	 * The verb names the document, so "Get" yields a GetSearchTermAssociation element inside the
	 * SOAP body.
	 */
	private static String send(String verb, String dataArea) throws Exception {
		return post("/webapp/wcs/stores/services/SearchServices",
				"<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
						+ "<_sch:" + verb + "SearchTermAssociation" + NAMESPACES + "<_sch:DataArea>" + dataArea + "</_sch:DataArea></_sch:" + verb
						+ "SearchTermAssociation></soapenv:Body></soapenv:Envelope>");
	}

	private static String getAssociation(String id) throws Exception {
		// Selects one association by UniqueID under the IBM_Admin_Summary access profile.
		return send("Get", "<oa:Get><oa:Expression expressionLanguage=\"_wcf:XPath\">{_wcf.ap=IBM_Admin_Summary}/SearchTermAssociation[(UniqueID='"
				+ id + "')]</oa:Expression></oa:Get>");
	}

	private static String createSynonym(String searchTerms) throws Exception {
		// Creates one Synonym association in store 10001, language -1, from a comma-separated term
		// list such as "laptop, notebook".
		return send("Process", "<oa:Process><oa:ActionCriteria><oa:ActionExpression actionCode=\"Create\" expressionLanguage=\"_wcf:XPath\">"
				+ "/SearchTermAssociation[1]</oa:ActionExpression></oa:ActionCriteria></oa:Process>"
				+ "<_sch:SearchTermAssociation><_sch:SearchTerms>" + searchTerms + "</_sch:SearchTerms><_sch:AssociationType>Synonym</_sch:AssociationType>"
				+ "<_sch:StoreIdentifier><_wcf:UniqueID>10001</_wcf:UniqueID></_sch:StoreIdentifier><_sch:LanguageIdentifier>-1</_sch:LanguageIdentifier>"
				+ "</_sch:SearchTermAssociation>");
	}

	private static String uniqueId(String answer) {
		// Takes the first run of digits wrapped in a UniqueID element and fails the test with the
		// whole answer if there is none.
		Matcher uniqueId = Pattern.compile("UniqueID>(\\d+)</").matcher(answer);
		assertTrue(uniqueId.find(), answer);
		return uniqueId.group(1);
	}

	@Test
	void getSearchTermAssociationIsAnsweredFromTheDatabase() throws Exception {
		String answer = getAssociation("6001");
		assertTrue(answer.startsWith("200 ") && answer.contains("<_sch:ShowSearchTermAssociation "), answer);
		assertTrue(answer.contains(">6001</") && answer.contains(">Synonym</"), answer);
		// The stored terms come back joined with ", " in no fixed order, so both orders are
		// accepted.
		assertTrue(answer.contains(">tv, television</") || answer.contains(">television, tv</"), answer);
		// The answer must hold only 6001, so nothing from 6002 may appear.
		assertEquals(-1, answer.indexOf("sofa"), answer);
	}

	@Test
	void getBySearchTermAndTypeFindsTheSynonymOfTheTerm() throws Exception {
		String answer = send("Get", "<oa:Get><oa:Expression expressionLanguage=\"_wcf:XPath\">{_wcf.ap=IBM_Admin_Summary}"
				+ "/SearchTermAssociation[AssociationType='Synonym' and (SearchTerms='tv')]</oa:Expression></oa:Get>");
		assertTrue(answer.startsWith("200 ") && answer.contains("<_sch:ShowSearchTermAssociation "), answer);
		assertTrue(answer.contains(">6001</") && answer.contains(">Synonym</"), answer);
		assertEquals(-1, answer.indexOf("sofa"), answer);
	}

	@Test
	void changeAssociatedTermsIsReadBack() throws Exception {
		String answer = send("Change", "<oa:Change><oa:ActionCriteria><oa:ActionExpression actionCode=\"Change\" expressionLanguage=\"_wcf:XPath\">"
				+ "/SearchTermAssociation[1]</oa:ActionExpression></oa:ActionCriteria></oa:Change>"
				+ "<_sch:SearchTermAssociation><_sch:UniqueID>6002</_sch:UniqueID><_sch:AssociatedTerms>settee</_sch:AssociatedTerms>"
				+ "</_sch:SearchTermAssociation>");
		assertTrue(answer.startsWith("200 ") && answer.contains("<_sch:RespondSearchTermAssociation "), answer);
		String read = getAssociation("6002");
		assertTrue(read.contains(">settee</") && read.contains(">sofa</") && read.indexOf("couch") < 0, read);
	}

	@Test
	void processCreateSynonymIsReadBack() throws Exception {
		String answer = createSynonym("laptop, notebook");
		assertTrue(answer.startsWith("200 ") && answer.contains("<_sch:AcknowledgeSearchTermAssociation "), answer);
		// The new id is read from the Acknowledge answer and fetched again to prove the create was
		// stored.
		String read = getAssociation(uniqueId(answer));
		assertTrue(read.contains("laptop") && read.contains("notebook") && read.contains(">Synonym</"), read);
	}

	@Test
	void processCreateSynonymOfOneOfTheTermsOfAnotherIsANewAssociation() throws Exception {
		// Fault (row 001): a stored association holding extra terms ("sneaker, trainer, runner") was taken for the new one ("sneaker, trainer").
		String first = uniqueId(createSynonym("sneaker, trainer, runner"));
		String answer = createSynonym("sneaker, trainer");
		assertTrue(answer.startsWith("200 ") && answer.contains("<_sch:AcknowledgeSearchTermAssociation "), answer);
		String second = uniqueId(answer);
		// A different id shows that the second create made its own row; reading it back without
		// "runner" shows that it kept only its own terms.
		assertTrue(!second.equals(first), answer);
		String read = getAssociation(second);
		assertTrue(read.contains("trainer") && read.indexOf("runner") < 0, read);
	}
}
