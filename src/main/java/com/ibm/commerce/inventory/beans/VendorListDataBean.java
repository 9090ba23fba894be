/*
 * Smart data bean that lists the vendors of a store, each with its description in one language.
 * setStoreentId and setLanguageId must both be called before populate, which runs one query and
 * wraps each row in a VendorDataBean. The list is null until populate has run.
 */
package com.ibm.commerce.inventory.beans;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

import java.util.Vector;

/**
 * The vendors of a store (VENDOR rows of the store), by name, each with its description in a
 * language (VENDORDESC), for the vendor lists and choices of the inventory and report pages.
 */
public class VendorListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * The description join is outer, so a vendor without a description in the language still
	 * appears, with a null DESCRIPTION. A vendor with several matching VENDORDESC rows would
	 * appear once for each row.
	 */
	private static final String SELECT_VENDORS = "SELECT V.VENDOR_ID, V.VENDORNAME, D.DESCRIPTION"
			+ " FROM VENDOR V LEFT OUTER JOIN VENDORDESC D ON D.VENDOR_ID = V.VENDOR_ID AND D.LANGUAGE_ID = ?"
			+ " WHERE V.STOREENT_ID = ? ORDER BY V.VENDORNAME";

	private String storeentId;
	private String languageId;
	private VendorDataBean[] vendorList;

	public VendorListDataBean() {
	}

	public void setStoreentId(String storeentId) {
		this.storeentId = storeentId;
	}

	public void setLanguageId(String languageId) {
		this.languageId = languageId;
	}

	public void populate() throws Exception {
		// Parameters go in placeholder order, language first and store second. Neither id is
		// trimmed, so " 1" throws NumberFormatException.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SELECT_VENDORS,
				new Object[] { Integer.valueOf(languageId), Integer.valueOf(storeentId) });
		vendorList = new VendorDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			String description = (String) row.elementAt(2);
			// The id is read as a Number and written as its long value, so either a DECIMAL or a
			// BIGINT column gives plain digits such as "10001". A null description becomes the
			// empty string.
			vendorList[i] = new VendorDataBean(String.valueOf(((Number) row.elementAt(0)).longValue()),
					(String) row.elementAt(1), description == null ? "" : description);
		}
	}

	/**
	 * @return the store's vendors, after populate
	 */
	public VendorDataBean[] getVendorList() {
		return vendorList;
	}
}
