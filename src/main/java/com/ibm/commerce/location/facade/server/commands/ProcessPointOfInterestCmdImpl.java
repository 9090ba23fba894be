/*
 * Builds the acknowledge document for a processed point of interest request, on top of the
 * mediator-based noun processing of its superclass. The acknowledge override receives the nouns
 * mapped to their actions plus the persisted objects, and builds its document and data area
 * through getLocationFactory.
 */
package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.location.facade.datatypes.AcknowledgePointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.LocationFactory;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Map;
import java.util.logging.Logger;

/**
 * This command processes a ProcessPointOfInterest business object document.
 * 
 */

public class ProcessPointOfInterestCmdImpl extends
        AbstractProcessNounUsingBusinessObjectMediatorCmdImpl implements
        ProcessPointOfInterestCmd {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor Group 1996,2008";

    /**
     * Class name used for logging purposes
     */
    private static final String CLASSNAME = ProcessPointOfInterestCmdImpl.class
            .getName();

    /**
     * The logger facility used for logging within this class
     */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(ProcessPointOfInterestCmdImpl.class);

    /**
     * Subclasses can override this to supply another factory for the acknowledge document and its
     * data area.
     */
    protected LocationFactory getLocationFactory() {
        return LocationFactory.eINSTANCE;
    }

    protected BusinessObjectDocumentType buildAcknowledgeBusinessObjectDocument(
            Map nounsAndActions, Map persistentObjects) {
        String METHODNAME = "buildAcknowledgeBusinessObjectDocument(Map, Map)";
        // The parameter array is only built when entry and exit tracing is enabled.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            final Object[] param = new Object[] { nounsAndActions,
                    persistentObjects };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        AcknowledgePointOfInterestType response = getLocationFactory()
                .createAcknowledgePointOfInterestType();
        response.setDataArea(getLocationFactory()
                .createAcknowledgePointOfInterestDataAreaType());
        // The acknowledge verb comes from the OAGIS factory, so overriding getLocationFactory does
        // not change it.
        response.getDataArea().setAcknowledge(
                getOagis9Factory().createAcknowledgeType());
        // The response echoes the request nouns, taken from the map keys; persistentObjects is
        // only traced here. nounsAndActions must not be null.
        response.getDataArea().getPointOfInterest().addAll(
                nounsAndActions.keySet());

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        return response;
    }
}
