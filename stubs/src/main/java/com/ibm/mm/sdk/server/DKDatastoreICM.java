// Stand-in for the content manager API's ICM library server datastore: connecting cannot reach the server.
package com.ibm.mm.sdk.server;

import com.ibm.mm.sdk.common.DKDDO;
import com.ibm.mm.sdk.common.DKDatastoreDefICM;
import com.ibm.mm.sdk.common.DKException;
import com.ibm.mm.sdk.common.DKNVPair;

public class DKDatastoreICM {

	public void connect(String datastoreName, String userName, String authentication, String connectString)
			throws DKException, Exception {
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
		throw new DKException("Query cannot run: the datastore is not connected", 0);
	}

	public DKDDO createDDO(String objectType, int flags) throws DKException, Exception {
		throw new DKException("Item of type " + objectType + " cannot be created: the datastore is not connected", 0);
	}

	public DKDatastoreDefICM datastoreDef() throws DKException, Exception {
		throw new DKException("The datastore definition cannot be read: the datastore is not connected", 0);
	}
}
