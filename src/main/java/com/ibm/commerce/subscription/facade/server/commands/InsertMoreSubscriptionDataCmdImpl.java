/*
 * Provides the insert-more step for Subscription nouns. Its performExecute only traces entry and
 * exit, so no extra data is added to the nouns.
 */
package com.ibm.commerce.subscription.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmdImpl;

import java.util.logging.Logger;

/**
 * This command implementation is responsible for the workflow to perform the insert-more
 * operation on a Subscription business object.
 */
public class InsertMoreSubscriptionDataCmdImpl extends
        AbstractInsertMoreNounDataCmdImpl implements
        InsertMoreSubscriptionDataCmd {
	   /**
     * Cache reference to the logger for output logging purposes.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(InsertMoreSubscriptionDataCmdImpl.class);
    /**
     * COPYRIGHT statement.
     */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

    /**
     * Cache classname for logging purposes.
     */
    private static final String CLASSNAME = InsertMoreSubscriptionDataCmdImpl.class
                    .getName();

	/**
	 * Inserts no additional data; only traces entry and exit.
	 */
	public void performExecute() throws Exception {
		// This override does not call super.performExecute, so any inherited insert-more behaviour
		// is replaced, not extended. Data-population code belongs between the two trace checks.
		final String METHODNAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}
