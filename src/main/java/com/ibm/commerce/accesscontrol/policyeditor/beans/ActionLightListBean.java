/*
 * Splits all actions into two arrays for one action group: those linked to it through ACACTACTGP,
 * and the rest. It does this by running complementary EXISTS and NOT EXISTS queries with the same
 * group id. populate fills both arrays, and read applies the shared sort attribute to each query.
 */
package com.ibm.commerce.accesscontrol.policyeditor.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.base.util.SortingAttribute;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.beans.SortedListBean;

/**
 * The actions of an action group (actionGroupId) and the actions that it does not hold. The sort
 * order names its columns by the alias T1 of the action table (ACTION).
 */
public class ActionLightListBean extends SmartDataBeanImpl implements SortedListBean {

	private static final long serialVersionUID = 1L;

	private static final String SQL_IN_GROUP = "SELECT T1.ACACTION_ID, T1.ACTION FROM ACACTION T1"
			+ " WHERE EXISTS (SELECT 1 FROM ACACTACTGP T2 WHERE T2.ACACTION_ID = T1.ACACTION_ID AND T2.ACACTGRP_ID = ?)";

	private static final String SQL_NOT_IN_GROUP = "SELECT T1.ACACTION_ID, T1.ACTION FROM ACACTION T1"
			+ " WHERE NOT EXISTS (SELECT 1 FROM ACACTACTGP T2 WHERE T2.ACACTION_ID = T1.ACACTION_ID AND T2.ACACTGRP_ID = ?)";

	private String languageId;
	private Integer actionGroupId;
	private SortingAttribute sortAtt;
	private ActionLightDataBean[] actionBeansForActGrp = new ActionLightDataBean[0];
	private ActionLightDataBean[] actionBeansNotInActGrp = new ActionLightDataBean[0];

	public ActionLightListBean() {
	}

	public void setLanguageId(String languageId) {
		this.languageId = languageId;
	}

	public void setActionGroupId(Integer actionGroupId) {
		this.actionGroupId = actionGroupId;
	}

	public void setSortAtt(SortingAttribute sortAtt) {
		this.sortAtt = sortAtt;
	}

	public void populate() throws Exception {
		// Without a group id, both lists become empty and no query runs, so a result from an
		// earlier populate is dropped.
		if (actionGroupId == null) {
			actionBeansForActGrp = new ActionLightDataBean[0];
			actionBeansNotInActGrp = new ActionLightDataBean[0];
			return;
		}
		actionBeansForActGrp = read(SQL_IN_GROUP);
		actionBeansNotInActGrp = read(SQL_NOT_IN_GROUP);
	}

	/**
	 * Each call appends the sort text to its own local query string, so both lists get the same
	 * ordering and the constants are left unchanged.
	 */
	private ActionLightDataBean[] read(String sql) throws Exception {
		if (sortAtt != null) {
			sql = sql + " " + sortAtt.toSortingString();
		}
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql, new Object[] { actionGroupId });
		ActionLightDataBean[] beans = new ActionLightDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			ActionLightDataBean bean = new ActionLightDataBean();
			// Only the id and the base ACTION name are set on each entry; the id column is trimmed
			// text parsed as a Long.
			bean.setActionId(Long.valueOf(row.elementAt(0).toString().trim()));
			bean.setActionBaseName((String) row.elementAt(1));
			beans[i] = bean;
		}
		return beans;
	}

	/**
	 * @return the actions of the action group
	 */
	public ActionLightDataBean[] getActionBeansForActGrp() {
		return actionBeansForActGrp;
	}

	/**
	 * @return the actions that the action group does not hold
	 */
	public ActionLightDataBean[] getActionBeansNotInActGrp() {
		return actionBeansNotInActGrp;
	}
}
