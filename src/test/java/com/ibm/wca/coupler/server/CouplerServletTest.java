/*
 * Runs CouplerServlet in an embedded Jetty server on a free local port, posts one fixed-width
 * transmission and checks the trimmed answer. The work guide in the transmission names a module
 * and the file store.xml. NameOfFile reports which file and transaction reached execute, and
 * NotASubsystem records whether it was ever constructed.
 */
package com.ibm.wca.coupler.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.wca.subsys.SubSystemIntf;

/**
 * The coupler splits a transmission's envelope into its files (names padded to 96 blanks) and
 * hands each work file of the work guide to its subsystem.
 */
class CouplerServletTest {

	/**
	 * Answers with the transaction id and the last path segment of the file URI, so 42 and a URI
	 * ending in /store.xml give "42 store.xml".
	 */
	public static class NameOfFile implements SubSystemIntf {
		public String execute(String fileURI, String transID) {
			return transID + " " + fileURI.substring(fileURI.lastIndexOf('/') + 1);
		}
	}

	public static class NotASubsystem {
		/**
		 * Static so the test can see after the request whether the servlet built an instance;
		 * nothing resets it.
		 */
		static boolean made;
		public NotASubsystem() {
			made = true;
		}
	}

	private static String part(String name, String text) {
		// A part is its name padded to 96 characters, its length left-aligned in 8, then its text;
		// all text here is ASCII, so characters and bytes count alike.
		return String.format("%-96s%-8d%s", name, text.length(), text);
	}

	@Test
	void workFilesOfTheEnvelopeGoToTheirSubsystem(@TempDir Path work) throws Exception {
		assertEquals("42 store.xml", couple(work, NameOfFile.class.getName()));
	}

	@Test
	void aWorkModuleThatIsNoSubsystemIsRefusedUnmade(@TempDir Path work) throws Exception {
		assertEquals("FALSE", couple(work, NotASubsystem.class.getName()));
		// FALSE alone would not show that the class was refused before it was constructed; this
		// flag does.
		assertFalse(NotASubsystem.made);
	}

	/** Posts an envelope whose work guide hands store.xml to the module and returns the answer. */
	private static String couple(Path work, String module) throws Exception {
		Server server = new Server();
		ServerConnector connector = new ServerConnector(server);
		connector.setHost("127.0.0.1");
		server.addConnector(connector);
		ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
		ServletHolder holder = new ServletHolder(new CouplerServlet());
		holder.setInitParameter("topWorkFolder", work.toString());
		context.addServlet(holder, "/coupler");
		server.setHandler(context);
		server.start();
		try {
			String envelope = part("guide.xml", "<workguide><work module=\"" + module + "\" file=\"store.xml\"/></workguide>")
					+ part("store.xml", "<import><storeent storeent_id=\"1\"/></import>");
			// The header holds the transaction id 42 in 92 characters, the user in 20 and t.tmp in
			// 96, and the envelope's length in 8 characters ends the body.
			String body = String.format("%-92s%-20s%-96s", "42", "alice", "t.tmp") + envelope + String.format("%-8d", envelope.length());
			HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + connector.getLocalPort() + "/coupler").openConnection();
			http.setDoOutput(true);
			try (OutputStream out = http.getOutputStream()) {
				out.write(body.getBytes(StandardCharsets.UTF_8));
			}
			try (InputStream in = http.getInputStream()) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
			}
		} finally {
			server.stop();
		}
	}
}
