/*
 * Tests the store services end to end over HTTP. A Jetty server on a free port hosts the store web
 * module, an in-memory Derby database is seeded with one store and three store locations, and each
 * network test posts a SOAP envelope to the StoreServices endpoint and checks the raw reply text.
 * The static server is started once in start and shared by post, which reads its real port; stop
 * shuts it down after all tests. The last test stays off the network and checks only the XPath
 * expression the facade client builds.
 */
package com.ibm.commerce.store.facade.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.commerce.store.facade.client.StoreFacadeClient;

/**
 * Starts the store web module as `mvn jetty:run` does and sends GetPhysicalStore business object
 * documents (a store by its unique ID, the stores near a geo code) to its store services over HTTP.
 */
class StoreServicesHttpTest {

	/**
	 * Assigned in start and read by post for the connector's bound port.
	 */
	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		// This database name matches the Derby URL used for seeding below, so both reach the same
		// in-memory database.
		System.setProperty("wc.database", "memory:WCSTLOC");
		// The password here must match the one in post's Basic credentials for wcsadmin.
		System.setProperty("wc.admin.password", "passw0rd");
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		// Port 0 lets the system pick a free port; post reads the chosen one from the first
		// connector.
		server = new Server(0);
		WebAppContext webapp = new WebAppContext("259_struts/src/main/webapp", "/webapp/wcs/stores");
		// Parent-first loading makes the webapp use the test class path's copies of shared
		// classes.
		webapp.setParentLoaderPriority(true);
		// The configuration list leaves out annotation scanning, so the module is set up from
		// web.xml, its fragments, JNDI env entries and jetty-web.xml.
		webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		// A failing servlet or listener makes server.start throw, instead of the module coming up
		// unavailable and tests failing later with HTTP errors.
		webapp.setThrowUnavailableOnStartupException(true);
		server.setHandler(webapp);
		server.start();
		// The Derby URL has no create flag, so the database must already exist; it is opened only
		// after server.start, once the webapp has set it up under the same name.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCSTLOC"); Statement s = db.createStatement()) {
			// Store 10001 and language -1 are the store and language named in getPhysicalStore's
			// business context.
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)");
			// Location 8001 alone has a phone, address and description; 8003 and 8002 carry only
			// the fields the nearby search needs, and all three are active in store 10001.
			s.executeUpdate("INSERT INTO STLOC (STLOC_ID, IDENTIFIER, PHONE, ADDRESS1, CITY, STATE, COUNTRY, ZIPCODE, ACTIVE, LATITUDE, LONGITUDE, STOREENT_ID) VALUES (8001, 'Downtown', '416-555-0100', '1 King St', 'Toronto', 'ON', 'CA', 'M5H 1A1', 1, 43.64870, -79.37800, 10001)");
			s.executeUpdate("INSERT INTO STLOCDS (STLOCDS_ID, STLOC_ID, LANGUAGE_ID, NAME, DESCRIPTION) VALUES (8101, 8001, -1, 'Downtown store', 'Our store at King and Yonge')");
			s.executeUpdate("INSERT INTO STLOC (STLOC_ID, IDENTIFIER, CITY, COUNTRY, ACTIVE, LATITUDE, LONGITUDE, STOREENT_ID) VALUES (8003, 'Uptown', 'Toronto', 'CA', 1, 43.70700, -79.39800, 10001)");
			s.executeUpdate("INSERT INTO STLOCDS (STLOCDS_ID, STLOC_ID, LANGUAGE_ID, NAME) VALUES (8103, 8003, -1, 'Uptown store')");
			s.executeUpdate("INSERT INTO STLOC (STLOC_ID, IDENTIFIER, CITY, COUNTRY, ACTIVE, LATITUDE, LONGITUDE, STOREENT_ID) VALUES (8002, 'Montreal', 'Montreal', 'CA', 1, 45.50170, -73.56730, 10001)");
			s.executeUpdate("INSERT INTO STLOCDS (STLOCDS_ID, STLOC_ID, LANGUAGE_ID, NAME) VALUES (8102, 8002, -1, 'Montreal store')");
		}
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	/**
	 * Returns the status code and body joined by a space, such as "200 <soapenv:Envelope...", so
	 * tests check both with startsWith and contains.
	 */
	private static String post(String path, String body) throws Exception {
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
		connection.setRequestProperty("Authorization",
				"Basic " + Base64.getEncoder().encodeToString("wcsadmin:passw0rd".getBytes(StandardCharsets.UTF_8)));
		try (OutputStream out = connection.getOutputStream()) {
			out.write(body.getBytes(StandardCharsets.UTF_8));
		}
		int status = connection.getResponseCode();
		// At status 400 or above the body comes from the error stream, which may be null, leaving
		// just the status and a space.
		InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (in != null) {
			in.transferTo(text);
		}
		return status + " " + text.toString(StandardCharsets.UTF_8);
	}

	/**
	 * Wraps the XPath expression in a GetPhysicalStore document; the braces at the expression's
	 * start carry the access profile and search settings such as radius, unit and store count.
	 */
	private static String getPhysicalStore(String expression) throws Exception {
		return post("/webapp/wcs/stores/services/StoreServices",
				"<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
						+ "<_sto:GetPhysicalStore xmlns:_sto=\"http://www.ibm.com/xmlns/prod/commerce/9/store\""
						+ " xmlns:oa=\"http://www.openapplications.org/oagis/9\""
						+ " xmlns:_wcf=\"http://www.ibm.com/xmlns/prod/commerce/9/foundation\""
						+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" releaseID=\"9.0\" versionID=\"7.0.0.0\">"
						+ "<oa:ApplicationArea xsi:type=\"_wcf:ApplicationAreaType\"><oa:CreationDateTime>2026-12-13T00:00:00Z</oa:CreationDateTime>"
						+ "<_wcf:BusinessContext><_wcf:ContextData name=\"storeId\">10001</_wcf:ContextData>"
						+ "<_wcf:ContextData name=\"langId\">-1</_wcf:ContextData></_wcf:BusinessContext></oa:ApplicationArea>"
						+ "<_sto:DataArea><oa:Get><oa:Expression expressionLanguage=\"_wcf:XPath\">" + expression
						+ "</oa:Expression></oa:Get></_sto:DataArea></_sto:GetPhysicalStore>"
						+ "</soapenv:Body></soapenv:Envelope>");
	}

	@Test
	void getPhysicalStoreByIdIsAnsweredFromTheDatabase() throws Exception {
		// Selects location 8001 by unique ID; the reply must hold its name and city and nothing of
		// location 8002 in Montreal.
		String answer = getPhysicalStore("{_wcf.ap=IBM_Store_Details}/PhysicalStore[PhysicalStoreIdentifier[(UniqueID='8001')]]");
		assertTrue(answer.startsWith("200 ") && answer.contains("<_sto:ShowPhysicalStore "), answer);
		assertTrue(answer.contains("<_wcf:UniqueID>8001</_wcf:UniqueID>"), answer);
		assertTrue(answer.contains("Downtown store"), answer);
		assertTrue(answer.contains("Toronto"), answer);
		assertEquals(-1, answer.indexOf("Montreal"), answer);
	}

	/**
	 * Worked for Downtown: latitude differs by 0.0045 degrees, about 0.50 km, and longitude by
	 * 0.0052 degrees, about 0.42 km at latitude 43.65, so the distance is about 0.65 km, the value
	 * the Distance element must start with.
	 */
	@Test
	void getPhysicalStoreNearAGeoCodeKeepsTheStoresWithinTheRadius() throws Exception {
		// Uptown is about 6.1 km from the geo code, Downtown 0.65 km, Montreal 500 km
		String near = getPhysicalStore("{_wcf.ap=IBM_Store_Details;_sto.radiusValue=25;_sto.radiusUom=KTM;_sto.maxStores=5}"
				+ "/PhysicalStore[LocationInfo[GeoCode[Latitude='43.6532' and Longitude='-79.3832']]]");
		assertTrue(near.startsWith("200 ") && near.contains("<_sto:ShowPhysicalStore "), near);
		// Results come nearest first, so Downtown's name must appear before Uptown's.
		assertTrue(near.indexOf("Downtown store") > 0 && near.indexOf("Uptown store") > near.indexOf("Downtown store"), near);
		assertTrue(near.contains("<_sto:Distance uom=\"KTM\">0.65"), near);
		assertEquals(-1, near.indexOf("Montreal store"), near);
		// A 5 km radius keeps Downtown at 0.65 km but drops Uptown at about 6.1 km.
		String nearer = getPhysicalStore("{_wcf.ap=IBM_Store_Details;_sto.radiusValue=5;_sto.radiusUom=KTM;_sto.maxStores=5}"
				+ "/PhysicalStore[LocationInfo[GeoCode[Latitude='43.6532' and Longitude='-79.3832']]]");
		assertTrue(nearer.contains("Downtown store"), nearer);
		assertEquals(-1, nearer.indexOf("Uptown store"), nearer);
	}

	@Test
	void aSearchValueWithAQuoteStaysInItsValue() throws Exception {
		// Values are String arrays, as in a servlet parameter map.
		Map parameters = new HashMap();
		parameters.put("uniqueId", new String[] { "1" });
		parameters.put("Search", new String[] { "City='O'Brien'" });
		// The single-quoted value O'Brien would end at its inner quote, so the client must rewrite
		// it in double quotes as City="O'Brien"; the unique ID likewise comes out as UniqueID="1".
		assertEquals("{_wcf.ap=IBM_Store_Details}/PhysicalStore[LocationInfo[GeoNodeIdentifier[UniqueID=\"1\"]] and search(City=\"O'Brien\")]",
				new StoreFacadeClient().findPhysicalStoresByGeoNodeUniqueIDWithAttributes(parameters).getValue());
	}
}
