// Stand-in for the content manager API's large object part of an ICM item: its content comes from the server, which is never reached.
package com.ibm.mm.sdk.common;

import com.ibm.mm.sdk.server.DKDatastoreICM;

public class DKLobICM extends DKDDO implements dkResource {

	private int partNumber;
	private String mimeType;

	public DKLobICM(DKDatastoreICM datastore, DKPid pid) {
		super(datastore, pid);
	}

	public int getPartNumber() {
		return partNumber;
	}

	public String getMimeType() {
		return mimeType;
	}

	public void getContentToClientFile(String fileName, int fileOption) throws DKException, Exception {
		throw new DKException("Content of " + getPid() + " cannot be read: the datastore is not connected", 0);
	}
}
