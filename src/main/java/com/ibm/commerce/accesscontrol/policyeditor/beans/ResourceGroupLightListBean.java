/*
 * Reads the resource groups into light beans for a policy editor list. The caller sets the
 * optional filter flag and sort order, then calls populate. populate appends the action group
 * filter and the sort clause to the base query, runs it with no parameters, and replaces the array
 * that getResourceGroupBeans returns. That array starts empty, never null.
 */
package com.ibm.commerce.accesscontrol.policyeditor.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.base.util.SortingAttribute;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.beans.SortedListBean;

/**
 * The resource groups; with filterForActionGroups Y, only those that some action group applies
 * to (an action group holding an action on a resource category of the group). The sort order
 * names its columns by the alias T1 of the resource group table (GRPNAME).
 */
public class ResourceGroupLightListBean extends SmartDataBeanImpl implements SortedListBean {

	private static final long serialVersionUID = 1L;

	private static final String SQL = "SELECT T1.ACRESGRP_ID, T1.GRPNAME FROM ACRESGRP T1";

	/**
	 * A group passes when one of its resource categories has an action that belongs to at least
	 * one action group. EXISTS keeps each group once, however many such actions match.
	 */
	private static final String SQL_FILTER_FOR_ACTION_GROUPS = " WHERE EXISTS (SELECT 1 FROM ACRESGPRES T2,"
			+ " ACRESACT T3, ACACTACTGP T4 WHERE T2.ACRESGRP_ID = T1.ACRESGRP_ID"
			+ " AND T3.ACRESCGRY_ID = T2.ACRESCGRY_ID AND T4.ACACTION_ID = T3.ACACTION_ID)";

	private String languageId;
	private String filterForActionGroups;
	private SortingAttribute sortAtt;
	private ResourceGroupLightDataBean[] resourceGroupBeans = new ResourceGroupLightDataBean[0];

	public ResourceGroupLightListBean() {
	}

	public void setLanguageId(String languageId) {
		this.languageId = languageId;
	}

	/**
	 * @param filterForActionGroups Y to list only the resource groups some action group applies to
	 */
	public void setFilterForActionGroups(String filterForActionGroups) {
		this.filterForActionGroups = filterForActionGroups;
	}

	public void setSortAtt(SortingAttribute sortAtt) {
		this.sortAtt = sortAtt;
	}

	public void populate() throws Exception {
		String sql = SQL;
		// The constant is compared first, ignoring case, so null or any value other than y or Y
		// leaves the list unfiltered.
		if ("Y".equalsIgnoreCase(filterForActionGroups)) {
			sql = sql + SQL_FILTER_FOR_ACTION_GROUPS;
		}
		if (sortAtt != null) {
			// The sort clause follows the filter and must name columns by the alias T1.
			sql = sql + " " + sortAtt.toSortingString();
		}
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql, new Object[0]);
		resourceGroupBeans = new ResourceGroupLightDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			ResourceGroupLightDataBean bean = new ResourceGroupLightDataBean();
			// The ID is read through toString and trim, whatever numeric type the driver returns.
			bean.setResourceGroupId(Long.valueOf(row.elementAt(0).toString().trim()));
			bean.setResourceGroupBaseName((String) row.elementAt(1));
			resourceGroupBeans[i] = bean;
		}
	}

	public ResourceGroupLightDataBean[] getResourceGroupBeans() {
		return resourceGroupBeans;
	}
}
