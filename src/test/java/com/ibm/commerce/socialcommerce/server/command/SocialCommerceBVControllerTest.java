/*
 * Starts the store webapp in an embedded Jetty on a free port, with JSP compiling enabled, against
 * an in-memory Derby database. Then it inserts three stores, the review transport settings of
 * each, and one registered user. Each test logs on with a plain HTTP GET, carries the session
 * cookie to the controller, and checks either the rendered token or the error key in the body. The
 * static server is shared by all tests, and the get helper is the only path to it.
 */
package com.ibm.commerce.socialcommerce.server.command;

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
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HexFormat;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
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
 * Starts the store module as `mvn jetty:run` does; a logged-on user asks the review submission controller
 * (SocialCommerceBVController) for the review site's user token. Store 10001 has the review site's transport
 * (-113) active with its shared key (CSEDITATT bazaarvoiceShareKey): the submission page shows the token, the
 * HMAC-SHA256 signature of "userid=LOGONID&date=yyyyMMdd" under the key followed by that text in hex. Store
 * 10002 has the transport inactive: the controller refuses (the adapter is not enabled for the store); store 10003
 * has it active with a blank key: the controller refuses (no shared key).
 */
class SocialCommerceBVControllerTest {

	/**
	 * Started once in start and stopped once in stop, so all tests share the same webapp and
	 * database rows.
	 */
	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		// Jasper's factory is set before any JSP is compiled or run.
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		// The webapp reads this property to open its database. The test connects to the same
		// in-memory name after start, and Derby shares an in-memory database by name within the
		// JVM, so the rows below are visible to the webapp.
		System.setProperty("wc.database", "memory:WCSOCIALBV");
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		// Port 0 binds a free port, and get reads the actual one from the connector.
		server = new Server(0);
		// The webapp directory is relative to the working directory. The context path here is the
		// prefix that get puts in front of every command.
		WebAppContext webapp = new WebAppContext("259_struts/src/main/webapp", "/webapp/wcs/stores");
		// Classes from the test classpath take precedence over the webapp's own.
		webapp.setParentLoaderPriority(true);
		// Only these configuration classes set up the webapp: web.xml, fragments, the environment
		// and plus entries, and jetty-web.xml.
		webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		// A failure while the webapp starts makes server.start throw, instead of leaving a running
		// server with no webapp.
		webapp.setThrowUnavailableOnStartupException(true);
		// Jasper compiles JSPs against this classpath, which is the surefire test classpath when
		// present and the JVM's otherwise.
		webapp.setAttribute("org.apache.catalina.jsp_classpath",
				System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")));
		webapp.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
		server.setHandler(webapp);
		server.start();
		// The jsp servlet reads its init parameters when it starts, so it is stopped, given the
		// Ant compiler and started again.
		ServletHolder jsp = webapp.getServletHandler().getServlet("jsp");
		jsp.stop();
		jsp.setInitParameter("compilerClassName", "org.apache.jasper.compiler.AntCompiler");
		jsp.start();
		// Runs after server.start, so the tables the webapp's database was created with already
		// exist.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCSOCIALBV")) {
			String[] rows = {
					"INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')",
					"INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)",
					"INSERT INTO STORELANG (LANGUAGE_ID, STOREENT_ID, SETCCURR) VALUES (-1, 10001, 'USD')",
					"INSERT INTO STOREENTDS (STOREENT_ID, LANGUAGE_ID, DISPLAYNAME) VALUES (10001, -1, 'Example Store')",
					"INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10002, -2000, 'S', 'OtherStore', 'USD')",
					"INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10002, 'OtherStore', 'B2C', 1, -1)",
					"INSERT INTO STORELANG (LANGUAGE_ID, STOREENT_ID, SETCCURR) VALUES (-1, 10002, 'USD')",
					"INSERT INTO STOREENTDS (STOREENT_ID, LANGUAGE_ID, DISPLAYNAME) VALUES (10002, -1, 'Other Store')",
					// each store's business policy path: the store itself
					"INSERT INTO STRELTYP (STRELTYP_ID, NAME) VALUES (-1, 'com.ibm.commerce.businessPolicy')",
					"INSERT INTO STOREREL (STRELTYP_ID, RELATEDSTORE_ID, STORE_ID, SEQUENCE, STATE) VALUES (-1, 10001, 10001, 0, 1)",
					"INSERT INTO STOREREL (STRELTYP_ID, RELATEDSTORE_ID, STORE_ID, SEQUENCE, STATE) VALUES (-1, 10002, 10002, 0, 1)",
					// the review site's transport and shared key of each store; active in 10001 only
					"INSERT INTO STORETRANS (STORE_ID, TRANSPORT_ID, ACTIVE) VALUES (10001, -113, 1)",
					"INSERT INTO CSEDITATT (CSEDITATT_ID, STORE_ID, TRANSPORT_ID, CONNSPECATTNAME, CONNSPECATTVALUE) VALUES (11301, 10001, -113, 'bazaarvoiceShareKey', 'reviewKey01')",
					"INSERT INTO STORETRANS (STORE_ID, TRANSPORT_ID, ACTIVE) VALUES (10002, -113, 0)",
					"INSERT INTO CSEDITATT (CSEDITATT_ID, STORE_ID, TRANSPORT_ID, CONNSPECATTNAME, CONNSPECATTVALUE) VALUES (11302, 10002, -113, 'bazaarvoiceShareKey', 'reviewKey02')",
					// 10003: the transport active, its key left blank (the attribute's marker Blank)
					"INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10003, -2000, 'S', 'ThirdStore', 'USD')",
					"INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10003, 'ThirdStore', 'B2C', 1, -1)",
					"INSERT INTO STORELANG (LANGUAGE_ID, STOREENT_ID, SETCCURR) VALUES (-1, 10003, 'USD')",
					"INSERT INTO STOREREL (STRELTYP_ID, RELATEDSTORE_ID, STORE_ID, SEQUENCE, STATE) VALUES (-1, 10003, 10003, 0, 1)",
					"INSERT INTO STORETRANS (STORE_ID, TRANSPORT_ID, ACTIVE) VALUES (10003, -113, 1)",
					"INSERT INTO CSEDITATT (CSEDITATT_ID, STORE_ID, TRANSPORT_ID, CONNSPECATTNAME, CONNSPECATTVALUE) VALUES (11303, 10003, -113, 'bazaarvoiceShareKey', 'Blank')",
					"INSERT INTO MEMBER (MEMBER_ID, TYPE, STATE) VALUES (10101, 'U', 1)",
					"INSERT INTO USERS (USERS_ID, REGISTERTYPE, PROFILETYPE, LANGUAGE_ID) VALUES (10101, 'R', 'C', -1)" };
			for (String row : rows) {
				db.createStatement().executeUpdate(row);
			}
			db.createStatement().executeUpdate("UPDATE KEYS SET COUNTER = COUNTER + 300000000 WHERE TABLENAME = 'ctxmgmt'");
			// The stored password is the Base64 of SHA-256 over the salt followed by the password,
			// so "revSALT01passw0rd" is hashed. The logons below with passw0rd must match it.
			PreparedStatement user = db.prepareStatement(
					"INSERT INTO USERREG (USERS_ID, LOGONID, SALT, STATUS, PASSWORDEXPIRED, LOGONPASSWORD) VALUES (10101, 'reviewer', ?, 1, 0, ?)");
			user.setString(1, "revSALT01");
			user.setBytes(2, Base64.getEncoder()
					.encode(MessageDigest.getInstance("SHA-256").digest("revSALT01passw0rd".getBytes(StandardCharsets.UTF_8))));
			user.executeUpdate();
		}
	}

	@AfterAll
	static void stop() throws Exception {
		// Runs after every test, once.
		server.stop();
	}

	@Test
	void theLoggedOnUserGetsTheReviewSitesToken() throws Exception {
		// A successful logon answers 302. get does not follow redirects, so the session cookie is
		// taken from this answer.
		Answer logon = get("Logon?storeId=10001&logonId=reviewer&logonPassword=passw0rd&URL=StoreView&reLogonURL=LogonForm", null);
		assertEquals(302, logon.status, logon.body);
		Answer answer = get("SocialCommerceBVController?storeId=10001&langId=-1", logon.cookie);
		assertEquals(200, answer.status, answer.body);
		// The date is the test's current day, formatted as yyyyMMdd, which is the form the
		// controller is expected to sign.
		String text = "userid=reviewer&date=" + new SimpleDateFormat("yyyyMMdd").format(new Date());
		Mac mac = Mac.getInstance("HmacSHA256");
		mac.init(new SecretKeySpec("reviewKey01".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
		// The token is the 32-byte HMAC as 64 hex digits, then the signed text as two hex digits
		// per byte. "u", the first letter of "userid", becomes 75.
		String token = HexFormat.of().formatHex(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)))
				+ HexFormat.of().formatHex(text.getBytes(StandardCharsets.UTF_8));
		assertTrue(answer.body.contains("<span id=\"bvUserToken\">" + token + "</span>"), answer.body);
	}

	@Test
	void aStoreWhoseReviewSiteIsInactiveRefuses() throws Exception {
		Answer logon = get("Logon?storeId=10002&logonId=reviewer&logonPassword=passw0rd&URL=StoreView&reLogonURL=LogonForm", null);
		assertEquals(302, logon.status, logon.body);
		Answer answer = get("SocialCommerceBVController?storeId=10002&langId=-1", logon.cookie);
		// Both the status and the body go into the failure message, since the check is only on the
		// error key.
		assertTrue(answer.body.contains("_ERROR_SC_ADAPTER_NOT_ENABLED"), answer.status + " " + answer.body);
	}

	@Test
	void aStoreWithoutASharedKeyRefuses() throws Exception {
		Answer logon = get("Logon?storeId=10003&logonId=reviewer&logonPassword=passw0rd&URL=StoreView&reLogonURL=LogonForm", null);
		assertEquals(302, logon.status, logon.body);
		Answer answer = get("SocialCommerceBVController?storeId=10003&langId=-1", logon.cookie);
		assertTrue(answer.body.contains("_ERROR_SC_MISSING_SHAREDKEY"), answer.status + " " + answer.body);
	}

	/**
	 * Carries what one GET returned: the status code, the body as UTF-8 text, and the cookie to
	 * send with the next request.
	 */
	private static final class Answer {
		int status;
		String body;
		String cookie;
	}

	/**
	 * Sends one GET to the stores servlet with the given cookie, without following redirects. The
	 * answer keeps the first Set-Cookie's name=value, or the old cookie when no new one is set, so
	 * a session carries over call to call.
	 */
	private static Answer get(String command, String cookie) throws Exception {
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpURLConnection connection = (HttpURLConnection) new URL(
				"http://localhost:" + port + "/webapp/wcs/stores/servlet/" + command).openConnection();
		connection.setInstanceFollowRedirects(false);
		if (cookie != null) {
			connection.setRequestProperty("Cookie", cookie);
		}
		Answer answer = new Answer();
		answer.status = connection.getResponseCode();
		String setCookie = connection.getHeaderField("Set-Cookie");
		answer.cookie = setCookie == null ? cookie : setCookie.split(";")[0];
		// Statuses from 400 up have their body on the error stream, which can be null, hence the
		// check before copying.
		InputStream body = answer.status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (body != null) {
			body.transferTo(text);
		}
		answer.body = text.toString(StandardCharsets.UTF_8);
		return answer;
	}
}
