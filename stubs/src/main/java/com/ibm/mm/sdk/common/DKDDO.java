// Stand-in for the content manager API's dynamic data object of a datastore: an ICM item comes whole from its query; a digital library item cannot be retrieved (that server is never reached).
package com.ibm.mm.sdk.common;

import com.ibm.mm.sdk.server.DKDatastoreDL;
import com.ibm.mm.sdk.server.DKDatastoreICM;

public class DKDDO extends DKDDOBase {

	private final Object datastore;

	public DKDDO(DKDatastoreDL datastore, DKPid pid) {
		super(pid);
		this.datastore = datastore;
	}

	public DKDDO(DKDatastoreICM datastore, DKPid pid) {
		super(pid);
		this.datastore = datastore;
	}

	public DKDatastoreICM getDatastore() {
		return datastore instanceof DKDatastoreICM ? (DKDatastoreICM) datastore : null;
	}

	public void retrieve() throws DKException, Exception {
		throw new DKException("Item " + getPid() + " cannot be retrieved: the datastore is not connected", 0);
	}
}
