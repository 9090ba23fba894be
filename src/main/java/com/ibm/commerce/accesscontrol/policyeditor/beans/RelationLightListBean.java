/*
 * Reads the relationships into light beans for a policy editor list. The caller sets the optional
 * resource group and sort order, then calls populate. populate builds the SQL from the base query,
 * an optional resource group filter and the sort clause, runs it through a parameterized JDBC
 * helper, and replaces the bean array. getRelationBeans returns that array, which is empty, never
 * null, until populate runs.
 */
package com.ibm.commerce.accesscontrol.policyeditor.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.base.util.SortingAttribute;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.beans.SortedListBean;

/**
 * The relationships; where a resource group is set, only those that apply to a resource category
 * of the group. The sort order names its
 * columns by the alias T4 of the relationship table (RELATIONNAME).
 */
public class RelationLightListBean extends SmartDataBeanImpl implements SortedListBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Column order matters: populate reads the ID from position 0 and the name from position 1.
	 */
	private static final String SQL = "SELECT T4.ACRELATION_ID, T4.RELATIONNAME FROM ACRELATION T4";

	/**
	 * Appended as a WHERE clause, so it must come before the sort clause; its one placeholder
	 * takes the resource group ID.
	 */
	private static final String SQL_FOR_RESOURCE_GROUP = " WHERE T4.ACRELATION_ID IN (SELECT T2.ACRELATION_ID"
			+ " FROM ACRESGPRES T1, ACRESREL T2 WHERE T1.ACRESGRP_ID = ? AND T2.ACRESCGRY_ID = T1.ACRESCGRY_ID)";

	private String languageId;
	private String resourceGroupId;
	private SortingAttribute sortAtt;
	private RelationLightDataBean[] relationBeans = new RelationLightDataBean[0];

	public RelationLightListBean() {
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

	public void populate() throws Exception {
		String sql = SQL;
		Object[] parameters;
		// A null or blank group lists every relationship. An ID such as " 42 " is trimmed to 42,
		// and a non-numeric one makes Long.valueOf throw NumberFormatException before any query
		// runs.
		if (resourceGroupId != null && resourceGroupId.trim().length() > 0) {
			sql = sql + SQL_FOR_RESOURCE_GROUP;
			parameters = new Object[] { Long.valueOf(resourceGroupId.trim()) };
		} else {
			parameters = new Object[0];
		}
		if (sortAtt != null) {
			// The sort clause is appended as text, so it must name its columns by the alias T4.
			sql = sql + " " + sortAtt.toSortingString();
		}
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql, parameters);
		relationBeans = new RelationLightDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			RelationLightDataBean bean = new RelationLightDataBean();
			// The ID column is read through toString and trim, so any numeric type the driver
			// returns parses the same way.
			bean.setRelationId(Long.valueOf(row.elementAt(0).toString().trim()));
			bean.setRelationDefaultName((String) row.elementAt(1));
			relationBeans[i] = bean;
		}
	}

	public RelationLightDataBean[] getRelationBeans() {
		return relationBeans;
	}
}
