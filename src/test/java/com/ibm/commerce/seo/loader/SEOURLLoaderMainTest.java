/*
 * Builds a small Derby store database on disk and the loader's XML configuration, then runs
 * SEOURLLoaderMain's main in a separate JVM and checks its exit code, its log and the SEOURL and
 * SEOURLKEYWORD rows it leaves behind. prepare creates the tables, shuts the database down and
 * writes the configuration files. run starts the loader and waits for it, and the test then reads
 * the results itself. Every database open in this JVM is shut down before the child JVM needs the
 * database, and again before the temporary folder is removed.
 */
package com.ibm.commerce.seo.loader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The SEO URL loader, run from its main on a store's database with a loading configuration that
 * gives each catalog entry of the store one URL (ProductToken) and a keyword per language made of
 * its name and ID; a second run leaves the entries that have a URL as they are. An unknown store
 * ends the run with exit code 1.
 */
class SEOURLLoaderMainTest {

	/**
	 * The exclusive query maps the CATENTRY_ID of each existing ProductToken URL to its SEOURL_ID.
	 * The second run relies on it to leave entries that already have a URL alone.
	 */
	private static final String LOADING_CONFIG = "<seourlloader batchSize=\"100\"><dbprepare/>"
			+ "<parameter generatorId=\"storeId\" subClass=\"EnvParameterGenerator\" seed=\"storeId\"/><loader>"
			+ "<generator generatorId=\"seourlId\" subClass=\"IdGenerator\" seed=\"seourl\" exclusive=\"true\"/>"
			+ "<generator generatorId=\"keywordId\" subClass=\"IdGenerator\" seed=\"seourlkeyword\"/>"
			+ "<generator generatorId=\"tokenName\" subClass=\"ValueGenerator\" seed=\"ProductToken\"/>"
			+ "<generator generatorId=\"tokenValue\" subClass=\"ContentGenerator\" seed=\"CATENTRY_ID\"/>"
			+ "<generator generatorId=\"language\" subClass=\"ContentGenerator\" seed=\"LANGUAGE_ID\"/>"
			+ "<generator generatorId=\"keyword\" subClass=\"ContentGenerator\" seed=\"NAME+CATENTRY_ID\" fix=\"true\"/>"
			+ "<exclusive source=\"CATENTRY_ID\" target=\"SEOURL_ID\">select TOKENVALUE, SEOURL_ID from SEOURL where TOKENNAME = 'ProductToken'</exclusive>"
			+ "<query><select>CE.CATENTRY_ID, CD.NAME, CD.LANGUAGE_ID</select><from>CATENTRY CE, CATENTDESC CD, STORECENT SC</from>"
			+ "<where><section>CE.CATENTRY_ID = CD.CATENTRY_ID AND SC.CATENTRY_ID = CE.CATENTRY_ID</section>"
			+ "<section generatorId=\"storeId\">AND SC.STOREENT_ID = _PARA_VAL_</section></where>"
			+ "<order>order by CE.CATENTRY_ID</order></query>"
			+ "<targetTable tableId=\"SEOURL\" exclusive=\"true\"><column generatorId=\"seourlId\">SEOURL_ID</column>"
			+ "<column generatorId=\"tokenName\">TOKENNAME</column><column generatorId=\"tokenValue\">TOKENVALUE</column></targetTable>"
			+ "<targetTable tableId=\"SEOURLKEYWORD\"><column generatorId=\"keywordId\">SEOURLKEYWORD_ID</column>"
			+ "<column generatorId=\"seourlId\">SEOURL_ID</column><column generatorId=\"language\">LANGUAGE_ID</column>"
			+ "<column generatorId=\"storeId\">STOREENT_ID</column><column generatorId=\"keyword\">URLKEYWORD</column></targetTable>"
			+ "</loader></seourlloader>";

