// Stand-in for the Extend widget library's managed container: a data container that lays out its own items.
package com.ibm.extend.awt;

public class ManagedContainer extends DataContainer {

	private static final long serialVersionUID = 1L;

	public ManagedContainer(int rows) {
		super(rows);
	}
}
