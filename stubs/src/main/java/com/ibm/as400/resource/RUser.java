// Stand-in for the AS/400 toolbox's user profile resource: names the user; its attributes cannot be read.
package com.ibm.as400.resource;

import com.ibm.as400.access.AS400;

public class RUser extends ChangeableResource {

	private final String name;

	public RUser(AS400 system, String name) {
		super(system);
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
