package com.ibm.commerce.marketing.internal.runtime.engine;

import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.security.auth.callback.handler.LocalComponentInvocationIdentityCallbackHandlerImpl;
import com.ibm.commerce.marketing.facade.client.MarketingFacadeClient;

import java.util.logging.Logger;

/**
 * Controller command implementation for execution of marketing triggers.
 */

public class SendMarketingTriggersCmdImpl extends ControllerCommandImpl implements SendMarketingTriggersCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	
	/**
	 * Class name constant
	 */
	private static final String CLASSNAME = SendMarketingTriggersCmdImpl.class.getName();
	
	private static final Logger LOGGER = LoggingHelper.getLogger(SendMarketingTriggersCmdImpl.class);
	
    /**
     * SendMarketingTriggersCmdImpl constructor.
     */
    public SendMarketingTriggersCmdImpl() {
        super();
    }

    /**
     * This is a method to check if this command is ready to execute.
     * 
     * @return true if the command is ready to execute, false otherwise
     */
    public boolean isReadyToCallExecute() {
        // There are no request parameters to check, so the command is always ready.
        return true;
    }

    /**
     * Asks the marketing facade to send the pending triggers.
     */
    public void performExecute() {
        final String METHOD_NAME = "performExecute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHOD_NAME); 
        }
        // Unlike the statistics command, no broadcast happens here: the triggers are sent only
        // from the clone that runs this command, under the local component identity.
        MarketingFacadeClient marketingFacadeClient = new MarketingFacadeClient(null, new LocalComponentInvocationIdentityCallbackHandlerImpl());
        // SendTriggers is passed with no extra data and an empty string; the facade decides which
        // pending triggers go out.
        marketingFacadeClient.processMarketingTrigger("SendTriggers", null,  "");
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHOD_NAME); 
        }
    }

}
