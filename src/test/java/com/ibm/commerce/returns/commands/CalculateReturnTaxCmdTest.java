/*
 * Creates the in-memory Derby database, binds it and a transaction manager into JNDI, runs the
 * store schema and starts the EJB container. It then seeds order items with per-category taxes,
 * the lines of a return and a tax row stored for that return. credits loads a return's items,
 * orders them by id and runs the command inside one transaction, answering its credits. The tests
 * then check the credits and the RMATAX rows. The database lives for the whole JVM, so the second
 * test uses its own order, return and item ids.
 */
package com.ibm.commerce.returns.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.commerce.command.CommandContextImpl;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.ordermanagement.objects.RMAItemAccessBean;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.ejs.container.EJSContainer;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Vector;

import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;

import org.apache.derby.jdbc.EmbeddedDataSource;
import org.apache.derby.tools.ij;
import org.apache.geronimo.transaction.manager.GeronimoTransactionManager;
import org.eclipse.jetty.jndi.NamingUtil;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The tax credit of a return: each returned item is credited the tax of its order item less the
 * tax that the order item keeps (GetReturnTaxesCmd: the order item's taxes by category, ORDITAX, for the
 * quantity not returned), an item whose catalog entry no longer matches its order item is credited
 * nothing, and the recalculated category taxes replace the taxes stored for the return (RMATAX).
 */
class CalculateReturnTaxCmdTest {

	/**
	 * Shared by setup, JNDI and the assertions that read RMATAX directly.
	 */
	private static EmbeddedDataSource dataSource;

	@BeforeAll
	static void start() throws Exception {
		System.setProperty("derby.stream.error.file", "target/derby.log");
		dataSource = new EmbeddedDataSource();
		dataSource.setDatabaseName("memory:WC");
		// The memory database is created on first connection; later tests in the JVM reuse the
		// same one.
		dataSource.setCreateDatabase("create");
		try {
			NamingUtil.bind(new InitialContext(), "java:comp/env/jdbc/WCDataSource", dataSource);
		} catch (NameAlreadyBoundException e) {
			// bound by an earlier test in this JVM
		}
		try {
			NamingUtil.bind(new InitialContext(), "java:comp/UserTransaction", new GeronimoTransactionManager());
		} catch (NameAlreadyBoundException e) {
			// bound by an earlier test in this JVM
		}
		ClassLoader loader = CalculateReturnTaxCmdTest.class.getClassLoader();
		try (Connection db = dataSource.getConnection(); InputStream schema = loader.getResourceAsStream("schema/wc-store.ddl")) {
			// The schema's output is discarded; any failing statement still throws and stops the
			// setup.
			ij.runScript(db, schema, "UTF-8", OutputStream.nullOutputStream(), "UTF-8");
		}
		// Started with the test class loader once the tables exist, before any access bean is
		// used.
		EJSContainer.start(loader);
		try (Connection db = dataSource.getConnection(); Statement s = db.createStatement()) {
			// an order item of 4 taxed 8.00 and 2.00 (two categories), one of them returned; an order item of 2
			// taxed 4.00, both returned; and a return item whose catalog entry is not its order item's
			s.execute("INSERT INTO ORDERITEMS (ORDERITEMS_ID, ORDERS_ID, CATENTRY_ID, CURRENCY, QUANTITY, TAXAMOUNT) VALUES (93211, 9321, 501, 'USD', 4, 10.00)");
			s.execute("INSERT INTO ORDERITEMS (ORDERITEMS_ID, ORDERS_ID, CATENTRY_ID, CURRENCY, QUANTITY, TAXAMOUNT) VALUES (93212, 9321, 502, 'USD', 2, 4.00)");
			s.execute("INSERT INTO ORDITAX (ORDERITEMS_ID, TAXCATEGORY_ID, TAXAMOUNT) VALUES (93211, 1, 8.00)");
			s.execute("INSERT INTO ORDITAX (ORDERITEMS_ID, TAXCATEGORY_ID, TAXAMOUNT) VALUES (93211, 2, 2.00)");
			s.execute("INSERT INTO ORDITAX (ORDERITEMS_ID, TAXCATEGORY_ID, TAXAMOUNT) VALUES (93212, 1, 4.00)");
			s.execute("INSERT INTO RMAITEM (RMAITEM_ID, RMA_ID, ORDERITEMS_ID, CATENTRY_ID, CURRENCY, QUANTITY) VALUES (93311, 9331, 93211, 501, 'USD', 1)");
			s.execute("INSERT INTO RMAITEM (RMAITEM_ID, RMA_ID, ORDERITEMS_ID, CATENTRY_ID, CURRENCY, QUANTITY) VALUES (93312, 9331, 93212, 502, 'USD', 2)");
			s.execute("INSERT INTO RMAITEM (RMAITEM_ID, RMA_ID, ORDERITEMS_ID, CATENTRY_ID, CURRENCY, QUANTITY) VALUES (93313, 9331, 93212, 999, 'USD', 1)");
			// A stale tax of 99.00 for category 1. The first test expects 6.00 in its place, so
			// the command must replace stored rows rather than add to them.
			s.execute("INSERT INTO RMATAX (RMA_ID, TAXCATEGORY_ID, TAXAMOUNT) VALUES (9331, 1, 99.00)");
		}
	}

