/*
 * Prepares an in-memory Derby database, JNDI bindings and a Geronimo transaction manager once,
 * then runs two tests against the entity access beans. start loads the store schema before
 * EJSContainer.start is called. It catches NameAlreadyBoundException because other test classes in
 * the same JVM bind the same names. The first test works through the order item gift access bean
 * and checks rows with plain JDBC. The second wraps each step in begin and then commit or rollback
 * on the shared transaction manager.
 */
package com.ibm.commerce.giftregistry.objects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.commerce.component.giftregistry.objects.GiftRegistryItemAccessBean;
import com.ibm.ejs.container.EJSContainer;

import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Collection;
import java.util.Enumeration;

import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;
import javax.transaction.TransactionManager;

import org.apache.derby.jdbc.EmbeddedDataSource;
import org.apache.derby.tools.ij;
import org.apache.geronimo.transaction.manager.GeronimoTransactionManager;
import org.eclipse.jetty.jndi.NamingUtil;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * An order item bought from a gift registry (ORDERITEMGIFT) through its access bean and the deployed
 * home that the container binds: created for the registry's external id, its gift message written, and
 * found by the registry and by whether it ships to the registrant.
 */
class OrderItemGiftTest {

	/**
	 * The tests use it to read rows directly with JDBC, apart from the beans.
	 */
	private static EmbeddedDataSource dataSource;

	/**
	 * Either the manager created and bound here, or the one already bound under that JNDI name.
	 * The second test begins, commits and rolls back on it.
	 */
	private static TransactionManager transactionManager;

	@BeforeAll
	static void start() throws Exception {
		// Sends Derby's error log under target instead of the working directory.
		System.setProperty("derby.stream.error.file", "target/derby.log");
		dataSource = new EmbeddedDataSource();
		dataSource.setDatabaseName("memory:WC");
		// Derby creates the database on the first connection. Another class in the same JVM that
		// names memory:WC reaches the same database.
		dataSource.setCreateDatabase("create");
		try {
			NamingUtil.bind(new InitialContext(), "java:comp/env/jdbc/WCDataSource", dataSource);
		} catch (NameAlreadyBoundException e) {
			// bound by an earlier test in this JVM
		}
		// the server's transaction, as the store module's jetty-env.xml binds it
		try {
			transactionManager = new GeronimoTransactionManager();
			NamingUtil.bind(new InitialContext(), "java:comp/UserTransaction", transactionManager);
		} catch (NameAlreadyBoundException e) {
			// When the name is already taken, the bound manager is looked up and used, so this
			// test's begin and commit act on that one.
			transactionManager = (TransactionManager) new InitialContext().lookup("java:comp/UserTransaction");
		}
		ClassLoader loader = OrderItemGiftTest.class.getClassLoader();
		try (Connection db = dataSource.getConnection(); InputStream schema = loader.getResourceAsStream("schema/wc-store.ddl")) {
			// Runs the DDL through Derby's ij tool and discards its output.
			ij.runScript(db, schema, "UTF-8", OutputStream.nullOutputStream(), "UTF-8");
		}
		EJSContainer.start(loader);
	}

	@Test
	void giftOrderItemIsCreatedUpdatedAndFound() throws Exception {
		// Builds the gift for order item 90001 with the registry external id REG-4711.
		OrderItemGiftAccessBean gift = new OrderItemGiftAccessBean(Long.valueOf(90001), "REG-4711");
		gift.setGiftMessage("Happy wedding!");
		gift.setShipToRegistrant(Integer.valueOf(1));
		// commitCopyHelper writes the values set on the bean. The JDBC read below then finds the
		// message, the external id and ship-to flag 1 in ORDERITEMGIFT.
		gift.commitCopyHelper();

		try (Connection db = dataSource.getConnection();
				PreparedStatement statement = db.prepareStatement("SELECT GIFTMESSAGE, EXTERNAL_ID, SHIPTORGSTRNT FROM ORDERITEMGIFT WHERE ORDERITEMS_ID = ?")) {
			statement.setLong(1, 90001);
			ResultSet row = statement.executeQuery();
			assertTrue(row.next());
			assertEquals("Happy wedding!", row.getString(1));
			assertEquals("REG-4711", row.getString(2));
			assertEquals(1, row.getInt(3));
		}

		// Exactly one match is expected: the gift just created, found by its external id.
		Enumeration found = new OrderItemGiftAccessBean().findByExternalId("REG-4711");
		assertTrue(found.hasMoreElements());
		assertEquals(Long.valueOf(90001), ((OrderItemGiftAccessBean) found.nextElement()).getOrderItemId());
		assertFalse(found.hasMoreElements());

		// Finds the gift by order item and ship-to flag 1, the values written above.
		OrderItemGiftAccessBean shipped = new OrderItemGiftAccessBean().findByOrderItemIdAndShipToRegistrant(Long.valueOf(90001), Integer.valueOf(1));
		assertEquals("Happy wedding!", shipped.getGiftMessage());
	}

