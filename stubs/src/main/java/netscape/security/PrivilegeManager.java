// Stand-in for the browser's PrivilegeManager: outside a browser there are no privileges to ask for, so this asks nothing.
package netscape.security;

public class PrivilegeManager {

	/**
	 * Always returns without refusing, unlike the browser's version, which throws
	 * ForbiddenTargetException when the privilege is denied.
	 */
	public static void enablePrivilege(String target) {
		// a plain Java runtime grants by its own policy; there is no browser to ask
	}
}
