package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Trigger task for the referring domain. Validates that a referral URL parameter is given.
 */
public class ReferredFromDomainTriggerTaskCmdImpl extends
                                                 MarketingCampaignElementTaskCmdImpl implements
                                                                                    ReferredFromDomainTriggerTaskCmd {

    /**
     * Public constant kept on every class in this package; it is not read by the code shown.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    /**
     * Convenience field used for tracing.
     */
    public static final String CLASSNAME = "com.ibm.commerce.marketing.commands.elements.ReferredFromDomainTriggerTaskCmdImpl";

    /**
     * Logger instance.
     */

    private static final Logger LOGGER = LoggingHelper.getLogger(ReferredFromDomainTriggerTaskCmdImpl.class);

    /**
     * The name of the parameter for setting the referral url.
     */
    private static final String PARAM_REFERRAL_URL = "referralUrlValue"; //$NON-NLS-1$

    /**
     * Validate the element parameters. The referral URL parameter should not be null or empty.
     * <p>
     * @param elementParameters A Map containing the element parameters.
     * @return A list of application errors.
     */
    @Override
    @SuppressWarnings(value = {"rawtypes", "unchecked"})
    public List validateParameters(Map elementParameters) {
        // The list starts with capacity 0, so when the parameter is present no backing array is
        // grown and an empty list means the parameters passed validation.
        final String METHOD_NAME = "validateParameters"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
        }

        List validationErrors = new ArrayList(0);
        // check referral url.
        Object referralUrl = elementParameters.get(PARAM_REFERRAL_URL);
        // toString() is used because the map is raw and the value need not be a String; a blank
        // string of spaces has nonzero length and passes.
        if (referralUrl == null || referralUrl.toString().length() == 0) {
            // Severity 0 and no message arguments; the key is looked up in the logger's resource
            // bundle, so the bundle must define it.
            ApplicationError validateError = new ApplicationError((short) 0, "_APP_ELEMENT_REFERRAL_NOT_FOUND", //$NON-NLS-1$
                    null, LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
        }
        return validationErrors;
    } // end validateParameters().
}
