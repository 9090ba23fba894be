/*
 * Runs the whole data load utility in a separate JVM to turn a CSV file into the review site's
 * product feed. It first creates an on-disk Derby database with the store schema and store 10001,
 * and shuts it down. It then writes the environment, load order and business object configuration
 * files, plus the CSV, into the temporary directory. Next it starts DataLoaderMain on them and
 * waits for it. Last it checks the exit code, the processed count and the feed's XML, including
 * that empty CSV cells produce no elements.
 */
package com.ibm.commerce.socialcommerce.dataload.mediator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.derby.tools.ij;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.commerce.foundation.dataload.DataLoaderMain;

/**
 * The data load utility writes the review site's product feed: the load item's CSV reader reads the products,
 * the map object builder maps the columns to the feed fields (RR_*), the feed mediator hands each record's
 * fields to the feed writer (BVXmlDataWriter), which writes the product elements; an empty column is no field.
 */
class BVFeedDataLoadTest {

	@Test
	void writesTheProductFeedOfACsvFile(@TempDir Path tmp) throws Exception {
		// The real path, with links resolved, is used for every path written into the
		// configuration files and given to the child JVM.
		Path dir = tmp.toRealPath();
		String db = dir.resolve("WC").toString();
		// Keeps Derby's log in the temporary directory rather than the working directory.
		System.setProperty("derby.stream.error.file", dir.resolve("derby.log").toString());
		// The database is created on disk rather than in memory, because the loader opens it from
		// another JVM by the same path.
		try (Connection c = DriverManager.getConnection("jdbc:derby:" + db + ";create=true");
				InputStream schema = new FileInputStream("src/main/resources/schema/wc-store.ddl")) {
			ij.runScript(c, schema, "UTF-8", new ByteArrayOutputStream(), "UTF-8");
			try (Statement s = c.createStatement()) {
				// Store 10001 is the storeId of the environment's BusinessContext, so the loader's
				// store context resolves to it.
				s.execute("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER) VALUES (10001, -2000, 'S', 'ExampleStore')");
			}
		}
		try {
			// Embedded Derby lets only one JVM boot a database at a time, so this JVM shuts it
			// down before the loader starts.
			DriverManager.getConnection("jdbc:derby:" + db + ";shutdown=true");
		} catch (SQLException expected) {
			// Derby reports a shut down database with an exception
		}

		String ns = " xmlns:_config=\"http://www.ibm.com/xmlns/prod/commerce/foundation/config\"";
		Path feed = dir.resolve("productfeed.xml");
		// The environment points the loader at the same database path and runs it as store 10001
		// with language -1.
		Files.writeString(dir.resolve("wc-dataload-env.xml"), "<_config:DataLoadEnvConfiguration" + ns + ">"
				+ "<_config:BusinessContext storeId=\"10001\" langId=\"-1\"/>"
				+ "<_config:TargetDatabase type=\"derby\" name=\"" + db + "\"/></_config:DataLoadEnvConfiguration>");
		// A single load item reads products.csv. The path is relative and resolves because the
		// child process runs in this directory.
		Files.writeString(dir.resolve("wc-dataload.xml"), "<_config:DataLoadConfiguration" + ns + ">"
				+ "<_config:DataLoadEnvironment configFile=\"wc-dataload-env.xml\"/><_config:LoadOrder>"
				+ "<_config:LoadItem name=\"ProductFeed\" businessObjectConfigFile=\"wc-loader-bvfeed.xml\">"
				+ "<_config:DataSourceLocation location=\"products.csv\"/></_config:LoadItem>"
				+ "</_config:LoadOrder></_config:DataLoadConfiguration>");
		// The CSV reader takes the first line as a header, and each mapping copies a named column
		// into an RR_* field. The mediator passes those fields to BVXmlDataWriter, configured with
		// the feed path, account and languages.
		Files.writeString(dir.resolve("wc-loader-bvfeed.xml"), "<_config:DataloadBusinessObjectConfiguration" + ns + ">"
				+ "<_config:DataLoader className=\"com.ibm.commerce.foundation.dataload.BusinessObjectLoader\">"
				+ "<_config:DataReader className=\"com.ibm.commerce.foundation.dataload.datareader.CSVReader\" firstLineIsHeader=\"true\"/>"
				+ "<_config:BusinessObjectBuilder className=\"com.ibm.commerce.foundation.dataload.businessobjectbuilder.MapObjectBuilder\">"
				+ "<_config:DataMapping>"
				+ "<_config:mapping xpath=\"RR_ProductId\" value=\"ProductId\"/>"
				+ "<_config:mapping xpath=\"RR_CategoryId\" value=\"CategoryId\"/>"
				+ "<_config:mapping xpath=\"RR_Name\" value=\"Name\"/>"
				+ "<_config:mapping xpath=\"RR_Name_fr_FR\" value=\"NameFr\"/>"
				+ "<_config:mapping xpath=\"RR_UPC\" value=\"UPC\"/>"
				+ "</_config:DataMapping>"
				+ "<_config:BusinessObjectMediator className=\"" + BVFeedMediator.class.getName() + "\">"
				+ "<_config:DataWriter className=\"com.ibm.commerce.socialcommerce.dataload.datawriter.BVXmlDataWriter\">"
				+ "<_config:property name=\"DataOutputLocation\" value=\"" + feed + "\"/>"
				+ "<_config:property name=\"bvaccount\" value=\"ExampleStore\"/>"
				+ "<_config:property name=\"extractLanguages\" value=\"en_US,fr_FR\"/>"
				+ "</_config:DataWriter></_config:BusinessObjectMediator></_config:BusinessObjectBuilder></_config:DataLoader>"
				+ "</_config:DataloadBusinessObjectConfiguration>");
		// Two data rows. LAMP-1 leaves NameFr and UPC empty, which is what the last assertions
		// rely on.
		Files.writeString(dir.resolve("products.csv"), "ProductId,CategoryId,Name,NameFr,UPC\n"
				+ "CHAIR-1,FURNITURE,Chair & table,Chaise,012345678905\nLAMP-1,FURNITURE,Lamp,,\n");

		// main ends the JVM with the exit code, so it runs in a JVM of its own
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-Dderby.stream.error.file=" + dir.resolve("derby-load.log"), "-cp", System.getProperty("java.class.path"),
				DataLoaderMain.class.getName(), dir.resolve("wc-dataload.xml").toString(), "-DstorePublish=false")
				.directory(dir.toFile()).redirectErrorStream(true).redirectOutput(dir.resolve("load.log").toFile()).start();
		// A run that has not finished within 120 seconds fails here rather than hanging the build.
		assertTrue(p.waitFor(120, TimeUnit.SECONDS));
		String log = Files.readString(dir.resolve("load.log"));
		// The child's combined output is the failure message, so a nonzero exit shows the loader's
		// own log.
		assertEquals(0, p.exitValue(), log);
		// Both CSV rows, CHAIR-1 and LAMP-1, must reach the mediator.
		assertTrue(log.contains("Data objects processed: 2"), log);

		String xml = Files.readString(feed, StandardCharsets.UTF_8);
		// Fails the test if the feed is not well-formed XML.
		DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(feed.toFile());
		assertTrue(xml.contains("name=\"ExampleStore\""), xml);
		assertTrue(xml.contains("<Products>"), xml);
		assertTrue(xml.contains("<ExternalId>CHAIR-1</ExternalId>"), xml);
		assertTrue(xml.contains("<CategoryExternalId>FURNITURE</CategoryExternalId>"), xml);
		assertTrue(xml.contains("<Name>Chair &amp; table</Name>"), xml);
		assertTrue(xml.contains("<Name locale=\"fr_FR\">Chaise</Name>"), xml);
		assertTrue(xml.contains("<UPC>012345678905</UPC>"), xml);
		assertTrue(xml.contains("<ExternalId>LAMP-1</ExternalId>"), xml);
		// the lamp's empty columns are no fields: one UPC, one French name in the feed
		assertEquals(xml.indexOf("<UPC>"), xml.lastIndexOf("<UPC>"), xml);
		assertFalse(xml.contains("<Name locale=\"fr_FR\"></Name>"), xml);
	}
}
