/*
 * Runs the award payment commands against an in-memory Derby database that start() builds once and
 * every test shares. start() binds the data source in JNDI, loads the schema, starts the container
 * and inserts the CMDREG rows. CommandFactory then resolves each command interface to the
 * registered class for store 0 or 10001. Each test creates a command by interface name and store
 * id, sets its order, context and amounts, and runs execute(). It then reads AWARD or ORDPAYMTHD
 * back through query() to check the points moved. Every test works on its own member, order and
 * RMA rows, so the tests give the same results in any order.
 */
package com.mycompany.award;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.commerce.command.BusinessPolicyCommandImpl;
import com.ibm.commerce.command.CommandContextImpl;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.contract.commands.ValidateContractCmd;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.order.objects.OrderAccessBean;
import com.ibm.commerce.payment.commands.CheckPaymentAcceptPolicyCmd;
import com.ibm.commerce.ordermanagement.objects.RMAAccessBean;
import com.ibm.commerce.payment.commands.DoCancelPolicyCmd;
import com.ibm.commerce.payment.commands.DoDepositPolicyCmd;
import com.ibm.commerce.payment.commands.DoPaymentPolicyCmd;
import com.ibm.commerce.payment.commands.DoRefundPolicyCmd;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.ejs.container.EJSContainer;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;

import org.apache.derby.jdbc.EmbeddedDataSource;
import org.apache.derby.tools.ij;
import org.eclipse.jetty.jndi.NamingUtil;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The Award payment method's commands, registered for a store in the command registry (CMDREG) as the
 * store's payment policy commands: the payment check accepts, and the deposit finds the order's payment
 * method (ORDPAYMTHD) or refuses an order that has none. In a store (10001) that registers the award
 * payment, refund, deposit with collection and contract validation, orders on a contract (7101) whose
 * award redemption and collection terms (TERMCOND) give 10 points for 100.00 USD are paid, refunded and
 * cancelled in points of the member's award balance (AWARD), a deposit adds the points it collects, and a
 * contract must hold both award terms or neither.
 */
class AwardPaymentCommandsTest {

	/**
	 * The one embedded Derby database that start() creates, JNDI binds and seeds, and that query()
	 * reads after each command.
	 */
	private static EmbeddedDataSource dataSource;

	/**
	 * Runs once before any test: the schema must be loaded before the CMDREG and order rows go in,
	 * and all rows must exist before a test creates a command.
	 */
	@BeforeAll
	static void start() throws Exception {
		// Sends Derby's log file into target instead of the working directory.
		System.setProperty("derby.stream.error.file", "target/derby.log");
		dataSource = new EmbeddedDataSource();
		// A "memory:" database lives only in this JVM; setCreateDatabase("create") makes it on the
		// first getConnection(), so the schema script below needs no separate create step.
		dataSource.setDatabaseName("memory:WC");
		dataSource.setCreateDatabase("create");
		try {
			// Binds the data source under java:comp/env/jdbc/WCDataSource. If a class run earlier
			// in the same JVM already bound that name, the exception is swallowed and the earlier
			// binding stays.
			NamingUtil.bind(new InitialContext(), "java:comp/env/jdbc/WCDataSource", dataSource);
		} catch (NameAlreadyBoundException e) {
			// bound by an earlier test in this JVM
		}
		ClassLoader loader = AwardPaymentCommandsTest.class.getClassLoader();
		// The DDL comes from the test classpath; ij's output goes to a null stream, so statement
		// echoes don't flood the test log.
		try (Connection db = dataSource.getConnection(); InputStream schema = loader.getResourceAsStream("schema/wc-store.ddl")) {
			ij.runScript(db, schema, "UTF-8", OutputStream.nullOutputStream(), "UTF-8");
		}
		EJSContainer.start(loader);
		try (Connection db = dataSource.getConnection(); Statement statement = db.createStatement()) {
			// Store 0 registers only the plain award deposit and payment check, which the first
			// two tests resolve with createCommand(..., 0).
			statement.execute("INSERT INTO CMDREG (STOREENT_ID, INTERFACENAME, CLASSNAME) VALUES (0,"
					+ " 'com.ibm.commerce.payment.commands.DoDepositPolicyCmd', 'com.mycompany.award.DoDepositAwardCmdImpl')");
			statement.execute("INSERT INTO CMDREG (STOREENT_ID, INTERFACENAME, CLASSNAME) VALUES (0,"
					+ " 'com.ibm.commerce.payment.commands.CheckPaymentAcceptPolicyCmd', 'com.mycompany.award.CheckPaymentAcceptAwardCmdImpl')");
			// Orders 6001 and 6002 in store 0 differ only in that 6001 gets an ORDPAYMTHD row; the
			// deposit on 6002 must therefore be refused.
			statement.execute("INSERT INTO ORDERS (ORDERS_ID, STOREENT_ID, MEMBER_ID) VALUES (6001, 0, -1002)");
			statement.execute("INSERT INTO ORDERS (ORDERS_ID, STOREENT_ID, MEMBER_ID) VALUES (6002, 0, -1002)");
			statement.execute("INSERT INTO ORDPAYMTHD (ORDPAYMTHD_ID, ORDERS_ID, POLICY_ID, PAYMETHOD) VALUES (6101, 6001, 7001, 'Award')");
			loadAwardStore(statement);
		}
	}

