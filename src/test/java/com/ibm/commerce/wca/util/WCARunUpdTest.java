/*
 * Tests the analyzer's update-script step. The step reads a SQL script from bin/db2/<source> under
 * env.iwddata, where the source number matches the WCS_SOURCE parameter row, and runs each
 * statement according to the --G-- and --L-- option lines above it. The registry helper builds the
 * settings the constructor reads: the connection details, an encrypted password and a key file
 * holding the encrypted pass phrase. The password is decrypted during construction, so a wrong
 * phrase fails before execute is ever called.
 */
package com.ibm.commerce.wca.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.commerce.wca.runtime.ras.WCACheckedException;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Hashtable;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The analyzer's update script step, run as an ETL step on a database: the script's
 * statements run by their kind (a plain delete, an insert into an empty table, an insert into
 * a filled table, a simple update key by key, a full update by selected values) and the
 * stored data mart password is decrypted with the key file's pass phrase.
 */
class WCARunUpdTest {

	/**
	 * The key file holds the phrase encrypted under the default key, and the password is encrypted
	 * under that phrase. The step must therefore decrypt the phrase from the file first, then the
	 * password with it.
	 */
	private Hashtable registry(Path tmp, String dbUrl, String password) throws Exception {
		WCACrypt crypt = WCACrypt.getUniqueInstance();
		Path key = tmp.resolve("wca.key");
		Files.write(key, (crypt.encrypt("phrase-1") + "\n").getBytes("UTF-8"));
		Hashtable reg = new Hashtable();
		reg.put("cfg.dmname", dbUrl);
		reg.put("cfg.dmuser", "app");
		reg.put("cfg.dmpswd", crypt.encrypt(password, "phrase-1"));
		reg.put("cfg.keyfile", key.toString());
		reg.put("env.iwddata", tmp.toString());
		return reg;
	}

	@Test
	void executeRunsEachStatementOfTheScriptByItsKind(@TempDir Path tmp) throws Exception {
		String url = "jdbc:derby:memory:wcarunupd;create=true";
		WCADBConnectionHelper helper = WCADBConnectionHelper.getUniqueInstance(null);
		// The step is built on the same helper, and the test reads its results back through this
		// connection.
		Connection c = helper.getConnection(url, "app", "pw", 0);
		try (Statement s = c.createStatement()) {
			s.execute("CREATE TABLE WCA.PARAMETERS (PARAM_TYPE VARCHAR(64), ROW_NUM INTEGER, PARAM_VALUE VARCHAR(254))");
			s.execute("INSERT INTO WCA.PARAMETERS VALUES ('WCS_SOURCE', 1, '56'), ('EXTRACTION_COUNT', 1, '5')");
			s.execute("CREATE TABLE WCA.SRC (ID INTEGER NOT NULL, AMT DECIMAL(10,2), STATUS INTEGER)");
			// Row 3 has status 9 and is removed by the script's first statement, so only ids 1 and
			// 2 reach FACT and DIM.
			s.execute("INSERT INTO WCA.SRC VALUES (1, 10.00, 0), (2, 20.00, 0), (3, 30.00, 9)");
			s.execute("CREATE TABLE WCA.FACT (ID INTEGER NOT NULL, AMT DECIMAL(10,2), CNT INTEGER)");
			s.execute("CREATE TABLE WCA.DIM (ID INTEGER NOT NULL, NAME VARCHAR(20))");
			s.execute("INSERT INTO WCA.DIM VALUES (7, 'seven')");
			c.commit();
		}
		Path dir = tmp.resolve("bin").resolve("db2").resolve("56");
		Files.createDirectories(dir);
		// Trace: the delete removes id 3, and the cursor load copies 1:10.00:0 and 2:20.00:0 into
		// FACT. DIM gains two rows beside id 7, giving 3. The simple update raises cnt only where
		// amt > 15, which is id 2. The full update then doubles amt from SRC, giving 1:20.00:0 and
		// 2:40.00:1.
		Files.write(dir.resolve("load.sql"), String.join("\n",
			"--G--<commitstatement>true</commitstatement>",
			"delete from wca.src where status = 9;",
			"--L--<loadoption>cursor</loadoption>",
			"insert into wca.fact (id, amt, cnt)",
			"  select id, amt, 0 from wca.src;",
			"--L--<commitrows>1</commitrows>",
			"insert into wca.dim (id, name) select id, 'n' || char(id) from wca.src;",
			"--L--<updatetype>simple</updatetype><primarykeys>id</primarykeys><commitrows>1</commitrows>",
			"update wca.fact set cnt = cnt + 1 where amt > 15;",
			"--L--<updatetype>full</updatetype><primarykeys>id</primarykeys>",
			"update wca.fact f set (amt) = (select s.amt * 2 from wca.src s where s.id = f.id);",
			"").getBytes("UTF-8"));

		WCARunUpd step = new WCARunUpd(helper, registry(tmp, url, "pw"));
		step.setFileName("load.sql");
		// 0 means every statement of the script ran.
		assertEquals(0, step.execute());

		try (Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT ID, AMT, CNT FROM WCA.FACT ORDER BY ID")) {
			StringBuilder sb = new StringBuilder();
			while (rs.next()) {
				sb.append(rs.getInt(1)).append(':').append(rs.getBigDecimal(2)).append(':').append(rs.getInt(3)).append(' ');
			}
			assertEquals("1:20.00:0 2:40.00:1 ", sb.toString());
		}
		try (Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT COUNT(*) FROM WCA.DIM")) {
			rs.next();
			assertEquals(3, rs.getInt(1));
		}
	}

