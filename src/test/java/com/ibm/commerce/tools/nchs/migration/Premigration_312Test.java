package com.ibm.commerce.tools.nchs.migration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Premigration of a store without the plugin: it marks the migration directory, reads the tools configuration
 * and the ini file, and stops where the database pool decrypts DBPASS through the tools' native library.
 */
class Premigration_312Test {

	@Test
	void premigrationMarksTheDirectoryAndStopsAtTheNativePasswordDecryption(@TempDir Path base) throws Exception {
		Path tools = Files.createDirectories(base.resolve("tmpmig/ppm32_312/Tools"));
		Files.writeString(tools.resolve("config.xml"), "<?xml version=\"1.0\"?>\n<config>"
				+ "<IC_JDBC_DRIVER>org.apache.derby.jdbc.EmbeddedDriver</IC_JDBC_DRIVER><databaseConfig>"
				+ "<connections>1</connections><stmtCacheSize>10</stmtCacheSize><transactionScope>READ_COMMITTED"
				+ "</transactionScope><timeout>5</timeout><keyPoolSize>50</keyPoolSize></databaseConfig></config>\n");
		Path ini = base.resolve("ncommerce.ini");
		Files.writeString(ini, "IC_JDBC_URL jdbc:derby:" + base.resolve("ncdb") + ";create=true\nDBOWNER app\nDBPASS x\n");

		assertThrows(UnsatisfiedLinkError.class, () -> Premigration_312.main(
				new String[] { "admin", "pw", base.toString(), ini.toString(), "tmpmig" }));

		assertEquals("MerchantHadPlugin = false\n", Files.readString(base.resolve("tmpmig/premigration.txt")));
		assertTrue(Files.exists(base.resolve("tmpmig/premigration.log")));
	}
}