	/**
	 * Prefix for a store 10001 CMDREG insert; callers append the quoted interface name, a comma,
	 * the quoted class name and the closing parenthesis.
	 */
	private static final String AWARD_STORE = "INSERT INTO CMDREG (STOREENT_ID, INTERFACENAME, CLASSNAME) VALUES (10001, ";

	/** The award store, its contracts with their terms, the members' award balances and their orders. */
	private static void loadAwardStore(Statement s) throws Exception {
		// Store 10001 uses USD, the currency the award terms and the orders below are in.
		s.execute("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'AwardStore', 'USD')");
		s.execute("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'AwardStore', 'B2C', 1, -1)");
		// Store 10001 registers a different class for each policy interface, so createCommand(...,
		// 10001) returns these award classes and not the store 0 ones.
		s.execute(AWARD_STORE + "'" + DoPaymentPolicyCmd.class.getName() + "', 'com.mycompany.award.DoPaymentAwardCmdImpl')");
		s.execute(AWARD_STORE + "'" + DoRefundPolicyCmd.class.getName() + "', 'com.mycompany.award.DoRefundAwardCmdImpl')");
		s.execute(AWARD_STORE + "'" + DoDepositPolicyCmd.class.getName() + "', 'com.mycompany.award.DoDepositWithAwardCollectionCmdImpl')");
		s.execute(AWARD_STORE + "'" + DoCancelPolicyCmd.class.getName() + "', 'com.mycompany.award.DoCancelAwardCmdImpl')");
		s.execute(AWARD_STORE + "'" + ValidateContractCmd.NAME + "', 'com.mycompany.award.AwardValidateContractCmdImpl')");
		// Members 7501 to 7504 each get their own balance, order and payment test below, so no
		// test changes another's points.
		for (long member = 7501; member <= 7504; member++) {
			s.execute("INSERT INTO MEMBER (MEMBER_ID, TYPE, STATE) VALUES (" + member + ", 'U', 1)");
		}
		// Trading 7101 points at account 7601; the refund test expects this account id on the
		// refund's ORDPAYMTHD row.
		s.execute("INSERT INTO ACCOUNT (ACCOUNT_ID, NAME, MEMBER_ID, STORE_ID, STATE) VALUES (7601, 'Award buyers', -2000, 10001, 1)");
		s.execute("INSERT INTO TRADING (TRADING_ID, TRADINGTYPE, STATE, ACCOUNT_ID) VALUES (7101, 0, 1, 7601)");
		s.execute("INSERT INTO CONTRACT (CONTRACT_ID, NAME, MEMBER_ID, STATE) VALUES (7101, 'Award contract', -2000, 3)");
		// Trading 7102 has no account and, unlike 7101, gets no AwardRedemptionTC below, so
		// validating contract 7102 is refused.
		s.execute("INSERT INTO TRADING (TRADING_ID, TRADINGTYPE, STATE) VALUES (7102, 0, 1)");
		s.execute("INSERT INTO CONTRACT (CONTRACT_ID, NAME, MEMBER_ID, STATE) VALUES (7102, 'Collection only', -2000, 0)");
		// Both contracts get the same three terms, with ids offset from the trading id, e.g. 7101
		// gives TERMCOND 7201, 7211 and 7221, and 7102 gives 7202, 7212 and 7222.
		for (long trading = 7101; trading <= 7102; trading++) {
			s.execute("INSERT INTO TERMCOND (TERMCOND_ID, TRADING_ID, TCSUBTYPE_ID) VALUES (" + (trading + 100) + ", " + trading + ", 'PriceTCMasterCatalogWithFiltering')");
			s.execute("INSERT INTO TERMCOND (TERMCOND_ID, TRADING_ID, TCSUBTYPE_ID) VALUES (" + (trading + 110) + ", " + trading + ", 'ShippingTCShippingCharge')");
			// The award collection term: INTEGERFIELD1 10 points for DECIMALFIELD1 100.00 in
			// STRINGFIELD1 USD, so 1 point per 10.00.
			s.execute("INSERT INTO TERMCOND (TERMCOND_ID, TRADING_ID, TCSUBTYPE_ID, INTEGERFIELD1, DECIMALFIELD1, STRINGFIELD1) VALUES ("
					+ (trading + 120) + ", " + trading + ", 'AwardCollectionTC', '10', '100.00', 'USD')");
		}
		// Only trading 7101 gets the matching redemption term, at the same rate as its collection
		// term.
		s.execute("INSERT INTO TERMCOND (TERMCOND_ID, TRADING_ID, TCSUBTYPE_ID, INTEGERFIELD1, DECIMALFIELD1, STRINGFIELD1) VALUES (7231, 7101, 'AwardRedemptionTC', '10', '100.00', 'USD')");
		// Starting balances on 7101: 7501 has 30 to pay 26, 7502 and 7504 have 4 left as if
		// already paid, 7503 has 40 to collect onto.
		s.execute("INSERT INTO AWARD (TRADING_ID, MEMBER_ID, POINT) VALUES (7101, 7501, 30)");
		s.execute("INSERT INTO AWARD (TRADING_ID, MEMBER_ID, POINT) VALUES (7101, 7502, 4)");
		s.execute("INSERT INTO AWARD (TRADING_ID, MEMBER_ID, POINT) VALUES (7101, 7503, 40)");
		s.execute("INSERT INTO AWARD (TRADING_ID, MEMBER_ID, POINT) VALUES (7101, 7504, 4)");
		for (long member = 7501; member <= 7504; member++) {
			// Maps each member to its order, e.g. 7501 to 6101 and 7504 to 6104; item ids are
			// order*10+1 and +2, e.g. 61011 and 61012.
			long order = 6100 + member - 7500;
			s.execute("INSERT INTO ORDERS (ORDERS_ID, STOREENT_ID, MEMBER_ID, CURRENCY) VALUES (" + order + ", 10001, " + member + ", 'USD')");
			// Every item carries contract 7101, which links each order to the award terms and
			// balances of trading 7101.
			s.execute("INSERT INTO ORDERITEMS (ORDERITEMS_ID, ORDERS_ID, MEMBER_ID, CONTRACTID) VALUES (" + (order * 10 + 1) + ", " + order + ", " + member + ", 7101)");
			s.execute("INSERT INTO ORDERITEMS (ORDERITEMS_ID, ORDERS_ID, MEMBER_ID, CONTRACTID) VALUES (" + (order * 10 + 2) + ", " + order + ", " + member + ", 7101)");
		}
		// Only 6104 gets totals, because the cancel test has no amount to pass and relies on the
		// order's own total: 200 + 20 + 30 + 5.50 + 0 = 255.50.
		s.execute("UPDATE ORDERS SET TOTALPRODUCT = 200, TOTALTAX = 20, TOTALSHIPPING = 30, TOTALTAXSHIPPING = 5.50,"
				+ " TOTALADJUSTMENT = 0 WHERE ORDERS_ID = 6104");
		// The deposit test on 6103 needs this existing award payment row; the deposit later fills
		// in its ACTUALAMOUNT.
		s.execute("INSERT INTO ORDPAYMTHD (ORDPAYMTHD_ID, ORDERS_ID, POLICY_ID, PAYMETHOD, PAYMENTDEVICE) VALUES (6131, 6103, 7001, 'AWARD', '0')");
		// The refund test's RMA, for member 7502 on trading 7101.
		s.execute("INSERT INTO RMA (RMA_ID, STORE_ID, MEMBER_ID, TRADING_ID, CURRENCY) VALUES (6152, 10001, 7502, 7101, 'USD')");
		// a buyer's order handled by the site administrator (-1000), who has an award balance of his own
		s.execute("INSERT INTO MEMBER (MEMBER_ID, TYPE, STATE) VALUES (7505, 'U', 1)");
		// The buyer 7505 starts with 40; the administrator's own row on 7101 starts at 0, and the
		// admin test checks it is still 0 at the end.
		s.execute("INSERT INTO AWARD (TRADING_ID, MEMBER_ID, POINT) VALUES (7101, 7505, 40)");
		s.execute("INSERT INTO AWARD (TRADING_ID, MEMBER_ID, POINT) VALUES (7101, -1000, 0)");
		// Order 6105 has the same 255.50 total as 6104, so its payment costs 26 points.
		s.execute("INSERT INTO ORDERS (ORDERS_ID, STOREENT_ID, MEMBER_ID, CURRENCY, TOTALPRODUCT, TOTALTAX, TOTALSHIPPING, TOTALTAXSHIPPING,"
				+ " TOTALADJUSTMENT) VALUES (6105, 10001, 7505, 'USD', 200, 20, 30, 5.50, 0)");
		s.execute("INSERT INTO ORDERITEMS (ORDERITEMS_ID, ORDERS_ID, MEMBER_ID, CONTRACTID) VALUES (61051, 6105, 7505, 7101)");
		s.execute("INSERT INTO RMA (RMA_ID, STORE_ID, MEMBER_ID, TRADING_ID, CURRENCY) VALUES (6155, 10001, 7505, 7101, 'USD')");
	}

