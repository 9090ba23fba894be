/*
 * Loads, on populate, every INVOICE row of one order with a single parameterized query, and wraps
 * each row in an InvoiceDataBean without parsing its XML. setDataBeanKeyOrdersId must be called
 * before populate.
 */
package com.ibm.commerce.payment.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * The invoices stored for an order (INVOICE rows of the order, by invoice id), for the order's invoice
 * page.
 */
public class InvoiceListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private static final String SQL = "SELECT INVOICE_ID, ORDERS_ID, INVOICEXML FROM INVOICE WHERE ORDERS_ID = ? ORDER BY INVOICE_ID";

	private String ordersId;

	/**
	 * Empty until populate runs.
	 */
	private InvoiceDataBean[] invoiceList = new InvoiceDataBean[0];

	public InvoiceListDataBean() {
	}

	public void setDataBeanKeyOrdersId(String ordersId) {
		this.ordersId = ordersId;
	}

	public void populate() throws Exception {
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL,
				new Object[] { Long.valueOf(ordersId.trim()) });
		invoiceList = new InvoiceDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			// The IDs become text through toString. The XML column is cast to String and may be
			// null, which parseInvoiceXml later reads as an empty invoice.
			invoiceList[i] = new InvoiceDataBean(row.elementAt(0).toString(), row.elementAt(1).toString(),
					(String) row.elementAt(2));
		}
	}

	/**
	 * @return the order's invoices, after populate
	 */
	public InvoiceDataBean[] getInvoiceList() {
		return invoiceList;
	}
}
