/*
 * Runs entity access beans against an in-memory Derby database that the EJB container's homes
 * reach through the data source bound in start. start binds the data source, loads the schema
 * script and only then starts the container, so the homes it binds find both the connection and
 * the tables. Each test seeds rows with plain JDBC where it needs them. It then drives an access
 * bean through a create constructor, init keys, refreshCopyHelper or commitCopyHelper, and checks
 * the result by reading the table directly through column. All tests share one database, so each
 * uses keys that no other test writes to the same table.
 */
package com.ibm.commerce.common.objects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupDescriptionAccessBean;
import com.ibm.commerce.contentmanagement.objects.TaskHome;
import com.ibm.commerce.tickler.objects.TicklerReasonAccessBean;
import com.ibm.commerce.tickler.objects.TicklerReasonDescriptionAccessBean;
import com.ibm.commerce.user.objects.MemberKey;
import com.ibm.commerce.user.objects.OrganizationAccessBean;
import com.ibm.commerce.user.objects.RoleDescriptionAccessBean;
import com.ibm.commerce.user.objects.UserAccessBean;
import com.ibm.ejs.container.EJSContainer;

import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;

import javax.ejb.FinderException;
import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;

import org.apache.derby.jdbc.EmbeddedDataSource;
import org.apache.derby.tools.ij;
import org.eclipse.jetty.jndi.NamingUtil;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The homes that the EJB container binds at start from the deployment resource create, find and update
 * rows through their access beans: one with generated deploy classes (role descriptions, ROLEDESC) and
 * one that the container runs from the resource's table and columns (store descriptions, STOREENTDS), and
 * those whose generated home beans lack their wrappers, which the container runs the same way (tickler reasons).
 */
class EntityHomesTest {

	private static EmbeddedDataSource dataSource;

	@BeforeAll
	static void start() throws Exception {
		// The server's data source and schema, as the start binds and loads them (in memory here)
		System.setProperty("derby.stream.error.file", "target/derby.log");
		// The memory: prefix keeps the database inside this JVM. setCreateDatabase("create") makes
		// the first connection create it, so the schema script below has a database to run in.
		dataSource = new EmbeddedDataSource();
		dataSource.setDatabaseName("memory:WC");
		dataSource.setCreateDatabase("create");
		try {
			// Binds the data source in JNDI for the container. If another test in this JVM bound
			// the name first, the exception is swallowed and the earlier binding stays in use.
			NamingUtil.bind(new InitialContext(), "java:comp/env/jdbc/WCDataSource", dataSource);
		} catch (NameAlreadyBoundException e) {
			// bound by an earlier test in this JVM
		}
		// The same loader supplies the schema resource and starts the container, so both see the
		// test class path.
		ClassLoader loader = EntityHomesTest.class.getClassLoader();
		// Both the connection and the script stream close when the script ends. The tool's output
		// goes to a null stream and does not fill the test log.
		try (Connection db = dataSource.getConnection(); InputStream schema = loader.getResourceAsStream("schema/wc-store.ddl")) {
			ij.runScript(db, schema, "UTF-8", OutputStream.nullOutputStream(), "UTF-8");
		}
		// Started last, because the homes it binds from the deployment resource need the bound
		// data source and the loaded tables.
		EJSContainer.start(loader);
	}

	/**
	 * Returns the first column of the first row that sql yields for two int parameters, or null
	 * when no row matches. Queries with a single key fill the second parameter with a tautology
	 * such as AND 1 = ?.
	 */
	private static String column(String sql, int key1, int key2) throws Exception {
		try (Connection db = dataSource.getConnection(); PreparedStatement statement = db.prepareStatement(sql)) {
			statement.setInt(1, key1);
			statement.setInt(2, key2);
			ResultSet row = statement.executeQuery();
			// Only the first row is read. A NULL column also comes back as null, so null alone
			// does not tell a missing row from an empty column.
			return row.next() ? row.getString(1) : null;
		}
	}

	@Test
	void deployedHomeCreatesFindsAndUpdatesARow() throws Exception {
		// The create constructor inserts the ROLEDESC row for language -1 and role -4 with display
		// name Seller; the bean it returns is not kept.
		new RoleDescriptionAccessBean(Integer.valueOf(-1), Integer.valueOf(-4), "Seller");

		RoleDescriptionAccessBean found = new RoleDescriptionAccessBean();
		found.setInitKey_languageId(Integer.valueOf(-1));
		found.setInitKey_roleId(Integer.valueOf(-4));
		// With both init keys set, refreshCopyHelper finds the row by its primary key and copies
		// its columns into the bean.
		found.refreshCopyHelper();
		assertEquals("Seller", found.getDisplayName());

		found.setDescription("Sells in the stores of the organization");
		// commitCopyHelper writes the changed description back, and the direct SQL read confirms
		// it reached the table.
		found.commitCopyHelper();
		assertEquals("Sells in the stores of the organization",
				column("SELECT DESCRIPTION FROM ROLEDESC WHERE LANGUAGE_ID = ? AND ROLE_ID = ?", -1, -4));
	}

