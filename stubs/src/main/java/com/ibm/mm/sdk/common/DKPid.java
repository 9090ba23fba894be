// Stand-in for the content manager API's persistent identifier of an item.
package com.ibm.mm.sdk.common;

public class DKPid {

	private String primaryId;
	private String objectType = "";
	private String datastoreType = "";

	public DKPid() {
	}

	public DKPid(String pidString) {
		this.primaryId = pidString;
	}

	public String getPrimaryId() {
		return primaryId;
	}

	public void setPrimaryId(String primaryId) {
		this.primaryId = primaryId;
	}

	public String getObjectType() {
		return objectType;
	}

	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}

	public String getDatastoreType() {
		return datastoreType;
	}

	/**
	 * Only the primary id here; the API's pidString encodes all parts.
	 */
	public String pidString() {
		return primaryId;
	}

	public String toString() {
		return pidString();
	}
}
