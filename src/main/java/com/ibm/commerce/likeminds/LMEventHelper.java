/*
 * Sends one tab-separated event line to each configured recommendation engine, and a failure to
 * reach one engine skips only that engine. generateEvent reads the LMSERVER rows with a
 * parameterized query and builds each line from the row and the command context. It then opens a
 * socket with a connect timeout, writes the line as UTF-8 and counts the engines written to.
 */
package com.ibm.commerce.likeminds;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.likeminds.util.LikeMindsComponentHelper;
import com.ibm.commerce.ras.ECTrace;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Vector;

/**
 * Sends the store's shopping events (a product displayed, ...) to the LikeMinds recommendation engines that the
 * store uses: the engines of the store, or of every store (0), that LMSERVER names by host name and port. Each
 * event is one line to the engine: its transaction set, engine name, event name, user, catalog entry and quantity,
 * separated by tabs. An event is only a hint for the recommendations: when the component is off, no engine is
 * configured or an engine does not answer, nothing is sent and the shopper's request goes on.
 */
public final class LMEventHelper {

	private static final String CLASSNAME = LMEventHelper.class.getName();

	/** The engines of the store or of every store, the store's own first. */
	private static final String SQL_SERVERS = "SELECT HOSTNAME, PORT, LMENGINENAME, LMSETNAME FROM LMSERVER"
			+ " WHERE STOREENT_ID = ? OR STOREENT_ID = 0 ORDER BY STOREENT_ID DESC";

	/** How long an engine may take to accept the event, in milliseconds. */
	private static final int CONNECT_TIMEOUT = 2000;

	private LMEventHelper() {
	}

	/**
	 * Sends the event for the catalog entry and quantity, for the user and store of the command context.
	 *
	 * @return the number of engines that took the event
	 */
	public static int generateEvent(String eventName, Long catalogEntryId, Integer quantity, CommandContext commandContext) {
		final String METHODNAME = "generateEvent";
		// Returns 0 without touching the database when the component is off or there is no context
		// to supply the store and user.
		if (!LikeMindsComponentHelper.enabled() || commandContext == null) {
			return 0;
		}
		int sent = 0;
		try {
			// Each row is a Vector in select order: host name, port, engine name, set name. The
			// line puts the set name before the engine name.
			Vector servers = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL_SERVERS,
					new Object[] { commandContext.getStoreId() });
			for (int i = 0; i < servers.size(); i++) {
				Vector server = (Vector) servers.elementAt(i);
				String line = server.elementAt(3) + "\t" + server.elementAt(2) + "\t" + eventName + "\t"
						+ commandContext.getUserId() + "\t" + catalogEntryId + "\t" + quantity + "\n";
				// Each engine gets a fresh socket, closed by try-with-resources after its one
				// line.
				try (Socket socket = new Socket()) {
					// The port column may come back as a number or a string; toString and then
					// parseInt accept either.
					socket.connect(new InetSocketAddress((String) server.elementAt(0),
							Integer.parseInt(server.elementAt(1).toString())), CONNECT_TIMEOUT);
					Writer writer = new OutputStreamWriter(socket.getOutputStream(), "UTF-8");
					writer.write(line);
					writer.flush();
					// Counted once the line is flushed; no reply is read, so the count means the
					// bytes were written, not that the engine acted on them.
					sent++;
				} catch (Exception e) {
					// Any failure for one engine, including a port that does not parse, is only
					// traced, and the loop moves on to the next row.
					ECTrace.trace(0L, CLASSNAME, METHODNAME, "engine " + server.elementAt(0) + ":" + server.elementAt(1)
							+ " not reached: " + e);
				}
			}
		} catch (Exception e) {
			// A failed query is only traced; sent stays at 0, or at the count reached so far.
			ECTrace.trace(0L, CLASSNAME, METHODNAME, "engines not read: " + e);
		}
		return sent;
	}
}
