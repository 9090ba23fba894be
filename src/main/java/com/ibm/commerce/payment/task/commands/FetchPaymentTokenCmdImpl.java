/*
 * Holds the protocol-data and payment-token maps by reference in plain fields. Both stay null
 * until their setters run, and no execution logic is defined here.
 */
package com.ibm.commerce.payment.task.commands;

import com.ibm.commerce.command.TaskCommandImpl;

import java.util.Map;

public class FetchPaymentTokenCmdImpl extends TaskCommandImpl implements
		FetchPaymentTokenCmd {

	private Map protocolData;
	private Map paymentToken;

	public void setProtocolData(Map protocolData) {
		this.protocolData = protocolData;		
	}

	public Map getProtocolData() {
		return protocolData;
	
	}

	public Map getPaymentToken() {
		return paymentToken;
	}

	public void setPaymentToken(Map token) {
		this.paymentToken = token;
		
	}
}
