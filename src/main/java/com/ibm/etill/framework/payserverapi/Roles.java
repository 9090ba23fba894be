/*
 * Records which of the four roles a user holds and converts them to and from a fixed
 * sixteen-character stored form. It also answers from a static permission table whether a role may
 * run a command. Role ids serve as indexes into held and ROLE_NAMES, and, shifted down by one, as
 * columns of the permission strings. The ids, MAX_ROLES and those tables must therefore change
 * together.
 */
package com.ibm.etill.framework.payserverapi;

/**
 * The roles of the payment server's users, strongest first: the payment server administrator,
 * the merchant administrator, the supervisor and the clerk. A role id is the position of the
 * role; MAX_ROLES is their number. (The payment servlet's sensitive access level setting names
 * them in this order after "none".)
 */
public class Roles {

	private static final String COPYRIGHT = " Licensed Materials - Property of Acme (c) Copyright Acme 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Acme."; //$NON-NLS-1$

	/**
	 * A smaller id means a stronger role, and hasAtLeastRole depends on this order.
	 */
	public static final int ROLEID_PAYMENT_SERVER_ADMIN = 0;
	public static final int ROLEID_MERCHANT_ADMIN = 1;
	public static final int ROLEID_SUPERVISOR = 2;
	public static final int ROLEID_CLERK = 3;

	/**
	 * Each permission string holds MAX_ROLES - 1 characters, because the payment server
	 * administrator has no column.
	 */
	public static final int MAX_ROLES = 4;

	/**
	 * What the permission table answers for a role and a command: the command is allowed, refused,
	 * allowed only on the user's own merchants, allowed only on the user himself, or decided by one
	 * of the two special checks of AccessControl (a merchant administrator's SETUSERACCESSRIGHTS and
	 * QUERYUSERS).
	 */
	public static final char PERMISSION_YES = 'Y';
	public static final char PERMISSION_NO = 'N';
	public static final char PERMISSION_YES_IF_MERCHANTS_MATCH = 'M';
	public static final char PERMISSION_YES_IF_USERS_MATCH = 'U';
	public static final char PERMISSION_SPECIAL_SETUSERACCESSRIGHTS_AUTHCHECK = 'S';
	public static final char PERMISSION_SPECIAL_QUERYUSERS_MERCHANTADMIN_AUTHCHECK = 'Q';

	/** The character of a held role in the stored form of a user's roles (ETUSERPERMISSIONS.Roles). */
	public static final char ROLE_HELD = 'Y';
	/** The character of a role not held. */
	public static final char ROLE_NOT_HELD = '.';
	/** Length of the stored form: one position per role id, the unused ones kept for later roles. */
	public static final int ROLES_STRING_LENGTH = 16;

