/*
 * Loads three gift registries, each with one registrant and one address, into the shared in-memory
 * Derby database, then runs pairs of ECGiftRegistryQuery objects as a union. The query helper
 * builds each one from a single where clause, its table and one bound value. The first query's
 * executeUnionQuery takes the second query. Afterward the total is read from the first query
 * through getUnionQueryResultSize.
 */
package com.ibm.commerce.giftregistry.search;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.commerce.member.search.TableField;
import com.ibm.commerce.member.search.WhereClauseCondition;

import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Vector;

import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;

import org.apache.derby.jdbc.EmbeddedDataSource;
import org.apache.derby.tools.ij;
import org.eclipse.jetty.jndi.NamingUtil;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The gift registry search: the registries whose registrant's address has a last name, united with
 * those of an event name, run as one UNION query on the gift registry tables and paged in memory.
 */
class ECGiftRegistryQueryTest {

	@BeforeAll
	static void load() throws Exception {
		System.setProperty("derby.stream.error.file", "target/derby.log");
		EmbeddedDataSource dataSource = new EmbeddedDataSource();
		// The database name is the same as in OrderItemGiftTest, so both classes in one JVM share
		// it and its tables.
		dataSource.setDatabaseName("memory:WC");
		dataSource.setCreateDatabase("create");
		try {
			NamingUtil.bind(new InitialContext(), "java:comp/env/jdbc/WCDataSource", dataSource);
		} catch (NameAlreadyBoundException e) {
			// bound by an earlier test in this JVM
		}
		ClassLoader loader = ECGiftRegistryQueryTest.class.getClassLoader();
		try (Connection db = dataSource.getConnection(); InputStream schema = loader.getResourceAsStream("schema/wc-store.ddl")) {
			ij.runScript(db, schema, "UTF-8", OutputStream.nullOutputStream(), "UTF-8");
		}
		try (Connection db = dataSource.getConnection(); Statement s = db.createStatement()) {
			// Registry 800+i links through registrant 700+i to address 900+i. That gives 801
			// Miller/Wedding, 802 Smith/Wedding and 803 Smith/Baby shower.
			for (int i = 1; i <= 3; i++) {
				s.execute("INSERT INTO GRGFTREG (GIFTREGISTRY_ID, EVENTTYPE_ID, GUESTACCESSOPTION, PREEVENTADDRESS_ID, POSTEVENTADDRESS_ID, STATUS, ACCEPTGIFTCARD, STOREID, OPTFOREMAIL, REGTYPE, NAME) VALUES ("
						+ (800 + i) + ", 1, 0, 0, 0, 1, 0, 10001, 0, 0, '" + (i == 3 ? "Baby shower" : "Wedding") + "')");
				s.execute("INSERT INTO GRADDR (ADDRESS_ID, LASTNAME, FIRSTNAME) VALUES (" + (900 + i) + ", '" + (i == 1 ? "Miller" : "Smith") + "', 'Ann')");
				s.execute("INSERT INTO GRRGSTRNT (REGISTRANT_ID, ADDRESS_ID, GIFTREGISTRY_ID, RGSTRNTTYPE) VALUES (" + (700 + i) + ", " + (900 + i) + ", " + (800 + i) + ", 0)");
			}
		}
	}

	private static ECGiftRegistryQuery query(String condition, String table, Object value) {
		ECGiftRegistryQuery query = new ECGiftRegistryQuery();
		// The condition text, the set holding the one table it names, and its bound value as a
		// one-element Vector.
		query.setWhereClause(new WhereClauseCondition(condition, new HashSet(Arrays.asList(table)), new Vector(Arrays.asList(value))));
		return query;
	}

	@Test
	void registriesOfARegistrantOrAnEventAreFoundTogether() throws Exception {
		ECGiftRegistryQuery byRegistrant = query("GRADDR.LASTNAME = ?", "GRADDR", "Miller");
		// Miller matches 801 and Baby shower matches 803, so the union holds two rows.
		Vector found = byRegistrant.executeUnionQuery(query("GRGFTREG.NAME = ?", "GRGFTREG", "Baby shower"));
		Vector ids = new Vector();
		for (Object row : found) {
			// Column 0 of each row is the registry id, which comes back as a string.
			ids.add(((Vector) row).get(0));
		}
		// Sorting makes the check independent of the order in which the union returns its rows.
		ids.sort(null);
		assertEquals(Arrays.asList("801", "803"), ids);
		// The total is kept on the query that executeUnionQuery was called on.
		assertEquals(Integer.valueOf(2), byRegistrant.getUnionQueryResultSize());
	}

	@Test
	void unionIsPagedByStartAndMaximum() throws Exception {
		ECGiftRegistryQuery smiths = query("GRADDR.LASTNAME = ?", "GRADDR", "Smith");
		// Smith matches 802 and 803, and Wedding matches 801 and 802. 802 appears once, so the
		// union has three registries, and start 1 with maximum 1 returns one of them.
		smiths.setStart(1);
		smiths.setMaxResults(1);
		Vector found = smiths.executeUnionQuery(query("GRGFTREG.NAME = ?", "GRGFTREG", "Wedding"));
		assertEquals(1, found.size());
		// The result size counts the whole union, not just the returned page.
		assertEquals(Integer.valueOf(3), smiths.getUnionQueryResultSize());
	}

	@Test
	void anOrderedSearchSortsTheWholeUnion() throws Exception {
		ECGiftRegistryQuery byRegistrant = query("GRADDR.LASTNAME = ?", "GRADDR", "Miller");
		ECGiftRegistryQuery byEvent = query("GRGFTREG.NAME = ?", "GRGFTREG", "Baby shower");
		// Both sides carry the same order by the last name descending.
		byRegistrant.setOrderBy(new TableField("GRADDR", "LASTNAME DESC"));
		byEvent.setOrderBy(new TableField("GRADDR", "LASTNAME DESC"));
		Vector found = byRegistrant.executeUnionQuery(byEvent);
		// With the order by, each row also holds the sort column, and the whole union is sorted:
		// Smith (803) comes before Miller (801).
		assertEquals(Arrays.asList(Arrays.asList("803", "Smith"), Arrays.asList("801", "Miller")), found);
	}
}
