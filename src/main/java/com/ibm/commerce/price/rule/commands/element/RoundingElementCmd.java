package com.ibm.commerce.price.rule.commands.element;

/**
 * Interface to implement rounding behavior as per the rounding pattern and 
 * defining currency passed in.
 * 
 */
public interface RoundingElementCmd extends PriceRuleElementCmd
{ 
	/** Copyright */
    static final String COPYRIGHT   = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** default command class name **/
    static final String defaultCommandClassName = "com.ibm.commerce.price.rule.commands.element.RoundingElementCmdImpl";
}
