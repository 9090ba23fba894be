/*
 * Declares the order and error view that a cancel-policy command takes before it runs; it returns
 * no result.
 */
package com.ibm.commerce.payment.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.order.objects.OrderAccessBean;

/**
 * Payment policy command that cancels the payment of an order.
 */
public interface DoCancelPolicyCmd extends TaskCommand {

   public void setOrder(OrderAccessBean abOrder);

   public void setErrorViewName(String errorViewName);
}
