/*
 * Fetch command for activity nouns. It adds only a traced constructor: the inherited base class
 * does the fetching through a business object mediator.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

public class FetchActivityCmdImpl
	extends AbstractFetchNounUsingBusinessObjectMediatorCmdImpl
	implements FetchActivityCmd
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
  
	
	private static final String CLASSNAME = FetchActivityCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(FetchActivityCmdImpl.class);

	/**
	 * Constructor.
	 *
	 */
	public FetchActivityCmdImpl()
	{
		super();
		final String METHODNAME = "FetchActivityCmdImpl()"; //$NON-NLS-1$

		// The guard skips the logger calls when entry/exit tracing is off. Entry and exit are
		// logged back to back because the constructor does nothing beyond calling super.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}	
}
