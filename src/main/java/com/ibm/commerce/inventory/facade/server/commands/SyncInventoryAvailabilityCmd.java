/*
 * Declares the command for a SyncInventoryAvailability business object document, which takes the
 * incoming document through setSyncInventoryAvailability and returns the outgoing confirm document
 * through getConfirmBOD.
 */
package com.ibm.commerce.inventory.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.inventory.facade.datatypes.SyncInventoryAvailabilityType;
import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;

/**
 * Command representation for SyncInventoryAvailability.
 */
public interface
	SyncInventoryAvailabilityCmd
	extends
		BusinessObjectDocumentCmd
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008";
/**
 * Set the incoming SyncInventoryAvailability.
 */
public void setSyncInventoryAvailability(SyncInventoryAvailabilityType syncInventoryAvailability);
/**
 * Returns the outgoing confirm BOD.
 */
public ConfirmBODType getConfirmBOD();
}
