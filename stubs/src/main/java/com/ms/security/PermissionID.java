// Stand-in for the old Microsoft VM PermissionID: names of permissions.
package com.ms.security;

public class PermissionID {

	public static final PermissionID FILEIO = new PermissionID("FILEIO");
	public static final PermissionID NETIO = new PermissionID("NETIO");
	public static final PermissionID UI = new PermissionID("UI");

	private final String name;

	private PermissionID(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
