package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Map;
import java.util.logging.Logger;

/**
 * 
 * Marketing activity process command.
 * 
 */
public class ProcessActivityCmdImpl extends
    AbstractProcessNounUsingBusinessObjectMediatorCmdImpl implements
    ProcessActivityCmd {

    private static final String COPYRIGHT = "(c) Copyright Acme Widgets Ltd 1996,2008"; //$NON-NLS-1$

    private static final String CLASSNAME = ProcessActivityCmdImpl.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(ProcessActivityCmdImpl.class);

    /**
     * Default constructor.
     */
    public ProcessActivityCmdImpl() {
        super();
    }

    /**
     * Returns the marketing factory used to create the response objects.
     * 
     * @return the marketing factory
     */
    protected MarketingFactory getMarketingFactory() {

        // Subclasses can override this to create extended response types.
        return MarketingFactory.eINSTANCE;
    }

    /**
     * Build the AcknowledgeBOD based on the processed nouns.
     * 
     * @param nounsAndActions
     *            the input nouns and actions from the command.
     * @param persistentObjects
     *            the persisted business objects.
     * 
     * @return AcknowledgeActivityType
     */
    protected BusinessObjectDocumentType buildAcknowledgeBusinessObjectDocument(Map nounsAndActions, Map persistentObjects) {

        final String METHODNAME = "buildAcknowledgeBusinessObjectDocument(Map, Map)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] param = { nounsAndActions, persistentObjects };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        // The returned document echoes back the processed activities rather than the persisted
        // objects; persistentObjects is only traced.
        AcknowledgeActivityType response = getMarketingFactory()
            .createAcknowledgeActivityType();
        // The data area must be set before the acknowledge and activity list are reached through
        // getDataArea(), or those calls would find no data area.
        response.setDataArea(getMarketingFactory().createAcknowledgeActivityDataAreaType());
        response.getDataArea().setAcknowledge(getOagis9Factory().createAcknowledgeType());
        
        /* The response for the lifecycle process verbs is the processed activity(ies). */
        response.getDataArea().getActivity().addAll(nounsAndActions.keySet());

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        return response;
    }

}
