/*
 * Creates an in-memory Derby database, binds it in JNDI, loads the schema from the wc-store.ddl
 * resource and starts the EJB container once for all tests. The tests work through the experiment
 * home and the access beans for experiment types and results. They create records, read them back
 * through _copyFromEJB or the bean getters, and check the database rows and finder results. All
 * tests share one database, so rows written by one test are visible to the others.
 */
package com.ibm.commerce.experimentation.objects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.ejs.container.EJSContainer;

import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;
import javax.rmi.PortableRemoteObject;

import org.apache.derby.jdbc.EmbeddedDataSource;
import org.apache.derby.tools.ij;
import org.eclipse.jetty.jndi.NamingUtil;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * An experiment is created from its creation data through the experiment home that the EJB container
 * binds from the deployment resource: its row in EXPERIMENT under a key drawn from the key manager, its
 * rule XML written and read back through the experiment JDBC helper session bean.
 */
class ExperimentCreationTest {

	private static EmbeddedDataSource dataSource;

	@BeforeAll
	static void start() throws Exception {
		System.setProperty("derby.stream.error.file", "target/derby.log");
		dataSource = new EmbeddedDataSource();
		dataSource.setDatabaseName("memory:WC");
		// "create" makes the in-memory database on its first connection.
		dataSource.setCreateDatabase("create");
		try {
			NamingUtil.bind(new InitialContext(), "java:comp/env/jdbc/WCDataSource", dataSource);
		} catch (NameAlreadyBoundException e) {
			// bound by an earlier test in this JVM
		}
		ClassLoader loader = ExperimentCreationTest.class.getClassLoader();
		try (Connection db = dataSource.getConnection(); InputStream schema = loader.getResourceAsStream("schema/wc-store.ddl")) {
			// Runs the DDL with Derby's ij tool and discards its output; the tables exist before
			// the container starts.
			ij.runScript(db, schema, "UTF-8", OutputStream.nullOutputStream(), "UTF-8");
		}
		EJSContainer.start(loader);
	}

	/**
	 * Looks the home up by its JNDI name and narrows it to ExperimentHome in the RMI-IIOP way,
	 * rather than with a plain cast.
	 */
	private static ExperimentHome home() throws Exception {
		return (ExperimentHome) PortableRemoteObject.narrow(
				new InitialContext().lookup("ejb/com/ibm/commerce/experimentation/objects/ExperimentHome"), ExperimentHome.class);
	}

	@Test
	void experimentIsCreatedFromItsCreationDataWithItsRuleXml() throws Exception {
		ExperimentEntityCreationData data = new ExperimentEntityCreationData();
		// The id 7 is set, but the assertion below expects a key above 10000, so create must
		// ignore it.
		data.setExperimentId(Integer.valueOf(7));
		data.setName("Home page banner");
		data.setStoreId(Integer.valueOf(10001));
		data.setStatus("I");
		data.setRuleXml("<experiment><branch name=\"A\"/><branch name=\"B\"/></experiment>");

		Experiment created = home().create(data);
		// _copyFromEJB returns the bean's fields keyed by field name.
		Hashtable fields = created._copyFromEJB();
		Integer id = (Integer) fields.get("experimentId");
		assertTrue(id.intValue() > 10000, "key drawn from the experiment counter, not the data's id: " + id);
		assertEquals("<experiment><branch name=\"A\"/><branch name=\"B\"/></experiment>", fields.get("ruleXml"));

		try (Connection db = dataSource.getConnection();
				PreparedStatement statement = db.prepareStatement("SELECT NAME, STATUS, STOREENT_ID FROM EXPERIMENT WHERE EXPERIMENT_ID = ?")) {
			statement.setInt(1, id.intValue());
			ResultSet row = statement.executeQuery();
			assertTrue(row.next());
			assertEquals("Home page banner", row.getString(1));
			assertEquals("I", row.getString(2));
			assertEquals(10001, row.getInt(3));
		}

		// The finder by store and name must return the same key that create assigned.
		Experiment found = home().findByStoreAndName(Integer.valueOf(10001), "Home page banner");
		assertEquals(id, found._copyFromEJB().get("experimentId"));
	}

	@Test
	void experimentTypeIsCreatedAndFoundByName() throws Exception {
		// The constructor with values creates the record; the generated key is then read back.
		ExperimentTypeAccessBean created = new ExperimentTypeAccessBean("Promotion", "com.example.PromotionExperiment", "com.example.Promotion");
		Integer id = created.getExpTypeId();

		ExperimentTypeAccessBean found = new ExperimentTypeAccessBean();
		// A bean with only its init key set loads the record's fields on refreshCopyHelper.
		found.setInitKey_expTypeId(id);
		found.refreshCopyHelper();
		assertEquals("com.example.PromotionExperiment", found.getImplCls());
		// "Promotion" is created only in this method, so findByName finds exactly one type.
		assertEquals(1, ((ExperimentTypeHome) PortableRemoteObject.narrow(
				new InitialContext().lookup("ejb/com/ibm/commerce/experimentation/objects/ExperimentTypeHome"), ExperimentTypeHome.class))
				.findByName("Promotion").size());
	}

	@Test
	void resultsOfAnExperimentAreRecordedPerShopperAndSession() throws Exception {
		// Two results belong to experiment 10500 (session-1 with 2, session-2 with 1) and one to
		// 10501. So the finder by experiment gives 2, and the finder by 10500 and session-1 gives
		// one row with result number 2.
		new ExperimentResultAccessBean(Integer.valueOf(10500), Long.valueOf(-1002), "session-1", Short.valueOf((short) 2));
		new ExperimentResultAccessBean(Integer.valueOf(10500), Long.valueOf(-1002), "session-2", Short.valueOf((short) 1));
		new ExperimentResultAccessBean(Integer.valueOf(10501), Long.valueOf(-1002), "session-1", Short.valueOf((short) 1));

		assertEquals(2, new ExperimentResultAccessBean().findByExperimentId(Integer.valueOf(10500)).size());
		java.util.Collection one = new ExperimentResultAccessBean().findByExperimentIdAndSessionId(Integer.valueOf(10500), "session-1");
		assertEquals(1, one.size());
		assertEquals(Short.valueOf((short) 2), ((ExperimentResultAccessBean) one.iterator().next()).getResultNumber());
	}

	@Test
	void experimentWithoutRuleXmlHasNone() throws Exception {
		// No id, status or rule XML is set; only the name and store.
		ExperimentEntityCreationData data = new ExperimentEntityCreationData();
		data.setName("Checkout button");
		data.setStoreId(Integer.valueOf(10001));
		Experiment created = home().create(data);
		assertNull(created._copyFromEJB().get("ruleXml"));
	}
}
