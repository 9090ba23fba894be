/*
 * Carries a payment token map as task output of a token update; the field is null until
 * setPaymentToken stores a reference.
 */
package com.ibm.commerce.payment.ue.entities;

import com.ibm.commerce.foundation.entities.TaskCmdUEOutput;

import java.util.Map;

public class UpdatePaymentTokenCmdUEOutput extends TaskCmdUEOutput {

	private Map paymentToken;
	
	public void setPaymentToken(Map paymentToken){
		this.paymentToken = paymentToken;
	}
	
	public Map getPaymentToken(){
		return this.paymentToken;
	}
}
