/*
 * Static helpers for the update-installer plug-ins: debug text goes to standard output on demand,
 * platform checks are handed to FEPPlatform, and a blank instance name counts as no selection.
 */
package com.ibm.commerce.install.updi.product.wc;

import com.ibm.commerce.install.featurepak.utils.FEPPlatform;

/**
 * Helpers shared by the commerce plug-ins of the update installer: the debug trace (written
 * when the system property "debug" is "true"), the platform and the selected instance.
 */
public class WCConstantsUtils {

    private WCConstantsUtils() {
    }

    public static void printDebug(String message) {
        // The property is read on every call; the empty default keeps an unset property from
        // throwing, and case is ignored, so "TRUE" also enables output.
        if (System.getProperty("debug", "").equalsIgnoreCase("true"))
            System.out.println(message);
    }

    /**
     * @param message the message
     * @param label   what the message is about, e.g. the plug-in id or the exception type
     */
    public static void printDebug(String message, String label) {
        // For example, label "IOException" and message "denied" print "IOException: denied".
        printDebug(label + ": " + message);
    }

    /**
     * @param platforms platform codes separated by ';', e.g. "windows" or "aix;linux"
     * @return whether the platform the installer runs on is one of them
     */
    public static boolean isCurrentPlatform(String platforms) {
        return FEPPlatform.isCurrentPlatform(platforms);
    }

    /**
     * @param instanceName the value of the selected-instance parameter
     * @return whether an instance was selected (the parameter holds a name)
     */
    public static boolean isInstanceSelected(String instanceName) {
        // Blank names count as unselected: "  " trims to length 0, so the result is false.
        return instanceName != null && instanceName.trim().length() > 0;
    }
}
