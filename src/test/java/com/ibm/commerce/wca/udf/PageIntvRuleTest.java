/*
 * Runs the page initiative rule loader's main against a file-based Derby database in a temporary
 * directory, then checks the rows it wrote into INTVRULE. The test creates both tables and the
 * initiatives beforehand. main receives the database path and three further arguments and opens
 * its own connection.
 */
package com.ibm.commerce.wca.udf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The page initiative rule loader, run from its main on a database: each initiative's rule is
 * stored in the rule piece table, quotes and all; an initiative without a rule gives no piece.
 */
class PageIntvRuleTest {

	@Test
	void mainLoadsTheRuleOfEachInitiativeIntoTheRulePieces(@TempDir Path tmp) throws Exception {
		// A file database is used because main connects by path. The connection here uses
		// create=true and the later one does not, and both reach the same database.
		String db = tmp.toRealPath().resolve("wca").toString();
		try (Connection c = DriverManager.getConnection("jdbc:derby:" + db + ";create=true");
				Statement s = c.createStatement()) {
			s.execute("CREATE TABLE INITIATIVE (INITIATIVE_ID INTEGER NOT NULL PRIMARY KEY, NAME VARCHAR(254), RULE VARCHAR(254))");
			s.execute("CREATE TABLE INTVRULE (INITIATIVE_ID BIGINT NOT NULL, SEQUENCE INTEGER NOT NULL, RULE VARCHAR(4000))");
			// The doubled quotes are SQL escapes, so the stored rule holds single quotes.
			// Initiative 10036 has a NULL rule and must produce no row.
			s.execute("INSERT INTO INITIATIVE VALUES (10035, 'Shoes', 'if segment = ''Runners'' then recommend 8101'), (10036, 'None', NULL)");
		}

		PageIntvRule.main(new String[] { db, "app", "app", "APP" });

		try (Connection c = DriverManager.getConnection("jdbc:derby:" + db);
				Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT INITIATIVE_ID, SEQUENCE, RULE FROM INTVRULE")) {
			// Exactly one row is expected: initiative 10035, sequence 0, and the rule text
			// unchanged, quotes included.
			assertTrue(rs.next());
			assertEquals(10035L, rs.getLong(1));
			assertEquals(0, rs.getInt(2));
			assertEquals("if segment = 'Runners' then recommend 8101", rs.getString(3));
			assertFalse(rs.next());
		}
	}
}