	@Test
	void mainLoadsAUrlAndAKeywordPerLanguageForEachCatalogEntryOnce(@TempDir Path tmp) throws Exception {
		// The real path of the temporary folder is used, so the database name, the configuration
		// files and the child JVM's working directory all name the same place.
		Path dir = tmp.toRealPath();
		String db = dir.resolve("db").toString();
		Path configDir = prepare(dir, LOADING_CONFIG);

		// 99999 is not a row of STOREENT, so the run must fail before it loads anything.
		assertTrue(run(dir, configDir, "99999", 1).contains("StoreID is not valid"));
		run(dir, configDir, "10101", 0);
		// The second run must add nothing; the row check below finds exactly the three keywords of
		// the first run.
		run(dir, configDir, "10101", 0);

		// Derby's default schema is the user name, so connecting as wcs finds the tables that
		// prepare created in schema WCS.
		try (Connection c = DriverManager.getConnection("jdbc:derby:" + db + ";user=wcs");
				Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT U.TOKENVALUE, K.LANGUAGE_ID, K.STOREENT_ID, K.URLKEYWORD FROM SEOURL U, SEOURLKEYWORD K"
						+ " WHERE U.SEOURL_ID = K.SEOURL_ID AND U.TOKENNAME = 'ProductToken' ORDER BY U.TOKENVALUE, K.LANGUAGE_ID")) {
			// Rows are ordered by token value and then by language, so -2 comes before -1 for
			// entry 12001. Each expected keyword is the lowercased name joined to the entry ID
			// with a hyphen.
			String[][] expected = { { "12001", "-2", "chaussures rouges-12001" }, { "12001", "-1", "red shoes-12001" },
					{ "12002", "-1", "blue shirt-12002" } };
			for (String[] row : expected) {
				assertTrue(rs.next());
				assertEquals(row[0], rs.getString(1));
				assertEquals(Integer.parseInt(row[1]), rs.getInt(2));
				// The store of every keyword comes from the storeId parameter generator, that is,
				// from the run's first argument.
				assertEquals(10101, rs.getInt(3));
				assertEquals(row[2], rs.getString(4));
			}
			assertFalse(rs.next());
		}
		// Closes the database files before JUnit deletes the temporary folder.
		shutdown(db);
	}

	// fault: a failing load (here its input query) was only logged, and the run ended with exit code 0
	@Test
	void mainEndsWithExitCode1WhenTheInputQueryFails(@TempDir Path tmp) throws Exception {
		Path dir = tmp.toRealPath();
		// Only the table name in the input query changes, so that query is the part that fails.
		Path configDir = prepare(dir, LOADING_CONFIG.replace("<from>CATENTRY CE,", "<from>NOSUCHTABLE CE,"));

		assertTrue(run(dir, configDir, "10101", 1).contains("NOSUCHTABLE"));
	}

	/** Creates the store's database and the loader's configuration in dir and returns the loading configuration's folder. */
	private static Path prepare(Path dir, String loadingConfig) throws Exception {
		String db = dir.resolve("db").toString();
		// Keeps derby.log inside the temporary folder rather than the current working directory.
		System.setProperty("derby.stream.error.file", dir.resolve("derby.log").toString());
		try (Connection c = DriverManager.getConnection("jdbc:derby:" + db + ";create=true;user=wcs");
				Statement s = c.createStatement()) {
			s.execute("CREATE TABLE KEYS (TABLENAME VARCHAR(254) NOT NULL PRIMARY KEY, COUNTER BIGINT NOT NULL,"
					+ " PREFETCHSIZE INTEGER NOT NULL, LOWERBOUND BIGINT NOT NULL, UPPERBOUND BIGINT NOT NULL)");
			// One KEYS row for each seed used by the IdGenerator generators (seourl and
			// seourlkeyword), each with a counter and bounds.
			s.execute("INSERT INTO KEYS VALUES ('seourl', 10000, 100, 0, 9223372036854775807), ('seourlkeyword', 20000, 100, 0, 9223372036854775807)");
			s.execute("CREATE TABLE STOREENT (STOREENT_ID INTEGER NOT NULL PRIMARY KEY)");
			s.execute("CREATE TABLE STORECAT (CATALOG_ID BIGINT NOT NULL, STOREENT_ID INTEGER NOT NULL, MASTERCATALOG CHAR(1))");
			s.execute("CREATE TABLE CATENTRY (CATENTRY_ID BIGINT NOT NULL PRIMARY KEY)");
			s.execute("CREATE TABLE STORECENT (STOREENT_ID INTEGER NOT NULL, CATENTRY_ID BIGINT NOT NULL)");
			s.execute("CREATE TABLE CATENTDESC (CATENTRY_ID BIGINT NOT NULL, LANGUAGE_ID INTEGER NOT NULL, NAME VARCHAR(254))");
			s.execute("CREATE TABLE SEOURL (SEOURL_ID BIGINT NOT NULL PRIMARY KEY, TOKENNAME VARCHAR(254) NOT NULL, TOKENVALUE VARCHAR(254) NOT NULL)");
			s.execute("CREATE TABLE SEOURLKEYWORD (SEOURLKEYWORD_ID BIGINT NOT NULL PRIMARY KEY, SEOURL_ID BIGINT NOT NULL,"
					+ " LANGUAGE_ID INTEGER NOT NULL, STOREENT_ID INTEGER NOT NULL, URLKEYWORD VARCHAR(254) NOT NULL)");
			s.execute("INSERT INTO STOREENT VALUES (10101)");
			// Catalog 10001 here matches the run's second argument.
			s.execute("INSERT INTO STORECAT VALUES (10001, 10101, '1')");
			s.execute("INSERT INTO CATENTRY VALUES (12001), (12002)");
			s.execute("INSERT INTO STORECENT VALUES (10101, 12001), (10101, 12002)");
			s.execute("INSERT INTO CATENTDESC VALUES (12001, -1, 'Red Shoes'), (12001, -2, 'Chaussures Rouges'), (12002, -1, 'Blue Shirt')");
		}
		// An embedded Derby database can be booted by only one JVM at a time, so it is closed here
		// before the loader's JVM opens it.
		shutdown(db);
		// Points the loader at the database folder under user WCS.
		Files.writeString(dir.resolve("wc-server.xml"),
				"<Server><DB DBHost=\"localhost\" DBMSName=\"derby\" name=\"" + db + "\" DBUserID=\"WCS\"/></Server>");
		// Names the loading configuration as a class-path resource; run puts configDir on the
		// child JVM's class path, which is where that resource is found.
		Files.writeString(dir.resolve("wc-admin-component.xml"), "<_config:DevelopmentComponentConfiguration"
				+ " xmlns:_config=\"http://www.ibm.com/xmlns/prod/commerce/foundation/config\"><_config:configgrouping name=\"SEORuntime\">"
				+ "<_config:property name=\"URLloadingConfigs\" value=\"/seo-product-keywords.xml\"/></_config:configgrouping>"
				+ "</_config:DevelopmentComponentConfiguration>");
		Path configDir = Files.createDirectories(dir.resolve("config"));
		Files.writeString(configDir.resolve("seo-product-keywords.xml"), loadingConfig);
		return configDir;
	}

	/**
	 * Passes the store, catalog 10001, language -1, both configuration files and the user and
	 * password, in the order main reads them. Output and errors go to loader.log inside dir.
	 */
	private static String run(Path dir, Path configDir, String storeId, int exitCode) throws Exception {
		// main ends the JVM with the exit code, so it runs in a JVM of its own
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-Dderby.stream.error.file=" + dir.resolve("derby-loader.log"), "-cp",
				System.getProperty("java.class.path") + File.pathSeparator + configDir, SEOURLLoaderMain.class.getName(),
				storeId, "10001", "-1", "wc-server.xml", "wc-admin-component.xml", "wcs", "wcs")
				.directory(dir.toFile()).redirectErrorStream(true).redirectOutput(dir.resolve("loader.log").toFile()).start();
		// Fails the test if the loader has not ended within 120 seconds, instead of waiting for it
		// without end.
		assertTrue(p.waitFor(120, TimeUnit.SECONDS));
		String log = Files.readString(dir.resolve("loader.log"));
		assertEquals(exitCode, p.exitValue(), log);
		// A failed run must log SEVERE, and a successful one must not log it at all.
		assertEquals(exitCode != 0, log.contains("SEVERE"), log);
		return log;
	}

	private static void shutdown(String db) {
		try {
			DriverManager.getConnection("jdbc:derby:" + db + ";shutdown=true");
		} catch (SQLException expected) {
			// Derby reports a shut down database as an exception
		}
	}
}