	/**
	 * Every test context is for store 10001 and language -1; only the user differs, and it picks
	 * whose order or rights the command runs with.
	 */
	private static CommandContextImpl context(long userId) {
		CommandContextImpl context = new CommandContextImpl();
		context.setStoreId(Integer.valueOf(10001));
		context.setUserId(Long.valueOf(userId));
		context.setLanguageId(Integer.valueOf(-1));
		return context;
	}

	/**
	 * Opens a new connection for each check and returns the first column of the first row, or null
	 * when no row matches.
	 */
	private static Object query(String sql) throws Exception {
		try (Connection db = dataSource.getConnection(); Statement s = db.createStatement(); ResultSet r = s.executeQuery(sql)) {
			return r.next() ? r.getObject(1) : null;
		}
	}

	/**
	 * Only the key is set; the command reads the rest of the order itself.
	 */
	private static OrderAccessBean order(long id) {
		OrderAccessBean order = new OrderAccessBean();
		order.setInitKey_orderId(Long.valueOf(id));
		return order;
	}

	/**
	 * Resolves the store 0 registration; the deposit passes if execute() throws nothing, and the
	 * payment check on the same order must then answer "YES".
	 */
	@Test
	void awardDepositFindsTheOrdersPaymentMethod() throws Exception {
		Object command = CommandFactory.createCommand("com.ibm.commerce.payment.commands.DoDepositPolicyCmd", Integer.valueOf(0));
		assertInstanceOf(DoDepositAwardCmdImpl.class, command);
		DoDepositPolicyCmd deposit = (DoDepositPolicyCmd) command;
		deposit.setOrder(order(6001));
		deposit.setDepositAmount(new BigDecimal("12.00"));
		deposit.execute();

		CheckPaymentAcceptPolicyCmd check = (CheckPaymentAcceptPolicyCmd) CommandFactory.createCommand("com.ibm.commerce.payment.commands.CheckPaymentAcceptPolicyCmd", Integer.valueOf(0));
		check.setOrder(order(6001));
		check.execute();
		assertEquals("YES", check.getReturnCode());
	}

