/*
 * Fetch command for campaign element template nouns. Fetching comes entirely from the inherited
 * business object mediator base class, and the class's only code is a constructor that logs entry
 * and exit under tracing.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;

import java.util.logging.Logger;

public class FetchCampaignElementTemplateCmdImpl
	extends AbstractFetchNounUsingBusinessObjectMediatorCmdImpl
	implements FetchCampaignElementTemplateCmd
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
  
	
	private static final String CLASSNAME = FetchCampaignElementTemplateCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(FetchCampaignElementTemplateCmdImpl.class);

	/**
	 * Constructor.
	 *
	 */
	public FetchCampaignElementTemplateCmdImpl()
	{
		super();
		final String METHODNAME = "FetchCampaignElementTemplateCmdImpl()"; //$NON-NLS-1$

		// The tracing check keeps the constructor from calling the logger when entry/exit tracing
		// is off; entry and exit are logged together since nothing runs in between.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}	
}
