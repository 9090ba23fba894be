/*
 * Creates a Derby database from the store DDL with store 10101, writes the environment, a load
 * order with one attachment item, a business object configuration that uses
 * FeedBusinessObjectBuilder over a CSV reader, and a two-row CSV, then runs DataLoaderMain in a
 * separate JVM. The log must show exit code 0, two processed objects and, in the item's summary
 * report, a processed line per record with its identifier and name; the database must hold both
 * attachments in CSV order.
 */
package com.ibm.commerce.foundation.dataload.businessobjectbuilder;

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

import com.ibm.commerce.foundation.dataload.DataLoaderMain;

import org.apache.derby.tools.ij;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The data load utility loads the records of a feed (here a CSV file of attachments) with the feed
 * builder: each record is built as an attachment noun and written by the attachment mediator, and
 * the load item's summary report lists each record as processed, by its identifier and name.
 */
class FeedBusinessObjectBuilderLoadTest {

	@Test
	void reportsEachFeedRecordItLoaded(@TempDir Path tmp) throws Exception {
		Path dir = tmp.toRealPath();
		String db = dir.resolve("WC").toString();
		// Keeps this JVM's Derby log inside the temporary directory.
		System.setProperty("derby.stream.error.file", dir.resolve("derby.log").toString());
		try (Connection c = DriverManager.getConnection("jdbc:derby:" + db + ";create=true");
				InputStream schema = new FileInputStream("src/main/resources/schema/wc-store.ddl")) {
			ij.runScript(c, schema, "UTF-8", new ByteArrayOutputStream(), "UTF-8");
			try (Statement s = c.createStatement()) {
				s.execute("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER) VALUES (10101, 7000000000000000002, 'S', 'DemoStore')");
			}
		}
		// The child JVM can boot the database only after this JVM has shut it down.
		shutdown(db);

		String ns = " xmlns:_config=\"http://www.ibm.com/xmlns/prod/commerce/foundation/config\"";
		Files.writeString(dir.resolve("wc-dataload-env.xml"), "<_config:DataLoadEnvConfiguration" + ns + ">"
				+ "<_config:BusinessContext storeId=\"10101\" langId=\"-1\"/>"
				+ "<_config:TargetDatabase type=\"derby\" name=\"" + db + "\"/></_config:DataLoadEnvConfiguration>");
		Files.writeString(dir.resolve("wc-dataload.xml"), "<_config:DataLoadConfiguration" + ns + ">"
				+ "<_config:DataLoadEnvironment configFile=\"wc-dataload-env.xml\"/><_config:LoadOrder>"
				+ "<_config:LoadItem name=\"Attachment\" businessObjectConfigFile=\"wc-loader-attachment.xml\">"
				+ "<_config:DataSourceLocation location=\"attachment.csv\"/></_config:LoadItem>"
				+ "</_config:LoadOrder></_config:DataLoadConfiguration>");
		Files.writeString(dir.resolve("wc-loader-attachment.xml"), "<_config:DataloadBusinessObjectConfiguration" + ns + ">"
				+ "<_config:DataLoader className=\"com.ibm.commerce.foundation.dataload.BusinessObjectLoader\">"
				+ "<_config:DataReader className=\"com.ibm.commerce.foundation.dataload.datareader.CSVReader\" firstLineIsHeader=\"true\"/>"
				+ "<_config:BusinessObjectBuilder className=\"com.ibm.commerce.foundation.dataload.businessobjectbuilder.FeedBusinessObjectBuilder\""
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
		// The first row's description is quoted because it holds a comma.
		Files.writeString(dir.resolve("attachment.csv"), "Identifier,Name,ShortDescription\n"
				+ "WarrantyCard,Warranty card,\"The warranty card, printable\"\nSizeChart,Size chart,Sizes of the shirts\n");

		// main ends the JVM with the exit code, so it runs in a JVM of its own
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-Dderby.stream.error.file=" + dir.resolve("derby-load.log"), "-cp", System.getProperty("java.class.path"),
				DataLoaderMain.class.getName(), dir.resolve("wc-dataload.xml").toString(), "-DstorePublish=false")
				.redirectErrorStream(true).redirectOutput(dir.resolve("load.log").toFile()).start();
		assertTrue(p.waitFor(120, TimeUnit.SECONDS));
		String log = Files.readString(dir.resolve("load.log"));
		assertEquals(0, p.exitValue(), log);
		assertTrue(log.contains("Data objects processed: 2"), log);
		// The record lines are looked for only after the item's report heading; if the heading is
		// missing, indexOf gives -1 and substring throws, failing the test there.
		String report = log.substring(log.indexOf("uniqueName: Attachment"));
		// Each processed line lists the record's identifier and name in brackets, taken from the
		// first two mapped columns.
		assertTrue(report.contains("DL_FEED_READER_FEED_RECORD_PROCESSED [WarrantyCard, Warranty card]"), log);
		assertTrue(report.contains("DL_FEED_READER_FEED_RECORD_PROCESSED [SizeChart, Size chart]"), log);

		try (Connection c = DriverManager.getConnection("jdbc:derby:" + db);
				Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT T.IDENTIFIER, D.NAME FROM ATCHTGT T, ATCHTGTDSC D"
						+ " WHERE D.ATCHTGT_ID = T.ATCHTGT_ID ORDER BY T.ATCHTGT_ID")) {
			// Ordered by ATCHTGT_ID, the rows come back in CSV order, so the warranty card comes
			// first.
			assertTrue(rs.next());
			assertEquals("WarrantyCard", rs.getString(1));
			assertEquals("Warranty card", rs.getString(2));
			assertTrue(rs.next());
			assertEquals("SizeChart", rs.getString(1));
			assertTrue(!rs.next());
		}
		shutdown(db);
	}

	private static void shutdown(String db) {
		try {
			DriverManager.getConnection("jdbc:derby:" + db + ";shutdown=true");
		} catch (SQLException expected) {
			// Derby reports a shut down database with an exception
		}
	}
}
