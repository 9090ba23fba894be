// Stand-in for the AS/400 toolbox's job: only ever handed out by a job list, which cannot reach the system.
package com.ibm.as400.access;

import java.io.IOException;

public class Job {

	private final AS400 system;

	Job(AS400 system) {
		this.system = system;
	}

	public String getSubsystem() throws AS400SecurityException, InterruptedException, IOException {
		throw system.cannotConnect(AS400.COMMAND);
	}
}
