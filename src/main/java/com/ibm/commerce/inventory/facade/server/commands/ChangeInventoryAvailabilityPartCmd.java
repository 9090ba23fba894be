package com.ibm.commerce.inventory.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmd;

/**
 * The ChangeInventoryAvailabilityPartCmd is responsible for handling the ChangeInventoryAvailability
 * Business Object Document message NounPartAction.
 * 
 */
public interface ChangeInventoryAvailabilityPartCmd extends
		AbstractChangeNounPartActionCmd {
	
}