	/**
	 * Indexed by role id; roleToTraceString checks its bounds.
	 */
	private static final String[] ROLE_NAMES = {"Payment Server Administrator", "Merchant Administrator", "Supervisor", "Clerk"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

	/**
	 * The role/command permission table: for each command of the payment server, the permission of
	 * the merchant administrator, the supervisor and the clerk, in that order (the payment server
	 * administrator may run every command and is decided before the table is read). Payment and
	 * batch work and the queries of a merchant's objects are done on the user's own merchants; the
	 * server-wide settings (payment server, cassettes, merchants, sysplex, event listeners, deleting
	 * users) are the administrator's alone; users may see their own user record.
	 */
	private static final String[][] PERMISSIONS = {
		{"ABOUT",               "YYY"},
		{"ACCEPTPAYMENT",       "MMM"},
		{"RECEIVEPAYMENT",      "MMM"},
		{"APPROVE",             "MMM"},
		{"DEPOSIT",             "MMM"},
		{"APPROVEREVERSAL",     "MMN"},
		{"DEPOSITREVERSAL",     "MMN"},
		{"REFUND",              "MMN"},
		{"REFUNDREVERSAL",      "MMN"},
		{"CANCELORDER",         "MMN"},
		{"CLOSEORDER",          "MMN"},
		{"BATCHOPEN",           "MMN"},
		{"BATCHCLOSE",          "MMN"},
		{"BATCHPURGE",          "MMN"},
		{"DELETEBATCH",         "MNN"},
		{"QUERYORDERS",         "MMM"},
		{"QUERYPAYMENTS",       "MMM"},
		{"QUERYCREDITS",        "MMM"},
		{"QUERYBATCHES",        "MMM"},
		{"QUERYACCOUNTS",       "MMM"},
		{"QUERYPAYSYSTEMS",     "MMM"},
		{"QUERYMERCHANTS",      "MMM"},
		{"QUERYCASSETTES",      "YYY"},
		{"QUERYPAYMENTSERVER",  "YYY"},
		{"QUERYEVENTLISTENERS", "NNN"},
		{"QUERYSYSPLEX",        "NNN"},
		{"QUERYUSERS",          "QUU"},
		{"MODIFYSYSPLEX",       "NNN"},
		{"MODIFYUSERSTATUS",    "MNN"},
		{"DELETE_USER",         "NNN"},
		{"SETUSERACCESSRIGHTS", "SNN"},
		{"CREATEACCOUNT",       "MNN"},
		{"MODIFYACCOUNT",       "MNN"},
		{"DELETEACCOUNT",       "MNN"},
		{"CREATEPAYSYSTEM",     "MNN"},
		{"MODIFYPAYSYSTEM",     "MNN"},
		{"DELETEPAYSYSTEM",     "MNN"},
		{"MODIFYMERCHANT",      "MNN"},
		{"CREATEMERCHANT",      "NNN"},
		{"DELETEMERCHANT",      "NNN"},
		{"MODIFYCASSETTE",      "NNN"},
		{"MODIFYPAYMENTSERVER", "NNN"},
	};

	/** The roles held, by role id. */
	private boolean[] held = new boolean[MAX_ROLES];

	/** No role held. */
	public Roles() {
	}

	/**
	 * The roles of their stored form: the role of id i is held when position i is ROLE_HELD (e.g.
	 * "Y..............." is the payment server administrator); null holds none.
	 */
	public Roles(String roles) {
		if (roles != null) {
			// Only the first MAX_ROLES characters count. A shorter string leaves the remaining
			// roles not held, and any character other than 'Y' means not held, so "Y.Y" holds the
			// administrator and the supervisor.
			for (int i = 0; i < MAX_ROLES && i < roles.length(); i++) {
				held[i] = (roles.charAt(i) == ROLE_HELD);
			}
		}
	}

	/**
	 * An id out of range gives false instead of an exception, unlike setRole.
	 */
	public boolean hasRole(int roleId) {
		return roleId >= 0 && roleId < MAX_ROLES && held[roleId];
	}

	/**
	 * Gives or takes a role; an id that is no role is refused with an IllegalArgumentException.
	 */
	public void setRole(int roleId, boolean value) {
		if (roleId < 0 || roleId >= MAX_ROLES) {
			throw new IllegalArgumentException("No role of id " + roleId); //$NON-NLS-1$
		}
		held[roleId] = value;
	}

	/**
	 * Whether one of the roles held is the given level or stronger (a smaller id); a level below 0
	 * (the sensitive access setting "none") is reached by no one.
	 */
	public boolean hasAtLeastRole(int level) {
		// Scans from the strongest role up to level. Level 2 (supervisor) is reached by a user
		// holding role 1, but not by one holding only the clerk role 3. A level of 3 or more is
		// reached by anyone who holds any role.
		for (int i = 0; i <= level && i < MAX_ROLES; i++) {
			if (held[i]) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The stored form of the roles (see Roles(String)).
	 */
	public String toString() {
		// Always ROLES_STRING_LENGTH characters, with positions past MAX_ROLES filled with '.'. A
		// clerk alone gives "...Y............", which Roles(String) reads back to the same roles.
		StringBuffer roles = new StringBuffer(ROLES_STRING_LENGTH);
		for (int i = 0; i < ROLES_STRING_LENGTH; i++) {
			roles.append(i < MAX_ROLES && held[i] ? ROLE_HELD : ROLE_NOT_HELD);
		}
		return roles.toString();
	}

	/**
	 * The name of a role for the trace, with its id.
	 */
	public static String roleToTraceString(int roleId) {
		// Bounds are checked against ROLE_NAMES, so id 7 gives "Unknown role (7)".
		if (roleId >= 0 && roleId < ROLE_NAMES.length) {
			return ROLE_NAMES[roleId] + " (" + roleId + ")"; //$NON-NLS-1$ //$NON-NLS-2$
		}
		return "Unknown role (" + roleId + ")"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * The permission of the permission table for a role and a command (its name upper-cased). The
	 * payment server administrator may run every command. A command that the table does not know is
	 * refused with EasyAbort(55, 0) (not supported), as is a role id that is no role.
	 */
	public static char isRoleAuthorizedToPerformOperation(int roleId, String strUpperCasedOperation) throws EasyAbort {
		// The administrator is answered before the range check and the lookup, so it gets 'Y' even
		// for a command the table lacks.
		if (roleId == ROLEID_PAYMENT_SERVER_ADMIN) {
			return PERMISSION_YES;
		}
		if (roleId < 0 || roleId >= MAX_ROLES) {
			throw new EasyAbort((short) 55, (short) 0);
		}
		// A linear exact match, so the caller must upper-case the name; "refund" is not found and
		// aborts.
		for (int i = 0; i < PERMISSIONS.length; i++) {
			if (PERMISSIONS[i][0].equals(strUpperCasedOperation)) {
				// The column is roleId - 1 because the administrator has none. A clerk (3) asking
				// for REFUND reads "MMN" at index 2 and gets 'N'; a merchant administrator (1)
				// reads index 0 and gets 'M'.
				return PERMISSIONS[i][1].charAt(roleId - 1);
			}
		}
		throw new EasyAbort((short) 55, (short) 0);
	}

} // Roles
