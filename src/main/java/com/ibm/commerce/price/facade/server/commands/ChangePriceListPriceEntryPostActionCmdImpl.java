package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartPostActionCmdImpl;

import java.util.logging.Logger;

/**
 * <p>
 * Post action command for price entry changes of a price list. It performs no work.
 * </p>
 * 
 */
public class ChangePriceListPriceEntryPostActionCmdImpl extends AbstractChangeNounPartPostActionCmdImpl implements ChangePriceListPartPostActionCmd{
	/**
	 * Copyright notice.
	 */
	public static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	
	/**
	 * A field that contains the current class name. It is used for trace and logging related.
	 */
    private static final String CLASSNAME = ChangePriceListPriceEntryPostActionCmdImpl.class.getName();
    
    /**
     * The object that is used for logging and tracing
     */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(ChangePriceListPriceEntryPostActionCmdImpl.class);
	
	/**
	 * Does nothing except tracing, so a price entry change needs no post action step.
	 */
	public void performExecute() throws Exception
	{
        final String METHODNAME = "performExecute()"; //$NON-NLS-1$
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }		
	}
}
