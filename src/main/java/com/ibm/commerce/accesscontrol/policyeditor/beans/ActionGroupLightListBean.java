/*
 * Builds an array of action group list entries from one SQL query whose shape depends on the
 * setters called before populate. The base query left-joins the localized descriptions, so a group
 * with no description in the language still appears, with a null display name and description.
 * Setting a resource group adds a subquery filter, and a sort attribute appends its ordering text
 * last.
 */
package com.ibm.commerce.accesscontrol.policyeditor.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.base.util.SortingAttribute;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.beans.SortedListBean;

/**
 * The action groups, with their display names and descriptions in the language set; where a
 * resource group is set, only the action groups holding an action that applies to a resource
 * category of the group. The sort order names its columns by the aliases of the query: T5 for the
 * action group table (GROUPNAME), T4 for the description table (DISPLAYNAME).
 */
public class ActionGroupLightListBean extends SmartDataBeanImpl implements SortedListBean {

	private static final long serialVersionUID = 1L;

	private static final String SQL = "SELECT T5.ACACTGRP_ID, T5.GROUPNAME, T4.DISPLAYNAME, T4.DESCRIPTION"
			+ " FROM ACACTGRP T5"
			+ " LEFT OUTER JOIN ACACTGPDSC T4 ON T4.ACACTGRP_ID = T5.ACACTGRP_ID AND T4.LANGUAGE_ID = ?";

	/**
	 * Appended to SQL only when a resource group id is set. It narrows the list to groups holding
	 * an action linked to a resource category of that group, and its placeholder follows the
	 * language placeholder, matching the parameter order.
	 */
	private static final String SQL_FOR_RESOURCE_GROUP = " WHERE T5.ACACTGRP_ID IN (SELECT T3.ACACTGRP_ID"
			+ " FROM ACRESGPRES T1, ACRESACT T2, ACACTACTGP T3 WHERE T1.ACRESGRP_ID = ?"
			+ " AND T2.ACRESCGRY_ID = T1.ACRESCGRY_ID AND T3.ACACTION_ID = T2.ACACTION_ID)";

	private String languageId;
	private String resourceGroupId;
	private SortingAttribute sortAtt;
	private ActionGroupLightDataBean[] actionGroupBeans = new ActionGroupLightDataBean[0];

	public ActionGroupLightListBean() {
	}

	public void setLanguageId(String languageId) {
		this.languageId = languageId;
	}

	public void setResourceGroupId(String resourceGroupId) {
		this.resourceGroupId = resourceGroupId;
	}

	public void setSortAtt(SortingAttribute sortAtt) {
		this.sortAtt = sortAtt;
	}

	/**
	 * Reads the action groups; the language is the one set, else the command context's.
	 */
	public void populate() throws Exception {
		// A non-blank languageId must be an integer string; a null or blank one falls back to the
		// command context language.
		Integer language = languageId != null && languageId.trim().length() > 0 ? Integer.valueOf(languageId.trim())
				: getCommandContext().getLanguageId();
		String sql = SQL;
		Object[] parameters;
		if (resourceGroupId != null && resourceGroupId.trim().length() > 0) {
			sql = sql + SQL_FOR_RESOURCE_GROUP;
			parameters = new Object[] { language, Long.valueOf(resourceGroupId.trim()) };
		} else {
			parameters = new Object[] { language };
		}
		if (sortAtt != null) {
			// The sorting text is appended after any WHERE clause, so the filter must be added to
			// the string first.
			sql = sql + " " + sortAtt.toSortingString();
		}
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql, parameters);
		actionGroupBeans = new ActionGroupLightDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			ActionGroupLightDataBean bean = new ActionGroupLightDataBean();
			// The id column is read through toString and trimmed, then parsed as a Long. Column 1
			// is the base GROUPNAME, and columns 2 and 3 hold the outer-joined localized text.
			bean.setActionGroupId(Long.valueOf(row.elementAt(0).toString().trim()));
			bean.setActionGroupBaseName((String) row.elementAt(1));
			bean.setActionGroupName((String) row.elementAt(2));
			bean.setActionGroupDescription((String) row.elementAt(3));
			actionGroupBeans[i] = bean;
		}
	}

	public ActionGroupLightDataBean[] getActionGroupBeans() {
		return actionGroupBeans;
	}
}
