package com.ibm.commerce.inventory.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.inventory.facade.datatypes.ChangeInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryFactory;
import com.ibm.commerce.inventory.facade.datatypes.RespondInventoryAvailabilityType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Map;
import java.util.logging.Logger;

/**
 * The ChangeInventoryAvailabilityCmdImpl is the base/default implementation
 * for handling the ChangeInventoryAvailability Business Object Document message.
 * 
 */
public class ChangeInventoryAvailabilityCmdImpl extends
		AbstractChangeNounUsingBusinessObjectMediatorCmdImpl implements
		ChangeInventoryAvailabilityCmd {

	private static final String CLASSNAME = ChangeInventoryAvailabilityCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeInventoryAvailabilityCmdImpl.class);

    /**
     * The ChangeInventoryAvailabilityCmdImpl constructor
     */
	public ChangeInventoryAvailabilityCmdImpl() {
		super();
	}
	
	/**
	 * getInventoryFactory
	 * <p>
	 * This method returns the OAGi packaged InventoryFactory object.
	 * </p>
	 * @return InventoryFactory
	 */
	protected InventoryFactory getInventoryFactory() {
		return InventoryFactory.eINSTANCE;
	}
	

	/** 
	 * getChangeNounPartActionCommandInterface
	 * <p>
     * This method returns the fully qualified java interface name
     * that is implemented by all Change NounPartAction Processing
     * Commands.
     * </p>
	 * @return String
	 */
	protected String getChangeNounPartActionCommandInterface() {
		// The base class uses this interface name to find the command for each noun part, so a
		// custom part command must implement ChangeInventoryAvailabilityPartCmd.
		return ChangeInventoryAvailabilityPartCmd.class.getName();
	}

	/** 
	 * getChangeNounPartPostActionCommandInterface
	 * <p>
     * This method returns the fully qualified java interface name
     * that is implemented by all Change NounPartPostAction Processing
     * Commands.
     * </p>
	 * @return String
	 */
	protected String getChangeNounPartPostActionCommandInterface() {
		// Same lookup rule for post-action commands: they must implement
		// ChangeInventoryAvailabilityPartPostActionCmd.
		return ChangeInventoryAvailabilityPartPostActionCmd.class.getName();
	}

	/**
	 * This method is called by the base class to build the response document.
	 * 
	 * @param nounsAndActions
	 *            the nouns and their actions
	 * @param persistentObjects
	 *            the persistent objects
	 * @return BusinessObjectDocumentType
	 */
	protected BusinessObjectDocumentType buildRespondBusinessObjectDocument (Map nounsAndActions, Map persistentObjects) {
		String METHODNAME = "buildRespondBusinessObjectDocument(List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			Object param[] = {nounsAndActions, persistentObjects};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		RespondInventoryAvailabilityType response = getInventoryFactory().createRespondInventoryAvailabilityType();
		response.setDataArea(getInventoryFactory().createRespondInventoryAvailabilityDataAreaType());
		response.getDataArea().setRespond(getOagis9Factory().createRespondType());

        // Add the updated Inventory Availability objects from the request
		ChangeInventoryAvailabilityType request = (ChangeInventoryAvailabilityType)getRequestBusinessObjectDocument();
        // The response echoes the request's InventoryAvailability nouns as sent rather than
        // reading back stored values, so IDs resolved from part numbers or store names do not
        // appear in it.
        response.getDataArea().getInventoryAvailability().addAll(request.getDataArea().getInventoryAvailability());

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME,	response);
		}
	    return response;
	}

}
