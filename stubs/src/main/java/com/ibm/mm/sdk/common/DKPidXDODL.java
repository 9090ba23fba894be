// Stand-in for the content manager API's identifier of a part (object) of a digital library item.
package com.ibm.mm.sdk.common;

public class DKPidXDODL extends DKPid {

	private int partId;

	public void setItemId(String itemId) {
		setPrimaryId(itemId);
	}

	public int getPartId() {
		return partId;
	}

	public void setPartId(int partId) {
		this.partId = partId;
	}
}
