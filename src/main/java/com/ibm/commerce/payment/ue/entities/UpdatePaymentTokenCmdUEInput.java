/*
 * Carries a protocol data map as task input for a token update; the field starts null and the
 * setter keeps the caller's reference.
 */
package com.ibm.commerce.payment.ue.entities;

import com.ibm.commerce.foundation.entities.TaskCmdUEInput;

import java.util.Map;

public class UpdatePaymentTokenCmdUEInput extends TaskCmdUEInput{
	Map protocolData=null;
	public void setProtocolData(Map protocolData){
		this.protocolData = protocolData;
	}
	
	public Map getProtocolData(){
		return this.protocolData;
	}
}
