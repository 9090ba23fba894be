/*
 * Smart data bean that loads the details of one vendor in one language. setDataBeanKeyVendorId and
 * setDataBeanKeyLanguageId must both be called before populate. If either is missing or blank,
 * populate sets an empty list and skips the query. Otherwise it joins VENDOR, its VENDORDESC in
 * that language and the outer-joined STADDRESS, and copies each row's eighteen columns into a new
 * VendorInformationDataBean. The list is an empty array, never null, both before populate and when
 * no row matches.
 */
package com.ibm.commerce.inventory.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * The information of a vendor (dataBeanKeyVendorId) in a language (dataBeanKeyLanguageId): its
 * name, its description in the language and the static address that description names.
 */
public class VendorInformationListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * VENDORDESC is inner-joined, so a vendor with no description in the language gives no row and
	 * an empty list. STADDRESS is outer-joined, so a description without an address gives a row
	 * with null address fields. The language parameter comes first because its placeholder sits in
	 * the join, ahead of the WHERE clause.
	 */
	private static final String SQL = "SELECT V.VENDOR_ID, V.VENDORNAME, D.DESCRIPTION, A.ADDRESS1, A.ADDRESS2,"
			+ " A.ADDRESS3, A.CITY, A.STATE, A.ZIPCODE, A.COUNTRY, A.PERSONTITLE, A.FIRSTNAME, A.MIDDLENAME,"
			+ " A.LASTNAME, A.BUSINESSTITLE, A.PHONE1, A.EMAIL1, A.FAX1"
			+ " FROM VENDOR V JOIN VENDORDESC D ON D.VENDOR_ID = V.VENDOR_ID AND D.LANGUAGE_ID = ?"
			+ " LEFT OUTER JOIN STADDRESS A ON A.STADDRESS_ID = D.STADDRESS_ID WHERE V.VENDOR_ID = ?";

	private String vendorId;
	private String languageId;
	private VendorInformationDataBean[] vendorInformationList = new VendorInformationDataBean[0];

	public VendorInformationListDataBean() {
	}

	public void setDataBeanKeyVendorId(String vendorId) {
		this.vendorId = vendorId;
	}

	public void setDataBeanKeyLanguageId(String languageId) {
		this.languageId = languageId;
	}

	public void populate() throws Exception {
		// Blank keys such as "  " give an empty list instead of reaching the parse step and
		// throwing NumberFormatException.
		if (vendorId == null || vendorId.trim().length() == 0 || languageId == null || languageId.trim().length() == 0) {
			vendorInformationList = new VendorInformationDataBean[0];
			return;
		}
		// Parameters follow placeholder order: the language as Integer, then the vendor as Long. A
		// non-numeric key throws NumberFormatException and leaves the previous list in place.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL,
				new Object[] { Integer.valueOf(languageId.trim()), Long.valueOf(vendorId.trim()) });
		vendorInformationList = new VendorInformationDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			VendorInformationDataBean vendor = new VendorInformationDataBean();
			// Columns are read by position, so these setter calls must stay in the order of the
			// SELECT list. Index 0, the id, is parsed through its trimmed text into a Long.
			vendor.setDataBeanKeyVendorId(Long.valueOf(row.elementAt(0).toString().trim()));
			vendor.setDataBeanKeyVendorName((String) row.elementAt(1));
			vendor.setDataBeanKeyDescription((String) row.elementAt(2));
			vendor.setDataBeanKeyAddress1((String) row.elementAt(3));
			vendor.setDataBeanKeyAddress2((String) row.elementAt(4));
			vendor.setDataBeanKeyAddress3((String) row.elementAt(5));
			vendor.setDataBeanKeyCity((String) row.elementAt(6));
			vendor.setDataBeanKeyState((String) row.elementAt(7));
			vendor.setDataBeanKeyZipCode((String) row.elementAt(8));
			vendor.setDataBeanKeyCountry((String) row.elementAt(9));
			vendor.setDataBeanKeyPersonTitle((String) row.elementAt(10));
			vendor.setDataBeanKeyFirstname((String) row.elementAt(11));
			vendor.setDataBeanKeyMiddlename((String) row.elementAt(12));
			vendor.setDataBeanKeyLastname((String) row.elementAt(13));
			vendor.setDataBeanKeyBusinessTitle((String) row.elementAt(14));
			vendor.setDataBeanKeyPhone1((String) row.elementAt(15));
			vendor.setDataBeanKeyEmail1((String) row.elementAt(16));
			vendor.setDataBeanKeyFax1((String) row.elementAt(17));
			vendorInformationList[i] = vendor;
		}
	}

	public VendorInformationDataBean[] getVendorInformationList() {
		return vendorInformationList;
	}
}
