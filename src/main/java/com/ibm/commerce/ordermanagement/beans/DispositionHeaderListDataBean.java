/*
 * Loads a receipt's header with one parameterized query and keeps it as an array of
 * DispositionHeaderDataBean. Callers set the language and receipt ids, call populate, then read
 * getDispositionHeaderList, which is null before populate.
 */
package com.ibm.commerce.ordermanagement.beans;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

import java.util.Vector;

/**
 * A receipt of a returned product (RTNRECEIPT) as the disposition page heads it: the short description
 * in a language (CATENTDESC) and part number of the component's catalog entry, the description of the
 * return item's reason in that language (RTNRSNDESC), the quantity received, the date received and the
 * quantity that its dispositions (RTNRCPTDSP) leave.
 */
public class DispositionHeaderListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * The language id fills both language placeholders, one for each description. The outer joins
	 * keep the row with a null description when none exists in that language, while a missing
	 * component, return item or catalog entry drops the row. The last column subtracts the summed
	 * disposition quantities, and COALESCE counts no dispositions as 0, so a receipt of 5 with
	 * dispositions of 2 and 1 leaves 2.
	 */
	private static final String SQL = "SELECT D.SHORTDESCRIPTION, E.PARTNUMBER, N.DESCRIPTION, T.QUANTITY, T.DATERECEIVED,"
			+ " T.QUANTITY - COALESCE((SELECT SUM(P.QUANTITY) FROM RTNRCPTDSP P WHERE P.RTNRECEIPT_ID = T.RTNRECEIPT_ID), 0)"
			+ " FROM RTNRECEIPT T JOIN RMAITEMCMP C ON C.RMAITEMCMP_ID = T.RMAITEMCMP_ID"
			+ " JOIN RMAITEM I ON I.RMAITEM_ID = C.RMAITEM_ID JOIN CATENTRY E ON E.CATENTRY_ID = C.CATENTRY_ID"
			+ " LEFT OUTER JOIN CATENTDESC D ON D.CATENTRY_ID = C.CATENTRY_ID AND D.LANGUAGE_ID = ?"
			+ " LEFT OUTER JOIN RTNRSNDESC N ON N.RTNREASON_ID = I.RTNREASON_ID AND N.LANGUAGE_ID = ?"
			+ " WHERE T.RTNRECEIPT_ID = ?";

	private String languageId;
	private String receiptId;
	private DispositionHeaderDataBean[] list;

	public DispositionHeaderListDataBean() {
	}

	public void setDataBeanKeyLanguageId1(String languageId) {
		this.languageId = languageId;
	}

	public void setDataBeanKeyReceiptId(String receiptId) {
		this.receiptId = receiptId;
	}

	public void populate() throws Exception {
		// Both ids must be set and numeric after trimming: null throws NullPointerException and
		// text like "abc" throws NumberFormatException.
		Integer language = Integer.valueOf(languageId.trim());
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL,
				new Object[] { language, language, Long.valueOf(receiptId.trim()) });
		list = new DispositionHeaderDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			list[i] = new DispositionHeaderDataBean(text(row.elementAt(0)), text(row.elementAt(1)), text(row.elementAt(2)),
					text(row.elementAt(3)), text(row.elementAt(4)), text(row.elementAt(5)));
		}
	}

	private static String text(Object value) {
		// Null stays null rather than becoming the text "null"; any other value becomes its
		// trimmed toString.
		return value == null ? null : value.toString().trim();
	}

	/**
	 * @return the receipt (none where it is not found), after populate
	 */
	public DispositionHeaderDataBean[] getDispositionHeaderList() {
		return list;
	}
}
