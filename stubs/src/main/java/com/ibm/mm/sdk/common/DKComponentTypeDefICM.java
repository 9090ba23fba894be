// Stand-in for the content manager API's definition of a component type of an ICM item type.
package com.ibm.mm.sdk.common;

public class DKComponentTypeDefICM {

	private final boolean root;

	public DKComponentTypeDefICM(boolean root) {
		this.root = root;
	}

	public boolean isRoot() {
		return root;
	}
}
