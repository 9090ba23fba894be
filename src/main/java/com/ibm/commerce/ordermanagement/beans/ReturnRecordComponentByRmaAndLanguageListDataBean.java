/*
 * Lists a return's components to receive in one query. The main rows come from RMAITEMCMP joined
 * to the item, the catalog entry and its description, and a correlated subquery sums each
 * component's receipts. populate binds the keys and wraps each row as a
 * ReturnRecordComponentByRmaAndLanguageDataBean; the list stays null until it runs. The text
 * helper is shared with ReturnRecordsForOperationManagerListDataBean.
 */
package com.ibm.commerce.ordermanagement.beans;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

import java.util.Vector;

/**
 * The components of the returned items of a return (RMAITEMCMP of the RMAITEM rows of the RMA) that
 * are to be received, with their catalog entries' short descriptions in a language (CATENTDESC), part
 * numbers, the quantities expected and the quantities received so far (RTNRECEIPT), for the receive
 * products page. The keys come in pairs, one for the components and one for their receipts.
 */
public class ReturnRecordComponentByRmaAndLanguageListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * The inner join on CATENTRY drops components whose catalog entry row is missing, while the
	 * outer join on CATENTDESC keeps components that have no description in the language. The
	 * subquery sums to null when a component has no receipts.
	 */
	private static final String SQL = "SELECT C.RMAITEMCMP_ID, D.SHORTDESCRIPTION, E.PARTNUMBER, C.QUANTITY,"
			+ " (SELECT SUM(T.QUANTITY) FROM RTNRECEIPT T, RMAITEMCMP TC, RMAITEM TI WHERE T.RMAITEMCMP_ID = C.RMAITEMCMP_ID"
			+ " AND TC.RMAITEMCMP_ID = T.RMAITEMCMP_ID AND TI.RMAITEM_ID = TC.RMAITEM_ID AND TI.RMA_ID = ?)"
			+ " FROM RMAITEMCMP C JOIN RMAITEM I ON I.RMAITEM_ID = C.RMAITEM_ID"
			+ " JOIN CATENTRY E ON E.CATENTRY_ID = C.CATENTRY_ID"
			+ " LEFT OUTER JOIN CATENTDESC D ON D.CATENTRY_ID = C.CATENTRY_ID AND D.LANGUAGE_ID = ?"
			+ " WHERE I.RMA_ID = ? AND C.SHOULDRECEIVE = 'Y' ORDER BY C.RMAITEMCMP_ID";

	private String rmaId1;
	private String rmaId2;
	private String languageId1;
	private String languageId2;
	private ReturnRecordComponentByRmaAndLanguageDataBean[] list;

	public ReturnRecordComponentByRmaAndLanguageListDataBean() {
	}

	public void setDataBeanKeyRmaId1(String rmaId) {
		rmaId1 = rmaId;
	}

	public void setDataBeanKeyRmaId2(String rmaId) {
		rmaId2 = rmaId;
	}

	public void setDataBeanKeyLanguageId1(String languageId) {
		languageId1 = languageId;
	}

	public void setDataBeanKeyLanguageId2(String languageId) {
		languageId2 = languageId;
	}

	public void populate() throws Exception {
		// Binding order follows the placeholders: rmaId2 goes to the subquery, then the language,
		// then rmaId1 to the main WHERE. languageId2 is used only when languageId1 is null.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL, new Object[] {
				Long.valueOf(rmaId2.trim()), Integer.valueOf((languageId1 != null ? languageId1 : languageId2).trim()),
				Long.valueOf(rmaId1.trim()) });
		list = new ReturnRecordComponentByRmaAndLanguageDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			Object received = row.elementAt(4);
			// A null sum becomes "0". For example, a component with quantity 3 and no receipts
			// yields total "3" and received "0".
			list[i] = new ReturnRecordComponentByRmaAndLanguageDataBean(text(row.elementAt(0)), text(row.elementAt(1)),
					text(row.elementAt(2)), text(row.elementAt(3)), received == null ? "0" : text(received));
		}
	}

	static String text(Object value) {
		return value == null ? null : value.toString().trim();
	}

	/**
	 * @return the return's components to receive, after populate
	 */
	public ReturnRecordComponentByRmaAndLanguageDataBean[] getReturnRecordComponentByRmaAndLanguageList() {
		return list;
	}
}