	@Test
	void homeWithoutDeployClassesCreatesFindsAndUpdatesARow() throws Exception {
		// This constructor takes only the two keys, so DISPLAYNAME starts NULL and column returns
		// null for it.
		new StoreEntityDescriptionAccessBean(Integer.valueOf(10051), Integer.valueOf(-1));
		assertEquals(null, column("SELECT DISPLAYNAME FROM STOREENTDS WHERE STOREENT_ID = ? AND LANGUAGE_ID = ?", 10051, -1));

		StoreEntityDescriptionAccessBean found = new StoreEntityDescriptionAccessBean();
		found.setInitKey_storeEntityId(Integer.valueOf(10051));
		found.setInitKey_languageId(Integer.valueOf(-1));
		// No refresh comes first: setting fields on a bean that has only its keys and committing
		// still updates the existing row, as the read after it shows.
		found.setDisplayName("Example Store");
		found.setDescription("The store of the example");
		found.commitCopyHelper();
		assertEquals("Example Store",
				column("SELECT DISPLAYNAME FROM STOREENTDS WHERE STOREENT_ID = ? AND LANGUAGE_ID = ?", 10051, -1));

		StoreEntityDescriptionAccessBean again = new StoreEntityDescriptionAccessBean();
		again.setInitKey_storeEntityId(Integer.valueOf(10051));
		again.setInitKey_languageId(Integer.valueOf(-1));
		// A fresh bean reads the committed description through the home, not through the bean that
		// wrote it.
		again.refreshCopyHelper();
		assertEquals("The store of the example", again.getDescription());

		StoreEntityDescriptionAccessBean missing = new StoreEntityDescriptionAccessBean();
		missing.setInitKey_storeEntityId(Integer.valueOf(10051));
		missing.setInitKey_languageId(Integer.valueOf(-2));
		// No row exists for language -2 with this store, so the finder throws FinderException
		// instead of leaving the bean empty.
		assertThrows(FinderException.class, missing::refreshCopyHelper);
	}

	@Test
	void homeWhoseGeneratedWrappersAreMissingCreatesAndFindsRows() throws Exception {
		// No reason id is passed in. The row gets a generated id, which getTicklerReasonId returns
		// and the later queries use as the key.
		TicklerReasonAccessBean created = new TicklerReasonAccessBean(Integer.valueOf(10081), Short.valueOf((short) 0), "FollowUp",
				Integer.valueOf(24), Integer.valueOf(0));
		Integer reasonId = created.getTicklerReasonId();
		// The generated Integer id is unboxed into column's first int parameter, with store 10081
		// as the second.
		assertEquals("FollowUp", column("SELECT CODE FROM TKLRREASON WHERE TKLRREASON_ID = ? AND STORE_ID = ?", reasonId, 10081));

		// This finder by store and code returns a single bean, not an enumeration.
		TicklerReasonAccessBean found = new TicklerReasonAccessBean().findByStoreIdAndCode(Integer.valueOf(10081), "FollowUp");
		assertEquals(reasonId, found.getTicklerReasonId());
		assertEquals(Integer.valueOf(24), found.getTickleFrequency());

		// The description row is inserted by SQL with the generated id concatenated into the
		// statement, so the description home has a row to find.
		try (Connection db = dataSource.getConnection(); Statement statement = db.createStatement()) {
			statement.execute("INSERT INTO TKLRREASONDSC (TKLRREASON_ID, LANGUAGE_ID, DESCRIPTION) VALUES (" + reasonId + ", -1, 'Follow the order up')");
		}
		TicklerReasonDescriptionAccessBean description = new TicklerReasonDescriptionAccessBean();
		description.setInitKey_ticklerReasonId(reasonId);
		description.setInitKey_languageId(Integer.valueOf(-1));
		description.refreshCopyHelper();
		assertEquals("Follow the order up", description.getDescription());

		// the content management homes are bound the same way
		assertTrue(new InitialContext().lookup("ejb/com/ibm/commerce/contentmanagement/objects/TaskHome") instanceof TaskHome);
	}

	@Test
	void storeIsReadFromItsTwoTablesAndFoundByStatus() throws Exception {
		// a store as a loader writes it: its store entity (STOREENT) and store (STORE) rows
		try (Connection db = dataSource.getConnection(); Statement statement = db.createStatement()) {
			// Store 10061 spans two tables. STOREENT holds owner member -2000 and currency EUR,
			// STORE holds the directory and status 0, and one bean reads from both.
			statement.execute("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10061, -2000, 'S', 'Closed', 'EUR')");
			statement.execute("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10061, 'ClosedStore', 'B2B', 0, -1)");
		}

		// The status finder returns an Enumeration of access beans. The assertions below need
		// store 10061 to be the only status-0 store in the database.
		Enumeration closed = new StoreAccessBean().findByStatus(Integer.valueOf(0));
		assertTrue(closed.hasMoreElements());
		StoreAccessBean store = (StoreAccessBean) closed.nextElement();
		assertFalse(closed.hasMoreElements());
		assertEquals("ClosedStore", store.getDirectory());
		assertEquals("EUR", store.getDefaultCurrency());
		// The owner comes back as a Long holding STOREENT.MEMBER_ID.
		assertEquals(Long.valueOf(-2000), store.getOwner());

		StoreAccessBean byKey = new StoreAccessBean();
		byKey.setInitKey_storeEntityId(Integer.valueOf(10061));
		// Setting status 1 and committing moves the store out of status 0, so the second finder
		// call finds nothing.
		byKey.setStatus(Integer.valueOf(1));
		byKey.commitCopyHelper();
		assertFalse(new StoreAccessBean().findByStatus(Integer.valueOf(0)).hasMoreElements());
	}

