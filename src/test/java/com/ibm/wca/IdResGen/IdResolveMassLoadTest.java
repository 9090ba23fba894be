/*
 * Creates a Derby database holding a KEYS counter table and store tables, and writes an XML input
 * whose @ placeholders stand for keys still to be assigned. IdResolve.main resolves the input into
 * an output file. In the first test MassLoad.main then loads that file into the same database, and
 * the database is queried for the rows. Both tools report success through the static
 * theGoodRunFlag, which is checked right after each run. The second test runs the resolver with
 * -optimize true and checks the output file and the saved KEYS counter.
 */
package com.ibm.wca.IdResGen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.wca.MassLoader.MassLoad;

/**
 * The ID resolver's default handler gives new records keys from KEYS and puts the key of a
 * referred record into the record that refers to it; the mass loader's connection loads them.
 */
class IdResolveMassLoadTest {

	@Test
	void resolvedStoreLoadsWithKeysFromKeysTable(@TempDir Path dir) throws Exception {
		// Sends Derby's log to target rather than the working folder.
		System.setProperty("derby.stream.error.file", "target/derby.log");
		String db = dir.resolve("db").toString();
		try (Connection c = DriverManager.getConnection("jdbc:derby:" + db + ";create=true", "wcs", "wcs");
				Statement s = c.createStatement()) {
			// The resolver takes new keys from these counters: 10001 for storeent_id and 20001 for
			// storeentds_id.
			s.execute("CREATE TABLE KEYS (KEYS_ID INTEGER NOT NULL PRIMARY KEY, TABLENAME VARCHAR(254) NOT NULL,"
					+ " COLUMNNAME VARCHAR(254) NOT NULL, COUNTER BIGINT NOT NULL)");
			s.execute("INSERT INTO KEYS VALUES (1, 'storeent', 'storeent_id', 10001), (2, 'storeentds', 'storeentds_id', 20001)");
			s.execute("CREATE TABLE STOREENT (STOREENT_ID INTEGER NOT NULL PRIMARY KEY, MEMBER_ID BIGINT NOT NULL,"
					+ " TYPE CHAR(1) NOT NULL, IDENTIFIER VARCHAR(254) NOT NULL, UNIQUE (MEMBER_ID, TYPE, IDENTIFIER))");
			s.execute("CREATE TABLE STOREENTDS (STOREENTDS_ID INTEGER NOT NULL PRIMARY KEY, STOREENT_ID INTEGER NOT NULL"
					+ " REFERENCES STOREENT, LANGUAGE_ID INTEGER NOT NULL, DISPLAYNAME VARCHAR(254), UNIQUE (STOREENT_ID, LANGUAGE_ID))");
		}
		Path customizer = Files.writeString(dir.resolve("derby.properties"),
				"ConnectStringID=jdbc:derby:\nJDBCDriverName=org.apache.derby.jdbc.EmbeddedDriver\nDbVendorName=Derby\n");
		// @s appears twice, so the storeentds row must receive the same key that its storeent row
		// gets.
		Path in = Files.writeString(dir.resolve("store.xml"), "<import>\n"
				+ "<storeent storeent_id=\"@s\" member_id=\"-2001\" type=\"S\" identifier=\"Shop\"/>\n"
				+ "<storeentds storeentds_id=\"@d\" storeent_id=\"@s\" language_id=\"-1\" displayname=\"Shop\"/>\n</import>\n");
		String out = dir.resolve("store.resolved.xml").toString();
		// The connection arguments shared by both tools; the customizer file gives the JDBC URL
		// prefix and driver for Derby.
		String[] connect = { "-dbname", db, "-dbuser", "wcs", "-dbpwd", "wcs", "-customizer", customizer.toString() };

		IdResolve.main(concat(connect, "-schemaname", "WCS", "-infile", in.toString(), "-outfile", out, "-method", "both"));
		assertTrue(IdResolve.theGoodRunFlag);
		MassLoad.main(concat(connect, "-infile", out, "-method", "sqlimport"));
		assertTrue(MassLoad.theGoodRunFlag);

		try (Connection c = DriverManager.getConnection("jdbc:derby:" + db, "wcs", "wcs");
				Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT D.STOREENTDS_ID, S.STOREENT_ID, S.IDENTIFIER FROM STOREENTDS D"
						+ " JOIN STOREENT S ON S.STOREENT_ID = D.STOREENT_ID")) {
			assertTrue(rs.next());
			// Each new key is expected to be one past its counter: 20001 gives 20002 and 10001
			// gives 10002.
			assertEquals(20002, rs.getInt(1));
			// The join succeeding with 10002 shows that @s was resolved to the same key in both
			// records.
			assertEquals(10002, rs.getInt(2));
			assertEquals("Shop", rs.getString(3));
		}
	}

	@Test
	void optimizedRunSavesTheKeysAndLeavesOutARowAlreadyInTheDatabase(@TempDir Path dir) throws Exception {
		System.setProperty("derby.stream.error.file", "target/derby.log");
		String db = dir.resolve("db").toString();
		try (Connection c = DriverManager.getConnection("jdbc:derby:" + db + ";create=true", "wcs", "wcs");
				Statement s = c.createStatement()) {
			s.execute("CREATE TABLE KEYS (KEYS_ID INTEGER NOT NULL PRIMARY KEY, TABLENAME VARCHAR(254) NOT NULL,"
					+ " COLUMNNAME VARCHAR(254) NOT NULL, COUNTER BIGINT NOT NULL)");
			s.execute("INSERT INTO KEYS VALUES (1, 'storeent', 'storeent_id', 10001)");
			s.execute("CREATE TABLE STOREENT (STOREENT_ID INTEGER NOT NULL PRIMARY KEY, MEMBER_ID BIGINT NOT NULL,"
					+ " TYPE CHAR(1) NOT NULL, IDENTIFIER VARCHAR(254) NOT NULL, UNIQUE (MEMBER_ID, TYPE, IDENTIFIER))");
			// A table without a KEYS row, whose row is in the database already with no date.
			s.execute("CREATE TABLE STORENOTE (STOREENT_ID INTEGER NOT NULL PRIMARY KEY, SETDATE DATE, NOTE CLOB)");
			s.execute("INSERT INTO STORENOTE VALUES (5, NULL, 'Opening hours')");
		}
		Path customizer = Files.writeString(dir.resolve("derby.properties"),
				"ConnectStringID=jdbc:derby:\nJDBCDriverName=org.apache.derby.jdbc.EmbeddedDriver\nDbVendorName=Derby\n");
		Path in = Files.writeString(dir.resolve("store.xml"), "<import>\n"
				+ "<storeent storeent_id=\"@s\" member_id=\"-2001\" type=\"S\" identifier=\"Shop\"/>\n"
				+ "<storenote STOREENT_ID=\"5\" SETDATE=\"\" NOTE=\"Opening hours\"/>\n</import>\n");
		Path out = dir.resolve("store.resolved.xml");

		IdResolve.main(new String[] { "-dbname", db, "-dbuser", "wcs", "-dbpwd", "wcs", "-customizer", customizer.toString(),
				"-schemaname", "WCS", "-infile", in.toString(), "-outfile", out.toString(), "-method", "both", "-optimize", "true" });
		assertTrue(IdResolve.theGoodRunFlag);
		String resolved = Files.readString(out);
		// The resolved text is the failure message, so a failed check shows the whole output.
		assertFalse(resolved.contains("<storenote"), resolved);

		try (Connection c = DriverManager.getConnection("jdbc:derby:" + db, "wcs", "wcs");
				Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT COUNTER FROM KEYS WHERE KEYS_ID = 1")) {
			assertTrue(rs.next());
			// One new storeent record moved the saved counter from 10001 to 10002.
			assertEquals(10002, rs.getLong(1));
		}
	}

	/**
	 * Joins the shared connection arguments with the arguments for one run, keeping their order.
	 */
	private static String[] concat(String[] first, String... rest) {
		String[] all = new String[first.length + rest.length];
		System.arraycopy(first, 0, all, 0, first.length);
		System.arraycopy(rest, 0, all, first.length, rest.length);
		return all;
	}
}
