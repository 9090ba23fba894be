/*
 * Calls two commerce classes through the order management side's plug-in hosts, which load each
 * class by the name given. The URL validator is checked on accepted and refused hosts and on a
 * parameter it refuses. The item price exit is checked with no client properties, which leaves the
 * order unpriced, and with a properties file naming store 10701, which prices it from that store's
 * contract. loadStore creates the in-memory commerce database and sets wc.database, and
 * restoreDatabase puts the previous value back.
 */
package com.ibm.commerce.sterling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sterlingcommerce.security.dv.SCUrlValidationHost;
import com.sterlingcommerce.security.dv.SCValidationException;
import com.yantra.ypm.japi.ue.YPMUserExitHost;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.derby.tools.ij;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

/**
 * The order management side calls the commerce classes as its plug-ins: the configurator's URL
 * validation rule (with config/configurator_WC_InputParam.properties of the main resources) and the
 * getItemPrice user exit.
 */
class SterlingIntegrationTest {

	/**
	 * The hosts load the plug-ins by these class names.
	 */
	private static final String VALIDATOR = "com.ibm.commerce.sterling.configurator.validator.ConfiguratorURLValidator";

	private static final String PRICE_EXIT = "com.ibm.commerce.sterling.ue.ypm.WCYPMGetItemPriceUEImpl";

	/**
	 * Holds the previous wc.database value, which restoreDatabase restores or clears.
	 */
	private static String database;

