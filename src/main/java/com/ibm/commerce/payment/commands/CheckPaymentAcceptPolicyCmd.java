/*
 * Declares what a payment accept-policy command is given before it runs, the order, the amount to
 * approve and an error view, and the return code it hands back afterwards.
 */
package com.ibm.commerce.payment.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.order.objects.OrderAccessBean;

import java.math.BigDecimal;

/**
 * Payment policy command that tells whether a payment of an order can be accepted: it is given
 * the order and the amount to approve, and answers a return code.
 */
public interface CheckPaymentAcceptPolicyCmd extends TaskCommand {

   public void setOrder(OrderAccessBean abOrder);

   public void setApproveAmount(BigDecimal approveAmount);

   public void setErrorViewName(String errorViewName);

   public String getReturnCode();
}
