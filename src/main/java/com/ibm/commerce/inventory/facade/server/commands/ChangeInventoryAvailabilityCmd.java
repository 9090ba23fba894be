package com.ibm.commerce.inventory.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

/**
 * The ChangeInventoryAvailabilityCmd is responsible for handling the ChangeInventoryAvailability
 * Business Object Document message.
 * 
 */
public interface ChangeInventoryAvailabilityCmd extends
		BusinessObjectDocumentCmd {
	
}
