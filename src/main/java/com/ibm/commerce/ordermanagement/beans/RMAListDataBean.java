/*
 * Lists a customer's returns in a store by querying only their IDs, highest ID first, and returns
 * one RMA access bean per ID with its key set. The member and store IDs must be set before
 * populate, which parses them as a long and an integer.
 */
package com.ibm.commerce.ordermanagement.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.ordermanagement.objects.RMAAccessBean;

/**
 * The returns (RMA) of a customer (memberId) in a store (storeId), newest first.
 */
public class RMAListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private static final String SQL = "SELECT RMA_ID FROM RMA WHERE MEMBER_ID = ? AND STORE_ID = ? ORDER BY RMA_ID DESC";

	private String memberId;
	private String storeId;
	private RMAAccessBean[] rmaList = new RMAAccessBean[0];

	public RMAListDataBean() {
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	public void populate() throws Exception {
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL,
				new Object[] { Long.valueOf(memberId.trim()), Integer.valueOf(storeId.trim()) });
		rmaList = new RMAAccessBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			RMAAccessBean rma = new RMAAccessBean();
			// Each row holds only RMA_ID, so each bean gets just its init key, with the column's
			// text parsed back into a Long.
			rma.setInitKey_rmaId(Long.valueOf(((Vector) rows.elementAt(i)).elementAt(0).toString().trim()));
			rmaList[i] = rma;
		}
	}

	/**
	 * @return the customer's returns, after populate
	 */
	public RMAAccessBean[] getRMAList() {
		return rmaList;
	}
}
