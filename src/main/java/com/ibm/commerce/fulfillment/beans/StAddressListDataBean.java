/*
 * Joins STADDRESS to FFMCENTDS to list the addresses that a center's descriptions name in one
 * language. Set the center id and the language id, call populate, and then read getStAddressList.
 * The array starts empty and populate always assigns an array, so the getter never returns null.
 */
package com.ibm.commerce.fulfillment.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * The static addresses of a fulfillment center (ffmCenterId) in a language (languageId): the
 * addresses its descriptions in that language name.
 */
public class StAddressListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * The join is inner, so a description whose STADDRESS_ID matches no address row gives no
	 * result row.
	 */
	private static final String SQL = "SELECT T1.STADDRESS_ID, T1.ADDRESS1, T1.ADDRESS2, T1.ADDRESS3, T1.CITY,"
			+ " T1.STATE, T1.COUNTRY, T1.ZIPCODE FROM STADDRESS T1, FFMCENTDS T2"
			+ " WHERE T2.FFMCENTER_ID = ? AND T2.LANGUAGE_ID = ? AND T1.STADDRESS_ID = T2.STADDRESS_ID";

	private String ffmCenterId;
	private String languageId;
	private StAddressDataBean[] stAddressList = new StAddressDataBean[0];

	public StAddressListDataBean() {
	}

	public void setFfmCenterId(String ffmCenterId) {
		this.ffmCenterId = ffmCenterId;
	}

	public void setLanguageId(String languageId) {
		this.languageId = languageId;
	}

	public void populate() throws Exception {
		// A missing or blank key gives an empty list without running the query, where the parse
		// below would otherwise throw NumberFormatException.
		if (ffmCenterId == null || ffmCenterId.trim().length() == 0 || languageId == null
				|| languageId.trim().length() == 0) {
			stAddressList = new StAddressDataBean[0];
			return;
		}
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL,
				new Object[] { Integer.valueOf(ffmCenterId.trim()), Integer.valueOf(languageId.trim()) });
		stAddressList = new StAddressDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			StAddressDataBean address = new StAddressDataBean();
			// The id is parsed from the column's text form, so whatever numeric type the driver
			// returns, such as BigDecimal 5, becomes Long 5.
			address.setStAddressId(Long.valueOf(row.elementAt(0).toString().trim()));
			// The remaining columns are cast straight to String and may be null.
			address.setAddress1((String) row.elementAt(1));
			address.setAddress2((String) row.elementAt(2));
			address.setAddress3((String) row.elementAt(3));
			address.setCity((String) row.elementAt(4));
			address.setState((String) row.elementAt(5));
			address.setCountry((String) row.elementAt(6));
			address.setZipCode((String) row.elementAt(7));
			stAddressList[i] = address;
		}
	}

	public StAddressDataBean[] getStAddressList() {
		return stAddressList;
	}
}
