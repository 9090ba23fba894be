/*
 * Creates a Derby database with store 10101, starts the JDK's HTTP server on a free loopback port
 * serving one fixed Atom feed and counting requests, and writes the CMS configuration with that
 * feed address, the load order template, the environment and the business object configuration.
 * FeedRetriever then runs in a separate JVM whose working directory is the temporary directory;
 * the test checks its log for a data load exit code of 0 and exactly one fetch of the feed. The
 * server is stopped in a finally clause, and the database must then hold one attachment built from
 * the feed's single entry.
 */
package com.ibm.commerce.foundation.dataload;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.derby.tools.ij;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The feed retriever reads its CMS configuration, generates the data load configuration of its
 * feed end point from the template and runs the data load utility with it; the feed reader fetches
 * the Atom feed at the end point's address (a local HTTP server here) and its entries are loaded
 * as attachments of the store.
 */
class FeedRetrieverTest {

	@Test
	void loadsTheEntriesOfTheFeedAtTheConfiguredAddress(@TempDir Path tmp) throws Exception {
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

		// One entry only, so exactly one attachment row is expected; its id, title and summary
		// become identifier, name and short description.
		byte[] feed = ("<feed xmlns=\"http://www.w3.org/2005/Atom\"><title>Store news</title>"
				+ "<entry><id>SpringCatalog</id><title>Spring catalog</title><link href=\"http://127.0.0.1/spring.pdf\"/>"
				+ "<summary>The spring catalog as a PDF</summary></entry></feed>").getBytes(StandardCharsets.UTF_8);
		// The handler runs on the server's thread, so the count is atomic for the read on the test
		// thread.
		AtomicInteger requests = new AtomicInteger();
		// Port 0 picks a free port, read back for the feed address below; a backlog of 0 leaves
		// the system default.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/feed.xml", exchange -> {
			requests.incrementAndGet();
			// The length is the byte count of the UTF-8 feed, so the body is sent with a fixed
			// length.
			exchange.sendResponseHeaders(200, feed.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(feed);
			}
		});
		server.start();
		try {
			String ns = " xmlns:_config=\"http://www.ibm.com/xmlns/prod/commerce/foundation/config\"";
			// The generated load order goes to generated/wc-dataload.xml relative to the working
			// directory, which is why that directory is created first; the environment file is
			// given by absolute path.
			Files.writeString(dir.resolve("CMS-Feed-config.xml"), "<CMSConfiguration dataLoadConfigFile=\"generated/wc-dataload.xml\""
					+ " envFileLocation=\"" + dir.resolve("wc-dataload-env.xml") + "\">"
					+ "<feedEndPoint name=\"StoreNews\" feedUrl=\"http://127.0.0.1:" + server.getAddress().getPort() + "/feed.xml\">"
					+ "<content><URLAttachment/></content></feedEndPoint></CMSConfiguration>");
			Files.createDirectories(dir.resolve("dataload"));
			Files.createDirectories(dir.resolve("generated"));
			// The template's feedProperty value and data source location are left empty.
			Files.writeString(dir.resolve("dataload/wc-dataload.xml.template"), "<_config:DataLoadConfiguration" + ns + ">"
					+ "<_config:DataLoadEnvironment configFile=\"wc-dataload-env.xml\"/><_config:LoadOrder>"
					+ "<_config:LoadItem name=\"Feed\" businessObjectConfigFile=\"wc-loader-URLAttachment.xml\">"
					+ "<_config:property name=\"feedProperty\" value=\"\"/><_config:DataSourceLocation location=\"\"/>"
					+ "</_config:LoadItem></_config:LoadOrder></_config:DataLoadConfiguration>");
			Files.writeString(dir.resolve("wc-dataload-env.xml"), "<_config:DataLoadEnvConfiguration" + ns + ">"
					+ "<_config:BusinessContext storeId=\"10101\" langId=\"-1\"/>"
					+ "<_config:TargetDatabase type=\"derby\" name=\"" + db + "\"/></_config:DataLoadEnvConfiguration>");
			Files.writeString(dir.resolve("wc-loader-URLAttachment.xml"), "<_config:DataloadBusinessObjectConfiguration" + ns + ">"
					+ "<_config:DataLoader className=\"com.ibm.commerce.foundation.dataload.BusinessObjectLoader\">"
					+ "<_config:DataReader className=\"com.ibm.commerce.foundation.dataload.feedreader.FeedDataReader\"/>"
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

			// the business object configuration is copied from the working directory of the run
			Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
					"-Djava.io.tmpdir=" + dir, "-cp", System.getProperty("java.class.path"), "com.ibm.commerce.foundation.dataload.FeedRetriever",
					dir.resolve("CMS-Feed-config.xml").toString())
					.directory(dir.toFile()).redirectErrorStream(true).redirectOutput(dir.resolve("feed.log").toFile()).start();
			assertTrue(p.waitFor(180, TimeUnit.SECONDS));
			String log = Files.readString(dir.resolve("feed.log"));
			// Only the data load's exit code printed in the log is checked; the child process's
			// own exit value is not.
			assertTrue(log.contains("FeedRetriever_DL_EXIT_CODE [0]"), log);
			// Exactly one request shows the feed was fetched once from the configured address.
			assertEquals(1, requests.get(), log);
		} finally {
			// stop(0) closes the server without waiting for open exchanges.
			server.stop(0);
		}

		try (Connection c = DriverManager.getConnection("jdbc:derby:" + db);
				Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT T.IDENTIFIER, T.STOREENT_ID, D.NAME, D.SHORTDESCRIPTION"
						+ " FROM ATCHTGT T, ATCHTGTDSC D WHERE D.ATCHTGT_ID = T.ATCHTGT_ID")) {
			assertTrue(rs.next());
			assertEquals("SpringCatalog", rs.getString(1));
			assertEquals(10101, rs.getInt(2));
			assertEquals("Spring catalog", rs.getString(3));
			assertEquals("The spring catalog as a PDF", rs.getString(4));
			// A second row would mean the one entry was loaded more than once.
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
