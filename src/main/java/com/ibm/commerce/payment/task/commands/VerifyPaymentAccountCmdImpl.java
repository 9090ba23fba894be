/*
 * Reports a fixed verification outcome: running the command builds a new result map, and the
 * stored protocol data is never read.
 */
package com.ibm.commerce.payment.task.commands;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECException;

import java.util.HashMap;
import java.util.Map;

public class VerifyPaymentAccountCmdImpl extends TaskCommandImpl implements VerifyPaymentAccountCmd {
	private Map protocolData;
	private Map result;
	
	/**
	 * A fresh map replaces any map set earlier through setVerificationResult, so afterwards
	 * getVerificationResult holds exactly one entry, verifyResult mapped to success.
	 */
	public void performExecute() throws ECException{
		result = new HashMap();
		result.put("verifyResult", "success");
	}
	
	public void setProtocolData( Map protocolData){
		this.protocolData = protocolData;
	}
	
	public Map getProtocolData(){
		return this.protocolData;
	}
	
	public Map getVerificationResult(){
		return this.result;
	}
	
	public void setVerificationResult( Map result){
		this.result = result;
	}
}
