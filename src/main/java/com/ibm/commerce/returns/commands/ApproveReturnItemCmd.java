/*
 * Declares the inputs of the command that records an approval or a denial on one return item.
 * These are the item's access bean, whether the decision was manual (cManualApproval) or automatic
 * (cAutoApproval), and the deny reasons when it is a denial. Callers set them before the command
 * runs.
 */
package com.ibm.commerce.returns.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.ordermanagement.objects.RMAItemAccessBean;

import java.util.Vector;

/**
 * Approves (or, with deny reasons, denies) an item of a return, manually or automatically.
 */
public interface ApproveReturnItemCmd extends TaskCommand {

	String NAME = "com.ibm.commerce.returns.commands.ApproveReturnItemCmd";

	/** The approval type of an item approved by a person. */
	Character cManualApproval = Character.valueOf('M');

	/** The approval type of an item approved by the automatic approval. */
	Character cAutoApproval = Character.valueOf('A');

	void setRMAItemAB(RMAItemAccessBean aRMAItemAB);

	void setApprovalType(Character aApprovalType);

	void setDenyReasons(Vector aDenyReasons);
}
