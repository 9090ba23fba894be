/*
 * Starts a Cashier against a throwaway profile folder, an in-memory Derby database and a local
 * socket that plays the payment server, then checks the request body the Cashier posts. Each test
 * writes a profile to a fresh temp folder, fills a Hashtable of environment values and runs the
 * command on its own thread. Meanwhile refuseOneRequest, on a second thread, reads the request and
 * answers 500, which the test expects to surface as PaymentServerCommunicationException. The
 * captured body comes back through a one-element array and is read only after join.
 */
package com.ibm.etill.cashier;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.etill.framework.clientapi.PaymentServerCommunicationException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Hashtable;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/**
 * The Cashier maps a profile's parameters to the payment server command it posts: substitutions from the
 * environment values, values cut to maxBytes on a character boundary, database values of a select statement
 * (one per row as NAME.1, NAME.2 when the statement allows multiples); a malformed substitution is a profile error.
 */
class CashierProfileTest {

	/** Reads one HTTP request from the socket, answers 500 and gives back its decoded body. */
	private static String refuseOneRequest(ServerSocket server) throws Exception {
		// Accepts one connection only; the try closes it after the 500 reply.
		try (Socket socket = server.accept()) {
			InputStream in = socket.getInputStream();
			ByteArrayOutputStream head = new ByteArrayOutputStream();
			// Reads byte by byte so nothing past the blank line that ends the headers is consumed
			// before the body is read by its length; an early end of stream stops the loop with
			// whatever headers came.
			while (!head.toString("ISO8859_1").endsWith("\r\n\r\n")) {
				int c = in.read();
				if (c == -1) {
					break;
				}
				head.write(c);
			}
			int length = 0;
			for (String line : head.toString("ISO8859_1").split("\r\n")) {
				if (line.toLowerCase(Locale.ROOT).startsWith("content-length:")) {
					// 15 is the length of "content-length:", so for "Content-Length: 42" the rest
					// " 42" trims to 42; with no such header the length stays 0 and the body is
					// empty.
					length = Integer.parseInt(line.substring(15).trim());
				}
			}
			byte[] body = in.readNBytes(length);
			socket.getOutputStream().write("HTTP/1.1 500 Server Error\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes("ISO8859_1"));
			// The form-encoded body is ASCII, so reading it as ISO-8859-1 loses nothing, and
			// percent escapes are then decoded as UTF-8, so %C3%84 gives one Ä.
			return URLDecoder.decode(new String(body, StandardCharsets.ISO_8859_1), "UTF-8");
		}
	}

	@Test
	void profileParametersAreMappedAndSent() throws Exception {
		Path dir = Files.createTempDirectory("profiles");
		// Each Ä is two bytes in UTF-8, so three make six, and maxBytes 5 holds two whole ones (4
		// bytes) with one byte of the third left over.
		Files.writeString(dir.resolve("Test.profile"),
				"<Profile>\n"
				+ "  <SelectStatement id=\"items\" allowMultiples=\"true\">SELECT PARTNUMBER FROM ITEMS WHERE ORDERID = {orderId} ORDER BY PARTNUMBER</SelectStatement>\n"
				+ "  <Command name=\"COLLECTPAYMENT\">\n"
				+ "    <Parameter name=\"MERCHANTNUMBER\"><Value>{storeId}</Value></Parameter>\n"
				+ "    <Parameter name=\"ORDERNUMBER\">{orderId}</Parameter>\n"
				+ "    <Parameter name=\"BUYERNAME\" maxBytes=\"5\"><Value>\u00c4\u00c4\u00c4</Value></Parameter>\n"
				+ "    <Parameter name=\"MISSING\"><Value>{notThere}</Value></Parameter>\n"
				+ "    <Parameter name=\"ITEM\"><DatabaseValue selectStatement=\"items\">PARTNUMBER</DatabaseValue></Parameter>\n"
				+ "  </Command>\n"
				+ "</Profile>\n");
		Hashtable env = new Hashtable();
		env.put("storeId", "10001");
		env.put("orderId", "77");
		// Each test names its own in-memory Derby database, as a memory database lasts for the
		// whole JVM and a second CREATE TABLE of the same name would fail.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:cashier;create=true");
				ServerSocket server = new ServerSocket(0)) {
			db.createStatement().executeUpdate("CREATE TABLE ITEMS (ORDERID INTEGER, PARTNUMBER VARCHAR(20))");
			// The rows of order 77 go in unsorted so that ORDER BY decides ITEM.1 and ITEM.2, and
			// the row of order 78 must not be sent.
			db.createStatement().executeUpdate("INSERT INTO ITEMS VALUES (77, 'B-2'), (77, 'A-1'), (78, 'C-3')");
			Cashier cashier = new Cashier(dir.toString(), "localhost", server.getLocalPort(), "user", "pw", false);
			String[] sent = new String[1];
			Thread paymentsServer = new Thread(() -> {
				try {
					sent[0] = refuseOneRequest(server);
				} catch (Exception e) {
					sent[0] = e.toString();
				}
			});
			paymentsServer.start();
			assertThrows(PaymentServerCommunicationException.class, () -> cashier.collectPayment("Test", Locale.US, env, db));
			// Waits up to ten seconds for the server thread; once it has ended, join makes its
			// write to sent[0] visible here.
			paymentsServer.join(10000);
			String body = sent[0];
			// The profile's command is COLLECTPAYMENT, yet the test expects the operation
			// ACCEPTPAYMENT in the body.
			assertTrue(body.contains("OPERATION=ACCEPTPAYMENT"), body);
			assertTrue(body.contains("MERCHANTNUMBER=10001"), body);
			assertTrue(body.contains("ORDERNUMBER=77"), body);
			// 5 bytes of UTF-8 end inside the third character, which is dropped
			assertTrue(body.contains("BUYERNAME=\u00c4\u00c4&") || body.endsWith("BUYERNAME=\u00c4\u00c4"), body);
			// an unresolved substitution leaves nothing to send
			assertTrue(!body.contains("MISSING="), body);
			assertTrue(body.contains("ITEM.1=A-1"), body);
			assertTrue(body.contains("ITEM.2=B-2"), body);
			assertTrue(!body.contains("C-3"), body);
		}
	}

