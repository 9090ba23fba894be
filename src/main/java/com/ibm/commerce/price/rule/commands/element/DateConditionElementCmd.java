package com.ibm.commerce.price.rule.commands.element;

/**
 * This is the command interface for the runtime command 
 * <code>DateConditionElementCmd</code> which is responsible for the evaluation 
 * of the <b>DateCondition</b> price rule element.
 */
public interface DateConditionElementCmd extends PriceRuleElementCmd {
    
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    /**
     * The default implementation class name for this command interface, given as a fully qualified
     * class name string.
     */
    public static final String defaultCommandClassName = 
        "com.ibm.commerce.price.rule.commands.element."
        + "DateConditionElementCmdImpl";
}
