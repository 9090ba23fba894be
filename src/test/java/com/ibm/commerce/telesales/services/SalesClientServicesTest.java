/*
 * Drives the desktop sales client against a live server in one JVM. start brings up Jetty with the
 * store module and two web services router contexts, seeds an in-memory Derby database with a
 * store, two customers, orders, a quote, catalog entries, a price and ticklers, then boots Equinox
 * with the client's plug-ins and points the client's preferences at the server's port. Client
 * classes live in bundle class loaders, so tests reach them by reflection through platform:
 * perform hands a service request to the controller singleton, criteria builds find criteria, and
 * found unpacks results. Tests that send service requests log on first, and the test that sets the
 * active store clears it at its end.
 */
package com.ibm.commerce.telesales.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;
import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.util.ssl.SslContextFactory;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;

/**
 * Starts the store web module and the web services routers as `mvn jetty:run` does, and the desktop
 * sales client's plug-ins in Equinox without the workbench window; the client's controller runs the
 * logon service request (ProcessLogon BOD after the business context service's begin, through the
 * SOAP transport to the host and port of the client's communication preferences), then the find
 * customer service request (GetCustomer BOD), whose customers come from the database.
 */
class SalesClientServicesTest {

	/**
	 * Both are set once in start and shared by every test; stop shuts both down.
	 */
	private static Server server;
	private static Bundle platform;

	/**
	 * Each context loads parent-first and throws from server.start when it cannot start, so a
	 * broken module fails the whole setup at once.
	 */
	private static WebAppContext module(String folder, String contextPath, String... configurations) {
		WebAppContext webapp = new WebAppContext(folder, contextPath);
		webapp.setParentLoaderPriority(true);
		webapp.setConfigurationClasses(configurations);
		webapp.setThrowUnavailableOnStartupException(true);
		return webapp;
	}

