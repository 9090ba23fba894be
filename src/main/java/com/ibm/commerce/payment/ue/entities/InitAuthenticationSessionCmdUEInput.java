/*
 * Carries one payment instruction as task input when an authentication session is started; the
 * package-private field is null until setPaymentInstruction stores the given reference.
 */
package com.ibm.commerce.payment.ue.entities;

import com.ibm.commerce.foundation.entities.TaskCmdUEInput;
import com.ibm.commerce.payment.entities.PaymentInstruction;

public class InitAuthenticationSessionCmdUEInput extends TaskCmdUEInput{
	PaymentInstruction paymentInstruction;
	
	public void setPaymentInstruction( PaymentInstruction paymentInstruction){
		this.paymentInstruction = paymentInstruction;
	}
	
	public PaymentInstruction getPaymentInstruction(){
		return this.paymentInstruction;
	}
}
