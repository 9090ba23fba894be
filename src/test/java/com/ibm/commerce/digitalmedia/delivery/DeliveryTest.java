/*
 * Tests the media delivery pieces against folders under target/ and in-memory Derby databases. The
 * first test seeds order, item, ship-mode and catalog tables, runs Delivery.main twice, before and
 * after the library's users file holds the right password, and checks the FIELD1 marks and zip
 * contents. The other two start a Jetty server with one media servlet each and check the MCQUERY
 * row written by a search and the zip files or error keys a zip request produces. The helpers get,
 * marks and entries read back results; output folders are emptied first so files from earlier runs
 * cannot satisfy assertions.
 */
package com.ibm.commerce.digitalmedia.delivery;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;

/**
 * The delivery daemon (settings: src/test/resources/delivery.properties) zips the media of the completed
 * orders from the content manager's library (the stand-in's folder) and marks the orders; a logon whose
 * password the library does not hold is refused and leaves the orders as they were.
 */
class DeliveryTest {

	@Test
	void completedOrdersGetTheirMediaZippedAndAWrongPasswordIsRefused() throws Exception {
		// Sends Derby's log to a file under target instead of the working directory.
		System.setProperty("derby.stream.error.file", "target/derby.log");
		Path dir = Path.of("target/delivery");
		if (Files.exists(dir)) {
			try (Stream<Path> files = Files.walk(dir)) {
				// Sorting paths in reverse puts every entry before its folder, so each folder is
				// empty when deleted; File.delete fails on a folder with content.
				files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
			}
		}
		Path library = dir.resolve("library");
		for (String image : new String[] { "IMG001", "IMG002" }) {
			// The folder name drops the first three characters, so IMG001 is stored in
			// DigitalMedia/001.
			Path item = Files.createDirectories(library.resolve("DigitalMedia/" + image.substring(3)));
			Files.writeString(item.resolve("item.properties"), "imageID=" + image + "\ncategory=beach\n");
			// 1.jpg is the low version and 2.jpg the high one; the expected zips show which one
			// each part number picks.
			Files.writeString(item.resolve("1.jpg"), image + " low");
			Files.writeString(item.resolve("2.jpg"), image + " high");
		}
		// This password differs from the one the later run writes, so the first Delivery run
		// cannot log on.
		Files.writeString(library.resolve("users.properties"), "icmadmin=secret\n");

		try (Connection c = DriverManager.getConnection("jdbc:derby:memory:delivery;create=true", "APP", "APP");
				Statement s = c.createStatement()) {
			// Orders 3001 and 3002 are completed (C) and 3003 is not; items with a 200 prefix are
			// expected to deliver the high file and those with 100 the low one, and every item
			// uses ship mode 1, described as DOWNLOAD.
			for (String sql : new String[] {
					"CREATE TABLE ORDERS (ORDERS_ID BIGINT, STOREENT_ID INTEGER, MEMBER_ID BIGINT, STATUS CHAR(1), FIELD1 INTEGER)",
					"CREATE TABLE ORDERITEMS (ORDERS_ID BIGINT, PARTNUM VARCHAR(64), SHIPMODE_ID INTEGER)",
					"CREATE TABLE SHIPMODE (SHIPMODE_ID INTEGER)",
					"CREATE TABLE SHPMODEDSC (SHIPMODE_ID INTEGER, LANGUAGE_ID INTEGER, FIELD2 VARCHAR(254))",
					"CREATE TABLE CATENTRY (CATENTRY_ID BIGINT, MEMBER_ID BIGINT, CATENTTYPE_ID VARCHAR(16), PARTNUMBER VARCHAR(64), MFPARTNUMBER VARCHAR(64))",
					"INSERT INTO ORDERS VALUES (3001, 101, 5001, 'C', NULL), (3002, 101, 5002, 'C', NULL), (3003, 101, 5001, 'P', NULL)",
					"INSERT INTO ORDERITEMS VALUES (3001, '200IMG001', 1), (3001, '100IMG002', 1), (3002, '200IMG002', 1)",
					"INSERT INTO SHIPMODE VALUES (1)", "INSERT INTO SHPMODEDSC VALUES (1, -1, 'DOWNLOAD')",
					"INSERT INTO CATENTRY VALUES (1, 7001, 'ItemBean', '200IMG001', 'MEDIA1H'), (2, 7001, 'ItemBean', '100IMG002', 'MEDIA2L'),"
							+ " (3, 7001, 'ItemBean', '200IMG002', 'MEDIA2H')" }) {
				s.execute(sql);
			}

			Delivery.main(new String[0]);
			// A refused logon leaves every FIELD1 null and writes no zip.
			assertEquals("3001=null 3002=null 3003=null", marks(s));
			assertFalse(Files.exists(dir.resolve("zip/10150013001/3001.zip")));

			Files.writeString(library.resolve("users.properties"), "icmadmin=password\n");
			Delivery.main(new String[0]);
			// Only the completed orders get FIELD1 set to 1; 3003 stays null.
			assertEquals("3001=1 3002=1 3003=null", marks(s));
			// The folder name joins store, member and order ids: 101, 5001 and 3001 give
			// 10150013001. Order 3001 gets IMG001 high and IMG002 low.
			assertEquals(Map.of("IMG001.jpg", "IMG001 high", "IMG002.jpg", "IMG002 low"), entries(dir.resolve("zip/10150013001/3001.zip")));
			assertEquals(Map.of("IMG002.jpg", "IMG002 high"), entries(dir.resolve("zip/10150023002/3002.zip")));
		}
	}

