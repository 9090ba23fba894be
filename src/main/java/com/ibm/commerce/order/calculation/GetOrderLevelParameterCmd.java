/*
 * Declares the inputs, an order and some of its items, and the single amount output of the order
 * level parameter lookup; the usage comes from the inherited setUsageId. The constants name the
 * interface and its default implementation class.
 */
package com.ibm.commerce.order.calculation;

import com.ibm.commerce.order.objects.OrderAccessBean;
import com.ibm.commerce.order.objects.OrderItemAccessBean;

import java.math.BigDecimal;

/**
 * Gets an order level parameter of a calculation usage for an order: the amount that the usage's
 * calculation codes shown at the order level (CALCODE.DISPLAYLEVEL 1) give the order items, the total
 * of their shares of the order's adjustments (ORDIADJUST of ORDADJUST), for example the order level
 * discounts (usage discount) that the order editing pages show apart from the items' own.
 */
public interface GetOrderLevelParameterCmd extends CalculationCmd {

	String NAME = "com.ibm.commerce.order.calculation.GetOrderLevelParameterCmd";

	String defaultCommandClassName = "com.ibm.commerce.order.calculation.GetOrderLevelParameterCmdImpl";

	void setOrder(OrderAccessBean order);

	/**
	 * Only the shares of these items are totaled, not those of the whole order.
	 */
	void setOrderItems(OrderItemAccessBean[] orderItems);

	/**
	 * @return the amount, after execute; null where the order items have no such adjustment
	 */
	BigDecimal getAmount();
}