	@Test
	void selectStatementValuesAreBound() throws Exception {
		Path dir = Files.createTempDirectory("profiles");
		Files.writeString(dir.resolve("Buyer.profile"),
				"<Profile>\n"
				+ "  <SelectStatement id=\"buyer\">SELECT ID FROM BUYERS WHERE NAME = '{name}' AND SHOPID = {shopId} AND CITY LIKE '{city}%'</SelectStatement>\n"
				+ "  <Command name=\"COLLECTPAYMENT\">\n"
				+ "    <Parameter name=\"BUYERID\"><DatabaseValue selectStatement=\"buyer\">ID</DatabaseValue></Parameter>\n"
				+ "  </Command>\n"
				+ "</Profile>\n");
		Hashtable env = new Hashtable();
		// The quote in O'Brien must not end the SQL literal; B7 is the only row with that name,
		// SHOPID 5 and a CITY starting with Ber, while B8 differs in SHOPID.
		env.put("name", "O'Brien");
		env.put("shopId", "5");
		env.put("city", "Ber");
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:cashierBuyers;create=true");
				ServerSocket server = new ServerSocket(0)) {
			db.createStatement().executeUpdate("CREATE TABLE BUYERS (ID VARCHAR(10), NAME VARCHAR(20), SHOPID INTEGER, CITY VARCHAR(20))");
			db.createStatement().executeUpdate("INSERT INTO BUYERS VALUES ('B7', 'O''Brien', 5, 'Berlin'), ('B8', 'O''Brien', 6, 'Berlin')");
			Cashier cashier = new Cashier(dir.toString(), "localhost", server.getLocalPort(), "user", "pw", false);
			String[] sent = new String[1];
			Thread paymentsServer = new Thread(() -> {
				try {
					sent[0] = refuseOneRequest(server);
				} catch (Exception e) {
					sent[0] = e.toString();
				}
			});
			paymentsServer.start();
			assertThrows(PaymentServerCommunicationException.class, () -> cashier.collectPayment("Buyer", Locale.US, env, db));
			paymentsServer.join(10000);
			// Without allowMultiples the single value is sent as BUYERID, not BUYERID.1, and as
			// the only parameter it ends the body.
			assertTrue(sent[0].endsWith("BUYERID=B7"), sent[0]);
		}
	}

	@Test
	void unclosedSubstitutionIsAProfileError() throws Exception {
		Path dir = Files.createTempDirectory("profiles");
		Files.writeString(dir.resolve("Bad.profile"),
				"<Profile><Command name=\"DEPOSIT\"><Parameter name=\"ORDERNUMBER\"><Value>{orderId</Value></Parameter></Command></Profile>");
		Hashtable env = new Hashtable();
		env.put("orderId", "77");
		// Port 1 with no server thread: the ProfileException is expected before any connection is
		// tried.
		Cashier cashier = new Cashier(dir.toString(), "localhost", 1, "user", "pw", false);
		ProfileException e = assertThrows(ProfileException.class, () -> cashier.issueCommand(25, "Bad", Locale.US, env));
		assertTrue(e.getMessage().contains("Matching '}' was not found"), e.getMessage());
	}
}
