package com.ibm.commerce.subscription.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

/**
 * Command entity to process the data object and perform an appropriate action.
 * 
 */
public interface ProcessSubscriptionCmd extends BusinessObjectDocumentCmd {

	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

}
