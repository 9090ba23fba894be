/*
 * Serves two web applications from one embedded Jetty server on a free port: the store module and
 * the Struts 2 module. Both load from the test class path and share the in-memory commerce
 * database. Setup seeds a store and two registered shoppers, and gives both shoppers and the site
 * administrator one salt and password hash. Tests reach the Struts 2 context through get, which
 * leaves redirects unfollowed and carries the session cookie. The gift-list test runs its steps in
 * order (refused create, create, refused and allowed change, delete, Ajax create), each using the
 * session or list id of an earlier step.
 */
package com.ibm.commerce.struts.v2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Base64;

import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.apache.tomcat.InstanceManager;
import org.apache.tomcat.SimpleInstanceManager;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the store web module and, beside it in its classes, the Struts 2 store module as `mvn jetty:run` does, and
 * sends the Struts 2 module a store view request and a component-service request.
 */
class Struts2StoreModuleTest {

	/**
	 * Static and shared by all tests, so the database rows and sessions persist between them.
	 */
	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		System.setProperty("wc.database", "memory:WC");
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		server = new Server(0);
		// The store module keeps the full configuration list, including the plus configurations
		// that read its jetty-env.xml and open the database.
		WebAppContext stores = module("259_struts/src/main/webapp", "/webapp/wcs/stores");
		stores.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		// the Struts 2 module in the store module's classes (its WEB-INF/jetty-env.xml), configured as the pom's
		// context handler configures it
		WebAppContext stores2 = module("262_v2/src/main/webapp", "/webapp/wcs/stores2");
		// A shorter list than the store module's: no MetaInf, fragment, plus or jetty-web steps,
		// only WEB-INF, web.xml and the environment step for its jetty-env.xml.
		stores2.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration" });
		// its Struts 2 filter also reads the test's actions (struts2/struts-test-actions.xml)
		stores2.addOverrideDescriptor("src/test/resources/struts2/override-web.xml");
		// Each context answers under its own path on the one connector; get addresses only
		// /webapp/wcs/stores2.
		ContextHandlerCollection modules = new ContextHandlerCollection();
		modules.addHandler(stores);
		modules.addHandler(stores2);
		server.setHandler(modules);
		server.start();
		// Each module has its own jsp servlet, which exists only after start, so both are
		// restarted with the Ant compiler.
		for (WebAppContext module : new WebAppContext[] { stores, stores2 }) {
			ServletHolder jsp = module.getServletHandler().getServlet("jsp");
			jsp.stop();
			jsp.setInitParameter("compilerClassName", "org.apache.jasper.compiler.AntCompiler");
			jsp.start();
		}
		// A store (10001), and the site administrator's password (admin2pw: the SHA-256 of the salt and
		// password, Base64), as the README loads them with ij
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WC")) {
			// Both shoppers are inserted without a password; the update below sets it.
			String[] rows = {
					"INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'Struts2Store', 'USD')",
					"INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'Struts2Store', 'B2C', 1, -1)",
					"INSERT INTO STORELANG (LANGUAGE_ID, STOREENT_ID, SETCCURR) VALUES (-1, 10001, 'USD')",
					"INSERT INTO STOREENTDS (STOREENT_ID, LANGUAGE_ID, DISPLAYNAME) VALUES (10001, -1, 'Struts Two Store')",
					// a registered shopper (shopper, password the site administrator's)
					"INSERT INTO MEMBER (MEMBER_ID, TYPE, STATE) VALUES (10101, 'U', 1)",
					"INSERT INTO USERS (USERS_ID, REGISTERTYPE, PROFILETYPE, LANGUAGE_ID) VALUES (10101, 'R', 'C', -1)",
					"INSERT INTO USERREG (USERS_ID, LOGONID, SALT, STATUS, PASSWORDEXPIRED) VALUES (10101, 'shopper', 'adminSALT1', 1, 0)",
					// another registered shopper
					"INSERT INTO MEMBER (MEMBER_ID, TYPE, STATE) VALUES (10102, 'U', 1)",
					"INSERT INTO USERS (USERS_ID, REGISTERTYPE, PROFILETYPE, LANGUAGE_ID) VALUES (10102, 'R', 'C', -1)",
					"INSERT INTO USERREG (USERS_ID, LOGONID, SALT, STATUS, PASSWORDEXPIRED) VALUES (10102, 'other', 'adminSALT1', 1, 0)" };
			for (String row : rows) {
				db.createStatement().executeUpdate(row);
			}
			// One statement sets the same salt and hash on the administrator row -1000 and both
			// shoppers; the expected count of 3 confirms that the -1000 row was already in the
			// database.
			PreparedStatement admin = db.prepareStatement(
					"UPDATE USERREG SET SALT = ?, LOGONPASSWORD = ?, PASSWORDEXPIRED = 0 WHERE USERS_ID IN (-1000, 10101, 10102)");
			admin.setString(1, "adminSALT1");
			admin.setBytes(2, Base64.getEncoder()
					.encode(MessageDigest.getInstance("SHA-256").digest("adminSALT1admin2pw".getBytes(StandardCharsets.UTF_8))));
			assertEquals(3, admin.executeUpdate());
		}
	}

	/**
	 * Settings both modules share: the test class path loader first, startup failures thrown from
	 * start, the class path for JSP compilation, and the page instance manager.
	 */
	private static WebAppContext module(String war, String contextPath) {
		WebAppContext module = new WebAppContext(war, contextPath);
		module.setParentLoaderPriority(true);
		module.setThrowUnavailableOnStartupException(true);
		module.setAttribute("org.apache.catalina.jsp_classpath",
				System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")));
		module.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
		return module;
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	@Test
	void storeViewActionShowsTheStoresPage() throws Exception {
		// the request-start filter begins the request in the session's activity, the Struts 2 filter runs the view
		// action StoreView of struts.xml (BaseAction), which checks the caller's access to the store and forwards
		// to its result, StoreView.jsp
		Answer page = get("StoreView?storeId=10001&langId=-1", null);
		// The body is passed as the message so a failing status shows the page that came back.
		assertEquals(200, page.status, page.body);
		assertTrue(page.body.contains("<td id=\"identifier\">Struts2Store</td>"), page.body);
		assertTrue(page.body.contains("<td id=\"displayName\">Struts Two Store</td>"), page.body);
		// No cookie was sent, so the page shows the generic user -1002.
		assertTrue(page.body.contains("<td id=\"userId\">-1002</td>"), page.body);
	}

	@Test
	void storeThatIsNotLoadedGetsTheErrorPage() throws Exception {
		// the activity's contexts refuse the store, so the request fails before its action and the error page
		// shows why
		Answer page = get("StoreView?storeId=10009", null);
		// Only the body is checked here, not the status.
		assertTrue(page.body.contains("A system error occurred"), page.body);
		assertTrue(page.body.contains("_ERR_BUSINESSCONTEXT_INVALID_PARAM: storeId=10009"), page.body);
	}

	@Test
	void componentServiceActionsCreateAGiftListForTheLoggedOnUser() throws Exception {
		// The URL parameter names the view the action redirects to after success; the new list's
		// id is added to it.
		String create = "GiftListCreate?storeId=10001&langId=-1&name=Wedding&eventDescription=Our+wedding+list&isRegistry=false&URL=StoreView";
		// the generic user may not create a gift list: the service's authorization refuses the action and the
		// application error page answers
		Answer refused = get(create, null);
		// Sent without a cookie, so the request runs as the generic user and the message of the
		// refusal is looked for in the body.
		assertTrue(refused.body.contains("USR.CWXFR0101I"), refused.body);

		// logged on as a registered shopper (the gift center's policy for registered users), the action calls the
		// gift center's createGiftList through its component plug-in and redirects to the URL with the new list's id
		// a wrong password shows the reLogonURL view, for the generic user
		Answer wrong = get("Logon?storeId=10001&logonId=shopper&logonPassword=wrong&URL=StoreView&reLogonURL=StoreView", null);
		// A wrong password gives status 200 with the reLogonURL page, still for -1002, instead of
		// a redirect.
		assertEquals(200, wrong.status, wrong.body);
		assertTrue(wrong.body.contains("<td id=\"userId\">-1002</td>"), wrong.body);
		Answer logon = get("Logon?storeId=10001&logonId=shopper&logonPassword=admin2pw&URL=StoreView&reLogonURL=StoreView", null);
		assertEquals(302, logon.status, logon.body);
		// Sent with the registrant's session cookie from the successful logon.
		Answer created = get(create, logon.cookie);
		assertEquals(302, created.status, created.body);
		assertTrue(created.location.contains("/webapp/wcs/stores2/servlet/StoreView"), created.location);
		// Takes the digits of giftListId from the Location query; for example
		// "...StoreView?giftListId=42&x=1" gives "42".
		String giftListId = created.location.replaceAll(".*[?&]giftListId=([0-9]+).*", "$1");
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WC");
				PreparedStatement giftList = db.prepareStatement("SELECT STOREID, DESCRIPTION, NAME FROM GRGFTREG WHERE GIFTREGISTRY_ID = ?")) {
			giftList.setLong(1, Long.parseLong(giftListId));
			ResultSet row = giftList.executeQuery();
			assertTrue(row.next(), "no gift list " + giftListId);
			// The list belongs to store 10001, with the description and name from the request, the
			// plus signs decoded to spaces.
			assertEquals(10001, row.getInt(1));
			assertEquals("Our wedding list", row.getString(2));
			assertEquals("Wedding", row.getString(3));
		}

		// the registrant changes the list (the policy of its 'registrant' relationship, answered by the gift list's
		// protectable proxy); another registered shopper is refused its change and its deletion
		String change = "GiftListUpdateDescription?storeId=10001&langId=-1&giftListId=" + giftListId
				+ "&name=Our+wedding&eventDescription=Gifts+for+our+wedding&URL=StoreView";
		// A second session for the other shopper, which is refused both the change and the
		// deletion below.
		Answer other = get("Logon?storeId=10001&logonId=other&logonPassword=admin2pw&URL=StoreView&reLogonURL=StoreView", null);
		assertEquals(302, other.status, other.body);
		Answer refusedChange = get(change, other.cookie);
		assertTrue(refusedChange.body.contains("USR.CWXFR0101I"), refusedChange.body);
		Answer refusedDelete = get("GiftListDelete?storeId=10001&langId=-1&giftListId=" + giftListId + "&URL=StoreView", other.cookie);
		assertTrue(refusedDelete.body.contains("USR.CWXFR0101I"), refusedDelete.body);
		// The same change sent in the registrant's session is accepted with a redirect.
		Answer changed = get(change, logon.cookie);
		assertEquals(302, changed.status, changed.body);
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WC");
				PreparedStatement giftList = db.prepareStatement("SELECT DESCRIPTION, NAME FROM GRGFTREG WHERE GIFTREGISTRY_ID = ?")) {
			giftList.setLong(1, Long.parseLong(giftListId));
			ResultSet row = giftList.executeQuery();
			assertTrue(row.next(), "no gift list " + giftListId);
			assertEquals("Gifts for our wedding", row.getString(1));
			assertEquals("Our wedding", row.getString(2));
		}
		// Deletion comes last, after the change has been checked in the database.
		Answer deleted = get("GiftListDelete?storeId=10001&langId=-1&giftListId=" + giftListId + "&URL=StoreView", logon.cookie);
		assertEquals(302, deleted.status, deleted.body);

		// the Ajax component-service action calls the same service and answers its response properties as JSON
		Answer ajax = get("AjaxGiftListCreate?storeId=10001&langId=-1&name=Birthday&isRegistry=false", logon.cookie);
		assertEquals(200, ajax.status, ajax.body);
		// The JSON values are arrays of strings, so the id must match a single quoted number
		// inside brackets.
		assertTrue(ajax.body.matches("(?s)\\{.*\"giftListId\":\\[\"[0-9]+\"\\].*\\}"), ajax.body);
		assertTrue(ajax.body.contains("\"giftListName\":[\"Birthday\"]"), ajax.body);
	}

	@Test
	void actionWhoseHttpsSwitchDoesNotParseIsServed() throws Exception {
		// fault 120: a switch that did not parse stayed a String in the mapping, and its https check threw ClassCastException
		Answer logon = get("LogonHttpsByIdentifier?storeId=10001&logonId=shopper&logonPassword=admin2pw&URL=StoreView&reLogonURL=StoreView", null);
		assertEquals(302, logon.status, logon.body);
		assertTrue(logon.location.contains("/webapp/wcs/stores2/servlet/StoreView"), logon.location);
	}

	/**
	 * The status, body, Location header and the cookie to send next, taken from one response.
	 */
	private static final class Answer {
		int status;
		String body;
		String location;
		String cookie;
	}

	/**
	 * Like the store test's helper, but under the Struts 2 context: redirects are not followed,
	 * and the returned cookie is the name=value part of a new Set-Cookie, or the one sent when the
	 * server sets none.
	 */
	private static Answer get(String command, String cookie) throws Exception {
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpURLConnection connection = (HttpURLConnection) new URL(
				"http://localhost:" + port + "/webapp/wcs/stores2/servlet/" + command).openConnection();
		connection.setInstanceFollowRedirects(false);
		if (cookie != null) {
			connection.setRequestProperty("Cookie", cookie);
		}
		Answer answer = new Answer();
		answer.status = connection.getResponseCode();
		answer.location = connection.getHeaderField("Location");
		String setCookie = connection.getHeaderField("Set-Cookie");
		answer.cookie = setCookie == null ? cookie : setCookie.split(";")[0];
		// Responses of 400 and above have their body only in the error stream, so an error page is
		// still read.
		InputStream body = answer.status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (body != null) {
			body.transferTo(text);
		}
		answer.body = text.toString(StandardCharsets.UTF_8);
		return answer;
	}
}
