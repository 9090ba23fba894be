/*
 * Declares a task command that takes protocol data as a map and exposes a payment token map, each
 * through a paired setter and getter.
 */
package com.ibm.commerce.payment.task.commands;

import com.ibm.commerce.command.TaskCommand;

import java.util.Map;

public interface RemovePaymentTokenCmd extends TaskCommand{
	/**
	 * NAME repeats this interface's own qualified name, and defaultCommandClassName names
	 * RemovePaymentTokenCmdImpl in this package.
	 */
	public static final String NAME = "com.ibm.commerce.payment.task.commands.RemovePaymentTokenCmd";
	public static final String defaultCommandClassName = "com.ibm.commerce.payment.task.commands.RemovePaymentTokenCmdImpl";

	public void setProtocolData(Map protocolData);
	public Map getProtocolData();
	
	public Map getPaymentToken();
	public void setPaymentToken( Map paymentToken);
}
