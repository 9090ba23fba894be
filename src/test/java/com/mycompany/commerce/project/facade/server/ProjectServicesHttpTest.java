/*
 * Starts the store web module in an embedded Jetty server, then sends SOAP documents to its
 * project service URL and checks the answers and the database rows. start() sets the system
 * properties the module reads, starts Jetty on a free port, and then adds the store 10001 rows to
 * the same in-memory database. post() sends one document with Basic credentials. send(), actions()
 * and project() build the envelope, the action criteria and the Project elements, and uniqueIds()
 * pulls the new keys out of an answer. The project test is one long sequence in which each step
 * uses ids from earlier answers; the bonus test goes to an EJB home found in JNDI.
 */
package com.mycompany.commerce.project.facade.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.commerce.extension.objects.BonusHome;
import com.ibm.commerce.extension.objects.BonusKey;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ejb.ObjectNotFoundException;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the store web module as `mvn jetty:run` does and sends Project sample documents to its project
 * services over HTTP: a Process creates a collection and two projects in it, a Get answers them, a Change
 * renames one, and a Change of an unknown project is refused.
 */
class ProjectServicesHttpTest {

	/**
	 * Shared by start(), stop() and post(), which reads the port Jetty picked from it.
	 */
	private static Server server;

	/**
	 * Runs once: the properties must be set before server.start(), and the store rows go in only
	 * after the module is running and the database exists.
	 */
	@BeforeAll
	static void start() throws Exception {
		// Sets the JSP factory before the web module starts.
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		// Names the in-memory database; the test later opens jdbc:derby:memory:WCPROJECT directly
		// to see the same rows.
		System.setProperty("wc.database", "memory:WCPROJECT");
		// The admin password the module reads; post() sends the same password in its Basic
		// credentials, so the two values must match.
		System.setProperty("wc.admin.password", "passw0rd");
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		// Port 0 lets the system choose a free port, so parallel runs don't collide.
		server = new Server(0);
		// The directory path is relative to the working directory; the context path must match the
		// URL that post() builds.
		WebAppContext webapp = new WebAppContext("259_struts/src/main/webapp", "/webapp/wcs/stores");
		// Classes from the test classpath win over the module's own, so the module runs with the
		// test's versions.
		webapp.setParentLoaderPriority(true);
		// The list includes the Env and Plus configurations, which handle JNDI entries in the
		// module's descriptors.
		webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		// A startup failure is thrown out of server.start(), so start() fails instead of every
		// request getting an error answer.
		webapp.setThrowUnavailableOnStartupException(true);
		server.setHandler(webapp);
		server.start();
		// Store 10001 is the storeId that every request names in its BusinessContext.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCPROJECT"); Statement s = db.createStatement()) {
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)");
		}
	}

	/**
	 * Stops Jetty after all tests in the class have run.
	 */
	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	private static String post(String body) throws Exception {
		// The real port chosen for Server(0).
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port
				+ "/webapp/wcs/stores/services/ProjectServices").openConnection();
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
		// Basic credentials for wcsadmin with the password set in start().
		connection.setRequestProperty("Authorization",
				"Basic " + Base64.getEncoder().encodeToString("wcsadmin:passw0rd".getBytes(StandardCharsets.UTF_8)));
		try (OutputStream out = connection.getOutputStream()) {
			out.write(body.getBytes(StandardCharsets.UTF_8));
		}
		int status = connection.getResponseCode();
		// HttpURLConnection throws from getInputStream() on error codes, so the body of a 4xx or
		// 5xx answer is read from the error stream, which can be null.
		InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (in != null) {
			in.transferTo(text);
		}
		// Prefixing the status lets tests check for "200 " and the body in one string, and puts
		// the status in assertion messages.
		return status + " " + text.toString(StandardCharsets.UTF_8);
	}

	/**
	 * Attributes for the verb-noun element, closed by the final ">", followed by an
	 * ApplicationArea whose context sets store 10001 and language -1.
	 */
	private static final String NAMESPACES = " xmlns:_prj=\"http://www.mycompany.com/xmlns/prod/commerce/9/project\""
			+ " xmlns:oa=\"http://www.openapplications.org/oagis/9\""
			+ " xmlns:_wcf=\"http://www.ibm.com/xmlns/prod/commerce/9/foundation\""
			+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" releaseID=\"9.0\" versionID=\"7.0.0.0\">"
			+ "<oa:ApplicationArea xsi:type=\"_wcf:ApplicationAreaType\"><oa:CreationDateTime>2026-12-13T00:00:00Z</oa:CreationDateTime>"
			+ "<_wcf:BusinessContext><_wcf:ContextData name=\"storeId\">10001</_wcf:ContextData>"
			+ "<_wcf:ContextData name=\"langId\">-1</_wcf:ContextData></_wcf:BusinessContext></oa:ApplicationArea>";

	/**
	 * The body element is named by verb plus noun, e.g. send("Process", "Project", ...) gives
	 * _prj:ProcessProject with a DataArea inside.
	 */
	private static String send(String verb, String noun, String dataArea) throws Exception {
		return post("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
				+ "<_prj:" + verb + noun + NAMESPACES + "<_prj:DataArea>" + dataArea + "</_prj:DataArea></_prj:" + verb + noun
				+ "></soapenv:Body></soapenv:Envelope>");
	}

	/**
	 * Builds one ActionCriteria per path, all with the same code; e.g. actions("Process",
	 * "Create", "/Project[1]", "/Project[2]") asks to create the first two Project elements.
	 */
	private static String actions(String verb, String actionCode, String... paths) {
		StringBuilder criteria = new StringBuilder("<oa:" + verb + ">");
		for (String path : paths) {
			criteria.append("<oa:ActionCriteria><oa:ActionExpression actionCode=\"").append(actionCode)
					.append("\" expressionLanguage=\"_wcf:XPath\">").append(path).append("</oa:ActionExpression></oa:ActionCriteria>");
		}
		return criteria.append("</oa:" + verb + ">").toString();
	}

	private static String project(String uniqueId, String name, String tail) {
		// A null uniqueId leaves out the UniqueID element for creates, where the service assigns
		// the key; tail adds fields and Collection references after the identifier.
		return "<_prj:Project><_prj:ProjectIdentifier>" + (uniqueId == null ? "" : "<_prj:UniqueID>" + uniqueId + "</_prj:UniqueID>")
				+ "<_prj:ExternalIdentifier><_prj:Name>" + name + "</_prj:Name></_prj:ExternalIdentifier></_prj:ProjectIdentifier>"
				+ tail + "</_prj:Project>";
	}

	/**
	 * Returns the keys in document order, one for each ProjectIdentifier in the answer.
	 */
	private static List<String> uniqueIds(String answer) {
		List<String> ids = new ArrayList<>();
		// "ProjectCollectionIdentifier>" does not contain "ProjectIdentifier>", so the ids of
		// referenced collections are not picked up; \w+: accepts whatever prefix the answer uses.
		Matcher matcher = Pattern.compile("ProjectIdentifier>\\s*<\\w+:UniqueID>(\\d+)<").matcher(answer);
		while (matcher.find()) {
			ids.add(matcher.group(1));
		}
		return ids;
	}

	/**
	 * The steps share state: the collection id, the two project ids and the rows from earlier
	 * steps feed every later check.
	 */
	@Test
	void projectsAreCreatedReadRenamedAndAnUnknownOneIsRefused() throws Exception {
		String collection = send("Process", "ProjectCollection", actions("Process", "Create", "/ProjectCollection[1]")
				+ "<_prj:ProjectCollection><_prj:ProjectCollectionIdentifier><_prj:ExternalIdentifier><_prj:Name>Garden</_prj:Name>"
				+ "</_prj:ExternalIdentifier></_prj:ProjectCollectionIdentifier><_prj:Description language=\"-1\">"
				+ "Garden projects</_prj:Description></_prj:ProjectCollection>");
		// The create must answer HTTP 200 with an AcknowledgeProjectCollection document; the whole
		// answer is the failure message.
		assertTrue(collection.startsWith("200 ") && collection.contains("AcknowledgeProjectCollection"), collection);
		// The new collection's key, used in every later Collection reference.
		Matcher collectionId = Pattern.compile("ProjectCollectionIdentifier>\\s*<\\w+:UniqueID>(\\d+)<").matcher(collection);
		assertTrue(collectionId.find(), collection);

		// A Collection element naming the new collection by key; both projects are created inside
		// it.
		String reference = "<_prj:Collection><_prj:ProjectCollectionIdentifier><_prj:UniqueID>" + collectionId.group(1)
				+ "</_prj:UniqueID></_prj:ProjectCollectionIdentifier></_prj:Collection>";
		// Creates both projects in one request, one action criterion for each element.
		String created = send("Process", "Project", actions("Process", "Create", "/Project[1]", "/Project[2]")
				+ project(null, "Bird house", "<_prj:TimeToComplete>3</_prj:TimeToComplete><_prj:Difficulty>Easy</_prj:Difficulty>" + reference)
				+ project(null, "Planter", "<_prj:TimeToComplete>5</_prj:TimeToComplete><_prj:Difficulty>Normal</_prj:Difficulty>" + reference));
		assertTrue(created.startsWith("200 ") && created.contains("AcknowledgeProject"), created);
		List<String> ids = uniqueIds(created);
		// Exactly two project keys, in the order the projects were sent.
		assertEquals(2, ids.size(), created);

		// One Get for both keys with the IBM_Details access profile, whose answer includes details
		// such as Difficulty and the collection reference.
		String get = "<oa:Get><oa:Expression expressionLanguage=\"_wcf:XPath\">{_wcf.ap=IBM_Details}/Project[ProjectIdentifier[(UniqueID='"
				+ ids.get(0) + "' or UniqueID='" + ids.get(1) + "')]]</oa:Expression></oa:Get>";
		String shown = send("Get", "Project", get);
		assertTrue(shown.startsWith("200 ") && shown.contains("ShowProject"), shown);
		assertTrue(shown.contains(">Bird house</") && shown.contains(">Planter</") && shown.contains(">Normal</"), shown);
		// The shown projects must refer back to the collection they were created in.
		assertTrue(Pattern.compile("ProjectCollectionIdentifier>\\s*<\\w+:UniqueID>" + collectionId.group(1) + "<").matcher(shown).find(), shown);
		String shownCollection = send("Get", "ProjectCollection", "<oa:Get><oa:Expression expressionLanguage=\"_wcf:XPath\">"
				+ "{_wcf.ap=IBM_Details}/ProjectCollection[ProjectCollectionIdentifier[(UniqueID='" + collectionId.group(1)
				+ "')]]</oa:Expression></oa:Get>");
		assertTrue(shownCollection.contains(">Garden</") && shownCollection.contains(">Garden projects</"), shownCollection);

		// Finds Planter's key by the Name that follows its UniqueID, instead of relying on the
		// order of ids.
		Matcher planter = Pattern.compile("UniqueID>(\\d+)</\\w+:UniqueID>\\s*<\\w+:ExternalIdentifier>\\s*<\\w+:Name>Planter<").matcher(created);
		assertTrue(planter.find(), created);
		// An empty tail sends only key and name, so the change renames the project.
		String changed = send("Change", "Project", actions("Change", "Change", "/Project[1]") + project(planter.group(1), "Window box", ""));
		assertTrue(changed.startsWith("200 ") && changed.contains("RespondProject") && !changed.contains("ERROR"), changed);
		shown = send("Get", "Project", get);
		assertTrue(shown.contains(">Window box</") && shown.contains(">Bird house</") && !shown.contains(">Planter</"), shown);

		// No project has key 999999; the refusal comes back as an ERROR code with the not-found
		// key, and the status is not checked.
		String refused = send("Change", "Project", actions("Change", "Change", "/Project[1]") + project("999999", "Nothing", ""));
		assertTrue(refused.contains("<oa:Code>ERROR</oa:Code>") && refused.contains("_APP_PROJECT_NOT_FOUND"), refused);
		// Only two names remain: the rename replaced Planter, and the refused change wrote no
		// "Nothing" row.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCPROJECT"); Statement s = db.createStatement();
				ResultSet rows = s.executeQuery("SELECT NAME FROM XPROJECT ORDER BY NAME")) {
			List<String> names = new ArrayList<>();
			while (rows.next()) {
				names.add(rows.getString(1));
			}
			assertEquals(List.of("Bird house", "Window box"), names);
		}

		// a collection that has no row is refused, and so is one that the project is in already: no XPROJCOLREL row is written
		String unknown = "<_prj:Collection><_prj:ProjectCollectionIdentifier><_prj:UniqueID>999999</_prj:UniqueID></_prj:ProjectCollectionIdentifier></_prj:Collection>";
		// A create whose Collection names a key with no row is refused, so no Fence project is
		// stored.
		String createRefused = send("Process", "Project", actions("Process", "Create", "/Project[1]") + project(null, "Fence", unknown));
		assertTrue(createRefused.contains("<oa:Code>ERROR</oa:Code>") && createRefused.contains("_APP_PROJECT_COLLECTION_NOT_FOUND"), createRefused);
		String addRefused = send("Change", "Project", actions("Change", "Add", "/Project[1]/Collection[1]") + project(planter.group(1), "Window box", unknown));
		assertTrue(addRefused.contains("<oa:Code>ERROR</oa:Code>") && addRefused.contains("_APP_PROJECT_COLLECTION_NOT_FOUND"), addRefused);
		String addAgain = send("Change", "Project", actions("Change", "Add", "/Project[1]/Collection[1]") + project(planter.group(1), "Window box", reference));
		// Adding Planter again to the collection it is already in still answers 200, but with an
		// ERROR code in the body.
		assertTrue(addAgain.startsWith("200 ") && addAgain.contains("<oa:Code>ERROR</oa:Code>"), addAgain);
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCPROJECT"); Statement s = db.createStatement();
				ResultSet rows = s.executeQuery("SELECT XPROJCOL_ID FROM XPROJCOLREL")) {
			List<String> related = new ArrayList<>();
			while (rows.next()) {
				related.add(rows.getString(1));
			}
			// Only the two relation rows written when the projects were created: none of the three
			// refused requests added one.
			assertEquals(List.of(collectionId.group(1), collectionId.group(1)), related);
		}

		// a project or collection whose name the store has already is refused, and a Delete takes the project out of its collection
		String projectAgain = send("Process", "Project", actions("Process", "Create", "/Project[1]")
				+ project(null, "Bird house", "<_prj:TimeToComplete>3</_prj:TimeToComplete><_prj:Difficulty>Easy</_prj:Difficulty>" + reference));
		// A second create named Bird house in the same store is refused with the already-exists
		// key.
		assertTrue(projectAgain.contains("<oa:Code>ERROR</oa:Code>") && projectAgain.contains("_APP_PROJECT_ALREADY_EXISTS"), projectAgain);
		String collectionAgain = send("Process", "ProjectCollection", actions("Process", "Create", "/ProjectCollection[1]")
				+ "<_prj:ProjectCollection><_prj:ProjectCollectionIdentifier><_prj:ExternalIdentifier><_prj:Name>Garden</_prj:Name>"
				+ "</_prj:ExternalIdentifier></_prj:ProjectCollectionIdentifier></_prj:ProjectCollection>");
		// A second collection named Garden is refused the same way.
		assertTrue(collectionAgain.contains("<oa:Code>ERROR</oa:Code>") && collectionAgain.contains("_APP_PROJECT_COLLECTION_ALREADY_EXISTS"), collectionAgain);
		// A Delete on the Collection path removes Planter's relation to the collection but keeps
		// the project.
		String deleted = send("Change", "Project", actions("Change", "Delete", "/Project[1]/Collection[1]") + project(planter.group(1), "Window box", reference));
		assertTrue(deleted.startsWith("200 ") && !deleted.contains("ERROR"), deleted);
		// SYSIBM.SYSDUMMY1 has one row, so the three scalar counts come back in a single row.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCPROJECT"); Statement s = db.createStatement();
				ResultSet rows = s.executeQuery("SELECT (SELECT COUNT(*) FROM XPROJECT), (SELECT COUNT(*) FROM XPROJCOL), (SELECT COUNT(*) FROM XPROJCOLREL)"
						+ " FROM SYSIBM.SYSDUMMY1")) {
			rows.next();
			// Two projects, one collection and one relation: Bird house's, since the Delete
			// removed Planter's.
			assertEquals("2 1 1", rows.getInt(1) + " " + rows.getInt(2) + " " + rows.getInt(3));
		}
	}

	/**
	 * Uses keys 20101 and 20102; the BONUS table holds only these two rows at the end.
	 */
	@Test
	void bonusPointsAreCreatedAndFoundThroughTheBoundHome() throws Exception {
		// The home is found under its JNDI name and narrowed to BonusHome before use.
		BonusHome home = (BonusHome) PortableRemoteObject.narrow(
				new InitialContext().lookup("ejb/com/ibm/commerce/extension/objects/BonusHome"), BonusHome.class);
		home.create(Long.valueOf(20101), Integer.valueOf(250), Short.valueOf((short) 0));
		// The one-argument create leaves bonus points at 0, as the final row check shows.
		home.create(Long.valueOf(20102));
		assertEquals(Integer.valueOf(250), home.findByPrimaryKey(new BonusKey(Long.valueOf(20101)))._copyFromEJB().get("bonusPoint"));
		assertEquals(Long.valueOf(20102), home.findbyMemberId(Long.valueOf(20102)).getMemberId());
		// A second create for key 20101 fails with a RemoteException and leaves the existing 250
		// unchanged.
		assertThrows(RemoteException.class, () -> home.create(Long.valueOf(20101), Integer.valueOf(5), Short.valueOf((short) 0)));
		// A member with no row raises ObjectNotFoundException instead of returning null.
		assertThrows(ObjectNotFoundException.class, () -> home.findbyMemberId(Long.valueOf(29999)));
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCPROJECT"); Statement s = db.createStatement();
				ResultSet rows = s.executeQuery("SELECT MEMBER_ID, BONUSPOINT FROM BONUS ORDER BY MEMBER_ID")) {
			List<String> bonus = new ArrayList<>();
			while (rows.next()) {
				bonus.add(rows.getLong(1) + "=" + rows.getInt(2));
			}
			assertEquals(List.of("20101=250", "20102=0"), bonus);
		}
	}
}
