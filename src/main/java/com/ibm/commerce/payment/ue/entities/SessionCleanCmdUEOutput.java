/*
 * Carries the list of payment instructions as task output of the session-clean step; the
 * package-private field keeps the given list reference, so changes to that list show through the
 * getter.
 */
package com.ibm.commerce.payment.ue.entities;

import com.ibm.commerce.foundation.entities.TaskCmdUEOutput;
import com.ibm.commerce.payment.entities.PaymentInstruction;

import java.util.List;

public class SessionCleanCmdUEOutput extends TaskCmdUEOutput {
	List <PaymentInstruction> paymentInstructions;
	
	public void setPaymentInstructions(List <PaymentInstruction> paymentInstructions){
		this.paymentInstructions = paymentInstructions;
	}
	
	public List <PaymentInstruction> getPaymentInstructions(){
		return this.paymentInstructions;
	}
}
