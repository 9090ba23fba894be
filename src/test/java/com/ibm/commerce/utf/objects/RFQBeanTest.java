/*
 * Creates a request for quote through RFQAccessBean against an in-memory Derby database bound in
 * JNDI, then reads it back with RFQDataBean and RFQListBean. Setup builds the schema from a DDL
 * resource and starts EJSContainer with the test class loader, so creating the access bean writes
 * real rows. The first test checks the TRADING row keyed by the returned id, adds the
 * store-contract and description rows the beans look up, and compares the beans' string values.
 * The second shows that an id never created makes populate throw FinderException.
 */
package com.ibm.commerce.utf.objects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.commerce.utf.beans.RFQDataBean;
import com.ibm.commerce.utf.beans.RFQListBean;
import com.ibm.ejs.container.EJSContainer;

import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;

import javax.ejb.FinderException;
import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;

import org.apache.derby.jdbc.EmbeddedDataSource;
import org.apache.derby.tools.ij;
import org.eclipse.jetty.jndi.NamingUtil;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A request for quote is created through its access bean: its trading agreement first (TRADING), whose
 * id keys the RFQ row, a draft at round 1; the RFQ data bean and list bean of the RFQ pages read it
 * back, and its description is its trading agreement's (TRDDESC).
 */
class RFQBeanTest {

	private static EmbeddedDataSource dataSource;

	@BeforeAll
	static void start() throws Exception {
		// Sends Derby's log file under target instead of the working directory.
		System.setProperty("derby.stream.error.file", "target/derby.log");
		dataSource = new EmbeddedDataSource();
		dataSource.setDatabaseName("memory:WC");
		// With "create", the first connection makes the in-memory database if it does not exist
		// yet.
		dataSource.setCreateDatabase("create");
		try {
			NamingUtil.bind(new InitialContext(), "java:comp/env/jdbc/WCDataSource", dataSource);
		} catch (NameAlreadyBoundException e) {
			// bound by an earlier test in this JVM
		}
		ClassLoader loader = RFQBeanTest.class.getClassLoader();
		try (Connection db = dataSource.getConnection(); InputStream schema = loader.getResourceAsStream("schema/wc-store.ddl")) {
			// ij runs every statement of the DDL script against the new database and discards its
			// output.
			ij.runScript(db, schema, "UTF-8", OutputStream.nullOutputStream(), "UTF-8");
		}
		// The container is started after the schema exists, so the access bean below can write to
		// it.
		EJSContainer.start(loader);
	}

	@Test
	void rfqIsCreatedOnItsTradingAgreementAndReadByItsDataBeans() throws Exception {
		Timestamp start = Timestamp.valueOf("2026-12-01 00:00:00");
		Timestamp end = Timestamp.valueOf("2026-12-31 00:00:00");
		// As the assertions below show, the second and third arguments come back as round "1" and
		// state "0", and -2000 comes back as the member id.
		RFQAccessBean created = new RFQAccessBean("Office chairs", Integer.valueOf(1), Integer.valueOf(0), Long.valueOf(-2000), start, end);
		// The returned reference number is also the TRADING_ID, which the next query looks up.
		Long id = created.getReferenceNumberInEJBType();

		try (Connection db = dataSource.getConnection();
				PreparedStatement statement = db.prepareStatement("SELECT TRADINGTYPE, STARTTIME, REFERENCECOUNT FROM TRADING WHERE TRADING_ID = ?")) {
			statement.setLong(1, id.longValue());
			ResultSet row = statement.executeQuery();
			assertEquals(true, row.next(), "the RFQ's trading agreement");
			assertEquals(start, row.getTimestamp(2));
			// Creation leaves the trading agreement's REFERENCECOUNT at 1.
			assertEquals(1, row.getInt(3));
		}
		try (Connection db = dataSource.getConnection(); Statement statement = db.createStatement()) {
			// STORECNTR links the RFQ to store 10001 for the list bean's store filter, and TRDDESC
			// supplies the language -1 description that getDescription reads.
			statement.execute("INSERT INTO STORECNTR (CONTRACT_ID, STORE_ID) VALUES (" + id + ", 10001)");
			statement.execute("INSERT INTO TRDDESC (TRADING_ID, LANGUAGE_ID, SHORTDESCRIPTION) VALUES (" + id + ", -1, 'Forty chairs for the new office')");
		}

		RFQDataBean rfq = new RFQDataBean();
		rfq.setRfqId(id.toString());
		rfq.populate();
		assertEquals("Office chairs", rfq.getName());
		assertEquals("0", rfq.getState());
		assertEquals("1", rfq.getRound());
		assertEquals("-2000", rfq.getMemberId());
		assertEquals("Forty chairs for the new office", rfq.getDescription(Integer.valueOf(-1)).getShortDescription());

		RFQListBean list = new RFQListBean();
		list.setStoreId("10001");
		// The pattern "Office*" matches "Office chairs", and the list must hold exactly this one
		// RFQ.
		list.setMatchName("Office*");
		list.populate();
		assertEquals(1, list.getRFQs().length);
		assertEquals(id.toString(), list.getRFQs()[0].getRfqId());
	}

	@Test
	void rfqThatIsNotThereIsNotFound() {
		RFQDataBean rfq = new RFQDataBean();
		// No RFQ with this id is created by either test.
		rfq.setRfqId("987654");
		assertThrows(FinderException.class, rfq::populate);
	}
}