	/**
	 * The media search servlet of a server started with -Dwc.database=DIR writes the search into that database's
	 * MCQUERY (mediacommerce.properties: the library target/media/library, user icmadmin, password password).
	 */
	@Test
	void theMediaSearchUsesTheServersDatabase() throws Exception {
		// an item of a category that only this test's item has
		Path item = Files.createDirectories(Path.of("target/media/library/DigitalMedia/901"));
		Files.writeString(item.resolve("item.properties"), "imageID=IMG901\ncategory=dunes\n");
		Files.writeString(item.resolve("1.jpg"), "IMG901 low");
		Files.writeString(Path.of("target/media/library/users.properties"), "icmadmin=password\n");
		// Saved so the finally block can restore it, or clear it when it was unset, since
		// setProperty rejects a null value.
		String database = System.getProperty("wc.database");
		System.setProperty("wc.database", "memory:mediasearch");
		org.eclipse.jetty.server.Server server = new org.eclipse.jetty.server.Server(0);
		try (Connection c = DriverManager.getConnection("jdbc:derby:memory:mediasearch;create=true", "APP", "APP");
				Statement s = c.createStatement()) {
			// The table must exist before the search runs, since the servlet writes its query row
			// into it.
			s.execute("CREATE TABLE MCQUERY (QUERYTIME VARCHAR(32), USERS_ID BIGINT, RESULTS VARCHAR(16), QUERYTYPE VARCHAR(32), QUERY VARCHAR(4000))");
			org.eclipse.jetty.servlet.ServletContextHandler module = new org.eclipse.jetty.servlet.ServletContextHandler(
					org.eclipse.jetty.servlet.ServletContextHandler.SESSIONS);
			module.addServlet(com.ibm.commerce.digitalmedia.search.commands.MediaSearch.class, "/servlet/MediaSearch");
			server.setHandler(module);
			server.start();
			// The keyword category-dunes matches only item 901, and user_id 5001 should become the
			// row's USERS_ID.
			java.net.HttpURLConnection search = (java.net.HttpURLConnection) new java.net.URL("http://localhost:"
					+ ((org.eclipse.jetty.server.ServerConnector) server.getConnectors()[0]).getLocalPort() + "/servlet/MediaSearch?errorurl=/error"
					+ "&nexturl=/next&cmindexclass=DigitalMedia&searchcmfree_text=boolean&searchcmimageKeywords=category-dunes&user_id=5001")
					.openConnection();
			// Sends the request and waits for the answer; the status itself is not checked, only
			// the row the search leaves.
			search.getResponseCode();
			try (ResultSet rs = s.executeQuery("SELECT USERS_ID, RESULTS FROM MCQUERY")) {
				assertEquals(true, rs.next());
				assertEquals(5001, rs.getLong(1));
				// RESULTS is the count of matching items, 1 here.
				assertEquals("1", rs.getString(2));
			}
		} finally {
			server.stop();
			if (database == null) {
				System.clearProperty("wc.database");
			} else {
				System.setProperty("wc.database", database);
			}
		}
	}