	@BeforeAll
	static void start() throws Exception {
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		System.setProperty("wc.database", "memory:WCSALESCLIENT");
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		server = new Server(0);
		ContextHandlerCollection modules = new ContextHandlerCollection();
		// The store module gets the full configuration list; the routers below get only the
		// web-inf, web.xml and env configurations.
		modules.addHandler(module("259_struts/src/main/webapp", "/webapp/wcs/stores",
				"org.eclipse.jetty.webapp.WebInfConfiguration", "org.eclipse.jetty.webapp.WebXmlConfiguration",
				"org.eclipse.jetty.webapp.MetaInfConfiguration", "org.eclipse.jetty.webapp.FragmentConfiguration",
				"org.eclipse.jetty.plus.webapp.EnvConfiguration", "org.eclipse.jetty.plus.webapp.PlusConfiguration",
				"org.eclipse.jetty.webapp.JettyWebXmlConfiguration"));
		// Both router paths serve the same messaging webapp folder, each as its own context; the
		// collection dispatches by context path.
		for (String router : new String[] { "/Enablement-BusinessContextWebServicesRouter", "/Telesales-BaseWebServicesRouter" }) {
			modules.addHandler(module("281_messaging/src/main/webapp", router, "org.eclipse.jetty.webapp.WebInfConfiguration",
					"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration"));
		}
		server.setHandler(modules);
		server.start();
		// The Derby URL has no create flag, so seeding must wait until server.start has set up the
		// database named by wc.database.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCSALESCLIENT"); Statement s = db.createStatement()) {
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)");
			// Members 5001 and 5002 are registered users with profile type C, each with a self
			// address; their last names are what the LastName search tells apart.
			s.executeUpdate("INSERT INTO MEMBER (MEMBER_ID, TYPE, STATE) VALUES (5001, 'U', 1)");
			s.executeUpdate("INSERT INTO USERS (USERS_ID, REGISTERTYPE, PROFILETYPE, LANGUAGE_ID) VALUES (5001, 'R', 'C', -1)");
			s.executeUpdate("INSERT INTO USERREG (USERS_ID, LOGONID, STATUS, LOGONPASSWORD) VALUES (5001, 'jsmith', 1, CAST(X'a1b2c3d4' AS BLOB))");
			s.executeUpdate("INSERT INTO ADDRESS (ADDRESS_ID, MEMBER_ID, NICKNAME, FIRSTNAME, LASTNAME, CITY, STATUS, SELFADDRESS)"
					+ " VALUES (7001, 5001, 'jsmith', 'Jane', 'Smith', 'Springfield', 'P', 1)");
			s.executeUpdate("INSERT INTO USERDEMO (USERS_ID) VALUES (5001)");
			s.executeUpdate("INSERT INTO USERPROF (USERS_ID) VALUES (5001)");
			s.executeUpdate("INSERT INTO MEMBER (MEMBER_ID, TYPE, STATE) VALUES (5002, 'U', 1)");
			s.executeUpdate("INSERT INTO USERS (USERS_ID, REGISTERTYPE, PROFILETYPE, LANGUAGE_ID) VALUES (5002, 'R', 'C', -1)");
			s.executeUpdate("INSERT INTO USERREG (USERS_ID, LOGONID, STATUS, LOGONPASSWORD) VALUES (5002, 'bjones', 1, CAST(X'b1b2' AS BLOB))");
			s.executeUpdate("INSERT INTO ADDRESS (ADDRESS_ID, MEMBER_ID, NICKNAME, FIRSTNAME, LASTNAME, CITY, STATUS, SELFADDRESS)"
					+ " VALUES (7002, 5002, 'bjones', 'Bob', 'Jones', 'Shelbyville', 'P', 1)");
			s.executeUpdate("INSERT INTO USERDEMO (USERS_ID) VALUES (5002)");
			s.executeUpdate("INSERT INTO USERPROF (USERS_ID) VALUES (5002)");
			// an order and a quote (an order of status Q) of jsmith, each with an item, and a tickler about the order
			s.executeUpdate("INSERT INTO CATENTRY (CATENTRY_ID, MEMBER_ID, CATENTTYPE_ID, PARTNUMBER, BUYABLE, MARKFORDELETE) VALUES (3001, -2000, 'ItemBean', 'SKU-1', 1, 0)");
			s.executeUpdate("INSERT INTO CATENTDESC (CATENTRY_ID, LANGUAGE_ID, NAME, SHORTDESCRIPTION) VALUES (3001, -1, 'Blue pen', 'A blue pen')");
			s.executeUpdate("INSERT INTO STOREENTDS (STOREENT_ID, LANGUAGE_ID, DISPLAYNAME) VALUES (10001, -1, 'Example Store')");
			// Places member 5001 under member -2000, which owns store 10001, its catalog and its
			// trade position.
			s.executeUpdate("INSERT INTO MBRREL (ANCESTOR_ID, DESCENDANT_ID, SEQUENCE) VALUES (-2000, 5001, 1)");
			// Each row is order id, item id and status: order 8001 is pending with item 9001 and
			// quote 8002 has item 9002; each item is two of entry 3001 at 5, so TOTALPRODUCT is
			// 10, and its correlation group reuses its own item id.
			for (String[] order : new String[][] { { "8001", "9001", "P" }, { "8002", "9002", "Q" } }) {
				s.executeUpdate("INSERT INTO ORDERS (ORDERS_ID, STOREENT_ID, MEMBER_ID, STATUS, CURRENCY, TOTALPRODUCT, TOTALTAX, TOTALSHIPPING,"
						+ " TOTALTAXSHIPPING, TOTALADJUSTMENT, LASTUPDATE) VALUES (" + order[0] + ", 10001, 5001, '" + order[2] + "', 'USD', 10, 0, 0, 0, 0, CURRENT_TIMESTAMP)");
				s.executeUpdate("INSERT INTO ORDERITEMS (ORDERITEMS_ID, ORDERS_ID, MEMBER_ID, CATENTRY_ID, PARTNUMBER, CURRENCY, STATUS, INVENTORYSTATUS, QUANTITY,"
						+ " ALLOCATEDQUANTITY, PRICE, TOTALPRODUCT, ESTIMATEDSHIPPINGTIME, CORRELATIONGROUP) VALUES (" + order[1] + ", " + order[0] + ", 5001, 3001, 'SKU-1', 'USD', '"
						+ order[2] + "', 'AVL', 2, 2, 5, 10, CURRENT_TIMESTAMP, " + order[1] + ")");
			}
			// a pending order of bjones, which is none of jsmith's
			s.executeUpdate("INSERT INTO ORDERS (ORDERS_ID, STOREENT_ID, MEMBER_ID, STATUS, CURRENCY, TOTALPRODUCT, TOTALTAX, TOTALSHIPPING,"
					+ " TOTALTAXSHIPPING, TOTALADJUSTMENT, LASTUPDATE) VALUES (8003, 10001, 5002, 'P', 'USD', 0, 0, 0, 0, 0, CURRENT_TIMESTAMP)");
			// Entry 3001's list price of 5 matches the seeded lines, and the line added in the
			// second test is expected to total 10, which is 2 × 5.
			s.executeUpdate("INSERT INTO LISTPRICE (CATENTRY_ID, CURRENCY, LISTPRICE) VALUES (3001, 'USD', 5)");
			// an entry of the store at 7.50 in its master catalog's default price list
			s.executeUpdate("INSERT INTO CATENTRY (CATENTRY_ID, MEMBER_ID, CATENTTYPE_ID, PARTNUMBER, BUYABLE, MARKFORDELETE) VALUES (3002, -2000, 'ItemBean', 'SKU-2', 1, 0)");
			s.executeUpdate("INSERT INTO CATENTDESC (CATENTRY_ID, LANGUAGE_ID, NAME, SHORTDESCRIPTION) VALUES (3002, -1, 'Red pen', 'A red pen')");
			// SKU-2's price follows a chain: STORECENT puts it in store 10001, STORECAT makes
			// catalog 10101 the store's master catalog, CATGRPTPC ties that catalog to trade
			// position 9101, and offer 9111 in that position prices it at 7.50 USD, with no list
			// price of its own.
			s.executeUpdate("INSERT INTO STORECENT (STOREENT_ID, CATENTRY_ID) VALUES (10001, 3002)");
			s.executeUpdate("INSERT INTO CATALOG (CATALOG_ID, MEMBER_ID, IDENTIFIER) VALUES (10101, -2000, 'Master')");
			s.executeUpdate("INSERT INTO STORECAT (CATALOG_ID, STOREENT_ID, MASTERCATALOG) VALUES (10101, 10001, '1')");
			s.executeUpdate("INSERT INTO TRADEPOSCN (TRADEPOSCN_ID, MEMBER_ID, NAME, TYPE) VALUES (9101, -2000, 'Default', 'S')");
			s.executeUpdate("INSERT INTO CATGRPTPC (CATALOG_ID, CATGROUP_ID, STORE_ID, TRADEPOSCN_ID) VALUES (10101, 0, 0, 9101)");
			s.executeUpdate("INSERT INTO OFFER (OFFER_ID, TRADEPOSCN_ID, CATENTRY_ID, PRECEDENCE, PUBLISHED) VALUES (9111, 9101, 3002, 0, 1)");
			s.executeUpdate("INSERT INTO OFFERPRICE (OFFER_ID, CURRENCY, PRICE) VALUES (9111, 'USD', 7.50)");
			// Reason 1 supplies the description the tickler search must return.
			s.executeUpdate("INSERT INTO TKLRREASON (TKLRREASON_ID, STORE_ID, SYSTEMDEFINED, CODE, TICKLEFREQUENCY, MARKFORDELETE) VALUES (1, 10001, 1, 'CALLBACK', 1, 0)");
			s.executeUpdate("INSERT INTO TKLRREASONDSC (TKLRREASON_ID, LANGUAGE_ID, DESCRIPTION) VALUES (1, -1, 'Call the customer back')");
			// Tickler 6001 is open with status 0 and 6002 has status 1; both point at order 8001,
			// so a search for status 0 must return 6001 alone.
			s.executeUpdate("INSERT INTO TICKLER (TICKLER_ID, STATUS, STORE_ID, ACTIONOBJECTTYPE, ACTIONOBJECT, TKLRREASON_ID, RESPONSIBLEMEMBER, NEXTTICKLEDATE,"
					+ " CREATEDBY_ID, CREATETIME, LANGUAGE_ID, TICKLERCOMMENT) VALUES (6001, 0, 10001, 'ORDER', 8001, 1, -1000, CURRENT_TIMESTAMP, -1000,"
					+ " CURRENT_TIMESTAMP, -1, 'Call about the pens')");
			s.executeUpdate("INSERT INTO TICKLER (TICKLER_ID, STATUS, STORE_ID, ACTIONOBJECTTYPE, ACTIONOBJECT, TKLRREASON_ID, RESPONSIBLEMEMBER, NEXTTICKLEDATE,"
					+ " CREATEDBY_ID, CREATETIME, LANGUAGE_ID, TICKLERCOMMENT) VALUES (6002, 1, 10001, 'ORDER', 8001, 1, -1000, CURRENT_TIMESTAMP, -1000,"
					+ " CURRENT_TIMESTAMP, -1, 'Closed one')");
			// the site administrator's password: the Base64 SHA-256 of salt and password
			byte[] hash = MessageDigest.getInstance("SHA-256").digest("SALTpassw0rd".getBytes(StandardCharsets.UTF_8));
			// The SALT column holds the same string that was put before the password when hashing,
			// and the hash is stored for user -1000 as the ASCII bytes of its Base64 text.
			try (PreparedStatement u = db.prepareStatement("UPDATE USERREG SET SALT = 'SALT', LOGONPASSWORD = ?, PASSWORDEXPIRED = 0 WHERE USERS_ID = -1000")) {
				u.setBytes(1, Base64.getEncoder().encodeToString(hash).getBytes(StandardCharsets.US_ASCII));
				u.executeUpdate();
			}
		}
		// The client starts only after the database is ready, and ConfigPlugin is reachable only
		// through the started platform bundle.
		platform = startClient();
		// the client's communication preferences: this server's host and port
		Object config = platform.loadClass("com.ibm.commerce.telesales.config.ConfigPlugin").getMethod("getPlugin").invoke(null);
		Object preferences = config.getClass().getMethod("getPreferenceStore").invoke(config);
		Method setValue = preferences.getClass().getMethod("setValue", String.class, String.class);
		setValue.invoke(preferences, "com.ibm.commerce.telesales.config.server.name", "localhost");
		setValue.invoke(preferences, "com.ibm.commerce.telesales.config.port.number",
				String.valueOf(((ServerConnector) server.getConnectors()[0]).getLocalPort()));
	}

	@AfterAll
	static void stop() throws Exception {
		// Stops the framework started in startClient, then the Jetty server.
		EclipseStarter.shutdown();
		server.stop();
	}

	/** Equinox with the runtime bundles and the client's non-window plug-ins, as TelesalesLauncher lays them out. */
	private static Bundle startClient() throws Exception {
		// A suffix after @ is copied onto the bundle's reference in osgi.bundles, so common starts
		// at level 2, core.runtime starts at the default level, and the others are only installed.
		String[] runtime = { "org.eclipse.equinox.common@2:start", "org.eclipse.core.runtime@start", "org.eclipse.core.jobs",
				"org.eclipse.equinox.registry", "org.eclipse.equinox.preferences", "org.eclipse.core.contenttype",
				"org.eclipse.equinox.app", "org.eclipse.core.expressions", "org.eclipse.help", "org.eclipse.core.commands",
				"org.eclipse.swt", "org.eclipse.swt.gtk.linux.x86_64", "org.eclipse.jface", "org.eclipse.core.databinding",
				"org.eclipse.jface.databinding", "org.eclipse.ui.workbench", "org.eclipse.ui" };
		Map<String, File> jars = new HashMap<String, File>();
		File classes = null;
		// The first directory holding the platform plug-in's manifest becomes the root of the
		// client's plug-in folders, and each jar with a Bundle-SymbolicName is indexed by that
		// name.
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			File f = new File(entry).getAbsoluteFile();
			if (f.isDirectory()) {
				if (classes == null && new File(f, "plugins/com.ibm.commerce.telesales/META-INF/MANIFEST.MF").isFile()) {
					classes = f;
				}
			} else if (f.getName().endsWith(".jar") && f.isFile()) {
				Manifest manifest;
				try (JarFile jar = new JarFile(f)) {
					manifest = jar.getManifest();
				}
				String name = manifest == null ? null : manifest.getMainAttributes().getValue("Bundle-SymbolicName");
				String version = manifest == null ? null : manifest.getMainAttributes().getValue("Bundle-Version");
				// SWT jars are kept only at a 3.3. version, so other SWT versions on the class
				// path are ignored; for any other name a later jar replaces an earlier one of the
				// same name.
				if (name != null && (!name.startsWith("org.eclipse.swt") || (version != null && version.startsWith("3.3.")))) {
					// The name is cut at its first semicolon to drop directives, so
					// "org.eclipse.swt; singleton:=true" becomes "org.eclipse.swt".
					jars.put(name.split(";")[0].trim(), f);
				}
			}
		}
		StringBuilder bundles = new StringBuilder();
		for (String bundle : runtime) {
			String[] id = bundle.split("@", 2);
			// For example "org.eclipse.equinox.common@2:start" becomes "reference:file:" plus its
			// jar path plus "@2:start", while "org.eclipse.core.jobs" gets no suffix; each runtime
			// name must have been found as a jar, or jars.get gives null and this line throws.
			bundles.append(bundles.length() == 0 ? "" : ",").append("reference:file:").append(jars.get(id[0]).getPath());
			if (id.length > 1) {
				bundles.append('@').append(id[1]);
			}
		}
		for (String plugin : new String[] { "com.ibm.commerce.telesales", "com.ibm.commerce.telesales.resources",
				"com.ibm.commerce.telesales.config", "com.ibm.commerce.telesales.g11n", "com.ibm.commerce.telesales.core",
				"com.ibm.commerce.telesales.core.impl", "com.ibm.commerce.telesales.services" }) {
			// The client's plug-ins are folders under the class-path root found above, each
			// referenced in place and started.
			bundles.append(",reference:file:").append(new File(classes, "plugins/" + plugin).getPath()).append("@start");
		}
		// A new temporary folder holds the configuration and instance areas, so no state from an
		// earlier run is reused.
		File work = Files.createTempDirectory("telesales").toFile();
		System.setProperty("osgi.bundles", bundles.toString());
		System.setProperty("rcp.classes", classes.getPath());
		System.setProperty("osgi.configuration.area", new File(work, "configuration").getPath());
		System.setProperty("osgi.instance.area", new File(work, "workspace").getPath());
		// app makes the application class loader the parent of bundle class loaders, and boot
		// delegation sends the listed package prefixes straight to it, so bundles share those
		// classes with the test's class path.
		System.setProperty("osgi.parentClassloader", "app");
		System.setProperty("org.osgi.framework.bootdelegation", "javax.*,org.w3c.*,org.xml.*,sun.*,com.sun.*,org.apache.*");
		// The system bundle exports these XML and ICU packages, so bundles importing them resolve
		// against the class path.
		System.setProperty("org.osgi.framework.system.packages", "javax.xml.parsers,javax.xml.transform,javax.xml.transform.dom,"
				+ "javax.xml.transform.stream,org.w3c.dom,org.xml.sax,org.xml.sax.helpers,org.xml.sax.ext,com.ibm.icu.text");
		// Listing execution environments back to the oldest lets bundles that require any of them
		// resolve on the running JVM.
		System.setProperty("org.osgi.framework.executionenvironment", "OSGi/Minimum-1.0,OSGi/Minimum-1.1,JRE-1.1,J2SE-1.2,J2SE-1.3,"
				+ "J2SE-1.4,J2SE-1.5,JavaSE-1.6,CDC-1.0/Foundation-1.0,CDC-1.1/Foundation-1.1");
		// os, ws and arch match the gtk.linux.x86_64 SWT fragment in the runtime list, and -clean
		// discards cached framework state; the first bundle named com.ibm.commerce.telesales is
		// returned.
		for (Bundle bundle : EclipseStarter.startup(new String[] { "-os", "linux", "-ws", "gtk", "-arch", "x86_64", "-clean", "-nosplash" }, null).getBundles()) {
			if ("com.ibm.commerce.telesales".equals(bundle.getSymbolicName())) {
				return bundle;
			}
		}
		// Reached only when no installed bundle bears the platform plug-in's name.
		throw new IllegalStateException("the client's platform plug-in did not start");
	}

	/** Runs a service request through the client's controller and answers its status. */
	private static Object perform(String id, Object... parameters) throws Exception {
		Class<?> properties = platform.loadClass("com.ibm.commerce.telesales.core.TelesalesProperties");
		@SuppressWarnings("unchecked")
		Map<Object, Object> parms = (Map<Object, Object>) properties.getConstructor().newInstance();
		// Parameters alternate key and value, so an odd count throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < parameters.length; i += 2) {
			parms.put(parameters[i], parameters[i + 1]);
		}
		Class<?> request = platform.loadClass("com.ibm.commerce.telesales.core.TelesalesServiceRequest");
		Class<?> controller = platform.loadClass("com.ibm.commerce.telesales.core.TelesalesController");
		// The request is built from the service id and the filled properties and run by the
		// controller singleton; its returned status is what callers inspect with isOK and getData.
		return controller.getMethod("performServiceRequest", request).invoke(controller.getMethod("getInstance").invoke(null),
				request.getConstructor(String.class, properties).newInstance(id, parms));
	}

	/**
	 * Looks up a public no-argument method by name on the object's runtime class; a wrong name
	 * throws NoSuchMethodException.
	 */
	private static Object call(Object target, String method) throws Exception {
		return target.getClass().getMethod(method).invoke(target);
	}

	@Test
	void theOperatorLogsOnAndFindsACustomerFromTheDatabase() throws Exception {
		// These logon values name the site administrator whose salted hash start stored for user
		// -1000.
		Object logon = perform("com.ibm.commerce.telesales.logon", "username", "wcsadmin", "password", "passw0rd", "store.id", "10001");
		assertEquals(Boolean.TRUE, call(logon, "isOK"), String.valueOf(logon));
		Class<?> models = platform.loadClass("com.ibm.commerce.telesales.model.TelesalesModelManager");
		// The logon leaves the active operator in the model manager singleton, where these checks
		// read it.
		Object operator = models.getMethod("getActiveOperator").invoke(models.getMethod("getInstance").invoke(null));
		assertEquals("wcsadmin", call(operator, "getUID"));
		assertEquals("Accepted", call(operator, "getAcknowledgeCode"));

		// the operator's member id from the host's AcknowledgeLogon (the site administrator's)
		assertEquals("-1000", call(operator, "getMemberId"));

		Class<?> criteriaClass = platform.loadClass("com.ibm.commerce.telesales.core.FindCriteria");
		Object criteria = criteriaClass.getConstructor().newInstance();
		// The pattern sm* is expected to select member 5001 alone, since member 5002's last name
		// starts otherwise.
		criteriaClass.getMethod("addElement", String.class, Object.class).invoke(criteria, "LastName", "sm*");
		Object found = perform("com.ibm.commerce.telesales.findCustomer", "username", "wcsadmin", "store.id", "10001", "find.criteria", criteria);
		assertEquals(Boolean.TRUE, call(found, "isOK"), String.valueOf(found));
		Object get = call(found, "getData");
		assertNotNull(get, String.valueOf(found));
		Object[] customers = (Object[]) call(get, "getGetData");
		assertEquals(1, customers.length);
		assertEquals("5001", call(customers[0], "getMemberId"));
	}

	/**
	 * Fails the test unless the status is OK and carries data, then returns the data's result
	 * array.
	 */
	private static Object[] found(Object status) throws Exception {
		assertEquals(Boolean.TRUE, call(status, "isOK"), String.valueOf(status));
		Object get = call(status, "getData");
		assertNotNull(get, String.valueOf(status));
		return (Object[]) call(get, "getGetData");
	}

	/**
	 * Builds FindCriteria from alternating names and values, so ("GetDetails", "true") adds one
	 * element.
	 */
	private static Object criteria(String... elements) throws Exception {
		Class<?> criteriaClass = platform.loadClass("com.ibm.commerce.telesales.core.FindCriteria");
		Object criteria = criteriaClass.getConstructor().newInstance();
		for (int i = 0; i < elements.length; i += 2) {
			criteriaClass.getMethod("addElement", String.class, Object.class).invoke(criteria, elements[i], elements[i + 1]);
		}
		return criteria;
	}

	@Test
	void theOperatorOpensTheCustomerAndFindsItsOrderQuoteAndTicklers() throws Exception {
		Object logon = perform("com.ibm.commerce.telesales.logon", "username", "wcsadmin", "password", "passw0rd", "store.id", "10001");
		assertEquals(Boolean.TRUE, call(logon, "isOK"), String.valueOf(logon));

		// the customer's store, which the find customer action opens before the customer editor
		Object[] stores = found(perform("com.ibm.commerce.telesales.findStore", "username", "wcsadmin", "store.id", "0",
				"find.criteria", criteria("MemberId", "5001", "GetDetails", "false")));
		assertEquals(1, stores.length);
		assertEquals("10001", call(stores[0], "getStoreId"));
		assertEquals("Example Store", call(stores[0], "getDescription"));

		// the customer, with its details, as the customer editor opens it
		Object[] customers = found(perform("com.ibm.commerce.telesales.findCustomer", "username", "wcsadmin", "store.id", "10001",
				"find.criteria", criteria("LogonId", "jsmith", "GetDetails", "true")));
		assertEquals(1, customers.length);
		assertEquals("5001", call(customers[0], "getMemberId"));

		// the customer's orders of the store (the quote, which is an order too, then the pending order), each once
		Object[] orders = found(perform("com.ibm.commerce.telesales.findOrder", "username", "wcsadmin", "store.id", "10001",
				"find.criteria", criteria("LogonId", "jsmith", "GetDetails", "true")));
		assertEquals(2, orders.length);
		assertEquals("8002 Q 8001 P", call(orders[0], "getContainerId") + " " + call(orders[0], "getStatus") + " "
				+ call(orders[1], "getContainerId") + " " + call(orders[1], "getStatus"));

		// the quotes of the customer: only the order of status Q
		Object[] quotes = found(perform("com.ibm.commerce.telesales.findQuote", "username", "wcsadmin", "store.id", "10001",
				"find.criteria", criteria("MemberId", "5001", "GetDetails", "true")));
		assertEquals(1, quotes.length);
		assertEquals("8002", call(quotes[0], "getContainerId"));
		// the lines of the order and the quote, each with its product (the line's catalog entry)
		for (Object container : new Object[] { orders[1], quotes[0] }) {
			Object[] lines = (Object[]) call(container, "getItems");
			assertEquals(1, lines.length);
			Object product = call(lines[0], "getProduct");
			assertNotNull(product, String.valueOf(lines[0]));
			assertEquals("3001 SKU-1", call(product, "getCatalogEntryId") + " " + call(product, "getProductId"));
		}

		// the ticklers view: the open ticklers of the store, with the reason and the customer of the order
		Object[] ticklers = found(perform("com.ibm.commerce.telesales.findTickler", "username", "wcsadmin", "store.id", "0",
				"find.criteria", criteria("StoreId", "10001", "TicklerStatus", "0")));
		assertEquals(1, ticklers.length);
		assertEquals("6001", call(ticklers[0], "getTicklerId"));
		assertEquals("Call about the pens", call(ticklers[0], "getTicklerComment"));
		assertEquals("Call the customer back", call(ticklers[0], "getReasonDescription"));
		assertEquals("jsmith", call(ticklers[0], "getCustomerLogonId"));
		assertEquals("8001", call(ticklers[0], "getActionObjectId"));

		// a new line's product, found by its part number as the order editor validates it, comes with its price
		Object[] products = found(perform("com.ibm.commerce.telesales.findProduct", "username", "wcsadmin", "store.id", "10001", "forUser", "5001",
				"find.criteria", criteria("SkuCode", "SKU-2", "GetPromotions", "false", "SearchItem", "true")));
		assertEquals(1, products.length);
		Object price = call(products[0], "getDefaultContractPrice");
		assertNotNull(price, String.valueOf(products[0]));
		assertEquals("7.50000 USD", call(price, "getUnitPrice") + " " + call(products[0], "getCurrency"));

		// a new order for the customer, in its store (open, as the find customer action opens it), and an item added to it
		Class<?> models = platform.loadClass("com.ibm.commerce.telesales.model.TelesalesModelManager");
		// The active store is set first, as the find customer action would; the test clears it at
		// its end so the next logon starts without it.
		models.getMethod("setActiveStore", platform.loadClass("com.ibm.commerce.telesales.model.Store"))
				.invoke(models.getMethod("getInstance").invoke(null), stores[0]);
		Class<?> factory = platform.loadClass("com.ibm.commerce.telesales.core.TelesalesModelObjectFactory");
		Method create = factory.getMethod("createModelObject", String.class);
		// A blank Order model object from the client's factory is sent, and the filled one from
		// the reply replaces it; its container id must be all digits.
		Object order = create.invoke(null, "com.ibm.commerce.telesales.model.Order");
		Object created = perform("com.ibm.commerce.telesales.createOrder", "username", "wcsadmin", "store", stores[0], "customer", customers[0], "order", order);
		assertEquals(Boolean.TRUE, call(created, "isOK"), String.valueOf(created));
		order = call(created, "getData");
		String orderId = (String) call(order, "getContainerId");
		assertTrue(orderId.matches("\\d+"), orderId);

		// a line of two of the catalog entry, as the order editor adds it
		Object product = create.invoke(null, "com.ibm.commerce.telesales.model.Product");
		product.getClass().getMethod("setCatalogEntryId", String.class).invoke(product, "3001");
		product.getClass().getMethod("setProductId", String.class).invoke(product, "SKU-1");
		Object line = create.invoke(null, "com.ibm.commerce.telesales.model.Line");
		line.getClass().getMethod("setProduct", product.getClass()).invoke(line, product);
		line.getClass().getMethod("setQuantity", String.class).invoke(line, "2");
		// The items parameter must be an array of the Line runtime class, not Object[], so
		// Array.newInstance builds it.
		Object lines = java.lang.reflect.Array.newInstance(line.getClass(), 1);
		java.lang.reflect.Array.set(lines, 0, line);
		// The new order is passed both as salesContainer and as order.
		Object added = perform("com.ibm.commerce.telesales.addOrderItem", "username", "wcsadmin", "store", stores[0], "customer", customers[0],
				"items", lines, "salesContainer", order, "order", order);
		assertEquals(Boolean.TRUE, call(added, "isOK"), String.valueOf(added));
		// Checks the database directly: the line belongs to member 5001 and entry 3001, QUANTITY
		// read as a double prints 2.0, and stripTrailingZeros with toPlainString turns a total
		// such as 10.00000 into 10, which is 2 × the list price of 5.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCSALESCLIENT"); Statement s = db.createStatement();
				java.sql.ResultSet rows = s.executeQuery("SELECT O.MEMBER_ID, I.CATENTRY_ID, I.QUANTITY, I.TOTALPRODUCT FROM ORDERS O, ORDERITEMS I"
						+ " WHERE I.ORDERS_ID = O.ORDERS_ID AND O.ORDERS_ID = " + orderId)) {
			assertTrue(rows.next());
			assertEquals("5001 3001 2.0 10", rows.getLong(1) + " " + rows.getLong(2) + " " + rows.getDouble(3) + " "
					+ rows.getBigDecimal(4).stripTrailingZeros().toPlainString());
		}
		// the store is closed again for the next logon
		models.getMethod("setActiveStore", platform.loadClass("com.ibm.commerce.telesales.model.Store"))
				.invoke(models.getMethod("getInstance").invoke(null), (Object) null);
	}

	@Test
	void aRefreshOfTheItemsOfAnOrderOrAQuoteThatIsNotCachedAnswersItsLines() throws Exception {
		Object logon = perform("com.ibm.commerce.telesales.logon", "username", "wcsadmin", "password", "passw0rd", "store.id", "10001");
		assertEquals(Boolean.TRUE, call(logon, "isOK"), String.valueOf(logon));

		// the items page's refresh of the order, and of the quote, by number, with no sales container cached: a new one takes the lines
		for (String[] refresh : new String[][] { { "findOrder", "8001", "GetOrderItems" }, { "findQuote", "8002", "GetQuoteItems" } }) {
			Object[] lines = found(perform("com.ibm.commerce.telesales." + refresh[0], "username", "wcsadmin", "store.id", "10001",
					"refresh", "true", refresh[2], "true",
					"find.criteria", criteria("OrderNumber", refresh[1], "GetDetails", "true", refresh[2], "true")));
			assertEquals(1, lines.length, refresh[0]);
			Object product = call(lines[0], "getProduct");
			assertNotNull(product, String.valueOf(lines[0]));
			assertEquals("3001 SKU-1", call(product, "getCatalogEntryId") + " " + call(product, "getProductId"));
		}
	}

	@Test
	void theClientsSslModeDefaultsToCheckingCertificates() throws Exception {
		Class<?> config = platform.loadClass("com.ibm.commerce.telesales.config.ConfigPlugin");
		// A fresh PreferenceStore is passed, so the check reads only defaults from
		// initializeDefaultPreferences and not the live client's preferences; the method is not
		// public, hence getDeclaredMethod and setAccessible.
		Object store = platform.loadClass("org.eclipse.jface.preference.PreferenceStore").getConstructor().newInstance();
		Method defaults = config.getDeclaredMethod("initializeDefaultPreferences", platform.loadClass("org.eclipse.jface.preference.IPreferenceStore"));
		defaults.setAccessible(true);
		try {
			defaults.invoke(config.getMethod("getPlugin").invoke(null), store);
		} catch (InvocationTargetException e) {
			// the images' disk space default, set after the SSL defaults, is read on Windows only
		}
		assertEquals("certificates", store.getClass().getMethod("getDefaultString", String.class).invoke(store, "com.ibm.commerce.telesales.config.ssl.mode"));
	}

	@Test
	void anHttpsConnectionWithoutSslModeRefusesAServerItDoesNotTrust() throws Exception {
		File keyStore = new File(Files.createTempDirectory("ssl").toFile(), "ssl.jks");
		// keytool writes a self-signed RSA key pair for CN=localhost, and waitFor blocks until it
		// is done so Jetty finds the keystore.
		new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keyalg", "RSA", "-alias", "jetty",
				"-dname", "CN=localhost", "-keystore", keyStore.getPath(), "-storepass", "secret", "-keypass", "secret").start().waitFor();
		Server https = new Server();
		SslContextFactory.Server ssl = new SslContextFactory.Server();
		ssl.setKeyStorePath(keyStore.getPath());
		ssl.setKeyStorePassword("secret");
		// No port is set on the connector, so it binds a free one, read after start.
		ServerConnector connector = new ServerConnector(https, ssl);
		https.addConnector(connector);
		https.start();
		try {
			// as the remote image service sets up its connection: no SSL mode given
			HttpsURLConnection connection = (HttpsURLConnection) new URL("https://localhost:" + connector.getLocalPort() + "/").openConnection();
			// A null SSL mode is passed; the freshly generated certificate is in no trust store,
			// so the handshake must fail unless the enabler turns off certificate checking.
			platform.loadClass("com.ibm.commerce.telesales.services.SSLEnabler").getMethod("configureHttpsUrlConnection", HttpsURLConnection.class, String.class)
					.invoke(null, connection, null);
			assertThrows(SSLHandshakeException.class, connection::connect);
		} finally {
			// The HTTPS server is stopped even when the assertion fails.
			https.stop();
		}
	}
}
