/*
 * Builds a small store database in a temporary Derby folder, then runs the list price migration as
 * a separate process against it. The process is driven by three data load XML files written beside
 * the database. The test then reads the migration's log and the migrated tables back to check the
 * result. The database is shut down before the process starts and again at the end, because
 * embedded Derby lets only one JVM boot a database at a time.
 */
package com.ibm.commerce.price.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.concurrent.TimeUnit;

import org.apache.derby.tools.ij;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The list price migration moves a store's LISTPRICE rows into a new list price list: a TRADEPOSCN row used
 * by the store as its list price list (STORETPC), an OFFER and OFFERPRICE row per list price, the store's
 * default list price rule with its price list element, and the catalog commands of the store in CMDREG.
 */
class ListPriceMigrationTest {

	@Test
	void movesTheListPricesOfAStoreIntoAListPriceList(@TempDir Path tmp) throws Exception {
		// Resolves any symbolic links in the temporary folder, so the database path in the XML and
		// in both JVMs is the same absolute path.
		Path dir = tmp.toRealPath();
		String db = dir.resolve("WC").toString();
		// Sends Derby's error log into the temporary folder instead of the working directory.
		System.setProperty("derby.stream.error.file", dir.resolve("derby.log").toString());
		// The create=true attribute makes Derby create the database at this path; the later
		// connections omit it and open the existing one.
		try (Connection c = DriverManager.getConnection("jdbc:derby:" + db + ";create=true");
				InputStream schema = new FileInputStream("src/main/resources/schema/wc-store.ddl")) {
			// Runs the store DDL through Derby's ij tool; its console output goes into a byte
			// buffer that is never read.
			ij.runScript(c, schema, "UTF-8", new ByteArrayOutputStream(), "UTF-8");
			try (Statement s = c.createStatement()) {
				// Store 10001 with its entity, one catalog entry in that store, and two list
				// prices for it (USD 19.99, EUR 18.50) are the input to migrate.
				s.execute("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER) VALUES (10001, -2000, 'S', 'ExampleStore')");
				s.execute("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)");
				// A price list that already exists (7001) and is not linked to the store in
				// STORETPC, so the STORETPC join below can only find the one the migration adds.
				s.execute("INSERT INTO TRADEPOSCN (TRADEPOSCN_ID, MEMBER_ID, NAME) VALUES (7001, -2000, 'Contract prices')");
				s.execute("INSERT INTO CATENTRY (CATENTRY_ID, MEMBER_ID, CATENTTYPE_ID, PARTNUMBER) VALUES (20001, -2000, 'ItemBean', 'SKU-1')");
				s.execute("INSERT INTO STORECENT (STOREENT_ID, CATENTRY_ID) VALUES (10001, 20001)");
				s.execute("INSERT INTO LISTPRICE (CATENTRY_ID, CURRENCY, LISTPRICE) VALUES (20001, 'USD', 19.99)");
				s.execute("INSERT INTO LISTPRICE (CATENTRY_ID, CURRENCY, LISTPRICE) VALUES (20001, 'EUR', 18.50)");
			}
		}
		// Must come before the child process starts, or its embedded Derby could not boot the same
		// database.
		shutdown(db);

		String ns = " xmlns:_config=\"http://www.ibm.com/xmlns/prod/commerce/foundation/config\"";
		// The environment file gives the business context (store 10001, language -1) and points
		// the loader at the Derby database by path.
		Files.writeString(dir.resolve("wc-dataload-env.xml"), "<_config:DataLoadEnvConfiguration" + ns + ">"
				+ "<_config:BusinessContext storeId=\"10001\" langId=\"-1\"/>"
				+ "<_config:TargetDatabase type=\"derby\" name=\"" + db + "\"/></_config:DataLoadEnvConfiguration>");
		// The main configuration names the environment file and one load item, whose business
		// object file is written next.
		Files.writeString(dir.resolve("wc-dataload.xml"), "<_config:DataLoadConfiguration" + ns + ">"
				+ "<_config:DataLoadEnvironment configFile=\"wc-dataload-env.xml\"/><_config:LoadOrder>"
				+ "<_config:LoadItem name=\"ListPriceMigration\" commitCount=\"100\" businessObjectConfigFile=\"wc-loader-listprice.xml\"/>"
				+ "</_config:LoadOrder></_config:DataLoadConfiguration>");
		// Only the loader class is configured; no data file is listed.
		Files.writeString(dir.resolve("wc-loader-listprice.xml"), "<_config:DataloadBusinessObjectConfiguration" + ns + ">"
				+ "<_config:DataLoader className=\"com.ibm.commerce.foundation.dataload.BusinessObjectLoader\"/>"
				+ "</_config:DataloadBusinessObjectConfiguration>");

		// main ends the JVM, so it runs in a JVM of its own
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-Dderby.stream.error.file=" + dir.resolve("derby-load.log"), "-cp", System.getProperty("java.class.path"),
				"com.ibm.commerce.price.utils.ListPriceMigration", "-storeId=10001", dir.resolve("wc-dataload.xml").toString())
				.redirectErrorStream(true).redirectOutput(dir.resolve("migration.log").toFile()).start();
		// waitFor returns false when the 120 seconds run out first, which fails the test.
		assertTrue(p.waitFor(120, TimeUnit.SECONDS));
		String log = Files.readString(dir.resolve("migration.log"));
		// The log is passed as the message of each later assertion, so a failure shows what the
		// migration printed.
		assertTrue(log.contains("list price list created with Id 7002"), log);

