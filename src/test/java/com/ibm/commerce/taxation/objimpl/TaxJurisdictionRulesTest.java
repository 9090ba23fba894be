/*
 * Creates an in-memory Derby database, binds it under a JNDI name, loads the store schema from the
 * class path and seeds four tax jurisdiction rules for jurisdiction group -32001. The test reads
 * them through the query helper twice: first as raw rows for one fulfillment center, then as
 * entities for the highest-precedence lookup.
 */
package com.ibm.commerce.taxation.objimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.commerce.taxation.objects.TaxJurisdictionGroupCalculationRule;

import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.Statement;
import java.util.List;

import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;
import javax.persistence.EntityManager;
import javax.persistence.Persistence;

import org.apache.derby.jdbc.EmbeddedDataSource;
import org.apache.derby.tools.ij;
import org.eclipse.jetty.jndi.NamingUtil;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The tax calculation rules of a fulfillment center's jurisdiction are read through their query
 * helper most precedent first, a rule for any center among them; the rule of highest precedence of a
 * center and jurisdiction group is read as its entity.
 */
class TaxJurisdictionRulesTest {

	/**
	 * Kept so that start can open connections to the same database it bound under JNDI.
	 */
	private static EmbeddedDataSource dataSource;

	@BeforeAll
	static void start() throws Exception {
		// Sends Derby's log into target instead of the working directory.
		System.setProperty("derby.stream.error.file", "target/derby.log");
		dataSource = new EmbeddedDataSource();
		dataSource.setDatabaseName("memory:WC");
		// The in-memory database is created on the first connection.
		dataSource.setCreateDatabase("create");
		try {
			// A name bound earlier in the same JVM raises NameAlreadyBoundException, which is
			// ignored so that the earlier binding stays in use.
			NamingUtil.bind(new InitialContext(), "java:comp/env/jdbc/WCDataSource", dataSource);
		} catch (NameAlreadyBoundException e) {
			// bound by an earlier test in this JVM
		}
		ClassLoader loader = TaxJurisdictionRulesTest.class.getClassLoader();
		try (Connection db = dataSource.getConnection(); InputStream schema = loader.getResourceAsStream("schema/wc-store.ddl")) {
			// Runs the DDL script with its output discarded; the schema resource must be on the
			// test class path.
			ij.runScript(db, schema, "UTF-8", OutputStream.nullOutputStream(), "UTF-8");
		}
		try (Connection db = dataSource.getConnection(); Statement s = db.createStatement()) {
			// An in-memory database lives as long as the JVM, so the rows are deleted before being
			// inserted again; this keeps a second run from failing on duplicate keys.
			s.executeUpdate("DELETE FROM TAXJCRULE WHERE TAXJCRULE_ID BETWEEN -32004 AND -32001");
			s.executeUpdate("DELETE FROM JURSTGPREL WHERE JURST_ID = -32001");
			s.executeUpdate("INSERT INTO JURSTGPREL (JURSTGROUP_ID, JURST_ID) VALUES (-32001, -32001)");
			// Rule 501 is for center 7 with precedence 1, 502 for any center with 5, and 503 and
			// 504 are for centers 8 and 9, both with 9. The shared 9 tests that the
			// highest-precedence lookup keeps to its own center.
			s.executeUpdate("INSERT INTO TAXJCRULE (TAXJCRULE_ID, CALRULE_ID, FFMCENTER_ID, JURSTGROUP_ID, PRECEDENCE) VALUES (-32001, 501, 7, -32001, 1)");
			s.executeUpdate("INSERT INTO TAXJCRULE (TAXJCRULE_ID, CALRULE_ID, FFMCENTER_ID, JURSTGROUP_ID, PRECEDENCE) VALUES (-32002, 502, NULL, -32001, 5)");
			s.executeUpdate("INSERT INTO TAXJCRULE (TAXJCRULE_ID, CALRULE_ID, FFMCENTER_ID, JURSTGROUP_ID, PRECEDENCE) VALUES (-32003, 503, 8, -32001, 9)");
			s.executeUpdate("INSERT INTO TAXJCRULE (TAXJCRULE_ID, CALRULE_ID, FFMCENTER_ID, JURSTGROUP_ID, PRECEDENCE) VALUES (-32004, 504, 9, -32001, 9)");
		}
	}

	@Test
	void taxJurisdictionRulesOfTheFulfillmentCenterAreReadMostPrecedentFirst() {
		// A new factory from persistence unit WC, whose connections must reach the data source
		// bound in start.
		EntityManager em = Persistence.createEntityManagerFactory("WC").createEntityManager();
		TaxJurisdictionGroupCalculationRuleQueryHelperBase helper = new TaxJurisdictionGroupCalculationRuleQueryHelperBase();
		helper.setEntityManager(em);
		// The select clause ends in WHERE, so the conditions of each finder follow it.
		helper.setSelectClause("SELECT T1.TAXJCRULE_ID, T1.CALRULE_ID, T1.FFMCENTER_ID, T1.JURSTGROUP_ID, T1.PRECEDENCE, T1.OPTCOUNTER FROM TAXJCRULE T1 WHERE ");
		// a rule for any center has no center in its key, which the entity cannot be built from: read as rows
		List<Object[]> rows = helper
				.findByFulfillmentCenterAndJurisdictionSortedByPrecedence(Integer.valueOf(7), Integer.valueOf(-32001)).getResultList();
		// center 8's rule is not read; the rule for any center (precedence 5) comes before center 7's (1)
		assertEquals(2, rows.size());
		// For center 7, rules 501 and 502 match and the higher precedence comes first: 502 (5),
		// then 501 (1). Column 1 is CALRULE_ID, read through Number since its Java type is up to
		// the driver.
		assertEquals(502, ((Number) rows.get(0)[1]).intValue());
		assertEquals(501, ((Number) rows.get(1)[1]).intValue());

		// From here on, results are mapped to the rule entity instead of object arrays.
		helper.setResultClass(TaxJurisdictionGroupCalculationRule.class);
		// fault 144: the highest-precedence lookup also gave center 9's rule of the same precedence
		List<TaxJurisdictionGroupCalculationRule> highest = helper
				.findByFulfillmentCentreJurisdictionGroupWithHighestPrecedence(Integer.valueOf(8), Integer.valueOf(-32001)).getResultList();
		// Only rule 503 matches: center 8 with precedence 9; rule 504 has the same precedence but
		// belongs to center 9.
		assertEquals(1, highest.size());
		assertEquals(Integer.valueOf(503), highest.get(0).getCalculationRuleId());
		assertEquals(Integer.valueOf(-32003), highest.get(0).getTaxJCRuleId());
	}
}
