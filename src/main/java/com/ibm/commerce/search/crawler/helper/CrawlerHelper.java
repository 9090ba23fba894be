package com.ibm.commerce.search.crawler.helper;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.icu.text.MessageFormat;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;

public class CrawlerHelper {
    
    /**
     * Represents the copyright for this file.
     */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    /**
     * The name of this class
     */
    private static final String CLASSNAME = CrawlerHelper.class.getName();

    /**
     * The logging facility for this class
     */
    private static final java.util.logging.Logger LOGGER = LoggingHelper.getLogger(CrawlerHelper.class);

    /**
     * This method gets the localized message. This method primarily used for
     * logging
     * 
     * @param messageKey
     *            key to find the localized message
     * @return localized message based on the supplied key
     */
    public static String getLocalizedMessage(String messageKey) {
        // Delegates with an empty argument array and no default, so a key missing from the bundle
        // yields null rather than the key itself.
        String localizedMessage = null;
        
        Object[] params = new Object[0];
        localizedMessage = getLocalizedMessage(messageKey, params, null);
        
        return localizedMessage;
    }
    
    /**
     * This method gets the localized message
     * 
     * @param messageKey -
     *            key to find the localized message
     * @param params -
     *            to substitute the variables
     * @param defaultMessage -
     *            to return this message, if there is no message mapped to the
     *            given messageKey
     * @return -
     *         localized message based on the supplied key
     */
    public static String getLocalizedMessage(String messageKey, Object[] params, String defaultMessage) {
        final String METHODNAME = "getLocalizedMessage(String, Object[], String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { messageKey, params, defaultMessage });
        }

        String message = null;

        // The bundle is the one attached to this class's logger; when none is attached the method
        // returns null whatever the key or default.
        ResourceBundle rb = LOGGER.getResourceBundle();

        if (rb != null) {
            try {
                message = rb.getString(messageKey);
            } catch (MissingResourceException mre) {
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "MissingResourceException: " + mre.getMessage(), mre);
                }
            } catch (Exception ex) {
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Exception: " + ex.getMessage(), ex);
                }
            }

            if (message == null) {
                message = defaultMessage;
            }
            
            // The default message is also run through MessageFormat, so placeholders such as {0}
            // in it are filled from params too.
            if (message != null) {
                message = MessageFormat.format(message, params);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, message);
        }

        return message;
    }

}
