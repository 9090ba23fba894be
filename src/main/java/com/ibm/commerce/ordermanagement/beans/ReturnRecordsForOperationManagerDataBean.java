/*
 * Holds one return row of the return records lists as immutable strings: number, date, three name
 * parts and a row status of RECEIVE, DISPOSE or BOTH. The list beans build it from the String[6]
 * rows of ReturnRecordsForOperationManagerListDataBean.find. The receiver and administrator beans
 * extend it without adding state.
 */
package com.ibm.commerce.ordermanagement.beans;

import java.io.Serializable;

/**
 * A return of the list of ReturnRecordsForOperationManagerListDataBean: its number, date, the
 * customer's name, and whether its products are still to be received (RECEIVE), dispositioned
 * (DISPOSE) or both (BOTH).
 */
public class ReturnRecordsForOperationManagerDataBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String rmaId;
	private final String rmaDate;
	/**
	 * The name parts are null when the member has no self address row, since that join is outer.
	 */
	private final String firstname;
	private final String middlename;
	private final String lastname;
	private final String rowStatus;

	public ReturnRecordsForOperationManagerDataBean(String rmaId, String rmaDate, String firstname, String middlename, String lastname, String rowStatus) {
		this.rmaId = rmaId;
		this.rmaDate = rmaDate;
		this.firstname = firstname;
		this.middlename = middlename;
		this.lastname = lastname;
		this.rowStatus = rowStatus;
	}

	public String getDataBeanKeyRmaId() {
		return rmaId;
	}

	public String getDataBeanKeyRmaDate() {
		return rmaDate;
	}

	public String getDataBeanKeyFirstname() {
		return firstname;
	}

	public String getDataBeanKeyMiddlename() {
		return middlename;
	}

	public String getDataBeanKeyLastname() {
		return lastname;
	}

	public String getDataBeanKeyRowStatus() {
		return rowStatus;
	}
}
