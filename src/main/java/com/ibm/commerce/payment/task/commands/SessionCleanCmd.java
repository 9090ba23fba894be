/*
 * Declares a task command that carries a list of payment instructions through a setter and getter;
 * NAME matches the interface's own qualified name.
 */
package com.ibm.commerce.payment.task.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.payment.entities.PaymentInstruction;

import java.util.List;

public interface SessionCleanCmd extends TaskCommand{
	public static final String NAME = "com.ibm.commerce.payment.task.commands.SessionCleanCmd";

	public void setPaymentInstructions(List <PaymentInstruction> paymentInstruction);
	public List <PaymentInstruction> getPaymentInstructions();

}
