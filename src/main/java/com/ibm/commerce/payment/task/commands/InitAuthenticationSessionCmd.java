/*
 * Task command contract that pairs a payment instruction with a map of payment extended data
 * through getter and setter pairs, with NAME as its only constant.
 */
package com.ibm.commerce.payment.task.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.payment.entities.PaymentInstruction;

import java.util.Map;

public interface InitAuthenticationSessionCmd extends TaskCommand {
	
	static public final String NAME = "com.ibm.commerce.payment.task.commands.InitAuthorizationSessionCmd";
	
	public Map getPaymentExtendedData();
	
	public void setPaymentExtendedData(Map paymentExtendedData);

	// the paymentInstruction object
	public void setPaymentInstruction(PaymentInstruction paymentInstruction);
	public PaymentInstruction getPaymentInstruction();
}
