/*
 * Defines one ECMessage constant, an error of system type whose text is found under the key
 * _IS_GENERIC_ERROR in the bundle named below.
 */
package com.ibm.commerce.install.ras;

import com.ibm.commerce.ras.ECMessage;

/**
 * Messages of the installer's support actions, read from the wcInstallMessages resource bundle.
 */
public class WcInstallMessage {

    /**
     * Base name of the properties bundle that every message declared here shares.
     */
    private static final String RESOURCE_BUNDLE = "com.ibm.commerce.install.ras.properties.wcInstallMessages";

    /** An action failed; its parameter is the text of the exception. */
    public static final ECMessage IS_GENERIC_ERROR =
        new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_SYSTEM, "_IS_GENERIC_ERROR", RESOURCE_BUNDLE);
}
