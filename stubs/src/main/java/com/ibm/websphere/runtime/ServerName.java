// Stand-in for the application server's ServerName: the name of the server this process is; outside a server, the name of this process.
package com.ibm.websphere.runtime;

import java.lang.management.ManagementFactory;

public class ServerName {

	private ServerName() {
	}

	/** The process's name as the Java runtime gives it (process id and host). */
	public static String getDisplayName() {
		// WebSphere's returns the cell, node and server names.
		return ManagementFactory.getRuntimeMXBean().getName();
	}
}