	/**
	 * The media zip servlet keeps the order's files inside its folders (the request's folders inside the server's), takes
	 * its zip command from the settings, not from the request, and answers a failure with the error page.
	 */
	@Test
	void theMediaZipKeepsTheOrdersFilesInItsFolders() throws Exception {
		Path item = Files.createDirectories(Path.of("target/media/library/DigitalMedia/902"));
		Files.writeString(item.resolve("item.properties"), "imageID=IMG902\n");
		Files.writeString(item.resolve("1.jpg"), "IMG902 low");
		Files.writeString(Path.of("target/media/library/users.properties"), "icmadmin=password\n");
		Path dir = Path.of("target/mediazip");
		if (Files.exists(dir)) {
			try (Stream<Path> files = Files.walk(dir)) {
				files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
			}
		}
		Path outside = Files.createTempDirectory("mediazip");
		// A file named after the order in a folder outside target/mediazip, used as the attachment
		// folder in the third request.
		Files.writeString(outside.resolve("4001.html"), "not the order's");
		org.eclipse.jetty.server.Server server = new org.eclipse.jetty.server.Server(0);
		try {
			org.eclipse.jetty.servlet.ServletContextHandler module = new org.eclipse.jetty.servlet.ServletContextHandler(
					org.eclipse.jetty.servlet.ServletContextHandler.SESSIONS);
			module.addServlet(com.ibm.commerce.digitalmedia.search.commands.MediaZip.class, "/servlet/MediaZip");
			// Error page that prints the errorKey request attribute, so a failure's body is the
			// key and a success gives an empty body.
			module.addServlet(new org.eclipse.jetty.servlet.ServletHolder(new javax.servlet.http.HttpServlet() {
				protected void service(javax.servlet.http.HttpServletRequest q, javax.servlet.http.HttpServletResponse r)
						throws java.io.IOException {
					r.getWriter().print(q.getAttribute("errorKey"));
				}
			}), "/error");
			server.setHandler(module);
			server.start();
			String zip = "http://localhost:" + ((org.eclipse.jetty.server.ServerConnector) server.getConnectors()[0]).getLocalPort()
					+ "/servlet/MediaZip?errorurl=/error&storeId=&userid=&cmindexclass=DigitalMedia&imagestring=IMG902:L"
					+ "&highrespartno=2&lowrespartno=1&mediazipext=.zip&mediazipdir=target/mediazip/tmp&mediazipweb=target/mediazip/web";
			// With the Java API a valid order writes web/4001/4001.zip, whose single entry uses
			// the .jpeg extension.
			assertEquals("", get(zip + "&mediazipjavaapi=YES&orderId=4001"));
			assertEquals(Map.of("IMG902.jpeg", "IMG902 low"), entries(dir.resolve("web/4001/4001.zip")));
			// An order id that climbs out of the folder is answered with an error key, and no zip
			// appears one level above the web folder.
			assertEquals("SERC1004E", get(zip + "&mediazipjavaapi=YES&orderId=../4001"));
			assertFalse(Files.exists(dir.resolve("4001.zip")));
			assertEquals("SERC1003E", get(zip + "&mediazipjavaapi=YES&orderId=4001&mediaattachhtml=YES&attachdir=" + outside.toAbsolutePath() + "/"));
			get(zip + "&orderId=4001&mediazipcmd=touch+target/mediazip/ran");
			assertFalse(Files.exists(dir.resolve("ran")));
		} finally {
			server.stop();
			Files.delete(outside.resolve("4001.html"));
			Files.delete(outside);
		}
	}

	private static String get(String url) throws Exception {
		try (java.io.InputStream in = new java.net.URL(url).openStream()) {
			// Reads the whole response with the platform's default charset.
			return new String(in.readAllBytes());
		}
	}

	private static String marks(Statement s) throws Exception {
		StringBuilder marks = new StringBuilder();
		try (ResultSet rs = s.executeQuery("SELECT ORDERS_ID, FIELD1 FROM ORDERS ORDER BY ORDERS_ID")) {
			while (rs.next()) {
				// Joins order id and FIELD1 with =, spaces between orders in id order; a null
				// FIELD1 appears as null.
				marks.append(marks.length() == 0 ? "" : " ").append(rs.getLong(1)).append('=').append(rs.getString(2));
			}
		}
		return marks.toString();
	}

	private static Map<String, String> entries(Path zip) throws Exception {
		// Maps entry name to content; the map equality used by the assertions ignores order.
		Map<String, String> entries = new TreeMap<String, String>();
		try (ZipFile file = new ZipFile(zip.toFile())) {
			for (ZipEntry entry : java.util.Collections.list(file.entries())) {
				entries.put(entry.getName(), new String(file.getInputStream(entry).readAllBytes()));
			}
		}
		return entries;
	}
}
