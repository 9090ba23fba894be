package com.mycompany.award;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.order.objects.OrderAccessBean;
import com.ibm.commerce.payment.commands.CheckPaymentAcceptPolicyCmd;
import com.ibm.commerce.payment.commands.DoDepositPolicyCmd;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.ejs.container.EJSContainer;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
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
 * The Award payment method's commands, registered for a store in the command registry (CMDREG) as the
 * store's payment policy commands: the payment check accepts, and the deposit finds the order's payment
 * method (ORDPAYMTHD) or refuses an order that has none.
 */
class AwardPaymentCommandsTest {

	@BeforeAll
	static void start() throws Exception {
		System.setProperty("derby.stream.error.file", "target/derby.log");
		EmbeddedDataSource dataSource = new EmbeddedDataSource();
		dataSource.setDatabaseName("memory:WC");
		dataSource.setCreateDatabase("create");
		try {
			NamingUtil.bind(new InitialContext(), "java:comp/env/jdbc/WCDataSource", dataSource);
		} catch (NameAlreadyBoundException e) {
			// bound by an earlier test in this JVM
		}
		ClassLoader loader = AwardPaymentCommandsTest.class.getClassLoader();
		try (Connection db = dataSource.getConnection(); InputStream schema = loader.getResourceAsStream("schema/wc-store.ddl")) {
			ij.runScript(db, schema, "UTF-8", OutputStream.nullOutputStream(), "UTF-8");
		}
		EJSContainer.start(loader);
		try (Connection db = dataSource.getConnection(); Statement statement = db.createStatement()) {
			statement.execute("INSERT INTO CMDREG (STOREENT_ID, INTERFACENAME, CLASSNAME) VALUES (0,"
					+ " 'com.ibm.commerce.payment.commands.DoDepositPolicyCmd', 'com.mycompany.award.DoDepositAwardCmdImpl')");
			statement.execute("INSERT INTO CMDREG (STOREENT_ID, INTERFACENAME, CLASSNAME) VALUES (0,"
					+ " 'com.ibm.commerce.payment.commands.CheckPaymentAcceptPolicyCmd', 'com.mycompany.award.CheckPaymentAcceptAwardCmdImpl')");
			statement.execute("INSERT INTO ORDERS (ORDERS_ID, STOREENT_ID, MEMBER_ID) VALUES (6001, 0, -1002)");
			statement.execute("INSERT INTO ORDERS (ORDERS_ID, STOREENT_ID, MEMBER_ID) VALUES (6002, 0, -1002)");
			statement.execute("INSERT INTO ORDPAYMTHD (ORDPAYMTHD_ID, ORDERS_ID, POLICY_ID, PAYMETHOD) VALUES (6101, 6001, 7001, 'Award')");
		}
	}

	private static OrderAccessBean order(long id) {
		OrderAccessBean order = new OrderAccessBean();
		order.setInitKey_orderId(Long.valueOf(id));
		return order;
	}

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

	@Test
	void anOrderWithoutAPaymentMethodCannotBeDeposited() throws Exception {
		DoDepositPolicyCmd deposit = (DoDepositPolicyCmd) CommandFactory.createCommand("com.ibm.commerce.payment.commands.DoDepositPolicyCmd", Integer.valueOf(0));
		deposit.setOrder(order(6002));
		ECSystemException refused = assertThrows(ECSystemException.class, deposit::execute);
		assertEquals(ECMessage._ERR_PAY_FUNCTION_NOT_SUPPORTED_FOR_PAY_POLICY, refused.getECMessage());
	}
}
