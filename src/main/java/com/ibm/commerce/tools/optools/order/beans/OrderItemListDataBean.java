/*
 * Lists the order items of a set of orders for a customer service page. The setters collect the
 * order IDs and optional filters. populate builds one parameterized query over ORDERITEMS, reads
 * back the matching item IDs in sort order, and then creates and populates a CSROrderItemDataBean
 * for each ID with this bean's command context. The getters read the array that populate left,
 * which is empty before the first run.
 */
package com.ibm.commerce.tools.optools.order.beans;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.ras.ECTrace;

/**
 * The order items of the orders a customer service page shows (ORDERITEMS), optionally only the
 * items of the customer of a logon ID (USERREG) or of the contracts of an account (TRADING),
 * ordered by the column the page's list sorts on (the order item ID when it names none of the
 * listed columns). Each item is an order item data bean populated with the page's command context.
 */
public class OrderItemListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private static final String CLASSNAME = OrderItemListDataBean.class.getName();

	/** The columns the list may be sorted on. */
	private static final String[] SORT_COLUMNS = { "ORDERITEMS_ID", "ORDERS_ID", "PARTNUM", "QUANTITY", "PRICE",
			"TOTALPRODUCT", "TOTALADJUSTMENT", "CATENTRY_ID", "ESTAVAILTIME", "LASTUPDATE", "LASTCREATE", "STATUS" };

	private String langId;
	private String logonId;
	private String accountId;
	private String orderBy;
	private String[] orders;
	/**
	 * Starts empty, so getResultSetSize and getOrderItemList work before populate without a null
	 * check.
	 */
	private CSROrderItemDataBean[] orderItemList = new CSROrderItemDataBean[0];

	public OrderItemListDataBean() {
	}

	public void setLangId(String langId) {
		this.langId = langId;
	}

	public String getLangId() {
		return langId;
	}

	public void setLogonId(String logonId) {
		this.logonId = logonId;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	/** @param orders the IDs of the orders whose items are listed */
	public void setOrders(String[] orders) {
		this.orders = orders;
	}

	public void populate() throws Exception {
		final String METHODNAME = "populate";
		ECTrace.entry(0L, CLASSNAME, METHODNAME);
		// Reset first, so an early return or a failure never leaves items from an earlier run
		// behind.
		orderItemList = new CSROrderItemDataBean[0];
		if (orders == null || orders.length == 0) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME);
			return;
		}
		// getInQueryClause supplies the placeholders for orders.length values. The parameters
		// below are added in the order their placeholders appear: order IDs, then logon ID, then
		// account ID.
		StringBuffer sql = new StringBuffer("SELECT OI.ORDERITEMS_ID FROM ORDERITEMS OI WHERE OI.ORDERS_ID ")
				.append(BaseJDBCHelper.getInQueryClause(orders.length));
		Vector parameters = new Vector();
		for (int i = 0; i < orders.length; i++) {
			// Each order ID must parse as a long after trimming. A non-numeric ID throws
			// NumberFormatException before any connection is opened.
			parameters.addElement(Long.valueOf(orders[i].trim()));
		}
		// The logon filter applies only to a non-blank value, and the trimmed value is matched
		// exactly.
		if (logonId != null && logonId.trim().length() > 0) {
			sql.append(" AND OI.MEMBER_ID IN (SELECT USERS_ID FROM USERREG WHERE LOGONID = ?)");
			parameters.addElement(logonId.trim());
		}
		if (accountId != null && accountId.trim().length() > 0) {
			sql.append(" AND OI.TRADING_ID IN (SELECT TRADING_ID FROM TRADING WHERE ACCOUNT_ID = ?)");
			// The account ID must be numeric; otherwise Long.valueOf throws.
			parameters.addElement(Long.valueOf(accountId.trim()));
		}
		// The sort column comes only from the SORT_COLUMNS constants, never from the raw orderBy
		// text. ORDERITEMS_ID as a second key keeps ties in a stable order. Example: an orderBy of
		// " price " gives ORDER BY OI.PRICE, OI.ORDERITEMS_ID.
		sql.append(" ORDER BY OI.").append(sortColumn()).append(", OI.ORDERITEMS_ID");

		Vector ids = new Vector();
		Connection connection = BaseJDBCHelper.getDataSource().getConnection();
		try {
			PreparedStatement statement = connection.prepareStatement(sql.toString());
			try {
				for (int i = 0; i < parameters.size(); i++) {
					statement.setObject(i + 1, parameters.elementAt(i));
				}
				ResultSet resultSet = statement.executeQuery();
				while (resultSet.next()) {
					// IDs are kept as strings because setOrderItemId takes a string.
					ids.addElement(String.valueOf(resultSet.getLong(1)));
				}
				resultSet.close();
			} finally {
				statement.close();
			}
		} finally {
			// A close failure is ignored so that it never replaces an exception thrown by the
			// query itself.
			try {
				connection.close();
			} catch (SQLException e) {
				// the connection goes back to the pool either way
			}
		}

		// The beans are populated only after this method's connection is closed, so that
		// connection is not held while each item reads its own data.
		CSROrderItemDataBean[] items = new CSROrderItemDataBean[ids.size()];
		for (int i = 0; i < items.length; i++) {
			items[i] = new CSROrderItemDataBean();
			items[i].setOrderItemId((String) ids.elementAt(i));
			items[i].setCommandContext(getCommandContext());
			items[i].populate();
		}
		orderItemList = items;
		ECTrace.exit(0L, CLASSNAME, METHODNAME, new Integer(items.length));
	}

	/**
	 * The match trims the value and ignores case. The constant from the list is returned, and a
	 * null or unknown value falls back to ORDERITEMS_ID.
	 */
	private String sortColumn() {
		if (orderBy != null) {
			for (int i = 0; i < SORT_COLUMNS.length; i++) {
				if (SORT_COLUMNS[i].equalsIgnoreCase(orderBy.trim())) {
					return SORT_COLUMNS[i];
				}
			}
		}
		return "ORDERITEMS_ID";
	}

	public int getResultSetSize() {
		return orderItemList.length;
	}

	public CSROrderItemDataBean[] getOrderItemList() {
		return orderItemList;
	}

	public CSROrderItemDataBean getOrderItemListData(int index) {
		// There is no bounds check: an index outside 0 to getResultSetSize()-1 throws
		// ArrayIndexOutOfBoundsException.
		return orderItemList[index];
	}
}
