/*
 * Loads the commerce schema into an in-memory Derby database and binds it under the JNDI name the
 * beans use. It then starts the bean container and inserts a small auction fixture, and each test
 * fills one list or data bean by key and checks what it read back. start runs once before all
 * tests, and every test reads the same rows. Auction 77 has one bid, two automatic bids in
 * different statuses, bid rule 701 and a store item page. Bid 502 sits on auction 78 so that a
 * listing by auction shows it is filtered out.
 */
package com.ibm.commerce.negotiation.beans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.commerce.negotiation.objects.AutoBidAccessBean;
import com.ibm.ejs.container.EJSContainer;

import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.Statement;

import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;

import org.apache.derby.jdbc.EmbeddedDataSource;
import org.apache.derby.tools.ij;
import org.eclipse.jetty.jndi.NamingUtil;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The bids, automatic bids and control rules of auctions, as the auction pages' list beans read them
 * through the beans that the container runs on the negotiation bean bases: rows loaded into BID, AUTOBID
 * and CONTRLRULE, found by their homes' finders and read through the bean bases' getters.
 */
class NegotiationBeansTest {

	@BeforeAll
	static void start() throws Exception {
		// Derby opens its log when it boots, so this property has to be set before the data source
		// is first used; it puts the log under target.
		System.setProperty("derby.stream.error.file", "target/derby.log");
		EmbeddedDataSource dataSource = new EmbeddedDataSource();
		// A "memory:" database lasts as long as the JVM, and "create" makes it on the first
		// connection, so later test classes in the same JVM reach the same database.
		dataSource.setDatabaseName("memory:WC");
		dataSource.setCreateDatabase("create");
		try {
			// If another test class already bound this name, the first binding stays and the
			// exception is swallowed, so all classes share one data source.
			NamingUtil.bind(new InitialContext(), "java:comp/env/jdbc/WCDataSource", dataSource);
		} catch (NameAlreadyBoundException e) {
			// bound by an earlier test in this JVM
		}
		ClassLoader loader = NegotiationBeansTest.class.getClassLoader();
		// The schema script is read from the test class path, and ij's output is sent to a null
		// stream.
		try (Connection db = dataSource.getConnection(); InputStream schema = loader.getResourceAsStream("schema/wc-store.ddl")) {
			ij.runScript(db, schema, "UTF-8", OutputStream.nullOutputStream(), "UTF-8");
		}
		// The container starts only after the tables exist; the fixture rows are inserted
		// afterwards through a fresh connection.
		EJSContainer.start(loader);
		try (Connection db = dataSource.getConnection(); Statement statement = db.createStatement()) {
			statement.execute("INSERT INTO BID (BID_ID, REFCODE, AUCT_ID, OWNER_ID, BIDQUANT, BIDPRICE, BIDSTATUS, WINOPTION) VALUES (501, 'BD-2001-501', 77, 2001, 2, 15.5, 'A', 'P')");
			// This bid belongs to auction 78, so a list for auction 77 must leave it out.
			statement.execute("INSERT INTO BID (BID_ID, REFCODE, AUCT_ID, OWNER_ID, BIDQUANT, BIDPRICE, BIDSTATUS, WINOPTION) VALUES (502, 'BD-2002-502', 78, 2002, 1, 9, 'A', 'P')");
			// Both automatic bids are on auction 77 but in statuses A and C, so a filter on status
			// A keeps only 601, owned by 2002.
			statement.execute("INSERT INTO AUTOBID (AUTOBID_ID, AUCT_ID, OWNER_ID, ABSTATUS, MAXBIDLIMIT) VALUES (601, 77, 2002, 'A', 30)");
			statement.execute("INSERT INTO AUTOBID (AUTOBID_ID, AUCT_ID, OWNER_ID, ABSTATUS, MAXBIDLIMIT) VALUES (602, 77, 2003, 'C', 20)");
			// Rule 701 has owner -2000 and type O; the auction below points to it through
			// BIDRULE_ID.
			statement.execute("INSERT INTO CONTRLRULE (RULE_ID, RULENAME, RULETYPE, OWNER_ID, MINVALUE) VALUES (701, 'Open cry, 5 up', 'O', -2000, 5)");
			statement.execute("INSERT INTO AUCTION (AUCT_ID, CATENTRY_ID, OWNER_ID, AUTYPE, AUSTATUS, QUANTITY, CURRENCY, BIDRULE_ID) VALUES (77, 3001, -2000, 'O', 'C', 5, 'USD', 701)");
			statement.execute("UPDATE AUCTION SET RESERVEPRICE = 12.5 WHERE AUCT_ID = 77");
			// Links auction 77 to store 10001 and gives the item page that AuctionInfoDataBean
			// reads back.
			statement.execute("INSERT INTO AUCTSTRREL (AUCT_ID, STORE_ID, ITEMPAGE) VALUES (77, 10001, 'MugDisplay.jsp')");
		}
	}

