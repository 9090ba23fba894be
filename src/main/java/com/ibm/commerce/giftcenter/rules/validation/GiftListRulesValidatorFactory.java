package com.ibm.commerce.giftcenter.rules.validation;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Factory to get the appropriate gift list rule validator.
 * 
 * 
 */
public class GiftListRulesValidatorFactory {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = GiftListRulesValidatorFactory.class.getName();
	private final static Logger LOGGER = LoggingHelper.getLogger(GiftListRulesValidatorFactory.class);
	
	
	/**
	 * Constructor.
	 */
	private GiftListRulesValidatorFactory() {
	}


	/**
	 * This method instantiates the validator class with the passed in class name.
	 * @param implClass is the fully qualified name of the validator implementation class.
	 * @return the validator instance, or null if it could not be created.
	 */
	public static GiftListRulesValidator getValidator(String implClass) {
		// The class is loaded by name and built through its public no-argument constructor, so
		// every implementation must have one.
		final String METHODNAME = "getValidator";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}	
		// Any failure while loading or building, including a class that does not implement the
		// interface, is only traced at FINE and gives null, so callers must check for null.
		GiftListRulesValidator validator = null;
		try {
			Class theClass = Class.forName(implClass);
			validator = (GiftListRulesValidator) theClass.newInstance();
		} catch (Exception ex) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception: " + ex.getMessage());
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return validator;
	}
}
