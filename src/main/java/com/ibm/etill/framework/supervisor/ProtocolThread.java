/*
 * Serves one communication point of a cassette on a daemon thread, which does not keep the JVM
 * alive. Each accepted connection becomes a protocol request that the cassette serves, writing its
 * answer back through the same connection. Changes queued on the thread's commit point are
 * committed only when serving returns normally. The loop ends when the thread is stopped, when
 * accept fails, or when accept yields no connection.
 */
package com.ibm.etill.framework.supervisor;

import com.ibm.etill.framework.cassette.APIResponse;
import com.ibm.etill.framework.cassette.Cassette;
import com.ibm.etill.framework.cassette.ProtocolRequest;
import com.ibm.etill.framework.io.ComPoint;
import com.ibm.etill.framework.io.ETillConnection;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ETillAbortOperation;

import java.io.IOException;

/**
 * A protocol thread of a cassette: it takes the connections of one of the cassette's
 * communication points, has the cassette make its protocol request of each and serve it, and
 * commits what the request changed. It ends when it is stopped or the communication point is
 * closed.
 */
public class ProtocolThread extends PaymentServerThread {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private ComPoint comPoint;
	private Cassette cassette;
	/**
	 * Volatile so that the flag set by safeStop on another thread is seen by the loop at its next
	 * check.
	 */
	private volatile boolean stopped = false;

	public ProtocolThread(ThreadGroup group, ComPoint comPoint, Cassette cassette, String name) {
		super(group, name);
		this.comPoint = comPoint;
		this.cassette = cassette;
		setDaemon(true);
	}

	public void run() {
		while (!stopped) {
			ETillConnection connection;
			try {
				connection = comPoint.accept();
			} catch (IOException e) {
				// A failure after safeStop is expected, so it is not traced.
				if (!stopped && Trace.isAnyoneTracing())
					Trace.traceDebug("MPF", getName() + ": communication point failed: " + e.toString());
				return;
			}
			if (connection == null) {
				return;
			}
			try {
				// Set for each connection so that code run by the cassette can read the name
				// through getCurrentCassetteName; releaseResources clears it again.
				setCurrentCassetteName(cassette.getCassetteName());
				ProtocolRequest request = cassette.createProtocolRequest(connection);
				cassette.service(request, new APIResponse(connection));
				// Reached only if service returned normally. An abort or a runtime exception skips
				// it, and releaseResources then throws the queued changes away.
				getCommitPoint().commit();
			} catch (ETillAbortOperation e) {
				if (Trace.isAnyoneTracing())
					Trace.traceDebug("MPF", getName() + ": protocol request ended with " + e.toString());
			} catch (RuntimeException e) {
				// The runtime exception is traced and its stack trace logged, and the loop goes on
				// to the next connection.
				Supervisor.handleCassetteRuntimeException(cassette, e);
			} finally {
				releaseResources();
			}
		}
	}

	/**
	 * Ends the thread after the request it is serving, if any; a thread waiting for a connection
	 * ends when the communication point is closed.
	 */
	public void safeStop() {
		stopped = true;
		interrupt();
	}

} // ProtocolThread
