/*
 * Builds a Derby database in a temporary directory with catalog, description, category and delta
 * tables and a few rows, then shuts it down so another JVM can open it. It writes a wc-server.xml
 * naming that database, two pre-processing files generated by write and one copied from the search
 * template with its placeholders replaced, and runs the utility's main in a separate JVM.
 * Afterwards it reopens the database and checks each temporary table, the delta table and the
 * categories table through rows, and shuts the database down again.
 */
package com.ibm.commerce.foundation.dataimport.preprocess;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * di-preprocess, full build: the utility connects to the database that the server configuration
 * names, runs the leading file of the pre-processing directory and then each other file of it,
 * each filling its temporary table from its query, and clears the master catalog's delta rows.
 */
class DataImportPreProcessorMainTest {

	/**
	 * Written into the processor attribute of each file that write generates.
	 */
	private static final String PROCESSOR = StaticAttributeDataPreProcessor.class.getName();

	@Test
	void fullBuildFillsTheTemporaryTableOfEachFile(@TempDir Path tmp) throws Exception {
		// The real path, with links resolved, is used both by this JVM and, through wc-server.xml,
		// by the child JVM, so both open the same database files.
		Path dir = tmp.toRealPath();
		String db = dir.resolve("db").toString();
		try (Connection c = DriverManager.getConnection("jdbc:derby:" + db + ";create=true;user=wcs");
				Statement s = c.createStatement()) {
			s.execute("CREATE TABLE CATENTRY (CATENTRY_ID BIGINT NOT NULL PRIMARY KEY, PARTNUMBER VARCHAR(254), MARKFORDELETE INTEGER)");
			s.execute("CREATE TABLE CATENTDESC (CATENTRY_ID BIGINT NOT NULL, LANGUAGE_ID INTEGER NOT NULL, NAME VARCHAR(254), PUBLISHED INTEGER)");
			s.execute("CREATE TABLE CMWSSCHEMA (CMWSSCHEMA_ID BIGINT NOT NULL, BASESCHEMA VARCHAR(128))");
			s.execute("CREATE TABLE TI_DELTA_CATENTRY (MASTERCATALOG_ID BIGINT NOT NULL, CATENTRY_ID BIGINT NOT NULL, ACTION CHAR(1), LASTUPDATE TIMESTAMP)");
			// Entry 3003 is marked for delete, so the full build query of the first file leaves it
			// out.
			s.execute("INSERT INTO CATENTRY VALUES (3001, 'SPADE-1', 0), (3002, 'RAKE-2', 0), (3003, 'OLD-3', 1)");
			// Only 3001 has a published description, so TI_CATENTDESC_0 must hold the spade alone.
			s.execute("INSERT INTO CATENTDESC VALUES (3001, -1, 'Spade', 1), (3002, -1, 'Rake', 0)");
			// One delta row for master catalog 10001 and one for 10002; only the 10001 row is
			// expected to be cleared, as every file names masterCatalogId 10001.
			s.execute("INSERT INTO TI_DELTA_CATENTRY VALUES (10001, 3001, 'U', CURRENT_TIMESTAMP), (10002, 3002, 'U', CURRENT_TIMESTAMP)");
			// category 5001 of catalog 10001 holds 5002 (the spade) and 5003 (the rake)
			s.execute("CREATE TABLE CATGROUP (CATGROUP_ID BIGINT NOT NULL PRIMARY KEY, MARKFORDELETE INTEGER)");
			s.execute("CREATE TABLE CATGRPDESC (CATGROUP_ID BIGINT NOT NULL, LANGUAGE_ID INTEGER NOT NULL, PUBLISHED INTEGER)");
			s.execute("CREATE TABLE CATTOGRP (CATALOG_ID BIGINT NOT NULL, CATGROUP_ID BIGINT NOT NULL)");
			s.execute("CREATE TABLE CATGRPREL (CATGROUP_ID_PARENT BIGINT NOT NULL, CATGROUP_ID_CHILD BIGINT NOT NULL, CATALOG_ID BIGINT NOT NULL)");
			s.execute("CREATE TABLE CATGPENREL (CATGROUP_ID BIGINT NOT NULL, CATALOG_ID BIGINT NOT NULL, CATENTRY_ID BIGINT NOT NULL)");
			s.execute("CREATE TABLE STORECAT (CATALOG_ID BIGINT NOT NULL, STOREENT_ID INTEGER NOT NULL, MASTERCATALOG CHAR(1))");
			s.execute("INSERT INTO CATGROUP VALUES (5001, 0), (5002, 0), (5003, 0)");
			s.execute("INSERT INTO CATGRPDESC VALUES (5001, -1, 1), (5002, -1, 1)");
			s.execute("INSERT INTO CATTOGRP VALUES (10001, 5001)");
			s.execute("INSERT INTO CATGRPREL VALUES (5001, 5002, 10001), (5001, 5003, 10001)");
			// Entry 3001 sits in category 5002 and 3002 in 5003, both in catalog 10001; with
			// CATGRPREL this gives each entry the two-level paths checked at the end.
			s.execute("INSERT INTO CATGPENREL VALUES (5002, 10001, 3001), (5003, 10001, 3002)");
		}
		// Embedded Derby lets one JVM at a time boot a database, so it must be shut down here or
		// the child could not open it.
		shutdown(db);

		// The database is named by its path, and no password is written here; user and password
		// are passed on the command line.
		Path server = Files.writeString(dir.resolve("wc-server.xml"), "<config><InstanceProperties>"
				+ "<DB DBMSName=\"DB2J\" name=\"" + db + "\" DBUserID=\"wcs\"/><Websphere JDBCDriverType=\"4\"/></InstanceProperties></config>");
		Path conf = Files.createDirectories(dir.resolve("CatalogEntry"));
		// Only rows with MARKFORDELETE 0 are copied, keyed on CATENTRY_ID, so TI_CATENTRY_0 should
		// hold 3001 and 3002.
		write(conf, "wc-dataimport-preprocess-fullbuild.xml", "TI_CATENTRY_0", "CATENTRY_ID BIGINT NOT NULL, PARTNUMBER VARCHAR(254)",
				"SELECT CATENTRY_ID, PARTNUMBER FROM CATENTRY WHERE MARKFORDELETE = 0", "PARTNUMBER");
		write(conf, "wc-dataimport-preprocess-catentdesc.xml", "TI_CATENTDESC_0", "CATENTRY_ID BIGINT NOT NULL, NAME VARCHAR(254)",
				"SELECT CATENTRY_ID, NAME FROM CATENTDESC WHERE PUBLISHED = 1", "NAME");
		// the template's file of each entry's categories, as the search index setup copies it
		Files.writeString(conf.resolve("wc-dataimport-preprocess-parent-catgroup.xml"), Files.readString(Path.of(
				"226_search/solr/pre-processConfig/catalog/cloudscape/wc-dataimport-preprocess-parent-catgroup.xml"))
				.replace("#MASTER_CATALOG_ID#", "10001").replace("#INDEX_SCOPE_TAG#", "0"));

		// main ends the JVM with the exit code, so it runs in a JVM of its own
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-Dderby.stream.error.file=" + dir.resolve("derby.log"), "-cp", System.getProperty("java.class.path"),
				DataImportPreProcessorMain.class.getName(), server.toString(), conf.toString(),
				"-dbuser", "wcs", "-dbuserpwd", "wcs", "-fullbuild", "true", "-localename", "en_US")
				.redirectErrorStream(true).redirectOutput(dir.resolve("preprocess.log").toFile()).start();
		// If the child runs longer than 120 seconds waitFor returns false and the test fails here.
		assertTrue(p.waitFor(120, TimeUnit.SECONDS));
		// The child's merged output is the failure message, so a non-zero exit shows why.
		assertEquals(0, p.exitValue(), Files.readString(dir.resolve("preprocess.log")));

