/*
 * Fetch command for marketing email template nouns. All fetching is inherited from the business
 * object mediator base class, and the constructor only traces its entry and exit.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

public class FetchMarketingEmailTemplateCmdImpl
	extends AbstractFetchNounUsingBusinessObjectMediatorCmdImpl
	implements FetchMarketingEmailTemplateCmd
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
  
	
	private static final String CLASSNAME = FetchMarketingEmailTemplateCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(FetchMarketingEmailTemplateCmdImpl.class);

	/**
	 * Constructor.
	 *
	 */
	public FetchMarketingEmailTemplateCmdImpl()
	{
		super();
		final String METHODNAME = "FetchMarketingEmailTemplateCmdImpl()"; //$NON-NLS-1$

		// Entry and exit are logged together, and only when entry/exit tracing is on, since the
		// constructor does nothing after super.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}	
}