	/**
	 * Order 6002 has no ORDPAYMTHD row, so the deposit ends in an ECSystemException that carries
	 * the function-not-supported payment policy message.
	 */
	@Test
	void anOrderWithoutAPaymentMethodCannotBeDeposited() throws Exception {
		DoDepositPolicyCmd deposit = (DoDepositPolicyCmd) CommandFactory.createCommand("com.ibm.commerce.payment.commands.DoDepositPolicyCmd", Integer.valueOf(0));
		deposit.setOrder(order(6002));
		ECSystemException refused = assertThrows(ECSystemException.class, deposit::execute);
		assertEquals(ECMessage._ERR_PAY_FUNCTION_NOT_SUPPORTED_FOR_PAY_POLICY, refused.getECMessage());
	}

	/**
	 * The 255.50 total at 10 points per 100.00 is 25.55 points, charged as 26, so member 7501 goes
	 * from 30 to 4.
	 */
	@Test
	void anAwardPaymentPaysTheTotalInPointsRoundedUp() throws Exception {
		DoPaymentPolicyCmd payment = (DoPaymentPolicyCmd) CommandFactory.createCommand(DoPaymentPolicyCmd.class.getName(), Integer.valueOf(10001));
		assertInstanceOf(DoPaymentAwardCmdImpl.class, payment);
		// The context user 7501 is the order's owner; the admin test runs the same command with
		// -1000 instead.
		payment.setCommandContext(context(7501));
		((BusinessPolicyCommandImpl) payment).setPolicyId(Long.valueOf(7001));
		payment.setOrder(order(6101));
		payment.setTotalAmount(new BigDecimal("255.50"));
		payment.setPaymentAttributes(new TypedProperty());
		// After execute(), the order state is "C" and the ORDPAYMTHD row for 6101 names the method
		// "AWARD".
		payment.execute();

		// 10 points per 100.00: 25.55 points cost 26 of the member's 30
		assertEquals("C", payment.getOrderState());
		assertEquals(4, ((Number) query("SELECT POINT FROM AWARD WHERE TRADING_ID = 7101 AND MEMBER_ID = 7501")).intValue());
		assertEquals("AWARD", query("SELECT PAYMETHOD FROM ORDPAYMTHD WHERE ORDERS_ID = 6101"));

		// 4 points pay for no more than 40.00
		payment.setTotalAmount(new BigDecimal("40.01"));
		// The same command object runs a second time with fresh attributes: 40.01 needs 4.001
		// points, which is more than the 4 left.
		payment.setPaymentAttributes(new TypedProperty());
		// The refusal is an ECApplicationException whose message key names too few points.
		ECApplicationException refused = assertThrows(ECApplicationException.class, payment::execute);
		assertEquals("_ERR_AWARD_POINTS_NOT_ENOUGH", refused.getECMessage().getMessageKey());
	}

