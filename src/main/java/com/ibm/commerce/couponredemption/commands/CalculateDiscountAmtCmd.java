/*
 * Declares the contract for computing coupon discounts on an order. Callers set the coupon ids,
 * the parallel item-id vectors, the order, the command context and the request properties, then
 * run the command and read getReturnTable and getRspProp. NAME and defaultCommandClassName are the
 * two class-name strings the interface carries.
 */
package com.ibm.commerce.couponredemption.commands;

import com.ibm.commerce.order.calculation.CalculationCmd;

/**
 * Computes the discount amount of each applicable order item for each coupon of a shopper's coupon
 * wallet that is redeemed: for the coupon ids (setBcIds) and, at the same index, the ids of the
 * order items it applies to (setAppItems), getReturnTable answers a table of coupon id to a table
 * of order item id to discount (BigDecimal).
 */
public interface CalculateDiscountAmtCmd extends CalculationCmd {

	String NAME = "com.ibm.commerce.couponredemption.commands.CalculateDiscountAmtCmd";

	String defaultCommandClassName = "com.ibm.commerce.couponredemption.commands.CalculateDiscountAmtCmdImpl";

	void setBcIds(Long[] bcIds);

	void setAppItems(java.util.Vector[] appItems);

	void setOrderId(Long orderId);

	void setProcessingContext(com.ibm.commerce.command.CommandContext processingContext);

	void setReqProp(com.ibm.commerce.datatype.TypedProperty reqProp);

	/**
	 * The table handed in here is the same slot that getReturnTable reads, so a value set before
	 * execution is visible through the getter.
	 */
	void setReturnTable(java.util.Hashtable returnTable);

	java.util.Hashtable getReturnTable();

	com.ibm.commerce.datatype.TypedProperty getRspProp();
}
