/*
 * Handles change requests on Subscription nouns through the inherited business-object-mediator
 * change command, and supplies the response document that command returns. getSubscriptionFactory
 * provides the singleton factory used to create the response types.
 * buildRespondBusinessObjectDocument assembles a Respond document whose data area holds the
 * Subscription nouns taken from the request.
 */
package com.ibm.commerce.subscription.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.subscription.facade.datatypes.ChangeSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.RespondSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionFactory;

import java.util.Map;
import java.util.logging.Logger;

/**
 * This command implementation is responsible for any create, update, or delete operations
 * to the <code>Subscription</code> noun in the WebSphere Commerce environment.
 * 
 */
public class ChangeSubscriptionCmdImpl extends
        AbstractChangeNounUsingBusinessObjectMediatorCmdImpl implements
        ChangeSubscriptionCmd {
    /**
     * COPYRIGHT statement.
     */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

    /**
     * Cache classname for logging purposes.
     */
    private static final String CLASSNAME = "com.ibm.commerce.subscription.facade.server.commands.ChangeSubscriptionCmdImpl";

    /**
     * Cache reference to the logger for output logging purposes.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(ChangeSubscriptionCmdImpl.class);

    /**
     * Gets the <code>SubscriptionFactory</code> to be used for manipulating business
     * object documents.
     *
     * @return an EMF implementation of a <code>SubscriptionFactory</code> for
     *         manipulating business object documents.
     */
    protected SubscriptionFactory getSubscriptionFactory() {
        // Returning the shared eINSTANCE means every call builds from the same factory, and a
        // subclass can override this method to supply another one.
        return SubscriptionFactory.eINSTANCE;
    }

    /**
     * Build the response <code>BusinessObjectDocument</code>.
     * 
     * This overridden method handles building the response document which corresponds to the
     * incoming ChangeSubscriptionType. The response carries the Subscription nouns of the
     * request.
     * 
     * @param nounsAndActions
     *            the map containing the nouns and the actions to be performed on the nouns.
     * @param persistentObjects
     *            the map containing a list of persistent objects which correspond to the
     *            incoming nouns.
     * @return the successfully built <code>BusinessObjectDocumentType</code>
     * @see com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounUsingBusinessObjectMediatorCmdImpl#buildRespondBusinessObjectDocument(java.util.Map,
     *      java.util.Map)
     */
    protected BusinessObjectDocumentType buildRespondBusinessObjectDocument(Map nounsAndActions, Map persistentObjects) {
        final String METHODNAME = "buildRespondBusinessObjectDocument(Map, Map)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	Object[] param = {nounsAndActions, persistentObjects};
        	LOGGER.entering(CLASSNAME, METHODNAME, param);
        }
        
        final RespondSubscriptionType response = getSubscriptionFactory().createRespondSubscriptionType(); //responseBOD
        
        // The data area is set first because the next two lines reach the Respond element and the
        // subscription list through getDataArea().
        response.setDataArea(getSubscriptionFactory().createRespondSubscriptionDataAreaType());
        // The Respond verb comes from the inherited OAGIS 9 factory rather than the subscription
        // factory.
        response.getDataArea().setRespond(getOagis9Factory().createRespondType());
        
        // Copy the request data to response data list.
        ChangeSubscriptionType request = (ChangeSubscriptionType)getRequestBusinessObjectDocument();
        // The response lists the request's own noun objects, not the persistent objects, so both
        // map parameters are used only for tracing. The cast assumes the request is a
        // ChangeSubscriptionType and throws ClassCastException otherwise. A request with no
        // subscriptions yields a response with an empty list.
        response.getDataArea().getSubscription().addAll(request.getDataArea().getSubscription());
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }
}
