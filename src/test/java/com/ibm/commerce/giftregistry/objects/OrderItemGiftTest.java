package com.ibm.commerce.giftregistry.objects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.ejs.container.EJSContainer;

import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Enumeration;

import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;

import org.apache.derby.jdbc.EmbeddedDataSource;
import org.apache.derby.tools.ij;
import org.eclipse.jetty.jndi.NamingUtil;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * An order item bought from a gift registry (ORDERITEMGIFT) through its access bean and the deployed
 * home that the container binds: created for the registry's external id, its gift message written, and
 * found by the registry and by whether it ships to the registrant.
 */
class OrderItemGiftTest {

	private static EmbeddedDataSource dataSource;

	@BeforeAll
	static void start() throws Exception {
		System.setProperty("derby.stream.error.file", "target/derby.log");
		dataSource = new EmbeddedDataSource();
		dataSource.setDatabaseName("memory:WC");
		dataSource.setCreateDatabase("create");
		try {
			NamingUtil.bind(new InitialContext(), "java:comp/env/jdbc/WCDataSource", dataSource);
		} catch (NameAlreadyBoundException e) {
			// bound by an earlier test in this JVM
		}
		ClassLoader loader = OrderItemGiftTest.class.getClassLoader();
		try (Connection db = dataSource.getConnection(); InputStream schema = loader.getResourceAsStream("schema/wc-store.ddl")) {
			ij.runScript(db, schema, "UTF-8", OutputStream.nullOutputStream(), "UTF-8");
		}
		EJSContainer.start(loader);
	}

	@Test
	void giftOrderItemIsCreatedUpdatedAndFound() throws Exception {
		OrderItemGiftAccessBean gift = new OrderItemGiftAccessBean(Long.valueOf(90001), "REG-4711");
		gift.setGiftMessage("Happy wedding!");
		gift.setShipToRegistrant(Integer.valueOf(1));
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

		Enumeration found = new OrderItemGiftAccessBean().findByExternalId("REG-4711");
		assertTrue(found.hasMoreElements());
		assertEquals(Long.valueOf(90001), ((OrderItemGiftAccessBean) found.nextElement()).getOrderItemId());
		assertFalse(found.hasMoreElements());

		OrderItemGiftAccessBean shipped = new OrderItemGiftAccessBean().findByOrderItemIdAndShipToRegistrant(Long.valueOf(90001), Integer.valueOf(1));
		assertEquals("Happy wedding!", shipped.getGiftMessage());
	}
}
