/*
 * Setters collect the criteria. populate builds one parameterized query on RMA, adding a test and
 * its parameter in step for each criterion given, and fetches every matching return ID, newest
 * first. It then cuts the page out in memory and wraps each ID in a key-only RMAAccessBean.
 * getReturnList gives an empty page until populate succeeds.
 */
package com.ibm.commerce.tools.optools.returns.beans;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.ordermanagement.objects.RMAAccessBean;

/**
 * The return search of the customer service pages: a page (startIndex, maxLength) of the returns (RMA)
 * of the store of the command context, newest first, found by return number, the order that one of
 * its items returns (RMAITEM, ORDERITEMS), the customer's logon ID (USERREG), the return's status and
 * the name of its contract (starting with the text, ignoring case); a criterion not given is not
 * used.
 */
public class CSRReturnSearchDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private String returnId;
	private String orderId;
	private String customerLogonId;
	private String returnStatus;
	private String contractName;
	private Integer startIndex;
	private Integer maxLength;
	private CSRReturnList returnList = new CSRReturnList(new ArrayList(), 0);

	public CSRReturnSearchDataBean() {
	}

	public void setReturnId(String returnId) {
		this.returnId = returnId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setCustomerLogonId(String customerLogonId) {
		this.customerLogonId = customerLogonId;
	}

	public void setReturnStatus(String returnStatus) {
		this.returnStatus = returnStatus;
	}

	public void setContractName(String contractName) {
		this.contractName = contractName;
	}

	public void setStartIndex(Integer startIndex) {
		this.startIndex = startIndex;
	}

	public void setMaxLength(Integer maxLength) {
		this.maxLength = maxLength;
	}

	public void populate() throws Exception {
		StringBuffer sql = new StringBuffer("SELECT R.RMA_ID FROM RMA R WHERE R.STORE_ID = ?");
		Vector params = new Vector();
		params.addElement(getCommandContext().getStoreId());
		if (present(returnId)) {
			sql.append(" AND R.RMA_ID = ?");
			params.addElement(Long.valueOf(returnId.trim()));
		}
		if (present(orderId)) {
			// EXISTS rather than a join keeps a return that covers several items of the order from
			// appearing more than once.
			sql.append(" AND EXISTS (SELECT 1 FROM RMAITEM RI, ORDERITEMS OI WHERE RI.RMA_ID = R.RMA_ID"
					+ " AND OI.ORDERITEMS_ID = RI.ORDERITEMS_ID AND OI.ORDERS_ID = ?)");
			params.addElement(Long.valueOf(orderId.trim()));
		}
		if (present(customerLogonId)) {
			// The logon ID must match exactly, case included.
			sql.append(" AND EXISTS (SELECT 1 FROM USERREG U WHERE U.USERS_ID = R.MEMBER_ID AND U.LOGONID = ?)");
			params.addElement(customerLogonId.trim());
		}
		if (present(returnStatus)) {
			sql.append(" AND R.STATUS = ?");
			params.addElement(returnStatus.trim());
		}
		if (present(contractName)) {
			sql.append(" AND EXISTS (SELECT 1 FROM CONTRACT C WHERE C.CONTRACT_ID = R.TRADING_ID AND UPPER(C.NAME) LIKE ? ESCAPE '\\')");
			// The backslash is doubled first so that the escapes added for % and _ are not doubled
			// again. Those characters then match literally: 50%_a becomes 50\%\_A% and finds names
			// starting with 50%_A in any case.
			params.addElement(contractName.trim().toUpperCase().replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%");
		}
		sql.append(" ORDER BY R.RMA_ID DESC");
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql.toString(), params.toArray());
		// Paging example: with 25 returns, start 20 and length 10 give indexes 20 to 24, five
		// returns, while the total stays 25. A start past the end or a negative length gives an
		// empty page, and no length means all returns from the start.
		int from = startIndex == null ? 0 : Math.max(0, startIndex.intValue());
		int to = maxLength == null ? rows.size() : Math.min(rows.size(), from + maxLength.intValue());
		List subset = new ArrayList();
		for (int i = from; i < to; i++) {
			RMAAccessBean rma = new RMAAccessBean();
			// Only the key is set on each access bean here.
			rma.setInitKey_rmaId(Long.valueOf(((Vector) rows.elementAt(i)).elementAt(0).toString().trim()));
			subset.add(rma);
		}
		returnList = new CSRReturnList(subset, rows.size());
	}

	private static boolean present(String value) {
		return value != null && value.trim().length() > 0;
	}

	/**
	 * @return the page of returns found, after populate
	 */
	public CSRReturnList getReturnList() {
		return returnList;
	}
}
