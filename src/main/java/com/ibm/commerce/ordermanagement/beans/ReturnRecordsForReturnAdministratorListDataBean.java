/*
 * Calls the shared find of ReturnRecordsForOperationManagerListDataBean, asking only for returns
 * whose received quantity is not yet all dispositioned, and wraps each String[6] row as a
 * ReturnRecordsForReturnAdministratorDataBean. The store and center keys must be set before
 * populate; the list is null until it runs.
 */
package com.ibm.commerce.ordermanagement.beans;

import com.ibm.commerce.beans.SmartDataBeanImpl;

import java.util.Vector;

/**
 * The returns of a store whose products received at a fulfillment center (RTNRECEIPT) are not all
 * dispositioned yet (RTNRCPTDSP), for the return administrator's return records list.
 */
public class ReturnRecordsForReturnAdministratorListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private String storeId;
	private String ffmCenterId;
	private ReturnRecordsForReturnAdministratorDataBean[] list;

	public ReturnRecordsForReturnAdministratorListDataBean() {
	}

	public void setDataBeanKeyStoreId(String storeId) {
		this.storeId = storeId;
	}

	public void setDataBeanKeyFfmCenterId(String ffmCenterId) {
		this.ffmCenterId = ffmCenterId;
	}

	public void populate() throws Exception {
		// With receive false, a return still waiting for products but with every receipt
		// dispositioned is left out. For example, expected 5, received 2, disposed 2 is skipped,
		// and every kept row carries DISPOSE.
		Vector records = ReturnRecordsForOperationManagerListDataBean.find(storeId, ffmCenterId, false, true);
		list = new ReturnRecordsForReturnAdministratorDataBean[records.size()];
		for (int i = 0; i < list.length; i++) {
			String[] r = (String[]) records.elementAt(i);
			list[i] = new ReturnRecordsForReturnAdministratorDataBean(r[0], r[1], r[2], r[3], r[4], r[5]);
		}
	}

	/**
	 * @return the store's returns to disposition at the fulfillment center, after populate
	 */
	public ReturnRecordsForReturnAdministratorDataBean[] getReturnRecordsForReturnAdministratorList() {
		return list;
	}
}
