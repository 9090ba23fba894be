/*
 * Task command contract that carries two untyped maps, the response parameters and the callback
 * parameters, together with the payment instruction they concern. Each value is exchanged through
 * a getter and setter pair.
 */
package com.ibm.commerce.payment.task.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.payment.entities.PaymentInstruction;

import java.util.Map;

public interface ProcessPunchoutResponseCmd extends TaskCommand {
	
	static public final String NAME = "com.ibm.commerce.payment.task.commands.ProcessPunchoutResponseCmd";
	
	public Map getResponseParams();
	public void setResponseParams(Map responseParams);
	
	public void setCallBackParams(Map callBackParams);
	public Map getCallBackParams();
	
	// set the paymentInstruction object for ProcessPunchoutResponseCmd
	public void setPaymentInstruction(PaymentInstruction paymentInstruction);
	public PaymentInstruction getPaymentInstruction();

}
