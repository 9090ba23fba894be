package com.ibm.commerce.inventory.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmd;

import java.util.List;

/**
 * 
 * The "InsertMoreInventoryAvailabilityDataCmd" interface is used to define the abstract methods for
 * a command that can create a new InventoryAvailability table entry or for those commands that need
 * to add data to existing InventoryAvailability table entries.
 * 
 */
public interface InsertMoreInventoryAvailabilityDataCmd extends AbstractInsertMoreNounDataCmd {
	/**
	 * The copyright statement.
	 */
	String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Sets the inventoryAvailability list to the list passed in.
	 * 
	 * @param inventoryAvailabilities
	 *            <p>
	 *            Type=List of InventoryAvailabilityAccessBean objects.
	 *            </p>
	 *            <p>
	 *            Optional=false
	 *            </p>
	 * 
	 * 
	 */
	public void setInventoryAvailabilitys(List inventoryAvailabilities);

}
