/*
 * Fetch command for campaign nouns. The inherited mediator-based base class does all the fetching,
 * so this class only adds a constructor that logs entry and exit when tracing is on.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

public class FetchCampaignCmdImpl
	extends AbstractFetchNounUsingBusinessObjectMediatorCmdImpl
	implements FetchCampaignCmd
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
  
	
	private static final String CLASSNAME = FetchCampaignCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(FetchCampaignCmdImpl.class);

	/**
	 * Constructor.
	 *
	 */
	public FetchCampaignCmdImpl()
	{
		super();
		final String METHODNAME = "FetchCampaignCmdImpl()"; //$NON-NLS-1$

		// Entry and exit are traced together, and only when entry/exit tracing is enabled, because
		// the constructor has no work of its own between them.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}	
}
