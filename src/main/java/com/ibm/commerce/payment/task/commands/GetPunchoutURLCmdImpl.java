/*
 * Plain holder for a punchout URL, a payment method and a payment instruction. It adds nothing to
 * the interface beyond the payment-method pair.
 */
package com.ibm.commerce.payment.task.commands;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.payment.entities.PaymentInstruction;

public class GetPunchoutURLCmdImpl extends TaskCommandImpl implements
		GetPunchoutURLCmd {

	String url;
	String paymentMethod;
	PaymentInstruction paymentInstruction;

	/**
	 * Empty, so executing the command computes nothing and the URL stays null unless
	 * setPunchoutURL is called.
	 */
	public void performExecute() throws ECException {
	}
	public String getPunchoutURL() {
		return url;
	}
	public void setPunchoutURL(String url) {	
		this.url=url;
	}
	/**
	 * Not part of GetPunchoutURLCmd, so callers need the implementation type to reach this pair.
	 */
	public void setPaymentMethod(String paymentMethod){
		this.paymentMethod=paymentMethod;
	}
	public String getPaymentMethod(){
		return paymentMethod;
	}
	public void setPaymentInstruction(PaymentInstruction paymentInstruction){
		this.paymentInstruction=paymentInstruction;
	}
	public PaymentInstruction getPaymentInstruction(){
		return paymentInstruction;
	}	
	
}
