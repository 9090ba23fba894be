// Stand-in for the content manager API's text part of an ICM item.
package com.ibm.mm.sdk.common;

import com.ibm.mm.sdk.server.DKDatastoreICM;

public class DKTextICM extends DKLobICM {

	public DKTextICM(DKDatastoreICM datastore, DKPid pid) {
		super(datastore, pid);
	}
}
