package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangePageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondPageLayoutType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Map;
import java.util.logging.Logger;

/**
 * This class acts as the base command implementation for a 'ChangePageLayout'.
 */
public class ChangePageLayoutCmdImpl
    extends AbstractChangeNounUsingBusinessObjectMediatorCmdImpl
    implements ChangePageLayoutCmd {

    /**
     * Copyright statement.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /**
     * Class Name for logging purposes.
     */
    private static final String CLASSNAME = "com.ibm.commerce.infrastructure.facade.server.commands.ChangePageLayoutCmdImpl"; //$NON-NLS-1$

    /**
     * Standard logging utility.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(ChangePageLayoutCmdImpl.class);

    /**
     * Returns the factory used to create the infrastructure response types.
     */
    protected InfrastructureFactory getInfrastructureFactory() {
        // Kept as an overridable method so a subclass can supply a different factory for the
        // response types built below.
        return InfrastructureFactory.eINSTANCE;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounUsingBusinessObjectMediatorCmdImpl#buildRespondBusinessObjectDocument(java.util.Map, java.util.Map)
     */
    protected BusinessObjectDocumentType buildRespondBusinessObjectDocument(Map nounsAndActions, Map persistentObjects) {
        final String METHODNAME = "buildRespondBusinessObjectDocument(Map, Map)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object param[] = { nounsAndActions, persistentObjects };
            LOGGER.entering(CLASSNAME, METHODNAME, param); //$NON-NLS-1$
        }

        // The response data area must exist before the Respond element and page layouts are
        // attached, since both are reached through getDataArea.
        RespondPageLayoutType response = getInfrastructureFactory().createRespondPageLayoutType();
        response.setDataArea(getInfrastructureFactory().createRespondPageLayoutDataAreaType());

        // Attach a generic Respond element to the response.
        response.getDataArea().setRespond(getOagis9Factory().createRespondType());

        // Add the characteristics specific to this request.
        ChangePageLayoutType request = (ChangePageLayoutType) getRequestBusinessObjectDocument();
        // The response echoes the page layouts from the request document rather than reloading
        // them from the persistent objects passed in; the request is assumed to be a
        // ChangePageLayoutType, otherwise the cast fails. addAll transfers the request's page
        // layout objects into the response list.
        response.getDataArea().getPageLayout().addAll((request.getDataArea().getPageLayout()));

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response); //$NON-NLS-1$
        }

        return response;
    }

}
