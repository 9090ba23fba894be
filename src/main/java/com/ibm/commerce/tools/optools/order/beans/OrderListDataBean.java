/*
 * Wraps one order's populated data bean so a search result can be held as an array of this type.
 * It keeps the reference it was given and adds nothing else.
 */
package com.ibm.commerce.tools.optools.order.beans;

import com.ibm.commerce.order.beans.OrderDataBean;

/**
 * One order of an order search (OrderListBean): the order's data bean, read for the command
 * context of the search.
 */
public class OrderListDataBean {

	private OrderDataBean orderBean;

	/**
	 * @param orderBean the populated data bean of the order
	 */
	public OrderListDataBean(OrderDataBean orderBean) {
		this.orderBean = orderBean;
	}

	/**
	 * @return the data bean of the order
	 */
	public OrderDataBean getOrderBean() {
		return orderBean;
	}

}
