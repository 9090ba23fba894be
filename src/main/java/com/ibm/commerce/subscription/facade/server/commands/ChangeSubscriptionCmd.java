package com.ibm.commerce.subscription.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

/**
 * This is the command interface for the modification of Subscription nouns in the
 * WebSphere Commerce environment.
 */
public interface ChangeSubscriptionCmd extends 
    BusinessObjectDocumentCmd {
	
	/**
     * COPYRIGHT statement.
     */
    public String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
}
