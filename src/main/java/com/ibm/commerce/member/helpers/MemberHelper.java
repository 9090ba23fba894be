package com.ibm.commerce.member.helpers;

import com.ibm.commerce.component.server.WcsApp;

/**
 * How the member subsystem authenticates users, by the authentication mode of the instance's
 * configuration (WcsApp.authenticationMode): LDAP (users log on against the directory, which
 * the server reaches through its member manager), DB (against the logon entries in the
 * database) or OTHER.
 */
public class MemberHelper {

	/** The authentication mode in which users log on against the directory. */
	private static final String AUTHENTICATION_MODE_LDAP = "LDAP";

	private MemberHelper() {
	}

	/**
	 * @return whether users log on against the directory
	 */
	public static boolean isLDAPUsedForAuthentication() {
		return AUTHENTICATION_MODE_LDAP.equalsIgnoreCase(WcsApp.authenticationMode);
	}

	/**
	 * @return whether users log on through the member manager, which reaches the directory,
	 *         rather than against the logon entries in the database
	 */
	public static boolean isMemberManagerUsedForAuthentication() {
		return isLDAPUsedForAuthentication();
	}
}
