/*
 * Contract of a task command that is given an order, a total, payment attributes and an optional
 * buyerPOId. After it runs, it reports the resulting order state through its single getter,
 * getOrderState.
 */
package com.ibm.commerce.payment.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.order.objects.OrderAccessBean;

import java.math.BigDecimal;

/**
 * Payment policy command that pays an order: it is given the order, the total amount and the
 * payment attributes, and answers the state the order goes to.
 */
public interface DoPaymentPolicyCmd extends TaskCommand {

   public void setOrder(OrderAccessBean abOrder);

   public void setTotalAmount(BigDecimal totalAmount);

   public void setPaymentAttributes(TypedProperty paymentAttributes);

   /**
    * A Long rather than a long, so the id can be left null.
    */
   public void setBuyerPOId(Long buyerPOId);

   public void setErrorViewName(String errorViewName);

   public String getOrderState();

   public void reset();
}
