package com.ibm.commerce.inventory.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractProcessBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementType;
import com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;

import java.util.Map;
import java.util.logging.Logger;

/**
 * System specific processing logic for ProcessInventoryRequirement.
 * <p>
 * The caller of this Process Cmd must set the noun in the request business object document.
 */
public class
	ProcessInventoryRequirementCmdImpl
	extends
		AbstractProcessBusinessObjectDocumentCmdImpl
	implements
		ProcessInventoryRequirementCmd
{
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008";

	/**
	 * Log file print all fully qualified name
	 */
	private static final String CLASSNAME =ProcessInventoryRequirementCmdImpl.class.getName();
	/**
	 * Use for trace
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ProcessInventoryRequirementCmdImpl.class);

public ProcessInventoryRequirementCmdImpl()
{
}

protected com.ibm.commerce.inventory.facade.datatypes.InventoryFactory
getInventoryFactory()
{
	return com.ibm.commerce.inventory.facade.datatypes.InventoryFactory.eINSTANCE;
}


/**
 * Names the action command interface that the base class resolves to run each noun's action;
 * changing it changes which command processes the request.
 */
protected String getProcessNounActionCommandInterface ()
{
	return ProcessInventoryRequirementActionCmd.class.getName();
}

/**
 * Build and return the outgoing acknowledge business object document.  The dataArea
 * is set to a valid state by this implementation.
 * <p>
 * @return the outgoing acknowledge business object document.
 */
protected BusinessObjectDocumentType buildAcknowledgeBusinessObjectDocument(Map nounsAndActions, Map persistentObjects)
{
	final String METHODNAME = "buildAcknowledgeBusinessObjectDocument(Map, Map)";
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	{
		final Object[] param = new Object[]{nounsAndActions,persistentObjects};
		LOGGER.entering(CLASSNAME, METHODNAME,param);
	}

	// The acknowledge document is built fresh on each call, with its data area and acknowledge
	// element created before any noun is added, so the getDataArea() calls below never return
	// null.
	AcknowledgeInventoryRequirementType acknowledgeInventoryRequirement = getInventoryFactory().createAcknowledgeInventoryRequirementType();

	acknowledgeInventoryRequirement.setDataArea(
		getInventoryFactory().createAcknowledgeInventoryRequirementDataAreaType());

	acknowledgeInventoryRequirement.getDataArea().setAcknowledge(
		Oagis9Factory.eINSTANCE.createAcknowledgeType());

	//
	// Add the array of InventoryRequirement Object that the logic was successfully performed on
	//
	acknowledgeInventoryRequirement.getDataArea().getInventoryRequirement().addAll(nounsAndActions.keySet());

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	{
		LOGGER.exiting(CLASSNAME, METHODNAME,acknowledgeInventoryRequirement);
	}

	return acknowledgeInventoryRequirement;
}

/**
 * Get the outgoing AcknowledgeInventoryRequirement.
 */
public AcknowledgeInventoryRequirementType getAcknowledgeInventoryRequirement()
{
	// The cast holds only after buildAcknowledgeBusinessObjectDocument has produced the result
	// document; before execution the result may be null.
	return (AcknowledgeInventoryRequirementType)getResultBusinessObjectDocument();
}

/**
 * Set the incoming ProcessInventoryRequirement.
 */
public void setProcessInventoryRequirement(ProcessInventoryRequirementType processInventoryRequirement)
{
	// Stores the request document for the base class; the caller must also have set the noun, as
	// the class comment requires.
	setRequestBusinessObjectDocument(processInventoryRequirement);
}

}
