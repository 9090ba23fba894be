/*
 * Starts the store web module in embedded Jetty over an in-memory Derby database seeded with one
 * store and two wallets, then posts SOAP envelopes to its WalletServices endpoint with basic
 * authentication. send wraps a verb and a data area in the envelope and in a shared application
 * area that carries the store and language, so Get, Change and Process documents differ only in
 * their data area. getWallet builds the Get expression for one wallet id, and changes and creates
 * are checked by reading the wallet back through it. Two further tests run without HTTP: one
 * checks the authorization proxy for a wallet item with an empty identifier, the other checks the
 * flags the facade client puts into a delete request.
 */
package com.ibm.commerce.wallet.facade.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.wallet.facade.client.WalletFacadeClient;
import com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.ProcessWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.WalletFactory;
import com.ibm.commerce.wallet.facade.datatypes.WalletItemType;
import com.ibm.commerce.wallet.facade.server.authorization.WalletItemTypeProtectableProxy;

/**
 * Starts the store web module as `mvn jetty:run` does and sends wallet business object documents to its
 * wallet services over HTTP: a Get of a loaded wallet, a Change and a Process read back with Get.
 */
class WalletServicesHttpTest {

	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		System.setProperty("wc.database", "memory:WCWALLET");
		// Set to the same password that post sends for the administrator in its basic
		// Authorization header.
		System.setProperty("wc.admin.password", "passw0rd");
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		server = new Server(0);
		WebAppContext webapp = new WebAppContext("259_struts/src/main/webapp", "/webapp/wcs/stores");
		webapp.setParentLoaderPriority(true);
		webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		webapp.setThrowUnavailableOnStartupException(true);
		server.setHandler(webapp);
		server.start();
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCWALLET"); Statement s = db.createStatement()) {
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)");
			// Both wallets belong to member -1000 in store 10001. Wallet 9001 is read by the Get
			// test and 9002 is renamed by the Change test, so these two tests do not touch the
			// same row.
			s.executeUpdate("INSERT INTO WALLET (WALLET_ID, STOREENT_ID, MEMBER_ID, NAME) VALUES (9001, 10001, -1000, 'Coupons')");
			s.executeUpdate("INSERT INTO WALLET (WALLET_ID, STOREENT_ID, MEMBER_ID, NAME) VALUES (9002, 10001, -1000, 'Saved')");
		}
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	/**
	 * Sends the body as UTF-8 XML with basic credentials and returns the status code, a space and
	 * the response body. Bodies of responses with status 400 and up come from the error stream, so
	 * a failure still returns its text for the assertion message.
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
		InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (in != null) {
			in.transferTo(text);
		}
		return status + " " + text.toString(StandardCharsets.UTF_8);
	}

	/**
	 * Goes right after the verb element's name: it supplies the namespace declarations and release
	 * attributes, closes the opening tag, and adds the application area whose BusinessContext sets
	 * storeId 10001 and langId -1. It must therefore start with a space.
	 */
	private static final String NAMESPACES = " xmlns:_wal=\"http://www.ibm.com/xmlns/prod/commerce/9/wallet\""
			+ " xmlns:oa=\"http://www.openapplications.org/oagis/9\""
			+ " xmlns:_wcf=\"http://www.ibm.com/xmlns/prod/commerce/9/foundation\""
			+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" releaseID=\"9.0\" versionID=\"7.0.0.0\">"
			+ "<oa:ApplicationArea xsi:type=\"_wcf:ApplicationAreaType\"><oa:CreationDateTime>2026-12-13T00:00:00Z</oa:CreationDateTime>"
			+ "<_wcf:BusinessContext><_wcf:ContextData name=\"storeId\">10001</_wcf:ContextData>"
			+ "<_wcf:ContextData name=\"langId\">-1</_wcf:ContextData></_wcf:BusinessContext></oa:ApplicationArea>";

	/**
	 * The element name is the verb followed by "Wallet", so "Change" gives ChangeWallet; the
	 * closing tag is built from the same verb, which keeps the two tags matched.
	 */
	private static String send(String verb, String dataArea) throws Exception {
		return post("/webapp/wcs/stores/services/WalletServices",
				"<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
						+ "<_wal:" + verb + "Wallet" + NAMESPACES + "<_wal:DataArea>" + dataArea + "</_wal:DataArea></_wal:" + verb
						+ "Wallet></soapenv:Body></soapenv:Envelope>");
	}

	private static String getWallet(String id) throws Exception {
		// The XPath selects the wallet whose UniqueID equals id, placed between single quotes, and
		// the braces ahead of it name the IBM_Details access profile.
		return send("Get", "<oa:Get><oa:Expression expressionLanguage=\"_wcf:XPath\">{_wcf.ap=IBM_Details}/Wallet[WalletIdentifier[(UniqueID='"
				+ id + "')]]</oa:Expression></oa:Get>");
	}

	@Test
	void getWalletIsAnsweredFromTheDatabase() throws Exception {
		String answer = getWallet("9001");
		// A Get is answered with a ShowWallet document.
		assertTrue(answer.startsWith("200 ") && answer.contains("<_wal:ShowWallet "), answer);
		assertTrue(answer.contains(">9001</"), answer);
		assertTrue(answer.contains(">Coupons</"), answer);
		// The other wallet's name must not appear, which shows that the answer holds only the
		// wallet asked for.
		assertEquals(-1, answer.indexOf("Saved"), answer);
	}

	@Test
	void changeWalletNameIsReadBack() throws Exception {
		// The action applies to /Wallet[1], the first wallet in the data area, which names wallet
		// 9002 by UniqueID and carries the new name.
		String answer = send("Change", "<oa:Change><oa:ActionCriteria><oa:ActionExpression actionCode=\"Change\" expressionLanguage=\"_wcf:XPath\">"
				+ "/Wallet[1]</oa:ActionExpression></oa:ActionCriteria></oa:Change>"
				+ "<_wal:Wallet><_wal:WalletIdentifier><_wcf:UniqueID>9002</_wcf:UniqueID>"
				+ "<_wcf:ExternalIdentifier><_wcf:Name>Favourites</_wcf:Name></_wcf:ExternalIdentifier></_wal:WalletIdentifier></_wal:Wallet>");
		assertTrue(answer.startsWith("200 ") && answer.contains("<_wal:RespondWallet "), answer);
		// The new name is read back through a separate Get, which shows the change was stored and
		// not only echoed in the response.
		String read = getWallet("9002");
		assertTrue(read.contains(">Favourites</"), read);
	}

	@Test
	void processCreateWalletIsReadBack() throws Exception {
		// A Create carries no UniqueID; the owner, store and name come from the
		// ExternalIdentifier.
		String answer = send("Process", "<oa:Process><oa:ActionCriteria><oa:ActionExpression actionCode=\"Create\" expressionLanguage=\"_wcf:XPath\">"
				+ "/Wallet[1]</oa:ActionExpression></oa:ActionCriteria></oa:Process>"
				+ "<_wal:Wallet><_wal:WalletIdentifier><_wcf:ExternalIdentifier ownerID=\"-1000\"><_wcf:StoreIdentifier><_wcf:UniqueID>10001</_wcf:UniqueID></_wcf:StoreIdentifier>"
				+ "<_wcf:Name>Gift cards</_wcf:Name></_wcf:ExternalIdentifier></_wal:WalletIdentifier></_wal:Wallet>");
		assertTrue(answer.startsWith("200 ") && answer.contains("<_wal:AcknowledgeWallet "), answer);
		// The first run of digits inside a UniqueID element of the acknowledgement is taken as the
		// new wallet's id.
		Matcher uniqueId = Pattern.compile("UniqueID>(\\d+)</").matcher(answer);
		assertTrue(uniqueId.find(), answer);
		String read = getWallet(uniqueId.group(1));
		assertTrue(read.contains(">Gift cards</"), read);
	}

	@Test
	void walletItemWithoutExternalIdentifierIsNotItsCreatorsWhenItsWalletIsUnknown() throws Exception {
		// as the policy manager's authorization service hands a wallet item noun to the access control manager
		WalletItemType item = WalletFactory.eINSTANCE.createWalletItemType();
		// The item's identifier is present but holds no external identifier, so it names no
		// wallet.
		item.setWalletItemIdentifier(CommerceFoundationFactory.eINSTANCE.createWalletItemIdentifierType());
		WalletItemTypeProtectableProxy proxy = new WalletItemTypeProtectableProxy();
		proxy.setObject(item);
		proxy.setActionCode("Delete");
		// With the item's wallet unknown, the creator relation must not hold for member -1000.
		assertFalse(proxy.fulfills(-1000L, "creator"));
	}

	@Test
	void deleteWalletItemSendsTheFlagsEachToItsOwnField() {
		ProcessWalletItemType[] sent = new ProcessWalletItemType[1];
		// The anonymous subclass captures the request instead of sending it, so the test can
		// inspect what deleteWalletItem builds. The null return is never read.
		WalletFacadeClient client = new WalletFacadeClient() {
			@Override
			public AcknowledgeWalletItemType processWalletItem(ProcessWalletItemType request) {
				sent[0] = request;
				return null;
			}
		};
		Map<String, String[]> parameters = new HashMap<>();
		// Only unread is true, so a flag copied into the wrong field would make one of the
		// assertions below fail.
		parameters.put("unread", new String[] { "true" });
		parameters.put("deletable", new String[] { "false" });
		parameters.put("movable", new String[] { "false" });
		parameters.put("renamable", new String[] { "false" });
		client.deleteWalletItem(parameters);
		// The flags are read from the first wallet item in the captured request's data area.
		WalletItemType item = (WalletItemType) sent[0].getDataArea().getWalletItem().get(0);
		assertTrue(item.isUnread());
		assertFalse(item.isDeletable() || item.isMovable() || item.isRenamable());
	}
}
