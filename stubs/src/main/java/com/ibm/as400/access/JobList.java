// Stand-in for the AS/400 toolbox's job list: the selection is kept; listing the jobs cannot reach the system.
package com.ibm.as400.access;

import java.beans.PropertyVetoException;
import java.io.IOException;
import java.util.Enumeration;

public class JobList {

	private final AS400 system;
	private String name = "*ALL";
	private String user = "*ALL";

	public JobList(AS400 system) {
		this.system = system;
	}

	public void setName(String name) throws PropertyVetoException {
		this.name = name;
	}

	public void setUser(String user) throws PropertyVetoException {
		this.user = user;
	}

	public Enumeration getJobs() throws AS400SecurityException, InterruptedException, IOException {
		// Always throws, while the toolbox lists matching jobs from the system.
		throw system.cannotConnect(AS400.COMMAND);
	}
}
