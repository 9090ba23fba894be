/*
 * Returns a punchout URL string together with a payment instruction as task output; the
 * instruction field is protected while the URL field is package-private, and both stay null until
 * set.
 */
package com.ibm.commerce.payment.ue.entities;

import com.ibm.commerce.foundation.entities.TaskCmdUEOutput;
import com.ibm.commerce.payment.entities.PaymentInstruction;

public class GetPunchoutURLCmdUEOutput extends TaskCmdUEOutput {

	protected PaymentInstruction paymentInstruction;
	String punchoutURL;
	
	public void setPaymentInstruction ( PaymentInstruction paymentInstruction){
		this.paymentInstruction = paymentInstruction;
	}
	public PaymentInstruction getPaymentInstruction(){
		return this.paymentInstruction;
	}
	public String getPunchoutURL(){
		return this.punchoutURL;
	}
	public void setPunchoutURL(String punchoutURL){
		this.punchoutURL=punchoutURL;
	}
	
}
