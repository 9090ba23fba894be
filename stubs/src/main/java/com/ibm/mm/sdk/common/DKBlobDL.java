// Stand-in for the content manager API's binary object part of a digital library item: its content comes from the server, which is never reached.
package com.ibm.mm.sdk.common;

import com.ibm.mm.sdk.server.DKDatastoreDL;

public class DKBlobDL extends dkAbstractDataObjectBase implements dkResource {

	private final DKDatastoreDL datastore;
	private short contentClass;

	public DKBlobDL(DKDatastoreDL datastore) {
		super(new DKPidXDODL());
		this.datastore = datastore;
	}

	public void setPidObject(DKPidXDODL pid) {
		super.setPidObject(pid);
	}

	/**
	 * Always 0: nothing here sets it, unlike the real part.
	 */
	public short getContentClass() {
		return contentClass;
	}

	public void retrieve() throws DKException, Exception {
		throw new DKException("Part " + getPid() + " cannot be retrieved: the datastore is not connected", 0);
	}

	public void getContentToClientFile(String fileName, int fileOption) throws DKException, Exception {
		throw new DKException("Content of " + getPid() + " cannot be read: the datastore is not connected", 0);
	}
}
