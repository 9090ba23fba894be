/*
 * Runs HTTP tests of the search server's index administration against the store, REST and search
 * web modules deployed in one embedded Jetty server. The server has an HTTP connector on a free
 * port and an HTTPS connector whose self-signed key is generated at start. start() writes a
 * minimal one-core Solr home and sets the replication, SSL and user system properties, and only
 * then starts Jetty. All tests share the server and its in-memory Derby database. Tests call the
 * index, crawler and data import resources, then check or edit the scheduler tables directly to
 * drive job status.
 */
package com.ibm.commerce.search.internal.indexing.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.servlet.jsp.JspFactory;

import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.search.crawler.MasterDroid;
import com.ibm.commerce.search.exception.SearchApplicationException;
import com.ibm.commerce.search.internal.config.SearchConfigurationRegistry;
import com.ibm.commerce.security.commands.helper.PasswordValidationHelper;
import com.ibm.commerce.security.internal.encryption.AES128Cryptx;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.util.ssl.SslContextFactory;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the store web module and the search web module (/search) as `mvn jetty:run` does, on a
 * repeater search server (replication master and slave) whose Solr home holds one catalog entry
 * core, and calls the index life cycle resource at /search/admin/resources/index.
 */
class IndexingResourceHttpTest {

	/**
	 * Shared by all tests; connector 0 is the plain HTTP one that Server(0) creates, and connector
	 * 1 the HTTPS one added in start().
	 */
	private static Server server;

	/**
	 * Each module gets parent-first class loading and the given Jetty configuration steps; a
	 * module that fails to start makes server.start() fail.
	 */
	private static WebAppContext module(String astrFolder, String astrContextPath, String... aConfigurations) {
		WebAppContext webapp = new WebAppContext(astrFolder, astrContextPath);
		webapp.setParentLoaderPriority(true);
		webapp.setConfigurationClasses(aConfigurations);
		webapp.setThrowUnavailableOnStartupException(true);
		return webapp;
	}

