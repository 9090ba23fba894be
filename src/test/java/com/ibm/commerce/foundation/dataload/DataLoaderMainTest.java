/*
 * Each test calls load, which builds a Derby database from the store DDL with store 10101, writes
 * the environment, load order, business object configuration and CSV, runs DataLoaderMain in a
 * separate JVM and returns its log after checking the exit code. The first test checks that two
 * CSV rows become attachment and description rows tied to the store; the second checks that one
 * bad row makes the run end with code 2 and leaves no rows of the item at all.
 */
package com.ibm.commerce.foundation.dataload;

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
 * The data load utility loads a CSV file of attachments into the server's database: the load
 * order names the environment (the Derby database, the store of the business context) and the
 * attachment load item, whose business object configuration reads the CSV, builds attachment
 * nouns from its columns and has the attachment mediator write the ATCHTGT and ATCHTGTDSC rows
 * with keys from KEYS.
 */
class DataLoaderMainTest {

	@Test
	void loadsTheAttachmentsOfACsvFileThroughTheAttachmentMediator(@TempDir Path tmp) throws Exception {
		Path dir = tmp.toRealPath();
		String db = dir.resolve("WC").toString();
		// The third field of the first row is quoted because it holds a comma, so this also checks
		// that the reader keeps it as one field.
		String log = load(dir, db, "Identifier,Name,ShortDescription\n"
				+ "WarrantyCard,Warranty card,\"The warranty card, printable\"\nSizeChart,Size chart,Sizes of the shirts\n", 0);
		assertTrue(log.contains("Data objects processed: 2"), log);

		try (Connection c = DriverManager.getConnection("jdbc:derby:" + db);
				Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT T.IDENTIFIER, T.STOREENT_ID, T.MEMBER_ID, D.LANGUAGE_ID, D.NAME, D.SHORTDESCRIPTION"
						+ " FROM ATCHTGT T, ATCHTGTDSC D WHERE D.ATCHTGT_ID = T.ATCHTGT_ID ORDER BY T.ATCHTGT_ID")) {
			assertTrue(rs.next());
			assertEquals("WarrantyCard", rs.getString(1));
			// The store ID comes from the business context in the environment file.
			assertEquals(10101, rs.getInt(2));
			// The member ID is the MEMBER_ID that load inserts for store 10101, so the mediator
			// takes it from the store row.
			assertEquals(7000000000000000002L, rs.getLong(3));
			// Language -1 is the langId of the business context.
			assertEquals(-1, rs.getInt(4));
			assertEquals("Warranty card", rs.getString(5));
			assertEquals("The warranty card, printable", rs.getString(6));
			assertTrue(rs.next());
			assertEquals("SizeChart", rs.getString(1));
			assertEquals("Size chart", rs.getString(5));
			assertTrue(!rs.next());
		}
		shutdown(db);
	}

	@Test
	void rollsBackAWholeItemWhenOneOfItsRowsFails(@TempDir Path tmp) throws Exception {
		Path dir = tmp.toRealPath();
		String db = dir.resolve("WC").toString();
		// the third row has no identifier, which the attachment mediator rejects
		String log = load(dir, db, "Identifier,Name,ShortDescription\n"
				+ "WarrantyCard,Warranty card,\nSizeChart,Size chart,\n,Care label,\n", 2);
		// Two objects are still counted as processed even though their rows are rolled back below.
		assertTrue(log.contains("Data objects processed: 2"), log);
		assertTrue(log.contains("_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING"), log);

		// the item is loaded whole or not at all: the two good rows before the bad one are rolled back too
		try (Connection c = DriverManager.getConnection("jdbc:derby:" + db);
				Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT (SELECT COUNT(*) FROM ATCHTGT), (SELECT COUNT(*) FROM ATCHTGTDSC) FROM SYSIBM.SYSDUMMY1")) {
			assertTrue(rs.next());
			assertEquals(0, rs.getInt(1), "ATCHTGT rows left by the failed item");
			assertEquals(0, rs.getInt(2), "ATCHTGTDSC rows left by the failed item");
		}
		shutdown(db);
	}

	/**
	 * Makes the database DB with store 10101, writes the load order of one attachment load item over
	 * the CSV, runs the utility and checks its exit code; answers its log.
	 */
	private static String load(Path dir, String db, String csv, int exitCode) throws Exception {
		// Keeps this JVM's Derby log inside the temporary directory; the child JVM gets its own
		// file through the command line.
		System.setProperty("derby.stream.error.file", dir.resolve("derby.log").toString());
		try (Connection c = DriverManager.getConnection("jdbc:derby:" + db + ";create=true");
				InputStream schema = new FileInputStream("src/main/resources/schema/wc-store.ddl")) {
			// The script's output goes into a buffer that is dropped, so the DDL run does not
			// print to the test output.
			ij.runScript(c, schema, "UTF-8", new ByteArrayOutputStream(), "UTF-8");
			try (Statement s = c.createStatement()) {
				// Store 10101 is the store the environment's business context names; the load
				// needs its row.
				s.execute("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER) VALUES (10101, 7000000000000000002, 'S', 'DemoStore')");
			}
		}
		// The child JVM can boot the database only after this JVM has shut it down.
		shutdown(db);

		String ns = " xmlns:_config=\"http://www.ibm.com/xmlns/prod/commerce/foundation/config\"";
		// The business context gives store 10101 and language -1, and the target database is the
		// Derby database at path db.
		Files.writeString(dir.resolve("wc-dataload-env.xml"), "<_config:DataLoadEnvConfiguration" + ns + ">"
				+ "<_config:BusinessContext storeId=\"10101\" langId=\"-1\"/>"
				+ "<_config:TargetDatabase type=\"derby\" name=\"" + db + "\"/></_config:DataLoadEnvConfiguration>");
		Files.writeString(dir.resolve("wc-dataload.xml"), "<_config:DataLoadConfiguration" + ns + ">"
				+ "<_config:DataLoadEnvironment configFile=\"wc-dataload-env.xml\"/><_config:LoadOrder>"
				+ "<_config:LoadItem name=\"Attachment\" businessObjectConfigFile=\"wc-loader-attachment.xml\">"
				+ "<_config:DataSourceLocation location=\"attachment.csv\"/></_config:LoadItem>"
				+ "</_config:LoadOrder></_config:DataLoadConfiguration>");
		// Each mapping fills a path of the attachment noun from the CSV column named by the header
		// line, which firstLineIsHeader makes the reader use as column names.
		Files.writeString(dir.resolve("wc-loader-attachment.xml"), "<_config:DataloadBusinessObjectConfiguration" + ns + ">"
				+ "<_config:DataLoader className=\"com.ibm.commerce.foundation.dataload.BusinessObjectLoader\">"
				+ "<_config:DataReader className=\"com.ibm.commerce.foundation.dataload.datareader.CSVReader\" firstLineIsHeader=\"true\"/>"
				+ "<_config:BusinessObjectBuilder className=\"com.ibm.commerce.foundation.dataload.businessobjectbuilder.BaseBusinessObjectBuilder\""
				+ " packageName=\"com.ibm.commerce.content.facade.datatypes.ContentPackage\" dataObjectType=\"AttachmentType\">"
				+ "<_config:DataMapping>"
				+ "<_config:mapping xpath=\"AttachmentIdentifier/ExternalIdentifier/Identifier\" value=\"Identifier\"/>"
				+ "<_config:mapping xpath=\"AttachmentDescription[0]/Name\" value=\"Name\"/>"
				+ "<_config:mapping xpath=\"AttachmentDescription[0]/ShortDescription\" value=\"ShortDescription\"/>"
				+ "</_config:DataMapping>"
				+ "<_config:BusinessObjectMediator className=\"com.ibm.commerce.marketing.dataload.mediator.AttachmentMediator\">"
				+ "<_config:DataWriter className=\"com.ibm.commerce.foundation.dataload.datawriter.JDBCDataWriter\"/>"
				+ "</_config:BusinessObjectMediator></_config:BusinessObjectBuilder></_config:DataLoader>"
				+ "</_config:DataloadBusinessObjectConfiguration>");
		Files.writeString(dir.resolve("attachment.csv"), csv);

		// main ends the JVM with the exit code, so it runs in a JVM of its own
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-Dderby.stream.error.file=" + dir.resolve("derby-load.log"), "-cp", System.getProperty("java.class.path"),
				DataLoaderMain.class.getName(), dir.resolve("wc-dataload.xml").toString(), "-DstorePublish=false")
				.redirectErrorStream(true).redirectOutput(dir.resolve("load.log").toFile()).start();
		assertTrue(p.waitFor(120, TimeUnit.SECONDS));
		String log = Files.readString(dir.resolve("load.log"));
		// The log is the failure message, so a wrong exit code shows the utility's output.
		assertEquals(exitCode, p.exitValue(), log);
		return log;
	}

	private static void shutdown(String db) {
		try {
			DriverManager.getConnection("jdbc:derby:" + db + ";shutdown=true");
		} catch (SQLException expected) {
			// Derby reports a shut down database with an exception
		}
	}
}
