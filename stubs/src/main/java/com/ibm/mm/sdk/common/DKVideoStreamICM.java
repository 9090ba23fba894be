// Stand-in for the content manager API's video stream part of an ICM item.
package com.ibm.mm.sdk.common;

import com.ibm.mm.sdk.server.DKDatastoreICM;

public class DKVideoStreamICM extends DKStreamICM {

	public DKVideoStreamICM(DKDatastoreICM datastore, DKPid pid) {
		super(datastore, pid);
	}
}