		try (Connection c = DriverManager.getConnection("jdbc:derby:" + db + ";user=wcs")) {
			assertEquals(List.of("3001 SPADE-1", "3002 RAKE-2"), rows(c, "SELECT CATENTRY_ID, PARTNUMBER FROM TI_CATENTRY_0 ORDER BY 1"));
			assertEquals(List.of("3001 Spade"), rows(c, "SELECT CATENTRY_ID, NAME FROM TI_CATENTDESC_0"));
			// Only catalog 10002's row is left: the run removed the delta rows of master catalog
			// 10001.
			assertEquals(List.of("10002 3002"), rows(c, "SELECT MASTERCATALOG_ID, CATENTRY_ID FROM TI_DELTA_CATENTRY"));
			// each entry is in its category and in that category's parent
			assertEquals(List.of("3001 10001_5002;10001_5001", "3002 10001_5003;10001_5001"),
					rows(c, "SELECT CATENTRY_ID, CATGROUPS FROM TI_APGROUP_0 ORDER BY 1"));
		}
		// Shutting down again releases the database files before the temporary directory is
		// removed.
		shutdown(db);
	}

	/**
	 * Generates a configuration with a table keyed on CATENTRY_ID, its query, and a mapping of
	 * CATENTRY_ID plus one other column of the same name in query and table; the SQL goes into an
	 * XML attribute without escaping, so it must hold no double quote, less-than sign or
	 * ampersand.
	 */
	private static void write(Path conf, String file, String table, String columns, String sql, String column) throws Exception {
		Files.writeString(conf.resolve(file), "<_config:DIHPreprocessConfig xmlns:_config=\"http://www.ibm.com/xmlns/prod/commerce/foundation/config\">"
				+ "<_config:data-processing-config processor=\"" + PROCESSOR + "\" masterCatalogId=\"10001\">"
				+ "<_config:table name=\"" + table + "\" definition=\"CREATE TABLE " + table + " (" + columns + ", PRIMARY KEY (CATENTRY_ID))\"/>"
				+ "<_config:query sql=\"" + sql + "\"/><_config:mapping><_config:key queryColumn=\"CATENTRY_ID\" tableColumn=\"CATENTRY_ID\"/>"
				+ "<_config:column-column queryColumn=\"" + column + "\" tableColumn=\"" + column + "\"/></_config:mapping>"
				+ "</_config:data-processing-config></_config:DIHPreprocessConfig>");
	}

	/**
	 * Each row becomes its first two columns, trimmed and joined by a space, for instance "3001
	 * SPADE-1"; both columns must be non-null or getString's result cannot be trimmed.
	 */
	private static List<String> rows(Connection c, String sql) throws SQLException {
		List<String> rows = new ArrayList<String>();
		try (Statement s = c.createStatement(); ResultSet rs = s.executeQuery(sql)) {
			while (rs.next()) {
				rows.add(rs.getString(1).trim() + " " + rs.getString(2).trim());
			}
		}
		return rows;
	}

	private static void shutdown(String db) {
		try {
			// Shutting down an embedded database always ends in an SQLException, so the exception
			// is caught and ignored.
			DriverManager.getConnection("jdbc:derby:" + db + ";shutdown=true");
		} catch (SQLException e) {
			// Derby reports a shut down database with an exception
		}
	}
}