	/**
	 * Member 7502 holds 4 points; refunding 255.50, i.e. 25.55 points, gives back 26, which brings
	 * the balance to 30 and shows the refund rounds up like the payment.
	 */
	@Test
	void anAwardRefundGivesThePointsBackUnderTheActiveAccount() throws Exception {
		DoRefundPolicyCmd refund = (DoRefundPolicyCmd) CommandFactory.createCommand(DoRefundPolicyCmd.class.getName(), Integer.valueOf(10001));
		refund.setCommandContext(context(7502));
		((BusinessPolicyCommandImpl) refund).setPolicyId(Long.valueOf(7001));
		RMAAccessBean rma = new RMAAccessBean();
		rma.setInitKey_rmaId(Long.valueOf(6152));
		refund.setOrder(order(6102));
		refund.setRMA(rma);
		refund.setRefundAmount(new BigDecimal("255.50"));
		refund.execute();

		assertEquals(30, ((Number) query("SELECT POINT FROM AWARD WHERE TRADING_ID = 7101 AND MEMBER_ID = 7502")).intValue());
		// The refund is written as a negative charge on the RMA's payment row; compareTo ignores
		// scale, so -255.5 and -255.50 both match.
		assertEquals(0, new BigDecimal("-255.50").compareTo((BigDecimal) query("SELECT CHARGEAMOUNT FROM ORDPAYMTHD WHERE RMA_ID = 6152")));
		// The account id comes from trading 7101, the contract on the order's items.
		assertEquals(7601L, ((Number) query("SELECT ACCOUNT_ID FROM ORDPAYMTHD WHERE RMA_ID = 6152")).longValue());
	}

