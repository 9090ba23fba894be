/*
 * Tests the infrastructure service in two ways. An HTTP test boots the store web app in embedded
 * Jetty over an in-memory Derby database, seeds store 10001 with language, display name, currency
 * list and configuration rows, and posts a GetOnlineStore document. Two further tests call
 * mediators directly without the server. The change mediator reads its entities from a dynamic
 * proxy container. ReadFolderMediator's private buildStoreIdentifier is called by reflection. Only
 * the HTTP test uses the static server, which start must set up first.
 */
package com.ibm.commerce.infrastructure.facade.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Base64;
import java.util.List;

import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.infrastructure.facade.datatypes.FolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Folder;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureEntityFactory;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeent;
import com.ibm.commerce.infrastructure.facade.server.services.dataaccess.bom.mediator.ChangeOnlineStoreBasePartMediator;
import com.ibm.commerce.infrastructure.facade.server.services.dataaccess.bom.mediator.ReadFolderMediator;

/**
 * Starts the store web module as `mvn jetty:run` does and sends a GetOnlineStore business object
 * document to its infrastructure services over HTTP; beside it, the change of several online stores
 * finds each noun's own loaded store, and a folder read without its store entity keeps its store id.
 */
class InfrastructureServicesHttpTest {

	/**
	 * Shared by start, post and stop; only getOnlineStoreIsAnsweredFromTheDatabase sends requests
	 * to it.
	 */
	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		// Set before server.start so the web app picks them up; the database name must match the
		// JDBC URL used for seeding below.
		System.setProperty("wc.database", "memory:WCINF");
		// Must equal the password in post's Basic Authorization header.
		System.setProperty("wc.admin.password", "passw0rd");
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		// Port 0 asks the operating system for a free port; post reads the bound one from the
		// first connector.
		server = new Server(0);
		WebAppContext webapp = new WebAppContext("259_struts/src/main/webapp", "/webapp/wcs/stores");
		// Parent-first loading lets the web app and this test share the classes on the test class
		// path.
		webapp.setParentLoaderPriority(true);
		webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		// Startup failures of the web app make server.start throw rather than leaving a broken
		// server running.
		webapp.setThrowUnavailableOnStartupException(true);
		server.setHandler(webapp);
		server.start();
		// Seeded after start because the web app creates the tables while starting; each value
		// here is asserted in the GetOnlineStore answer.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCINF"); Statement s = db.createStatement()) {
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)");
			// Without a language row for -1 the store has nothing for the langId -1 sent in the
			// request.
			s.executeUpdate("INSERT INTO STORELANG (LANGUAGE_ID, STOREENT_ID, SETCCURR) VALUES (-1, 10001, 'USD')");
			s.executeUpdate("INSERT INTO STOREENTDS (STOREENT_ID, LANGUAGE_ID, DISPLAYNAME) VALUES (10001, -1, 'Example Store')");
			// CAD is asserted in the answer, so this currency row must reach the noun.
			s.executeUpdate("INSERT INTO CURLIST (STOREENT_ID, CURRSTR) VALUES (10001, 'CAD')");
			// The configuration name is asserted in the answer.
			s.executeUpdate("INSERT INTO STORECONF (STOREENT_ID, NAME, VALUE) VALUES (10001, 'wc.example.setting', 'on')");
		}
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	/**
	 * Answers the status code, a space and the body, so a test can check both on one string.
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
		// getInputStream throws for a status of 400 or more, so the error stream is read then; it
		// may be null, hence the check.
		InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (in != null) {
			in.transferTo(text);
		}
		return status + " " + text.toString(StandardCharsets.UTF_8);
	}

	@Test
	void getOnlineStoreIsAnsweredFromTheDatabase() throws Exception {
		// The store id appears twice: once as storeId context data and once in the XPath selecting
		// store 10001 through the admin details access profile.
		String answer = post("/webapp/wcs/stores/services/InfrastructureServices",
				"<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
						+ "<_inf:GetOnlineStore xmlns:_inf=\"http://www.ibm.com/xmlns/prod/commerce/9/infrastructure\""
						+ " xmlns:oa=\"http://www.openapplications.org/oagis/9\""
						+ " xmlns:_wcf=\"http://www.ibm.com/xmlns/prod/commerce/9/foundation\""
						+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" releaseID=\"9.0\" versionID=\"7.0.0.0\">"
						+ "<oa:ApplicationArea xsi:type=\"_wcf:ApplicationAreaType\"><oa:CreationDateTime>2026-12-13T00:00:00Z</oa:CreationDateTime>"
						+ "<_wcf:BusinessContext><_wcf:ContextData name=\"storeId\">10001</_wcf:ContextData>"
						+ "<_wcf:ContextData name=\"langId\">-1</_wcf:ContextData></_wcf:BusinessContext></oa:ApplicationArea>"
						+ "<_inf:DataArea><oa:Get><oa:Expression expressionLanguage=\"_wcf:XPath\">"
						+ "{_wcf.ap=IBM_Admin_Details}/OnlineStore[OnlineStoreIdentifier[UniqueID='10001']]"
						+ "</oa:Expression></oa:Get></_inf:DataArea></_inf:GetOnlineStore>"
						+ "</soapenv:Body></soapenv:Envelope>");
		assertTrue(answer.startsWith("200 "), answer);
		assertTrue(answer.contains("ShowOnlineStore "), answer);
		// the noun of the loaded rows, built by the online store mediator from the query template's rows
		assertTrue(answer.contains("ExampleStore"), answer);
		assertTrue(answer.contains("Example Store"), answer);
		assertTrue(answer.contains("CAD"), answer);
		assertTrue(answer.contains("wc.example.setting"), answer);
		// the state and store type are attributes of the online store, as the schema has them
		assertTrue(answer.contains(" state=\"Open\" storeType=\"B2C\""), answer);
		// Any SOAP fault anywhere in the body fails the test, even inside a 200 answer.
		assertEquals(-1, answer.indexOf("Fault"), answer);
	}

	@Test
	void changeOfTwoStoresFindsTheLoadedStoreOfEachNoun() throws Exception {
		Storeent first = InfrastructureEntityFactory.eINSTANCE.createStoreent();
		first.setStoreent_id(10001);
		Storeent second = InfrastructureEntityFactory.eINSTANCE.createStoreent();
		second.setStoreent_id(10002);
		// The handler ignores the method and arguments and answers List.of(first, second) to every
		// call, so whatever query the mediator makes finds both entities.
		PhysicalDataContainer loaded = (PhysicalDataContainer) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { PhysicalDataContainer.class }, (proxy, method, args) -> List.of(first, second));
		// Overriding getPhysicalDataContainer makes the mediator read from the proxy instead of a
		// database.
		ChangeOnlineStoreBasePartMediator mediator = new ChangeOnlineStoreBasePartMediator() {
			@Override
			public PhysicalDataContainer getPhysicalDataContainer() {
				return loaded;
			}
		};
		OnlineStoreType noun = InfrastructureFactory.eINSTANCE.createOnlineStoreType();
		noun.setOnlineStoreIdentifier(CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType());
		// The UniqueID is the string form of second's storeent id, 10002.
		noun.getOnlineStoreIdentifier().setUniqueID("10002");
		// assertSame demands the entity with the matching id, so returning the first element of
		// the list fails.
		assertSame(second, mediator.findPhysicalEntity(noun, null));
	}

	@Test
	void folderReadWithoutItsStoreEntityKeepsTheStoreId() throws Exception {
		Folder folder = InfrastructureEntityFactory.eINSTANCE.createFolder();
		folder.setFolderId(5001);
		folder.setStoreentId(10001);
		FolderType noun = InfrastructureFactory.eINSTANCE.createFolderType();
		// getDeclaredMethod and setAccessible are needed because buildStoreIdentifier is not
		// public.
		Method build = ReadFolderMediator.class.getDeclaredMethod("buildStoreIdentifier", FolderType.class, Folder.class);
		build.setAccessible(true);
		// The noun starts with no folder identifier, so the call must create both the
		// FolderIdentifier and its StoreIdentifier; otherwise the chained getters below throw a
		// NullPointerException.
		build.invoke(new ReadFolderMediator(), noun, folder);
		assertEquals("10001", noun.getFolderIdentifier().getStoreIdentifier().getUniqueID());
	}
}
