package com.ibm.commerce.search.indexsetup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * configSolrCores for the CatalogEntry index of a master catalog: the setup utility reads the
 * search configuration of the catalog from the database, copies the core templates of each of its
 * languages into the Solr home, fills in the data import configuration and registers the cores in
 * solr.xml.
 */
class SearchIndexSetupMainTest {

	// the system configuration that the tree ships
	private static final String CONFIG = "src/main/resources/config/com.ibm.commerce.search/wc-search-setup-config.xml";

	@Test
	void configSolrCoresCreatesAndRegistersTheCatalogEntryCores(@TempDir Path tmp) throws Exception {
		Path dir = tmp.toRealPath();
		Path solrHome = configSolrCores(dir);

		String solrXml = Files.readString(solrHome.resolve("solr.xml"));
		for (String l : new String[] { "en_US", "fr_FR" }) {
			assertTrue(solrXml.contains("<core instanceDir=\"MC_10001/" + l + "/CatalogEntry/\" name=\"MC_10001_CatalogEntry_" + l + "\"/>"), solrXml);
			assertTrue(solrXml.contains("<core instanceDir=\"MC_10001/" + l + "/CatalogEntry/unstructured/\" name=\"MC_10001_CatalogEntry_Unstructured_" + l + "\"/>"), solrXml);
		}
		Path fr = solrHome.resolve("MC_10001/fr_FR/CatalogEntry/conf");
		assertEquals("catalog=10001 language=-2 tag=2 scope=0", Files.readString(fr.resolve("wc-data-config.xml")).strip());
		assertEquals("le", Files.readString(fr.resolve("stopwords.txt")).strip());
		assertFalse(Files.exists(fr.resolve("locale")));
		assertFalse(Files.exists(fr.resolve("database")));
		assertEquals(solrHome.resolve("MC_10001/en_US/CatalogEntry").toString() + File.separator + "unstructured" + File.separator,
				Files.readString(solrHome.resolve("MC_10001/en_US/CatalogEntry/unstructured/conf/wc-web-data-del-config.xml")).strip());
		assertTrue(Files.exists(solrHome.resolve("replication-config.xml")));
	}

	// fault: an INFO record with parameters from a logger without a message bundle was formatted as null and lost
	@Test
	void consoleFormatterFormatsTheParametersOfARecordWithoutBundle() {
		java.util.logging.LogRecord record = new java.util.logging.LogRecord(java.util.logging.Level.INFO, "Exit code: {0}");
		record.setParameters(new Object[] { 3 });
		assertEquals("Exit code: 3" + com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupConstants.LINE_SEPARATOR,
				new com.ibm.commerce.search.indexsetup.logging.SearchIndexSetupConsoleFormatter().format(record));
	}

	// fault: the reset of catalog 1 took the cores of catalog 10001 out of solr.xml ("MC_1" is a prefix of "MC_10001")
	@Test
	void configSolrCoresResetKeepsTheCoresOfAnotherCatalog(@TempDir Path tmp) throws Exception {
		Path dir = tmp.toRealPath();
		Path solrHome = configSolrCores(dir);

		int exit = main(dir, "reset.log", "-action", "configSolrCoresReset", "-indextype", "CatalogEntry", "-instance", "demo",
				"-masterCatalogId", "1", "-templatedir", dir.resolve("template").toString(), "-solrhome", solrHome.toString(),
				"-wcSearchDir", dir.resolve("wcsearch").toString(), "-systemConfigXML", CONFIG,
				"-dbtype", "derby", "-dbname", dir.resolve("db").toString(), "-dbuser", "wcs", "-dbuserpwd", "wcs", "-isToolkit", "true");
		assertEquals(0, exit, Files.readString(dir.resolve("reset.log")));
		String solrXml = Files.readString(solrHome.resolve("solr.xml"));
		for (String l : new String[] { "en_US", "fr_FR" }) {
			assertTrue(solrXml.contains("name=\"MC_10001_CatalogEntry_" + l + "\""), solrXml);
			assertTrue(solrXml.contains("name=\"MC_10001_CatalogEntry_Unstructured_" + l + "\""), solrXml);
		}
	}

