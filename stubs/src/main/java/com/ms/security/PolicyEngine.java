// Stand-in for the old Microsoft VM PolicyEngine: outside that VM there is nothing to assert, so this asserts nothing.
package com.ms.security;

public class PolicyEngine {

	public static void assertPermission(PermissionID permission) {
		// a plain Java runtime grants by its own policy
	}
}
