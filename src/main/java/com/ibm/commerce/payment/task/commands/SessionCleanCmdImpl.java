/*
 * Holds the payment instruction list for the session-clean command as a plain value holder.
 */
package com.ibm.commerce.payment.task.commands;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.payment.entities.PaymentInstruction;

import java.util.List;

public class SessionCleanCmdImpl extends TaskCommandImpl implements SessionCleanCmd {
	/**
	 * Package-private and null until set; the setter keeps the caller's list reference, so later
	 * changes to that list show through the getter.
	 */
	List <PaymentInstruction> paymentInstructions;
	
	@Override
	public void setPaymentInstructions(List <PaymentInstruction> paymentInstruction) {
		this.paymentInstructions = paymentInstruction;
	}

	@Override
	public List <PaymentInstruction> getPaymentInstructions() {
		return this.paymentInstructions;
	}
}