	/** Runs configSolrCores for master catalog 10001 in dir and returns the Solr home. */
	private static Path configSolrCores(Path dir) throws Exception {
		String db = dir.resolve("db").toString();
		System.setProperty("derby.stream.error.file", dir.resolve("derby.log").toString());
		try (Connection c = DriverManager.getConnection("jdbc:derby:" + db + ";create=true;user=wcs");
				Statement s = c.createStatement()) {
			s.execute("CREATE TABLE LANGUAGE (LANGUAGE_ID INTEGER NOT NULL PRIMARY KEY, LOCALENAME CHAR(16) NOT NULL)");
			s.execute("CREATE TABLE STORECAT (CATALOG_ID BIGINT NOT NULL, STOREENT_ID INTEGER NOT NULL, MASTERCATALOG CHAR(1))");
			s.execute("CREATE TABLE SRCHCONF (INDEXTYPE VARCHAR(64) NOT NULL, INDEXSCOPE VARCHAR(64) NOT NULL,"
					+ " LANGUAGES VARCHAR(512), CONFIG VARCHAR(2048))");
			s.execute("CREATE TABLE CMWSSCHEMA (CMWSSCHEMA_ID BIGINT NOT NULL, WORKSPACE VARCHAR(256),"
					+ " WRITESCHEMA VARCHAR(128) NOT NULL, READSCHEMA VARCHAR(128) NOT NULL, BASESCHEMA VARCHAR(128) NOT NULL)");
			s.execute("INSERT INTO LANGUAGE VALUES (-1, 'en_US'), (-2, 'fr_FR')");
			s.execute("INSERT INTO STORECAT VALUES (10001, 10101, '1'), (10002, 10101, '0')");
			s.execute("INSERT INTO SRCHCONF VALUES ('CatalogEntry', '10001', '-1,-2', 'IndexScopeTag=0')");
		}
		shutdown(db);

		Path template = dir.resolve("template");
		write(template.resolve("solr.xml"), "<solr persistent=\"true\"><cores adminPath=\"/admin/cores\"></cores></solr>");
		for (String f : new String[] { "droidConfig.xml", "filters.txt", "replication.csv", "replication-config.xml" }) {
			write(template.resolve(f), "");
		}
		Path core = template.resolve("template/CatalogEntry");
		for (String c : new String[] { "conf", "unstructured/conf" }) {
			write(core.resolve(c + "/schema.xml"), "<schema/>");
			write(core.resolve(c + "/locale/en_US/stopwords.txt"), "the");
			write(core.resolve(c + "/locale/fr_FR/stopwords.txt"), "le");
			write(core.resolve(c + "/database/cloudscape/wc-data-config.xml"),
					"catalog=#MASTER_CATALOG_ID# language=#LANGUAGE_ID# tag=#LANGUAGE_TAG# scope=#INDEX_SCOPE_TAG#");
		}
		write(core.resolve("unstructured/conf/database/cloudscape/wc-web-data-del-config.xml"), "#SOLR_CORE_UNSTRUCTURED_ABSOLUTE_PATH#");
		Path solrHome = dir.resolve("solrhome");
		int exit = main(dir, "setup.log", "-action", "configSolrCores", "-indextype", "CatalogEntry", "-instance", "demo",
				"-masterCatalogId", "10001", "-templatedir", template.toString(), "-solrhome", solrHome.toString(), "-systemConfigXML", CONFIG,
				"-dbtype", "derby", "-dbname", db, "-dbuser", "wcs", "-dbuserpwd", "wcs", "-isToolkit", "true");
		assertEquals(0, exit, Files.readString(dir.resolve("setup.log")));
		return solrHome;
	}

	/** Runs main with args, its output going to dir/logName, and returns its exit code. */
	private static int main(Path dir, String logName, String... args) throws Exception {
		// main ends the JVM with the exit code, so it runs in a JVM of its own
		List<String> cmd = new ArrayList<>(List.of(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-Dderby.stream.error.file=" + dir.resolve("derby-" + logName), "-cp",
				System.getProperty("java.class.path"), SearchIndexSetupMain.class.getName()));
		cmd.addAll(List.of(args));
		Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(dir.resolve(logName).toFile()).start();
		assertTrue(p.waitFor(120, TimeUnit.SECONDS));
		return p.exitValue();
	}

	private static void shutdown(String db) {
		try {
			DriverManager.getConnection("jdbc:derby:" + db + ";shutdown=true");
		} catch (SQLException expected) {
			// Derby reports a shut down database as an exception
		}
	}

	private static void write(Path file, String text) throws Exception {
		Files.createDirectories(file.getParent());
		Files.writeString(file, text);
	}
}
