/*
 * Looks up a message text by key in the plug-ins' resource bundle for the default locale and, when
 * arguments are given, fills its placeholders with MessageFormat. A missing key falls back to the
 * key itself, so callers always get a string.
 */
package com.ibm.commerce.install.updi.product.wc.resourcebundle;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Texts of the commerce plug-ins of the update installer, from the WCUPDIResourceBundle bundle of
 * the default locale, with their {0}, {1}... filled in.
 */
public class WCUPDIResourceBundleUtils {

    private static final String BUNDLE_NAME = "com.ibm.commerce.install.updi.product.wc.resourcebundle.WCUPDIResourceBundle";

    private WCUPDIResourceBundleUtils() {
    }

    /**
     * @return the text of the key with the arguments filled in, or the key itself when the bundle
     *         has no text for it
     */
    public static String getLocaleString(String key, Object... arguments) {
        String text;
        try {
            // ResourceBundle caches loaded bundles, so the lookup on each call is cheap after the
            // first.
            text = ResourceBundle.getBundle(BUNDLE_NAME).getString(key);
        } catch (MissingResourceException e) {
            text = key;
        }
        // With no arguments the text is returned untouched, so quotes and braces stay literal.
        // With arguments, "Found {0} instances" and 3 give "Found 3 instances".
        return arguments.length == 0 ? text : MessageFormat.format(text, arguments);
    }
}
