/*
 * Creates a Derby database with one STOREENT row and an XML load file, names both in
 * common.properties under migration.properties.dir, and runs MassLoaderCommand. The test then
 * checks that the existing row was updated and a new row inserted.
 */
package com.ibm.commerce.migration.massloader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The migration's mass load step loads the file its settings name into the database they name.
 */
class MassLoaderCommandTest {

	@Test
	void loadsTheStoreFileOfTheCommonSettings(@TempDir Path dir) throws Exception {
		// Sends Derby's log to target instead of the working folder.
		System.setProperty("derby.stream.error.file", "target/derby.log");
		String db = dir.resolve("db").toString();
		// Derby's default schema is the user's name, so with user wcs the table lands in WCS, the
		// SchemaName the settings give.
		try (Connection c = DriverManager.getConnection("jdbc:derby:" + db + ";create=true", "wcs", "wcs");
				Statement s = c.createStatement()) {
			s.execute("CREATE TABLE STOREENT (STOREENT_ID INTEGER NOT NULL PRIMARY KEY, IDENTIFIER VARCHAR(254) NOT NULL)");
			s.execute("INSERT INTO STOREENT VALUES (10001, 'Old')");
		}
		// Row 10001 already exists and must be updated to Renamed; 10002 is new and must be
		// inserted.
		Path store = Files.writeString(dir.resolve("store.xml"), "<import>\n<storeent storeent_id=\"10001\" identifier=\"Renamed\"/>\n"
				+ "<storeent storeent_id=\"10002\" identifier=\"New\"/>\n</import>\n");
		Files.writeString(dir.resolve("common.properties"), "DatabaseType=derby\nDatabaseName=" + db
				+ "\nDatabaseUserID=wcs\nDatabaseUserPassword=wcs\nSchemaName=WCS\ninfile=" + store + "\n");
		System.setProperty("migration.properties.dir", dir.toString());

		// 0 is the result the test takes as success.
		assertEquals(0, new MassLoaderCommand().execute());

		try (Connection c = DriverManager.getConnection("jdbc:derby:" + db, "wcs", "wcs");
				Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT STOREENT_ID, IDENTIFIER FROM STOREENT ORDER BY STOREENT_ID")) {
			// Ordered by id, the first row is 10001, now Renamed, and the second is the inserted
			// 10002.
			assertTrue(rs.next());
			assertEquals("Renamed", rs.getString(2));
			assertTrue(rs.next());
			assertEquals(10002, rs.getInt(1));
		}
	}
}
