/*
 * Declares the inputs of the command that decides automatically on one return item: the return
 * (RMA) and the item, each given as an access bean and set before the command runs.
 */
package com.ibm.commerce.returns.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.ordermanagement.objects.RMAAccessBean;
import com.ibm.commerce.ordermanagement.objects.RMAItemAccessBean;

/**
 * Runs the automatic approval of an item of a return.
 */
public interface AutoApproveReturnItemCmd extends TaskCommand {

	String NAME = "com.ibm.commerce.returns.commands.AutoApproveReturnItemCmd";

	void setRMAAB(RMAAccessBean aRMAAB);

	void setRMAItemAB(RMAItemAccessBean aRMAItemAB);
}
