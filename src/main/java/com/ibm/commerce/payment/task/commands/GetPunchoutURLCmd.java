/*
 * Task command contract for carrying a payment instruction and the punchout URL for redirection.
 * Unlike the token commands, it declares no default implementation class name.
 */
package com.ibm.commerce.payment.task.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.payment.entities.PaymentInstruction;

public interface GetPunchoutURLCmd extends TaskCommand {
	
	static public final String NAME = "com.ibm.commerce.payment.task.commands.GetPunchoutURLCmd";

	// the punchout url for redirection
	public String getPunchoutURL();
	public void setPunchoutURL(String url);
	
	// the paymentInstruction object
	public void setPaymentInstruction(PaymentInstruction paymentInstruction);
	public PaymentInstruction getPaymentInstruction();

}