		try (Connection c = DriverManager.getConnection("jdbc:derby:" + db); Statement s = c.createStatement()) {
			// The new list is found through the store's STORETPC row: its name is the store
			// identifier plus "List", it has the store's owner -2000, and its usage is 1.
			try (ResultSet rs = s.executeQuery("SELECT T.NAME, T.MEMBER_ID, S.STTPCUSG_ID FROM TRADEPOSCN T, STORETPC S"
					+ " WHERE S.TRADEPOSCN_ID = T.TRADEPOSCN_ID AND S.STOREENT_ID = 10001")) {
				assertTrue(rs.next(), log);
				assertEquals("ExampleStoreList", rs.getString(1));
				assertEquals(-2000, rs.getLong(2));
				assertEquals(1, rs.getInt(3));
			}
			// ORDER BY CURRENCY makes EUR come before USD, which fixes the order of the two rows
			// checked below.
			try (ResultSet rs = s.executeQuery("SELECT O.CATENTRY_ID, P.CURRENCY, P.PRICE FROM OFFER O, OFFERPRICE P"
					+ " WHERE P.OFFER_ID = O.OFFER_ID AND O.TRADEPOSCN_ID = 7002 ORDER BY P.CURRENCY")) {
				assertTrue(rs.next(), log);
				assertEquals(20001, rs.getLong(1));
				// trim() removes any padding a fixed-width CURRENCY column adds to the three
				// letters.
				assertEquals("EUR", rs.getString(2).trim());
				// compareTo rather than equals, because BigDecimal.equals also compares scale, so
				// 18.50 and 18.5000 would differ.
				assertEquals(0, new java.math.BigDecimal("18.50").compareTo(rs.getBigDecimal(3)));
				assertTrue(rs.next(), log);
				assertEquals("USD", rs.getString(2).trim());
				assertEquals(0, new java.math.BigDecimal("19.99").compareTo(rs.getBigDecimal(3)));
			}
			// Follows the store's 'List price rule' to its element's 'priceListId' attribute,
			// which must hold the new list's Id as text.
			try (ResultSet rs = s.executeQuery("SELECT A.VALUE FROM PRICERULE R, PRELEMENT E, PRELEMENTATTR A"
					+ " WHERE E.PRICERULE_ID = R.PRICERULE_ID AND A.PRELEMENT_ID = E.PRELEMENT_ID AND R.STOREENT_ID = 10001"
					+ " AND R.IDENTIFIER = 'List price rule' AND A.NAME = 'priceListId'")) {
				assertTrue(rs.next(), log);
				assertEquals("7002", rs.getString(1));
			}
			// Four CMDREG rows for store 10001, since none were inserted before the migration.
			try (ResultSet rs = s.executeQuery("SELECT COUNT(*) FROM CMDREG WHERE STOREENT_ID = 10001")) {
				assertTrue(rs.next());
				assertEquals(4, rs.getInt(1), log);
			}
		}
		// Releases the database so the temporary folder can be deleted.
		shutdown(db);
	}

	/**
	 * Used after setup and after the checks; any SQLException is swallowed, so a failed shutdown
	 * goes unnoticed too.
	 */
	private static void shutdown(String db) {
		try {
			DriverManager.getConnection("jdbc:derby:" + db + ";shutdown=true");
		} catch (SQLException expected) {
			// Derby reports a shut down database with an exception
		}
	}
}
