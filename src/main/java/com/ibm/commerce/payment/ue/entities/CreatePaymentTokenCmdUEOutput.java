/*
 * Carries a payment token map as task output for token creation; the field is null until
 * setPaymentToken stores a reference.
 */
package com.ibm.commerce.payment.ue.entities;

import com.ibm.commerce.foundation.entities.TaskCmdUEOutput;

import java.util.Map;

public class CreatePaymentTokenCmdUEOutput extends TaskCmdUEOutput{
	private Map paymentToken;
	
	public void setPaymentToken(Map paymentToken){
		this.paymentToken = paymentToken;
	}
	
	public Map getPaymentToken(){
		return this.paymentToken;
	}
}
