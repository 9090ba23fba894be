/*
 * Runs CreateLightWeightStoreCmd without a web server. start binds an embedded Derby data source
 * under java:comp/env/jdbc/WCDataSource, loads the store schema script into it, starts the EJB
 * container on the test class loader and seeds the owner organization. The test builds the command
 * twice with the same store XML and contract id. It checks the rows the first run writes, then
 * checks that the second run returns false and adds none. All state lives in the one in-memory
 * database, which other test classes in the same JVM may also bind and use.
 */
package com.ibm.commerce.contract.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.commerce.command.CommandContextImpl;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.component.cache.register.CacheRegistry;
import com.ibm.commerce.component.cache.register.CachesContainer;
import com.ibm.ejs.container.EJSContainer;

import java.io.InputStream;
import java.io.OutputStream;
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
 * The light-weight store creation of a reseller contract: the store XML names the store, its owner
 * organization by distinguished name, its description, languages and currencies; the command creates the store and
 * them, and a second deployment of the same contract finds the store it created and creates nothing more.
 */
class CreateLightWeightStoreCmdTest {

	/**
	 * Used for the seed rows and for every assertion query; each getConnection opens a new
	 * connection to the same in-memory database.
	 */
	private static EmbeddedDataSource dataSource;

	/**
	 * The owner distinguishName must equal the ORGENTITY.DN seeded in start, and the two
	 * SupportedLanguage entries are what give the two STORELANG rows asserted later.
	 */
	private static final String STORE_XML = "<StoreDefinition><Store type=\"MHS\" directory=\"ResellerOne\" defaultLocale=\"en_US\""
			+ " defaultCurrency=\"USD\"><StoreUniqueKey storeIdentity=\"ResellerOne\"><StoreOwner>"
			+ "<Organization distinguishName=\"o=reseller one,o=root organization\"/></StoreOwner></StoreUniqueKey>"
			+ "<Description locale=\"en_US\" displayName=\"Reseller One\" description=\"The first reseller\"/>"
			+ "<SupportedLanguage locale=\"en_US\"/><SupportedLanguage locale=\"fr_FR\"/>"
			+ "<SupportedCurrency currency=\"USD\"/></Store></StoreDefinition>";

	@BeforeAll
	static void start() throws Exception {
		// Sends Derby's log under target instead of the working directory.
		System.setProperty("derby.stream.error.file", "target/derby.log");
		dataSource = new EmbeddedDataSource();
		dataSource.setDatabaseName("memory:WC");
		// create makes the database on first connection if it does not exist yet.
		dataSource.setCreateDatabase("create");
		try {
			// A JNDI binding lasts for the whole JVM, so a test class run later finds the name
			// already taken.
			NamingUtil.bind(new InitialContext(), "java:comp/env/jdbc/WCDataSource", dataSource);
		} catch (NameAlreadyBoundException e) {
			// bound by an earlier test in this JVM
		}
		ClassLoader loader = CreateLightWeightStoreCmdTest.class.getClassLoader();
		// Runs the schema script from the test resources with ij and discards its output.
		try (Connection db = dataSource.getConnection(); InputStream schema = loader.getResourceAsStream("schema/wc-store.ddl")) {
			ij.runScript(db, schema, "UTF-8", OutputStream.nullOutputStream(), "UTF-8");
		}
		// Started only after the schema exists, with the same class loader the test class uses.
		EJSContainer.start(loader);
		// the server's data cache holds a cache once it has started; the command clears the data cache
		CachesContainer.initCache(CreateLightWeightStoreCmdTest.class.getName(), CacheRegistry.SEO_REDIRECT_RULES_DISTRIBUTED_MAP_CACHE_NAME, -1);
		try (Connection db = dataSource.getConnection(); Statement statement = db.createStatement()) {
			// Member 7501 is the owner organization; its ORGENTITY row carries the DN named in the
			// store XML, and 7501 is what STOREENT.MEMBER_ID is expected to hold below.
			statement.execute("INSERT INTO MEMBER (MEMBER_ID, STATE, TYPE) VALUES (7501, 1, 'O')");
			statement.execute("INSERT INTO ORGENTITY (ORGENTITY_ID, ORGENTITYNAME, ORGENTITYTYPE, DN, MEMBER_ID)"
					+ " VALUES (7501, 'Reseller One', 'O', 'o=reseller one,o=root organization', -2001)");
		}
	}

