/*
 * Supplies organization attributes to the member attribute reader: one ORGENTITY row gives
 * orgEntityName, description and displayName, which repeats the name.
 */
package com.ibm.commerce.member.helpers;

import java.util.Hashtable;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;

/**
 * The attributes of an organization or organizational unit (ORGENTITY): orgEntityName, description,
 * and displayName, its name.
 */
public class OrgEntityManageBean extends ManageBeanImpl {

	private static final String SQL = "SELECT ORGENTITYNAME, DESCRIPTION FROM ORGENTITY WHERE ORGENTITY_ID = ?";

	public OrgEntityManageBean() {
	}

	protected void readAttributes(Long memberId, Hashtable attributes) throws Exception {
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL, new Object[] { memberId });
		// With no row nothing is put, so every attribute reads as null.
		if (!rows.isEmpty()) {
			Vector row = (Vector) rows.elementAt(0);
			put(attributes, "orgEntityName", row.elementAt(0));
			put(attributes, "description", row.elementAt(1));
			put(attributes, DISPLAY_NAME, row.elementAt(0));
		}
	}
}
