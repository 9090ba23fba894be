/*
 * Loads a receipt's disposition history in one parameterized query and turns each result row into
 * a PreviousDispositionsDataBean. All three keys must be set before populate, which parses them as
 * numbers. The result array stays null until populate runs.
 */
package com.ibm.commerce.ordermanagement.beans;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

import java.util.Vector;

/**
 * The dispositions already made of a receipt of a returned product (RTNRCPTDSP), by date: each with its
 * date, quantity, the description of its disposition code in a language (RTNDSPDESC, the first
 * language key), the description of the merchant's return reason in a language (RTNRSNDESC, the
 * second) and its comments.
 */
public class PreviousDispositionsListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * Both joins are outer, so a disposition still appears, with a null description, when its code
	 * or reason has no text in the asked language. Ordering by the row ID after the date keeps
	 * dispositions made on the same date in a fixed order.
	 */
	private static final String SQL = "SELECT P.DATEDISPOSED, P.QUANTITY, C.DESCRIPTION, N.DESCRIPTION, P.COMMENTS"
			+ " FROM RTNRCPTDSP P"
			+ " LEFT OUTER JOIN RTNDSPDESC C ON C.RTNDSPCODE_ID = P.RTNDSPCODE_ID AND C.LANGUAGE_ID = ?"
			+ " LEFT OUTER JOIN RTNRSNDESC N ON N.RTNREASON_ID = P.RTNREASON_ID AND N.LANGUAGE_ID = ?"
			+ " WHERE P.RTNRECEIPT_ID = ? ORDER BY P.DATEDISPOSED, P.RTNRCPTDSP_ID";

	private String languageId1;
	private String languageId2;
	private String receiptId;
	private PreviousDispositionsDataBean[] list;

	public PreviousDispositionsListDataBean() {
	}

	public void setDataBeanKeyLanguageId1(String languageId) {
		languageId1 = languageId;
	}

	public void setDataBeanKeyLanguageId2(String languageId) {
		languageId2 = languageId;
	}

	public void setDataBeanKeyReceiptId(String receiptId) {
		this.receiptId = receiptId;
	}

	public void populate() throws Exception {
		// Parameters follow the placeholders: the first language is for the disposition
		// description, the second for the reason description, then the receipt. An unset key
		// throws NullPointerException here, and a non-numeric key throws NumberFormatException.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL, new Object[] {
				Integer.valueOf(languageId1.trim()), Integer.valueOf(languageId2.trim()), Long.valueOf(receiptId.trim()) });
		list = new PreviousDispositionsDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			list[i] = new PreviousDispositionsDataBean(text(row.elementAt(0)), text(row.elementAt(1)), text(row.elementAt(2)),
					text(row.elementAt(3)), text(row.elementAt(4)));
		}
	}

	private static String text(Object value) {
		return value == null ? null : value.toString().trim();
	}

	/**
	 * @return the receipt's dispositions, after populate
	 */
	public PreviousDispositionsDataBean[] getPreviousDispositionsList() {
		return list;
	}
}
