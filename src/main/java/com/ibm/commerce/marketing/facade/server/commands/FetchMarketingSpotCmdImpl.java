/*
 * Fetch command for marketing spot nouns. It inherits all fetching from the mediator-based base
 * class, and its constructor only traces entry and exit.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

public class FetchMarketingSpotCmdImpl
	extends AbstractFetchNounUsingBusinessObjectMediatorCmdImpl
	implements FetchMarketingSpotCmd
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
  
	
	private static final String CLASSNAME = FetchMarketingSpotCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(FetchMarketingSpotCmdImpl.class);

	/**
	 * Constructor.
	 *
	 */
	public FetchMarketingSpotCmdImpl()
	{
		super();
		final String METHODNAME = "FetchMarketingSpotCmdImpl()"; //$NON-NLS-1$

		// The tracing check avoids logger calls when entry/exit tracing is off. Entry and exit are
		// traced together because the constructor has no other steps.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}	
}
