/*
 * Activates a subscription through a business object mediator command. validate looks up the
 * stored entity for the logical subscription noun through the change mediator. It then lets
 * validateActivate check that the stored status is inactive, checks change-control permission, and
 * throws all collected errors together. performExecute sets the noun's state to "Active" and hands
 * it to the change mediator to persist. performExecute has no checks of its own: the
 * mediator-presence and status rules live only in validate.
 */
package com.ibm.commerce.subscription.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.common.logging.FoundationUserMessageKeys;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeBusinessObjectMediator;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeControlBusinessObjectMediator;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionType;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscription;
import com.ibm.commerce.subscription.facade.server.helpers.SubscriptionServerConstants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Logger;

public class ProcessSubscriptionActivateActionCmdImpl extends
        AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl implements
        ProcessSubscriptionActionCmd {
    
    /**
     * The log.
     */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(ProcessSubscriptionActivateActionCmdImpl.class);
	
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
    
    /**
     * Specifies the name of this class.
     */
    private static final String CLASSNAME = ProcessSubscriptionActivateActionCmdImpl.class.getName();
    
    /**
     * Key used to identify the Change Noun Mediator.
     */
    public static final String CHANGE_NOUN_MEDIATOR_OBJECT_KEY = "CHANGE_NOUN_MEDIATOR";

    @Override
    public void performExecute() throws Exception {
        final String METHODNAME = "performExecute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "performExecute");
        }

        // The noun is the request's logical subscription. Setting its state before change() is
        // what makes the new state part of what the mediator persists.
        SubscriptionType subscription = (SubscriptionType) getNoun();

        subscription.setState("Active");

        // Use the Change Mediator to actually persist the changes
        ChangeBusinessObjectMediator changeMediator = this.getChangeBusinessObjectMediator();
        // change() is called without a null check on the mediator; validate reports a missing
        // mediator as CWXFD3127E.
        changeMediator.change(subscription);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "performExecute");
        }
	}

    @Override
    public void validate() throws AbstractApplicationException {
        final String METHODNAME = "validate";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "validate");
        }

        // Errors are collected rather than thrown one by one. A caller then sees, for example,
        // both a missing subscription and a change-control refusal in a single exception.
        List<ApplicationError> errors = new ArrayList<ApplicationError>();
        SubscriptionType logicalSubscription = (SubscriptionType) getNoun();

        ChangeBusinessObjectMediator changeMediator = this.getChangeBusinessObjectMediator();

        if (changeMediator != null) {
            Subscription phySubscription = (Subscription) changeMediator
                    .findPhysicalEntity(logicalSubscription);

            // A stored entity that cannot be found is reported with the request's unique ID, or
            // with an empty string if the identifier or its ID is null. validateActivate is then
            // skipped.
            if (phySubscription == null) {
                String uniqueId = "";
                if (logicalSubscription.getSubscriptionIdentifier() != null
                        && logicalSubscription.getSubscriptionIdentifier().getUniqueID() != null) {
                    uniqueId = logicalSubscription.getSubscriptionIdentifier().getUniqueID();
                }
                ApplicationError error = new ApplicationError((short) 0,
                        "_ERR_DELETE_OR_UPDATE_NON_EXIST_SUBSCRIPTION",
                        new Object[] { uniqueId }, LOGGER.getResourceBundleName());
                errors.add(error);
            } else {
                errors.addAll(validateActivate(phySubscription));
            }
        } else {
            // Without a change mediator no lookup is possible, so the error carries the command's
            // persistent objects instead of a subscription ID.
            ApplicationError error = new ApplicationError((short) 0,
                    "CWXFD3127E",
                    new Object[] { this.getPersistentObjects() }, LoggingHelper.getLogger(
                            FoundationUserMessageKeys.class).getResourceBundleName());
            errors.add(error);
        }

        ChangeControlBusinessObjectMediator changeControlBusinessObjectMediator = this
                .getChangeControlBusinessObjectMediator();

        // This runs whatever the lookup found; a null change-control mediator means no permission
        // check at all.
        if (changeControlBusinessObjectMediator != null
                && !changeControlBusinessObjectMediator.canModify(this.getNoun(), this.getNoun())) {
            ApplicationError error = new ApplicationError((short) 0,
                    "APP.CWXFR0110I", null, LoggingHelper
                            .getLogger(FoundationUserMessageKeys.class).getResourceBundleName());
            errors.add(error);
        }

        // All gathered errors leave in one FoundationApplicationException; with none, validate
        // returns normally and logs its exit trace.
        if (!errors.isEmpty()) {
            throw new FoundationApplicationException(errors, CLASSNAME, "validate", null);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "validate");
        }
    }

    /**
     * Validates the activation. 
     * 
     * @param phySubscription
     *            the physical subscription to activate.
     * 
     * @return list of application originated errors.
     * 
     * @throws AbstractApplicationException
     *             in case an error happens performing this method.
     */
    protected Collection<? extends ApplicationError> validateActivate(Subscription phySubscription)
            throws AbstractApplicationException {
        final String METHODNAME = "validateActivateAction(Subscription)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, phySubscription);
        }

        List<ApplicationError> errors = new ArrayList<ApplicationError>();
        Integer state = phySubscription.getStatus();
        // The stored entity's numeric ID is turned into text for the message argument; it is not
        // the request's unique ID used in validate.
        String uniqueId =  String.valueOf(phySubscription.getSubscription_id());
        // Only a stored status equal to the inactive constant passes; any other status gets
        // _ERR_CANNOT_ACTIVATE_SUBSCRIPTION. equals is called on the constant, so a null status
        // also counts as not inactive and does not throw.
        if (!SubscriptionServerConstants.SUBSCRIPTION_STATE_INACTIVE.equals(state)) {
            ApplicationError error = new ApplicationError ((short) 0,
                    "_ERR_CANNOT_ACTIVATE_SUBSCRIPTION",
                    new Object[] { uniqueId }, LOGGER.getResourceBundleName());
            errors.add(error);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, errors);
        }
        return errors;
    }
}
