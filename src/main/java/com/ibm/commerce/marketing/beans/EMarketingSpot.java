/*
 * Reads one instance configuration flag on each call and caches nothing, so a change to the
 * configuration shows up on the next call.
 */
package com.ibm.commerce.marketing.beans;

import com.ibm.commerce.component.server.WcsApp;

/**
 * The e-Marketing Spot settings of the instance: whether e-Marketing Spots are served by the
 * marketing (dialog) engine, as the instance configuration's "Marketing/useDialogMarketing" value
 * says (true unless set to false).
 */
public class EMarketingSpot {

    /** The configuration value that turns the marketing engine on or off. */
    private static final String USE_DIALOG_MARKETING = "Marketing/useDialogMarketing";

    private EMarketingSpot() {
    }

    /**
     * @return true when e-Marketing Spots are served by the marketing engine
     */
    public static boolean getUseDialogMarketing() {
        // A missing value defaults to "true"; "FALSE" or "false" give false, and any other text,
        // such as "no", gives true.
        return !"false".equalsIgnoreCase(WcsApp.configProperties.getValue(USE_DIALOG_MARKETING, "true"));
    }
}
