/*
 * Sets up a standalone EJB container over an in-memory Derby database, with a JNDI data source and
 * user transaction, and registers a test calculation method for store 10001. It then runs
 * CalculateDiscountAmtCmd for three wallet coupons against the same two order items. The command
 * returns a table keyed by wallet id, in which each value maps an order item id to its discount
 * amount. assertAmount compares these with compareTo, so scale does not matter.
 */
package com.ibm.commerce.couponredemption.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.commerce.command.CommandContextImpl;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.fulfillment.objects.CalculationCodeAccessBean;
import com.ibm.commerce.order.calculation.CalculationCmdImpl;
import com.ibm.commerce.order.calculation.CalculationCodeCalculateCmd;
import com.ibm.commerce.order.calculation.Item;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.ejs.container.EJSContainer;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Hashtable;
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
 * The discount of each redeemed wallet coupon on the order items it applies to: the coupon's
 * promotion (CPPMN) names its discount calculation code (PROMODISC, CALCODE), whose calculation method
 * (CALMETHOD) is the task command that calculates the amounts. A product coupon discounts only the items
 * of the catalog entries its code is attached to (CATENCALCD), a category coupon only the items in its
 * code's catalog groups or their subgroups (PROMOCAT, CATGPCALCD, CATGPENREL, CATGRPREL), any other coupon
 * every item; the other items get zero. The calculation method here is one the test registers (the tree
 * holds none): ten percent of the item's price.
 */
class CalculateDiscountAmtCmdTest {

	/**
	 * Shared by start for the schema and seed rows; the command reaches the same database through
	 * the JNDI binding.
	 */
	private static EmbeddedDataSource dataSource;

	/** A calculation method: ten percent of each item's price. */
	public static class TenPercentCalculateCmdImpl extends CalculationCmdImpl implements CalculationCodeCalculateCmd {
		/**
		 * Items handed in by the caller; performExecute reads them, so they must be set first.
		 */
		private Item[] iItems;
		/**
		 * One value per item, at the same index; null until performExecute runs.
		 */
		private BigDecimal[] iValues;

		public void setCode(CalculationCodeAccessBean code) {
		}

		public void setItems(Item[] items) {
			iItems = items;
		}

		public void setTaxCategoryIds(Integer[] taxCategoryIds) {
		}

		/**
		 * Values in the order of setItems; null before performExecute.
		 */
		public BigDecimal[] getValues() {
			return iValues;
		}

		/**
		 * movePointLeft(1) divides by ten exactly: 20.00 becomes 2.000 and 50.00 becomes 5.000,
		 * which compareTo treats as equal to the expected 2.00 and 5.00.
		 */
		public void performExecute() {
			iValues = new BigDecimal[iItems.length];
			for (int i = 0; i < iItems.length; i++) {
				try {
					iValues[i] = iItems[i].getOrderItem().getPriceInEJBType().movePointLeft(1);
				} catch (Exception e) {
					// Wraps the checked exceptions of the price lookup, which performExecute
					// cannot throw as they are.
					throw new IllegalStateException(e);
				}
			}
		}
	}

