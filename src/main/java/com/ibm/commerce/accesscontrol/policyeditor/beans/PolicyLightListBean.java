/*
 * Loads every policy owned by one member id, with its localized text and the base names of its
 * linked member group, action group, resource group and relationship, then keeps a single page of
 * them. Every linked table is outer-joined, so a policy with a missing link still appears with a
 * null name. When the caller has not supplied a total hit count, it is computed from the full
 * result. The rows from startIndex onward are copied into policyBeans.
 */
package com.ibm.commerce.accesscontrol.policyeditor.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.base.util.SortingAttribute;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.beans.SortedListBean;

/**
 * One page of the access control policies of an organization (ownerId): hitsPerPage policies
 * from startIndex on, with their display names and descriptions in the language set and the names
 * of their member group, action group, resource group and relationship. numberOfHits is the
 * number of policies of the organization, counted unless the page set it. The sort order names
 * its columns by the aliases of the query: T1 the policy table (POLICYNAME), T2 its description
 * table (DISPLAYNAME, DESCRIPTION), T4 the member group table (MBRGRPNAME), T8 the action group
 * table (GROUPNAME), T9 the resource group table (GRPNAME), T10 the relationship table
 * (RELATIONNAME).
 */
public class PolicyLightListBean extends SmartDataBeanImpl implements SortedListBean {

	private static final long serialVersionUID = 1L;

	private static final String SQL = "SELECT T1.ACPOLICY_ID, T1.POLICYNAME, T2.DISPLAYNAME, T2.DESCRIPTION,"
			+ " T4.MBRGRPNAME, T8.GROUPNAME, T9.GRPNAME, T10.RELATIONNAME FROM ACPOLICY T1"
			+ " LEFT OUTER JOIN ACPOLDESC T2 ON T2.ACPOLICY_ID = T1.ACPOLICY_ID AND T2.LANGUAGE_ID = ?"
			+ " LEFT OUTER JOIN MBRGRP T4 ON T4.MBRGRP_ID = T1.MBRGRP_ID"
			+ " LEFT OUTER JOIN ACACTGRP T8 ON T8.ACACTGRP_ID = T1.ACACTGRP_ID"
			+ " LEFT OUTER JOIN ACRESGRP T9 ON T9.ACRESGRP_ID = T1.ACRESGRP_ID"
			+ " LEFT OUTER JOIN ACRELATION T10 ON T10.ACRELATION_ID = T1.ACRELATION_ID"
			+ " WHERE T1.MEMBER_ID = ?";

	private String ownerId;
	private String languageId;
	/**
	 * The paging values are kept as strings and parsed in populate; each must be a decimal integer
	 * when non-blank.
	 */
	private String startIndex;
	private String hitsPerPage;
	private String viewOnly;
	private String numberOfHits;
	private SortingAttribute sortAtt;
	private PolicyLightDataBean[] policyBeans = new PolicyLightDataBean[0];

	public PolicyLightListBean() {
	}

	public void setOwnerId(String ownerId) {
		this.ownerId = ownerId;
	}

	public void setLanguageId(String languageId) {
		this.languageId = languageId;
	}

	public void setStartIndex(String startIndex) {
		this.startIndex = startIndex;
	}

	public void setHitsPerPage(String hitsPerPage) {
		this.hitsPerPage = hitsPerPage;
	}

	/**
	 * @param viewOnly 1 where the page shows the policies without letting them be changed (the
	 *            policies of a parent organization)
	 */
	public void setViewOnly(String viewOnly) {
		this.viewOnly = viewOnly;
	}

	public void setNumberOfHits(String numberOfHits) {
		this.numberOfHits = numberOfHits;
	}

	/**
	 * @return the number of policies of the organization
	 */
	public String getNumberOfHits() {
		return numberOfHits;
	}

	public void setSortAtt(SortingAttribute sortAtt) {
		this.sortAtt = sortAtt;
	}

	/**
	 * Reads the page of policies; the language is the one set, else the command context's. No
	 * start index reads from the first policy, no page size to the last.
	 */
	public void populate() throws Exception {
		// A missing or blank owner gives an empty page and leaves numberOfHits unchanged.
		if (ownerId == null || ownerId.trim().length() == 0) {
			policyBeans = new PolicyLightDataBean[0];
			return;
		}
		String sql = SQL;
		if (sortAtt != null) {
			sql = sql + " " + sortAtt.toSortingString();
		}
		Integer language = languageId != null && languageId.trim().length() > 0 ? Integer.valueOf(languageId.trim())
				: getCommandContext().getLanguageId();
		// The query returns every policy of the owner; paging happens in memory afterwards.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql,
				new Object[] { language, Long.valueOf(ownerId.trim()) });
		// A supplied numberOfHits is kept as is, so the caller's count takes precedence over the
		// fetched size.
		if (numberOfHits == null || numberOfHits.trim().length() == 0) {
			numberOfHits = String.valueOf(rows.size());
		}
		// For example, with 25 rows, startIndex 20 and hitsPerPage 10, end is min(25, 30) = 25,
		// giving five policies. With startIndex 30, end is min(25, 40) = 25, first becomes 25, and
		// the page is empty.
		int first = startIndex == null || startIndex.trim().length() == 0 ? 0 : Integer.parseInt(startIndex.trim());
		int end = hitsPerPage == null || hitsPerPage.trim().length() == 0 ? rows.size()
				: Math.min(rows.size(), first + Integer.parseInt(hitsPerPage.trim()));
		// Clamping first keeps the array length end - first from going negative when the start
		// lies past the last row.
		if (first > end) {
			first = end;
		}
		policyBeans = new PolicyLightDataBean[end - first];
		for (int i = first; i < end; i++) {
			Vector row = (Vector) rows.elementAt(i);
			PolicyLightDataBean bean = new PolicyLightDataBean();
			// Column 1 is the base POLICYNAME and column 2 the localized display name; columns 4
			// to 7 are the names of the linked member group, action group, resource group and
			// relationship.
			bean.setPolicyId(Long.valueOf(row.elementAt(0).toString().trim()));
			bean.setPolicyDefaultName((String) row.elementAt(1));
			bean.setPolicyName((String) row.elementAt(2));
			bean.setPolicyDescription((String) row.elementAt(3));
			bean.setUserGroupName((String) row.elementAt(4));
			bean.setActionGroupDefaultName((String) row.elementAt(5));
			bean.setResourceGroupDefaultName((String) row.elementAt(6));
			bean.setRelationDefaultName((String) row.elementAt(7));
			// Entries are stored from index zero of the page, offset by first.
			policyBeans[i - first] = bean;
		}
	}

	public PolicyLightDataBean[] getPolicyBeans() {
		return policyBeans;
	}
}
