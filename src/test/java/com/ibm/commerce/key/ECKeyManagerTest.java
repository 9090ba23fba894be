/*
 * Checks the key manager's block allocation against an in-memory Derby database. The test binds a
 * data source by name, creates KEYS if it is absent, and seeds one row for table x4keytest. It
 * then draws seven keys through the shared singleton and compares both the keys returned and the
 * COUNTER left in KEYS.
 */
package com.ibm.commerce.key;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;

import org.apache.derby.jdbc.EmbeddedDataSource;
import org.eclipse.jetty.jndi.NamingUtil;
import org.junit.jupiter.api.Test;

/**
 * The key manager hands out the keys of a table block by block, reserving each block in KEYS,
 * and starts again just above the lower bound past the upper bound.
 */
class ECKeyManagerTest {

	@Test
	void keysComeFromBlocksReservedInKeys() throws Exception {
		// The server's data source, as the start binds it: the commerce database in memory (its log in target/)
		System.setProperty("derby.stream.error.file", "target/derby.log");
		EmbeddedDataSource dataSource = new EmbeddedDataSource();
		dataSource.setDatabaseName("memory:WC");
		dataSource.setCreateDatabase("create");
		try {
			// Registering under this JNDI name lets code that looks up the server's data source by
			// that name reach the in-memory database created here.
			NamingUtil.bind(new InitialContext(), "java:comp/env/jdbc/WCDataSource", dataSource);
		} catch (NameAlreadyBoundException e) {
			// bound by an earlier test in this JVM
		}
		try (Connection db = dataSource.getConnection(); Statement statement = db.createStatement()) {
			try {
				statement.execute("CREATE TABLE KEYS (TABLENAME VARCHAR(254) NOT NULL PRIMARY KEY, COUNTER BIGINT NOT NULL,"
						+ " PREFETCHSIZE INTEGER NOT NULL, LOWERBOUND BIGINT NOT NULL, UPPERBOUND BIGINT NOT NULL)");
			} catch (SQLException e) {
				// the start's schema already has it
			}
			// Blocks of 3 keys within bounds 0 to 8, starting from counter 0.
			statement.execute("INSERT INTO KEYS (TABLENAME, COUNTER, PREFETCHSIZE, LOWERBOUND, UPPERBOUND) VALUES ('x4keytest', 0, 3, 0, 8)");
		}

		List<Long> keys = new ArrayList<>();
		for (int i = 0; i < 7; i++) {
			keys.add(ECKeyManager.singleton().getNextKey("x4keytest"));
		}

		// With blocks of 3, keys 1-3 and 4-6 come from two reservations; a third block 7-9 would
		// pass the upper bound 8, so the seventh key starts again at 1.
		assertEquals(List.of(1L, 2L, 3L, 4L, 5L, 6L, 1L), keys);
		try (Connection db = dataSource.getConnection();
				PreparedStatement counter = db.prepareStatement("SELECT COUNTER FROM KEYS WHERE TABLENAME = ?")) {
			counter.setString(1, "x4keytest");
			ResultSet resultSet = counter.executeQuery();
			resultSet.next();
			// After the restart the stored counter marks the end of block 1-3, not 9.
			assertEquals(3L, resultSet.getLong(1));
		}
	}
}
