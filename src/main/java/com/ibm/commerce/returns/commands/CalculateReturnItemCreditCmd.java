/*
 * Declares the inputs of the command that works out the credit for one return item. These are the
 * item, the order item it returns, the quantity and the return it belongs to, all set as access
 * beans or values before the command runs.
 */
package com.ibm.commerce.returns.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.order.objects.OrderItemAccessBean;
import com.ibm.commerce.ordermanagement.objects.RMAAccessBean;
import com.ibm.commerce.ordermanagement.objects.RMAItemAccessBean;

/**
 * Calculates the credit of an item of a return from the order item it returns.
 */
public interface CalculateReturnItemCreditCmd extends TaskCommand {

	String NAME = "com.ibm.commerce.returns.commands.CalculateReturnItemCreditCmd";

	void setRMAItemAB(RMAItemAccessBean aRMAItemAB);

	void setOrderItemAB(OrderItemAccessBean aOrderItemAB);

	void setQuantity(Double aQuantity);

	void setRMAAB(RMAAccessBean aRMAAB);
}
