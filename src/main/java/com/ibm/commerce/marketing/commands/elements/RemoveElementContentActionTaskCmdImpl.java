package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.internal.runtime.objects.UserBehavior;
import com.ibm.commerce.marketing.internal.runtime.persistence.ElementPersistenceManager;
import com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class removes any triggers set by elements so that their content slots
 * are no longer displayed. It takes a list of element names as a parameter
 * and removes all the triggers for those elements.
 */
public class RemoveElementContentActionTaskCmdImpl extends
        MarketingCampaignElementTaskCmdImpl implements
        RemoveElementContentActionTaskCmd {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /**
     * A convenience field used for tracing.
     */
    public static final String CLASSNAME = "com.ibm.commerce.marketing.commands.elements.RemoveElementContentActionTaskCmdImpl"; //$NON-NLS-1$

    /**
     * The logger instance field.
     */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(RemoveElementContentActionTaskCmdImpl.class);

    /**
     * The name of the parameter for elementIdList.
     */
    private static final String PARAM_ELEMENT_ID_LIST = "elementIdList"; //$NON-NLS-1$

    /**
     * Removes the content triggers for each listed element, if one had been set.
     * 
     * <p>This is an overridden method from MarketingCampaignElementTaskCmdImpl.</p>
     * 
     * @see com.ibm.commerce.marketing.commands.elements.MarketingCampaignElementTaskCmdImpl#performExecute()
     */
    @Override
    public void performExecute() {
        final String METHOD_NAME = "performExecute"; //$NON-NLS-1$
        boolean isTrace = LoggingHelper.isTraceEnabled(LOGGER);

        Map elementParameters = getElementParameters();
        // The cast assumes a String value; any other type in the map throws ClassCastException
        // here, even though validateParameters only checks toString().
        String elementIdList = (String) elementParameters
                .get(PARAM_ELEMENT_ID_LIST);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        if (isTrace) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                    "   elementIdList: " + elementIdList); //$NON-NLS-1$
        }
        // The raw string is split into element names; each entry is cast to String below.
        List dataVector = MarketingUtil
                .parseList(elementIdList);
        for (int i = 0; i < dataVector.size(); i++) {
            String elementId = (String) dataVector.get(i);
            if (isTrace) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "elementId: " //$NON-NLS-1$
                        + elementId);
            }
            /*
             * Check the existence of element trigger
             */
            Integer uniqueId = ElementPersistenceManager
                    .getElementUniqueIdFromElementName(elementId, getActivity()
                            .getId());
            if (isTrace) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "uniqueId: " //$NON-NLS-1$
                        + uniqueId);
            }
            // getRelatedId is the trigger for this element; null means the element set no trigger
            // and nothing is removed.
            Integer triggerId = getActivity().getFlowElement(uniqueId.toString())
                    .getRelatedId();
            if (isTrace) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "triggerId: " //$NON-NLS-1$
                        + triggerId);
            }
            if (triggerId != null) {
                // The behavior record is keyed by personalization id and store, so a user with no
                // cached record is skipped, not created.
                String personalizationId = getPersonalizationId();
                UserBehavior userHistory = MarketingEngineCache
                        .singleton().getUserBehavior(personalizationId,
                                getStoreId());
                if (userHistory != null) {
                    if (isTrace) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                "remove that the user should wait for the trigger"); //$NON-NLS-1$
                    }
                    // The trigger is removed from the in-memory copy first; the setUserBehavior
                    // call that follows writes it back, and without it the removal would not be
                    // stored.
                    userHistory.removeTrigger(triggerId.toString());
                    // store the updated user behavior
                    MarketingEngineCache.singleton().setUserBehavior(
                            personalizationId, userHistory, true, true);
                } else {
                    if (isTrace) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                                "No user history to update"); //$NON-NLS-1$
                    }
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        // Always reports true, even when no trigger was found or no user history existed, so the
        // true branch is taken either way.
        setReturnValue(true);
    } // end performExecute().

    /**
     * Validate the element parameters. 
     * <p>
     * @param elementParameters A Map containing the element parameters.
     * @return A list of application errors.
     */
    @Override
    @SuppressWarnings(value = {"rawtypes"})
    public List validateParameters(Map elementParameters) {
        final String METHOD_NAME = "validateParameters"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
        }
        
        List validationErrors = new ArrayList(0);
        // check for element id list.
        Object elementIdList = elementParameters
                .get(PARAM_ELEMENT_ID_LIST);
        // Only presence is checked here; names that cannot be resolved still fail later in
        // performExecute.
        if (elementIdList == null || elementIdList.toString().length() == 0) {
            ApplicationError validateError = new ApplicationError(
                    (short) 0,
                    "_APP_ELEMENT_ASSOC_ELEMENT_NOT_FOUND", //$NON-NLS-1$
                    null, LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
        }
        return validationErrors;
    } // end validateParameters().
}
