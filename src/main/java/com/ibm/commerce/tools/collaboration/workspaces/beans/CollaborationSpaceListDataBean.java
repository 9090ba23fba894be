/*
 * Each static method answers one question with parameterized queries through a new JDBC helper.
 * The questions are whether the roles include an account role by ROLE name or the site
 * administrator's role, whether a user manages a workspace, and what a workspace is. populate does
 * nothing and the bean holds no state. isManager and isSiteAdmin return the strings "true" and
 * "false" rather than booleans.
 */
package com.ibm.commerce.tools.collaboration.workspaces.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.collaboration.beans.CollabWorkspaceInfo;

/**
 * The collaborative workspaces of the tools (COLLABWS) and who may manage them: a workspace's
 * managers are its members of the role Manager (COLLABWSMBR), and the site administrator manages
 * every workspace; account managers and account representatives (the roles of those names) work
 * in the workspaces of their accounts.
 */
public class CollaborationSpaceListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/** The role of a workspace's managers. */
	public static final String MANAGER_ROLE = "Manager";

	/** The role of the site administrator. */
	private static final Integer SITE_ADMINISTRATOR_ROLE = Integer.valueOf(-1);

	/**
	 * Compared ignoring case, against the stored role name after trimming.
	 */
	private static final String[] ACCOUNT_ROLE_NAMES = { "Account Manager", "Account Representative" };

	private static final String WORKSPACE_SQL = "SELECT COLLABWS_ID, STOREENT_ID, ACCOUNT_ID, NAME, DESCRIPTION FROM COLLABWS WHERE COLLABWS_ID = ?";

	/**
	 * The distinguished name is lower-cased on both sides, so DNs that differ only in case match.
	 */
	private static final String MANAGER_SQL = "SELECT M.USERS_ID FROM COLLABWSMBR M JOIN USERS U ON U.USERS_ID = M.USERS_ID"
			+ " WHERE M.COLLABWS_ID = ? AND M.ROLE = ? AND LOWER(U.DN) = ?";

	private static final String ROLE_NAME_SQL = "SELECT NAME FROM ROLE WHERE ROLE_ID = ?";

	public CollaborationSpaceListDataBean() {
	}

	public void populate() throws Exception {
	}

	/**
	 * @param roles the roles of a user
	 * @return whether one of them is the account manager's or the account representative's
	 */
	public static boolean isAccountMgrOrRep(Integer[] roles) throws Exception {
		// Runs one query per role and stops at the first account role. A null or empty roles array
		// gives false.
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		for (int i = 0; roles != null && i < roles.length; i++) {
			Vector rows = jdbc.executeParameterizedQuery(ROLE_NAME_SQL, new Object[] { roles[i] });
			// A role ID with no ROLE row is skipped.
			Object name = rows.isEmpty() ? null : ((Vector) rows.elementAt(0)).elementAt(0);
			for (int j = 0; name != null && j < ACCOUNT_ROLE_NAMES.length; j++) {
				if (ACCOUNT_ROLE_NAMES[j].equalsIgnoreCase(name.toString().trim())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * @param collabId a workspace's ID
	 * @return the workspace, null where there is none
	 */
	public static CollabWorkspaceInfo getCollabSpace(String collabId) throws Exception {
		// A missing or non-numeric ID gives null without a query.
		Long id = toId(collabId);
		Vector rows = id == null ? new Vector() : new ServerJDBCHelperAccessBean().executeParameterizedQuery(WORKSPACE_SQL, new Object[] { id });
		if (rows.isEmpty()) {
			return null;
		}
		Vector row = (Vector) rows.elementAt(0);
		// Columns 1 to 4 are store, account, name and description. Nulls stay null, and the two
		// IDs are parsed from their trimmed text.
		return new CollabWorkspaceInfo(id, row.elementAt(1) == null ? null : Integer.valueOf(row.elementAt(1).toString().trim()),
				row.elementAt(2) == null ? null : Long.valueOf(row.elementAt(2).toString().trim()), text(row.elementAt(3)),
				text(row.elementAt(4)));
	}

	/**
	 * @param distinguishedName a user's distinguished name
	 * @param collabId a workspace's ID
	 * @return "true" where the user is a manager of the workspace, else "false"
	 */
	public static String isManager(String distinguishedName, String collabId) throws Exception {
		Long id = toId(collabId);
		// A bad workspace ID or a null name gives "false" rather than an error; any matching row
		// is enough for "true".
		if (id == null || distinguishedName == null) {
			return "false";
		}
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(MANAGER_SQL,
				new Object[] { id, MANAGER_ROLE, distinguishedName.trim().toLowerCase() });
		return rows.isEmpty() ? "false" : "true";
	}

	/**
	 * @param roles the roles of a user
	 * @return "true" where one of them is the site administrator's, else "false"
	 */
	public static String isSiteAdmin(Integer[] roles) {
		// A null roles array gives "false".
		for (int i = 0; roles != null && i < roles.length; i++) {
			if (SITE_ADMINISTRATOR_ROLE.equals(roles[i])) {
				return "true";
			}
		}
		return "false";
	}

	/**
	 * Turns padded or non-numeric text into a value instead of an exception: " 42 " gives 42 and
	 * "abc" gives null.
	 */
	private static Long toId(String collabId) {
		try {
			return collabId == null ? null : Long.valueOf(collabId.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	private static String text(Object value) {
		return value == null ? null : value.toString().trim();
	}
}
