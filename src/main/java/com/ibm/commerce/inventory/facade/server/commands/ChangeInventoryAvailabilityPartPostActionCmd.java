package com.ibm.commerce.inventory.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartPostActionCmd;

/**
 * The ChangeInventoryAvailabilityPartPostActionCmd is responsible for handling the 
 * ChangeInventoryAvailability Business Object Document message NounPartPostAction.
 * 
 */
public interface ChangeInventoryAvailabilityPartPostActionCmd extends
		AbstractChangeNounPartPostActionCmd {

}
