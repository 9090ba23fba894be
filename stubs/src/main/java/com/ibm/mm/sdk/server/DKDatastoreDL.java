// Stand-in for the content manager API's digital library datastore: connecting cannot reach the server.
package com.ibm.mm.sdk.server;

import com.ibm.mm.sdk.common.DKException;

public class DKDatastoreDL {

	public void connect(String datastoreName, String userName, String authentication, String connectString)
			throws DKException, Exception {
		// Always throws here, whatever the arguments, whereas the real digital library datastore
		// logs on to its server.
		throw new DKException("Cannot connect to datastore " + datastoreName + " as " + userName, 0);
	}

	public boolean isConnected() {
		// Always false here because connect never succeeds; the real datastore reports its live
		// connection.
		return false;
	}

	public void disconnect() throws DKException, Exception {
		// Never connected.
	}

	public void destroy() throws DKException, Exception {
		// Never connected.
	}
}
