/*
 * Loads one ORDSTAT row by its ID and serves each column as trimmed text. setOrderStatusID must be
 * called before populate, which runs a single parameterized query over the columns in COLUMNS and
 * maps each non-null column to its text. The getters read from that map, so before populate, or
 * after a populate that found no row, every getter returns null.
 */
package com.ibm.commerce.messaging.beans;

import java.util.Hashtable;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * An order status that the back-end system reported for an order (ORDSTAT), as the order status
 * notification shows it: each value as its text, null where the status has none.
 */
public class OrderStatusDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * The array order is the select-list order, and populate reads each result value by the same
	 * index, so names and positions must stay together here.
	 */
	private static final String[] COLUMNS = { "ORDSTAT_ID", "ORDERS_ID", "ORDERSTATUS", "MERCHANTORDERNUMBER", "SEQUENCENUMBER", "PLACEDATETIME", "REQUESTSHIPDATETIME", "SCHEDULESHIPDATETIME", "ACTUALSHIPDATETIME", "SHIPCONDITION", "SHIPPINGMODEFLAG", "CURRENCY", "PRICETOTAL", "TAXTOTAL", "SHIPPINGTOTAL", "SHIPPINGTAXTOTAL", "INVOICEDATETIME", "INVOICEVALUE", "COMMENTS", "LASTUPDATE" };

	private Long id;
	private Hashtable values = new Hashtable();

	public OrderStatusDataBean() {
	}

	public void setOrderStatusID(Long id) {
		this.id = id;
	}

	/**
	 * Reads the row of the ID set; a row that is not there leaves every value null.
	 */
	public void populate() throws Exception {
		// The values are built in a new table and swapped in only at the end, so a query that
		// throws leaves the previous values in place.
		Hashtable row = new Hashtable();
		StringBuffer sql = new StringBuffer("SELECT ");
		for (int i = 0; i < COLUMNS.length; i++) {
			// Joins the names with commas, for example "SELECT ORDSTAT_ID, ORDERS_ID" for the
			// first two.
			sql.append(i == 0 ? "" : ", ").append(COLUMNS[i]);
		}
		sql.append(" FROM ORDSTAT WHERE ORDSTAT_ID = ?");
		// The ID is bound as a parameter, not written into the SQL text; a null ID matches no row,
		// because a comparison with NULL is never true.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql.toString(), new Object[] { id });
		if (!rows.isEmpty()) {
			// Only the first row returned is read.
			Vector values = (Vector) rows.elementAt(0);
			for (int i = 0; i < COLUMNS.length; i++) {
				if (values.elementAt(i) != null) {
					// Non-text values become their toString text, and padding is trimmed, so a
					// value "ab  " is stored as "ab".
					row.put(COLUMNS[i], values.elementAt(i).toString().trim());
				}
			}
		}
		// Replaces the whole table, so a column that is null in the new row no longer keeps a
		// value from an earlier populate.
		values = row;
	}

	private String value(String column) {
		// Null for a column that was null in the row or has not been read.
		return (String) values.get(column);
	}

	public String getOrderStatusId() {
		return value("ORDSTAT_ID");
	}

	public String getOrderId() {
		return value("ORDERS_ID");
	}

	public String getOrderStatus() {
		return value("ORDERSTATUS");
	}

	public String getMerchantOrderNumber() {
		return value("MERCHANTORDERNUMBER");
	}

	public String getSequenceNumber() {
		return value("SEQUENCENUMBER");
	}

	public String getPlaceDateTime() {
		return value("PLACEDATETIME");
	}

	public String getRequestShipDateTime() {
		return value("REQUESTSHIPDATETIME");
	}

	public String getScheduleShipDateTime() {
		return value("SCHEDULESHIPDATETIME");
	}

	public String getActualShipDateTime() {
		return value("ACTUALSHIPDATETIME");
	}

	public String getShipCondition() {
		return value("SHIPCONDITION");
	}

	public String getShippingModeFlag() {
		return value("SHIPPINGMODEFLAG");
	}

	public String getCurrency() {
		return value("CURRENCY");
	}

	public String getPriceTotal() {
		return value("PRICETOTAL");
	}

	public String getTaxTotal() {
		return value("TAXTOTAL");
	}

	public String getShippingTotal() {
		return value("SHIPPINGTOTAL");
	}

	public String getShippingTaxTotal() {
		return value("SHIPPINGTAXTOTAL");
	}

	public String getInvoiceDateTime() {
		return value("INVOICEDATETIME");
	}

	public String getInvoiceValue() {
		return value("INVOICEVALUE");
	}

	public String getComment() {
		return value("COMMENTS");
	}

	public String getLastUpdateTime() {
		return value("LASTUPDATE");
	}
}
