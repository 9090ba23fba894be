/*
 * Task command contract that passes an untyped protocol-data map and an untyped payment-token map
 * through getter and setter pairs; the default implementation is NAME followed by "Impl".
 */
package com.ibm.commerce.payment.task.commands;

import com.ibm.commerce.command.TaskCommand;

import java.util.Map;

public interface CreatePaymentTokenCmd extends TaskCommand {
	
	public static final String NAME = "com.ibm.commerce.payment.task.commands.CreatePaymentTokenCmd";
	
	static public final String defaultCommandClassName = NAME + "Impl";

	
	public void setProtocolData(Map protocolData);
	
	public Map getProtocolData();
	
	public Map getPaymentToken();
	
	public void setPaymentToken(Map paymentToken);
	

}