	@Test
	void finderTakesAListOfKeys() throws Exception {
		try (Connection db = dataSource.getConnection(); Statement statement = db.createStatement()) {
			statement.execute("INSERT INTO CATENTDESC (CATENTRY_ID, LANGUAGE_ID, NAME) VALUES (10071, -1, 'Hammer')");
			statement.execute("INSERT INTO CATENTDESC (CATENTRY_ID, LANGUAGE_ID, NAME) VALUES (10072, -1, 'Saw')");
			statement.execute("INSERT INTO CATENTDESC (CATENTRY_ID, LANGUAGE_ID, NAME) VALUES (10073, -1, 'Drill')");
			// Entry 10072 also has a language -2 row, which the finder must leave out, and 10073
			// is not in the key list, so exactly Hammer and Saw must come back.
			statement.execute("INSERT INTO CATENTDESC (CATENTRY_ID, LANGUAGE_ID, NAME) VALUES (10072, -2, 'Scie')");
		}

		Set<String> names = new TreeSet<>();
		// The finder takes an array of keys and one language. The names go into a TreeSet so the
		// check does not depend on row order.
		Enumeration found = new CatalogEntryDescriptionAccessBean()
				.findByCatalogEntryIdsAndLanguageId(new Long[] { Long.valueOf(10071), Long.valueOf(10072) }, Integer.valueOf(-1));
		while (found.hasMoreElements()) {
			names.add(((CatalogEntryDescriptionAccessBean) found.nextElement()).getName());
		}
		assertEquals(Set.of("Hammer", "Saw"), names);
	}

	@Test
	void catalogGroupDescriptionKeepsTheDisplayFlagItIsGiven() throws Exception {
		try (Connection db = dataSource.getConnection(); Statement statement = db.createStatement()) {
			// The group starts with DISPLAY '0', so a stored '1' can only come from the commit
			// below.
			statement.execute("INSERT INTO CATGRPDESC (CATGROUP_ID, LANGUAGE_ID, NAME, DISPLAY) VALUES (10081, -1, 'Tools', '0')");
		}

		CatalogGroupDescriptionAccessBean description = new CatalogGroupDescriptionAccessBean();
		description.setInitKey_catalogGroupReferenceNumber(Long.valueOf(10081));
		description.setInitKey_language_id(Integer.valueOf(-1));
		// No refresh is done: only the display flag is set and committed, and the SQL read checks
		// that the column holds exactly the given "1".
		description.setDisplay("1");
		description.commitCopyHelper();
		assertEquals("1", column("SELECT DISPLAY FROM CATGRPDESC WHERE CATGROUP_ID = ? AND LANGUAGE_ID = ?", 10081, -1));
	}

	@Test
	void userIsReadFromItsMemberAndUserRowsAndCreatedWithAKey() throws Exception {
		// the generic user that every instance has
		UserAccessBean generic = new UserAccessBean();
		// Only the key is set, and getRegisterType reads G for member -1002 without an explicit
		// refreshCopyHelper, so the schema script must have loaded that user.
		generic.setInitKey_memberId(Long.valueOf(-1002));
		assertEquals("G", generic.getRegisterType());

		// the default organization, that owns the stores a loader adds
		OrganizationAccessBean organization = new OrganizationAccessBean().findByDN("o=default organization,o=root organization");
		// findByDN matches the lower-case distinguished name and returns one organization bean,
		// not an enumeration.
		assertEquals("Default Organization", organization.getOrganizationName());

		// Creating a user from a register type alone generates the member id, which is read back
		// from the primary key of the bean's EJB reference.
		UserAccessBean created = new UserAccessBean("R");
		Long memberId = ((MemberKey) created.getEJBRef().getPrimaryKey()).MemberId;
		// The generated id must have a MEMBER row of type U. AND 1 = ? only fills column's second
		// parameter, and intValue narrows the Long id to column's int.
		assertEquals("U", column("SELECT TYPE FROM MEMBER WHERE MEMBER_ID = ? AND 1 = ?", memberId.intValue(), 1));
		// RTRIM strips any trailing blanks from REGISTERTYPE so the value compares equal to "R".
		assertEquals("R", column("SELECT RTRIM(REGISTERTYPE) FROM USERS WHERE USERS_ID = ? AND 1 = ?", memberId.intValue(), 1));
	}
}
