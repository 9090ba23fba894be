package com.ibm.commerce.price.rule.commands.element;

/**
 * This interface defines the nested price rule element command interface: the element runs
 * another price rule and returns its price. It extends PriceRuleElementCmd.
 */
public interface NestedPriceRuleElementCmd extends PriceRuleElementCmd
{
	/** Copyright */
    static final String COPYRIGHT   = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** default command class name **/
    static final String defaultCommandClassName = "com.ibm.commerce.price.rule.commands.element.NestedPriceRuleElementCmdImpl";
}
