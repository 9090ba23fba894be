// Stand-in for the content manager API's text search server datastore: connecting cannot reach the server.
package com.ibm.mm.sdk.server;

import java.util.HashMap;
import java.util.Map;

import com.ibm.mm.sdk.common.DKException;
import com.ibm.mm.sdk.common.DKNVPair;

public class DKDatastoreTS {

	private final Map<Integer, Object> options = new HashMap<Integer, Object>();

	public void connect(String datastoreName, String userName, String authentication, String connectString)
			throws DKException, Exception {
		// Always throws here, whatever the arguments, whereas the real text search datastore
		// connects to its server.
		throw new DKException("Cannot connect to datastore " + datastoreName + " as " + userName, 0);
	}

	public boolean isConnected() {
		return false;
	}

	public void disconnect() throws DKException, Exception {
		// Never connected.
	}

	public void destroy() throws DKException, Exception {
		// Never connected.
	}

	public Object evaluate(String command, short commandLanguage, DKNVPair[] options) throws DKException, Exception {
		// Always throws here, whereas the real datastore runs the query on its text search server.
		throw new DKException("Query cannot run: the datastore is not connected", 0);
	}

	public void setOption(int option, Object value) throws DKException {
		options.put(Integer.valueOf(option), value);
	}
}