	/** Runs the command on the items of the return, in the order of their ids, and answers their tax credits. */
	private static Vector credits(long rmaId) throws Exception {
		Vector items = new Vector();
		// The order of the finder's enumeration is not relied on; the sort below fixes it.
		Enumeration e = new RMAItemAccessBean().findByRmaId(Long.valueOf(rmaId));
		while (e.hasMoreElements()) {
			items.addElement(e.nextElement());
		}
		// Ascending RMAITEM_ID makes credit i belong to the i-th item id, e.g. 93311, 93312,
		// 93313. Checked exceptions of the getter are rethrown unchecked because the comparator
		// cannot throw them.
		items.sort((a, b) -> {
			try {
				return ((RMAItemAccessBean) a).getRmaItemIdInEJBType().compareTo(((RMAItemAccessBean) b).getRmaItemIdInEJBType());
			} catch (Exception x) {
				throw new IllegalStateException(x);
			}
		});

		// The command's reads and its RMATAX writes run in one transaction, committed before the
		// credits are read.
		TransactionManager.begin();
		CalculateReturnTaxCmd cmd = (CalculateReturnTaxCmd) CommandFactory.createCommand(CalculateReturnTaxCmd.NAME, Integer.valueOf(10001));
		CommandContextImpl context = new CommandContextImpl();
		context.setStoreId(Integer.valueOf(10001));
		cmd.setCommandContext(context);
		// The sorted items define the order of the credits vector that getTaxCredits answers.
		cmd.setRMAItemABs(items);
		cmd.execute();
		TransactionManager.commit();
		return cmd.getTaxCredits();
	}

	@Test
	void returnedItemsAreCreditedTheirTaxLessTheRecalculatedTax() throws Exception {
		Vector credits = credits(9331);
		// One credit per return line, including the line that is credited nothing.
		assertEquals(3, credits.size());
		// 10.00 less the 7.50 that 3 of 4 keep; 4.00 less nothing kept
		assertEquals(0, new BigDecimal("2.50").compareTo(((MonetaryAmount) credits.elementAt(0)).getValue()));
		// Both units of order item 93212 come back, so none of its 4.00 is kept.
		assertEquals(0, new BigDecimal("4.00").compareTo(((MonetaryAmount) credits.elementAt(1)).getValue()));
		// Item 93313 names catalog entry 999 while its order item has 502, so its credit is zero.
		assertEquals(0, BigDecimal.ZERO.compareTo(((MonetaryAmount) credits.elementAt(2)).getValue()));

		try (Connection db = dataSource.getConnection(); Statement s = db.createStatement()) {
			// The kept taxes by category: 3 of 4 units of 93211 stay, giving 8.00 × 3/4 = 6.00 and
			// 2.00 × 3/4 = 1.50, and 93212 keeps nothing. compareTo is used because
			// BigDecimal.equals would also compare scale.
			ResultSet row = s.executeQuery("SELECT TAXCATEGORY_ID, TAXAMOUNT FROM RMATAX WHERE RMA_ID = 9331 ORDER BY TAXCATEGORY_ID");
			row.next();
			assertEquals(1, row.getInt(1));
			assertEquals(0, new BigDecimal("6.00").compareTo(row.getBigDecimal(2)));
			row.next();
			assertEquals(2, row.getInt(1));
			assertEquals(0, new BigDecimal("1.50").compareTo(row.getBigDecimal(2)));
			assertEquals(false, row.next());
		}
	}

	/** Two lines of one return that name one order item: each is credited its quantity's tax, the item's kept tax counts once. */
	@Test
	void twoLinesOfOneOrderItemKeepItsTaxOnce() throws Exception {
		try (Connection db = dataSource.getConnection(); Statement s = db.createStatement()) {
			// an order item of 4 taxed 8.00, returned 1 and 1 on two lines
			s.execute("INSERT INTO ORDERITEMS (ORDERITEMS_ID, ORDERS_ID, CATENTRY_ID, CURRENCY, QUANTITY, TAXAMOUNT) VALUES (93221, 9322, 503, 'USD', 4, 8.00)");
			s.execute("INSERT INTO ORDITAX (ORDERITEMS_ID, TAXCATEGORY_ID, TAXAMOUNT) VALUES (93221, 1, 8.00)");
			s.execute("INSERT INTO RMAITEM (RMAITEM_ID, RMA_ID, ORDERITEMS_ID, CATENTRY_ID, CURRENCY, QUANTITY) VALUES (93321, 9332, 93221, 503, 'USD', 1)");
			s.execute("INSERT INTO RMAITEM (RMAITEM_ID, RMA_ID, ORDERITEMS_ID, CATENTRY_ID, CURRENCY, QUANTITY) VALUES (93322, 9332, 93221, 503, 'USD', 1)");
		}
		Vector credits = credits(9332);
		// Each line returns 1 of 4 units of an 8.00 tax: 8.00 / 4 = 2.00.
		assertEquals(0, new BigDecimal("2.00").compareTo(((MonetaryAmount) credits.elementAt(0)).getValue()));
		assertEquals(0, new BigDecimal("2.00").compareTo(((MonetaryAmount) credits.elementAt(1)).getValue()));
		try (Connection db = dataSource.getConnection(); Statement s = db.createStatement();
				ResultSet row = s.executeQuery("SELECT TAXCATEGORY_ID, TAXAMOUNT FROM RMATAX WHERE RMA_ID = 9332")) {
			row.next();
			assertEquals(1, row.getInt(1));
			// With 2 of 4 units left the kept tax is 8.00 × 2/4 = 4.00; counting it once per line
			// would give 8.00. The message shows the stored amount on failure.
			assertEquals(0, new BigDecimal("4.00").compareTo(row.getBigDecimal(2)), row.getBigDecimal(2).toString());
			assertEquals(false, row.next());
		}
	}
}
