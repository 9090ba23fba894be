/*
 * Lists the action groups tied to either one policy or one action, choosing the query by which id
 * was set. Each group becomes an ActionGroupLightDataBean with its base name plus its localized
 * display name and description. Both queries take the language first and the id second, and a sort
 * attribute is appended to whichever query is chosen.
 */
package com.ibm.commerce.accesscontrol.policyeditor.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.base.util.SortingAttribute;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.beans.SortedListBean;

/**
 * The action groups of a policy (policyId) or the action groups holding an action (actionId), with
 * their display names and descriptions in the language set. The sort order names its columns by
 * the aliases of the query: for a policy T1 for the description table (DISPLAYNAME), T3 for the
 * action group table (GROUPNAME); for an action T1 for the description table, T2 for the action
 * group table.
 */
public class ActionGroupLightListBeanUtility extends SmartDataBeanImpl implements SortedListBean {

	private static final long serialVersionUID = 1L;

	/**
	 * The inner join drops a policy whose action group row is missing; the outer join keeps a
	 * group that has no description in the language.
	 */
	private static final String SQL_FOR_POLICY = "SELECT T3.ACACTGRP_ID, T3.GROUPNAME, T1.DISPLAYNAME, T1.DESCRIPTION"
			+ " FROM ACPOLICY T2 JOIN ACACTGRP T3 ON T3.ACACTGRP_ID = T2.ACACTGRP_ID"
			+ " LEFT OUTER JOIN ACACTGPDSC T1 ON T1.ACACTGRP_ID = T3.ACACTGRP_ID AND T1.LANGUAGE_ID = ?"
			+ " WHERE T2.ACPOLICY_ID = ?";

	/**
	 * Reaches the action groups through the ACACTACTGP link rows for the action, with descriptions
	 * outer-joined as in the policy query.
	 */
	private static final String SQL_FOR_ACTION = "SELECT T2.ACACTGRP_ID, T2.GROUPNAME, T1.DISPLAYNAME, T1.DESCRIPTION"
			+ " FROM ACACTACTGP T3 JOIN ACACTGRP T2 ON T2.ACACTGRP_ID = T3.ACACTGRP_ID"
			+ " LEFT OUTER JOIN ACACTGPDSC T1 ON T1.ACACTGRP_ID = T2.ACACTGRP_ID AND T1.LANGUAGE_ID = ?"
			+ " WHERE T3.ACACTION_ID = ?";

	private String languageId;
	private Integer policyId;
	private Integer actionId;
	private SortingAttribute sortAtt;
	private ActionGroupLightDataBean[] actionGroupBeans = new ActionGroupLightDataBean[0];

	public ActionGroupLightListBeanUtility() {
	}

	public void setLanguageId(String languageId) {
		this.languageId = languageId;
	}

	public void setPolicyId(Integer policyId) {
		this.policyId = policyId;
	}

	public void setActionId(Integer actionId) {
		this.actionId = actionId;
	}

	public void setSortAtt(SortingAttribute sortAtt) {
		this.sortAtt = sortAtt;
	}

	/**
	 * Reads the action groups of the policy set, else of the action set; the language is the one
	 * set, else the command context's.
	 */
	public void populate() throws Exception {
		String sql;
		Integer id;
		// policyId takes precedence when both ids are set. With neither set, the list is reset to
		// empty and no query runs.
		if (policyId != null) {
			sql = SQL_FOR_POLICY;
			id = policyId;
		} else if (actionId != null) {
			sql = SQL_FOR_ACTION;
			id = actionId;
		} else {
			actionGroupBeans = new ActionGroupLightDataBean[0];
			return;
		}
		if (sortAtt != null) {
			sql = sql + " " + sortAtt.toSortingString();
		}
		// The language is resolved only after a query is chosen, so the empty case never touches
		// the command context.
		Integer language = languageId != null && languageId.trim().length() > 0 ? Integer.valueOf(languageId.trim())
				: getCommandContext().getLanguageId();
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql, new Object[] { language, id });
		actionGroupBeans = new ActionGroupLightDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			ActionGroupLightDataBean bean = new ActionGroupLightDataBean();
			// Uses the same column mapping as the other action group list: the trimmed id parsed
			// as a Long, then base name, display name and description.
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
