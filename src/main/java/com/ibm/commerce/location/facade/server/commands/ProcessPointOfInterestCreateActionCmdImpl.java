package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.celadon.common.oagis.CeladonProcessCreateActionUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

/**
 * This class extends the CeladonProcessCreateActionUsingBusinessObjectMediator.
 * The methods in this class have been overridden as is appropriate to enable
 * processing of the action:create verb indicator as it relates to the
 * AbstractProcessNounUsingBusinessObjectMediatorCmd
 */

public class ProcessPointOfInterestCreateActionCmdImpl extends
        CeladonProcessCreateActionUsingBusinessObjectMediatorCmdImpl implements
        ProcessPointOfInterestActionCmd {

	private static final String COPYRIGHT = "(c) Copyright Example Vendor Group 1996,2008";
    
    /**
     * Class name used for logging purposes
     */
    private static final String CLASSNAME = ProcessPointOfInterestCreateActionCmdImpl.class.getName();

    /**
     * The logger facility used for logging within this class
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(ProcessPointOfInterestCreateActionCmdImpl.class);
	
	@Override
	public void validate() throws AbstractApplicationException 
	{
		String METHODNAME = "validate";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME );
		}
		
       	// Adds only entry and exit tracing around the inherited validation.
       	super.validate();
        
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Always true, so this command never reports itself as not ready.
	 */
	public boolean isReadyToCallExecute()
	{
        return true;
	}    
}
