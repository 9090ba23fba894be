// Stand-in for the content manager API's stream part (audio or video) of an ICM item.
package com.ibm.mm.sdk.common;

import com.ibm.mm.sdk.server.DKDatastoreICM;

public class DKStreamICM extends DKLobICM {

	public DKStreamICM(DKDatastoreICM datastore, DKPid pid) {
		super(datastore, pid);
	}
}
