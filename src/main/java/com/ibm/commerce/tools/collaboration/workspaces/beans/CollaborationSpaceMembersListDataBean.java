/*
 * Loads the members of one collaborative workspace in a single query and keeps each column in its
 * own array. The arrays run parallel by row, so index i of every getter describes the same member.
 * The constructor only stores the workspace ID and the order name. populate runs the query and
 * replaces all five arrays, so the getters return empty arrays until it has run, and also after a
 * workspace ID that is not a number.
 */
package com.ibm.commerce.tools.collaboration.workspaces.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * The members of a collaborative workspace (COLLABWSMBR) with their roles in it: each member's
 * distinguished name (its user ID where it has none), logon ID and first and last names (of its
 * own address), ordered by the list's column: name (the logon ID), firstname, lastname or role.
 */
public class CollaborationSpaceMembersListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * The statement ends in ORDER BY with no column; populate appends one from orderColumn. The
	 * outer joins keep a member that has no registration or no matching self address; its logon or
	 * names then come back null and are read as empty text.
	 */
	private static final String MEMBERS_SQL = "SELECT M.USERS_ID, U.DN, R.LOGONID, A.FIRSTNAME, A.LASTNAME, M.ROLE"
			+ " FROM COLLABWSMBR M JOIN USERS U ON U.USERS_ID = M.USERS_ID LEFT OUTER JOIN USERREG R ON R.USERS_ID = M.USERS_ID"
			+ " LEFT OUTER JOIN ADDRESS A ON A.MEMBER_ID = M.USERS_ID AND A.SELFADDRESS = 1 AND A.STATUS = 'P'"
			+ " WHERE M.COLLABWS_ID = ? ORDER BY ";

	private String collaborationId;
	private String orderBy;

	/**
	 * These start as empty arrays, so the getters never return null before populate.
	 */
	private String[] membersDN = new String[0];
	private String[] membersLogon = new String[0];
	private String[] membersFirstName = new String[0];
	private String[] membersLastName = new String[0];
	private String[] membersRole = new String[0];

	public CollaborationSpaceMembersListDataBean(String collaborationId, String orderBy) {
		this.collaborationId = collaborationId;
		this.orderBy = orderBy;
	}

	public void populate() throws Exception {
		Long id;
		try {
			// A null ID throws NullPointerException and a non-numeric one NumberFormatException;
			// both are caught below and leave id null, which skips the query and yields empty
			// arrays.
			id = Long.valueOf(collaborationId.trim());
		} catch (RuntimeException e) {
			id = null;
		}
		Vector rows = id == null ? new Vector()
				: new ServerJDBCHelperAccessBean().executeParameterizedQuery(MEMBERS_SQL + orderColumn(orderBy), new Object[] { id });
		int n = rows.size();
		membersDN = new String[n];
		membersLogon = new String[n];
		membersFirstName = new String[n];
		membersLastName = new String[n];
		membersRole = new String[n];
		for (int i = 0; i < n; i++) {
			Vector row = (Vector) rows.elementAt(i);
			String dn = text(row.elementAt(1));
			// An empty or null DN falls back to the user ID in the first column; for example, DN
			// null with USERS_ID 1002 gives "1002".
			membersDN[i] = dn.length() > 0 ? dn : text(row.elementAt(0));
			membersLogon[i] = text(row.elementAt(2));
			membersFirstName[i] = text(row.elementAt(3));
			membersLastName[i] = text(row.elementAt(4));
			membersRole[i] = text(row.elementAt(5));
		}
	}

	/** The column of the list's order (a fixed name, never the request's text). */
	private static String orderColumn(String orderBy) {
		// Any other value, null included, sorts by logon ID, and each named column breaks its ties
		// by logon ID as well.
		if ("firstname".equals(orderBy)) {
			return "A.FIRSTNAME, R.LOGONID";
		}
		if ("lastname".equals(orderBy)) {
			return "A.LASTNAME, R.LOGONID";
		}
		if ("role".equals(orderBy)) {
			return "M.ROLE, R.LOGONID";
		}
		return "R.LOGONID";
	}

	private static String text(Object value) {
		return value == null ? "" : value.toString().trim();
	}

	public String[] getCollaborationSpaceMembersDN() {
		return membersDN;
	}

	public String[] getCollaborationSpaceMembersLogon() {
		return membersLogon;
	}

	public String[] getCollaborationSpaceMembersFirstName() {
		return membersFirstName;
	}

	public String[] getCollaborationSpaceMembersLastName() {
		return membersLastName;
	}

	public String[] getCollaborationSpaceMembersRole() {
		return membersRole;
	}
}
