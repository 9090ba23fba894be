package com.ibm.commerce.inventory.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractSyncNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.inventory.facade.datatypes.InventoryFactory;
import com.ibm.commerce.inventory.facade.datatypes.SyncInventoryAvailabilityType;
import com.ibm.commerce.oagis9.datatypes.BODType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;

import java.util.Map;
import java.util.logging.Logger;

/**
 * <p>
 * Implementation of the command to synchronize inventory availabilities into the
 * system.  The actual saving of inventory availability is performed by returning
 * the command to be used for each item in the BOD.
 * </p>
 */
public class SyncInventoryAvailabilityCmdImpl extends AbstractSyncNounUsingBusinessObjectMediatorCmdImpl implements SyncInventoryAvailabilityCmd {

    /**
     * The copyright.
     */
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/** The class name */
	private static final String CLASSNAME = SyncInventoryAvailabilityCmdImpl.class.getName();
	
	/** The logger for this class */
	private static final Logger LOGGER = LoggingHelper.getLogger(SyncInventoryAvailabilityCmdImpl.class);


    // ======================================================================
    // ABSTRACT METHODS:  Must be implemented in order to provide base class
    // with needed information.
    // ======================================================================


    /**
	 * Gets the factory that will supply all datatypes to use with this command.
	 *
	 * @return The factory that will supply all datatypes to use with this command.
	 */
	protected InventoryFactory getInventoryFactory() {
	    // Every datatype for this command comes from this single shared factory instance. No new
	    // factory is created per call.
	    return InventoryFactory.eINSTANCE;
	}

	
	/**
	 * Returns the interface name for the command to be used for performing the 
	 * actual action associated with a noun when the noun and actions are 
	 * considered the "parts" of the overall SyncNoun BOD.
     *
	 * @return command interface name of command used for processing actual action associated with inventory availability.
	 */
	protected String getChangeNounPartActionCommandInterface() {
	    // The base class receives a name string, not a class. Taking it from the class literal
	    // means that renaming or moving the interface changes this value with it. The named
	    // command handles the change for each noun part of the SyncInventoryAvailability document.
	    return ChangeInventoryAvailabilityPartCmd.class.getName();
    }

    /**
     * Returns the interface name for the command to be used for performing any
     * followup actions associated with a noun when the noun and actions are 
     * considered the "parts" of the overall SyncNoun BOD.
     *
     * @return command interface name of command used for processing followup actions associated with inventory availability.
     */
    protected String getChangeNounPartPostActionCommandInterface() {
        // Built the same way as the part action name. This command covers the followup step for
        // each part, not the main change.
        return ChangeInventoryAvailabilityPartPostActionCmd.class.getName();
    }
	
    /**
     * Builds a ConfirmBOD document with a success message for a SyncNoun
     * action.
     *
     * @param nounsAndActions Map of all nouns and actions provided on the
     * incoming SyncNoun document.
     * @param persistentObjects Map of all persistent object parts of the
     * SyncNoun message that were processed for each part.
     *
     * @return The ConfirmBOD document for the result of the overall SyncNoun
     * command.
     */
    protected BusinessObjectDocumentType buildConfirmBOD(Map nounsAndActions, Map persistentObjects) {
        final String METHODNAME = "buildConfirmBOD(List)";

        // Guarded so the parameter array is built only when entry and exit tracing is on.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] param = { nounsAndActions, persistentObjects };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }
        
        ConfirmBODType confirmBOD = getOagis9Factory().createConfirmBODType();
        // The data area must be set here because the next statements call getDataArea() on it.
        confirmBOD.setDataArea(getOagis9Factory().createConfirmBODDataAreaType());
        confirmBOD.getDataArea().setConfirm(getOagis9Factory().createConfirmType());
        
        BODType bod = getOagis9Factory().createBODType();
        // Reads the request document, so setSyncInventoryAvailability has to have run first. The
        // reply carries the request's own application area.
        bod.setOriginalApplicationArea(getRequestBusinessObjectDocument().getApplicationArea());
        // The result is always a single success message. The two maps are only passed to the entry
        // trace, so neither their content nor an empty map changes what is returned.
        bod.setBODSuccessMessage(getOagis9Factory().createSuccessMessageType());
        // Exactly one BOD entry is added to the confirmation.
        confirmBOD.getDataArea().getBOD().add(bod);
        
        getOagis9Factory().createDocumentRoot().setConfirmBOD(confirmBOD);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, confirmBOD);
        }
        
        return confirmBOD;
    }


    // ======================================================================
    // CUSTOM METHODS
    // ======================================================================


    /**
     * Returns the response document as a ConfirmBOD.
     */
    @Override
    public ConfirmBODType getConfirmBOD() {
        return (ConfirmBODType) getResultBusinessObjectDocument();
    }

    
    /**
     * Sets the SyncInventoryAvailability document as the request document.
     */
    @Override
    public void setSyncInventoryAvailability(SyncInventoryAvailabilityType syncInventoryAvailability) {
        // The stored document is read later by buildConfirmBOD for its application area.
        setRequestBusinessObjectDocument(syncInventoryAvailability);
    }


}
