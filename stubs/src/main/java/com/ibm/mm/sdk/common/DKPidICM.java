// Stand-in for the content manager API's identifier of an item in an ICM library: item, component and version.
package com.ibm.mm.sdk.common;

public class DKPidICM extends DKPid {

	private String itemId;
	private String componentId;
	private String componentTypeId;
	private int versionNumber;

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getComponentId() {
		return componentId;
	}

	public void setComponentId(String componentId) {
		this.componentId = componentId;
	}

	public String getComponentTypeId() {
		return componentTypeId;
	}

	public int getVersionNumber() {
		return versionNumber;
	}

	public void setVersionNumber(int versionNumber) {
		this.versionNumber = versionNumber;
	}

	public String pidString() {
		// Space-joined fields, not the encoded pid string of the real API.
		return getObjectType() + " " + itemId + " " + componentId + " " + versionNumber;
	}
}
