/*
 * Lists a store's expected inventory records, ordered by id. The store id must be set before
 * populate. populate reuses ExpectedInventoryRecordDataBean's SELECT_RECORD with a store filter
 * and builds one record bean per row through that bean's package constructor.
 */
package com.ibm.commerce.inventory.beans;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

import java.util.Vector;

/**
 * The expected inventory records (purchases from vendors) of a store, by id, for the vendor
 * purchase pages.
 */
public class ExpectedInventoryRecordListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private String storeentId;
	private ExpectedInventoryRecordDataBean[] expectedInventoryRecordList;

	public ExpectedInventoryRecordListDataBean() {
	}

	public void setStoreentId(String storeentId) {
		this.storeentId = storeentId;
	}

	public void populate() throws Exception {
		// The WHERE clause must be appended before ORDER BY. The store id is parsed with
		// Integer.valueOf, so a null or non-numeric value throws.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(
				ExpectedInventoryRecordDataBean.SELECT_RECORD + " WHERE R.STORE_ID = ? ORDER BY R.RA_ID",
				new Object[] { Integer.valueOf(storeentId) });
		// Holds a zero-length array when the store has no records, and stays null until populate
		// runs.
		expectedInventoryRecordList = new ExpectedInventoryRecordDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			expectedInventoryRecordList[i] = new ExpectedInventoryRecordDataBean((Vector) rows.elementAt(i));
		}
	}

	/**
	 * @return the store's expected inventory records, after populate
	 */
	public ExpectedInventoryRecordDataBean[] getExpectedInventoryRecordList() {
		return expectedInventoryRecordList;
	}
}
