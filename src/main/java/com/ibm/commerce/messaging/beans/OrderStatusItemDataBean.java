/*
 * Loads one ORDISTAT row by its id and offers each column as trimmed text. setOrderItemStatusID
 * must be called before populate. populate runs one parameterized query over the COLUMNS list and
 * fills the values table that every getter reads through value(). Getters called before populate,
 * or for a column whose value is null, return null.
 */
package com.ibm.commerce.messaging.beans;

import java.util.Hashtable;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * An order item status that the back-end system reported for an order item (ORDISTAT), as the order
 * status notification shows it: each value as its text, null where the status has none.
 */
public class OrderStatusItemDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * Both the SELECT list and the reading of the result row are built from this array, so a
	 * column's position here is its position in the row, and each getter must use the same name.
	 */
	private static final String[] COLUMNS = { "ORDISTAT_ID", "ORDERS_ID", "ORDERITEMS_ID", "ORDERITEMSTATUS", "MERCHANTORDERNUMBER", "MERCHANTITEMNUMBER", "PARTNUMBER", "QUANTITYREQUESTED", "QUANTITYCONFIRMED", "QUANTITYSHIPPED", "UNITOFMEASURE", "UNITPRICE", "CURRENCY", "PRICETOTAL", "TAXTOTAL", "SHIPPINGTOTAL", "SHIPPINGTAXTOTAL", "PLACEDATETIME", "REQUESTSHIPDATETIME", "SCHEDULESHIPDATETIME", "ACTUALSHIPDATETIME", "SHIPCONDITION", "INVOICEDATETIME", "INVOICEVALUE", "ITEMCOMMENT" };

	private Long id;
	/**
	 * Maps column name to trimmed text. Columns whose value was null have no entry, so value()
	 * returns null for them. populate replaces the whole table.
	 */
	private Hashtable values = new Hashtable();

	public OrderStatusItemDataBean() {
	}

	public void setOrderItemStatusID(Long id) {
		this.id = id;
	}

	/**
	 * Reads the row of the ID set; a row that is not there leaves every value null.
	 */
	public void populate() throws Exception {
		Hashtable row = new Hashtable();
		StringBuffer sql = new StringBuffer("SELECT ");
		for (int i = 0; i < COLUMNS.length; i++) {
			// No comma goes before the first name, so the first three columns give SELECT
			// ORDISTAT_ID, ORDERS_ID, ORDERITEMS_ID.
			sql.append(i == 0 ? "" : ", ").append(COLUMNS[i]);
		}
		sql.append(" FROM ORDISTAT WHERE ORDISTAT_ID = ?");
		// The id is bound as the only parameter, and at most the first returned row is used.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql.toString(), new Object[] { id });
		if (!rows.isEmpty()) {
			// This local shadows the field: here it is the first result row, whose element i
			// belongs to COLUMNS[i].
			Vector values = (Vector) rows.elementAt(0);
			for (int i = 0; i < COLUMNS.length; i++) {
				// Null columns are skipped because a Hashtable cannot hold a null value, and
				// leaving the key out makes the getter return null.
				if (values.elementAt(i) != null) {
					row.put(COLUMNS[i], values.elementAt(i).toString().trim());
				}
			}
		}
		// The field is replaced only after the row has been read in full, so a query that throws
		// leaves the earlier values in place. No row gives an empty table.
		values = row;
	}

	private String value(String column) {
		return (String) values.get(column);
	}

	public String getOrderItemStatusId() {
		return value("ORDISTAT_ID");
	}

	public String getOrderId() {
		return value("ORDERS_ID");
	}

	public String getOrderItemId() {
		return value("ORDERITEMS_ID");
	}

	public String getOrderItemStatus() {
		return value("ORDERITEMSTATUS");
	}

	public String getMerchantOrderNumber() {
		return value("MERCHANTORDERNUMBER");
	}

	public String getMerchantItemNumber() {
		return value("MERCHANTITEMNUMBER");
	}

	public String getPartNumber() {
		return value("PARTNUMBER");
	}

	public String getQuantityRequested() {
		return value("QUANTITYREQUESTED");
	}

	public String getQuantityConfirmed() {
		return value("QUANTITYCONFIRMED");
	}

	public String getQuantityShipped() {
		return value("QUANTITYSHIPPED");
	}

	public String getUnitOfMeasure() {
		return value("UNITOFMEASURE");
	}

	public String getUnitPrice() {
		return value("UNITPRICE");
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

	public String getInvoiceDateTime() {
		return value("INVOICEDATETIME");
	}

	public String getInvoiceValue() {
		return value("INVOICEVALUE");
	}

	public String getItemComment() {
		return value("ITEMCOMMENT");
	}
}
