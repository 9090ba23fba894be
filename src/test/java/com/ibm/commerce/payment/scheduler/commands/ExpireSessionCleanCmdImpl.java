/*
 * Marks every payment instruction handed to this session clean-up with the extended-data action
 * reverse and changes nothing else.
 */
package com.ibm.commerce.payment.scheduler.commands;

import com.ibm.commerce.payment.entities.PaymentInstruction;
import com.ibm.commerce.payment.task.commands.SessionCleanCmdImpl;

/** A payment method's session clean-up (the task command a store registers): every pending punch-out payment is reversed. */
public class ExpireSessionCleanCmdImpl extends SessionCleanCmdImpl {

	@Override
	public void performExecute() {
		for (PaymentInstruction instruction : getPaymentInstructions()) {
			// With an empty list nothing is marked.
			instruction.getExtendedData().put("action", "reverse");
		}
	}
}
