/*
 * Holds one expected inventory record with its vendor's name and a received flag. Values come
 * either from populate, which runs SELECT_RECORD narrowed to the record id, or from the package
 * constructor, which ExpectedInventoryRecordListDataBean feeds one row at a time. Both paths go
 * through setRow, so the column positions in SELECT_RECORD and setRow must stay in step. The id
 * must be set before populate.
 */
package com.ibm.commerce.inventory.beans;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

import java.util.Vector;

/**
 * An expected inventory record (an RA row: a purchase from a vendor), with its vendor's name:
 * filled by its id (setExpectedInventoryRecordId, then the data bean manager's populate), or made
 * by ExpectedInventoryRecordListDataBean.
 */
public class ExpectedInventoryRecordDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * The record's vendor, order date and external id, and whether any of its lines has a
	 * quantity received (a remaining quantity below the ordered one).
	 */
	static final String SELECT_RECORD = "SELECT R.RA_ID, R.VENDOR_ID, V.VENDORNAME, R.ORDERDATE, R.EXTERNALID,"
			+ " CASE WHEN EXISTS (SELECT 1 FROM RADETAIL D WHERE D.RA_ID = R.RA_ID AND D.QTYREMAINING < D.QTYORDERED)"
			+ " THEN 1 ELSE 0 END FROM RA R LEFT OUTER JOIN VENDOR V ON V.VENDOR_ID = R.VENDOR_ID";

	/**
	 * Only stored; neither the query nor any getter reads it.
	 */
	private String languageId;
	private String expectedInventoryRecordId;
	private String vendorId;
	private String vendorName;
	private String orderDate;
	private String externalId;
	/**
	 * True when the query's CASE gave 1, i.e. at least one line has QTYREMAINING below QTYORDERED.
	 */
	private boolean received;

	public ExpectedInventoryRecordDataBean() {
	}

	/** A record read as a row of SELECT_RECORD. */
	ExpectedInventoryRecordDataBean(Vector row) {
		setRow(row);
	}

	/**
	 * Reads columns by position in SELECT_RECORD order: 0 id, 1 vendor id, 2 vendor name, 3 order
	 * date, 4 external id, 5 the 0 or 1 flag.
	 */
	private void setRow(Vector row) {
		expectedInventoryRecordId = String.valueOf(row.elementAt(0));
		// The outer join to VENDOR can give no vendor, so nulls stay null instead of becoming the
		// text "null".
		vendorId = row.elementAt(1) == null ? null : String.valueOf(row.elementAt(1));
		vendorName = (String) row.elementAt(2);
		orderDate = row.elementAt(3) == null ? null : String.valueOf(row.elementAt(3));
		externalId = (String) row.elementAt(4);
		// For example, a record with one line ordered 10 and remaining 7 gives 1 here, so received
		// is true.
		received = ((Number) row.elementAt(5)).intValue() != 0;
	}

	/** The page's language; the record holds no text that depends on it. */
	public void setLanguageId(String languageId) {
		this.languageId = languageId;
	}

	public void setExpectedInventoryRecordId(String expectedInventoryRecordId) {
		this.expectedInventoryRecordId = expectedInventoryRecordId;
	}

	public String getExpectedInventoryRecordId() {
		return expectedInventoryRecordId;
	}

	/**
	 * Reads the record of the id set.
	 */
	public void populate() throws Exception {
		// The id is parsed with Long.valueOf, so a null or non-numeric id throws
		// NumberFormatException before any query runs.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SELECT_RECORD + " WHERE R.RA_ID = ?",
				new Object[] { Long.valueOf(expectedInventoryRecordId) });
		// When no record has the id, every field except the id keeps its previous value.
		if (!rows.isEmpty()) {
			setRow((Vector) rows.elementAt(0));
		}
	}

	public String getVendorId() {
		return vendorId;
	}

	public String getVendorName() {
		return vendorName;
	}

	/** The order date in the JDBC timestamp form (yyyy-mm-dd hh:mm:ss.f), or null. */
	public String getOrderDate() {
		return orderDate;
	}

	public String getExternalId() {
		return externalId;
	}

	/**
	 * Answers the vendor purchase list's question whether the record is still as ordered: true
	 * while no quantity of any of its lines has been received (such a record may be deleted),
	 * false once some has.
	 */
	public boolean isQtyReceived() {
		return !received;
	}
}
