/*
 * Lists the distinct policies whose resource group contains a given resource category, with their
 * base names and localized display names and descriptions. The language is bound before the
 * resource id, matching the placeholder order, and the sort attribute is appended after the WHERE
 * clause.
 */
package com.ibm.commerce.accesscontrol.policyeditor.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.base.util.SortingAttribute;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.beans.SortedListBean;

/**
 * The policies that apply to a resource (resourceId, a resource category): those whose resource
 * group holds it, with their display names and descriptions in the language set. The sort order
 * names its columns by the aliases of the query: T1 for the description table (DISPLAYNAME,
 * DESCRIPTION), T2 for the policy table (POLICYNAME).
 */
public class PolicyLightListBeanUtility extends SmartDataBeanImpl implements SortedListBean {

	private static final long serialVersionUID = 1L;

	/**
	 * DISTINCT keeps one row per policy even when the category matches more than one ACRESGPRES
	 * row of its group; the outer join keeps policies that have no description in the language.
	 */
	private static final String SQL = "SELECT DISTINCT T2.ACPOLICY_ID, T2.POLICYNAME, T1.DISPLAYNAME, T1.DESCRIPTION"
			+ " FROM ACRESGPRES T3 JOIN ACPOLICY T2 ON T2.ACRESGRP_ID = T3.ACRESGRP_ID"
			+ " LEFT OUTER JOIN ACPOLDESC T1 ON T1.ACPOLICY_ID = T2.ACPOLICY_ID AND T1.LANGUAGE_ID = ?"
			+ " WHERE T3.ACRESCGRY_ID = ?";

	private String languageId;
	private Integer resourceId;
	private SortingAttribute sortAtt;
	private PolicyLightDataBean[] policyBeans = new PolicyLightDataBean[0];

	public PolicyLightListBeanUtility() {
	}

	public void setLanguageId(String languageId) {
		this.languageId = languageId;
	}

	public void setResourceId(Integer resourceId) {
		this.resourceId = resourceId;
	}

	public void setSortAtt(SortingAttribute sortAtt) {
		this.sortAtt = sortAtt;
	}

	/**
	 * Reads the policies of the resource set; the language is the one set, else the command
	 * context's.
	 */
	public void populate() throws Exception {
		// Without a resource id, the list is reset to empty before any query or context lookup.
		if (resourceId == null) {
			policyBeans = new PolicyLightDataBean[0];
			return;
		}
		String sql = SQL;
		if (sortAtt != null) {
			sql = sql + " " + sortAtt.toSortingString();
		}
		// A non-blank languageId must parse as an Integer; a blank or null one falls back to the
		// command context language.
		Integer language = languageId != null && languageId.trim().length() > 0 ? Integer.valueOf(languageId.trim())
				: getCommandContext().getLanguageId();
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql, new Object[] { language, resourceId });
		policyBeans = new PolicyLightDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			PolicyLightDataBean bean = new PolicyLightDataBean();
			// Only the id, base name, display name and description are filled here; the group and
			// relationship names stay unset.
			bean.setPolicyId(Long.valueOf(row.elementAt(0).toString().trim()));
			bean.setPolicyDefaultName((String) row.elementAt(1));
			bean.setPolicyName((String) row.elementAt(2));
			bean.setPolicyDescription((String) row.elementAt(3));
			policyBeans[i] = bean;
		}
	}

	public PolicyLightDataBean[] getPolicyBeans() {
		return policyBeans;
	}
}
