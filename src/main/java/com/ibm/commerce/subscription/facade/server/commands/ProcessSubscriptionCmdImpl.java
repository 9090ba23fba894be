/*
 * Validates and acknowledges requests that process subscription nouns through a change business
 * object mediator. Both methods take a map from each noun to its List of ActionExpression entries.
 * validate checks every action of every noun with the mediator stored under "CHANGE_NOUN_MEDIATOR"
 * in the persistent-object map, and throws one exception that holds all the collected errors.
 * buildAcknowledgeBusinessObjectDocument echoes the map's nouns back inside an acknowledge
 * document.
 */
package com.ibm.commerce.subscription.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.command.bod.ActionExpression;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeBusinessObjectMediator;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.subscription.facade.datatypes.AcknowledgeSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * ProcessSubscriptionCmdImpl.java
 * Implementation class for ProcessSubscriptionCmd component intreface
 */
public class ProcessSubscriptionCmdImpl
        extends AbstractProcessNounUsingBusinessObjectMediatorCmdImpl
        implements ProcessSubscriptionCmd {

    public static final String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final String CLASSNAME =
            ProcessSubscriptionCmdImpl.class.getName();

    private static final Logger LOGGER =
            LoggingHelper.getLogger(ProcessSubscriptionCmdImpl.class);

    /**
     * Subclasses can override this to supply a different factory for the response types.
     */
    protected SubscriptionFactory getSubscriptionFactory() {
        return SubscriptionFactory.eINSTANCE;
    }

    protected BusinessObjectDocumentType buildAcknowledgeBusinessObjectDocument(
        Map nounsAndActions, Map persistentObjects) {
        final String METHODNAME = "buildAcknowledgeBusinessObjectDocument(Map, Map)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] param = {nounsAndActions, persistentObjects};
            LOGGER.entering(CLASSNAME, "buildAcknowledgeBusinessObjectDocument(Map, Map)", param);
        }

        // The data area is set before the acknowledge and subscription list are filled, because
        // the next two lines reach them through getDataArea().
        AcknowledgeSubscriptionType response =
                getSubscriptionFactory().createAcknowledgeSubscriptionType();
        response.setDataArea(getSubscriptionFactory().createAcknowledgeSubscriptionDataAreaType());
        response.getDataArea().setAcknowledge(getOagis9Factory().createAcknowledgeType());
        // Only the map's keys (the nouns) go into the response; the action lists and
        // persistentObjects add nothing, and an empty map gives an acknowledge with no
        // subscriptions.
        response.getDataArea().getSubscription().addAll(nounsAndActions.keySet());

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "buildAcknowledgeBusinessObjectDocument(Map, Map)", response);
        }
        return response;
    }
    /**
     * Validates the actions on Subscription. When an action is DELETE it invokes the 
     * validateDelete on the change noun mediator, for all the other actions it invokes the
     * validateChange on the change noun mediator
     */
    protected void validate(Map aNounsAndActions, Map amapPersistentObjects) throws AbstractApplicationException {
        final String METHODNAME = "validate()";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        Iterator iterNouns = aNounsAndActions.keySet().iterator();
        // Errors from all nouns and actions are collected first, so one failure reports every
        // problem instead of only the first.
        List validationErrors = new ArrayList();
        while (iterNouns.hasNext()) {
            // The map must hold a ChangeBusinessObjectMediator under this key whenever any noun
            // has at least one action; otherwise this is null when the first validate call is
            // made.
            ChangeBusinessObjectMediator changeNounMediator = 
                    (ChangeBusinessObjectMediator)amapPersistentObjects.get("CHANGE_NOUN_MEDIATOR");
            Object noun = iterNouns.next();
            List actionExpressions = (List)aNounsAndActions.get(noun);
            // Each action is validated on its own, so a noun with two actions is checked twice and
            // may add errors twice.
            for (int i=0; i < actionExpressions.size(); i++) {
                ActionExpression expression = (ActionExpression)actionExpressions.get(i);
                List errors = null;
                // The action code is matched ignoring case, so "Delete" goes to validateDelete; a
                // null code does not match and falls through to validateChange.
                if ("DELETE".equalsIgnoreCase(expression.getActionCode())) {
                    errors = changeNounMediator.validateDelete(noun);
                }
                else {
                    errors = changeNounMediator.validateChange(noun);
                }
                // A null or empty result from the mediator counts as no errors.
                if (errors != null && errors.size() > 0) {
                    validationErrors.addAll(errors);  
                }
            }
        }
        if (validationErrors.size() > 0) {
            // The exception is thrown before the exit trace below, so a failed validation logs a
            // throwing record and no exiting record.
            FoundationApplicationException exception = new FoundationApplicationException
                    (validationErrors, CLASSNAME, METHODNAME, null);
            LOGGER.throwing(CLASSNAME, METHODNAME, exception);
            throw exception;
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
