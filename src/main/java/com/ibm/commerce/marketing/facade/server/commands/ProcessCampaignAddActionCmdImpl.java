package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

/**
 * This command implementation defines the functions of the ProcessCampaign add action 
 * related business logic.
 */
public class ProcessCampaignAddActionCmdImpl 
		  extends AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl
            implements ProcessCampaignActionCmd{
	
    /** Class attributes **/
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME =
		ProcessCampaignAddActionCmdImpl.class.getName();
	private static final Logger LOGGER =
		LoggingHelper.getLogger(ProcessCampaignAddActionCmdImpl.class);
	
	/**
	 * The command is always ready to call execute.
	 */
	public boolean isReadyToCallExecute()
	{
		// No preconditions are checked, so execution always goes ahead.
		return true;
	}
	

    /**
	 * No additional validation is performed.
	 * 
	 * @throws AbstractApplicationException
	 */
	public void validate() throws AbstractApplicationException
	{
		// Only entry and exit tracing; no input is rejected here.
		final String METHODNAME = "validate()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
        
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
}