	/** The commerce database that the exit's host binds (wc.database): a store that sells YPM-1 under a contract. */
	@BeforeAll
	static void loadStore() throws Exception {
		// Keeps Derby's log under target rather than in the working directory.
		System.setProperty("derby.stream.error.file", "target/derby.log");
		// The schema comes from the classpath resource, and its script output is discarded.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WC;create=true"); Statement s = db.createStatement();
				InputStream schema = SterlingIntegrationTest.class.getClassLoader().getResourceAsStream("schema/wc-store.ddl")) {
			ij.runScript(db, schema, "UTF-8", OutputStream.nullOutputStream(), "UTF-8");
			s.execute("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10701, -2000, 'S', 'YpmStore', 'USD')");
			s.execute("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10701, 'YpmStore', 'B2B', 1, -1)");
			s.execute("INSERT INTO STORELANG (LANGUAGE_ID, STOREENT_ID, SETCCURR) VALUES (-1, 10701, 'USD')");
			s.execute("INSERT INTO CATENTRY (CATENTRY_ID, MEMBER_ID, CATENTTYPE_ID, PARTNUMBER, MARKFORDELETE, BUYABLE) VALUES (10701, -2000, 'ItemBean', 'YPM-1', 0, 1)");
			s.execute("INSERT INTO STORECENT (STOREENT_ID, CATENTRY_ID) VALUES (10701, 10701)");
			// The contract's trading entry and its price term together make the Gold list, with a
			// -10 adjustment, the price source for store 10701.
			s.execute("INSERT INTO TRADING (TRADING_ID, TRADINGTYPE, STATE, MARKFORDELETE, REFERENCECOUNT) VALUES (20701, 0, 3, 0, 0)");
			s.execute("INSERT INTO CONTRACT (CONTRACT_ID, NAME, MEMBER_ID, MAJORVERSION, MINORVERSION, ORIGIN, STATE, USAGE, MARKFORDELETE)"
					+ " VALUES (20701, 'Gold', -2000, '1', '0', 0, 3, 0, 0)");
			s.execute("INSERT INTO STORECNTR (CONTRACT_ID, STORE_ID) VALUES (20701, 10701)");
			s.execute("INSERT INTO TRADEPOSCN (TRADEPOSCN_ID, MEMBER_ID, NAME, TYPE, PRECEDENCE, MARKFORDELETE) VALUES (30701, -2000, 'Gold list', 'S', 1, 0)");
			s.execute("INSERT INTO TERMCOND (TERMCOND_ID, TRADING_ID, SEQUENCE, TCSUBTYPE_ID, BIGINTFIELD1, DECIMALFIELD1)"
					+ " VALUES (60701, 20701, 0, 'PriceTCPriceListWithOptionalAdjustment', '30701', '-10')");
			s.execute("INSERT INTO PARTICIPNT (PARTICIPNT_ID, MEMBER_ID, PARTROLE_ID, TRADING_ID, TERMCOND_ID) VALUES (50701, NULL, 2, 20701, NULL)");
			s.execute("INSERT INTO OFFER (OFFER_ID, TRADEPOSCN_ID, CATENTRY_ID, IDENTIFIER, PRECEDENCE, MINIMUMQUANTITY, QTYUNIT_ID, PUBLISHED, FLAGS)"
					+ " VALUES (40701, 30701, 10701, 1, 1, 1, 'C62', 1, 0)");
			// The single offer: YPM-1 at 100.00 USD on the Gold list. With the -10 percent term it
			// becomes 100 × 0.9 = 90.
			s.execute("INSERT INTO OFFERPRICE (OFFER_ID, CURRENCY, PRICE) VALUES (40701, 'USD', 100.00)");
		}
		// Set only after the data is in place, and the old value comes back from setProperty for
		// restoreDatabase.
		database = System.setProperty("wc.database", "memory:WC");
	}

	@AfterAll
	static void restoreDatabase() {
		if (database == null) {
			System.clearProperty("wc.database");
		} else {
			System.setProperty("wc.database", database);
		}
	}

	@Test
	void urlValidatorAcceptsAllowedHostsAndRefusesOthers() throws Exception {
		// Accepts localhost on the http and https ports shown, and returns an empty value
		// unchanged. It refuses localhost.evil.test, so the whole host is compared, not its
		// prefix. It refuses the same good URL under nextURL, so the parameter name counts as well
		// as the host.
		String url = "http://localhost:8080/webapp/wcs/stores/servlet/OrderItemAdd?catEntryId=1";
		assertEquals(url, SCUrlValidationHost.validate(VALIDATOR, "Parameter(returnURL)", url));
		assertEquals("https://localhost:8443/webapp/x",
				SCUrlValidationHost.validate(VALIDATOR, "Parameter(returnURL)", "https://localhost:8443/webapp/x"));
		assertEquals("", SCUrlValidationHost.validate(VALIDATOR, "Parameter(cancelURL)", ""));
		assertThrows(SCValidationException.class, () -> SCUrlValidationHost.validate(VALIDATOR, "Parameter(returnURL)",
				"http://localhost.evil.test/webapp/wcs/stores/servlet"));
		assertThrows(SCValidationException.class, () -> SCUrlValidationHost.validate(VALIDATOR, "Parameter(returnURL)",
				"http://evil.test/webapp/wcs/stores/servlet"));
		assertThrows(SCValidationException.class,
				() -> SCUrlValidationHost.validate(VALIDATOR, "Parameter(nextURL)", url));
	}

	@Test
	void priceExitLeavesARequestWithoutAStoreUnpriced() throws Exception {
		// No properties file is present in this test, so the exit has no store and must return the
		// line as it came.
		String order = "<Order OrderNo=\"O-1\"><LineItems><LineItem ItemID=\"PART-1\" LineItemNo=\"1\" Quantity=\"1\"/>"
				+ "</LineItems></Order>";
		Document request = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(order.getBytes(StandardCharsets.UTF_8)));
		Document answer = YPMUserExitHost.getItemPrice(PRICE_EXIT, request);
		String xml = YPMUserExitHost.toXml(answer);
		assertTrue(xml.contains("<LineItem ItemID=\"PART-1\" LineItemNo=\"1\" Quantity=\"1\"/>"), xml);
		assertTrue(!xml.contains("ExtendedPrice") && !xml.contains("PricingDate"), xml);
	}

	@Test
	void priceExitPricesTheLinesFromTheStoresContractPrices() throws Exception {
		// the exit acts for the store of its client properties
		Path properties = Path.of("target/test-classes/SterlingUserExit.properties");
		// The file goes into target/test-classes and is deleted in finally. That keeps the
		// unpriced test, whichever order it runs in, from seeing a store.
		Files.writeString(properties, "storeId=10701\nlangId=-1\ncurrency=USD\n");
		try {
			StringBuilder order = new StringBuilder("<Order OrderNo=\"O-2\"><LineItems>");
			// Five lines of YPM-1 with quantities 1 to 5.
			for (int line = 1; line <= 5; line++) {
				order.append("<LineItem ItemID=\"YPM-1\" LineItemNo=\"" + line + "\" Quantity=\"" + line + "\"/>");
			}
			order.append("</LineItems></Order>");
			String xml = YPMUserExitHost.toXml(YPMUserExitHost.getItemPrice(PRICE_EXIT, DocumentBuilderFactory.newInstance()
					.newDocumentBuilder().parse(new ByteArrayInputStream(order.toString().getBytes(StandardCharsets.UTF_8)))));
			// each of the five lines: the Gold list's 100 less the contract's ten percent
			assertEquals(5, xml.split("ExtendedPrice=\"90.00000\"", -1).length - 1, xml);
			assertTrue(xml.contains("PricingDate="), xml);
		} finally {
			Files.delete(properties);
		}
	}
}
