// Stand-in for the content manager API's base of data objects: holds the identifier.
package com.ibm.mm.sdk.common;

public abstract class dkAbstractDataObjectBase implements dkDataObject {

	private DKPid pid;
	private dkAbstractDataObjectBase parent;

	protected dkAbstractDataObjectBase(DKPid pid) {
		this.pid = pid;
	}

	public DKPid getPid() {
		return pid;
	}

	public DKPid getPidObject() {
		return pid;
	}

	public String getObjectType() {
		return pid == null ? null : pid.getObjectType();
	}

	// The parent item, when it is known to this object in memory.
	public dkAbstractDataObjectBase getParent() {
		return parent;
	}

	public void setPidObject(DKPid pid) {
		this.pid = pid;
	}
}
