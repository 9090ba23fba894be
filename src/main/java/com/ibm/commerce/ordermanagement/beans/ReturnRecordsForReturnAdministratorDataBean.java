/*
 * Gives the return administrator's list its own row type. All state and getters come from
 * ReturnRecordsForOperationManagerDataBean, and its list bean only ever passes DISPOSE as the row
 * status.
 */
package com.ibm.commerce.ordermanagement.beans;

/**
 * A return whose received products are still to be dispositioned, in the list of
 * ReturnRecordsForReturnAdministratorListDataBean: its number, date, the customer's name and the row
 * status DISPOSE.
 */
public class ReturnRecordsForReturnAdministratorDataBean extends ReturnRecordsForOperationManagerDataBean {

	private static final long serialVersionUID = 1L;

	public ReturnRecordsForReturnAdministratorDataBean(String rmaId, String rmaDate, String firstname, String middlename, String lastname, String rowStatus) {
		super(rmaId, rmaDate, firstname, middlename, lastname, rowStatus);
	}
}
