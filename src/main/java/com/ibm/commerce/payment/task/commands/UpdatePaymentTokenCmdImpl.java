/*
 * Implements the token-update command as a plain holder: each setter stores the given map
 * reference without copying it, and each getter returns that same reference, or null before any
 * set.
 */
package com.ibm.commerce.payment.task.commands;

import com.ibm.commerce.command.TaskCommandImpl;

import java.util.Map;

public class UpdatePaymentTokenCmdImpl extends TaskCommandImpl implements UpdatePaymentTokenCmd {
	private Map protocolData;
	private Map paymentToken;
		
	public void setProtocolData( Map protocolData){
		this.protocolData = protocolData;
	}
	
	public Map getProtocolData(){
		return this.protocolData;
	}
	
	public Map getPaymentToken(){
		return this.paymentToken;
	}
	
	public void setPaymentToken( Map paymentToken){
		this.paymentToken = paymentToken;
	}
}
