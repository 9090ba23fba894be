// Stand-in for the application server's configuration Session: names a workspace of configuration changes.
package com.ibm.websphere.management;

import java.io.Serializable;

public class Session implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String userName;
	private final boolean shareWorkspace;
	private final long sessionId;

	public Session() {
		this(null, false);
	}

	public Session(String userName, boolean shareWorkspace) {
		this.userName = userName;
		this.shareWorkspace = shareWorkspace;
		this.sessionId = System.currentTimeMillis();
	}
}
