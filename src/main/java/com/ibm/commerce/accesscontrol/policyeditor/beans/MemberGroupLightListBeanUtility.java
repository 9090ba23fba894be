/*
 * Finds the distinct member groups named by policies whose action group includes a given action.
 * It joins MBRGRP, ACPOLICY and ACACTACTGP, with the action id as the only parameter. Results
 * become MemberGroupLightDataBean entries in the sort order set.
 */
package com.ibm.commerce.accesscontrol.policyeditor.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.base.util.SortingAttribute;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.beans.SortedListBean;

/**
 * The member groups that policies allow an action (actionId) to: the user groups of the policies
 * whose action group holds the action. The sort order names its columns by the alias T1 of the
 * member group table (MBRGRPNAME, DESCRIPTION).
 */
public class MemberGroupLightListBeanUtility extends SmartDataBeanImpl implements SortedListBean {

	private static final long serialVersionUID = 1L;

	/**
	 * DISTINCT collapses a member group reached through several policies or action groups into one
	 * row; for example, two policies granting the same group yield one entry.
	 */
	private static final String SQL = "SELECT DISTINCT T1.MBRGRP_ID, T1.MBRGRPNAME, T1.DESCRIPTION"
			+ " FROM MBRGRP T1, ACPOLICY T2, ACACTACTGP T3 WHERE T3.ACACTION_ID = ?"
			+ " AND T2.ACACTGRP_ID = T3.ACACTGRP_ID AND T1.MBRGRP_ID = T2.MBRGRP_ID";

	private String languageId;
	private Integer actionId;
	private SortingAttribute sortAtt;
	private MemberGroupLightDataBean[] memberGroupBeans = new MemberGroupLightDataBean[0];

	public MemberGroupLightListBeanUtility() {
	}

	public void setLanguageId(String languageId) {
		this.languageId = languageId;
	}

	public void setActionId(Integer actionId) {
		this.actionId = actionId;
	}

	public void setSortAtt(SortingAttribute sortAtt) {
		this.sortAtt = sortAtt;
	}

	public void populate() throws Exception {
		// With no action id, the list is emptied and no query runs.
		if (actionId == null) {
			memberGroupBeans = new MemberGroupLightDataBean[0];
			return;
		}
		String sql = SQL;
		if (sortAtt != null) {
			// The sort text follows the join conditions and must refer to columns through the T1
			// alias.
			sql = sql + " " + sortAtt.toSortingString();
		}
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql, new Object[] { actionId });
		memberGroupBeans = new MemberGroupLightDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			MemberGroupLightDataBean bean = new MemberGroupLightDataBean();
			// Column order matches the SELECT: the trimmed id parsed as a Long, then name, then
			// description.
			bean.setMemberGroupId(Long.valueOf(row.elementAt(0).toString().trim()));
			bean.setMemberGroupName((String) row.elementAt(1));
			bean.setMemberGroupDescription((String) row.elementAt(2));
			memberGroupBeans[i] = bean;
		}
	}

	public MemberGroupLightDataBean[] getMemberGroupBeans() {
		return memberGroupBeans;
	}
}
