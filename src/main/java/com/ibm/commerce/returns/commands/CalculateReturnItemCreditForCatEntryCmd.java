/*
 * Declares the inputs of the credit calculation that prices a return item by catalog entry id
 * instead of by order item. Apart from that id, it takes the same item, return and quantity as the
 * order-item variant.
 */
package com.ibm.commerce.returns.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.ordermanagement.objects.RMAAccessBean;
import com.ibm.commerce.ordermanagement.objects.RMAItemAccessBean;

/**
 * Calculates the credit of an item of a return from the catalog entry it returns, when it
 * returns no order item.
 */
public interface CalculateReturnItemCreditForCatEntryCmd extends TaskCommand {

	String NAME = "com.ibm.commerce.returns.commands.CalculateReturnItemCreditForCatEntryCmd";

	void setCatEntryId(Long aCatEntryId);

	void setQuantity(Double aQuantity);

	void setRMAItemAB(RMAItemAccessBean aRMAItemAB);

	void setRMAAB(RMAAccessBean aRMAAB);
}