	@BeforeAll
	static void start() throws Exception {
		System.setProperty("derby.stream.error.file", "target/derby.log");
		dataSource = new EmbeddedDataSource();
		dataSource.setDatabaseName("memory:WC");
		dataSource.setCreateDatabase("create");
		try {
			// A JNDI binding lasts for the whole JVM, so a test class run earlier may already hold
			// the name.
			NamingUtil.bind(new InitialContext(), "java:comp/env/jdbc/WCDataSource", dataSource);
		} catch (NameAlreadyBoundException e) {
			// bound by an earlier test in this JVM
		}
		try {
			// A Geronimo transaction manager is bound under the standard UserTransaction name.
			NamingUtil.bind(new InitialContext(), "java:comp/UserTransaction", new GeronimoTransactionManager());
		} catch (NameAlreadyBoundException e) {
			// bound by an earlier test in this JVM
		}
		ClassLoader loader = CalculateDiscountAmtCmdTest.class.getClassLoader();
		try (Connection db = dataSource.getConnection(); InputStream schema = loader.getResourceAsStream("schema/wc-store.ddl")) {
			// Runs the schema script with ij and discards its output.
			ij.runScript(db, schema, "UTF-8", OutputStream.nullOutputStream(), "UTF-8");
		}
		// Started after the schema is loaded and before any command is created.
		EJSContainer.start(loader);
		// CMDREG maps the CalculationCodeCalculateCmd interface to the nested test class for store
		// 10001, so that TASKNAME resolves to it; the $ is required because the class is nested.
		// All three promotions share code -32101. Item 95011 is entry 801, attached to the code by
		// CATENCALCD. Item 95012 is entry 802, which is in group 2002; 2002 is a child of group
		// 2001, which CATGPCALCD attaches to the code, in catalog 10101, which PROMOCAT gives the
		// category coupon.
		String[] rows = {
				"INSERT INTO CMDREG (STOREENT_ID, INTERFACENAME, CLASSNAME) VALUES (10001, 'com.ibm.commerce.order.calculation.CalculationCodeCalculateCmd',"
						+ " 'com.ibm.commerce.couponredemption.commands.CalculateDiscountAmtCmdTest$TenPercentCalculateCmdImpl')",
				"INSERT INTO CALMETHOD (CALMETHOD_ID, STOREENT_ID, CALUSAGE_ID, TASKNAME) VALUES (-32101, 10001, -5, 'com.ibm.commerce.order.calculation.CalculationCodeCalculateCmd')",
				"INSERT INTO CALCODE (CALCODE_ID, CODE, CALUSAGE_ID, STOREENT_ID, CALMETHOD_ID) VALUES (-32101, 'TenPercentOff', -5, 10001, -32101)",
				"INSERT INTO CPPMN (CPPMN_ID, PURCHASECONDTYPE, STATUS, STOREENT_ID, CPPMNNAME) VALUES (32101, 'O', 'A', 10001, 'Order coupon')",
				"INSERT INTO CPPMN (CPPMN_ID, PURCHASECONDTYPE, STATUS, STOREENT_ID, CPPMNNAME) VALUES (32102, 'P', 'A', 10001, 'Product coupon')",
				"INSERT INTO CPPMN (CPPMN_ID, PURCHASECONDTYPE, STATUS, STOREENT_ID, CPPMNNAME) VALUES (32103, 'C', 'A', 10001, 'Category coupon')",
				"INSERT INTO PROMODISC (CPPMN_ID, CALCODE_ID) VALUES (32101, -32101)",
				"INSERT INTO PROMODISC (CPPMN_ID, CALCODE_ID) VALUES (32102, -32101)",
				"INSERT INTO PROMODISC (CPPMN_ID, CALCODE_ID) VALUES (32103, -32101)",
				"INSERT INTO PROMOCAT (CPPMN_ID, CATALOG_ID) VALUES (32103, 10101)",
				"INSERT INTO COUPONWALLET (BC_ID, CPPMN_ID) VALUES (7001, 32101)",
				"INSERT INTO COUPONWALLET (BC_ID, CPPMN_ID) VALUES (7002, 32102)",
				"INSERT INTO COUPONWALLET (BC_ID, CPPMN_ID) VALUES (7003, 32103)",
				"INSERT INTO ORDERITEMS (ORDERITEMS_ID, ORDERS_ID, CATENTRY_ID, CURRENCY, PRICE) VALUES (95011, 9501, 801, 'USD', 20.00)",
				"INSERT INTO ORDERITEMS (ORDERITEMS_ID, ORDERS_ID, CATENTRY_ID, CURRENCY, PRICE) VALUES (95012, 9501, 802, 'USD', 50.00)",
				"INSERT INTO CATENCALCD (CATENCALCD_ID, STORE_ID, CATENTRY_ID, CALCODE_ID) VALUES (32101, 10001, 801, -32101)",
				"INSERT INTO CATGPCALCD (CATGPCALCD_ID, CATGROUP_ID, CALCODE_ID, STORE_ID) VALUES (32101, 2001, -32101, 10001)",
				"INSERT INTO CATGRPREL (CATGROUP_ID_PARENT, CATGROUP_ID_CHILD, CATALOG_ID) VALUES (2001, 2002, 10101)",
				"INSERT INTO CATGPENREL (CATGROUP_ID, CATALOG_ID, CATENTRY_ID) VALUES (2002, 10101, 802)" };
		try (Connection db = dataSource.getConnection(); Statement s = db.createStatement()) {
			for (String row : rows) {
				s.execute(row);
			}
		}
	}

	/**
	 * Returns a new Vector of both order item ids on each call; the command takes one Vector per
	 * wallet id, in the same order as setBcIds.
	 */
	private static Vector items() {
		Vector items = new Vector();
		items.addElement(Long.valueOf(95011));
		items.addElement(Long.valueOf(95012));
		return items;
	}

	/**
	 * compareTo ignores scale, so 2.00 equals 2.000; a missing order item gives null, and
	 * compareTo then throws. The actual amount goes into the message.
	 */
	private static void assertAmount(String expected, Hashtable coupon, long orderItemId) {
		assertEquals(0, new BigDecimal(expected).compareTo((BigDecimal) coupon.get(Long.valueOf(orderItemId))),
				"order item " + orderItemId + ": " + coupon.get(Long.valueOf(orderItemId)));
	}

	@Test
	void eachCouponDiscountsTheItemsItsPurchaseConditionCovers() throws Exception {
		CommandContextImpl context = new CommandContextImpl();
		context.setStoreId(Integer.valueOf(10001));
		context.setCurrency("USD");
		// The command runs between begin and commit of one transaction.
		TransactionManager.begin();
		CalculateDiscountAmtCmd cmd = (CalculateDiscountAmtCmd) CommandFactory.createCommand(CalculateDiscountAmtCmd.NAME, Integer.valueOf(10001));
		cmd.setCommandContext(context);
		cmd.setProcessingContext(context);
		cmd.setBcIds(new Long[] { Long.valueOf(7001), Long.valueOf(7002), Long.valueOf(7003) });
		// Each of the three coupons is offered both items.
		cmd.setAppItems(new Vector[] { items(), items(), items() });
		cmd.execute();
		TransactionManager.commit();

		Hashtable table = cmd.getReturnTable();
		// Order coupon 7001 discounts every item: 10% of 20.00 and of 50.00.
		assertAmount("2.00", (Hashtable) table.get(Long.valueOf(7001)), 95011);
		assertAmount("5.00", (Hashtable) table.get(Long.valueOf(7001)), 95012);
		// Product coupon 7002 covers only entry 801's item, so 95012 gets zero.
		assertAmount("2.00", (Hashtable) table.get(Long.valueOf(7002)), 95011);
		assertAmount("0", (Hashtable) table.get(Long.valueOf(7002)), 95012);
		// Category coupon 7003 covers only entry 802's item, through subgroup 2002 of group 2001.
		assertAmount("0", (Hashtable) table.get(Long.valueOf(7003)), 95011);
		assertAmount("5.00", (Hashtable) table.get(Long.valueOf(7003)), 95012);
	}
}
