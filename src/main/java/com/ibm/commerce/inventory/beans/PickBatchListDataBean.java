/*
 * Smart data bean that lists the pick batches of a fulfillment center. setFfmcenterId must be
 * called before populate, which queries PICKBATCH joined to USERREG and wraps each row in a
 * PickBatchDataBean. The list is null until populate has run.
 */
package com.ibm.commerce.inventory.beans;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

import java.util.Vector;

/**
 * The pick batches (PICKBATCH rows) of a fulfillment center, newest first, with the logon ids of
 * the users who made them, for the pick batch list of the fulfillment pages.
 */
public class PickBatchListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * The left outer join keeps batches whose member has no registered user, giving them a null
	 * LOGONID. The descending order puts the highest PICKBATCH_ID first.
	 */
	private static final String SELECT_BATCHES = "SELECT P.PICKBATCH_ID, U.LOGONID, P.LASTUPDATE FROM PICKBATCH P"
			+ " LEFT OUTER JOIN USERREG U ON U.USERS_ID = P.MEMBER_ID WHERE P.FFMCENTER_ID = ?"
			+ " ORDER BY P.PICKBATCH_ID DESC";

	private String storeentId;
	private String ffmcenterId;
	private PickBatchDataBean[] pickBatchList;

	public PickBatchListDataBean() {
	}

	/** The page's store; a pick batch belongs to a fulfillment center, which the list is of. */
	public void setStoreentId(String storeentId) {
		this.storeentId = storeentId;
	}

	public void setFfmcenterId(String ffmcenterId) {
		this.ffmcenterId = ffmcenterId;
	}

	public void populate() throws Exception {
		// Integer.valueOf does no trimming, so a null, padded or non-numeric id throws
		// NumberFormatException and leaves the previous list in place.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SELECT_BATCHES,
				new Object[] { Integer.valueOf(ffmcenterId) });
		pickBatchList = new PickBatchDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			// The id is converted with String.valueOf, and the logon id is cast to String as
			// returned. LASTUPDATE is converted only when it is not null, so a missing time stays
			// null instead of becoming the text "null".
			pickBatchList[i] = new PickBatchDataBean(String.valueOf(row.elementAt(0)), (String) row.elementAt(1),
					row.elementAt(2) == null ? null : String.valueOf(row.elementAt(2)));
		}
	}

	/**
	 * @return the fulfillment center's pick batches, after populate
	 */
	public PickBatchDataBean[] getPickBatchList() {
		return pickBatchList;
	}
}
