package com.ibm.commerce.payment.task.commands;

import com.ibm.commerce.command.TaskCommand;

import java.util.Map;

/**
 * Declares a task command that takes protocol data as a map and returns a verification result map;
 * defaultCommandClassName names VerifyPaymentAccountCmdImpl in this package.
 */
public interface VerifyPaymentAccountCmd extends TaskCommand{
	public static final String NAME = "com.ibm.commerce.payment.task.commands.VerifyPaymentAccountCmd";
	public static final String defaultCommandClassName = "com.ibm.commerce.payment.task.commands.VerifyPaymentAccountCmdImpl";

	public void setProtocolData(Map protocolData);
	public Map getProtocolData();
	
	public Map getVerificationResult();
	public void setVerificationResult( Map result);
}
