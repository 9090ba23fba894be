/*
 * Lists the resource categories reached from one member group's policies, with their names in one
 * language. The caller sets the member group and, optionally, the language and sort order, then
 * calls populate. populate runs the joined query and fills beans with ID, class name, display name
 * and description; getResourceBeans returns the last result. When no language is set, populate
 * falls back to the command context, so it needs one then.
 */
package com.ibm.commerce.accesscontrol.policyeditor.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.base.util.SortingAttribute;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.beans.SortedListBean;

/**
 * The resource categories that policies give a member group (memberGroupId) access to: those of the
 * resource groups of the policies of the member group, with their display names and descriptions in
 * the language set. The sort order names its columns by the aliases of the query: T4 for the
 * resource category table (RESCLASSNAME), T1 for the description table (DISPLAYNAME).
 */
public class ResourceLightListBeanUtility extends SmartDataBeanImpl implements SortedListBean {

	private static final long serialVersionUID = 1L;

	/**
	 * DISTINCT merges the rows of a category that several policies or resource groups reach. The
	 * outer join keeps categories without a description in the language, leaving their display
	 * name and description null. The placeholders take the language first, then the member group.
	 */
	private static final String SQL_FOR_MEMBER_GROUP = "SELECT DISTINCT T4.ACRESCGRY_ID, T4.RESCLASSNAME, T1.DISPLAYNAME, T1.DESCRIPTION"
			+ " FROM ACPOLICY T2 JOIN ACRESGPRES T3 ON T3.ACRESGRP_ID = T2.ACRESGRP_ID"
			+ " JOIN ACRESCGRY T4 ON T4.ACRESCGRY_ID = T3.ACRESCGRY_ID"
			+ " LEFT OUTER JOIN ACRESCGDSC T1 ON T1.ACRESCGRY_ID = T4.ACRESCGRY_ID AND T1.LANGUAGE_ID = ?"
			+ " WHERE T2.MBRGRP_ID = ?";

	private String languageId;
	private Long memberGroupId;
	private SortingAttribute sortAtt;
	private ResourceLightDataBean[] resourceBeans = new ResourceLightDataBean[0];

	public ResourceLightListBeanUtility() {
	}

	public void setLanguageId(String languageId) {
		this.languageId = languageId;
	}

	public void setMemberGroupId(Long memberGroupId) {
		this.memberGroupId = memberGroupId;
	}

	public void setSortAtt(SortingAttribute sortAtt) {
		this.sortAtt = sortAtt;
	}

	/**
	 * Reads the resource categories of the member group set; the language is the one set, else the
	 * command context's.
	 */
	public void populate() throws Exception {
		// Without a member group the result is emptied and nothing is queried.
		if (memberGroupId == null) {
			resourceBeans = new ResourceLightDataBean[0];
			return;
		}
		String sql = SQL_FOR_MEMBER_GROUP;
		if (sortAtt != null) {
			// The sort clause comes after the WHERE clause and can use T4 or T1 columns.
			sql = sql + " " + sortAtt.toSortingString();
		}
		// A set language such as " 5 " is trimmed and parsed to 5, and a non-numeric one throws
		// NumberFormatException. A null or blank one uses the command context's language.
		Integer language = languageId != null && languageId.trim().length() > 0 ? Integer.valueOf(languageId.trim())
				: getCommandContext().getLanguageId();
		// The parameter order must match the placeholders: language, then member group.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql, new Object[] { language, memberGroupId });
		resourceBeans = new ResourceLightDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			ResourceLightDataBean bean = new ResourceLightDataBean();
			bean.setResCgryId(Integer.valueOf(row.elementAt(0).toString().trim()));
			bean.setClassName((String) row.elementAt(1));
			bean.setResourceName((String) row.elementAt(2));
			bean.setResourceDescription((String) row.elementAt(3));
			resourceBeans[i] = bean;
		}
	}

	/**
	 * @return the resource categories found by populate
	 */
	public ResourceLightDataBean[] getResourceBeans() {
		return resourceBeans;
	}
}
