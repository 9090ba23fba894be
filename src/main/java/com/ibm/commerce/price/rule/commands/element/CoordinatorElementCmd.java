/*
 * Declares the coordinator element command on top of PriceRuleElementCmd and names its default
 * implementation class, CoordinatorElementCmdImpl.
 */
package com.ibm.commerce.price.rule.commands.element;

public interface CoordinatorElementCmd extends PriceRuleElementCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	public static final String defaultCommandClassName = "com.ibm.commerce.price.rule.commands.element.CoordinatorElementCmdImpl";
	
}
