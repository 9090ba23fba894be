package com.ibm.commerce.seo.common;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.icu.text.MessageFormat;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SEOHelper {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = SEOHelper.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SEOHelper.class);
	
	/**
	 * Looks up the message for the given key in the logger's resource bundle and formats it with the parameters.
	 * @param messageKey the key of the message in the resource bundle
	 * @param params the parameters used to format the message
	 * @return the formatted message, or null if there is no resource bundle or no message for the key
	 */
	public static String getLocalizedMessage(String messageKey, Object[] params) {
		final String METHODNAME = "getLocalizedMessage(String, Object[])";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{messageKey,params});
		String message = null;
		 	// The bundle comes from the logger, so a logger created without a resource bundle
		 	// makes every lookup return null.
		 	ResourceBundle rb =  LOGGER.getResourceBundle();  
			if(rb != null) {
				try {
					message = rb.getString(messageKey);
				}catch(MissingResourceException mre) {
					if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "MissingResourceException: " + mre.getMessage());
					}
				}catch(Exception ex) {
					if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Exception: " + ex.getMessage());
					}	
				}
				// Formatting runs only when a pattern was found, so a missing key yields null
				// rather than the key or a formatted empty string.
				if(message != null) {
					message = MessageFormat.format(message, params);
				}
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME,message);
		return message;
	}
}
