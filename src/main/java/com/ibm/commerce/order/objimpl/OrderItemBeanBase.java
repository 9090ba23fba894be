package com.ibm.commerce.order.objimpl;

import java.math.BigDecimal;

/**
 * The base of the order item bean: the values an order item's amounts take when none is set.
 */
public abstract class OrderItemBeanBase {

	/** The amount of an order item's price, adjustment or charge when it has none: zero. */
	public static final BigDecimal fBigDecimal = BigDecimal.ZERO;
}
