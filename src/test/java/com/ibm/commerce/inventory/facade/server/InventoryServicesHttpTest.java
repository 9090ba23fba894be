/*
 * Runs the store web module in embedded Jetty, fills the in-memory Derby database with two stores,
 * and asks the inventory service over HTTP for the availability of one catalog entry at one store.
 * Store 10001 answers from INVENTORY rows of center 501, which serves physical store 801 and is
 * reached for the online store through a shipping arrangement. Store 10002 answers from a RECEIPT
 * at the same center. The getAvailability overloads fill in store 10001 and physical store 801 by
 * default, build the Get expression, and hand it to post, which returns the status and body as one
 * string for the assertions.
 */
package com.ibm.commerce.inventory.facade.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the store web module as `mvn jetty:run` does and sends a GetInventoryAvailability business object
 * document to its inventory services over HTTP, answered from the inventory of a store whose inventory system
 * is the non-ATP one, loaded by the test: the INVENTORY rows of the fulfillment center that serves the
 * physical store (STLOCFFMCREL), found through the store services.
 */
class InventoryServicesHttpTest {

	/**
	 * Shared by every test: started in start, stopped in stop, and asked for its port by post.
	 */
	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		System.setProperty("wc.database", "memory:WCINV");
		// post sends this same password in its basic authentication header, so the two must be
		// changed together.
		System.setProperty("wc.admin.password", "passw0rd");
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		// Port 0 makes Jetty bind any free port; post reads the real port back from the first
		// connector.
		server = new Server(0);
		WebAppContext webapp = new WebAppContext("259_struts/src/main/webapp", "/webapp/wcs/stores");
		webapp.setParentLoaderPriority(true);
		webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		webapp.setThrowUnavailableOnStartupException(true);
		server.setHandler(webapp);
		server.start();
		// Inserts run only after server.start, because the tables are created by the web app on
		// the database named by wc.database, and the URL has no create=true.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCINV"); Statement s = db.createStatement()) {
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)");
			// Store 10001 is switched to INVENTORYSYSTEM -2 after its insert, so its availability
			// comes from the INVENTORY rows below and not from receipts.
			s.executeUpdate("UPDATE STORE SET INVENTORYSYSTEM = -2 WHERE STORE_ID = 10001");
			s.executeUpdate("INSERT INTO CATENTRY (CATENTRY_ID, MEMBER_ID, CATENTTYPE_ID, PARTNUMBER, MARKFORDELETE, BUYABLE) VALUES (3001, -2000, 'ItemBean', 'MUG-1', 0, 1)");
			s.executeUpdate("INSERT INTO CATENTRY (CATENTRY_ID, MEMBER_ID, CATENTTYPE_ID, PARTNUMBER, MARKFORDELETE, BUYABLE) VALUES (3002, -2000, 'ItemBean', 'CUP-2', 0, 1)");
			// CUP-2 has quantity 0 at center 501, which anEntryWithNoStockIsNotAvailable expects
			// as Unavailable with 0.0.
			s.executeUpdate("INSERT INTO INVENTORY (CATENTRY_ID, FFMCENTER_ID, STORE_ID, QUANTITY, QUANTITYMEASURE, INVENTORYFLAGS) VALUES (3002, 501, 10001, 0, 'C62', 0)");
			// Physical store 801, identifier Downtown, belongs to store 10001. The STLOCFFMCREL
			// row links it to center 501, whose INVENTORY rows answer requests for it.
			s.executeUpdate("INSERT INTO STLOC (STLOC_ID, IDENTIFIER, CITY, COUNTRY, ACTIVE, STOREENT_ID) VALUES (801, 'Downtown', 'Toronto', 'CA', 1, 10001)");
			s.executeUpdate("INSERT INTO STLOCDS (STLOCDS_ID, STLOC_ID, LANGUAGE_ID, NAME) VALUES (811, 801, -1, 'Downtown store')");
			s.executeUpdate("INSERT INTO STLOCFFMCREL (STLOCFFMCREL_ID, STLOC_ID, FFMCENTER_ID) VALUES (821, 801, 501)");
			// MUG-1 has 42 on hand at center 501, which the answer shows as "42.0" with unit of
			// measure C62.
			s.executeUpdate("INSERT INTO INVENTORY (CATENTRY_ID, FFMCENTER_ID, STORE_ID, QUANTITY, QUANTITYMEASURE, INVENTORYFLAGS) VALUES (3001, 501, 10001, 42, 'C62', 0)");
			s.executeUpdate("INSERT INTO CATENTRY (CATENTRY_ID, MEMBER_ID, CATENTTYPE_ID, PARTNUMBER, MARKFORDELETE, BUYABLE) VALUES (3004, -2000, 'ItemBean', 'TEA-4', 0, 1)");
			// 0.5 KGM is answered as Available, so any quantity above zero counts, not only a
			// whole unit.
			s.executeUpdate("INSERT INTO INVENTORY (CATENTRY_ID, FFMCENTER_ID, STORE_ID, QUANTITY, QUANTITYMEASURE, INVENTORYFLAGS) VALUES (3004, 501, 10001, 0.5, 'KGM', 0)");
			// the online store's allowable shipping mode: on the store's shipping mode path (itself), shipped from
			// fulfillment center 501 by an arrangement in effect now
			s.executeUpdate("INSERT INTO STRELTYP (STRELTYP_ID, NAME) VALUES (-9, 'com.ibm.commerce.shipping.shipmode')");
			s.executeUpdate("INSERT INTO STOREREL (STRELTYP_ID, RELATEDSTORE_ID, STORE_ID, SEQUENCE, STATE) VALUES (-9, 10001, 10001, 0, 1)");
			s.executeUpdate("INSERT INTO FFMCENTER (FFMCENTER_ID, MEMBER_ID, NAME) VALUES (501, -2000, 'Main warehouse')");
			s.executeUpdate("INSERT INTO SHIPMODE (SHIPMODE_ID, STOREENT_ID, CODE, CARRIER) VALUES (601, 10001, 'Standard', 'Post')");
			// The arrangement's start and end bracket the current time, so it is in effect
			// whenever the test runs.
			s.executeUpdate("INSERT INTO SHPARRANGE (SHPARRANGE_ID, STORE_ID, FFMCENTER_ID, SHIPMODE_ID, STARTDATE, ENDDATE) VALUES (701, 10001, 501, 601, TIMESTAMP('2000-01-01 00:00:00'), TIMESTAMP('2100-01-01 00:00:00'))");
			// an ATP store (INVENTORYSYSTEM -1): 7 of the item on hand at the center that serves its physical store
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10002, -2000, 'S', 'AtpStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID, INVENTORYSYSTEM) VALUES (10002, 'AtpStore', 'B2C', 1, -1, -1)");
			// The catalog entry reaches its receipt through ITEMSPC: CATENTRY 3003 points to
			// ITEMSPC 3103, which RECEIPT 901 names.
			s.executeUpdate("INSERT INTO BASEITEM (BASEITEM_ID, MEMBER_ID, ITEMTYPE_ID, PARTNUMBER, QUANTITYMEASURE, QUANTITYMULTIPLE, MARKFORDELETE) VALUES (3203, -2000, 'ITEM', 'BOWL', 'C62', 1, 0)");
			s.executeUpdate("INSERT INTO ITEMSPC (ITEMSPC_ID, BASEITEM_ID, MEMBER_ID, PARTNUMBER) VALUES (3103, 3203, -2000, 'BOWL-3')");
			s.executeUpdate("INSERT INTO CATENTRY (CATENTRY_ID, MEMBER_ID, CATENTTYPE_ID, PARTNUMBER, MARKFORDELETE, BUYABLE, ITEMSPC_ID) VALUES (3003, -2000, 'ItemBean', 'BOWL-3', 0, 1, 3103)");
			// QTYRECEIVED 9 and QTYONHAND 7: the answer 7.0 shows that availability is the
			// quantity on hand, not the quantity received.
			s.executeUpdate("INSERT INTO RECEIPT (RECEIPT_ID, ITEMSPC_ID, STORE_ID, FFMCENTER_ID, QTYRECEIVED, QTYONHAND) VALUES (901, 3103, 10002, 501, 9, 7)");
			s.executeUpdate("INSERT INTO STLOC (STLOC_ID, IDENTIFIER, CITY, COUNTRY, ACTIVE, STOREENT_ID) VALUES (802, 'Uptown', 'Toronto', 'CA', 1, 10002)");
			// Physical store 802 of store 10002 is served by center 501, the same center as the
			// receipt, so the receipt counts for it.
			s.executeUpdate("INSERT INTO STLOCFFMCREL (STLOCFFMCREL_ID, STLOC_ID, FFMCENTER_ID) VALUES (822, 802, 501)");
		}
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	/**
	 * Sends the body as UTF-8 with admin basic authentication and returns e.g. "200
	 * <soapenv:Envelope…". From status 400 up the body comes from the error stream, which may be
	 * null, and then the body part is empty.
	 */
	private static String post(String path, String body) throws Exception {
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
		connection.setRequestProperty("Authorization",
				"Basic " + Base64.getEncoder().encodeToString("wcsadmin:passw0rd".getBytes(StandardCharsets.UTF_8)));
		try (OutputStream out = connection.getOutputStream()) {
			out.write(body.getBytes(StandardCharsets.UTF_8));
		}
		int status = connection.getResponseCode();
		InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (in != null) {
			in.transferTo(text);
		}
		return status + " " + text.toString(StandardCharsets.UTF_8);
	}

	/**
	 * Defaults to physical store 801 of store 10001, where center 501 holds the INVENTORY rows.
	 */
	private static String getAvailability(String catalogEntryId) throws Exception {
		return getAvailability(catalogEntryId, "PhysicalStoreIdentifier[(UniqueID='801')]");
	}

	private static String getAvailability(String catalogEntryId, String storeIdentifier) throws Exception {
		return getAvailability("10001", catalogEntryId, storeIdentifier);
	}

	/**
	 * storeId goes into the business context, while storeIdentifier is a predicate such as
	 * "PhysicalStoreIdentifier[(UniqueID='801')]" joined to the catalog entry condition with
	 * "and". Both values are put into the XPath unescaped.
	 */
	private static String getAvailability(String storeId, String catalogEntryId, String storeIdentifier) throws Exception {
		return post("/webapp/wcs/stores/services/InventoryServices",
				"<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
						+ "<_inv:GetInventoryAvailability xmlns:_inv=\"http://www.ibm.com/xmlns/prod/commerce/9/inventory\""
						+ " xmlns:oa=\"http://www.openapplications.org/oagis/9\""
						+ " xmlns:_wcf=\"http://www.ibm.com/xmlns/prod/commerce/9/foundation\""
						+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" releaseID=\"9.0\" versionID=\"7.0.0.0\">"
						+ "<oa:ApplicationArea xsi:type=\"_wcf:ApplicationAreaType\"><oa:CreationDateTime>2026-12-13T00:00:00Z</oa:CreationDateTime>"
						+ "<_wcf:BusinessContext><_wcf:ContextData name=\"storeId\">" + storeId + "</_wcf:ContextData>"
						+ "<_wcf:ContextData name=\"langId\">-1</_wcf:ContextData></_wcf:BusinessContext></oa:ApplicationArea>"
						+ "<_inv:DataArea><oa:Get><oa:Expression expressionLanguage=\"_wcf:XPath\">"
						+ "{_wcf.ap=IBM_Store_Details}/InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier["
						+ "CatalogEntryIdentifier[(UniqueID='" + catalogEntryId + "')] and " + storeIdentifier + "]]"
						+ "</oa:Expression></oa:Get></_inv:DataArea></_inv:GetInventoryAvailability></soapenv:Body></soapenv:Envelope>");
	}

	@Test
	void getInventoryAvailabilityIsAnsweredFromTheStoresInventory() throws Exception {
		// MUG-1 at physical store 801: the answer names entry 3001 and store Downtown and carries
		// the 42 units from INVENTORY.
		String answer = getAvailability("3001");
		assertTrue(answer.startsWith("200 ") && answer.contains(":ShowInventoryAvailability "), answer);
		assertTrue(answer.contains(">3001</") && answer.contains(">Downtown</"), answer);
		assertTrue(answer.contains("<_inv:InventoryStatus>Available</"), answer);
		assertTrue(answer.contains("<_inv:AvailableQuantity uom=\"C62\">42.0</"), answer);
		// indexOf -1 shows that no Fault element or text appears anywhere in the answer.
		assertEquals(-1, answer.indexOf("Fault"), answer);
	}

	@Test
	void anEntryWithNoStockIsNotAvailable() throws Exception {
		String answer = getAvailability("3002");
		assertTrue(answer.startsWith("200 ") && answer.contains(":ShowInventoryAvailability "), answer);
		assertTrue(answer.contains("<_inv:InventoryStatus>Unavailable</"), answer);
		assertTrue(answer.contains("<_inv:AvailableQuantity uom=\"C62\">0.0</"), answer);
	}

	@Test
	void aFractionalQuantityIsAvailable() throws Exception {
		String answer = getAvailability("3004");
		assertTrue(answer.contains("<_inv:InventoryStatus>Available</"), answer);
		assertTrue(answer.contains("<_inv:AvailableQuantity uom=\"KGM\">0.5</"), answer);
	}

	@Test
	void anOnlineStoresAvailabilityIsAnsweredFromTheCentersOfItsShippingModes() throws Exception {
		// The same item asked for through the online store 10001 rather than a physical store; it
		// is answered from center 501 of the shipping arrangement, so again 42.0.
		String answer = getAvailability("3001", "OnlineStoreIdentifier[(UniqueID='10001')]");
		assertTrue(answer.startsWith("200 ") && answer.contains(":ShowInventoryAvailability "), answer);
		assertTrue(answer.contains(">3001</") && answer.contains(">10001</"), answer);
		assertTrue(answer.contains("<_inv:InventoryStatus>Available</"), answer);
		assertTrue(answer.contains("<_inv:AvailableQuantity uom=\"C62\">42.0</"), answer);
		assertEquals(-1, answer.indexOf("Fault"), answer);
	}

	@Test
	void anATPStoresAvailabilityIsTheQuantityOnHandOfItsReceipts() throws Exception {
		// a store request has no preview context: the answer comes from RECEIPT, not the preview quantity 1
		String answer = getAvailability("10002", "3003", "PhysicalStoreIdentifier[(UniqueID='802')]");
		assertTrue(answer.contains("<_inv:InventoryStatus>Available</"), answer);
		assertTrue(answer.contains("<_inv:AvailableQuantity uom=\"C62\">7.0</"), answer);
	}
}
