package com.ibm.commerce.inventory.facade;

import com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementType;
import com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementType;

/**
 * The InventoryRequirementFacade interface allows for reserving of an 
 * inventory item.
 * 
 */
public interface InventoryRequirementFacade {

	/**
	 * Unique identifier for copyright notice.
	 */	
	public final static String COPYRIGHT="(c) Copyright International Business Machines Corporation 1996,2008";

	/** 
	 * This operation allows for the reservation of inventory items.
	 * 
	 * @param aProcessInventoryRequirement an object containing the input, the
	 *  process inventory requirement, parameters used to execute this operation.
	 * @return the result of a process inventory requirement operation. Includes 
	 * a <code>AcknowledgeInventoryRequirement</code> object if the operation was 
	 * executed successfully, or the <code>ResponseActionCriteria</code> object
	 * containing details describing the errors if the operation has failed.
	 */
	public AcknowledgeInventoryRequirementType processInventoryRequirement(ProcessInventoryRequirementType aProcessInventoryRequirement);
}
