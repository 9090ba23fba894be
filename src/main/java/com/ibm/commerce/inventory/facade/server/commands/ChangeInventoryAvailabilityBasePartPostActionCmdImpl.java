package com.ibm.commerce.inventory.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartPostActionCmdImpl;
import com.ibm.commerce.foundation.server.command.bod.AbstractSyncNounPartPostActionCmd;

import java.util.logging.Logger;

/**
 * The ChangeInventoryAvailabilityBasePartPostActionCmdImpl is the base/default implementation
 * for handling the ChangeInventoryAvailability Business Object Document message.
 * 
 */
public class ChangeInventoryAvailabilityBasePartPostActionCmdImpl extends
		AbstractChangeNounPartPostActionCmdImpl 
		implements ChangeInventoryAvailabilityPartPostActionCmd,
		AbstractSyncNounPartPostActionCmd 
		{
	private static final String CLASSNAME = ChangeInventoryAvailabilityBasePartPostActionCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeInventoryAvailabilityBasePartPostActionCmdImpl.class);


    /**
     * The ChangeInventoryAvailabilityBasePartPostActionCmdImpl constructor
     */
	public ChangeInventoryAvailabilityBasePartPostActionCmdImpl() {
		super();
	}
	
	/**
	 * This method will always return true because no post action needed
	 * @return true
	 */
	public boolean isReadyToCallExecute() {
		return true;
	}

	/**
	 * This method performs no post action; it only traces entry and exit.
	 * 
	 * @throws Exception
	 */
	public void performExecute() throws Exception 
	{
		String METHODNAME = "performExecute()";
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
