package com.ibm.commerce.ordermanagement.beans;

import java.io.Serializable;

/**
 * A return whose products are still to be received, in the list of
 * ReturnRecordsForReceiverListDataBean: its number, date, the customer's name and the row status
 * RECEIVE.
 */
public class ReturnRecordsForReceiverDataBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String rmaId;
	private final String rmaDate;
	private final String firstname;
	private final String middlename;
	private final String lastname;
	private final String rowStatus;

	public ReturnRecordsForReceiverDataBean(String rmaId, String rmaDate, String firstname, String middlename, String lastname, String rowStatus) {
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
