/*
 * Implements the inventory facade by passing each request document to the shared business object
 * document processor, with "com.ibm.commerce.inventory" as the component name.
 */
package com.ibm.commerce.inventory.facade.server;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentProcessor;
import com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementType;
import com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementType;
import com.ibm.commerce.inventory.facade.datatypes.RespondInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityType;
import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;

public class InventoryFacadeImpl implements com.ibm.commerce.inventory.facade.server.InventoryFacade
{
	private final static String COPYRIGHT = "(c) Copyright Acme Widgets Group 1996,2008";
	
	/**
	 * The request goes to the processor singleton along with the component name. The untyped
	 * result is cast to the expected response type, so a result of any other type fails with
	 * ClassCastException.
	 */
	public ShowInventoryAvailabilityType getInventoryAvailability(com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityType aGetInventoryAvailability) 
	{
		return (ShowInventoryAvailabilityType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(aGetInventoryAvailability, "com.ibm.commerce.inventory");
	}
	
	public com.ibm.commerce.inventory.facade.datatypes.RespondInventoryAvailabilityType changeInventoryAvailability(com.ibm.commerce.inventory.facade.datatypes.ChangeInventoryAvailabilityType aChangeInventoryAvailability) 
	{
		// Same delegation as getInventoryAvailability, with the result cast to
		// RespondInventoryAvailabilityType.
		return (RespondInventoryAvailabilityType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(aChangeInventoryAvailability, "com.ibm.commerce.inventory");
	}
	
	public com.ibm.commerce.oagis9.datatypes.ConfirmBODType syncInventoryAvailability(com.ibm.commerce.inventory.facade.datatypes.SyncInventoryAvailabilityType aSyncInventoryAvailability)
	{
		// Sync requests are answered with a generic confirmation document, so the result is cast
		// to ConfirmBODType instead of an inventory type.
		return (ConfirmBODType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(aSyncInventoryAvailability, "com.ibm.commerce.inventory");
	}	
	
	public AcknowledgeInventoryRequirementType processInventoryRequirement(ProcessInventoryRequirementType aProcessInventoryRequirement)
	{
		// Same delegation, with the result cast to AcknowledgeInventoryRequirementType.
		return (AcknowledgeInventoryRequirementType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(aProcessInventoryRequirement, "com.ibm.commerce.inventory");
	}
}
