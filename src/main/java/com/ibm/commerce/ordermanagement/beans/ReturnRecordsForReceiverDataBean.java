/*
 * Gives the receiver's list its own row type. All state and getters come from
 * ReturnRecordsForOperationManagerDataBean, and the list bean only ever passes RECEIVE as the row
 * status.
 */
package com.ibm.commerce.ordermanagement.beans;

/**
 * A return whose products are still to be received, in the list of
 * ReturnRecordsForReceiverListDataBean: its number, date, the customer's name and the row status
 * RECEIVE.
 */
public class ReturnRecordsForReceiverDataBean extends ReturnRecordsForOperationManagerDataBean {

	private static final long serialVersionUID = 1L;

	public ReturnRecordsForReceiverDataBean(String rmaId, String rmaDate, String firstname, String middlename, String lastname, String rowStatus) {
		super(rmaId, rmaDate, firstname, middlename, lastname, rowStatus);
	}
}
