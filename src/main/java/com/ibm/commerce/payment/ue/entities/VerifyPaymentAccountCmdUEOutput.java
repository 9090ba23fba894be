/*
 * Holds a verification result Map as task command user exit output; its accessors are named
 * differently from the field result.
 */
package com.ibm.commerce.payment.ue.entities;

import com.ibm.commerce.foundation.entities.TaskCmdUEOutput;

import java.util.Map;

public class VerifyPaymentAccountCmdUEOutput extends TaskCmdUEOutput{
	
	private Map result;
	
	public void setVerificationResult(Map result){
		this.result = result;
	}
	
	public Map getVerificationResult(){
		return result;
	}

}
