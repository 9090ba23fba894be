/*
 * Reads the localized DISPLAYNAME and DESCRIPTION of one action group, taking the id from the
 * actGrpId request parameter and the language from the command context.
 */
package com.ibm.commerce.accesscontrol.policyeditor.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * The display name and description of the action group that the request names (actGrpId), in the
 * language of the command context (ACACTGPDSC).
 */
public class ActGrpDescDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private static final String SQL = "SELECT DISPLAYNAME, DESCRIPTION FROM ACACTGPDSC WHERE ACACTGRP_ID = ? AND LANGUAGE_ID = ?";

	private String displayName;
	private String description;

	public ActGrpDescDataBean() {
	}

	public void populate() throws Exception {
		// Both values are reset, so a missing id or an absent description row leaves them null
		// rather than stale from an earlier populate.
		displayName = null;
		description = null;
		TypedProperty properties = getRequestProperties();
		String id = properties == null ? null : properties.getString("actGrpId", null);
		if (id == null || id.trim().length() == 0) {
			return;
		}
		// Binds the trimmed id as a Long, then the context language. Only the first row is read,
		// and its two columns map to displayName and description in select order.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL,
				new Object[] { Long.valueOf(id.trim()), getCommandContext().getLanguageId() });
		if (rows.size() > 0) {
			Vector row = (Vector) rows.elementAt(0);
			displayName = (String) row.elementAt(0);
			description = (String) row.elementAt(1);
		}
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getDescription() {
		return description;
	}
}
