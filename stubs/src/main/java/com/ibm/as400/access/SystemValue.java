// Stand-in for the AS/400 toolbox's system value: reading it cannot reach the system.
package com.ibm.as400.access;

import java.io.IOException;

public class SystemValue {

	private final AS400 system;
	private final String name;

	public SystemValue(AS400 system, String name) {
		this.system = system;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Object getValue() throws AS400SecurityException, InterruptedException, IOException {
		// Always throws, while the toolbox retrieves the value.
		throw system.cannotConnect(AS400.CENTRAL);
	}
}
