/*
 * A caller sets the order id, the amount to have approved now, the amount the instructions must
 * cover and the attributes for the plug-ins, then executes. There is no result getter, so failures
 * show only as exceptions.
 */
package com.ibm.commerce.edp.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.datatype.TypedProperty;

import java.math.BigDecimal;

/**
 * Starts (primes) the payment of an order: its payment instructions for the initial and total
 * amounts, with the payment attributes of the request.
 */
public interface PrimePaymentCmd extends TaskCommand {

	public static final String NAME = "com.ibm.commerce.edp.commands.PrimePaymentCmd";

	public static final String defaultCommandClassName = "com.ibm.commerce.edp.commands.PrimePaymentCmdImpl";

	void setOrderId(Long orderId);

	void setInitialAmount(BigDecimal initialAmount);

	void setTotalAmount(BigDecimal totalAmount);

	void setPaymentAttributes(TypedProperty paymentAttributes);
}
