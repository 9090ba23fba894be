/*
 * Starts the store web module in an embedded Jetty server on a free port over an in-memory Derby
 * database, seeds one store, and drives the content services endpoint with SOAP documents over
 * HTTP. The single test creates an attachment and takes its attachment and asset IDs from the
 * acknowledgement. It then reads the attachment back, changes its asset path, checks that a blank
 * path is refused, and deletes it. Every request goes through send, which wraps a data area in one
 * envelope carrying the verb and the store context. The helpers action, get and asset build the
 * pieces of that data area, and the static server is shared from start to stop.
 */
package com.ibm.commerce.content.facade.server;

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

/**
 * The store web module's content services create an attachment with an asset, read it, change
 * its asset, refuse an asset without a path and delete the attachment.
 */
class ContentServicesHttpTest {

	/**
	 * The single server for the class; send reads the port it actually bound from its first
	 * connector.
	 */
	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		// Registers Jasper's JSP factory before the module starts, so the module's JSPs can be
		// compiled and served inside Jetty.
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		// Both properties are set before server.start() so the module sees them while starting;
		// the database name matches the in-memory URL opened after start, and the admin password
		// matches the Basic credentials send uses.
		System.setProperty("wc.database", "memory:WCCNT");
		System.setProperty("wc.admin.password", "passw0rd");
		// Port 0 lets Jetty pick a free port, so parallel runs do not collide; the real port is
		// read back in send.
		server = new Server(0);
		WebAppContext webapp = new WebAppContext("259_struts/src/main/webapp", "/webapp/wcs/stores");
		// Parent-first class loading makes the module use the classes already on the test
		// classpath instead of loading its own copies.
		webapp.setParentLoaderPriority(true);
		// The plus configurations (EnvConfiguration, PlusConfiguration) are listed so that
		// java:comp/env entries of the module are set up.
		webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		// A module that fails to start makes server.start() throw, so setup fails at once instead
		// of every request answering as unavailable.
		webapp.setThrowUnavailableOnStartupException(true);
		server.setHandler(webapp);
		server.start();
		// The URL has no create=true, so the database and its tables must already exist; the
		// module makes them during start, which is why the seeding runs only afterwards.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCCNT"); Statement s = db.createStatement()) {
			// Store 10001 is the storeId that send puts in every request's business context.
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)");
		}
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	/**
	 * Posts one SOAP envelope whose body element is the verb followed by Attachment
	 * (GetAttachment, ChangeAttachment, ProcessAttachment) and answers the whole response body as
	 * UTF-8 text.
	 */
	private static String send(String verb, String dataArea) throws Exception {
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + "/webapp/wcs/stores/services/ContentServices").openConnection();
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
		connection.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("wcsadmin:passw0rd".getBytes(StandardCharsets.UTF_8)));
		try (OutputStream out = connection.getOutputStream()) {
			out.write(("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body><_cnt:" + verb
					+ "Attachment xmlns:_cnt=\"http://www.ibm.com/xmlns/prod/commerce/9/content\" xmlns:oa=\"http://www.openapplications.org/oagis/9\""
					+ " xmlns:_wcf=\"http://www.ibm.com/xmlns/prod/commerce/9/foundation\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">"
					+ "<oa:ApplicationArea xsi:type=\"_wcf:ApplicationAreaType\"><oa:CreationDateTime>2026-12-13T00:00:00Z</oa:CreationDateTime>"
					+ "<_wcf:BusinessContext><_wcf:ContextData name=\"storeId\">10001</_wcf:ContextData></_wcf:BusinessContext></oa:ApplicationArea>"
					+ "<_cnt:DataArea>" + dataArea + "</_cnt:DataArea></_cnt:" + verb + "Attachment></soapenv:Body></soapenv:Envelope>").getBytes(StandardCharsets.UTF_8));
		}
		// HttpURLConnection.getInputStream throws for statuses of 400 and above, so the error
		// stream is read instead and a fault body still reaches the assertions, as the refused
		// change needs.
		InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		in.transferTo(text);
		return text.toString(StandardCharsets.UTF_8);
	}

	/**
	 * For example, action("Change", "Change", "/Attachment[1]/AttachmentAsset[1]") aims the change
	 * at the first asset of the first attachment in the data area.
	 */
	private static String action(String verb, String code, String xpath) {
		return "<oa:" + verb + "><oa:ActionCriteria><oa:ActionExpression actionCode=\"" + code + "\" expressionLanguage=\"_wcf:XPath\">" + xpath
				+ "</oa:ActionExpression></oa:ActionCriteria></oa:" + verb + ">";
	}

	/**
	 * Selects one attachment by UniqueID with the admin details access profile, so the answer
	 * carries its identifier, asset path and language for the checks.
	 */
	private static String get(String id) throws Exception {
		return send("Get", "<oa:Get><oa:Expression expressionLanguage=\"_wcf:XPath\">{_wcf.ap=IBM_Admin_Details}/Attachment[AttachmentIdentifier[(UniqueID='"
				+ id + "')]]</oa:Expression></oa:Get>");
	}

	/**
	 * The path is inserted as given with no trimming or escaping, which lets the test send a
	 * single space as a path.
	 */
	private static String asset(String id, String assetId, String path) {
		return "<_cnt:Attachment><_cnt:AttachmentIdentifier><_wcf:UniqueID>" + id + "</_wcf:UniqueID></_cnt:AttachmentIdentifier><_cnt:AttachmentAsset>"
				+ "<_wcf:AttachmentAssetIdentifier><_wcf:UniqueID>" + assetId + "</_wcf:UniqueID></_wcf:AttachmentAssetIdentifier>"
				+ "<_wcf:AttachmentAssetPath>" + path + "</_wcf:AttachmentAssetPath></_cnt:AttachmentAsset></_cnt:Attachment>";
	}

	@Test
	void attachmentIsCreatedReadChangedAndDeleted() throws Exception {
		// The attachment is named by its external identifier only; the service assigns both
		// UniqueIDs returned in the acknowledgement.
		String created = send("Process", action("Process", "Create", "/Attachment[1]") + "<_cnt:Attachment><_cnt:AttachmentIdentifier><_wcf:ExternalIdentifier>"
				+ "<_wcf:Identifier>Manual</_wcf:Identifier></_wcf:ExternalIdentifier></_cnt:AttachmentIdentifier><_cnt:AttachmentAsset>"
				+ "<_wcf:AttachmentAssetPath>http://example.com/manual.pdf</_wcf:AttachmentAssetPath><_wcf:Language>-1</_wcf:Language></_cnt:AttachmentAsset>"
				+ "<_cnt:AttachmentDescription><_wcf:Name>Manual</_wcf:Name></_cnt:AttachmentDescription></_cnt:Attachment>");
		// Every numeric UniqueID matches; the first found is taken as the attachment's and the
		// second as its asset's, which relies on that order in the acknowledgement.
		Matcher ids = Pattern.compile("<_wcf:UniqueID>(\\d+)</").matcher(created);
		assertTrue(created.contains("AcknowledgeAttachment") && ids.find(), created);
		String id = ids.group(1);
		assertTrue(ids.find(), created);
		String assetId = ids.group(1);
		String read = get(id);
		assertTrue(read.contains(">Manual</_wcf:Identifier>") && read.contains(">http://example.com/manual.pdf<") && read.contains(">-1</_wcf:Language>"), read);

		// The attachment and asset IDs from the create response point the change at the existing
		// asset rather than a new one.
		String changed = send("Change", action("Change", "Change", "/Attachment[1]/AttachmentAsset[1]") + asset(id, assetId, "http://example.com/manual-2.pdf"));
		assertTrue(changed.contains("RespondAttachment") && !changed.contains("ERROR"), changed);
		assertTrue(get(id).contains(">http://example.com/manual-2.pdf<"));
		// A path of one space is refused with the null asset path error, so whitespace counts as a
		// missing path.
		String refused = send("Change", action("Change", "Change", "/Attachment[1]/AttachmentAsset[1]") + asset(id, assetId, " "));
		assertTrue(refused.contains("_ERR_NULL_ATTACHMENT_ASSET_PATH"), refused);

		// Deleting needs only the attachment's UniqueID.
		String deleted = send("Process", action("Process", "Delete", "/Attachment[1]") + "<_cnt:Attachment><_cnt:AttachmentIdentifier><_wcf:UniqueID>" + id
				+ "</_wcf:UniqueID></_cnt:AttachmentIdentifier></_cnt:Attachment>");
		assertTrue(deleted.contains("AcknowledgeAttachment") && !deleted.contains("ERROR"), deleted);
		// After the delete the Get still succeeds but reports an empty record set.
		assertTrue(get(id).contains("recordSetCount=\"0\""));
	}
}
