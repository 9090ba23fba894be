package com.ibm.commerce.inventory.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementType;
import com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementType;

/**
 * 
 * The "ProcessInventoryRequirementCmd" interface is used by a command that accesses, transforms and
 * returns data for the ProcessInventoryRequirement noun. The responder commands must use an
 * AcknowledgeInventoryRequirementType object to return the data. This AcknowledgeInventoryRequirementType is
 * built by default, but can be modified by the responder commands.
 * 
 */
public interface ProcessInventoryRequirementCmd extends BusinessObjectDocumentCmd {
	/**
	 * The copyright statement.
	 */
	String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Transfers state to a command
	 * 
	 * @param processInventoryRequirement
	 *            ProcessInventoryRequirementType noun
	 */
	void setProcessInventoryRequirement(ProcessInventoryRequirementType processInventoryRequirement);

	/**
	 * Returns an AcknowledgeInventoryRequirementType noun.
	 * 
	 * @return The AcknowledgeInventoryRequirementType noun.
	 */
	AcknowledgeInventoryRequirementType getAcknowledgeInventoryRequirement();
}
