/*
 * When populated, looks up one action group's GROUPNAME from the actGrpId request parameter; the
 * name stays null if the parameter is missing or blank, or if it matches no row.
 */
package com.ibm.commerce.accesscontrol.policyeditor.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * The action group that the request names (actGrpId): its name (ACACTGRP.GROUPNAME).
 */
public class ActGrpDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private static final String SQL = "SELECT GROUPNAME FROM ACACTGRP WHERE ACACTGRP_ID = ?";

	private String actGrpName;

	public ActGrpDataBean() {
	}

	public void populate() throws Exception {
		// Cleared first, so a repopulated bean never keeps the name from an earlier request.
		actGrpName = null;
		TypedProperty properties = getRequestProperties();
		String id = properties == null ? null : properties.getString("actGrpId", null);
		if (id == null || id.trim().length() == 0) {
			return;
		}
		// The trimmed id must parse as a long; a non-numeric value makes Long.valueOf throw
		// NumberFormatException out of populate.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL, new Object[] { Long.valueOf(id.trim()) });
		if (rows.size() > 0) {
			actGrpName = (String) ((Vector) rows.elementAt(0)).elementAt(0);
		}
	}

	public String getActGrpName() {
		return actGrpName;
	}
}