	/**
	 * 255.50 gives 25.55 points, but a deposit collects only whole points rounded down, so 7503
	 * goes from 40 to 65.
	 */
	@Test
	void aDepositCollectsPointsRoundedDown() throws Exception {
		DoDepositPolicyCmd deposit = (DoDepositPolicyCmd) CommandFactory.createCommand(DoDepositPolicyCmd.class.getName(), Integer.valueOf(10001));
		assertInstanceOf(DoDepositWithAwardCollectionCmdImpl.class, deposit);
		deposit.setCommandContext(context(7503));
		deposit.setOrder(order(6103));
		deposit.setDepositAmount(new BigDecimal("255.50"));
		deposit.execute();

		// 25.55 points collected are 25, added to the member's 40
		assertEquals(65, ((Number) query("SELECT POINT FROM AWARD WHERE TRADING_ID = 7101 AND MEMBER_ID = 7503")).intValue());
		// Only the row that the deposit filled in has a non-null ACTUALAMOUNT, and it holds the
		// full deposit amount.
		assertEquals(0, new BigDecimal("255.50").compareTo((BigDecimal) query("SELECT ACTUALAMOUNT FROM ORDPAYMTHD WHERE ORDERS_ID = 6103 AND ACTUALAMOUNT IS NOT NULL")));
	}

	/**
	 * The cancel gets no amount; it gives back the 26 points for 6104's stored 255.50 total,
	 * taking 7504 from 4 to 30.
	 */
	@Test
	void aCancelledAwardPaymentGivesTheOrdersPointsBack() throws Exception {
		DoCancelPolicyCmd cancel = (DoCancelPolicyCmd) CommandFactory.createCommand(DoCancelPolicyCmd.class.getName(), Integer.valueOf(10001));
		cancel.setCommandContext(context(7504));
		cancel.setOrder(order(6104));
		cancel.execute();

		// the order's total with tax, shipping and its tax, 255.50, cost 26 points
		assertEquals(30, ((Number) query("SELECT POINT FROM AWARD WHERE TRADING_ID = 7101 AND MEMBER_ID = 7504")).intValue());
	}

