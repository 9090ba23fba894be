/*
 * Runs the fetch operation for Subscription nouns entirely through the inherited mediator-based
 * fetch command. This class adds only entry and exit tracing in its constructor.
 */
package com.ibm.commerce.subscription.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

/**
 * This command implementation is responsible for the workflow to perform the fetch operation on
 * a Subscription business object.
 */
public class FetchSubscriptionCmdImpl extends
AbstractFetchNounUsingBusinessObjectMediatorCmdImpl implements
        FetchSubscriptionCmd {

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

    /**
     * Cache classname for logging purposes.
     */
    private static final String CLASSNAME = FetchSubscriptionCmdImpl.class.getName(); 

    /**
     * Cache reference to the logger for output logging purposes.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(FetchSubscriptionCmdImpl.class);

    /**
     * Default constructor.
     */
    public FetchSubscriptionCmdImpl() {
        // Entry and exit are traced back to back because the constructor does no work beyond the
        // implicit superclass constructor.
        final String METHODNAME = "FetchSubscriptionCmdImpl()"; 
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME);
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

}