	@Test
	void bidsOfAnAuctionAreListed() throws Exception {
		BidListBean list = new BidListBean();
		list.setBidAuctionId("77");
		list.populate();
		// Only bid 501 has AUCT_ID 77, so a length of 1 shows the list keeps just that auction's
		// bids.
		assertEquals(1, list.getBids().length);
		BidDataBean bid = list.getBids()[0];
		assertEquals("BD-2001-501", bid.getReferenceCode());
		assertEquals("A", bid.getStatus(), "the CHAR status, trimmed by the bean base");
		// compareTo ignores scale, so 15.5 equals a column value such as 15.50, where
		// BigDecimal.equals would not.
		assertEquals(0, new java.math.BigDecimal("15.5").compareTo(new java.math.BigDecimal(bid.getBidPrice())));
	}

	@Test
	void automaticBidsOfAnAuctionInAStatusAreListed() throws Exception {
		AutoBidListBean list = new AutoBidListBean();
		list.setAuctionId("77");
		list.setAutoBidStatus("A");
		list.populate();
		AutoBidAccessBean[] found = list.getAutoBids();
		assertEquals(1, found.length);
		assertEquals("2002", found[0].getOwnerId());
	}

	@Test
	void controlRulesOfAnOwnerAreListedByTheirType() throws Exception {
		ControlRuleListBean list = new ControlRuleListBean();
		list.setOwnerId("-2000");
		list.populate();
		assertEquals(1, list.getControlRules().length);
		// The instanceof check shows the list builds the data bean subclass for the rule's type O
		// rather than a generic rule bean.
		assertTrue(list.getControlRules()[0] instanceof OpenCryBidControlRuleDataBean);
		assertEquals("Open cry, 5 up", list.getControlRules()[0].getName());
	}

	@Test
	void anAuctionIsReadThroughItsBeanBaseAndFoundByItsBidRule() throws Exception {
		AuctionDataBean auction = new AuctionDataBean();
		auction.setAuctionId("77");
		auction.populate();
		assertEquals("C", auction.getStatus());
		assertEquals("USD", auction.getCurrency());
		assertEquals("3001", auction.getEntryId());
		// Finds auctions through their BIDRULE_ID column, so rule 701 leads back to auction 77.
		java.util.Enumeration byRule = new com.ibm.commerce.negotiation.objects.AuctionAccessBean().findAuctionsByRuleId(Long.valueOf(701), null);
		assertTrue(byRule.hasMoreElements());
		assertEquals("77", ((com.ibm.commerce.negotiation.objects.AuctionAccessBean) byRule.nextElement()).getId());
	}

	@Test
	void anAuctionsRecordHoldsItsStoresItemPage() throws Exception {
		AuctionInfoDataBean info = new AuctionInfoDataBean();
		info.setAuctionId("77");
		info.populate();
		assertEquals("MugDisplay.jsp", info.getItemPage());
		// The reserve price is the one set by the UPDATE in start, read as 12.5 however many
		// decimal places the column keeps.
		assertEquals(0, new java.math.BigDecimal("12.5").compareTo(new java.math.BigDecimal(info.getReservePrice())));
	}
}