	/**
	 * A gift registry item (009's JPA entity, GRGFTITM) created through its access bean inside the server's
	 * transaction is written when that transaction commits and dropped when it rolls back.
	 */
	@Test
	void giftRegistryItemIsWrittenWithTheServersTransaction() throws Exception {
		try (Connection db = dataSource.getConnection(); java.sql.Statement s = db.createStatement()) {
			// Rows the registry refers to by id: event type 71, and address 72 used as both the
			// pre-event and the post-event address of registry 73.
			s.executeUpdate("INSERT INTO GREVNTTYPE (EVENTTYPE_ID, SORTORDER, STATUS, STOREID, EVENTTYPENAME) VALUES (71, 1, 1, 10001, 'Wedding')");
			s.executeUpdate("INSERT INTO GRADDR (ADDRESS_ID, LASTNAME, FIRSTNAME) VALUES (72, 'Doe', 'Jane')");
			s.executeUpdate("INSERT INTO GRGFTREG (GIFTREGISTRY_ID, EVENTTYPE_ID, GUESTACCESSOPTION, PREEVENTADDRESS_ID, POSTEVENTADDRESS_ID,"
					+ " STATUS, ACCEPTGIFTCARD, STOREID, OPTFOREMAIL, REGTYPE, NAME) VALUES (73, 71, 0, 72, 72, 1, 0, 10001, 0, 0, 'Our wedding')");
		}

		// The bean is created between begin and commit, so its row belongs to this transaction.
		transactionManager.begin();
		GiftRegistryItemAccessBean item = new GiftRegistryItemAccessBean(Long.valueOf(73), Integer.valueOf(2), Integer.valueOf(0),
				"Kitchen", "MUG-1", null);
		// The generated id is read while the transaction is open and used after commit to find the
		// row.
		Long itemId = item.getGiftItemId();
		transactionManager.commit();

		// A new connection that has no part in that transaction, so a match here shows that the
		// commit wrote the row.
		try (Connection db = dataSource.getConnection();
				PreparedStatement statement = db.prepareStatement("SELECT GIFTREGISTRY_ID, QUANTITYREQUESTED, PARTNUMBER FROM GRGFTITM WHERE GIFTITEM_ID = ?")) {
			statement.setLong(1, itemId.longValue());
			ResultSet row = statement.executeQuery();
			assertTrue(row.next());
			assertEquals(73, row.getLong(1));
			assertEquals(2, row.getInt(2));
			assertEquals("MUG-1", row.getString(3));
		}

		transactionManager.begin();
		Collection found = new GiftRegistryItemAccessBean().findGiftItemsByGiftRegistryIdAndPartNumber(Long.valueOf(73), "MUG-1");
		assertEquals(1, found.size());
		assertEquals(itemId, ((GiftRegistryItemAccessBean) found.iterator().next()).getGiftItemId());
		// A second item, CUP-2, is created in this transaction, which then rolls back.
		new GiftRegistryItemAccessBean(Long.valueOf(73), Integer.valueOf(1), Integer.valueOf(0), "Kitchen", "CUP-2", null);
		transactionManager.rollback();

		transactionManager.begin();
		// Registry 73 still has one item, because the rolled-back CUP-2 was dropped. The find runs
		// in a transaction of its own.
		assertEquals(1, new GiftRegistryItemAccessBean().findGiftItemsByGiftRegistryId(Long.valueOf(73)).size());
		transactionManager.commit();
	}
}
