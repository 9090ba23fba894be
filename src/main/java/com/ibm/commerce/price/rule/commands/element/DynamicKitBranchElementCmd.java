package com.ibm.commerce.price.rule.commands.element;

/**
 * This interface defines the dynamic kit branch element command interface. It
 * extends PriceRuleElementCmd.
 */

public interface DynamicKitBranchElementCmd  extends PriceRuleElementCmd
{
    // -----------------------------------------------------------------------
    // Constants
    // -----------------------------------------------------------------------

	   /**
     * Copyright information.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    // -----------------------------------------------------------------------
    // interface definition
    // -----------------------------------------------------------------------

    /**
     * This is the full class name of the default command implementation.	 */
    public static final String defaultCommandClassName = "com.ibm.commerce.price.rule.commands.element.DynamicKitBranchElementCmdImpl";
    

}