	/**
	 * Builds a new command on each call with identical inputs: the store XML, store type 2,
	 * channel store 0 and creating contract 9101. The second run depends on these being equal to
	 * the first.
	 */
	private static CreateLightWeightStoreCmd command() throws Exception {
		CreateLightWeightStoreCmd command = (CreateLightWeightStoreCmd) CommandFactory.createCommand(CreateLightWeightStoreCmd.NAME,
				Integer.valueOf(0));
		CommandContextImpl context = new CommandContextImpl();
		context.setStoreId(Integer.valueOf(0));
		command.setCommandContext(context);
		command.setStoreXML(STORE_XML);
		command.setStoreType(Integer.valueOf(2));
		command.setChannelStoreId(Integer.valueOf(0));
		command.setCreatedByContractId(Long.valueOf(9101));
		return command;
	}

	@Test
	void aResellerContractCreatesItsStoreOnce() throws Exception {
		CreateLightWeightStoreCmd first = command();
		first.execute();
		// true means the first run created the store.
		assertTrue(first.getResult());

		try (Connection db = dataSource.getConnection(); Statement s = db.createStatement()) {
			// Joins STOREENT and STORE on the store id to read the new store's owner, type,
			// status, directory, creating contract and default language.
			ResultSet store = s.executeQuery("SELECT E.STOREENT_ID, E.MEMBER_ID, E.TYPE, S.STATUS, S.DIRECTORY, S.CRTDBYCNTR_ID, S.LANGUAGE_ID"
					+ " FROM STOREENT E, STORE S WHERE S.STORE_ID = E.STOREENT_ID AND E.IDENTIFIER = 'ResellerOne'");
			assertTrue(store.next());
			int storeId = store.getInt(1);
			assertEquals(7501, store.getLong(2));
			assertEquals("S", store.getString(3));
			assertEquals(0, store.getInt(4)); // a reseller store starts closed
			assertEquals("ResellerOne", store.getString(5));
			assertEquals(9101, store.getLong(6));
			// The default language is -1, the same id the description row is looked up under
			// below.
			assertEquals(-1, store.getInt(7));
			// Exactly one store carries this identifier.
			assertFalse(store.next());
			ResultSet languages = s.executeQuery("SELECT COUNT(*) FROM STORELANG WHERE STOREENT_ID = " + storeId);
			languages.next();
			// One STORELANG row for each SupportedLanguage in the XML.
			assertEquals(2, languages.getInt(1));
			ResultSet currencies = s.executeQuery("SELECT CURRSTR FROM CURLIST WHERE STOREENT_ID = " + storeId);
			assertTrue(currencies.next());
			// Compared after trim, so padding in the stored value does not matter.
			assertEquals("USD", currencies.getString(1).trim());
			ResultSet description = s.executeQuery("SELECT DISPLAYNAME FROM STOREENTDS WHERE STOREENT_ID = " + storeId + " AND LANGUAGE_ID = -1");
			assertTrue(description.next());
			assertEquals("Reseller One", description.getString(1));
		}

		// Same inputs as the first run; the command finds the store already created and reports
		// false.
		CreateLightWeightStoreCmd again = command();
		again.execute();
		assertFalse(again.getResult());
		try (Connection db = dataSource.getConnection(); Statement s = db.createStatement()) {
			ResultSet stores = s.executeQuery("SELECT COUNT(*) FROM STOREENT WHERE IDENTIFIER = 'ResellerOne'");
			stores.next();
			// Still one store and two languages, so the second run wrote no rows.
			assertEquals(1, stores.getInt(1));
			ResultSet languages = s.executeQuery("SELECT COUNT(*) FROM STORELANG S, STOREENT E WHERE S.STOREENT_ID = E.STOREENT_ID"
					+ " AND E.IDENTIFIER = 'ResellerOne'");
			languages.next();
			assertEquals(2, languages.getInt(1));
		}
	}
}
