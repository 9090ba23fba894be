package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Map;
import java.util.logging.Logger;

/**
 * This is the command implementation for the Process Folder business task.
 */
public class ProcessFolderCmdImpl extends AbstractProcessNounUsingBusinessObjectMediatorCmdImpl implements
ProcessFolderCmd {
    /**
     * Represents the copyright notice.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * CLASSNAME represents the name of this class.
     */
    private final static String CLASSNAME = ProcessFolderCmdImpl.class.getName();

    /**
     * Defines the Logger. All logging should be done through this Logger.
     */
    private final static Logger LOGGER = LoggingHelper.getLogger(ProcessFolderCmdImpl.class);

    /**
     * Return the Infrastructure Factory.
     * 
     * @return The Infrastructure Factory.
     */
    protected InfrastructureFactory getInfrastructureFactory() {
        // A subclass can override this to supply a different factory for the acknowledge document.
        return InfrastructureFactory.eINSTANCE;
    }

    /**
     * Builds the Acknowledge Folder document containing the processed folder nouns.
     */
    protected BusinessObjectDocumentType buildAcknowledgeBusinessObjectDocument(Map nounsAndActions,
            Map persistentObjects) {
        final String METHODNAME = "buildAcknowledgeBusinessObjectDocument(Map, Map)";
        // The parameter array is only built when entry tracing is on.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] param = {nounsAndActions, persistentObjects};
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        //  Build the AcknowledgeBOD
        AcknowledgeFolderType response = getInfrastructureFactory().createAcknowledgeFolderType();

        //  Build the DataArea.
        response.setDataArea(getInfrastructureFactory().createAcknowledgeFolderDataAreaType());
        // The Acknowledge verb comes from the OAGIS factory, not the infrastructure factory,
        // because it is a generic OAGIS type.
        response.getDataArea().setAcknowledge(getOagis9Factory().createAcknowledgeType());
        // The folder nouns are the keys of nounsAndActions, so a folder repeated in the map
        // appears once and its order follows the map; persistentObjects is not used.
        response.getDataArea().getFolder().addAll(nounsAndActions.keySet());

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }

}
