/*
 * Carries the list of payment instructions as task input for the session-clean step; the
 * package-private field keeps the caller's list reference and is null until set.
 */
package com.ibm.commerce.payment.ue.entities;

import com.ibm.commerce.foundation.entities.TaskCmdUEInput;
import com.ibm.commerce.payment.entities.PaymentInstruction;

import java.util.List;

public class SessionCleanCmdUEInput extends TaskCmdUEInput{
	List <PaymentInstruction> paymentInstructions;
	
	public void setPaymentInstructions(List <PaymentInstruction> paymentInstructions){
		this.paymentInstructions = paymentInstructions;
	}
	
	public List <PaymentInstruction> getPaymentInstructions(){
		return this.paymentInstructions;
	}
}
