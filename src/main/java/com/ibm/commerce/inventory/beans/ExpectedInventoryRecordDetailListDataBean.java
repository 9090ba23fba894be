/*
 * Lists the lines of one expected inventory record, each with names in a chosen language. The
 * language and the record id must be set before populate. populate runs one joined query and turns
 * each row into an ExpectedInventoryRecordDetailDataBean, in line id order.
 */
package com.ibm.commerce.inventory.beans;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

import java.util.Vector;

/**
 * The lines of an expected inventory record (RADETAIL rows of an RA), by id, with their items'
 * part numbers, short descriptions and units and their fulfillment centers' display names in a
 * language, for the vendor purchase detail pages.
 */
public class ExpectedInventoryRecordDetailListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * The four parameters in order are the language for CATENTDESC, the language for QTYUNITDSC,
	 * the language for FFMCENTDS, and the RA id. The inner join to ITEMSPC drops lines whose item
	 * spec row is missing. MIN picks one short description when several catalog entries share the
	 * item spec, and gives null when none has one in the language.
	 */
	private static final String SELECT_DETAILS = "SELECT D.RADETAIL_ID, D.FFMCENTER_ID, F.DISPLAYNAME, D.ITEMSPC_ID,"
			+ " I.PARTNUMBER, (SELECT MIN(CD.SHORTDESCRIPTION) FROM CATENTRY C JOIN CATENTDESC CD"
			+ " ON CD.CATENTRY_ID = C.CATENTRY_ID AND CD.LANGUAGE_ID = ? WHERE C.ITEMSPC_ID = D.ITEMSPC_ID),"
			+ " U.DESCRIPTION, D.QTYORDERED, D.QTYREMAINING, D.EXPECTEDDATE, D.RADETAILCOMMENT"
			+ " FROM RADETAIL D JOIN ITEMSPC I ON I.ITEMSPC_ID = D.ITEMSPC_ID"
			+ " LEFT OUTER JOIN BASEITEM B ON B.BASEITEM_ID = I.BASEITEM_ID"
			+ " LEFT OUTER JOIN QTYUNITDSC U ON U.QTYUNIT_ID = B.QUANTITYMEASURE AND U.LANGUAGE_ID = ?"
			+ " LEFT OUTER JOIN FFMCENTDS F ON F.FFMCENTER_ID = D.FFMCENTER_ID AND F.LANGUAGE_ID = ?"
			+ " WHERE D.RA_ID = ? ORDER BY D.RADETAIL_ID";

	private String languageId;
	private String raId;
	private ExpectedInventoryRecordDetailDataBean[] expectedInventoryRecordDetailList;

	public ExpectedInventoryRecordDetailListDataBean() {
	}

	public void setLanguageId(String languageId) {
		this.languageId = languageId;
	}

	/** The expected inventory record (RA) whose lines to list. */
	public void setRaId(String raId) {
		this.raId = raId;
	}

	public void populate() throws Exception {
		// Throws NumberFormatException when the language id is null or not numeric.
		Integer language = Integer.valueOf(languageId);
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SELECT_DETAILS,
				new Object[] { language, language, language, Long.valueOf(raId) });
		// Holds a zero-length array when the record has no lines.
		expectedInventoryRecordDetailList = new ExpectedInventoryRecordDetailDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			expectedInventoryRecordDetailList[i] = new ExpectedInventoryRecordDetailDataBean(
					(Vector) rows.elementAt(i));
		}
	}

	/**
	 * @return the record's lines, after populate
	 */
	public ExpectedInventoryRecordDetailDataBean[] getExpectedInventoryRecordDetailList() {
		// Null until populate has run.
		return expectedInventoryRecordDetailList;
	}
}
