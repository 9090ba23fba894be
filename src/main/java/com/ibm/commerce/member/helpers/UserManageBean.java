/*
 * Supplies user attributes to the member attribute reader from two queries: the logon ID from
 * USERREG, and the first name, last name and first e-mail from the user's self address in ADDRESS
 * whose STATUS is null or 'P'.
 */
package com.ibm.commerce.member.helpers;

import java.util.Hashtable;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;

/**
 * The attributes of a user: logonId (USERREG), firstName, lastName and email1 of the user's own
 * address (ADDRESS, SELFADDRESS = 1, current), and displayName, the first and last names, else the
 * logon ID.
 */
public class UserManageBean extends ManageBeanImpl {

	private static final String LOGON_SQL = "SELECT LOGONID FROM USERREG WHERE USERS_ID = ?";

	private static final String SELF_ADDRESS_SQL = "SELECT FIRSTNAME, LASTNAME, EMAIL1 FROM ADDRESS"
			+ " WHERE MEMBER_ID = ? AND SELFADDRESS = 1 AND (STATUS IS NULL OR STATUS = 'P')";

	public UserManageBean() {
	}

	protected void readAttributes(Long memberId, Hashtable attributes) throws Exception {
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		Vector logon = jdbc.executeParameterizedQuery(LOGON_SQL, new Object[] { memberId });
		if (!logon.isEmpty()) {
			put(attributes, "logonId", ((Vector) logon.elementAt(0)).elementAt(0));
		}
		Vector address = jdbc.executeParameterizedQuery(SELF_ADDRESS_SQL, new Object[] { memberId });
		// If several self address rows match, only the first is used.
		if (!address.isEmpty()) {
			Vector row = (Vector) address.elementAt(0);
			put(attributes, "firstName", row.elementAt(0));
			put(attributes, "lastName", row.elementAt(1));
			put(attributes, "email1", row.elementAt(2));
		}
		String first = (String) attributes.get("firstName");
		String last = (String) attributes.get("lastName");
		// displayName is the first and last names joined by a space, or whichever one exists, and
		// otherwise the logon ID: "Ann" and "Lee" give "Ann Lee", only "Lee" gives "Lee", and with
		// no logon ID either, no displayName is stored.
		String name = first == null ? last : (last == null ? first : first + " " + last);
		put(attributes, DISPLAY_NAME, name != null ? name : attributes.get("logonId"));
	}
}