	/**
	 * The three steps run in order on order 6105 and the buyer's balance carries from one step to
	 * the next, so the assertions only hold in this sequence.
	 */
	@Test
	void anAdministratorPaysRefundsAndCancelsWithTheBuyersPoints() throws Exception {
		// the site administrator (-1000) runs each command on the buyer's order: the buyer's balance moves, not his own
		DoPaymentPolicyCmd payment = (DoPaymentPolicyCmd) CommandFactory.createCommand(DoPaymentPolicyCmd.class.getName(), Integer.valueOf(10001));
		payment.setCommandContext(context(-1000));
		((BusinessPolicyCommandImpl) payment).setPolicyId(Long.valueOf(7001));
		payment.setOrder(order(6105));
		payment.setTotalAmount(new BigDecimal("255.50"));
		payment.setPaymentAttributes(new TypedProperty());
		payment.execute();
		// The payment takes 26 points from 40, leaving 14.
		assertEquals(14, ((Number) query("SELECT POINT FROM AWARD WHERE TRADING_ID = 7101 AND MEMBER_ID = 7505")).intValue());

		DoRefundPolicyCmd refund = (DoRefundPolicyCmd) CommandFactory.createCommand(DoRefundPolicyCmd.class.getName(), Integer.valueOf(10001));
		refund.setCommandContext(context(-1000));
		((BusinessPolicyCommandImpl) refund).setPolicyId(Long.valueOf(7001));
		RMAAccessBean rma = new RMAAccessBean();
		rma.setInitKey_rmaId(Long.valueOf(6155));
		refund.setOrder(order(6105));
		refund.setRMA(rma);
		refund.setRefundAmount(new BigDecimal("100.00"));
		refund.execute();
		// 100.00 refunded is exactly 10 points, so 14 becomes 24.
		assertEquals(24, ((Number) query("SELECT POINT FROM AWARD WHERE TRADING_ID = 7101 AND MEMBER_ID = 7505")).intValue());

		DoCancelPolicyCmd cancel = (DoCancelPolicyCmd) CommandFactory.createCommand(DoCancelPolicyCmd.class.getName(), Integer.valueOf(10001));
		cancel.setCommandContext(context(-1000));
		cancel.setOrder(order(6105));
		cancel.execute();
		// The cancel gives back the full 26 for the order's total, regardless of the refund
		// already made, so 24 becomes 50.
		assertEquals(50, ((Number) query("SELECT POINT FROM AWARD WHERE TRADING_ID = 7101 AND MEMBER_ID = 7505")).intValue());
		// The administrator's own balance, set to 0 in loadAwardStore, is untouched by all three
		// commands.
		assertEquals(0, ((Number) query("SELECT POINT FROM AWARD WHERE TRADING_ID = 7101 AND MEMBER_ID = -1000")).intValue());
	}

	/**
	 * Contract 7101 has both award terms and validates; 7102 has only the collection term and is
	 * refused.
	 */
	@Test
	void aContractHoldsBothAwardTermsOrNeither() throws Exception {
		ValidateContractCmd validate = (ValidateContractCmd) CommandFactory.createCommand(ValidateContractCmd.NAME, Integer.valueOf(10001));
		validate.setCommandContext(context(-1000));
		validate.setContractId(Long.valueOf(7101));
		// Passes when execute() throws nothing.
		validate.execute();

		validate = (ValidateContractCmd) CommandFactory.createCommand(ValidateContractCmd.NAME, Integer.valueOf(10001));
		validate.setCommandContext(context(-1000));
		validate.setContractId(Long.valueOf(7102));
		// A new command instance is created for the second contract instead of reusing the first.
		ECApplicationException refused = assertThrows(ECApplicationException.class, validate::execute);
		assertEquals("_ERR_AWARD_COLLECTION_AND_REDEMPTION_DO_NOT_APPEAR_IN_PAIR", refused.getECMessage().getMessageKey());
		// Besides the exception, the refusal puts a SubmitErrorStatus string into the command's
		// response properties.
		assertEquals("AwardCollectionAndredemptionDoNotAppearInPair", validate.getResponseProperties().getString("SubmitErrorStatus"));
	}
}
