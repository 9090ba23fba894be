/*
 * Reads every member group row, optionally ordered by the sort attribute's text, and turns each
 * row into a MemberGroupLightDataBean holding id, name and description.
 */
package com.ibm.commerce.accesscontrol.policyeditor.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.base.util.SortingAttribute;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.beans.SortedListBean;

/**
 * The member groups a policy can name as its user group, in the sort order set (columns of the
 * member group table, MBRGRPNAME or DESCRIPTION).
 */
public class MemberGroupLightListBean extends SmartDataBeanImpl implements SortedListBean {

	private static final long serialVersionUID = 1L;

	private static final String SQL = "SELECT MBRGRP_ID, MBRGRPNAME, DESCRIPTION FROM MBRGRP";

	private SortingAttribute sortAtt;
	private MemberGroupLightDataBean[] memberGroupBeans = new MemberGroupLightDataBean[0];

	public MemberGroupLightListBean() {
	}

	public void setSortAtt(SortingAttribute sortAtt) {
		this.sortAtt = sortAtt;
	}

	public void populate() throws Exception {
		// The query has no WHERE clause, so the sort text is appended straight after the table
		// name and must name bare MBRGRP columns.
		String sql = SQL;
		if (sortAtt != null) {
			sql = sql + " " + sortAtt.toSortingString();
		}
		// An empty parameter array is passed because the query has no placeholders; the whole
		// table is loaded on each populate.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql, new Object[0]);
		memberGroupBeans = new MemberGroupLightDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			MemberGroupLightDataBean bean = new MemberGroupLightDataBean();
			// The id column is trimmed text parsed as a Long; name and description are copied as
			// returned.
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
