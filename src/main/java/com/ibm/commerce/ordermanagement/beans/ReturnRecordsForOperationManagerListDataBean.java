/*
 * Builds the operations manager's return list from one query that returns every return of the
 * store with three sums per return, then decides in Java which returns still have work and labels
 * them. find is shared with the receiver and return administrator list beans, which each ask for
 * only one of the two kinds of work. populate asks for both kinds and wraps each String[6] row.
 * The store and fulfillment center keys must be set before populate.
 */
package com.ibm.commerce.ordermanagement.beans;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

import java.util.Vector;

/**
 * The returns of a store whose products a fulfillment center still has to receive or to disposition,
 * for the operations manager's return records list: each with its number, date, the customer's name
 * (the self address of the return's member) and its row status: RECEIVE where components of its items
 * that the center receives (RMAITEMCMP) are not all received (RTNRECEIPT), DISPOSE where receipts are
 * not all dispositioned (RTNRCPTDSP), BOTH where both.
 */
public class ReturnRecordsForOperationManagerListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * Row status values: find picks one for each return it keeps, and the subclass lists' rows
	 * carry only RECEIVE or only DISPOSE.
	 */
	static final String RECEIVE = "RECEIVE";
	static final String DISPOSE = "DISPOSE";
	static final String BOTH = "BOTH";

	/**
	 * Columns 5 to 7 sum, per return, the quantity the center should receive, the quantity it has
	 * received, and the quantity of those receipts that has been dispositioned. Each sum is null
	 * where no row matches.
	 */
	private static final String SQL = "SELECT R.RMA_ID, R.LASTUPDATE, A.FIRSTNAME, A.MIDDLENAME, A.LASTNAME,"
			+ " (SELECT SUM(C.QUANTITY) FROM RMAITEMCMP C, RMAITEM I WHERE C.RMAITEM_ID = I.RMAITEM_ID"
			+ " AND I.RMA_ID = R.RMA_ID AND C.FFMCENTER_ID = ? AND C.SHOULDRECEIVE = 'Y'),"
			+ " (SELECT SUM(T.QUANTITY) FROM RTNRECEIPT T, RMAITEMCMP C, RMAITEM I WHERE T.RMAITEMCMP_ID = C.RMAITEMCMP_ID"
			+ " AND C.RMAITEM_ID = I.RMAITEM_ID AND I.RMA_ID = R.RMA_ID AND T.FFMCENTER_ID = ?),"
			+ " (SELECT SUM(P.QUANTITY) FROM RTNRCPTDSP P, RTNRECEIPT T, RMAITEMCMP C, RMAITEM I"
			+ " WHERE P.RTNRECEIPT_ID = T.RTNRECEIPT_ID AND T.RMAITEMCMP_ID = C.RMAITEMCMP_ID"
			+ " AND C.RMAITEM_ID = I.RMAITEM_ID AND I.RMA_ID = R.RMA_ID AND T.FFMCENTER_ID = ?)"
			+ " FROM RMA R LEFT OUTER JOIN ADDRESS A ON A.MEMBER_ID = R.MEMBER_ID AND A.SELFADDRESS = 1"
			+ " WHERE R.STORE_ID = ? ORDER BY R.RMA_ID";

	private String storeId;
	private String ffmCenterId;
	private ReturnRecordsForOperationManagerDataBean[] list;

	public ReturnRecordsForOperationManagerListDataBean() {
	}

	public void setDataBeanKeyStoreId1(String storeId) {
		this.storeId = storeId;
	}

	public void setDataBeanKeyFfmCenterId1(String ffmCenterId) {
		this.ffmCenterId = ffmCenterId;
	}

	/**
	 * The returns of the store with work left at the fulfillment center, as rows of number, date, first,
	 * middle and last name and row status; only the row statuses asked for.
	 */
	static Vector find(String storeId, String ffmCenterId, boolean receive, boolean dispose) throws Exception {
		Integer center = Integer.valueOf(ffmCenterId.trim());
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL,
				new Object[] { center, center, center, Integer.valueOf(storeId.trim()) });
		Vector found = new Vector();
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			double expected = number(row.elementAt(5));
			double received = number(row.elementAt(6));
			double disposed = number(row.elementAt(7));
			// Example: expected 5, received 3, disposed 3 gives RECEIVE; expected 5, received 5,
			// disposed 2 gives DISPOSE; expected 5, received 3, disposed 1 gives BOTH. If all
			// three sums are null they count as 0, and the return is dropped.
			boolean toReceive = receive && received < expected;
			boolean toDispose = dispose && disposed < received;
			if (toReceive || toDispose) {
				String[] record = new String[6];
				for (int j = 0; j < 5; j++) {
					record[j] = ReturnRecordComponentByRmaAndLanguageListDataBean.text(row.elementAt(j));
				}
				record[5] = toReceive && toDispose ? BOTH : toReceive ? RECEIVE : DISPOSE;
				found.addElement(record);
			}
		}
		return found;
	}

	private static double number(Object value) {
		return value == null ? 0 : ((Number) value).doubleValue();
	}

	public void populate() throws Exception {
		Vector records = find(storeId, ffmCenterId, true, true);
		list = new ReturnRecordsForOperationManagerDataBean[records.size()];
		for (int i = 0; i < list.length; i++) {
			String[] r = (String[]) records.elementAt(i);
			list[i] = new ReturnRecordsForOperationManagerDataBean(r[0], r[1], r[2], r[3], r[4], r[5]);
		}
	}

	/**
	 * @return the store's returns to receive or disposition at the fulfillment center, after populate
	 */
	public ReturnRecordsForOperationManagerDataBean[] getReturnRecordsForOperationManagerList() {
		return list;
	}
}
