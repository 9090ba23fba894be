/*
 * Builds the acknowledge document for a process request on price rules, extending the framework
 * command that handles each noun through a business object mediator. Its only override assembles
 * an acknowledge response whose price rule list holds the nouns the request carried. The factory
 * used for the price types comes from getPriceFactory.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceRuleType;
import com.ibm.commerce.price.facade.datatypes.PriceFactory;

import java.util.Map;
import java.util.logging.Logger;

/**
 * @see OAGIS Business Object Document (BOD) "ProcessPriceRule"
 */
public class ProcessPriceRuleCmdImpl extends AbstractProcessNounUsingBusinessObjectMediatorCmdImpl implements ProcessPriceRuleCmd {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    private static final String CLASSNAME = ProcessPriceRuleCmdImpl.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(ProcessPriceRuleCmdImpl.class);

    /**
     * {@inheritDoc}
     */
    protected PriceFactory getPriceFactory() {
        return PriceFactory.eINSTANCE;
    }

    /**
     * Constructs an "Acknowledge" BOD listing the processed price rules.
     */
    @Override
    protected BusinessObjectDocumentType buildAcknowledgeBusinessObjectDocument(Map nounsAndActions, Map persistentObjects) {
        String METHODNAME = "buildAcknowledgeBusinessObjectDocument(Map, Map)";
        //trace the method's entrance
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] param = { nounsAndActions, persistentObjects };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        // The response and data area come from getPriceFactory, so a subclass that overrides it
        // changes which factory builds them.
        AcknowledgePriceRuleType response = getPriceFactory().createAcknowledgePriceRuleType();
        response.setDataArea(getPriceFactory().createAcknowledgePriceRuleDataAreaType());
        // The data area must be set before this line, because getDataArea() is dereferenced here
        // and would otherwise be null.
        response.getDataArea().setAcknowledge(getOagis9Factory().createAcknowledgeType());
        // Only the keys of nounsAndActions are used; they are taken as the price rule nouns, so
        // each noun appears once, and an empty map yields an acknowledge with an empty price rule
        // list.
        response.getDataArea().getPriceRule().addAll(nounsAndActions.keySet());

        //trace the method's exit
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }
}
