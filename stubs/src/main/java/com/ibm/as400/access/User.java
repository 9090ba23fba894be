// Stand-in for the AS/400 toolbox's user profile: reading it cannot reach the system.
package com.ibm.as400.access;

import java.io.IOException;

public class User {

	private final AS400 system;
	private final String name;

	public User(AS400 system, String name) {
		this.system = system;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public int getCCSID() throws AS400SecurityException, InterruptedException, IOException {
		// Always throws, while the toolbox reads the profile.
		throw system.cannotConnect(AS400.COMMAND);
	}
}
