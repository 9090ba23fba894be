// Stand-in for the content manager API's image part of an ICM item.
package com.ibm.mm.sdk.common;

import com.ibm.mm.sdk.server.DKDatastoreICM;

public class DKImageICM extends DKLobICM {

	public DKImageICM(DKDatastoreICM datastore, DKPid pid) {
		super(datastore, pid);
	}
}
