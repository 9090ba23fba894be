/*
 * Contract of a task command set up with an order, an RMAAccessBean, an amount to refund and an
 * error view. Like DoPaymentPolicyCmd it declares reset, but it offers no getter, so nothing is
 * read back through it.
 */
package com.ibm.commerce.payment.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.order.objects.OrderAccessBean;
import com.ibm.commerce.ordermanagement.objects.RMAAccessBean;

import java.math.BigDecimal;

/**
 * Payment policy command that refunds an amount of an order against a return (RMA).
 */
public interface DoRefundPolicyCmd extends TaskCommand {

   public void setOrder(OrderAccessBean abOrder);

   public void setRMA(RMAAccessBean abRMA);

   public void setRefundAmount(BigDecimal refundAmount);

   public void setErrorViewName(String errorViewName);

   public void reset();
}
