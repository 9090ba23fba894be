// Stand-in for the content manager API's large object part of an ICM item: its content is a file of the item's folder in the library (see DKDatastoreICM).
package com.ibm.mm.sdk.common;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import com.ibm.mm.sdk.server.DKDatastoreICM;

public class DKLobICM extends DKDDO implements dkResource {

	private int partNumber;
	private String mimeType;
	private File content;

	public DKLobICM(DKDatastoreICM datastore, DKPid pid) {
		super(datastore, pid);
	}

	public int getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(int partNumber) {
		this.partNumber = partNumber;
	}

	public String getMimeType() {
		return mimeType;
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	public void setContentFromClientFile(String fileName) {
		this.content = new File(fileName);
	}

	// The part's content is read from the library when it is written out; here the part must still be there.
	public void retrieve() throws DKException, Exception {
		if (getDatastore() == null || !getDatastore().isConnected()) {
			throw new DKException("Part " + getPid() + " cannot be retrieved: the datastore is not connected", 0);
		}
		if (content == null || !content.isFile()) {
			throw new DKException("Part " + partNumber + " of " + getPid() + " is not in the library", 0);
		}
	}

	/**
	 * fileOption is ignored and an existing file is always replaced; the real API reads the option
	 * to decide how an existing file is treated.
	 */
	public void getContentToClientFile(String fileName, int fileOption) throws DKException, Exception {
		if (content == null || !content.isFile()) {
			throw new DKException("Part " + partNumber + " of " + getPid() + " is not in the library", 0);
		}
		try {
			Files.copy(content.toPath(), new File(fileName).toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new DKException("Content of part " + partNumber + " cannot be written to " + fileName + ": " + e, 0);
		}
	}
}
