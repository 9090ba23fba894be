/*
 * Fetch command for marketing content nouns that relies entirely on the inherited mediator-based
 * fetch. Its constructor only logs entry and exit when tracing is enabled.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

public class FetchMarketingContentCmdImpl
	extends AbstractFetchNounUsingBusinessObjectMediatorCmdImpl
	implements FetchMarketingContentCmd
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
  
	
	private static final String CLASSNAME = FetchMarketingContentCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(FetchMarketingContentCmdImpl.class);

	/**
	 * Constructor.
	 *
	 */
	public FetchMarketingContentCmdImpl()
	{
		super();
		final String METHODNAME = "FetchMarketingContentCmdImpl()";

		// Both trace calls sit under one check so that nothing is logged when entry/exit tracing
		// is off.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}	
}
