/*
 * Looks up a message text by key in the resource bundle attached to the class logger and fills its
 * placeholders with MessageFormat. The one static method is the whole entry point, and the private
 * constructor keeps the class from being instantiated.
 */
package com.ibm.commerce.search.internal.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Localized messages of the search server, such as the texts the indexing REST resources return.
 */
public class SearchMessageHelper {

    private static final String CLASSNAME = SearchMessageHelper.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SearchMessageHelper.class);

    private SearchMessageHelper() {
    }

    /**
     * Returns the message of the key with its parameters filled in. Messages come from the
     * logger's resource bundle; with no bundle, or a key the bundle does not hold, the result is
     * null.
     *
     * @param aMessageKey the message key
     * @param aParamList the message parameters, or null
     */
    public static String getLocalizedMessage(String aMessageKey, Object[] aParamList)
    {
        final String METHODNAME = "getLocalizedMessage(String, Object[])";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aMessageKey, aParamList});
        }

        String message = null;
        // The bundle is the one the logger was created with. When the logger has none, every key
        // yields null.
        ResourceBundle bundle = LOGGER.getResourceBundle();

        if (bundle != null) 
        {
            try 
            {
                // A key the bundle lacks throws MissingResourceException. It is caught below, so
                // the method returns null instead of failing.
                message = bundle.getString(aMessageKey);
            }
            catch (MissingResourceException mre)
            {
                if (LOGGER.isLoggable(Level.FINEST)) 
                {
                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, mre.getMessage());
                }
            }
            if (message != null) 
            {
                // MessageFormat replaces {0}, {1}, ... with the parameters in order, so the text
                // "Value {0} is invalid" with the parameter 5 becomes "Value 5 is invalid". A
                // single quote in the text must be doubled, since MessageFormat reads it as a
                // quote.
                message = MessageFormat.format(message, aParamList);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, message);
        }

        return message;
    }
}
