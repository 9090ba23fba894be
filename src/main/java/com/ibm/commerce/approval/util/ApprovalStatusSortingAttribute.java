/*
 * Gives the sort order of approval request lists its own type, taking all behaviour from
 * SortingAttribute. An instance can be set on ApprovalStatusLightListBean, whose query appends its
 * sorting string.
 */
package com.ibm.commerce.approval.util;

import com.ibm.commerce.base.util.SortingAttribute;

/**
 * The sort order of the approval request lists: columns of the approval request table (APRVSTATUS_ID,
 * STATUS, SUBMITTIME, ACTIONTIME, without an alias), of the approver's registration (T4: LOGONID) or
 * of the flow type description (T2: DESCRIPTION).
 */
public class ApprovalStatusSortingAttribute extends SortingAttribute {

	private static final long serialVersionUID = 1L;

	public ApprovalStatusSortingAttribute() {
		super();
	}
}
