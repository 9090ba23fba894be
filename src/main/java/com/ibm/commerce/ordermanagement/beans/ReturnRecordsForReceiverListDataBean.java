/*
 * Calls the shared find of ReturnRecordsForOperationManagerListDataBean, asking only for returns
 * with products left to receive, and wraps each String[6] row as a
 * ReturnRecordsForReceiverDataBean. The store and center keys must be set before populate; the
 * list is null until it runs.
 */
package com.ibm.commerce.ordermanagement.beans;

import com.ibm.commerce.beans.SmartDataBeanImpl;

import java.util.Vector;

/**
 * The returns of a store whose products a fulfillment center still has to receive (components of their
 * items, RMAITEMCMP, not all received, RTNRECEIPT), for the receiver's return records list.
 */
public class ReturnRecordsForReceiverListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private String storeId;
	private String ffmCenterId;
	private ReturnRecordsForReceiverDataBean[] list;

	public ReturnRecordsForReceiverListDataBean() {
	}

	public void setDataBeanKeyStoreId(String storeId) {
		this.storeId = storeId;
	}

	public void setDataBeanKeyFfmCenterId(String ffmCenterId) {
		this.ffmCenterId = ffmCenterId;
	}

	public void populate() throws Exception {
		// With dispose false, a return whose receipts are complete but not yet dispositioned is
		// left out, and every kept row has the status RECEIVE.
		Vector records = ReturnRecordsForOperationManagerListDataBean.find(storeId, ffmCenterId, true, false);
		list = new ReturnRecordsForReceiverDataBean[records.size()];
		for (int i = 0; i < list.length; i++) {
			String[] r = (String[]) records.elementAt(i);
			list[i] = new ReturnRecordsForReceiverDataBean(r[0], r[1], r[2], r[3], r[4], r[5]);
		}
	}

	/**
	 * @return the store's returns to receive at the fulfillment center, after populate
	 */
	public ReturnRecordsForReceiverDataBean[] getReturnRecordsForReceiverList() {
		return list;
	}
}
