/*
 * Declares only setters for the order, the amount to deposit and the error view. A caller fills
 * these in before running the command and reads nothing back through this interface.
 */
package com.ibm.commerce.payment.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.order.objects.OrderAccessBean;

import java.math.BigDecimal;

/**
 * Payment policy command that deposits (captures) an amount of the payment of an order.
 */
public interface DoDepositPolicyCmd extends TaskCommand {

   public void setOrder(OrderAccessBean abOrder);

   public void setDepositAmount(BigDecimal depositAmount);

   public void setErrorViewName(String errorViewName);
}