	/**
	 * Everything here must be in place before server.start(): the Solr home, the keystore and the
	 * system properties the modules start with.
	 */
	@BeforeAll
	static void start() throws Exception {
		// A throwaway Solr home holding one hand-written core rather than the templates.
		Path solr = Files.createTempDirectory("search-solr");
		Path conf = Files.createDirectories(solr.resolve("MC_10001_CatalogEntry_en_US/conf"));
		Files.writeString(solr.resolve("solr.xml"), "<solr persistent=\"false\"><cores adminPath=\"/admin/cores\">"
				+ "<core name=\"MC_10001_CatalogEntry_en_US\" instanceDir=\"MC_10001_CatalogEntry_en_US\"/></cores></solr>");
		// Keeps the index in memory through a RAM directory and exposes only the /select handler.
		Files.writeString(conf.resolve("solrconfig.xml"), "<config><luceneMatchVersion>4.10.4</luceneMatchVersion>"
				+ "<directoryFactory name=\"DirectoryFactory\" class=\"solr.RAMDirectoryFactory\"/>"
				+ "<requestHandler name=\"/select\" class=\"solr.SearchHandler\"/></config>");
		// A one-field schema: catentry_id is a required string and the unique key.
		Files.writeString(conf.resolve("schema.xml"), "<schema name=\"CatalogEntry\" version=\"1.5\"><types>"
				+ "<fieldType name=\"string\" class=\"solr.StrField\"/></types><fields>"
				+ "<field name=\"catentry_id\" type=\"string\" indexed=\"true\" stored=\"true\" required=\"true\"/></fields>"
				+ "<uniqueKey>catentry_id</uniqueKey></schema>");
		System.setProperty("solr.solr.home", solr.toString());
		// With both master and slave on, this server acts as a repeater; the replicate test
		// expects the scheduled job's host to be "repeater".
		System.setProperty("enable.master", "true");
		System.setProperty("enable.slave", "true");
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		System.setProperty("wc.database", "memory:WCSEARCHADMIN");
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		// the search server asks the store's data import resource over HTTPS, as the integration user
		int sslPort;
		// Opens a socket on port 0 only to learn a free port number, then closes it so the HTTPS
		// connector can bind that port.
		try (ServerSocket free = new ServerSocket(0)) {
			sslPort = free.getLocalPort();
		}
		// keytool writes a self-signed RSA key pair for CN=localhost; waitFor() makes sure the
		// keystore exists before the connector and trust store use it.
		String keyStore = solr.resolve("ssl.jks").toString();
		new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keyalg", "RSA", "-alias", "jetty",
				"-dname", "CN=localhost", "-keystore", keyStore, "-storepass", "secret", "-keypass", "secret").start().waitFor();
		System.setProperty("jetty.ssl.port", String.valueOf(sslPort));
		// The same keystore serves as the JVM trust store, so HTTPS clients in this JVM accept the
		// self-signed localhost certificate.
		System.setProperty("javax.net.ssl.trustStore", keyStore);
		System.setProperty("javax.net.ssl.trustStorePassword", "secret");
		// writeString returns the path of the file it wrote, which becomes the property value.
		System.setProperty("com.ibm.commerce.util.nc_crypt.keyFile",
				Files.writeString(solr.resolve("merchant.key"), "00112233445566778899AABBCCDDEEFF").toString());
		System.setProperty("wc.admin.password", "secret");
		System.setProperty("spi.username", "wcsadmin");
		// spi.password holds the AES128Cryptx-encrypted form of the password, computed after the
		// key file property is set.
		System.setProperty("spi.password", AES128Cryptx.encrypt("secret", null));
		// Port 0 gives the default HTTP connector a free port; the HTTPS connector added below
		// becomes connector 1, which the logon request uses.
		server = new Server(0);
		SslContextFactory.Server ssl = new SslContextFactory.Server();
		ssl.setKeyStorePath(keyStore);
		ssl.setKeyStorePassword("secret");
		ServerConnector https = new ServerConnector(server, ssl);
		https.setPort(sslPort);
		server.addConnector(https);
		ContextHandlerCollection modules = new ContextHandlerCollection();
		modules.addHandler(module("259_struts/src/main/webapp", "/webapp/wcs/stores",
				"org.eclipse.jetty.webapp.WebInfConfiguration", "org.eclipse.jetty.webapp.WebXmlConfiguration",
				"org.eclipse.jetty.webapp.MetaInfConfiguration", "org.eclipse.jetty.webapp.FragmentConfiguration",
				"org.eclipse.jetty.plus.webapp.EnvConfiguration", "org.eclipse.jetty.plus.webapp.PlusConfiguration",
				"org.eclipse.jetty.webapp.JettyWebXmlConfiguration"));
		// The REST module serves the store's data import and login identity resources under
		// /wcs/resources.
		modules.addHandler(module("091_rest/src/main/webapp", "/wcs/resources",
				"org.eclipse.jetty.webapp.WebInfConfiguration", "org.eclipse.jetty.webapp.WebXmlConfiguration",
				"org.eclipse.jetty.plus.webapp.EnvConfiguration"));
		// as the contextHandler of pom.xml: its jetty-env.xml runs it in the store module's classes
		modules.addHandler(module("226_search/src/main/webapp", "/search",
				"org.eclipse.jetty.webapp.WebInfConfiguration", "org.eclipse.jetty.webapp.WebXmlConfiguration",
				"org.eclipse.jetty.plus.webapp.EnvConfiguration"));
		server.setHandler(modules);
		server.start();
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
		// Clears the replication switches so a later test class in the same JVM does not start as
		// a repeater.
		System.clearProperty("enable.master");
		System.clearProperty("enable.slave");
	}

	/**
	 * The request goes out on the first call that needs the response, such as getResponseCode().
	 */
	private static HttpURLConnection post(String astrPath) throws Exception {
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + "/search/admin/resources/index/"
				+ astrPath).openConnection();
		connection.setRequestMethod("POST");
		return connection;
	}

	private static HttpURLConnection get(String astrPath) throws Exception {
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		return (HttpURLConnection) new URL("http://localhost:" + port + "/search/admin/resources/index/" + astrPath).openConnection();
	}

	/**
	 * From status 400 up the error stream is read, since getInputStream throws for error codes.
	 */
	private static String body(HttpURLConnection connection) throws Exception {
		InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		in.transferTo(out);
		return out.toString("UTF-8");
	}

	@Test
	void syncCollectionSchedulesTheCollectionSynchronization() throws Exception {
		HttpURLConnection connection = post("syncCollection");
		assertEquals(200, connection.getResponseCode());
		String answer = body(connection);
		assertTrue(answer.matches("\\{\"jobId\":\\d+\\}"), answer);
		// Strips every non-digit, e.g. {"jobId":12} gives 12, the reference number that keys the
		// job's SCHCONFIG row.
		long jobId = Long.parseLong(answer.replaceAll("\\D", ""));
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCSEARCHADMIN");
				PreparedStatement select = db.prepareStatement("SELECT SCCPATHINFO, SCCQUERY FROM SCHCONFIG WHERE SCCJOBREFNUM = ?")) {
			select.setLong(1, jobId);
			ResultSet row = select.executeQuery();
			assertTrue(row.next());
			// The row names the collection sync command and passes maxCmdThreads=1 as its query.
			assertEquals("com.ibm.commerce.search.internal.scheduler.command.SearchSyncIndexCollectionCmd", row.getString(1));
			assertEquals("maxCmdThreads=1", row.getString(2));
		}
	}

	@Test
	void buildRefusesAnUnknownIndexName() throws Exception {
		HttpURLConnection connection = post("build?indexName=books");
		assertEquals(400, connection.getResponseCode());
		assertTrue(body(connection).contains("\"errorKey\":\"ERR_INVALID_ENUMERATION\""));
	}

	@Test
	void replicateSchedulesTheIndexFetchAndReportsItsRuns() throws Exception {
		// replicate answers 202 and schedules the fetch command with the request's parameters plus
		// maxCmdThreads=1.
		HttpURLConnection connection = post("replicate?indexId=10001&indexName=catalog&langId=-1");
		assertEquals(202, connection.getResponseCode());
		String answer = body(connection);
		assertTrue(answer.matches("\\{\"jobStatusId\":\\d+\\}"), answer);
		long jobId = Long.parseLong(answer.replaceAll("\\D", ""));
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCSEARCHADMIN")) {
			PreparedStatement select = db.prepareStatement("SELECT SCCPATHINFO, SCCQUERY, SCCHOST FROM SCHCONFIG WHERE SCCJOBREFNUM = ?");
			select.setLong(1, jobId);
			ResultSet row = select.executeQuery();
			assertTrue(row.next());
			assertEquals("com.ibm.commerce.search.internal.scheduler.command.SearchFetchIndexCmd", row.getString(1));
			assertEquals("indexId=10001&indexName=catalog&langId=-1&maxCmdThreads=1", row.getString(2));
			assertEquals("repeater", row.getString(3));
			// the run waits in SCHACTIVE: running
			connection = get("replicate/status?jobStatusId=" + jobId);
			assertEquals(200, connection.getResponseCode());
			// -1 means running while the job still waits in SCHACTIVE.
			assertEquals("{\"status\":-1}", body(connection));
			// the repeater's scheduler ran it twice: failed, then succeeded with one attempt less;
			// the run with the fewest attempts left tells the status
			PreparedStatement delete = db.prepareStatement("DELETE FROM SCHACTIVE WHERE SCSJOBNBR = ?");
			delete.setLong(1, jobId);
			delete.executeUpdate();
			PreparedStatement insert = db.prepareStatement("INSERT INTO SCHSTATUS (SCSINSTREFNUM, SCSJOBNBR, SCSSTATE, SCSRESULT, SCSACTLSTART, SCSATTLEFT) VALUES (?, ?, ?, ?, CURRENT_TIMESTAMP, ?)");
			// Each run is id, state, result, attempts left. Long literals match the (Long) cast
			// below; a plain 90001 would be boxed as Integer and fail that cast. Run 90002 has 9
			// attempts left against 10, so its result S decides, and status 0 is expected.
			Object[][] runs = { { 90001L, "CF", "F", 10 }, { 90002L, "C", "S", 9 } };
			for (Object[] run : runs) {
				insert.setLong(1, (Long) run[0]);
				insert.setLong(2, jobId);
				insert.setString(3, (String) run[1]);
				insert.setString(4, (String) run[2]);
				insert.setInt(5, (Integer) run[3]);
				insert.executeUpdate();
			}
		}
		connection = get("replicate/status?jobStatusId=" + jobId);
		assertEquals(200, connection.getResponseCode());
		assertEquals("{\"status\":0}", body(connection));
	}

	@Test
	void theAdminResourcesAndTheSearchesShareOneCoreContainer() throws Exception {
		// One admin request first, so the admin side has been used before the two registries' core
		// containers are compared by identity.
		assertEquals(200, post("syncCollection").getResponseCode());
		assertSame(SolrSearchConfigurationRegistry.getInstance().getCoreContainer(),
				SearchConfigurationRegistry.getInstance().getCoreContainer());
	}

	@Test
	void theIndexLoadResourceAnswersAndARefusalTellsItsMessage() throws Exception {
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port
				+ "/search/admin/resources/indexload/profile/books/status").openConnection();
		// An unknown profile on the index load resource is refused with 400 and an error key.
		assertEquals(400, connection.getResponseCode());
		assertTrue(body(connection).contains("\"errorKey\""));
		assertTrue(new SearchApplicationException("CWXFS3224E").getMessage()
				.startsWith("CWXFS3224E: This service is for a master search server only."));
		// the site crawler's servlet answers beside them
		connection = (HttpURLConnection) new URL("http://localhost:" + port + "/search/crawler?action=status").openConnection();
		// Crawler replies use single quotes, so they are compared as exact text rather than parsed
		// as JSON.
		assertEquals("{'info':'Crawler thread is not running'}", body(connection));
	}

	@Test
	void theCrawlerTakesThePasswordsOfAStartFromAPostOnly() throws Exception {
		String crawler = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/search/crawler";
		// Start parameters including both passwords; sent once as a query string and once as a
		// POST body.
		String start = "action=start&cfg=none.xml&dbtype=derby&dbuser=u&dbuserpwd=p&dburl=jdbc:derby:memory:none&searchuser=s&searchuserpwd=secret";
		assertEquals("{'status':'successful','info':'Start Crawling'}", body((HttpURLConnection) new URL(crawler + "?" + start).openConnection()));
		// From the query string the crawler starts, but MasterDroid gets no password.
		assertNull(MasterDroid.getPassword());
		// Waits for the first crawl to end before the next start.
		waitForTheCrawler(crawler);
		HttpURLConnection connection = (HttpURLConnection) new URL(crawler).openConnection();
		// setDoOutput and writing the body make this a POST with the same parameters; now the
		// password is taken.
		connection.setDoOutput(true);
		connection.getOutputStream().write(start.getBytes("UTF-8"));
		assertEquals("{'status':'successful','info':'Start Crawling'}", body(connection));
		assertEquals("secret", MasterDroid.getPassword());
		waitForTheCrawler(crawler);
	}

	private static void waitForTheCrawler(String astrCrawler) throws Exception {
		// Polls the status every 100 ms, at most 100 times (about ten seconds), and returns
		// without failing if the crawler is still running then.
		for (int i = 0; i < 100 && !body((HttpURLConnection) new URL(astrCrawler + "?action=status").openConnection()).contains("not running"); i++) {
			Thread.sleep(100);
		}
	}

	/** Posts a build to the store's data import resource (with the WCToken when one is given) and waits for its job's status to tell the text. */
	private static String build(String astrResource, String astrToken, String astrText) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(astrResource + "build?masterCatalogId=10001").openConnection();
		connection.setRequestMethod("POST");
		if (astrToken != null) {
			connection.setRequestProperty("WCToken", astrToken);
		}
		assertEquals(202, connection.getResponseCode());
		String answer = body(connection);
		// The store answers with the job status id as a quoted string of digits, e.g.
		// {"jobStatusId":"5"}.
		assertTrue(answer.matches("\\{\"jobStatusId\":\"\\d+\"\\}"), answer);
		// Starts empty so the loop polls at least once; it stops when the status contains the
		// expected text or after 100 polls of 100 ms.
		String status = "";
		for (int i = 0; i < 100 && !status.contains(astrText); i++) {
			Thread.sleep(100);
			status = body((HttpURLConnection) new URL(astrResource + "status?jobStatusId=" + answer.replaceAll("\\D", "")).openConnection());
		}
		// Fails with the last status as message if the text never appeared or the job is not a
		// SearchIndex job.
		assertTrue(status.contains(astrText) && status.contains("\"jobType\":\"SearchIndex\""), status);
		return status;
	}

	@Test
	void theStoreRecordsAnIndexBuildAndTellsItsStatus() throws Exception {
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		String resource = "http://localhost:" + port + "/wcs/resources/admin/index/dataImport/";
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCSEARCHADMIN")) {
			// A store 10001 with language, currency and master catalog 10001, so the build has a
			// store to check access against.
			for (String insert : new String[] { "INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'S', 'USD')",
					"INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'S', 'B2C', 1, -1)",
					"INSERT INTO STORELANG (LANGUAGE_ID, STOREENT_ID, SETCCURR) VALUES (-1, 10001, 'USD')",
					"INSERT INTO CURLIST (STOREENT_ID, CURRSTR) VALUES (10001, 'USD')",
					"INSERT INTO CATALOG (CATALOG_ID, MEMBER_ID, IDENTIFIER, TPCLEVEL) VALUES (10001, -2000, 'C', 0)",
					"INSERT INTO STORECAT (CATALOG_ID, STOREENT_ID, MASTERCATALOG) VALUES (10001, 10001, '1')" }) {
				db.createStatement().executeUpdate(insert);
			}
			// Gives user -1000 a salted one-way hash of wcs1admin and clears its expired flag for
			// the logon below; exactly one row must change, so that user must already exist.
			PreparedStatement update = db.prepareStatement("UPDATE USERREG SET SALT = ?, LOGONPASSWORD = ?, PASSWORDEXPIRED = 0 WHERE USERS_ID = -1000");
			update.setString(1, "s4lt");
			update.setBytes(2, PasswordValidationHelper.generateOneWayHashedPassword("wcs1admin", "s4lt"));
			assertEquals(1, update.executeUpdate());
		}
		// on a database with a store, the build of a caller without a token (the generic user) is refused
		assertTrue(build(resource, null, "_ERR_USER_AUTHORITY").contains("\"status\":\"1\""));
		// the site administrator's build passes the access check and its command looks for the catalog's search configuration (none here)
		HttpURLConnection logon = (HttpURLConnection) new URL("https://localhost:" + ((ServerConnector) server.getConnectors()[1]).getLocalPort()
				+ "/wcs/resources/store/10001/loginidentity").openConnection();
		// Logs on over the HTTPS connector with a JSON body; 201 means the identity was created
		// and the reply holds the WCToken.
		logon.setRequestMethod("POST");
		logon.setDoOutput(true);
		logon.setRequestProperty("Content-Type", "application/json");
		logon.getOutputStream().write("{\"logonId\":\"wcsadmin\",\"logonPassword\":\"wcs1admin\"}".getBytes("UTF-8"));
		String identity = body(logon);
		assertEquals(201, logon.getResponseCode(), identity);
		// The regex keeps only the WCToken value from the reply; with it the build passes the
		// access check and fails later, on the missing search configuration.
		build(resource, identity.replaceAll(".*\"WCToken\":\"([^\"]*)\".*", "$1"), "_ERR_INDEX_JOB_CANNOT_FOUND_CONFIG");
		// the search server calls the store over HTTPS, where the WCToken alone is refused with its text
		HttpURLConnection alone = post("build?indexName=catalog&indexId=10001");
		// The search server's own build is called over plain HTTP with only a WCToken and is
		// refused with 401.
		alone.setRequestProperty("WCToken", identity.replaceAll(".*\"WCToken\":\"([^\"]*)\".*", "$1"));
		String refusal = body(alone);
		assertEquals(401, alone.getResponseCode(), refusal);
		assertTrue(refusal.contains("ERR_SECURE_TOKEN_NOT_IN_HTTPS") && refusal.contains("WCTrustedToken header"), refusal);
		// Job status 1 is unknown to the store, which answers 404.
		assertEquals(404, ((HttpURLConnection) new URL(resource + "status?jobStatusId=1").openConnection()).getResponseCode());
		// the search server passes the store's answer on
		HttpURLConnection connection = get("build/status?jobStatusId=1");
		// The search server relays the store's 404 and answers with the requested id.
		assertEquals(404, connection.getResponseCode());
		assertEquals("{\"jobStatusId\":\"1\"}", body(connection));
	}
}
