package com.ibm.commerce.ordermanagement.beans;

import java.io.Serializable;

/**
 * A return whose received products are still to be dispositioned, in the list of
 * ReturnRecordsForReturnAdministratorListDataBean: its number, date, the customer's name and the row
 * status DISPOSE.
 */
public class ReturnRecordsForReturnAdministratorDataBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String rmaId;
	private final String rmaDate;
	private final String firstname;
	private final String middlename;
	private final String lastname;
	private final String rowStatus;

	public ReturnRecordsForReturnAdministratorDataBean(String rmaId, String rmaDate, String firstname, String middlename, String lastname, String rowStatus) {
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