	@Test
	void aSpecialUpdateRunsOncePerKeyPartition(@TempDir Path tmp) throws Exception {
		String url = "jdbc:derby:memory:wcarunupd3;create=true";
		Connection c = java.sql.DriverManager.getConnection(url);
		try (Statement s = c.createStatement()) {
			s.execute("CREATE TABLE WCA.PARAMETERS (PARAM_TYPE VARCHAR(64), ROW_NUM INTEGER, PARAM_VALUE VARCHAR(254))");
			s.execute("INSERT INTO WCA.PARAMETERS VALUES ('WCS_SOURCE', 1, '56'), ('EXTRACTION_COUNT', 1, '5')");
			s.execute("CREATE TABLE WCA.T (ID INTEGER NOT NULL, CNT INTEGER)");
			// Ids 1 to 3 match cnt < 9. If each is updated exactly once, the sum is 9 + 3 = 12, so
			// any key updated twice or missed changes the sum.
			s.execute("INSERT INTO WCA.T VALUES (1, 0), (2, 0), (3, 0), (4, 9)");
		}
		// The step is handed this connection through setConnection, so the test reads the step's
		// changes on the same connection whether or not they were committed.
		c.setAutoCommit(false);
		Path dir = tmp.resolve("bin").resolve("db2").resolve("56");
		Files.createDirectories(dir);
		Files.write(dir.resolve("upd.sql"), String.join("\n",
			"--L--<updatetype>simple</updatetype><primarykeys>id</primarykeys><specialupdate>3</specialupdate>",
			"update wca.t set cnt = cnt + 1 where cnt < 9;", "").getBytes("UTF-8"));
		WCADBConnectionHelper helper = WCADBConnectionHelper.getUniqueInstance(null);
		WCARunUpd step = new WCARunUpd(helper, registry(tmp, url, "pw"));
		step.setConnection(c);
		step.setFileName("upd.sql");
		assertEquals(0, step.execute());
		try (Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT SUM(CNT) FROM WCA.T")) {
			rs.next();
			assertEquals(12, rs.getInt(1));
		}
	}

	@Test
	void aPasswordStoredUnderAnotherPhraseStopsTheStep(@TempDir Path tmp) throws Exception {
		Hashtable reg = registry(tmp, "jdbc:derby:memory:wcarunupd2;create=true", "pw");
		// The same password encrypted under a different phrase cannot be decrypted with the key
		// file's phrase, so the constructor throws.
		reg.put("cfg.dmpswd", WCACrypt.getUniqueInstance().encrypt("pw", "other phrase"));
		WCADBConnectionHelper helper = WCADBConnectionHelper.getUniqueInstance(null);
		assertThrows(WCACheckedException.class, () -> new WCARunUpd(helper, reg));
	}
}
